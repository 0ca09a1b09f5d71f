/*
 * Shows energy consumption records in tabs, one per review status. initView builds a
 * NengHaoListFragment for each status code and pairs it with a title, then hands both lists to a
 * BaseFragmentAdapter and links the TabLayout to the ViewPager. initView dereferences the bound
 * view fields, so view binding must already have run. The back button closes the screen, and the
 * image button opens NengHaoAddActivity with fixed string arguments.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.StateCodeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment.NengHaoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 能耗管理列表，按审核状态分页
 */
public class NenghaoList2Activity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;


    /**
     * Starts the screen with no extras; nothing here reads the intent.
     */
    public static void goToPage(Activity activity) {
        Intent passintent = new Intent(activity, NenghaoList2Activity.class);
        activity.startActivity(passintent);
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the ViewBinder requires, including title_bar_back and
        // imgbtn, or binding fails.
        return R.layout.activity_maintenance_list;
    }


    @OnClick({R.id.title_bar_back, R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.imgbtn:
                NengHaoAddActivity.goToPage(this, "是新增", "加油", "", "", "");
                break;
        }
    }

    @Override
    public void initView() {

        // setStatusBarColor needs API 21, and the light-status-bar flag takes effect only from API
        // 23, so on 21 and 22 the icons keep their default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Drops the title bar background so the transparent status bar area is not covered.
        title_bar_layout.setBackground(null);
        titleBarTitle.setText("能耗管理");

        List<Fragment> fragmentList = new ArrayList<>();
        List<StateCodeBean> list = new ArrayList<>();

        // The status codes are -1 for all, 40, 20, 50 and -10; list order fixes both the page
        // order and the title order.
        list.add(new StateCodeBean("全部", -1));
        list.add(new StateCodeBean("已审核", 40));
        list.add(new StateCodeBean("待审核", 20));
        list.add(new StateCodeBean("已驳回", 50));
        list.add(new StateCodeBean("已撤销", -10));

        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(NengHaoListFragment.newInstance(list.get(i).getCode()));
            mTitles.add(list.get(i).getName());

            TabLayout.Tab tab = tabs.newTab();
            // The tag is the index minus one, so "全部" gets -1 and "已撤销" gets 3; it is not the
            // status code.
            tab.setTag(i - 1);
            tabs.addTab(tab.setText(list.get(i).getName()));
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);

        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the adapter, which replaces the tabs
        // added in the loop, so the visible titles come from the adapter's page titles.
        tabs.setupWithViewPager(viewPager);

    }
}
