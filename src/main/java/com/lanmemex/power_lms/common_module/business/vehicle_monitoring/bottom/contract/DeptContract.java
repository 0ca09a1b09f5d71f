/*
 * Defines the roles for loading a company list and a list of alarm types. The Model returns each
 * list as an Observable, the View takes the results through its two build methods, and the
 * Presenter offers one entry point per query with matching arguments.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

public interface DeptContract {

    interface View extends BaseView {

        void buildDeptTree(List<CompanyItemBean> data);

        void buildAlarmType(List<AlarmTypeBean> data);
    }

    interface Model extends BaseModel {

        Observable<List<CompanyItemBean>> getDeptData();

        /**
         * All five flags are required in every call, and DeptModel sends each one as its own
         * field.
         */
        Observable<List<AlarmTypeBean>> getAlarmTypeData(boolean IsNormalAlarm, boolean IsSafeAlarm, boolean IsFenceAlarm, boolean IsTemperatureAlarm, boolean IsSOSAlarm);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getDeptData();

        public abstract void getAlarmTypeData(boolean IsNormalAlarm, boolean IsSafeAlarm, boolean IsFenceAlarm, boolean IsTemperatureAlarm, boolean IsSOSAlarm);
    }
}
