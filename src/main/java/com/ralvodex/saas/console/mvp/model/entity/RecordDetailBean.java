/*
 * Models a response carrying a code, a message and one nested DataBean record with its full set of
 * fields. Both classes implement Serializable so the whole object graph can go through Java
 * serialization. The nested class needs it because data is a non-transient field; without it,
 * writing the object would throw NotSerializableException.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import java.io.Serializable;

public class RecordDetailBean implements Serializable {

    private String code;
    private String message;
    /**
     * Null when the response has no data object, and getData returns it without any check.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Held as a raw long, with no conversion in this class.
         */
        private long createtime;
        private String exchangerecordid;
        private String sjhm;
        private String zhhh;
        private String zsxm;
        private String mdmc;
        /**
         * dhjf and zhjf are ints, so an absent key leaves 0, which cannot be told apart from a
         * real 0.
         */
        private int dhjf;
        private String ddzt;
        private String zhnc;
        private String tsy;
        private int zhjf;

        public int getZhjf() {
            return zhjf;
        }

        public void setZhjf(int zhjf) {
            this.zhjf = zhjf;
        }

        public String getTsy() {
            return tsy;
        }

        public void setTsy(String tsy) {
            this.tsy = tsy;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getExchangerecordid() {
            return exchangerecordid;
        }

        public void setExchangerecordid(String exchangerecordid) {
            this.exchangerecordid = exchangerecordid;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getZhhh() {
            return zhhh;
        }

        public void setZhhh(String zhhh) {
            this.zhhh = zhhh;
        }

        public String getZsxm() {
            return zsxm;
        }

        public void setZsxm(String zsxm) {
            this.zsxm = zsxm;
        }

        public int getDhjf() {
            return dhjf;
        }

        public void setDhjf(int dhjf) {
            this.dhjf = dhjf;
        }

        public String getMdmc() {
            return mdmc;
        }

        public void setMdmc(String mdmc) {
            this.mdmc = mdmc;
        }

        public String getDdzt() {
            return ddzt;
        }

        public void setDdzt(String ddzt) {
            this.ddzt = ddzt;
        }

        public String getZhnc() {
            return zhnc;
        }

        public void setZhnc(String zhnc) {
            this.zhnc = zhnc;
        }
    }
}
