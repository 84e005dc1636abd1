/*
 * Shows one tenant's details passed in by the launching Intent. initData reads a serialized
 * TenantBean from the "data" extra and copies six of its values into the bound text views.
 * initView shows the back button and a fixed title, and a back click goes to onBackPressed.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseActivity;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;

public class TenantActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayout() {
        return R.layout.activity_tenant;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The launcher must put a TenantBean under the "data" key, because the cast and every
        // getData call below assume it is there.
        TenantBean tenantBean = (TenantBean)intent.getSerializableExtra("data");
        // tv1 to tv6 take the six values in this fixed order, so reordering the layout's text
        // views means reordering these lines.
        tv1.setText(tenantBean.getData().getCyewm());
        tv2.setText(tenantBean.getData().getQtewm());
        tv3.setText(tenantBean.getData().getTenantUserName());
        tv4.setText(tenantBean.getData().getAddr());
        tv5.setText(tenantBean.getData().getPhone());
        tv6.setText(tenantBean.getData().getPoint());
    }
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @Override
    protected void initView() {
        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText("用户查询");
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Only toolbar_back is listed in @OnClick, so this is the only case that can arrive.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

}
