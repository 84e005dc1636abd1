/*
 * Assigns an InputPhoneNumberModel's Gson and Application fields on an object whose constructor
 * has already run. injectMembers reads each provider once and hands the values to the static
 * setters, which the factory also calls directly.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberModel_MembersInjector
    implements MembersInjector<InputPhoneNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InputPhoneNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InputPhoneNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InputPhoneNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider's get() is called once per injected
   * instance.
   */
  @Override
  public void injectMembers(InputPhoneNumberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectMGson(InputPhoneNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InputPhoneNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
