/*
 * Fetches the alarm history of one piece of equipment for its detail view. alarmDetails wraps the
 * equipment id in a request body and sends it through the model. It shows the view's loading state
 * while the call is live and hands the decoded list to the view's succeed callback. Failures go to
 * the injected error handler.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.model.body.AlarmDetalBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Alarm detail screen: loads the alarm history of one piece of equipment.
 */
@ActivityScope
public class AlarmDetailsPresenter extends SampleBasePresenter<AlarmDetailsContract.Model, AlarmDetailsContract.View> {

    @Inject
    public AlarmDetailsPresenter(AlarmDetailsContract.Model model, AlarmDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void alarmDetails(String equipmentid) {
        mModel.alarmDetails(new AlarmDetalBean(equipmentid))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<AlarmDetailBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<AlarmDetailBean> list) {
                        mRootView.succeed(list);
                    }
                });
    }
}
