/*
 * Declares the model, view and presenter contract for a second order form flow. It covers a dated
 * save call that takes a driver count plus the full order field list, a plain add call, loading an
 * order template and an existing order, status options, a permission check, and saving a default
 * field value. It also covers paging, adding, updating and soft deleting common people by an int
 * data type. Model methods return rx Observables and each has one void Presenter counterpart, so
 * results reach the screen only through View callbacks. The common-person add keeps a tag and the
 * person lookup keeps a type String, neither sent to the model but both handed back in their
 * callbacks, while the page list's type goes to the model and comes back too.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;

import rx.Observable;

import java.util.List;

/**
 * Groups the three nested types, which are implicitly public and static because they sit inside an
 * interface. Many method names also appear in NewProcessContract with the same parameters, but
 * ValueDefaultUpdateAddModel here has an extra leading int, and getWorkflowCommonUserAddPresenter
 * and returnWorkflowCommonUserAdd each take an extra String, so code moved between the two must be
 * checked parameter by parameter.
 */
public interface NewProcessListContract {
    /**
     * After its leading int DriverCount, PostOrder_Save_20251027Model takes the same parameters,
     * Workflow_OrderId and OrderCode included, in the order of NewProcessContract's update call.
     * The add call in this interface keeps the shorter order without those two.
     */
    interface Model extends BaseModel {
        //添加订单 /保存
        Observable<CreateProcessSuccessBean> PostOrder_Save_20251027Model(int DriverCount,
                                                                   String Workflow_OrderId,
                                                                   String OrderCode,
                                                                   String Temp_PlateNumber,
                                                                   String Temp_DriverPhone,
                                                                   String Temp_DriverName,
                                                                   String OutCarId,
                                                                   String ProcessId,
                                                                   String NodeId,
                                                                   String ApplyStaffId,
                                                                   String ApplyUserId,
                                                                   String VehiclePowerType,
                                                                   String UseUserId,
                                                                   String UseStaffId,
                                                                   int BillingType,
                                                                   String CarUsageId,
                                                                   String CarUsageName,
                                                                   int UseMode,
                                                                   int DriverType,
                                                                   String DriverUserId,
                                                                   String DriverStaffId,
                                                                   String ReasonTitle,
                                                                   String ReasonContent,
                                                                   int WillUseDateTimeType,
                                                                   String WillUseStartDateTime,
                                                                   String WillUseEndDateTime,
                                                                   String CarTypeId,
                                                                   String CarTypeLevelId,
                                                                   String CarBrand,
                                                                   String WillUseCarPlate,
                                                                   int WillUseCarSeatNum,
                                                                   int PassengerNum,
                                                                   String Remark,
                                                                   String UseCarRangeId,
                                                                   String UseCarRangeName,
                                                                   String LinkName,
                                                                   String LinkPhone,
                                                                   String LeaderName,
                                                                   String LeaderPhone,
                                                                   String Version,
                                                                   String UseCarUnit,
                                                                   JsonArray Workflow_Order_Mark_List,
                                                                   JsonArray Workflow_Order_Passenger_List,
                                                                   JsonArray Workflow_Order_Approval_Image_List,
                                                                   int ProcessType,
                                                                   String PlanTypeId,
                                                                   String PlanTypeName,
                                                                   String ProjectName,
                                                                   String PlanCode,
                                                                   int EnumUseCarType,
                                                                   String CarRoute,
                                                                   String DepartmentId,
                                                                   String DepartmentName,
                                                                   Boolean IsUseCar,
                                                                   int UseCarCount
        );
        //添加订单
        Observable<CreateProcessSuccessBean> AddWorkflow_OrderModel(String Temp_PlateNumber,
                                                             String Temp_DriverPhone,
                                                             String Temp_DriverName,
                                                             String OutCarId,
                                                             String ProcessId,
                                                             String NodeId,
                                                             String ApplyStaffId,
                                                             String ApplyUserId,
                                                             String VehiclePowerType,
                                                             String UseUserId,
                                                             String UseStaffId,
                                                             int BillingType,
                                                             String CarUsageId,
                                                             String CarUsageName,
                                                             int UseMode,
                                                             int DriverType,
                                                             String DriverUserId,
                                                             String DriverStaffId,
                                                             String ReasonTitle,
                                                             String ReasonContent,
                                                             int WillUseDateTimeType,
                                                             String WillUseStartDateTime,
                                                             String WillUseEndDateTime,
                                                             String CarTypeId,
                                                             String CarTypeLevelId,
                                                             String CarBrand,
                                                             String WillUseCarPlate,
                                                             int WillUseCarSeatNum,
                                                             int PassengerNum,
                                                             String Remark,
                                                             String UseCarRangeId,
                                                             String UseCarRangeName,
                                                             String LinkName,
                                                             String LinkPhone,
                                                             String LeaderName,
                                                             String LeaderPhone,
                                                             String Version,
                                                             String UseCarUnit,
                                                             JsonArray Workflow_Order_Mark_List,
                                                             JsonArray Workflow_Order_Passenger_List,
                                                             JsonArray Workflow_Order_Approval_Image_List,
                                                             int ProcessType,
                                                             String PlanTypeId,
                                                             String PlanTypeName,
                                                             String ProjectName,
                                                             String PlanCode,
                                                             int EnumUseCarType,
                                                             String CarRoute,
                                                             String DepartmentId,
                                                             String DepartmentName,
                                                             Boolean IsUseCar,
                                                             int UseCarCount);
        /**
         * Same single int as NewProcessContract's permission call; the bean goes to
         * returnIsPermissionView with no type attached.
         */
        Observable<IsPermissionBean> getIsPermissionModel(int PermissionType);
        /**
         * Takes no type; only the Presenter method and View callback carry it.
         */
        Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String Name,
                                                                       String Phone,
                                                                       String ProcessId,
                                                                       int LinkType);

