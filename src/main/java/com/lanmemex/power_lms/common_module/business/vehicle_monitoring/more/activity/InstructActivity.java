/*
 * Shows a fixed page titled "指令下发" whose back button finishes it.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Commands to one device, opened from the car panel (指令). Plain form: a title bar with back.
 */
public class InstructActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * Passes id and deviceId as string extras under those same keys.
     */
    public static void goToPage(Activity activity, String id, String deviceId) {
        Intent intent = new Intent(activity, InstructActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("deviceId", deviceId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Shares activity_plain_page with the device and fence pages.
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("指令下发");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
