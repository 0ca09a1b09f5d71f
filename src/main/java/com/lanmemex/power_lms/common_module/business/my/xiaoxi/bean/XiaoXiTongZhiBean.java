/*
 * Gson model of a notice summary: two counts plus one TypeListBean per notice type, each with its
 * own count, names and last time. The fields are plain accessors with no logic beyond null
 * handling in some getters.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoXiTongZhiBean {
    public int getGongGaoTotal() {
        return GongGaoTotal;
    }

    public int getTotal() {
        return total;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setGongGaoTotal(int gongGaoTotal) {
        GongGaoTotal = gongGaoTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Gson leaves an int field at 0 when its key is missing, so a zero here can mean either no
     * notices or no key.
     */
    @SerializedName("GongGaoTotal")
    private int GongGaoTotal;
    @SerializedName("Total")
    private int total;
    /**
     * This stays null if the key is absent, since getTypeList returns the field unchanged; check
     * it before iterating.
     */
    @SerializedName("TypeList")
    private List<TypeListBean> typeList;

    public static class TypeListBean {
        /**
         * Returns the raw field, which can be null, while getLastTimeFormat below returns an empty
         * string for null.
         */
        public String getLastTime() {
            return lastTime;
        }

        public String getLastTimeFormat() {
            return lastTimeFormat == null ? "" : lastTimeFormat;
        }

        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        public String getTypeDescription() {
            return TypeDescription == null ? "" : TypeDescription;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setLastTimeFormat(String lastTimeFormat) {
            this.lastTimeFormat = lastTimeFormat;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeDescription(String typeDescription) {
            TypeDescription = typeDescription;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @SerializedName("LastTime")
        private String lastTime;
        @SerializedName("LastTimeFormat")
        private String lastTimeFormat;
        /**
         * Number and Type are ints, so absent keys read as 0, like the counts above.
         */
        @SerializedName("Number")
        private int number;
        @SerializedName("Type")
        private int type;
        @SerializedName("TypeDescription")
        private String TypeDescription;
        @SerializedName("TypeName")
        private String typeName;
    }
}
