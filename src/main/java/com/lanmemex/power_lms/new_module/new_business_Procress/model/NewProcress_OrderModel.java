/*
 * Builds request bodies for workflow order actions and returns the Observable of the matching
 * endpoint on the service from Api.getDefault(1). The actions cover details, lists, approval, car
 * change, cancel, grab, out-car and in-car nodes, dispatch plans, evaluations, routes and
 * positions. Each method starts a new StringBodyParamBuilder, adds named fields from its arguments
 * plus some fixed values, builds the body and composes the call with RxHelper.handleResult or
 * handleResultList. No state is shared between methods, so they can be called in any order. A few
 * methods pick the endpoint or extra fields from one argument: the list type, the cancel
 * operation, the node code or the data origin.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import rx.Observable;

import java.util.List;

/**
 * Holds no fields, so each result depends only on the arguments and the service from
 * Api.getDefault(1); every method returns the composed Observable without subscribing to it.
 */
public class NewProcress_OrderModel implements NewProcress_OrderConstract.Model {
    @Override
    public Observable<NewProcressMapDetailsBean> NormalProcess_OrderDetailSimpleModel(String orderId, int Module) {
        // Sends OrderId together with the int Module under the key OrderModule to
        // NormalProcess_OrderDetailSimple.
        return Api.getDefault(1)
                .NormalProcess_OrderDetailSimple(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .add("OrderModule", Module)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> ApplyChangeCarModel(String OrderId,String NewCarId, String PlateNumber, String ChangeTime, String Reason) {
        // Requests a car change with the five strings sent as given, ChangeTime included as text;
        // Post_ChangeCarModel sends the same car fields with ID, DriverStaffId and IsAgree added.
        return Api.getDefault(1)
                .Post_ApplyChangeCar(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .add("NewCarId", NewCarId)
                        .add("PlateNumber", PlateNumber)
                        .add("ChangeTime", ChangeTime)
                        .add("Reason", Reason)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<NewProcressOrderDetailsBean> getWorkflow_OrderModel(String Workflow_OrderId) {
        // ProcessId is always sent as an empty string, so only Workflow_OrderId varies between
        // calls.
        return Api.getDefault(1)
                .Post_Workflow_Order_Model(StringBodyParamBuilder.create()
                        .add("Workflow_OrderId", Workflow_OrderId)
                        .add("ProcessId", "")
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> Post_ChangeCarModel(String ID, String OrderId, String DriverStaffId, String NewCarId, String PlateNumber, String ChangeTime, String Reason, boolean IsAgree) {
        // Carries the change fields of ApplyChangeCarModel plus ID, DriverStaffId and the IsAgree
        // flag, all in one body to Post_ChangeCar.
        return Api.getDefault(1)
                .Post_ChangeCar(StringBodyParamBuilder.create()
                        .add("ID", ID)
                        .add("OrderId", OrderId)
                        .add("DriverStaffId", DriverStaffId)
                        .add("NewCarId", NewCarId)
                        .add("PlateNumber", PlateNumber)
                        .add("ChangeTime", ChangeTime)
                        .add("Reason", Reason)
                        .add("IsAgree", IsAgree)
                        .build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Fetches one page of orders; every list type sends OrderModule, StateType under the key
     * OrderState2, OrderState, OrderId under the key ID, a fixed PageSize of 10 and PageIndex.
     */
    @Override
    public Observable<List<NewProcressMyOrderBean>> WorkFlow_MyOrder_PageListModel(int OrderState, String OrderId, int PageIndex, String type, int OrderModule, int StateType, boolean IsNeedToDo) {
        StringBodyParamBuilder Builder;
        // The builder is shared by all branches and only the "调度" branch adds IsNeedToDo to it
        // before build, so IsNeedToDo has no effect for the other four types.
        Builder = StringBodyParamBuilder.create()
                .add("OrderModule", OrderModule)
                .add("OrderState2", StateType)
                .add("OrderState", OrderState)
                .add("ID", OrderId)
                .add("PageSize", 10)
                .add("PageIndex", PageIndex);
        // The list type picks the endpoint; only the dispatch list takes IsNeedToDo
        if (type.equals("我的")) {
            // equals is called on type itself, so a null type throws NullPointerException before
            // any endpoint is chosen.
            return Api.getDefault(1)
                    .Post_WorkFlow_MyOrder_PageList(Builder
                            .build())
                    .compose(RxHelper.handleResult());
        } else if (type.equals("审批")) {
            return Api.getDefault(1)
                    .Workflow_Order_PageList_Check(Builder
                            .build())
                    .compose(RxHelper.handleResult());
        } else if (type.equals("调度")) {
            // IsNeedToDo is appended to the shared builder here, after the common fields, and goes
            // only to Workflow_Order_PageList_Dispatch.
            return Api.getDefault(1)
                    .Workflow_Order_PageList_Dispatch(Builder.add("IsNeedToDo", IsNeedToDo)
                            .build())
                    .compose(RxHelper.handleResult());
        } else if (type.equals("管理")) {
            return Api.getDefault(1)
                    .Post_Workflow_Order_PageList_Manager(Builder.build())
                    .compose(RxHelper.handleResult());
        } else if (type.equals("司机")) {
            return Api.getDefault(1)
                    .Post_Workflow_Order_PageList_DriverGrab(Builder.build())
                    .compose(RxHelper.handleResult());
        }
        // A type matching none of "我的", "审批", "调度", "管理" or "司机" returns null instead of an
        // Observable, so callers must pass one of these strings or check the result for null.
        return null;
    }

    @Override
    public Observable<String> NormalProcess_CheckOrderModel(String OrderId, String NodeId, JsonObject CheckModel, JsonObject DispatchModel, JsonArray FormModel) {
        // CheckModel and DispatchModel are passed to the builder as JsonObject and FormModel as
        // JsonArray, as given, next to OrderId and NodeId.
        return Api.getDefault(1)
                .NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .add("NodeId", NodeId)
                        .add("CheckModel",CheckModel)
                        .add("DispatchModel", DispatchModel)
                        .add("FormModel", FormModel)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int Type, boolean IsList, int PageIndex) {
        // ID is always sent empty and PageSize is fixed at 10; Type and IsList come from the
        // caller and PageIndex picks the page.
        return Api.getDefault(1)
                .Post_Workflow_Order_NoFinishTip(StringBodyParamBuilder.create()
                        .add("Type", Type)
                        .add("IsList", IsList)
                        .add("ID", "")
                        .add("PageSize", 10)
                        .add("PageIndex", PageIndex)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getWorkflow_Order_Driver_GrabModel(String OrderId, String GrabCarId, double lat, double lng) {
        // The lat and lng arguments go under the keys Lat and Lng, together with the order and the
        // car to grab it with (GrabCarId).
        return Api.getDefault(1)
                .Post_Workflow_Order_Driver_Grab(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .add("GrabCarId", GrabCarId)
                        .add("Lat", lat)
                        .add("Lng", lng)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getCarFlowOrderEvaluateAddModel(String Workflow_OrderId, int StarLevel, int Percentage, String Comment, String Contents, String LevelDesc) {
        // The order id is sent under the key WorkFlow_OrderId, with a capital F, while
        // getWorkflow_OrderModel uses Workflow_OrderId; StarLevel, Percentage, Comment, Contents
        // and LevelDesc are sent as given.
        return Api.getDefault(1)
                .Post_WorkFlow_Order_Evaluate_Add(StringBodyParamBuilder.create()
                        .add("WorkFlow_OrderId", Workflow_OrderId)
                        .add("StarLevel", StarLevel)
                        .add("Percentage", Percentage)
                        .add("Comment", Comment)
                        .add("Contents", Contents)
                        .add("LevelDesc", LevelDesc)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel() {
        // Sends an empty body, so no filter or paging fields reach the endpoint.
        return Api.getDefault(1)
                .Post_WorkFlow_Order_Evaluate_List(StringBodyParamBuilder.create()
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostPhoneLocationModel(JsonArray PhoneLocationList) {
        // The PhoneLocationList argument is sent as one JsonArray under the key LocationList.
        return Api.getDefault(1)
                .PostPhoneLocation(StringBodyParamBuilder.create()
                        .add("LocationList", PhoneLocationList)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getConfirm_UseUserModel(String OrderId, double Latitude, double Longitude) {
        // Latitude and Longitude are sent under the keys Lat and Lng, the same keys the grab
        // request uses.
        return Api.getDefault(1)
                .Post_Confirm_UseUser(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .add("Lat", Latitude)
                        .add("Lng", Longitude)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<NodeLogsBean>> getNormal_OrderNodeLogListModel(String OrderId) {
        // Sends only OrderId and receives the node log entries as a list of NodeLogsBean.
        return Api.getDefault(1)
                .PostNormal_OrderNodeLogListByOrder(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .build())
                .compose(RxHelper.handleResult());
    }



    @Override
    public Observable<String> SetReadedModel(String Sys_Notice_InfoId) {
        // Sends the notice id under the key Sys_Notice_InfoId and nothing else.
        return Api.getDefault(1)
                .SetReaded(StringBodyParamBuilder.create()
                        .add("Sys_Notice_InfoId", Sys_Notice_InfoId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getOrderCancleModel(int Type, String OrderId, String CancelReason,String operation,double phoneLng,double phoneLat) {
        // Both endpoints get this same body: Type, OrderId, CancelReason and the phone position,
        // with PhoneLng added before PhoneLat.
        StringBodyParamBuilder Builder = StringBodyParamBuilder.create()
                .add("Type", Type)
                .add("OrderId", OrderId)
                .add("CancelReason", CancelReason)
                .add("PhoneLng",phoneLng)
                .add("PhoneLat",phoneLat);
        // Only the operation strings "司机取消订单" and "司机拒绝接单" go to Order_Driver_Cancel; any other
        // value goes to GWC_PostCancelOrder, and a null operation throws NullPointerException
        // here.
        if (operation.equals("司机取消订单")||operation.equals("司机拒绝接单")){
            return Api.getDefault(1)
                    .Order_Driver_Cancel(Builder
                            .build())
                    .compose(RxHelper.handleResult());
        }else {
            return Api.getDefault(1)
                    .GWC_PostCancelOrder(Builder.build())
                    .compose(RxHelper.handleResult());
        }

    }

    @Override
    public Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String orderId) {
        // Sends only OrderId and receives a list of AddTaskOrderBean.
        return Api.getDefault(1)
                .Post_AddRelationTaskOrder(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderStateListBean> getOrderStateListModel(int orderModule ) {
        // Composed with handleResultList rather than handleResult even though it returns one
        // OrderStateListBean, as getOutCarModel and getCarListModel are too.
        return Api.getDefault(1)
                .Post_OrderState_List(StringBodyParamBuilder.create()
                        .add("OrderModule", orderModule)
                        .build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId) {
        // Sends only OrderId and receives one CarFlowOrderCostBean.
        return Api.getDefault(1)
                .PostCarFlowOrderCost(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getConfirmReturnCarModel(String orderId, int state, String reason, double phoneLng, double phoneLat) {
        // The int state and the reason are sent with OrderId and the phone position, PhoneLng
        // before PhoneLat.
        return Api.getDefault(1)
                .ConfirmReturnCar(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .add("State", state)
                        .add("Reason", reason)
                        .add("PhoneLng", phoneLng)
                        .add("PhoneLat", phoneLat)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsPermissionBean> getIsPermissionModel(int PermissionType) {
        // Sends only the int PermissionType.
        return Api.getDefault(1)
                .IsPermission(StringBodyParamBuilder.create()
                        .add("PermissionType", PermissionType)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OutCarBean> getOutCarModel(String orderId, int nodeCode, String nodeName,boolean isConfirm, String carId, String nodeId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, double phoneLng, double phoneLat, String MarkNote, String MarkType, JsonArray MarkImages) {
        // Fields common to both node paths go in first: car, usage, time range, staff, mileage
        // with its MileageUrl object, reason, skip flag, phone position and the mark fields.
        StringBodyParamBuilder Builder = StringBodyParamBuilder.create()
                .add("CarId", carId)
                .add("NodeId", nodeId)
                .add("OutCarId", outCarId)
                .add("CarUsage", carUsage)
                .add("UseCarRange", useCarRange)
                .add("UseCarTimeStart", useCarTimeStart)
                .add("UseCarTimeEnd", useCarTimeEnd)
                .add("UseMode", useMode)
                .add("UseStaffId", useStaffId)
                .add("DriverStaffId", driverStaffId)
                .add("Mileage", mileage)
                .add("MileageUrl", mileageUrl)
                .add("ReasonTitle", reasonTitle)
                .add("ReasonContent", reasonContent)
                .add("IsSkip", isSkip)
                .add("PhoneLng", phoneLng)
                .add("PhoneLat", phoneLat)
                .add("MarkNote", MarkNote)
                .add("MarkType", MarkType)
                .add("MarkImages", MarkImages);
            // The start node posts an out-car, every other node an in-car
            if (nodeCode== NewDriverMainActivity.StartCode){
                // IsConfirm is sent only on the start node, so isConfirm has no effect on any
                // other node.
                Builder.add("IsConfirm",isConfirm);
                return Api.getDefault(1)
                        .WF_OutCar(Builder
                                .build())
                        .compose(RxHelper.handleResultList());
            }else {
                // OrderId, NodeCode and NodeName are sent only on this path, so orderId and
                // nodeName are dropped on the start node. Example: a nodeCode equal to
                // NewDriverMainActivity.StartCode posts to WF_OutCar with IsConfirm; any other
                // code posts to WF_InCar with these three fields.
                Builder.add("OrderId",orderId);
                Builder.add("NodeCode",nodeCode);
                Builder.add("NodeName",nodeName);
                return Api.getDefault(1)
                        .WF_InCar(Builder
                                .build())
                        .compose(RxHelper.handleResultList());
            }

    }

    @Override
    public Observable<String> getAddCarBindModel(String PlateNumber) {
        // Sends only PlateNumber to WF_AddCarBind.
        return Api.getDefault(1)
                .WF_AddCarBind(StringBodyParamBuilder.create()
                        .add("PlateNumber", PlateNumber)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CarListBean> getCarListModel() {
        // Sends an empty body and composes with handleResultList into one CarListBean.
        return Api.getDefault(1)
                .WF_CarList(StringBodyParamBuilder.create().build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String CarOrDriverId, String beginTime, String endTime, int dataOrigin, String plateNumber) {
        // StartTime, EndTime and DataOrigin are always in the body; device and plate fields depend
        // on the origin below.
        StringBodyParamBuilder Builer = StringBodyParamBuilder.create()
                .add("StartTime", beginTime)
                .add("EndTime", endTime)
                .add("DataOrigin", dataOrigin);
        // Data origin 20 is queried without device and plate number
        if(dataOrigin != 20){
            // CarOrDriverId is sent under the key DeviceId, with plateNumber, for every origin
            // except 20.
            Builer.add("DeviceId", CarOrDriverId)
                    .add("PlateNumber", plateNumber);
        }
        // IsExterior is fixed at 2 and added after the branch, so both paths carry it. Example:
        // dataOrigin 20 sends StartTime, EndTime, DataOrigin and IsExterior; dataOrigin 1 sends
        // those plus DeviceId and PlateNumber.
        return Api.getDefault(1)
                .getTravelList(Builer.add("IsExterior", 2).build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> postOrderRouteProjectAddModel(String orderId, String routeFormat) {
        // routeFormat is sent as a string unchanged under RouteFormat with OrderId.
        return Api.getDefault(1)
                .PostOrderRouteProjectAdd(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .add("RouteFormat", routeFormat)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId) {
        // Sends only OrderId and receives one ReturnRouteBean.
        return Api.getDefault(1)
                .PostOrderRouteProjectList(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getAddPlanDispatchModel(String OrderId,JsonArray CarList) {
        // The cars of the plan go as one JsonArray under CarList together with OrderId.
        return Api.getDefault(1)
                .PostPlanDispatch(StringBodyParamBuilder.create()
                        .add("OrderId", OrderId)
                        .add("CarList", CarList)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<PlanDispatchBeforeBean>> getPlanDispatchBeforeModel(String orderId, int orderModule) {
        // Sends orderId and orderModule and receives a list of PlanDispatchBeforeBean.
        return Api.getDefault(1)
                .PostPlanDispatchBefore(StringBodyParamBuilder.create()
                        .add("OrderId", orderId)
                        .add("OrderModule", orderModule)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getPlanDispatchRemoveModel(String childOrderId) {
        // Removes by the child order id alone, under the key ChildOrderId.
        return Api.getDefault(1)
                .PostPlanDispatchRemove(StringBodyParamBuilder.create()
                        .add("ChildOrderId", childOrderId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int dataOrigin) {
        // Sends CarId with the int dataOrigin and receives one CarLatLngBean.
        return Api.getDefault(1)
                .NewCarFlowPosition(StringBodyParamBuilder.create()
                        .add("CarId", carId)
                        .add("DataOrigin", dataOrigin)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CompanyDetailsBean> getCompanyModel(String companyId) {
        // Sends only CompanyId.
        return Api.getDefault(1)
                .PostCompanyModel(StringBodyParamBuilder.create()
                        .add("CompanyId", companyId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OutCarOrderDetailsTravelBean> QueryTravelListModel(String Workflow_OrderId) {
        // The Workflow_OrderId argument is sent under the key OrderId.
        return Api.getDefault(1)
                .QueryTravelList(StringBodyParamBuilder.create()
                        .add("OrderId",Workflow_OrderId)
                        .build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<SubmitStartBean> postSubmitFastNodeModel(int ButtonType,boolean IsEndLoop,String NodeId,String orderId, String carId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, int nodeCode, String MarkNote, String MarkType, JsonArray MarkImages,String nodeName,double phoneLng,double phoneLat,String markId) {
        // Sends the node fields of getOutCarModel plus MarkId, ButtonType and IsEndLoop to
        // PostSubmitFastNode for every nodeCode, with no start-node branch and no IsConfirm, and
        // composes with handleResult rather than handleResultList.
        return Api.getDefault(1)
                .PostSubmitFastNode(StringBodyParamBuilder.create()
                        .add("MarkId",markId)
                        .add("ButtonType",ButtonType)
                        .add("IsEndLoop",IsEndLoop)
                        .add("OrderId", orderId)
                        .add("NodeCode", nodeCode)
                        .add("NodeName",nodeName)
                        .add("CarId", carId)
                        .add("NodeId",NodeId)
                        .add("OutCarId", outCarId)
                        .add("CarUsage", carUsage)
                        .add("UseCarRange", useCarRange)
                        .add("UseCarTimeStart", useCarTimeStart)
                        .add("UseCarTimeEnd", useCarTimeEnd)
                        .add("UseMode", useMode)
                        .add("UseStaffId", useStaffId)
                        .add("DriverStaffId", driverStaffId)
                        .add("Mileage", mileage)
                        .add("MileageUrl", mileageUrl)
                        .add("ReasonTitle", reasonTitle)
                        .add("ReasonContent", reasonContent)
                        .add("IsSkip",isSkip)
                        .add("PhoneLng",phoneLng)
                        .add("PhoneLat",phoneLat)
                        .add("MarkNote", MarkNote)
                        .add("MarkType", MarkType)
                        .add("MarkImages", MarkImages)
                        .build())
                .compose(RxHelper.handleResult());
    }

}
