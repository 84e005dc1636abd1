/*
 * Builds ReceiveModel objects: get() hands the stored providers to provideInstance.
 * provideInstance first constructs the model with an IRepositoryManager, then assigns mGson and
 * mApplication through ReceiveModel_MembersInjector. The factory keeps providers rather than
 * values, so each build reads them afresh.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveModel_Factory implements Factory<ReceiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching: every call returns a distinct ReceiveModel.
   */
  @Override
  public ReceiveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReceiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes in through the constructor because the constructor hands it to
    // BaseModel; the other two values are fields set afterwards.
    ReceiveModel instance = new ReceiveModel(repositoryManagerProvider.get());
    ReceiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication were never set.
   */
  public static ReceiveModel newReceiveModel(IRepositoryManager repositoryManager) {
    return new ReceiveModel(repositoryManager);
  }
}
