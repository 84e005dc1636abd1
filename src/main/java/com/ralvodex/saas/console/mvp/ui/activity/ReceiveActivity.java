/*
 * Drives a bag handout screen for one work order: it searches service users by name with paged
 * loading, then binds a scanned bag to the chosen user. A user is picked in one of two ways.
 * Tapping a list row sends tenantgroupid, and scanning a user code (request 100) sends ewm; both
 * go through getReceiveScan, whose reply stores mTenantgroupid and shows a confirm dialog.
 * Confirming starts a bag scan (request 101), whose code getReceiveBind sends together with the
 * tenant group and the order id. The get…Request methods build their JSON bodies from fields that
 * are set just before each presenter call, so those fields must be assigned first.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralvodex.saas.console.di.component.DaggerReceiveComponent;
import com.ralvodex.saas.console.mvp.adapter.ReceiveAdapter;
import com.ralvodex.saas.console.mvp.contract.ReceiveContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBindBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveScanBean;
import com.ralvodex.saas.console.mvp.presenter.ReceivePresenter;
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

public class ReceiveActivity extends SimpleBaseActivity<ReceivePresenter> implements ReceiveContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_album)
    TextView toolbar_album;
    @BindView(R.id.toolbar_scan)
    ImageView iv_scan;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rf)
    SmartRefreshLayout rf;

    private ReceiveAdapter mAdapter;

    /**
     * One-based search page. The search button resets it to 1, and doFinally increments it after
     * each successful page. Page 1 means the list is replaced and the progress dialog is used.
     */
    private int pageNum = 1;
    /**
     * Sent with every search and compared with the reply size to detect the last page.
     */
    private int pageSize = 20;
    /**
     * The last search reply, handed from onNext to doFinally and cleared there.
     */
    private ReceiveBean mReceiveBean;
    /**
     * Holds the scanned user code after request 100, then is overwritten by the bag code after
     * request 101.
     */
    private String mEwmValue;
    /**
     * Chooses which key getReceiveScanRequest sends: ewm when true, tenantgroupid when false.
     */
    private boolean isEwm = false;
    /**
     * Set by a row tap or by the scan reply, and read by both the scan and bind requests.
     */
    private String mTenantgroupid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReceiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receive;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 标题
        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_album.setVisibility(View.GONE);
        iv_scan.setVisibility(View.VISIBLE);
        toolbar_title.setText("助老领袋");

        //适配器
        mAdapter = new ReceiveAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);

        //刷新组件
        rf.setRefreshHeader(new MaterialHeader(this));
        rf.setRefreshFooter(new ClassicsFooter(this));
        // Both pull gestures start off; load more is enabled only in doFinally, once a full page
        // has arrived.
        rf.setEnableRefresh(false);
        rf.setEnableLoadMore(false);

        //刷新监听
        rf.setOnLoadMoreListener(new OnLoadMoreListener() { //上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page, relying on pageNum having already been advanced by the
                // previous doFinally.
                mPresenter.getReceiveSearch();
            }
        });

        // item的点击事件 1.扫码绑定 2.直接绑定
        mAdapter.setOnItemClickListener(new ReceiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Relies on the tapped row view carrying its DataBean as the view tag.
                ReceiveBean.DataBean dataBean = (ReceiveBean.DataBean) view.getTag();
                // 2.直接绑定
                isEwm = false;
                // With isEwm cleared, the scan request sends this tenant group id instead of a
                // scanned code.
                mTenantgroupid = dataBean.getTenantgroupid();
                mPresenter.getReceiveScan();
            }
        });

        // init data
        mPresenter.getReceiveSearch();
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_scan, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_scan:
                // 1.扫码绑定 参数扫码标识，即扫描用户码 扫描工单项
                scanUser();
                break;
            case R.id.toolbar_back:
                // 返回
                finishActivity();
                break;
            case R.id.btn_search:
                // Resetting to page 1 makes the reply replace the list and shows the progress
                // dialog instead of the footer.
                pageNum = 1;
                mPresenter.getReceiveSearch();
                break;
            default:
        }
    }

    /**
     * 二维码扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 answers scanUser and 101 answers scanBag; any result other than RESULT_OK is
        // ignored.
        switch (requestCode) {
            case 100:
                // 扫描user回调
                if (RESULT_OK == resultCode) {
                    // Reads the user code from the scanner's "qrCode" extra, then marks the
                    // request as scan-based.
                    mEwmValue = data.getStringExtra("qrCode");
                    // 参数扫码标识，即扫描用户码 扫描工单项
                    isEwm = true;// 扫码绑定告诉接口二维码
                    mPresenter.getReceiveScan();
                }
                break;
            case 101:
                // 扫描bag回调
                if (RESULT_OK == resultCode) {
                    // The bag code replaces the user code, while mTenantgroupid keeps the value
                    // from the scan reply.
                    mEwmValue = data.getStringExtra("qrCode");
                    AssistUtil.d("二维码：" + mEwmValue);
                    mPresenter.getReceiveBind();
                }
                break;
            default:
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

        AssistUtil.d(message);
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
        // 从登录缓存获取token
        LoginBean.DataBean dataBean = LoginDataCacheHelper.getLoginDataCache();
        // With no cached login, the token is null.
        if (dataBean == null) return null;
        return dataBean.getToken();
    }

    @Override
    public RequestBody getReceiveSearchRequest() {
        // The order id comes from the launching intent's "orderid" extra.
        String orderId = getIntent().getStringExtra("orderid");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tenantUserName", et_search.getText().toString()); // 租户姓名，查询条件
            jsonObject.put("orderid", orderId); // 子工单ID
            // Page number and size are sent as strings, not numbers.
            jsonObject.put("pageNum", pageNum + ""); // 页码
            jsonObject.put("pageSize", pageSize + ""); // 每页条数
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // Sent as a UTF-8 JSON body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    @Override
    public void onPreExecute() {
        // Only the first page shows the dialog; later pages use the footer's loading state, which
        // doFinally closes.
        if (1 == pageNum)
            showProgressDialog("");
    }

    // 助老领袋 查询服务对象用户
    @Override
    public void onNext(ReceiveBean bean) {
        AssistUtil.d(bean.toString());
        mReceiveBean = bean;
        // A reply counts as a success only when its code equals "000000", ignoring case. Otherwise
        // its message is shown as a toast and the list is left unchanged.
        if ("000000".equalsIgnoreCase(bean.getCode())) {
            // Page 1 replaces the list, and later pages append to it.
            if (1 == pageNum)
                mAdapter.refreshData(bean.getData());
            else
                mAdapter.addData(bean.getData());
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void doFinally() {
        // Mirrors onPreExecute: it closes the dialog for page 1, and otherwise ends the footer's
        // load.
        if (1 == pageNum)
            hideProgressDialog();
        else
            rf.finishLoadMore();

        // pageNum
        if (mReceiveBean != null && "000000".equalsIgnoreCase(mReceiveBean.getCode())) {
            // Example: with pageSize 20, a reply of 20 rows moves pageNum from 1 to 2 and enables
            // load more. A later reply of 7 rows gives 20 > 7, so the footer shows no more data. A
            // last page of exactly 20 rows leaves load more on, and the next, shorter reply ends
            // it.
            pageNum++;
            // 加载完成
            if (pageSize > mReceiveBean.getData().size()) {
                rf.finishLoadMoreWithNoMoreData();
            } else {
                rf.setEnableLoadMore(true);
                rf.setNoMoreData(false);
            }
        }
        // Cleared so that a request whose onNext never ran cannot reuse an older reply to advance
        // pageNum.
        mReceiveBean = null;
    }

    @Override
    public RequestBody getReceiveScanRequest() {
        String orderId = getIntent().getStringExtra("orderid");
        JSONObject jsonObject = new JSONObject();
        try {
            // The body always carries orderid plus exactly one of ewm or tenantgroupid, chosen by
            // isEwm.
            if (isEwm) {
                // 1.通过二维码绑定 扫描用户码扫描时需要传递ewm 二维码字符串
                jsonObject.put("ewm", mEwmValue);          //参数扫码标识，即扫描用户码 扫描工单项
            } else {
                // 2.通过直接绑定 传递租户组id、工单号
                jsonObject.put("tenantgroupid", mTenantgroupid);
            }
            jsonObject.put("orderid", orderId); // 子工单ID
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    // 助老领袋 扫描用户码
    @Override
    public void onNext(ReceiveScanBean bean) {
        if ("000000".equalsIgnoreCase(bean.getCode())) {
            ReceiveScanBean.DataBean data = bean.getData();
            // Stores the user's tenant group so the later bind request carries it, whichever route
            // led here.
            mTenantgroupid = data.getTenantgroupid(); //tenantgroupid  服务对象ID
            String dialogbind = getString(R.string.dialog_binding_msg);
            // Fills dialog_binding_msg with area, address, name and phone, in that order.
            String bindingMessage = String.format(dialogbind, data.getArea(), data.getAddr(), data.getTenantUserName(), data.getPhone());
            buildBindingDialog(bindingMessage).show();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public RequestBody getReceiveBindRequest() {
        String orderId = getIntent().getStringExtra("orderid");
        JSONObject jsonObject = new JSONObject();
        try {
            // 2.扫描bag，参数 ewm 二维码字符串
            jsonObject.put("ewm", mEwmValue);        //参数扫码标识，即扫描用户码 扫描工单项
            // The bind request pairs the bag code in ewm with the tenant group chosen earlier and
            // the order id.
            jsonObject.put("tenantgroupid", mTenantgroupid); //租户组ID
            jsonObject.put("orderid", orderId);  //子工单ID
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    //助老领袋 —— 绑定用户
    @Override
    public void onNext(ReceiveBindBean bean) {
        if ("000000".equalsIgnoreCase(bean.getCode())) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("message", "绑定袋子成功");
            // On success, opens ResultActivity with a fixed success message.
            ReceiveActivity.this.startToNewActivity(intent);
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    private Dialog buildBindingDialog(String msg) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_binding, null);
        final Dialog dialog = new AlertDialog.Builder(this).setView(v).create();
        // Tapping outside closes the dialog without starting the bag scan; only the OK button
        // continues.
        dialog.setCanceledOnTouchOutside(true);

        TextView tvMsg = v.findViewById(R.id.tv_message);
        tvMsg.setText(msg);

        v.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog first, then asks for permissions and starts the bag scanner.
                dialog.dismiss();
                scanBag();
            }
        });

        return dialog;
    }

    // 扫描user
    private void scanUser() {
        // Asks for storage and camera together; granted is true only when both are given. The
        // scanner is started with request code 100, so its result returns to the user-scan case in
        // onActivityResult.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(this, SimpleCaptureActivity.class);
                intent.putExtra("ScanType", "zlld_user");
                ReceiveActivity.this.startToNewActivityForResult(intent, 100);
            } else {
                ToastUtils.showShort("请在设置中授权");
            }
        });
    }

    // 扫描bag
    private void scanBag() {
        // Same permission check as scanUser, but with the bag scan type and request code 101, so
        // the result leads to the bind request.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(this, SimpleCaptureActivity.class);
                intent.putExtra("ScanType", "zlld_bag");
                ReceiveActivity.this.startToNewActivityForResult(intent, 101);
            } else {
                ToastUtils.showShort("请在设置中授权");
            }
        });
    }

    @Override
    public Context getActivity() {
        return this;
    }
}
