package com.ralvodex.saas.console.mvp.model.entity;

/**
 * Resident picked or scanned for a bag hand-out (/api-console/proxycollectbag/r).
 */
public class ReceiveScanBean {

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
     * area, addr, tenantUserName and phone fill the confirm dialog.
     */
    public static class DataBean {

        private String tenantgroupid;
        private String area;
        private String addr;
        private String tenantUserName;
        private String phone;

        public String getTenantgroupid() {
            return tenantgroupid;
        }

        public String getArea() {
            return area;
        }

        public String getAddr() {
            return addr;
        }

        public String getTenantUserName() {
            return tenantUserName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
