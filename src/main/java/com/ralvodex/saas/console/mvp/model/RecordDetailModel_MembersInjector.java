/*
 * Fills mGson and mApplication on a RecordDetailModel that is already constructed. injectMembers
 * takes one value per provider and passes each to its static setter; RecordDetailModel_Factory
 * calls the same setters while building a model.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordDetailModel_MembersInjector implements MembersInjector<RecordDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; a second call reads the providers again and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(RecordDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly and stores a null value without complaint.
   */
  public static void injectMGson(RecordDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
