package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One alarm in an equipment's history (appequipmentAlarm/r). bjmc : the alarm type's name; bjsj :
 * when, in epoch milliseconds.
 */
public class AlarmDetailBean {

    @SerializedName("bjmc")
    private String alarmType;
    @SerializedName("bjsj")
    private long alarmTime;

    public String getAlarmType() {
        return alarmType;
    }

    public long getAlarmTime() {
        return alarmTime;
    }
}
