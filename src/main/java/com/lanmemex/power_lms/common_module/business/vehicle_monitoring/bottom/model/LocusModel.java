/*
 * Builds the three requests behind LocusContract. Each method fills a new StringBodyParamBuilder
 * with its arguments under fixed keys and sends the built body to an Api.getDefault(1) endpoint.
 * It then returns the composed Observable to the caller.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;

import rx.Observable;

import java.util.List;

public class LocusModel implements LocusContract.Model {

    @Override
    public Observable<TravelListBean> getTravelData(String StartTime,String EndTime,String PlateNumber,int CarNubColor,int IsExterior,int QquqryType) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StartTime",StartTime);
        builder.add("EndTime",EndTime);
        builder.add("EndTime",EndTime);
        builder.add("PlateNumber",PlateNumber);
        builder.add("CarNubColor",CarNubColor);
        builder.add("IsExterior",IsExterior);
        // DataOrigin is always sent as 10, and the caller cannot change it.
        builder.add("DataOrigin",10);
        // The argument QquqryType is sent under the key QueryType, so the contract parameter and
        // the server key are spelled differently.
        builder.add("QueryType",QquqryType);
        return Api.getDefault(1).getTravelList(builder.build())
                .compose(RxHelper.<TravelListBean>handleResult());
    }

    @Override
    public Observable<List<BiaoZhuDianBean>> getAddress_ListModel() {
        // No fields are added, so the address list request carries an empty body.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Address_List(builder.build())
                .compose(RxHelper.<List<BiaoZhuDianBean>>handleResult());
    }

    @Override
    public Observable<AllWeiLanBean> getCarFenceInNoticeList(String CarId, String DeviceId, String StartTime, String EndTime) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",CarId);
        builder.add("DeviceId",DeviceId);
        builder.add("StartTime",StartTime);
        builder.add("EndTime",EndTime);
        return Api.getDefault(1).PostCarFenceInNoticeList(builder.build())
                .compose(RxHelper.<AllWeiLanBean>handleResultList());
    }

}
