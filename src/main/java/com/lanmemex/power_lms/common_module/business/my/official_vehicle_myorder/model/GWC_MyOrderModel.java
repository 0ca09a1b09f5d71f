/*
 * Builds request bodies for official-vehicle order operations, posts them to the order service and
 * returns each reply as an Observable. Every method follows one pattern: it creates a
 * StringBodyParamBuilder, adds named fields from its arguments and, for some calls, from the
 * session held by UserManager, calls one endpoint on Api.getDefault(1), and passes the reply
 * through RxHelper.handleResult() so subscribers get the unwrapped payload. No field holds state
 * between calls. Two methods pick the endpoint from a text label and return null for an unknown
 * label, so their callers must check before subscribing.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.GWC_MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import rx.Observable;

import java.util.List;

/**
 * Implements the contract's Model role with no fields, so each call is independent of any other.
 */
public class GWC_MyOrderModel implements GWC_MyOrderConstract.Model {

    /**
     * 获取 我的订单列表
     */
    @Override
    public Observable<List<EmptyOrderBean>> getAllOrderListBeans(int pageIndex, JsonArray escapeStateBean, String carRecordsType, String startTime, String endTime, String carNumber,String driverName,String orderCode) {
        // PageSize is fixed at 10 on every call, so paging is driven only by pageIndex.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderModule", carRecordsType);
        builder.add("PageSize", "10");
        builder.add("PageIndex", pageIndex);
        // escapeStateBean is sent as a JSON array, not as text like the other filters.
        builder.add("EscapeOrderStateList", escapeStateBean);
        builder.add("StartCreateTime", startTime);
        builder.add("EndCreateTime", endTime);
        builder.add("PlateNumber", carNumber);
        // driverName is sent as KeyWord and orderCode as CarFlow_OrderId; the wire names differ
        // from the argument names, so keep this mapping when renaming either side.
        builder.add("KeyWord", driverName);
        builder.add("CarFlow_OrderId", orderCode);
        return Api.getDefault(1)
                .AllOrderPageList(builder.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * 我的订单 获取订单的费用
     */
    @Override
    public Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The cost is requested by order id alone; nothing from the session is added.
        builder.add("OrderId", orderId);
        return Api.getDefault(1)
                .PostCarFlowOrderCost(builder.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * 公务车用车订单评价添加 用车评价
     */
    @Override
    public Observable<String> getCarFlowOrderEvaluateAddModel(String carFlowId, int starLevel, int percentage, String comment, String contents, String LevelDesc) {
        // The rating goes out as two numbers, StarLevel and Percentage, plus three text fields;
        // nothing here checks that they agree or fall in a range.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarFlow_OrderId", carFlowId);
        builder.add("StarLevel", starLevel);
        builder.add("Percentage", percentage);
        builder.add("Comment", comment);
        builder.add("Contents", contents);
        builder.add("LevelDesc", LevelDesc);
        return Api.getDefault(1)
                .PostCarFlowOrderEvaluateAdd(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 公务车用车订单评价列表
     */
    @Override
    public Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel() {
        // The builder gets no fields at all, so the body carries no order id or page and the
        // server decides which evaluations come back.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostCarFlowOrderEvaluateList(builder.build())
                .compose(RxHelper.handleResult());

    }


    /**
     * 公务车用车订单点击开始用车 接口
     */
    @Override
    public Observable<Order_StartCar_Data> getCarFlowOrder_ClickStartCarModel(String orderId) {
        // Only the order id is sent, and the reply is typed as Order_StartCar_Data rather than a
        // plain string.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        return Api.getDefault(1)
                .PostCarFlowOrder_ClickStartCar(builder.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * 公务车用车订单订单流程步骤
     */
    @Override
    public Observable<String> getCarFlowOrder_stateModel(String state, String orderId, String mileage, JsonArray mileageImageList, JsonArray surchargeList, boolean IsInherit) {
        // Order id, staff, mileage, user and mileage photos are added before the switch, so all
        // four step endpoints receive them; each case adds only its own extras.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        // StaffId is read from UserManager.getTenComBean() and UserId from
        // UserManager.getLoginBean() at the moment of the call.
        builder.add("StaffId", UserManager.getTenComBean().getStaffId());
        builder.add("Mileage", mileage);
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        builder.add("CarFlow_Order_Mileage_Image_List", mileageImageList);


        // A switch on a String compares with equals, so a null state throws NullPointerException
        // and a label that differs in any character falls to default.
        switch (state) {
            case "\u524d\u5f80\u76ee\u7684\u5730":
                //前往目的地
                return Api.getDefault(1)
                        .CarFlowOrder_BeginDestination(builder.build())
                        .compose(RxHelper.handleResult());
            case "\u5df2\u9001\u8fbe":
                //已送达,可能带有附加费用
                builder.add("CarFlow_Order_Surcharge_List", surchargeList);
                builder.add("IsContainReturnCar", true);
                return Api.getDefault(1)
                        .Post_CarFlow_Order_Forwarding(builder.build())
                        .compose(RxHelper.handleResult());
            case "\u5f00\u59cb\u51fa\u53d1":
                //开始出发
                builder.add("IsInherit", IsInherit);
                return Api.getDefault(1)
                        .CarFlowOrder_Confirm_Driver(builder.build())
                        .compose(RxHelper.handleResult());
            case "\u7ed3\u675f\u7528\u8f66":
                //结束用车
                builder.add("CarFlow_Order_Surcharge_List", surchargeList);
                return Api.getDefault(1)
                        .CarFlowOrder_Confirm_Finish(builder.build())
                        .compose(RxHelper.handleResult());
            // For any other label no request is built and null is returned instead of an
            // Observable, so callers must check before composing or subscribing.
            default:
                return null;
        }
    }


    /**
     * Fetches a car's position; dataOrigin is passed through as DataOrigin unchanged.
     */
    @Override
    public Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int dataOrigin) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        builder.add("DataOrigin", dataOrigin);
        return Api.getDefault(1)
                .CarFlowPosition(builder.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * 公务车用车订单取消订单
     */
    @Override
    public Observable<String> getmyOrderCancelModel(String orderId, String reason, String operation) {
        // Both cancel endpoints receive these same two fields; only the endpoint differs.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarFlow_OrderId", orderId);
        builder.add("Reason", reason);
        // The operation must be non-null since equals is called on it. Every value except this
        // exact label falls through to the general cancel. Reason carries the reason argument
        // unchanged.
        if (operation.equals("\u53f8\u673a\u53d6\u6d88\u8ba2\u5355")) {
            //司机取消订单
            return Api.getDefault(1)
                    .CarFlow_Order_Driver_Cancel(builder.build())
                    .compose(RxHelper.handleResult());
        } else {
            return Api.getDefault(1)
                    .myOrderCancel(builder.build())
                    .compose(RxHelper.handleResult());
        }

    }

    /**
     * 公务车用车订单详情页接口
     */
    @Override
    public Observable<NewOrderDetailsBean> getmyOrderDetailsModel(String CarFlowOrderId, String OrderModule,String processId) {
        // All three identifiers pass through unchecked; processId is sent as ProcessId next to the
        // order id and module.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarFlow_OrderId", CarFlowOrderId);
        builder.add("OrderModule", OrderModule);
        builder.add("ProcessId", processId);
        return Api.getDefault(1)
                .myOrderDetails(builder.build())
                .compose(RxHelper.handleResult());
    }

    //抢单接口
    @Override
    public Observable<String> getOrderDriverGrabModel(String orderId, String grabCarCompanyId, String grabCarDepartmentId, String grabCarId) {
        // The grabbing user's company id and staff id come from the company bean and the user id
        // from the login bean, while the car and its company and department come from the
        // arguments.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        builder.add("GrabUserCompanyId", UserManager.getTenComBean().getCompanyId());
        builder.add("GrabStaffId", UserManager.getTenComBean().getStaffId());
        builder.add("GrabUserId", UserManager.getLoginBean().getUserId());
        builder.add("GrabCarCompanyId", grabCarCompanyId);
        builder.add("GrabCarDepartmentId", grabCarDepartmentId);
        builder.add("GrabCarId", grabCarId);
        return Api.getDefault(1)
                .OrderDriverGrab(builder.build())
                .compose(RxHelper.handleResult());
    }

    //分单接口
    @Override
    public Observable<String> getOrderDispatchAuditModel(String orderId, int checkState, String cancelReason, JsonArray jsonArray, String checkRuleId) {
        // The checker's identity comes from the session, the decision from checkState and
        // cancelReason (sent as CheckReason), and the chosen cars from jsonArray as
        // Order_Assigns_Car_List.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        builder.add("CheckUserId", UserManager.getLoginBean().getUserId());
        builder.add("CheckStaffId", UserManager.getTenComBean().getStaffId());
        builder.add("CheckState", checkState);
        builder.add("CheckReason", cancelReason);
        // AssignsType is always sent as the same constant, whatever the arguments.
        builder.add("AssignsType", "");
        builder.add("Order_Assigns_Car_List", jsonArray);
        builder.add("CheckRule_CheckRuleId", checkRuleId);
        return Api.getDefault(1)
                .OrderDispatchAudit(builder.build())
                .compose(RxHelper.handleResult());

    }

    //审批接口
    @Override
    public Observable<ShenPiBean> getShenPiModel(String orderId, int state, String content, String ruleId) {
        // It sends the same checker fields as getOrderDispatchAuditModel but no car list or
        // AssignsType, posts to the use-car audit endpoint and returns a ShenPiBean.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        builder.add("CheckUserId", UserManager.getLoginBean().getUserId());
        builder.add("CheckStaffId", UserManager.getTenComBean().getStaffId());
        builder.add("CheckState", state);
        builder.add("CheckReason", content);
        builder.add("CheckRule_CheckRuleId", ruleId);
        return Api.getDefault(1)
                .OrderUseCarAudit(builder.build())
                .compose(RxHelper.handleResult());
    }

    //获取订单路线
    @Override
    public Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId) {
        // The saved route is requested by order id only.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        return Api.getDefault(1)
                .PostOrderRouteProjectList(builder.build())
                .compose(RxHelper.handleResult());

    }

    //保存订单线路
    @Override
    public Observable<String> postOrderRouteProjectAddModel(String orderId, String routeFormat) {
        // routeFormat passes through as text; the method neither parses nor validates it.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        builder.add("RouteFormat", routeFormat);
        return Api.getDefault(1)
                .PostOrderRouteProjectAdd(builder.build())
                .compose(RxHelper.handleResult());

    }

    //上传标记点
    @Override
    public Observable<String> getOrderMarkAddModel(String orderId, String needMarkTitle, String realMarkFullAddress, String realMarkLng, String realMarkLat, String remarkTitle, String remarkContent, String remarkType, String winType, String carFlowOrderMarkId, JsonArray imageJsonArray,boolean isNoNeedMark, String needMarkSimpleAddress, String needMarkFullAddress, String needMarkLng, String needMarkLat, String linkName, String linkPhone, boolean isCompleted) {
        // The reached point comes from the realMark arguments plus the session user and staff ids,
        // and the planned point comes from the needMark arguments; both travel in one request.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        // RealMarkSimpleAddress is always sent as a constant; only the reached point's full
        // address, longitude and latitude come from the arguments.
        builder.add("RealMarkSimpleAddress", "");
        builder.add("RealMarkFullAddress", realMarkFullAddress);
        builder.add("RealMarkLng", realMarkLng);
        builder.add("RealMarkLat", realMarkLat);
        builder.add("RemarkTitle", remarkTitle);
        builder.add("RemarkContent", remarkContent);
        builder.add("RealMarkUserId", UserManager.getLoginBean().getUserId());
        builder.add("RealMarkStaffId", UserManager.getTenComBean().getStaffId());
        // IsMark receives isNoNeedMark exactly as passed, with no negation.
        builder.add("IsMark", isNoNeedMark);
        builder.add("CarFlow_Order_MarkId", carFlowOrderMarkId);
        builder.add("CarFlow_Order_Mark_Image_List", imageJsonArray);
        builder.add("NeedMarkTitle", needMarkTitle);
        builder.add("NeedMarkSimpleAddress", needMarkSimpleAddress);
        builder.add("NeedMarkFullAddress", needMarkFullAddress);
        builder.add("NeedMarkLng", needMarkLng);
        builder.add("NeedMarkLat", needMarkLat);
        builder.add("LinkName", linkName);
        builder.add("LinkPhone", linkPhone);
        // remarkType is sent as MarkLevel and winType as MarkType, so the argument names do not
        // match the wire names.
        builder.add("MarkLevel", remarkType);
        builder.add("MarkType", winType);
        // isCompleted is sent as IsFinishMark.
        builder.add("IsFinishMark", isCompleted);
        return Api.getDefault(1)
                .OrderMarkAdd(builder.build())
                .compose(RxHelper.handleResult());
    }

    //订单状态日志列表
    @Override
    public Observable<List<CarRecordsBean>> getOrderStateLogListModel(String orderId, String OrderModule) {
        // The module is sent with the order id, so the same id can be queried under different
        // modules.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", orderId);
        builder.add("OrderModule", OrderModule);
        return Api.getDefault(1)
                .OrderStateLogList(builder.build())
                .compose(RxHelper.handleResult());

    }

    //获取标记点详情
    @Override
    public Observable<MarkerDetailsBean> getOrderMarkModel(String orderMarkId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarFlow_Order_MarkId", orderMarkId);
        return Api.getDefault(1)
                .OrderMarkModel(builder.build())
                .compose(RxHelper.handleResult());

    }


    //乘客上车确认、司机到达上车地确认、开始出发、结束用车 上传订单状态
    @Override
    public Observable<String> getUserSureGoCarModel(String carFlowOrderId, String operation, boolean IsInherit) {
        // These three ids are sent for every operation; IsInherit is added only for the start
        // operation.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", carFlowOrderId);
        builder.add("StaffId", UserManager.getTenComBean().getStaffId());
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        // equals is called on operation, so a null operation throws NullPointerException; an
        // unmatched label reaches the final else.
        if (operation.equals("\u4e58\u5ba2\u4e0a\u8f66\u786e\u8ba4")) {
            //乘客上车确认
            return Api.getDefault(1)
                    .Order_Confirm_UseUser(builder.build())
                    .compose(RxHelper.handleResult());
        } else if (operation.equals("\u53f8\u673a\u5230\u8fbe\u4e0a\u8f66\u5730\u786e\u8ba4")) {
            //司机到达上车地确认
            return Api.getDefault(1)
                    .OrderReachedBoardingPlace(builder.build())
                    .compose(RxHelper.handleResult());
        } else if (operation.equals("\u5f00\u59cb\u51fa\u53d1")) {
            //开始出发
            builder.add("IsInherit", IsInherit);
            // This start step posts to OrderConfirmDriver, a different endpoint from the start
            // case in getCarFlowOrder_stateModel, and sends no mileage or photos.
            return Api.getDefault(1)
                    .OrderConfirmDriver(builder.build())
                    .compose(RxHelper.handleResult());
        } else if (operation.equals("\u7ed3\u675f\u7528\u8f66")) {
            //结束用车
            return Api.getDefault(1)
                    .CarFlowOrder_Confirm_Finish(builder.build())
                    .compose(RxHelper.handleResult());
        } else {
            // An unrecognised operation builds no request and returns null, just like the default
            // case in getCarFlowOrder_stateModel.
            return null;
        }
    }

    @Override
    public Observable<String> PostPhoneLocationModel(JsonArray locationArray) {
        // The whole locationArray is sent as LocationList in one request, with no batching or size
        // limit here.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("LocationList", locationArray);
        return Api.getDefault(1)
                .PostPhoneLocation(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String deviceId, String startTimeFormat, String endTimeFormat, int type, String plateNumber) {
        // The time range and data source are always sent; the device and plate are added only for
        // some sources.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StartTime", startTimeFormat);
        builder.add("EndTime", endTimeFormat);
        builder.add("DataOrigin", type);
        // For example, type 20 sends only StartTime, EndTime, DataOrigin and IsExterior, while any
        // other type, such as 10, also sends DeviceId and PlateNumber.
        if(type!=20) {//数据来源为20时不传设备和车牌
            builder.add("DeviceId", deviceId);
            builder.add("PlateNumber", plateNumber);
        }
        // IsExterior is fixed at 2 on every call, whatever the arguments are.
        builder.add("IsExterior",2);
        return Api.getDefault(1)
                .getTravelList(builder.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<String> SetReadedModel(String sys_Notice_InfoId) {
        // Only the notice id is sent; the reply is a plain string.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Sys_Notice_InfoId", sys_Notice_InfoId);
        return Api.getDefault(1)
                .SetReaded(builder.build())
                .compose(RxHelper.handleResult());

    }


}
