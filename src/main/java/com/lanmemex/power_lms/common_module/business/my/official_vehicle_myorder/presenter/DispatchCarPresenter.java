/*
 * Loads the cars offered for dispatch. It asks the model for cars filtered by use state and
 * keyword, then hands the list to the view, or the error text to showErrorTip. The subscription is
 * kept in mRxManage.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.DispatchCarContract;

import java.util.List;

public class DispatchCarPresenter extends DispatchCarContract.Presenter {

    //车辆列表
    @Override
    public void getCarPositionBeanPresenter(String carUseState, String keyword) {
        // carUseState and keyword are passed through unchanged, so any filtering happens in the
        // model.
        mRxManage.add(mModel.getCarPositionBeanModel(carUseState, keyword).subscribe(new RxSubscriber<List<CarPositionBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CarPositionBean> carPositionBeans) {
                mView.returnOrderCarList(carPositionBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
