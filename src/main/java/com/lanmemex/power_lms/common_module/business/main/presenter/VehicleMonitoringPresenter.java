/*
 * Four independent requests: the company list, a car state update, a car's real-time location and
 * the list of marked addresses. Each goes through the model, adds its subscription to mRxManage
 * and routes the result to its own view callback. The state update and the location lookup both
 * return a CompanyItemBean, so the view can only tell them apart by which callback fires. All four
 * share showErrorTip for failures.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import java.util.List;

/**
 * Runs the vehicle-monitoring requests; each result goes unchanged to the matching view callback,
 * each failure to showErrorTip.
 */
public class VehicleMonitoringPresenter extends VehicalMonitoringContract.Presenter {
    @Override
    public void getCompanys_v20240419P() {
        // Takes no arguments; the whole List<NewCompanyBean> is handed over unchanged, including
        // an empty list.
        mRxManage.add(mModel.getCompanys_v20240419M().subscribe(new RxSubscriber<List<NewCompanyBean>>(mContext, false) {
            @Override
            protected void _onNext(List<NewCompanyBean> list) {
                mView.returnCompanys_v20240419V(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getUpdateCarStatePresenter(String carId, boolean isSendLocation) {
        // carId and isSendLocation are forwarded as given; the updated car comes back as one
        // CompanyItemBean.
        mRxManage.add(mModel.getUpdateCarStateModel(carId, isSendLocation).subscribe(new RxSubscriber<CompanyItemBean>(mContext, false) {
            @Override
            protected void _onNext(CompanyItemBean bean) {
                mView.returnUpdateCarStateView(bean);
            }

            @Override
            protected void _onError(String message) {
                // A failed update leaves the view's car data as it was; only the tip is shown.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarRealTimeLocationPresenter(String carNo, int carNoType, int type) {
        // carNo, carNoType and type are forwarded unchanged; their meanings are set by the model,
        // not checked here.
        mRxManage.add(mModel.getCarRealTimeLocationModel(carNo, carNoType, type).subscribe(new RxSubscriber<CompanyItemBean>(mContext, false) {
            @Override
            protected void _onNext(CompanyItemBean bean) {
                mView.returnCarRealTimeLocationView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAddress_ListPresenter() {
        // The marked-address list is handed over as received; an empty list reaches
        // returnAddress_ListView like any other.
        mRxManage.add(mModel.getAddress_ListModel().subscribe(new RxSubscriber<List<BiaoZhuDianBean>>(mContext, false) {
            @Override
            protected void _onNext(List<BiaoZhuDianBean> list) {
                mView.returnAddress_ListView(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
