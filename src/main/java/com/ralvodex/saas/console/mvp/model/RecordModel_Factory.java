/*
 * Builds RecordModel instances by pulling the repository manager, Gson and Application from their
 * providers. get delegates to provideInstance, which constructs the model first and then fills its
 * two fields through RecordModel_MembersInjector. create wraps the providers into a factory, and
 * newRecordModel builds a model with constructor injection only.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordModel_Factory implements Factory<RecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh values from all three providers and returns a new model; nothing is
   * cached here.
   */
  public static RecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field setters need an existing instance.
    RecordModel instance = new RecordModel(repositoryManagerProvider.get());
    RecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model still has mGson and mApplication set to null.
   */
  public static RecordModel newRecordModel(IRepositoryManager repositoryManager) {
    return new RecordModel(repositoryManager);
  }
}
