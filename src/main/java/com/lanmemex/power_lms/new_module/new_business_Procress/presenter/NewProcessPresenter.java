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

/**
 * Presenter for creating, editing and looking up order workflows. Every method passes its
 * arguments to mModel and registers the resulting subscription with mRxManage. Results and errors
 * go back through mView callbacks, except where noted.
 */
public class NewProcessPresenter extends NewProcessContract.Presenter {

    /**
     * 订单流程模块
     **/
    @Override
    public void Order_NoFinishTipPresenter(int OrderId) {
        // Unlike most calls here, this subscriber gets a second argument of false, and failures
        // are shown only as a toast. The view gets no failure callback and must not wait for one.
        mRxManage.add(mModel.Order_NoFinishTipModel(OrderId)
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
    public void PostIsPermissionPresenter(int OrderId) {
        mRxManage.add(mModel.getIsPermissionModel(OrderId)
                .subscribe(new RxSubscriber<IsPermissionBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(IsPermissionBean bean) {
                        mView.returnIsPermissionView(bean);
                    }
                }));
    }

    /**
     * The data argument is never sent to the model. It is handed back unchanged to the view on
     * success and on failure, so the view can match the reply to its request. ProcessType is
     * echoed only on success.
     */
    @Override
    public void getOrderOtherUserIdBean20241213(String data, String ordername, String orderphone, String extra, int ProcessType) {
        mRxManage.add(mModel.OrderOtherUserIdBeanModel20241213(ordername,orderphone,extra,ProcessType)
                .subscribe(new RxSubscriber<OtherUserId>(mContext) {
                    @Override
                    protected void _onNext(OtherUserId otherUserId) {
                        mView.returnOtherUserIdBean20241213(otherUserId,data,ProcessType);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failure echoes the contact name, phone and data back, so the view can
                        // carry on with what was entered even though no id came back.
                        mView.returnFailBean(message,ordername,orderphone,data);
                    }
                }));
    }

    /**
     * Arguments reach the model strictly by position, and most are Strings or ints. A swapped pair
     * still compiles and sends the wrong field, so keep this order identical to
     * AddWorkflow_OrderModel.
     */
    @Override
    public void AddWorkflow_OrderModelPresenter(String Name, String OrderType_Name, String OrderClass_Name, String Origin, String Depature, String Address, String Destination, String DestinationCode, String Contacts, String ContactsPhone, String ContactsPhoneID, int departmentno, String Operator, String OperatorID, int flowvisit_company, int flowvisit_department, String PermitNo, String PermitExpiryDate, String InformationAgent, String InformationAgentPhone, int flowvisit_user, String ProcessStartTime_Date, String ProcessStartTime_Time, String CarNo, String Contacts2, String Location, String LocationID, int ServiceMode, int Exemption, String CustomerFlight, String GuideFlight, String Custom, String ClearanceModels, String Weight, String Cube, String FlightNo, String FlightTime, String DrivingTime, JsonArray ordertaskList, JsonArray ProductServiceList, JsonArray PortContents, int FlowId, String Remark, String ProcessEndTime_Date, String ProcessEndTime_Time, String OrderPaperJson, int OrderPaperCompanyID, String ContactsEmail, String ContactsNumber, String CustomsTradeMethod, Boolean ISOpenOrderSMS, int CountryID) {
        mRxManage.add(mModel.AddWorkflow_OrderModel(Name, OrderType_Name, OrderClass_Name, Origin, Depature, Address, Destination, DestinationCode, Contacts, ContactsPhone, ContactsPhoneID, departmentno, Operator, OperatorID, flowvisit_company, flowvisit_department, PermitNo, PermitExpiryDate, InformationAgent, InformationAgentPhone, flowvisit_user, ProcessStartTime_Date, ProcessStartTime_Time, CarNo, Contacts2, Location, LocationID, ServiceMode, Exemption, CustomerFlight, GuideFlight, Custom, ClearanceModels, Weight, Cube, FlightNo, FlightTime, DrivingTime, ordertaskList, ProductServiceList, PortContents, FlowId, Remark, ProcessEndTime_Date, ProcessEndTime_Time, OrderPaperJson, OrderPaperCompanyID, ContactsEmail, ContactsNumber, CustomsTradeMethod, ISOpenOrderSMS, CountryID)
                .subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(CreateProcessSuccessBean bean) {
                        // Both add and update deliver success here, so this callback alone cannot
                        // tell the view which one finished.
                        mView.returAddWorkflow_OrderModel(bean);
                    }
                }));
    }

    @Override
    public void getOrder_OptionListPresenter() {
        // List failures go to showErrorTip rather than returnFailValueDefault, so the view handles
        // them apart from the submit calls.
        mRxManage.add(mModel.getOrder_OptionListModel()
                .subscribe(new RxSubscriber<List<OrderOptionListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<OrderOptionListBean> bean) {
                        mView.returnOrder_OptionListView(bean);
                    }
                }));
    }

    @Override
    public void getProcess_Order_EmptyPresenter(String pcUrl, int ZBProcess) {
        mRxManage.add(mModel.getProcess_Order_EmptyModel(pcUrl,ZBProcess)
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
    public void Workflow_Order_EntityPresenter(String PermitNo) {
        // Same pattern as the unfinished-order tip: a second constructor argument of false and a
        // toast on failure, with no view callback for errors.
        mRxManage.add(mModel.Workflow_Order_EntityModel(PermitNo)
                .subscribe(new RxSubscriber<OrderDetailsEntity>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(OrderDetailsEntity bean) {
                        mView.returnWorkflow_Order_EntityView(bean);
                    }
                }));
    }

    /**
     * The argument list differs from the add call. PermitNo moves to the front, OrderSource is
     * inserted before departmentno, and OrderSourceID takes the slot where add passes PermitNo.
     * Keep this order identical to UpdateWorkflow_OrderModel, since these shifts are not checked
     * by type.
     */
    @Override
    public void UpdateWorkflow_OrderModelPresenter(String PermitNo, String Name, String OrderType_Name, String OrderClass_Name, String Origin, String Depature, String Address, String Destination, String DestinationCode, String Contacts, String ContactsPhone, String ContactsPhoneID, String OrderSource, int departmentno, String Operator, String OperatorID, int flowvisit_company, int flowvisit_department, String OrderSourceID, String PermitExpiryDate, String InformationAgent, String InformationAgentPhone, int flowvisit_user, String ProcessStartTime_Date, String ProcessStartTime_Time, String CarNo, String Contacts2, String Location, String LocationID, int ServiceMode, int Exemption, String CustomerFlight, String GuideFlight, String Custom, String ClearanceModels, String Weight, String Cube, String FlightNo, String FlightTime, String DrivingTime, JsonArray ordertaskList, JsonArray ProductServiceList, JsonArray PortContents, int FlowId, String Remark, String ProcessEndTime_Date, String ProcessEndTime_Time, String OrderPaperJson, int OrderPaperCompanyID, String ContactsEmail, String ContactsNumber, String CustomsTradeMethod, Boolean ISOpenOrderSMS, int CountryID) {
        mRxManage.add(mModel.UpdateWorkflow_OrderModel(PermitNo, Name, OrderType_Name, OrderClass_Name, Origin, Depature, Address, Destination, DestinationCode, Contacts, ContactsPhone, ContactsPhoneID, OrderSource, departmentno, Operator, OperatorID, flowvisit_company, flowvisit_department, OrderSourceID, PermitExpiryDate, InformationAgent, InformationAgentPhone, flowvisit_user, ProcessStartTime_Date, ProcessStartTime_Time, CarNo, Contacts2, Location, LocationID, ServiceMode, Exemption, CustomerFlight, GuideFlight, Custom, ClearanceModels, Weight, Cube, FlightNo, FlightTime, DrivingTime, ordertaskList, ProductServiceList, PortContents, FlowId, Remark, ProcessEndTime_Date, ProcessEndTime_Time, OrderPaperJson, OrderPaperCompanyID, ContactsEmail, ContactsNumber, CustomsTradeMethod, ISOpenOrderSMS, CountryID)
                .subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(CreateProcessSuccessBean bean) {
                        // This reuses the add success callback, so any change to
                        // returAddWorkflow_OrderModel affects both flows.
                        mView.returAddWorkflow_OrderModel(bean);
                    }
                }));
    }

    @Override
    public void getWorkflowCommonUserAddPresenter(int ProcessType, String Longitude, String Latitude,String Localtion) {
        // The reply is a plain String handed to the view as-is. Longitude and Latitude are passed
        // as Strings, and nothing here checks their format.
        mRxManage.add(mModel.WorkflowCommonUserAddModel(ProcessType,Longitude,Latitude,Localtion)
                .subscribe(new RxSubscriber<String>(mContext) {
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
    public void getValueDefaultListPresenter(int FlowId) {
        mRxManage.add(mModel.ValueDefaultListModel(FlowId)
                .subscribe(new RxSubscriber<List<ListDefaultBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(List<ListDefaultBean> bean) {
                        mView.returnValueDefaultList(bean);
                    }
                }));
    }

    @Override
    public void getValueDefaultUpdateAddPresenter(int UserId, String PermitNo, int FlowId, String values) {
        // UserId, PermitNo, FlowId and values are passed in this order. The String reply goes to
        // the view unparsed, and errors share the default failure callback.
        mRxManage.add(mModel.ValueDefaultUpdateAddModel(UserId, PermitNo, FlowId, values)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnFailValueDefault(message);
                    }

                    @Override
                    protected void _onNext(String bean) {
                        mView.returnValueDefaultUpdateAdd(bean);
                    }
                }));
    }

}
