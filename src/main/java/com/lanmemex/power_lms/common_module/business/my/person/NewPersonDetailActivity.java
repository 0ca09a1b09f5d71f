/*
 * Shows a personal details page that has only a fixed title and a back button that closes it.
 * goToPage starts it with a type and the staff, user and company ids as extras.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

/**
 * Personal details for the real-name check (NoRealNameDialog on the home pages). Plain form: a title bar with back.
 */
public class NewPersonDetailActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * type is an int extra while the ids are strings, so readers must use getIntExtra and
     * getStringExtra with these keys.
     */
    public static void goToPage(Activity activity, int type, String staffId, String userId, String companyId) {
        Intent intent = new Intent(activity, NewPersonDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("staffId", staffId);
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", companyId);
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
        // The title is fixed, and none of the extras are shown.
        titleBarTitle.setText("个人信息");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
