/*
 * Declares the Retrofit calls that the app's models make. Retrofit builds the implementation from
 * the annotations, so the HTTP method and path come only from each annotation and never from the
 * Java method name. Each POST method takes one ready-built RequestBody, sends it unchanged to its
 * relative path, and parses the answer into the declared return type. The two GET methods instead
 * write their arguments into the query string. Paths such as "api/login" are joined onto the
 * client's base URL, and ApiConstants.getHost adds the trailing '/' that Retrofit needs for that
 * join. Each method returns a cold rx Observable: nothing is sent until it is subscribed, and each
 * new subscription sends the request again.
 */
package com.lanmemex.power_lms.api;

import com.jaydenxiao.common.basebean.BaseRespose;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExRegistFirstStepBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.CARLogin;
import com.lanmemex.power_lms.common_module.business.main.bean.CARZhuaPai;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderCostDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.RSAPublicKeyBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderNodeLogListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Server calls, one per name the models use. Host 1 (ApiConstants.NETEAST_HOST) takes the JSON body
 * built by StringBodyParamBuilder and answers with a BaseRespose around the payload, which
 * RxHelper.handleResult / handleResultList unwrap. Host 2 (ApiConstants.NETEAST_HOST2) is the video
 * platform: its answers are passed through as they come (RxHelper.handleResult_carLocation).
 */
public interface ApiService {

    /**
     * The payload is a boxed Boolean, so it can arrive null. Comparing it with Boolean.TRUE
     * instead of unboxing it avoids a NullPointerException, and the same holds for every Boolean
     * payload in this interface.
     */
    @POST("api/Address_AddBean")
    Observable<BaseRespose<Boolean>> Address_AddBean(@Body RequestBody body);

    /**
     * Of the Address_ calls, only this one and Address_PageList carry something other than a
     * Boolean. Here it is a single AddressDetailsBean inside BaseRespose.
     */
    @POST("api/Address_DetailsBean")
    Observable<BaseRespose<AddressDetailsBean>> Address_DetailsBean(@Body RequestBody body);

    /**
     * The answer is parsed straight into NewAddressBookBean with no BaseRespose around it, so the
     * subscriber receives the whole parsed body as that bean.
     */
    @POST("api/Address_PageList")
    Observable<NewAddressBookBean> Address_PageList(@Body RequestBody body);

    /**
     * Address_Real_DeleteBean and Address_Real_DeletesBean share the same request type and Boolean
     * payload. Only the path string tells them apart, so swapping the two annotation strings would
     * swap the operations without any compile error.
     */
    @POST("api/Address_Real_DeleteBean")
    Observable<BaseRespose<Boolean>> Address_Real_DeleteBean(@Body RequestBody body);

    @POST("api/Address_Real_DeletesBean")
    Observable<BaseRespose<Boolean>> Address_Real_DeletesBean(@Body RequestBody body);

    /**
     * The Real_Fake delete, multi-delete and recover paths all answer with the same Boolean shape,
     * so one result handler fits all three.
     */
    @POST("api/Address_Real_Fake_DeleteBean")
    Observable<BaseRespose<Boolean>> Address_Real_Fake_DeleteBean(@Body RequestBody body);

    @POST("api/Address_Real_Fake_DeletesBean")
    Observable<BaseRespose<Boolean>> Address_Real_Fake_DeletesBean(@Body RequestBody body);

    @POST("api/Address_Real_Fake_RecoverBean")
    Observable<BaseRespose<Boolean>> Address_Real_Fake_RecoverBean(@Body RequestBody body);

    /**
     * The update call has the same RequestBody-in, Boolean-out shape as Address_AddBean. Which
     * fields the body carries is decided by the caller's builder, not here.
     */
    @POST("api/Address_UpdateBean")
    Observable<BaseRespose<Boolean>> Address_UpdateBean(@Body RequestBody body);

    /**
     * CreateProcessSuccessBean is also the payload of Post_Workflow_Order_Save_20251027 and
     * UpdateWorkflow_Order, so code that reads this result can serve all three calls.
     */
    @POST("api/AddWorkflow_Order")
    Observable<BaseRespose<CreateProcessSuccessBean>> AddWorkflow_Order(@Body RequestBody body);

    /**
     * Each list element is an EmptyOrderBean, the same class that CarFlow_Order_Empty returns
     * singly under its full package name.
     */
    @POST("api/AllOrderPageList")
    Observable<BaseRespose<List<EmptyOrderBean>>> AllOrderPageList(@Body RequestBody body);

    /**
     * The payload is a String. The declared type only tells the converter to read the data field
     * as text.
     */
    @POST("api/ApplyRemote")
    Observable<BaseRespose<String>> ApplyRemote(@Body RequestBody body);

    /**
     * The answer is one ChangeCompanyBean, the element type of getSwitchCompanyByUserId's list, so
     * the added company can be handled like one entry of that list.
     */
    @POST("api/BusinessComPanyAdd")
    Observable<BaseRespose<ChangeCompanyBean>> BusinessComPanyAdd(@Body RequestBody body);

    /**
     * The answer is a single CarDetailsBean from the vehicle_monitoring bottom bean package, not
     * the my_car detail class that BusinessCarDetails returns.
     */
    @POST("api/BusinessCompanyCarDetails")
    Observable<BaseRespose<CarDetailsBean>> BusinessCompanyCarDetails(@Body RequestBody body);

    /**
     * CarFlow_Order_Driver_Cancel, CarFlowOrder_BeginDestination, CarFlowOrder_Confirm_Driver and
     * CarFlowOrder_Confirm_Finish all return a String payload. They differ only in path and in the
     * body the caller builds.
     */
    @POST("api/CarFlow_Order_Driver_Cancel")
    Observable<BaseRespose<String>> CarFlow_Order_Driver_Cancel(@Body RequestBody body);

    @POST("api/CarFlowOrder_BeginDestination")
    Observable<BaseRespose<String>> CarFlowOrder_BeginDestination(@Body RequestBody body);

    @POST("api/CarFlowOrder_Confirm_Driver")
    Observable<BaseRespose<String>> CarFlowOrder_Confirm_Driver(@Body RequestBody body);

    @POST("api/CarFlowOrder_Confirm_Finish")
    Observable<BaseRespose<String>> CarFlowOrder_Confirm_Finish(@Body RequestBody body);

    /**
     * CarFlowPosition and NewCarFlowPosition both yield a CarLatLngBean, so one handler can read
     * the answer from either path.
     */
    @POST("api/CarFlowPosition")
    Observable<BaseRespose<CarLatLngBean>> CarFlowPosition(@Body RequestBody body);

    /**
     * The answer type CarMaintainAddBeforeBean nests DataListListBean, and
     * PostCarMaintain_Model_DataList returns a list of that nested class. Renaming or moving the
     * nested class therefore touches both declarations.
     */
    @POST("api/CarMaintain_Project_AddBefore")
    Observable<BaseRespose<CarMaintainAddBeforeBean>> CarMaintain_Project_AddBefore(@Body RequestBody body);

    /**
     * The path is sent exactly as written, including its capital letters. Renaming the Java method
     * does not change the URL.
     */
    @POST("api/CarMaintainPostCheck")
    Observable<BaseRespose<String>> CarMaintainPostCheck(@Body RequestBody body);

    @POST("api/CheckAPI")
    Observable<BaseRespose<String>> CheckAPI(@Body RequestBody body);

    /**
     * The suffix is part of the path string itself and is sent as written. The payload is a list
     * of NewCompanyBean.
     */
    @POST("api/Companys_v20240419")
    Observable<BaseRespose<List<NewCompanyBean>>> Companys_v20240419(@Body RequestBody body);

    /**
     * Each element is a CompanyTypeListBean, delivered as a List payload inside BaseRespose.
     */
    @POST("api/CompanyTypeList")
    Observable<BaseRespose<List<CompanyTypeListBean>>> CompanyTypeList(@Body RequestBody body);

    /**
     * ConfirmReturnCar and ToReturnCar are separate paths that both answer with only a String.
     */
    @POST("api/ConfirmReturnCar")
    Observable<BaseRespose<String>> ConfirmReturnCar(@Body RequestBody body);

