/*
 * Shows the details of one alarm. The header comes from the AlarmDataBean passed in the launching
 * intent, and the list comes from the presenter. initData reads the bean, fills the header, then
 * asks the presenter for details by equipment id. The presenter calls succeed with the rows, and a
 * new adapter is set on the RecyclerView.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerAlarmDetailsComponent;
import com.ralvodex.saas.console.mvp.adapter.AlarmDetailsAdapter;
import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;
import com.ralvodex.saas.console.mvp.presenter.AlarmDetailsPresenter;

import java.util.List;

/**
 * 告警详情界面
 */
@Route(path = "/console/alarm/AlarmDetailsActivity")
public class AlarmDetailsActivity extends SimpleBaseActivity<AlarmDetailsPresenter> implements AlarmDetailsContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_position_code)
    TextView mTvPositionCode;
    @BindView(R.id.tv_alarm_box_type)
    TextView mTvAlarmBoxType;
    @BindView(R.id.rv_alarm_details)
    RecyclerView mRvAlarmDetails;

    private AlarmDetailsAdapter mAdapter;
    private AlarmDataBean mDataBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alarm_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry this parcelable extra; every later step reads mDataBean without a
        // null check.
        mDataBean = getIntent().getParcelableExtra("alarm_device_details");
        // This has to run after mDataBean is read, because it fills the scene, position, box code
        // and box name from it.
        intiView();
        // The detail rows load by the alarm's equipment id and reach succeed.
        mPresenter.alarmDetails(mDataBean.getEquipmentid());
    }

    private void intiView() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.alarm_details);
        mTvCommunity.setText(mDataBean.getSceneType());
        mTvPosition.setText(mDataBean.getBoxPosition());
        mTvPositionCode.setText(mDataBean.getBoxCode());
        mTvAlarmBoxType.setText(mDataBean.getBoxName());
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
     * The only click bound on this screen is the toolbar back button, which finishes the activity.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void succeed(List<AlarmDetailBean> data) {
        // Each call replaces the adapter and the layout manager, so the list shows only the latest
        // data.
        mAdapter = new AlarmDetailsAdapter(data);
        mRvAlarmDetails.setAdapter(mAdapter);
        mRvAlarmDetails.setLayoutManager(new LinearLayoutManager(this));
    }
}
