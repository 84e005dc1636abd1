/*
 * Injects TestActivity's presenter. Each injectMembers call takes a TestPresenter from the
 * provider and passes it to the base activity's presenter injection, and create is a factory with
 * the same effect as the constructor.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestActivity_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // get runs on every call, so whether activities share a presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