    /**
     * ForgetPwd returns ExRegistFirstStepBean, while SendForgetPwdSms returns ExVerificationBean,
     * the same type as SendRegisterSms.
     */
    @POST("api/ForgetPwd")
    Observable<BaseRespose<ExRegistFirstStepBean>> ForgetPwd(@Body RequestBody body);

    /**
     * FuelDiaryPostCancel sits outside the Post_CarFuel_FuelDiary_ path family but belongs to the
     * same group of calls, answering with a plain String.
     */
    @POST("api/FuelDiaryPostCancel")
    Observable<BaseRespose<String>> FuelDiaryPostCancel(@Body RequestBody body);

    /**
     * The answer is read as a whole AlarmListBean, not as BaseRespose. Its nested
     * AlarmListItemBean is the payload type that Post_Alarm_Detail and PostSuBiaoAlarm_Detail
     * return inside BaseRespose.
     */
    @POST("api/getAlarmList")
    Observable<AlarmListBean> getAlarmList(@Body RequestBody body);

    /**
     * The path starts with a lowercase letter, unlike most here. Retrofit sends it exactly as
     * annotated, so case must match what the server expects.
     */
    @POST("api/getAlarmTypeList")
    Observable<BaseRespose<List<AlarmTypeBean>>> getAlarmTypeList(@Body RequestBody body);

    /**
     * The answer is a single AppUpdateBean wrapped in BaseRespose.
     */
    @POST("api/getAppVersionModel")
    Observable<BaseRespose<AppUpdateBean>> getAppVersionModel(@Body RequestBody body);

    @POST("api/getCompanyList")
    Observable<BaseRespose<List<CompanyItemBean>>> getCompanyList(@Body RequestBody body);

    @POST("api/getCurState")
    Observable<BaseRespose<CurStateBean>> getCurState(@Body RequestBody body);

    /**
     * GetDefaultValue reads a FildBean, while SetDefaultValue answers only with a String that
     * carries no FildBean.
     */
    @POST("api/GetDefaultValue")
    Observable<BaseRespose<FildBean>> GetDefaultValue(@Body RequestBody body);

    /**
     * The payload is a boxed Boolean, so it can be null like the other Boolean payloads.
     */
    @POST("api/getIsStaff")
    Observable<BaseRespose<Boolean>> getIsStaff(@Body RequestBody body);

    @POST("api/getLoginVerification")
    Observable<BaseRespose<VerificationBean>> getLoginVerification(@Body RequestBody body);

    /**
     * getOtherUserId and getOtherUserId20241213 return the same OtherUserId type at two different
     * paths. Switching a caller between them changes the URL but not the parsing.
     */
    @POST("api/getOtherUserId")
    Observable<BaseRespose<OtherUserId>> getOtherUserId(@Body RequestBody body);

    @POST("api/getOtherUserId20241213")
    Observable<BaseRespose<OtherUserId>> getOtherUserId20241213(@Body RequestBody body);

    /**
     * Each element is a ChangeCompanyBean, the same class BusinessComPanyAdd returns singly.
     */
    @POST("api/getSwitchCompanyByUserId")
    Observable<BaseRespose<List<ChangeCompanyBean>>> getSwitchCompanyByUserId(@Body RequestBody body);

    /**
     * getTrackInfo yields a single TravelItemBean, while getTravelList yields a TravelListBean.
     * They are two separate classes from the same package.
     */
    @POST("api/getTrackInfo")
    Observable<BaseRespose<TravelItemBean>> getTrackInfo(@Body RequestBody body);

    @POST("api/getTravelList")
    Observable<BaseRespose<TravelListBean>> getTravelList(@Body RequestBody body);

    /**
     * The path begins with "get", yet the call is still sent as POST with a body. Only the
     * annotation decides the HTTP method.
     */
    @POST("api/getUploadHead")
    Observable<BaseRespose<String>> getUploadHead(@Body RequestBody body);

    /**
     * The answer is a single UserInfoBean from the person bean package.
     */
    @POST("api/getUserInfo")
    Observable<BaseRespose<UserInfoBean>> getUserInfo(@Body RequestBody body);

    /**
     * GWC_PostCancelOrder, PostCancel, PostCancelOrder and myOrderCancel are four separate cancel
     * paths. All of them answer with a String payload.
     */
    @POST("api/GWC_PostCancelOrder")
    Observable<BaseRespose<String>> GWC_PostCancelOrder(@Body RequestBody body);

    /**
     * The answer is a String payload, like Post_InCar and unlike WF_InCar, which parses into
     * OutCarBean.
     */
    @POST("api/IsCanInCar")
    Observable<BaseRespose<String>> IsCanInCar(@Body RequestBody body);

    /**
     * Three permission-named calls return different shapes: IsHasPrivilege an IsHasWorkBeanchBean,
     * IsPermission an IsPermissionBean, and SearchPrivilege a Boolean.
     */
    @POST("api/IsHasPrivilege")
    Observable<BaseRespose<IsHasWorkBeanchBean>> IsHasPrivilege(@Body RequestBody body);

    @POST("api/IsPermission")
    Observable<BaseRespose<IsPermissionBean>> IsPermission(@Body RequestBody body);

    /**
     * The answer is a single LoadBeForeBean from the driver order bean package.
     */
    @POST("api/LoadBefore")
    Observable<BaseRespose<LoadBeForeBean>> LoadBefore(@Body RequestBody body);

    /**
     * login, LoginCompany and PostReceiveRemote all yield a LoginBean, so one handler can read the
     * result of any of them.
     */
    @POST("api/login")
    Observable<BaseRespose<LoginBean>> login(@Body RequestBody body);

    @POST("api/LoginCompany")
    Observable<BaseRespose<LoginBean>> LoginCompany(@Body RequestBody body);

    /**
     * logout answers with a String, while postLogout answers with a Boolean. The two are separate
     * paths that differ only in letter case and prefix.
     */
    @POST("api/logout")
    Observable<BaseRespose<String>> logout(@Body RequestBody body);

    /**
     * ModifyOrderRoute answers with a String, while PostOrderRouteProjectList returns the
     * ReturnRouteBean.
     */
    @POST("api/ModifyOrderRoute")
    Observable<BaseRespose<String>> ModifyOrderRoute(@Body RequestBody body);

    @POST("api/myOrderCancel")
    Observable<BaseRespose<String>> myOrderCancel(@Body RequestBody body);

    /**
     * The answer is a single NewOrderDetailsBean from the official_vehicle_myorder bean package.
     */
    @POST("api/myOrderDetails")
    Observable<BaseRespose<NewOrderDetailsBean>> myOrderDetails(@Body RequestBody body);

    @POST("api/NewCarFlowPosition")
    Observable<BaseRespose<CarLatLngBean>> NewCarFlowPosition(@Body RequestBody body);

    /**
     * NormalProcess_CheckOrder answers with a String, while its sibling
     * NormalProcess_OrderDetailSimple carries a NewProcressMapDetailsBean.
     */
    @POST("api/NormalProcess_CheckOrder")
    Observable<BaseRespose<String>> NormalProcess_CheckOrder(@Body RequestBody body);

    @POST("api/NormalProcess_OrderDetailSimple")
    Observable<BaseRespose<NewProcressMapDetailsBean>> NormalProcess_OrderDetailSimple(@Body RequestBody body);

    /**
     * Order_Confirm_UseUser and Post_Confirm_UseUser are two paths with the same String answer.
     * Only the prefix tells them apart.
     */
    @POST("api/Order_Confirm_UseUser")
    Observable<BaseRespose<String>> Order_Confirm_UseUser(@Body RequestBody body);

    @POST("api/Order_Driver_Cancel")
    Observable<BaseRespose<String>> Order_Driver_Cancel(@Body RequestBody body);

    /**
     * OrderConfirmDriver, OrderDispatchAudit and OrderDriverGrab are separate order actions that
     * each answer with a String payload.
     */
    @POST("api/OrderConfirmDriver")
    Observable<BaseRespose<String>> OrderConfirmDriver(@Body RequestBody body);

    @POST("api/OrderDispatchAudit")
    Observable<BaseRespose<String>> OrderDispatchAudit(@Body RequestBody body);

    @POST("api/OrderDriverGrab")
    Observable<BaseRespose<String>> OrderDriverGrab(@Body RequestBody body);

