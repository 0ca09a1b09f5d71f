/*
 * One driver's StaffId, Name and Phone, each read as "" when null; SelectDriverAdapter relies on
 * this when it tests the phone.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * A driver of the company.
 */
public class SiJiGuanLiListBean {
    private String StaffId;
    private String Name;
    private String Phone;

    public String getStaffId() {
        return StaffId == null ? "" : StaffId;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }
}
