package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.mvp.contract.InputPhoneNumberContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

/**
 * Manual code entry screen: the view checks and hands back the code itself, so nothing is requested here.
 */
@ActivityScope
public class InputPhoneNumberPresenter extends SampleBasePresenter<InputPhoneNumberContract.Model, InputPhoneNumberContract.View> {

    @Inject
    public InputPhoneNumberPresenter(InputPhoneNumberContract.Model model, InputPhoneNumberContract.View rootView) {
        super(model, rootView);
    }
}
