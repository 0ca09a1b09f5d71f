/*
 * Holds the full detail of one surcharge record as a flat object: plate number, car and card
 * identifiers, in and out names and times, money amounts, bill and record states, operator, remark
 * and uploaded image references. Getters are the only place any value is shaped. Most text getters
 * turn null into an empty string, while CarId, CompanyId, DepartmentId and StateFormat are
 * returned as stored and may be null. Amounts mix boxed and primitive types, so Balance and
 * OverTimeMoney can be null but Money and TotalMoney cannot.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class OrderSurchargeDetailsBean {

    /**
     * Balance, BillState, Duration and OverTimeMoney are wrapper types that stay null until set.
     * Assigning a null getBalance() to a double unboxes it and throws NullPointerException, so
     * callers must check before using it as a number.
     */
    private Double Balance;
    private Integer BillState;
    private String BillStateFormat;
    private String CarId;
    private String CarTypeName;
    private String CardCode;
    private String CompanyId;
    private String CompanyName;
    private String CreateTime;
    private String CreateUserName;
    private String DepartmentId;
    private String DepartmentName;
    private Integer Duration;
    private String ID;
    private String In_Name;
    private String In_Time;
    /**
     * Money, State, SurchargeType and TotalMoney are primitives, so an unset value reads as 0 or
     * 0.0 and cannot be told apart from a real zero.
     */
    private double Money;
    private String Operator;
    private String OrderCode;
    private String OrderId;
    private String Out_Name;
    private String Out_Time;
    private Double OverTimeMoney;
    private String PlateNumber;
    private String Remark;
    private int State;
    private String StateFormat;
    private int SurchargeType;
    private double TotalMoney;
    private List<String> UploadImages;

    public Double getBalance() {
        return Balance;
    }

    public Integer getBillState() {
        return BillState;
    }

    /**
     * Returns an empty string when BillStateFormat is null, so text built from it never contains
     * null; the numeric BillState has no such default.
     */
    public String getBillStateFormat() {
        return BillStateFormat == null ? "" : BillStateFormat;
    }

    /**
     * Returned as stored, so unlike CarTypeName and CardCode, CarId can be null.
     */
    public String getCarId() {
        return CarId;
    }

    public String getCarTypeName() {
        return CarTypeName == null ? "" : CarTypeName;
    }

    public String getCardCode() {
        return CardCode == null ? "" : CardCode;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getCreateUserName() {
        return CreateUserName == null ? "" : CreateUserName;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName == null ? "" : DepartmentName;
    }

    /**
     * Boxed, so a missing Duration is null rather than 0, unlike the int Duration in
     * OrderSurchargeBeforeBean.ModelBean.
     */
    public Integer getDuration() {
        return Duration;
    }

    public String getID() {
        return ID == null ? "" : ID;
    }

    public String getIn_Name() {
        return In_Name == null ? "" : In_Name;
    }

    public String getIn_Time() {
        return In_Time == null ? "" : In_Time;
    }

    /**
     * Money and TotalMoney are doubles here, so fractional amounts survive, whereas
     * OrderSurchargeBeforeBean.ModelBean keeps fields of the same names as ints.
     */
    public double getMoney() {
        return Money;
    }

    public String getOperator() {
        return Operator == null ? "" : Operator;
    }

    public String getOrderCode() {
        return OrderCode == null ? "" : OrderCode;
    }

    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }

    public String getOut_Name() {
        return Out_Name == null ? "" : Out_Name;
    }

    public String getOut_Time() {
        return Out_Time == null ? "" : Out_Time;
    }

    public Double getOverTimeMoney() {
        return OverTimeMoney;
    }

    public String getPlateNumber() {
        return PlateNumber == null ? "" : PlateNumber;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public int getState() {
        return State;
    }

    /**
     * Returned as stored, unlike BillStateFormat, so StateFormat can be null while the numeric
     * State reads 0.
     */
    public String getStateFormat() {
        return StateFormat;
    }

    public int getSurchargeType() {
        return SurchargeType;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    /**
     * Returns the stored list reference itself. It is null when never set, and changes made
     * through it alter this bean's list.
     */
    public List<String> getUploadImages() {
        return UploadImages;
    }

    public void setBalance(Double Balance) {
        this.Balance = Balance;
    }

    public void setBillState(Integer BillState) {
        this.BillState = BillState;
    }

    public void setBillStateFormat(String BillStateFormat) {
        this.BillStateFormat = BillStateFormat;
    }

    public void setCarId(String CarId) {
        this.CarId = CarId;
    }

    public void setCarTypeName(String CarTypeName) {
        this.CarTypeName = CarTypeName;
    }

    public void setCardCode(String CardCode) {
        this.CardCode = CardCode;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public void setDuration(Integer Duration) {
        this.Duration = Duration;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIn_Name(String In_Name) {
        this.In_Name = In_Name;
    }

    public void setIn_Time(String In_Time) {
        this.In_Time = In_Time;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setOut_Name(String Out_Name) {
        this.Out_Name = Out_Name;
    }

    public void setOut_Time(String Out_Time) {
        this.Out_Time = Out_Time;
    }

    public void setOverTimeMoney(Double OverTimeMoney) {
        this.OverTimeMoney = OverTimeMoney;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setStateFormat(String StateFormat) {
        this.StateFormat = StateFormat;
    }

    public void setSurchargeType(int SurchargeType) {
        this.SurchargeType = SurchargeType;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public void setUploadImages(List<String> UploadImages) {
        this.UploadImages = UploadImages;
    }
}
