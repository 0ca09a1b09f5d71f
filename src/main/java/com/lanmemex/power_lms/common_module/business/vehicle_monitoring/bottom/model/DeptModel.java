/*
 * Builds the server requests behind DeptContract. Each method makes a fresh StringBodyParamBuilder
 * and adds its arguments as named fields. It then passes the built body to an Api.getDefault(1)
 * endpoint and composes the response through RxHelper.handleResult before returning the Observable
 * to the caller.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;

import rx.Observable;

import java.util.List;

public class DeptModel implements DeptContract.Model {

    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        // The company list takes no parameters, so the body is built from an empty builder.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(builder.build())
                .compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }

    @Override
    public Observable<List<AlarmTypeBean>> getAlarmTypeData(boolean IsNormalAlarm, boolean IsSafeAlarm, boolean IsFenceAlarm, boolean IsTemperatureAlarm, boolean IsSOSAlarm) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Keys match the parameter names exactly, including their capitals, so renaming a key
        // changes what the server receives.
        builder.add("IsNormalAlarm", IsNormalAlarm);
        builder.add("IsSafeAlarm", IsSafeAlarm);
        builder.add("IsFenceAlarm", IsFenceAlarm);
        builder.add("IsTemperatureAlarm", IsTemperatureAlarm);
        builder.add("IsSOSAlarm", IsSOSAlarm);
        return Api.getDefault(1).getAlarmTypeList(builder.build())
                .compose(RxHelper.<List<AlarmTypeBean>>handleResult());
    }
}
