/*
 * Creates RecordDetailModel objects: get() forwards its three providers to provideInstance.
 * provideInstance constructs the model with an IRepositoryManager and then sets mGson and
 * mApplication through RecordDetailModel_MembersInjector. The providers are stored unchanged and
 * read only when a model is built, so create and the constructor do nothing beyond storing them.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordDetailModel_Factory implements Factory<RecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call produces a new model.
   */
  @Override
  public RecordDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecordDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construct first, then inject fields: the setters need the instance, and each provider is
    // read once per model.
    RecordDetailModel instance = new RecordDetailModel(repositoryManagerProvider.get());
    RecordDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null.
   */
  public static RecordDetailModel newRecordDetailModel(IRepositoryManager repositoryManager) {
    return new RecordDetailModel(repositoryManager);
  }
}
