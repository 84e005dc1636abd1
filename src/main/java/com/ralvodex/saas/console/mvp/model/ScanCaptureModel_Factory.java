/*
 * Produces ScanCaptureModel objects. Both get and provideInstance build a model from the
 * repository manager provider and then set Gson and Application on it through
 * ScanCaptureModel_MembersInjector. create packs the three providers into a factory object, and
 * newScanCaptureModel calls the constructor alone.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCaptureModel_Factory implements Factory<ScanCaptureModel> {
  /**
   * The stored providers are queried only when get runs, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanCaptureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanCaptureModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A fresh ScanCaptureModel results from each call, and this method keeps no reference to it.
   */
  public static ScanCaptureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ScanCaptureModel instance = new ScanCaptureModel(repositoryManagerProvider.get());
    ScanCaptureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanCaptureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanCaptureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanCaptureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has mGson and mApplication set to null until ScanCaptureModel_MembersInjector or
   * other code sets them.
   */
  public static ScanCaptureModel newScanCaptureModel(IRepositoryManager repositoryManager) {
    return new ScanCaptureModel(repositoryManager);
  }
}
