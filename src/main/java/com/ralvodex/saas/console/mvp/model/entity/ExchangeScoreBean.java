/*
 * Models a response with a message, a code and one nested DataBean record whose fields keep their
 * short JSON names. Both classes implement Serializable. Java serialization needs the nested class
 * to implement it as well, because data is an ordinary non-transient field.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import java.io.Serializable;

public class ExchangeScoreBean implements Serializable {

    private String message;
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stays null when the response has no data object, so callers must check it before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a raw long, not as a date type, so any formatting is left to the caller.
         */
        private long createtime;
        private String zhnc;
        private String zhhh;
        private String sjhm;
        private String tsy;
        private String mdmc;
        /**
         * zhjf and dhjf are primitive ints, so a missing key reads as 0 rather than null.
         */
        private int zhjf;
        private int dhjf;

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getZhnc() {
            return zhnc;
        }

        public void setZhnc(String zhnc) {
            this.zhnc = zhnc;
        }

        public String getZhhh() {
            return zhhh;
        }

        public void setZhhh(String zhhh) {
            this.zhhh = zhhh;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getTsy() {
            return tsy;
        }

        public void setTsy(String tsy) {
            this.tsy = tsy;
        }

        public String getMdmc() {
            return mdmc;
        }

        public void setMdmc(String mdmc) {
            this.mdmc = mdmc;
        }

        public int getZhjf() {
            return zhjf;
        }

        public void setZhjf(int zhjf) {
            this.zhjf = zhjf;
        }

        public int getDhjf() {
            return dhjf;
        }

        public void setDhjf(int dhjf) {
            this.dhjf = dhjf;
        }
    }
}
