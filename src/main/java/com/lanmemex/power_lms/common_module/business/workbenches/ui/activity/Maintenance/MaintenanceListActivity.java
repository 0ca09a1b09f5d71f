/*
 * Shows maintenance records as five tabs, each backed by a MaintenanceListFragment created for one
 * status code and paged by a ViewPager that is linked to the TabLayout. goToPage starts the
 * screen. initView uses tabs, viewPager and the title views directly, so the @Bind fields must
 * already be bound when it runs. The back button closes the screen, and the image button opens
 * MaintenanceAddActivity.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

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
import com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment.MaintenanceListFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceListActivity extends BaseActivity {


    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;



    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, MaintenanceListActivity.class));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // From API 21 the content is laid out under a transparent status bar, and it asks for dark
        // status icons, which the platform only honours from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Removes the title bar's background, leaving it see-through over the layout behind it.
        title_bar_layout.setBackground(null);
        titleBarTitle.setText("维保管理");

        List<Fragment> fragments = new ArrayList<>();
        List<StateCodeBean> list = new ArrayList<>();
        // Each label/code pair yields one fragment, one title and one tab at the same index, so
        // the three stay aligned. For example, index 2 gets the fragment for code 20 and that
        // pair's label as its title. Code -1 goes with the "全部" (all) label.
        list.add(new StateCodeBean("全部",-1));
        list.add(new StateCodeBean("已审核",40));
        list.add(new StateCodeBean("待审核",20));
        list.add(new StateCodeBean("已驳回",50));
        list.add(new StateCodeBean("已撤销",-10));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fragments.add(MaintenanceListFragment.newInstance(list.get(i).getCode()));

            titles.add(list.get(i).getName());

            TabLayout.Tab tab = tabs.newTab();
            // The tag is one less than the index, so the first tab gets -1 and the last gets 3.
            tab.setTag(i - 1);//设置tag
            tabs.addTab(tab.setText(list.get(i).getName()));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Links tab selection and page swipes in both directions.
        tabs.setupWithViewPager(viewPager);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_list;
    }

    /**
     * Only these two ids are bound to this method; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.title_bar_back, R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.imgbtn:
                // Passes an empty string and does not finish, so this list stays on the back
                // stack.
                MaintenanceAddActivity.goToPage(this, "");
                break;
        }
    }
}
