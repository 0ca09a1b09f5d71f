/*
 * Maps one JSON detail object onto plain fields through Gson's @SerializedName, including nested
 * objects for the dispatch settings, the map marks, two action buttons, the expense breakdown and
 * a quick button, each held in a static nested class. Gson fills the fields directly by reflection
 * and does not call the setters, so any logic runs only when the getters are read. Many String
 * getters turn a null field into "", so their callers can bind the text without a null check.
 * Other getters hand back the raw value, and callers must still handle null from them. The fields
 * share no state beyond the instance, and their values do not depend on one another.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FieldListBean;

import java.util.List;

public class NewProcressMapDetailsBean {

    /**
     * Raw number kept as a double. It is separate from the boolean IsAmount flag declared further
     * down, even though the two share setAmount as a setter name.
     */
    @SerializedName("Amount")
    private double amount;


    /**
     * The two action buttons map to Button1 and Button2. Either field stays null when its key is
     * missing from the response, so callers need a null check before reading from it.
     */
    @SerializedName("Button1")
    private Button1Bean button1;
    @SerializedName("Button2")
    private Button2Bean button2;


    /**
     * The annotation value matches the field name exactly, so removing it would not change the key
     * Gson reads.
     */
    @SerializedName(value = "ex_Expense_Details")
    private Ex_Expense_DetailsBean ex_Expense_Details;

    /**
     * Uses the same type as the ChangeCar fields inside Button1Bean and Button2Bean. Those nested
     * fields are filled from their own keys inside the button objects, not from this top-level
     * key.
     */
    @SerializedName(value = "ButtonChangeCar")
    private Ex_Workflow_ChangeCarRes ButtonChangeCar;
    /**
     * The field and its type are both named QuickButton. Under Java's obscuring rule, a bare
     * QuickButton in an expression inside this class means this field, while in a type position it
     * means the nested class. A static member of the nested class must therefore be reached as
     * NewProcressMapDetailsBean.QuickButton.
     */
    @SerializedName(value = "QuickButton")
    private QuickButton QuickButton;

    /**
     * Carries no annotation, so it is read from the key "MapRouteType" exactly as written.
     */
    private int MapRouteType;
    /**
     * These formatted strings sit beside the raw mileage and mileage2 doubles. getMileageFormat
     * maps null to "", but getMileage2Format returns null as it is.
     */
    @SerializedName("MileageFormat")
    private String mileageFormat;
    @SerializedName("Mileage2Format")
    private String mileage2Format;
    @SerializedName("DriverCompanyName")
    private String DriverCompanyName;
    @SerializedName("DriverDepartmentName")
    private String DriverDepartmentName;
    @SerializedName("Mileage")
    private double mileage;
    @SerializedName("Mileage2")
    private double mileage2;
    /**
     * Holds the nested DispatchModel object, and is null if the response leaves it out.
     */
    @SerializedName("DispatchModel")
    private DispatchModel dispatchModel;
    /**
     * Read from the key "IsDriverTask". Its accessors drop the Is prefix and are named
     * isDriverTask and setDriverTask.
     */
    private boolean IsDriverTask;
    /**
     * Read from the key "newCarId", which starts with a lowercase letter unlike its neighbours.
     * This value is kept apart from carId.
     */
    private String newCarId;
    @SerializedName("ParentId")
    private String ParentId;
    /**
     * Read from the key "IsYiXiang". CommentState below is likewise unannotated and read from
     * "CommentState".
     */
    private boolean IsYiXiang;
    private int CommentState;
    @SerializedName("CarTypeName")
    private String carTypeName;
    @SerializedName("CarBrand")
    private String carBrand;
    @SerializedName("CarClass")
    private String carClass;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("DriverStaffId")
    private String driverStaffId;
    @SerializedName("DriverAge")
    private String driverAge;
    @SerializedName("DriverPhone")
    private String driverPhone;
    /**
     * Both of these getters return the stored value unchanged, so they can return null. The plain
     * driverPhone and useUserPhone getters return "" instead.
     */
    @SerializedName("DriverPhoneXing")
    private String driverPhoneXing;
    @SerializedName("UseUserPhoneXing")
    private String useUserPhoneXing;
    @SerializedName("OrderCode")
    private String orderCode;
    /**
     * The unannotated SelfRuleType that follows is a different field from
     * DispatchModel.SelfRuleType. A top-level "SelfRuleType" key fills this one, while the same
     * key inside "DispatchModel" fills the nested one.
     */
    @SerializedName("OrderType")
    private int OrderType;
    private int SelfRuleType;
    @SerializedName("UseUserName")
    private String useUserName;
    @SerializedName("UseUserPhone")
    private String useUserPhone;
    @SerializedName("UseStaffId")
    private String useStaffId;
    @SerializedName("UseCompanyName")
    private String useCompanyName;
    @SerializedName("UseDepartmentName")
    private String UseDepartmentName;
    /**
     * Holds text already formatted by the sender; this class never parses it as a date.
     * OrderPlanType below is unannotated and read from "OrderPlanType".
     */
    @SerializedName("WillUseStartDateTimeFormat")
    private String WillUseStartDateTimeFormat;
    private int OrderPlanType;
    @SerializedName("TimeSpanStr")
    private String timeSpanStr;
    private int TransferType;
    private int StarLevel;
    /**
     * Read from the key "id" in lowercase. Its setter and getter sit far apart in this class, and
     * the getter maps null to "".
     */
    private String id;
    @SerializedName("DataOrigin")
    private int DataOrigin;
    private int UseCarCount;


    /**
     * OnLineStatus holds an integer code and OnLineStatusFormat holds its display text.
     * getOnLineStatusFormat returns null unchanged.
     */
    @SerializedName("OnLineStatus")
    private int onLineStatus;

    @SerializedName("OnLineStatusFormat")
    private String onLineStatusFormat;
    @SerializedName("CarTypeLevelName")
    private String carTypeLevelName;
    @SerializedName("CarTypeFormat")
    private String CarTypeFormat;


    /**
     * DriverGrabState is unannotated. StartTime and EndTime are kept as raw strings, never parsed
     * here, and their getters can return null.
     */
    private int DriverGrabState;
    @SerializedName("StartTime")
    private String StartTime;
    @SerializedName("EndTime")
    private String EndTime;

    /**
     * These three fields carry no annotation and are read from "LevelDesc", "ChangeReason" and
     * "Contents". Their getters map null to "".
     */
    private String LevelDesc;
    private String ChangeReason;
    private String Contents;

    /**
     * Read from "ProcessType" and "IsCanChangeDriver". The boolean's accessors are named
     * isCanChangeDriver and setCanChangeDriver.
     */
    private int ProcessType;
    private boolean IsCanChangeDriver;

    /**
     * The list is null when the key is absent and empty when the JSON array is empty. Code that
     * walks it should tell these two cases apart.
     */
    @SerializedName("MarkList")
    private List<MarkListBean> MarkList;


    /**
     * The vehicle id is held separately from newCarId. getCarId returns "" on null.
     */
    @SerializedName("CarId")
    private String carId;

    /**
     * This is the top-level node. Button1Bean and Button2Bean carry their own NodeId and NodeType
     * from inside their objects, so these values can differ from the buttons' values.
     */
    @SerializedName("NodeId")
    private String nodeId;
    @SerializedName("NodeType")
    private int nodeType;

    /**
     * Two accessor pairs read and write this flag: isAmount/setAmount(boolean) and
     * isIsAmount/setIsAmount.
     */
    @SerializedName("IsAmount")
    private boolean isAmount;

    /**
     * The display state text and its description both return "" when absent. The numeric code is
     * held in OrderState.
     */
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;

    @SerializedName("OrderStateDescription")
    private String orderStateDescription;

    /**
     * Read from the key "Comment". It is separate from the integer CommentState.
     */
    private String Comment;


    @SerializedName("OrderId")
    private String orderId;

    /**
     * Integer codes stored as received. Their meaning is not defined in this class.
     */
    @SerializedName("BottomButtonType")
    private int BottomButtonType;
    @SerializedName("OrderState")
    private int OrderState;


    public int getOrderPlanType() {
        return OrderPlanType;
    }

    public void setOrderPlanType(int orderPlanType) {
        OrderPlanType = orderPlanType;
    }

    public Ex_Workflow_ChangeCarRes getButtonChangeCar() {
        return ButtonChangeCar;
    }

    public void setChangeReason(String changeReason) {
        ChangeReason = changeReason;
    }

    /**
     * Null becomes "" only on read, and the field keeps its null. A check such as
     * getChangeReason().isEmpty() is therefore true both when the key is absent and when it holds
     * "". The other getters that use the same ternary behave the same way.
     */
    public String getChangeReason() {
        return ChangeReason==null?"":ChangeReason;
    }

    public void setButtonChangeCar(Ex_Workflow_ChangeCarRes buttonChangeCar) {
        ButtonChangeCar = buttonChangeCar;
    }

    /**
     * Reads the IsCanChangeDriver field. The Is prefix is dropped in the accessor names.
     */
    public boolean isCanChangeDriver() {
        return IsCanChangeDriver;
    }

    public void setCanChangeDriver(boolean canChangeDriver) {
        IsCanChangeDriver = canChangeDriver;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * This overloads setAmount(boolean), and Java picks the overload by argument type.
     * setAmount(12.5) and setAmount(3), where the int widens to double, write amount, while
     * setAmount(true) writes the isAmount flag.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }



    public String getOnLineStatusFormat() {
        return onLineStatusFormat;
    }

    public void setOnLineStatusFormat(String onLineStatusFormat) {
        this.onLineStatusFormat = onLineStatusFormat;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public int getMapRouteType() {
        return MapRouteType;
    }

    public void setMapRouteType(int mapRouteType) {
        MapRouteType = mapRouteType;
    }

    /**
     * Guarded against null, unlike getMileage2Format below.
     */
    public String getMileageFormat() {
        return mileageFormat==null?"":mileageFormat;
    }

    public void setMileageFormat(String mileageFormat) {
        this.mileageFormat = mileageFormat;
    }

    /**
     * Returns the stored value unchanged, so it may be null.
     */
    public String getMileage2Format() {
        return mileage2Format;
    }

    public void setMileage2Format(String mileage2Format) {
        this.mileage2Format = mileage2Format;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getMileage2() {
        return mileage2;
    }

    public void setMileage2(double mileage2) {
        this.mileage2 = mileage2;
    }

    public DispatchModel getDispatchModel() {
        return dispatchModel;
    }

    public void setDispatchModel(DispatchModel dispatchModel) {
        this.dispatchModel = dispatchModel;
    }

    /**
     * Reads IsDriverTask as received; nothing in this class derives it from other fields.
     */
    public boolean isDriverTask() {
        return IsDriverTask;
    }

    public void setDriverTask(boolean driverTask) {
        IsDriverTask = driverTask;
    }

    /**
     * Maps null to "", so an absent newCarId and an empty one look the same to callers.
     */
    public String getNewCarId() {
        return newCarId==null?"":newCarId;
    }

    public void setNewCarId(String newCarId) {
        this.newCarId = newCarId;
    }

    public String getParentId() {
        return ParentId==null?"":ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public boolean isYiXiang() {
        return IsYiXiang;
    }

    public void setYiXiang(boolean yiXiang) {
        IsYiXiang = yiXiang;
    }

    public int getCommentState() {
        return CommentState;
    }

    public void setCommentState(int commentState) {
        CommentState = commentState;
    }

    /**
     * Returns null when the key is absent, unlike getDriverPhone.
     */
    public String getDriverPhoneXing() {
        return driverPhoneXing;
    }

    public void setDriverPhoneXing(String driverPhoneXing) {
        this.driverPhoneXing = driverPhoneXing;
    }

    public String getUseUserPhoneXing() {
        return useUserPhoneXing;
    }

    public void setUseUserPhoneXing(String useUserPhoneXing) {
        this.useUserPhoneXing = useUserPhoneXing;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    /**
     * Maps null to "", while getUseStaffId further down returns the raw value.
     */
    public String getDriverStaffId() {
        return driverStaffId==null?"":driverStaffId;
    }

    public void setDriverStaffId(String driverStaffId) {
        this.driverStaffId = driverStaffId;
    }

    public int getUseCarCount() {
        return UseCarCount;
    }

    public void setUseCarCount(int useCarCount) {
        UseCarCount = useCarCount;
    }

    /**
     * Reads the unannotated LevelDesc field and maps null to "".
     */
    public String getLevelDesc() {
        return LevelDesc==null?"":LevelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        LevelDesc = levelDesc;
    }



    /**
     * Declared in the middle of the methods and read from the key "type" in lowercase. getType
     * maps null to "".
     */
    private String type;


    /**
     * No field here is annotated, so Gson matches keys by their exact Java names, for example
     * "Workflow_ProcessNodeDispatchId" and "GrabStartTime". None of its getters map null, so its
     * String values may come back null.
     */
    public static class DispatchModel {

        private int AutoFirstType;
        /**
         * A separate copy from the outer SelfRuleType, filled only from the key inside the
         * "DispatchModel" object.
         */
        private int SelfRuleType;
        private String Workflow_ProcessNodeDispatchId;
        /**
         * Kept apart from the outer nodeId. The getter returns it without a null guard.
         */
        private String NodeId;
        private int WaitTime;

        private int DispatchType;
        private int TransferRuleType;
        private String GrabStartTime;
        private String GrabEndTime;
        private int LoopCount;
        private int DispatchState;

        public int getAutoFirstType() {
            return AutoFirstType;
        }

        public void setAutoFirstType(int autoFirstType) {
            AutoFirstType = autoFirstType;
        }

        public int getSelfRuleType() {
            return SelfRuleType;
        }

        public void setSelfRuleType(int selfRuleType) {
            SelfRuleType = selfRuleType;
        }

        public String getWorkflow_ProcessNodeDispatchId() {
            return Workflow_ProcessNodeDispatchId;
        }

        public void setWorkflow_ProcessNodeDispatchId(String workflow_ProcessNodeDispatchId) {
            Workflow_ProcessNodeDispatchId = workflow_ProcessNodeDispatchId;
        }

        public String getNodeId() {
            return NodeId;
        }

        public void setNodeId(String nodeId) {
            NodeId = nodeId;
        }

        /**
         * Integers are stored as received, and no unit or range is applied here. A fractional JSON
         * value such as 1.5 would fail Gson's int parsing for these fields.
         */
        public int getWaitTime() {
            return WaitTime;
        }

        public void setWaitTime(int waitTime) {
            WaitTime = waitTime;
        }

        public int getDispatchType() {
            return DispatchType;
        }

        public void setDispatchType(int dispatchType) {
            DispatchType = dispatchType;
        }

        public int getTransferRuleType() {
            return TransferRuleType;
        }

        public void setTransferRuleType(int transferRuleType) {
            TransferRuleType = transferRuleType;
        }

        /**
         * Kept as strings. This class does no time parsing or comparison.
         */
        public String getGrabStartTime() {
            return GrabStartTime;
        }

        public void setGrabStartTime(String grabStartTime) {
            GrabStartTime = grabStartTime;
        }

        public String getGrabEndTime() {
            return GrabEndTime;
        }

        public void setGrabEndTime(String grabEndTime) {
            GrabEndTime = grabEndTime;
        }

        public int getLoopCount() {
            return LoopCount;
        }

        public void setLoopCount(int loopCount) {
            LoopCount = loopCount;
        }

        public int getDispatchState() {
            return DispatchState;
        }

        public void setDispatchState(int dispatchState) {
            DispatchState = dispatchState;
        }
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

    /**
     * Returns preformatted text, or "" when the field is absent.
     */
    public String getWillUseStartDateTimeFormat() {
        return WillUseStartDateTimeFormat==null?"":WillUseStartDateTimeFormat;
    }

    public void setWillUseStartDateTimeFormat(String willUseStartDateTimeFormat) {
        WillUseStartDateTimeFormat = willUseStartDateTimeFormat;
    }

    public String getTimeSpanStr() {
        return timeSpanStr==null?"":timeSpanStr;
    }

    public void setTimeSpanStr(String timeSpanStr) {
        this.timeSpanStr = timeSpanStr;
    }

    /**
     * Maps null to "" for the department of the person using the vehicle.
     */
    public String getUseDepartmentName() {
        return UseDepartmentName==null?"":UseDepartmentName;
    }

    public void setUseDepartmentName(String useDepartmentName) {
        this.UseDepartmentName = useDepartmentName;
    }

    public int getBottomButtonType() {
        return BottomButtonType;
    }

    public void setBottomButtonType(int bottomButtonType) {
        BottomButtonType = bottomButtonType;
    }

    /**
     * The age is held as a String, and "" is returned on null. Callers that need a number must
     * parse it themselves and handle the empty case.
     */
    public String getDriverAge() {
        return driverAge==null?"":driverAge;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    public int getSelfRuleType() {
        return SelfRuleType;
    }

    public void setSelfRuleType(int selfRuleType) {
        SelfRuleType = selfRuleType;
    }

    /**
     * Inside the method body the bare name refers to the field, not to the nested type.
     */
    public QuickButton getQuickButton() {
        return QuickButton;
    }

    public void setQuickButton(QuickButton quickButton) {
        QuickButton = quickButton;
    }



    /**
     * Both car-type display strings, here and getCarTypeLevelName, map null to "".
     */
    public String getCarTypeFormat() {
        return CarTypeFormat==null?"":CarTypeFormat;
    }

    public void setCarTypeFormat(String carTypeFormat) {
        CarTypeFormat = carTypeFormat;
    }

    /**
     * Returns null when the response has no "ex_Expense_Details" object.
     */
    public Ex_Expense_DetailsBean getEx_Expense_Details() {
        return ex_Expense_Details;
    }

    public void setEx_Expense_Details(Ex_Expense_DetailsBean ex_Expense_Details) {
        this.ex_Expense_Details = ex_Expense_Details;
    }

    /**
     * Both time getters return raw strings that may be null.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getDriverGrabState() {
        return DriverGrabState;
    }

    public void setDriverGrabState(int driverGrabState) {
        DriverGrabState = driverGrabState;
    }

    public String getContents() {
        return Contents==null?"":Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getCarTypeLevelName() {
        return carTypeLevelName==null?"":carTypeLevelName;
    }

    public void setCarTypeLevelName(String carTypeLevelName) {
        this.carTypeLevelName = carTypeLevelName;
    }

    public int getStarLevel() {
        return StarLevel;
    }

    public void setStarLevel(int starLevel) {
        StarLevel = starLevel;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * Maps null to "", unlike getUseUserPhoneXing.
     */
    public String getUseUserPhone() {
        return useUserPhone==null?"":useUserPhone;
    }

    public void setUseUserPhone(String useUserPhone) {
        this.useUserPhone = useUserPhone;
    }

    public String getUseCompanyName() {
        return useCompanyName==null?"":useCompanyName;
    }

    public void setUseCompanyName(String useCompanyName) {
        this.useCompanyName = useCompanyName;
    }

    /**
     * The setter stores null as given. Only getId turns it into "" on read.
     */
    public void setId(String id) {
        this.id = id;
    }

    public int getDataOrigin() {
        return DataOrigin;
    }

    public void setDataOrigin(int dataOrigin) {
        DataOrigin = dataOrigin;
    }

    public String getCarId() {
        return carId==null?"":carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getNodeId() {
        return nodeId==null?"":nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDriverCompanyName() {
        return DriverCompanyName==null?"":DriverCompanyName;
    }

    public void setDriverCompanyName(String driverCompanyName) {
        DriverCompanyName = driverCompanyName;
    }

    public String getDriverDepartmentName() {
        return DriverDepartmentName==null?"":DriverDepartmentName;
    }

    public void setDriverDepartmentName(String driverDepartmentName) {
        DriverDepartmentName = driverDepartmentName;
    }

    public String getComment() {
        return Comment==null?"":Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }


    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Maps null to "", so callers cannot tell an absent id from an empty one.
     */
    public String getId() {
        return id==null?"":id;
    }

    /**
     * Returns null when absent, unlike getDriverStaffId.
     */
    public String getUseStaffId() {
        return useStaffId;
    }

    public void setUseStaffId(String useStaffId) {
        this.useStaffId = useStaffId;
    }

    public String getCarTypeName() {
        return carTypeName==null?"":carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarBrand() {
        return carBrand==null?"":carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarClass() {
        return carClass==null?"":carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getPlateNumber() {
        return plateNumber==null?"":plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDriverName() {
        return driverName==null?"":driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone==null?"":driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getOrderCode() {
        return orderCode==null?"":orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStateDescription() {
        return orderStateDescription==null?"":orderStateDescription;
    }

    public void setOrderStateDescription(String orderStateDescription) {
        this.orderStateDescription = orderStateDescription;
    }

    public String getOrderStateFormat() {
        return orderStateFormat==null?"":orderStateFormat;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }

    /**
     * Reads the field declared among the methods above and maps null to "".
     */
    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseUserName() {
        return useUserName==null?"":useUserName;
    }

    public void setUseUserName(String useUserName) {
        this.useUserName = useUserName;
    }

    /**
     * Reads the boolean flag, not the amount value. Nothing in this class links isAmount() to
     * getAmount().
     */
    public boolean isAmount() {
        return isAmount;
    }

    /**
     * This is the boolean overload of setAmount; the double version at the top of the class writes
     * the other field.
     */
    public void setAmount(boolean isAmount) {
        this.isAmount = isAmount;
    }

    /**
     * A second accessor pair on the same field. A value written through setIsAmount is visible
     * through isAmount(), and the reverse is true as well.
     */
    public boolean isIsAmount() {
        return isAmount;
    }

    public void setIsAmount(boolean isAmount) {
        this.isAmount = isAmount;
    }

    /**
     * Returns the list object itself, not a copy, so a caller that changes it changes this bean's
     * list.
     */
    public List<MarkListBean> getMarkList() {
        return MarkList;
    }

    public void setMarkList(List<MarkListBean> markList) {
        MarkList = markList;
    }


    public Button1Bean getButton1() {
        return button1;
    }

    public void setButton1(Button1Bean button1) {
        this.button1 = button1;
    }

    public Button2Bean getButton2() {
        return button2;
    }

    public void setButton2(Button2Bean button2) {
        this.button2 = button2;
    }

    /**
     * Describes one map mark. Gson fills its fields from JSON, and code can also build a mark
     * through the one-argument constructor.
     */
    public static class MarkListBean {

        /**
         * FieldType and MarkType are integer codes. QuickButton stores its own MarkType as a
         * String.
         */
        @SerializedName("FieldType")
        private int FieldType;
        @SerializedName("MarkType")
        private int MarkType;
        @SerializedName("FieldName")
        private String fieldName;
        @SerializedName("SimpleAddress")
        private String simpleAddress;
        @SerializedName("FullAddress")
        private String fullAddress;
        /**
         * Boxed Double values are null when the key is absent or JSON null. Assigning getLat() to
         * a double in that state throws NullPointerException.
         */
        @SerializedName("Lat")
        private Double lat;
        @SerializedName("Lng")
        private Double lng;
        /**
         * Public, so code can write it without the setter. getMarkId still maps null to "".
         */
        @SerializedName("MarkId")
        public String MarkId;
        @SerializedName("NeedMarkTitle")
        private String needMarkTitle;
        /**
         * IsCanSelect and IsShow default to false when absent. markLevel defaults to 0.
         */
        @SerializedName("IsCanSelect")
        private boolean IsCanSelect;
        @SerializedName("IsShow")
        private boolean isShow;
        @SerializedName("MarkLevel")
        private int markLevel;

        /**
         * This is the class's only constructor, so new MarkListBean() does not compile. When Gson
         * parses, it finds no no-arg constructor and creates instances without running this one,
         * so any field missing from the JSON keeps its Java default.
         */
        public MarkListBean(String  fieldName) {
            this.fieldName = fieldName;
        }

        public int getFieldType() {
            return FieldType;
        }

        public void setFieldType(int fieldType) {
            FieldType = fieldType;
        }

        public int getMarkType() {
            return MarkType;
        }

        public void setMarkType(int markType) {
            MarkType = markType;
        }

        /**
         * Returns the raw name, which may be null for a parsed mark but not for one built through
         * the constructor with a non-null argument.
         */
        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        /**
         * Both address getters map null to "".
         */
        public String getSimpleAddress() {
            return simpleAddress==null?"":simpleAddress;
        }

        public void setSimpleAddress(String simpleAddress) {
            this.simpleAddress = simpleAddress;
        }

        public String getFullAddress() {
            return fullAddress==null?"":fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        /**
         * Returns the boxed value and does no unboxing, so null passes through to the caller.
         */
        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public String getMarkId() {
            return MarkId==null?"":MarkId;
        }

        public void setMarkId(String markId) {
            MarkId = markId;
        }

        public String getNeedMarkTitle() {
            return needMarkTitle==null?"":needMarkTitle;
        }

        public void setNeedMarkTitle(String needMarkTitle) {
            this.needMarkTitle = needMarkTitle;
        }

        /**
         * The accessor name drops the Is prefix of the IsCanSelect field.
         */
        public boolean isCanSelect() {
            return IsCanSelect;
        }

        public void setCanSelect(boolean canSelect) {
            IsCanSelect = canSelect;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public int getMarkLevel() {
            return markLevel;
        }

        public void setMarkLevel(int markLevel) {
            this.markLevel = markLevel;
        }
    }










    /**
     * Maps the "Button1" object. It shares most keys with Button2Bean but also carries
     * PlateNumber, CarId, DriverName and DriverId, and its null guards sit on different getters.
     */
    public static class Button1Bean {

        @SerializedName("ButtonLabel")
        private String buttonLabel;
        @SerializedName("ButtonDescription")
        private String buttonDescription;
        @SerializedName("NodeName")
        private String NodeName;
        /**
         * NodeCode is an integer, while NodeName is text.
         */
        @SerializedName("NodeCode")
        private int NodeCode;
        @SerializedName("NodeType")
        private int nodeType;
        @SerializedName("NodeId")
        private String nodeId;
        @SerializedName("SubmitButtonLabel")
        private String SubmitButtonLabel;
        @SerializedName("IsRequired")
        private boolean IsRequired;
        @SerializedName("IsShow")
        private boolean IsShow;

        /**
         * This class exposes the flag only through isIsFeedBack and setIsFeedBack. Button2Bean
         * adds an isFeedBack() pair on top of those.
         */
        @SerializedName("IsFeedBack")
        private boolean isFeedBack;

        @SerializedName("OrderId")
        private String OrderId;

        /**
         * The element type comes from the driver bean package, and the list is null when the key
         * is absent.
         */
        @SerializedName("FieldList")
        private List<FieldListBean> fieldList;


        /**
         * These four fields exist only on Button1Bean, and their getters map null to "".
         */
        @SerializedName("PlateNumber")
        private String PlateNumber;

        @SerializedName("CarId")
        private String CarId;

        @SerializedName("DriverName")
        private String DriverName;

        @SerializedName("DriverId")
        private String DriverId;


        /**
         * The ButtonType code, the MileageInfo object, the ChangeCar object and NodeType2 are
         * stored as received. The two object fields are null when absent.
         */
        @SerializedName("ButtonType")
        private int buttonType;
        @SerializedName("MileageInfo")
        private FastCurrentNodeBean.MileageInfoBean MileageInfo;
        @SerializedName("ChangeCar")
        private Ex_Workflow_ChangeCarRes ChangeCar;
        @SerializedName("NodeType2")
        private int nodeType2;


        /**
         * Maps null to "", while Button2Bean.getButtonLabel returns the raw value.
         */
        public String getButtonLabel() {
            return buttonLabel==null?"":buttonLabel;
        }

        public void setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
        }

        /**
         * Returns the raw description, which may be null.
         */
        public String getButtonDescription() {
            return buttonDescription;
        }

        public void setButtonDescription(String buttonDescription) {
            this.buttonDescription = buttonDescription;
        }

        /**
         * Returns null as stored, while Button2Bean.getNodeName maps null to "".
         */
        public String getNodeName() {
            return NodeName;
        }

        public void setNodeName(String nodeName) {
            NodeName = nodeName;
        }

        public int getNodeCode() {
            return NodeCode;
        }

        public void setNodeCode(int nodeCode) {
            NodeCode = nodeCode;
        }

        public int getNodeType() {
            return nodeType;
        }

        public void setNodeType(int nodeType) {
            this.nodeType = nodeType;
        }

        public int getNodeType2() {
            return nodeType2;
        }

        public void setNodeType2(int nodeType2) {
            this.nodeType2 = nodeType2;
        }

        /**
         * Returns the raw NodeId. Button2Bean's version maps null to "".
         */
        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns the raw label, while Button2Bean's version maps null to "".
         */
        public String getSubmitButtonLabel() {
            return SubmitButtonLabel;
        }

        public void setSubmitButtonLabel(String SubmitButtonLabel) {
            this.SubmitButtonLabel = SubmitButtonLabel;
        }

        public boolean isRequired() {
            return IsRequired;
        }

        public void setRequired(boolean required) {
            IsRequired = required;
        }

        public boolean isShow() {
            return IsShow;
        }

        public void setShow(boolean show) {
            IsShow = show;
        }

        public boolean isIsFeedBack() {
            return isFeedBack;
        }

        public void setIsFeedBack(boolean isFeedBack) {
            this.isFeedBack = isFeedBack;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        /**
         * Returns the list itself, which is null when absent.
         */
        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        /**
         * Maps null to "", and so do the three getters after it.
         */
        public String getPlateNumber() {
            return PlateNumber==null?"":PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public String getCarId() {
            return CarId==null?"":CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getDriverName() {
            return DriverName==null?"":DriverName;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        public String getDriverId() {
            return DriverId==null?"":DriverId;
        }

        public void setDriverId(String driverId) {
            DriverId = driverId;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        /**
         * Returns the nested mileage object or null. No fallback is built here.
         */
        public FastCurrentNodeBean.MileageInfoBean getMileageInfo() {
            return MileageInfo;
        }

        public void setMileageInfo(FastCurrentNodeBean.MileageInfoBean mileageInfo) {
            MileageInfo = mileageInfo;
        }

        public Ex_Workflow_ChangeCarRes getChangeCar() {
            return ChangeCar;
        }

        public void setChangeCar(Ex_Workflow_ChangeCarRes changeCar) {
            ChangeCar = changeCar;
        }
    }

    /**
     * Maps the "Button2" object. It has the same node, label and flag keys as Button1Bean but no
     * vehicle or driver fields.
     */
    public static class Button2Bean {

        @SerializedName("ButtonLabel")
        private String buttonLabel;
        @SerializedName("ButtonDescription")
        private String buttonDescription;
        @SerializedName("NodeName")
        private String NodeName;
        @SerializedName("NodeCode")
        private int NodeCode;
        @SerializedName("NodeType")
        private int nodeType;
        @SerializedName("NodeId")
        private String nodeId;
        @SerializedName("SubmitButtonLabel")
        private String SubmitButtonLabel;
        @SerializedName("IsRequired")
        private boolean IsRequired;
        @SerializedName("IsShow")
        private boolean IsShow;
        @SerializedName("IsFeedBack")
        private boolean isFeedBack;
        @SerializedName("OrderId")
        private String OrderId;
        @SerializedName("ButtonType")
        private int buttonType;
        @SerializedName("MileageInfo")
        private FastCurrentNodeBean.MileageInfoBean MileageInfo;
        @SerializedName("ChangeCar")
        private Ex_Workflow_ChangeCarRes ChangeCar;
        @SerializedName("NodeType2")
        private int nodeType2;
        @SerializedName("FieldList")
        private List<FieldListBean> fieldList;

        /**
         * Returns null unchanged, unlike Button1Bean.getButtonLabel.
         */
        public String getButtonLabel() {
            return buttonLabel;
        }

        public void setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
        }

        public String getButtonDescription() {
            return buttonDescription;
        }

        public void setButtonDescription(String buttonDescription) {
            this.buttonDescription = buttonDescription;
        }

        /**
         * Maps null to "", unlike Button1Bean.getNodeName.
         */
        public String getNodeName() {
            return NodeName==null?"":NodeName;
        }

        public void setNodeName(String nodeName) {
            NodeName = nodeName;
        }

        public int getNodeCode() {
            return NodeCode;
        }

        public void setNodeCode(int nodeCode) {
            NodeCode = nodeCode;
        }

        public int getNodeType() {
            return nodeType;
        }

        public void setNodeType(int nodeType) {
            this.nodeType = nodeType;
        }

        /**
         * Maps null to "", and so does getSubmitButtonLabel below.
         */
        public String getNodeId() {
            return nodeId==null?"":nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getSubmitButtonLabel() {
            return SubmitButtonLabel==null?"":SubmitButtonLabel;
        }

        public void setSubmitButtonLabel(String SubmitButtonLabel) {
            this.SubmitButtonLabel = SubmitButtonLabel;
        }

        public boolean isRequired() {
            return IsRequired;
        }

        public void setRequired(boolean required) {
            IsRequired = required;
        }

        public boolean isShow() {
            return IsShow;
        }

        public void setShow(boolean show) {
            IsShow = show;
        }

        /**
         * Both isFeedBack() and isIsFeedBack() read the same field, and either setter writes it.
         */
        public boolean isFeedBack() {
            return isFeedBack;
        }

        public void setFeedBack(boolean feedBack) {
            isFeedBack = feedBack;
        }

        public boolean isIsFeedBack() {
            return isFeedBack;
        }

        public void setIsFeedBack(boolean isFeedBack) {
            this.isFeedBack = isFeedBack;
        }

        /**
         * Maps null to "", unlike Button1Bean.getOrderId.
         */
        public String getOrderId() {
            return OrderId==null?"":OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        /**
         * Returns the list itself, which is null when absent.
         */
        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public FastCurrentNodeBean.MileageInfoBean getMileageInfo() {
            return MileageInfo;
        }

        public void setMileageInfo(FastCurrentNodeBean.MileageInfoBean mileageInfo) {
            MileageInfo = mileageInfo;
        }

        public Ex_Workflow_ChangeCarRes getChangeCar() {
            return ChangeCar;
        }

        public void setChangeCar(Ex_Workflow_ChangeCarRes changeCar) {
            ChangeCar = changeCar;
        }

        public int getNodeType2() {
            return nodeType2;
        }

        public void setNodeType2(int nodeType2) {
            this.nodeType2 = nodeType2;
        }

    }







    /**
     * Holds the expense breakdown. None of its getters map null, so its format strings may be
     * null.
     */
    public static class Ex_Expense_DetailsBean {

        /**
         * The Format strings are display text kept beside the raw numbers. Nothing here keeps the
         * two in step.
         */
        @SerializedName("DurationFormat")
        private String durationFormat;
        @SerializedName("MileageFormat")
        private String mileageFormat;
        @SerializedName("BasePriceFormat")
        private String basePriceFormat;
        @SerializedName("PriceFormat")
        private String priceFormat;
        /**
         * Duration, BasePrice, Price and SurchargePrice are ints, while Mileage is a double. A
         * fractional JSON value such as 12.5 would fail Gson's int parsing for the int fields.
         */
        @SerializedName("Duration")
        private int duration;
        @SerializedName("Mileage")
        private double mileage;
        @SerializedName("BasePrice")
        private int basePrice;
        @SerializedName("Price")
        private int price;
        @SerializedName("SurchargePrice")
        private int surchargePrice;
        @SerializedName("SurchargePriceFormat")
        private String surchargePriceFormat;
        /**
         * Unannotated, so Gson reads it from the key "ex_Surcharges". The list is null when
         * absent.
         */
        private List<ExSurchargesBean> ex_Surcharges;

        public String getDurationFormat() {
            return durationFormat;
        }

        public void setDurationFormat(String durationFormat) {
            this.durationFormat = durationFormat;
        }

        public String getMileageFormat() {
            return mileageFormat;
        }

        public void setMileageFormat(String mileageFormat) {
            this.mileageFormat = mileageFormat;
        }

        public String getBasePriceFormat() {
            return basePriceFormat;
        }

        public void setBasePriceFormat(String basePriceFormat) {
            this.basePriceFormat = basePriceFormat;
        }

        public String getPriceFormat() {
            return priceFormat;
        }

        public void setPriceFormat(String priceFormat) {
            this.priceFormat = priceFormat;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSurchargePrice() {
            return surchargePrice;
        }

        public void setSurchargePrice(int surchargePrice) {
            this.surchargePrice = surchargePrice;
        }

        public String getSurchargePriceFormat() {
            return surchargePriceFormat;
        }

        public void setSurchargePriceFormat(String surchargePriceFormat) {
            this.surchargePriceFormat = surchargePriceFormat;
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<ExSurchargesBean> getEx_Surcharges() {
            return ex_Surcharges;
        }

        public void setEx_Surcharges(List<ExSurchargesBean> ex_Surcharges) {
            this.ex_Surcharges = ex_Surcharges;
        }

        /**
         * Describes one surcharge entry: an int price, its formatted text and a type name, none of
         * them null-guarded.
         */
        public static class ExSurchargesBean {

            @SerializedName("Price")
            private int price;
            @SerializedName("PriceFormat")
            private String priceFormat;
            @SerializedName("TypeName")
            private String typeName;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getPriceFormat() {
                return priceFormat;
            }

            public void setPriceFormat(String priceFormat) {
                this.priceFormat = priceFormat;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }

 /**
  * Maps the "QuickButton" object. Inside the outer class this name is obscured by the field of the
  * same name in expression contexts.
  */
 public static class QuickButton {

        @SerializedName("QuickType")
        private int QuickType;
        /**
         * MarkType is a String here but an int in MarkListBean. Gson's String handling reads a
         * JSON number as its text, so 3 becomes "3". Comparing this value with
         * MarkListBean.getMarkType() therefore needs a conversion.
         */
        @SerializedName("MarkType")
        private String MarkType;
        @SerializedName("SimpleName")
        private String SimpleName;



        public int getQuickType() {
            return QuickType;
        }

        public void setQuickType(int quickType) {
            QuickType = quickType;
        }

        /**
         * Both String getters here map null to "".
         */
        public String getMarkType() {
            return MarkType==null?"":MarkType;
        }

        public void setMarkType(String markType) {
            MarkType = markType;
        }

        public String getSimpleName() {
            return SimpleName==null?"":SimpleName;
        }

        public void setSimpleName(String simpleName) {
            SimpleName = simpleName;
        }
    }






}
