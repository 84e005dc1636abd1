/*
 * Lets the user pick a residential community (小区) from a searchable, paged server list and returns
 * the chosen row to the caller. initData reads the "orderid" extra, sets up the list and the
 * load-more footer, and requests page 1; the search button restarts at page 1 with the typed name.
 * getRegionList builds each request body from the search text, the order id and the shared
 * pageNum/pageSize. onPreExecute, onNext and doFinally decide whether rows are replaced or
 * appended and advance pageNum. Tapping a row sets RESULT_OK with that row's DataBean under "data"
 * and finishes.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerRegionComponent;
import com.ralvodex.saas.console.mvp.adapter.RegionAdapter;
import com.ralvodex.saas.console.mvp.contract.RegionContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;
import com.ralvodex.saas.console.mvp.presenter.RegionPresenter;
import com.ralvodex.saas.console.utils.AssistUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionActivity extends SimpleBaseActivity<RegionPresenter> implements RegionContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rf)
    SmartRefreshLayout rf;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * pageNum is the next page to request, starting at 1, and it advances only in doFinally after
     * a success. Page 1 replaces the list; later pages append to it.
     */
    private int pageNum = 1, pageSize = 20;
    private RegionAdapter mAdapter;
    /**
     * Holds the latest response from onNext until doFinally. It is cleared afterwards so a later
     * call in which onNext does not run never reuses an older response.
     */
    private RegionBean mBean;
    private String mOrderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_region;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderid");
        et_search.setHint("请输入小区名称");
        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText("小区选择");
        mAdapter = new RegionAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        rf.setRefreshHeader(new MaterialHeader(this));
        rf.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh stays off. Load-more starts off and is turned on in doFinally once a
        // full page has arrived.
        rf.setEnableRefresh(false);
        rf.setEnableLoadMore(false);
        rf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current pageNum, which doFinally has already advanced past the last
                // page loaded.
                mPresenter.getRegionList();
            }
        });
        mAdapter.setOnItemClickListener(new RegionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The row's DataBean is read from the clicked view's tag, and the cast expects
                // that type there.
                RegionBean.DataBean bean = (RegionBean.DataBean) v.getTag();
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mPresenter.getRegionList();
    }

    @OnClick({R.id.toolbar_back,R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_search:
                // Resetting to 1 makes the search result replace the list rather than append to
                // it.
                pageNum = 1;
                mPresenter.getRegionList();
                break;
        }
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
        LoginBean.DataBean data = LoginDataCacheHelper.getLoginDataCache();
        if(data == null)return null;
        return data.getToken();
    }

    @Override
    public RequestBody getRegionList() {
        JSONObject json = new JSONObject();
        try {
            // All four values go as strings. For example, page 3 of size 20 sends "3" and "20". A
            // missing orderid extra leaves mOrderId null, and Android's JSONObject.put with null
            // omits the key.
            json.put("cjmc",et_search.getText().toString());
            json.put("orderid",mOrderId);
            json.put("pageNum",pageNum+"");
            json.put("pageSize",pageSize+"");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    @Override
    public void onPreExecute() {
        // Only the first page shows the progress dialog; later pages rely on the footer's loading
        // state.
        if(1 == pageNum)showProgressDialog("");
    }

    @Override
    public void onNext(RegionBean bean) {
        AssistUtil.d(bean.toString());
        mBean = bean;
        // On a failure code the list is left unchanged. mBean stays set, so doFinally sees the
        // failure and does not advance pageNum, and the next load asks for the same page.
        if(!"000000".equalsIgnoreCase(bean.getCode())) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }

        if(1 == pageNum){
            mAdapter.refreshData(bean.getData());
        } else {
            mAdapter.addData(bean.getData());
        }
    }

    @Override
    public void doFinally() {
        // This mirrors onPreExecute: page 1 closes the dialog, while later pages stop the footer
        // animation.
        if(1 == pageNum){
            hideProgressDialog();
        } else {
            rf.finishLoadMore();//加载结束
        }
        // With pageSize 20, a page of 20 rows moves pageNum from 1 to 2 and enables load-more. A
        // following page of 7 rows moves pageNum to 3, and since 7 < 20 the footer shows that
        // there is no more data.
        if(mBean != null && "000000".equalsIgnoreCase(mBean.getCode())){
            pageNum++;
            if(pageSize > mBean.getData().size()) {
                rf.finishLoadMoreWithNoMoreData();//加载结束
            } else {
                rf.setEnableLoadMore(true);//启用上拉加载功能
                rf.setNoMoreData(false);//恢复上拉状态
            }
        }
        mBean = null;
    }
}
