/*
 * Shows a result screen. initView reads the "title" and "message" extras, hides the toolbar back
 * area, and shows the title above the message. The body's back button and the toolbar back both
 * call onBackPressed.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseActivity;

/**
 *  结果页
 *
 */
public class ResultActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private String mTitle;
    private String mMsg;

    @Override
    protected int getLayout() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mMsg = getIntent().getStringExtra("message");
        // Hiding the toolbar back area leaves btn_back and the system back as the visible ways
        // out.
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setVisibility(View.VISIBLE);
        // A missing or empty title falls back to the fixed success caption. For example, no
        // "title" extra gives that caption, and "Done" gives "Done".
        toolbar_title.setText(TextUtils.isEmpty(mTitle) ? "绑定成功" : mTitle);
        // A missing message extra gives null, which TextView shows as empty text.
        tv_msg.setText(mMsg);

    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.toolbar_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
