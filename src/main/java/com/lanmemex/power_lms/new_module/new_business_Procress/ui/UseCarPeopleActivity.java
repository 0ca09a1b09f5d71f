/*
 * Shows a user's saved passengers or drivers in two tabs, current and deleted, each backed by a
 * UseCarPeopleFragment. The "type" extra passed to goToPage picks driver wording when it contains
 * "添加临时司机" or "DriverType_", and passenger wording otherwise. The activity and its fragments talk
 * through EventBus. Clicks on search, select-all, delete and the two add buttons are posted as
 * SearchUseCarPeopleBean events tagged with the current tab as 1 or 2. The activity listens for
 * count updates to relabel the tabs, and for selection updates to show the bottom bar and the
 * selected count. Both subscriptions are sticky, so an event posted before registration is still
 * delivered once initView registers.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SearchUseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.UseCarPeopleFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UseCarPeopleActivity extends BaseActivity {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.rel_bottom_del)
    RelativeLayout rel_bottom_del;
    @Bind(R.id.rel_bottom)
    RelativeLayout rel_bottom;
    @Bind(R.id.cb_select_all)
    CheckBox cb_select_all;
    @Bind(R.id.tv_quanxuan)
    TextView tv_quanxuan;
    @Bind(R.id.tv_sure_del)
    TextView tv_sure_del;


    @Bind(R.id.tabs)
    TabLayout tablayouts;
    @Bind(R.id.pager)
    ViewPager pager;

    List<Fragment> fragmentList;
    List<String> mlist;
    /**
     * Holds the two list codes "1" and "2". Their order must match mlist, because fragment i is
     * shown under tab title i.
     */
    List<OrderEscapeListBean> mescapeOrderStatelist = new ArrayList<>();
    String type;
    boolean isEdit = false;

    @Bind(R.id.lin_add_left)
    LinearLayout lin_add_left;
    @Bind(R.id.tv_left_add)
    TextView tv_left_add;
    @Bind(R.id.tv_right_add)
    TextView tv_right_add;
    int mDataType;
    public static void goToPage(Activity activity, String type) {
        Intent intent = new Intent(activity, UseCarPeopleActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before any contains call below. The same value is passed on to every fragment, so
        // they all use the same mode.
        type=getIntent().getStringExtra("type");
        fragmentList = new ArrayList<>();
        mescapeOrderStatelist =new ArrayList<>();
        mescapeOrderStatelist.add(new OrderEscapeListBean("1"));
        mescapeOrderStatelist.add(new OrderEscapeListBean("2"));
        if (type.contains("添加临时司机")||type.contains("DriverType_")){
            titleBarTitle.setText("常用驾驶人");
            tv_left_add.setText("新增驾驶人");
            tv_right_add.setText("临时驾驶人");
            mlist = new ArrayList<>();
            mlist.add("可用驾驶人");
            mlist.add("已删除");
            mDataType=20;
        } else {
            mDataType=10;
            mlist = new ArrayList<>();
            mlist.add("可用乘车人");
            mlist.add("已删除");
            titleBarTitle.setText("常用乘车人");
            tv_left_add.setText("新增乘车人");
            tv_right_add.setText("临时乘车人");
        }
         // Builds one fragment per list code, giving "1" to the first tab and "2" to the second.
         // That is why the click handlers below add 1 to the selected tab index.
         for (int i = 0; i < mescapeOrderStatelist.size(); i++) {
            fragmentList.add(UseCarPeopleFragment.newInstance(mescapeOrderStatelist.get(i).getType(), type));
        }
        //添加tab
        for (int i = 0; i < mlist.size(); i++) {
            //设置Tab的标题
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }
        //设置Viewpager适配器
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);//预加载数量
        tablayouts.setupWithViewPager(pager);
        // Switching tabs resets the shared bottom controls: select-all is unchecked, the search
        // box is cleared, and fragments are told to clear their search. The tab field in that
        // event is 0 rather than 1 or 2. settext("0") then dims and disables delete.
        tablayouts.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                edt_search.setText("");
               EventBus.getDefault().post(new SearchUseCarPeopleBean("切换时清空搜索","",0));
                settext("0");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_car_people;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
          // removeAllStickyEvents clears sticky events of every type on the default bus. A later
          // instance therefore does not replay stale counts or selection state from this screen.
          EventBus.getDefault().unregister(this);//反注册EventBus
        EventBus.getDefault().removeAllStickyEvents();
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UseCarPeopleBean.ExtendInfoBean msgEvent) {
        if (type.contains("添加临时司机")||type.contains("DriverType_")){
            tablayouts.getTabAt(0).setText("可用驾驶人("+msgEvent.getNormalCount()+")");
            tablayouts.getTabAt(1).setText("已删除("+msgEvent.getDeletedCount()+")");
        }else {
            tablayouts.getTabAt(0).setText("可用乘车人("+msgEvent.getNormalCount()+")");
            tablayouts.getTabAt(1).setText("已删除("+msgEvent.getDeletedCount()+")");
        }

    }
    @OnClick({R.id.title_bar_back, R.id.tv_search, R.id.tv_sure_del,R.id.lin_select_all,R.id.lin_add_left,R.id.lin_add_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                // getSelectedTabPosition() + 1 turns tab index 0 or 1 into list code 1 or 2.
                // Fragments can then tell whether the event is meant for them.
                EventBus.getDefault().post(new SearchUseCarPeopleBean("搜索", edt_search.getText().toString().trim(),tablayouts.getSelectedTabPosition()+1));
                break;
            case R.id.lin_select_all:
               // The checkbox state is flipped by hand, and its background is swapped to match.
               // The event below then carries the new checked state.
               if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                }
                EventBus.getDefault().post(new SearchUseCarPeopleBean("全选", cb_select_all.isChecked(),tablayouts.getSelectedTabPosition()+1));
                break;
            case R.id.tv_sure_del:
                EventBus.getDefault().post(new SearchUseCarPeopleBean("多选删除",tablayouts.getSelectedTabPosition()+1));
                break;
            case R.id.lin_add_left:
                EventBus.getDefault().post(new SearchUseCarPeopleBean("新增", tv_left_add.getText().toString().trim(),tablayouts.getSelectedTabPosition()+1));
                break;
            case R.id.lin_add_right:
                EventBus.getDefault().post(new SearchUseCarPeopleBean("新增", tv_right_add.getText().toString().trim(),tablayouts.getSelectedTabPosition()+1));
                break;
        }
    }

    /**
     * Takes the count as a decimal string. It writes the label, for example "3" becomes "已选（3）个",
     * and parses the same string to set the delete button. Zero gives 0.4 alpha and turns clicks
     * off. Any other value gives full alpha and turns clicks back on. A non-numeric string makes
     * Integer.valueOf throw.
     */
    public void settext(String quxuanhao) {
        tv_quanxuan.setText("已选（" + quxuanhao + "）个");
        if (Integer.valueOf(quxuanhao) == 0) {
            tv_sure_del.setAlpha((float) 0.4);
            tv_sure_del.setClickable(false);
        } else {
            tv_sure_del.setAlpha((float) 1.0);
            tv_sure_del.setClickable(true);
        }
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchUseCarPeopleBean msgEvent) {
        if (msgEvent.getType().equals("恢复默认")) {
           rel_bottom.setVisibility(View.GONE);
        }else if(msgEvent.getType().equals("全部选中")){
            rel_bottom.setVisibility(View.VISIBLE);
            // The select-all box is checked only when every item is selected. For example 5 of 5
            // gives checked, and 3 of 5 gives unchecked.
            if (msgEvent.getSelectSize()==msgEvent.getAllSize()){
                cb_select_all.setChecked(true);
                cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
            }else {
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
          settext(String.valueOf(msgEvent.getSelectSize()));
        }
    }
}
