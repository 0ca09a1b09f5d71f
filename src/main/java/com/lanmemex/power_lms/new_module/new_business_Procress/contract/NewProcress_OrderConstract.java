/*
 * Declares the model-view-presenter contract for the workflow order screens: creating and
 * submitting orders, cancelling them, reassigning cars, dispatch, routes, tracks, cost, evaluation
 * and the order lists. A screen calls one of Presenter's abstract void methods. The matching Model
 * method returns an rx Observable of a reply bean, a list or a String, and the outcome reaches the
 * screen through a View callback. Presenter is typed over this interface's own View and Model
 * through BasePresenter. Some presenter methods take values that the model call has no parameter
 * for, such as type, index or map points, and the matching View callback declares parameters for
 * those values.
 */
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
     * parameter. Coordinates are always doubles.
     */
    public interface Model extends BaseModel {

        //客户详情  公司
        Observable<CompanyDetailsBean> getCompanyModel(String companyId);

        //新建订单     流程发起订单  必须乘车人   选择申请人  用车人
        Observable<OutCarBean> getOutCarModel(String orderId, int nodeCode, String nodeName, boolean isConfirm, String carId, String nodeId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, double phoneLng, double phoneLat, String MarkNote, String MarkType, JsonArray MarkImages);

        //申请改派
        Observable<String> ApplyChangeCarModel(String OrderId, String NewCarId, String PlateNumber, String ChangeTime, String Reason);

        //获取车辆
        Observable<CarListBean> getCarListModel();

        //订单取消
        Observable<String> getOrderCancleModel(int Type, String OrderId, String CancelReason, String operation, double phoneLng, double phoneLat);

        //确认用车人
        Observable<String> getConfirm_UseUserModel(String OrderId, double Latitude, double Longitude);

        //订单提交节点
        Observable<SubmitStartBean> postSubmitFastNodeModel(int ButtonType, boolean IsEndLoop, String NodeId, String orderId, String carId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, int nodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String nodeName,double phoneLng,double phoneLat,String markId);

        //订单状态查询
        Observable<OrderStateListBean> getOrderStateListModel(int orderModule);

        //确认还车
        Observable<String> getConfirmReturnCarModel(String orderId, int state, String reason, double phoneLng, double phoneLat);


        //节点日志
        Observable<List<NodeLogsBean>> getNormal_OrderNodeLogListModel(String OrderId);

        //权限判断
        Observable<IsPermissionBean> getIsPermissionModel(int PermissionType);



        //获取车辆实时位置
        Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int dataOrigin);

        //获取订单费用信息
        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId);
        //提交评价的内容
        Observable<String> getCarFlowOrderEvaluateAddModel(String Workflow_OrderId, int StarLevel, int Percentage, String Comment, String Contents, String LevelDesc);
        //获取评价标签
        Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel();
        //上传手机号码 查询归属地
        Observable<String> PostPhoneLocationModel(JsonArray PhoneLocationList);
        //车辆添加
        Observable<String> getAddCarBindModel(String PlateNumber);
        //添加调度的数据
        Observable<String> getAddPlanDispatchModel(String OrderId, JsonArray CarList);
        //获取关联任务单列表
        Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String orderId);
        //获取调度前的数据
        Observable<List<PlanDispatchBeforeBean>> getPlanDispatchBeforeModel(String orderId, int orderModule);
        //删除调度
        Observable<String> getPlanDispatchRemoveModel(String childOrderId);
        //路线方案列表
        Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId);
        //添加路线方案
        Observable<String> postOrderRouteProjectAddModel(String orderId, String routeFormat);
        //查询轨迹
        Observable<OutCarOrderDetailsTravelBean> QueryTravelListModel(String Workflow_OrderId);

        //轨迹查询
        Observable<TravelListBean> getTravelData(String CarOrDriverId, String beginTime, String endTime,int dataOrigin,String plateNumber);
        //抢单
        Observable<String> getWorkflow_Order_Driver_GrabModel(String OrderId,String GrabCarId,double lat ,double lng);
        //设置已读
        Observable<String> SetReadedModel(String Sys_Notice_InfoId);
        //流程详情
        Observable<NewProcressMapDetailsBean>  NormalProcess_OrderDetailSimpleModel(String orderId,int Module);

        //审核
        Observable<String> NormalProcess_CheckOrderModel(String OrderId,String NodeId,JsonObject CheckModel,JsonObject DispatchModel,JsonArray FormModel);

        //首页的列表
        Observable<List<NewProcressMyOrderBean>> WorkFlow_MyOrder_PageListModel(int OrderState, String OrderId,int PageIndex,String type,int OrderModule,int StateType,boolean IsNeedToDo);

        //订单的详情
        Observable<NewProcressOrderDetailsBean> getWorkflow_OrderModel(String Workflow_OrderId);

        //未完成订单提示
        Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int Type,boolean IsList,int PageIndex);

        //换车
        Observable<String> Post_ChangeCarModel(String ID, String OrderId, String DriverStaffId, String NewCarId, String PlateNumber,String ChangeTime,String Reason,boolean IsAgree);
    }

    /**
     * Concrete presenters implement every abstract method below. Each starts a request and returns
     * nothing, so results arrive only through View callbacks.
     */
    public abstract class  Presenter extends BasePresenter<View,Model> {

        /**
         * The id is the value for getCompanyModel's companyId; ReturnCompanyView takes the
         * CompanyDetailsBean that model yields.
         */
        public abstract void getCompanyPresenter(String id);

        /**
         * Same 24 parameters, in the same order, as getOutCarModel. returnOutCarView also receives
         * nodeCode alongside the result.
         */
        public abstract void getOutCarPresenter(String orderId, int nodeCode, String nodeName, boolean isConfirm, String carId, String nodeId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, double phoneLng, double phoneLat, String MarkNote, String MarkType, JsonArray MarkImages);

        /**
         * Takes the same five Strings, in the same order, as ApplyChangeCarModel, whose String
         * reply matches ReturnApplyChangeCarView's parameter.
         */
        public abstract void ApplyChangeCarPresenter(String OrderId, String NewCarId, String PlateNumber, String ChangeTime, String Reason);

        /**
         * Takes no input, like getCarListModel, whose CarListBean reply is the parameter type of
         * returnCarListView.
         */
        public abstract void getCarListPresenter();

        /**
         * Takes the same six parameters, in the same order, as getOrderCancleModel, with longitude
         * before latitude. returnMyOrderCancel also has an operation parameter beside the message.
         */
        public abstract void getOrderCanclePresenter(int Type, String OrderId, String CancelReason, String operation, double phoneLng, double phoneLat);

        /**
         * Takes orderState in addition to the three fields that getConfirm_UseUserModel accepts.
         */
        public abstract void getConfirm_UseUserPresenter(String orderId, double latitude, double longitude, String orderState);

        /**
         * Same 26 parameters, in the same order, as postSubmitFastNodeModel.
         */
        public abstract void getSubmitFastNodePresenter(int ButtonType, boolean IsEndLoop, String NodeId, String orderId, String carId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, int nodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String nodeName,double phoneLng, double phoneLat, String markId);

        /**
         * orderModule is the only input of getOrderStateListModel; returnOrderStateListView takes
         * its OrderStateListBean.
         */
        public abstract void getOrderStateListPresenter(int orderModule);

        /**
         * PermissionType goes to getIsPermissionModel, and returnIsPermissionView takes the
         * IsPermissionBean that comes back.
         */
        public abstract void PostIsPermissionPresenter(int PermissionType);

        /**
         * Although its name ends in Bean, this is a request method that returns nothing. It pairs
         * with getNormal_OrderNodeLogListModel, and returnNormal_OrderNodeLogList takes the
         * resulting list.
         */
        public abstract void getNormal_OrderNodeLogListBean(String OrderId);

        /**
         * carId and dataOrigin match getCarFlowPositionModel exactly; returnCarFlowPosition takes
         * the CarLatLngBean reply.
         */
        public abstract void getCarFlowPositionBean(String carId, int dataOrigin);

        /**
         * orderId feeds getCarFlowOrderCostModel; returnCarFlowOrderCostBean is the success
         * callback by type.
         */
        public abstract void getCarFlowOrderCostPresenter(String orderId);

        /**
         * The JsonArray is handed to PostPhoneLocationModel, whose String reply matches
         * returnPostPhoneLocationView.
         */
        public abstract void getPhoneLocationPresenter(JsonArray PhoneLocationList);

        /**
         * The plate number is the only input of getAddCarBindModel; returnAddCarBindView takes a
         * String message.
         */
        public abstract void getAddCarBindPresenter(String PlateNumber);

        /**
         * The parameter is named orderId here but OrderId in getAddPlanDispatchModel. CarList is a
         * JsonArray, so the caller builds the car entries before calling.
         */
        public abstract  void getAddPlanDispatchPresenter(String orderId, JsonArray CarList);

        /**
         * Pairs with AddRelationTaskOrderModel, whose name lacks the get prefix;
         * returnRelationTaskOrderView takes the resulting list.
         */
        public abstract void getAddRelationTaskOrderPresenter(String orderId);

        /**
         * Same two parameters, in the same order, as getPlanDispatchBeforeModel;
         * returnPlanDispatchBeforeView takes the list it yields.
         */
        public abstract void getPlanDispatchBeforePresenter(String orderId, int orderModule);

        /**
         * Takes a child order id, not the parent orderId used by the other dispatch calls,
         * matching getPlanDispatchRemoveModel.
         */
        public abstract void getPlanDispatchRemovePresenter(String childOrderId);

        /**
         * The orderId here fills QueryTravelListModel's Workflow_OrderId;
         * ReturnQueryTravelListView takes the OutCarOrderDetailsTravelBean.
         */
        public abstract void getQueryTravelListPresenter(String orderId);

        /**
         * Takes type, index and allListSize, which the model's getTravelData has no parameters
         * for. drawTravel then receives them besides the track list.
         */
        public abstract void getTravelData(String CarOrDriverId, String beginTime, String endTime, int type, int index, int allListSize, int dataOrigin, String plateNumber);

        /**
         * The model call needs only orderId. The start point, end point and markers have the
         * same types as the extra parameters of returnOrderRouteProjectList, so they can be handed
         * back together with the route list.
         */
        public abstract void getOrderRouteProjectListPresenter(String orderId, LatLng startpoint, LatLng endpoint, List<NewProcressMapDetailsBean.MarkListBean> tjdAdapterList);

        /**
         * Same two Strings as postOrderRouteProjectAddModel; returnOrderRouteProjectAdd takes a
         * String message.
         */
        public abstract void getOrderRouteProjectAddPresenter(String orderId, String routeFormat);

        /**
         * Coordinates come latitude first, then longitude, as in
         * getWorkflow_Order_Driver_GrabModel. This is the reverse of the cancel and submit
         * methods, which take phoneLng before phoneLat, so swapping them compiles without error.
         */
        public abstract void getWorkflow_Order_Driver_GrabPresenter(String OrderId,String GrabCarId,double lat,double lng);

        /**
         * Pairs with SetReadedModel; returnSetReadedView takes its String reply.
         */
        public abstract void SetReadedPresenter(String Sys_Notice_InfoId);

        /**
         * type has no counterpart in NormalProcess_OrderDetailSimpleModel, which takes only
         * orderId and Module.
         */
        public abstract void NormalProcess_OrderDetailSimplePresenter(String orderId,String type,int Module);

        /**
         * type has no counterpart in NormalProcess_CheckOrderModel.
         */
        public abstract void NormalProcess_CheckOrderPresenter(String type,String orderId,String NodeId,JsonObject CheckModel,JsonObject DispatchModel,JsonArray FormModel);

        /**
         * Takes no input, like getCarFlowOrderEvaluateListModel, and
         * returnCarFlowOrderEvaluateListBean takes the tag list.
         */
        public abstract void getCarFlowOrderEvaluateListPresenter();

        /**
         * Same seven parameters, in the same order, as WorkFlow_MyOrder_PageListModel.
         */
        public abstract void WorkFlow_MyOrder_PageListPresenter(int OrderState, String OrderId,int PageIndex,String type,int OrderModule,int StateType,boolean IsNeedToDo);

        /**
         * Same six parameters, in the same order, as getCarFlowOrderEvaluateAddModel. The model
         * yields a String, but returnCarFlowOrderEvaluateAdd takes no argument.
         */
        public abstract void getCarFlowOrderEvaluateAddPresenter(String Workflow_OrderId, int StarLevel, int Percentage, String Comment, String Contents, String LevelDesc);

        //得到详情
        public abstract void getWorkflow_OrderPresenter(String workflowOrderId);

        /**
         * Same three parameters as Order_NoFinishTipModel, with IsList and PageIndex passed beside
         * Type; returnOrder_NoFinishTip takes the bean.
         */
        public abstract void Order_NoFinishTipPresenter(int Type,boolean IsList,int PageIndex);

        /**
         * Same five parameters, in the same order, as getConfirmReturnCarModel.
         */
        public abstract void PostConfirmReturnCarPresenter(String orderId,int state,String reason,double phoneLng,double phoneLat);

        /**
         * Same eight parameters, in the same order, as Post_ChangeCarModel.
         */
        public abstract void Post_ChangeCarModelPresenter(String ID, String OrderId, String DriverStaffId, String NewCarId, String PlateNumber,String ChangeTime,String Reason,boolean IsAgree);


    }

    /**
     * Callbacks through which the presenter hands results to the screen. returnErrorView takes the
     * message and a type naming the failed call, and phone location has its own
     * returnPostPhoneLocationErrorView.
     */
    public interface View extends BaseView {

        void ReturnCompanyView(CompanyDetailsBean companyBean);

        void returnErrorView(String message, String type);

        /**
         * nodeCode comes first here, while in getOutCarPresenter it is the second parameter, after
         * orderId.
         */
        void returnOutCarView(int nodeCode, OutCarBean outCarBean);

        void ReturnApplyChangeCarView(String data);

        void returnCarListView(CarListBean carListBean);

        /**
         * Takes a String message, which is the reply type of Post_ChangeCarModel. The other
         * change-car call has its own ReturnApplyChangeCarView.
         */
        void returnChangeCarView(String msg);

        void returnOrderStateListView(OrderStateListBean orderStateListBean);

        void returnWorkflow_Order_Driver_GrabView(String data);

        /**
         * Takes SubmitStartBean, the reply type of postSubmitFastNodeModel.
         */
        void returnSubmitFastNodeView(SubmitStartBean submitStartBean);

        void returnConfirmReturnCarView(String msg);

        void returnRelationTaskOrderView(List<AddTaskOrderBean> beans);

        void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> beans);

        void returnPlanDispatchRemoveView(String data);

        void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean outCarOrderDetailsTravelBean);

        void returnCarFlowOrderCostBean(CarFlowOrderCostBean carFlowOrderCostBean);

        void drawTravel(TravelListBean travelListBean, int type, int index, int allListSize);

        void returnCarFlowPosition(CarLatLngBean carLatLngBean);

        void returnNormal_OrderNodeLogList(List<NodeLogsBean> nodeLogsBeans);

        void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list);

        /**
         * Takes no argument, so any String the evaluation model call yields is not part of this
         * callback's signature.
         */
        void returnCarFlowOrderEvaluateAdd();

        /**
         * type is the same String parameter that NormalProcess_OrderDetailSimplePresenter takes,
         * so one screen can issue several detail requests and tell the results apart.
         */
        void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean newProcressMapDetailsBean, String type);

        void returnMyOrderCancel(String msg, String operation);

        /**
         * type has the same String type as the type parameter of
         * WorkFlow_MyOrder_PageListPresenter.
         */
        void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> newProcressMyOrderBean, String type);

        void returnWorkflow_OrderView(NewProcressOrderDetailsBean newProcressOrderDetailsBean);

        /**
         * The second String, type, is the same type as the first parameter of
         * NormalProcess_CheckOrderPresenter.
         */
        void returnNormalProcess_CheckOrderView(String msg, String type);

        void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean);

        void returnAddPlanDispatchView(String message);

        /**
         * The last three parameters have the same types, in the same order, as the last three of
         * getOrderRouteProjectListPresenter.
         */
        void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng startpoint, LatLng endpoint, List<NewProcressMapDetailsBean.MarkListBean> markListBeans);

        void returnPostPhoneLocationView(String data);

        /**
         * Takes only a message, unlike returnErrorView, which also takes a type.
         */
        void returnPostPhoneLocationErrorView(String errorMessage);

        void returnIsPermissionView(IsPermissionBean isPermissionBean);

        void returnAddCarBindView(String message);

        void returnOrderRouteProjectAdd(String msg);

        /**
         * Takes the String reply type of SetReadedModel.
         */
        void returnSetReadedView(String data);
    }
}
