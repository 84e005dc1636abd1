package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.view.View;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;

/**
 * Rows of a member found by phone in the points exchange (ScoreExchangeActivity's pick dialog).
 */
public class UserAdapter extends RowAdapter<CheckScoreBean.DataBean> {

    public UserAdapter(Context context) {
        super(context, R.layout.item_user);
    }

    @Override
    protected void bind(View row, CheckScoreBean.DataBean bean) {
        setText(row, R.id.tv_name, bean.getZsxm());
        setText(row, R.id.tv_phone, bean.getSjhm());
        setText(row, R.id.tv_address, bean.getZhhh());
    }
}
