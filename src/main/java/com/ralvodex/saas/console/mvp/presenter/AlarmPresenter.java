package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.contract.AlarmContract;
import com.ralvodex.saas.console.mvp.model.body.AlarmBoxBean;
import com.ralvodex.saas.console.mvp.model.body.CheckAlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;
import com.ralvodex.saas.console.mvp.presenter.base.BaseAreaPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Bin alarms: the alarm list, filtered by area, community and alarm type, and the alarm types for
 * the type dialog. The area and community pickers come from BaseAreaPresenter.
 */
@ActivityScope
public class AlarmPresenter extends BaseAreaPresenter<AlarmContract.Model, AlarmContract.View> {

    /**
     * The view takes fewer rows than this as the last page.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Dictionary type (zdlx) of the alarm types: 报警类型.
     */
    private static final String ALARM_TYPE_DICTIONARY = "bjlx";

    @Inject
    public AlarmPresenter(AlarmContract.Model model, AlarmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A null filter is left out of the request, so it does not narrow the list.
     */
    public void queryAlarmData(int pageNum, String areaId, String communityId, String alarmTypeId) {
        AlarmBoxBean query = new AlarmBoxBean();
        query.setPageNum(pageNum);
        query.setPageSize(PAGE_SIZE);
        query.setRegionid(areaId);
        query.setCommunityid(communityId);
        query.setBjlx(alarmTypeId);
        mModel.queryAlarmData(query)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<AlarmDataBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<AlarmDataBean> list) {
                        mRootView.showAlarm(list);
                    }
                });
    }

    public void getAlarmTypes() {
        mModel.checkAlarmType(new CheckAlarmTypeBean(ALARM_TYPE_DICTIONARY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<AlarmTypeBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<AlarmTypeBean> list) {
                        mRootView.showAlarmTypeDialog(list);
                    }
                });
    }
}
