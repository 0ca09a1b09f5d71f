/*
 * Loads filtered, paged order and out-car lists, plus the order state options, from the model and
 * delivers each to its own view method. Each call subscribes an RxSubscriber to the model's
 * observable and registers the subscription with mRxManage, and results pass to mView unchanged.
 * An error from any of the three only raises a toast, with no call to mView, so the view gets no
 * failure callback.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOutCarApiContract;

import java.util.List;

public class NewOutCarApiPresenter extends NewOutCarApiContract.Presenter {


    /**
     * pageIndex is passed straight through, so which page number starts the list, and how later
     * pages are combined, is left to the model and the view.
     */
    @Override
    public void getGWC_OrderListPresenter(int TabType, int OrderState, JsonArray carIds, String DriverInfo, String StartTime, String OrderCode, String OutCarId, String EndTime, int pageIndex) {
        // The carIds, search text and date strings are sent untouched. Nothing here checks their
        // format or whether they are empty.
        mRxManage.add(mModel.getGWC_OrderListModel(TabType,OrderState,carIds,DriverInfo,StartTime,OrderCode,OutCarId,EndTime,pageIndex).subscribe(new RxSubscriber<GWC_OrderListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(GWC_OrderListBean list) {
                mView.returnGWC_OrderListView(list);
            }
        }));
    }

    @Override
    public void getOrderStateListPresenter() {
        // Takes no arguments, so every call makes the same request and the view receives a fresh
        // OrderStateListBean each time.
        mRxManage.add(mModel.getOrderStateListModel().subscribe(new RxSubscriber<OrderStateListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderStateListBean list) {
                mView.returnOrderStateListView(list);
            }
        }));
    }

    @Override
    public void getOutCarApiListPresenter(String StartTime, String EndTime,JsonArray carIds,String PlateNumber, int pageIndex ,String DriverInfo) {
        // carIds is a JsonArray while the other filters are plain Strings, so callers must build
        // each in its own form.
        mRxManage.add(mModel.getOutCarApiListModel(StartTime,EndTime,carIds,PlateNumber,pageIndex,DriverInfo).subscribe(new RxSubscriber<List<OutCarApiBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<OutCarApiBean> list) {
                // The list is passed even when empty, and it is up to the view to tell an empty
                // page from the end of the data.
                mView.returnOutCarApiListView(list);
            }
        }));
    }
}
