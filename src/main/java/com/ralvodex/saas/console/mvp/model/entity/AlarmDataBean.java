/*
 * Holds one alarm record filled from JSON, and implements Parcelable so Android can write it to a
 * Parcel and rebuild it. Six fields take their JSON keys from @SerializedName, while equipmentid
 * and equipbinid are matched by their own names. writeToParcel and the Parcel constructor move all
 * eight strings in the same fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.ralvodex.saas.console.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlarmDataBean implements Parcelable {

    /**
     * flxlx : 大件分类箱类型
     * flxlxmc : 大件分类箱名称
     * cjmc : 场景名称
     * bjmc : 报警名称
     * fzwz : 分拣中心
     * fzbh : 编号
     */
    @SerializedName("flxlx")
    private String boxType;
    @SerializedName("flxlxmc")
    private String boxName;
    @SerializedName("cjmc")
    private String sceneType;
    @SerializedName("bjmc")
    private String alarmName;
    @SerializedName("fzwz")
    private String boxPosition;
    @SerializedName("fzbh")
    private String boxCode;
    /**
     * With no annotation, Gson uses the field name equipmentid as the JSON key, and the same holds
     * for equipbinid.
     */
    private String equipmentid;
    private String equipbinid;

    public String getBoxType() {
        return boxType;
    }

    public void setBoxType(String boxType) {
        this.boxType = boxType;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getBoxPosition() {
        return boxPosition;
    }

    public void setBoxPosition(String boxPosition) {
        this.boxPosition = boxPosition;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }

    public String getEquipbinid() {
        return equipbinid;
    }

    public void setEquipbinid(String equipbinid) {
        this.equipbinid = equipbinid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in declaration order. The Parcel constructor must read them back in
     * exactly this order, because a Parcel has no keys; swapping two reads would, for example, put
     * the box name into boxType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.boxType);
        dest.writeString(this.boxName);
        dest.writeString(this.sceneType);
        dest.writeString(this.alarmName);
        dest.writeString(this.boxPosition);
        dest.writeString(this.boxCode);
        dest.writeString(this.equipmentid);
        dest.writeString(this.equipbinid);
    }

    /**
     * The Parcel constructor is declared, so Java no longer supplies an implicit no-argument
     * constructor; this one is kept so that a plain new AlarmDataBean() still compiles.
     */
    public AlarmDataBean() {
    }

    protected AlarmDataBean(Parcel in) {
        this.boxType = in.readString();
        this.boxName = in.readString();
        this.sceneType = in.readString();
        this.alarmName = in.readString();
        this.boxPosition = in.readString();
        this.boxCode = in.readString();
        this.equipmentid = in.readString();
        this.equipbinid = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the type from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray allocates an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<AlarmDataBean> CREATOR = new Parcelable.Creator<AlarmDataBean>() {
        @Override
        public AlarmDataBean createFromParcel(Parcel source) {
            return new AlarmDataBean(source);
        }

        @Override
        public AlarmDataBean[] newArray(int size) {
            return new AlarmDataBean[size];
        }
    };
}