    /**
     * Each element is a DispatchDriverListBean, delivered as a List payload inside BaseRespose.
     */
    @POST("api/OrderDriverList")
    Observable<BaseRespose<List<DispatchDriverListBean>>> OrderDriverList(@Body RequestBody body);

    /**
     * OrderMarkAdd answers with a String, while OrderMarkModel returns a MarkerDetailsBean.
     */
    @POST("api/OrderMarkAdd")
    Observable<BaseRespose<String>> OrderMarkAdd(@Body RequestBody body);

    @POST("api/OrderMarkModel")
    Observable<BaseRespose<MarkerDetailsBean>> OrderMarkModel(@Body RequestBody body);

    /**
     * Despite "List" in the path, the payload is one OrderNodeLogListBean rather than a Java List.
     * PostNormal_OrderNodeLogListByOrder, by contrast, returns a List of NodeLogsBean.
     */
    @POST("api/OrderNodeLogList")
    Observable<BaseRespose<OrderNodeLogListBean>> OrderNodeLogList(@Body RequestBody body);

    @POST("api/OrderReachedBoardingPlace")
    Observable<BaseRespose<String>> OrderReachedBoardingPlace(@Body RequestBody body);

    /**
     * Each element is a CarRecordsBean from the home_page bean package.
     */
    @POST("api/OrderStateLogList")
    Observable<BaseRespose<List<CarRecordsBean>>> OrderStateLogList(@Body RequestBody body);

    /**
     * The payload is a ShenPiBean rather than the String that the other audit call,
     * OrderDispatchAudit, returns.
     */
    @POST("api/OrderUseCarAudit")
    Observable<BaseRespose<ShenPiBean>> OrderUseCarAudit(@Body RequestBody body);

    /**
     * Each element is an OutCarApiBean from the new_driver bean package.
     */
    @POST("api/OutCarApiList")
    Observable<BaseRespose<List<OutCarApiBean>>> OutCarApiList(@Body RequestBody body);

    /**
     * OutCarPostOrderCustomDetail and PostGWC_OrderDetail both return GWC_OrderDetailsBean, so one
     * detail handler can read either.
     */
    @POST("api/OutCarPostOrderCustomDetail")
    Observable<BaseRespose<GWC_OrderDetailsBean>> OutCarPostOrderCustomDetail(@Body RequestBody body);

    /**
     * OutCarQueryTravelList and QueryTravelList share the OutCarOrderDetailsTravelBean payload at
     * two paths.
     */
    @POST("api/OutCarQueryTravelList")
    Observable<BaseRespose<OutCarOrderDetailsTravelBean>> OutCarQueryTravelList(@Body RequestBody body);

    /**
     * Post_AddCarBind, WF_AddCarBind, Post_DeleteCarBind and WF_DeleteCarBind are four binding
     * paths that each answer with a String payload.
     */
    @POST("api/Post_AddCarBind")
    Observable<BaseRespose<String>> Post_AddCarBind(@Body RequestBody body);

    /**
     * Post_AddModelAPI answers only with a String, while Post_AddModelAPIBefore returns an
     * OrderSurchargeBeforeBean.
     */
    @POST("api/Post_AddModelAPI")
    Observable<BaseRespose<String>> Post_AddModelAPI(@Body RequestBody body);

    @POST("api/Post_AddModelAPIBefore")
    Observable<BaseRespose<OrderSurchargeBeforeBean>> Post_AddModelAPIBefore(@Body RequestBody body);

    /**
     * Post_AddRelationTaskOrder, Post_AddTaskOrder and Post_CloseTaskOrder all return a List of
     * AddTaskOrderBean, so the task list shown after any of them can be refreshed from the answer
     * by the same code.
     */
    @POST("api/Post_AddRelationTaskOrder")
    Observable<BaseRespose<List<AddTaskOrderBean>>> Post_AddRelationTaskOrder(@Body RequestBody body);

    /**
     * The path begins Post_Address_, but this call returns a List of BiaoZhuDianBean, not the
     * Boolean or AddressDetailsBean answers of the Address_ calls.
     */
    @POST("api/Post_Address_List")
    Observable<BaseRespose<List<BiaoZhuDianBean>>> Post_Address_List(@Body RequestBody body);

    @POST("api/Post_AddTaskOrder")
    Observable<BaseRespose<List<AddTaskOrderBean>>> Post_AddTaskOrder(@Body RequestBody body);

    /**
     * The payload is AlarmListBean.AlarmListItemBean, the nested element class of getAlarmList's
     * whole-body answer. PostSuBiaoAlarm_Detail returns the same class.
     */
    @POST("api/Post_Alarm_Detail")
    Observable<BaseRespose<AlarmListBean.AlarmListItemBean>> Post_Alarm_Detail(@Body RequestBody body);

    /**
     * Post_ApplyChangeCar answers with a String, the same shape as Post_ChangeCar and
     * Post_ChangeCustomer.
     */
    @POST("api/Post_ApplyChangeCar")
    Observable<BaseRespose<String>> Post_ApplyChangeCar(@Body RequestBody body);

    @POST("api/Post_BindCarList")
    Observable<BaseRespose<String>> Post_BindCarList(@Body RequestBody body);

    /**
     * The path keeps the mixed case "ComPany", as in BusinessComPanyAdd, and is sent exactly so.
     */
    @POST("api/Post_Business_ComPany_Update")
    Observable<BaseRespose<String>> Post_Business_ComPany_Update(@Body RequestBody body);

    @POST("api/Post_CarFlow_Order_Forwarding")
    Observable<BaseRespose<String>> Post_CarFlow_Order_Forwarding(@Body RequestBody body);

    /**
     * Post_CarFuel_FuelDiary_Add and Post_CarFuel_FuelDiary_Edit answer with a String.
     */
    @POST("api/Post_CarFuel_FuelDiary_Add")
    Observable<BaseRespose<String>> Post_CarFuel_FuelDiary_Add(@Body RequestBody body);

    /**
     * Post_CarFuel_FuelDiary_AddBefore returns an EmptyNengHaoBean.
     */
    @POST("api/Post_CarFuel_FuelDiary_AddBefore")
    Observable<BaseRespose<EmptyNengHaoBean>> Post_CarFuel_FuelDiary_AddBefore(@Body RequestBody body);

    @POST("api/Post_CarFuel_FuelDiary_Edit")
    Observable<BaseRespose<String>> Post_CarFuel_FuelDiary_Edit(@Body RequestBody body);

    /**
     * The detail call returns NengHaoDetailsBean inside BaseRespose.
     */
    @POST("api/Post_CarFuel_FuelDiary_Model")
    Observable<BaseRespose<NengHaoDetailsBean>> Post_CarFuel_FuelDiary_Model(@Body RequestBody body);

    /**
     * The page list is parsed as a whole NengHaoListBean rather than as BaseRespose, as are
     * Post_CarMaintain_Project_PageListAPI and Post_Workflow_OrderSurcharge_PageList.
     */
    @POST("api/Post_CarFuel_FuelDiary_PageList")
    Observable<NengHaoListBean> Post_CarFuel_FuelDiary_PageList(@Body RequestBody body);

    /**
     * Post_CarList wraps a List of CarListBean.DataBean in BaseRespose, while WF_CarList parses
     * the whole answer into CarListBean. The same element class is reached in two different ways.
     */
    @POST("api/Post_CarList")
    Observable<BaseRespose<List<CarListBean.DataBean>>> Post_CarList(@Body RequestBody body);

    /**
     * Post_CarMaintain_ModelAdd, Post_CarMaintain_Project_Add and Post_CarMaintain_Project_Edit
     * answer with a String.
     */
    @POST("api/Post_CarMaintain_ModelAdd")
    Observable<BaseRespose<String>> Post_CarMaintain_ModelAdd(@Body RequestBody body);

    @POST("api/Post_CarMaintain_Project_Add")
    Observable<BaseRespose<String>> Post_CarMaintain_Project_Add(@Body RequestBody body);

    @POST("api/Post_CarMaintain_Project_Edit")
    Observable<BaseRespose<String>> Post_CarMaintain_Project_Edit(@Body RequestBody body);

    /**
     * The answer is parsed into MaintainListBean as a whole, with no BaseRespose wrapper. The
     * detail call, PostModel, returns MaintainDetailsBean inside BaseRespose.
     */
    @POST("api/Post_CarMaintain_Project_PageListAPI")
    Observable<MaintainListBean> Post_CarMaintain_Project_PageListAPI(@Body RequestBody body);

