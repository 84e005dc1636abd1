/*
 * Shows one exchange record passed in through the intent as eight label/value rows, and lets the
 * user print it as a receipt or cancel it. The record is read once in initData into mBean, and
 * both the print handler and the cancel request body read it from there. The print and cancel
 * buttons are made visible only for a completed order, and the cancel button also depends on an
 * age check on the record's creation time. Cancelling goes through a confirmation dialog and then
 * the presenter. getToken and getCancelRecord supply the contract's token and JSON body, and
 * onNext closes the screen with RESULT_OK when the response code is "000000".
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.di.component.DaggerRecordDetailComponent;
import com.ralvodex.saas.console.mvp.contract.RecordDetailContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;
import com.ralvodex.saas.console.mvp.presenter.RecordDetailPresenter;
import com.ralvodex.saas.console.utils.AssistUtil;
import com.ralvodex.saas.console.zkc.MvpBasePrinterActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The printer base activity supplies mIzkcService, which the print button depends on.
 */
public class RecordDetailActivity extends MvpBasePrinterActivity<RecordDetailPresenter> implements RecordDetailContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Each itemN is an included row whose tv1 holds the label and tv2 the value. initData fills
     * the rows in this order: time, owner, household number, phone, points, store, cashier,
     * status.
     */
    @BindView(R.id.item1)
    View item1;
    @BindView(R.id.item2)
    View item2;
    @BindView(R.id.item3)
    View item3;
    @BindView(R.id.item4)
    View item4;
    @BindView(R.id.item5)
    View item5;
    @BindView(R.id.item6)
    View item6;
    @BindView(R.id.item7)
    View item7;
    @BindView(R.id.item8)
    View item8;

    @BindView(R.id.btn_print)
    Button btn_print;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    /**
     * Set once in initData and read later by the print handler and getCancelRecord, so both act on
     * the same record.
     */
    private RecordDetailBean.DataBean mBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title.setText("交易详情");
        // The launching intent must carry a serializable DataBean under "bean". Without it, mBean
        // is null and the next line throws.
        mBean = (RecordDetailBean.DataBean) getIntent().getSerializableExtra("bean");

        // createtime is in milliseconds and is formatted as yyyy-MM-dd HH:mm:ss in the device
        // locale.
        String time = TimeUtils.millis2String(mBean.getCreatetime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        ((TextView) item1.findViewById(R.id.tv1)).setText("订单时间");
        ((TextView) item1.findViewById(R.id.tv2)).setText(time);

        ((TextView) item2.findViewById(R.id.tv1)).setText("业主姓名");
        ((TextView) item2.findViewById(R.id.tv2)).setText(mBean.getZhnc());

        ((TextView) item3.findViewById(R.id.tv1)).setText("小区户号");
        ((TextView) item3.findViewById(R.id.tv2)).setText(mBean.getZhhh());

        ((TextView) item4.findViewById(R.id.tv1)).setText("手机号码");
        ((TextView) item4.findViewById(R.id.tv2)).setText(mBean.getSjhm());

        ((TextView) item5.findViewById(R.id.tv1)).setText("交易积分");
        ((TextView) item5.findViewById(R.id.tv2)).setText(mBean.getDhjf()+"");

        ((TextView) item6.findViewById(R.id.tv1)).setText("门店名称");
        ((TextView) item6.findViewById(R.id.tv2)).setText(mBean.getMdmc());

        ((TextView) item7.findViewById(R.id.tv1)).setText("收银员姓名");
        ((TextView) item7.findViewById(R.id.tv2)).setText(mBean.getZsxm());

        ((TextView) item8.findViewById(R.id.tv1)).setText("订单状态");
        // The literal is the receiver, so a null ddzt takes the else branch. Only "1" counts as
        // completed (已完成); any other value shows cancelled (已撤单) in grey and leaves both buttons
        // as the layout defines them.
        if("1".equalsIgnoreCase(mBean.getDdzt())){
            ((TextView) item8.findViewById(R.id.tv2)).setText("已完成");
            ((TextView) item8.findViewById(R.id.tv2)).setTextColor(getResources().getColor(R.color.color_FF9B10));
            btn_print.setVisibility(View.VISIBLE);
            AssistUtil.d("秒："+ TimeUtils.getTimeSpanByNow(mBean.getCreatetime(), TimeConstants.SEC));
            // 3*24*3600 is 259200 seconds, three days. With a span of -100000 the sum is 159200 >
            // 0 and the cancel button shows; with -300000 the sum is -40800 and it stays hidden.
            if(TimeUtils.getTimeSpanByNow(mBean.getCreatetime(), TimeConstants.SEC) + 3*24*3600 > 0)btn_cancel.setVisibility(View.VISIBLE);
        } else {
            ((TextView) item8.findViewById(R.id.tv2)).setText("已撤单");
            ((TextView) item8.findViewById(R.id.tv2)).setTextColor(getResources().getColor(R.color.color_CCCCCC));
        }

    }

    /**
     * One handler serves the toolbar back button and both action buttons, dispatched on the view
     * id.
     */
    @OnClick({R.id.toolbar_back,R.id.btn_print,R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_print:
                // When the inherited printer service is null, a "device not supported" toast is
                // shown and nothing is printed.
                if (mIzkcService == null) {
                    ToastUtils.showShort("您的设备不支持！");
                    return;
                }
                // The receipt goes out as separate GBK text calls, in order: title, time, owner,
                // household, phone, points spent, points remaining, store, then the tsy footer.
                // The trailing newlines feed the paper. A RemoteException on any call skips the
                // calls after it and shows a printer error toast, while lines already sent stay
                // printed.
                try {
                    mIzkcService.printGBKText("           兑换确认单\n\n\n");
                    // This uses TimeUtils' default pattern, not the SimpleDateFormat built in
                    // initData.
                    mIzkcService.printGBKText("消费时间:"+TimeUtils.millis2String(mBean.getCreatetime())+"\n\n");
                    mIzkcService.printGBKText("业主:            "+mBean.getZhnc()+"\n");
                    mIzkcService.printGBKText("户号:            "+mBean.getZhhh()+"\n");
                    mIzkcService.printGBKText("手机号:          "+mBean.getSjhm()+"\n");
                    mIzkcService.printGBKText("本次消费积分:    "+mBean.getDhjf()+"\n");
                    mIzkcService.printGBKText("消费后剩余积分:  "+mBean.getZhjf()+"\n\n");

                    mIzkcService.printGBKText("门店名称:        "+mBean.getMdmc()+"\n\n");

                    mIzkcService.printGBKText(mBean.getTsy()+"\n\n\n\n");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("打印机异常！");
                }
                break;
            case R.id.btn_cancel:
                // A fresh dialog is built on every tap. The actual cancel request is sent only
                // from its OK button.
                buildEnsureDialog().show();
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
     * Inflates dialog_ensure with no parent. Tapping outside dismisses the dialog without sending
     * anything. OK dismisses it and then asks the presenter to cancel.
     */
    private Dialog buildEnsureDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ensure, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        ((TextView)view.findViewById(R.id.tv_message)).setText("订单撤单后积分将返还用户账户内，是否确定撤单？");


        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mPresenter.getCancelRecord();
            }
        });
        // This btn_cancel is looked up inside the dialog's own view, so it is a different button
        // from the activity's btn_cancel and only closes the dialog.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    @Override
    public String getToken() {
        LoginBean.DataBean data = LoginDataCacheHelper.getLoginDataCache();
        // With no cached login data, the token is null.
        if(data == null)return null;
        return data.getToken();
    }

    /**
     * Builds {"exchangerecordid": …} as an application/json UTF-8 body for the cancel request. It
     * returns null if the JSON put throws.
     */
    @Override
    public RequestBody getCancelRecord() {
        JSONObject json = new JSONObject();
        try {
            json.put("exchangerecordid",mBean.getExchangerecordid());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    @Override
    public void onNext(BaseBean bean) {
        // "000000" is the success code. Any other code shows the server's message and keeps the
        // screen open.
        if(!"000000".equalsIgnoreCase(bean.getCode())) {
            ToastUtils.showShort(bean.getMessage());
            return;
        }
        // RESULT_OK tells the launching screen that the record was cancelled, before the activity
        // finishes.
        setResult(RESULT_OK);
        killMyself();
    }
}
