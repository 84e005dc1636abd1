/*
 * Base presenter that adds four injected helpers (error handler, app manager, application and
 * image loader) to MVPArms' BasePresenter and clears them again in onDestroy.
 */
package com.ralvodex.saas.console.mvp.presenter.base;

import android.app.Application;
import android.arch.lifecycle.LifecycleObserver;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SampleBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> implements LifecycleObserver {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SampleBasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the fields are cleared; requests started after this
        // pass a null error handler to their subscribers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
