/*
 * Declares the Model, View and Presenter for a screen covering car lists and car binding, current
 * state, user and company info, order cancel and return, out-car and fast-node submissions, task
 * order lists, menus, travel tracks, privileges and default values. Every Model method returns an
 * rx Observable, every Presenter method is void, and each result is declared to arrive through the
 * View callback paired with it by name. Several Presenter methods take an extra argument, such as
 * Type, Operate, id or allOrderSize, that the Model never sees, and several callbacks take it back
 * so a result can be matched to its request.
 */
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

public interface NewDriverMainContract {
    /**
     * Every method returns an rx Observable. Eleven of them carry a bare String rather than a
     * bean, so those calls yield no typed data.
     */
    interface Model extends BaseModel {
        Observable<CarListBean> getCarListModel();
        Observable<CurStateBean> getCurStateModel();
        Observable<UserInfoBean> getUserInfo();
        /**
         * Coordinates go longitude first, then latitude. returnMyOrderCancel takes operation next
         * to the message, so the screen can see which operation a reply answers.
         */
        Observable<String> getOrderCancleModel(int type,String orderId,String cancelReason,String operation,double phoneLng,double phoneLat);
        /**
         * A binding is removed by carId but added, on the next line, by PlateNumber, so the two
         * calls do not take the same key.
         */
        Observable<String> getDeleteCarBindModel(String carId);
        Observable<String> getAddCarBindModel(String PlateNumber);
        Observable<CompanyDetailsBean> getCompanyModel(String companyId);
        /**
         * returnScanCodeView takes the scanned Content back next to the message.
         */
        Observable<String> getScanCodeModel(String Content);
        Observable<String> getToReturnCarModel(String OrderId,double phoneLng,double phoneLat);
        /**
         * Takes twenty-five positional parameters, many of them consecutive Strings such as
         * CarUsage through DriverStaffId, so a swapped argument still compiles. getOutCarPresenter
         * lists them in the same order, and returnOutCarView takes NodeCode back with the result.
         * Mileage is a String, while MileageUrl is a JsonObject and MarkImages a JsonArray.
         */
        Observable<OutCarBean> getOutCarModel(String nodeType, String OrderId, int NodeCode, String NodeName, boolean IsConfirm, String CarId, String NodeId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd, int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle, String ReasonContent, boolean IsSkip, double PhoneLng, double PhoneLat, String MarkNote, String MarkType, JsonArray MarkImages);
        Observable<RealCheckBean> getRealCheckInfoModel();
        Observable<String> geIsCanInCarModel(String OutCarId);
        Observable<List<ChangeCompanyBean>> getChangeCompany();
        Observable<TravelListBean> getTravelData(String DeviceId,String StartTime,String EndTime,int DataOrigin,String PlateNumber);
        /**
         * Here lat comes before lng. This is the reverse of getOrderCancleModel,
         * getToReturnCarModel, getOutCarModel and postSubmitFastNodeModel, which all put longitude
         * first.
         */
        Observable<String> getWorkflow_Order_Driver_GrabModel(String OrderId,String GrabCarId,double lat,double lng);
        Observable<HaveNewNoticeBean> getPost_IsHaveNewModel();
        Observable<DriverOrderTaskCount> Workflow_Order_TaskCountModel();
        /**
         * Paged by PageIndex. The plain List result carries no total count or page information of
         * its own.
         */
        Observable<List<NewProcressMyOrderBean>> getWorkflow_Order_TaskPageListModel(int TaskType,String ID,int PageIndex,boolean IsShowAll);
        /**
         * The close, relation and add calls each return a List of AddTaskOrderBean, while the
         * switch call returns only a String. Only Post_AddTaskOrderModel takes several order ids,
         * packed in a JsonArray.
         */
        Observable<List<AddTaskOrderBean>> Post_CloseTaskOrderModel(String orderId);
        Observable<String> Post_SwichTaskOrderModel(String orderId);
        Observable<List<AddTaskOrderBean>> AddRelationTaskOrderModel(String orderId);
        Observable<List<AddTaskOrderBean>> Post_AddTaskOrderModel(JsonArray OrderIds);
        /**
         * Its order differs from getOutCarModel. It starts with ButtonType and IsEndLoop, moves
         * NodeCode and NodeName toward the end, puts PhoneLng and PhoneLat before an extra MarkId,
         * and has no nodeType or IsConfirm. Argument lists therefore cannot be copied between the
         * two calls.
         */
        Observable<SubmitStartBean> postSubmitFastNodeModel(int ButtonType, boolean IsEndLoop, String NodeId, String OrderId, String CarId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd, int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle, String ReasonContent, boolean IsSkip, int NodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String NodeName, double PhoneLng, double PhoneLat, String MarkId);
        Observable<FastCurrentNodeBean> PostFast_CurrentNodeModel(String orderId);
        Observable<IsCanFastBean> getIsCanFastModel();
        /**
         * Its Presenter counterpart is named Post_MenusModelPresenter.
         */
        Observable<List<AppModule>> Post_MenusModel();
        Observable<OtherUserId> OrderOtherUserIdBeanModel(String Name, String Phone);
        /**
         * returnCarFlowPosition receives only the position bean, not the carId or dataOrigin that
         * were asked for.
         */
        Observable<CarLatLngBean> getCarFlowPositionModel(String carId,int dataOrigin);
        /**
         * Both this call and DefaultValueModel have a View callback that takes the request's
         * OrderModule or FieldName back next to the result.
         */
        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String OrderModule);
        Observable<FildBean> DefaultValueModel(String FieldName);
        Observable<String> PostSwitchCompanyValidModel(String companyId);
        /**
         * The String result has no slot in returnDefaultOrderCarTypeView, which takes only
         * FieldName.
         */
        Observable<String> setDefaultOrderCarType(String FieldName,String Value);
        /**
         * NewOutCarApiContract.Model declares the same method with the same OrderStateListBean
         * result.
         */
        Observable<OrderStateListBean> getOrderStateListModel();
        /**
         * Takes five Strings in a row, changeTime included. ApplyChangeCarPresenter keeps the same
         * order, so a swapped argument still compiles.
         */
        Observable<String> ApplyChangeCarModel(String orderId,String newCarId,String plateNumber,String changeTime,String reason);
        Observable<NewProcressMapDetailsBean> NormalProcess_OrderDetailSimpleModel(String orderId);
    }
    /**
     * These are callbacks for Model results. Methods named with get or draw, such as getUserInfo,
     * getRealCheckInfoView, getChangeCompanys and drawTravel, are receivers too, not requests.
     */
    interface View extends BaseView {
        void returnCarListView(CarListBean msg);
        void returnCurStateView(CurStateBean msg);
        /**
         * Takes a UserInfoBean. The Model's getUserInfo and the Presenter's no-argument
         * getUserInfo share this name but have different signatures.
         */
        void getUserInfo(UserInfoBean msg);
        void returnMyOrderCancel(String msg,String operation);
        void returnDeleteCarBindView(String msg);
        void returnAddCarBindView(String msg);
        void ReturnCompanyView(CompanyDetailsBean msg);
        void returnToReturnCarView(String orderId);
        void returnScanCodeView(String msg,String Content);
        /**
         * Neither returnErrorView nor returnFailBean is paired by name with any one Model call,
         * and each takes an id next to the message.
         */
        void returnErrorView(String msg,String id);
        void returnFailBean(String msg,String id);
        void returnOutCarView(int NodeCode,OutCarBean msg);
        void getRealCheckInfoView(RealCheckBean msg,String Type);
        void returnIsCanInCarView(String msg);
        /**
         * The failure path for the in-car check gets a String named id rather than a message,
         * while success goes to returnIsCanInCarView.
         */
        void returnIsCanInCarErrorView(String id);
        void getChangeCompanys(List<ChangeCompanyBean> list, String Operate);
        void drawTravel(TravelListBean lastDot,String id);
        void returnWorkflow_Order_Driver_GrabView(String msg);
        void returnIsHaveNewView(HaveNewNoticeBean mgs);
        void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount mgs);
        void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> list, int allOrderSize, String Type);
        void returnCloseTaskOrderView(List<AddTaskOrderBean> list);
        void returnSwichTaskOrderView(String msg);
        void returnRelationTaskOrderView(List<AddTaskOrderBean> list);
        void returnPost_AddTaskOrderView(List<AddTaskOrderBean> list);
        /**
         * Unlike returnOutCarView, this callback is not given a NodeCode next to its bean.
         */
        void returnSubmitFastNodeView(SubmitStartBean msg);
        void returnFast_CurrentNodeView(FastCurrentNodeBean data,String Type);
        void returnIsCanFastView(IsCanFastBean data);
        void returnPost_MenusView(List<AppModule> list);
        void returnOtherUserIdBean(OtherUserId data);
        void returnCarFlowPosition(CarLatLngBean data);
        void returnIsHasPrivilege(IsHasWorkBeanchBean data,String OrderModule);
        void returnDefaultValueView(FildBean child, String FieldName);
        void returnPostSwitchCompanyValidView(String msg);
        /**
         * Takes only FieldName. The Value sent, the Type given to the Presenter and the Model's
         * String result are not passed here.
         */
        void returnDefaultOrderCarTypeView(String FieldName);
        void returnOrderStateListView(OrderStateListBean data);
        void ReturnApplyChangeCarView(String data);
        void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data);
    }
    /**
     * Every method returns void, and the contract pairs each one only by name with a Model call
     * and a View callback.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCarListPresenter();
        public abstract void getCurStatePresenter();
        public abstract void getUserInfo();
        /**
         * Takes the same six parameters, in the same order, as getOrderCancleModel, with longitude
         * before latitude.
         */
        public abstract void getOrderCanclePresenter(int type,String orderId,String cancelReason,String operation,double phoneLng,double phoneLat);
        public abstract void getDeleteCarBindPresenter(String carId);
        public abstract void getAddCarBindPresenter(String PlateNumber);
        public abstract void getCompanyPresenter(String companyId);
        public abstract void getScanCodePresenter(String Content);
        public abstract void getOutCarPresenter(String nodeType, String OrderId, int NodeCode, String NodeName, boolean IsConfirm, String CarId, String NodeId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd, int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle, String ReasonContent, boolean IsSkip, double PhoneLng, double PhoneLat,String MarkNote, String MarkType, JsonArray MarkImages);
        /**
         * Type is not sent to the Model, whose call has no arguments. It comes back with the
         * result through getRealCheckInfoView.
         */
        public abstract void getRealCheckInfoPresenter(String Type);
        /**
         * The name differs from its Model call, geIsCanInCarModel, but both take only OutCarId.
         */
        public abstract void PostIsCanInCarPresenter(String OutCarId);
        /**
         * Operate is not sent to the Model. getChangeCompanys receives it back next to the list.
         */
        public abstract void getChangeCompany(String Operate);

        /**
         * The order differs from the Model's getTravelData: id comes fourth here, before
         * DataOrigin. id never reaches the Model and is handed back through drawTravel.
         */
        public abstract void getTravelData(String DeviceId,String StartTime,String EndTime,String id,int DataOrigin,String PlateNumber);
        /**
         * Keeps lat before lng, as in getWorkflow_Order_Driver_GrabModel.
         */
        public abstract void getWorkflow_Order_Driver_GrabPresenter(String OrderId,String GrabCarId,double lat,double lng);
        public abstract void PostIsHaveNewPresenter();
        public abstract void getWorkflow_Order_TaskCountPresenter();
        /**
         * allOrderSize and Type exist only on this side. The View callback takes them next to the
         * list, so a response can be tied to the request that produced it.
         */
        public abstract void getWorkflow_Order_TaskPageListPresenter(int TaskType,String ID,int PageIndex,int allOrderSize,String Type,boolean IsShowAll);
        public abstract void getCloseTaskOrderPresenter(String orderId);
        public abstract void getSwichTaskOrderPresenter(String orderId);
        public abstract void getAddRelationTaskOrderPresenter(String orderId);
        public abstract void getPost_AddTaskOrderPresenter(JsonArray OrderIds);
        /**
         * Same 26 parameters, in the same order, as postSubmitFastNodeModel.
         */
        public abstract void getSubmitFastNodePresenter(int ButtonType, boolean IsEndLoop, String NodeId, String OrderId, String CarId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd, int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle, String ReasonContent, boolean IsSkip, int NodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String NodeName, double PhoneLng, double PhoneLat, String MarkId);
        /**
         * Type is meant for the View. returnFast_CurrentNodeView takes it next to the node data.
         */
        public abstract void getFast_CurrentNodePresenter(String orderId,String Type);
        public abstract void getIsCanFastPresenter();
        public abstract void Post_MenusModelPresenter();
        /**
         * Type is a leading argument with no Model counterpart. returnOtherUserIdBean takes only
         * the bean, so Type does not come back to the View through this contract.
         */
        public abstract void getOrderOtherUserIdBean(String Type, String Name, String Phone);
        public abstract void getCarFlowPositionBean(String carId,int dataOrigin);
        public abstract void IsHasPrivilegePresenter(String OrderModule);
        public abstract void DefaultValuePresenter(String FieldName);
        public abstract void PostSwitchCompanyValidPresenter(String companyId);
        /**
         * Only FieldName and Value have Model counterparts. Type appears only on this side.
         */
        public abstract void setDefaultOrderCarType(String Type,String FieldName,String Value);
        public abstract void getOrderStateListPresenter();
        /**
         * Pairs with getToReturnCarModel, with the same OrderId and longitude-then-latitude order.
         * Its callback, returnToReturnCarView, takes one String named orderId.
         */
        public abstract void PostToReturnCarPresenter(String OrderId,double phoneLng,double phoneLat);
        public abstract void ApplyChangeCarPresenter(String orderId,String newCarId,String plateNumber,String changeTime,String reason);
        public abstract void NormalProcess_OrderDetailSimplePresenter(String orderId);
    }
}
