/*
 * Dagger members injector for AlarmDetailsActivity. injectMembers takes one presenter from the
 * provider and passes it to SimpleBaseActivity_MembersInjector, which sets mPresenter on the
 * activity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.AlarmDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider is kept and called once per injectMembers call, so every injected instance gets
 * whatever the provider returns.
 */
public final class AlarmDetailsActivity_MembersInjector implements MembersInjector<AlarmDetailsActivity> {
  private final Provider<AlarmDetailsPresenter> mPresenterProvider;

  public AlarmDetailsActivity_MembersInjector(Provider<AlarmDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmDetailsActivity> create(
      Provider<AlarmDetailsPresenter> mPresenterProvider) {
    return new AlarmDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmDetailsActivity instance) {
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
