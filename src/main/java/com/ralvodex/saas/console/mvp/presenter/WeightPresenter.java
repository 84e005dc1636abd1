/*
 * Loads the users a weighing can be recorded for, either by keyword within an area and community
 * or by a scanned QR code. It also loads an order's recycling rules, splits them into first- and
 * second-level lists, and submits the chosen recyclables for a user. Each request comes from the
 * model as an observable, shows the view's loading state while it runs, is tied to the view's
 * lifecycle and hands its result to a view callback. getSelectRecycles is a pure helper that
 * filters the second-level list by the code of a picked first-level rule. Area and community
 * choices come from the inherited BaseAreaPresenter.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;
import com.ralvodex.saas.console.mvp.model.body.WeightKeywordBean;
import com.ralvodex.saas.console.mvp.model.body.WeightQrCodeBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;
import com.ralvodex.saas.console.mvp.presenter.base.BaseAreaPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WeightPresenter extends BaseAreaPresenter<WeightContract.Model, WeightContract.View> {

    @Inject
    public WeightPresenter(WeightContract.Model model, WeightContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one page of users matching the keyword, limited to the given area and community. The
     * page size is fixed at 15, so pageNum selects which block of 15 rows comes back.
     */
    public void getUserByKeyword(String keyword, int pageNum, String areaId, String communityId) {
        WeightKeywordBean weightKeywordBean = new WeightKeywordBean();
        weightKeywordBean.setKeyword(keyword);
        weightKeywordBean.setPageNum(pageNum);
        weightKeywordBean.setPageSize(15);
        weightKeywordBean.setRegionid(areaId);
        weightKeywordBean.setCommunityid(communityId);
        // Loading is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so the indicator is cleared in every case.
        mModel.getUserByKeyword(weightKeywordBean)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<WeightUserBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<WeightUserBean> weightUserBeans) {
                        mRootView.userRefreshComplete();
                        mRootView.showUserList(weightUserBeans);
                    }

                    // The refresh state is closed on failure as well, after the inherited error
                    // handling; without this the view would stay in its refreshing state after a
                    // failed request.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.userRefreshComplete();
                    }
                });
    }

    /**
     * Same flow as getUserByKeyword, but the lookup key is the scanned code. No area or community
     * is sent, and pages are again 15 rows.
     */
    public void getUserByQrCode(String qrCode, int pageNum) {
        WeightQrCodeBean weightQrCodeBean = new WeightQrCodeBean();
        weightQrCodeBean.setPageNum(pageNum);
        weightQrCodeBean.setPageSize(15);
        weightQrCodeBean.setQrCode(qrCode);
        mModel.getUserByQrCode(weightQrCodeBean)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<WeightUserBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<WeightUserBean> weightUserBeans) {
                        mRootView.userRefreshComplete();
                        mRootView.showUserList(weightUserBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.userRefreshComplete();
                    }
                });
    }

    /**
     * Loads every recycling rule for the order and splits them by the length of their rubbish type
     * code. No onError is overridden here, so on failure neither rule list is sent to the view.
     */
    public void getRecycleRule(String orderid) {
        mModel.getRecycleRule(orderid).doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<RecycleRuleBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<RecycleRuleBean> recycleRuleBeans) {

                        List<RecycleRuleBean> firstLevelRules = new ArrayList<>();
                        List<RecycleRuleBean> secondLevelRules = new ArrayList<>();
                        for (RecycleRuleBean recycleRuleBean : recycleRuleBeans) {
                            // Codes of up to two characters are first level and longer ones second
                            // level; for example "01" goes to firstLevelRules and "0103" to
                            // secondLevelRules.
                            if (recycleRuleBean.getRubbishType().length() > 2) {
                                secondLevelRules.add(recycleRuleBean);
                            } else {
                                firstLevelRules.add(recycleRuleBean);
                            }
                        }
                        mRootView.showRecycleRule(firstLevelRules);
                        mRootView.showSecondRecycleRule(secondLevelRules);

                    }
                });
    }

    /**
     * Returns the second-level rules that belong to the first-level rule at position, matched by
     * code prefix. position must be a valid index into recycleRuleBeans, or get throws
     * IndexOutOfBoundsException. An empty secondLevelRules gives an empty list, and a new list is
     * built on each call.
     */
    public List<RecycleRuleBean> getSelectRecycles(int position, List<RecycleRuleBean> recycleRuleBeans, List<RecycleRuleBean> secondLevelRules) {

        RecycleRuleBean recycleRuleBean = recycleRuleBeans.get(position);

        String rubbishType = recycleRuleBean.getRubbishType();

        List<RecycleRuleBean> data = new ArrayList<>();

        for (RecycleRuleBean rule : secondLevelRules) {
            // With a picked type "01", the rules "0101" and "0102" are kept and "0201" is not; the
            // result keeps the order of secondLevelRules.
            if (rule.getRubbishType().startsWith(rubbishType)) {
                data.add(rule);
            }
        }
        return data;
    }

    /**
     * The user's put sign becomes the green id and the user's group id becomes the tenant group.
     * The operator's tenant user id is read from the login cache at call time. The body is
     * serialized to JSON with Gson before it reaches the model.
     */
    public void commit(List<WeightCommitBean.RecycleBean> recycles, WeightUserBean weightUserBean) {
        WeightCommitBean weightCommitBean = new WeightCommitBean();
        weightCommitBean.setGreenId(weightUserBean.getPutSign());
        weightCommitBean.setTenantgroupid(weightUserBean.getGroupId());
        weightCommitBean.setTenantuserid(LoginDataCacheHelper.getLoginDataCache().getTenantuserid());
        weightCommitBean.setRecyclable(recycles);
        String paramsEntity = GsonUtils.toJson(weightCommitBean);
        mModel.recycleSucceed(paramsEntity)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only a message exactly equal to "success" shows the toast and calls
                        // commitSuccess. Any other message is shown and leaves the view as it is.
                        if ("success".equals(bean.getMessage())) {
                            ToastUtils.showLong(R.string.commit_successed);
                            mRootView.commitSuccess();
                        } else {
                            ToastUtils.showLong(bean.getMessage());
                        }
                    }
                });
    }
}
