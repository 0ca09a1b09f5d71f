package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Terms page: type 0 is the 使用协议 (terms of use), type 1 the 隐私政策 (privacy policy). The
 * page holds no text of its own, only the title bar with back and the title chosen by type.
 */
public class ProtocolActivity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    /**
     * @param isLogin every caller passes true; the page looks the same either way.
     */
    public static void goToPage(Activity activity, int type, boolean isLogin) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("type", 0);
        titleBarTitle.setText(type == 1 ? "隐私政策" : "使用协议");
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        finish();
    }
}
