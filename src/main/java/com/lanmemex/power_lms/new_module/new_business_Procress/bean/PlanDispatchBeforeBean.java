/*
 * Carries one order's dispatch state: the order id and state, the car and driver now attached, a
 * second pair of ids (NewCheckCarId, NewCheckDriverId), a driver grab state and the IsShowClose
 * flag. Every String getter returns "" for null. The two int states and the flag return raw
 * values, which are 0 and false until set.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class PlanDispatchBeforeBean {

    private String CarId;
    private int DriverGrabState;
    private String DriverId;
    private String DriverInfo;
    private boolean IsShowClose;
    private String NewCheckCarId;
    private String NewCheckDriverId;
    private String OrderId;
    private int OrderState;
    private String OrderStateFormat;
    private String PlateNumber;

    public String getCarId() {
        return CarId == null ? "" : CarId;
    }

    public int getDriverGrabState() {
        return DriverGrabState;
    }

    public String getDriverId() {
        return DriverId == null ? "" : DriverId;
    }

    public String getDriverInfo() {
        return DriverInfo == null ? "" : DriverInfo;

    }

    /**
     * The accessor pair is isShowClose and setShowClose, not a name built from the field
     * IsShowClose, so bean tools that match by name see a property called showClose.
     */
    public boolean isShowClose() {
        return IsShowClose;
    }

    public String getNewCheckCarId() {
        return NewCheckCarId == null ? "" : NewCheckCarId;
    }


    public String getNewCheckDriverId() {
        return NewCheckDriverId == null ? "" : NewCheckDriverId;
    }


    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }


    /**
     * Raw int with no range check. OrderStateFormat holds a separate text form, and this class
     * does not keep the two in step.
     */
    public int getOrderState() {
        return OrderState;
    }


    public String getOrderStateFormat() {
        return OrderStateFormat == null ? "" : OrderStateFormat;
    }


    public String getPlateNumber() {
        return PlateNumber == null ? "" : PlateNumber;
    }


    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setDriverGrabState(int driverGrabState) {
        DriverGrabState = driverGrabState;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public void setDriverInfo(String driverInfo) {
        DriverInfo = driverInfo;
    }

    public void setShowClose(boolean showClose) {
        IsShowClose = showClose;
    }

    public void setNewCheckCarId(String newCheckCarId) {
        NewCheckCarId = newCheckCarId;
    }

    public void setNewCheckDriverId(String newCheckDriverId) {
        NewCheckDriverId = newCheckDriverId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        OrderStateFormat = orderStateFormat;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }


}
