/*
 * Builds request bodies for workflow orders, common-user records, permission checks and per-field
 * default values, and returns each call as an rx Observable. Each method creates a fresh
 * StringBodyParamBuilder, copies its parameters into named fields, posts to one Api.getDefault(1)
 * endpoint and composes the response with RxHelper, using handleResultList only for the paged
 * common-user list. AddWorkflow_OrderModel and PostOrder_Save_20251027Model send nearly the same
 * large field set, and callers must pass their arguments in exact positional order: many
 * neighbouring parameters share the String type, so a swap still compiles but sends values under
 * the wrong keys. The class has no fields, so calls share no state.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessListContract;

import rx.Observable;

import java.util.List;

public class NewProcessListModel implements NewProcessListContract.Model {

    @Override
    public Observable<List<OrderOptionListBean>> getOrder_OptionListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Nothing is added; the option list comes from an empty body.
        return Api.getDefault(1).Workflow_Order_OptionList(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String Workflow_OrderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The single id is sent under the key Workflow_OrderId to fetch one order entity.
        builder.add("Workflow_OrderId",Workflow_OrderId);
        return Api.getDefault(1).Post_Workflow_Order_Entity(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int DataType, String SearchValue, int PageIndex , boolean IsDel) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DataType",DataType);
        builder.add("SearchValue",SearchValue);
        // PageSize is fixed at 100 here, so the caller pages only through PageIndex, with
        // DataType, SearchValue and IsDel forwarded unchanged.
        builder.add("PageSize",100);
        builder.add("PageIndex", PageIndex);
        builder.add("IsDel",IsDel);
        // This is the only call in this class composed with handleResultList, matching its paged
        // bean result.
        return Api.getDefault(1).Workflow_Common_User_PageList(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> WorkflowCommonUserAddModel(int DataType, String Name, String Phone, String UseCarUnit) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DataType",DataType);
        builder.add("Name",Name);
        builder.add("Phone",Phone);
        // Sort is always sent as 0 on add; the caller has no way to set it.
        builder.add("Sort",0);
        builder.add("UseCarUnit",UseCarUnit);
        return Api.getDefault(1).Workflow_Common_User_Add(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflowCommonUserUpdateModel(int DataType, String Name, String Phone, String Workflow_Common_UserId, String UseCarUnit) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DataType",DataType);
        builder.add("Name",Name);
        builder.add("Phone",Phone);
        // Sort is again fixed at 0, so an update also sends 0 whatever the record held before.
        builder.add("Sort",0);
        // Apart from the endpoint, this id is the only field that separates an update body from an
        // add body.
        builder.add("Workflow_Common_UserId",Workflow_Common_UserId);
        builder.add("UseCarUnit",UseCarUnit);
        return Api.getDefault(1).Workflow_Common_User_Update(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String Workflow_Common_UserId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Workflow_Common_UserId",Workflow_Common_UserId);
        // The body holds only the user id; the response is returned as a String.
        return Api.getDefault(1).Workflow_Common_User_Real_Fake_Delete(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CreateProcessSuccessBean> AddWorkflow_OrderModel(String Temp_PlateNumber, String Temp_DriverPhone, String Temp_DriverName, String OutCarId, String ProcessId, String NodeId, String ApplyStaffId, String ApplyUserId, String VehiclePowerType, String UseUserId, String UseStaffId, int BillingType, String CarUsageId, String CarUsageName, int UseMode, int DriverType, String DriverUserId, String DriverStaffId, String ReasonTitle, String ReasonContent, int WillUseDateTimeType, String WillUseStartDateTime, String WillUseEndDateTime, String CarTypeId, String CarTypeLevelId, String CarBrand, String WillUseCarPlate, int WillUseCarSeatNum, int PassengerNum, String Remark, String UseCarRangeId, String UseCarRangeName, String LinkName, String LinkPhone, String LeaderName, String LeaderPhone,String Version,String UseCarUnit,JsonArray Workflow_Order_Mark_List, JsonArray Workflow_Order_Passenger_List,JsonArray Workflow_Order_Approval_Image_List,int ProcessType,String PlanTypeId,String PlanTypeName,String ProjectName,String PlanCode,int EnumUseCarType,String CarRoute,String DepartmentId,String DepartmentName,Boolean IsUseCar,int UseCarCount) {

        // Parameters are copied into the body key by key; the order of the add calls differs from
        // the parameter order, and the request relies on key names rather than position.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OutCarId",OutCarId );
        builder.add("ProcessId",ProcessId );
        builder.add("ApplyStaffId",ApplyStaffId );
        builder.add("ApplyUserId",ApplyUserId );
        builder.add("VehiclePowerType",VehiclePowerType );
        builder.add("UseUserId",UseUserId );
        builder.add("UseStaffId",UseStaffId );
        // LineDistance and GpsDistance are always sent as 0, since no parameter feeds them.
        builder.add("LineDistance",0);
        builder.add("GpsDistance",0);
        builder.add("BillingType",BillingType );
        builder.add("CarUsageId",CarUsageId );
        builder.add("CarUsageName",CarUsageName );
        builder.add("UseMode",UseMode);
        builder.add("DriverType",DriverType);
        builder.add("DriverUserId",DriverUserId );
        builder.add("DriverStaffId",DriverStaffId );
        builder.add("ReasonTitle",ReasonTitle );
        builder.add("ReasonContent",ReasonContent );
        builder.add("WillUseDateTimeType",WillUseDateTimeType );
        builder.add("WillUseStartDateTime",WillUseStartDateTime );
        builder.add("WillUseEndDateTime",WillUseEndDateTime );
        builder.add("CarTypeId",CarTypeId );
        builder.add("CarTypeLevelId",CarTypeLevelId );
        builder.add("CarBrand",CarBrand );
        builder.add("WillUseCarPlate",WillUseCarPlate );
        builder.add("WillUseCarSeatNum",WillUseCarSeatNum );
        builder.add("PassengerNum",PassengerNum );
        builder.add("Remark",Remark );
        builder.add("UseCarRangeId",UseCarRangeId );
        builder.add("UseCarRangeName",UseCarRangeName);
        builder.add("LinkName",LinkName );
        builder.add("LinkPhone",LinkPhone );
        builder.add("LeaderName",LeaderName );
        builder.add("LeaderPhone",LeaderPhone );
        builder.add("Version",Version);
        builder.add("UseCarUnit",UseCarUnit);
        builder.add("Temp_DriverPhone",Temp_DriverPhone );   //临时驾驶人电话
        builder.add("Temp_DriverName",Temp_DriverName );   //临时驾驶人名称
        builder.add("Temp_PlateNumber",Temp_PlateNumber );  //临时车牌
        // The three JsonArray lists are embedded as array fields, so route marks, passengers and
        // approval images travel in the same request as the order.
        builder.add("Workflow_Order_Mark_List",Workflow_Order_Mark_List);
        builder.add("Workflow_Order_Passenger_List",Workflow_Order_Passenger_List);
        builder.add("Workflow_Order_Approval_Image_List",Workflow_Order_Approval_Image_List);
        builder.add("ProcessType",ProcessType);
        builder.add("PlanTypeId",PlanTypeId);
        builder.add("PlanTypeName",PlanTypeName);
        builder.add("ProjectName",ProjectName);
        builder.add("PlanCode",PlanCode);
        builder.add("EnumUseCarType",EnumUseCarType);
        builder.add("CarRoute",CarRoute);
        builder.add("DepartmentId",DepartmentId);
        builder.add("DepartmentName",DepartmentName);
        // IsUseCar is a boxed Boolean and is handed to the builder as given.
        builder.add("IsUseCar",IsUseCar);
        builder.add("UseCarCount",UseCarCount);
        // A successful create yields a CreateProcessSuccessBean through handleResult.
        return Api.getDefault(1).AddWorkflow_Order(builder.build()).compose(RxHelper.handleResult());

    }

    /**
     * Sends every key the add method sends plus DriverCount, Workflow_OrderId, OrderCode and
     * NodeId; its signature is the add signature with DriverCount, Workflow_OrderId and OrderCode
     * placed first, so the remaining arguments keep the same relative order.
     */
    @Override
    public Observable<CreateProcessSuccessBean> PostOrder_Save_20251027Model(
            int DriverCount, String Workflow_OrderId,  String OrderCode, String Temp_PlateNumber, String Temp_DriverPhone, String Temp_DriverName,
            String OutCarId, String ProcessId, String NodeId, String ApplyStaffId, String ApplyUserId, String VehiclePowerType, String UseUserId,
            String UseStaffId, int BillingType, String CarUsageId, String CarUsageName, int UseMode, int DriverType, String DriverUserId,
            String DriverStaffId, String ReasonTitle, String ReasonContent, int WillUseDateTimeType, String WillUseStartDateTime, String WillUseEndDateTime,
            String CarTypeId, String CarTypeLevelId, String CarBrand, String WillUseCarPlate, int WillUseCarSeatNum, int PassengerNum,
            String Remark, String UseCarRangeId, String UseCarRangeName, String LinkName, String LinkPhone, String LeaderName,
            String LeaderPhone, String Version, String UseCarUnit, JsonArray Workflow_Order_Mark_List, JsonArray Workflow_Order_Passenger_List,
            JsonArray Workflow_Order_Approval_Image_List, int ProcessType, String PlanTypeId, String PlanTypeName, String ProjectName,
            String PlanCode, int EnumUseCarType, String CarRoute, String DepartmentId, String DepartmentName, Boolean IsUseCar, int UseCarCount) {

        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DriverCount",DriverCount );
        // Workflow_OrderId and OrderCode are the keys this body adds beyond those of the add
        // request, together with DriverCount and NodeId.
        builder.add("Workflow_OrderId",Workflow_OrderId );
        builder.add("OrderCode",OrderCode );
        builder.add("ProcessId",ProcessId );
        builder.add("NodeId",NodeId );
        builder.add("Temp_DriverName",Temp_DriverName );   //临时驾驶人名称
        builder.add("Temp_DriverPhone",Temp_DriverPhone );   //临时驾驶人电话
        builder.add("Temp_PlateNumber",Temp_PlateNumber );  //临时车牌
        builder.add("ApplyStaffId",ApplyStaffId );
        builder.add("ApplyUserId",ApplyUserId );
        builder.add("VehiclePowerType",VehiclePowerType );
        builder.add("UseUserId",UseUserId );
        builder.add("UseStaffId",UseStaffId );
        // As in the add request, both distances are hard-coded to 0 here.
        builder.add("LineDistance",0);
        builder.add("GpsDistance",0);
        builder.add("BillingType",BillingType );
        builder.add("CarUsageId",CarUsageId );
        builder.add("CarUsageName",CarUsageName );
        builder.add("UseMode",UseMode);
        builder.add("DriverType",DriverType);
        builder.add("DriverUserId",DriverUserId );
        builder.add("DriverStaffId",DriverStaffId );
        builder.add("ReasonTitle",ReasonTitle );
        builder.add("ReasonContent",ReasonContent );
        builder.add("WillUseDateTimeType",WillUseDateTimeType );
        builder.add("WillUseStartDateTime",WillUseStartDateTime );
        builder.add("WillUseEndDateTime",WillUseEndDateTime );
        builder.add("OutCarId",OutCarId );
        builder.add("CarTypeId",CarTypeId );
        builder.add("CarTypeLevelId",CarTypeLevelId );
        builder.add("WillUseCarPlate",WillUseCarPlate );
        builder.add("WillUseCarSeatNum",WillUseCarSeatNum );
        builder.add("PassengerNum",PassengerNum );
        builder.add("Remark",Remark );
        builder.add("UseCarRangeId",UseCarRangeId );
        builder.add("UseCarRangeName",UseCarRangeName);
        builder.add("LinkName",LinkName );
        builder.add("LinkPhone",LinkPhone );
        builder.add("LeaderName",LeaderName );
        builder.add("LeaderPhone",LeaderPhone );
        // CarBrand is added later here than in the add request; only the key name matters, so
        // moving it changes nothing on the wire format beyond field order.
        builder.add("CarBrand",CarBrand );
        builder.add("Version",Version);
        builder.add("UseCarUnit",UseCarUnit);
        builder.add("Workflow_Order_Mark_List",Workflow_Order_Mark_List);
        builder.add("Workflow_Order_Passenger_List",Workflow_Order_Passenger_List);
        builder.add("Workflow_Order_Approval_Image_List",Workflow_Order_Approval_Image_List);
        builder.add("ProcessType",ProcessType);
        builder.add("PlanTypeId",PlanTypeId);
        builder.add("PlanTypeName",PlanTypeName);
        builder.add("ProjectName",ProjectName);
        builder.add("PlanCode",PlanCode);
        builder.add("EnumUseCarType",EnumUseCarType);
        builder.add("CarRoute",CarRoute);
        builder.add("DepartmentId",DepartmentId);
        builder.add("DepartmentName",DepartmentName);
        builder.add("IsUseCar",IsUseCar);
        builder.add("UseCarCount",UseCarCount);
        // The save endpoint returns the same CreateProcessSuccessBean type as the add endpoint.
        return Api.getDefault(1).Post_Workflow_Order_Save_20251027(builder.build()).compose(RxHelper.handleResult());

    }
    @Override
    public Observable<IsPermissionBean> getIsPermissionModel(int PermissionType) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The permission type number is forwarded unchanged; its meaning is set by the server.
        builder.add("PermissionType",PermissionType);
        return Api.getDefault(1).IsPermission(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<String> ValueDefaultUpdateAddModel(int UpdateType,int Page,String FieldName,int DataType,String DefaultValue) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // All five values are forwarded unchanged under their own names, so UpdateType, Page,
        // FieldName, DataType and DefaultValue together select which stored default is written.
        builder.add("UpdateType",UpdateType);
        builder.add("Page",Page);
        builder.add("FieldName",FieldName);
        builder.add("DataType",DataType);
        builder.add("DefaultValue",DefaultValue);
        return Api.getDefault(1).Post_Workflow_Value_Default_Add_Update(builder.build()).compose(RxHelper.handleResult());


    }


    @Override
    public Observable<NewProcressMyOrderListBean> getProcess_Order_Empty_20251027Model(String OrderId,int ProcessType) {

        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // OrderId and ProcessType are sent together; the reply is a single
        // NewProcressMyOrderListBean unwrapped by handleResult, not a paged list.
        builder.add("OrderId",OrderId );
        builder.add("ProcessType",ProcessType);
        return Api.getDefault(1).Post_Workflow_Process_Order_Empty_20251027(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String Name,String Phone,String ProcessId,int LinkType) {

        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("ProcessId",ProcessId );
        builder.add("Name",Name);
        builder.add("Phone",Phone);
        // LinkType is sent under the key Type, not under its parameter name, so the server field
        // and the Java name differ.
        builder.add("Type",LinkType);
        return Api.getDefault(1).getOtherUserId20241213(builder.build()).compose(RxHelper.handleResult());

    }
}
