/*
 * Holds one alarm type read from JSON through Gson field names, and its Child list nests further
 * beans to form a tree of alarm types. The getters for name and children return empty values when
 * those fields are null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报警类型实体类
 */
public class AlarmTypeBean implements Serializable {
    //报警类型id
    @SerializedName("AlarmTypeId")
    private int alarmTypeId;
    //报警类型名称。
    @SerializedName("AlarmTypeName")
    private String alarmTypeName;
    //上级报警类型id
    @SerializedName("AlarmTypePid")
    private int alarmTypePid;
    //下级报警类型列表
    @SerializedName("Child")
    private List<AlarmTypeBean> child;
    //报警类型级别
    @SerializedName("Level")
    private int level;
    /**
     * A boxed Boolean that stays null until setSelect is called, so unboxing the result of
     * isSelect() before that throws NullPointerException.
     */
    private Boolean isSelect;

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public String getAlarmTypeName() {
        // An absent name comes back as "" rather than null.
        return alarmTypeName == null ? "" : alarmTypeName;
    }

    public int getAlarmTypePid() {
        return alarmTypePid;
    }

    public List<AlarmTypeBean> getChild() {
        // When child is null, each call returns a new empty list that is not stored, so items
        // added to it are lost; use setChild to attach children.
        return child == null ? new ArrayList<>() : child;
    }

    public int getLevel() {
        return level;
    }

    public Boolean isSelect() {
        return isSelect;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setAlarmTypePid(int alarmTypePid) {
        this.alarmTypePid = alarmTypePid;
    }

    public void setChild(List<AlarmTypeBean> child) {
        this.child = child;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
