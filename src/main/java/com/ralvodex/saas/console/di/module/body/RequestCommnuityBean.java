package com.ralvodex.saas.console.di.module.body;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes commnuityId under the JSON key regionid, so renaming the field does not change the
 * payload.
 */
public class RequestCommnuityBean {

    //小区id
    @SerializedName(value="regionid")//获取小区的id
    String commnuityId;

    public String getCommnuityId() {
        return commnuityId;
    }

    public void setCommnuityId(String commnuityId) {
        this.commnuityId = commnuityId;
    }
}
