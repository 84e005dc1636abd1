/*
 * Carries one region ID, which can only be set through the setter because no constructor takes it.
 */
package com.ralvodex.saas.console.mvp.model.body;

import com.google.gson.annotations.SerializedName;

public class RequestCommnuityBean {

    /**
     * Gson reads and writes this field under the lowercase key regionid, not under the field name.
     */
    @SerializedName("regionid")
    String regionId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
