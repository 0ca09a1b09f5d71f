/*
 * Declares the MVP contract for the alarm screen. The Model sends each alarm request and returns
 * an rx Observable. The presenter subclass forwards each call to that Model and hands the result
 * to the matching View callback. The View receives alarm details, alarm list pages and the reply
 * to a state update; errors go to showErrorTip, inherited from BaseView.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import rx.Observable;

public interface AlarmListContract {

    interface View extends BaseView {

        /**
         * There are two detail callbacks because both detail requests return the same bean type:
         * Alarm_DetailView receives the Post_Alarm_Detail result and SuBiaoAlarm_DetailView
         * receives the PostSuBiaoAlarm_Detail result.
         */
        void Alarm_DetailView(AlarmListBean.AlarmListItemBean bean);
        void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean bean);

        /**
         * 获取报警列表
         */
        void getAlarmList(AlarmListBean bean);

        /**
         * Receives the raw String payload that Model.updateState emits, passed through unchanged.
         */
        void updateState(String zwgjRespBean);

    }

    interface Model extends BaseModel {


        Observable<AlarmListBean.AlarmListItemBean> Post_Alarm_Detail_Model(String Id, int AlarmType);
        Observable<AlarmListBean.AlarmListItemBean> PostSuBiaoAlarm_Detail_Model(String Alarm_SuBiao_AlarmInfoId);
        /**
         * alarmTypes and alarmType1 are separate inputs and are sent to the server as separate
         * fields.
         */
        Observable<AlarmListBean> getAlarmList(int type, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int alarmType1, int pageIndex);
        Observable<String> updateState(String alarmId, String remark, int alarmType);


    }

    abstract class AlarmListPresenter extends BasePresenter<AlarmListContract.View, AlarmListContract.Model> {

        public abstract void Post_Alarm_Detail_Presenter(String Id, int AlarmType);
        public abstract void PostSuBiaoAlarm_Detail_Presenter(String Alarm_SuBiao_AlarmInfoId);


        /**
         * 获取报警列表
         *
         */
        public abstract void getAlarmList(int type, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int alarmType1, int pageIndex);

        public abstract void updateState(String alarmId, String remark, int alarmType);

    }
}
