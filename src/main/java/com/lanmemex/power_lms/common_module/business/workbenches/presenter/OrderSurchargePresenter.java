/*
 * Sends surcharge requests from a screen to the model and routes each result back to the view.
 * Every method follows one path: it calls one mModel method with its own arguments, subscribes to
 * the returned stream with an RxSubscriber built on mContext, and adds that subscription to
 * mRxManage. A success value goes to one matching mView return method, and every failure message
 * goes to mView.showErrorTip. The class keeps no state of its own, so each method relies on the
 * inherited mModel, mView, mContext and mRxManage already being set.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;

public class OrderSurchargePresenter extends OrderSurchargeContract.Presenter {
    /**
     * Loads the surcharge record identified by id and passes the details bean to
     * returOrderSurchargeView; a failure reaches the view only as a message string.
     */
    @Override
    public void getOrderSurchargePresenter(String id) {
        // Adding the subscription to mRxManage keeps it with the other subscriptions this
        // presenter has started instead of leaving it unreferenced.
        mRxManage.add(mModel.getOrderSurchargeModel(id)
                .subscribe(new RxSubscriber<OrderSurchargeDetailsBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(OrderSurchargeDetailsBean orderSurchargeDetailsBean) {
                        mView.returOrderSurchargeView(orderSurchargeDetailsBean);
                    }
                })
        );
    }

    /**
     * Requests a list of surcharge records using the given filter, paging and ordering values; the
     * view receives the whole list bean from one reply, so each new pageIndex needs a separate
     * call.
     */
    @Override
    public void getOrderSurchargeListPresenter(String plateNumber, String startTime, String endTime, String operator,
                                               String orderCode, int surchargeType, String id,int pageIndex,String orderField,String orderType) {
        // The arguments are passed by position, so their order must match the model method.
        // surchargeType is an int and id is a String, and both go through unchanged.
        mRxManage.add(mModel.getOrderSurchargeListModel(plateNumber,startTime,endTime,operator,
                orderCode,surchargeType,id,pageIndex,orderField,orderType)
                .subscribe(new RxSubscriber<OrderSurchargeListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(OrderSurchargeListBean orderSurchargeListBean) {
                        mView.returnOrderSurchargeListView(orderSurchargeListBean);
                    }
                })
        );
    }

    /**
     * Asks the model about the plate number in the mode given by validType and hands the resulting
     * bean to returnValidCarIsInPlatformView.
     */
    @Override
    public void getValidCarIsInPlatformPresenter(String PlateNumber, int validType) {
        // validType goes through as given; this presenter does not check PlateNumber or validType.
        mRxManage.add(mModel.getValidCarIsInPlatformModels(PlateNumber,validType)
                .subscribe(new RxSubscriber<ValidCarIsInPlatformBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
                        mView.returnValidCarIsInPlatformView(validCarIsInPlatformBean);
                    }
                })
        );
    }

    /**
     * Fetches a bean for orderId and SurchargeType from getAddModelAPIBeforeModels and passes it
     * to returnAddModelAPIBeforeView; nothing here links this call to the later add call.
     */
    @Override
    public void getAddModelAPIBeforePresenter(String orderId, int SurchargeType) {
        mRxManage.add(mModel.getAddModelAPIBeforeModels(orderId,SurchargeType)
                .subscribe(new RxSubscriber<OrderSurchargeBeforeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(OrderSurchargeBeforeBean orderSurchargeBeforeBean) {
                        mView.returnAddModelAPIBeforeView(orderSurchargeBeforeBean);
                    }
                })
        );
    }

    /**
     * Submits a surcharge, with its images as a JsonArray, to getAddModelAPIModels; the reply
     * arrives as a plain String and goes to returnAddModelAPIView unparsed, so any meaning in it
     * is read by the view.
     */
    @Override
    public void getAddModelAPIPresenter(
            String id, String plateNumber, String orderId, String orderCode,String companyId,String departmentId,
        int SurchargeType,double Money,Double OverTimeMoney,String CardCode, Double Balance, Integer BillState,
        Integer Duration,String Operator,String Remark,String In_Name,String Out_Name,
                String In_Time,String Out_Time,JsonArray uploadImages) {
        // Twenty arguments are passed by position, so a reordered parameter shifts values
        // silently. OverTimeMoney, Balance, BillState and Duration are boxed and may be null;
        // Money is a primitive double and cannot be.
        mRxManage.add(mModel.getAddModelAPIModels(id,plateNumber,orderId,orderCode,companyId,departmentId,
                SurchargeType,Money,OverTimeMoney,CardCode,Balance,BillState,Duration,Operator,Remark,
                In_Name,Out_Name,In_Time,Out_Time,uploadImages)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnAddModelAPIView(string);
                    }
                })
        );
    }
}
