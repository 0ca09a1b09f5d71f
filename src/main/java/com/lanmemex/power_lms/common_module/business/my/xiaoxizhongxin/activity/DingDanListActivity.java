package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Messages of one type, opened from the rows of MessageNotificationFragment. Plain form: a title bar with back.
 */
public class DingDanListActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String typeName, String type) {
        Intent intent = new Intent(activity, DingDanListActivity.class);
        intent.putExtra("typeName", typeName);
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
        titleBarTitle.setText(getIntent().getStringExtra("typeName"));
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
