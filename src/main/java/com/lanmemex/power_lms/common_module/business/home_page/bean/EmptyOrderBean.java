/*
 * Holds the starting data of a new order: the company's use-car types and the use modes, as lists
 * left null when the server omits them, since only the text getters here swap null for an empty
 * string. The nested classes hold the parts: a car type with its process id and map-point flag, a
 * mode value, and OrderMarkListBean, one marked place of the order with coordinates, addresses,
 * contact and distance.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import java.util.List;

/**
 * The blank order a new order starts from (AllOrderPageList).
 */
public class EmptyOrderBean {
    private List<CompanyUseCarTypeListBean> CompanyUseCarType_List;
    private List<UseModeListBean> UseMode_List;

    /**
     * Returns the list as parsed, which may be null; check before iterating.
     */
    public List<CompanyUseCarTypeListBean> getCompanyUseCarType_List() {
        return CompanyUseCarType_List;
    }

    /**
     * Like the car-type list, this may be null.
     */
    public List<UseModeListBean> getUseMode_List() {
        return UseMode_List;
    }

    public static class CompanyUseCarTypeListBean {
        private boolean IsUseMapPoint;
        private String UseCarTypeId;
        private String ProcessId;

        public boolean isIsUseMapPoint() {
            return IsUseMapPoint;
        }

        public String getUseCarTypeId() {
            return UseCarTypeId == null ? "" : UseCarTypeId;
        }

        public String getProcessId() {
            return ProcessId == null ? "" : ProcessId;
        }
    }

    public static class UseModeListBean {
        private String Value;

        public String getValue() {
            return Value == null ? "" : Value;
        }
    }

    public static class ProcessUseCarRange {
    }

    public static class OrderMarkListBean {
        private String MarkTypeFormat;
        private String CreateBy;
        /**
         * LineDistance is the only field of the mark with a setter, so it can be filled in after
         * parsing.
         */
        private double LineDistance;
        /**
         * Latitude and longitude are plain doubles, so an absent coordinate reads as 0.0, not as
         * missing.
         */
        private double NeedMarkLat;
        private double NeedMarkLng;
        private String NeedMarkSimpleAddress;
        private String NeedMarkFullAddress;
        private String NeedMarkTitle;
        private String LinkPhone;
        private String LinkName;

        /**
         * The no-argument constructor leaves every field unset; the other one sets only
         * MarkTypeFormat, leaving place, contact and distance empty.
         */
        public OrderMarkListBean() {
        }

        public OrderMarkListBean(String MarkTypeFormat) {
            this.MarkTypeFormat = MarkTypeFormat;
        }

        public String getMarkTypeFormat() {
            return MarkTypeFormat == null ? "" : MarkTypeFormat;
        }

        public String getCreateBy() {
            return CreateBy == null ? "" : CreateBy;
        }

        public double getLineDistance() {
            return LineDistance;
        }

        public void setLineDistance(double LineDistance) {
            this.LineDistance = LineDistance;
        }

        public double getNeedMarkLat() {
            return NeedMarkLat;
        }

        public double getNeedMarkLng() {
            return NeedMarkLng;
        }

        public String getNeedMarkSimpleAddress() {
            return NeedMarkSimpleAddress == null ? "" : NeedMarkSimpleAddress;
        }

        public String getNeedMarkFullAddress() {
            return NeedMarkFullAddress == null ? "" : NeedMarkFullAddress;
        }

        public String getNeedMarkTitle() {
            return NeedMarkTitle == null ? "" : NeedMarkTitle;
        }

        public String getLinkPhone() {
            return LinkPhone == null ? "" : LinkPhone;
        }

        public String getLinkName() {
            return LinkName == null ? "" : LinkName;
        }
    }
}
