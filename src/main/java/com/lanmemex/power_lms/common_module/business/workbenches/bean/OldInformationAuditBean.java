/*
 * Holds one person's verification record: staff id, name, ID card number, phone, tenant and driver
 * flags, state and step codes, and raw and formatted check, update and create times. Gson's
 * @SerializedName ties each field to a capitalized JSON key. Java field names can therefore change
 * without affecting parsing, but changing an annotation value changes which key is read and
 * written. Getters for IdCard, phone, checkTime and the formatted and update times return "" for
 * null, while staffId, createTime and name are returned as stored.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 信息认证
 */

public class OldInformationAuditBean {


    /**
     * The JSON key "StaffId" fills staffId; the lower-case Java name plays no part in the mapping.
     */
    @SerializedName("StaffId")
    private String staffId;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("Name")
    private String name;
    @SerializedName("IdCard")
    private String IdCard;
    @SerializedName("Phone")
    private String phone;
    /**
     * Read through isTenant and written through setTenant; it stays false when the key is absent.
     */
    @SerializedName("IsTenant")
    private boolean IsTenant;
    /**
     * Stored as an int rather than a boolean, so the JSON value under IsDriver must be a number,
     * and callers compare it as a code.
     */
    @SerializedName("IsDriver")
    private int isDriver;
    /**
     * state and Step are int codes that stay 0 when their keys are absent.
     */
    @SerializedName("State")
    private int state;
    @SerializedName("CheckTime")
    private String checkTime;
    @SerializedName("Step")
    private int Step;
    @SerializedName("CheckTimeFormat")
    private String CheckTimeFormat;
    @SerializedName("UpdateTime")
    private String UpdateTime;
    @SerializedName("UpdateTimeFormat")
    private String UpdateTimeFormat;
    @SerializedName("CreateTimeFormat")
    private String CreateTimeFormat;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return IdCard != null ? IdCard : "";
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getPhone() {
        return phone != null ? phone : "";
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isTenant() {
        return IsTenant;
    }

    public void setTenant(boolean Tenant) {
        IsTenant = Tenant;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCheckTime() {
        return checkTime != null ? checkTime : "";
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getStep() {
        return Step;
    }

    public void setStep(int Step) {
        this.Step = Step;
    }

    public String getCheckTimeFormat() {
        return CheckTimeFormat != null ? CheckTimeFormat : "";
    }

    public void setCheckTimeFormat(String CheckTimeFormat) {
        this.CheckTimeFormat = CheckTimeFormat;
    }

    public String getUpdateTime() {
        return UpdateTime != null ? UpdateTime : "";
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateTimeFormat() {
        return UpdateTimeFormat != null ? UpdateTimeFormat : "";
    }

    public void setUpdateTimeFormat(String UpdateTimeFormat) {
        this.UpdateTimeFormat = UpdateTimeFormat;
    }

    public String getCreateTimeFormat() {
        return CreateTimeFormat != null ? CreateTimeFormat : "";
    }

    public void setCreateTimeFormat(String CreateTimeFormat) {
        this.CreateTimeFormat = CreateTimeFormat;
    }
}
