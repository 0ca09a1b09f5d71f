/*
 * Holds one car as the server describes it, filled by Gson from JSON whose keys are the
 * capitalised names in the @SerializedName tags, or built by hand through the constructor with
 * only id, plate, company and department. The getters for the state texts, type name and seat
 * count turn null into an empty string, while ids, level name and seat bounds come back as stored
 * and may be null.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class CarPositionBean {
    @SerializedName("CarId")
    private String carId;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("IsUsable")
    private boolean isUsable;//true表示可用，false表示不可用
    @SerializedName("CarTypeName")
    private String CarTypeName;
    public int CarUseState;
    public String CarUseStateFormat;
    @SerializedName("OrderCount")
    private int OrderCount;
    @SerializedName("CompanyId")
    private String CompanyId;
    @SerializedName("DepartmentId")
    private String DepartmentId;
    @SerializedName("LevelName")
    private String LevelName;
    /**
     * MinSeatNum and MaxSeatNum stay strings; nothing here parses or compares them, so any range
     * check must convert them first.
     */
    @SerializedName("MinSeatNum")
    private String MinSeatNum;
    @SerializedName("MaxSeatNum")
    private String MaxSeatNum;
    @SerializedName("SeatCount")
    private String SeatCount;//座位数
    @SerializedName("DataOrigin")
    private int DataOrigin;
    @SerializedName("StateFormat")
    private String StateFormat;
    public String CarStateFormat;
    /** The car's level, brand, model and bound-driver count, which the car lists (My_CarActivity_oneTab) read. */
    public String CarTypeLevelName, CarBrand, CheLiangXingHao;
    public int BindDriverCount;




    /**
     * Sets only the four given fields; every other field keeps its Java default, so booleans are
     * false, ints 0 and strings null until set, and the null-safe getters then report empty text.
     */
    public CarPositionBean(String carId, String plateNumber, String companyId, String departmentId) {
        this.carId = carId;
        this.plateNumber = plateNumber;
        CompanyId = companyId;
        DepartmentId = departmentId;

    }

    /**
     * Reads the IsUsable flag; a hand-built instance reports false until setUsable is called.
     */
    public boolean isUsable() {
        return isUsable;
    }

    public void setUsable(boolean usable) {
        isUsable = usable;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarStateFormat() {
        return CarStateFormat==null?"":CarStateFormat;
    }

    public void setCarStateFormat(String carStateFormat) {
        CarStateFormat = carStateFormat;
    }

    public String getCarTypeName() {
        return CarTypeName==null?"":CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public int getCarUseState() {
        return CarUseState;
    }

    public void setCarUseState(int carUseState) {
        CarUseState = carUseState;
    }

    public String getCarUseStateFormat() {
        return CarUseStateFormat==null?"":CarUseStateFormat;
    }

    public void setCarUseStateFormat(String carUseStateFormat) {
        CarUseStateFormat = carUseStateFormat;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public int getDataOrigin() {
        return DataOrigin;
    }

    public void setDataOrigin(int dataOrigin) {
        DataOrigin = dataOrigin;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getMaxSeatNum() {
        return MaxSeatNum;
    }

    public void setMaxSeatNum(String maxSeatNum) {
        MaxSeatNum = maxSeatNum;
    }

    public String getMinSeatNum() {
        return MinSeatNum;
    }

    public void setMinSeatNum(String minSeatNum) {
        MinSeatNum = minSeatNum;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Appends the seat suffix to the stored count, so "5" yields "5座" and null yields "", but an
     * empty string still yields the bare suffix.
     */
    public String getSeatCount() {
        return SeatCount==null?"":SeatCount+"座";
    }

    public void setSeatCount(String seatCount) {
        SeatCount = seatCount;
    }

    public String getStateFormat() {
        return StateFormat==null?"":StateFormat;
    }

    public void setStateFormat(String stateFormat) {
        StateFormat = stateFormat;
    }
}
