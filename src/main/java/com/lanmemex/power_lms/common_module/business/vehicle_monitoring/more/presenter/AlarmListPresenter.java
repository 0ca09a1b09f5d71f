/*
 * Implements the alarm presenter by subscribing to each Model Observable. A success value goes to
 * the View callback of the same request, and an error message goes to showErrorTip. Every
 * subscription is registered with mRxManage, the container shared by all four methods. mModel,
 * mView, mContext and mRxManage are inherited from BasePresenter and are all dereferenced here, so
 * they must be set before any method is called.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;

public class AlarmListPresenter extends AlarmListContract.AlarmListPresenter {

    @Override
    public void Post_Alarm_Detail_Presenter(String Id, int AlarmType){
        // The RxSubscriber reduces failures to a message string, so the View sees only the text,
        // never the exception.
        mRxManage.add(mModel.Post_Alarm_Detail_Model(Id, AlarmType)
                .subscribe(new RxSubscriber<AlarmListBean.AlarmListItemBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean.AlarmListItemBean bean) {
                        mView.Alarm_DetailView(bean);
                    }
                }));
    }

    @Override
    public void PostSuBiaoAlarm_Detail_Presenter(String Alarm_SuBiao_AlarmInfoId){
        // The bean type is the same as in the general detail request, so the result goes to a
        // separate callback that tells the View which request it answers.
        mRxManage.add(mModel.PostSuBiaoAlarm_Detail_Model(Alarm_SuBiao_AlarmInfoId)
                .subscribe(new RxSubscriber<AlarmListBean.AlarmListItemBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean.AlarmListItemBean bean) {
                        mView.SuBiaoAlarm_DetailView(bean);
                    }
                }));
    }


    @Override
    public void getAlarmList(   int type, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime,int alarmType1, int pageIndex) {
        // Each call is a new request for one page; the whole AlarmListBean is passed to the View,
        // which must append or replace rows itself.
        mRxManage.add(mModel.getAlarmList(  type, carIds, alarmTypes, startTime, endTime,alarmType1, pageIndex)
                .subscribe(new RxSubscriber<AlarmListBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean bean) {
                        mView.getAlarmList(bean);
                    }
                }));
    }

    @Override
    public void updateState(String alarmId, String remark, int alarmType1) {
        // The server's String reply is passed straight to mView.updateState without being read
        // here.
        mRxManage.add(mModel.updateState(alarmId, remark, alarmType1
        )
                .subscribe(new RxSubscriber<String>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String bean) {
                        mView.updateState(bean);
                    }
                }));
    }

}
