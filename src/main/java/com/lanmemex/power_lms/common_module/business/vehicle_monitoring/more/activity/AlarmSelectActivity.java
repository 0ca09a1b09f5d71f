package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Alarm filter, opened from iv_right of NewAlarmListActivity. Plain form: a title bar with back and what it is handed.
 */
public class AlarmSelectActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String title, String carnumber, String carId) {
        Intent intent = new Intent(activity, AlarmSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("carnumber", carnumber);
        intent.putExtra("carId", carId);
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
        titleBarTitle.setText("报警筛选");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String carnumberTxt = getIntent().getStringExtra("carnumber");
        tv_txt.setText(carnumberTxt == null ? "" : "车牌号：" + carnumberTxt);
    }
}
