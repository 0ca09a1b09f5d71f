/*
 * Sends an order's mileage, state, marks and fee data to the model and delivers each result to the
 * view. All four requests share one pattern: the model's observable is subscribed with an
 * RxSubscriber on mContext, the subscription joins mRxManage, an error reaches showErrorTip, and a
 * success calls one view callback. Two callbacks ignore the server's response string and echo back
 * an argument the caller passed instead.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.OrderMileageContract;

import java.util.List;

public class OrderMileagePresenter extends OrderMileageContract.Presenter {
    @Override
    public void getCarFlowOrder_statePresenter(Double mileage, Double isOwnFee, String state, String actualStartTime, String actualEndTime, JsonArray marks, JsonArray fees, boolean hasEnterpriseWater, boolean hasEnterInvoice) {
        mRxManage.add(mModel.getCarFlowOrder_stateModel(mileage,isOwnFee,state,actualStartTime,actualEndTime, marks, fees,hasEnterpriseWater,hasEnterInvoice).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String o) {
                // The response string o is unused; the view gets back the state argument it sent,
                // so a caller passing some state value receives that same value here once the
                // request succeeds.
                mView.returnCarFlowOrder_stateView(state);
            }
        }));
    }

    @Override
    public void getCarFlowOrderCostPresenter(String workflowTaskId) {
        mRxManage.add(mModel.getCarFlowOrderCostModel(workflowTaskId).subscribe(new RxSubscriber<CarFlowOrderCostBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // Only this request prefixes its error with a fixed label and a comma, so the tip
                // shows which request failed; the other requests show the raw message.
                mView.showErrorTip("费用结算,"+message);
            }

            @Override
            protected void _onNext(CarFlowOrderCostBean carFlowOrderCostBean) {
                mView.returnCarFlowOrderCostBean(carFlowOrderCostBean);
            }
        }));
    }

    @Override
    public void getFuJiaFeiYongPresenter() {
        // Takes no arguments; the model's list is passed to the view as it arrives, with no
        // filtering or copying here.
        mRxManage.add(mModel.getFuJiaFeiYongModel().subscribe(new RxSubscriber<List<FuJiaFeiYongBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<FuJiaFeiYongBean> o) {
                mView.returnFuJiaFeiYongBean(o);
            }
        }));
    }

    @Override
    public void getOrderMarkAddPresenter(String  type,String orderId, String passengerName, String passengerPhone, String startPlace, String startAddress, String endPlace, String endAddress, String remark, String startTime, String endTime,JsonArray addCostsArray,
         boolean  isAddCosts,String  waterCost ,String  highWay,String  parkingFee,String  accessTrafficTicket , String otherFee ,String attachAddress,boolean isOrContinueOrder) {
        // The type argument is not sent to the model; it is kept only to be handed back through
        // returnOrderMarkAddBean on success, while the server's response string is dropped. Unlike
        // the other requests here, the subscriber is built with a second argument of false.
        mRxManage.add(mModel.getOrderMarkAddModel(orderId, passengerName, passengerPhone, startPlace, startAddress, endPlace, endAddress, remark, startTime,endTime,addCostsArray,isAddCosts, waterCost, highWay, parkingFee, accessTrafficTicket, otherFee, attachAddress, isOrContinueOrder).subscribe(new RxSubscriber<String>(mContext,false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String bean) {
                mView.returnOrderMarkAddBean(type);
            }
        }));
    }
}
