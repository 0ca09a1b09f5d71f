/*
 * Turns each call made through NewProcessContract.Model into one server request. Every method
 * creates a fresh StringBodyParamBuilder, puts its arguments under fixed server field names, and
 * builds the body. It then posts that body to the matching endpoint on Api.getDefault(1) and
 * composes RxHelper.handleResult(), so the caller gets back a typed Observable. The class keeps no
 * fields, so calls share no state and can be made in any order. Nothing is subscribed here, which
 * leaves the timing of each request to the caller. The two largest methods create and update a
 * workflow order with nearly the same payload; the update adds the order id, order code and node
 * id.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessContract;

import rx.Observable;

import java.util.List;

public class NewProcessModel implements NewProcessContract.Model {
    /**
     * Asks for the tips on unfinished orders of the given Type. IsList is always sent as false, so
     * in_Type is the only value that changes between calls.
     */
    @Override
    public Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int in_Type) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Type",in_Type);
        builder.add("IsList",false);
        return Api.getDefault(1).Post_Workflow_Order_NoFinishTip(builder.build())
                       .compose(RxHelper.handleResult());

    }

    /**
     * Posts a body with no fields added, so the option list cannot be narrowed by the caller. The
     * result comes back as a List of OrderOptionListBean.
     */
    @Override
    public Observable<List<OrderOptionListBean>> getOrder_OptionListModel() {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        return Api.getDefault(1).Workflow_Order_OptionList(builder.build())
                       .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ListDefaultBean>> ValueDefaultListModel(int page) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Page",page);
        return Api.getDefault(1).Post_Workflow_Value_Default_List(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * The order id goes under OrderId here, while Workflow_Order_EntityModel and the update use
     * Workflow_OrderId. Keep each endpoint's key exactly as written. ProcessType is passed through
     * as the caller's int.
     */
    @Override
    public Observable<NewEmptyProcessBean> getProcess_Order_EmptyModel(String orderID,int processType) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("OrderId",orderID);
        builder.add("ProcessType",processType);
        return Api.getDefault(1).Workflow_Process_Order_Empty(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Loads one order by its id, which is sent under Workflow_OrderId. The result is an
     * OrderDetailsEntity rather than the bean used for empty-process data.
     */
    @Override
    public Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String orderId) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Workflow_OrderId",orderId);
        return Api.getDefault(1).Post_Workflow_Order_Entity(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Sends a single PermissionType and returns the server's IsPermissionBean. The int is passed
     * through without any range check here.
     */
    @Override
    public Observable<IsPermissionBean> getIsPermissionModel(int permissionType) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("PermissionType",permissionType);
        return Api.getDefault(1).IsPermission(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Adds or updates one default value. Page, FieldName, DataType and DefaultValue are all sent
     * as given, and the String result is whatever handleResult passes on.
     */
    @Override
    public Observable<String> ValueDefaultUpdateAddModel(int page, String fieldName, int dataType, String defaultValue) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("Page",page);
        builder.add("FieldName",fieldName);
        builder.add("DataType",dataType);
        builder.add("DefaultValue",defaultValue);
        return Api.getDefault(1).Post_Workflow_Value_Default_Add_Update(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Adds a common user entry with its name, phone and unit. NewProcressDispatchCarModel builds
     * the same body in its own WorkflowCommonUserAddModel, so keep the two in step if this payload
     * changes.
     */
    @Override
    public Observable<String> WorkflowCommonUserAddModel(int commonDataType, String name, String phone,String useCarUnit) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("DataType",commonDataType);
        builder.add("Name",name);
        builder.add("Phone",phone);
        // Sort is always sent as 0, so every entry added through this call carries the same sort
        // value.
        builder.add("Sort",0);
        builder.add("UseCarUnit",useCarUnit);
        return Api.getDefault(1).Workflow_Common_User_Add(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Looks up another user's id for a process from a name and a phone. ProcessId, Name, Phone and
     * Type are all sent unchanged.
     */
    @Override
    public Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String name,String phone ,String processId ,int type) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("ProcessId",processId);
        builder.add("Name",name);
        builder.add("Phone",phone);
        builder.add("Type",type);
        return Api.getDefault(1).getOtherUserId20241213(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Creates a workflow order from fifty-two positional arguments, most of them Strings, so the
     * compiler cannot catch two swapped values. Match the caller's argument order to this
     * signature exactly. Note that the three temporary-driver fields come first in the signature
     * but are added near the end of the body, so the order of the add calls does not mirror the
     * parameters.
     */
    @Override
    public Observable<CreateProcessSuccessBean> AddWorkflow_OrderModel(String tempPlateNumber, String tempDriverPhone, String tempDriverName, String outCarId, String processId, String nodeId, String applyStaffId, String applyUserId, String vehiclePowerType, String useUserId, String useStaffId, int billingType, String carUsageId, String carUsageName, int useMode, int driverType, String driverUserId, String driverStaffId, String reasonTitle, String reasonContent, int willUseDateTimeType, String willUseStartDateTime, String willUseEndDateTime, String carTypeId, String carTypeLevelId,String carBrand, String willUseCarPlate, int willUseCarSeatNum, int passengerNum, String remark, String useCarRangeId, String useCarRangeName, String linkName, String linkPhone, String leaderName, String leaderPhone, String version, String useCarUnit, JsonArray workflow_order_mark_array, JsonArray workflow_order_passenger_array, JsonArray workflow_order_approval_image_array, int processType, String planTypeId, String planTypeName, String projectName, String planCode, int enumUseCarType, String carRoute, String departmentId, String departmentName, Boolean isUseCar, int  useCarCount) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("OutCarId",outCarId);
        builder.add("ProcessId",processId);
        builder.add("ApplyStaffId",applyStaffId);
        builder.add("ApplyUserId",applyUserId);
        builder.add("VehiclePowerType",vehiclePowerType);
        builder.add("UseUserId",useUserId);
        builder.add("UseStaffId",useStaffId);
        // LineDistance and GpsDistance are fixed at 0 on creation rather than taken from any
        // argument.
        builder.add("LineDistance",0);
        builder.add("GpsDistance",0);
        builder.add("BillingType",billingType);
        builder.add("CarUsageId",carUsageId);
        builder.add("CarUsageName",carUsageName);
        builder.add("UseMode",useMode);
        builder.add("DriverType",driverType);
        builder.add("DriverUserId",driverUserId);
        builder.add("DriverStaffId",driverStaffId);
        builder.add("ReasonTitle",reasonTitle);
        builder.add("ReasonContent",reasonContent);
        builder.add("WillUseDateTimeType",willUseDateTimeType);
        builder.add("WillUseStartDateTime",willUseStartDateTime);
        builder.add("WillUseEndDateTime",willUseEndDateTime);
        builder.add("CarTypeId",carTypeId);
        builder.add("CarTypeLevelId",carTypeLevelId);
        builder.add("CarBrand",carBrand);
        builder.add("WillUseCarPlate",willUseCarPlate);
        builder.add("WillUseCarSeatNum",willUseCarSeatNum);
        builder.add("PassengerNum",passengerNum);
        builder.add("Remark",remark);
        builder.add("UseCarRangeId",useCarRangeId);
        builder.add("UseCarRangeName",useCarRangeName);
        builder.add("LinkName",linkName);
        builder.add("LinkPhone",linkPhone);
        builder.add("LeaderName",leaderName);
        builder.add("LeaderPhone",leaderPhone);
        builder.add("Version",version);
        builder.add("UseCarUnit",useCarUnit);
        // The temporary driver and plate values go under keys with a Temp_ prefix, which differs
        // from the parameter names. Search by the key, not the parameter, when tracing them.
        builder.add("Temp_DriverPhone",tempDriverPhone);
        builder.add("Temp_DriverName",tempDriverName);
        builder.add("Temp_PlateNumber",tempPlateNumber);
        // The three lists for marks, passengers and approval images are handed to the builder as
        // JsonArray objects, not as strings.
        builder.add("Workflow_Order_Mark_List",workflow_order_mark_array);
        builder.add("Workflow_Order_Passenger_List",workflow_order_passenger_array);
        builder.add("Workflow_Order_Approval_Image_List",workflow_order_approval_image_array);
        builder.add("ProcessType",processType);
        builder.add("PlanTypeId",planTypeId);
        builder.add("PlanTypeName",planTypeName);
        builder.add("ProjectName",projectName);
        builder.add("PlanCode",planCode);
        builder.add("EnumUseCarType",enumUseCarType);
        builder.add("CarRoute",carRoute);
        builder.add("DepartmentId",departmentId);
        builder.add("DepartmentName",departmentName);
        // isUseCar is a boxed Boolean, unlike the int fields, so a caller may pass null. What the
        // body then holds is decided by StringBodyParamBuilder.
        builder.add("IsUseCar",isUseCar);
        builder.add("UseCarCount",useCarCount);
        return Api.getDefault(1).AddWorkflow_Order(builder.build())
                       .compose(RxHelper.handleResult());
    }


    /**
     * Updates an existing order with the payload of AddWorkflow_OrderModel plus Workflow_OrderId,
     * OrderCode and NodeId. The two leading ids are followed by exactly the create signature, so a
     * create call site can become an update by putting those two values in front.
     */
    @Override
    public Observable<CreateProcessSuccessBean> UpdateWorkflow_OrderModel(String workFlowId, String orderCode, String tempPlateNumber, String tempDriverPhone, String tempDriverName, String outCarId, String processId, String nodeId, String applyStaffId, String applyUserId,String vehiclePowerType, String useUserId, String useStaffId, int billingType, String carUsageId, String carUsageName, int useMode, int driverType, String driverUserId, String driverStaffId, String reasonTitle, String reasonContent, int willUseDateTimeType, String willUseStartDateTime, String willUseEndDateTime, String carTypeId, String carTypeLevelId, String carBrand, String willUseCarPlate, int willUseCarSeatNum, int passengerNum, String remark, String useCarRangeId, String useCarRangeName, String linkName, String linkPhone, String leaderName, String leaderPhone, String version, String useCarUnit, JsonArray WorkflowOrderMarkList, JsonArray WorkflowOrderPassengerList, JsonArray WorkflowOrderApprovalImageList, int processType, String planTypeId, String planTypeName, String projectName, String planCode, int enumUseCarType, String carRoute, String departmentId, String departmentName, Boolean isUseCar, int useCarCount) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        // Workflow_OrderId names the order being changed. It is the same key
        // Workflow_Order_EntityModel uses to load an order, so an id read there can be sent back
        // here.
        builder.add("Workflow_OrderId",workFlowId);
        builder.add("OrderCode",orderCode);
        builder.add("ProcessId",processId);
        builder.add("NodeId",nodeId);
        builder.add("Temp_DriverName",tempDriverName);
        builder.add("Temp_DriverPhone",tempDriverPhone);
        builder.add("Temp_PlateNumber",tempPlateNumber);
        builder.add("ApplyStaffId",applyStaffId);
        builder.add("ApplyUserId",applyUserId);
        builder.add("VehiclePowerType",vehiclePowerType);
        builder.add("UseUserId",useUserId);
        builder.add("UseStaffId",useStaffId);
        // As on creation, both distance fields are sent as 0 on every update.
        builder.add("LineDistance",0);
        builder.add("GpsDistance",0);
        builder.add("BillingType",billingType);
        builder.add("CarUsageId",carUsageId);
        builder.add("CarUsageName",carUsageName);
        builder.add("UseMode",useMode);
        builder.add("DriverType",driverType);
        builder.add("DriverUserId",driverUserId);
        builder.add("DriverStaffId",driverStaffId);
        builder.add("ReasonTitle",reasonTitle);
        builder.add("ReasonContent",reasonContent);
        builder.add("WillUseDateTimeType",willUseDateTimeType);
        builder.add("WillUseStartDateTime",willUseStartDateTime);
        builder.add("WillUseEndDateTime",willUseEndDateTime);

        builder.add("OutCarId",outCarId);
        builder.add("CarTypeId",carTypeId);
        builder.add("CarTypeLevelId",carTypeLevelId);
        builder.add("WillUseCarPlate",willUseCarPlate);
        builder.add("WillUseCarSeatNum",willUseCarSeatNum);
        builder.add("PassengerNum",passengerNum);

        builder.add("Remark",remark);
        builder.add("UseCarRangeId",useCarRangeId);
        builder.add("UseCarRangeName",useCarRangeName);
        builder.add("LinkName",linkName);
        builder.add("LinkPhone",linkPhone);
        builder.add("LeaderName",leaderName);
        builder.add("LeaderPhone",leaderPhone);
        builder.add("CarBrand",carBrand);
        builder.add("Version",version);
        builder.add("UseCarUnit",useCarUnit);

        // The three JsonArray lists are sent the same way as on creation. Pass an array even when
        // it is empty, because the builder receives whatever reference the caller gives.
        builder.add("Workflow_Order_Mark_List",WorkflowOrderMarkList);
        builder.add("Workflow_Order_Passenger_List",WorkflowOrderPassengerList);
        builder.add("Workflow_Order_Approval_Image_List",WorkflowOrderApprovalImageList);
        builder.add("ProcessType",processType);
        builder.add("PlanTypeId",planTypeId);
        builder.add("PlanTypeName",planTypeName);
        builder.add("ProjectName",projectName);
        builder.add("PlanCode",planCode);
        builder.add("EnumUseCarType",enumUseCarType);
        builder.add("CarRoute",carRoute);
        builder.add("DepartmentId",departmentId);
        builder.add("DepartmentName",departmentName);
        builder.add("IsUseCar",isUseCar);
        builder.add("UseCarCount",useCarCount);

        // The endpoint returns a CreateProcessSuccessBean, the same type as creation, so one
        // result handler can serve both calls.
        return Api.getDefault(1).UpdateWorkflow_Order(builder.build())
                       .compose(RxHelper.handleResult());
    }
}
