/*
 * Holds one entry of an address list as read from JSON, with fields bound to capitalised keys
 * through Gson's @SerializedName. The getters for link man, phone and title turn null into an
 * empty string. Full address, ID, simple address and both coordinates are returned exactly as
 * stored.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

public class AddressListBean {

    @SerializedName("FullAddress")
    private String fullAddress;
    @SerializedName("ID")
    private String ID;
    /**
     * The two default flags are primitives, so each is false when its key is missing.
     */
    @SerializedName("IsDefaultEnd")
    private boolean isDefaultEnd;
    @SerializedName("IsDefaultStart")
    private boolean isDefaultStart;
    /**
     * Boxed Double: stays null if the JSON has no coordinate.
     */
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("LinkMan")
    private String linkMan;
    @SerializedName("Lng")
    private Double lng;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("SimpleAddress")
    private String SimpleAddress;
    @SerializedName("Title")
    private String title;

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isIsDefaultEnd() {
        return isDefaultEnd;
    }

    public void setIsDefaultEnd(boolean isDefaultEnd) {
        this.isDefaultEnd = isDefaultEnd;
    }

    public boolean isIsDefaultStart() {
        return isDefaultStart;
    }

    public void setIsDefaultStart(boolean isDefaultStart) {
        this.isDefaultStart = isDefaultStart;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getLinkMan() {
        // A missing or null link man comes back as "", so callers can concatenate or display it
        // without a null check.
        return linkMan==null?"":linkMan;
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
        // Same null-to-empty rule as getLinkMan.
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike the link man, phone and title getters, this may return null.
     */
    public String getSimpleAddress() {
        return SimpleAddress;
    }

    public void setSimpleAddress(String SimpleAddress) {
        this.SimpleAddress = SimpleAddress;
    }

    public String getTitle() {
        // Null becomes "", so a missing title shows as blank text rather than "null".
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
