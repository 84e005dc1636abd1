/*
 * Sets the Gson and Application fields of a ScanInspectionModel after it has been constructed.
 * injectMembers takes a value from each stored provider, Gson then Application, and assigns them
 * through the static setters. ScanInspectionModel_Factory also calls those setters directly.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanInspectionModel_MembersInjector implements MembersInjector<ScanInspectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanInspectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanInspectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanInspectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanInspectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-private field, so changing that field's visibility or package
   * breaks this setter.
   */
  public static void injectMGson(ScanInspectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * There is no null check, so a null Application is stored as given.
   */
  public static void injectMApplication(ScanInspectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
