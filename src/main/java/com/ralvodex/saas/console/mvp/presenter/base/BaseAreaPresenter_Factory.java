/*
 * Dagger factory for the generic BaseAreaPresenter, built the same way as the other presenter
 * factories. The constructor runs first with the model and view from their providers, then the
 * four inherited fields are set through SampleBasePresenter_MembersInjector. The type parameters M
 * and V are carried on the factory, so one class serves any model and view that satisfy
 * BaseAreaIModel and BaseAreaIView. get returns a new presenter on each call, and create only
 * stores the six providers.
 */
package com.ralvodex.saas.console.mvp.presenter.base;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralvodex.saas.console.mvp.contract.BaseAreaIModel;
import com.ralvodex.saas.console.mvp.contract.BaseAreaIView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseAreaPresenter_Factory<
        M extends BaseAreaIModel, V extends BaseAreaIView>
    implements Factory<BaseAreaPresenter<M, V>> {
  /**
   * Providers are held rather than their values, so each get asks them again; whether that yields
   * a shared or a new object depends on how each provider is bound.
   */
  private final Provider<M> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseAreaPresenter_Factory(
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
  public BaseAreaPresenter<M, V> get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static <M extends BaseAreaIModel, V extends BaseAreaIView>
      BaseAreaPresenter<M, V> provideInstance(
          Provider<M> modelProvider,
          Provider<V> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    // The field setters run in the order error handler, application, image loader, app manager;
    // none of them reads another field, so the order does not change the result.
    BaseAreaPresenter<M, V> instance =
        new BaseAreaPresenter<>(modelProvider.get(), rootViewProvider.get());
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

  public static <M extends BaseAreaIModel, V extends BaseAreaIView>
      BaseAreaPresenter_Factory<M, V> create(
          Provider<M> modelProvider,
          Provider<V> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new BaseAreaPresenter_Factory<>(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path: the returned presenter has no error handler, so its requests would pass
   * null to their subscribers unless the fields are filled in another way.
   */
  public static <M extends BaseAreaIModel, V extends BaseAreaIView>
      BaseAreaPresenter<M, V> newBaseAreaPresenter(M model, V rootView) {
    return new BaseAreaPresenter<>(model, rootView);
  }
}
