package com.ralvodex.saas.console.mvp.model.entity;

/**
 * One area of the flat area list (findUserRegion). upArea is the parent's areaId; the root has
 * areaCode "001".
 */
public class AreaTreesBean {

    private String areaId;
    private String areaCode;
    private String areaName;
    private String upArea;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUpArea() {
        return upArea;
    }
}
