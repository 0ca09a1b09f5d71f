/*
 * Each public method starts a new model request, adds its subscription to mRxManage so that all of
 * them can be cancelled together, and sends the result to a view callback. mModel, mView,
 * mRxManage and mContext are inherited from BasePresenter, so they must be set before any request
 * is made. Repeated calls are not merged, so each call adds another subscription and another
 * callback.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;

import java.util.List;

/**
 * The company/department/car tree and the alarm types of the chosen categories, each handed to its
 * view callback; errors go to showErrorTip.
 */
public class DeptPresenter extends DeptContract.Presenter {

    @Override
    public void getDeptData() {
        mRxManage.add(mModel.getDeptData().subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CompanyItemBean> rows) {
                // The rows go to the view exactly as received. The view builds the tree from them.
                mView.buildDeptTree(rows);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAlarmTypeData(boolean IsNormalAlarm, boolean IsSafeAlarm, boolean IsFenceAlarm, boolean IsTemperatureAlarm, boolean IsSOSAlarm) {
        // The five category flags go to the model unchanged and in the same order. The order
        // matters, because all five parameters have the same boolean type.
        mRxManage.add(mModel.getAlarmTypeData(IsNormalAlarm, IsSafeAlarm, IsFenceAlarm, IsTemperatureAlarm, IsSOSAlarm)
                .subscribe(new RxSubscriber<List<AlarmTypeBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<AlarmTypeBean> rows) {
                        mView.buildAlarmType(rows);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
