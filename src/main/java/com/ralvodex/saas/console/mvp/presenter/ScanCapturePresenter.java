/*
 * Gives the scan screen a presenter that holds only its injected model and view and sends no
 * requests.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.mvp.contract.ScanCaptureContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

/**
 * Template scan screen: its contract asks for nothing.
 */
@ActivityScope
public class ScanCapturePresenter extends SampleBasePresenter<ScanCaptureContract.Model, ScanCaptureContract.View> {

    /**
     * Dagger builds this presenter in activity scope.
     */
    @Inject
    public ScanCapturePresenter(ScanCaptureContract.Model model, ScanCaptureContract.View rootView) {
        super(model, rootView);
    }
}
