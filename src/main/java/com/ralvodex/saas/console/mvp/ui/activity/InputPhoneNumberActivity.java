/*
 * Lets the user type a QR code or a phone number by hand instead of scanning, depending on the
 * "ScanType" extra sent by the caller. initData reads that extra once and sets the prompt text. On
 * commit, the trimmed text is checked with the matching helper; when it is valid, it goes back to
 * the caller under "codedInput" with RESULT_OK and the screen closes. Empty or invalid input only
 * shows a toast and keeps the screen open. Dagger injects the presenter in setupActivityComponent,
 * and onCreate binds the views.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.ralvodex.saas.console.di.component.DaggerInputPhoneNumberComponent;
import com.ralvodex.saas.console.mvp.contract.InputPhoneNumberContract;
import com.ralvodex.saas.console.mvp.helpers.PhoneHelper;
import com.ralvodex.saas.console.mvp.helpers.QrCodeHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.presenter.InputPhoneNumberPresenter;

public class InputPhoneNumberActivity extends SimpleBaseActivity<InputPhoneNumberPresenter>
        implements InputPhoneNumberContract.View {

    @BindView(R.id.transparent_view)
    View              transparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout    toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView          toolbar_title;
    @BindView(R.id.toolbar_album)
    TextView          toolbar_album;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout    rlParentPanel;
    @BindView(R.id.input_tv_type)
    TextView          inputTvType;
    @BindView(R.id.input_et_content)
    EditText          inputEtContent;
    @BindView(R.id.input_btn_commit)
    Button            inputBtnCommit;

    /**
     * "url_smxj" selects QR-code input and "url_smdh" selects phone input. Any other value,
     * including null, leaves the prompt unchanged and makes commit do nothing after the empty
     * check.
     */
    private String mScanType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInputPhoneNumberComponent.builder()
                                       .appComponent(appComponent)
                                       .view(this)
                                       .build()
                                       .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title.setText("手动输入");

        // One listener serves both views and tells them apart by view id in onNoDoubleClick.
        InputPhoneNumberClickListener listener = new InputPhoneNumberClickListener();
        toolbar_back.setOnClickListener(listener);
        inputBtnCommit.setOnClickListener(listener);

        //获取打开当前Activity的来源
        mScanType = getIntent().getStringExtra("ScanType");
        // Comparing from the literal side means a missing extra (null) matches neither branch
        // instead of throwing.
        if ("url_smxj".equals(mScanType)) {
            inputTvType.setText("输入二维码");
        } else if ("url_smdh".equals(mScanType)) {
            inputTvType.setText("输入手机号码");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates; every @BindView id above must exist in it.
        return R.layout.activity_input_phone_number;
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
        // Rejects a null message before it reaches the snackbar.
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

    /**
     * PerfectClickListener delivers clicks through onNoDoubleClick, which is the only callback
     * overridden here.
     */
    private class InputPhoneNumberClickListener extends PerfectClickListener {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_back:
                    finishActivity();
                    break;

                case R.id.input_btn_commit:
                    //提交
                    String textContent = inputEtContent.getText()
                                                       .toString()
                                                       .trim();

                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // is rejected.
                    if (TextUtils.isEmpty(textContent)) {
                        ToastUtils.showShort("请输入");
                        return;
                    }

                    if ("url_smxj".equals(mScanType)) {
                        //检查输入二维码格式
                        if (QrCodeHelper.QrCodeFormatCorrect(textContent)) {
                            // The result reuses the launching intent, so the caller's own extras
                            // such as "ScanType" come back together with "codedInput".
                            Intent resultIntent = getIntent();
                            resultIntent.putExtra("codedInput", textContent);
                            setResult(RESULT_OK, resultIntent);
                            finishActivity();
                        } else {
                            ToastUtils.showShort("二维码错误");
                        }
                    } else if ("url_smdh".equals(mScanType)) {
                        //检查输入手机号
                        if (PhoneHelper.isPhone(textContent)) {
                            // Same return path as the QR branch, taken only when
                            // PhoneHelper.isPhone accepts the text.
                            Intent resultIntent = getIntent();
                            resultIntent.putExtra("codedInput", textContent);
                            setResult(RESULT_OK, resultIntent);
                            finishActivity();
                        } else {
                            ToastUtils.showShort("手机号错误");
                        }
                    }

                    // With an unrecognised scan type the click reaches here without setting a
                    // result, and the screen stays open.
                    break;
            }
        }
    }
}
