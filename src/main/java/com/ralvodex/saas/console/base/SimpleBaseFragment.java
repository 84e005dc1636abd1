/*
 * Base for MVP fragments built on a per-screen Dagger component. onCreate hands the hosting
 * activity's AppComponent to setupFragmentComponent before any view exists, so whatever that
 * injects is ready for initView and initData. View-bound state (ButterKnife bindings, the progress
 * dialog, the CREATE_VIEW and DESTROY_VIEW events) follows onCreateView and onDestroyView. The
 * EventBus registration and the presenter last until onDestroy, so one fragment instance can
 * outlive several views.
 */
package com.ralvodex.saas.console.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * MVP fragment. The Dagger component is set up in onCreate, onCreateView returns the view from
 * initView (bound by ButterKnife), and initData runs in onActivityCreated, after onCreateView has
 * returned. A fragment with @Subscribe methods is registered on the greenrobot EventBus after its
 * first initData and unregistered in onDestroy.
 */
public abstract class SimpleBaseFragment<P extends IPresenter> extends Fragment implements FragmentLifecycleable {

    /**
     * A BehaviorSubject replays its latest event, so a stream bound to this lifecycle after
     * onCreateView still starts from CREATE_VIEW.
     */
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached, since the AppComponent is taken from getActivity().
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass may return null for a fragment without UI; then nothing is bound and
        // mUnbinder stays null.
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        mLifecycleSubject.onNext(Event.CREATE_VIEW);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs again whenever the view is rebuilt for the same fragment, and so
        // does initData. EventBus throws on a second register, hence the isRegistered check.
        initData(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this) && SimpleBaseActivity.hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed with the view, but the instance is kept and reused if a new view
        // is created.
        hideProgressDialog();
        super.onDestroyView();
        mLifecycleSubject.onNext(Event.DESTROY_VIEW);
        // Unbinder.EMPTY stands for a class with no bindings, where there is nothing to release.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the destroyed presenter is not reached again through this fragment.
        mPresenter = null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    public void showProgressDialog(String message) {
        // A dialog needs a live activity window, so this does nothing when the fragment is
        // detached or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            // Touches outside do not close it, though the back key still can, since the dialog
            // stays cancelable.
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
}
