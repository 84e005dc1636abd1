/*
 * Dagger members injector for InputPhoneNumberActivity: each call takes a presenter from the
 * provider and sets it on the activity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.InputPhoneNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InputPhoneNumberActivity_MembersInjector implements MembersInjector<InputPhoneNumberActivity> {
      private final Provider<InputPhoneNumberPresenter> mPresenterProvider;

      public InputPhoneNumberActivity_MembersInjector(Provider<InputPhoneNumberPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<InputPhoneNumberActivity> create(Provider<InputPhoneNumberPresenter> mPresenterProvider) {
            return new InputPhoneNumberActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(InputPhoneNumberActivity instance) {
            // Delegates to the base class's injector because the mPresenter field belongs to
            // SimpleBaseActivity.
            SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
