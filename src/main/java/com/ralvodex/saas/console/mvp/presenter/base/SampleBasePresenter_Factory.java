/*
 * Dagger factory for SampleBasePresenter itself. get builds a new presenter from the model and
 * view providers, then fills its four injected fields through SampleBasePresenter_MembersInjector
 * before returning it. create wraps the six providers into a factory, and newSampleBasePresenter
 * calls only the constructor.
 */
package com.ralvodex.saas.console.mvp.presenter.base;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SampleBasePresenter_Factory<M extends IModel, V extends IView>
    implements Factory<SampleBasePresenter<M, V>> {
  /**
   * The model and view providers feed the constructor; the other four feed the field setters,
   * matching the fields declared in SampleBasePresenter.
   */
  private final Provider<M> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SampleBasePresenter_Factory(
      Provider<M> modelProvider,
      Provider<V> rootViewProvider,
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
  public SampleBasePresenter<M, V> get() {
    // Each call returns a distinct presenter; the factory keeps no instance of its own.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static <M extends IModel, V extends IView> SampleBasePresenter<M, V> provideInstance(
      Provider<M> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each of the six providers is asked exactly once here; a provider that throws stops the build
    // before any later field is set.
    SampleBasePresenter<M, V> instance =
        new SampleBasePresenter<>(modelProvider.get(), rootViewProvider.get());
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

  public static <M extends IModel, V extends IView> SampleBasePresenter_Factory<M, V> create(
      Provider<M> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SampleBasePresenter_Factory<>(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fields stay null on this path, because no setter from SampleBasePresenter_MembersInjector is
   * called.
   */
  public static <M extends IModel, V extends IView> SampleBasePresenter<M, V>
      newSampleBasePresenter(M model, V rootView) {
    return new SampleBasePresenter<>(model, rootView);
  }
}
