package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Work state details of one car, opened from the car panel (lin_zyzt). Plain form: a title bar with back and what it is handed.
 */
public class ZuoYeDetailsActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String carNumber, String orderId) {
        Intent intent = new Intent(activity, ZuoYeDetailsActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("orderId", orderId);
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
        titleBarTitle.setText("作业详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String carNumberTxt = getIntent().getStringExtra("carNumber");
        tv_txt.setText(carNumberTxt == null ? "" : "车牌号：" + carNumberTxt);
    }
}
