/*
 * Each method asks the model for an observable, subscribes with an RxSubscriber that forwards to
 * mView, and hands the subscription to mRxManage. mModel and mRxManage must be set before either
 * call, and mView before a result arrives. The two requests are independent: the driver region
 * list, and one page of drivers.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;

import java.util.List;

/** Presenter for driver dispatch; results go unchanged to the view, errors to showErrorTip. */
public class SiJiDiaoDuPresenter extends SiJiDiaoDuContract.Presenter {
    @Override
    public void getBusiness_PaiBan_Driver_RegionListPresenter() {
        mRxManage.add(mModel.getBusiness_PaiBan_Driver_RegionListModel().subscribe(new RxSubscriber<List<CheckPaiBanListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CheckPaiBanListBean> list) {
                mView.returnPaiBan_Driver_RegionListView(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getBusiness_PaiBan_Driver_PageListPresenter(String regionId, String keyword, String isPaiBan, int pageIndex) {
        mRxManage.add(mModel.getBusiness_PaiBan_Driver_PageListModel(regionId, keyword, isPaiBan, pageIndex).subscribe(new RxSubscriber<PaiBanListBean>(mContext, false) {
            @Override
            protected void _onNext(PaiBanListBean bean) {
                mView.returnPaiBan_Driver_PageListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
