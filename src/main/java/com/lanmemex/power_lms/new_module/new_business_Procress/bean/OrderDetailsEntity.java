/*
 * Holds the details of one order, with three nested lists for passengers, route marks and approval
 * images, as plain fields that Gson can fill straight from JSON by field name. The two
 * SerializedName annotations tie their fields to exact JSON keys. Setters store whatever they are
 * given, including null. Many String getters hand back "" in place of null, while the others
 * return the field as it is, so callers must know which kind a getter is. The three static nested
 * classes are the element types of the three lists and follow the same getter and setter pattern.
 * No method touches more than its own field, so calls can happen in any order.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses only the implicit no-argument constructor, so a new instance starts with every reference
 * field null and every primitive at zero or false until Gson or the setters fill it; a key missing
 * from the JSON leaves that default in place.
 */
public class OrderDetailsEntity {

    /**
     * The staff ID, name and phone below are read through getters that turn null into "", so a
     * response without these keys still shows blank text instead of null.
     */
    private String ApplyStaffId;//申请录入者ID
    private String ApplyStaffName;//申请录入者员工姓名
    private String ApplyStaffPhone;//申请录入者员工电话

    private String ApplyUserId;//申请录入者用户ID
    /**
     * The raw time and its formatted text arrive as separate values, and nothing in this class
     * derives one from the other. Both getters return the field unguarded, so either can be null
     * even when the other is set.
     */
    private String BeginUseCarTime;//实际使用车时间
    private String BeginUseCarTimeFormat;//String 实际使用车时间格式化
    /**
     * As an int this defaults to 0 when the key is missing, and 0 is also the first billing type,
     * so a missing value and an explicit first type look the same to callers.
     */
    private int BillingType;//int 计费类型（0：第一种计费类型；1：第二种计费类型）
    private String BillingTypeFormat;//String 计费类型格式化后值(如计费方案系数、车型级别或计费方案名称)

    private String CarBrand;//String 车辆品牌
    /**
     * Plate type ID and name are returned unguarded and may be null, unlike the car type and level
     * fields around them, whose getters return "".
     */
    private String CarPlateTypeId;//String 车辆牌照类型
    private String CarPlateTypeName;//String 车辆牌照类型名称
    private String CarRoute;//String 车辆程式
    private String CarTypeId;//车型ID
    private String CarTypeLevelId;//String 车型级别ID
    private String CarTypeLevelName;//String 车型级别名称

    private String CarUsageId;//String 车辆类别ID
    private String CarUsageName;//String 车辆类别名称
    /**
     * Both creation-time getters return the field directly, so either can be null if the JSON
     * omits it.
     */
    private String CreateTime;//String 创建订单时间
    private String CreateTimeFormat;//String 创建订单时间格式化
    private String DepartmentId;//String 申请录入者部门ID
    private String DepartmentName;//String 申请录入者部门名称

    private String DriverStaffId;//String 调派司机ID
    private String DriverStaffPhone;//String 司机电话
    /**
     * A missing key leaves 0, which is the same as the first driver type in the existing comment,
     * so absence cannot be told apart from that type.
     */
    private int DriverType;//int 司机类型（0:可选的；1：必选的；2:可多选的）
    private String DriverTypeFormat;//String 司机类型格式化后值
    private String DriverUserId;//String 调派司机用户ID
    private String DriverUserName;//String 调派司机用户名称

    /**
     * This field and UseMode below carry the same set of codes but are stored separately. Setting
     * one never changes the other, and the code does not check that they agree.
     */
    private int EnumUseCarType;//int 用车方式（0：自己用车；1：他人用车；2：综合用车）
    private String EnumUseCarTypeFormat;//String 用车方式格式化后值
    /**
     * The getter returns this unguarded, so it may be null, unlike most other "Format" fields,
     * whose getters return "".
     */
    private String EscapeOrderStateFormat;//String 脱离订单状态名称格式化
    private String FinishUseCarTime;//String 实际还车时间
    private String FinishUseCarTimeFormat;//String 实际还车时间格式化
    /**
     * This is a Boolean object, not a primitive, so it has three states: null when the key is
     * absent, true, or false.
     */
    private Boolean IsUseCar;//Boolean 是否已经用车(审批意见是否通过)

    /**
     * These three leader fields have no inline description. The getter for the ID returns the raw
     * value, while the name and phone getters turn null into "".
     */
    private String LeaderStaffId;
    private String LeaderStaffName;
    private String LeaderStaffPhone;

