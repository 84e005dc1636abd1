/*
 * Creates SelectCommunityModelSample instances on demand. get() delegates to provideInstance,
 * which builds the model from the repository manager provider and then fills the Gson and
 * Application fields. Those fields are set through SampleBaseModel_MembersInjector rather than a
 * class of its own, which shows they live in the base model. Each call produces a separate
 * instance.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommunityModelSample_Factory implements Factory<SelectCommunityModelSample> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCommunityModelSample_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCommunityModelSample get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectCommunityModelSample provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The construction step comes first, so the base-model fields are not set by this factory
    // while the SelectCommunityModelSample constructor runs.
    SelectCommunityModelSample instance =
        new SelectCommunityModelSample(repositoryManagerProvider.get());
    // Gson is set before Application. The two setters are independent, so this order carries no
    // dependency between them.
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; values are drawn only inside provideInstance.
   */
  public static SelectCommunityModelSample_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCommunityModelSample_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so any model built here lacks the Gson and Application values until
   * someone injects them.
   */
  public static SelectCommunityModelSample newSelectCommunityModelSample(
      IRepositoryManager repositoryManager) {
    return new SelectCommunityModelSample(repositoryManager);
  }
}
