/*
 * Shows the report page, opened through goToPage with no extras. initView sets the title and makes
 * back close the screen.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Report (上报) screen opened from the driver home's tv_escalation. Plainest form: a title bar
 * with back.
 */
public class WorkBeanchActivity extends BaseActivity {

    /**
     * No extras are sent, so the page carries no order or user context.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, WorkBeanchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // The same layout serves the order detail, goods detail and order management screens, so
        // its ids must stay shared.
        return R.layout.activity_driver_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_bar_title)).setText("上报");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
