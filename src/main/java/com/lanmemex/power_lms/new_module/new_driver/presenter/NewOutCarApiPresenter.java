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

/**
 * None of these list requests tells the view about a failure. Only a toast is shown, so the view's
 * own state stays as it was.
 */
public class NewOutCarApiPresenter extends NewOutCarApiContract.Presenter {


    @Override
    public void getGWC_OrderListPresenter(int pageIndex, int pageSize, JsonArray filters, String searchStr, String startDate, String endDate, String companyId, String filterValue, int departmentId) {
        // The filters, search text and date strings are sent untouched. Nothing here checks their
        // format or whether they are empty.
        mRxManage.add(mModel.getGWC_OrderListModel(pageIndex,pageSize,filters,searchStr,startDate,endDate,companyId,filterValue,departmentId).subscribe(new RxSubscriber<GWC_OrderListBean>(mContext) {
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
    public void getOutCarApiListPresenter(String teamItems, String queryKey,JsonArray userItems,String timeEnum, int state ,String companyId) {
        // userItems is a JsonArray but teamItems is a plain String, so callers must build each in
        // its own form.
        mRxManage.add(mModel.getOutCarApiListModel(teamItems,queryKey,userItems,timeEnum,state,companyId).subscribe(new RxSubscriber<List<OutCarApiBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<OutCarApiBean> list) {
                // An empty list is passed on like any other.
                mView.returnOutCarApiListView(list);
            }
        }));
    }
}
