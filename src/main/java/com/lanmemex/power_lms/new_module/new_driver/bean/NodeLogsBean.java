/*
 * Holds one entry of a JSON list that Gson decodes: each annotated field takes the value of the
 * JSON key named in its @SerializedName. The nested DetailBean carries a list of FieldListBean
 * rows, each with text content and an image list. The class has no logic beyond accessors. Some
 * String getters turn null into an empty string so callers can show or compare them without a null
 * check. The other getters, including the boxed Double and nested object getters, return whatever
 * Gson left, null included, and no method depends on another being called first.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NodeLogsBean {
    @SerializedName("Remark")
    private String remark;
    /**
     * An int field stays 0 when the JSON has no NodePositionType key, so a missing key reads the
     * same as an explicit zero; sort and orderState behave the same way.
     */
    @SerializedName("NodePositionType")
    private int NodePositionType;
    @SerializedName("CarOnLineState")
    private String carOnLineState;
    @SerializedName("PhoneAddress")
    private String PhoneAddress;
    @SerializedName("Address")
    private String address;
    private Double Lng;
    private Double Lat;
    @SerializedName("NodeLogId")
    private String NodeLogId;
    @SerializedName("Sort")
    private int sort;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("MileageUrl")
    private String mileageUrl;
    /**
     * Mileage is a boxed Double like Lng and Lat, so getMileage can return null, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("Mileage")
    private Double mileage;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("RealName")
    private String realName;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    @SerializedName("OrderState")
    private int orderState;
    /**
     * Like Lng and Lat, MarkType has no annotation, so its key is the field name itself; as a
     * primitive it reads 0 when that key is absent.
     */
    private int MarkType;
    @SerializedName("Detail")
    private DetailBean Detail;
    /**
     * The getter for this flag is isShowDetail and the setter is setShowDetail; a missing key
     * leaves it false.
     */
    @SerializedName("IsShowDetail")
    private boolean IsShowDetail;

    @SerializedName("NodeName")
    private String nodeName;

    public String getNodeName() {
        return nodeName;
    }

    /**
     * Returns an empty string in place of null. getRemark, getPhoneAddress, getAddress,
     * getCreateTimeFormat, getMileageUrl, getPhone, getRealName and getOrderStateFormat do the
     * same, while getNodeName, getNodeLogId and getCreateTime return null unchanged.
     */
    public String getCarOnLineState() {
        return carOnLineState == null ? "" : carOnLineState ;
    }

    public void setCarOnLineState(String carOnLineState) {
        this.carOnLineState = carOnLineState;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getNodePositionType() {
        return NodePositionType;
    }

    public void setNodePositionType(int NodePositionType) {
        this.NodePositionType = NodePositionType;
    }


    public String getPhoneAddress() {
        return PhoneAddress == null ? "" : PhoneAddress;
    }

    public void setPhoneAddress(String PhoneAddress) {
        this.PhoneAddress = PhoneAddress;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLng() {
        return Lng;
    }

    public void setLng(Double Lng) {
        this.Lng = Lng;
    }

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double Lat) {
        this.Lat = Lat;
    }

    public String getNodeLogId() {
        return NodeLogId;
    }

    public void setNodeLogId(String NodeLogId) {
        this.NodeLogId = NodeLogId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat == null ? "" : createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMileageUrl() {
        return mileageUrl == null ? "" : mileageUrl;
    }

    public void setMileageUrl(String mileageUrl) {
        this.mileageUrl = mileageUrl;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOrderStateFormat() {
        return orderStateFormat == null ? "" : orderStateFormat;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getMarkType() {
        return MarkType;
    }

    public void setMarkType(int MarkType) {
        this.MarkType = MarkType;
    }

    /**
     * Returns null when the JSON has no Detail object, so callers reach getFieldList only after a
     * null check.
     */
    public DetailBean getDetail() {
        return Detail;
    }

    public void setDetail(DetailBean Detail) {
        this.Detail = Detail;
    }

    public boolean isShowDetail() {
        return IsShowDetail;
    }

    public void setShowDetail(boolean IsShowDetail) {
        this.IsShowDetail = IsShowDetail;
    }

    /**
     * DetailBean and FieldListBean implement Serializable, so a detail block can go through Java
     * serialization on its own even though NodeLogsBean does not implement it.
     */
    public static class DetailBean implements Serializable {
        @SerializedName("FieldList")
        private List<FieldListBean> fieldList;

        /**
         * Null when FieldList is absent; an empty JSON array gives an empty list instead.
         */
        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        public static class FieldListBean implements Serializable {
            /**
             * FieldContent : 0
             * FieldLabel :
             * FieldName : 提货数量
             */

            @SerializedName("FieldContent")
            private String fieldContent;
            @SerializedName("FieldLabel")
            private String fieldLabel;
            @SerializedName("FieldName")
            private String fieldName;

            @SerializedName("Images")
            private List<String> images;

            public String getFieldContent() {
                return fieldContent;
            }

            public void setFieldContent(String fieldContent) {
                this.fieldContent = fieldContent;
            }

            public String getFieldLabel() {
                return fieldLabel;
            }

            public void setFieldLabel(String fieldLabel) {
                this.fieldLabel = fieldLabel;
            }

            /**
             * Only fieldName is turned from null into an empty string; fieldContent, fieldLabel
             * and images come back as Gson set them, null included.
             */
            public String getFieldName() {
                return fieldName == null ? "" : fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            /**
             * Each string of the Images array becomes one list element, in array order; the list
             * is null when the key is missing.
             */
            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }
    }
}
