/*
 * Injects ScanCaptureActivity's presenter. The injector keeps a Provider, and each injectMembers
 * call takes one presenter from it and passes it to the base-class injector, which sets the
 * presenter field declared in SimpleBaseActivity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.ScanCapturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCaptureActivity_MembersInjector implements MembersInjector<ScanCaptureActivity> {
  private final Provider<ScanCapturePresenter> mPresenterProvider;

  public ScanCaptureActivity_MembersInjector(Provider<ScanCapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCaptureActivity> create(
      Provider<ScanCapturePresenter> mPresenterProvider) {
    return new ScanCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCaptureActivity instance) {
    // Whether get() returns a fresh or shared presenter depends on how the provider is scoped.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
