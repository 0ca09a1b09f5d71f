/*
 * Models one paged response: a status code with message and description, timing text, paging
 * numbers, a pair of counters in ExtendInfo and a list of OldInformationAuditBean rows. Each field
 * carries a Gson SerializedName with the capitalised JSON key, so the lower-camel-case Java fields
 * still match keys such as PageIndex. No getter substitutes defaults: missing strings and objects
 * stay null, and missing numbers stay 0.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationAuditBean {

    /**
     * Message :
     * Description : 当前在线
     * ExtendInfo : {"CheckedCount":0,"NoCheckCount":0}
     * Duration : 00:00:00.2279180
     * PageIndex : 1
     * PageSize : 10
     * CountPage : 0
     * CountItems : 0
     * Code : 0
     */

    @SerializedName("Message")
    private String message;
    @SerializedName("Description")
    private String description;
    /**
     * Null when the response has no ExtendInfo key, so check getExtendInfo() before reading its
     * counters.
     */
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    @SerializedName("Duration")
    private String duration;
    /**
     * Paging values are taken as sent; the sample's PageIndex 1, PageSize 10, CountItems 0 and
     * CountPage 0 describe a first page with no rows, and no code here ties the four together.
     */
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("Code")
    private int code;
    /**
     * When the response has no Data key this list stays null rather than empty, so callers must
     * check before iterating.
     */
    @SerializedName("Data")
    private List<OldInformationAuditBean> data;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public List<OldInformationAuditBean> getData() {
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

    public void setData(List<OldInformationAuditBean> data) {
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
     * Two counters read from the nested ExtendInfo object; each stays 0 when its key is missing.
     */
    public static class ExtendInfoBean {
        /**
         * CheckedCount : 0
         * NoCheckCount : 0
         */

        @SerializedName("CheckedCount")
        private int checkedCount;
        @SerializedName("NoCheckCount")
        private int noCheckCount;

        public int getCheckedCount() {
            return checkedCount;
        }

        public int getNoCheckCount() {
            return noCheckCount;
        }

        public void setCheckedCount(int checkedCount) {
            this.checkedCount = checkedCount;
        }

        public void setNoCheckCount(int noCheckCount) {
            this.noCheckCount = noCheckCount;
        }
    }

}