    private String LeaderUserId;//String 领导员工用户ID
    private String LinkName;//String 联系人名称
    private String LinkPhone;//String 联系人手机
    /**
     * The order code and order state getters return the fields unguarded, so the code can be null
     * and the state reads 0 when the key is missing.
     */
    private String OrderCode;//订单号
    private int OrderState;//订单状态
    private String OutCarId;//客车ID
    private String OutCar_PlateNumber;//String 客车归属组织用车范围车牌
    /**
     * This is a separate count from the passenger list. Nothing here keeps it equal to the size of
     * Order_Passenger_List, and it reads 0 when absent.
     */
    private int PassengerNum;//int 乘车人数
    private String PlanCode;//String 方案客车方案编号
    private String PlanTypeId;//String 方案客车方案类型ID
    private String PlanTypeName;//String 方案客车方案类型名称

    private String ProcessId;//工作流ID
    private int ProcessType;//审批流程类型
    private String ProjectName;//String 项目名称
    private String ReasonContent;//原因意见
    private String ReasonTitle;//String 原因标题
    /**
     * The key given equals the field name, so the mapping is the same as Gson's default field-name
     * matching.
     */
    @SerializedName("Remark")
    private String Remark;//备注
    private String Temp_PlateNumber;//String 客车临时车牌
    /**
     * This is an Integer object and stays null when the key is absent. Unboxing it into an int in
     * that case throws a NullPointerException.
     */
    private Integer UseCarCount;//使用车次数
    private String UseCarRangeId;//String 客车适用范围Id
    private String UseCarRangeName;//String 客车适用范围名称
    private String UseCarTypeName;//用车类型名称
    /**
     * A missing key reads 0, which is the "own use" code in the existing comment, so absence and
     * that mode cannot be told apart.
     */
    private int UseMode;//int	用车方式 0：自己用车；1：他人用车；2：综合用车      字典key  CarUseMode
    private String UseModeFormat;//用车方式格式化后值
    /**
     * The company and department fields below are returned unguarded and may be null, unlike the
     * staff ID, name and phone fields after them, whose getters return "".
     */
    private String UseStaffCompanyId;//String 用车人所属的公司Id
    private String UseStaffCompanyName;//String 用车人所属的公司
    private String UseStaffDeparementId;//String 用车人所属的部门Id
    private String UseStaffDeparementName;//String 用车人所属的部门

    private String UseStaffId;//String 申请用车员工ID
    private String UseStaffName;//String 申请用车员工姓名
    private String UseStaffPhone;//String 申请用车员工电话

    private String UseUserId;//String 申请用户用户ID
    private String VehiclePowerType;//String 客车动力类型
    private String VehiclePowerTypeName;//String 客车动力类型名称
    /**
     * The annotation maps the capitalised JSON key onto this lower-case field. Without it, Gson
     * would look for a key spelled exactly like the field and leave this null.
     */
    @SerializedName("Version")
    private String version;//String 版本号
    /**
     * The getter for this plate returns "" when it is null.
     */
    private String WillUseCarPlate;
    private int WillUseCarSeatNum;//int 座位数量
    /**
     * A missing key reads 0, which the existing comment gives as the use-time type.
     */
    private int WillUseDateTimeType;//int	时间类型（ 0，用车时间；1，还车时间）
    /**
     * The getters for these two planned times return "" when null, while the actual begin and
     * finish time getters return null as it is.
     */
    private String WillUseEndDateTime;//还车时间
    private String WillUseStartDateTime;//String 用车时间
    private String Workflow_OrderId;//WorkFlow工作流ID
    /**
     * All three lists stay null when their keys are missing, and their getters pass that null
     * through, so callers must check before iterating. Gson builds each element as the matching
     * static nested class below.
     */
    private List<OrderPassengerListBean> Order_Passenger_List;//乘车人列表
    private List<WorkflowOrderMarksListBean> Workflow_OrderMarks_List;//交通站点、地标
    private List<WorkflowOrderApprovalImageListBean> Workflow_Order_Approval_Image_List;//流程内审核图片列表


    /**
     * The ternary swaps only null for "". Any non-null value, including an empty string or spaces,
     * is returned unchanged. For example, JSON without ApplyStaffId gives "" here.
     */
    public String getApplyStaffId() {
        return ApplyStaffId == null ? "" : ApplyStaffId;
    }

    /**
     * Passing null is accepted and stored. A following get call on this field then returns "", not
     * null.
     */
    public void setApplyStaffId(String ApplyStaffId) {
        this.ApplyStaffId = ApplyStaffId;
    }

    public String getApplyStaffName() {
        return ApplyStaffName == null ? "" : ApplyStaffName;
    }

    public void setApplyStaffName(String ApplyStaffName) {
        this.ApplyStaffName = ApplyStaffName;
    }

    public String getApplyStaffPhone() {
        return ApplyStaffPhone == null ? "" : ApplyStaffPhone;
    }

    public void setApplyStaffPhone(String ApplyStaffPhone) {
        this.ApplyStaffPhone = ApplyStaffPhone;
    }