    @POST("api/Post_ChangeCar")
    Observable<BaseRespose<String>> Post_ChangeCar(@Body RequestBody body);

    @POST("api/Post_ChangeCustomer")
    Observable<BaseRespose<String>> Post_ChangeCustomer(@Body RequestBody body);

    /**
     * The four Post_CheckingStaffInfo_ calls (DataRole, FunctionRole, Process, StaffRole) all
     * return a List of GuanLiQuanXianBean, so one adapter type can show any of them.
     */
    @POST("api/Post_CheckingStaffInfo_DataRole")
    Observable<BaseRespose<List<GuanLiQuanXianBean>>> Post_CheckingStaffInfo_DataRole(@Body RequestBody body);

    @POST("api/Post_CheckingStaffInfo_FunctionRole")
    Observable<BaseRespose<List<GuanLiQuanXianBean>>> Post_CheckingStaffInfo_FunctionRole(@Body RequestBody body);

    @POST("api/Post_CheckingStaffInfo_Process")
    Observable<BaseRespose<List<GuanLiQuanXianBean>>> Post_CheckingStaffInfo_Process(@Body RequestBody body);

    @POST("api/Post_CheckingStaffInfo_StaffRole")
    Observable<BaseRespose<List<GuanLiQuanXianBean>>> Post_CheckingStaffInfo_StaffRole(@Body RequestBody body);

    /**
     * The task list comes back as List<AddTaskOrderBean>, matching the add calls.
     */
    @POST("api/Post_CloseTaskOrder")
    Observable<BaseRespose<List<AddTaskOrderBean>>> Post_CloseTaskOrder(@Body RequestBody body);

    /**
     * Post_CompanyFriend_TransferList20250922, Post_CompanyFriendAPIList20250922 and
     * Post_CompanyListByUser20250922 share the List<NewCompanyListBean> payload.
     */
    @POST("api/Post_CompanyFriend_TransferList20250922")
    Observable<BaseRespose<List<NewCompanyListBean>>> Post_CompanyFriend_TransferList20250922(@Body RequestBody body);

    @POST("api/Post_CompanyFriendAPIList20250922")
    Observable<BaseRespose<List<NewCompanyListBean>>> Post_CompanyFriendAPIList20250922(@Body RequestBody body);

    /**
     * Post_CompanyFriendSearch and PostCompanyListByNameAndPhone both return a List of
     * SearchCompanyBean.
     */
    @POST("api/Post_CompanyFriendSearch")
    Observable<BaseRespose<List<SearchCompanyBean>>> Post_CompanyFriendSearch(@Body RequestBody body);

    /**
     * Each element is a HelpCompangListBean. The class name is written as declared in its package.
     */
    @POST("api/Post_CompanyList_Help")
    Observable<BaseRespose<List<HelpCompangListBean>>> Post_CompanyList_Help(@Body RequestBody body);

    /**
     * Unlike the List<NewCompanyListBean> returned by Post_CompanyListByUser20250922, this path
     * answers with one CompanyListByUserBean.
     */
    @POST("api/Post_CompanyListByUser")
    Observable<BaseRespose<CompanyListByUserBean>> Post_CompanyListByUser(@Body RequestBody body);

    @POST("api/Post_CompanyListByUser20250922")
    Observable<BaseRespose<List<NewCompanyListBean>>> Post_CompanyListByUser20250922(@Body RequestBody body);

    /**
     * The path shares the Post_CompanyListByUser prefix, but the answer is a plain String, not a
     * company list.
     */
    @POST("api/Post_CompanyListByUser_Button")
    Observable<BaseRespose<String>> Post_CompanyListByUser_Button(@Body RequestBody body);

    @POST("api/Post_Confirm_UseUser")
    Observable<BaseRespose<String>> Post_Confirm_UseUser(@Body RequestBody body);

    /**
     * Post_CurOrderNode returns a CurOrderBean, while Post_CurrentNode returns a
     * FastCurrentNodeBean. The two classes come from different packages.
     */
    @POST("api/Post_CurOrderNode")
    Observable<BaseRespose<CurOrderBean>> Post_CurOrderNode(@Body RequestBody body);

    @POST("api/Post_CurrentNode")
    Observable<BaseRespose<FastCurrentNodeBean>> Post_CurrentNode(@Body RequestBody body);

    /**
     * Like Post_UnBindCar, this call answers only with a String.
     */
    @POST("api/Post_DeleteCarBind")
    Observable<BaseRespose<String>> Post_DeleteCarBind(@Body RequestBody body);

    /**
     * The tree arrives as a flat top-level List of SuoShuBuMenBean. Any nesting lives inside the
     * element class, as with PostBusinessCompanyTree.
     */
    @POST("api/Post_DepartmentTree")
    Observable<BaseRespose<List<SuoShuBuMenBean>>> Post_DepartmentTree(@Body RequestBody body);

    /**
     * The answer is a single SiJiDetailsBean from the siji bean package.
     */
    @POST("api/Post_DrivingLicense_GetModel")
    Observable<BaseRespose<SiJiDetailsBean>> Post_DrivingLicense_GetModel(@Body RequestBody body);

    /**
     * Post_InCar answers with BaseRespose<String>, while WF_InCar, WF_OutCar and Post_OutCar parse
     * the whole answer into OutCarBean.
     */
    @POST("api/Post_InCar")
    Observable<BaseRespose<String>> Post_InCar(@Body RequestBody body);

    /**
     * The payload is an IsCanFastBean, not a Boolean, despite the Is prefix.
     */
    @POST("api/Post_IsCanFast")
    Observable<BaseRespose<IsCanFastBean>> Post_IsCanFast(@Body RequestBody body);

    /**
     * The answer is a HaveNewNoticeBean from the main bean package.
     */
    @POST("api/Post_IsHaveNew")
    Observable<BaseRespose<HaveNewNoticeBean>> Post_IsHaveNew(@Body RequestBody body);

    /**
     * The payload is an IsOutCarBean, not a Boolean, despite the Is prefix.
     */
    @POST("api/Post_IsOutCar")
    Observable<BaseRespose<IsOutCarBean>> Post_IsOutCar(@Body RequestBody body);

    /**
     * Each element is an AppModule. The List comes inside BaseRespose.
     */
    @POST("api/Post_Menus")
    Observable<BaseRespose<List<AppModule>>> Post_Menus(@Body RequestBody body);

    /**
     * The answer is an OrderCostDetailsBean, not the CarFlowOrderCostBean of PostCarFlowOrderCost.
     */
    @POST("api/Post_ModelByOrderId")
    Observable<BaseRespose<OrderCostDetailsBean>> Post_ModelByOrderId(@Body RequestBody body);

    /**
     * Each element is a MyCompanyBean.
     */
    @POST("api/Post_MyCompanyList")
    Observable<BaseRespose<List<MyCompanyBean>>> Post_MyCompanyList(@Body RequestBody body);

    /**
     * The answer is read whole into OrderNodeToDoBean, with no BaseRespose wrapper.
     */
    @POST("api/Post_OrderNodeToDo")
    Observable<OrderNodeToDoBean> Post_OrderNodeToDo(@Body RequestBody body);

    /**
     * Post_OrderState_List and PostOrderStateList differ only by the underscores in their paths
     * and share the whole-body OrderStateListBean answer. Picking the wrong one still compiles.
     */
    @POST("api/Post_OrderState_List")
    Observable<OrderStateListBean> Post_OrderState_List(@Body RequestBody body);

    /**
     * OutCarBean is imported from the driver order contract package, not a bean package, and is
     * parsed from the whole answer.
     */
    @POST("api/Post_OutCar")
    Observable<OutCarBean> Post_OutCar(@Body RequestBody body);

    /**
     * The payload is a boxed Integer, so a null value throws if it is unboxed straight into an
     * int.
     */
    @POST("api/Post_PathwayType")
    Observable<BaseRespose<Integer>> Post_PathwayType(@Body RequestBody body);

    /**
     * Post_QueryBinded_CarList and Post_QueryCanBind_CarList both return a List of
     * YiBangDingCarListBean.
     */
    @POST("api/Post_QueryBinded_CarList")
    Observable<BaseRespose<List<YiBangDingCarListBean>>> Post_QueryBinded_CarList(@Body RequestBody body);

