/*
 * Gives ReceiveActivity its presenter: each injectMembers call takes a value from the provider and
 * stores it through the base activity's injector into mPresenter. The Dagger component uses this
 * when setupActivityComponent calls inject.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.ReceivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveActivity_MembersInjector implements MembersInjector<ReceiveActivity> {
  private final Provider<ReceivePresenter> mPresenterProvider;

  public ReceiveActivity_MembersInjector(Provider<ReceivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiveActivity> create(
      Provider<ReceivePresenter> mPresenterProvider) {
    return new ReceiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiveActivity instance) {
    // The provider is queried on every injection, so its scope decides whether instances are
    // shared.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