    public String getApplyUserId() {
        return ApplyUserId == null ? "" : ApplyUserId;
    }

    public void setApplyUserId(String ApplyUserId) {
        this.ApplyUserId = ApplyUserId;
    }

    /**
     * There is no null guard here, so a response without this key yields null from this getter
     * while the planned start time getter yields "".
     */
    public String getBeginUseCarTime() {
        return BeginUseCarTime;
    }

    public void setBeginUseCarTime(String BeginUseCarTime) {
        this.BeginUseCarTime = BeginUseCarTime;
    }

    public String getBeginUseCarTimeFormat() {
        return BeginUseCarTimeFormat;
    }

    public void setBeginUseCarTimeFormat(String BeginUseCarTimeFormat) {
        this.BeginUseCarTimeFormat = BeginUseCarTimeFormat;
    }

    /**
     * Returns the primitive directly, so there is no null case: absence shows up as 0.
     */
    public int getBillingType() {
        return BillingType;
    }

    public void setBillingType(int BillingType) {
        this.BillingType = BillingType;
    }

    public String getBillingTypeFormat() {
        return BillingTypeFormat == null ? "" : BillingTypeFormat;
    }

    public void setBillingTypeFormat(String BillingTypeFormat) {
        this.BillingTypeFormat = BillingTypeFormat;
    }

    public String getCarBrand() {
        return CarBrand == null ? "" : CarBrand;
    }

    public void setCarBrand(String CarBrand) {
        this.CarBrand = CarBrand;
    }

    /**
     * The value is returned as stored, so it can be null.
     */
    public String getCarPlateTypeId() {
        return CarPlateTypeId;
    }

    public void setCarPlateTypeId(String CarPlateTypeId) {
        this.CarPlateTypeId = CarPlateTypeId;
    }

    public String getCarPlateTypeName() {
        return CarPlateTypeName;
    }

    public void setCarPlateTypeName(String CarPlateTypeName) {
        this.CarPlateTypeName = CarPlateTypeName;
    }

    public String getCarRoute() {
        return CarRoute == null ? "" : CarRoute;
    }

    public void setCarRoute(String CarRoute) {
        this.CarRoute = CarRoute;
    }

    public String getCarTypeId() {
        return CarTypeId == null ? "" : CarTypeId;
    }

    public void setCarTypeId(String CarTypeId) {
        this.CarTypeId = CarTypeId;
    }

    public String getCarTypeLevelId() {
        return CarTypeLevelId == null ? "" : CarTypeLevelId;
    }

    public void setCarTypeLevelId(String CarTypeLevelId) {
        this.CarTypeLevelId = CarTypeLevelId;
    }

    public String getCarTypeLevelName() {
        return CarTypeLevelName == null ? "" : CarTypeLevelName;
    }

    public void setCarTypeLevelName(String CarTypeLevelName) {
        this.CarTypeLevelName = CarTypeLevelName;
    }

    public String getCarUsageId() {
        return CarUsageId == null ? "" : CarUsageId;
    }

    public void setCarUsageId(String CarUsageId) {
        this.CarUsageId = CarUsageId;
    }

    public String getCarUsageName() {
        return CarUsageName == null ? "" : CarUsageName;
    }

    public void setCarUsageName(String CarUsageName) {
        this.CarUsageName = CarUsageName;
    }

    /**
     * Unguarded, like its formatted companion below: either can be null.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTimeFormat() {
        return CreateTimeFormat;
    }

    public void setCreateTimeFormat(String CreateTimeFormat) {
        this.CreateTimeFormat = CreateTimeFormat;
    }

    public String getDepartmentId() {
        return DepartmentId == null ? "" : DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName == null ? "" : DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getDriverStaffId() {
        return DriverStaffId == null ? "" : DriverStaffId;
    }

    public void setDriverStaffId(String DriverStaffId) {
        this.DriverStaffId = DriverStaffId;
    }

    public String getDriverStaffPhone() {
        return DriverStaffPhone == null ? "" : DriverStaffPhone;
    }

    public void setDriverStaffPhone(String DriverStaffPhone) {
        this.DriverStaffPhone = DriverStaffPhone;
    }

    /**
     * Returns the primitive. A value of 0 can mean either a missing key or an explicit type 0.
     */
    public int getDriverType() {
        return DriverType;
    }

    public void setDriverType(int DriverType) {
        this.DriverType = DriverType;
    }

    public String getDriverTypeFormat() {
        return DriverTypeFormat == null ? "" : DriverTypeFormat;
    }

    public void setDriverTypeFormat(String DriverTypeFormat) {
        this.DriverTypeFormat = DriverTypeFormat;
    }

    public String getDriverUserId() {
        return DriverUserId == null ? "" : DriverUserId;
    }

