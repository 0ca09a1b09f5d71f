/*
 * Feeds the track playback view with three independent requests: the travel data of a plate over a
 * time span, the marked-address list, and the fence notices of a car and device over a span. Each
 * method takes its observable from mModel, subscribes with an RxSubscriber and hands the
 * subscription to mRxManage. A result goes to one view method and a failure message to
 * showErrorTip. The requests share no state, so they can be issued in any order and their answers
 * may arrive in any order.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;

import java.util.List;

/**
 * Track playback: the track points of a time span, the marked addresses and the fences passed.
 */
public class LocusPresenter extends LocusContract.Presenter {

    @Override
    public void getTravelData(String StartTime, String EndTime, String PlateNumber, int CarNubColor, int IsExterior, int QquqryType) {
        // All six arguments go to the model unchanged and in this order, and drawTravel receives
        // the whole TravelListBean.
        mRxManage.add(mModel.getTravelData(StartTime, EndTime, PlateNumber, CarNubColor, IsExterior, QquqryType)
                .subscribe(new RxSubscriber<TravelListBean>(mContext, false) {
                    @Override
                    protected void _onNext(TravelListBean bean) {
                        mView.drawTravel(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void getAddress_ListPresenter() {
        // Takes no arguments; the BiaoZhuDianBean list reaches returnAddress_ListView as it
        // arrives.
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

    @Override
    public void getCarFenceInNoticeListPresenter(String CarId, String DeviceId, String StartTime, String EndTime) {
        // CarId and DeviceId pick the car and StartTime and EndTime the span; the answer reaches
        // carFenceInNoticeListView.
        mRxManage.add(mModel.getCarFenceInNoticeList(CarId, DeviceId, StartTime, EndTime)
                .subscribe(new RxSubscriber<AllWeiLanBean>(mContext, false) {
                    @Override
                    protected void _onNext(AllWeiLanBean bean) {
                        mView.carFenceInNoticeListView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
