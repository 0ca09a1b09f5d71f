/*
 * Opens the plain page layout with the fixed title 司机调度详情 and a back button that finishes the
 * activity; no presenter is set up and nothing is loaded.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * One driver of the driver dispatch list, opened from a SiJiDiaoDuFragment row with its id. Plain form: a title bar with back.
 */
public class SiJiDiaoDuDetailsActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * The driver id travels as a String extra under the key id; a null id is stored as is.
     */
    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, SiJiDiaoDuDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("司机调度详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only closes this screen; no result is sent back.
                finish();
            }
        });
    }
}
