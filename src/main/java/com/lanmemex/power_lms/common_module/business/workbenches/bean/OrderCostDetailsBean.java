/*
 * Holds the cost breakdown of one order: plate, car type, remark, order code, a total Money, a
 * list of ListBean charge lines and a list of ImageBean images. The String getters return "" for
 * null. Money and the two lists are returned as stored, so the lists may be null.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class OrderCostDetailsBean {


    private String PlateNumber;
    /**
     * The total is returned as a raw double, not formatted text, so rounding and display are left
     * to the caller.
     */
    private double Money;
    private String CarTypeName;
    private String Remark;
    private String OrderCode;
    /**
     * The field is named List, but Java keeps type and variable names apart, so java.util.List
     * still resolves as the type throughout this class.
     */
    private List<ListBean> List;
    private List<ImageBean> Images;

    public String getPlateNumber() {
        return PlateNumber != null ? PlateNumber : "";
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public String getCarTypeName() {
        return CarTypeName != null ? CarTypeName : "";
    }

    public void setCarTypeName(String CarTypeName) {
        this.CarTypeName = CarTypeName;
    }

    public String getRemark() {
        return Remark != null ? Remark : "";
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getOrderCode() {
        return OrderCode != null ? OrderCode : "";
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public List<ImageBean> getImages() {
        return Images;
    }

    public void setImages(List<ImageBean> Images) {
        this.Images = Images;
    }

    /**
     * One charge line. Its Money is a raw double, and only SurchargeTypeFormat has a null
     * fallback.
     */
    public static class ListBean {
        /**
         * Money : 333.0
         * SurchargeType : 1
         * SurchargeTypeFormat : 加油
         */

        private double Money;
        private int SurchargeType;
        private String SurchargeTypeFormat;

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public int getSurchargeType() {
            return SurchargeType;
        }

        public void setSurchargeType(int SurchargeType) {
            this.SurchargeType = SurchargeType;
        }

        public String getSurchargeTypeFormat() {
            return SurchargeTypeFormat != null ? SurchargeTypeFormat : "";
        }

        public void setSurchargeTypeFormat(String SurchargeTypeFormat) {
            this.SurchargeTypeFormat = SurchargeTypeFormat;
        }
    }

    /**
     * One image URL tagged with a SurchargeType int. This is the field it shares with ListBean, so
     * a caller can match images to charge lines by that value.
     */
    public static class ImageBean {

        private String ImageUrl;
        private int SurchargeType;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getSurchargeType() {
            return SurchargeType;
        }

        public void setSurchargeType(int SurchargeType) {
            this.SurchargeType = SurchargeType;
        }
    }
}
