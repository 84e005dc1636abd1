/*
 * Gives a ScanInspectionActivity its presenter. The provider is stored at construction, and each
 * injectMembers call takes a value from it and sets it through the base activity's presenter
 * injector.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.ScanInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanInspectionActivity_MembersInjector
    implements MembersInjector<ScanInspectionActivity> {
  private final Provider<ScanInspectionPresenter> mPresenterProvider;

  public ScanInspectionActivity_MembersInjector(
      Provider<ScanInspectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanInspectionActivity> create(
      Provider<ScanInspectionPresenter> mPresenterProvider) {
    return new ScanInspectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanInspectionActivity instance) {
    // The presenter field lives on the base activity, so it is set through that class's injector.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
