/*
 * Provides the vehicle-monitoring screen's server calls: company lists, a staff check, saved
 * address points, and per-car refresh or location lookups. Each method builds a fresh
 * StringBodyParamBuilder, sends it through Api.getDefault(1) and composes the response with
 * RxHelper.handleResult. No fields are kept, so the calls are independent of one another.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

public class VehicleMonitoringModel implements VehicalMonitoringContract.Model {
    @Override
    public Observable<List<CompanyItemBean>> getCompanyLists() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<NewCompanyBean>> getCompanys_v20240419M() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Both company-list methods send an empty body. They still hit different endpoints and
        // emit different types: CompanyItemBean lists here versus NewCompanyBean lists.
        return Api.getDefault(1).Companys_v20240419(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> getIsStaff() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The staff check sends no parameters and emits a single Boolean.
        return Api.getDefault(1).getIsStaff(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CompanyItemBean> getUpdateCarStateModel(String carId, boolean isSendLocation) {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("CarId", carId);
        // isSendLocation is boxed with Boolean.valueOf before it is added. Both this refresh and
        // the real-time lookup emit a CompanyItemBean, the same type as the company list items.
        paramBuilder.add("IsSendLocation", Boolean.valueOf(isSendLocation));
        return Api.getDefault(1).RefreshCar(paramBuilder.build()).compose(RxHelper.handleResult());//刷新车辆跟踪信息
    }

    @Override
    public Observable<CompanyItemBean> getCarRealTimeLocationModel(String carNo, int carNoType, int type) {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The plate number and its colour code are sent as CarNub and CarNubColor. type is sent as
        // IsExterior, so callers pass an int here, not a boolean.
        paramBuilder.add("CarNub", carNo);
        paramBuilder.add("CarNubColor", carNoType);
        paramBuilder.add("IsExterior", type);
        return Api.getDefault(1).PostTransTimeManage(paramBuilder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<BiaoZhuDianBean>> getAddress_ListModel() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Address_List(paramBuilder.build()).compose(RxHelper.handleResult());
    }
}
