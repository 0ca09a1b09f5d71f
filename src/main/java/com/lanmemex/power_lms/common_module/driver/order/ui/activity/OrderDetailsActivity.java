package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Text details of one driver order, opened from OrderDetailsMapActivity. Plainest form: a title bar
 * with back; it keeps the order id its caller hands it.
 */
public class OrderDetailsActivity extends BaseActivity {
    private String orderId;

    public static void goToPage(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.title_bar_title)).setText("订单详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
