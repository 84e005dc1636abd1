/*
 * Injects the presenter into RecordDetailActivity. A Provider is stored at construction, and each
 * injectMembers call takes one presenter from it and hands it to the printer base activity's
 * injector, which sets the inherited presenter field.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.mvp.presenter.RecordDetailPresenter;
import com.ralvodex.saas.console.zkc.MvpBasePrinterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Injected field should't be private!")
public final class RecordDetailActivity_MembersInjector implements MembersInjector<RecordDetailActivity> {
  private final Provider<RecordDetailPresenter> mPresenterProvider;

  public RecordDetailActivity_MembersInjector(Provider<RecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordDetailActivity> create(
      Provider<RecordDetailPresenter> mPresenterProvider) {
    return new RecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordDetailActivity instance) {
    // The field belongs to MvpBasePrinterActivity's chain, so it is set through that class's
    // injector and not assigned here.
    MvpBasePrinterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
