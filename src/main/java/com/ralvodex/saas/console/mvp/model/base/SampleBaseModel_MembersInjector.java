/*
 * Copies one value from each provider into SampleBaseModel's injected fields each time
 * injectMembers runs. The static setters write a single field directly, which works because they
 * share a package with the package-private fields. A later injection overwrites the nulls left by
 * onDestroy.
 */
package com.ralvodex.saas.console.mvp.model.base;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleBaseModel_MembersInjector implements MembersInjector<SampleBaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SampleBaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SampleBaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SampleBaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SampleBaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SampleBaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SampleBaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
