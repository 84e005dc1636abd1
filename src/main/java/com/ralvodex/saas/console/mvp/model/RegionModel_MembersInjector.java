/*
 * Sets the Gson and Application fields on a RegionModel that has already been built. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter.
 * RegionModel_Factory calls the same setters right after it constructs a model.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionModel_MembersInjector implements MembersInjector<RegionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field with no check, so passing null leaves the model without a Gson.
   */
  public static void injectMGson(RegionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
