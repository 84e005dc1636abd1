/*
 * Lists exchange records page by page and opens the detail of a tapped record. initData wires the
 * views and asks for page 1; each list answer then goes through onPreExecute, onNext and
 * doFinally, which all read pageNum. doFinally is the only place that advances pageNum, and it
 * pages from mBean, so it has to run after onNext of the same request. mExchangeRecordId carries
 * the tapped record from the click to getRecordDetail.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerRecordComponent;
import com.ralvodex.saas.console.mvp.adapter.RecordAdapter;
import com.ralvodex.saas.console.mvp.contract.RecordContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;
import com.ralvodex.saas.console.mvp.presenter.RecordPresenter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchange records (menu code url_jycx), page by page. Tapping a record asks for its detail and
 * opens RecordDetailActivity with it under "bean"; when that screen cancels the record
 * (RESULT_OK) the list is loaded again from page 1.
 */
public class RecordActivity extends SimpleBaseActivity<RecordPresenter> implements RecordContract.View {

    /**
     * Only results for this request code trigger a reload in onActivityResult.
     */
    private static final int REQUEST_DETAIL = 200;

    View toolbar_back;
    TextView toolbar_title;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * pageNum is the next page to ask for and starts at 1; pageSize is both the page size sent and
     * the threshold below which paging stops.
     */
    private int pageNum = 1, pageSize = 20;
    private RecordAdapter mAdapter;
    /**
     * The last list response, kept for doFinally, which pages from it.
     */
    private RecordBean mBean;
    /**
     * The record whose detail was asked for last.
     */
    private String mExchangeRecordId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_back = findViewById(R.id.toolbar_back);
        toolbar_title = findViewById(R.id.toolbar_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText("交易记录");
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter = new RecordAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh stays off, and load-more is switched on only by doFinally once a full
        // page has arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Asks for pageNum, which doFinally has already moved past the last page shown.
                mPresenter.getRecordList();
            }
        });

        mAdapter.setOnItemClickListener(new RecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // RecordAdapter puts the row's RecordBean.DataBean into the tapped view's tag.
                RecordBean.DataBean bean = (RecordBean.DataBean) view.getTag();
                if (bean == null) {
                    return;
                }
                mExchangeRecordId = bean.getExchangerecordid();
                mPresenter.getRecordDetail();
            }
        });

        // First request: pageNum is 1 here, so onPreExecute shows the dialog and onNext replaces
        // the list.
        mPresenter.getRecordList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RecordDetailActivity answers RESULT_OK only after a cancel: the record's state changed,
        // so the list starts again from page 1.
        if (REQUEST_DETAIL == requestCode && RESULT_OK == resultCode) {
            reload();
        }
    }

    private void reload() {
        // With pageNum back at 1, the answer replaces the adapter's rows instead of appending to
        // them.
        pageNum = 1;
        refreshLayout.setEnableLoadMore(false);
        // Clears the no-more-data state that finishLoadMoreWithNoMoreData may have left on the
        // footer.
        refreshLayout.setNoMoreData(false);
        mPresenter.getRecordList();
    }

    @Override
    public void showLoading() {
        showProgressDialog("");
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

    @Override
    public String getToken() {
        // No cached login data gives a null token.
        LoginBean.DataBean data = LoginDataCacheHelper.getLoginDataCache();
        if (data == null) return null;
        return data.getToken();
    }

    @Override
    public RequestBody getRecordList() {
        JSONObject json = new JSONObject();
        try {
            // Page numbers are sent as strings, as the other paged lists do.
            json.put("pageNum", pageNum + "");
            json.put("pageSize", pageSize + "");
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error gives no body at all, not a partial one.
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    @Override
    public RequestBody getRecordDetail() {
        JSONObject json = new JSONObject();
        try {
            // Set by the last item click; the detail request is sent only after that.
            json.put("exchangerecordid", mExchangeRecordId);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    @Override
    public void onPreExecute() {
        // Later pages show the footer's loading animation instead of the blocking dialog;
        // doFinally ends whichever one started.
        if (1 == pageNum) showProgressDialog("");
    }

    @Override
    public void onNext(RecordBean bean) {
        // Stored before the code check, so doFinally also sees a failed answer and then leaves
        // pageNum as it is.
        mBean = bean;
        if (!"000000".equalsIgnoreCase(bean.getCode())) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }
        List<RecordBean.DataBean> data = bean.getData();
        // A missing list counts as empty: on page 1 it clears the rows, on later pages it adds
        // nothing.
        if (data == null) data = new ArrayList<>();
        if (1 == pageNum) {
            mAdapter.refreshData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void onNext(RecordDetailBean bean) {
        if (!"000000".equalsIgnoreCase(bean.getCode())) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }
        // A success code with no data is treated as a failure and shows the server's message.
        if (bean.getData() == null) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }
        Intent intent = new Intent(this, RecordDetailActivity.class);
        intent.putExtra("bean", bean.getData());
        // Started for a result, so a cancel in the detail screen comes back through
        // onActivityResult.
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void doFinally() {
        // Mirrors onPreExecute: page 1 closes the dialog, any later page stops the footer
        // animation.
        if (1 == pageNum) {
            hideProgressDialog();
        } else {
            refreshLayout.finishLoadMore();
        }
        // pageNum advances only after a successful page, so a failed page is asked for again
        // with the same number.
        if (mBean != null && "000000".equalsIgnoreCase(mBean.getCode())) {
            // Example: page 1 brings 20 rows, so pageNum becomes 2 and load-more is on; page 2
            // brings 7, so pageNum becomes 3 and, since 20 > 7, the footer shows no more data.
            int size = mBean.getData() == null ? 0 : mBean.getData().size();
            pageNum++;
            // When the last page holds exactly 20 rows, one more request returns an empty page,
            // and only that empty page ends paging.
            if (pageSize > size) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
            }
        }
        // Cleared so that a later doFinally with no list answer in between does not page on again
        // from an old answer.
        mBean = null;
    }
}
