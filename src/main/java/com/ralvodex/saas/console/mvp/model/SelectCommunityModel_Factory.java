/*
 * Supplies SelectCommunityModel instances. The factory keeps three providers, and get() hands them
 * to provideInstance. That method runs the constructor with the repository manager, then sets the
 * base-model Gson and Application fields via SampleBaseModel_MembersInjector. No instance is kept,
 * so repeated get() calls return distinct models.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommunityModel_Factory implements Factory<SelectCommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCommunityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCommunityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectCommunityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes both injections, so within the constructor the base-model Gson and
    // Application fields have not yet been set by this factory.
    SelectCommunityModel instance = new SelectCommunityModel(repositoryManagerProvider.get());
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this line returns, both injected fields have been assigned and the model is handed back
    // ready for use.
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; creating the factory does not resolve any dependency.
   */
  public static SelectCommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCommunityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving the inherited Gson and Application fields to be
   * set separately.
   */
  public static SelectCommunityModel newSelectCommunityModel(
      IRepositoryManager repositoryManager) {
    return new SelectCommunityModel(repositoryManager);
  }
}
