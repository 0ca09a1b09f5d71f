/*
 * Holds one vehicle selection entry: car kind, type-level and type ids and names, count, vehicle
 * state and its id, brand, seats, whether a car is used, a list position, and the node field bean
 * passed in as json. It is built by one of two constructors and read through getters. Most getters
 * turn null into "", so callers can compare or show values directly. Most fields are also public,
 * so code that reads them directly sees null where the getter would give "".
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class NewProcressListSelectCarModuleBean {
    /**
     * The full constructor fills every field. vehicleStateId comes before vehicleState, and the
     * two name strings come last, after json. Because nearly all parameters are Strings, swapped
     * arguments still compile without any error.
     */
    public NewProcressListSelectCarModuleBean(String isUseCar, String seatsNum, String carWay_Id, String carTypeLevel_Id, String carType_Id, String number, String vehicleStateId, String vehicleState, String carPinPai, String seats, int position, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json, String carTypeLevel_Name, String carType_Name) {
        this.isUseCar = isUseCar;
        this.seatsNum = seatsNum;
        this.carWay_Id = carWay_Id;
        this.carTypeLevel_Id = carTypeLevel_Id;
        this.carType_Id = carType_Id;
        this.carTypeLevel_Name = carTypeLevel_Name;
        this.carType_Name = carType_Name;
        this.number = number;
        VehicleState = vehicleState;
        VehicleState_Id = vehicleStateId;
        this.carPinPai = carPinPai;
        Seats = seats;
        this.position = position;
        this.json = json;
    }

    /**
     * Matches the full constructor without isUseCar and seatsNum, which stay null. getIsUseCar and
     * getSeatsNum then return "".
     */
    public NewProcressListSelectCarModuleBean(String carWay_Id, String carTypeLevel_Id, String carType_Id, String number, String vehicleStateId, String vehicleState, String carPinPai, String seats, int position, NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json, String carTypeLevel_Name, String carType_Name) {
        this.carWay_Id = carWay_Id;
        this.carTypeLevel_Id = carTypeLevel_Id;
        this.carType_Id = carType_Id;
        this.carTypeLevel_Name = carTypeLevel_Name;
        this.carType_Name = carType_Name;
        this.number = number;
        VehicleState = vehicleState;
        VehicleState_Id = vehicleStateId;
        this.carPinPai = carPinPai;
        Seats = seats;
        this.position = position;
        this.json = json;
    }

    public String getCarPinPai() {
        if (carPinPai == null)
            return "";
        else
            return carPinPai;
    }

    /**
     * getCarTypeLevel_Id, both name getters and getVehicleState_Id return the field as stored,
     * null included. getCarWay_Id and getCarType_Id fall back to "" instead.
     */
    public String getCarTypeLevel_Id() {
        return carTypeLevel_Id;
    }

    public String getCarTypeLevel_Name() {
        return carTypeLevel_Name;
    }

    public String getCarType_Id() {
        if (carType_Id == null)
            return "";
        else
            return carType_Id;
    }

    public String getCarType_Name() {
        return carType_Name;
    }

    public String getCarWay_Id() {
        if (carWay_Id == null)
            return "";
        else
            return carWay_Id;
    }

    public String getIsUseCar() {
        if (isUseCar == null)
            return "";
        else
            return isUseCar;
    }

    /**
     * Returns the same bean the constructor or setter received; it is not copied, so edits through
     * it are seen by every holder of that bean.
     */
    public NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean getJson() {
        return json;
    }

    public String getNumber() {
        if (number == null)
            return "";
        else
            return number;
    }

    public int getPosition() {
        return position;
    }

    public String getSeats() {
        if (Seats == null)
            return "";
        else
            return Seats;
    }

    public String getSeatsNum() {
        if (seatsNum == null)
            return "";
        else
            return seatsNum;
    }

    public String getVehicleState() {
        if (VehicleState == null)
            return "";
        else

            return VehicleState;
    }

    public String getVehicleState_Id() {
        return VehicleState_Id;
    }

    public void setCarPinPai(String carPinPai) {
        this.carPinPai = carPinPai;
    }

    public void setCarTypeLevel_Id(String carTypeLevel_Id) {
        this.carTypeLevel_Id = carTypeLevel_Id;
    }

    public void setCarTypeLevel_Name(String carTypeLevel_Name) {
        this.carTypeLevel_Name = carTypeLevel_Name;
    }

    public void setCarType_Id(String carType_Id) {
        this.carType_Id = carType_Id;
    }

    public void setCarType_Name(String carType_Name) {
        this.carType_Name = carType_Name;
    }

    public void setCarWay_Id(String carWay_Id) {
        this.carWay_Id = carWay_Id;
    }

    public void setIsUseCar(String isUseCar) {
        this.isUseCar = isUseCar;
    }

    public void setJson(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json) {
        this.json = json;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeats(String seats) {
        Seats = seats;
    }

    public void setSeatsNum(String seatsNum) {
        this.seatsNum = seatsNum;
    }

    public void setVehicleState(String vehicleState) {
        VehicleState = vehicleState;
    }

    public void setVehicleState_Id(String vehicleStateId) {
        VehicleState_Id = vehicleStateId;
    }

    /**
     * 车种
     */
    public String carWay_Id;

    /**
     * 车型类别
     */
    public String carTypeLevel_Id;

    /**
     * 车型
     */
    public String carType_Id;

    /**
     * 车型类别name
     */
    public String carTypeLevel_Name;
    /**
     * 车型name
     */
    public String carType_Name;
    /**
     * 数量
     */
    public String number;
    /**
     * 车辆状态
     */
    public String VehicleState;
    /**
     * 车辆状态Id
     */
    public String VehicleState_Id;
    /**
     * 车品牌
     */
    public String carPinPai;
    /**
     * 座位数
     */
    public String Seats;
    /**
     * 是否用车
     */
    private String isUseCar;
    /**
     * Like isUseCar, this field is private, so it is reached only through its getter and setter,
     * unlike the public fields above.
     */
    private String seatsNum;
    /**
     * 位置
     */
    public int position;

    /**
     * Both constructors assign this field directly. Nothing checks it for null, and getJson
     * returns it unguarded.
     */
    public NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json;
}
