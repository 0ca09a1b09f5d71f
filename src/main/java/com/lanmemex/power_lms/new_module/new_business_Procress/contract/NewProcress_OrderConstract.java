package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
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
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;

import rx.Observable;

import java.util.List;

/**
 * 用车流程 订单管理  流程审批的契约
 */

public interface NewProcress_OrderConstract {

    /**
     * Each method takes the raw request fields and yields an Observable of the reply type. The presenter
     * methods below are not one-to-one copies of these, so check both signatures when adding a
     * parameter. Coordinates are doubles in the cancel, confirm, return-car and grab calls but
     * Strings for departure and receive points. processInstanceId is an int in most calls but a
     * String for node logs and car change.
     */
    public interface Model extends BaseModel {

        //客户详情  公司
        Observable<CompanyDetailsBean> getCompanyModel(String companyId);

        //新建订单     流程发起订单  必须乘车人   选择申请人  用车人
        Observable<OutCarBean> getOutCarModel(String title, int type, String reason, boolean isUrgent, String startPosition, String endPosition, String startTime, String endTime, String passengers, String approverIds, String transportId, int sourceType, String sourceNo, String customerName, String customerNo, JsonObject customerObj, String departureLongitude, String departureLatitude, boolean useBack, double finishFrom, double finishTo, String useId, String companyId, JsonArray imgsArray);

        //申请改派
        Observable<String> ApplyChangeCarModel(String transportId, String carPlateNo, String remark, String assignAddress, String approverId);

        //获取车辆
        Observable<CarListBean> getCarListModel();

        //订单取消
        Observable<String> getOrderCancleModel(int type, String transportId, String userId, String counts, double finishLongitude, double finishLatitude);

        //确认用车人
        Observable<String> getConfirm_UseUserModel(String contactName, double finishLongitude, double finishLatitude);

        //订单提交节点
        Observable<SubmitStartBean> postSubmitFastNodeModel(int nodeUpdate, boolean isDriver, String transportId, String nodeName, String nextNodeName, String eventName, String remark, String changeNodeName, String contact, String taskId, int requireModifiedTotalDay, String receiveAddress, String receiveLongitude, String receiveLatitude, JsonObject params, String formData, String files, boolean useCar, int carTypeRequirement, String completeTimeFrom, String completeTimeTo, JsonArray touchImgArray, String expand,double dispatchingLongitude,double dispatchingLatitude,String carPlateNo);

        //订单状态查询
        Observable<OrderStateListBean> getOrderStateListModel(int processInstanceId);

        //确认还车
        Observable<String> getConfirmReturnCarModel(String transportId, int endMileage, String remark, double finishLongitude, double finishLatitude);


        //节点日志
        Observable<List<NodeLogsBean>> getNormal_OrderNodeLogListModel(String processInstanceId);

        //权限判断
        Observable<IsPermissionBean> getIsPermissionModel(int processInstanceId);



        //获取车辆实时位置
        Observable<CarLatLngBean> getCarFlowPositionModel(String transportId, int type);

