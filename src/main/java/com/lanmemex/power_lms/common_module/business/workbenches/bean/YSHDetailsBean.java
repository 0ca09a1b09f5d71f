/*
 * Holds a two-part record parsed from JSON by Gson: driving-licence details and staff details,
 * each in its own nested class. Gson fills every annotated field by its exact, case-sensitive
 * @SerializedName key, so a renamed Java field keeps working but a changed key silently leaves the
 * field at its default. No getter in DrivingLicenseInfoBean guards against null, while many
 * StaffInfoBean getters turn null into "" or an empty list. Nothing here parses, validates or
 * computes values; setters only store what they are given.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root object whose two members come from the keys "DrivingLicenseInfo" and "StaffInfo"; if either
 * key is missing or null in the JSON, the matching field stays null and its getter returns null,
 * so callers must check before reading nested values.
 */
public class YSHDetailsBean {

    @SerializedName("DrivingLicenseInfo")
    private DrivingLicenseInfoBean drivingLicenseInfo;
    @SerializedName("StaffInfo")
    private StaffInfoBean staffInfo;

    public DrivingLicenseInfoBean getDrivingLicenseInfo() {
        return drivingLicenseInfo;
    }

    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    public void setDrivingLicenseInfo(DrivingLicenseInfoBean drivingLicenseInfo) {
        this.drivingLicenseInfo = drivingLicenseInfo;
    }

