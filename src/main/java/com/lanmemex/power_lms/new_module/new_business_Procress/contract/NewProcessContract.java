/*
 * Declares the model, view and presenter contract for the order form: submitting a new or changed
 * order, loading an empty order template or an existing order, status options, a permission check,
 * saved default field values, common contacts, a person lookup and an unfinished-order notice.
 * Each of the 11 Model methods returns an rx Observable and has one void Presenter counterpart, so
 * results reach the screen only through View callbacks whose first parameter has the type the
 * Observable emits. The View has no update callback of its own and two failure callbacks,
 * returnFailBean and returnFailValueDefault.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;

import rx.Observable;

import java.util.List;

/**
 * Interfaces and classes nested inside an interface are implicitly public and static, so Model,
 * View and Presenter are used as NewProcessContract.Model and so on and need no outer instance.
 * Other contracts in this package also declare types named Model, View and Presenter, so
 * references must name the outer interface.
 */
public interface NewProcessContract {
    /**
     * The value each Observable emits has the type of the first parameter of the matching View
     * callback, for example OrderDetailsEntity from Workflow_Order_EntityModel to
     * returnWorkflow_Order_EntityView; a bean type changed here has to change in that callback as
     * well.
     */
    interface Model extends BaseModel {
        /**
         * Arguments bind by position, and most are Strings, so a swapped pair still compiles. The
         * update call takes the same list with workFlowId and orderCode in front.
         */
        Observable<CreateProcessSuccessBean> AddWorkflow_OrderModel(String tempPlateNumber,
                                                             String tempDriverPhone,
                                                             String tempDriverName,
                                                             String outCarId,
                                                             String processId,
                                                             String nodeId,
                                                             String applyStaffId,
                                                             String applyUserId,
                                                             String vehiclePowerType,
                                                             String useUserId,
                                                             String useStaffId,
                                                             int billingType,
                                                             String carUsageId,
                                                             String carUsageName,
                                                             int useMode,
                                                             int driverType,
                                                             String driverUserId,
                                                             String driverStaffId,
                                                             String reasonTitle,
                                                             String reasonContent,
                                                             int willUseDateTimeType,
                                                             String willUseStartDateTime,
                                                             String willUseEndDateTime,
                                                             String carTypeId,
                                                             String carTypeLevelId,
                                                             String carBrand,
                                                             String willUseCarPlate,
                                                             int willUseCarSeatNum,
                                                             int passengerNum,
                                                             String remark,
                                                             String useCarRangeId,
                                                             String useCarRangeName,
                                                             String linkName,
                                                             String linkPhone,
                                                             String leaderName,
                                                             String leaderPhone,
                                                             String version,
                                                             String useCarUnit,
                                                             JsonArray workflow_order_mark_array,
                                                             JsonArray workflow_order_passenger_array,
                                                             JsonArray workflow_order_approval_image_array,
                                                             int processType,
                                                             String planTypeId,
                                                             String planTypeName,
                                                             String projectName,
                                                             String planCode,
                                                             int enumUseCarType,
                                                             String carRoute,
                                                             String departmentId,
                                                             String departmentName,
                                                             Boolean isUseCar,
                                                             int useCarCount);
        /**
         * The result is a NewEmptyProcessBean built for the given orderID and processType.
         */
        Observable<NewEmptyProcessBean> getProcess_Order_EmptyModel(String orderID, int processType);

        //订单反显
        Observable<OrderDetailsEntity> Workflow_Order_EntityModel(String orderId);

        //订单列表状态
        Observable<List<OrderOptionListBean>> getOrder_OptionListModel();

        /**
         * Only an int goes in, and only an IsPermissionBean comes back through
         * returnIsPermissionView with no permissionType attached, so if the screen checks two
         * types one after another the callback alone does not say which reply answers which check.
         */
        Observable<IsPermissionBean> getIsPermissionModel(int permissionType);

