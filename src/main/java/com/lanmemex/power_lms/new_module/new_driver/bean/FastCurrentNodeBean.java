/*
 * Holds the current node state of an order as parsed by Gson. This covers node identity and type,
 * the main button's label, color type and description, an optional field list, order, car and user
 * details, online status, mileage information and linked task orders. Two nested types carry
 * sub-objects: MileageInfoBean holds the last recorded mileage, and Button2Bean, reused for both
 * Button2 and ButtonOutCar, repeats the outer node and button fields so a second action is
 * described the same way. Getters return stored values, except that some string getters replace
 * null with an empty string.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 快车获取当前状态详情
 */
public class FastCurrentNodeBean implements Serializable {

    /**
     * Null when the JSON has no Button2 object; the getter hands it back without a default.
     */
    @SerializedName("Button2")
    private Button2Bean Button2;
    @SerializedName("MileageInfo")
    private MileageInfoBean MileageInfo;
    /**
     * The annotations bind lowercase Java names such as isShow and nodeCode to capitalized JSON
     * keys. A field can therefore be renamed freely, but changing an annotation value stops that
     * key from being read.
     */
    @SerializedName("IsShow")
    private boolean isShow;
    @SerializedName("NodeCode")
    private int nodeCode;
    @SerializedName("NodeId")
    private String NodeId;
    @SerializedName("NodeName")
    private String nodeName;
    /**
     * NodeType and NodeType2 are separate ints, each 0 when its key is absent.
     */
    @SerializedName("NodeType")
    private int NodeType;
    @SerializedName("NodeType2")
    private int NodeType2;
    @SerializedName("ButtonLabel")
    private String buttonLabel;
    /**
     * isField and isRequired are plain booleans, both false unless the JSON sets them.
     */
    @SerializedName("IsField")
    private boolean isField;
    @SerializedName("IsRequired")
    private boolean isRequired;
    /**
     * Null rather than empty when FieldList is missing; getFieldList returns it as stored.
     */
    @SerializedName("FieldList")
    private List<FieldListBean> fieldList;
    @SerializedName("ButtonDescription")
    private String ButtonDescription;
    @SerializedName("SubmitButtonLabel")
    private String SubmitButtonLabel;
    @SerializedName("IsExsitTask")
    private boolean IsExsitTask;
    /**
     * Address, the three UseUser strings, OnLineStatus, OrderCode, PlateNumber, TimeFormat,
     * SubmitButtonLabel and the two OrderState texts are returned as stored, so any of them can be
     * null.
     */
    @SerializedName("Address")
    private String Address;
    @SerializedName("UseUserName")
    private String UseUserName;
    @SerializedName("UseUserPhone")
    private String UseUserPhone;
    @SerializedName("UseUserCompanyName")
    private String UseUserCompanyName;
    /**
     * Main button's color type, 0 when the key is missing; Button2Bean has its own separate value.
     */
    @SerializedName("ButtonColorType")
    private int ButtonColorType;
    /**
     * Reuses Button2Bean, so this button has the same node, label, field list and mileage fields
     * as Button2; it is null when the key is absent.
     */
    @SerializedName("ButtonOutCar")
    private Button2Bean ButtonOutCar;
    @SerializedName("OnLineStatus")
    private String OnLineStatus;
    /**
     * OnLineStatus can come back null, but getOnLineStatusFormat substitutes an empty string.
     */
    @SerializedName("OnLineStatusFormat")
    private String OnLineStatusFormat;
    /**
     * OrderState is an int that defaults to 0, while OrderStateFormat and OrderStateDescription
     * are strings that stay null when absent.
     */
    @SerializedName("OrderState")
    private int OrderState;
    @SerializedName("TimeFormat")
    private String TimeFormat;
    /**
     * List of linkable task orders, null when the key is missing.
     */
    @SerializedName("TaskOrders")
    private List<AddTaskOrderBean> TaskOrders;
    /**
     * The CarId and OutCarId getters both turn null into an empty string.
     */
    @SerializedName("CarId")
    private String CarId;
    @SerializedName("OutCarId")
    private String OutCarId;
    /**
     * Separate from MileageInfoBean's PlateNumber; this one is returned as stored and may be null.
     */
    @SerializedName("PlateNumber")
    private String PlateNumber;
    @SerializedName("OrderCode")
    private String OrderCode;
    @SerializedName("OrderId")
    private String OrderId;
    /**
     * getCarTypeInfo substitutes an empty string for null.
     */
    @SerializedName("CarTypeInfo")
    private String CarTypeInfo;
    @SerializedName("OrderStateFormat")
    private String OrderStateFormat;
    @SerializedName("OrderStateDescription")
    private String OrderStateDescription;

    public String getAddress() {
        return Address;
    }

    public Button2Bean getButton2() {
        return Button2;
    }

    public int getButtonColorType() {
        return ButtonColorType;
    }

