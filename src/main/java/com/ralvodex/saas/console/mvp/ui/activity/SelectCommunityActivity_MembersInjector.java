/*
 * Dagger member injector for SelectCommunityActivity. It holds a provider of the presenter, and on
 * each injectMembers call it takes a presenter from that provider and sets it on the activity
 * through the base activity's injector.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.SelectCommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommunityActivity_MembersInjector
    implements MembersInjector<SelectCommunityActivity> {
  private final Provider<SelectCommunityPresenter> mPresenterProvider;

  public SelectCommunityActivity_MembersInjector(
      Provider<SelectCommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCommunityActivity> create(
      Provider<SelectCommunityPresenter> mPresenterProvider) {
    return new SelectCommunityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCommunityActivity instance) {
    // Calls get once per injection; whether that returns a new instance or a shared one depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
