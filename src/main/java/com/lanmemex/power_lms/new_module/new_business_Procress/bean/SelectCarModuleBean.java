/*
 * Holds one vehicle choice as plain string fields (way, level and type ids and names, number,
 * state id and label, brand, seats) plus an int position and an ExWorkflowNodeFieldBean reference.
 * The fields are public and also reached through getters and setters, and both paths use the same
 * storage, so each sees the other's changes. Most getters turn a null field into an empty string,
 * but getCarTypeLevel_Id, getVehicleState_Id, getCarTypeLevel_Name and getCarType_Name return the
 * field unchanged and can give null. The two constructors differ only in whether isUseCar and
 * seatsNum are set.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class SelectCarModuleBean {
    /**
     * Private, unlike the other data fields, so outside code reaches isUseCar and seatsNum only
     * through their accessors; both stay null when the shorter constructor is used.
     */
    private String isUseCar;
    private String seatsNum;
    public String carWay_Id;
    public String carTypeLevel_Id;
    public String carType_Id;
    public String carTypeLevel_Name;
    public String carType_Name;
    public String number;
    public String VehicleState;
    public String VehicleState_Id;
    public String carPinPai;
    public String Seats;
    public int position;
    /**
     * Held by reference: the constructors and setJson store the given object itself, so later
     * changes made to it elsewhere show through getJson.
     */
    public NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json;

    /**
     * Argument order does not follow field order: vehicleState_Id comes before vehicleState, and
     * the two name strings come after json, so swapping two neighbouring String arguments still
     * compiles and quietly stores each value in the other's field.
     */
    public SelectCarModuleBean(String isUseCar, String seatsNum, String carWay_Id, String carTypeLevel_Id, String carType_Id, String number, String vehicleState_Id, String vehicleState, String carPinPai, String seats, int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json, String carTypeLevel_Name, String carType_Name) {
        this.isUseCar = isUseCar;
        this.seatsNum = seatsNum;
        this.carWay_Id = carWay_Id;
        this.carTypeLevel_Id = carTypeLevel_Id;
        this.carType_Id = carType_Id;
        this.carTypeLevel_Name = carTypeLevel_Name;
        this.carType_Name = carType_Name;
        this.number = number;
        VehicleState = vehicleState;
        VehicleState_Id = vehicleState_Id;
        this.carPinPai = carPinPai;
        Seats = seats;
        this.position = position;
        this.json = json;
    }

    /**
     * Same as the full constructor without its first two arguments; isUseCar and seatsNum keep
     * their default null, so getIsUseCar and getSeatsNum return "" for objects built here.
     */
    public SelectCarModuleBean(String carWay_Id, String carTypeLevel_Id, String carType_Id, String number, String vehicleState_Id, String vehicleState, String carPinPai, String seats, int position, NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json, String carTypeLevel_Name, String carType_Name) {
        this.carWay_Id = carWay_Id;
        this.carTypeLevel_Id = carTypeLevel_Id;
        this.carType_Id = carType_Id;
        this.carTypeLevel_Name = carTypeLevel_Name;
        this.carType_Name = carType_Name;
        this.number = number;
        VehicleState = vehicleState;
        VehicleState_Id = vehicleState_Id;
        this.carPinPai = carPinPai;
        Seats = seats;
        this.position = position;
        this.json = json;
    }

    /**
     * A null value comes back as "", so callers can compare or concatenate without a null check,
     * while the field itself stays null.
     */
    public String getIsUseCar() {
        return isUseCar == null ? "" : isUseCar;
    }

    public String getSeatsNum() {
        return seatsNum == null ? "" : seatsNum;
    }

    public void setIsUseCar(String isUseCar) {
        this.isUseCar = isUseCar;
    }

    public void setSeatsNum(String seatsNum) {
        this.seatsNum = seatsNum;
    }

    public String getCarWay_Id() {
        return carWay_Id == null ? "" : carWay_Id;
    }

    /**
     * No null guard here: a missing level id returns null, unlike getCarType_Id below.
     */
    public String getCarTypeLevel_Id() {
        return carTypeLevel_Id;
    }

    public String getCarType_Id() {
        return carType_Id == null ? "" : carType_Id;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public String getVehicleState() {
        return VehicleState == null ? "" : VehicleState;
    }

    /**
     * Returns null when unset, while getVehicleState above gives "".
     */
    public String getVehicleState_Id() {
        return VehicleState_Id;
    }

    public String getCarPinPai() {
        return carPinPai == null ? "" : carPinPai;
    }

    public String getSeats() {
        return Seats == null ? "" : Seats;
    }

    public int getPosition() {
        return position;
    }

    public NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean getJson() {
        return json;
    }

    public void setCarWay_Id(String carWay_Id) {
        this.carWay_Id = carWay_Id;
    }

    public void setCarTypeLevel_Id(String carTypeLevel_Id) {
        this.carTypeLevel_Id = carTypeLevel_Id;
    }

    public void setCarType_Id(String carType_Id) {
        this.carType_Id = carType_Id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setVehicleState(String vehicleState) {
        VehicleState = vehicleState;
    }

    public void setVehicleState_Id(String vehicleState_Id) {
        VehicleState_Id = vehicleState_Id;
    }

    public void setCarPinPai(String carPinPai) {
        this.carPinPai = carPinPai;
    }

    public void setSeats(String seats) {
        Seats = seats;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setJson(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean json) {
        this.json = json;
    }

    public String getCarTypeLevel_Name() {
        return carTypeLevel_Name;
    }

    public void setCarTypeLevel_Name(String carTypeLevel_Name) {
        this.carTypeLevel_Name = carTypeLevel_Name;
    }

    public String getCarType_Name() {
        return carType_Name;
    }

    public void setCarType_Name(String carType_Name) {
        this.carType_Name = carType_Name;
    }
}
