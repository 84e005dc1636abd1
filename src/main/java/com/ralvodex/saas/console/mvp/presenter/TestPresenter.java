/*
 * Gives the test screen a presenter that holds only its injected model and view, with no requests
 * of its own.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.mvp.contract.TestContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

/**
 * Template screen: its contract asks for nothing.
 */
@ActivityScope
public class TestPresenter extends SampleBasePresenter<TestContract.Model, TestContract.View> {

    /**
     * Dagger builds this presenter in activity scope.
     */
    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }
}
