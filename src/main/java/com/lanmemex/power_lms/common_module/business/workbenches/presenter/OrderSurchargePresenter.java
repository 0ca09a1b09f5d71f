package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;

/**
 * Each method subscribes to one model call, adds the subscription to mRxManage and passes the
 * result or the error message straight to the view, with no other processing.
 */
public class OrderSurchargePresenter extends OrderSurchargeContract.Presenter {
    @Override
    public void getOrderSurchargePresenter(String id) {
        // The subscription goes into mRxManage, so it is held together with the presenter's other
        // requests rather than kept here.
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

    @Override
    public void getOrderSurchargeListPresenter(String PlateNo, String DriverName, String DriverPhone, String startPlace,
                                               String endPlace, int StartDate, String EndDate,int Status,String pageIndex,String orderName) {
        // The arguments are passed by position, so their order must match the model method.
        // StartDate is an int and EndDate is a String, and both go through unchanged.
        mRxManage.add(mModel.getOrderSurchargeListModel(PlateNo,DriverName,DriverPhone,startPlace,
                endPlace,StartDate,EndDate,Status,pageIndex,orderName)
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

    @Override
    public void getValidCarIsInPlatformPresenter(String PlateNo, int Operation) {
        // Operation goes through as given; this presenter does not check PlateNo or Operation.
        mRxManage.add(mModel.getValidCarIsInPlatformModels(PlateNo,Operation)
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

    @Override
    public void getAddModelAPIBeforePresenter(String regNo, int surchargeType) {
        mRxManage.add(mModel.getAddModelAPIBeforeModels(regNo,surchargeType)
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

    @Override
    public void getAddModelAPIPresenter(
            String RegNo, String PlateNo, String OwnerName, String OwnerPhone,String StartPlace,String EndPlace,
        int SurchargeType,double Amount,Double Price,String Content, Double CargoWeight, Integer CartonCount,
        Integer ContainerCount,String ContainerSize,String CarrierRegNo,String DriverName,String DriverPhone,
                String Unit,String Remark,JsonArray filelist) {
        // Twenty arguments are passed by position, so a reordered parameter shifts values
        // silently. Price, CargoWeight, CartonCount and ContainerCount are boxed and may be null;
        // Amount is a primitive double and cannot be.
        mRxManage.add(mModel.getAddModelAPIModels(RegNo,PlateNo,OwnerName,OwnerPhone,StartPlace,EndPlace,
                SurchargeType,Amount,Price,Content,CargoWeight,CartonCount,ContainerCount,ContainerSize,CarrierRegNo,
                DriverName,DriverPhone,Unit,Remark,filelist)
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
