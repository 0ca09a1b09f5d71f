/*
 * Declares the model requests of the add-goods flow; each returns an rx Observable of the parsed
 * reply for the caller to subscribe to.
 */
package com.lanmemex.power_lms.common_module.driver.main.contract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

/** Requests of the add-goods flow (AddGoodsModel). */
public interface AddGoodsContract {
    interface Model extends BaseModel {
        Observable<LoadBeForeBean> getLoadBeforeModel(String orderId, String carId, String companyId);

        /**
         * Unlike the node request in DriverMainPresenter, this one takes no fence or company id.
         */
        Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String carId, String outCarId, String plateNumber, String orderId,
                                                     int orderState, JsonObject uploadPound, boolean isConfirm);
    }
}
