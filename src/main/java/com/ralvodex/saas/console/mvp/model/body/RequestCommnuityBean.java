package com.ralvodex.saas.console.mvp.model.body;

import com.google.gson.annotations.SerializedName;

public class RequestCommnuityBean {

    /**
     * Sent and read under the key regionid; renaming this field leaves the JSON key unchanged.
     */
    @SerializedName("regionid")
    String commnuityId;

    public String getCommnuityId() {
        return commnuityId;
    }

    public void setCommnuityId(String commnuityId) {
        this.commnuityId = commnuityId;
    }
}
