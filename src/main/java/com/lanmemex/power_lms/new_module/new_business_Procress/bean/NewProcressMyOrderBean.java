/*
 * Holds one order entry that Gson fills from JSON, plus two nested Serializable types for the
 * entry's action buttons and its address lines. Gson writes the fields directly, so a key missing
 * from the JSON leaves a string or object null, an int 0 and a boolean false. Most string getters
 * turn null into an empty string, and getAddressList turns null into an empty list.
 * getDriverUserId, getUseUserId, getUseStaffId, getCreateTime, getProcessId, getDriverStaffName
 * and the two button getters return null as stored, so callers must check those. Each setter is a
 * single assignment and no field is derived from another.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no no-argument constructor, so unless an InstanceCreator is registered Gson allocates
 * instances without running any constructor. Only code that calls the one-argument constructor
 * gets useStaffName set that way.
 */
public class NewProcressMyOrderBean {

    @SerializedName("NodeId")
    private String NodeId;//节点ID
    /**
     * Null when the JSON has no ButtonLeft object, and getButtonLeft passes that null through;
     * ButtonRight behaves the same way.
     */
    @SerializedName("ButtonLeft")
    private Ex_My_Order_ListButton ButtonLeft;//第一个按钮
    @SerializedName("ButtonRight")
    private Ex_My_Order_ListButton ButtonRight;//第二个按钮
    @SerializedName("IsTask")
    private boolean IsTask;//是否有任务
    @SerializedName("IsTransfer")
    private boolean IsTransfer;//是否转派
    @SerializedName("OrderId")
    private String orderId;//流程变量的orderid  就是一个订单
    @SerializedName("OrderType")
    private int OrderType;//订单类型：1=结束，2=取消 3=作废
    @SerializedName("OrderCodeFormat")
    private String OrderCodeFormat;//城市+日期
    @SerializedName("OrderCode")
    private String OrderCode;//订单编号
    @SerializedName("CreateTime")
    private String createTime;//创建时间
    @SerializedName("ProcessId")
    private String processId;//流程变量
    @SerializedName("SelfRuleType")
    private int SelfRuleType;//自驾类型：1=公务消费（美团），2=公务消费（滴滴），3=私人消费
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;//创建时间format
    @SerializedName("OrderState")
    private int orderState;//订单状态
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;//订单format
    @SerializedName("WillUseStartDateTimeFormat")
    private String WillUseStartDateTimeFormat;//开始用车时间
    @SerializedName("UseStaffName")
    private String useStaffName;//用车人员名称

    @SerializedName("CarId")
    private String CarId;//车辆
    @SerializedName("CarTypeName")
    private String CarTypeName;
    @SerializedName("UseUserId")
    private String useUserId;
    @SerializedName("UseStaffId")
    private String useStaffId;
    @SerializedName("DriverUserId")
    private String driverUserId;
    /**
     * A missing key reads as 0, which by the rule beside the field counts as not entering.
     */
    @SerializedName("DriverGrabState")
    private int DriverGrabState;//司机抢单状态  等于1进入，非1不进入
    @SerializedName("UseUserCompanyName")
    private String UseUserCompanyName;//部门名称
    private int UseCarCount;
    @SerializedName("EscapeOrderStateFormat")
    private String escapeOrderStateFormat;

    /**
     * Like UseCarCount, the keys ProcessType and TransferType come from the field names, so both
     * must keep their current spelling.
     */
    private int ProcessType;
    private int TransferType;
    @SerializedName("Top_Title")
    private String Top_Title;
    @SerializedName("Bottom_Info1")
    private String Bottom_Info1;
    @SerializedName("Bottom_Info2")
    private String Bottom_Info2;
    @SerializedName("Bottom_Info3")
    private String Bottom_Info3;
    /**
     * Stays null when the JSON lacks AddressList or sends null; getAddressList gives an empty list
     * in that case.
     */
    @SerializedName("AddressList")
    private List<Ex_MyOrder_Address> AddressList;
    @SerializedName("DriverUserName")
    private String driverUserName;

    @SerializedName("PlateNumber")
    private String PlateNumber;
    /**
     * Read from the key IsCanChangeDriver by field name; the isCanChangeDriver and
     * setCanChangeDriver accessor names play no part in Gson's field mapping.
     */
    private boolean IsCanChangeDriver;
    @SerializedName("DataOrigin")
    private int DataOrigin;
    @SerializedName("UseStaffPhone")
    private String useStaffPhone;
    @SerializedName("DriverStaffId")
    private String driverStaffId;
    @SerializedName("DriverStaffPhone")
    private String driverStaffPhone;
    @SerializedName("DriverStaffName")
    private String driverStaffName;
    /**
     * Also keyed by its field name, OrderPlanType, since no annotation renames it.
     */
    private int OrderPlanType;

    /**
     * Sets only useStaffName; every other field keeps its default (null, 0 or false) until a
     * setter runs.
     */
    public NewProcressMyOrderBean(String useStaffName) {
        this.useStaffName = useStaffName;
    }

