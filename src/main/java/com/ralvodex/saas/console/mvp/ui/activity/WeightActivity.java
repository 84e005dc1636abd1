/*
 * Drives a weighing screen. It finds users by keyword, area, community or scanned QR code into a
 * paged list, loads recycle rules for the picked user, collects weighed entries through dialogs,
 * keeps a running score total and submits the entries. Requests go to the injected presenter, and
 * results come back through the View callbacks such as showUserList, showRecycleRule and
 * commitSuccess. mPageNum, areaId and communityId feed every user query, and clearCache empties
 * the shared lists after a successful commit.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralvodex.saas.console.di.component.DaggerWeighComponent;
import com.ralvodex.saas.console.event.GreenUserEvent;
import com.ralvodex.saas.console.mvp.adapter.RecycleBigTypeAdapter;
import com.ralvodex.saas.console.mvp.adapter.WeighDetailAdapter;
import com.ralvodex.saas.console.mvp.adapter.WeighUserAdapter;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.model.body.WeightCommitBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;
import com.ralvodex.saas.console.mvp.presenter.WeightPresenter;
import com.ralvodex.saas.console.mvp.ui.dialog.RecycleInputDialog;
import com.ralvodex.saas.console.mvp.ui.dialog.RecycleRuleChildrenDialog;
import com.ralvodex.saas.console.mvp.ui.popwindow.AddressPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.CommunitListPopWindow;
import com.ralvodex.saas.console.mvp.ui.popwindow.bean.CommunitBean;
import com.ralvodex.saas.console.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path so other screens can open it by path.
 */
