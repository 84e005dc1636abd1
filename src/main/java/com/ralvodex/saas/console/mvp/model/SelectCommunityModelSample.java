/*
 * Matches SelectCommunityModel line for line: the same two calls on the inherited mCommonService,
 * each composed with RxUtils.errToEmpty and then RxUtils.netWork. Being a separate class, it gets
 * its own factory and members injector, and either model can be bound wherever
 * SelectCommunityContract.Model is required.
 */
package com.ralvodex.saas.console.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.SelectCommunityContract;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;
import com.ralvodex.saas.console.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectCommunityModelSample extends SampleBaseModel implements SelectCommunityContract.Model {

    @Inject
    public SelectCommunityModelSample(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<AreaTreesBean>>> findUserRegion() {
        // The error handling is applied to the service Observable before the network composition,
        // the same order as in SelectCommunityModel.
        return mCommonService.findUserRegion()
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<CommnuityBean>>> findCommunity(RequestCommnuityBean body) {
        // The request body passes through unchanged, and no subscription happens here.
        return mCommonService.findCommunity(body)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }
}
