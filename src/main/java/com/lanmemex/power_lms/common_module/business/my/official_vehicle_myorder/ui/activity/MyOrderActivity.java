/*
 * Shows an order list page that has only a titled bar with a back button that closes it. goToPage
 * starts it with a tab position, an order state and a start and end time in the Intent.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Order list page of the older order flow (TestActivity). Plain form: a title bar with back.
 */
public class MyOrderActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * Any code that reads these extras must use the same keys: tabPosition and orderState as ints,
     * startTime and endTime as strings.
     */
    public static void goToPage(Activity activity, int tabPosition, int orderState, String startTime, String endTime) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        intent.putExtra("tabPosition", tabPosition);
        intent.putExtra("orderState", orderState);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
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
        // The title is fixed here rather than taken from the Intent.
        titleBarTitle.setText("我的订单");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