    /**
     * Returns the stored value, null included, unlike the empty-string fallback that most string
     * getters here use.
     */
    public String getDriverUserId() {
        return driverUserId;
    }

    /**
     * When AddressList is null, each call returns a new empty ArrayList that is not stored, so
     * items added to it are lost. setAddressList is the way to attach a list.
     */
    public List<Ex_MyOrder_Address> getAddressList() {
        return AddressList==null? new ArrayList<>():AddressList;
    }

    public void setAddressList(List<Ex_MyOrder_Address> addressList) {
        AddressList = addressList;
    }

    /**
     * A null value becomes an empty string, for example a null Top_Title yields "" so text can be
     * shown without a null check. The other string getters that test for null follow the same
     * pattern.
     */
    public String getTop_Title() {
        return Top_Title==null?"":Top_Title;
    }

    public void setTop_Title(String top_Title) {
        Top_Title = top_Title;
    }

    public String getBottom_Info1() {
        return Bottom_Info1==null?"":Bottom_Info1;
    }

    public void setBottom_Info1(String bottom_Info1) {
        Bottom_Info1 = bottom_Info1;
    }

    public String getBottom_Info2() {
        return Bottom_Info2==null?"":Bottom_Info2;
    }

    public void setBottom_Info2(String bottom_Info2) {
        Bottom_Info2 = bottom_Info2;
    }

    public String getBottom_Info3() {
        return Bottom_Info3==null?"":Bottom_Info3;
    }

    public void setBottom_Info3(String bottom_Info3) {
        Bottom_Info3 = bottom_Info3;
    }

    public String getUseUserCompanyName() {
        return UseUserCompanyName==null?"":UseUserCompanyName;
    }

