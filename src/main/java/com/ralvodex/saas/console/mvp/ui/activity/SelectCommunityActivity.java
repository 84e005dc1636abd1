/*
 * Lets the user pick an area and then a community within it, and hands the chosen community's
 * order id on through EventBus. Clicks on the region and community rows ask the injected presenter
 * for data. The presenter answers through showAddressPopWindow and showCommunityPopWindow, whose
 * pop-up callbacks fill place, areaId and orderId. The community request sends areaId as it
 * stands, so an area is expected to be confirmed first. Confirm then posts orderId as a sticky
 * GreenUserEvent and closes the screen.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.di.component.DaggerSelectCommunityComponent;
import com.ralvodex.saas.console.event.GreenUserEvent;
import com.ralvodex.saas.console.mvp.contract.SelectCommunityContract;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.presenter.SelectCommunityPresenter;
import com.ralvodex.saas.console.mvp.ui.popwindow.AddressPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.CommunitListPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;
import com.ralvodex.saas.console.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/console/weight/SelectCommunityActivity")
public class SelectCommunityActivity extends BaseActivity<SelectCommunityPresenter> implements SelectCommunityContract.View {

    @BindView(R.id.transparent_view)
    View mTransparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.rl_region)
    RelativeLayout mRlRegion;
    @BindView(R.id.tv_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.rl_community)
    RelativeLayout mRlCommunity;

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Area names collected while drilling through the address pop-up. It starts empty so that the
     * first appended name has no prefix.
     */
    private String place = "";
    /**
     * Id of the last confirmed area. It stays null until an area is confirmed and is passed
     * unchanged to the community request.
     */
    private String areaId;
    /**
     * Order id of the picked community. Confirm posts it, and confirming a new area clears it.
     */
    private String orderId;

    private String mOrderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which every click handler below depends on.
        DaggerSelectCommunityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout id for the base activity to use; no view is touched here.
        return R.layout.activity_select_community;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToolbarTitle.setText(getString(R.string.slecet_community));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The contract's loading callbacks are left empty, so requests show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.toolbar_back, R.id.rl_region, R.id.rl_community, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.rl_region:
                mPresenter.getAreaTrees();
                break;

            case R.id.rl_community:
                // If no area has been confirmed yet, areaId is null and reaches the presenter as
                // null.
                mPresenter.getCommnuitys(areaId);
                break;

            case R.id.btn_confirm:
                // Sticky, so the Weight screen gets it even if it subscribes again after this
                // screen closes; it removes the event once used. Confirming without picking a
                // community posts a null id.
                EventBus.getDefault().postSticky(new GreenUserEvent(orderId));
                killMyself();
                break;
        }
    }

    @Override
    public void showAddressPopWindow(List<AreaTreesBean> beans) {
        AddressPopWindow pop = new AddressPopWindow(this, mPresenter, beans);
        // Dismissing the pop-up clears the collected names, so the next opening starts a fresh
        // path.
        pop.setOnDismissListener(() -> place = "");
        pop.showAtLocation(mToolbarBack, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setOnClickListener(new AddressPopWindow.OnClickListener() {
            @Override
            public void onItemClick(AreaTreesBean data) {
                // Null items are skipped so that nothing is appended for them.
                if (data == null) return;
                // the chosen area names are joined level by level
                place = place + data.getAreaName();
            }

            @Override
            public void onConfirm(AreaTreesBean data) {
                // StringUtil.placeName combines the collected path with the confirmed area's name
                // for display.
                mTvPlace.setText(StringUtil.placeName(place, data.getAreaName()));
                areaId = data.getAreaId();
                // A community picked before belongs to the old area, so it is dropped.
                orderId = null;
                mTvCommunityName.setText("");
            }
        });
    }

    @Override
    public void showCommunityPopWindow(List<CommunitBean> beanList) {
        // A null or empty list means this area has no communities, so a toast is shown instead of
        // an empty pop-up.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.showShort("该地区暂时不支持该功能");
        } else {
            CommunitListPopWindow pop = new CommunitListPopWindow(this, beanList);
            pop.showAtLocation(mRlCommunity, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            pop.setOnClickListener((v, bean) -> {
                // Picking a community stores the order id that confirm will post and shows the
                // community's name.
                orderId = bean.orderid;
                mTvCommunityName.setText(bean.communityName);
            });
        }
    }
}
