/*
 * Connects the order-cost view to its model through two requests. One loads an
 * OrderCostDetailsBean for an orderId, and the other submits surcharge data with image lists. Each
 * subscription is registered with mRxManage, the model's result goes to mView unchanged, and any
 * error goes to mView.showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderCostDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderCostContract;

public class OrderCostPresenter extends OrderCostContract.Presenter {
    @Override
    public void getModelByOrderIdPresenter(String orderId) {
        // orderId alone selects the record, and the bean is handed to the view whole.
        mRxManage.add(mModel.getModelByOrderIdModel(orderId).subscribe(new RxSubscriber<OrderCostDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(OrderCostDetailsBean dateBean) {
                mView.returnModelByOrderIdView(dateBean);
            }

        }));
    }

    /**
     * Seven arguments are forwarded in declared order. The five Strings sit next to each other, so
     * swapping two of them would compile but send the wrong values.
     */
    @Override
    public void getOrderSurchargeAddPresenter(String orderId, String carId, String plateNumber, String carTypeName, String remark, JsonArray list, JsonArray images) {
        // The list and images arrays are passed through as the caller built them.
        mRxManage.add(mModel.getOrderSurchargeAddModel(orderId, carId, plateNumber, carTypeName, remark, list, images).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                // The caller gets only the model's String reply. No details are reloaded here.
                mView.returnOrderSurchargeAddView(result);
            }

        }));
    }

}
