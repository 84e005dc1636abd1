/*
 * Models a response with a message, a code and a list of DataBean records. No field has
 * @SerializedName, so name-based JSON mapping uses each field name as its key. Unlike
 * ExchangeScoreBean and RecordDetailBean, neither class here implements Serializable.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import java.util.List;

public class RecordBean {

    private String  message;
    private String code;
    /**
     * With Gson, this stays null when the response has no data array, while an empty array gives
     * an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String cjmc;
        /**
         * createtime is the only numeric field, and a missing key leaves it at 0.
         */
        private long createtime;
        private String exchangerecordid;
        private String zhnc;
        /**
         * dhjf is a String here, while ExchangeScoreBean and RecordDetailBean hold it as an int,
         * so values from this list must be parsed before any arithmetic.
         */
        private String dhjf;
        private String mdmc;
        private String ddzt;
        private String zhhh;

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

        public String getCjmc() {
            return cjmc;
        }

        public void setCjmc(String cjmc) {
            this.cjmc = cjmc;
        }

        public String getDhjf() {
            return dhjf;
        }

        public void setDhjf(String dhjf) {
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

    }
}
