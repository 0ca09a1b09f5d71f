/*
 * Builds a request body for each of four alarm endpoints with StringBodyParamBuilder and sends it
 * through the client from Api.getDefault(1). Each response goes through an RxHelper transformer,
 * so the presenter subscribes to the payload type rather than the raw response. No state is kept
 * between calls; every method builds a new body.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;

import rx.Observable;

public class AlarmListModel implements AlarmListContract.Model {
    @Override
    public Observable<AlarmListBean.AlarmListItemBean> Post_Alarm_Detail_Model(String Id, int AlarmType) {
        // The server receives the id under the key "ID" and the type under "AlarmType".
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID", Id)
                .add("AlarmType", AlarmType);
        return Api.getDefault(1).Post_Alarm_Detail(builder.build())
                .compose(RxHelper.handleResult());
    }
    @Override
    public Observable<AlarmListBean.AlarmListItemBean> PostSuBiaoAlarm_Detail_Model(String Alarm_SuBiao_AlarmInfoId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("Alarm_SuBiao_AlarmInfoId", Alarm_SuBiao_AlarmInfoId);
        return Api.getDefault(1).PostSuBiaoAlarm_Detail(builder.build())
                .compose(RxHelper.handleResult());
    }
    @Override
    public Observable<AlarmListBean> getAlarmList(int type, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int alarmType1, int pageIndex) {
        // DeviceId and PlateNumber are always sent empty and PageSize is fixed at 10, so paging
        // only changes pageIndex; each further page asks for the next block of ten.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("DeviceId", "")
                .add("PageIndex", pageIndex)
                .add("PageSize", 10)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("Type", type)
                .add("PlateNumber", "")
                .add("CarIds", carIds)
                .add("AlarmTypes", alarmTypes)
                .add("AlarmType1", alarmType1);
        // Only the list query uses handleResultList; the other three methods use handleResult.
        return Api.getDefault(1).getAlarmList(builder.build())
                .compose(RxHelper.handleResultList());
    }
    @Override
    public Observable<String> updateState(String alarmId, String remark, int alarmType1) {
        // The parameter alarmType1 goes out under the key "AlarmType", not "AlarmType1" as in the
        // list query.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("AlarmId", alarmId)
                .add("AlarmType", alarmType1)
                .add("Remark", remark);
        return Api.getDefault(1).updateGjState(builder.build())
                .compose(RxHelper.handleResult());
    }


}
