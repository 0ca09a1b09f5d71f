/*
 * Serves the live video view with two separate requests. PostJsessionPresenter fetches a session
 * string and getCarDetailsPresenter fetches the CarDetailsBean of one car. Each result goes to its
 * own view callback and each failure message to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;

/**
 * Live video: the video platform session and the car's video details.
 */
public class LookVideoPresenter extends LookVideoContract.Presenter {

    @Override
    public void PostJsessionPresenter() {
        // The session arrives as a plain String and is passed on untouched to PostJsessionView.
        mRxManage.add(mModel.PostJsessionModel().subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String jsession) {
                mView.PostJsessionView(jsession);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarDetailsPresenter(String CarId) {
        // CarId goes straight to the model, and nothing here checks it for null or empty.
        mRxManage.add(mModel.getCarDetailsModel(CarId).subscribe(new RxSubscriber<CarDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(CarDetailsBean bean) {
                mView.CarDetailsView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
