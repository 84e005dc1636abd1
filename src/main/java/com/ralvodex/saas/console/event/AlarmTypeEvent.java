/*
 * Event pairing an alarm type code with its name; the constructor takes the code first and the
 * name second, and either field can be replaced afterwards through its own setter.
 */
package com.ralvodex.saas.console.event;

public class AlarmTypeEvent extends BaseEvent {

    //告警类型
    private String alarmTypeCode;
    //告警类型名称
    private String alarmName;

    public AlarmTypeEvent(String alarmTypeCode, String alarmName) {
        this.alarmTypeCode = alarmTypeCode;
        this.alarmName = alarmName;
    }

    public String getAlarmTypeCode() {
        return alarmTypeCode;
    }

    public void setAlarmTypeCode(String alarmTypeCode) {
        this.alarmTypeCode = alarmTypeCode;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }
}
