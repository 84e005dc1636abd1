/*
 * Holds one recycling rule whose fields are mapped from short JSON keys through @SerializedName,
 * each with a plain getter and setter. It adds only these eight fields and their accessors to
 * BaseBean.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.ralvodex.saas.console.base.BaseBean;

public class RecycleRuleBean extends BaseBean {

    /**
     * flmc : 垃圾的分类
     * ljlx : 垃圾类型
     * hsms : 回收模式
     * jflx : 积分类型
     * dwsl : 单位数量
     * shjf : 回收积分
     * jfsx : 积分上限
     * jfxx : 积分下限
     */

    @SerializedName("flmc")
    private String typeName;
    /**
     * rubbishType, recycleMode and integralType stay as strings and are passed through without
     * validation.
     */
    @SerializedName("ljlx")
    private String rubbishType;
    @SerializedName("hsms")
    private String recycleMode;
    @SerializedName("jflx")
    private String integralType;
    /**
     * weight is an int but score is a String, so combining them, for example 2 with "5", requires
     * score to be parsed first.
     */
    @SerializedName("dwsl")
    private int weight;
    @SerializedName("shjf")
    private String score;
    /**
     * The two limits are plain ints that are set independently, and an absent key leaves either
     * one at 0.
     */
    @SerializedName("jfsx")
    private int scoreUpLimit;
    @SerializedName("jfxx")
    private int scoreDownLimit;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRubbishType() {
        return rubbishType;
    }

    public void setRubbishType(String rubbishType) {
        this.rubbishType = rubbishType;
    }

    public String getRecycleMode() {
        return recycleMode;
    }

    public void setRecycleMode(String recycleMode) {
        this.recycleMode = recycleMode;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getScoreUpLimit() {
        return scoreUpLimit;
    }

    public void setScoreUpLimit(int scoreUpLimit) {
        this.scoreUpLimit = scoreUpLimit;
    }

    public int getScoreDownLimit() {
        return scoreDownLimit;
    }

    public void setScoreDownLimit(int scoreDownLimit) {
        this.scoreDownLimit = scoreDownLimit;
    }
}