    public void setDriverUserId(String DriverUserId) {
        this.DriverUserId = DriverUserId;
    }

    public String getDriverUserName() {
        return DriverUserName == null ? "" : DriverUserName;
    }

    public void setDriverUserName(String DriverUserName) {
        this.DriverUserName = DriverUserName;
    }

    public int getEnumUseCarType() {
        return EnumUseCarType;
    }

    public void setEnumUseCarType(int EnumUseCarType) {
        this.EnumUseCarType = EnumUseCarType;
    }

    public String getEnumUseCarTypeFormat() {
        return EnumUseCarTypeFormat == null ? "" : EnumUseCarTypeFormat;
    }

    public void setEnumUseCarTypeFormat(String EnumUseCarTypeFormat) {
        this.EnumUseCarTypeFormat = EnumUseCarTypeFormat;
    }

    /**
     * Returns the stored value, which may be null, unlike the neighbouring "Format" getters that
     * return "".
     */
    public String getEscapeOrderStateFormat() {
        return EscapeOrderStateFormat;
    }

    public void setEscapeOrderStateFormat(String EscapeOrderStateFormat) {
        this.EscapeOrderStateFormat = EscapeOrderStateFormat;
    }

    public String getFinishUseCarTime() {
        return FinishUseCarTime;
    }

    public void setFinishUseCarTime(String FinishUseCarTime) {
        this.FinishUseCarTime = FinishUseCarTime;
    }

    public String getFinishUseCarTimeFormat() {
        return FinishUseCarTimeFormat;
    }

    public void setFinishUseCarTimeFormat(String FinishUseCarTimeFormat) {
        this.FinishUseCarTimeFormat = FinishUseCarTimeFormat;
    }

    /**
     * Returns the Boolean object itself, so an expression such as if (order.isUseCar()) throws a
     * NullPointerException when the field is null. Compare with Boolean.TRUE.equals(...) to treat
     * null as false.
     */
    public Boolean isUseCar() {
        return IsUseCar;
    }

    /**
     * Writes IsUseCar directly. Gson maps JSON to fields rather than to methods, so the accessor
     * names do not affect deserialization.
     */
    public void setUseCar(Boolean UseCar) {
        IsUseCar = UseCar;
    }

    /**
     * Unlike the leader name and phone getters below, this returns the raw field and can be null.
     */
    public String getLeaderStaffId() {
        return LeaderStaffId;
    }

    public void setLeaderStaffId(String LeaderStaffId) {
        this.LeaderStaffId = LeaderStaffId;
    }
    public String getLeaderStaffName() {
        return LeaderStaffName == null ? "" : LeaderStaffName;
    }

    public void setLeaderStaffName(String LeaderStaffName) {
        this.LeaderStaffName = LeaderStaffName;

    }
    public String getLeaderStaffPhone() {
        return LeaderStaffPhone == null ? "" : LeaderStaffPhone;
    }

    public void setLeaderStaffPhone(String LeaderStaffPhone) {
        this.LeaderStaffPhone = LeaderStaffPhone;
    }

    /**
     * Returns the leader user ID as stored, possibly null, even though the leader name and phone
     * getters return "".
     */
    public String getLeaderUserId() {
        return LeaderUserId;
    }

    public void setLeaderUserId(String LeaderUserId) {
        this.LeaderUserId = LeaderUserId;
    }

    /**
     * The contact name and phone getters return unguarded values, so each may be null.
     */
    public String getLinkName() {
        return LinkName;
    }

