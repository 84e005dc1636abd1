/*
 * Builds ScanInspectionModel objects from providers for the repository manager, Gson and
 * Application. get and provideInstance run the constructor and then set the two fields through
 * ScanInspectionModel_MembersInjector. create collects the providers into a factory, and
 * newScanInspectionModel builds a model with constructor injection only.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanInspectionModel_Factory implements Factory<ScanInspectionModel> {
  /**
   * Provider of the repository manager that is handed to the constructor on each get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanInspectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to the static provideInstance, so this instance and static callers share the same
   * creation path.
   */
  @Override
  public ScanInspectionModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScanInspectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be filled once the object exists, so construction comes before both setter
    // calls.
    ScanInspectionModel instance = new ScanInspectionModel(repositoryManagerProvider.get());
    ScanInspectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanInspectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanInspectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanInspectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without the field step, mGson and mApplication are null on the returned model.
   */
  public static ScanInspectionModel newScanInspectionModel(
      IRepositoryManager repositoryManager) {
    return new ScanInspectionModel(repositoryManager);
  }
}