        /**
         * Unlike AddWorkflow_OrderModel, this list starts with workFlowId and orderCode.
         * Copying arguments from an add call without adding those two still compiles but shifts
         * the values.
         */
        Observable<CreateProcessSuccessBean> UpdateWorkflow_OrderModel(String workFlowId,
                                                                String orderCode,
                                                                String tempPlateNumber,
                                                                String tempDriverPhone,
                                                                String tempDriverName,
                                                                String outCarId,
                                                                String processId,
                                                                String nodeId,
                                                                String applyStaffId,
                                                                String applyUserId,
                                                                String vehiclePowerType,
                                                                String useUserId,
                                                                String useStaffId,
                                                                int billingType,
                                                                String carUsageId,
                                                                String carUsageName,
                                                                int useMode,
                                                                int driverType,
                                                                String driverUserId,
                                                                String driverStaffId,
                                                                String reasonTitle,
                                                                String reasonContent,
                                                                int willUseDateTimeType,
                                                                String willUseStartDateTime,
                                                                String willUseEndDateTime,
                                                                String carTypeId,
                                                                String carTypeLevelId,
                                                                String carBrand,
                                                                String willUseCarPlate,
                                                                int willUseCarSeatNum,
                                                                int passengerNum,
                                                                String remark,
                                                                String useCarRangeId,
                                                                String useCarRangeName,
                                                                String linkName,
                                                                String linkPhone,
                                                                String leaderName,
                                                                String leaderPhone,
                                                                String version,
                                                                String useCarUnit,
                                                                JsonArray WorkflowOrderMarkList,
                                                                JsonArray WorkflowOrderPassengerList,
                                                                JsonArray WorkflowOrderApprovalImageList,
                                                                int processType,
                                                                String planTypeId,
                                                                String planTypeName,
                                                                String projectName,
                                                                String planCode,
                                                                int enumUseCarType,
                                                                String carRoute,
                                                                String departmentId,
                                                                String departmentName,
                                                                Boolean isUseCar,
                                                                int useCarCount);

        /**
         * The page value is passed through. Results come back as a list and are
         * delivered by returnValueDefaultList.
         */
        Observable<List<ListDefaultBean>> ValueDefaultListModel(int page);

        /**
         * page and dataType are both ints and fieldName and defaultValue are both Strings, so
         * swapping either pair still compiles while sending the wrong values. The String reply
         * goes to returnValueDefaultUpdateAdd and carries no fieldName. The list contract's method
         * of the same name adds a leading int UpdateType, so calls cannot be copied between the
         * two unchanged.
         */
        Observable<String> ValueDefaultUpdateAddModel(int page,
                                               String fieldName,
                                               int dataType,
                                               String defaultValue);

        /**
         * Types are int then three Strings, as in the other contracts.
         */
        Observable<String> WorkflowCommonUserAddModel(int commonDataType,
                                               String name,
                                               String phone,
                                               String useCarUnit);
        /**
         * No data argument goes to the model. It exists only on the Presenter method and the
         * View callback.
         */
        Observable<OtherUserId> OrderOtherUserIdBeanModel20241213(String name,
                                               String phone,
                                               String processId,
                                               int type);

        //订单未结束提示
        Observable<OrderNoFinishTipBean> Order_NoFinishTipModel(int in_Type);

    }

