/*
 * Holds one row of the paged address list, filled by Gson through the annotated JSON keys. Getters
 * for linkMan, phone and title turn null into an empty string, so a row can be shown without null
 * checks. The getters for fullAddress, ID and the coordinates return the stored values as they
 * are.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.bean;

import com.google.gson.annotations.SerializedName;

public class AddressListBean {

        @SerializedName("FullAddress")
        private String fullAddress;
        @SerializedName("ID")
        private String ID;
        /**
         * Primitive booleans, so a missing key reads as false for both the default-start and
         * default-end flags.
         */
        @SerializedName("IsDefaultEnd")
        private boolean isDefaultEnd;
        @SerializedName("IsDefaultStart")
        private boolean isDefaultStart;
        /**
         * Boxed, so getLat and getLng may return null for an address without coordinates.
         */
        @SerializedName("Lat")
        private Double lat;
        @SerializedName("LinkMan")
        private String linkMan;
        @SerializedName("Lng")
        private Double lng;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("Title")
        private String title;

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Returns null if the JSON had no ID key.
     */
    public String getID() {
        return ID;
    }

    public Double getLat() {
        return lat;
    }

    //有的地址没有联系人，显示为空则置为空
    public String getLinkMan() {
        return linkMan==null?"":linkMan;
    }

    public Double getLng() {
        return lng;
    }

    public String getPhone() {
        // Follows the same null-to-empty rule as getLinkMan; setPhone(null) still stores null, and
        // only this getter hides it.
        return phone==null?"":phone;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public boolean isIsDefaultEnd() {
        return isDefaultEnd;
    }

    public boolean isIsDefaultStart() {
        return isDefaultStart;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDefaultEnd(boolean isDefaultEnd) {
        this.isDefaultEnd = isDefaultEnd;
    }

    public void setIsDefaultStart(boolean isDefaultStart) {
        this.isDefaultStart = isDefaultStart;
    }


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

    public void setTitle(String title) {
        this.title = title;
    }
}
