package com.ralvodex.saas.console.mvp.model.body;

import java.util.List;

/**
 * A weighing, sent as JSON in the query parameter paramsEntity of recycleRecord/c:
 * {"greenId", "tenantgroupid", "tenantuserid", "recyclable": [RecycleBean...]}.
 */
public class WeightCommitBean {

    /**
     * The user's tfbz (put sign).
     */
    private String greenId;
    private String tenantgroupid;
    /**
     * The logged-in operator.
     */
    private String tenantuserid;
    private List<RecycleBean> recyclable;

    public void setGreenId(String greenId) {
        this.greenId = greenId;
    }

    public void setTenantgroupid(String tenantgroupid) {
        this.tenantgroupid = tenantgroupid;
    }

    public void setTenantuserid(String tenantuserid) {
        this.tenantuserid = tenantuserid;
    }

    public void setRecyclable(List<RecycleBean> recyclable) {
        this.recyclable = recyclable;
    }

    /**
     * One weighed entry; every value is a String. weight : grams when recycleModel is "1" (by
     * weight), else the count; singlePrice : score per kg ×10 or per item; score : a whole number;
     * type : the rule's ljlx; sourceType : its jflx; recycleTime : yyyy-MM-dd HH:mm:ss.
     */
    public static class RecycleBean {

        private String weight;
        private String singlePrice;
        private String name;
        private String id;
        private String recycleModel;
        private String type;
        private String sourceType;
        private String recycleTime;
        private String score;

        public RecycleBean() {
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setSinglePrice(String singlePrice) {
            this.singlePrice = singlePrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecycleModel() {
            return recycleModel;
        }

        public void setRecycleModel(String recycleModel) {
            this.recycleModel = recycleModel;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setRecycleTime(String recycleTime) {
            this.recycleTime = recycleTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
