/*
 * Holds one driver's staff id, name, phone and licence data, plus two licence image references.
 * Every getter maps a null field to an empty string, so a form can be filled without null checks.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

/**
 * A driver's licence record.
 */
public class SiJiDetailsBean {
    private String StaffId;
    private String StaffName;
    private String Phone;
    private String DrivingLicenseID;
    private String CarClass;
    /**
     * Kept as a string in the form it arrives, not parsed as a date.
     */
    private String DateOfFirstIssueFormat;
    private String LicenseImage1;
    private String LicenseImage2;

    public String getStaffId() {
        return StaffId == null ? "" : StaffId;
    }

    public String getStaffName() {
        return StaffName == null ? "" : StaffName;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public String getDrivingLicenseID() {
        return DrivingLicenseID == null ? "" : DrivingLicenseID;
    }

    public String getCarClass() {
        return CarClass == null ? "" : CarClass;
    }

    public String getDateOfFirstIssueFormat() {
        return DateOfFirstIssueFormat == null ? "" : DateOfFirstIssueFormat;
    }

    public String getLicenseImage1() {
        return LicenseImage1 == null ? "" : LicenseImage1;
    }

    public String getLicenseImage2() {
        return LicenseImage2 == null ? "" : LicenseImage2;
    }
}
