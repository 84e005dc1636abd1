/*
 * Creates RegionModel objects from three providers. The repository manager goes into the
 * constructor, and then Gson and Application are set on the finished object through
 * RegionModel_MembersInjector. get and provideInstance share that path; create only bundles the
 * providers, and newRegionModel gives a model without the field step.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionModel_Factory implements Factory<RegionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegionModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a new RegionModel on every call and reads each provider once per call, in the order
   * repository manager, Gson, Application.
   */
  public static RegionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the repository manager before the model exists, and the fields can
    // only be set once it does.
    RegionModel instance = new RegionModel(repositoryManagerProvider.get());
    RegionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegionModel newRegionModel(IRepositoryManager repositoryManager) {
    return new RegionModel(repositoryManager);
  }
}
