package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;

import rx.Observable;

import java.util.List;

/**
 * Not every Model call lines up with its Presenter entry and View callback in argument names,
 * order or count, so check each mapping by parameter name.
 */
public interface NewDriverMainContract {
    interface Model extends BaseModel {
        Observable<CarListBean> getCarListModel();
        Observable<CurStateBean> getCurStateModel();
        Observable<UserInfoBean> getUserInfo();
        Observable<String> getOrderCancleModel(int orderType,String orderId,String submitDict,String memo,double lat,double lng);
        Observable<String> getDeleteCarBindModel(String carId);
        Observable<String> getAddCarBindModel(String carId);
        Observable<CompanyDetailsBean> getCompanyModel(String companyId);
        Observable<String> getScanCodeModel(String code);
        Observable<String> getToReturnCarModel(String orderId,double lat,double lng);
        Observable<OutCarBean> getOutCarModel(String orderId, String carId, int orderType, String companyId, boolean receiptToOperationCompany, String receiptProvince, String receiptCity, String receiptCounty, String receiptAddress, String receiptMan, String receiptTelephone, String receiptRemark, int freightFeePayingMenod, String carLicenseImg, String carHeadImg, String isHasIcc, JsonObject imagesUrl, String outWorkProvince, String outWorkCity, boolean returnState, double lat, double lng, String orderNodeId, String nodeSubmitDict, JsonArray nodeImgs);
        Observable<RealCheckBean> getRealCheckInfoModel();
        Observable<String> geIsCanInCarModel(String carId);
        Observable<List<ChangeCompanyBean>> getChangeCompany();
        /**
         * speed is a String here but an int in NewOrderDetailsContract's getTravelData.
         */
        Observable<TravelListBean> getTravelData(String carId,String lastTime,String laseSystemTime,int loadDataType,String speed);
        Observable<String> getWorkflow_Order_Driver_GrabModel(String orderId,String loginToken,double lat,double lng);
        Observable<HaveNewNoticeBean> getPost_IsHaveNewModel();
        Observable<DriverOrderTaskCount> Workflow_Order_TaskCountModel();
        Observable<List<NewProcressMyOrderBean>> getWorkflow_Order_TaskPageListModel(int status,String orderNumber,int pageNo,boolean isCarorUser);
        Observable<List<AddTaskOrderBean>> Post_CloseTaskOrderModel(String orderId);
        Observable<String> Post_SwichTaskOrderModel(String orderId);
        Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String orderId);
        Observable<List<AddTaskOrderBean>> Post_AddTaskOrderModel(JsonArray ordersArr);
        /**
         * Coordinates come lng then lat here. The other Model calls in this contract take lat then
         * lng.
         */
        Observable<SubmitStartBean> postSubmitFastNodeModel(int step, boolean contactInfoState, String carId, String submitDict, String memo, String carLicenseImg, String carHeadImg, String isHasIcc, String provinceCode, String cityCode, int countyCode, String detailedAndStreet, String driverTelephone, String driverName, JsonObject imgsUrlDict, String currentNodeId, String nextNodeId, boolean isHasWorkTitleInfo, int orderProcessId, String orderId, String attachmentsUrl, JsonArray attachmentsArr, String signature, double lng, double lat, String timestamp);
        Observable<FastCurrentNodeBean> PostFast_CurrentNodeModel(String orderId);
        Observable<IsCanFastBean> getIsCanFastModel();
        Observable<List<AppModule>> Post_MenusModel();
        Observable<OtherUserId> OrderOtherUserIdBeanModel(String orderId, String userType);
        Observable<CarLatLngBean> getCarFlowPositionModel(String carId,int businessType);
        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String privilegeCodeStr);
        Observable<FildBean> DefaultValueModel(String orderId);
        Observable<String> PostSwitchCompanyValidModel(String companyId);
        Observable<String> setDefaultOrderCarType(String UserCode,String json);
        Observable<OrderStateListBean> getOrderStateListModel();
        Observable<String> ApplyChangeCarModel(String carId,String orderId,String reason,String picUrl,String newCarId);
        Observable<NewProcressMapDetailsBean> NormalProcess_OrderDetailSimpleModel(String orderId);
    }
    interface View extends BaseView {
        void returnCarListView(CarListBean msg);
        void returnCurStateView(CurStateBean msg);
        void getUserInfo(UserInfoBean msg);
        void returnMyOrderCancel(String msg,String id);
        void returnDeleteCarBindView(String msg);
        void returnAddCarBindView(String msg);
        void ReturnCompanyView(CompanyDetailsBean msg);
        void returnToReturnCarView(String orderId);
        void returnScanCodeView(String msg,String id);
        void returnErrorView(String msg,String id);
        void returnFailBean(String msg,String id);
        void returnOutCarView(int type,OutCarBean msg);
        void getRealCheckInfoView(RealCheckBean msg,String id);
        void returnIsCanInCarView(String msg);
        void returnIsCanInCarErrorView(String id);
        void getChangeCompanys(List<ChangeCompanyBean> list, String companyId);
        void drawTravel(TravelListBean lastDot,String id);
        void returnWorkflow_Order_Driver_GrabView(String msg);
        void returnIsHaveNewView(HaveNewNoticeBean mgs);
        void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount mgs);
        void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> list, int pageNo, String carOrUserID);
        void returnCloseTaskOrderView(List<AddTaskOrderBean> list);
        void returnSwichTaskOrderView(String msg);
        void returnRelationTaskOrderView(List<AddTaskOrderBean> list);
        void returnPost_AddTaskOrderView(List<AddTaskOrderBean> list);
        void returnSubmitFastNodeView(SubmitStartBean msg);
        void returnFast_CurrentNodeView(FastCurrentNodeBean data,String id);
        void returnIsCanFastView(IsCanFastBean data);
        void returnPost_MenusView(List<AppModule> list);
        void returnOtherUserIdBean(OtherUserId data);
        void returnCarFlowPosition(CarLatLngBean data);
        void returnIsHasPrivilege(IsHasWorkBeanchBean data,String msg);
        void returnDefaultValueView(FildBean child, String msg);
        void returnPostSwitchCompanyValidView(String msg);
        void returnDefaultOrderCarTypeView(String msg);
        void returnOrderStateListView(OrderStateListBean data);
        void ReturnApplyChangeCarView(String data);
        void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCarListPresenter();
        public abstract void getCurStatePresenter();
        public abstract void getUserInfo();
        public abstract void getOrderCanclePresenter(int orderType,String orderId,String submitDict,String memo,double lat,double lng);
        public abstract void getDeleteCarBindPresenter(String carId);
        public abstract void getAddCarBindPresenter(String carId);
        /**
         * This side names the argument carId, while getCompanyModel names it companyId.
         */
        public abstract void getCompanyPresenter(String carId);
        public abstract void getScanCodePresenter(String code);
        /**
         * Takes the same 25 arguments in the same order as getOutCarModel, so passing them through
         * by position keeps them aligned.
         */
        public abstract void getOutCarPresenter(String orderId, String carId, int orderType, String companyId, boolean receiptToOperationCompany, String receiptProvince, String receiptCity, String receiptCounty, String receiptAddress, String receiptMan, String receiptTelephone, String receiptRemark, int freightFeePayingMenod, String carLicenseImg, String carHeadImg, String isHasIcc, JsonObject imagesUrl, String outWorkProvince, String outWorkCity, boolean returnState, double lat, double lng,String orderNodeId, String nodeSubmitDict, JsonArray nodeImgs);
        /**
         * userId is not sent to the Model, whose call has no arguments. It comes back with the
         * result through getRealCheckInfoView.
         */
        public abstract void getRealCheckInfoPresenter(String userId);
        public abstract void PostIsCanInCarPresenter(String carId);
        /**
         * companyId is not sent to the Model. getChangeCompanys receives it back next to the list.
         */
        public abstract void getChangeCompany(String companyId);

        /**
         * The order differs from the Model's getTravelData: speed comes before loadDataType here,
         * and loadDataType comes first there. id never reaches the Model and is handed back
         * through drawTravel.
         */
        public abstract void getTravelData(String carId,String lastTime,String laseSystemTime,String speed,int loadDataType,String id);
        /**
         * The second argument is named carId here but loginToken in
         * getWorkflow_Order_Driver_GrabModel.
         */
        public abstract void getWorkflow_Order_Driver_GrabPresenter(String orderId,String carId,double lat,double lng);
        public abstract void PostIsHaveNewPresenter();
        public abstract void getWorkflow_Order_TaskCountPresenter();
        /**
         * type and carOrUserID exist only on this side. The View callback takes pageNo and
         * carOrUserID next to the list, so a response can be tied to the request that produced it.
         */
        public abstract void getWorkflow_Order_TaskPageListPresenter(int status,String orderNumber,int pageNo,int type,String carOrUserID,boolean isCarorUser);
        public abstract void getCloseTaskOrderPresenter(String orderId);
        public abstract void getSwichTaskOrderPresenter(String orderId);
        public abstract void getAddRelationTaskOrderPresenter(String orderId);
        public abstract void getPost_AddTaskOrderPresenter(JsonArray arr);
        /**
         * lat comes before lng here, while postSubmitFastNodeModel takes lng before lat. Both are
         * doubles, so passing them through by position compiles but swaps the coordinates.
         */
        public abstract void getSubmitFastNodePresenter(int step, boolean contactInfoState, String carId, String submitDict, String memo, String carLicenseImg, String carHeadImg, String isHasIcc, String provinceCode, String cityCode, int countyCode, String detailedAndStreet, String driverTelephone, String driverName, JsonObject imgsUrlDict, String currentNodeId, String nextNodeId, boolean isHasWorkTitleInfo, int orderProcessId, String orderId, String attachmentsUrl, JsonArray attachmentsArr, String signature, double lat, double lng, String timestamp);
        /**
         * currentId is meant for the View. returnFast_CurrentNodeView takes an id next to the node
         * data.
         */
        public abstract void getFast_CurrentNodePresenter(String orderId,String currentId);
        public abstract void getIsCanFastPresenter();
        public abstract void Post_MenusModelPresenter();
        public abstract void getOrderOtherUserIdBean(String orderId, String userType, String id);
        public abstract void getCarFlowPositionBean(String carId,int businessType);
        public abstract void IsHasPrivilegePresenter(String privilegeCodeStr);
        /**
         * This side names the argument orderType, while DefaultValueModel names it orderId.
         */
        public abstract void DefaultValuePresenter(String orderType);
        public abstract void PostSwitchCompanyValidPresenter(String companyId);
        /**
         * Only UserCode and json have Model counterparts. msg appears only on this side.
         */
        public abstract void setDefaultOrderCarType(String UserCode,String json,String msg);
        public abstract void getOrderStateListPresenter();
        /**
         * This side names the coordinates lcoationX and locationY. getToReturnCarModel names them
         * lat and lng, in that order.
         */
        public abstract void PostToReturnCarPresenter(String orderId,double lcoationX,double locationY);
        public abstract void ApplyChangeCarPresenter(String carId,String orderId,String remark,String picUrl,String newCarId);
        public abstract void NormalProcess_OrderDetailSimplePresenter(String orderId);
    }
}
