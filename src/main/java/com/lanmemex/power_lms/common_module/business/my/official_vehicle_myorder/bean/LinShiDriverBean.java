/*
 * Plain holder of four driver strings, set together by the constructor and changed one at a time
 * by the setters; with no @SerializedName tags, any Gson mapping would use the field names as
 * keys.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

public class LinShiDriverBean {
    private String showDriver;
    private String driverName;
    private String driverTel;
    private String drivercompanyname;

    /**
     * Takes showDriver first, ahead of the name, phone and company name; no argument is checked,
     * so a null passes straight through to its getter.
     */
    public LinShiDriverBean( String showDriver,String driverName, String driverTel, String drivercompanyname) {
        this.showDriver = showDriver;
        this.driverName = driverName;
        this.driverTel = driverTel;
        this.drivercompanyname = drivercompanyname;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public String getDrivercompanyname() {
        return drivercompanyname;
    }

    public String getShowDriver() {
        return showDriver;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public void setDrivercompanyname(String drivercompanyname) {
        this.drivercompanyname = drivercompanyname;
    }

    public void setShowDriver(String showDriver) {
        this.showDriver = showDriver;
    }
}
