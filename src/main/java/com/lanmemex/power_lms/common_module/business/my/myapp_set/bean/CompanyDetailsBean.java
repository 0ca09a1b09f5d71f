/*
 * Holds one company's details as Gson parses them from JSON. It carries an id and name, four
 * contact person and phone pairs (general, department, platform and hardware), creation and check
 * times with the checking user, a state code with its text, and an industry type. The eight
 * contact getters turn null into an empty string, while the other getters return what was parsed,
 * which may be null. Unlike the alarm beans, this class does not implement Serializable.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: 企业详情Bean类
 */
public class CompanyDetailsBean {

    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ContactPhone")
    private String contactPhone;
    @SerializedName("ContactPerson")
    private String contactPerson;
    @SerializedName("DepartmentPhone")
    private String departmentPhone;
    @SerializedName("DepartmentPerson")
    private String departmentPerson;
    @SerializedName("PlatformPhone")
    private String platformPhone;
    @SerializedName("PlatformPerson")
    private String platformPerson;
    @SerializedName("HardwarePhone")
    private String hardwarePhone;
    @SerializedName("HardwarePerson")
    private String hardwarePerson;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CheckTime")
    private String checkTime;
    @SerializedName("CheckUserId")
    private String checkUserId;
    /**
     * State is the raw code and StateFormat is its text. Both are stored as sent, and setting one
     * does not change the other. A missing State reads as 0, which cannot be told apart from a
     * sent 0.
     */
    @SerializedName("State")
    private int state;
    @SerializedName("StateFormat")
    private String stateFormat;
    @SerializedName("IndustryType")
    private int IndustryType;


    /**
     * There is no fallback here, so this returns null when CompanyId is absent, and getCompanyName
     * behaves the same way.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns "" in place of null, as the seven contact getters below it do, so contact text can
     * be shown or joined without a null check.
     */
    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getContactPerson() {
        return contactPerson == null ? "" : contactPerson;
    }

    public String getDepartmentPhone() {
        return departmentPhone == null ? "" : departmentPhone;
    }

    public String getDepartmentPerson() {
        return departmentPerson == null ? "" : departmentPerson;
    }

    public String getPlatformPhone() {
        return platformPhone == null ? "" : platformPhone;
    }

    public String getPlatformPerson() {
        return platformPerson == null ? "" : platformPerson;
    }

    public String getHardwarePhone() {
        return hardwarePhone == null ? "" : hardwarePhone;
    }

    public String getHardwarePerson() {
        return hardwarePerson == null ? "" : hardwarePerson;
    }

    /**
     * The times stay as the strings the server sent. Nothing here parses or checks their format,
     * and they are null when missing.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public int getState() {
        return state;
    }

    public String getStateFormat() {
        return stateFormat;
    }

    public int getIndustryType() {
        return IndustryType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setDepartmentPhone(String departmentPhone) {
        this.departmentPhone = departmentPhone;
    }

    public void setDepartmentPerson(String departmentPerson) {
        this.departmentPerson = departmentPerson;
    }

    public void setPlatformPhone(String platformPhone) {
        this.platformPhone = platformPhone;
    }

    public void setPlatformPerson(String platformPerson) {
        this.platformPerson = platformPerson;
    }

    public void setHardwarePhone(String hardwarePhone) {
        this.hardwarePhone = hardwarePhone;
    }

    public void setHardwarePerson(String hardwarePerson) {
        this.hardwarePerson = hardwarePerson;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateFormat(String stateFormat) {
        this.stateFormat = stateFormat;
    }

    /**
     * Writes the capitalised IndustryType field. The parameter name differs from it in case, so no
     * this. prefix is needed.
     */
    public void setIndustryType(int industryType) {
        IndustryType = industryType;
    }
}
