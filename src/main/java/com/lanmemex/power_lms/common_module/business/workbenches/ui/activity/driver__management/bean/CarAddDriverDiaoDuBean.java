/*
 * Gson fills OrderList and each element's fields through the SerializedName keys, which differ in
 * case from the Java names, so the annotations are what must match the response. There are no
 * setters; values come only from deserialization.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/** Orders not yet finished for a car or driver. */
public class CarAddDriverDiaoDuBean {
    /**
     * Null when the response lacks OrderList, so callers check before iterating.
     */
    @SerializedName("OrderList")
    private List<OrderListBean> orderList;


    public static class OrderListBean {
        /**
         * Read as a string; nothing here parses or formats it.
         */
        @SerializedName("OrderIdFormat")
        private String orderIdFormat;
        @SerializedName("UseCarStaffName")
        private String useCarStaffName;
        @SerializedName("UseCarStaffPhone")
        private String useCarStaffPhone;
        /**
         * Each of the three staff entries is a name and phone pair, and each is null when its key
         * is absent.
         */
        @SerializedName("DriverStaffName")
        private String driverStaffName;
        @SerializedName("DriverStaffPhone")
        private String driverStaffPhone;
        @SerializedName("ApplyStaffName")
        private String applyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String applyStaffPhone;


        public String getOrderIdFormat() {
            return orderIdFormat;
        }

        public String getUseCarStaffName() {
            return useCarStaffName;
        }

        public String getUseCarStaffPhone() {
            return useCarStaffPhone;
        }

        public String getDriverStaffName() {
            return driverStaffName;
        }

        public String getDriverStaffPhone() {
            return driverStaffPhone;
        }

        public String getApplyStaffName() {
            return applyStaffName;
        }

        public String getApplyStaffPhone() {
            return applyStaffPhone;
        }
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }
}
