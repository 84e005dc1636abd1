/*
 * Builds AlarmDetailsModel instances from three stored providers, and each get() returns a fresh
 * model. The model is constructed with the repository manager first. Only then does it receive
 * Gson and Application through SampleBaseModel_MembersInjector, so those fields are unset while
 * the constructor runs. create wraps the providers in a new factory.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDetailsModel_Factory implements Factory<AlarmDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmDetailsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so callers can build a model without a factory object. Each provider's get is called
   * once per instance.
   */
  public static AlarmDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AlarmDetailsModel instance = new AlarmDetailsModel(repositoryManagerProvider.get());
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so this class sets no Gson or Application on the result. They must
   * be filled later, for example through AlarmDetailsModel_MembersInjector.
   */
  public static AlarmDetailsModel newAlarmDetailsModel(IRepositoryManager repositoryManager) {
    return new AlarmDetailsModel(repositoryManager);
  }
}
