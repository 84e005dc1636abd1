package com.ralvodex.saas.console.mvp.model.body;

public class CheckAlarmTypeBean {

    private String zdlx;

    public CheckAlarmTypeBean(String zdlx) {
        this.zdlx = zdlx;
    }

    /**
     * Despite its name, this returns zdlx, the only field and the one Gson serializes.
     */
    public String getEquipmentid() {
        return zdlx;
    }

    /**
     * Writes zdlx, not an equipmentid field.
     */
    public void setEquipmentid(String zdlx) {
        this.zdlx = zdlx;
    }
}
