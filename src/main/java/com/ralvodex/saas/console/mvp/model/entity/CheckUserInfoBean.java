package com.ralvodex.saas.console.mvp.model.entity;

import java.util.List;

/**
 * Household behind a bin or resident code for an inspection (/api-console/inspectscan/r).
 */
public class CheckUserInfoBean {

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
     * zhnc : name; yhdz : address; ljlx : "05" kitchen or "06" other waste; list : the score items.
     * Every id is a String, as it goes through StringHelper.nullProtect.
     */
    public static class DataBean {

        private String zhnc;
        private String yhdz;
        private String ljlx;
        private String tenantid;
        private String productid;
        private String regionid;
        private String communityid;
        private String tenantaccountid;
        private String tenantgroupid;
        private List<ListBean> list;

        public String getZhnc() {
            return zhnc;
        }

        public String getYhdz() {
            return yhdz;
        }

        public String getLjlx() {
            return ljlx;
        }

        public String getTenantid() {
            return tenantid;
        }

        public String getProductid() {
            return productid;
        }

        public String getRegionid() {
            return regionid;
        }

        public String getCommunityid() {
            return communityid;
        }

        public String getTenantaccountid() {
            return tenantaccountid;
        }

        public String getTenantgroupid() {
            return tenantgroupid;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * xjfz : the score; yyms : its reason.
         */
        public static class ListBean {

            private String xjfz;
            private String yyms;

            public String getXjfz() {
                return xjfz;
            }

            public String getYyms() {
                return yyms;
            }
        }
    }
}
