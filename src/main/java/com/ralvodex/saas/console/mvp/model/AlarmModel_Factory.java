/*
 * Produces AlarmModel instances, and each get() constructs a new model, so no instance is shared
 * between calls. It then sets the base-class Gson and Application fields through
 * SampleBaseModel_MembersInjector. create wraps three providers in a factory, while newAlarmModel
 * builds a model with no field injection.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmModel_Factory implements Factory<AlarmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once per instance. The fields are set after the constructor returns, so
   * constructor code cannot rely on them.
   */
  public static AlarmModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    AlarmModel instance = new AlarmModel(repositoryManagerProvider.get());
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result lacks Gson and Application until they are injected separately, for example through
   * AlarmModel_MembersInjector.
   */
  public static AlarmModel newAlarmModel(IRepositoryManager repositoryManager) {
    return new AlarmModel(repositoryManager);
  }
}
