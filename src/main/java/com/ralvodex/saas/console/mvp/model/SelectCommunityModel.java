/*
 * Fetches the current user's region tree and a list of communities that match a request body,
 * within one activity's scope. Both methods forward to the inherited mCommonService and pass the
 * result through RxUtils.errToEmpty and then RxUtils.netWork, in that order. Nothing here
 * subscribes, so the caller decides when the Observable is consumed.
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
public class SelectCommunityModel extends SampleBaseModel implements SelectCommunityContract.Model {

    @Inject
    public SelectCommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<AreaTreesBean>>> findUserRegion() {
        // errToEmpty wraps only the service Observable, and netWork is applied after it. Swapping
        // the two compose calls would change which stage errToEmpty covers.
        return mCommonService.findUserRegion()
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<CommnuityBean>>> findCommunity(RequestCommnuityBean body) {
        // The body is forwarded unchanged, with no null check in this model.
        return mCommonService.findCommunity(body)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }
}
