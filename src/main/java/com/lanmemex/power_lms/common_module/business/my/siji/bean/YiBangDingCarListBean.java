/*
 * Holds one car row that Gson fills from a JSON object, matching each field to the capitalized key
 * in its @SerializedName. The getters and setters are plain accessors with no shared state or call
 * order, and most text getters turn a null field into an empty string.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

import com.google.gson.annotations.SerializedName;

public class YiBangDingCarListBean {
    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public String getCarId() {
        // Unlike most getters here, this returns the field unchanged, so it is null when the key
        // was absent; getStaffId behaves the same way.
        return carId;
    }

    public String getCarTypeLevelName() {
        return CarTypeLevelName == null ? "" : CarTypeLevelName;
    }

    public String getCarTypeName() {
        return CarTypeName == null ? "" : CarTypeName;
    }

    public String getCheLiangXingHao() {
        return cheLiangXingHao == null ? "" : cheLiangXingHao;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarTypeLevelName(String carTypeLevelName) {
        CarTypeLevelName = carTypeLevelName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setCheLiangXingHao(String cheLiangXingHao) {
        this.cheLiangXingHao = cheLiangXingHao;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Gson matches these key strings exactly, so renaming a field keeps the JSON format, while
     * editing an annotation changes which key is read.
     */
    @SerializedName("CarBrand")
    private String carBrand;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarTypeLevelName")
    private String CarTypeLevelName;
    @SerializedName("CarTypeName")
    private String CarTypeName;
    @SerializedName("CheLiangXingHao")
    private String cheLiangXingHao;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("StaffId")
    private String staffId;
}
