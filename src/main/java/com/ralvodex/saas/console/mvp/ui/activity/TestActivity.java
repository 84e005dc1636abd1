/*
 * A minimal MVP screen on the framework's BaseActivity. setupActivityComponent builds the Dagger
 * component from the app component and this view, then injects the presenter. initView returns the
 * layout id, and the contract methods show messages as snackbars, start activities through
 * ArmsUtils and finish the screen. Data loading and the loading indicator do nothing.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.di.component.DaggerTestComponent;
import com.ralvodex.saas.console.mvp.contract.TestContract;
import com.ralvodex.saas.console.mvp.presenter.TestPresenter;

public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) supplies this activity as the contract View, and inject must complete before
        // mPresenter is used.
        DaggerTestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    /**
     * Nothing is loaded, so the screen only shows its layout.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of deeper inside the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
