package com.ralvodex.saas.console.mvp.model.entity;

import java.util.List;

/**
 * Residents found for a points exchange (/api-console/exchangerecord/r), by QR code or by phone.
 */
public class CheckScoreBean {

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
     * One household. zhjf : the points balance; dhje : the money those points are worth, a String
     * because it goes to setText.
     */
    public static class DataBean {

        private String tenantid;
        private String tenantgroupid;
        private String tenantuserid;
        private String productid;
        private String regionid;
        private String sjhm;
        private String zsxm;
        private String zhhh;
        private int zhjf;
        private String dhje;

        public String getTenantid() {
            return tenantid;
        }

        public String getTenantgroupid() {
            return tenantgroupid;
        }

        public String getTenantuserid() {
            return tenantuserid;
        }

        public String getProductid() {
            return productid;
        }

        public String getRegionid() {
            return regionid;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getZsxm() {
            return zsxm;
        }

        public String getZhhh() {
            return zhhh;
        }

        public int getZhjf() {
            return zhjf;
        }

        public String getDhje() {
            return dhje;
        }
    }
}
