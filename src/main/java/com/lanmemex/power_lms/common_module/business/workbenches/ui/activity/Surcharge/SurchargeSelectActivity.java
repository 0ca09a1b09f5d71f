/*
 * Reuses the maintenance filter screen's layout and handlers and overrides only the 确定 tap; every
 * other click still goes to MaintenanceSelectActivity.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceSelectActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Filter screen for the surcharge records: the time range and plate of the maintenance filter,
 * without a status. 确定 posts one OrderSurchargeListBean.DataBean on the default EventBus and
 * finishes.
 */
public class SurchargeSelectActivity extends MaintenanceSelectActivity {

    public static void goToPage(Activity mActivity) {
        Intent intent = new Intent(mActivity, SurchargeSelectActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void initView() {
        // super.initView runs first so the parent's views are set up before the status row and its
        // label are hidden.
        super.initView();
        findViewById(R.id.lin_type).setVisibility(View.GONE);
        findViewById(R.id.tv_type).setVisibility(View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            String starttime = ((TextView) findViewById(R.id.tv_start_time)).getText().toString().trim();
            String endtime = ((TextView) findViewById(R.id.tv_end_time)).getText().toString().trim();
            // Seconds are appended so whole minutes are covered: a start ending 08:30 becomes
            // 08:30:00, and an end ending 17:45 becomes 17:45:59, which keeps the end minute. An
            // empty label stays empty.
            if (!starttime.equals("")) {
                starttime = starttime + ":00";
            }
            if (!endtime.equals("")) {
                endtime = endtime + ":59";
            }
            String plate = ((EditText) findViewById(R.id.edt_cph)).getText().toString().trim();
            EventBus.getDefault().post(new OrderSurchargeListBean.DataBean(starttime, endtime, plate, "", ""));
            finish();
            // Returning here keeps the parent from also handling tv_sure.
            return;
        }
        super.onViewClicked(view);
    }
}
