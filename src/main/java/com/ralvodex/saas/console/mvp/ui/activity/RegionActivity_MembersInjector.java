/*
 * Injects the presenter into RegionActivity. A Provider is stored at construction, and each
 * injectMembers call takes one presenter from it and passes it to SimpleBaseActivity's injector,
 * which sets the inherited presenter field.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.RegionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Injected field should't be private!")
public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final Provider<RegionPresenter> mPresenterProvider;

  public RegionActivity_MembersInjector(Provider<RegionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegionActivity> create(
      Provider<RegionPresenter> mPresenterProvider) {
    return new RegionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    // The presenter field belongs to SimpleBaseActivity's chain, so it is set through that class's
    // injector.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
