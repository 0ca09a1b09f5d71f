/*
 * Holds a Step integer and two nested beans, one for driving license details and one for staff
 * details, mapped from capitalised JSON keys through Gson's @SerializedName. Each getter returns
 * its field as stored, except for the StaffInfoBean getters for Code, CreateTimeFormat, the four
 * role names and the four Title_ fields, which turn null into an empty string. StaffInfoBean also
 * exposes the four Title_ strings as public fields, so code can write them directly as well as
 * through setters. No method checks or converts any value, and most date and time values come as a
 * raw field plus a separate Format string.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

public class DSHDetailsBean {

    /**
     * Reference fields stay null when the JSON lacks their key, so callers must null-check
     * getDrivingLicenseInfo and getStaffInfo before reading nested values.
     */
    @SerializedName("DrivingLicenseInfo")
    private DrivingLicenseInfoBean drivingLicenseInfo;
    /**
     * Step is a primitive int, so a missing or JSON-null value leaves 0; this class attaches no
     * meaning to its values.
     */
    @SerializedName("Step")
    private int step;
    @SerializedName("StaffInfo")
    private StaffInfoBean staffInfo;

    public DrivingLicenseInfoBean getDrivingLicenseInfo() {
        return drivingLicenseInfo;
    }

    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    public int getStep() {
        return step;
    }

    public void setDrivingLicenseInfo(DrivingLicenseInfoBean drivingLicenseInfo) {
        this.drivingLicenseInfo = drivingLicenseInfo;
    }

    public void setStaffInfo(StaffInfoBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * License details: class, first issue date as raw and formatted strings, license id, two image
     * strings, name, phone and StaffState. All are Strings returned as stored.
     */
    public static class DrivingLicenseInfoBean {

        @SerializedName("CarClass")
        private String carClass;
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        @SerializedName("DateOfFirstIssueFormat")
        private String dateOfFirstIssueFormat;
        /**
         * The JSON key is DrivingLicenseID with capital ID, so the annotation, not the Java name,
         * decides the match.
         */
        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        /**
         * LicenseImage1 and LicenseImage2 are plain strings; the bean does not load or check
         * whatever they refer to.
         */
        @SerializedName("LicenseImage1")
        private String licenseImage1;
        @SerializedName("LicenseImage2")
        private String licenseImage2;
        /**
         * Name and Phone here are separate from StaffInfoBean's own Name and Phone; the bean keeps
         * both and does not reconcile them.
         */
        @SerializedName("Name")
        private String name;
        @SerializedName("Phone")
        private String phone;
        /**
         * StaffState here is a String, whereas StaffInfoBean keeps its State as an int; the two
         * are separate fields under separate keys.
         */
        @SerializedName("StaffState")
        private String staffState;

        public String getCarClass() {
            return carClass;
        }

        public String getDateOfFirstIssue() {
            return dateOfFirstIssue;
        }

        public String getDateOfFirstIssueFormat() {
            return dateOfFirstIssueFormat;
        }

        public String getDrivingLicenseID() {
            return drivingLicenseID;
        }

        public String getLicenseImage1() {
            return licenseImage1;
        }

        public String getLicenseImage2() {
            return licenseImage2;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStaffState() {
            return staffState;
        }

        public void setCarClass(String carClass) {
            this.carClass = carClass;
        }

        public void setDateOfFirstIssue(String dateOfFirstIssue) {
            this.dateOfFirstIssue = dateOfFirstIssue;
        }

        public void setDateOfFirstIssueFormat(String dateOfFirstIssueFormat) {
            this.dateOfFirstIssueFormat = dateOfFirstIssueFormat;
        }

        public void setDrivingLicenseID(String drivingLicenseID) {
            this.drivingLicenseID = drivingLicenseID;
        }

        public void setLicenseImage1(String licenseImage1) {
            this.licenseImage1 = licenseImage1;
        }

        public void setLicenseImage2(String licenseImage2) {
            this.licenseImage2 = licenseImage2;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStaffState(String staffState) {
            this.staffState = staffState;
        }
    }

    /**
     * Staff details: identity, contact, company, department and position strings, int status and
     * type fields, and the role and title strings declared further down.
     */
    public static class StaffInfoBean {

        @SerializedName("CheckTime")
        private String checkTime;
        /**
         * CheckTime and CheckTimeFormat, like the other raw and Format pairs, are filled
         * independently; the bean does not format one into the other.
         */
        @SerializedName("CheckTimeFormat")
        private String checkTimeFormat;
        @SerializedName("Code")
        private String code;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("DepartmentName")
        private String departmentName;
        @SerializedName("EmergencycontactName")
        private String emergencycontactName;
        @SerializedName("EmergencycontactPhone")
        private String emergencycontactPhone;
        @SerializedName("IdCard")
        private String idCard;
        /**
         * IsDriver, IsHasDriverLicense, RealCheck, State and UserType are ints that stay 0 when
         * absent. UserTypeFormat is a separate string that the bean does not derive from UserType.
         */
        @SerializedName("IsDriver")
        private int isDriver;
        @SerializedName("IsHasDriverLicense")
        private int isHasDriverLicense;
        @SerializedName("Name")
        private String name;
        /**
         * Declared as Object, so with default settings Gson picks the runtime type from the JSON
         * token: a string becomes String, a number Double, and an object a map. Callers must test
         * the type before casting.
         */
        @SerializedName("OfficeDate")
        private Object officeDate;
        @SerializedName("OfficeDateFormat")
        private String officeDateFormat;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("PositionName")
        private String positionName;
        @SerializedName("RealCheck")
        private int realCheck;
        /**
         * StaffId and UserId are distinct strings under distinct keys; nothing here ties one to
         * the other.
         */
        @SerializedName("StaffId")
        private String staffId;
        @SerializedName("State")
        private int state;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("UserId")
        private String userId;
        @SerializedName("UserType")
        private int userType;
        @SerializedName("UserTypeFormat")
        private String userTypeFormat;

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckTimeFormat() {
            return checkTimeFormat;
        }

        /**
         * Null becomes "", so getCode can feed text fields or comparisons without a null check.
         * setCode still stores null, and only this getter hides it.
         */
        public String getCode() {
            return null == code ?"":code;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Same null-to-empty rule for CreateTimeFormat, while getCreateTime returns its raw field
         * unchanged, null included.
         */
        public String getCreateTimeFormat() {
            return null == createTimeFormat ? "":createTimeFormat;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getEmergencycontactName() {
            return emergencycontactName;
        }

        public String getEmergencycontactPhone() {
            return emergencycontactPhone;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsDriver() {
            return isDriver;
        }

        public int getIsHasDriverLicense() {
            return isHasDriverLicense;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the untyped value as stored; see the field for the types it may hold.
         */
        public Object getOfficeDate() {
            return officeDate;
        }

        public String getOfficeDateFormat() {
            return officeDateFormat;
        }

        public String getPhone() {
            return phone;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getRealCheck() {
            return realCheck;
        }

        public String getStaffId() {
            return staffId;
        }

        public int getState() {
            return state;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserTypeFormat() {
            return userTypeFormat;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCheckTimeFormat(String checkTimeFormat) {
            this.checkTimeFormat = checkTimeFormat;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setEmergencycontactName(String emergencycontactName) {
            this.emergencycontactName = emergencycontactName;
        }

        public void setEmergencycontactPhone(String emergencycontactPhone) {
            this.emergencycontactPhone = emergencycontactPhone;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        /**
         * setIsDriver and the other int setters accept any int; no range is enforced.
         */
        public void setIsDriver(int isDriver) {
            this.isDriver = isDriver;
        }

        public void setIsHasDriverLicense(int isHasDriverLicense) {
            this.isHasDriverLicense = isHasDriverLicense;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOfficeDate(Object officeDate) {
            this.officeDate = officeDate;
        }

        public void setOfficeDateFormat(String officeDateFormat) {
            this.officeDateFormat = officeDateFormat;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setRealCheck(int realCheck) {
            this.realCheck = realCheck;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserTypeFormat(String userTypeFormat) {
            this.userTypeFormat = userTypeFormat;
        }



        /**
         * These four role names are read through getters that return "" for null, so callers
         * cannot tell an absent key from an empty string.
         */
        @SerializedName("DataRoleName")
        private String DataRoleName;

        @SerializedName("ProcessRoleName")
        private String ProcessRoleName;

        @SerializedName("RoleName")
        private String RoleName;

        @SerializedName("StaffRoleName")
        private String StaffRoleName;

        public String Title_Car;

        public String Title_Process;

        public String Title_Staff;

        public String Title_System;

        /**
         * Each getter from here down returns "" in place of null, and direct writes to the public
         * Title_ fields still pass through this fallback when read.
         */
        public String getDataRoleName() {
            return null == DataRoleName ? "" : DataRoleName;
        }

        public String getProcessRoleName() {
            return null == ProcessRoleName ? "" : ProcessRoleName;
        }

        public String getRoleName() {
            return null == RoleName ? "" : RoleName;
        }

        public String getStaffRoleName() {
            return null == StaffRoleName ? "" : StaffRoleName;
        }

        public String getTitle_Car() {
            return null == Title_Car ? "" : Title_Car;
        }

        public String getTitle_Process() {
            return null == Title_Process ? "" : Title_Process;
        }

        public String getTitle_Staff() {
            return null == Title_Staff ? "" : Title_Staff;
        }

        public String getTitle_System() {
            return null == Title_System ? "" : Title_System;
        }

        /**
         * Setters store values as given, null included; the getters above apply the empty-string
         * fallback on read.
         */
        public void setDataRoleName(String dataRoleName) {
            DataRoleName = dataRoleName;
        }

        public void setProcessRoleName(String processRoleName) {
            ProcessRoleName = processRoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public void setStaffRoleName(String staffRoleName) {
            StaffRoleName = staffRoleName;
        }

        public void setTitle_Car(String title_Car) {
            Title_Car = title_Car;
        }

        public void setTitle_Process(String title_Process) {
            Title_Process = title_Process;
        }

        public void setTitle_Staff(String title_Staff) {
            Title_Staff = title_Staff;
        }

        public void setTitle_System(String title_System) {
            Title_System = title_System;
        }
    }
}