    @POST("api/Post_QueryCanBind_CarList")
    Observable<BaseRespose<List<YiBangDingCarListBean>>> Post_QueryCanBind_CarList(@Body RequestBody body);

    /**
     * The answer is a ZuoYeDetails. That class name has no Bean suffix.
     */
    @POST("api/Post_QueryDetail")
    Observable<BaseRespose<ZuoYeDetails>> Post_QueryDetail(@Body RequestBody body);

    /**
     * The answer is a single RealCheckBean from the main bean package.
     */
    @POST("api/Post_RealCheckInfo")
    Observable<BaseRespose<RealCheckBean>> Post_RealCheckInfo(@Body RequestBody body);

    /**
     * Post_SubmitButton and SubmitButton are two paths that differ only by the prefix. Both answer
     * with a String.
     */
    @POST("api/Post_SubmitButton")
    Observable<BaseRespose<String>> Post_SubmitButton(@Body RequestBody body);

    /**
     * Post_SubmitStaffCheck_V3 returns DSHReturnBean, while the V2 reads return DSHDetailsBean
     * (PostCheckingStaffInfo_V2) and YSHDetailsBean (PostCheckedStaffInfo_V2).
     */
    @POST("api/Post_SubmitStaffCheck_V3")
    Observable<BaseRespose<DSHReturnBean>> Post_SubmitStaffCheck_V3(@Body RequestBody body);

    /**
     * The path is spelled "Swich" and is sent exactly as written.
     */
    @POST("api/Post_SwichTaskOrder")
    Observable<BaseRespose<String>> Post_SwichTaskOrder(@Body RequestBody body);

    /**
     * The answer is parsed whole into HelpBusinessListBean, not BaseRespose.
     */
    @POST("api/Post_Sys_RemoteReceive_APIPageList")
    Observable<HelpBusinessListBean> Post_Sys_RemoteReceive_APIPageList(@Body RequestBody body);

    /**
     * Post_UnBindCar, UnBindDriver and CarUnBindDriver are separate paths that each answer with a
     * String.
     */
    @POST("api/Post_UnBindCar")
    Observable<BaseRespose<String>> Post_UnBindCar(@Body RequestBody body);

    /**
     * Post_WorkFlow_MyOrder_PageList, the three Post_Workflow_Order_ page lists and
     * Workflow_Order_PageList_Check/_Dispatch all return a List of NewProcressMyOrderBean inside
     * BaseRespose.
     */
    @POST("api/Post_WorkFlow_MyOrder_PageList")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Post_WorkFlow_MyOrder_PageList(@Body RequestBody body);

    /**
     * Each element is a CarPositionBean.
     */
    @POST("api/Post_Workflow_Order_Car_List")
    Observable<BaseRespose<List<CarPositionBean>>> Post_Workflow_Order_Car_List(@Body RequestBody body);

    @POST("api/Post_Workflow_Order_Driver_Grab")
    Observable<BaseRespose<String>> Post_Workflow_Order_Driver_Grab(@Body RequestBody body);

    /**
     * Post_Workflow_Order_Entity returns an OrderDetailsEntity, while Post_Workflow_Order_Model
     * returns a NewProcressOrderDetailsBean. These are two different detail classes for workflow
     * orders.
     */
    @POST("api/Post_Workflow_Order_Entity")
    Observable<BaseRespose<OrderDetailsEntity>> Post_Workflow_Order_Entity(@Body RequestBody body);

    /**
     * Post_WorkFlow_Order_Evaluate_Add answers with a String. Its list and
     * PostCarFlowOrderEvaluateList both return a List of EvaluateListBean.
     */
    @POST("api/Post_WorkFlow_Order_Evaluate_Add")
    Observable<BaseRespose<String>> Post_WorkFlow_Order_Evaluate_Add(@Body RequestBody body);

    @POST("api/Post_WorkFlow_Order_Evaluate_List")
    Observable<BaseRespose<List<EvaluateListBean>>> Post_WorkFlow_Order_Evaluate_List(@Body RequestBody body);

    @POST("api/Post_Workflow_Order_Model")
    Observable<BaseRespose<NewProcressOrderDetailsBean>> Post_Workflow_Order_Model(@Body RequestBody body);

    /**
     * Post_Workflow_Order_NoFinishDetail returns a CarAddDriverDiaoDuBean, imported from the
     * driver__management activity package.
     */
    @POST("api/Post_Workflow_Order_NoFinishDetail")
    Observable<BaseRespose<CarAddDriverDiaoDuBean>> Post_Workflow_Order_NoFinishDetail(@Body RequestBody body);

    /**
     * The answer is an OrderNoFinishTipBean from the needcar bean package.
     */
    @POST("api/Post_Workflow_Order_NoFinishTip")
    Observable<BaseRespose<OrderNoFinishTipBean>> Post_Workflow_Order_NoFinishTip(@Body RequestBody body);

    @POST("api/Post_Workflow_Order_PageList_DriverGrab")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Post_Workflow_Order_PageList_DriverGrab(@Body RequestBody body);

    @POST("api/Post_Workflow_Order_PageList_Manager")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Post_Workflow_Order_PageList_Manager(@Body RequestBody body);

    /**
     * The suffix is part of the path and is sent as written. The payload is
     * CreateProcessSuccessBean, shared with AddWorkflow_Order.
     */
    @POST("api/Post_Workflow_Order_Save_20251027")
    Observable<BaseRespose<CreateProcessSuccessBean>> Post_Workflow_Order_Save_20251027(@Body RequestBody body);

    /**
     * The answer is a DriverOrderTaskCount from the new_driver bean package.
     */
    @POST("api/Post_Workflow_Order_TaskCount")
    Observable<BaseRespose<DriverOrderTaskCount>> Post_Workflow_Order_TaskCount(@Body RequestBody body);

    @POST("api/Post_Workflow_Order_TaskPageList")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Post_Workflow_Order_TaskPageList(@Body RequestBody body);

    /**
     * Post_Workflow_OrderSurcharge_Model returns OrderSurchargeDetailsBean inside BaseRespose.
     */
    @POST("api/Post_Workflow_OrderSurcharge_Model")
    Observable<BaseRespose<OrderSurchargeDetailsBean>> Post_Workflow_OrderSurcharge_Model(@Body RequestBody body);

    /**
     * Post_Workflow_OrderSurcharge_PageList parses the whole answer into OrderSurchargeListBean.
     */
    @POST("api/Post_Workflow_OrderSurcharge_PageList")
    Observable<OrderSurchargeListBean> Post_Workflow_OrderSurcharge_PageList(@Body RequestBody body);

    @POST("api/Post_Workflow_OrderSurchargeAdd")
    Observable<BaseRespose<String>> Post_Workflow_OrderSurchargeAdd(@Body RequestBody body);

    /**
     * Post_Workflow_Process_Order_Empty_20251027 returns a NewProcressMyOrderListBean, while
     * Workflow_Process_Order_Empty returns a NewEmptyProcessBean. Moving a caller between the two
     * paths means changing its parsing too.
     */
    @POST("api/Post_Workflow_Process_Order_Empty_20251027")
    Observable<BaseRespose<NewProcressMyOrderListBean>> Post_Workflow_Process_Order_Empty_20251027(@Body RequestBody body);

    /**
     * The add-or-update call answers with a String. The matching list call returns ListDefaultBean
     * elements.
     */
    @POST("api/Post_Workflow_Value_Default_Add_Update")
    Observable<BaseRespose<String>> Post_Workflow_Value_Default_Add_Update(@Body RequestBody body);

    @POST("api/Post_Workflow_Value_Default_List")
    Observable<BaseRespose<List<ListDefaultBean>>> Post_Workflow_Value_Default_List(@Body RequestBody body);

    /**
     * Adding and editing a driver share this one path, and it answers with a String.
     */
    @POST("api/PostAddOrEditDriver")
    Observable<BaseRespose<String>> PostAddOrEditDriver(@Body RequestBody body);

    /**
     * The answer is a BD09ToAddressBean from the vehicle_monitoring bottom bean package.
     */
    @POST("api/PostBD09ToAddress")
    Observable<BaseRespose<BD09ToAddressBean>> PostBD09ToAddress(@Body RequestBody body);

