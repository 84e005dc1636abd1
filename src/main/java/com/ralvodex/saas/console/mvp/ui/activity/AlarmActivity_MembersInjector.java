/*
 * Dagger members injector for AlarmActivity. injectMembers takes one presenter from the provider
 * and hands it to SimpleBaseActivity_MembersInjector, which sets mPresenter on the activity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.AlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider is kept and called again on every injectMembers call.
 */
public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
  private final Provider<AlarmPresenter> mPresenterProvider;

  public AlarmActivity_MembersInjector(Provider<AlarmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmActivity> create(Provider<AlarmPresenter> mPresenterProvider) {
    return new AlarmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmActivity instance) {
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
