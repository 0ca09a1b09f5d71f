/*
 * Carries one address record as returned by a details request, filled by Gson from a JSON object
 * whose keys are the PascalCase names in each @SerializedName annotation. Every field has a
 * matching getter and setter that read or store the value with no checks or conversion. Times are
 * kept as the strings the server sends, both raw and formatted. Coordinates are boxed, so a
 * missing value stays null.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.bean;

import com.google.gson.annotations.SerializedName;

public class AddressDetailsBean {

        /**
         * Gson matches JSON keys by these annotation strings, not by field names, so a field can
         * be renamed freely, but changing the string stops that value from being read.
         */
        @SerializedName("AddressMark")
        private String addressMark;
        /**
         * Primitive int, so an absent or null key leaves 0 rather than null; the same holds for
         * sort.
         */
        @SerializedName("AddressMode")
        private int addressMode;
        @SerializedName("AreaCode")
        private String areaCode;
        @SerializedName("AreaName")
        private String areaName;
        @SerializedName("AreaNameFull")
        private String areaNameFull;
        /**
         * Province, city and area each come as a code plus a display name; these are independent
         * fields and nothing keeps them consistent.
         */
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
         * Kept as a raw string and never parsed here; the Format variant is a second
         * server-supplied string, not derived from this one.
         */
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        /**
         * Arrives ready-made from the server and is not assembled from the province, city and area
         * fields.
         */
        @SerializedName("FullAddress")
        private String fullAddress;
        /**
         * Primitive boolean that defaults to false when the key is missing, which reads the same
         * as an explicit false.
         */
        @SerializedName("IsDefault")
        private boolean isDefault;
        /**
         * Stored separately from isDefault, and the two are never synchronised, so setting one
         * leaves the other unchanged.
         */
        @SerializedName("IsDefaultValue")
        private String isDefaultValue;
        /**
         * Boxed Double, so a missing key leaves null; unboxing it into a double, as the add/update
         * request parameters take, would throw NullPointerException.
         */
        @SerializedName("Lat")
        private Double lat;
        @SerializedName("LinkMan")
        private String linkMan;
        @SerializedName("Lng")
        private Double lng;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("ProvinceCode")
        private String provinceCode;
        @SerializedName("ProvinceName")
        private String provinceName;
        /**
         * Kept as the server sends it; this class does not sort anything by it.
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
         * The shown model sends an identifier under this same Workflow_AddressId key when asking
         * for details or deleting an address.
         */
        @SerializedName("Workflow_AddressId")
        private String workflow_AddressId;
        @SerializedName("ZipCode")
        private String zipCode;

    public String getAddressMark() {
        return addressMark;
    }

    public int getAddressMode() {
        return addressMode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameFull() {
        return areaNameFull;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getIsDefaultValue() {
        return isDefaultValue;
    }

    /**
     * May return null when the JSON had no Lat, so check before unboxing.
     */
    public Double getLat() {
        return lat;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public Double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateByUserName() {
        return updateByUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkflow_AddressId() {
        return workflow_AddressId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Returns the primitive flag, which is false unless the JSON or setIsDefault set it true.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Like every setter here, stores the value as given, with no validation, trimming or null
     * check.
     */
    public void setAddressMark(String addressMark) {
        this.addressMark = addressMark;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaNameFull(String areaNameFull) {
        this.areaNameFull = areaNameFull;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDefaultValue(String isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }

    /**
     * Accepts null, which getLat then returns unchanged.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserName(String updateByUserName) {
        this.updateByUserName = updateByUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only changes this object's copy; the identifier sent to the server comes from whatever the
     * caller passes to the model.
     */
    public void setWorkflow_AddressId(String workflow_AddressId) {
        this.workflow_AddressId = workflow_AddressId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
