/*
 * Fills the two injected fields of a RecordModel that has already been constructed. injectMembers
 * reads Gson and then Application from the stored providers and hands them to the static setters.
 * RecordModel_Factory also calls those setters directly after construction.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordModel_MembersInjector implements MembersInjector<RecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so it works only while RecordModel keeps that field
   * non-private and in this package.
   */
  public static void injectMGson(RecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
