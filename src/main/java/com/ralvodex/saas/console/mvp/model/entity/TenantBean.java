package com.ralvodex.saas.console.mvp.model.entity;

import java.io.Serializable;

/**
 * Resident looked up by QR (/api-console/scangettenantuserinfo/r). The whole bean travels in an
 * Intent, so it and its DataBean are Serializable.
 */
public class TenantBean implements Serializable {

    private String code;
    private String message;
    /**
     * Stays null when the answer has no data key.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * cyewm / qtewm : the kitchen and other waste codes; point : the points, a String because it
     * goes to setText.
     */
    public static class DataBean implements Serializable {

        private String cyewm;
        private String qtewm;
        private String tenantUserName;
        private String addr;
        private String phone;
        private String point;

        public String getCyewm() {
            return cyewm;
        }

        public String getQtewm() {
            return qtewm;
        }

        public String getTenantUserName() {
            return tenantUserName;
        }

        public String getAddr() {
            return addr;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoint() {
            return point;
        }
    }
}
