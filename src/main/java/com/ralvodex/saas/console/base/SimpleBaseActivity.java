package com.ralvodex.saas.console.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * MVP screen. onCreate sets up the Dagger component (which injects mPresenter), sets the layout
 * returned by initView and binds ButterKnife, then calls initData; a screen with @Subscribe methods
 * is registered on the greenrobot EventBus after that (sticky events arrive once initData has run).
 * The lifecycle subject lets RxLifecycleUtils end requests when the screen is destroyed.
 */
public abstract class SimpleBaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityLifecycleable {

    private final BehaviorSubject<Event> mLifecycleSubject = BehaviorSubject.create();
    @Inject
    protected P mPresenter;
    protected RxPermissions mRxPermissions;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    public Subject<Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(Event.CREATE);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        mRxPermissions = new RxPermissions(this);
        initData(savedInstanceState);
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        mLifecycleSubject.onNext(Event.DESTROY);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout of this screen, or 0 to set none
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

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
