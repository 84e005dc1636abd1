/*
 * Dagger members injector for WeightActivity: it keeps the presenter provider given at
 * construction. Each time injectMembers runs, it takes one WeightPresenter from that provider and
 * passes it, with the activity, to the static injectMPresenter of SimpleBaseActivity's injector.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.WeightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightActivity_MembersInjector implements MembersInjector<WeightActivity> {
	private final Provider<WeightPresenter> mPresenterProvider;

	public WeightActivity_MembersInjector(Provider<WeightPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<WeightActivity> create(Provider<WeightPresenter> mPresenterProvider) {
		return new WeightActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(WeightActivity instance) {
		// get() runs once per injection, so whether activities share a presenter is decided by the
		// provider's scope, not here.
		SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}

}
