package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.ralvodex.saas.console.mvp.contract.MineContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

/**
 * Mine tab: shows the cached login and logs out locally, so nothing is requested here.
 */
@FragmentScope
public class MinePresenter extends SampleBasePresenter<MineContract.Model, MineContract.View> {

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }
}
