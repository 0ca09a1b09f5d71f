package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Goods of one order, opened from the node-log rows. Plainest form: a title bar with back; it keeps
 * the order id and goods id its callers hand it.
 */
public class DriverGoodsDetailsActivity extends BaseActivity {
    private String orderId;
    private String goodsId;

    public static void goToPage(Activity activity, String orderId, String goodsId) {
        Intent intent = new Intent(activity, DriverGoodsDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsId", goodsId);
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
        goodsId = getIntent().getStringExtra("goodsId");
        ((TextView) findViewById(R.id.title_bar_title)).setText("货物详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
