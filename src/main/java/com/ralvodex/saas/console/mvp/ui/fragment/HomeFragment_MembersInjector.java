/*
 * Fills a HomeFragment's presenter by taking one HomePresenter from the provider and handing it to
 * the base fragment's injector, which sets mPresenter. Each call to injectMembers asks the
 * provider again, so the provider's scope decides whether fragments share a presenter.
 */
package com.ralvodex.saas.console.mvp.ui.fragment;

import com.ralvodex.saas.console.base.SimpleBaseFragment_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;
  
  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
      return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    SimpleBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
