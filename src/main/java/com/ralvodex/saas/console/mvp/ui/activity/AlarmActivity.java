/*
 * Shows a paged alarm list that can be filtered by area, community and alarm type, and opens a
 * detail screen when a row is tapped. Clicks, pickers, pull-to-refresh and load-more all send the
 * current filters and page to the presenter's queryAlarmData. Results come back through showAlarm,
 * and setData moves the page counter forward after each response. The presenter also fills the
 * area, community and alarm-type pickers through showAddressPopWindow, showCommunityPopWindow and
 * showAlarmTypeDialog. A choice made in a picker writes areaId, communityId or mAlarmTypeId, and
 * the next query reads them.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.arouter.ARJump;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerAlarmComponent;
import com.ralvodex.saas.console.event.AlarmTypeEvent;
import com.ralvodex.saas.console.mvp.adapter.AlarmAdapter;
import com.ralvodex.saas.console.mvp.contract.AlarmContract;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;
import com.ralvodex.saas.console.mvp.presenter.AlarmPresenter;
import com.ralvodex.saas.console.mvp.ui.dialog.AlarmTypeDialog;
import com.ralvodex.saas.console.mvp.ui.popwindow.AddressPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.CommunitListPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;
import com.ralvodex.saas.console.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警界面
 */
@Route(path = "/console/alarm/AlarmActivity")
public class AlarmActivity extends SimpleBaseActivity<AlarmPresenter> implements AlarmContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_alarm_type)
    TextView mTvAlarmeType;
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.ll_community)
    LinearLayout mLlCommunity;
    @BindView(R.id.swipe_alarm)
    SwipeRefreshLayout mSwipeAlarm;
    @BindView(R.id.rv_alarm)
    RecyclerView mRvAlarm;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_alarm_name)
    TextView mTvAlarmName;
    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;

    private AlarmAdapter mAdapter;

    //区域ID
    private String areaId;

    //社区ID
    private String communityId;

    private WeightUserBean mUserBean;

    //告警类型ID
    private String mAlarmTypeId;

    List<WeightCommitBean.RecycleBean> weightEntries = new ArrayList<>();

    //当前页码
    private int mPageNum = 1;


    /**
     * Builds the area label from the name of each level tapped in the address popup. It is cleared
     * whenever that popup is dismissed.
     */
    private String place = "";


    private String mOrderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter, which initData and every listener
        // below call.
        DaggerAlarmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alarm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh listener uses mAdapter, which initAdapter only sets afterwards; this works
        // because the listener runs only on a later pull. The first query then asks for page 1
        // with no filters set.
        intiView();
        initRefresh();
        initAdapter();

        mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
    }


    private void intiView() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.alarm);
        mTvCommunity.setText(R.string.weight_community_text);
    }


    @Override
    public void showLoading() {
        showProgressDialog("请稍候...");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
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
     * 初始化列表适配器
     */
    private void initAdapter() {
        mAdapter = new AlarmAdapter();
        // Load-more reuses mPageNum, which setData has already moved to the next page.
        mAdapter.setOnLoadMoreListener(() -> loadMore());
        // The tapped row's AlarmDataBean is passed on to the detail screen.
        mAdapter.setOnItemClickCallback(pos -> {
            AlarmDataBean bean = mAdapter.getData().get(pos);
            ARJump.jumpAlarmDetails(bean);
        });
        mRvAlarm.setAdapter(mAdapter);
        mRvAlarm.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mSwipeAlarm.setOnRefreshListener(() -> {
            // Load-more is turned off during the reload so the next-page request does not run
            // alongside the page-1 query.
            mAdapter.setEnableLoadMore(false);
            mPageNum = 1;
            mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
        });
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
    }

    /**
     * 页码重置为第一页
     */
    private void reset() {
        // mPageNum can only be 1 or more, so after this call it is always 1.
        if (mPageNum > 1) {
            mPageNum = 1;
        }
    }

    @OnClick({R.id.btn_query, R.id.ll_area, R.id.ll_community, R.id.toolbar_back, R.id.tv_alarm_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.btn_query:
                // Querying from page 1 makes showAlarm replace the list instead of adding to it.
                reset();
                mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
                break;
            case R.id.ll_area:
                // The page is reset before each picker opens. The community and alarm-type picks
                // query at once with mPageNum, and page 1 makes that result replace the list.
                reset();
                mPresenter.getAreaTrees();
                break;
            case R.id.ll_community:
                reset();
                // Communities are loaded per area, so an area must be confirmed first.
                if (TextUtils.isEmpty(areaId)) {
                    ToastUtils.showLong("请选择省市区！");
                    return;
                }
                mPresenter.getCommnuitys(areaId);
                break;

            case R.id.tv_alarm_type:
                reset();
                mPresenter.getAlarmTypes();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddressPopWindow(List<AreaTreesBean> beans) {
        AddressPopWindow addressPopWindow = new AddressPopWindow(this, mPresenter, beans);

        addressPopWindow.showAtLocation(mToolbarBack, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Clearing place on dismiss stops names from an earlier session leaking into the next
        // label.
        addressPopWindow.setOnDismissListener(() -> place = "");
        addressPopWindow.setOnClickListener(new AddressPopWindow.OnClickListener() {

            @Override
            public void onItemClick(AreaTreesBean areaTreesBean) {
                // Each tapped level adds its name, so the label grows from the top level down to
                // the chosen one.
                place = place + areaTreesBean.getAreaName();
            }

            @Override
            public void onConfirm(AreaTreesBean areaTreesBean) {
                // Confirming an area does not query; the new area takes effect on the next query.
                areaId = areaTreesBean.getAreaId();
                // A community picked before belongs to the old area, so it is dropped.
                communityId = null;
                mTvCommunity.setText(R.string.weight_community_text);
                mTvCommunity.setTextColor(getResources().getColor(R.color.color_111111));
                mTvArea.setText(StringUtil.placeName(place, areaTreesBean.getAreaName()));
                mTvArea.setTextColor(getResources().getColor(R.color.color_1890FF));
            }
        });
    }


    @Override
    public void showCommunityPopWindow(List<CommunitBean> beans) {
        // A null or empty list only shows a toast, and no popup opens.
        if (beans == null || beans.size() == 0) {
            ToastUtils.showShort("该地区暂时不支持该功能");
        } else {
            CommunitListPopWindow communitListPopWindow = new CommunitListPopWindow(this, beans);
            communitListPopWindow.showAtLocation((View) findViewById(R.id.ll_area), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            communitListPopWindow.setOnClickListener((v, bean) -> {
                mTvCommunity.setText(bean.communityName);
                mTvCommunity.setTextColor(getResources().getColor(R.color.color_1890FF));
                communityId = bean.communityId;
                // Picking a community queries right away with the new filter.
                mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
            });
        }
    }


    @Override
    public void showAlarm(List<AlarmDataBean> beans) {
        // Stops the pull-to-refresh spinner for both the refresh and load-more paths.
        mSwipeAlarm.setRefreshing(false);
        // A response that arrives while mPageNum is still 1 is treated as a fresh list.
        setData(mPageNum == 1, beans);
    }

    @Override
    public void showAlarmTypeDialog(List<AlarmTypeBean> data) {
        AlarmTypeDialog.Builder builder = new AlarmTypeDialog.Builder()
                .setContext(this)
                .setData(data);
        // No result is read back here. onEvent is where an AlarmTypeEvent sets the type filter.
        builder.build().commitAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Advances the page on every response. For example, 15 rows on page 1 replace the list, set
     * mPageNum to 2 and keep load-more open. 7 rows on page 3 are appended, set mPageNum to 4 and
     * call loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        mPageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A response with fewer than 15 rows is treated as the last page. A null list counts as 0
        // rows.
        if (size < 15) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Runs on the main thread because it updates a TextView. It stores the type code and name,
     * then queries again with the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlarmTypeEvent event) {
        mAlarmTypeId = event.getAlarmTypeCode();
        mTvAlarmeType.setText(event.getAlarmName());
        mPresenter.queryAlarmData(mPageNum, areaId, communityId, mAlarmTypeId);
    }


}
