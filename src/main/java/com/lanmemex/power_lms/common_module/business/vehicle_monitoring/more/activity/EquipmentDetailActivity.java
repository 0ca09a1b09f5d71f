/*
 * Shows a fixed page whose only behaviour is the "设备详情" title and a back button that finishes it.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Device details of one car, opened from the car panels. Plain form: a title bar with back.
 */
public class EquipmentDetailActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * Starts the page from the given activity with deviceId and carId as string extras.
     */
    public static void goToPage(Activity activity, String deviceId, String carId) {
        Intent intent = new Intent(activity, EquipmentDetailActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("carId", carId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // The same plain layout serves the fence and command pages; only the title text differs.
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("设备详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
