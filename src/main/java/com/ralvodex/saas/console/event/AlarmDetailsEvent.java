/*
 * Event carrying one equipment id, given to the constructor and replaceable later through the
 * setter, as a subtype of BaseEvent.
 */
package com.ralvodex.saas.console.event;

public class AlarmDetailsEvent extends BaseEvent {

    //设备id
    private String equipmentid;

    public AlarmDetailsEvent(String equipmentid) {
        this.equipmentid = equipmentid;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }
}
