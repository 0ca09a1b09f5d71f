/*
 * Loads the department rows once per getDeptData call and passes them to the view, which builds
 * the tree; errors go to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;

import java.util.List;

public class OrderSelectPresenter extends OrderSelectContract.Presenter {
    @Override
    public void getDeptData() {
        mRxManage.add(mModel.getDeptData().subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CompanyItemBean> rows) {
                // The rows arrive flat and unsorted by the presenter; any nesting into a tree is
                // left to buildDeptTree.
                mView.buildDeptTree(rows);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
