/*
 * Shared presenter for screens that pick an area and then a community. getAreaTrees loads the
 * user's region list, keeps the full list in mData and shows only the areas directly under the
 * root area. getCommnuitys loads the communities of one area and converts them to pop-up entries.
 * Both follow the same request pattern: loading is shown on subscribe and hidden in doFinally, and
 * the subscription is tied to the view's lifecycle.
 */
package com.ralvodex.saas.console.mvp.presenter.base;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.contract.BaseAreaIModel;
import com.ralvodex.saas.console.mvp.contract.BaseAreaIView;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaseAreaPresenter<M extends BaseAreaIModel, V extends BaseAreaIView> extends SampleBasePresenter<M, V> {

    /**
     * Full, unfiltered region list from the last successful getAreaTrees; it is null until then
     * and is replaced, not merged, on each success.
     */
    private List<AreaTreesBean> mData;

    @Inject
    public BaseAreaPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Returns the field itself, so a caller's changes to the list are seen here; the result is
     * null before the first successful load.
     */
    public List<AreaTreesBean> getData() {
        return mData;
    }

    public void getAreaTrees() {

        mModel.findUserRegion()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<AreaTreesBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<AreaTreesBean> areaTreesBeans) {

                        // Stored before filtering, so callers of getData see every area, including
                        // the root and the deeper levels the pop-up does not show.
                        mData = areaTreesBeans;

                        List<AreaTreesBean> data = new ArrayList<>();
                        AreaTreesBean rootArea = null;
                        // The loop does not stop at a match, so if several areas have the code
                        // "001", the last one becomes the root.
                        for (int j = 0; j < areaTreesBeans.size(); j++) {
                            if (areaTreesBeans.get(j).getAreaCode().equals("001")) {
                                rootArea = areaTreesBeans.get(j);
                            }
                        }
                        // Only direct children of the root are shown, and areas with a null parent
                        // id are skipped. Without a root the pop-up opens with nothing to pick.
                        for (int i = 0; i < areaTreesBeans.size(); i++) {
                            AreaTreesBean bean = areaTreesBeans.get(i);
                            // Example: with a root id of "A", an area whose upArea is "A" is kept,
                            // while that area's own children are not, because their upArea is its
                            // id rather than "A".
                            if (rootArea != null && bean.getUpArea() != null && bean.getUpArea().equals(rootArea.getAreaId())) {
                                data.add(areaTreesBeans.get(i));
                            }
                        }

                        mRootView.showAddressPopWindow(data);
                    }
                });
    }


    /**
     * The argument is sent unchanged as the request's area id (regionid).
     */
    public void getCommnuitys(String areaId) {
        RequestCommnuityBean requestCommnuityBean = new RequestCommnuityBean();
        requestCommnuityBean.setRegionId(areaId);
        mModel.findCommunity(requestCommnuityBean)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<List<CommnuityBean>>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(List<CommnuityBean> commnuityBeans) {
                        // Maps each community to a CommunitBean holding its id, name and order id,
                        // in the server's order; an empty result shows an empty pop-up.
                        List<CommunitBean> datas = new ArrayList<>();
                        for (int i = 0; i < commnuityBeans.size(); i++) {
                            CommunitBean communitBean = new CommunitBean();
                            communitBean.communityId = commnuityBeans.get(i).getCommunityid();
                            communitBean.communityName = commnuityBeans.get(i).getName();
                            communitBean.orderid = commnuityBeans.get(i).getOrderid();
                            datas.add(communitBean);
                        }
                        mRootView.showCommunityPopWindow(datas);
                    }
                });
    }

}
