/*
 * Opens the plain page layout with the fixed title 车辆调度 and a back button that finishes the
 * activity; initPresenter is empty because nothing is loaded.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Car dispatch list, opened from the 车辆调度 tile (privilege 7000); type is the starting tab. Plain form: a title bar with back.
 */
public class CarDiaoDuListActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * The tab arrives as an int extra under the key type, so a reader needs getIntExtra with that
     * key.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, CarDiaoDuListActivity.class);
        intent.putExtra("type", type);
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
        // The title is fixed here whatever type says.
        titleBarTitle.setText("车辆调度");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
