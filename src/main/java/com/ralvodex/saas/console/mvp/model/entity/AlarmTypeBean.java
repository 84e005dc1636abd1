package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One alarm type of the dictionary (dictionary/l). zdbm : its code, sent back as AlarmBoxBean.bjlx;
 * zdmc : its name.
 */
public class AlarmTypeBean {

    @SerializedName("zdbm")
    private String alarmCode;
    @SerializedName("zdmc")
    private String alarmName;

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getAlarmName() {
        return alarmName;
    }
}