    public void setStaffInfo(StaffInfoBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    /**
     * Licence part of the record; every field is a String and every getter returns the raw field,
     * so an absent key yields null rather than "", unlike the guarded getters of StaffInfoBean.
     */
    public static class DrivingLicenseInfoBean {

        @SerializedName("CarClass")
        private String carClass;
        /**
         * The date comes in two string forms, DateOfFirstIssue and DateOfFirstIssueFormat; neither
         * is parsed or checked against the other here, so whichever one a caller reads is shown as
         * received.
         */
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        @SerializedName("DateOfFirstIssueFormat")
        private String dateOfFirstIssueFormat;
        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        /**
         * The two image values are plain strings kept side by side; nothing here requires either
         * one to be present, so each may be null independently.
         */
        @SerializedName("LicenseImage1")
        private String licenseImage1;
        @SerializedName("LicenseImage2")
        private String licenseImage2;
        @SerializedName("Name")
        private String name;
        @SerializedName("Phone")
        private String phone;
        /**
         * StaffState is typed String here, while the staff part has an int State, so any
         * comparison against this value has to be a string comparison.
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
     * Staff part of the record, mixing camelCase and capitalised Java field names; the JSON keys
     * are fixed by the annotations, not by the Java names. The public IsCanEdit and Title_* fields
     * have no annotation, so with Gson's default naming policy their own field names act as the
     * JSON keys.
     */
    public static class StaffInfoBean {

        @SerializedName("CheckTime")
        private String checkTime;
        @SerializedName("CheckTimeFormat")
        private String checkTimeFormat;
        @SerializedName("Code")
        private String code;
        /**
         * The capitalised Java name has no effect on parsing because the annotation sets the key;
         * setters for such fields assign without "this." because the parameter name differs in
         * case.
         */
        @SerializedName("CompanyId")
        private String CompanyId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("DataRoleId")
        private String DataRoleId;
        @SerializedName("DataRoleName")
        private String DataRoleName;
        @SerializedName("DepartmentId")
        private String DepartmentId;
        @SerializedName("DepartmentName")
        private String departmentName;
        @SerializedName("EmergencycontactName")
        private String emergencycontactName;//紧急联系人
        @SerializedName("EmergencycontactPhone")
        private String emergencycontactPhone;
        @SerializedName("IdCard")
        private String idCard;//身份证号
        /**
         * int flags rather than booleans: a missing key leaves 0, which cannot be told apart from
         * an explicit 0 sent by the server.
         */
        @SerializedName("IsDriver")
        private int isDriver; // 是否是驾驶员
        @SerializedName("IsHasDriverLicense")
        private int isHasDriverLicense;//是否拥有驾驶证
        @SerializedName("Name")
        private String name;
        /**
         * Typed Object, so Gson stores whatever JSON shape arrives, for example a Double for a
         * number, a String for text or a map for an object; callers must check the runtime type
         * before casting, and the readable form is in OfficeDateFormat.
         */
        @SerializedName("OfficeDate")
        private Object officeDate;
        @SerializedName("OfficeDateFormat")
        private String officeDateFormat; //入职时间
        @SerializedName("Phone")
        private String phone;
        @SerializedName("PositionId")
        private String PositionId;
        @SerializedName("PositionName")
        private String positionName;
        @SerializedName("RealCheck")
        private int realCheck; //默认为 0  是否实时检查
        @SerializedName("RoleId")
        private String RoleId;
        @SerializedName("RoleName")
        private String RoleName;
        @SerializedName("StaffId")
        private String staffId;
        /**
         * Absent in the JSON means 0, the same as an explicit 0, so a 0 state does not prove the
         * server sent one.
         */
        @SerializedName("State")
        private int state; //员工状态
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
        /**
         * The five id lists stay null when their keys are absent; the getters below hide that by
         * returning a fresh empty list.
         */
        @SerializedName("DataRoleIds")
        private List<String> DataRoleIds;
        @SerializedName("DepartmentIds")
        private List<String> DepartmentIds;
        @SerializedName("ProcessRoleIds")
        private List<String> ProcessRoleIds;
        @SerializedName("RoleIds")
        private List<String> RoleIds;
        @SerializedName("StaffRoleIds")
        private List<String> StaffRoleIds;
        @SerializedName("ProcessRoleName")
        private String ProcessRoleName;
        @SerializedName("StaffRoleName")
        private String StaffRoleName;
        /**
         * Public and unannotated, so code that reads these fields directly skips the null-to-""
         * handling the Title getters apply.
         */
        public boolean IsCanEdit;
        public String Title_Car;
        public String Title_Process;
        public String Title_Staff;
        public String Title_System;

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckTimeFormat() {
            return checkTimeFormat;
        }

        /**
         * Returns "" for a null code, so callers cannot tell a missing code from an empty one; the
         * same pattern is used by the other getters that test for null.
         */
        public String getCode() {
            return code == null ? "" : code;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            // Only the formatted creation time is guarded; getCreateTime can still return null for
            // the same record.
            return createTimeFormat == null ? "" : createTimeFormat;
        }

        public String getDataRoleId() {
            return DataRoleId;
        }

        public List<String> getDataRoleIds() {
            // When the field is null a new ArrayList is built on each call and not stored, so
            // anything added to it is lost; when the field is set, the stored list itself is
            // returned, so changes to it change this bean.
            return DataRoleIds == null ? new ArrayList<>() : DataRoleIds;
        }

        public String getDataRoleName() {
            return DataRoleName == null ? "" : DataRoleName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public List<String> getDepartmentIds() {
            return DepartmentIds == null ? new ArrayList<>() : DepartmentIds;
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
            return idCard == null ? "" : idCard;
        }

        public int getIsDriver() {
            return isDriver;
        }

        public int getIsHasDriverLicense() {
            return isHasDriverLicense;
        }

        public String getName() {
            // Unlike DrivingLicenseInfoBean.getName, this getter never returns null, so code
            // moving between the two parts must handle the difference.
            return name == null ? "" : name;
        }

        public Object getOfficeDate() {
            // Returns the raw Object with no conversion; see the field note for the possible
            // runtime types.
            return officeDate;
        }

        public String getOfficeDateFormat() {
            return officeDateFormat;
        }

        public String getPhone() {
            return phone;
        }

        public String getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public List<String> getProcessRoleIds() {
            return ProcessRoleIds == null ? new ArrayList<>() : ProcessRoleIds;
        }

        public String getProcessRoleName() {
            return ProcessRoleName == null ? "" : ProcessRoleName;
        }

        public int getRealCheck() {
            // A missing RealCheck key leaves 0, which matches the default stated on the field.
            return realCheck;
        }

        public String getRoleId() {
            return RoleId;
        }

        public List<String> getRoleIds() {
            return RoleIds == null ? new ArrayList<>() : RoleIds;
        }

        public String getRoleName() {
            return RoleName == null ? "" : RoleName;
        }

        public String getStaffId() {
            return staffId;
        }

        public List<String> getStaffRoleIds() {
            return StaffRoleIds == null ? new ArrayList<>() : StaffRoleIds;
        }

        public String getStaffRoleName() {
            return StaffRoleName == null ? "" : StaffRoleName;
        }

        public int getState() {
            return state;
        }

        public String getTitle_Car() {
            // Each Title getter maps null to "", so it is safe to pass straight to text display
            // without a null check.
            return Title_Car == null ? "" : Title_Car;
        }

        public String getTitle_Process() {
            return Title_Process == null ? "" : Title_Process;
        }

        public String getTitle_Staff() {
            return Title_Staff == null ? "" : Title_Staff;
        }

        public String getTitle_System() {
            return Title_System == null ? "" : Title_System;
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

        public boolean isCanEdit() {
            // A missing key leaves false, so a record parsed without it reads as not editable.
            return IsCanEdit;
        }

        /**
         * Named setCanEdit rather than setIsCanEdit, so it pairs with isCanEdit; it writes the
         * public field directly.
         */
        public void setCanEdit(boolean canEdit) {
            IsCanEdit = canEdit;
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

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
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

        public void setDataRoleId(String dataRoleId) {
            DataRoleId = dataRoleId;
        }

        public void setDataRoleIds(List<String> dataRoleIds) {
            // Stores the caller's list reference without copying, so later changes the caller
            // makes to that list show through getDataRoleIds; the other list setters behave the
            // same way.
            DataRoleIds = dataRoleIds;
        }

        public void setDataRoleName(String dataRoleName) {
            DataRoleName = dataRoleName;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public void setDepartmentIds(List<String> departmentIds) {
            DepartmentIds = departmentIds;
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
            // Accepts any Object, so whatever is stored here must be handled by callers of
            // getOfficeDate that check the type.
            this.officeDate = officeDate;
        }

        public void setOfficeDateFormat(String officeDateFormat) {
            this.officeDateFormat = officeDateFormat;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPositionId(String positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setProcessRoleIds(List<String> processRoleIds) {
            ProcessRoleIds = processRoleIds;
        }

        public void setProcessRoleName(String processRoleName) {
            ProcessRoleName = processRoleName;
        }

        public void setRealCheck(int realCheck) {
            this.realCheck = realCheck;
        }

        public void setRoleId(String roleId) {
            RoleId = roleId;
        }

        public void setRoleIds(List<String> roleIds) {
            RoleIds = roleIds;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setStaffRoleIds(List<String> staffRoleIds) {
            StaffRoleIds = staffRoleIds;
        }

        public void setStaffRoleName(String staffRoleName) {
            StaffRoleName = staffRoleName;
        }

        public void setState(int state) {
            // Sets the int state; there is no range check, so any value is kept as given.
            this.state = state;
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
    }
}
