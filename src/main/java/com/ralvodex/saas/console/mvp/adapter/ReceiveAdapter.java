/*
 * Fills item_receive rows from served-resident beans; RowAdapter inflates each row, tags it with
 * its bean and routes taps to the screen's listener.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.view.View;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;

/**
 * Rows of a served resident in the bag-collection list (ReceiveActivity).
 */
public class ReceiveAdapter extends RowAdapter<ReceiveBean.DataBean> {

    public ReceiveAdapter(Context context) {
        super(context, R.layout.item_receive);
    }

    @Override
    protected void bind(View row, ReceiveBean.DataBean bean) {
        // setText turns a null field into empty text, so a missing name, phone or address leaves
        // that view blank.
        setText(row, R.id.tv_name, bean.getTenantUserName());
        setText(row, R.id.tv_phone, bean.getPhone());
        setText(row, R.id.tv_address, bean.getAddr());
    }
}
