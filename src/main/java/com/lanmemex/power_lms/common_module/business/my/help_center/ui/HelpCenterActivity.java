/*
 * Shows a page titled 帮助中心 on the shared activity_plain_page layout; initView looks up the title
 * and text views, sets the title and wires the back button.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Help centre, opened from tv_bzzx of the "my" pages. Plain form: a title bar with back.
 */
public class HelpCenterActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    @Override
    public int getLayoutId() {
        // The layout is shared with MyUseActivity, so the two screens differ only in their title
        // text.
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("帮助中心");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes only this activity, so the user returns to the screen that
                // opened it.
                finish();
            }
        });
    }
}
