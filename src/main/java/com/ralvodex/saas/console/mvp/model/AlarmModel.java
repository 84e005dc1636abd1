/*
 * Four request methods fetch region trees, communities, alarm types and alarm data. Each forwards
 * its argument, if any, to the inherited mCommonService. Each also wraps the resulting Observable
 * with RxUtils.errToEmpty and then RxUtils.netWork, so callers of all four get the same handling.
 * The constructor only passes the repository manager to SampleBaseModel.
 */
package com.ralvodex.saas.console.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.AlarmContract;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;
import com.ralvodex.saas.console.mvp.model.body.AlarmBoxBean;
import com.ralvodex.saas.console.mvp.model.body.CheckAlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;
import com.ralvodex.saas.console.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AlarmModel extends SampleBaseModel implements AlarmContract.Model {

    @Inject
    public AlarmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<AreaTreesBean>>> findUserRegion() {
        // Sends no request body, unlike the other three methods.
        return mCommonService.findUserRegion().compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<CommnuityBean>>> findCommunity(RequestCommnuityBean requestBody) {
        // The community request body goes to the service unchanged, so any filtering it carries is
        // set by the caller.
        return mCommonService.findCommunity(requestBody).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

    /**
     * The CheckAlarmTypeBean request body is sent as is.
     */
    @Override
    public Observable<BaseBean<List<AlarmTypeBean>>> checkAlarmType(CheckAlarmTypeBean requestBody) {
        return mCommonService.checkAlarmType(requestBody).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<AlarmDataBean>>> queryAlarmData(AlarmBoxBean query) {
        // The query object is forwarded unchanged, and the result list is typed as alarm data
        // beans.
        return mCommonService.queryAlarmData(query).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

}
