/*
 * Holds one start-to-end record keyed by plate number, filled by Gson from a JSON object whose
 * capitalized keys are mapped onto the fields through SerializedName. Each getter and setter only
 * reads or writes its own field, with no checks or derived values. The class is Serializable, so a
 * whole record can be written out as one object.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfflinePointsBean implements Serializable {
    /**
     * Gson matches the exact capitalized key, so a key spelled differently in the JSON leaves its
     * field at the default: null for strings and 0.0 for coordinates.
     */
    @SerializedName("EndAddress")
    private String endAddress;
    @SerializedName("EndLat")
    private double endLat;
    @SerializedName("EndLng")
    private double endLng;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Kept apart from EndTime, since nothing here derives one from the other; calling either
     * setter leaves the other field unchanged.
     */
    @SerializedName("EndTimeFormat")
    private String endTimeFormat;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("StartAddress")
    private String startAddress;
    /**
     * A missing StartLat reads back as 0.0, and the getter offers no way to tell that apart from a
     * real zero latitude.
     */
    @SerializedName("StartLat")
    private double startLat;
    @SerializedName("StartLng")
    private double startLng;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("StartTimeFormat")
    private String startTimeFormat;

    /**
     * 结束地址
     * @return
     */
    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    /**
     * 结束时间
     * @return
     */
    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeFormat() {
        return endTimeFormat;
    }

    /**
     * 车牌
     * @return
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * 开始地址
     * @return
     */
    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    /**
     * 开始时间
     * @return
     */
    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    /**
     * Setters store the argument as given, so passing null here makes getEndAddress return null.
     */
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeFormat(String endTimeFormat) {
        this.endTimeFormat = endTimeFormat;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

}
