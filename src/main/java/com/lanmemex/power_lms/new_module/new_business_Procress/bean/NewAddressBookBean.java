/*
 * Gson fills the whole bean from the JSON keys named in each @SerializedName. Data becomes the
 * list of entries and ExtendInfo the pair of counts. There are no setters, so the values are
 * read-only once parsed.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/** A page of the address book, with the counts of normal and deleted entries. */
public class NewAddressBookBean {
    /**
     * Stays null when the response has no "Data" key, so callers must check before iterating.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;


    public static class DataBean {
        @SerializedName("ID")
        private String id;
        @SerializedName("Title")
        private String title;
        @SerializedName("SimpleAddress")
        private String simpleAddress;
        @SerializedName("FullAddress")
        private String fullAddress;
        /**
         * Lat and Lng are primitives, so a missing coordinate parses as 0.0 and looks like a real
         * point at 0, 0.
         */
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("LinkMan")
        private String linkMan;
        @SerializedName("Phone")
        private String phone;
        /**
         * A missing flag parses as false, so an entry is a default start or end only when the
         * server sends true.
         */
        @SerializedName("IsDefaultStart")
        private boolean isDefaultStart;
        @SerializedName("IsDefaultEnd")
        private boolean isDefaultEnd;


        public String getID() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSimpleAddress() {
            return simpleAddress;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * The doubled "Is" follows from the field name isDefaultStart; the method returns that
         * field unchanged.
         */
        public boolean isIsDefaultStart() {
            return isDefaultStart;
        }

        public boolean isIsDefaultEnd() {
            return isDefaultEnd;
        }
    }

    public static class ExtendInfoBean {
        /**
         * Both counts are 0 when absent from the JSON, the same as a real zero.
         */
        @SerializedName("NormalCount")
        private int normalCount;
        @SerializedName("DeletedCount")
        private int deletedCount;


        public int getNormalCount() {
            return normalCount;
        }

        public int getDeletedCount() {
            return deletedCount;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Null when the response omits "ExtendInfo", even if Data is present.
     */
    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }
}
