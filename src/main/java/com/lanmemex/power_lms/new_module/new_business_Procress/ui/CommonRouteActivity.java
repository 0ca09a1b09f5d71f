/*
 * Shows the common routes page, opened through goToPage with no extras. initView looks up the
 * title and text views from the plain layout and makes back close the screen.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Common routes, opened from the route button of the order forms (ProcessAdapter, ProcessListAdapter). Plain form: a title bar with back.
 */
public class CommonRouteActivity extends BaseActivity {

    /**
     * Both views are null until initView finds them in the layout.
     */
    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, CommonRouteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // activity_plain_page must contain title_bar_title, tv_txt and title_bar_back, or initView
        // fails on lookup.
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // A ClassCastException follows if either id names something other than a TextView in the
        // layout.
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("常用路线");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
