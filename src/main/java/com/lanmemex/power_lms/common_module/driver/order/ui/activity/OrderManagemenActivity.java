/*
 * Opens the order management screen through goToPage, which passes a type string in the intent.
 * initView shows the shared driver page with its title and a back button.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Order management, opened from the enterprise workbench (12000). Plainest form: a title bar with
 * back; it keeps the type its caller hands it.
 */
public class OrderManagemenActivity extends BaseActivity {
    /**
     * Null until initView runs, and stays null if the starting intent carried no "type" extra.
     */
    private String type;

    /**
     * The extra key "type" here must match the one read in initView, or the value arrives as null.
     */
    public static void goToPage(Activity activity, String type) {
        Intent intent = new Intent(activity, OrderManagemenActivity.class);
        intent.putExtra("type", type);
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
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title_bar_title)).setText("订单管理");
        // Back only finishes this activity and returns no result to the caller.
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
