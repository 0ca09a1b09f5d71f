/*
 * Holds the decoded payload of an order-details response, which Gson maps from JSON keys named in
 * each @SerializedName annotation. The top-level bean has three parts: an apply-order entity, an
 * order entity and a list of marks. Each entity nests its own passenger and approval-image element
 * types, and both share one field-list element type. Data flows one way: Gson fills fields
 * reflectively, then callers read through getters. Many getters swap a null string for an empty
 * string or a double dash, or a null list for a fresh empty list. There is no static state, and no
 * getter or setter depends on another having been called first.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the response. Any of its three properties can be missing from the JSON, and then Gson
 * leaves that field null. Only the apply-order getter substitutes a placeholder, so readers must
 * treat the order entity and the mark list as nullable, while getApply_Order_Entity never returns
 * null.
 */
public class NewProcressOrderDetailsBean {

    /**
     * Bound to the JSON key Apply_Order_Entity. Gson takes the key from the annotation, not from
     * the Java field name, so renaming the field keeps the mapping, but changing the quoted string
     * stops this field from binding to the payload.
     */
    @SerializedName("Apply_Order_Entity")
    private ApplyOrderEntityBean apply_Order_Entity;

    /**
     * Bound to Order_Entity. Unlike the apply-order entity, its getter returns whatever is stored,
     * so a response without this key makes getOrder_Entity return null.
     */
    @SerializedName("Order_Entity")
    private OrderEntityBean order_Entity;

    /**
     * Bound to MarkList. The field starts with a capital letter, so the setter assigns it
     * directly; the parameter markList differs in case and does not shadow it.
     */
    @SerializedName("MarkList")
    private List<MarkListBean> MarkList;

    /**
     * Returns the stored entity, or a brand-new empty ApplyOrderEntityBean when the field is null.
     * The placeholder is not stored back, so while the field stays null each call builds a
     * separate instance, and setters called on one are not seen by the next call. To fill in an
     * entity, create it and pass it to setApply_Order_Entity. A placeholder gives null from its
     * raw getters, empty strings from its defaulting getters and 0 for numeric fields.
     */
    public ApplyOrderEntityBean getApply_Order_Entity() {
        return apply_Order_Entity == null ? new ApplyOrderEntityBean() : apply_Order_Entity;
    }

    /**
     * Returns the list exactly as stored, including null when MarkList was missing from the JSON.
     * Callers must check before iterating, unlike the two entity classes' passenger and field-list
     * getters, which substitute an empty list.
     */
    public List<MarkListBean> getMarkList() {
        return MarkList;
    }

    /**
     * No null substitution here. A response lacking Order_Entity makes this return null, so a
     * chained call such as getOrder_Entity().getOrderCode() throws NullPointerException in that
     * case.
     */
    public OrderEntityBean getOrder_Entity() {
        return order_Entity;
    }

    public void setApply_Order_Entity(ApplyOrderEntityBean apply_Order_Entity) {
        this.apply_Order_Entity = apply_Order_Entity;
    }

    /**
     * Keeps the caller's list reference itself, so later additions or removals on that list show
     * through getMarkList. Passing null restores the case where getMarkList returns null.
     */
    public void setMarkList(List<MarkListBean> markList) {
        MarkList = markList;
    }

    public void setOrder_Entity(OrderEntityBean order_Entity) {
        this.order_Entity = order_Entity;
    }

    /**
     * One entry of MarkList, carrying a field name, address text, coordinates, type and level
     * numbers and two display flags. Several of its string getters turn null into an empty string;
     * the coordinate getters and getFieldName do not.
     */
    public static class MarkListBean {

        /**
         * Set by the constructor, by Gson or by setFieldName. getFieldName returns it unchanged,
         * so null stays null.
         */
        @SerializedName("FieldName")
        private String fieldName;
        /**
         * Both address strings are read through getters that turn null into an empty string, so a
         * mark without an address reads as blank text rather than null.
         */
        @SerializedName("SimpleAddress")
        private String simpleAddress;
        @SerializedName("FullAddress")
        private String fullAddress;
        /**
         * Public, so code can read MarkId directly and get null, while getMarkId returns an empty
         * string for the same state. The two access paths disagree for a missing id, so pick one
         * consistently.
         */
        @SerializedName("MarkId")
        public String MarkId;
        /**
         * MarkType and FieldType are primitive ints. A payload without either key leaves it at 0,
         * so 0 and absent cannot be told apart.
         */
        @SerializedName("MarkType")
        private int MarkType;
        @SerializedName("FieldType")
        private int FieldType;
        /**
         * Boxed Double rather than double, so an absent Lat stays null. Unboxing it, for instance
         * in arithmetic or when passing it to a parameter of type double, throws
         * NullPointerException, so check for null first.
         */
        @SerializedName("Lat")
        private Double lat;
        /**
         * Same boxed-Double rule as lat: a missing Lng is null. The two coordinates are bound
         * independently, so one may be present while the other is null.
         */
        @SerializedName("Lng")
        private Double lng;
        /**
         * Primitive boolean bound to IsShow, so it is false when the key is absent. Accessed
         * through isShow() and setShow(boolean), the usual bean naming for a boolean property
         * called show.
         */
        @SerializedName("IsShow")
        private boolean isShow;
        /**
         * Bound to IsCanSelect and false when absent. Accessed through isCanSelect and
         * setCanSelect, so bean-style tools see the property as canSelect rather than the field
         * name.
         */
        @SerializedName("IsCanSelect")
        private boolean IsCanSelect;
        /**
         * Integer level, copied straight through its getter. No range is enforced here, so any int
         * the payload carries, negatives included, is kept as given.
         */
        @SerializedName("MarkLevel")
        private int markLevel;
        /**
         * Public like MarkId. Direct reads may see null, whereas getCreateTime maps null to an
         * empty string.
         */
        @SerializedName("CreateTime")
        public String CreateTime;
        /**
         * Read through getNeedMarkTitle, which returns an empty string when the key is missing.
         */
        @SerializedName("NeedMarkTitle")
        private String needMarkTitle;

        /**
         * The only constructor, so code that builds a mark by hand must supply a field name; every
         * other field starts at its Java default of null, 0 or false until a setter runs. Gson
         * finds no no-argument constructor, so unless an instance creator is registered it
         * allocates marks without running this constructor, and fieldName then comes only from the
         * JSON.
         */
        public MarkListBean(String fieldName){
            this.fieldName = fieldName;
        }

        /**
         * Returns an empty string for a null CreateTime, so callers can concatenate or compare
         * without a null check. The raw public field stays null.
         */
        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        /**
         * No defaulting: a mark deserialised without FieldName, or constructed with null, returns
         * null here.
         */
        public String getFieldName() {
            return fieldName;
        }

        /**
         * Returns 0 both when the payload sent 0 and when FieldType was absent.
         */
        public int getFieldType() {
            return FieldType;
        }

        /**
         * Null becomes an empty string, so after this call an explicitly empty address cannot be
         * told apart from a missing one.
         */
        public String getFullAddress() {
            return fullAddress == null ? "" : fullAddress;
        }

        /**
         * Returns the boxed value as is, null included; see the lat field for the unboxing hazard.
         */
        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        /**
         * Maps a null id to an empty string, so calling isEmpty() on the result covers both a
         * missing and a blank id.
         */
        public String getMarkId() {
            return MarkId == null ? "" : MarkId;
        }

