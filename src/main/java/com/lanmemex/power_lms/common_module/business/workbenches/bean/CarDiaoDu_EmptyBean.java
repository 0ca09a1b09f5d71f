/*
 * Groups three lists that arrive under the JSON keys OrderCarStatus_List, CarStyleLevel_List and
 * CarStyle_List, and each element is one of the nested static bean classes below. Gson's
 * @SerializedName annotations tie every field to its capitalised key, so renaming a Java field
 * leaves the wire format unchanged, while editing an annotation string breaks the mapping. The
 * outer getters differ in how they treat null: the two car style list getters substitute an empty
 * list, while the order car status getter returns the field as stored. The nested beans only hold
 * values, and no method here validates, sorts or converts them.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarDiaoDu_EmptyBean {

    /**
     * With no value set, or when the key is absent from the JSON Gson reads, this field stays
     * null, and getOrderCarStatus_List passes that null straight through.
     */
    @SerializedName("OrderCarStatus_List")
    private List<OrderCarStatusListBean> orderCarStatus_List;
    /**
     * The level list and the style list below are held separately; this class does no matching
     * between their elements.
     */
    @SerializedName("CarStyleLevel_List")
    private List<CarStyleLevelListBean> carStyleLevel_List;
    @SerializedName("CarStyle_List")
    private List<CarStyleListBean> carStyle_List;

    /**
     * Returns a new empty ArrayList whenever the field is null, and that list is not stored. Two
     * calls then give two distinct lists, and elements added to the returned list are lost, so
     * call setCarStyleLevel_List first if the list must be built up in place.
     */
    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return null == carStyleLevel_List ? new ArrayList<>() : carStyleLevel_List;
    }

    /**
     * Same fallback as the level getter: a null field yields a fresh, unstored empty list, so a
     * caller can loop over the result without a null check.
     */
    public List<CarStyleListBean> getCarStyle_List() {
        return null == carStyle_List ? new ArrayList<>() : carStyle_List;
    }

    /**
     * Returns the stored reference unchanged, so callers get null when nothing was set and must
     * check before iterating, unlike the two car style getters above.
     */
    public List<OrderCarStatusListBean> getOrderCarStatus_List() {
        return orderCarStatus_List;
    }

    /**
     * Setters keep the caller's list reference as is. Later changes to that list show through the
     * getters, and passing null brings back the empty-list fallback.
     */
    public void setCarStyleLevel_List(List<CarStyleLevelListBean> carStyleLevel_List) {
        this.carStyleLevel_List = carStyleLevel_List;
    }

    public void setCarStyle_List(List<CarStyleListBean> carStyle_List) {
        this.carStyle_List = carStyle_List;
    }

    /**
     * Accepts null, which getOrderCarStatus_List then returns unchanged.
     */
    public void setOrderCarStatus_List(List<OrderCarStatusListBean> orderCarStatus_List) {
        this.orderCarStatus_List = orderCarStatus_List;
    }

    /**
     * One element of OrderCarStatus_List: a Text string paired with a Value string, both taken
     * from the JSON as strings and returned as stored, null included.
     */
    public static class OrderCarStatusListBean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One element of CarStyleLevel_List, keyed by CarFlow_CarStyleLevelId and carrying its own
     * CarStyleId, a level name, a seat range, a Sort int and audit strings for creation and
     * update.
     */
    public static class CarStyleLevelListBean {

        @SerializedName("CarFlow_CarStyleLevelId")
        private String carFlow_CarStyleLevelId;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        /**
         * CreateTime and CreateTimeFormat are two independent strings. The bean does not derive
         * one from the other, so each must be supplied by the JSON or a setter.
         */
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("LevelName")
        private String levelName;
        /**
         * The seat bounds are primitive ints, so when the JSON omits them Gson leaves 0. No code
         * here checks that MinSeatNum is at most MaxSeatNum.
         */
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        /**
         * Sort is only stored and returned; no list in this file is ordered by it.
         */
        @SerializedName("Sort")
        private int sort;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_CarStyleLevelId() {
            return carFlow_CarStyleLevelId;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        /**
         * The setters below assign without checks, so empty or null ids are accepted as given.
         */
        public void setCarFlow_CarStyleLevelId(String carFlow_CarStyleLevelId) {
            this.carFlow_CarStyleLevelId = carFlow_CarStyleLevelId;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * One element of CarStyle_List, keyed by CarFlow_CarStyleId. Beside the int seat bounds it
     * carries LevelNames and SeatNums as single strings, plus an image URL string, two boolean
     * flags and audit strings.
     */
    public static class CarStyleListBean {

        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("ImageUrl")
        private String imageUrl;
        /**
         * Both flags are primitive booleans, so an absent key leaves false. Their getters are
         * named isIsBind and isIsSelected, paired with the setIsBind and setIsSelected setters.
         */
        @SerializedName("IsBind")
        private boolean isBind;
        @SerializedName("IsSelected")
        private boolean isSelected;
        /**
         * LevelNames and SeatNums stay raw strings. Nothing here splits them or checks them
         * against the CarStyleLevel_List entries or against the MinSeatNum and MaxSeatNum values.
         */
        @SerializedName("LevelNames")
        private String levelNames;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("Name")
        private String name;
        @SerializedName("SeatNums")
        private String seatNums;
        @SerializedName("Sort")
        private int sort;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_CarStyleId() {
            return carFlow_CarStyleId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLevelNames() {
            return levelNames;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public String getName() {
            return name;
        }

        public String getSeatNums() {
            return seatNums;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public boolean isIsBind() {
            return isBind;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
            this.carFlow_CarStyleId = carFlow_CarStyleId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsBind(boolean isBind) {
            this.isBind = isBind;
        }

        /**
         * setIsSelected changes only this object; nothing in this class clears the flag on other
         * elements of the same list.
         */
        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setLevelNames(String levelNames) {
            this.levelNames = levelNames;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeatNums(String seatNums) {
            this.seatNums = seatNums;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }
}
