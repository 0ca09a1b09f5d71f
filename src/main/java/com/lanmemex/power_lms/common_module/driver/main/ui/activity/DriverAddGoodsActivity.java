package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Add-goods screen. Plainest form: a title bar with back. jsonObject is the goods form that the
 * driver home reads back when request 12 returns.
 */
public class DriverAddGoodsActivity extends BaseActivity {
    public static JsonObject jsonObject;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, DriverAddGoodsActivity.class);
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
        ((TextView) findViewById(R.id.title_bar_title)).setText("添加货物");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
