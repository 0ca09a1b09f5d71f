/*
 * Loads the company tree for the order filter screen with one request through Api.getDefault(1).
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;

import rx.Observable;

import java.util.List;

public class OrderSelectModel implements OrderSelectContract.Model {
    /** The company tree with its cars, the same list the vehicle-monitoring screens load. */
    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        // No parameters are added, so unlike the order-detail requests this one is not narrowed by
        // any order or company id.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
