/*
 * Shows the outcome of a points exchange and can print it as a receipt. onCreate sets the layout,
 * binds the views with ButterKnife and then fills the toolbar and the message from the intent's
 * "title" and "bean" extras. The same bean is what the print button later sends, line by line as
 * GBK text, to the printer service held by BasePrinterActivity. The view binding is released in
 * onDestroy.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;
import com.ralvodex.saas.console.zkc.BasePrinterActivity;

public class ScoreResultActivity extends BasePrinterActivity {
    private String mTitle;
    /**
     * Exchange record from the "bean" extra. It is read once in initView and reused for every
     * print.
     */
    private ExchangeScoreBean.DataBean mBean;
    private String mMsg;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_result);
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked and nulled so that unbind, which throws on a second call, runs at most once.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private void initView() {

        mTitle = getIntent().getStringExtra("title");
        mBean = (ExchangeScoreBean.DataBean) getIntent().getSerializableExtra("bean");
        // The toolbar back arrow is hidden, so leaving the screen goes through the back button,
        // which calls onBackPressed.
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setVisibility(View.VISIBLE);
        String title = getString(R.string.score_result_title);
        // A missing or empty title extra falls back to the default title resource.
        toolbar_title.setText(TextUtils.isEmpty(mTitle) ? title : mTitle);

        String format = getResources().getString(R.string.score_result_msg);
        // Both numbers are turned into strings before formatting. They are the same two values the
        // receipt prints as its points lines, and in the same order.
        String msg = String.format(format, mBean.getDhjf() + "", mBean.getZhjf() + "");
        tv_msg.setText(msg);

    }

    @OnClick({R.id.btn_back, R.id.btn_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_print:
                // Without a printer service the user gets a toast and nothing is printed.
                if (mIzkcService == null) {
                    ToastUtils.showShort("您的设备不支持！");
                    return;
                }
                // Each printGBKText is a separate remote call, so a RemoteException partway
                // through skips the remaining lines and shows the printer-error toast.
                try {
                    mIzkcService.printGBKText("           兑换确认单\n\n\n");

                    // createtime is passed to TimeUtils.millis2String, so it is read as epoch
                    // milliseconds and formatted with that method's default pattern.
                    mIzkcService.printGBKText("消费时间:" + TimeUtils.millis2String(mBean.getCreatetime()) + "\n\n");

                    mIzkcService.printGBKText("业主:            " + mBean.getZhnc() + "\n");
                    mIzkcService.printGBKText("户号:            " + mBean.getZhhh() + "\n");
                    mIzkcService.printGBKText("手机号:          " + mBean.getSjhm() + "\n");
                    mIzkcService.printGBKText("本次消费积分:    " + mBean.getDhjf() + "\n");
                    mIzkcService.printGBKText("消费后剩余积分:  " + mBean.getZhjf() + "\n\n");
                    mIzkcService.printGBKText("门店名称:        " + mBean.getMdmc() + "\n\n");
                    // The newlines after the footer text advance the paper past the last printed
                    // line.
                    mIzkcService.printGBKText(mBean.getTsy() + "\n\n\n\n");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("打印机异常！");
                }
                break;
        }
    }
}
