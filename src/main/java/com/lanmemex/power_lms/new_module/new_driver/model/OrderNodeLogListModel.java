/*
 * Fetches the node log for one out-car record. It posts the OutCarId to the OrderNodeLogList
 * endpoint through Api.getDefault(1) and composes RxHelper.handleResult into an Observable of
 * OrderNodeLogListBean.
 */
package com.lanmemex.power_lms.new_module.new_driver.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderNodeLogListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.OrderNodeLogListContract;

import rx.Observable;

public class OrderNodeLogListModel implements OrderNodeLogListContract.Model {
    @Override
    public Observable<OrderNodeLogListBean> getOrderNodeLogListModel(String OutCarId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The only request field is the out-car id. No paging is sent, so any limit on the number
        // of log entries is up to the endpoint.
        builder.add("OutCarId", OutCarId);
        return Api.getDefault(1).OrderNodeLogList(builder.build())
                .compose(RxHelper.<OrderNodeLogListBean>handleResult());
    }
}
