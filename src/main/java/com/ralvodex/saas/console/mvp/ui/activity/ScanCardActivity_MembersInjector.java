/*
 * Injects ScanCardActivity's presenter. Each injectMembers call takes one presenter from the
 * stored Provider and hands it to the SimpleBaseActivity injector, which assigns the base class's
 * presenter field.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.ScanCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCardActivity_MembersInjector implements MembersInjector<ScanCardActivity> {
  private final Provider<ScanCardPresenter> mPresenterProvider;

  public ScanCardActivity_MembersInjector(Provider<ScanCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCardActivity> create(
      Provider<ScanCardPresenter> mPresenterProvider) {
    return new ScanCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCardActivity instance) {
    // Whether get() gives a new or shared presenter depends on the provider's scope.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
