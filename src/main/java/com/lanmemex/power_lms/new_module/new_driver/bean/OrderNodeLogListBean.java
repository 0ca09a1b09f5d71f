/*
 * Wraps one order's list of NodeLogsBean entries together with order and vehicle fields, which
 * Gson decodes from the keys named in the annotations. Only getCarTypeLevelName and getCarTypeName
 * replace null with an empty string. Every other getter, getNodeList included, returns null when
 * its key is missing, and getOrderState returns 0.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderNodeLogListBean {

    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    @SerializedName("CarTypeName")
    private String carTypeName;
    @SerializedName("CarTypeLevelName")
    private String CarTypeLevelName;
    @SerializedName("PlateNumber")
    private String plateNumber;

    /**
     * Gson decodes each NodeList element with NodeLogsBean's own key mappings and keeps the JSON
     * array order.
     */
    @SerializedName("NodeList")
    private List<NodeLogsBean> nodeList;

    public String getCarTypeLevelName() {
        return CarTypeLevelName == null ? "" : CarTypeLevelName;
    }

    public void setCarTypeLevelName(String CarTypeLevelName) {
        this.CarTypeLevelName = CarTypeLevelName;
    }

    public String getCarTypeName() {
        return carTypeName == null ? "" : carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public List<NodeLogsBean> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeLogsBean> nodeList) {
        this.nodeList = nodeList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateFormat() {
        return orderStateFormat;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }


    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


}
