/*
 * Holds option data decoded with Gson: the outer class is a bare Key/Value pair, and three nested
 * static classes describe a selectable option, a car type and a car type level. Each annotated
 * field takes its value from the JSON member named in @SerializedName. Unannotated fields match
 * JSON members spelled exactly like the field, under Gson's default naming. ProcessSelectBean's
 * String getters turn null into "". The outer class and the two car type classes return fields
 * unchanged, so their callers can receive null. No class checks its values or links them to
 * another class.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

public class OrderOptionListBean {

    /**
     * Maps the JSON member "Key"; an object without that member leaves key null.
     */
    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;


    /**
     * Returns null when the JSON had no Key. ProcessSelectBean.getKey differs: it returns "" in
     * that case.
     */
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Text, Value, ParentId, IsSelected, Disabled and ICon come from JSON members of those names.
     * cartype, key, defaultname, CarStateFormat, UseModeStr and isDefault have no annotation and
     * are filled through the constructors and setters. Every String getter swaps null for "", so
     * callers can compare or display the result without a null check.
     */
    public static class ProcessSelectBean {
        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;
        /**
         * Unannotated, so under Gson's default naming it reads a JSON member spelled cartype. The
         * six-argument and seven-argument constructors also set it directly.
         */
        private String cartype;
        private String key;
        private String defaultname;
        /**
         * The capitalised field name is kept as it stands. Only the seven-argument constructor and
         * setCarStateFormat assign it, so beans built any other way return "" from
         * getCarStateFormat.
         */
        private String CarStateFormat;

        public String getCarStateFormat() {
            // Null becomes "" here, and the same rule holds for getCartype, getDefaultname,
            // getKey, getText, getValue, getParentId and getUseModeStr.
            return CarStateFormat == null ? "" : CarStateFormat;
        }

        public void setCarStateFormat(String carStateFormat) {
            CarStateFormat = carStateFormat;
        }

        public String getCartype() {
            return cartype == null ? "" : cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getDefaultname() {
            return defaultname == null ? "" : defaultname;
        }

        public void setDefaultname(String defaultname) {
            this.defaultname = defaultname;
        }

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String UseModeStr;
        @SerializedName("ParentId")
        private String parentId;

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getUseModeStr() {
            return UseModeStr == null ? "" : UseModeStr;
        }

        public void setUseModeStr(String useModeStr) {
            UseModeStr = useModeStr;
        }

        /**
         * Read from the JSON member "IsSelected"; the accessor pair is isIsSelected and
         * setIsSelected. No constructor sets it, so a bean built by hand starts unselected
         * (false).
         */
        @SerializedName("IsSelected")
        private boolean isSelected;


        /**
         * Leaves parentId, cartype, key, CarStateFormat and UseModeStr null, yet their getters
         * still return "". For example, new ProcessSelectBean("A", "1", "d").getKey() returns ""
         * and getDefaultname() returns "d".
         */
        public ProcessSelectBean(String text, String value, String defaultname) {
            this.text = text;
            this.value = value;
            this.defaultname = defaultname;
        }

        /**
         * Works like the seven-argument form but leaves CarStateFormat null, so getCarStateFormat
         * returns "".
         */
        public ProcessSelectBean(String parentId, String text, String value, String cartype, String key, String defaultname) {
            this.parentId = parentId;
            this.text = text;
            this.value = value;
            this.cartype = cartype;
            this.key = key;
            this.defaultname = defaultname;
        }

        /**
         * Sets every String field except UseModeStr. No constructor touches isSelected, disabled,
         * iCon or isDefault, so these stay false or null until a setter runs.
         */
        public ProcessSelectBean(String parentId, String text, String value, String cartype, String key, String defaultname, String CarStateFormat) {
            this.parentId = parentId;
            this.text = text;
            this.value = value;
            this.cartype = cartype;
            this.key = key;
            this.defaultname = defaultname;
            this.CarStateFormat = CarStateFormat;
        }

        @SerializedName("Disabled")
        private boolean disabled;
        /**
         * Typed Object, so Gson stores whatever shape the JSON holds (a string, number, list or
         * map), and getICon returns it without conversion. It is null when the member is absent.
         */
        @SerializedName("ICon")
        private Object iCon;

        public boolean isIsSelected() {
            return isSelected;
        }

        public boolean isDisabled() {
            return disabled;
        }


        public Object getICon() {
            return iCon;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }


        public void setICon(Object iCon) {
            this.iCon = iCon;
        }

        /**
         * Unannotated and separate from isSelected and the JSON member IsSelected. It starts
         * false, and in the shown code only setDefault changes it.
         */
        private boolean isDefault;

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public boolean isDefault() {
            return isDefault;
        }

    }

    /**
     * A car type record: Business_CarTypeId, Name and ImageUrl are strings read from JSON. Every
     * getter returns its field unchanged, so a missing string member comes back as null, not "".
     */
    public static class CarTypeBean  {
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("Business_CarTypeId")
        private String business_CarTypeId;
        @SerializedName("Name")
        private String name;
        /**
         * The create and update members are typed Object, so Gson keeps whatever JSON type
         * arrives. A JSON number, for example, becomes a Double, and a caller must check the type
         * before casting.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;
        /**
         * Primitive int: an absent or null Sort member leaves 0. An entry missing Sort therefore
         * cannot be told apart from one whose Sort is 0.
         */
        @SerializedName("Sort")
        private int sort;

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public String getBusiness_CarTypeId() {
            return business_CarTypeId;
        }

        public String getName() {
            return name;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public int getSort() {
            return sort;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setBusiness_CarTypeId(String business_CarTypeId) {
            this.business_CarTypeId = business_CarTypeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

    }

    /**
     * A level record tied to a car type through CarTypeId, with LevelName and a seat range in
     * MinSeatNum and MaxSeatNum. The seat counts are ints that default to 0 when absent. Nothing
     * checks that MinSeatNum is at most MaxSeatNum.
     */
    public static class CarTypeLevelTypeBean  {

        @SerializedName("Business_CarTypeLevelId")
        private String business_CarTypeLevelId;
        @SerializedName("CarTypeId")
        private String carTypeId;
        @SerializedName("LevelName")
        private String levelName;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        /**
         * These audit members are typed Object, as in CarTypeBean, so their runtime type follows
         * the JSON value: a string, a Double for numbers, or a map or list.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;
        /**
         * Primitive int, so a missing Sort reads as 0, the same as in CarTypeBean.
         */
        @SerializedName("Sort")
        private int sort;

        public String getBusiness_CarTypeLevelId() {
            return business_CarTypeLevelId;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public int getSort() {
            return sort;
        }

        public void setBusiness_CarTypeLevelId(String business_CarTypeLevelId) {
            this.business_CarTypeLevelId = business_CarTypeLevelId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

    }
}
