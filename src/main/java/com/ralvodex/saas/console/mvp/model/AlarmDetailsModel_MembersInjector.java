/*
 * Fills the Gson and Application fields of an already constructed AlarmDetailsModel from two
 * providers. AlarmDetailsModel declares no injected fields of its own, so injection is delegated
 * to SampleBaseModel_MembersInjector.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmDetailsModel_MembersInjector implements MembersInjector<AlarmDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice overwrites both
   * fields with the providers' current results.
   */
  @Override
  public void injectMembers(AlarmDetailsModel instance) {
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
