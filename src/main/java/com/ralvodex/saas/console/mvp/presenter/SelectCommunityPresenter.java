package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.mvp.contract.SelectCommunityContract;
import com.ralvodex.saas.console.mvp.presenter.base.BaseAreaPresenter;

import javax.inject.Inject;

/**
 * Community picker of a "green" account: the area and community lookups it needs are all in
 * BaseAreaPresenter, which the view's area pop-up also takes this presenter as.
 */
@ActivityScope
public class SelectCommunityPresenter extends BaseAreaPresenter<SelectCommunityContract.Model, SelectCommunityContract.View> {

    @Inject
    public SelectCommunityPresenter(SelectCommunityContract.Model model, SelectCommunityContract.View rootView) {
        super(model, rootView);
    }
}
