package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.baidu.mapapi.model.LatLng;


/** A waybill step drawn on the track map: where, when, the address, its icon and the step's name. */
public class OrderTravelBean {
    private LatLng latLng;
    private String time;
    private String address;
    private int icon;
    private String type;


    public OrderTravelBean(LatLng latLng, String time, String address, int icon, String type) {
        this.latLng = latLng;
        this.time = time;
        this.address = address;
        this.icon = icon;
        this.type = type;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
