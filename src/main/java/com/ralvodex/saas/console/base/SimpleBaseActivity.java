package com.ralvodex.saas.console.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * MVP screen on MVPArms' BaseActivity, which sets up the Dagger component (it injects mPresenter),
 * sets the layout returned by initView, binds ButterKnife, then calls initData, and reports the
 * lifecycle for RxLifecycleUtils. A screen with @Subscribe methods is registered on the greenrobot
 * EventBus after that (sticky events arrive once initData has run).
 */
public abstract class SimpleBaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    // Needs only the activity, so it is there before initData.
    protected RxPermissions mRxPermissions = new RxPermissions(this);
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startToNewActivity(Intent intent) {
        startActivity(intent);
    }

    public void startToNewActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * EventBus refuses to register an object without public @Subscribe methods.
     */
    static boolean hasSubscribers(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
