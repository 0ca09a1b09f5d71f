/*
 * Groups a start and end time, a JSON array of car ids and a type string with either driver info
 * or an order id, list position, user info and order code, depending on the constructor used. It
 * has no Gson annotations, so if it is ever serialized its field names are used as they stand.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.JsonArray;

public class OutCarSelectbean {

    private String starttime;
    private String endtime;
    private String outcarid;
    private int selposition;
    private String UseUserInfo;
    private String OrderCode;
    private String type;
    private JsonArray carids;
    private String DriverInfo;

    /**
     * Sets only DriverInfo beyond the shared values; outcarid, UseUserInfo and OrderCode stay null
     * and selposition stays 0.
     */
    public OutCarSelectbean(String starttime, String endtime, JsonArray carids, String type,  String driverInfo) {
        this.starttime = starttime;
        this.endtime = endtime;
        // The JsonArray reference is stored rather than copied, so elements the caller adds or
        // removes later change what getCarids returns.
        this.carids = carids;
        this.type = type;
        this.DriverInfo = driverInfo;

    }

    /**
     * Fills every field except DriverInfo, which stays null. The argument order differs from the
     * other constructor: start and end time come third and fourth here.
     */
    public OutCarSelectbean(String outcarid,int selposition,String starttime,String endtime,String useuserinfo,String ordercode,String type,JsonArray carids){
        this.starttime = starttime;
        this.endtime = endtime;
        this.outcarid = outcarid;
        this.selposition = selposition;
        this.UseUserInfo = useuserinfo;
        this.OrderCode = ordercode;
        this.type = type;
        this.carids = carids;
    }

    public JsonArray getCarids() {
        return carids;
    }

    public String getDriverInfo() {
        return DriverInfo;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOutcarid() {
        return outcarid;
    }

    public int getSelposition() {
        return selposition;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getType() {
        return type;
    }

    public String getUseUserInfo() {
        return UseUserInfo;
    }

    public void setCarids(JsonArray carids) {
        this.carids = carids;
    }

    public void setDriverInfo(String driverInfo) {
        DriverInfo = driverInfo;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOutcarid(String outcarid) {
        this.outcarid = outcarid;
    }

    public void setSelposition(int selposition) {
        this.selposition = selposition;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseUserInfo(String useUserInfo) {
        UseUserInfo = useUserInfo;
    }
}
