/*
 * Builds InputPhoneNumberModel instances: get() passes the three stored providers to
 * provideInstance. provideInstance constructs the model with a repository manager, then sets its
 * Gson and Application through InputPhoneNumberModel_MembersInjector. The providers are read only
 * when an instance is requested, not when the factory is made. create and the constructor give the
 * same factory.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneNumberModel_Factory implements Factory<InputPhoneNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputPhoneNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a fresh model; nothing is cached here.
   */
  @Override
  public InputPhoneNumberModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InputPhoneNumberModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so the object exists before its fields are assigned; the Gson and
    // Application providers are each read once per instance.
    InputPhoneNumberModel instance =
        new InputPhoneNumberModel(repositoryManagerProvider.get());
    InputPhoneNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InputPhoneNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InputPhoneNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InputPhoneNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its Gson and Application fields are left
   * unassigned.
   */
  public static InputPhoneNumberModel newInputPhoneNumberModel(
      IRepositoryManager repositoryManager) {
    return new InputPhoneNumberModel(repositoryManager);
  }
}
