/*
 * Sets the four injected fields of SampleBasePresenter in one of two ways. injectMembers works on
 * an existing instance using the stored providers. The static setters set one field at a time and
 * are called by the presenter factories with values they have already fetched. The class sits in
 * the same package as SampleBasePresenter because three of those fields are package-private.
 */
package com.ralvodex.saas.console.mvp.presenter.base;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SampleBasePresenter_MembersInjector<
        M extends IModel, V extends IView>
    implements MembersInjector<SampleBasePresenter<M, V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SampleBasePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static <M extends IModel, V extends IView>
      MembersInjector<SampleBasePresenter<M, V>> create(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new SampleBasePresenter_MembersInjector<M, V>(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(SampleBasePresenter<M, V> instance) {
    // Each provider is asked once per call, so calling injectMembers again on the same presenter
    // replaces all four fields with fresh values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null from a provider is stored as it is.
   */
  public static <M extends IModel, V extends IView> void injectMErrorHandler(
      SampleBasePresenter<M, V> instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Public and static, so factories in other packages, such as WeightPresenter_Factory, can set
   * package-private fields they cannot reach themselves.
   */
  public static <M extends IModel, V extends IView> void injectMApplication(
      SampleBasePresenter<M, V> instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static <M extends IModel, V extends IView> void injectMImageLoader(
      SampleBasePresenter<M, V> instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static <M extends IModel, V extends IView> void injectMAppManager(
      SampleBasePresenter<M, V> instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
