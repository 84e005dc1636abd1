/*
 * Runs a card-binding form. The user scans a QR code, the activity trims it and asks the presenter
 * to verify it, then picks a community from RegionActivity and fills in name, phone and house
 * number before submitting. Both requests share one response handler, onNext. The isCommit flag
 * tells onNext which request it is answering: getCheckQrCode sets it false and getSmbkCommit sets
 * it true, and both build JSON request bodies from state held here. A successful check shows the
 * code in tv_card, and a successful submit opens ResultActivity and finishes this screen.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerScanCardComponent;
import com.ralvodex.saas.console.mvp.contract.ScanCardContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;
import com.ralvodex.saas.console.mvp.presenter.ScanCardPresenter;
import com.ralvodex.saas.console.utils.AssistUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码办卡
 *
 */
public class ScanCardActivity extends SimpleBaseActivity<ScanCardPresenter> implements ScanCardContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_house)
    EditText et_house;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Read from the launch intent and forwarded unchanged to RegionActivity, so it is null if the
     * caller omitted it.
     */
    private String mOrderid;
    private String mEwmValue;//二维码值
    private boolean isCommit = false;
    /**
     * Set only by the request-104 result. getSmbkCommit reads its community id.
     */
    private RegionBean.DataBean mBean;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanCardComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOrderid = getIntent().getStringExtra("orderid");
        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText("扫码办卡");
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
    @OnClick({R.id.toolbar_back, R.id.ll_neighbourhood ,R.id.iv_scan,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.ll_neighbourhood://选择小区
                Intent intent = new Intent(this, RegionActivity.class);
                intent.putExtra("orderid",mOrderid);
                // Request code 104 must match the community branch in onActivityResult. Code 103
                // below matches the scan branch.
                startToNewActivityForResult(intent, 104);
                break;

            case R.id.iv_scan://扫描二维码
                Intent scanIntent = new Intent(this, SimpleCaptureActivity.class);
                scanIntent.putExtra("ScanType","smbk_user");
                startToNewActivityForResult(scanIntent, 103);

                break;
            case R.id.btn_commit://提交
                // checkInput toasts the first failing field, so the presenter is asked to submit
                // only when every check passes.
                if(checkInput()){
                    mPresenter.getSmbkCommit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, keeping the earlier code and community.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 103://扫描二维码

                    mEwmValue = data.getStringExtra("qrCode");

                    // Keeps the characters at indices 4 through 13, ten characters in all. For
                    // example, "ABCD0123456789XYZ" becomes "0123456789". This trimmed value is
                    // what getCheckQrCode sends and what onNext later shows.
                    mEwmValue = mEwmValue.substring(4,14);
                    AssistUtil.d("二维码：" + mEwmValue );

                    //验证二维码
                    mPresenter.getCheckQrCode();

                    break;
                case 104://小区
                    // Any failure while reading the "data" extra or its name is printed, and
                    // tv_neighbourhood keeps its previous text.
                    try{
                        mBean = (RegionBean.DataBean) data.getSerializableExtra("data");
                        tv_neighbourhood.setText(mBean.getCjmc());

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 获取登录令牌
     */
    @Override
    public String getToken() {
        // Returns null when no login data is cached.
        LoginBean.DataBean dataBean = LoginDataCacheHelper.getLoginDataCache();
        if (dataBean != null) {
            return dataBean.getToken();
        } else {
            return null;
        }
    }

    @Override
    public RequestBody getCheckQrCode() {
        // Marking this as a check before the body is built lets onNext show the code instead of
        // treating success as a completed submit.
        isCommit = false;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ewm", mEwmValue);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Both request bodies use this JSON media type with UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, jsonObject.toString());
    }

    @Override
    public void onNext(BaseBean bean) {
        // Only the code "000000", compared ignoring case, counts as success. Any other code,
        // including null, toasts the server message and stops.
        if (!"000000".equalsIgnoreCase(bean.getCode())) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }

        // The flag reflects whichever body builder ran last.
        if(isCommit){
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("message", "绑定业主卡成功");
            startToNewActivity(intent);
            finish();

        }else {
            tv_card.setText(mEwmValue);
        }

    }

    /**
     * 提交
     */
    @Override
    public RequestBody getSmbkCommit() {
        isCommit = true;
        JSONObject jsonObject = new JSONObject();
        try {
            // Values are read from the views at submit time, so tv_card must already hold the
            // verified code that onNext displayed.
            jsonObject.put("ewm", tv_card.getText());
            jsonObject.put("tenantUserName",et_name.getText() );
            jsonObject.put("phone", et_phone.getText());
            jsonObject.put("tenantAddressNo", et_house.getText());
            // Uses the community chosen in the request-104 result.
            jsonObject.put("communityid", mBean.getCommunityid());

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, jsonObject.toString());
    }

    /**
     * 校验
     */
    private boolean checkInput(){
        // Checks run in this order and stop at the first failure with a toast: card, name, phone
        // present, phone length, house number, community.
        if(TextUtils.isEmpty(tv_card.getText())){
            ToastUtils.showShort("请扫描卡号");
            return  false;
        }
        if(TextUtils.isEmpty(et_name.getText())){
            ToastUtils.showShort("请输入姓名");
            return  false;
        }

        if(TextUtils.isEmpty(et_phone.getText())){
            ToastUtils.showShort("请输入手机号");
            return  false;
        }

        // Length counts characters, not digits. For example, a 10-digit phone passes the empty
        // check but fails here, and any 11-character text passes.
        if(et_phone.getText().toString().length()!=11){
            ToastUtils.showShort("请输入正确手机号");
            return  false;
        }

        if(TextUtils.isEmpty(et_house.getText())){
            ToastUtils.showShort("请输入户号");
            return  false;
        }

        if(TextUtils.isEmpty(tv_neighbourhood.getText())){
            ToastUtils.showShort("选择小区");
            return  false;
        }

        return  true;
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_scan_card;
    }

    /**
     * Loading callbacks do nothing here, so no progress indicator appears during the check or the
     * submit.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
