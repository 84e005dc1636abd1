/*
 * Fills each alarm-type row with that type's name, using the list passed to the constructor as the
 * adapter's data.
 */
package com.ralvodex.saas.console.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;

import java.util.List;

public class AlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeBean, BaseViewHolder> {
    public AlarmTypeAdapter(List<AlarmTypeBean> dataList) {
        super(R.layout.item_alarm_type, dataList);
    }

    /**
     * Only the name text view is set, so any other view in the row keeps its layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, AlarmTypeBean data) {
        helper.setText(R.id.tv_alarm_type_name, data.getAlarmName());
    }
}
