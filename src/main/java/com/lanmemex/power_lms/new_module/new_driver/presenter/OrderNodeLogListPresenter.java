/*
 * Requests the node log list for one out-car id and passes the bean to returnOrderNodeLogListView,
 * with a toast as the only error handling.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderNodeLogListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.OrderNodeLogListContract;

public class OrderNodeLogListPresenter extends OrderNodeLogListContract.Presenter {


    @Override
    public void getOrderNodeLogListPresenter(String OutCarId) {
        // The subscription is kept in mRxManage as in the other presenters. On error mView is not
        // called, so the view only ever hears of success.
        mRxManage.add(mModel.getOrderNodeLogListModel(OutCarId).subscribe(new RxSubscriber<OrderNodeLogListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderNodeLogListBean list) {
                mView.returnOrderNodeLogListView(list);
            }
        }));
    }
}