        /**
         * Raw primitive level; 0 when the key was absent.
         */
        public int getMarkLevel() {
            return markLevel;
        }

        /**
         * Raw primitive type, 0 when MarkType was missing; no mapping to names happens here.
         */
        public int getMarkType() {
            return MarkType;
        }

        /**
         * Empty string on null, the same as the address getters.
         */
        public String getNeedMarkTitle() {
            return needMarkTitle == null ? "" : needMarkTitle;
        }

        public String getSimpleAddress() {
            return simpleAddress == null ? "" : simpleAddress;
        }

        /**
         * Returns the primitive flag: false both when the payload said false and when IsCanSelect
         * was absent.
         */
        public boolean isCanSelect() {
            return IsCanSelect;
        }

        /**
         * Reads the isShow field. The method and the field share a name, which Java allows because
         * methods and fields are looked up separately.
         */
        public boolean isShow() {
            return isShow;
        }

        /**
         * Writes IsCanSelect. It pairs with isCanSelect() rather than with a getIsCanSelect
         * method.
         */
        public void setCanSelect(boolean canSelect) {
            IsCanSelect = canSelect;
        }

        /**
         * Writes the public CreateTime field. Null is accepted, and getCreateTime will then return
         * an empty string.
         */
        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        /**
         * Replaces the value the constructor supplied. Null is accepted and getFieldName then
         * returns null.
         */
        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setFieldType(int fieldType) {
            FieldType = fieldType;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        /**
         * Accepts null, which clears the coordinate. A primitive double argument is autoboxed on
         * the way in.
         */
        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        /**
         * Assigns the public MarkId field. Storing null here makes getMarkId return an empty
         * string again.
         */
        public void setMarkId(String markId) {
            MarkId = markId;
        }

        public void setMarkLevel(int markLevel) {
            this.markLevel = markLevel;
        }

        public void setMarkType(int markType) {
            MarkType = markType;
        }

        public void setNeedMarkTitle(String needMarkTitle) {
            this.needMarkTitle = needMarkTitle;
        }

        /**
         * Writes the isShow field. The parameter is named show, so no this-qualification is
         * needed.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSimpleAddress(String simpleAddress) {
            this.simpleAddress = simpleAddress;
        }
    }

    /**
     * Details of the order itself: applicant, user, driver and leader contacts, vehicle and
     * billing choices, time range, mileage and rating data, plus three nested lists. Many string
     * getters replace null with an empty string, and the mileage and time-span getters use a
     * double dash for the first pair. The others, such as most id getters and the raw time
     * strings, return null unchanged.
     */
    public static class OrderEntityBean {

        /**
         * The id getter returns null when ApplyStaffId is missing, while the name and phone
         * getters return empty strings. Code comparing ids must therefore handle null itself.
         */
        @SerializedName("ApplyStaffId")
        private String applyStaffId;
        @SerializedName("ApplyStaffName")
        private String applyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String applyStaffPhone;
        @SerializedName("ApplyUserId")
        private String applyUserId;
        /**
         * Raw and formatted begin times arrive under separate keys. Here getBeginUseCarTime
         * returns null when the key is absent, while getBeginUseCarTimeFormat returns an empty
         * string; ApplyOrderEntityBean's getBeginUseCarTime defaults to an empty string instead.
         */
        @SerializedName("BeginUseCarTime")
        private String beginUseCarTime;
        @SerializedName("BeginUseCarTimeFormat")
        private String beginUseCarTimeFormat;
        /**
         * Primitive int, 0 when absent. The readable form comes separately as BillingTypeFormat
         * and nothing here derives one from the other, so they can disagree if only one is set.
         */
        @SerializedName("BillingType")
        private int billingType;
        @SerializedName("BillingTypeFormat")
        private String BillingTypeFormat;
        @SerializedName("CarPlateTypeId")
        private String carPlateTypeId;
        @SerializedName("CarPlateTypeName")
        private String carPlateTypeName;
        @SerializedName("CarTypeId")
        private String carTypeId;
        @SerializedName("CarTypeLevelId")
        private String carTypeLevelId;
        @SerializedName("CarTypeLevelName")
        private String carTypeLevelName;
        @SerializedName("CarTypeName")
        private String carTypeName;
        @SerializedName("CarUsageId")
        private String carUsageId;
        @SerializedName("CarUsageName")
        private String carUsageName;
        /**
         * Comment text with an int source beside it. getComment maps null to an empty string, and
         * commentSource stays 0 when absent.
         */
        @SerializedName("Comment")
        private String comment;
        @SerializedName("CommentSource")
        private int commentSource;
        @SerializedName("CompanyId")
        private String companyId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("Contents")
        private String contents;
        /**
         * Raw and formatted creation times are independent keys. The raw getter passes null
         * through, while the formatted one returns an empty string.
         */
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("DeparementId")
        private String deparementId;
        @SerializedName("DeparementName")
        private String deparementName;
        @SerializedName("DriverStaffId")
        private String driverStaffId;
        @SerializedName("DriverStaffPhone")
        private String driverStaffPhone;
        /**
         * Primitive int. This entity has no formatted companion for it, whereas
         * ApplyOrderEntityBean also carries DriverTypeFormat.
         */
        @SerializedName("DriverType")
        private int driverType;
        @SerializedName("DriverUserId")
        private String driverUserId;
        @SerializedName("DriverUserName")
        private String driverUserName;
        /**
         * Raw finish time is returned as is, null included, while its formatted sibling is
         * defaulted to an empty string by getFinishUseCarTimeFormat.
         */
        @SerializedName("FinishUseCarTime")
        private String finishUseCarTime;
        @SerializedName("FinishUseCarTimeFormat")
        private String finishUseCarTimeFormat;
        @SerializedName("LeaderStaffId")
        private String leaderStaffId;
        @SerializedName("LeaderStaffName")
        private String leaderStaffName;
        @SerializedName("LeaderStaffPhone")
        private String leaderStaffPhone;
        @SerializedName("LeaderUserId")
        private String leaderUserId;
        /**
         * Present only on this entity. getLevelDesc returns an empty string on null.
         */
        @SerializedName("LevelDesc")
        private String levelDesc;
        /**
         * Four mileage strings with distinct keys. Mileage2Format and MileageFormat default to a
         * double dash when null, while Mileage2Format2 and MileageFormat2 default to an empty
         * string. A missing value therefore shows as the dash only through the first pair.
         */
        @SerializedName("Mileage2Format")
        private String Mileage2Format;
        @SerializedName("Mileage2Format2")
        private String Mileage2Format2;
        @SerializedName("MileageFormat")
        private String mileageFormat;
        @SerializedName("MileageFormat2")
        private String MileageFormat2;
        /**
         * Read through getOrderCode, which defaults null to an empty string. orderId below has no
         * defaulting, so the two identifiers behave differently on null.
         */
        @SerializedName("OrderCode")
        private String OrderCode;
        @SerializedName("OrderId")
        private String orderId;
        /**
         * Bound through the annotation key OutCar_PlateNumber; getOutCar_PlateNumber returns an
         * empty string on null.
         */
        @SerializedName("OutCar_PlateNumber")
        private String OutCar_PlateNumber;
        /**
         * Passenger count as a primitive int, kept apart from the passenger list. Nothing here
         * ties PassengerNum to the list size, so a payload saying 2 with a list of 3 entries is
         * stored as given.
         */
        @SerializedName("PassengerNum")
        private int PassengerNum;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ReasonContent")
        private String reasonContent;
        @SerializedName("ReasonTitle")
        private String reasonTitle;
        /**
         * Primitive rating level. An unrated or absent value reads as 0, and no bounds are
         * checked.
         */
        @SerializedName("StarLevel")
        private int starLevel;
        /**
         * Time span text. Its getter returns a double dash rather than an empty string when the
         * key is absent, like the dash-defaulted mileage getters.
         */
        @SerializedName("TimeSpanStr")
        private String timeSpanStr;
        @SerializedName("UseCarRangeId")
        private String useCarRangeId;
        @SerializedName("UseCarRangeName")
        private String useCarRangeName;
        @SerializedName("UseCarTypeName")
        private String useCarTypeName;
        /**
         * Both user-side company and department names are exposed through getters that return
         * empty strings on null.
         */
        @SerializedName("UseStaffCompanyName")
        private String UseStaffCompanyName;
        @SerializedName("UseStaffDeparementName")
        private String UseStaffDeparementName;
        @SerializedName("UseStaffId")
        private String useStaffId;
        @SerializedName("UseStaffName")
        private String useStaffName;
        @SerializedName("UseStaffPhone")
        private String useStaffPhone;
        @SerializedName("UseUserId")
        private String useUserId;
        @SerializedName("WillUseCarPlate")
        private String willUseCarPlate;
        /**
         * Seat count as an int plus a separately supplied formatted string. As with billing,
         * neither is derived from the other.
         */
        @SerializedName("WillUseCarSeatNum")
        private int willUseCarSeatNum;
        @SerializedName("WillUseCarSeatNumFormat")
        private String WillUseCarSeatNumFormat;
        /**
         * Primitive int selector, 0 when absent. The start and end strings that follow are
         * returned raw, null included, by this entity's getters.
         */
        @SerializedName("WillUseDateTimeType")
        private int willUseDateTimeType;
        @SerializedName("WillUseEndDateTime")
        private String willUseEndDateTime;
        @SerializedName("WillUseStartDateTime")
        private String willUseStartDateTime;
        /**
         * The element type OrderFieldsListBean is the same class ApplyOrderEntityBean uses, so a
         * field list read from one entity can be set on the other without conversion.
         */
        @SerializedName("Workflow_OrderFields_List")
        private List<OrderFieldsListBean> Workflow_OrderFields_List;
        /**
         * getWorkflow_OrderId returns an empty string on null, unlike orderId and processId.
         */
        @SerializedName("Workflow_OrderId")
        private String workflow_OrderId;
        /**
         * The element type resolves to OrderEntityBean.OrderPassengerListBean, declared inside
         * this class. It is a different type from ApplyOrderEntityBean.OrderPassengerListBean even
         * though both declare the same keys, so lists cannot move between entities without copying
         * elements.
         */
        @SerializedName("Order_Passenger_List")
        private List<OrderPassengerListBean> order_Passenger_List;
        /**
         * Same separation as the passenger list: the elements are this class's own
         * WorkflowOrderApprovalImageListBean, not the apply-order one.
         */
        @SerializedName("Workflow_Order_Approval_Image_List")
        private List<WorkflowOrderApprovalImageListBean> workflow_Order_Approval_Image_List;


        public String getApplyStaffId() {
            return applyStaffId;
        }

        /**
         * Empty string instead of null; applyStaffId is returned raw by the getter above.
         */
        public String getApplyStaffName() {
            return applyStaffName == null ? "" : applyStaffName;
        }

        public String getApplyStaffPhone() {
            return applyStaffPhone == null ? "" : applyStaffPhone;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        /**
         * Raw begin time without defaulting; may be null.
         */
        public String getBeginUseCarTime() {
            return beginUseCarTime;
        }

        public String getBeginUseCarTimeFormat() {
            return beginUseCarTimeFormat == null ? "" : beginUseCarTimeFormat;
        }

        public int getBillingType() {
            return billingType;
        }

        public String getBillingTypeFormat() {
            return BillingTypeFormat == null ? "" : BillingTypeFormat;
        }

        public String getCarPlateTypeId() {
            return carPlateTypeId;
        }

        public String getCarPlateTypeName() {
            return carPlateTypeName == null ? "" : carPlateTypeName;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getCarTypeLevelId() {
            return carTypeLevelId;
        }

        public String getCarTypeLevelName() {
            return carTypeLevelName == null ? "" : carTypeLevelName;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getCarUsageId() {
            return carUsageId;
        }

        public String getCarUsageName() {
            return carUsageName == null ? "" : carUsageName;
        }

        public String getComment() {
            return comment == null ? "" : comment;
        }

        public int getCommentSource() {
            return commentSource;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public String getContents() {
            return contents == null ? "" : contents;
        }

        /**
         * Raw creation time, null when absent; use getCreateTimeFormat for a non-null string.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat == null ? "" : createTimeFormat;
        }

        public String getDeparementId() {
            return deparementId;
        }

        public String getDeparementName() {
            return deparementName == null ? "" : deparementName;
        }

        public String getDriverStaffId() {
            return driverStaffId;
        }

        public String getDriverStaffPhone() {
            return driverStaffPhone == null ? "" : driverStaffPhone;
        }

        public int getDriverType() {
            return driverType;
        }

        public String getDriverUserId() {
            return driverUserId;
        }

        public String getDriverUserName() {
            return driverUserName == null ? "" : driverUserName;
        }

        /**
         * Raw finish time; may be null.
         */
        public String getFinishUseCarTime() {
            return finishUseCarTime;
        }

        public String getFinishUseCarTimeFormat() {
            return finishUseCarTimeFormat == null ? "" : finishUseCarTimeFormat;
        }

        public String getLeaderStaffId() {
            return leaderStaffId;
        }

        /**
         * Leader name and phone come back raw here and may be null, whereas ApplyOrderEntityBean's
         * getters for the same keys return empty strings.
         */
        public String getLeaderStaffName() {
            return leaderStaffName;
        }

        public String getLeaderStaffPhone() {
            return leaderStaffPhone;
        }

        public String getLeaderUserId() {
            return leaderUserId;
        }

        public String getLevelDesc() {
            return levelDesc == null ? "" : levelDesc;
        }

        /**
         * Returns a double dash when null. For example, an order without the Mileage2Format key
         * reads as "--" here, while getMileage2Format2 on the same order returns "".
         */
        public String getMileage2Format() {
            return Mileage2Format == null ? "--" : Mileage2Format;
        }

        public String getMileage2Format2() {
            return Mileage2Format2 == null ? "" : Mileage2Format2;
        }

        /**
         * Also a double dash on null, matching getMileage2Format.
         */
        public String getMileageFormat() {
            return mileageFormat == null ? "--" : mileageFormat;
        }

        /**
         * Empty string on null, unlike the dash from getMileageFormat.
         */
        public String getMileageFormat2() {
            return MileageFormat2 == null ? "" :MileageFormat2;
        }

        public String getOrderCode() {
            return OrderCode == null ? "" : OrderCode;
        }

        /**
         * Raw order id; may be null, in contrast to getOrderCode.
         */
        public String getOrderId() {
            return orderId;
        }

        /**
         * Returns the stored list, or a new empty ArrayList when the field is null. The new list
         * is not kept, so items added to it are lost on the next call while the field stays null;
         * assign a list through setOrder_Passenger_List to make additions stick.
         */
        public List<OrderPassengerListBean> getOrder_Passenger_List() {
            return order_Passenger_List == null ? new ArrayList<>() : order_Passenger_List;
        }

        public String getOutCar_PlateNumber() {
            return OutCar_PlateNumber == null ? "" : OutCar_PlateNumber;
        }

        /**
         * Primitive count, 0 when absent; it is not computed from
         * getOrder_Passenger_List().size().
         */
        public int getPassengerNum() {
            return PassengerNum;
        }

        public String getPlateNumber() {
            return plateNumber == null ? "" : plateNumber;
        }

        public String getProcessId() {
            return processId;
        }

        public String getReasonContent() {
            return reasonContent == null ? "" : reasonContent;
        }

        public String getReasonTitle() {
            return reasonTitle == null ? "" : reasonTitle;
        }

        /**
         * Returns the raw star level; 0 covers both an explicit zero and a missing key.
         */
        public int getStarLevel() {
            return starLevel;
        }

        /**
         * Double dash on null, like the first pair of mileage getters.
         */
        public String getTimeSpanStr() {
            return timeSpanStr == null ? "--" : timeSpanStr;
        }

        public String getUseCarRangeId() {
            return useCarRangeId;
        }

        public String getUseCarRangeName() {
            return useCarRangeName == null ? "" : useCarRangeName;
        }

        public String getUseCarTypeName() {
            return useCarTypeName == null ? "" : useCarTypeName;
        }

        public String getUseStaffCompanyName() {
            return UseStaffCompanyName == null ? "" : UseStaffCompanyName;
        }

        public String getUseStaffDeparementName() {
            return UseStaffDeparementName == null ? "" : UseStaffDeparementName;
        }

        public String getUseStaffId() {
            return useStaffId;
        }

        public String getUseStaffName() {
            return useStaffName == null ? "" : useStaffName;
        }

        public String getUseStaffPhone() {
            return useStaffPhone == null ? "" : useStaffPhone;
        }

        public String getUseUserId() {
            return useUserId;
        }

        public String getWillUseCarPlate() {
            return willUseCarPlate == null ? "" : willUseCarPlate;
        }

        public int getWillUseCarSeatNum() {
            return willUseCarSeatNum;
        }

        public String getWillUseCarSeatNumFormat() {
            return WillUseCarSeatNumFormat == null ? "" : WillUseCarSeatNumFormat;
        }

        public int getWillUseDateTimeType() {
            return willUseDateTimeType;
        }

        /**
         * Returns WillUseEndDateTime raw, so null is possible; ApplyOrderEntityBean's getter
         * returns an empty string instead.
         */
        public String getWillUseEndDateTime() {
            return willUseEndDateTime;
        }

        public String getWillUseStartDateTime() {
            return willUseStartDateTime;
        }

        /**
         * Empty list on null, with the same non-stored placeholder behaviour as
         * getOrder_Passenger_List.
         */
        public List<OrderFieldsListBean> getWorkflow_OrderFields_List() {
            return Workflow_OrderFields_List == null ? new ArrayList<>() : Workflow_OrderFields_List;
        }

        /**
         * Unlike most id getters, this one returns an empty string for a null workflow order id.
         */
        public String getWorkflow_OrderId() {
            return workflow_OrderId == null ? "" : workflow_OrderId;
        }

        /**
         * No placeholder: returns null when the image-list key was absent. Callers must check
         * before iterating, unlike with the passenger and field lists.
         */
        public List<WorkflowOrderApprovalImageListBean> getWorkflow_Order_Approval_Image_List() {
            return workflow_Order_Approval_Image_List;
        }

        public void setApplyStaffId(String applyStaffId) {
            this.applyStaffId = applyStaffId;
        }

        public void setApplyStaffName(String applyStaffName) {
            this.applyStaffName = applyStaffName;
        }

        public void setApplyStaffPhone(String applyStaffPhone) {
            this.applyStaffPhone = applyStaffPhone;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public void setBeginUseCarTime(String beginUseCarTime) {
            this.beginUseCarTime = beginUseCarTime;
        }

        public void setBeginUseCarTimeFormat(String beginUseCarTimeFormat) {
            this.beginUseCarTimeFormat = beginUseCarTimeFormat;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public void setBillingTypeFormat(String billingTypeFormat) {
            BillingTypeFormat = billingTypeFormat;
        }

        public void setCarPlateTypeId(String carPlateTypeId) {
            this.carPlateTypeId = carPlateTypeId;
        }

        public void setCarPlateTypeName(String carPlateTypeName) {
            this.carPlateTypeName = carPlateTypeName;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setCarTypeLevelId(String carTypeLevelId) {
            this.carTypeLevelId = carTypeLevelId;
        }

        public void setCarTypeLevelName(String carTypeLevelName) {
            this.carTypeLevelName = carTypeLevelName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setCarUsageId(String carUsageId) {
            this.carUsageId = carUsageId;
        }

        public void setCarUsageName(String carUsageName) {
            this.carUsageName = carUsageName;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentSource(int commentSource) {
            this.commentSource = commentSource;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setDeparementId(String deparementId) {
            this.deparementId = deparementId;
        }

        public void setDeparementName(String deparementName) {
            this.deparementName = deparementName;
        }

        public void setDriverStaffId(String driverStaffId) {
            this.driverStaffId = driverStaffId;
        }

        public void setDriverStaffPhone(String driverStaffPhone) {
            this.driverStaffPhone = driverStaffPhone;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public void setDriverUserId(String driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public void setFinishUseCarTime(String finishUseCarTime) {
            this.finishUseCarTime = finishUseCarTime;
        }

        public void setFinishUseCarTimeFormat(String finishUseCarTimeFormat) {
            this.finishUseCarTimeFormat = finishUseCarTimeFormat;
        }

        public void setLeaderStaffId(String leaderStaffId) {
            this.leaderStaffId = leaderStaffId;
        }

        public void setLeaderStaffName(String leaderStaffName) {
            this.leaderStaffName = leaderStaffName;
        }

        public void setLeaderStaffPhone(String leaderStaffPhone) {
            this.leaderStaffPhone = leaderStaffPhone;
        }

        public void setLeaderUserId(String leaderUserId) {
            this.leaderUserId = leaderUserId;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public void setMileage2Format(String mileage2Format) {
            Mileage2Format = mileage2Format;
        }

        public void setMileage2Format2(String mileage2Format2) {
            Mileage2Format2 = mileage2Format2;
        }

        public void setMileageFormat(String mileageFormat) {
            this.mileageFormat = mileageFormat;
        }

        public void setMileageFormat2(String mileageFormat2) {
            MileageFormat2 = mileageFormat2;
        }

        public void setOrderCode(String orderCode) {
            OrderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Stores the given reference. Passing null makes the getter fall back to fresh empty lists
         * again.
         */
        public void setOrder_Passenger_List(List<OrderPassengerListBean> order_Passenger_List) {
            this.order_Passenger_List = order_Passenger_List;
        }

        public void setOutCar_PlateNumber(String outCar_PlateNumber) {
            OutCar_PlateNumber = outCar_PlateNumber;
        }

        public void setPassengerNum(int passengerNum) {
            PassengerNum = passengerNum;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setReasonContent(String reasonContent) {
            this.reasonContent = reasonContent;
        }

        public void setReasonTitle(String reasonTitle) {
            this.reasonTitle = reasonTitle;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        public void setTimeSpanStr(String timeSpanStr) {
            this.timeSpanStr = timeSpanStr;
        }

        public void setUseCarRangeId(String useCarRangeId) {
            this.useCarRangeId = useCarRangeId;
        }

        public void setUseCarRangeName(String useCarRangeName) {
            this.useCarRangeName = useCarRangeName;
        }

        public void setUseCarTypeName(String useCarTypeName) {
            this.useCarTypeName = useCarTypeName;
        }

        public void setUseStaffCompanyName(String useStaffCompanyName) {
            UseStaffCompanyName = useStaffCompanyName;
        }

        public void setUseStaffDeparementName(String useStaffDeparementName) {
            UseStaffDeparementName = useStaffDeparementName;
        }

        public void setUseStaffId(String useStaffId) {
            this.useStaffId = useStaffId;
        }

        public void setUseStaffName(String useStaffName) {
            this.useStaffName = useStaffName;
        }

        public void setUseStaffPhone(String useStaffPhone) {
            this.useStaffPhone = useStaffPhone;
        }

        public void setUseUserId(String useUserId) {
            this.useUserId = useUserId;
        }

        public void setWillUseCarPlate(String willUseCarPlate) {
            this.willUseCarPlate = willUseCarPlate;
        }

        public void setWillUseCarSeatNum(int willUseCarSeatNum) {
            this.willUseCarSeatNum = willUseCarSeatNum;
        }

        public void setWillUseCarSeatNumFormat(String willUseCarSeatNumFormat) {
            WillUseCarSeatNumFormat = willUseCarSeatNumFormat;
        }

        public void setWillUseDateTimeType(int willUseDateTimeType) {
            this.willUseDateTimeType = willUseDateTimeType;
        }

        public void setWillUseEndDateTime(String willUseEndDateTime) {
            this.willUseEndDateTime = willUseEndDateTime;
        }

        public void setWillUseStartDateTime(String willUseStartDateTime) {
            this.willUseStartDateTime = willUseStartDateTime;
        }

        /**
         * Stores the reference. Null is allowed, and getWorkflow_OrderFields_List then returns a
         * new empty list on each call.
         */
        public void setWorkflow_OrderFields_List(List<OrderFieldsListBean> workflow_OrderFields_List) {
            Workflow_OrderFields_List = workflow_OrderFields_List;
        }

        public void setWorkflow_OrderId(String workflow_OrderId) {
            this.workflow_OrderId = workflow_OrderId;
        }

        /**
         * Stores the list reference. Null is allowed and is exactly what the getter then returns.
         */
        public void setWorkflow_Order_Approval_Image_List(List<WorkflowOrderApprovalImageListBean> workflow_Order_Approval_Image_List) {
            this.workflow_Order_Approval_Image_List = workflow_Order_Approval_Image_List;
        }

        /**
         * One passenger row of an order, with creator and updater strings. None of its getters
         * default, so every value may come back null.
         */
        public static class OrderPassengerListBean {

            @SerializedName("CarFlow_Order_PassengerId")
            private String carFlow_Order_PassengerId;
            @SerializedName("CreateBy")
            private String createBy;
            @SerializedName("CreateByUserName")
            private String createByUserName;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CreateTimeFormat")
            private String createTimeFormat;
            @SerializedName("OrderId")
            private String orderId;
            @SerializedName("PassengerName")
            private String passengerName;
            @SerializedName("PassengerPhone")
            private String passengerPhone;
            @SerializedName("PositionName")
            private String positionName;
            @SerializedName("UpdateBy")
            private String updateBy;
            @SerializedName("UpdateByUserName")
            private String updateByUserName;
            @SerializedName("UpdateTime")
            private String updateTime;
            @SerializedName("UpdateTimeFormat")
            private String updateTimeFormat;

            /**
             * Raw passenger-row id, null when absent.
             */
            public String getCarFlow_Order_PassengerId() {
                return carFlow_Order_PassengerId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByUserName() {
                return createByUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returns null when absent, whereas the apply-order passenger type turns the same key
             * into an empty string.
             */
            public String getCreateTimeFormat() {
                return createTimeFormat;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public String getPassengerPhone() {
                return passengerPhone;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateByUserName() {
                return updateByUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateTimeFormat() {
                return updateTimeFormat;
            }

            public void setCarFlow_Order_PassengerId(String carFlow_Order_PassengerId) {
                this.carFlow_Order_PassengerId = carFlow_Order_PassengerId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByUserName(String createByUserName) {
                this.createByUserName = createByUserName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public void setPassengerPhone(String passengerPhone) {
                this.passengerPhone = passengerPhone;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateByUserName(String updateByUserName) {
                this.updateByUserName = updateByUserName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateTimeFormat(String updateTimeFormat) {
                this.updateTimeFormat = updateTimeFormat;
            }
        }

        /**
         * One approval image entry: thumbnail and full-size URLs, a sort key, the owning order id
         * and creator and updater strings.
         */
        public static class WorkflowOrderApprovalImageListBean {

            @SerializedName("CreateBy")
            private String createBy;
            @SerializedName("CreateByUserName")
            private String createByUserName;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CreateTimeFormat")
            private String createTimeFormat;
            /**
             * Primitive int sort key, 0 when absent. No getter here sorts the image list by it;
             * lists come back in the order stored.
             */
            @SerializedName("MarkImageSort")
            private int markImageSort;
            @SerializedName("MarkImageThumbnailUrl")
            private String markImageThumbnailUrl;
            @SerializedName("MarkImageUrl")
            private String markImageUrl;
            @SerializedName("OrderId")
            private String orderId;
            @SerializedName("UpdateBy")
            private String updateBy;
            @SerializedName("UpdateByUserName")
            private String updateByUserName;
            @SerializedName("UpdateTime")
            private String updateTime;
            @SerializedName("UpdateTimeFormat")
            private String updateTimeFormat;
            @SerializedName("Workflow_Order_Approval_ImageId")
            private String workflow_Order_Approval_ImageId;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByUserName() {
                return createByUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * The only defaulting getter in this class: null becomes an empty string. The
             * apply-order image type returns the same key raw.
             */
            public String getCreateTimeFormat() {
                return createTimeFormat == null ? "" : createTimeFormat;
            }

            public int getMarkImageSort() {
                return markImageSort;
            }

            /**
             * URL strings come back raw and may be null, so check them before loading an image.
             */
            public String getMarkImageThumbnailUrl() {
                return markImageThumbnailUrl;
            }

            public String getMarkImageUrl() {
                return markImageUrl;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateByUserName() {
                return updateByUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateTimeFormat() {
                return updateTimeFormat;
            }

            public String getWorkflow_Order_Approval_ImageId() {
                return workflow_Order_Approval_ImageId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByUserName(String createByUserName) {
                this.createByUserName = createByUserName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public void setMarkImageSort(int markImageSort) {
                this.markImageSort = markImageSort;
            }

            public void setMarkImageThumbnailUrl(String markImageThumbnailUrl) {
                this.markImageThumbnailUrl = markImageThumbnailUrl;
            }

            public void setMarkImageUrl(String markImageUrl) {
                this.markImageUrl = markImageUrl;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateByUserName(String updateByUserName) {
                this.updateByUserName = updateByUserName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateTimeFormat(String updateTimeFormat) {
                this.updateTimeFormat = updateTimeFormat;
            }

            public void setWorkflow_Order_Approval_ImageId(String workflow_Order_Approval_ImageId) {
                this.workflow_Order_Approval_ImageId = workflow_Order_Approval_ImageId;
            }
        }
    }

    /**
     * Apply-side counterpart of OrderEntityBean, sharing many of its keys. It lacks the mileage,
     * rating, comment, contents, level description, order code, time span and car type name keys,
     * along with the begin and finish formatted times, and it adds DriverTypeFormat. Null handling
     * also differs for some shared keys, as noted on those getters.
     */
    public static class ApplyOrderEntityBean {

        @SerializedName("ApplyStaffId")
        private String applyStaffId;
        @SerializedName("ApplyStaffName")
        private String applyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String applyStaffPhone;
        @SerializedName("ApplyUserId")
        private String applyUserId;
        /**
         * BeginUseCarTime has no formatted companion on this entity. Its getter returns an empty
         * string on null, unlike OrderEntityBean's.
         */
        @SerializedName("BeginUseCarTime")
        private String beginUseCarTime;
        @SerializedName("BillingType")
        private int billingType;
        @SerializedName("BillingTypeFormat")
        private String BillingTypeFormat;
        @SerializedName("CarPlateTypeId")
        private String carPlateTypeId;
        @SerializedName("CarPlateTypeName")
        private String carPlateTypeName;
        @SerializedName("CarTypeId")
        private String carTypeId;
        @SerializedName("CarTypeLevelId")
        private String carTypeLevelId;
        @SerializedName("CarTypeLevelName")
        private String carTypeLevelName;
        @SerializedName("CarUsageId")
        private String carUsageId;
        @SerializedName("CarUsageName")
        private String carUsageName;
        @SerializedName("CompanyId")
        private String companyId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("DeparementId")
        private String deparementId;
        @SerializedName("DeparementName")
        private String deparementName;
        @SerializedName("DriverStaffId")
        private String driverStaffId;
        @SerializedName("DriverStaffPhone")
        private String driverStaffPhone;
        /**
         * An int type with a formatted string beside it. getDriverTypeFormat returns the string
         * raw, so it may be null even when DriverType is non-zero.
         */
        @SerializedName("DriverType")
        private int driverType;
        @SerializedName("DriverTypeFormat")
        private String DriverTypeFormat;
        @SerializedName("DriverUserId")
        private String driverUserId;
        @SerializedName("DriverUserName")
        private String driverUserName;
        @SerializedName("FinishUseCarTime")
        private String finishUseCarTime;
        /**
         * The leader name and phone getters default to empty strings here, while the id getters
         * stay raw.
         */
        @SerializedName("LeaderStaffId")
        private String leaderStaffId;
        @SerializedName("LeaderStaffName")
        private String leaderStaffName;
        @SerializedName("LeaderStaffPhone")
        private String leaderStaffPhone;
        @SerializedName("LeaderUserId")
        private String leaderUserId;
        /**
         * Raw order id. This entity has no order code, so this is the identifier it exposes.
         */
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("OutCar_PlateNumber")
        private String OutCar_PlateNumber;
        /**
         * Primitive count, 0 when absent, and not tied to the passenger list's size.
         */
        @SerializedName("PassengerNum")
        private int PassengerNum;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ReasonContent")
        private String reasonContent;
        @SerializedName("ReasonTitle")
        private String reasonTitle;
        @SerializedName("UseCarRangeId")
        private String useCarRangeId;
        @SerializedName("UseCarRangeName")
        private String useCarRangeName;
        @SerializedName("UseCarTypeName")
        private String useCarTypeName;
        @SerializedName("UseStaffId")
        private String useStaffId;
        @SerializedName("UseStaffName")
        private String useStaffName;
        @SerializedName("UseStaffPhone")
        private String useStaffPhone;
        @SerializedName("UseUserId")
        private String useUserId;
        @SerializedName("UseStaffCompanyName")
        private String UseStaffCompanyName;
        @SerializedName("UseStaffDeparementName")
        private String UseStaffDeparementName;
        @SerializedName("WillUseCarPlate")
        private String willUseCarPlate;
        @SerializedName("WillUseCarSeatNum")
        private int willUseCarSeatNum;
        @SerializedName("WillUseCarSeatNumFormat")
        private String WillUseCarSeatNumFormat;
        @SerializedName("WillUseDateTimeType")
        private int willUseDateTimeType;
        /**
         * This entity's getters default both start and end strings to empty strings.
         */
        @SerializedName("WillUseEndDateTime")
        private String willUseEndDateTime;
        @SerializedName("WillUseStartDateTime")
        private String willUseStartDateTime;
        /**
         * Returned as an empty string on null by getWorkflow_OrderId.
         */
        @SerializedName("Workflow_OrderId")
        private String workflow_OrderId;
        /**
         * Same OrderFieldsListBean element type as OrderEntityBean's list, so field lists are
         * interchangeable between the two entities.
         */
        @SerializedName("Workflow_OrderFields_List")
        private List<OrderFieldsListBean> Workflow_OrderFields_List;
        /**
         * Written with the qualified name ApplyOrderEntityBean.OrderPassengerListBean, which is
         * the same type the unqualified name means inside this class, not OrderEntityBean's
         * passenger type.
         */
        @SerializedName("Order_Passenger_List")
        private List<ApplyOrderEntityBean.OrderPassengerListBean> order_Passenger_List;
        /**
         * Also qualified; the elements are this class's image type, which does not default
         * createTimeFormat.
         */
        @SerializedName("Workflow_Order_Approval_Image_List")
        private List<ApplyOrderEntityBean.WorkflowOrderApprovalImageListBean> workflow_Order_Approval_Image_List;


        public String getApplyStaffId() {
            return applyStaffId;
        }

        public String getApplyStaffName() {
            return applyStaffName == null ? "" : applyStaffName;
        }

        public String getApplyStaffPhone() {
            return applyStaffPhone == null ? "" : applyStaffPhone;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        /**
         * Empty string on null, so callers can show or parse it without a null check, though a
         * missing time and a blank one then look alike.
         */
        public String getBeginUseCarTime() {
            return beginUseCarTime == null ? "" : beginUseCarTime;
        }

        public int getBillingType() {
            return billingType;
        }

        public String getBillingTypeFormat() {
            return BillingTypeFormat == null ? "" : BillingTypeFormat;
        }

        public String getCarPlateTypeId() {
            return carPlateTypeId;
        }

        public String getCarPlateTypeName() {
            return carPlateTypeName == null ? "" : carPlateTypeName;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getCarTypeLevelId() {
            return carTypeLevelId;
        }

        public String getCarTypeLevelName() {
            return carTypeLevelName == null ? "" : carTypeLevelName;
        }

        public String getCarUsageId() {
            return carUsageId;
        }

        public String getCarUsageName() {
            return carUsageName == null ? "" : carUsageName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat == null ? "" : createTimeFormat;
        }

        public String getDeparementId() {
            return deparementId;
        }

        public String getDeparementName() {
            return deparementName == null ? "" : deparementName;
        }

        public String getDriverStaffId() {
            return driverStaffId;
        }

        public String getDriverStaffPhone() {
            return driverStaffPhone == null ? "" : driverStaffPhone;
        }

        public int getDriverType() {
            return driverType;
        }

        /**
         * Returned without defaulting; may be null.
         */
        public String getDriverTypeFormat() {
            return DriverTypeFormat;
        }

        public String getDriverUserId() {
            return driverUserId;
        }

        public String getDriverUserName() {
            return driverUserName == null ? "" : driverUserName;
        }

        public String getFinishUseCarTime() {
            return finishUseCarTime;
        }

        public String getLeaderStaffId() {
            return leaderStaffId;
        }

        /**
         * Defaults to an empty string, unlike OrderEntityBean.getLeaderStaffName.
         */
        public String getLeaderStaffName() {
            return leaderStaffName == null ? "" : leaderStaffName;
        }

        public String getLeaderStaffPhone() {
            return leaderStaffPhone == null ? "" : leaderStaffPhone;
        }

        public String getLeaderUserId() {
            return leaderUserId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOutCar_PlateNumber() {
            return OutCar_PlateNumber == null ? "" : OutCar_PlateNumber;
        }

        /**
         * Raw primitive count; 0 when PassengerNum was absent.
         */
        public int getPassengerNum() {
            return PassengerNum;
        }

        public String getPlateNumber() {
            return plateNumber == null ? "" : plateNumber;
        }

        public String getProcessId() {
            return processId;
        }

        public String getReasonContent() {
            return reasonContent == null ? "" : reasonContent;
        }

        public String getReasonTitle() {
            return reasonTitle == null ? "" : reasonTitle;
        }

        public String getUseCarRangeId() {
            return useCarRangeId;
        }

        public String getUseCarRangeName() {
            return useCarRangeName == null ? "" : useCarRangeName;
        }

        public String getUseCarTypeName() {
            return useCarTypeName == null ? "" : useCarTypeName;
        }

        public String getUseStaffId() {
            return useStaffId;
        }

        public String getUseStaffName() {
            return useStaffName == null ? "" : useStaffName;
        }

        public String getUseStaffPhone() {
            return useStaffPhone == null ? "" : useStaffPhone;
        }

        public String getUseUserId() {
            return useUserId;
        }

        public String getUseStaffCompanyName() {
            return UseStaffCompanyName == null ? "" : UseStaffCompanyName;
        }

        public String getUseStaffDeparementName() {
            return UseStaffDeparementName == null ? "" : UseStaffDeparementName;
        }

        public String getWillUseCarPlate() {
            return willUseCarPlate == null ? "" : willUseCarPlate;
        }

        public int getWillUseCarSeatNum() {
            return willUseCarSeatNum;
        }

        public String getWillUseCarSeatNumFormat() {
            return WillUseCarSeatNumFormat == null ? "" : WillUseCarSeatNumFormat;
        }

        public int getWillUseDateTimeType() {
            return willUseDateTimeType;
        }

        /**
         * Empty string on null, as is getWillUseStartDateTime below.
         */
        public String getWillUseEndDateTime() {
            return willUseEndDateTime == null ? "" : willUseEndDateTime;
        }

        public String getWillUseStartDateTime() {
            return willUseStartDateTime == null ? "" : willUseStartDateTime;
        }

        /**
         * A fresh empty list when null, not stored, so additions to it are not kept.
         */
        public List<OrderFieldsListBean> getWorkflow_OrderFields_List() {
            return Workflow_OrderFields_List == null ? new ArrayList<>() : Workflow_OrderFields_List;
        }

        public String getWorkflow_OrderId() {
            return workflow_OrderId == null ? "" : workflow_OrderId;
        }

        /**
         * A fresh empty list when null; as with the field list, changes to that placeholder are
         * discarded.
         */
        public List<ApplyOrderEntityBean.OrderPassengerListBean> getOrder_Passenger_List() {
            return order_Passenger_List == null ? new ArrayList<>() : order_Passenger_List;
        }

        /**
         * Null passes through when the key was missing.
         */
        public List<ApplyOrderEntityBean.WorkflowOrderApprovalImageListBean> getWorkflow_Order_Approval_Image_List() {
            return workflow_Order_Approval_Image_List;
        }

        public void setApplyStaffId(String applyStaffId) {
            this.applyStaffId = applyStaffId;
        }

        public void setApplyStaffName(String applyStaffName) {
            this.applyStaffName = applyStaffName;
        }

        public void setApplyStaffPhone(String applyStaffPhone) {
            this.applyStaffPhone = applyStaffPhone;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public void setBeginUseCarTime(String beginUseCarTime) {
            this.beginUseCarTime = beginUseCarTime;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public void setBillingTypeFormat(String billingTypeFormat) {
            BillingTypeFormat = billingTypeFormat;
        }

        public void setCarPlateTypeId(String carPlateTypeId) {
            this.carPlateTypeId = carPlateTypeId;
        }

        public void setCarPlateTypeName(String carPlateTypeName) {
            this.carPlateTypeName = carPlateTypeName;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setCarTypeLevelId(String carTypeLevelId) {
            this.carTypeLevelId = carTypeLevelId;
        }

        public void setCarTypeLevelName(String carTypeLevelName) {
            this.carTypeLevelName = carTypeLevelName;
        }

        public void setCarUsageId(String carUsageId) {
            this.carUsageId = carUsageId;
        }

        public void setCarUsageName(String carUsageName) {
            this.carUsageName = carUsageName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setDeparementId(String deparementId) {
            this.deparementId = deparementId;
        }

        public void setDeparementName(String deparementName) {
            this.deparementName = deparementName;
        }

        public void setDriverStaffId(String driverStaffId) {
            this.driverStaffId = driverStaffId;
        }

        public void setDriverStaffPhone(String driverStaffPhone) {
            this.driverStaffPhone = driverStaffPhone;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public void setDriverTypeFormat(String driverTypeFormat) {
            DriverTypeFormat = driverTypeFormat;
        }

        public void setDriverUserId(String driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public void setFinishUseCarTime(String finishUseCarTime) {
            this.finishUseCarTime = finishUseCarTime;
        }

        public void setLeaderStaffId(String leaderStaffId) {
            this.leaderStaffId = leaderStaffId;
        }

        public void setLeaderStaffName(String leaderStaffName) {
            this.leaderStaffName = leaderStaffName;
        }

        public void setLeaderStaffPhone(String leaderStaffPhone) {
            this.leaderStaffPhone = leaderStaffPhone;
        }

        public void setLeaderUserId(String leaderUserId) {
            this.leaderUserId = leaderUserId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOutCar_PlateNumber(String outCar_PlateNumber) {
            OutCar_PlateNumber = outCar_PlateNumber;
        }

        public void setPassengerNum(int passengerNum) {
            PassengerNum = passengerNum;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setReasonContent(String reasonContent) {
            this.reasonContent = reasonContent;
        }

        public void setReasonTitle(String reasonTitle) {
            this.reasonTitle = reasonTitle;
        }

        public void setUseCarRangeId(String useCarRangeId) {
            this.useCarRangeId = useCarRangeId;
        }

        public void setUseCarRangeName(String useCarRangeName) {
            this.useCarRangeName = useCarRangeName;
        }

        public void setUseCarTypeName(String useCarTypeName) {
            this.useCarTypeName = useCarTypeName;
        }

        public void setUseStaffCompanyName(String useStaffCompanyName) {
            UseStaffCompanyName = useStaffCompanyName;
        }

        public void setUseStaffDeparementName(String useStaffDeparementName) {
            UseStaffDeparementName = useStaffDeparementName;
        }

        public void setUseStaffId(String useStaffId) {
            this.useStaffId = useStaffId;
        }

        public void setUseStaffName(String useStaffName) {
            this.useStaffName = useStaffName;
        }

        public void setUseStaffPhone(String useStaffPhone) {
            this.useStaffPhone = useStaffPhone;
        }

        public void setUseUserId(String useUserId) {
            this.useUserId = useUserId;
        }

        public void setWillUseCarPlate(String willUseCarPlate) {
            this.willUseCarPlate = willUseCarPlate;
        }

        public void setWillUseCarSeatNum(int willUseCarSeatNum) {
            this.willUseCarSeatNum = willUseCarSeatNum;
        }

        public void setWillUseCarSeatNumFormat(String willUseCarSeatNumFormat) {
            WillUseCarSeatNumFormat = willUseCarSeatNumFormat;
        }

        public void setWillUseDateTimeType(int willUseDateTimeType) {
            this.willUseDateTimeType = willUseDateTimeType;
        }

        public void setWillUseEndDateTime(String willUseEndDateTime) {
            this.willUseEndDateTime = willUseEndDateTime;
        }

        public void setWillUseStartDateTime(String willUseStartDateTime) {
            this.willUseStartDateTime = willUseStartDateTime;
        }

        /**
         * Stores the reference; null brings back the empty-list fallback in the getter.
         */
        public void setWorkflow_OrderFields_List(List<OrderFieldsListBean> workflow_OrderFields_List) {
            Workflow_OrderFields_List = workflow_OrderFields_List;
        }

        public void setWorkflow_OrderId(String workflow_OrderId) {
            this.workflow_OrderId = workflow_OrderId;
        }

        /**
         * Here the unqualified OrderPassengerListBean means
         * ApplyOrderEntityBean.OrderPassengerListBean, because the nested class in scope takes
         * precedence, so the parameter type matches the field.
         */
        public void setOrder_Passenger_List(List<OrderPassengerListBean> order_Passenger_List) {
            this.order_Passenger_List = order_Passenger_List;
        }

        /**
         * The same scoping applies: the parameter's element type is this class's own
         * WorkflowOrderApprovalImageListBean.
         */
        public void setWorkflow_Order_Approval_Image_List(List<WorkflowOrderApprovalImageListBean> workflow_Order_Approval_Image_List) {
            this.workflow_Order_Approval_Image_List = workflow_Order_Approval_Image_List;
        }

        /**
         * Approval image entry for the apply-order entity. It declares the same keys as
         * OrderEntityBean's image type but is a separate class.
         */
        public static class WorkflowOrderApprovalImageListBean {

            @SerializedName("CreateBy")
            private String createBy;
            @SerializedName("CreateByUserName")
            private String createByUserName;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CreateTimeFormat")
            private String createTimeFormat;
            @SerializedName("MarkImageSort")
            private int markImageSort;
            @SerializedName("MarkImageThumbnailUrl")
            private String markImageThumbnailUrl;
            @SerializedName("MarkImageUrl")
            private String markImageUrl;
            @SerializedName("OrderId")
            private String orderId;
            @SerializedName("UpdateBy")
            private String updateBy;
            @SerializedName("UpdateByUserName")
            private String updateByUserName;
            @SerializedName("UpdateTime")
            private String updateTime;
            @SerializedName("UpdateTimeFormat")
            private String updateTimeFormat;
            @SerializedName("Workflow_Order_Approval_ImageId")
            private String workflow_Order_Approval_ImageId;

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByUserName() {
                return createByUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Raw and possibly null; OrderEntityBean's image type maps the same key to an empty
             * string.
             */
            public String getCreateTimeFormat() {
                return createTimeFormat;
            }

            /**
             * Primitive sort key, 0 when absent; the stored list order is not changed by it.
             */
            public int getMarkImageSort() {
                return markImageSort;
            }

            public String getMarkImageThumbnailUrl() {
                return markImageThumbnailUrl;
            }

            public String getMarkImageUrl() {
                return markImageUrl;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateByUserName() {
                return updateByUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateTimeFormat() {
                return updateTimeFormat;
            }

            public String getWorkflow_Order_Approval_ImageId() {
                return workflow_Order_Approval_ImageId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByUserName(String createByUserName) {
                this.createByUserName = createByUserName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public void setMarkImageSort(int markImageSort) {
                this.markImageSort = markImageSort;
            }

            public void setMarkImageThumbnailUrl(String markImageThumbnailUrl) {
                this.markImageThumbnailUrl = markImageThumbnailUrl;
            }

            public void setMarkImageUrl(String markImageUrl) {
                this.markImageUrl = markImageUrl;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateByUserName(String updateByUserName) {
                this.updateByUserName = updateByUserName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateTimeFormat(String updateTimeFormat) {
                this.updateTimeFormat = updateTimeFormat;
            }

            public void setWorkflow_Order_Approval_ImageId(String workflow_Order_Approval_ImageId) {
                this.workflow_Order_Approval_ImageId = workflow_Order_Approval_ImageId;
            }
        }

        /**
         * Passenger row for the apply-order entity. Its only defaulting getter is
         * getCreateTimeFormat.
         */
        public static class OrderPassengerListBean {

            @SerializedName("CarFlow_Order_PassengerId")
            private String carFlow_Order_PassengerId;
            @SerializedName("CreateBy")
            private String createBy;
            @SerializedName("CreateByUserName")
            private String createByUserName;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CreateTimeFormat")
            private String createTimeFormat;
            @SerializedName("OrderId")
            private String orderId;
            @SerializedName("PassengerName")
            private String passengerName;
            @SerializedName("PassengerPhone")
            private String passengerPhone;
            @SerializedName("PositionName")
            private String positionName;
            @SerializedName("UpdateBy")
            private String updateBy;
            @SerializedName("UpdateByUserName")
            private String updateByUserName;
            @SerializedName("UpdateTime")
            private String updateTime;
            @SerializedName("UpdateTimeFormat")
            private String updateTimeFormat;

            public String getCarFlow_Order_PassengerId() {
                return carFlow_Order_PassengerId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByUserName() {
                return createByUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Empty string on null. The other getters in this class, including the
             * updateTimeFormat one, return their values raw.
             */
            public String getCreateTimeFormat() {
                return createTimeFormat == null ? "" : createTimeFormat;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public String getPassengerPhone() {
                return passengerPhone;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateByUserName() {
                return updateByUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateTimeFormat() {
                return updateTimeFormat;
            }

            public void setCarFlow_Order_PassengerId(String carFlow_Order_PassengerId) {
                this.carFlow_Order_PassengerId = carFlow_Order_PassengerId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByUserName(String createByUserName) {
                this.createByUserName = createByUserName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public void setPassengerPhone(String passengerPhone) {
                this.passengerPhone = passengerPhone;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateByUserName(String updateByUserName) {
                this.updateByUserName = updateByUserName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateTimeFormat(String updateTimeFormat) {
                this.updateTimeFormat = updateTimeFormat;
            }
        }
    }
}
