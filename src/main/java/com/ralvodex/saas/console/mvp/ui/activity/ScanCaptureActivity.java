/*
 * Hosts the scan screen as an MVP view. setupActivityComponent builds a Dagger component from the
 * app component and this view, then injects the presenter. initView returns the layout. The
 * contract methods let the presenter show a progress dialog or a snackbar, start activities, or
 * finish the screen. initData loads nothing.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerScanCaptureComponent;
import com.ralvodex.saas.console.mvp.contract.ScanCaptureContract;
import com.ralvodex.saas.console.mvp.presenter.ScanCapturePresenter;

/**
 * 扫码
 */
public class ScanCaptureActivity extends SimpleBaseActivity<ScanCapturePresenter> implements ScanCaptureContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) supplies this activity as the ScanCaptureContract.View, and inject fills the
        // presenter field.
        DaggerScanCaptureComponent
            .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
            .inject(this);
    }


    @Override
    public void showLoading() {
        // Pairs with hideLoading. The presenter must call both, or the dialog stays open.
        showProgressDialog("请稍候...");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_capture;
    }


}
