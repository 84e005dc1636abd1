/*
 * Supplies ScanCardModel objects by taking the repository manager, Gson and Application from
 * providers. get forwards to provideInstance, which runs the constructor and then
 * ScanCardModel_MembersInjector's two setters. create wraps the providers, and newScanCardModel
 * builds a model without setting the two fields.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCardModel_Factory implements Factory<ScanCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a separate ScanCardModel, because provideInstance constructs a new one each
   * time.
   */
  @Override
  public ScanCardModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScanCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Gson is set before Application, but neither setter depends on the other, so the order has no
    // effect on the result.
    ScanCardModel instance = new ScanCardModel(repositoryManagerProvider.get());
    ScanCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, which leaves both injected fields null.
   */
  public static ScanCardModel newScanCardModel(IRepositoryManager repositoryManager) {
    return new ScanCardModel(repositoryManager);
  }
}
