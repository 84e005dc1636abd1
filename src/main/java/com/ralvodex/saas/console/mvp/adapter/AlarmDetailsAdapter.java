/*
 * Binds each alarm detail to a row that shows its alarm type and its alarm time. The time is an
 * epoch-millisecond value rendered in the device's default time zone, for example as "2021-03-05
 * 14:07:09".
 */
package com.ralvodex.saas.console.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AlarmDetailsAdapter extends BaseQuickAdapter<AlarmDetailBean, BaseViewHolder> {

    public AlarmDetailsAdapter(List<AlarmDetailBean> dataList) {
        super(R.layout.item_alarm_details, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmDetailBean data) {
        helper.setText(R.id.tv_alarm_type, data.getAlarmType());

        // A new formatter is built for each bind, so no SimpleDateFormat instance is shared
        // between calls.
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String time = formatTime.format(new Date(data.getAlarmTime()));

        helper.setText(R.id.tv_alarm_time, time);
    }
}
