package com.lanmemex.power_lms.common_module.business.my.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Personal information of a staff member in a company ("个人信息" from the "my" pages, "加入企业" from PutBusinessActivity). Plain form: a title bar with back and what it is handed.
 */
public class GeRenXinXiActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, int state, String staffId, String companyId, String title, String companyName) {
        Intent intent = new Intent(activity, GeRenXinXiActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("staffId", staffId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("title", title);
        intent.putExtra("companyName", companyName);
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
        titleBarTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String companyNameTxt = getIntent().getStringExtra("companyName");
        tv_txt.setText(companyNameTxt == null ? "" : "企业：" + companyNameTxt);
    }
}
