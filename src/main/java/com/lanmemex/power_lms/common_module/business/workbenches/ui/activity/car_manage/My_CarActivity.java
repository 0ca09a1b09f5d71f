package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Car management, opened from the 车辆管理 tile of the work bench. Plain form: a title bar with back.
 */
public class My_CarActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, My_CarActivity.class);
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
        titleBarTitle.setText("车辆管理");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