    /**
     * Each element is a BusinessCompany_Tree, delivered as a top-level List.
     */
    @POST("api/PostBusinessCompanyTree")
    Observable<BaseRespose<List<BusinessCompany_Tree>>> PostBusinessCompanyTree(@Body RequestBody body);

    @POST("api/PostCancel")
    Observable<BaseRespose<String>> PostCancel(@Body RequestBody body);

    @POST("api/PostCancelOrder")
    Observable<BaseRespose<String>> PostCancelOrder(@Body RequestBody body);

    /**
     * Each element is a ZhunJiaCheXingBean from the my_documents bean package.
     */
    @POST("api/PostCarClassList")
    Observable<BaseRespose<List<ZhunJiaCheXingBean>>> PostCarClassList(@Body RequestBody body);

    /**
     * The payload class is written with its full package name because it is not imported, so
     * moving MyZhengJianDetailsBean means editing this line.
     */
    @POST("api/DetailsBD")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean>> DetailsBD(@Body RequestBody body);

    /**
     * DetailsBD20240829 returns MyZhengJianDetailsBean2, a different class from DetailsBD's. The
     * two answers cannot share a parser.
     */
    @POST("api/DetailsBD20240829")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean2>> DetailsBD20240829(@Body RequestBody body);

    /**
     * SaveBD and DeleteBD each answer with a String payload.
     */
    @POST("api/SaveBD")
    Observable<BaseRespose<String>> SaveBD(@Body RequestBody body);

    @POST("api/DeleteBD")
    Observable<BaseRespose<String>> DeleteBD(@Body RequestBody body);

    @POST("api/StaffInfo_Submit_V2")
    Observable<BaseRespose<String>> StaffInfo_Submit_V2(@Body RequestBody body);

    /**
     * The answer is parsed whole into AllWeiLanBean, not BaseRespose.
     */
    @POST("api/PostCarFenceInNoticeList")
    Observable<AllWeiLanBean> PostCarFenceInNoticeList(@Body RequestBody body);

    /**
     * The answer is an Order_StartCar_Data. That class name has no Bean suffix.
     */
    @POST("api/PostCarFlowOrder_ClickStartCar")
    Observable<BaseRespose<Order_StartCar_Data>> PostCarFlowOrder_ClickStartCar(@Body RequestBody body);

    /**
     * The answer is a CarFlowOrderCostBean, a different class from the OrderCostDetailsBean of
     * Post_ModelByOrderId.
     */
    @POST("api/PostCarFlowOrderCost")
    Observable<BaseRespose<CarFlowOrderCostBean>> PostCarFlowOrderCost(@Body RequestBody body);

    @POST("api/PostCarFlowOrderEvaluateAdd")
    Observable<BaseRespose<String>> PostCarFlowOrderEvaluateAdd(@Body RequestBody body);

    @POST("api/PostCarFlowOrderEvaluateList")
    Observable<BaseRespose<List<EvaluateListBean>>> PostCarFlowOrderEvaluateList(@Body RequestBody body);

    /**
     * PostCarIconList returns a List of CarIconsBean, while PostCarOneIcon returns a single one of
     * the same class.
     */
    @POST("api/PostCarIconList")
    Observable<BaseRespose<List<CarIconsBean>>> PostCarIconList(@Body RequestBody body);

    /**
     * Each element is CarMaintainAddBeforeBean.DataListListBean, the nested class inside
     * CarMaintain_Project_AddBefore's answer.
     */
    @POST("api/PostCarMaintain_Model_DataList")
    Observable<BaseRespose<List<CarMaintainAddBeforeBean.DataListListBean>>> PostCarMaintain_Model_DataList(@Body RequestBody body);

    @POST("api/PostCarOneIcon")
    Observable<BaseRespose<CarIconsBean>> PostCarOneIcon(@Body RequestBody body);

    @POST("api/PostCheckedStaffInfo_V2")
    Observable<BaseRespose<YSHDetailsBean>> PostCheckedStaffInfo_V2(@Body RequestBody body);

    @POST("api/PostCheckingStaffInfo_V2")
    Observable<BaseRespose<DSHDetailsBean>> PostCheckingStaffInfo_V2(@Body RequestBody body);

    /**
     * The answer is a CloseAccountStateBean from the Login bean package.
     */
    @POST("api/PostCloseAccountState")
    Observable<BaseRespose<CloseAccountStateBean>> PostCloseAccountState(@Body RequestBody body);

    @POST("api/PostCompanyListByNameAndPhone")
    Observable<BaseRespose<List<SearchCompanyBean>>> PostCompanyListByNameAndPhone(@Body RequestBody body);

    /**
     * The answer is a CompanyDetailsBean from the myapp_set bean package.
     */
    @POST("api/PostCompanyModel")
    Observable<BaseRespose<CompanyDetailsBean>> PostCompanyModel(@Body RequestBody body);

    @POST("api/PostDepartmentAdd")
    Observable<BaseRespose<String>> PostDepartmentAdd(@Body RequestBody body);

    /**
     * Each element is a DictTypeListBean from the person bean package.
     */
    @POST("api/PostDictTypeList")
    Observable<BaseRespose<List<DictTypeListBean>>> PostDictTypeList(@Body RequestBody body);

    @POST("api/PostGWC_OrderDetail")
    Observable<BaseRespose<GWC_OrderDetailsBean>> PostGWC_OrderDetail(@Body RequestBody body);

    /**
     * The answer is parsed whole into GWC_OrderListBean. PostGWC_OrderDetail, in contrast, uses
     * BaseRespose.
     */
    @POST("api/PostGWC_OrderList")
    Observable<GWC_OrderListBean> PostGWC_OrderList(@Body RequestBody body);

    /**
     * The answer is a HuiBaiData. That class name has no Bean suffix.
     */
    @POST("api/PostIsGrey")
    Observable<BaseRespose<HuiBaiData>> PostIsGrey(@Body RequestBody body);

    /**
     * The answer is a PutBusinessBean from the main bean package.
     */
    @POST("api/PostJoinCompany")
    Observable<BaseRespose<PutBusinessBean>> PostJoinCompany(@Body RequestBody body);

    /**
     * The payload is a String. Keeping that text is left to the caller.
     */
    @POST("api/PostJsession")
    Observable<BaseRespose<String>> PostJsession(@Body RequestBody body);

    /**
     * PostListByTransFlowOrder returns one TransFlowOrderBean, while SearchByTransFlowOrderId
     * returns a List of CompanyItemBean.
     */
    @POST("api/PostListByTransFlowOrder")
    Observable<BaseRespose<TransFlowOrderBean>> PostListByTransFlowOrder(@Body RequestBody body);

    /**
     * postLoginImageVerification returns a LoginImageVerificationBean.
     * postLoginImageVerificationIsCorrect answers only with a String.
     */
    @POST("api/postLoginImageVerification")
    Observable<BaseRespose<LoginImageVerificationBean>> postLoginImageVerification(@Body RequestBody body);

    @POST("api/postLoginImageVerificationIsCorrect")
    Observable<BaseRespose<String>> postLoginImageVerificationIsCorrect(@Body RequestBody body);

    @POST("api/postLogout")
    Observable<BaseRespose<Boolean>> postLogout(@Body RequestBody body);

    /**
     * Despite its generic path, the answer is parsed as a MaintainDetailsBean.
     */
    @POST("api/PostModel")
    Observable<BaseRespose<MaintainDetailsBean>> PostModel(@Body RequestBody body);

    /**
     * MqttPeiZhiBean is the type that ApiConstants.videoHost parses from the saved "mqtt_data"
     * preference to find the video host for getHost(2).
     */
    @POST("api/PostMQTTConfig")
    Observable<BaseRespose<MqttPeiZhiBean>> PostMQTTConfig(@Body RequestBody body);

    @POST("api/PostNormal_OrderNodeLogListByOrder")
    Observable<BaseRespose<List<NodeLogsBean>>> PostNormal_OrderNodeLogListByOrder(@Body RequestBody body);

    /**
     * The answer is an OrderDetailsBean from the driver order bean package, not the
     * NewOrderDetailsBean of myOrderDetails.
     */
    @POST("api/PostOrderDetail")
    Observable<BaseRespose<OrderDetailsBean>> PostOrderDetail(@Body RequestBody body);

