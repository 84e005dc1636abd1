/*
 * Gives ScoreExchangeActivity its presenter. It holds a Provider, and each injectMembers call
 * takes a value from it and sets the activity's mPresenter through
 * SimpleBaseActivity_MembersInjector.injectMPresenter.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import com.ralvodex.saas.console.base.SimpleBaseActivity_MembersInjector;
import com.ralvodex.saas.console.mvp.presenter.ScoreExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreExchangeActivity_MembersInjector implements MembersInjector<ScoreExchangeActivity> {
    private final Provider<ScoreExchangePresenter> mPresenterProvider;

    public ScoreExchangeActivity_MembersInjector(Provider<ScoreExchangePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that does the same as the constructor, for callers that want a MembersInjector type.
     */
    public static MembersInjector<ScoreExchangeActivity> create(Provider<ScoreExchangePresenter>
                                                                        mPresenterProvider) {
        return new ScoreExchangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScoreExchangeActivity instance) {
        SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
