/*
 * Assigns Gson and Application to an existing ScanCardModel. injectMembers reads the stored
 * providers, Gson first, and passes the values to the static setters. ScanCardModel_Factory calls
 * the same setters directly right after construction.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCardModel_MembersInjector implements MembersInjector<ScanCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are only stored here; nothing is read from them until injectMembers runs.
   */
  public ScanCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which only compiles while ScanCardModel's mGson stays non-private and in
   * this package.
   */
  public static void injectMGson(ScanCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
