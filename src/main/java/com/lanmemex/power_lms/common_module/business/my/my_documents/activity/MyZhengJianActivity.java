package com.lanmemex.power_lms.common_module.business.my.my_documents.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * My documents, opened from tv_wdzj of the "my" pages. Plain form: a title bar with back.
 */
public class MyZhengJianActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String from, String staffId, int type, int state) {
        Intent intent = new Intent(activity, MyZhengJianActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("staffId", staffId);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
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
        titleBarTitle.setText("我的证件");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
