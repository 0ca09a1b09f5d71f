/*
 * Requests one car's latest TravelItemBean and passes it to returnTrackData, or passes the failure
 * message to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;

/**
 * Live tracking: the car's latest track point, handed to the view.
 */
public class TrackPresenter extends TrackContract.Presenter {

    @Override
    public void getTrackData(String carId) {
        // Each call starts a fresh request and adds its own subscription to mRxManage.
        mRxManage.add(mModel.getTrackData(carId).subscribe(new RxSubscriber<TravelItemBean>(mContext, false) {
            @Override
            protected void _onNext(TravelItemBean bean) {
                mView.returnTrackData(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
