/*
 * Fills the Gson and Application fields of a SelectCommunityModelSample that is already built. It
 * defines no setters of its own and sends both values to SampleBaseModel_MembersInjector, the same
 * setters the factory uses.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommunityModelSample_MembersInjector implements MembersInjector<SelectCommunityModelSample> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCommunityModelSample_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCommunityModelSample> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectCommunityModelSample_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectCommunityModelSample instance) {
    // Each call draws new values from the providers. Whether they are the same objects depends on
    // how those providers are bound.
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
