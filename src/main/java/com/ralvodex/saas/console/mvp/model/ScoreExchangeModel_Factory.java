/*
 * Builds ScoreExchangeModel objects for Dagger's object graph from three providers. Each get()
 * call goes through provideInstance. That method constructs the model with a repository manager,
 * then sets its Gson and Application fields through ScoreExchangeModel_MembersInjector. Nothing
 * here caches the result, so every call returns a new model.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreExchangeModel_Factory implements Factory<ScoreExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreExchangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreExchangeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScoreExchangeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is set, so code in the ScoreExchangeModel
    // constructor cannot rely on mGson or mApplication being filled by this factory.
    ScoreExchangeModel instance = new ScoreExchangeModel(repositoryManagerProvider.get());
    ScoreExchangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreExchangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is asked for a value until get() is called.
   */
  public static ScoreExchangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreExchangeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone and leaves mGson and mApplication for the caller to set, for
   * example with the static injector methods.
   */
  public static ScoreExchangeModel newScoreExchangeModel(IRepositoryManager repositoryManager) {
    return new ScoreExchangeModel(repositoryManager);
  }
}
