package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Driver clock-in, opened from the 司机打卡 tile (privilege 8000) and the "my" pages; type is the starting tab. Plain form: a title bar with back.
 */
public class SiJi_DaKa_StateActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Day name for a 0-based week day, 0 being Sunday (Calendar.DAY_OF_WEEK - 1).
     */
    public static String weekStr(int dayOfWeek) {
        return WEEK[((dayOfWeek % 7) + 7) % 7];
    }

    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, SiJi_DaKa_StateActivity.class);
        intent.putExtra("type", type);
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
        titleBarTitle.setText("司机打卡");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
