package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.mvp.contract.MainContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

/**
 * Main screen (tabs): the fragments do the requests, so this presenter has none.
 */
@ActivityScope
public class MainPresenter extends SampleBasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }
}