    public void setLinkName(String LinkName) {
        this.LinkName = LinkName;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String LinkPhone) {
        this.LinkPhone = LinkPhone;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    /**
     * Returns 0 when the key was absent, since the int field keeps its default.
     */
    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    public String getOutCarId() {
        return OutCarId == null ? "" : OutCarId;
    }

    public void setOutCarId(String OutCarId) {
        this.OutCarId = OutCarId;
    }

    public String getOutCar_PlateNumber() {
        return OutCar_PlateNumber == null ? "" : OutCar_PlateNumber;
    }

    public void setOutCar_PlateNumber(String OutCar_PlateNumber) {
        this.OutCar_PlateNumber = OutCar_PlateNumber;
    }

    /**
     * Returns the stored count. It is not computed from the passenger list, so the two can differ.
     */
    public int getPassengerNum() {
        return PassengerNum;
    }

    public void setPassengerNum(int PassengerNum) {
        this.PassengerNum = PassengerNum;
    }

    public String getPlanCode() {
        return PlanCode == null ? "" : PlanCode;
    }

    public void setPlanCode(String PlanCode) {
        this.PlanCode = PlanCode;
    }

    public String getPlanTypeId() {
        return PlanTypeId == null ? "" : PlanTypeId;
    }

    public void setPlanTypeId(String PlanTypeId) {
        this.PlanTypeId = PlanTypeId;
    }

    public String getPlanTypeName() {
        return PlanTypeName == null ? "" : PlanTypeName;
    }

    public void setPlanTypeName(String PlanTypeName) {
        this.PlanTypeName = PlanTypeName;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public void setProcessId(String ProcessId) {
        this.ProcessId = ProcessId;
    }

    public int getProcessType() {
        return ProcessType;
    }

    public void setProcessType(int ProcessType) {
        this.ProcessType = ProcessType;
    }

    public String getProjectName() {
        return ProjectName == null ? "" : ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getReasonContent() {
        return ReasonContent == null ? "" : ReasonContent;
    }

    public void setReasonContent(String ReasonContent) {
        this.ReasonContent = ReasonContent;
    }

    public String getReasonTitle() {
        return ReasonTitle == null ? "" : ReasonTitle;
    }

    public void setReasonTitle(String ReasonTitle) {
        this.ReasonTitle = ReasonTitle;
    }

    /**
     * Returns "" when Remark is null, matching the other guarded text getters.
     */
    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTemp_PlateNumber() {
        return Temp_PlateNumber == null ? "" : Temp_PlateNumber;
    }

    public void setTemp_PlateNumber(String Temp_PlateNumber) {
        this.Temp_PlateNumber = Temp_PlateNumber;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws a NullPointerException
     * in that case.
     */
    public Integer getUseCarCount() {
        return UseCarCount;
    }

    public void setUseCarCount(Integer UseCarCount) {
        this.UseCarCount = UseCarCount;
    }

    /**
     * The range ID and name getters return the stored values, so either can be null.
     */
    public String getUseCarRangeId() {
        return UseCarRangeId;
    }

    public void setUseCarRangeId(String UseCarRangeId) {
        this.UseCarRangeId = UseCarRangeId;
    }

    public String getUseCarRangeName() {
        return UseCarRangeName;
    }

    public void setUseCarRangeName(String UseCarRangeName) {
        this.UseCarRangeName = UseCarRangeName;
    }

    public String getUseCarTypeName() {
        return UseCarTypeName == null ? "" : UseCarTypeName;
    }

    public void setUseCarTypeName(String UseCarTypeName) {
        this.UseCarTypeName = UseCarTypeName;
    }

    public int getUseMode() {
        return UseMode;
    }

    public void setUseMode(int UseMode) {
        this.UseMode = UseMode;
    }

    public String getUseModeFormat() {
        return UseModeFormat == null ? "" : UseModeFormat;
    }

    public void setUseModeFormat(String UseModeFormat) {
        this.UseModeFormat = UseModeFormat;
    }

    /**
     * These company and department getters pass null through, unlike the use-staff ID, name and
     * phone getters that follow.
     */
    public String getUseStaffCompanyId() {
        return UseStaffCompanyId;
    }

    public void setUseStaffCompanyId(String UseStaffCompanyId) {
        this.UseStaffCompanyId = UseStaffCompanyId;
    }

    public String getUseStaffCompanyName() {
        return UseStaffCompanyName;
    }

    public void setUseStaffCompanyName(String UseStaffCompanyName) {
        this.UseStaffCompanyName = UseStaffCompanyName;
    }

    public String getUseStaffDeparementId() {
        return UseStaffDeparementId;
    }

    public void setUseStaffDeparementId(String UseStaffDeparementId) {
        this.UseStaffDeparementId = UseStaffDeparementId;
    }

    public String getUseStaffDeparementName() {
        return UseStaffDeparementName;
    }

    public void setUseStaffDeparementName(String UseStaffDeparementName) {
        this.UseStaffDeparementName = UseStaffDeparementName;
    }

    public String getUseStaffId() {
        return UseStaffId == null ? "" : UseStaffId;
    }

    public void setUseStaffId(String UseStaffId) {
        this.UseStaffId = UseStaffId;
    }

    public String getUseStaffName() {
        return UseStaffName == null ? "" : UseStaffName;
    }

    public void setUseStaffName(String UseStaffName) {
        this.UseStaffName = UseStaffName;
    }

    public String getUseStaffPhone() {
        return UseStaffPhone == null ? "" : UseStaffPhone;
    }

    public void setUseStaffPhone(String UseStaffPhone) {
        this.UseStaffPhone = UseStaffPhone;
    }

    public String getUseUserId() {
        return UseUserId == null ? "" : UseUserId;
    }

    public void setUseUserId(String UseUserId) {
        this.UseUserId = UseUserId;
    }

    public String getVehiclePowerType() {
        return VehiclePowerType == null ? "" : VehiclePowerType;
    }

    public void setVehiclePowerType(String VehiclePowerType) {
        this.VehiclePowerType = VehiclePowerType;
    }

    public String getVehiclePowerTypeName() {
        return VehiclePowerTypeName == null ? "" : VehiclePowerTypeName;
    }

    public void setVehiclePowerTypeName(String VehiclePowerTypeName) {
        this.VehiclePowerTypeName = VehiclePowerTypeName;
    }

    /**
     * Reads the lower-case field that the annotation fills from the "Version" key, and returns ""
     * when that key was missing.
     */
    public String getVersion() {
        return version == null ? "" : version;
    }

    /**
     * The parameter name is capitalised, but the value goes into the lower-case field that the
     * getter above reads.
     */
    public void setVersion(String Version) {
        this.version = Version;
    }

    public String getWillUseCarPlate() {
        return WillUseCarPlate == null ? "" : WillUseCarPlate;
    }

    public void setWillUseCarPlate(String WillUseCarPlate) {
        this.WillUseCarPlate = WillUseCarPlate;
    }

    public int getWillUseCarSeatNum() {
        return WillUseCarSeatNum;
    }

    public void setWillUseCarSeatNum(int WillUseCarSeatNum) {
        this.WillUseCarSeatNum = WillUseCarSeatNum;
    }

    public int getWillUseDateTimeType() {
        return WillUseDateTimeType;
    }

    public void setWillUseDateTimeType(int WillUseDateTimeType) {
        this.WillUseDateTimeType = WillUseDateTimeType;
    }

    /**
     * Returns "" when null, so an empty result can mean either a missing key or an empty string
     * from the server.
     */
    public String getWillUseEndDateTime() {
        return WillUseEndDateTime == null ? "" : WillUseEndDateTime;
    }

    public void setWillUseEndDateTime(String WillUseEndDateTime) {
        this.WillUseEndDateTime = WillUseEndDateTime;
    }

    public String getWillUseStartDateTime() {
        return WillUseStartDateTime == null ? "" : WillUseStartDateTime;
    }

    public void setWillUseStartDateTime(String WillUseStartDateTime) {
        this.WillUseStartDateTime = WillUseStartDateTime;
    }

    /**
     * Returns the workflow order ID unguarded, so it can be null.
     */
    public String getWorkflow_OrderId() {
        return Workflow_OrderId;
    }

    public void setWorkflow_OrderId(String Workflow_OrderId) {
        this.Workflow_OrderId = Workflow_OrderId;
    }

    /**
     * Returns the stored list reference itself, or null if absent, so adding or removing elements
     * through the result changes this object's list.
     */
    public List<OrderPassengerListBean> getOrder_Passenger_List() {
        return Order_Passenger_List;
    }

    /**
     * Keeps the reference it is given, so later changes to the caller's list are seen through the
     * getter. Null is stored as is.
     */
    public void setOrder_Passenger_List(List<OrderPassengerListBean> Order_Passenger_List) {
        this.Order_Passenger_List = Order_Passenger_List;
    }

    public List<WorkflowOrderMarksListBean> getWorkflow_OrderMarks_List() {
        return Workflow_OrderMarks_List;
    }

    public void setWorkflow_OrderMarks_List(List<WorkflowOrderMarksListBean> Workflow_OrderMarks_List) {
        this.Workflow_OrderMarks_List = Workflow_OrderMarks_List;
    }

    public List<WorkflowOrderApprovalImageListBean> getWorkflow_Order_Approval_Image_List() {
        return Workflow_Order_Approval_Image_List;
    }

    public void setWorkflow_Order_Approval_Image_List(List<WorkflowOrderApprovalImageListBean> Workflow_Order_Approval_Image_List) {
        this.Workflow_Order_Approval_Image_List = Workflow_Order_Approval_Image_List;
    }

    /**
     * Element type of Order_Passenger_List. Because it is static, each element can be built
     * without an enclosing OrderDetailsEntity instance, which Gson needs in order to create list
     * items on its own.
     */
    public static class OrderPassengerListBean {

        private String CarFlow_Order_PassengerId;
        private String CreateBy;
        private String CreateByUserName;
        private String CreateTime;
        private String CreateTimeFormat;
        /**
         * A plain string in each passenger. Nothing in this class checks it against the enclosing
         * order's codes.
         */
        private String OrderId;
        private String PassengerName;
        private String PassengerPhone;
        private String PositionName;
        private String UpdateBy;
        private String UpdateByUserName;
        private String UpdateTime;
        private String UpdateTimeFormat;

        /**
         * Returns the stored ID. Only the passenger name and phone getters in this class turn null
         * into "".
         */
        public String getCarFlow_Order_PassengerId() {
            return CarFlow_Order_PassengerId;
        }

        public void setCarFlow_Order_PassengerId(String CarFlow_Order_PassengerId) {
            this.CarFlow_Order_PassengerId = CarFlow_Order_PassengerId;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateByUserName() {
            return CreateByUserName;
        }

        public void setCreateByUserName(String CreateByUserName) {
            this.CreateByUserName = CreateByUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * The passenger's name comes back as "" when null, so a list row can show blank text
         * without a null check.
         */
        public String getPassengerName() {
            return PassengerName == null ? "" : PassengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.PassengerName = PassengerName;
        }

        /**
         * The phone is also guarded, so an absent phone reads "".
         */
        public String getPassengerPhone() {
            return PassengerPhone == null ? "" : PassengerPhone;
        }

        public void setPassengerPhone(String PassengerPhone) {
            this.PassengerPhone = PassengerPhone;
        }

        /**
         * The position name is unguarded and may be null.
         */
        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(String UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }
    }

    /**
     * Element type of Workflow_OrderMarks_List. Each mark pairs a requested point (the "Need"
     * fields) with an actually reached point (the "Real" fields). No getter in this class guards
     * against null, so every String getter may return null.
     */
    public static class WorkflowOrderMarksListBean {

        private String CreateBy;
        private String CreateByUserName;
        private String CreateTime;
        private String CreateTimeFormat;
        /**
         * This is a primitive boolean, so a missing key reads false, unlike the outer IsUseCar,
         * which can be null.
         */
        private boolean IsMark;
        private String LinkName;
        private String LinkPhone;
        /**
         * Both ints default to 0 when missing. The class defines no meaning for their values.
         */
        private int MarkLevel;
        private int MarkType;
        private String NeedMarkFullAddress;
        /**
         * Coordinates are primitive doubles that default to 0.0, so an absent point reads as (0.0,
         * 0.0), which is also a real position and cannot be told apart from it here.
         */
        private double NeedMarkLat;
        private double NeedMarkLng;
        private String NeedMarkSimpleAddress;
        private String NeedMarkTitle;
        private String OrderId;
        private String RealMarkFullAddress;
        /**
         * The reached point's coordinates also default to 0.0 when absent, independently of the
         * requested point above.
         */
        private double RealMarkLat;
        private double RealMarkLng;
        private String RealMarkSimpleAddress;
        private String RealMarkStaffId;
        private String RealMarkTime;
        private String RealMarkUserId;
        /**
         * RemarkContent and RemarkTitle belong to each mark and are separate from the outer
         * order's Remark field.
         */
        private String RemarkContent;
        private String RemarkTitle;
        private String UpdateBy;
        private String UpdateByUserName;
        private String UpdateTime;
        private String UpdateTimeFormat;
        private String Workflow_OrderMarkId;

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateByUserName() {
            return CreateByUserName;
        }

        public void setCreateByUserName(String CreateByUserName) {
            this.CreateByUserName = CreateByUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        /**
         * The getter name doubles the "is" prefix of the field. Only callers use it, since Gson
         * reads the field directly.
         */
        public boolean isIsMark() {
            return IsMark;
        }

        public void setIsMark(boolean IsMark) {
            this.IsMark = IsMark;
        }

        public String getLinkName() {
            return LinkName;
        }

        public void setLinkName(String LinkName) {
            this.LinkName = LinkName;
        }

        public String getLinkPhone() {
            return LinkPhone;
        }

        public void setLinkPhone(String LinkPhone) {
            this.LinkPhone = LinkPhone;
        }

        public int getMarkLevel() {
            return MarkLevel;
        }

        public void setMarkLevel(int MarkLevel) {
            this.MarkLevel = MarkLevel;
        }

        public int getMarkType() {
            return MarkType;
        }

        public void setMarkType(int MarkType) {
            this.MarkType = MarkType;
        }

        public String getNeedMarkFullAddress() {
            return NeedMarkFullAddress;
        }

        public void setNeedMarkFullAddress(String NeedMarkFullAddress) {
            this.NeedMarkFullAddress = NeedMarkFullAddress;
        }

        /**
         * Returns 0.0 if the latitude was never supplied, so check that a point is set before
         * using it to place a map marker.
         */
        public double getNeedMarkLat() {
            return NeedMarkLat;
        }

        public void setNeedMarkLat(double NeedMarkLat) {
            this.NeedMarkLat = NeedMarkLat;
        }

        public double getNeedMarkLng() {
            return NeedMarkLng;
        }

        public void setNeedMarkLng(double NeedMarkLng) {
            this.NeedMarkLng = NeedMarkLng;
        }

        public String getNeedMarkSimpleAddress() {
            return NeedMarkSimpleAddress;
        }

        public void setNeedMarkSimpleAddress(String NeedMarkSimpleAddress) {
            this.NeedMarkSimpleAddress = NeedMarkSimpleAddress;
        }

        public String getNeedMarkTitle() {
            return NeedMarkTitle;
        }

        public void setNeedMarkTitle(String NeedMarkTitle) {
            this.NeedMarkTitle = NeedMarkTitle;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getRealMarkFullAddress() {
            return RealMarkFullAddress;
        }

        public void setRealMarkFullAddress(String RealMarkFullAddress) {
            this.RealMarkFullAddress = RealMarkFullAddress;
        }

        /**
         * Like the requested latitude, this returns 0.0 when the reached point was never recorded.
         */
        public double getRealMarkLat() {
            return RealMarkLat;
        }

        public void setRealMarkLat(double RealMarkLat) {
            this.RealMarkLat = RealMarkLat;
        }

        public double getRealMarkLng() {
            return RealMarkLng;
        }

        public void setRealMarkLng(double RealMarkLng) {
            this.RealMarkLng = RealMarkLng;
        }

        public String getRealMarkSimpleAddress() {
            return RealMarkSimpleAddress;
        }

        public void setRealMarkSimpleAddress(String RealMarkSimpleAddress) {
            this.RealMarkSimpleAddress = RealMarkSimpleAddress;
        }

        public String getRealMarkStaffId() {
            return RealMarkStaffId;
        }

        public void setRealMarkStaffId(String RealMarkStaffId) {
            this.RealMarkStaffId = RealMarkStaffId;
        }

        /**
         * The reached time is kept as raw text and may be null. Nothing here parses or formats it.
         */
        public String getRealMarkTime() {
            return RealMarkTime;
        }

        public void setRealMarkTime(String RealMarkTime) {
            this.RealMarkTime = RealMarkTime;
        }

        public String getRealMarkUserId() {
            return RealMarkUserId;
        }

        public void setRealMarkUserId(String RealMarkUserId) {
            this.RealMarkUserId = RealMarkUserId;
        }

        public String getRemarkContent() {
            return RemarkContent;
        }

        public void setRemarkContent(String RemarkContent) {
            this.RemarkContent = RemarkContent;
        }

        public String getRemarkTitle() {
            return RemarkTitle;
        }

        public void setRemarkTitle(String RemarkTitle) {
            this.RemarkTitle = RemarkTitle;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(String UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }

        public String getWorkflow_OrderMarkId() {
            return Workflow_OrderMarkId;
        }

        public void setWorkflow_OrderMarkId(String Workflow_OrderMarkId) {
            this.Workflow_OrderMarkId = Workflow_OrderMarkId;
        }
    }

    /**
     * Element type of Workflow_Order_Approval_Image_List. Each entry holds a full image address
     * and a thumbnail address, plus a sort number.
     */
    public static class WorkflowOrderApprovalImageListBean {

        private String CreateBy;
        private String CreateByUserName;
        private String CreateTime;
        private String CreateTimeFormat;
        /**
         * A missing key reads 0. Nothing here sorts the list by this value, so the list keeps the
         * order in which it was supplied.
         */
        private int MarkImageSort;
        /**
         * The thumbnail getter returns the raw value, which may be null, while the full image
         * getter below returns "".
         */
        private String MarkImageThumbnailUrl;
        private String MarkImageUrl;
        private String OrderId;
        private String UpdateBy;
        private String UpdateByUserName;
        private String UpdateTime;
        private String UpdateTimeFormat;
        private String Workflow_Order_Approval_ImageId;

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateByUserName() {
            return CreateByUserName;
        }

        public void setCreateByUserName(String CreateByUserName) {
            this.CreateByUserName = CreateByUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        public int getMarkImageSort() {
            return MarkImageSort;
        }

        public void setMarkImageSort(int MarkImageSort) {
            this.MarkImageSort = MarkImageSort;
        }

        public String getMarkImageThumbnailUrl() {
            return MarkImageThumbnailUrl;
        }

        public void setMarkImageThumbnailUrl(String MarkImageThumbnailUrl) {
            this.MarkImageThumbnailUrl = MarkImageThumbnailUrl;
        }

        /**
         * Returns "" when null, so passing the result to an image loader gives an empty address
         * rather than null.
         */
        public String getMarkImageUrl() {
            return MarkImageUrl == null ? "" : MarkImageUrl;
        }

        public void setMarkImageUrl(String MarkImageUrl) {
            this.MarkImageUrl = MarkImageUrl;
        }

        /**
         * The owning order ID is returned as stored, possibly null.
         */
        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(String UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }

        /**
         * The image's own ID is returned unguarded and may be null when the key is absent.
         */
        public String getWorkflow_Order_Approval_ImageId() {
            return Workflow_Order_Approval_ImageId;
        }

        public void setWorkflow_Order_Approval_ImageId(String Workflow_Order_Approval_ImageId) {
            this.Workflow_Order_Approval_ImageId = Workflow_Order_Approval_ImageId;
        }
    }
}
