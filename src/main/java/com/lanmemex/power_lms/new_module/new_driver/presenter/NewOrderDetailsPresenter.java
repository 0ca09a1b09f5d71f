/*
 * Forwards order-detail, travel-track, vehicle and transport-flow queries to the model and hands
 * each result to one view callback. Every method follows one pattern: it calls a model method that
 * returns an observable, subscribes an RxSubscriber bound to mContext, and adds that subscription
 * to mRxManage. _onNext passes the result object straight to mView with no checks or changes, and
 * _onError always shows a toast with the error image. mModel, mView, mContext and mRxManage come
 * from the contract's Presenter base and must be set before any method here runs.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOrderDetailsContract;

import java.util.List;

public class NewOrderDetailsPresenter extends NewOrderDetailsContract.Presenter {


    @Override
    public void getOrderDetailPresenter(String OrderId) {
        // The result goes only to getOrderDetailView. On failure only a toast appears and mView is
        // not told, so any loading state the view started is left as it was.
        mRxManage.add(mModel.PostOrderDetailModel(OrderId).subscribe(new RxSubscriber<OrderDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderDetailsBean list) {
                mView.getOrderDetailView(list);
            }
        }));
    }

    @Override
    public void getQueryTravelListPresenter(String OrderId) {
        mRxManage.add(mModel.QueryTravelListModel(OrderId).subscribe(new RxSubscriber<OutCarOrderDetailsTravelBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // showErrorTip runs before the toast, so the view can react to the failure as well
                // as the user seeing it.
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OutCarOrderDetailsTravelBean list) {
                // This is the same view callback that getQueryTravelOutCarListPresenter uses, so
                // the view receives an OutCarOrderDetailsTravelBean without knowing whether it was
                // fetched by order id or by out-car id.
                mView.ReturnQueryTravelListView(list);
            }
        }));
    }

    @Override
    public void getTravelData(String StartTime, String EndTime, String PlateNumber, int CarNubColor, int IsExterior, int QueryType) {
        // The values pass through unchanged, and CarNubColor and IsExterior are not range-checked.
        mRxManage.add(mModel.getTravelData(StartTime,EndTime,PlateNumber,CarNubColor,IsExterior,QueryType).subscribe(new RxSubscriber<TravelListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TravelListBean list) {
                // drawTravel gets the whole TravelListBean, and none of the query arguments are
                // passed back with it.
                mView.drawTravel(list);
            }
        }));
    }

    @Override
    public void SearchByTransFlowOrderIdPresenter(String OrderId) {
        // The model returns a list here, unlike the single beans of the other calls. It is handed
        // to searchVehicles as is, whether empty or not.
        mRxManage.add(mModel.SearchByTransFlowOrderId(OrderId).subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<CompanyItemBean> list) {
                mView.searchVehicles(list);
            }
        }));
    }

    @Override
    public void PostListByTransFlowOrderPresenter(String OrderId) {
        mRxManage.add(mModel.PostListByTransFlowOrderModel(OrderId).subscribe(new RxSubscriber<TransFlowOrderBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TransFlowOrderBean list) {
                mView.PostListByTransFlowOrderView(list);
            }
        }));
    }


    @Override
    public void getQueryTravelOutCarListPresenter(String OutCarId) {
        // Fetches the same bean type as getQueryTravelListPresenter but keyed by an out-car id. It
        // reports the bean and any error through the same view methods.
        mRxManage.add(mModel.QueryTravelOutCarListModel(OutCarId).subscribe(new RxSubscriber<OutCarOrderDetailsTravelBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OutCarOrderDetailsTravelBean list) {
                mView.ReturnQueryTravelListView(list);
            }
        }));
    }

    /**
     * getReturnOrderDetailPresenter and getReturnOutCarDetailPresenter share GWC_OrderDetailsBean
     * but call different view methods, so the view can tell an order lookup from an out-car lookup
     * by which callback fires.
     */
    @Override
    public void getReturnOrderDetailPresenter(String OrderId) {
        mRxManage.add(mModel.GWC_OrderDetailModel(OrderId).subscribe(new RxSubscriber<GWC_OrderDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(GWC_OrderDetailsBean list) {
                mView.ReturnOrderDetailView(list);
            }
        }));
    }

    @Override
    public void getReturnOutCarDetailPresenter(String OutCarId) {
        mRxManage.add(mModel.GWC_OutCarDetailModel(OutCarId).subscribe(new RxSubscriber<GWC_OrderDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(GWC_OrderDetailsBean list) {
                mView.ReturnOutCarDetailView(list);
            }
        }));
    }
}