    public void setUseUserCompanyName(String useUserCompanyName) {
        UseUserCompanyName = useUserCompanyName;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public void setProcessType(int processType) {
        ProcessType = processType;
    }

    public int getTransferType() {
        return TransferType;
    }

    public void setTransferType(int transferType) {
        TransferType = transferType;
    }

    public int getDriverGrabState() {
        return DriverGrabState;
    }

    public void setDriverGrabState(int driverGrabState) {
        DriverGrabState = driverGrabState;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getEscapeOrderStateFormat() {
        return escapeOrderStateFormat==null?"":escapeOrderStateFormat;
    }

    public void setEscapeOrderStateFormat(String escapeOrderStateFormat) {
        this.escapeOrderStateFormat = escapeOrderStateFormat;
    }

    public boolean isCanChangeDriver() {
        return IsCanChangeDriver;
    }

    public void setCanChangeDriver(boolean canChangeDriver) {
        IsCanChangeDriver = canChangeDriver;
    }

    public String getDriverUserName() {
        return driverUserName==null?"":driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public int getUseCarCount() {
        return UseCarCount;
    }

    public void setUseCarCount(int useCarCount) {
        UseCarCount = useCarCount;
    }

    public String getCarId() {
        return CarId==null?"":CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getCarTypeName() {
        return CarTypeName==null?"":CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    /**
     * Null passes through here, and getUseStaffId behaves the same way.
     */
    public String getUseUserId() {
        return useUserId;
    }

    public void setUseUserId(String useUserId) {
        this.useUserId = useUserId;
    }

    public String getUseStaffId() {
        return useStaffId;
    }

    public void setUseStaffId(String useStaffId) {
        this.useStaffId = useStaffId;
    }

    public String getUseStaffName() {
        return useStaffName==null?"":useStaffName;
    }

    public void setUseStaffName(String useStaffName) {
        this.useStaffName = useStaffName;
    }

    public String getWillUseStartDateTimeFormat() {
        return WillUseStartDateTimeFormat==null?"":WillUseStartDateTimeFormat;
    }

    public void setWillUseStartDateTimeFormat(String willUseStartDateTimeFormat) {
        WillUseStartDateTimeFormat = willUseStartDateTimeFormat;
    }

    public String getOrderStateFormat() {
        return orderStateFormat==null?"":orderStateFormat;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat==null?"":createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public int getSelfRuleType() {
        return SelfRuleType;
    }

    public void setSelfRuleType(int selfRuleType) {
        SelfRuleType = selfRuleType;
    }

    /**
     * Returns the raw value, possibly null, whereas getCreateTimeFormat falls back to an empty
     * string.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return OrderCode==null?"":OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderCodeFormat() {
        return OrderCodeFormat==null?"":OrderCodeFormat;
    }

    public void setOrderCodeFormat(String orderCodeFormat) {
        OrderCodeFormat = orderCodeFormat;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * False both when the server sends false and when the IsTransfer key is missing.
     */
    public boolean isTransfer() {
        return IsTransfer;
    }

    public void setTransfer(boolean transfer) {
        IsTransfer = transfer;
    }

    public boolean isTask() {
        return IsTask;
    }

    public void setTask(boolean task) {
        IsTask = task;
    }

    public String getNodeId() {
        return NodeId==null?"":NodeId;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    /**
     * May return null, since there is no empty-string fallback here.
     */
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Returns null when no left button was sent; getButtonRight does the same for the right
     * button.
     */
    public Ex_My_Order_ListButton getButtonLeft() {
        return ButtonLeft;
    }

    public void setButtonLeft(Ex_My_Order_ListButton buttonLeft) {
        ButtonLeft = buttonLeft;
    }

    public Ex_My_Order_ListButton getButtonRight() {
        return ButtonRight;
    }

    public void setButtonRight(Ex_My_Order_ListButton buttonRight) {
        ButtonRight = buttonRight;
    }

    public String getPlateNumber() {
        return PlateNumber==null?"":PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public int getDataOrigin() {
        return DataOrigin;
    }

    public void setDataOrigin(int dataOrigin) {
        DataOrigin = dataOrigin;
    }

    public int getOrderPlanType() {
        return OrderPlanType;
    }

    public void setOrderPlanType(int orderPlanType) {
        OrderPlanType = orderPlanType;
    }

    public String getUseStaffPhone() {
        return useStaffPhone==null?"":useStaffPhone;
    }

    public void setUseStaffPhone(String useStaffPhone) {
        this.useStaffPhone = useStaffPhone;
    }

    public String getDriverStaffId() {
        return driverStaffId==null?"":driverStaffId;
    }

    public void setDriverStaffId(String driverStaffId) {
        this.driverStaffId = driverStaffId;
    }

    public String getDriverStaffPhone() {
        return driverStaffPhone==null?"":driverStaffPhone;
    }

    public void setDriverStaffPhone(String driverStaffPhone) {
        this.driverStaffPhone = driverStaffPhone;
    }

    /**
     * Returns null when unset, unlike getDriverStaffId and getDriverStaffPhone, which return an
     * empty string.
     */
    public String getDriverStaffName() {
        return driverStaffName;
    }

    public void setDriverStaffName(String driverStaffName) {
        this.driverStaffName = driverStaffName;
    }

    /**
     * One action button of an order entry; the block comment below shows a sample payload. Because
     * it is Serializable, Java serialization of a button also serializes a non-null ChangeCar
     * object, and that object's type must then be serializable too.
     */
    public static class Ex_My_Order_ListButton implements Serializable {
        /**
         * ButtonLabel : 申请距离太远
         * ButtonType : 1
         * IconType : 3
         * IsFeedBack : true
         */

        @SerializedName("ButtonLabel")
        private String ButtonLabel;
        /**
         * A missing key reads 0, the first type in the list beside the field.
         */
        @SerializedName("ButtonType")
        private int ButtonType;//按钮类型,0=确定按钮,1=申请反馈按钮,2=评价司机按钮？？？？
        @SerializedName("IconType")
        private int IconType;//对应索引Icon图选择,1=评价按钮，2=完成，3=取消，4=申请
        /**
         * Defaults to false when the key is absent, which selects the first behaviour noted beside
         * the field.
         */
        @SerializedName("IsFeedBack")
        private boolean IsFeedBack;//按钮操作,false=点击后显示操作确定,true=点击后显示操作灰层表单

        /**
         * The car and driver fields below all have getters that turn null into an empty string.
         */
        @SerializedName("CarId")
        private String CarId;
        @SerializedName("DriverId")
        private String DriverId;
        @SerializedName("PlateNumber")
        private String PlateNumber;
        @SerializedName("DriverName")
        private String DriverName;

        //流程
        @SerializedName("ChangeCar")
        private Ex_Workflow_ChangeCarRes ChangeCar;

        public String getButtonLabel() {
            return ButtonLabel == null ? "" : ButtonLabel;
        }

        public void setButtonLabel(String buttonLabel) {
            ButtonLabel = buttonLabel;
        }

        public int getButtonType() {
            return ButtonType;
        }

        public void setButtonType(int buttonType) {
            ButtonType = buttonType;
        }

        public int getIconType() {
            return IconType;
        }

        public void setIconType(int iconType) {
            IconType = iconType;
        }

        public boolean isFeedBack() {
            return IsFeedBack;
        }

        public void setFeedBack(boolean feedBack) {
            IsFeedBack = feedBack;
        }

        public String getCarId() {
            return CarId == null ? "" : CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getDriverId() {
            return DriverId == null ? "" : DriverId;
        }

        public void setDriverId(String driverId) {
            DriverId = driverId;
        }

        public String getPlateNumber() {
            return PlateNumber == null ? "" : PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public String getDriverName() {
            return DriverName == null ? "" : DriverName;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        /**
         * Returns null when the button carries no ChangeCar object.
         */
        public Ex_Workflow_ChangeCarRes getChangeCar() {
            return ChangeCar;
        }

        public void setChangeCar(Ex_Workflow_ChangeCarRes changeCar) {
            ChangeCar = changeCar;
        }
    }

    /**
     * One address line of an order entry, read from the AddressList array. It is Serializable on
     * its own, apart from the outer bean.
     */
    public static class Ex_MyOrder_Address implements Serializable {

        /**
         * Type reads 0 when the key is missing. Its codes come from the data and nothing here
         * interprets them.
         */
        @SerializedName("Type")
        private int Type;
        @SerializedName("Address")
        private String Address;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
