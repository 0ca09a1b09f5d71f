/*
 * Holds the parsed details response for Gson in a second shape. It keeps the order and process
 * ids, the ordering flag, name, phone and the same license layout as MyZhengJianDetailsBean, but
 * replaces the self and shared car arrays with a single BindCars array of lighter entries. Its
 * nested classes reuse the simple names DrivingLicenseBean and SelfCarsBean, yet they are separate
 * types from those in MyZhengJianDetailsBean, so the import or qualified name decides which one
 * the code gets.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyZhengJianDetailsBean2 {

    @SerializedName("CarFlow_OrderId")
    private String CarFlow_OrderId;
    @SerializedName("ProcessId")
    private String ProcessId;
    @SerializedName("IsOrdering")
    private boolean IsOrdering;
    @SerializedName("Name")
    private String name;
    @SerializedName("Phone")
    private String phone;
    /**
     * This is null when the object is missing; the string getters inside map null to an empty
     * string, but this getter does not.
     */
    @SerializedName("DrivingLicense")
    private DrivingLicenseBean drivingLicense;
    /**
     * Filled from the BindCars key; its elements use this file's SelfCarsBean, which holds an id,
     * one CarInfo string and a plate number instead of the company, brand and CheLiangXingHao
     * fields of the other version.
     */
    @SerializedName("BindCars")
    private List<SelfCarsBean> BindCars;

    public String getCarFlow_OrderId() {
        return CarFlow_OrderId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public boolean isOrdering() {
        return IsOrdering;
    }

    /**
     * Name and phone default to an empty string; the ids and the car list do not.
     */
    public String getName() {
        return null == name ? "" : name;
    }

    public String getPhone() {
        return null == phone ? "" : phone;
    }

    public DrivingLicenseBean getDrivingLicense() {
        return drivingLicense;
    }

    /**
     * Returns null when the key is absent, so iterate only after a null check.
     */
    public List<SelfCarsBean> getBindCars() {
        return BindCars;
    }


    public void setCarFlow_OrderId(String carFlow_OrderId) {
        CarFlow_OrderId = carFlow_OrderId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }

    public void setOrdering(boolean ordering) {
        IsOrdering = ordering;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDrivingLicense(DrivingLicenseBean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setBindCars(List<SelfCarsBean> bindCars) {
        this.BindCars = bindCars;
    }

    public static class DrivingLicenseBean {

        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        @SerializedName("DateOfFirstIssueFormat")
        private String DateOfFirstIssueFormat;
        @SerializedName("CarClass")
        private String carClass;
        @SerializedName("LicenseImage1")
        private String licenseImage1;
        @SerializedName("LicenseImage2")
        private String licenseImage2;

        public String getDrivingLicenseID() {
            return null == drivingLicenseID ? "" : drivingLicenseID;
        }

        public String getDateOfFirstIssue() {
            return null == dateOfFirstIssue ? "" : dateOfFirstIssue;
        }

        public String getDateOfFirstIssueFormat() {
            return null == DateOfFirstIssueFormat ? "" : DateOfFirstIssueFormat;
        }

        public String getCarClass() {
            return null == carClass ? "" : carClass;
        }

        public String getLicenseImage1() {
            return null == licenseImage1 ? "" : licenseImage1;
        }

        public String getLicenseImage2() {
            return null == licenseImage2 ? "" : licenseImage2;
        }

        public void setDrivingLicenseID(String drivingLicenseID) {
            this.drivingLicenseID = drivingLicenseID;
        }

        public void setDateOfFirstIssue(String dateOfFirstIssue) {
            this.dateOfFirstIssue = dateOfFirstIssue;
        }

        public void setDateOfFirstIssueFormat(String dateOfFirstIssueFormat) {
            this.DateOfFirstIssueFormat = dateOfFirstIssueFormat;
        }

        public void setCarClass(String carClass) {
            this.carClass = carClass;
        }

        public void setLicenseImage1(String licenseImage1) {
            this.licenseImage1 = licenseImage1;
        }

        public void setLicenseImage2(String licenseImage2) {
            this.licenseImage2 = licenseImage2;
        }
    }

    /**
     * Although it shares its name with MyZhengJianDetailsBean.SelfCarsBean, this type reads only
     * CarId, CarInfo and PlateNumber, and Gson ignores any other key in an entry.
     */
    public static class SelfCarsBean {

        @SerializedName("CarId")
        private String carId;
        @SerializedName("CarInfo")
        private String CarInfo;
        @SerializedName("PlateNumber")
        private String plateNumber;

        public String getCarId() {
            return carId;
        }

        /**
         * All three getters return the stored values with no empty-string default, so a missing
         * CarInfo reads as null.
         */
        public String getCarInfo() {
            return CarInfo;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarInfo(String CarInfo) {
            this.CarInfo = CarInfo;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }
    }
}
