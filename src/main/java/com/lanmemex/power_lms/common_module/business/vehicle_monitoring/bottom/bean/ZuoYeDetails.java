/*
 * Gson fills this read-only holder from a single car's work reply. All values are stored as
 * received. String fields, including the order and address fields, are null when the reply omits
 * them, for example when the car has no order, so display code must handle null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The work of one car (Post_QueryDetail): its task state and the order it is on, if any.
 */
public class ZuoYeDetails {
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("OrderNumber")
    private String orderNumber;
    /**
     * The task state is held both as an int and as server-formatted text. Compare the int and show
     * the text.
     */
    @SerializedName("TaskState")
    private int taskState;
    @SerializedName("TaskStateFormat")
    private String taskStateFormat;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    @SerializedName("StartAddress")
    private String startAddress;
    @SerializedName("EndAddress")
    private String endAddress;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("UseUserName")
    private String useUserName;

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskStateFormat() {
        return taskStateFormat;
    }

    public String getOrderStateFormat() {
        return orderStateFormat;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getUseUserName() {
        return useUserName;
    }
}
