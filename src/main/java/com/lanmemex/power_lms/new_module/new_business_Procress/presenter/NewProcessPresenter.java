/*
 * Presenter for the order workflow screens. Each public method hands its arguments to one matching
 * call on mModel, subscribes to the returned stream with an RxSubscriber built on mContext, and
 * passes the subscription to mRxManage. A successful reply goes to a method-specific callback on
 * mView. A failure takes one of four routes: returnFailValueDefault, showErrorTip, returnFailBean,
 * or an error toast that never reaches the view. No fields are declared here, and every method
 * reads the inherited mModel, mView, mContext and mRxManage, so these must be non-null before the
 * first call. Nothing here orders one request after another, so the view decides the sequence.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ListDefaultBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessContract;

import java.util.List;

public class NewProcessPresenter extends NewProcessContract.Presenter {

    /**
     * 订单流程模块
     **/
    @Override
    public void Order_NoFinishTipPresenter(int in_Type) {
        // Unlike most methods here, the subscriber is built with a second argument of false, and
        // errors are shown as a toast with the ic_wrong image instead of being passed to mView.
        // The view therefore gets no callback at all when this request fails.
        mRxManage.add(mModel.Order_NoFinishTipModel(in_Type)
                .subscribe(new RxSubscriber<OrderNoFinishTipBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(OrderNoFinishTipBean bean) {
                        mView.returnOrder_NoFinishTip(bean);
                    }
                }));
    }

    @Override
    public void PostIsPermissionPresenter(int permissionType) {
        // permissionType is forwarded unchanged, and the presenter draws no conclusion from the
        // reply itself.
        mRxManage.add(mModel.getIsPermissionModel(permissionType)
                .subscribe(new RxSubscriber<IsPermissionBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // returnFailValueDefault is shared by the permission, add, update,
                        // common-user and default-value requests. The view cannot tell from this
                        // callback alone which of them failed.
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(IsPermissionBean bean) {
                        // The IsPermissionBean is handed over unexamined, so any allow or deny
                        // decision is made by the view.
                        mView.returnIsPermissionView(bean);
                    }
                }));
    }

    /**
     * The data argument is never sent to the model. It is handed back unchanged to the view on
     * success and on failure, so the view can match the reply to its request. The type
     * argument is echoed only on success.
     */
    @Override
    public void getOrderOtherUserIdBean20241213(String data, String name, String phone, String processId, int type) {
        // Only name, phone, processId and type reach the model. data and the remaining values are
        // captured by the anonymous subscriber and read only when a reply arrives.
        mRxManage.add(mModel.OrderOtherUserIdBeanModel20241213(name,phone,processId,type)
                .subscribe(new RxSubscriber<OtherUserId>(mContext) {
                    @Override
                    protected void _onNext(OtherUserId otherUserId) {
                        mView.returnOtherUserIdBean20241213(otherUserId,data,type);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the view receives the message followed by the same name,
                        // phone and data it sent, in that order. type is not included on this
                        // path.
                        mView.returnFailBean(message,name,phone,data);
                    }
                }));
    }

    @Override
    public void AddWorkflow_OrderModelPresenter(String tempPlateNumber, String tempDriverPhone, String tempDriverName, String outCarId, String processId, String nodeId, String applyStaffId, String applyUserId, String vehiclePowerType, String useUserId, String useStaffId, int billingType, String carUsageId, String carUsageName, int useMode, int driverType, String driverUserId, String driverStaffId, String reasonTitle, String reasonContent, int willUseDateTimeType, String willUseStartDateTime, String willUseEndDateTime, String carTypeId, String carTypeLevelId, String carBrand, String willUseCarPlate, int willUseCarSeatNum, int passengerNum, String remark, String useCarRangeId, String useCarRangeName, String linkName, String linkPhone, String leaderName, String leaderPhone, String version, String useCarUnit, JsonArray workflow_order_mark_array, JsonArray workflow_order_passenger_array, JsonArray workflow_order_approval_image_array, int processType, String planTypeId, String planTypeName, String projectName, String planCode, int enumUseCarType, String carRoute, String departmentId, String departmentName, Boolean isUseCar, int useCarCount) {
        // Every argument is forwarded in the order received, including the three JsonArray lists
        // and the boxed Boolean isUseCar. Nothing is validated or defaulted here, so a null array
        // or a null isUseCar reaches the model as null.
        mRxManage.add(mModel.AddWorkflow_OrderModel(tempPlateNumber, tempDriverPhone, tempDriverName, outCarId, processId, nodeId, applyStaffId, applyUserId, vehiclePowerType, useUserId, useStaffId, billingType, carUsageId, carUsageName, useMode, driverType, driverUserId, driverStaffId, reasonTitle, reasonContent, willUseDateTimeType, willUseStartDateTime, willUseEndDateTime, carTypeId, carTypeLevelId, carBrand, willUseCarPlate, willUseCarSeatNum, passengerNum, remark, useCarRangeId, useCarRangeName, linkName, linkPhone, leaderName, leaderPhone, version, useCarUnit, workflow_order_mark_array, workflow_order_passenger_array, workflow_order_approval_image_array, processType, planTypeId, planTypeName, projectName, planCode, enumUseCarType, carRoute, departmentId, departmentName, isUseCar, useCarCount)
                .subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(CreateProcessSuccessBean bean) {
                        // This add request and UpdateWorkflow_OrderModelPresenter both report
                        // success through returAddWorkflow_OrderModel with a
                        // CreateProcessSuccessBean. The view handles a create and an update in the
                        // same callback.
                        mView.returAddWorkflow_OrderModel(bean);
                    }
                }));
    }

    @Override
    public void getOrder_OptionListPresenter() {
        // No arguments are sent. The full option list arrives as one List, and failures go to
        // showErrorTip rather than to returnFailValueDefault.
        mRxManage.add(mModel.getOrder_OptionListModel()
                .subscribe(new RxSubscriber<List<OrderOptionListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<OrderOptionListBean> bean) {
                        // The list is passed on as received. An empty list reaches the view like
                        // any other reply.
                        mView.returnOrder_OptionListView(bean);
                    }
                }));
    }

    @Override
    public void getProcess_Order_EmptyPresenter(String orderID, int processType) {
        // orderID and processType are forwarded as given. As with the option list, a failure is
        // reported through showErrorTip.
        mRxManage.add(mModel.getProcess_Order_EmptyModel(orderID,processType)
                .subscribe(new RxSubscriber<NewEmptyProcessBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(NewEmptyProcessBean bean) {
                        mView.returnProcess_Order_EmptyView(bean);
                    }
                }));
    }

    @Override
    public void Workflow_Order_EntityPresenter(String orderId) {
        // This uses the same subscriber setup as Order_NoFinishTipPresenter, with false as the
        // second argument and a toast-only error path. A failed detail load for orderId sends
        // nothing to mView.
        mRxManage.add(mModel.Workflow_Order_EntityModel(orderId)
                .subscribe(new RxSubscriber<OrderDetailsEntity>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(OrderDetailsEntity bean) {
                        // The OrderDetailsEntity is delivered unchanged, and no field of it is
                        // read here.
                        mView.returnWorkflow_Order_EntityView(bean);
                    }
                }));
    }

    /**
     * The argument list is the add call's with workFlowId and orderCode in front.
     * Keep this order identical to UpdateWorkflow_OrderModel, since the order is not checked
     * by type.
     */
    @Override
    public void UpdateWorkflow_OrderModelPresenter(String workFlowId, String orderCode, String tempPlateNumber, String tempDriverPhone, String tempDriverName, String outCarId, String processId, String nodeId, String applyStaffId, String applyUserId, String vehiclePowerType, String useUserId, String useStaffId, int billingType, String carUsageId, String carUsageName, int useMode, int driverType, String driverUserId, String driverStaffId, String reasonTitle, String reasonContent, int willUseDateTimeType, String willUseStartDateTime, String willUseEndDateTime, String carTypeId, String carTypeLevelId, String carBrand, String willUseCarPlate, int willUseCarSeatNum, int passengerNum, String remark, String useCarRangeId, String useCarRangeName, String linkName, String linkPhone, String leaderName, String leaderPhone, String version, String useCarUnit, JsonArray WorkflowOrderMarkList, JsonArray WorkflowOrderPassengerList, JsonArray WorkflowOrderApprovalImageList, int processType, String planTypeId, String planTypeName, String projectName, String planCode, int enumUseCarType, String carRoute, String departmentId, String departmentName, Boolean isUseCar, int useCarCount) {
        // The three JsonArray parameters are named WorkflowOrderMarkList,
        // WorkflowOrderPassengerList and WorkflowOrderApprovalImageList here. They sit in the same
        // positions as the add call's mark, passenger and approval image arrays.
        mRxManage.add(mModel.UpdateWorkflow_OrderModel(workFlowId, orderCode, tempPlateNumber, tempDriverPhone, tempDriverName, outCarId, processId, nodeId, applyStaffId, applyUserId, vehiclePowerType, useUserId, useStaffId, billingType, carUsageId, carUsageName, useMode, driverType, driverUserId, driverStaffId, reasonTitle, reasonContent, willUseDateTimeType, willUseStartDateTime, willUseEndDateTime, carTypeId, carTypeLevelId, carBrand, willUseCarPlate, willUseCarSeatNum, passengerNum, remark, useCarRangeId, useCarRangeName, linkName, linkPhone, leaderName, leaderPhone, version, useCarUnit, WorkflowOrderMarkList, WorkflowOrderPassengerList, WorkflowOrderApprovalImageList, processType, planTypeId, planTypeName, projectName, planCode, enumUseCarType, carRoute, departmentId, departmentName, isUseCar, useCarCount)
                .subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(CreateProcessSuccessBean bean) {
                        // Success reuses the add request's view callback, so the view must rely on
                        // the request it sent to know whether the bean came from an update.
                        mView.returAddWorkflow_OrderModel(bean);
                    }
                }));
    }

    @Override
    public void getWorkflowCommonUserAddPresenter(int commonDataType, String name, String phone,String useCarUnit) {
        // The reply is a plain String handed to the view as-is. name and phone are passed
        // as Strings, and nothing here checks their format.
        mRxManage.add(mModel.WorkflowCommonUserAddModel(commonDataType,name,phone,useCarUnit)
                .subscribe(new RxSubscriber<String>(mContext) {
                    // commonDataType and useCarUnit are also forwarded unchecked, and a failure is
                    // reported through the shared returnFailValueDefault callback.
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(String bean) {
                        mView.returnWorkflowCommonUserAdd(bean);
                    }
                }));
    }

    @Override
    public void getValueDefaultListPresenter(int page) {
        // page is forwarded as given. Nothing here checks that it is positive or records which
        // page was last requested, so whether a reply replaces or extends the shown list is
        // decided in returnValueDefaultList.
        mRxManage.add(mModel.ValueDefaultListModel(page)
                .subscribe(new RxSubscriber<List<ListDefaultBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(List<ListDefaultBean> bean) {
                        // Each reply's List<ListDefaultBean> is passed on whole, with no merging
                        // of earlier pages done here.
                        mView.returnValueDefaultList(bean);
                    }
                }));
    }

    @Override
    public void getValueDefaultUpdateAddPresenter(int page, String fieldName, int dataType, String defaultValue) {
        // page, fieldName, dataType and defaultValue are passed in this order. The String reply goes to
        // the view unparsed, and errors share the default failure callback.
        mRxManage.add(mModel.ValueDefaultUpdateAddModel(page, fieldName, dataType, defaultValue)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(String bean) {
                        // The raw String reply is the only success signal. The presenter does not
                        // inspect it to decide whether the update or add took effect.
                        mView.returnValueDefaultUpdateAdd(bean);
                    }
                }));
    }

}