    /**
     * Every callback returns void and takes the model's result, plus, for the person lookup,
     * values the presenter kept; none is named for UpdateWorkflow_OrderModel.
     */
    interface View extends BaseView {
        /**
         * The only callback taking CreateProcessSuccessBean, which both AddWorkflow_OrderModel and
         * UpdateWorkflow_OrderModel emit, so add and update replies share this signature. Its name
         * starts with retur rather than return, so a search for return misses it.
         */
        void returAddWorkflow_OrderModel(CreateProcessSuccessBean createProcessSuccessBean);
        /**
         * Receives the NewEmptyProcessBean alone; the orderID and processType sent with
         * getProcess_Order_EmptyPresenter are not passed back, so a view that may load templates
         * for different process types must track which one it requested.
         */
        void returnProcess_Order_EmptyView(NewEmptyProcessBean newEmptyProcessBean);
        /**
         * Receives the order loaded by Workflow_Order_EntityModel; the requested orderId does not
         * come with it.
         */
        void returnWorkflow_Order_EntityView(OrderDetailsEntity orderDetailsEntity);
        /**
         * Receives the whole status option list at once; its model call takes no arguments, so the
         * presenter call behind it takes none either.
         */
        void returnOrder_OptionListView(List<OrderOptionListBean> orderOptionListBeans);
        /**
         * Gets only the IsPermissionBean; it pairs with PostIsPermissionPresenter, whose Post
         * prefix differs from the model's get prefix.
         */
        void returnIsPermissionView(IsPermissionBean isPermissionBean);
        /**
         * Gets the list for one page with no page number attached, so a view that appends pages
         * must pair it with the page it last asked for.
         */
        void returnValueDefaultList(List<ListDefaultBean> listDefaultBeans);
        /**
         * Receives the String that ValueDefaultUpdateAddModel emits, with none of the four request
         * values.
         */
        void returnValueDefaultUpdateAdd(String msg);
        /**
         * Takes only the String from WorkflowCommonUserAddModel; unlike the list contract's
         * version it has no tag, so the view gets no caller-chosen value back with it.
         */
        void returnWorkflowCommonUserAdd(String msg);
        /**
         * Only OtherUserId comes from the model. data and type must be carried
         * from the presenter call.
         */
        void returnOtherUserIdBean20241213(OtherUserId otherUserId,String data,int type);

        //订单未结束提示
        void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean);

