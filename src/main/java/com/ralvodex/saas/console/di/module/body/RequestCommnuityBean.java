/*
 * Request body holding one region id, which Gson reads and writes under the JSON key regionid
 * instead of the field name.
 */
package com.ralvodex.saas.console.di.module.body;

import com.google.gson.annotations.SerializedName;

public class RequestCommnuityBean {

    //小区id
    @SerializedName(value="regionid")//获取小区的id
    String regionId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