        //订单反显
        Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String Workflow_OrderId);
        /**
         * Same String, int arguments as NewProcessContract's getProcess_Order_EmptyModel, but it
         * emits a NewProcressMyOrderListBean, not a NewEmptyProcessBean, so a view written for one
         * contract cannot take the other's template reply.
         */
        Observable<NewProcressMyOrderListBean> getProcess_Order_Empty_20251027Model(String OrderId,int ProcessType);
        //订单列表状态
        Observable<List<OrderOptionListBean>> getOrder_OptionListModel();

        /**
         * Three ints, UpdateType, Page and DataType, with the first two adjacent, so swapping
         * UpdateType and Page compiles without complaint. The reply String goes to
         * returnValueDefaultUpdateAdd.
         */
        Observable<String> ValueDefaultUpdateAddModel(int UpdateType,
                                               int Page,
                                               String FieldName,
                                               int DataType,
                                               String DefaultValue);

        /**
         * The View callback also receives the type, so the presenter must keep the type it was
         * given for the reply.
         */
        Observable<UseCarPeopleBean> getWorkflowCommonUserPageListModel(int DataType,String SearchValue,
                                                                          int PageIndex, boolean IsDel);
        /**
         * Takes four parameters only; the tag that getWorkflowCommonUserAddPresenter takes as its
         * fifth argument never reaches the model and must be held by the presenter for
         * returnWorkflowCommonUserAdd.
         */
        Observable<String> WorkflowCommonUserAddModel(int DataType,
                                               String Name,
                                               String Phone,
                                               String UseCarUnit);

        /**
         * Soft delete by one Workflow_Common_UserId String; the String reply reaches
         * returnWorkflowCommonUserReal_FakeDelete without the id.
         */
        Observable<String> getWorkflowCommonUserReal_FakeDeleteModel(String Workflow_Common_UserId);
        /**
         * Add's parameters with Workflow_Common_UserId inserted before UseCarUnit. Name, Phone,
         * the id and UseCarUnit are four Strings in a row, so putting the id last, as the add
         * call's shape might suggest, still compiles and sends the unit as the id.
         */
        Observable<String> getWorkflowCommonUserUpdateModel(int DataType,
                                                     String Name,
                                                     String Phone,
                                                     String Workflow_Common_UserId,
                                                     String UseCarUnit);
    }

    /**
     * Thirteen callbacks; none is named for AddWorkflow_OrderModel, and
     * returOrder_Save_20251027View is the only one taking the CreateProcessSuccessBean that both
     * the add and the dated save emit.
     */
    interface View extends BaseView {
        /**
         * Receives the template bean alone; the OrderId and ProcessType of the request are not
         * echoed.
         */
        void returnProcess_Order_Empty_20251027View(NewProcressMyOrderListBean newProcressMyOrderListBean);
        /**
         * Receives the result of the dated save call, whatever its DriverCount argument.
         */
        void returOrder_Save_20251027View(CreateProcessSuccessBean createProcessSuccessBean);
        /**
         * Takes the OrderDetailsEntity from Workflow_Order_EntityModel, whose parameter is named
         * Workflow_OrderId while the presenter calls it orderId.
         */
        void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity);
        /**
         * Gets the whole option list in one call; the model and presenter calls behind it take no
         * arguments.
         */
        void returnOrder_OptionListView(List<OrderOptionListBean> orderOptionListBeans);
        void returnIsPermissionView(IsPermissionBean isPermissionBean);

        /**
         * Gets only the reply String; none of UpdateType, Page, FieldName, DataType or
         * DefaultValue comes back with it.
         */
        void returnValueDefaultUpdateAdd(String msg);
        /**
         * Besides the bean, it gets the type passed to the request, so one callback can serve
         * several types.
         */
        void returnWorkflowCommonUserPageList(UseCarPeopleBean useCarPeopleBean,int type);
        /**
         * msg comes from WorkflowCommonUserAddModel; tag is the fifth argument the presenter was
         * given, since the model call has no such parameter.
         */
        void returnWorkflowCommonUserAdd(String msg,String tag);
        /**
         * Gets only the reply String from getWorkflowCommonUserUpdateModel, not the id or DataType
         * that was updated.
         */
        void returnWorkflowCommonUserUpdate(String msg);
        /**
         * Gets only the reply String, so a screen that soft deletes several people in a row cannot
         * tell from this callback which id finished.
         */
        void returnWorkflowCommonUserReal_FakeDelete(String msg);
        /**
         * Only OtherUserId comes from the model. type and LinkType are supplied by
         * the presenter.
         */
        void returnOtherUserIdBean20241213(OtherUserId otherUserId,String type,int LinkType);
        /**
         * Reports a failed person lookup with four separate Strings of context.
         */
        void returnFailBean(String message, String xm, String lxdh, String type);
        /**
         * Reports failure with a message only, in contrast to returnFailBean's four Strings; it is
         * the only other failure callback in this View.
         */
        void returnFailValueDefault(String msg);
    }
    /**
     * Several Presenter methods take extra arguments unlike their Model partners. Go by
     * parameter position and type.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Same String, int order as getProcess_Order_Empty_20251027Model; the Post prefix here
         * differs from the model's get prefix.
         */
        public abstract void PostProcess_Order_Empty_20251027Presenter(String OrderId,int ProcessType);
        /**
         * Must match PostOrder_Save_20251027Model's order, DriverCount first, then
         * Workflow_OrderId. IsUseCar is boxed and can be null; the ints cannot.
         */
        public abstract void PostOrder_Save_20251027Presenter(int DriverCount,
                                                          String Workflow_OrderId,
                                                          String OrderCode,
                                                          String Temp_PlateNumber,
                                                          String Temp_DriverPhone,
                                                          String Temp_DriverName,
                                                          String OutCarId,
                                                          String ProcessId,
                                                          String NodeId,
                                                          String ApplyStaffId,
                                                          String ApplyUserId,
                                                          String VehiclePowerType,
                                                          String UseUserId,
                                                          String UseStaffId,
                                                          int BillingType,
                                                          String CarUsageId,
                                                          String CarUsageName,
                                                          int UseMode,
                                                          int DriverType,
                                                          String DriverUserId,
                                                          String DriverStaffId,
                                                          String ReasonTitle,
                                                          String ReasonContent,
                                                          int WillUseDateTimeType,
                                                          String WillUseStartDateTime,
                                                          String WillUseEndDateTime,
                                                          String CarTypeId,
                                                          String CarTypeLevelId,
                                                          String CarBrand,
                                                          String WillUseCarPlate,
                                                          int WillUseCarSeatNum,
                                                          int PassengerNum,
                                                          String Remark,
                                                          String UseCarRangeId,
                                                          String UseCarRangeName,
                                                          String LinkName,
                                                          String LinkPhone,
                                                          String LeaderName,
                                                          String LeaderPhone,
                                                          String Version,
                                                          String UseCarUnit,
                                                          JsonArray Workflow_Order_Mark_List,
                                                          JsonArray Workflow_Order_Passenger_List,
                                                          JsonArray Workflow_Order_Approval_Image_List,
                                                          int ProcessType,
                                                          String PlanTypeId,
                                                          String PlanTypeName,
                                                          String ProjectName,
                                                          String PlanCode,
                                                          int EnumUseCarType,
                                                          String CarRoute,
                                                          String DepartmentId,
                                                          String DepartmentName,
                                                          Boolean IsUseCar,
                                                          int UseCarCount
        );

        /**
         * type is first and absent from the model call. The other four follow in the model's
         * order.
         */
        public abstract void getOrderOtherUserIdBean20241213(String type,
                                                                       String xm,
                                                                       String lxdh,
                                                                       String ProcessId,
                                                                       int LinkType);
        /**
         * Uses AddWorkflow_OrderModel's order.
         */
        public abstract void AddWorkflow_OrderModelPresenter(String Temp_PlateNumber,
                                                             String Temp_DriverPhone,
                                                             String Temp_DriverName,
                                                             String OutCarId,
                                                             String ProcessId,
                                                             String NodeId, String ApplyStaffId,
                                                             String ApplyUserId,
                                                             String VehiclePowerType,
                                                             String UseUserId,
                                                             String UseStaffId,
                                                             int BillingType,
                                                             String CarUsageId,
                                                             String CarUsageName,
                                                             int UseMode,
                                                             int DriverType,
                                                             String DriverUserId,
                                                             String DriverStaffId,
                                                             String ReasonTitle,
                                                             String ReasonContent,
                                                             int WillUseDateTimeType,
                                                             String WillUseStartDateTime,
                                                             String WillUseEndDateTime,
                                                             String CarTypeId,
                                                             String CarTypeLevelId,
                                                             String CarBrand,
                                                             String WillUseCarPlate,
                                                             int WillUseCarSeatNum,
                                                             int PassengerNum,
                                                             String Remark,
                                                             String UseCarRangeId,
                                                             String UseCarRangeName,
                                                             String LinkName,
                                                             String LinkPhone,
                                                             String LeaderName,
                                                             String LeaderPhone,
                                                             String Version,
                                                             String UseCarUnit,
                                                             JsonArray Workflow_Order_Mark_List,
                                                             JsonArray Workflow_Order_Passenger_List,
                                                             JsonArray Workflow_Order_Approval_Image_List,
                                                             int ProcessType,
                                                             String PlanTypeId,
                                                             String PlanTypeName,
                                                             String ProjectName,
                                                             String PlanCode,
                                                             int EnumUseCarType,
                                                             String CarRoute,
                                                             String DepartmentId,
                                                             String DepartmentName,
                                                             Boolean IsUseCar,
                                                             int UseCarCount);

        /**
         * One String filling the model's Workflow_OrderId; the result returns through
         * returnWorkflow_Order_EntityView.
         */
        public abstract void Workflow_Order_EntityPresenter(String orderId);
        /**
         * The first four parameters fill WorkflowCommonUserAddModel in order, with Type as the
         * model's DataType. tag comes last, right after UseCarUnit, and both are Strings, so
         * swapping them compiles and would send the tag to the model.
         */
        public abstract void getWorkflowCommonUserAddPresenter(int Type,
                                               String Name,
                                               String Phone,
                                               String UseCarUnit,
                                               String tag);
        /**
         * Same parameters as getWorkflowCommonUserPageListModel. Type must also reach
         * returnWorkflowCommonUserPageList.
         */
        public abstract void getWorkflowCommonUserPageListPresenter(int Type,String Key,
                                                                          int PageIndex, boolean IsDel);

        //订单列表状态
        public abstract void getOrder_OptionListPresenter();

        /**
         * Forwards the int PermissionType to getIsPermissionModel.
         */
        public abstract void PostIsPermissionPresenter(int PermissionType);

        /**
         * Types and order match ValueDefaultUpdateAddModel, int, int, String, int, String.
         * Arguments bind by position.
         */
        public abstract void getValueDefaultUpdateAddPresenter(int UpdateType,
                                               int Page,
                                               String FieldName,
                                               int DataType,
                                               String DefaultValue);

        /**
         * Id fills getWorkflowCommonUserReal_FakeDeleteModel's Workflow_Common_UserId.
         */
        public abstract void getWorkflowCommonUserReal_FakeDeletePresenter(String Id);
        /**
         * Same five parameters and order as getWorkflowCommonUserUpdateModel, an int then four
         * Strings, with the id fourth and UseCarUnit last.
         */
        public abstract void getWorkflowCommonUserUpdatePresenter(int DataType,
                                                                  String Name,
                                                                  String Phone,String Workflow_Common_UserId,String UseCarUnit);
    }
}
