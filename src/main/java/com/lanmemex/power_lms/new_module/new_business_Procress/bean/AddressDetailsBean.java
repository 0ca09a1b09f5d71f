/*
 * Holds one address record as read from JSON. Each field is bound to a capitalised JSON key
 * through Gson's @SerializedName. The getters and setters only read and write the fields: none of
 * them replaces null, unlike AddressListBean's getters.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

public class AddressDetailsBean {
    /**
     * Gson matches the JSON key named in each annotation, not the Java field name, so renaming a
     * field is safe but changing the annotation string breaks parsing.
     */
    @SerializedName("AddressMark")
    private String addressMark;
    /**
     * A primitive int, so a key missing from the JSON leaves it at 0.
     */
    @SerializedName("AddressMode")
    private int addressMode;
    @SerializedName("AreaCode")
    private String areaCode;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("AreaNameFull")
    private String areaNameFull;
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateByUserName")
    private String createByUserName;
    /**
     * The raw time and its formatted form are separate strings, both kept exactly as received with
     * no parsing.
     */
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("FullAddress")
    private String fullAddress;
    /**
     * A primitive boolean that stays false when the key is absent. It sits next to the separate
     * string IsDefaultValue, and nothing here keeps the two in step.
     */
    @SerializedName("IsDefault")
    private boolean isDefault;
    @SerializedName("IsDefaultValue")
    private String isDefaultValue;
    /**
     * Boxed Double, so an absent coordinate stays null; unboxing it into a double in calling code
     * would throw a NullPointerException.
     */
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("LinkMan")
    private String linkMan;
    /**
     * Like lat, this is a boxed Double that can be null.
     */
    @SerializedName("Lng")
    private Double lng;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("ProvinceCode")
    private String provinceCode;
    @SerializedName("ProvinceName")
    private String provinceName;
    /**
     * A primitive int, so it is 0 when the JSON omits it.
     */
    @SerializedName("Sort")
    private int sort;
    @SerializedName("Title")
    private String title;
    @SerializedName("UpdateBy")
    private String updateBy;
    @SerializedName("UpdateByUserName")
    private String updateByUserName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UpdateTimeFormat")
    private String updateTimeFormat;
    @SerializedName("UserId")
    private String userId;
    /**
     * The underscore in the key is kept in the field and accessor names so they match.
     */
    @SerializedName("Workflow_AddressId")
    private String workflow_AddressId;
    @SerializedName("ZipCode")
    private String zipCode;

    /**
     * Every String getter in this class may return null when the JSON lacked the key or held null.
     */
    public String getAddressMark() {
        return addressMark;
    }

    public void setAddressMark(String addressMark) {
        this.addressMark = addressMark;
    }

    public int getAddressMode() {
        return addressMode;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNameFull() {
        return areaNameFull;
    }

    public void setAreaNameFull(String areaNameFull) {
        this.areaNameFull = areaNameFull;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * The doubled "Is" comes from adding a getter prefix to the field isDefault; Gson reads and
     * writes the field directly, so this name does not affect parsing.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsDefaultValue() {
        return isDefaultValue;
    }

    public void setIsDefaultValue(String isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Returns 0 both for an explicit zero and for a missing key; the two cannot be told apart
     * here.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateByUserName() {
        return updateByUserName;
    }

    public void setUpdateByUserName(String updateByUserName) {
        this.updateByUserName = updateByUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkflow_AddressId() {
        return workflow_AddressId;
    }

    public void setWorkflow_AddressId(String workflow_AddressId) {
        this.workflow_AddressId = workflow_AddressId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
