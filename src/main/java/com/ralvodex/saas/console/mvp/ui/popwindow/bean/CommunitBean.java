/*
 * Holds one community's id and display name. Gson reads them from the communityId and
 * communityName keys, and orderid from its own field name.
 */
package com.ralvodex.saas.console.mvp.ui.popwindow.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunitBean implements Serializable {

    public String orderid;

    @SerializedName(value = "communityId")
    public String communityId;

    @SerializedName(value = "communityName")
    public String communityName;
}