        /**
         * Reports a failed person lookup with the message, the name and phone looked up, and data
         * as separate Strings.
         */
        void returnFailBean(String message, String name, String phone, String data);
        /**
         * Carries only a message, while returnFailBean also carries name, phone and data; no other
         * request in this View has a failure callback of its own.
         */
        void returnFailValueDefault(String msg);
    }
    /**
     * Every method is abstract and void, so a concrete subclass must implement all 11 and deliver
     * each result through View; the View and Model type arguments bind it to this contract's
     * nested interfaces, not to the same-named ones of other contracts.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Same parameter order as AddWorkflow_OrderModel. isUseCar is the only boxed parameter,
         * so it alone can be null; every int must always hold a value.
         */
        public abstract void AddWorkflow_OrderModelPresenter(String tempPlateNumber,
                                                             String tempDriverPhone,
                                                             String tempDriverName,
                                                             String outCarId,
                                                             String processId,
                                                             String nodeId,
                                                             String applyStaffId,
                                                             String applyUserId,
                                                             String vehiclePowerType,
                                                             String useUserId,
                                                             String useStaffId,
                                                             int billingType,
                                                             String carUsageId,
                                                             String carUsageName,
                                                             int useMode,
                                                             int driverType,
                                                             String driverUserId,
                                                             String driverStaffId,
                                                             String reasonTitle,
                                                             String reasonContent,
                                                             int willUseDateTimeType,
                                                             String willUseStartDateTime,
                                                             String willUseEndDateTime,
                                                             String carTypeId,
                                                             String carTypeLevelId,
                                                             String carBrand,
                                                             String willUseCarPlate,
                                                             int willUseCarSeatNum,
                                                             int passengerNum,
                                                             String remark,
                                                             String useCarRangeId,
                                                             String useCarRangeName,
                                                             String linkName,
                                                             String linkPhone,
                                                             String leaderName,
                                                             String leaderPhone,
                                                             String version,
                                                             String useCarUnit,
                                                             JsonArray workflow_order_mark_array,
                                                             JsonArray workflow_order_passenger_array,
                                                             JsonArray workflow_order_approval_image_array,

                                                             int processType,
                                                             String planTypeId,
                                                             String planTypeName,
                                                             String projectName,
                                                             String planCode,
                                                             int enumUseCarType,
                                                             String carRoute,
                                                             String departmentId,
                                                             String departmentName,
                                                             Boolean isUseCar,
                                                             int useCarCount);

        /**
         * Same types and order as getProcess_Order_EmptyModel, a String then an int, so arguments
         * pass straight through; the result goes to returnProcess_Order_EmptyView.
         */
        public abstract void getProcess_Order_EmptyPresenter(String orderID, int processType);

        /**
         * One String order id, filling the model's orderId; the OrderDetailsEntity comes back
         * through returnWorkflow_Order_EntityView.
         */
        public abstract void Workflow_Order_EntityPresenter(String orderId);

        //订单列表状态
        public abstract void getOrder_OptionListPresenter();

        /**
         * The int permissionType is forwarded to getIsPermissionModel.
         */
        public abstract void PostIsPermissionPresenter(int permissionType);

        /**
         * Must keep UpdateWorkflow_OrderModel's order, workFlowId first. Most are Strings, so a
         * swap still compiles.
         */
        public abstract void UpdateWorkflow_OrderModelPresenter(String workFlowId,
                                                                String orderCode,
                                                                String tempPlateNumber,
                                                                String tempDriverPhone,
                                                                String tempDriverName,
                                                                String outCarId,
                                                                String processId,
                                                                String nodeId,
                                                                String applyStaffId,
                                                                String applyUserId,
                                                                String vehiclePowerType,
                                                                String useUserId,
                                                                String useStaffId,
                                                                int billingType,
                                                                String carUsageId,
                                                                String carUsageName,
                                                                int useMode,
                                                                int driverType,
                                                                String driverUserId,
                                                                String driverStaffId,
                                                                String reasonTitle,
                                                                String reasonContent,
                                                                int willUseDateTimeType,
                                                                String willUseStartDateTime,
                                                                String willUseEndDateTime,
                                                                String carTypeId,
                                                                String carTypeLevelId,
                                                                String carBrand,
                                                                String willUseCarPlate,
                                                                int willUseCarSeatNum,
                                                                int passengerNum,
                                                                String remark,
                                                                String useCarRangeId,
                                                                String useCarRangeName,
                                                                String linkName,
                                                                String linkPhone,
                                                                String leaderName,
                                                                String leaderPhone,
                                                                String version,
                                                                String useCarUnit,

                                                                JsonArray WorkflowOrderMarkList,
                                                                JsonArray WorkflowOrderPassengerList,
                                                                JsonArray WorkflowOrderApprovalImageList,
                                                                int processType,
                                                                String planTypeId,
                                                                String planTypeName,
                                                                String projectName,
                                                                String planCode,
                                                                int enumUseCarType,
                                                                String carRoute,
                                                                String departmentId,
                                                                String departmentName,
                                                                Boolean isUseCar,
                                                                int useCarCount);

        /**
         * The int page is handed straight to ValueDefaultListModel; this contract does not fix
         * whether pages start at 0 or 1.
         */
        public abstract void getValueDefaultListPresenter(int page);
        /**
         * Mirrors ValueDefaultUpdateAddModel parameter for parameter and has no UpdateType, unlike
         * the presenter of the same name in NewProcessListContract.
         */
        public abstract void getValueDefaultUpdateAddPresenter(int page,
                                               String fieldName,
                                               int dataType,
                                               String defaultValue);
        /**
         * Types and order match WorkflowCommonUserAddModel here.
         */
        public abstract void getWorkflowCommonUserAddPresenter(int commonDataType,
                                               String name,
                                               String phone,
                                               String useCarUnit);
        /**
         * Takes data first, which the model call lacks. The other four follow in the model's
         * order.
         */
        public abstract void getOrderOtherUserIdBean20241213(String data,
                                                                       String name,
                                                                       String phone,
                                                                       String processId,
                                                                       int type);

        //订单未结束提示
        public abstract void Order_NoFinishTipPresenter(int in_Type);

    }
}
