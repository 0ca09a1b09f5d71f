/*
 * Models one paged list response read by Gson: a status code with message and description, a
 * duration string, paging counts, an ExtendInfoBean with a single title, and the page of orders as
 * DataBean items. Gson sets each field from its annotated key, and the getters hand values back
 * unchanged, except that four DataBean String getters turn null into "". Nothing in the class
 * checks the code, the paging numbers or the list size against each other.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GWC_OrderListBean {
    /**
     * code, countItems, countPage, pageIndex and pageSize are primitive ints, so each reads 0 when
     * its key is missing; for example, a response without CountPage gives getCountPage() == 0 even
     * when Data holds items.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("CountPage")
    private int countPage;
    /**
     * getData returns this reference directly, null when Data is absent; callers share the same
     * list object, so changing a mutable returned list changes this bean's contents too.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    @SerializedName("Description")
    private String description;
    @SerializedName("Duration")
    private String duration;
    /**
     * extendInfo is null when ExtendInfo is missing, so getExtendInfo().getTitle() throws
     * NullPointerException in that case.
     */
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    @SerializedName("Message")
    private String message;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public String getMessage() {
        return message;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One order summary in the list, holding the order id, car id and state code next to display
     * texts such as title, subtitle, content and the formatted order code.
     */
    public static class DataBean {
        @SerializedName("CarId")
        private String carId;
        @SerializedName("Content")
        private String content;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("EndAddress")
        private String endAddress;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * The field is named OrderCodeFormat with a capital O, but only the annotation string
         * decides the JSON key.
         */
        @SerializedName("OrderCodeFormat")
        private String OrderCodeFormat;
        @SerializedName("OrderId")
        private String orderId;
        /**
         * orderState reads 0 when OrderState is absent, the same value a real state of 0 would
         * give.
         */
        @SerializedName("OrderState")
        private int orderState;
        @SerializedName("OrderStateFormat")
        private String orderStateFormat;
        @SerializedName("StartAddress")
        private String startAddress;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("SubTitle")
        private String subTitle;
        @SerializedName("Title")
        private String title;

        public String getCarId() {
            return carId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        /**
         * Only the two address getters and the two time getters in this class substitute "" for
         * null; getTitle, getSubTitle, getContent, getCarId, getOrderId, getOrderCodeFormat,
         * getOrderStateFormat and getCreateTimeFormat can return null.
         */
        public String getEndAddress() {
            return endAddress == null?"":endAddress;
        }

        public String getEndTime() {
            return endTime == null?"":endTime;
        }

        public String getOrderCodeFormat() {
            return OrderCodeFormat;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateFormat() {
            return orderStateFormat;
        }

        public String getStartAddress() {
            return startAddress == null?"":startAddress;
        }

        public String getStartTime() {
            return startTime == null?"":startTime;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOrderCodeFormat(String OrderCodeFormat) {
            this.OrderCodeFormat = OrderCodeFormat;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateFormat(String orderStateFormat) {
            this.orderStateFormat = orderStateFormat;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds only the Title key of ExtendInfo; Gson skips any other keys inside that object.
     */
    public static class ExtendInfoBean {
        @SerializedName("Title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
