/*
 * Carries a surcharge record together with the company and department it belongs to. The outer
 * object holds the company id, company name and department id. The nested ModelBean holds the
 * record's own fields: plate number, in and out names and times, money amounts, states and
 * uploaded image references. The outer string getters replace null with an empty string, while
 * every ModelBean getter returns the stored value as is, so a ModelBean string can be null.
 * Neither class checks or derives any value, each setter only stores its argument, and no order of
 * calls is required.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class OrderSurchargeBeforeBean {

    private String CompanyId;
    private String CompanyName;
    private String DepartmentId;
    private ModelBean Model;

    /**
     * Returns an empty string rather than null when no company id was set, so a caller can compare
     * or concatenate without a null check; the cost is that an unset id and an empty id look the
     * same.
     */
    public String getCompanyId() {
        return CompanyId == null ? "" : CompanyId;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getDepartmentId() {
        return DepartmentId == null ? "" : DepartmentId;
    }

    /**
     * Unlike the string getters, this returns null when no ModelBean was set, so callers must
     * check it before reading any nested field.
     */
    public ModelBean getModel() {
        return Model;
    }

    /**
     * Stores null as given; the null-to-empty conversion happens only on read, in getCompanyId.
     */
    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public void setModel(ModelBean Model) {
        this.Model = Model;
    }

    /**
     * Nested record with the surcharge details. Its int fields start at 0 and its String and List
     * fields at null, and no getter supplies a default, so a Balance or Money of 0 cannot be told
     * apart from a value that was never set.
     */
    public static class ModelBean {
        /**
         * Balance and the other amounts here are ints and hold whole units only, while
         * OrderSurchargeDetailsBean holds the same amounts as double or Double.
         */
        private int Balance;
        /**
         * BillState and State are numeric codes stored beside the separate text fields
         * BillStateFormat and StateFormat; each is set on its own and nothing keeps a code and its
         * text in agreement.
         */
        private int BillState;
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
        private int Duration;
        private String ID;
        private String In_Name;
        private String In_Time;
        private int Money;
        private String Operator;
        private String OrderCode;
        private String OrderId;
        private String Out_Name;
        private String Out_Time;
        private int OverTimeMoney;
        private String PlateNumber;
        private String Remark;
        private int State;
        private String StateFormat;
        private int SurchargeType;
        private int TotalMoney;
        private List<String> UploadImages;

        public int getBalance() {
            return Balance;
        }

        public int getBillState() {
            return BillState;
        }

        public String getBillStateFormat() {
            return BillStateFormat;
        }

        public String getCarId() {
            return CarId;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public String getCardCode() {
            return CardCode;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getDuration() {
            return Duration;
        }

        public String getID() {
            return ID;
        }

        public String getIn_Name() {
            return In_Name;
        }

        public String getIn_Time() {
            return In_Time;
        }

        public int getMoney() {
            return Money;
        }

        public String getOperator() {
            return Operator;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getOut_Name() {
            return Out_Name;
        }

        public String getOut_Time() {
            return Out_Time;
        }

        public int getOverTimeMoney() {
            return OverTimeMoney;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public String getRemark() {
            return Remark;
        }

        public int getState() {
            return State;
        }

        public String getStateFormat() {
            return StateFormat;
        }

        public int getSurchargeType() {
            return SurchargeType;
        }

        public int getTotalMoney() {
            return TotalMoney;
        }

        /**
         * Returns the same list object that was stored, not a copy, so changes a caller makes to
         * it show up in this bean.
         */
        public List<String> getUploadImages() {
            return UploadImages;
        }

        public void setBalance(int Balance) {
            this.Balance = Balance;
        }

        public void setBillState(int BillState) {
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

        public void setDuration(int Duration) {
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

        public void setMoney(int Money) {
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

        public void setOverTimeMoney(int OverTimeMoney) {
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

        public void setTotalMoney(int TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list are seen
         * through getUploadImages; passing null makes getUploadImages return null.
         */
        public void setUploadImages(List<String> UploadImages) {
            this.UploadImages = UploadImages;
        }
    }
}
