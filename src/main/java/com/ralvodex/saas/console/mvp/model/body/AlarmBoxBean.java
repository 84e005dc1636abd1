package com.ralvodex.saas.console.mvp.model.body;

/**
 * Body of the alarm list (/api-console/appequipmentAlarm/l):
 * {"pageNum": int, "pageSize": int, "regionid": area id, "communityid": community id,
 * "bjlx": alarm type code (AlarmTypeBean.alarmCode)}. Gson leaves a null filter out, and the
 * server then does not filter by it. The view takes fewer than 15 rows as the last page, so
 * pageSize is 15.
 */
public class AlarmBoxBean {

    private int pageNum;
    private int pageSize;
    private String regionid;
    private String communityid;
    private String bjlx;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setBjlx(String bjlx) {
        this.bjlx = bjlx;
    }
}
