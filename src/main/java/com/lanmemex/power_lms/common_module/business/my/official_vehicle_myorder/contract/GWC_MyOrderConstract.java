/*
 * Declares the data calls behind the order screens; every call returns an rx Observable that emits
 * one server answer. Reads such as the paged order list, order detail, costs, rating levels, route
 * plan and state log come back as beans, while calls such as cancel, state change, mark add and
 * location upload come back as a plain String. Array-shaped arguments are passed as Gson
 * JsonArray, built by the caller.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.google.gson.JsonArray;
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
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import rx.Observable;
import java.util.List;

/**
 * 功能描述:公务车我的订单 (order list, detail, costs, route, marks and state changes)
 */
public interface GWC_MyOrderConstract {
    interface Model extends BaseModel {
        /**
         * Returns one page chosen by pageIndex; the state array and the time, plate, driver and
         * order code arguments are sent with it as filters.
         */
        Observable<List<EmptyOrderBean>> getAllOrderListBeans(int pageIndex, JsonArray escapeStateBean, String carRecordsType, String startTime, String endTime, String carNumber,String driverName,String orderCode);
        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId);
        /**
         * percentage is an int here although EvaluateListBean offers a double, so callers convert
         * it first, e.g. (int) 95.0 is 95.
         */
        Observable<String> getCarFlowOrderEvaluateAddModel(String carFlowId, int starLevel, int percentage, String comment, String contents, String LevelDesc);
        Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel();
        Observable<Order_StartCar_Data> getCarFlowOrder_ClickStartCarModel(String orderId);
        /**
         * The mileage images and surcharges go as JsonArray next to the mileage string.
         */
        Observable<String> getCarFlowOrder_stateModel(String state, String orderId, String mileage, JsonArray mileageImageList, JsonArray surchargeList, boolean IsInherit);
        Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int dataOrigin);
        Observable<String> getmyOrderCancelModel(String orderId, String reason, String operation);
        Observable<NewOrderDetailsBean> getmyOrderDetailsModel(String CarFlowOrderId, String OrderModule,String processId);
        Observable<String> getOrderDriverGrabModel(String orderId, String grabCarCompanyId, String grabCarDepartmentId, String grabCarId);
        Observable<String> getOrderDispatchAuditModel(String orderId, int checkState, String cancelReason, JsonArray jsonArray, String checkRuleId);
        Observable<ShenPiBean> getShenPiModel(String orderId, int state, String content, String ruleId);
        Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId);
        /**
         * routeFormat is the text that postOrderRouteProjectListModel later hands back in
         * ReturnRouteBean.
         */
        Observable<String> postOrderRouteProjectAddModel(String orderId, String routeFormat);
        /**
         * Nineteen positional arguments, many of them adjacent Strings such as the needMark and
         * realMark coordinates, so a swapped pair still compiles; coordinates travel as Strings,
         * not numbers.
         */
        Observable<String> getOrderMarkAddModel(String orderId, String needMarkTitle, String realMarkFullAddress, String realMarkLng, String realMarkLat, String remarkTitle, String remarkContent, String remarkType, String winType, String carFlowOrderMarkId, JsonArray imageJsonArray,boolean isNoNeedMark, String needMarkSimpleAddress, String needMarkFullAddress, String needMarkLng, String needMarkLat, String linkName, String linkPhone, boolean isCompleted);
        Observable<List<CarRecordsBean>> getOrderStateLogListModel(String orderId, String OrderModule);
        Observable<MarkerDetailsBean> getOrderMarkModel(String orderMarkId);
        Observable<String> getUserSureGoCarModel(String carFlowOrderId, String operation, boolean IsInherit);
        /**
         * Sends a batch of positions in one JsonArray rather than one call per point.
         */
        Observable<String> PostPhoneLocationModel(JsonArray locationArray);
        Observable<TravelListBean> getTravelData(String deviceId, String startTimeFormat, String endTimeFormat, int type, String plateNumber);
        Observable<String> SetReadedModel(String sys_Notice_InfoId);
    }
}
