/*
 * Carries one map tagging-point record as read from JSON. Gson's @SerializedName ties each
 * capitalised key, such as "Lat" or "TaggingName", to a lowercase field, so a field can be renamed
 * freely but changing an annotation breaks parsing. The class holds location, address parts,
 * contact details, icon and display settings through plain getters and setters, with no checks.
 * Implementing Serializable lets whole records travel through Java serialization. Only
 * getLinkName, getLinkPhone and getTaggingName replace null with "".
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BiaoZhuDianBean implements Serializable {

    @SerializedName("Address")
    private String address;
    @SerializedName("Angle")
    private float angle;
    @SerializedName("City")
    private String city;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("District")
    private String district;
    /**
     * The field is spelled iD, which gives the accessors the names getID and setID; the JSON key
     * comes from the annotation, not from the field name.
     */
    @SerializedName("ID")
    private String iD;
    @SerializedName("IconUrl")
    private String iconUrl;
    /**
     * The accessor is isIsIncludeChildren, with the Is prefix twice; the value stays false when
     * the key is missing.
     */
    @SerializedName("IsIncludeChildren")
    private boolean isIncludeChildren;
    /**
     * Lat and Lng are primitive doubles, so a missing key leaves 0.0 rather than null, and callers
     * cannot tell an absent coordinate from a real zero.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("LinkName")
    private String linkName;
    @SerializedName("LinkPhone")
    private String linkPhone;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("MapLevel")
    private float mapLevel;
    @SerializedName("Province")
    private String province;
    /**
     * A primitive int, so it reads 0 when the JSON has no Radius key.
     */
    @SerializedName("Radius")
    private int radius;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("TaggingCode")
    private String taggingCode;
    @SerializedName("TaggingName")
    private String taggingName;
    @SerializedName("TaggingType")
    private String taggingType;

    public String getAddress() {
        return address;
    }

    public float getAngle() {
        return angle;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getID() {
        return iD;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getLat() {
        return lat;
    }

    public String getLinkName() {
        // Returns "" in place of null so the value can be shown or concatenated directly;
        // getLinkPhone and getTaggingName follow the same rule, while the other string getters may
        // return null.
        return linkName == null ? "" : linkName ;
    }

    public String getLinkPhone() {
        return linkPhone == null ? "" : linkPhone ;
    }

    public double getLng() {
        return lng;
    }

    public float getMapLevel() {
        return mapLevel;
    }

    public String getProvince() {
        return province;
    }

    public int getRadius() {
        return radius;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaggingCode() {
        return taggingCode;
    }

    public String getTaggingName() {
        return taggingName == null ? "" : taggingName ;
    }

    public String getTaggingType() {
        return taggingType;
    }

    public boolean isIsIncludeChildren() {
        return isIncludeChildren;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsIncludeChildren(boolean isIncludeChildren) {
        this.isIncludeChildren = isIncludeChildren;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMapLevel(float mapLevel) {
        this.mapLevel = mapLevel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaggingCode(String taggingCode) {
        this.taggingCode = taggingCode;
    }

    public void setTaggingName(String taggingName) {
        this.taggingName = taggingName;
    }

    public void setTaggingType(String taggingType) {
        this.taggingType = taggingType;
    }
}
