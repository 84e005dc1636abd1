/*
 * alarmDetails forwards the request body to the inherited mCommonService and returns that
 * Observable of alarm detail beans. Before returning, it passes the Observable through
 * RxUtils.errToEmpty and then RxUtils.netWork. The constructor only hands the repository manager
 * to SampleBaseModel.
 */
package com.ralvodex.saas.console.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;
import com.ralvodex.saas.console.mvp.model.body.AlarmDetalBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;
import com.ralvodex.saas.console.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AlarmDetailsModel extends SampleBaseModel implements AlarmDetailsContract.Model {

    @Inject
    public AlarmDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<AlarmDetailBean>>> alarmDetails(AlarmDetalBean requestBody) {
        return mCommonService.alarmDetails(requestBody).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

}
