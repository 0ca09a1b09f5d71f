/*
 * Runs the two search requests of SearchConstract. It subscribes to the model's Observables and
 * registers each subscription in mRxManage. Results go to the matching View callback and error
 * messages go to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;

import java.util.List;

public class SearchPresenter extends SearchConstract.Presenter {

    @Override
    public void getSearchPrivilege() {
        mRxManage.add(mModel.getSearchPrivilege().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onNext(Boolean isPrivilege) {
                // A null reply counts as no privilege. Unboxing a null Boolean directly would
                // throw a NullPointerException.
                mView.returnIsSearchPrivilege(isPrivilege != null && isPrivilege);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void searchVehicles(String carNumber, int searchType, int isExterior) {
        mRxManage.add(mModel.searchVehicles(carNumber, searchType, isExterior).subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CompanyItemBean> list) {
                // The list is handed to the view unchanged. Any emptiness check is left to the
                // view.
                mView.searchVehicles(list);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
