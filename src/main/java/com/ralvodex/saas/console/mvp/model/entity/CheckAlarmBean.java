/*
 * Holds one integer alarm flag read from the JSON key bjbs; if the key is absent, the int stays 0.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class CheckAlarmBean {

    /**
     * bjbs : 报警标识
     */

    @SerializedName("bjbs")
    private int alarmSign;

    public int getAlarmSign() {
        return alarmSign;
    }

    public void setAlarmSign(int alarmSign) {
        this.alarmSign = alarmSign;
    }
}