    /**
     * PostOrderRouteProjectAdd answers with a String. PostOrderRouteProjectList returns a
     * ReturnRouteBean.
     */
    @POST("api/PostOrderRouteProjectAdd")
    Observable<BaseRespose<String>> PostOrderRouteProjectAdd(@Body RequestBody body);

    @POST("api/PostOrderRouteProjectList")
    Observable<BaseRespose<ReturnRouteBean>> PostOrderRouteProjectList(@Body RequestBody body);

    @POST("api/PostOrderStateList")
    Observable<OrderStateListBean> PostOrderStateList(@Body RequestBody body);

    /**
     * PostPasswordRule parses the whole answer into PassWordBean, and PostValidPasswordStrong does
     * the same into CheckPwdBean. Neither is wrapped in BaseRespose.
     */
    @POST("api/PostPasswordRule")
    Observable<PassWordBean> PostPasswordRule(@Body RequestBody body);

    /**
     * The payload is a String.
     */
    @POST("api/PostPhoneLocation")
    Observable<BaseRespose<String>> PostPhoneLocation(@Body RequestBody body);

    /**
     * PostPlanDispatch and PostPlanDispatchRemove answer with a String. PostPlanDispatchBefore
     * returns a List of PlanDispatchBeforeBean.
     */
    @POST("api/PostPlanDispatch")
    Observable<BaseRespose<String>> PostPlanDispatch(@Body RequestBody body);

    @POST("api/PostPlanDispatchBefore")
    Observable<BaseRespose<List<PlanDispatchBeforeBean>>> PostPlanDispatchBefore(@Body RequestBody body);

    @POST("api/PostPlanDispatchRemove")
    Observable<BaseRespose<String>> PostPlanDispatchRemove(@Body RequestBody body);

    /**
     * The answer is parsed whole into InformationAuditBean.
     */
    @POST("api/PostQueryCheckStaffList_V2")
    Observable<InformationAuditBean> PostQueryCheckStaffList_V2(@Body RequestBody body);

    @POST("api/PostReceiveRemote")
    Observable<BaseRespose<LoginBean>> PostReceiveRemote(@Body RequestBody body);

    /**
     * The payload is a List of String, the only plain-string list here.
     */
    @POST("api/PostRejectContent")
    Observable<BaseRespose<List<String>>> PostRejectContent(@Body RequestBody body);

    /**
     * The answer is parsed whole into SiJiListBean.
     */
    @POST("api/PostSearchDriverList")
    Observable<SiJiListBean> PostSearchDriverList(@Body RequestBody body);

    /**
     * The method, the path and the payload class share one name. The class is imported from the
     * Login bean package.
     */
    @POST("api/PostServerBean")
    Observable<BaseRespose<PostServerBean>> PostServerBean(@Body RequestBody body);

    /**
     * The payload is the same AlarmListBean.AlarmListItemBean that Post_Alarm_Detail returns,
     * reached through a different path.
     */
    @POST("api/PostSuBiaoAlarm_Detail")
    Observable<BaseRespose<AlarmListBean.AlarmListItemBean>> PostSuBiaoAlarm_Detail(@Body RequestBody body);

    /**
     * The answer is a SubmitStartBean from the new_driver bean package.
     */
    @POST("api/PostSubmitFastNode")
    Observable<BaseRespose<SubmitStartBean>> PostSubmitFastNode(@Body RequestBody body);

    @POST("api/PostSubmitLicense_V2")
    Observable<BaseRespose<String>> PostSubmitLicense_V2(@Body RequestBody body);

    /**
     * The payload is a String.
     */
    @POST("api/PostSwitchCompanyValid")
    Observable<BaseRespose<String>> PostSwitchCompanyValid(@Body RequestBody body);

    /**
     * The payload is a String.
     */
    @POST("api/PostTransferOrder")
    Observable<BaseRespose<String>> PostTransferOrder(@Body RequestBody body);

    /**
     * PostTransTimeManage and RefreshCar return a single CompanyItemBean. getCompanyList,
     * SearchByTransFlowOrderId and SearchVehicles return lists of that same class.
     */
    @POST("api/PostTransTimeManage")
    Observable<BaseRespose<CompanyItemBean>> PostTransTimeManage(@Body RequestBody body);

    /**
     * Each element is a JueSe_UserTypeBean.
     */
    @POST("api/PostUserTypeList")
    Observable<BaseRespose<List<JueSe_UserTypeBean>>> PostUserTypeList(@Body RequestBody body);

    @POST("api/PostValidPasswordStrong")
    Observable<CheckPwdBean> PostValidPasswordStrong(@Body RequestBody body);

    @POST("api/QueryTravelList")
    Observable<BaseRespose<OutCarOrderDetailsTravelBean>> QueryTravelList(@Body RequestBody body);

    @POST("api/RefreshCar")
    Observable<BaseRespose<CompanyItemBean>> RefreshCar(@Body RequestBody body);

    /**
     * The answer is an RSAPublicKeyBean from the new_business_Procress bean package.
     */
    @POST("api/RSAPublicKey")
    Observable<BaseRespose<RSAPublicKeyBean>> RSAPublicKey(@Body RequestBody body);

    /**
     * ScanCode and ScanCodeConfirm are two steps on separate paths. Each answers with a String.
     */
    @POST("api/ScanCode")
    Observable<BaseRespose<String>> ScanCode(@Body RequestBody body);

    @POST("api/ScanCodeConfirm")
    Observable<BaseRespose<String>> ScanCodeConfirm(@Body RequestBody body);

    @POST("api/SearchByTransFlowOrderId")
    Observable<BaseRespose<List<CompanyItemBean>>> SearchByTransFlowOrderId(@Body RequestBody body);

    /**
     * SendForgetPwdSms and SendRegisterSms share the ExVerificationBean answer.
     */
    @POST("api/SendForgetPwdSms")
    Observable<BaseRespose<ExVerificationBean>> SendForgetPwdSms(@Body RequestBody body);

    @POST("api/SendRegisterSms")
    Observable<BaseRespose<ExVerificationBean>> SendRegisterSms(@Body RequestBody body);

    @POST("api/SetDefaultValue")
    Observable<BaseRespose<String>> SetDefaultValue(@Body RequestBody body);

    /**
     * The path is spelled "SetReaded" and is sent exactly so.
     */
    @POST("api/SetReaded")
    Observable<BaseRespose<String>> SetReaded(@Body RequestBody body);

    @POST("api/SubmitButton")
    Observable<BaseRespose<String>> SubmitButton(@Body RequestBody body);

    @POST("api/ToReturnCar")
    Observable<BaseRespose<String>> ToReturnCar(@Body RequestBody body);

    @POST("api/UnBindDriver")
    Observable<BaseRespose<String>> UnBindDriver(@Body RequestBody body);

    /**
     * The path starts with a lowercase letter and is sent exactly as annotated.
     */
    @POST("api/updateGjState")
    Observable<BaseRespose<String>> updateGjState(@Body RequestBody body);

    @POST("api/updatePwd")
    Observable<BaseRespose<String>> updatePwd(@Body RequestBody body);

    /**
     * The answer is a CreateProcessSuccessBean, shared with the add and save workflow calls.
     */
    @POST("api/UpdateWorkflow_Order")
    Observable<BaseRespose<CreateProcessSuccessBean>> UpdateWorkflow_Order(@Body RequestBody body);

    /**
     * The payload is a String.
     */
    @POST("api/UserRegister")
    Observable<BaseRespose<String>> UserRegister(@Body RequestBody body);

    /**
     * The payload is a ValidCarIsInPlatformBean, not a Boolean, despite the name.
     */
    @POST("api/ValidCarIsInPlatform")
    Observable<BaseRespose<ValidCarIsInPlatformBean>> ValidCarIsInPlatform(@Body RequestBody body);

    @POST("api/WF_AddCarBind")
    Observable<BaseRespose<String>> WF_AddCarBind(@Body RequestBody body);

    /**
     * The answer is parsed whole into CarListBean, while Post_CarList wraps only its DataBean list
     * in BaseRespose.
     */
    @POST("api/WF_CarList")
    Observable<CarListBean> WF_CarList(@Body RequestBody body);

    @POST("api/WF_DeleteCarBind")
    Observable<BaseRespose<String>> WF_DeleteCarBind(@Body RequestBody body);

