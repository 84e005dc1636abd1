package com.ralvodex.saas.console.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Communities an owner card can be bound in (/api-console/scanandbindqrcode/l).
 */
public class RegionBean {

    private String code;
    private String message;
    /**
     * Stays null when the answer has no data key.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * cjmc : the community (scene) name. Serializable: RegionActivity hands it back in an Intent.
     */
    public static class DataBean implements Serializable {

        private String cjmc;
        private String communityid;

        public String getCjmc() {
            return cjmc;
        }

        public String getCommunityid() {
            return communityid;
        }
    }
}
