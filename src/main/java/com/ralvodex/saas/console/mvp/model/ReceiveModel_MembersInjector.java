/*
 * Assigns a ReceiveModel's mGson and mApplication after construction. injectMembers reads one
 * value from each provider and passes it to the static setters, which ReceiveModel_Factory calls
 * directly when building a model.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveModel_MembersInjector implements MembersInjector<ReceiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReceiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are set in the order Gson, then Application; repeating the call reads both providers
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(ReceiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes directly to a package-visible field, with no null check.
   */
  public static void injectMGson(ReceiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReceiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
