/*
 * Shows an order detail page. goToPage starts it with the order id and related ids as extras.
 * initView sets the title, makes back finish the page and writes the order number into tv_txt.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Order detail page of the older order flow (TestActivity). Plain form: a title bar with back and the order id it is handed.
 */
public class MyOrderDetailsActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * The keys mix spellings (OrderModule, Sys_Notice_InfoId), so readers must use them exactly as
     * written here.
     */
    public static void goToPage(Activity activity, String orderId, String orderModule, String processId, String sysNoticeInfoId) {
        Intent intent = new Intent(activity, MyOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("OrderModule", orderModule);
        intent.putExtra("processId", processId);
        intent.putExtra("Sys_Notice_InfoId", sysNoticeInfoId);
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
        titleBarTitle.setText("订单详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String orderId = getIntent().getStringExtra("orderId");
        // With no orderId extra the text is set to empty. Otherwise it reads, for example,
        // 订单编号：123 for orderId 123.
        tv_txt.setText(orderId == null ? "" : "订单编号：" + orderId);
    }
}