@Route(path = "/console/weight/WeightActivity")
public class WeightActivity extends SimpleBaseActivity<WeightPresenter> implements WeightContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_album)
    TextView mToolbarAlbum;
    @BindView(R.id.toolbar_scan)
    ImageView mToolbarScan;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_community)
    LinearLayout mLlCommunity;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.refresh_user_info)
    SwipeRefreshLayout mSwipeUserInfo;
    @BindView(R.id.rv_user_info)
    RecyclerView mRvUserInfo;
    @BindView(R.id.transparent_view)
    View mTransparentView;
    @BindView(R.id.rv_recycle_type)
    RecyclerView mRvRecycleType;
    @BindView(R.id.rv_recycle_detail)
    RecyclerView mRvRecycleDetail;
    @BindView(R.id.tv_total_source)
    TextView mTvTotalSource;
    @BindView(R.id.btn_commit_weigh)
    Button mBtnCommitWeigh;

    private RecycleBigTypeAdapter mRecycleBigTypeAdapter;
    /**
     * Next page to request. Refresh and reset set it back to 1, setData advances it after each
     * result, and showUserList reads a value of 1 as meaning the arriving result is a first page.
     */
    private int mPageNum = 1;
    /**
     * Both filters are null until an area or community is chosen, and confirming a new area sets
     * communityId back to null.
     */
    private String areaId, communityId;
    private WeighUserAdapter mWeighUserAdapter;
    /**
     * The tapped user, sent to commit together with weightEntries; it stays null until a row is
     * tapped.
     */
    private WeightUserBean mUserBean;
    /**
     * Top-level rules for the current user, read by the type strip's click position.
     */
    private List<RecycleRuleBean> mRecycleRuleBeans;
    /**
     * Second-level rules, passed to getSelectRecycles to find the children of a tapped rule.
     */
    private List<RecycleRuleBean> mSecondRecycleRuleBeans;
    private WeighDetailAdapter mWeighDetailAdapter;
    /**
     * Entries weighed for the current user, handed to the detail adapter whenever they change.
     */
    List<WeightCommitBean.RecycleBean> weightEntries = new ArrayList<>();
    private String mOrderId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weigh;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeighComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The adapters are created before the first query because its result is delivered into
     * mWeighUserAdapter through setData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        intiView();
        initUserRefresh();
        initUserAdapter();
        intiRecycleTypeAdapter();
        initWeightAdapter();
        // First load uses the current keyword and page 1, with both filters still null.
        mPresenter.getUserByKeyword(mEtSearch.getText().toString(), mPageNum, areaId, communityId);
    }

    private void intiView() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarAlbum.setVisibility(View.GONE);
        mToolbarScan.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.weigh);
        mEtSearch.setHint(R.string.weight_hint_text);
        mTvCommunity.setText(R.string.weight_community_text);
    }

    private void initUserRefresh() {
        mSwipeUserInfo.setOnRefreshListener(() -> {
            // Load-more is off while refreshing so paging and refresh don't overlap, and
            // userRefreshComplete turns it back on.
            mWeighUserAdapter.setEnableLoadMore(false);
            mPageNum = 1;
            mPresenter.getUserByKeyword(mEtSearch.getText().toString(), mPageNum, areaId, communityId);
        });
    }

    @SuppressLint("NewApi")
    private void initUserAdapter() {
        mWeighUserAdapter = new WeighUserAdapter();
        mWeighUserAdapter.setOnLoadMoreListener(this::loadMore);
        mWeighUserAdapter.setOnItemClickCallback(index -> {
            mUserBean = mWeighUserAdapter.getData().get(index);
            // A green user (flag 1) goes to community selection, and rules load later through
            // onEvent. Other users load rules now. Either way any previous user's entries go.
            if(mUserBean.getGreenUser() == 1) {
                ARJump.jumpSelectCommunity();
            } else {
                mPresenter.getRecycleRule(mUserBean.getOrderid());
            }
            weightEntries.clear();
            mWeighDetailAdapter.setNewData(weightEntries);
            mTvTotalSource.setText("");
        });
        mRvUserInfo.setAdapter(mWeighUserAdapter);
        mRvUserInfo.setLayoutManager(new LinearLayoutManager(this));
    }

    private void intiRecycleTypeAdapter() {
        mRecycleBigTypeAdapter = new RecycleBigTypeAdapter();
        // getSelectRecycles finds the tapped rule's children. With none, RecycleInputDialog takes
        // a weight for the rule itself and reports it to showWeight. Otherwise a dialog lists the
        // children.
        mRecycleBigTypeAdapter.setOnItemClickCallback(index -> {

            List<RecycleRuleBean> subRules = mPresenter.getSelectRecycles(index, mRecycleRuleBeans,
                    mSecondRecycleRuleBeans);
            RecycleRuleBean recycleRuleBean = mRecycleRuleBeans.get(index);
            if (subRules.size() <= 0) {
                RecycleInputDialog inputDialog = new RecycleInputDialog.Builder()
                        .setData(recycleRuleBean).setOnClickListener(this::showWeight).create();
                inputDialog.commitAllowingStateLoss(getSupportFragmentManager());
            } else {
                RecycleRuleChildrenDialog ruleChildrenDialog = new RecycleRuleChildrenDialog
                        .Builder().setData(subRules).setContext(this).create();
                ruleChildrenDialog.commitAllowingStateLoss(getSupportFragmentManager());
            }
        });
        mRvRecycleType.setAdapter(mRecycleBigTypeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Rule types scroll as a horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvRecycleType.setLayoutManager(manager);
    }

    private void initWeightAdapter() {
        mWeighDetailAdapter = new WeighDetailAdapter();
        mRvRecycleDetail.setAdapter(mWeighDetailAdapter);
        // Subtracts the removed score from the number StringUtil.getNum reads out of the total
        // text, instead of summing the entries again. For example, if getNum yields 30 and the
        // deleted score is "10", the total becomes "20分". A result of 0 blanks the text instead of
        // showing "0分". A score that is not an integer string makes Integer.valueOf throw
        // NumberFormatException.
        mWeighDetailAdapter.setOnItemDeleteListener(bean -> {
            // An empty total means there is nothing to subtract from.
            if(TextUtils.isEmpty(mTvTotalSource.getText())) return;
            int totalScore = StringUtil.getNum(mTvTotalSource.getText().toString()) - Integer.valueOf(bean.getScore());
            if(totalScore == 0) {
                mTvTotalSource.setText("");
            } else {
                mTvTotalSource.setText(totalScore + "分");
            }
        });
        mRvRecycleDetail.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void userRefreshComplete() {
        mWeighUserAdapter.setEnableLoadMore(true);
        mSwipeUserInfo.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The commit button is only disabled here, and showWeight is what enables it again once an
        // entry exists.
        if (weightEntries.size() <= 0) {
            mBtnCommitWeigh.setEnabled(false);
        }
    }

    @Override
    public void showRecycleRule(List<RecycleRuleBean> recycleRuleBeans) {
        mRecycleRuleBeans = recycleRuleBeans;
        if (mRecycleBigTypeAdapter.getData() != null) {
            mRecycleBigTypeAdapter.getData().clear();
        }
        mRecycleBigTypeAdapter.resetSelectedPosition();
        mRecycleBigTypeAdapter.addData(recycleRuleBeans);
    }

    @Override
    public void showSecondRecycleRule(List<RecycleRuleBean> recycleRuleBeans) {
        // Only stored here; it is read later when a rule type is tapped.
        mSecondRecycleRuleBeans = recycleRuleBeans;

    }

    @Override
    public void showWeight(WeightCommitBean.RecycleBean bean) {
        weightEntries.add(bean);
        mBtnCommitWeigh.setEnabled(true);
        mWeighDetailAdapter.setNewData(weightEntries);
        List<WeightCommitBean.RecycleBean> beans = mWeighDetailAdapter.getData();
        int totalScore = 0;
        if(beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                totalScore +=Integer.valueOf(beans.get(i).getScore());
            }
        }
        mTvTotalSource.setText(totalScore + "分");
    }

    @Override
    public void commitSuccess() {
        mBtnCommitWeigh.setEnabled(false);
        clearCache();
    }

    /**
     * Empties both rule lists, the entries and the user list in place, then pushes them to the
     * adapters. Both rule lists must already have been set by showRecycleRule and
     * showSecondRecycleRule.
     */
    private void clearCache() {
        mRecycleRuleBeans.clear();
        mSecondRecycleRuleBeans.clear();
        weightEntries.clear();
        mWeighUserAdapter.getData().clear();
        mWeighDetailAdapter.notifyDataSetChanged();
        mWeighUserAdapter.setNewData(mWeighUserAdapter.getData());
        mRecycleBigTypeAdapter.setNewData(mRecycleRuleBeans);
        mWeighDetailAdapter.setNewData(weightEntries);
        mTvTotalSource.setText("");
    }

    private void loadMore() {
        // mPageNum was already advanced by setData. Load-more keeps the chosen area and community.
        mPresenter.getUserByKeyword(mEtSearch.getText().toString(), mPageNum, areaId, communityId);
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
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_scan, R.id.btn_search, R.id.ll_area, R.id.ll_community, R.id.btn_commit_weigh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.btn_search:
                reset();
                // Keyword search sends null filters, but areaId and communityId keep their values
                // for later queries.
                mPresenter.getUserByKeyword(mEtSearch.getText().toString(), mPageNum, null, null);
                break;
            case R.id.ll_area:
                reset();
                mPresenter.getAreaTrees();
                break;
            case R.id.ll_community:
                reset();
                // A community list needs an area, so without one only a toast is shown.
                if (TextUtils.isEmpty(areaId)) {
                    ToastUtils.showLong("请选择省市区！");
                } else {
                    mPresenter.getCommnuitys(areaId);
                }
                break;
            case R.id.btn_commit_weigh:
                reset();
                // Sends the collected entries with the chosen user, and commitSuccess clears the
                // screen afterwards.
                mPresenter.commit(weightEntries, mUserBean);
                break;
            case R.id.toolbar_scan:
                reset();
                scanQrCode();
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void scanQrCode() {
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(this, SimpleCaptureActivity.class);
                intent.putExtra("ScanType", "weight");
                startToNewActivityForResult(intent, 10000);
            } else {
                ToastUtils.showShort("请在设置中授权");
            }
        });
    }

    private void reset() {
        // Only the page is touched, and the filters and list data stay as they are.
        if (mPageNum > 1) {
            mPageNum = 1;
        }
    }


    @Override
    public void showUserList(List<WeightUserBean> beans) {
        // A page number still at 1 means the result answers a first-page query, so the list is
        // replaced rather than appended.
        setData(mPageNum == 1, beans);
    }

    private void setData(boolean isRefresh, List data) {
        // Advanced before anything else, so mPageNum always names the next page to ask for.
        mPageNum++;
        final int size = data == null ? 0 : data.size();
        // A refresh replaces the list even when data is null or empty, and a later page appends
        // only when it has items.
        if (isRefresh) {
            mWeighUserAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mWeighUserAdapter.addData(data);
            }
        }
        // Fewer than 15 items marks the last page. For example, a first page of 15 moves to page 2
        // and allows loading more, and a following page of 4 is appended, moves to page 3 and ends
        // loading.
        if (size < 15) {
            //第一页如果不够一页就不显示没有更多数据布局
            mWeighUserAdapter.loadMoreEnd(isRefresh);
        } else {
            mWeighUserAdapter.loadMoreComplete();
        }

    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered, on the main
     * thread. It is removed once used, so that no later Weight screen receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GreenUserEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The order id comes from the event, not from mUserBean.
        mPresenter.getRecycleRule(event.getOrderId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is treated as a scan, and its "qrCode" extra looks the user up.
        if (RESULT_OK == resultCode && data != null) {
            String qrCode = data.getStringExtra("qrCode");
            // mPageNum is sent as it stands, and tapping the scan button already reset it to 1.
            mPresenter.getUserByQrCode(qrCode, mPageNum);
        }
    }

    /**
     * Area names collected while drilling into the address window. Each level's name is appended
     * on item click, and dismissing the window empties it.
     */
    private String place = "";
    @Override
    public void showAddressPopWindow(List<AreaTreesBean> result) {
        AddressPopWindow window = new AddressPopWindow(this, mPresenter, result);
        // Clearing on dismiss makes the next opening start a fresh path.
        window.setOnDismissListener(() -> {
            place = "";
        });
        window.showAtLocation(mToolbarBack, Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
        window.setOnClickListener(new AddressPopWindow.OnClickListener() {
            @Override
            public void onItemClick(AreaTreesBean areaTreesBean) {
                // A null item adds nothing to the path.
                if (areaTreesBean == null) {
                    return;
                }
                place = place+areaTreesBean.getAreaName();
            }

            @Override
            public void onConfirm(AreaTreesBean areaTreesBean) {
                // The label is built by StringUtil.placeName from the collected path and the
                // confirmed level's name.
                mTvArea.setText(StringUtil.placeName(place,areaTreesBean.getAreaName()));
                areaId = areaTreesBean.getAreaId();
                // A community picked before belongs to the old area, so it is dropped.
                communityId = null;
                mTvCommunity.setText(R.string.weight_community_text);
                mTvCommunity.setTextColor(getResources().getColor(R.color.color_111111));
                mTvArea.setTextColor(getResources().getColor(R.color.color_1890FF));
                // Re-queries with the new area and no community, at the page reset when the area
                // row was tapped.
                mPresenter.getUserByKeyword(mEtSearch.getText().toString(),mPageNum,areaId,communityId);
            }
        });
    }

    @Override
    public void showCommunityPopWindow(List<CommunitBean> result) {
        // An empty or null list shows a toast instead of an empty window.
        if (result == null || result.size() == 0) {
            ToastUtils.showShort("该地区暂时不支持该功能");
            return;
        }
        CommunitListPopWindow window = new CommunitListPopWindow(this, result);
        // Anchored on the area row, with the same top-centered placement as the address window.
        window.showAtLocation((View) findViewById(R.id.ll_area), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Picking a community keeps the current area and re-queries with both filters.
        window.setOnClickListener(((view, bean) -> {
            mTvCommunity.setText(bean.communityName);
            mTvCommunity.setTextColor(getResources().getColor(R.color.color_1890FF));
            communityId = bean.communityId;
            mPresenter.getUserByKeyword(mEtSearch.getText().toString(), mPageNum, areaId, communityId);
        }));
    }
}
