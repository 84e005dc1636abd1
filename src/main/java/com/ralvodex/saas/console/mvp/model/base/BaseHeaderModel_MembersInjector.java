/*
 * Fills BaseHeaderModel's package-private injected fields. injectMembers takes one value from each
 * provider per call and hands it to the matching static setter, which other code can also call to
 * set a single field. This runs on an already constructed instance, so nothing in
 * BaseHeaderModel's constructor can see these values.
 */
package com.ralvodex.saas.console.mvp.model.base;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHeaderModel_MembersInjector implements MembersInjector<BaseHeaderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseHeaderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaseHeaderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaseHeaderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaseHeaderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BaseHeaderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaseHeaderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
