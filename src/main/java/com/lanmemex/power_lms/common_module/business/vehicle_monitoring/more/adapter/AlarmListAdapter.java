/*
 * Binds each AlarmListItemBean to an item_alarm_list row and forwards taps on its state text to an
 * AlarmListenter. mAlarmType decides whether fence names appear in the type column.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import java.util.List;

/**
 * Rows of the alarm list: plate, alarm type, time and handling state. Tapping the state hands the
 * row and its state text to the listener (NewAlarmListActivity handles or shows the remark).
 */
public class AlarmListAdapter extends CommonRecycleViewAdapter<AlarmListBean.AlarmListItemBean> {
    private AlarmListenter mListenter;
    /**
     * Category of the list; the value 2 adds the fence name after the alarm type.
     */
    private int mAlarmType;

    public AlarmListAdapter(Context context, List<AlarmListBean.AlarmListItemBean> datas, AlarmListenter listenter, int alarmType) {
        super(context, R.layout.item_alarm_list, datas);
        this.mListenter = listenter;
        this.mAlarmType = alarmType;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final AlarmListBean.AlarmListItemBean item) {
        holder.setText(R.id.tv_alarm_car, item.getName());
        // For example, type name A with fence B shows "A B" when mAlarmType is 2, and just "A"
        // otherwise.
        holder.setText(R.id.tv_alarm_type, mAlarmType == 2 ? item.getAlarmTypeName() + " " + item.getFenceName() : item.getAlarmTypeName());
        holder.setText(R.id.tv_alarm_time, item.getAlarmTimeStr());
        holder.setText(R.id.tv_alarm_state, item.getIsHandledStr());
        // A new listener on each bind captures the row's current item, so a recycled row reports
        // the item it now shows.
        holder.setOnClickListener(R.id.tv_alarm_state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the state text does nothing when tapped.
                if (mListenter != null) {
                    mListenter.updateAlarmType(item, item.getIsHandledStr());
                }
            }
        });
    }

    public interface AlarmListenter {
        void updateAlarmType(AlarmListBean.AlarmListItemBean bean, String isDeal);
    }
}
