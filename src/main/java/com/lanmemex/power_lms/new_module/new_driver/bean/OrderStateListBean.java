/*
 * Models a JSON response with a status part (Code, Description, Message, ExtendInfo, Duration) and
 * a Data list of states, each state holding a Children list of sub-states. Gson fills it in one
 * pass: Data elements become DataBean, their Children elements become ChildrenBean, and the
 * Children of a ChildrenBean is left untyped. Only ExtendInfoBean.getTitle guards against null.
 * The other getters return null for any missing object, list or string, and 0 for a missing int.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStateListBean {

    /**
     * Data : []
     * Code : 0
     * Description : 操作成功
     * Message : 操作成功
     * ExtendInfo : {"Title":""}
     * Duration : 00:00:00.004
     */

    @SerializedName("Code")
    private int code;
    @SerializedName("Description")
    private String description;
    @SerializedName("Message")
    private String message;
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    @SerializedName("Duration")
    private String duration;
    /**
     * Null when Data is absent; an empty array, as in the sample above, gives an empty list.
     */
    @SerializedName("Data")
    private List<DataBean> data;

    /**
     * Returns 0 both when Code is 0 and when the key is missing, because the int field keeps its
     * default.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * getTitle maps a null or missing Title to an empty string, but getExtendInfo itself returns
     * null when ExtendInfo is absent.
     */
    public static class ExtendInfoBean {
        /**
         * Title :
         */

        @SerializedName("Title")
        private String title;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One top-level state. Its sub-states arrive in Children as ChildrenBean items and stay in
     * JSON order, because nothing here sorts them by Sort.
     */
    public static class DataBean {
        /**
         * Children : [{"Children":null,"Sort":10,"StateCode":205,"StateName":" 已提箱"},{"Children":null,"Sort":11,"StateCode":210,"StateName":" 已还箱"},{"Children":null,"Sort":15,"StateCode":215,"StateName":" 异常还箱"}]
         * Sort : 3
         * StateCode : 2
         * StateName : 装货
         */

        @SerializedName("Sort")
        private int sort;
        @SerializedName("StateCode")
        private int stateCode;
        @SerializedName("StateName")
        private String stateName;
        @SerializedName("Children")
        private List<ChildrenBean> children;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }
    }

    /**
     * A sub-state with the same Sort, StateCode and StateName keys as DataBean, declared as a
     * sibling class rather than inside DataBean.
     */
    public static class ChildrenBean {
        /**
         * Children : null
         * Sort : 10
         * StateCode : 205
         * StateName :  已提箱
         */

        @SerializedName("Sort")
        private int sort;
        @SerializedName("StateCode")
        private int stateCode;
        @SerializedName("StateName")
        private String stateName;
        /**
         * Declared as Object, so Gson fills it with a generic value (null, a map, a list, a number
         * or a string) instead of another typed level, and callers must check its runtime type
         * before use.
         */
        @SerializedName("Children")
        private Object children;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }
    }
}
