/*
 * Shows a fixed success message for a car-use order. The static goToPage starts the screen with
 * string extras. BaseActivity then calls getLayoutId, initPresenter and initView, and initView
 * fills the shared plain-page layout with a fixed title and a message built from one extra.
 */
package com.lanmemex.power_lms.common_module.business.needcar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Shown after a car-use order is saved (NewProcessActivity, NewProcessListActivity): a title bar with back and the saved order's id, handed over as the extra "orderId".
 */
public class OrderSuccessActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * Stores orderId, processId and useStaffId as string extras under those exact keys and starts
     * the screen on top of the caller. Null arguments are stored as null extras.
     */
    public static void goToPage(Activity activity, String orderId, String processId, String useStaffId) {
        Intent intent = new Intent(activity, OrderSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("processId", processId);
        intent.putExtra("useStaffId", useStaffId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    /**
     * Left empty: nothing in this page uses a presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("提交成功");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String orderId = getIntent().getStringExtra("orderId");
        // A null or empty orderId leaves only the success line. Otherwise the id goes on a second
        // line, so "A1" gives 订单提交成功, a line break, then 订单编号：A1.
        tv_txt.setText("订单提交成功" + (orderId == null || orderId.equals("") ? "" : "\n订单编号：" + orderId));
    }
}
