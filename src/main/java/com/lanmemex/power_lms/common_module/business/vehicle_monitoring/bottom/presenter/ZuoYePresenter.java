/*
 * Requests the ZuoYeDetails that match a plate number and an order number and hands them to
 * returnQueryDetailView, while failures go to showErrorTip as a message.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;

/**
 * The work details of one car, by plate number and order number.
 */
public class ZuoYePresenter extends ZuoYeContract.Presenter {

    @Override
    public void getQueryDetailPresenter(String PlateNumber, String OrderNumber) {
        // Both keys go to the model as plate number, then order number, with no check on either.
        mRxManage.add(mModel.getQueryDetailModel(PlateNumber, OrderNumber).subscribe(new RxSubscriber<ZuoYeDetails>(mContext, false) {
            @Override
            protected void _onNext(ZuoYeDetails data) {
                mView.returnQueryDetailView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
