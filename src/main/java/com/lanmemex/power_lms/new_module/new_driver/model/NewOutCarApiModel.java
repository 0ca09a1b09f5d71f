/*
 * Builds the paged list requests for out-car orders and order states and posts them through
 * Api.getDefault(1) as Observables. Each method is independent and keeps no state. Both paged
 * queries fix PageSize at 10 and leave the page number to the caller. The two list methods that
 * return beans compose RxHelper.handleResultList, while the one that returns a List composes
 * handleResult.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOutCarApiContract;

import rx.Observable;

import java.util.List;

public class NewOutCarApiModel implements NewOutCarApiContract.Model {


    @Override
    public Observable<GWC_OrderListBean> getGWC_OrderListModel(int TabType, int OrderState, JsonArray carIds, String DriverInfo, String StartTime, String OrderCode, String OutCarId, String EndTime, int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("TabType", TabType);
        builder.add("OrderState", OrderState);
        builder.add("CarIds", carIds);
        // The "DriverInfo" key is always sent empty here. The DriverInfo argument goes out under
        // "UseUserInfo" instead (see below).
        builder.add("DriverInfo", "");
        builder.add("OrderCode", OrderCode);
        builder.add("OutCarId", OutCarId);
        builder.add("StartTime", StartTime);
        builder.add("EndTime", EndTime);
        // The page size is fixed, so pageIndex alone picks the window. For example, pageIndex 2
        // asks for the second group of 10 records.
        builder.add("PageSize", 10);
        builder.add("PageIndex", pageIndex);
        builder.add("UseUserInfo", DriverInfo);
        return Api.getDefault(1).PostGWC_OrderList(builder.build())
                .compose(RxHelper.<GWC_OrderListBean>handleResultList());
    }

    @Override
    public Observable<OrderStateListBean> getOrderStateListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The request body is empty, because the order-state list takes no filter.
        return Api.getDefault(1).PostOrderStateList(builder.build())
                .compose(RxHelper.<OrderStateListBean>handleResultList());
    }

    @Override
    public Observable<List<OutCarApiBean>> getOutCarApiListModel(String StartTime, String EndTime, JsonArray carIds, String PlateNumber, int pageIndex,String DriverInfo) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StartTime", StartTime);
        builder.add("EndTime", EndTime);
        builder.add("CarIds", carIds);
        builder.add("PlateNumber", PlateNumber);
        builder.add("PageSize", 10);
        builder.add("PageIndex", pageIndex);
        // Unlike getGWC_OrderListModel, this method sends the caller's DriverInfo under the
        // "DriverInfo" key itself.
        builder.add("DriverInfo", DriverInfo);
        return Api.getDefault(1).OutCarApiList(builder.build())
                .compose(RxHelper.<List<OutCarApiBean>>handleResult());
    }


}
