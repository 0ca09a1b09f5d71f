/*
 * Maps one JSON record with paired out and in fields (coordinates, addresses, phone-reported
 * addresses and times) plus car, driver, company, status and count fields. Gson decodes all of
 * them through the keys named in the annotations, and the class has no logic beyond accessors. The
 * getters for the two phone addresses, the two addresses and outCarId turn null into an empty
 * string. The other String getters return null when their key is missing, and the numeric getters
 * return the field's default.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

public class OutCarApiBean {


    /**
     * The four coordinates are primitive double, so a missing key leaves 0.0, and these getters
     * cannot tell a record without coordinates from one at latitude 0, longitude 0. NodeLogsBean's
     * boxed Double coordinates keep null instead.
     */
    @SerializedName("InCarLat")
    private double InCarLat;
    @SerializedName("InCarLng")
    private double InCarLng;
    @SerializedName("OutCarId")
    private String outCarId;
    /**
     * outCarType, carStatus and orderCount are int and read 0 when their keys are absent.
     */
    @SerializedName("OutCarType")
    private int outCarType;
    @SerializedName("OutCarAddress")
    private String outCarAddress;
    @SerializedName("InCarAddress")
    private String inCarAddress;
    /**
     * Times are kept as the raw JSON strings and are not parsed here; createTimeFormat is its own
     * key, not derived from createTime.
     */
    @SerializedName("OutCarTime")
    private String outCarTime;
    @SerializedName("InCarTime")
    private String inCarTime;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CarStatus")
    private int carStatus;
    /**
     * carStatusFormat is read from its own key and not derived from carStatus, so the two match
     * only if the JSON makes them match.
     */
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    @SerializedName("DriverId")
    private String driverId;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("DriverPhone")
    private String driverPhone;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * These fields are capitalized like their keys, but the annotation, not the field name,
     * decides the key, so renaming them does not change what Gson reads.
     */
    @SerializedName("InCarPhoneAddress")
    private String InCarPhoneAddress;
    @SerializedName("OutCarPhoneAddress")
    private String OutCarPhoneAddress;

    @SerializedName("OutCarLat")
    private double OutCarLat;
    @SerializedName("OutCarLng")
    private double OutCarLng;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("OrderCount")
    private int orderCount;
    @SerializedName("PlateNumber")
    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Null becomes an empty string; getOutCarPhoneAddress, getOutCarId, getOutCarAddress and
     * getInCarAddress do the same.
     */
    public String getInCarPhoneAddress() {
        return InCarPhoneAddress == null ? "" : InCarPhoneAddress;
    }

    public void setInCarPhoneAddress(String InCarPhoneAddress) {
        this.InCarPhoneAddress = InCarPhoneAddress;
    }

    public String getOutCarPhoneAddress() {
        return OutCarPhoneAddress == null ? "" : OutCarPhoneAddress;
    }

    public void setOutCarPhoneAddress(String OutCarPhoneAddress) {
        this.OutCarPhoneAddress = OutCarPhoneAddress;
    }

    public double getInCarLat() {
        return InCarLat;
    }

    public void setInCarLat(double InCarLat) {
        this.InCarLat = InCarLat;
    }

    public double getInCarLng() {
        return InCarLng;
    }

    public void setInCarLng(double InCarLng) {
        this.InCarLng = InCarLng;
    }

    /**
     * Because a missing id reads as an empty string, an emptiness check, not a null check, detects
     * an absent outCarId.
     */
    public String getOutCarId() {
        return outCarId == null ? "" : outCarId;
    }

    public void setOutCarId(String outCarId) {
        this.outCarId = outCarId;
    }

    public int getOutCarType() {
        return outCarType;
    }

    public void setOutCarType(int outCarType) {
        this.outCarType = outCarType;
    }

    public String getOutCarAddress() {
        return outCarAddress == null ? "" : outCarAddress;
    }

    public void setOutCarAddress(String outCarAddress) {
        this.outCarAddress = outCarAddress;
    }

    public String getInCarAddress() {
        return inCarAddress == null ? "" : inCarAddress;
    }

    public void setInCarAddress(String inCarAddress) {
        this.inCarAddress = inCarAddress;
    }

    public String getOutCarTime() {
        return outCarTime;
    }

    public void setOutCarTime(String outCarTime) {
        this.outCarTime = outCarTime;
    }

    public String getInCarTime() {
        return inCarTime;
    }

    public void setInCarTime(String inCarTime) {
        this.inCarTime = inCarTime;
    }

    /**
     * Unlike getOutCarId, getCarId and getDriverId return null when their keys are absent.
     */
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarStatusFormat() {
        return carStatusFormat;
    }

    public void setCarStatusFormat(String carStatusFormat) {
        this.carStatusFormat = carStatusFormat;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getOutCarLat() {
        return OutCarLat;
    }

    public void setOutCarLat(double OutCarLat) {
        this.OutCarLat = OutCarLat;
    }

    public double getOutCarLng() {
        return OutCarLng;
    }

    public void setOutCarLng(double OutCarLng) {
        this.OutCarLng = OutCarLng;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    /**
     * Returns 0 when OrderCount is missing, the same as an explicit zero.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }


}
