/*
 * Shows a screen that has only a title bar: getLayoutId supplies the layout, initView puts a fixed
 * title into titleBarTitle, and the back button closes the activity. It creates no presenter and
 * reads no Intent data, so goToPage can open it from any Activity.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * 控制中心 页面
 */

public class New_DiaoDuGuanLi_KZZX_Activity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, New_DiaoDuGuanLi_KZZX_Activity.class );
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_kzzx;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        titleBarTitle.setText("控制中心");
    }



    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }
}
