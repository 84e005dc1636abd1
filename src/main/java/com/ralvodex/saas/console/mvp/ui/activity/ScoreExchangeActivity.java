/*
 * Runs a screen that exchanges an account's score. It finds the account either at once from a
 * "qrCode" intent extra or from an 11-digit phone number the user types. The user then enters
 * either a money amount or a score, and a pair of text watchers fills the other field. The
 * presenter makes the two network calls. It gets their JSON bodies from getCheckScoreMap and
 * getExchangeScoreMap and reports back through the two onGet...Completed callbacks. The chosen
 * account is kept in mCheckScoreDataBean, which the exchange request reads. An exchange is sent
 * only after checkInput passes and the confirm dialog's OK is pressed, and success opens
 * ScoreResultActivity and closes this screen.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.ralvodex.saas.console.di.component.DaggerScoreExchangeComponent;
import com.ralvodex.saas.console.mvp.adapter.UserAdapter;
import com.ralvodex.saas.console.mvp.contract.ScoreExchangeContract;
import com.ralvodex.saas.console.mvp.helpers.KeyboardHelper;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.helpers.StringHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.mvp.listeners.SimpleTextWatcher;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.presenter.ScoreExchangePresenter;
import com.ralvodex.saas.console.utils.AssistUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreExchangeActivity extends SimpleBaseActivity<ScoreExchangePresenter> implements ScoreExchangeContract.View {

    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_album)
    TextView toolbar_album;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout rlParentPanel;
    @BindView(R.id.score_et_phone)
    EditText scoreEtPhone;
    @BindView(R.id.score_btn_query)
    TextView scoreBtnQuery;
    @BindView(R.id.score_tv_name)
    TextView scoreTvName;
    @BindView(R.id.score_tv_number)
    TextView scoreTvNumber;
    @BindView(R.id.score_tv_remain)
    TextView scoreTvRemain;
    @BindView(R.id.score_et_money)
    EditText score_et_money;
    @BindView(R.id.score_tv_yuan)
    TextView scoreTvYuan;
    @BindView(R.id.score_et_score)
    EditText score_et_score;
    @BindView(R.id.score_btn_allIn)
    TextView scoreBtnAllIn;
    @BindView(R.id.score_btn_exchangeNow)
    Button scoreBtnExchangeNow;

    private UserAdapter mUserAdapter;     // 人员列表清单适配器
    private Dialog mUserDialog;
    /**
     * Non-empty means lookups go by QR code. It is read from the intent in initData and set to
     * null when the user queries by phone, so getCheckScoreMap switches to the phone number.
     */
    private String mQrCode;
    private String mPhone;
    /**
     * The account the exchange will use. It is null until a lookup succeeds, and
     * getExchangeScoreMap refuses to build a request while it is null.
     */
    private CheckScoreBean.DataBean mCheckScoreDataBean;
    /**
     * Watchers on the money and score fields. They are built in initTextChangedListener, which
     * must run before they are attached; otherwise null would be passed to addTextChangedListener.
     */
    private SimpleTextWatcher mMoneyWatcher, mScoreWatcher;

    /**
     * Any message sent to this handler finishes the screen. onDestroy drops queued messages, so
     * none can fire after the activity is gone.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finishActivity();
        }
    };

    /**
     * Builds the Dagger component from the app component and this view. inject(this) sets
     * mPresenter, which initData and the confirm dialog call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreExchangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_exchange;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title.setText("积分兑换");
        // A missing extra gives null, and TextUtils.isEmpty then skips the automatic lookup below.
        mQrCode = getIntent().getStringExtra("qrCode");
        ScoreExchangeClickListener scoreExchangeClickListener = new ScoreExchangeClickListener();
        toolbar_back.setOnClickListener(scoreExchangeClickListener);
        scoreBtnQuery.setOnClickListener(scoreExchangeClickListener);
        scoreTvYuan.setOnClickListener(scoreExchangeClickListener);
        scoreBtnAllIn.setOnClickListener(scoreExchangeClickListener);
        scoreBtnExchangeNow.setOnClickListener(scoreExchangeClickListener);
        // The watchers must exist before the two addTextChangedListener calls that follow.
        initTextChangedListener();
        score_et_money.addTextChangedListener(mMoneyWatcher);   // 金额监听
        score_et_score.addTextChangedListener(mScoreWatcher);   // 积分监听
        // The user dialog is built here, once, because onGetCheckScoreCompleted fills and shows it
        // and needs mUserAdapter to exist.
        mUserDialog = buildUsersDialog();   // 构建用户列表
        if (!TextUtils.isEmpty(mQrCode)) {
            mPresenter.checkScore();    // 自动查询
        }
    }

    /**
     * The two watchers fill each other's fields. Each one detaches the other watcher before its
     * own field is read, so the setText it makes on the other field does not echo back and loop,
     * and attaches it again at most once.
     */
    private void initTextChangedListener() {
        mMoneyWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                score_et_score.removeTextChangedListener(mScoreWatcher);
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    refreshMoneyAndScore(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                score_et_score.removeTextChangedListener(mScoreWatcher);   // a nested pass may have re-added it
                score_et_score.addTextChangedListener(mScoreWatcher);
                // Moves both cursors to the end of the trimmed text, because setText on either
                // field would otherwise leave the caret at the start.
                score_et_money.setSelection(score_et_money.getText().toString().trim().length());
                score_et_score.setSelection(score_et_score.getText().toString().trim().length());
            }
        };
        mScoreWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                score_et_money.removeTextChangedListener(mMoneyWatcher);
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    refreshMoneyAndScore(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                score_et_money.removeTextChangedListener(mMoneyWatcher);
                score_et_money.addTextChangedListener(mMoneyWatcher);
                score_et_money.setSelection(score_et_money.getText().toString().trim().length());
                score_et_score.setSelection(score_et_score.getText().toString().trim().length());
            }
        };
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
        // Binds every @BindView field to views found under this activity's window decor view, so
        // the fields are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public Context getActivity() {
        return this;
    }

    @Override
    public String getToken() {
        // Returns null when no login is cached, rather than failing.
        LoginBean.DataBean loginBean = LoginDataCacheHelper.getLoginDataCache();
        return (null == loginBean) ? null : loginBean.getToken();
    }

    // 积分检查
    @Override
    public RequestBody getCheckScoreMap() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The QR code takes priority. The phone number is sent only when mQrCode is empty, for
            // example after the query button clears it.
            if (!TextUtils.isEmpty(mQrCode)) {
                jsonObj.put("ewm", mQrCode);
            } else {
                jsonObj.put("sjhm", scoreEtPhone.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null tells the caller no body could be built.
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
    }

    // 积分检查，回调
    @Override
    public void onGetCheckScoreCompleted(CheckScoreBean checkScoreBean) {
        // Any code other than "000000", compared ignoring case here, shows the server's message
        // and changes nothing.
        if (!"000000".equalsIgnoreCase(checkScoreBean.getCode())) {
            ToastUtils.showShort(checkScoreBean.getMessage());
            return;
        }
        if (!TextUtils.isEmpty(mQrCode)) {
            // A QR lookup uses only the first entry of the data list and shows it at once.
            mCheckScoreDataBean = checkScoreBean.getData().get(0);
            refreshUI();
        } else {
            // A phone lookup may match several accounts, so the list goes into the pick-one
            // dialog, whose item click sets mCheckScoreDataBean.
            mUserAdapter.refreshData(checkScoreBean.getData());
            mUserDialog.show();
        }
    }

    // 积分兑换
    @Override
    public RequestBody getExchangeScoreMap() {
        JSONObject jsonObj = new JSONObject();
        // The score field decides the amount sent. For example, "12" gives dhjf 12, "0" passes,
        // and "", "12.5" or "abc" throw inside parseInt, show a toast and return null.
        String scoreText = score_et_score.getText().toString().trim();
        int dhjf;
        try {
            dhjf = Integer.parseInt(scoreText);
            if (dhjf < 0) {
                ToastUtils.showShort("请输入正确的兑换金额");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("请输入正确的兑换金额");
            return null;
        }
        if (null == mCheckScoreDataBean) {
            ToastUtils.showShort("信息获取失败");
            return null;
        }
        try {
            // nullProtect wraps every string taken from the selected account before it is put in
            // the JSON.
            jsonObj.put("tenantid", StringHelper.nullProtect(mCheckScoreDataBean.getTenantid()));
            jsonObj.put("tenantgroupid", StringHelper.nullProtect(mCheckScoreDataBean.getTenantgroupid()));
            jsonObj.put("tenantuserid", StringHelper.nullProtect(mCheckScoreDataBean.getTenantuserid()));
            jsonObj.put("dhjf", dhjf);
            jsonObj.put("productid", StringHelper.nullProtect(mCheckScoreDataBean.getProductid()));
            jsonObj.put("regionid", StringHelper.nullProtect(mCheckScoreDataBean.getRegionid()));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
    }

    // 积分兑换，回调
    @Override
    public void onGetExchangeScoreCompleted(ExchangeScoreBean exchangeScoreBean) {
        // Unlike the lookup callback, this success check is case-sensitive.
        if (!("000000".equals(exchangeScoreBean.getCode()))) {
            ToastUtils.showShort(exchangeScoreBean.getMessage());
            return;
        }
        Intent intent = new Intent(this, ScoreResultActivity.class);
        intent.putExtra("title", "兑换成功");
        // The result screen gets the response data under "bean" and the title under "title", and
        // this screen then finishes, so going back skips it.
        intent.putExtra("bean", exchangeScoreBean.getData());
        startActivity(intent);
        killMyself();
    }

    /**
     * Either fills the fields from mCheckScoreDataBean or clears them. In both branches the money
     * field is emptied, which fires the money watcher, and that watcher then clears the score
     * field too.
     */
    private void refreshUI() {
        if (null == mCheckScoreDataBean) {
            scoreEtPhone.setText("");
            scoreTvName.setText("");
            scoreTvNumber.setText("");
            scoreTvRemain.setText("");
            score_et_money.setText("");
        } else {
            scoreEtPhone.setText(mCheckScoreDataBean.getSjhm());
            scoreTvName.setText(mCheckScoreDataBean.getZsxm());
            scoreTvNumber.setText(mCheckScoreDataBean.getZhhh());
            // The "" + concatenation turns the score value into text for setText.
            scoreTvRemain.setText("" + mCheckScoreDataBean.getZhjf());
            score_et_money.setText("");
        }
        scoreEtPhone.setSelection(scoreEtPhone.getText().toString().trim().length());
        scoreEtPhone.requestFocus();
    }

    // true:金额转换成积分
    // false:积分转换成金额
    private void refreshMoneyAndScore(boolean isMoneyChanged) throws Exception {
        if (isMoneyChanged) {
            String moneyText = score_et_money.getText().toString().trim();
            if (TextUtils.isEmpty(moneyText)) {
                // An emptied money field clears the score, and an emptied score field clears the
                // money below.
                score_et_score.setText("");
            } else {
                if (StringHelper.NeedAdjustMoney(moneyText)) {
                    score_et_money.setText(StringHelper.Adjust_Money_By_Money(moneyText));
                } else {
                    score_et_score.setText(StringHelper.Adjust_Score_By_Money(moneyText));
                }
            }
        } else {
            String scoreText = score_et_score.getText().toString().trim();
            if (TextUtils.isEmpty(scoreText)) {
                score_et_money.setText("");
            } else {
                score_et_money.setText(StringHelper.Adjust_Money_By_Score(scoreText));
            }
        }
    }

    // 检查输入
    private boolean checkInput() {
        if (TextUtils.isEmpty(scoreEtPhone.getText())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (scoreEtPhone.getText().toString().length() != 11 || !(AssistUtil.isPhone(scoreEtPhone.getText().toString()))) {
            ToastUtils.showShort("请输入正确手机号");
            return false;
        } else if (TextUtils.isEmpty(score_et_money.getText())) {
            ToastUtils.showShort("请输入兑换金额或积分");
            return false;
        }
        return true;
    }

    // 全部兑换
    private void allIn() {
        if (null != mCheckScoreDataBean) {
            scoreTvRemain.setText("" + mCheckScoreDataBean.getZhjf());
            score_et_money.setText(mCheckScoreDataBean.getDhje());
            score_et_money.setSelection(score_et_money.getText().toString().trim().length());
            score_et_money.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 单选用户Dialog
     */
    private Dialog buildUsersDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_smdh_list, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        mUserAdapter = new UserAdapter(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener(new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mCheckScoreDataBean = (CheckScoreBean.DataBean) view.getTag();
                refreshUI();
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * The confirm dialog fills R.string.dialog_ensure_msg through String.format with the text
     * given. The exchange-now case passes the score field's text. Only OK starts
     * mPresenter.exchangeScore, and a tap outside closes the dialog like Cancel does.
     */
    private Dialog buildEnsureDialog(String money) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ensure, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        String msg = String.format(getString(R.string.dialog_ensure_msg), money);
        ((TextView) view.findViewById(R.id.tv_message)).setText(msg);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.exchangeScore();   // 积分兑换
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Routes the clicks of all five views registered in initData through PerfectClickListener's
     * onNoDoubleClick.
     */
    private class ScoreExchangeClickListener extends PerfectClickListener {

        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                // 返回键
                case R.id.toolbar_back:
                    finishActivity();
                    break;
                // 点击“元”，聚焦金额输入框并弹出键盘
                case R.id.score_tv_yuan:
                    score_et_money.setSelection(score_et_money.getText().toString().trim().length());
                    score_et_money.requestFocus();
                    KeyboardHelper.showKeyboard(score_et_money);
                    break;
                // 查询
                case R.id.score_btn_query:
                    if (TextUtils.isEmpty(scoreEtPhone.getText())) {
                        ToastUtils.showShort("请输入手机号");
                    } else if (scoreEtPhone.getText().toString().length() != 11 || !(AssistUtil.isPhone(scoreEtPhone.getText().toString()))) {
                        ToastUtils.showShort("请输入正确手机号");
                    } else {
                        AssistUtil.hideKeyboard(v);
                        // Clears the QR code before the lookup so getCheckScoreMap sends the typed
                        // phone number instead.
                        mQrCode = null;
                        mPresenter.checkScore();
                    }
                    break;
                // 全部兑换
                case R.id.score_btn_allIn:
                    allIn();
                    break;
                // 立即兑换
                case R.id.score_btn_exchangeNow:
                    // A new confirm dialog is built on each press that passes the checks.
                    if (checkInput()) {
                        buildEnsureDialog(score_et_score.getText().toString()).show();
                    }
                    break;
            }
        }
    }
}
