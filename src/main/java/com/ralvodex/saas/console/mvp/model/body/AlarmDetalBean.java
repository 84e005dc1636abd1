/*
 * Holds one equipment identifier, given to the constructor and replaceable through the setter;
 * nothing is checked, so null is kept as given.
 */
package com.ralvodex.saas.console.mvp.model.body;

public class AlarmDetalBean {

    /**
     * equipmentid : 定位器设备ID（如果是单个箱体就与箱体ID相同）
     */

    private String equipmentid;

    public AlarmDetalBean(String equipmentid) {
        this.equipmentid = equipmentid;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }
}