    /**
     * WF_InCar and WF_OutCar both parse the whole answer into OutCarBean, the same type as
     * Post_OutCar.
     */
    @POST("api/WF_InCar")
    Observable<OutCarBean> WF_InCar(@Body RequestBody body);

    @POST("api/WF_OutCar")
    Observable<OutCarBean> WF_OutCar(@Body RequestBody body);

    /**
     * Unlike the Address_ calls, whose add, delete and recover answers are Boolean, the
     * Workflow_Common_User calls answer with String. Result handling cannot be shared between the
     * two groups by type.
     */
    @POST("api/Workflow_Common_User_Add")
    Observable<BaseRespose<String>> Workflow_Common_User_Add(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Delete")
    Observable<BaseRespose<String>> Workflow_Common_User_Delete(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Deletes")
    Observable<BaseRespose<String>> Workflow_Common_User_Deletes(@Body RequestBody body);

    /**
     * The page list is parsed whole into UseCarPeopleBean, not BaseRespose.
     */
    @POST("api/Workflow_Common_User_PageList")
    Observable<UseCarPeopleBean> Workflow_Common_User_PageList(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Real_Fake_Delete")
    Observable<BaseRespose<String>> Workflow_Common_User_Real_Fake_Delete(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Real_Fake_Deletes")
    Observable<BaseRespose<String>> Workflow_Common_User_Real_Fake_Deletes(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Real_Fake_Recover")
    Observable<BaseRespose<String>> Workflow_Common_User_Real_Fake_Recover(@Body RequestBody body);

    @POST("api/Workflow_Common_User_Update")
    Observable<BaseRespose<String>> Workflow_Common_User_Update(@Body RequestBody body);

    /**
     * Each element is an OrderOptionListBean.
     */
    @POST("api/Workflow_Order_OptionList")
    Observable<BaseRespose<List<OrderOptionListBean>>> Workflow_Order_OptionList(@Body RequestBody body);

    @POST("api/Workflow_Order_PageList_Check")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Workflow_Order_PageList_Check(@Body RequestBody body);

    @POST("api/Workflow_Order_PageList_Dispatch")
    Observable<BaseRespose<List<NewProcressMyOrderBean>>> Workflow_Order_PageList_Dispatch(@Body RequestBody body);

    /**
     * The answer is a NewEmptyProcessBean, not the NewProcressMyOrderListBean of
     * Post_Workflow_Process_Order_Empty_20251027.
     */
    @POST("api/Workflow_Process_Order_Empty")
    Observable<BaseRespose<NewEmptyProcessBean>> Workflow_Process_Order_Empty(@Body RequestBody body);

    /**
     * Video platform: takes a picture on one channel of a device; the answer holds the download URL.
     */
    @GET("api/capturePicture")
    Observable<CARZhuaPai> capturePicture(@Query("jsession") String jsession,
                                          @Query("type") int type,
                                          @Query("resolution") int resolution,
                                          @Query("devIdno") String devIdno,
                                          @Query("chn") int chn);

    /**
     * Video platform: logs in with the account saved for the car; the answer holds the session.
     */
    @GET("api/location_login2")
    Observable<CARLogin> location_login2(@Query("account") String account,
                                         @Query("password") String password);

    /**
     * The path is spelled with three n's and is sent exactly so. LunBoTuBean is named by its full
     * package because it is not imported.
     */
    @POST("api/BusinessCompanyBannnerList")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean>> BusinessCompanyBannnerList(@Body RequestBody body);

    /**
     * HomeOrderBean is written with its full package name, so moving that class means editing this
     * line.
     */
    @POST("api/CarFlowOrder_Index_Statistics")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean>> CarFlowOrder_Index_Statistics(@Body RequestBody body);

    /**
     * The payload is a List of AlarmNumBean, named by its full package.
     */
    @POST("api/Post_Count")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean>>> Post_Count(@Body RequestBody body);

    /**
     * The answer is a Message2Bean from the person bean package.
     */
    @POST("api/StaffMagState")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean>> StaffMagState(@Body RequestBody body);

    /**
     * Each element is a DaiBanListBean from the person bean package.
     */
    @POST("api/WorkflowOrderNeedToDo")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean>>> WorkflowOrderNeedToDo(@Body RequestBody body);

    /**
     * The region list arrives as a List of CheckPaiBanListBean inside BaseRespose.
     */
    @POST("api/Business_PaiBan_Driver_RegionList")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean>>> Business_PaiBan_Driver_RegionList(@Body RequestBody body);

    /**
     * Unlike the page lists parsed as whole beans, this one wraps PaiBanListBean in BaseRespose.
     */
    @POST("api/Business_PaiBan_Driver_PageList")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean>> Business_PaiBan_Driver_PageList(@Body RequestBody body);

    /**
     * The answer is a XiaoXiTongZhiBean from the xiaoxi bean package.
     */
    @POST("api/NoticeTypeNumber")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean>> NoticeTypeNumber(@Body RequestBody body);

    /**
     * NoticeInfoPageList is parsed whole into XiaoXiTongZhiChildListBean.
     */
    @POST("api/NoticeInfoPageList")
    Observable<com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean> NoticeInfoPageList(@Body RequestBody body);

    /**
     * SysNoticeInfoModel returns that bean's nested DataBean inside BaseRespose.
     */
    @POST("api/SysNoticeInfoModel")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean.DataBean>> SysNoticeInfoModel(@Body RequestBody body);

    /**
     * EmptyOrderBean is written with its full package name, but it is the same class the file
     * imports for AllOrderPageList.
     */
    @POST("api/CarFlow_Order_Empty")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean>> CarFlow_Order_Empty(@Body RequestBody body);

    /**
     * The answer is an IsShowSuiCheRenBean from the needcar bean package.
     */
    @POST("api/CarFlow_Order_Valid_BeforeAdd")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean>> CarFlow_Order_Valid_BeforeAdd(@Body RequestBody body);

    /**
     * The payload is a boxed Boolean, so it can be null like the other Boolean answers.
     */
    @POST("api/SearchPrivilege")
    Observable<BaseRespose<Boolean>> SearchPrivilege(@Body RequestBody body);

    /**
     * The full package names the same CompanyItemBean the file imports, so this list's elements
     * match getCompanyList's.
     */
    @POST("api/SearchVehicles")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean>>> SearchVehicles(@Body RequestBody body);

    /**
     * BusinessCarEntity returns a NewMyCarEmptyBean, while BusinessCarDetails returns a
     * MyCarDetailsBean. Both come from the my_car bean package.
     */
    @POST("api/BusinessCarEntity")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean>> BusinessCarEntity(@Body RequestBody body);

    /**
     * Each element is a DongLiLeiXingBean from the my_car bean package.
     */
    @POST("api/VehiclePowerTypeList")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean>>> VehiclePowerTypeList(@Body RequestBody body);

    @POST("api/BusinessCarDetails")
    Observable<BaseRespose<com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean>> BusinessCarDetails(@Body RequestBody body);

    /**
     * BusinessCarAdd and BusinessCarUpdate both answer only with a String.
     */
    @POST("api/BusinessCarAdd")
    Observable<BaseRespose<String>> BusinessCarAdd(@Body RequestBody body);

    @POST("api/BusinessCarUpdate")
    Observable<BaseRespose<String>> BusinessCarUpdate(@Body RequestBody body);

    /**
     * CarBindDriver_ByCarId_List and CarUnBindDriver_ByCarId_List both return a List of
     * SiJiGuanLiListBean.
     */
    @POST("api/CarBindDriver_ByCarId_List")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean>>> CarBindDriver_ByCarId_List(@Body RequestBody body);

    @POST("api/CarUnBindDriver_ByCarId_List")
    Observable<BaseRespose<List<com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean>>> CarUnBindDriver_ByCarId_List(@Body RequestBody body);

    /**
     * CarBindDriver and CarUnBindDriver are separate paths. Each answers with a String.
     */
    @POST("api/CarBindDriver")
    Observable<BaseRespose<String>> CarBindDriver(@Body RequestBody body);

    @POST("api/CarUnBindDriver")
    Observable<BaseRespose<String>> CarUnBindDriver(@Body RequestBody body);
}
