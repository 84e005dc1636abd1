/*
 * Dagger factory that builds WeightPresenter. get creates a new presenter on every call: it passes
 * the model and view to the constructor, then sets the four fields declared in SampleBasePresenter
 * through SampleBasePresenter_MembersInjector's static setters. Each provider's get is called once
 * per presenter, in the order model, view, error handler, application, image loader, app manager.
 * create only wraps the providers, and newWeightPresenter builds a presenter with none of those
 * fields set.
 */
package com.ralvodex.saas.console.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeightPresenter_Factory implements Factory<WeightPresenter> {
  private final Provider<WeightContract.Model> modelProvider;

  private final Provider<WeightContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeightPresenter_Factory(
      Provider<WeightContract.Model> modelProvider,
      Provider<WeightContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeightPresenter get() {
    // Delegates to the static provideInstance, so the instance path and a direct static call build
    // the presenter the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WeightPresenter provideInstance(
      Provider<WeightContract.Model> modelProvider,
      Provider<WeightContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first because the field setters need an existing instance. Until
    // they run, mErrorHandler is null, so no request should be started before provideInstance
    // returns.
    WeightPresenter instance =
        new WeightPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters live in SampleBasePresenter_MembersInjector because the fields are declared in
    // SampleBasePresenter; neither WeightPresenter nor BaseAreaPresenter declares injected fields
    // of its own.
    SampleBasePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SampleBasePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SampleBasePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SampleBasePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeightPresenter_Factory create(
      Provider<WeightContract.Model> modelProvider,
      Provider<WeightContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeightPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its error handler, application, image loader and
   * app manager stay null unless set in some other way.
   */
  public static WeightPresenter newWeightPresenter(
      WeightContract.Model model, WeightContract.View rootView) {
    return new WeightPresenter(model, rootView);
  }
}
