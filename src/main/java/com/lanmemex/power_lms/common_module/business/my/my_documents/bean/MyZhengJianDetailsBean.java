/*
 * Holds the parsed details response for Gson: order and process ids, an ordering flag, name,
 * phone, a nested driving-license object, and two separate car arrays. Gson fills the private
 * fields by the keys in @SerializedName, so the Java field names do not affect parsing. Getters
 * for name, phone, every license string and the shared-car text fields turn null into an empty
 * string. The ids, the license object, both lists and every self-car field come back as stored and
 * may be null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyZhengJianDetailsBean {

    @SerializedName("CarFlow_OrderId")
    private String CarFlow_OrderId;
    @SerializedName("ProcessId")
    private String ProcessId;
    /**
     * This is a primitive boolean, so a missing or null key leaves it false rather than null;
     * isOrdering and setOrdering are its accessors.
     */
    @SerializedName("IsOrdering")
    private boolean IsOrdering;
    @SerializedName("Name")
    private String name;
    @SerializedName("Phone")
    private String phone;
    /**
     * This stays null when the response has no DrivingLicense object, and getDrivingLicense passes
     * that null through, so callers must check it before reading the license strings.
     */
    @SerializedName("DrivingLicense")
    private DrivingLicenseBean drivingLicense;
    /**
     * Self and shared cars arrive as two arrays with different element types; a list is null when
     * its key is absent, while an empty JSON array yields an empty list.
     */
    @SerializedName("SelfCars")
    private List<SelfCarsBean> selfCars;
    @SerializedName("SharedCars")
    private List<SharedCarsBean> sharedCars;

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
     * Turns a missing name into an empty string so it can be shown directly; getPhone does the
     * same, but the id getters above return null unchanged.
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

    public List<SelfCarsBean> getSelfCars() {
        return selfCars;
    }

    public List<SharedCarsBean> getSharedCars() {
        return sharedCars;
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

    public void setSelfCars(List<SelfCarsBean> selfCars) {
        this.selfCars = selfCars;
    }

    public void setSharedCars(List<SharedCarsBean> sharedCars) {
        this.sharedCars = sharedCars;
    }

    /**
     * Holds the nested license data; each getter maps null to an empty string, so once the outer
     * object is known to be non-null no field read here needs its own check.
     */
    public static class DrivingLicenseBean {

        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        /**
         * This is mapped separately from DateOfFirstIssue, and nothing here derives one from the
         * other, so both hold exactly what the response gives.
         */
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
     * Unlike SharedCarsBean, these getters return the fields as stored, so any key missing from a
     * self-car entry reads back as null.
     */
    public static class SelfCarsBean {

        @SerializedName("CarId")
        private String carId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("CarBrand")
        private String carBrand;
        @SerializedName("CheLiangXingHao")
        private String cheLiangXingHao;

        public String getCarId() {
            return carId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCheLiangXingHao() {
            return cheLiangXingHao;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCheLiangXingHao(String cheLiangXingHao) {
            this.cheLiangXingHao = cheLiangXingHao;
        }
    }

    /**
     * Uses the same JSON keys as SelfCarsBean but is a distinct type, so elements of the two lists
     * cannot be swapped without converting them.
     */
    public static class SharedCarsBean {

        @SerializedName("CarId")
        private String carId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("CarBrand")
        private String carBrand;
        @SerializedName("CheLiangXingHao")
        private String cheLiangXingHao;

        /**
         * This is the only getter in this class without an empty-string default: a missing CarId
         * returns null, while the other four strings return empty.
         */
        public String getCarId() {
            return carId;
        }

        public String getCompanyName() {
            return null == companyName ? "" : companyName;
        }

        public String getPlateNumber() {
            return null == plateNumber ? "" : plateNumber;
        }

        public String getCarBrand() {
            return null == carBrand ? "" : carBrand;
        }

        public String getCheLiangXingHao() {
            return null == cheLiangXingHao ? "" : cheLiangXingHao;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCheLiangXingHao(String cheLiangXingHao) {
            this.cheLiangXingHao = cheLiangXingHao;
        }
    }
}