    /**
     * Null becomes an empty string here, though Button2Bean.getButtonDescription returns its value
     * as stored.
     */
    public String getButtonDescription() {
        return ButtonDescription==null?"":ButtonDescription;
    }

    public String getButtonLabel() {
        return buttonLabel==null?"":buttonLabel;
    }

    public Button2Bean getButtonOutCar() {
        return ButtonOutCar;
    }

    public String getCarId() {
        return CarId==null?"":CarId;
    }

    public String getCarTypeInfo() {
        return CarTypeInfo==null?"":CarTypeInfo;
    }

    public List<FieldListBean> getFieldList() {
        return fieldList;
    }

    public MileageInfoBean getMileageInfo() {
        return MileageInfo;
    }

    public int getNodeCode() {
        return nodeCode;
    }

    /**
     * The NodeId and nodeName getters both default to an empty string, as do the same getters in
     * Button2Bean.
     */
    public String getNodeId() {
        return NodeId==null?"":NodeId;
    }

    public String getNodeName() {
        return nodeName==null?"":nodeName;
    }

    public int getNodeType() {
        return NodeType;
    }

    public int getNodeType2() {
        return NodeType2;
    }

    public String getOnLineStatus() {
        return OnLineStatus;
    }

    public String getOnLineStatusFormat() {
        return OnLineStatusFormat==null?"":OnLineStatusFormat;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    /**
     * Returns an empty string on null, while getOrderCode above returns null as stored.
     */
    public String getOrderId() {
        return OrderId==null?"":OrderId;
    }

    public int getOrderState() {
        return OrderState;
    }

    public String getOrderStateDescription() {
        return OrderStateDescription;
    }

    public String getOrderStateFormat() {
        return OrderStateFormat;
    }

    public String getOutCarId() {
        return OutCarId==null?"":OutCarId;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getSubmitButtonLabel() {
        return SubmitButtonLabel;
    }

    public List<AddTaskOrderBean> getTaskOrders() {
        return TaskOrders;
    }

    public String getTimeFormat() {
        return TimeFormat;
    }

    public String getUseUserCompanyName() {
        return UseUserCompanyName;
    }

    public String getUseUserName() {
        return UseUserName;
    }

    public String getUseUserPhone() {
        return UseUserPhone;
    }

    /**
     * Reads the IsExsitTask key and is false when that key is missing.
     */
    public boolean isExsitTask() {
        return IsExsitTask;
    }

    public boolean isIsField() {
        return isField;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setButton2(Button2Bean button2) {
        Button2 = button2;
    }

    public void setButtonColorType(int buttonColorType) {
        ButtonColorType = buttonColorType;
    }

    public void setButtonDescription(String buttonDescription) {
        ButtonDescription = buttonDescription;
    }

    /**
     * Setters assign the given value directly; the null-to-empty defaults apply only on read, so a
     * null set here still reads back from getButtonLabel as an empty string.
     */
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setButtonOutCar(Button2Bean buttonOutCar) {
        ButtonOutCar = buttonOutCar;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setCarTypeInfo(String carTypeInfo) {
        CarTypeInfo = carTypeInfo;
    }

    public void setExsitTask(boolean exsitTask) {
        IsExsitTask = exsitTask;
    }

    public void setFieldList(List<FieldListBean> fieldList) {
        this.fieldList = fieldList;
    }

    public void setIsField(boolean isField) {
        this.isField = isField;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setMileageInfo(MileageInfoBean mileageInfo) {
        MileageInfo = mileageInfo;
    }

    public void setNodeCode(int nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(int nodeType) {
        NodeType = nodeType;
    }

    public void setNodeType2(int nodeType2) {
        NodeType2 = nodeType2;
    }

    public void setOnLineStatus(String onLineStatus) {
        OnLineStatus = onLineStatus;
    }

    public void setOnLineStatusFormat(String onLineStatusFormat) {
        OnLineStatusFormat = onLineStatusFormat;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public void setOrderStateDescription(String orderStateDescription) {
        OrderStateDescription = orderStateDescription;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        OrderStateFormat = orderStateFormat;
    }

    public void setOutCarId(String outCarId) {
        OutCarId = outCarId;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public void setSubmitButtonLabel(String submitButtonLabel) {
        SubmitButtonLabel = submitButtonLabel;
    }

    public void setTaskOrders(List<AddTaskOrderBean> taskOrders) {
        TaskOrders = taskOrders;
    }

    public void setTimeFormat(String timeFormat) {
        TimeFormat = timeFormat;
    }

    public void setUseUserCompanyName(String useUserCompanyName) {
        UseUserCompanyName = useUserCompanyName;
    }

    public void setUseUserName(String useUserName) {
        UseUserName = useUserName;
    }

    public void setUseUserPhone(String useUserPhone) {
        UseUserPhone = useUserPhone;
    }

    /**
     * Last mileage details for a node, carried both at the top level and inside each Button2Bean.
     */
    public static class MileageInfoBean implements Serializable {

        @SerializedName("IsTip")
        private boolean IsTip;
        /**
         * Double, left at 0.0 when the key is absent.
         */
        @SerializedName("LastMileage")
        private double LastMileage;
        @SerializedName("LastNodeName")
        private String LastNodeName;
        @SerializedName("PlateNumber")
        private String PlateNumber;

        public double getLastMileage() {
            return LastMileage;
        }

        /**
         * The LastNodeName and PlateNumber getters give an empty string for null; isTip returns
         * false when the key is missing.
         */
        public String getLastNodeName() {
            return LastNodeName==null?"":LastNodeName;
        }

        public String getPlateNumber() {
            return PlateNumber == null ? "" : PlateNumber;
        }

        public boolean isTip() {
            return IsTip;
        }

        public void setLastMileage(double lastMileage) {
            LastMileage = lastMileage;
        }

        public void setLastNodeName(String lastNodeName) {
            LastNodeName = lastNodeName;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public void setTip(boolean tip) {
            IsTip = tip;
        }
    }

    /**
     * Describes an extra action button with the node fields of the outer class: ids, names, types,
     * label, color type, description, field list and mileage. It has none of the order, car or
     * user details.
     */
    public static class Button2Bean implements Serializable {

        /**
         * Gson fills these from the nested Button2 or ButtonOutCar object, using the same key
         * names as the outer class.
         */
        @SerializedName("ButtonColorType")
        private int ButtonColorType;
        @SerializedName("MileageInfo")
        private MileageInfoBean MileageInfo;
        /**
         * Booleans and ints default to false and 0 when missing, as in the outer class.
         */
        @SerializedName("IsShow")
        private boolean isShow;
        @SerializedName("NodeCode")
        private int nodeCode;
        @SerializedName("NodeName")
        private String nodeName;
        @SerializedName("NodeType")
        private int NodeType;
        @SerializedName("ButtonLabel")
        private String buttonLabel;
        @SerializedName("IsField")
        private boolean isField;
        @SerializedName("IsRequired")
        private boolean isRequired;
        @SerializedName("FieldList")
        private List<FieldListBean> fieldList;
        @SerializedName("ButtonDescription")
        private String buttonDescription;
        @SerializedName("NodeId")
        private String NodeId;
        @SerializedName("NodeType2")
        private int NodeType2;
        @SerializedName("SubmitButtonLabel")
        private String SubmitButtonLabel;

        public int getButtonColorType() {
            return ButtonColorType;
        }

        /**
         * Returns null as stored, unlike the outer class's getButtonDescription, which substitutes
         * an empty string.
         */
        public String getButtonDescription() {
            return buttonDescription;
        }

        /**
         * The label, node id and node name getters return an empty string for null.
         */
        public String getButtonLabel() {
            return buttonLabel==null?"":buttonLabel;
        }

        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public MileageInfoBean getMileageInfo() {
            return MileageInfo;
        }

        public int getNodeCode() {
            return nodeCode;
        }

        public String getNodeId() {
            return NodeId==null?"":NodeId;
        }

        public String getNodeName() {
            return nodeName==null?"":nodeName;
        }

        public int getNodeType() {
            return NodeType;
        }

        public int getNodeType2() {
            return NodeType2;
        }

        /**
         * Also returned as stored, so it may be null.
         */
        public String getSubmitButtonLabel() {
            return SubmitButtonLabel;
        }

        public boolean isIsField() {
            return isField;
        }

        public boolean isIsRequired() {
            return isRequired;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setButtonColorType(int buttonColorType) {
            ButtonColorType = buttonColorType;
        }

        public void setButtonDescription(String buttonDescription) {
            this.buttonDescription = buttonDescription;
        }

        public void setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
        }

        /**
         * Stores the list reference it is given, without copying, so later changes to that list
         * show through getFieldList.
         */
        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        public void setIsField(boolean isField) {
            this.isField = isField;
        }

        public void setIsRequired(boolean isRequired) {
            this.isRequired = isRequired;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        /**
         * Stores the given mileage object by reference; the button's mileage is independent of the
         * outer MileageInfo.
         */
        public void setMileageInfo(MileageInfoBean mileageInfo) {
            MileageInfo = mileageInfo;
        }

        public void setNodeCode(int nodeCode) {
            this.nodeCode = nodeCode;
        }

        public void setNodeId(String nodeId) {
            NodeId = nodeId;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setNodeType(int nodeType) {
            NodeType = nodeType;
        }

        public void setNodeType2(int nodeType2) {
            NodeType2 = nodeType2;
        }

        public void setSubmitButtonLabel(String submitButtonLabel) {
            SubmitButtonLabel = submitButtonLabel;
        }
    }
}
