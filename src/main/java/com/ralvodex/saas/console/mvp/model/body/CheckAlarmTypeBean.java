/*
 * Wraps the single zdlx string passed to the constructor, which can then be read or replaced
 * through the getter and setter.
 */
package com.ralvodex.saas.console.mvp.model.body;

public class CheckAlarmTypeBean {

    private String zdlx;

    public CheckAlarmTypeBean(String zdlx) {
        this.zdlx = zdlx;
    }

    public String getZdlx() {
        return zdlx;
    }

    public void setZdlx(String zdlx) {
        this.zdlx = zdlx;
    }
}
