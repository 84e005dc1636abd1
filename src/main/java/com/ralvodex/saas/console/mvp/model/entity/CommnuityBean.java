package com.ralvodex.saas.console.mvp.model.entity;

/**
 * One community of an area (findCommit). orderid : the recycle order whose rules apply there.
 */
public class CommnuityBean {

    private String communityid;
    private String name;
    private String orderid;

    public String getCommunityid() {
        return communityid;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }
}