        //获取订单费用信息
        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String transportId);
        //提交评价的内容
        Observable<String> getCarFlowOrderEvaluateAddModel(String transportId, int score, int tailgating, String eventTypes, String remark, String photoUrls);
        //获取评价标签
        Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel();
        //上传手机号码 查询归属地
        Observable<String> PostPhoneLocationModel(JsonArray phones);
        //车辆添加
        Observable<String> getAddCarBindModel(String data);
        //添加调度的数据
        Observable<String> getAddPlanDispatchModel(String transportId, JsonArray items);
        //获取关联任务单列表
        Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String driverId);
        //获取调度前的数据
        Observable<List<PlanDispatchBeforeBean>> getPlanDispatchBeforeModel(String transportId, int dispatchId);
        //删除调度
        Observable<String> getPlanDispatchRemoveModel(String id);
        //路线方案列表
        Observable<ReturnRouteBean> postOrderRouteProjectListModel(String transportId);
        //添加路线方案
        Observable<String> postOrderRouteProjectAddModel(String transportId, String routeJson);
        //查询轨迹
        Observable<OutCarOrderDetailsTravelBean> QueryTravelListModel(String transportId);

        //轨迹查询
        Observable<TravelListBean> getTravelData(String carPlateNO, String key, String service,int page,String start_time);
        //抢单
        Observable<String> getWorkflow_Order_Driver_GrabModel(String transportId,String carPlateNO,double longitude ,double latitude);
        //设置已读
        Observable<String> SetReadedModel(String id);
        //流程详情
        Observable<NewProcressMapDetailsBean>  NormalProcess_OrderDetailSimpleModel(String transportId,int type);

        //审核
        Observable<String> NormalProcess_CheckOrderModel(String transportId,String carPlateNo,JsonObject params,JsonObject carFile,JsonArray imgsArray);

        //首页的列表
        Observable<List<NewProcressMyOrderBean>> WorkFlow_MyOrder_PageListModel(int isWaitApproval, String title,int page,String sorts,int processInstanceId,int customerType,boolean isDriver);

        //订单的详情
        Observable<NewProcressOrderDetailsBean> getWorkflow_OrderModel(String transportId);

        //未完成订单提示
        Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int processInstanceId,boolean isDriver,int taskId);

        //换车
        Observable<String> Post_ChangeCarModel(String carPlateNo, String processInstanceId, String carPlateNewId, String carPlateName, String remark,String assignStartTime,String assignEndTime,boolean urgentProcess);
    }

    /**
     * Bound to this contract's View and Model through BasePresenter. Every method returns void, so
     * results can reach the screen only through the View callbacks below.
     */
    public abstract class  Presenter extends BasePresenter<View,Model> {

        public abstract void getCompanyPresenter(String id);

        /**
         * Same 24 parameters, in the same order, as getOutCarModel. returnOutCarView also receives
         * an int type alongside the result.
         */
        public abstract void getOutCarPresenter(String title, int type, String reason, boolean isUrgent, String startPosition, String endPosition, String startTime, String endTime, String passengers, String approverIds, String transportId, int sourceType, String sourceNo, String customerName, String customerNo, JsonObject customerObj, String departureLongitude, String departureLatitude, boolean useBack, double finishFrom, double finishTo, String useId, String companyId, JsonArray imgsArray);

        public abstract void ApplyChangeCarPresenter(String transportId, String carPlateNo, String remark, String assignAddress, String approverId);

        public abstract void getCarListPresenter();

        public abstract void getOrderCanclePresenter(int type, String transportId, String userId, String counts, double finishLongitude, double finishLatitude);

        /**
         * Takes UseCarUserId in addition to the three fields that getConfirm_UseUserModel accepts.
         */
        public abstract void getConfirm_UseUserPresenter(String contactName, double finishLongitude, double finishLatitude, String UseCarUserId);

        /**
         * Same 26 parameters, in the same order, as postSubmitFastNodeModel, except that the last
         * is spelled carPlateNO here. Receive coordinates are Strings while dispatching
         * coordinates are doubles.
         */
        public abstract void getSubmitFastNodePresenter(int nodeUpdate, boolean isDriver, String transportId, String nodeName, String nextNodeName, String eventName, String remark, String changeNodeName, String contact, String taskId, int requireModifiedTotalDay, String receiveAddress, String receiveLongitude, String receiveLatitude, JsonObject params, String formData, String files, boolean useCar, int carTypeRequirement, String completeTimeFrom, String completeTimeTo, JsonArray touchImgArray, String expand,double dispatchingLongitude, double dispatchingLatitude, String carPlateNO);

        public abstract void getOrderStateListPresenter(int processInstanceId);

        public abstract void PostIsPermissionPresenter(int processInstanceId);

        /**
         * The parameter is named transportId, while getNormal_OrderNodeLogListModel takes a String
         * processInstanceId.
         */
        public abstract void getNormal_OrderNodeLogListBean(String transportId);

        /**
         * Named carPlateNo and actualCarType here, while the model method names the same positions
         * transportId and type.
         */
        public abstract void getCarFlowPositionBean(String carPlateNo, int actualCarType);

        public abstract void getCarFlowOrderCostPresenter(String transportId);

        public abstract void getPhoneLocationPresenter(JsonArray unique);

        public abstract void getAddCarBindPresenter(String data);

        public abstract  void getAddPlanDispatchPresenter(String transportId, JsonArray dispatchingList);

        /**
         * Named workflowId here, but driverId in AddRelationTaskOrderModel.
         */
        public abstract void getAddRelationTaskOrderPresenter(String workflowId);

        public abstract void getPlanDispatchBeforePresenter(String transportId, int dispatchId);

        public abstract void getPlanDispatchRemovePresenter(String id);

        public abstract void getQueryTravelListPresenter(String transportId);

        /**
         * Takes pageSize, isProcessed and type, which the model's getTravelData has no parameters
         * for. drawTravel then receives overSpeed, total and startCarRobFlag besides the track
         * list.
         */
        public abstract void getTravelData(String carPlateNO, String key, String service, int page, int pageSize, int isProcessed, int type, String startTime);

        /**
         * The model call needs only transportId. The start point, end point and markers have the
         * same types as the extra parameters of returnOrderRouteProjectList, so they can be handed
         * back together with the route list.
         */
        public abstract void getOrderRouteProjectListPresenter(String transportId, LatLng startLon, LatLng endLon, List<NewProcressMapDetailsBean.MarkListBean> markListBeans);

        public abstract void getOrderRouteProjectAddPresenter(String transportId, String routeJson);

        public abstract void getWorkflow_Order_Driver_GrabPresenter(String transportId,String carPlateNO,double longitude,double latitude);

        public abstract void SetReadedPresenter(String id);

        /**
         * carPlateNo has no counterpart in NormalProcess_OrderDetailSimpleModel, which takes only
         * transportId and type.
         */
        public abstract void NormalProcess_OrderDetailSimplePresenter(String transportId,String carPlateNo,int type);

        /**
         * taskId has no counterpart in NormalProcess_CheckOrderModel.
         */
        public abstract void NormalProcess_CheckOrderPresenter(String transportId,String carPlateNo,String taskId,JsonObject params,JsonObject carFile,JsonArray imgsArray);

        public abstract void getCarFlowOrderEvaluateListPresenter();

        /**
         * Takes pageSize but not customerType, whereas WorkFlow_MyOrder_PageListModel takes
         * customerType and no pageSize. The order also differs: processInstanceId comes after
         * pageSize here.
         */
        public abstract void WorkFlow_MyOrder_PageListPresenter(int isWaitApproval, String title,int page,String sorts,int pageSize,int processInstanceId,boolean isDriver);

        public abstract void getCarFlowOrderEvaluateAddPresenter(String transportId, int score, int tailgating, String eventTypes, String remark, String photoUrls);

        //得到详情
        public abstract void getWorkflow_OrderPresenter(String getWorkflow);

        public abstract void Order_NoFinishTipPresenter(int processInstanceId,boolean isDriver,int taskId);

        /**
         * Coordinates come latitude first here, while getConfirmReturnCarModel takes longitude
         * then latitude. That model call also takes endMileage and remark instead of type and
         * carPlateNo, so check the order when wiring the two.
         */
        public abstract void PostConfirmReturnCarPresenter(String transportId,int type,String carPlateNo,double latitude,double longitude);

        /**
         * Same eight parameters, in the same order, as Post_ChangeCarModel, with processInstanceId
         * as a String.
         */
        public abstract void Post_ChangeCarModelPresenter(String carPlateNo, String processInstanceId, String carPlateNewId, String carPlateName, String remark,String assignStartTime,String assignEndTime,boolean urgentProcess);


    }

    /**
     * Callbacks through which the presenter hands results to the screen. returnErrorView takes an
     * errorCode and message. returnMyOrderCancel and returnNormalProcess_CheckOrderView also carry
     * an errorCode, and phone location has its own returnPostPhoneLocationErrorView.
     */
    public interface View extends BaseView {

        void ReturnCompanyView(CompanyDetailsBean companyBean);

        void returnErrorView(String errorCode, String message);

        void returnOutCarView(int type, OutCarBean outCarBean);

        void ReturnApplyChangeCarView(String data);

        void returnCarListView(CarListBean carListBean);

        void returnChangeCarView(String o1);

        void returnOrderStateListView(OrderStateListBean orderStateListBean);

        void returnWorkflow_Order_Driver_GrabView(String data);

        void returnSubmitFastNodeView(SubmitStartBean submitStartBean);

        void returnConfirmReturnCarView(String o1);

        void returnRelationTaskOrderView(List<AddTaskOrderBean> beans);

        void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> beans);

        void returnPlanDispatchRemoveView(String data);

        void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean outCarOrderDetailsTravelBean);

        void returnCarFlowOrderCostBean(CarFlowOrderCostBean carFlowOrderCostBean);

        void drawTravel(TravelListBean travelListBean, int overSpeed, int total, int startCarRobFlag);

        void returnCarFlowPosition(CarLatLngBean carLatLngBean);

        void returnNormal_OrderNodeLogList(List<NodeLogsBean> nodeLogsBeans);

        void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list);

        /**
         * Takes no arguments, unlike the other result callbacks, so nothing from the
         * getCarFlowOrderEvaluateAddModel reply reaches the screen through it.
         */
        void returnCarFlowOrderEvaluateAdd();

        void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean newProcressMapDetailsBean, String data);

        void returnMyOrderCancel(String errorCode, String o1);

        void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> newProcressMyOrderBean, String data);

        void returnWorkflow_OrderView(NewProcressOrderDetailsBean newProcressOrderDetailsBean);

        void returnNormalProcess_CheckOrderView(String errorCode, String message);

        void returnOrder_NoFinishTip(OrderNoFinishTipBean other);

        void returnAddPlanDispatchView(String message);

        void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng startLon, LatLng endLon, List<NewProcressMapDetailsBean.MarkListBean> markListBeans);

        void returnPostPhoneLocationView(String data);

        void returnPostPhoneLocationErrorView(String errorMessage);

        void returnIsPermissionView(IsPermissionBean isPermissionBean);

        void returnAddCarBindView(String message);

        void returnOrderRouteProjectAdd(String o1);

        void returnSetReadedView(String data);
    }
}
