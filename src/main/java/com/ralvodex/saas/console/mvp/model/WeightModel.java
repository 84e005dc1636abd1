/*
 * Serves the weighing flow's data calls. It looks up users by keyword or by QR code, loads the
 * region tree and matching communities, fetches recycle rules for an order id and reports a
 * recycle success. All six methods forward their argument to the inherited mCommonService and
 * return the Observable composed with RxUtils.errToEmpty and then RxUtils.netWork, without
 * subscribing.
 */
package com.ralvodex.saas.console.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.body.WeightKeywordBean;
import com.ralvodex.saas.console.mvp.model.body.WeightQrCodeBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;
import com.ralvodex.saas.console.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WeightModel extends SampleBaseModel implements WeightContract.Model {

    @Inject
    public WeightModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<WeightUserBean>>> getUserByKeyword(WeightKeywordBean bean) {
        // The keyword bean is passed unchanged. errToEmpty wraps only the service Observable, and
        // netWork is added after it, so swapping the two compose calls would change which stage
        // errToEmpty covers.
        return mCommonService.getUserByKeyword(bean)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<WeightUserBean>>> getUserByQrCode(WeightQrCodeBean bean) {
        // The contract method getUserByQrCode maps to the service method getUserByCode.
        return mCommonService.getUserByCode(bean)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<AreaTreesBean>>> findUserRegion() {
        // Same call and composition as SelectCommunityModel.findUserRegion, so a change to one
        // should be mirrored in the other.
        return mCommonService.findUserRegion()
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<CommnuityBean>>> findCommunity(RequestCommnuityBean body) {
        // The request body goes to the service as given.
        return mCommonService.findCommunity(body)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean<List<RecycleRuleBean>>> getRecycleRule(String orderid) {
        // orderid is passed through as is, with no null or empty check in this model.
        return mCommonService.getRecycleRule(orderid)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

    @Override
    public Observable<BaseBean> recycleSucceed(String paramsEntity) {
        // paramsEntity is forwarded unchanged. Unlike the lookups above, this call returns no list.
        return mCommonService.recycleSucceed(paramsEntity)
                .compose(RxUtils.errToEmpty())
                .compose(RxUtils.netWork());
    }

}
