/*
 * Login screen using a phone number and a six-character verification code. It also serves as an
 * entry point that goes straight to MainActivity when a cached login exists and the
 * "ManuallyLogin" extra is not set. As the view side of LoginContract, getVerificationCodeMap and
 * getLoginMap build JSON request bodies from the input fields, and the two completion callbacks
 * handle the responses. A successful code request starts a countdown, run by mHandler, that keeps
 * the code button disabled for about a minute. A successful login caches the response data and
 * moves on to MainActivity.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.SimpleBaseActivity;
import com.ralvodex.saas.console.di.component.DaggerLoginComponent;
import com.ralvodex.saas.console.mvp.contract.LoginContract;
import com.ralvodex.saas.console.mvp.helpers.KeyboardHelper;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.helpers.PhoneHelper;
import com.ralvodex.saas.console.mvp.helpers.StringHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.VerificationCodeBean;
import com.ralvodex.saas.console.mvp.presenter.LoginPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends SimpleBaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.transparent_view)
    View           transparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView       toolbar_title;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout rlParentPanel;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    TextView btnGetVerificationCode;
    @BindView(R.id.btn_doLogin)
    Button   btnDoLogin;

    /**
     * Runs the countdown on the main thread. Each message carries the seconds left in arg1; the
     * handler shows that value and posts arg1 - 1 one second later. Example: starting from 60, "60
     * 秒" shows at once, "0 秒" after 60 s, and the -1 message after 61 s restores the button. The
     * null checks skip UI updates once the views have been unbound, but posting continues until
     * -1.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int second = msg.arg1;

            if (second < 0) {
                if (btnGetVerificationCode != null) {
                    btnGetVerificationCode.setText("获取验证码");
                    btnGetVerificationCode.setEnabled(true);
                    btnGetVerificationCode.setBackgroundResource(R.drawable.bg_4098ff_6666);
                    btnGetVerificationCode.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
                // Removes every message still queued, so no second countdown chain keeps running
                // after the button is restored.
                mHandler.removeCallbacksAndMessages(null);
            } else {
                if (btnGetVerificationCode != null) {
                    btnGetVerificationCode.setText(second + " 秒");
                    btnGetVerificationCode.setEnabled(false);
                    btnGetVerificationCode.setBackgroundResource(R.drawable.bg_ffffff_4098ff_6666);
                    btnGetVerificationCode.setTextColor(Color.parseColor("#FF4098FF"));
                }
                Message message = Message.obtain();
                message.arg1 = second - 1;
                mHandler.sendMessageDelayed(message, 1000);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                            .appComponent(appComponent)
                            .view(this)
                            .build()
                            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The login layout contains the shared toolbar views; here the toolbar panel is hidden and
        // the transparent view gets a white background.
        transparentView.setBackgroundResource(R.color.color_ffffffff);
        rlParentPanel.setVisibility(View.GONE);

        LoginClickListener loginClickListener = new LoginClickListener();
        btnGetVerificationCode.setOnClickListener(loginClickListener);
        btnDoLogin.setOnClickListener(loginClickListener);

        //获取打开当前Activity的来源
        boolean ManuallyLogin = getIntent().getBooleanExtra("ManuallyLogin", false);

        LoginBean.DataBean loginBeanCache = LoginDataCacheHelper.getLoginDataCache();
        // The extra defaults to false, so a launch without it is treated as an automatic login
        // from the cache.
        if (ManuallyLogin) {
            //手动登录
            if (loginBeanCache != null) {
                etPhoneNumber.setText(loginBeanCache.getSjhm());
                // Puts the cursor after the restored phone number.
                etPhoneNumber.setSelection(etPhoneNumber.getText()
                                                        .toString()
                                                        .trim()
                                                        .length());
            }
            // 退出登录: the phone is filled in, then the cached login is dropped.
            LoginDataCacheHelper.setLoginDataCache(null);
        } else {
            //使用缓存自动登录
            if (loginBeanCache != null) {
                // finish runs before MainActivity starts, so the login screen does not stay behind
                // it. With no cache, the screen simply stays open for manual entry.
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startToNewActivity(intent);
            }
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so no tick is handled after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public RequestBody getVerificationCodeMap() {
        //提交手机号，获取验证码
        String phone_number = etPhoneNumber.getText()
                                           .toString()
                                           .trim();
        // On an invalid number this shows a toast and returns null instead of a body.
        if (!PhoneHelper.isPhone(phone_number)) {
            ToastUtils.showShort("手机号无效");
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The body has the single key "sjhm" holding the trimmed number.
            jsonObject.put("sjhm", StringHelper.nullProtect(phone_number));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // OkHttp sends the JSON text as a UTF-8 body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    @Override
    public void onGetVerificationCodeCompleted(VerificationCodeBean response) {
        // Only the code "000000" counts as success. Other codes show the response's own message,
        // and a null response does nothing.
        if (null != response && "000000".equals(response.getCode())) {
            ToastUtils.showShort("验证码发送成功");
            // The "60" set here is replaced almost at once by "60 秒" when the handler processes
            // the message sent below.
            btnGetVerificationCode.setText("60");
            btnGetVerificationCode.setEnabled(false);
            btnGetVerificationCode.setBackgroundResource(R.drawable.bg_ffffff_4098ff_6666);
            btnGetVerificationCode.setTextColor(Color.parseColor("#FF4098FF"));

            Message message = Message.obtain();
            message.arg1 = 60;
            // Sent without delay, so the first tick is handled right away and each later tick is
            // delayed by one second.
            mHandler.sendMessage(message);
        } else if (response != null) {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public RequestBody getLoginMap() {
        //提交手机号和验证码，登录
        String phone_number = etPhoneNumber.getText()
                                           .toString()
                                           .trim();
        if (!PhoneHelper.isPhone(phone_number)) {
            ToastUtils.showShort("手机号无效");
            return null;
        }

        //获取验证码
        String verification_code = etVerificationCode.getText()
                                                     .toString()
                                                     .trim();
        // The code must be exactly 6 characters after trimming; any characters are accepted,
        // digits or not.
        if (verification_code == null || verification_code.length() != 6) {
            ToastUtils.showShort("验证码错误");
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sjhm", StringHelper.nullProtect(phone_number));
            // The login body carries the number under "sjhm" and the code under "yzm".
            jsonObject.put("yzm", StringHelper.nullProtect(verification_code));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    @Override
    public void onLoginCompleted(LoginBean response) {
        if (response != null && "000000".equals(response.getCode())) {
            ToastUtils.showShort("登录成功");
            //数据保存本地
            LoginDataCacheHelper.setLoginDataCache(response.getData());
            //登录成功
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startToNewActivity(intent);
        } else if (response != null) {
            ToastUtils.showShort(response.getMessage());
        }
    }

    /**
     * Returns this activity as the Context the contract asks for.
     */
    @Override
    public Context getActivity() {
        return this;
    }

    private class LoginClickListener extends PerfectClickListener {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_get_verification_code:
                    //获取验证码
                    etVerificationCode.setText("");
                    mPresenter.getVerificationCode();
                    KeyboardHelper.hideKeyboard(btnGetVerificationCode);
                    break;
                case R.id.btn_doLogin:
                    //登录
                    mPresenter.login();
                    KeyboardHelper.hideKeyboard(btnDoLogin);
                    break;
            }
        }
    }

}
