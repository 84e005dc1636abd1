/*
 * Holds one user record mapped from JSON. Group ID, phone, door number, put sign and the
 * green-user flag come from short keys through @SerializedName, while groupName and orderid use
 * their own names. It adds these seven fields and their accessors to BaseBean.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.ralvodex.saas.console.base.BaseBean;

public class WeightUserBean extends BaseBean {

    @SerializedName("tenantgroupid")
    private String groupId;
    /**
     * With no annotation, the JSON key is groupName itself, not a short key like those of the
     * neighbouring fields.
     */
    private String groupName;
    @SerializedName("sjhm")
    private String phone;
    @SerializedName("zhhh")
    private String doorNum;
    private String orderid;
    @SerializedName("tfbz")
    private String putSign;
    /**
     * greenUser is an int, so an absent sflszh key reads as 0.
     */
    @SerializedName("sflszh")
    private int greenUser;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPutSign() {
        return putSign;
    }

    public void setPutSign(String putSign) {
        this.putSign = putSign;
    }

    public int getGreenUser() {
        return greenUser;
    }

    public void setGreenUser(int greenUser) {
        this.greenUser = greenUser;
    }
}
