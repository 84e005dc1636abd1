/*
 * Fills each item_region row from an estate bean, putting getCjmc into tv_name; RowAdapter
 * inflates rows, tags each with its bean and routes taps.
 */
package com.ralvodex.saas.console.mvp.adapter;

import android.content.Context;
import android.view.View;

import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;

/**
 * Rows of a housing estate in the estate picker (RegionActivity).
 */
public class RegionAdapter extends RowAdapter<RegionBean.DataBean> {

    public RegionAdapter(Context context) {
        super(context, R.layout.item_region);
    }

    @Override
    protected void bind(View row, RegionBean.DataBean bean) {
        // A null value shows as empty text.
        setText(row, R.id.tv_name, bean.getCjmc());
    }
}
