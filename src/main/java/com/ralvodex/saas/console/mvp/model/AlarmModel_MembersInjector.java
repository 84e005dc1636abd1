/*
 * Sets the Gson and Application fields handled by SampleBaseModel_MembersInjector on an AlarmModel
 * created elsewhere. Every injectMembers call reads one value from each provider.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmModel_MembersInjector implements MembersInjector<AlarmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * AlarmModel declares no injected fields of its own, so this delegates entirely to the
   * base-class injector.
   */
  @Override
  public void injectMembers(AlarmModel instance) {
    SampleBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SampleBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
