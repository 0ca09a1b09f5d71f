/*
 * Holds one page of the driver dispatch list as read by Gson. count carries the totals for the
 * tabs and list carries the drivers on this page. Missing keys leave count or list null and any
 * count 0.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/** A page of drivers in dispatch scheduling, with the counts for the tabs. */
public class PaiBanListBean {
    @SerializedName("Count")
    private CountBean count;
    @SerializedName("List")
    private List<ListBean> list;


    /**
     * The three totals cover the whole filtered set, not just this page.
     */
    public static class CountBean {
        @SerializedName("CountAll")
        private int countAll;
        @SerializedName("CountPaiBan")
        private int countPaiBan;
        @SerializedName("CountNoPaiBan")
        private int countNoPaiBan;


        public int getCountAll() {
            return countAll;
        }

        public int getCountPaiBan() {
            return countPaiBan;
        }

        public int getCountNoPaiBan() {
            return countNoPaiBan;
        }
    }

    /** One driver row: who, the car, and whether the driver is scheduled (IsPaiBan 10) or not (20). */
    public static class ListBean {
        @SerializedName("DriverId")
        private String driverId;
        @SerializedName("DriverName")
        private String driverName;
        @SerializedName("DriverPhone")
        private String driverPhone;
        @SerializedName("PlateNumber")
        private String plateNumber;
        /**
         * This is kept as the text the server sends. No code here turns it into a number.
         */
        @SerializedName("IsPaiBanFormat")
        private String isPaiBanFormat;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getIsPaiBanFormat() {
            return isPaiBanFormat;
        }
    }

    public CountBean getCount() {
        return count;
    }

    /**
     * This may be null when the reply has no List key, so callers should check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }
}
