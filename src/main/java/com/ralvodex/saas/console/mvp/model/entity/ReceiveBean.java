package com.ralvodex.saas.console.mvp.model.entity;

import java.util.List;

/**
 * Elderly residents of a bag hand-out order (/api-console/proxycollectbag/l).
 */
public class ReceiveBean {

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
     * One resident; a row view carries it as its tag.
     */
    public static class DataBean {

        private String tenantgroupid;
        private String tenantUserName;
        private String phone;
        private String addr;

        public String getTenantgroupid() {
            return tenantgroupid;
        }

        public String getTenantUserName() {
            return tenantUserName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }
    }
}
