/*
 * Hosts an address book with two tabs, 全部 and 已删除. Each tab is a NewAddressBookFragment built with
 * a type ("1" or "2") and the nr string from the Intent. The activity owns the title bar, the
 * search box and a bottom bar for multi-select delete. Its clicks go out as sticky
 * SearchNewAddressBookBean events tagged with the selected tab as 1 or 2. Incoming ExtendInfoBean
 * events set the tab counts, and incoming selection events set the select-all box and the delete
 * button. Events are matched by their Chinese type strings, so senders and receivers must use
 * identical text.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SearchNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.NewAddressBookFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAddressBookActivity extends BaseActivity {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.rel_bottom_del)
    RelativeLayout rel_bottom_del;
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

    /**
     * Only each entry's type is read; one fragment is created per entry.
     */
    List<OrderEscapeListBean> mescapeOrderStatelist = new ArrayList<>();
    List<Fragment> fragmentList;
    /**
     * Tab titles, paired by index with fragmentList, so both lists must keep the same length and
     * order.
     */
    List<String> mlist;
    /**
     * True while the 管理 edit mode is on; it is sent with the 编辑 event.
     */
    boolean isEdit = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * nr is handed unchanged to both fragments.
     */
    public static void goToPage(Activity activity, String nr) {
        Intent intent = new Intent(activity, NewAddressBookActivity.class);
        intent.putExtra("nr", nr);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // The guard prevents a second register call, which EventBus rejects when the subscriber is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断//如果未注册先注册
            EventBus.getDefault().register(this);//注册
        }
        String nr = getIntent().getStringExtra("nr");
        fragmentList = new ArrayList<>();
        // Replaces the list made by the field initializer before the two types are added.
        mescapeOrderStatelist = new ArrayList<>();
        mescapeOrderStatelist.add(new OrderEscapeListBean("1"));
        mescapeOrderStatelist.add(new OrderEscapeListBean("2"));
        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("已删除");
        titleBarTitle.setText("地址簿");
        title_bar_right_text.setText("管理");

        title_bar_right_text.setVisibility(View.VISIBLE);
        tv_sure.setVisibility(View.VISIBLE);
        tv_sure.setText("添加地址簿");

        for (int i = 0; i < mescapeOrderStatelist.size(); i++) {
            fragmentList.add(NewAddressBookFragment.newInstance(mescapeOrderStatelist.get(i).getType(), nr));
        }
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }

        BaseFragmentAdapter fadapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(fadapter);
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);
        tablayouts.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets select-all, the search text and the selected count, so
                // edit state never carries over between tabs.
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                edt_search.setText("");
                // Posted sticky, so a subscriber that registers later still receives this
                // clear-search command.
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("切换时清空搜索", "", 0));
                // A count of 0 also dims the delete button and makes it unclickable.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册
        // Removes every sticky event on the default bus, not only those posted here, so old
        // commands are not replayed to the next subscriber.
        EventBus.getDefault().removeAllStickyEvents();//移除sticky事件
    }


    /**
     * As a sticky subscriber, it gets the latest counts as soon as it registers, and it runs on
     * the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewAddressBookBean.ExtendInfoBean info) {
        // getTabAt(0) and getTabAt(1) expect the two tabs built in initView.
        tablayouts.getTabAt(0).setText("全部(" + info.getNormalCount() + ")");
        tablayouts.getTabAt(1).setText("已删除(" + info.getDeletedCount() + ")");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchNewAddressBookBean event) {
        // Other event types are ignored here; getType() must be non-null for equals to work.
        if (event.getType().equals("恢复默认")) {
            title_bar_right_text.setText("管理");
            tv_sure.setVisibility(View.VISIBLE);
            rel_bottom_del.setVisibility(View.GONE);
        } else if (event.getType().equals("全部选中")) {
            // For example 3 of 3 selected ticks the box, while 2 of 3 leaves it unticked.
            if (event.getSelectSize() == event.getAllSize()) {
                cb_select_all.setChecked(true);
                cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
            settext(String.valueOf(event.getSelectSize()));
        }
    }

    /**
     * Takes the count as text; Integer.valueOf throws NumberFormatException if size is not a
     * number.
     */
    public void settext(String size) {
        tv_quanxuan.setText("已选（" + size + "）个");
        if (Integer.valueOf(size) == 0) {
            tv_sure_del.setAlpha(0.4f);
            tv_sure_del.setClickable(false);
        } else {
            tv_sure_del.setAlpha(1f);
            tv_sure_del.setClickable(true);
        }
    }

    /**
     * One handler for six views; each case is chosen by view id.
     */
    @OnClick({R.id.lin_select_all, R.id.title_bar_back, R.id.tv_sure, R.id.tv_search, R.id.title_bar_right_text, R.id.tv_sure_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                // The label holds the mode: 管理 switches to edit and 取消 switches back. The 编辑 event
                // is posted even when the label is neither.
                if (title_bar_right_text.getText().toString().equals("取消")) {
                    tv_sure.setVisibility(View.VISIBLE);
                    rel_bottom_del.setVisibility(View.GONE);
                    title_bar_right_text.setText("管理");
                    isEdit = false;
                } else if (title_bar_right_text.getText().toString().equals("管理")) {
                    tv_sure.setVisibility(View.GONE);
                    rel_bottom_del.setVisibility(View.VISIBLE);
                    title_bar_right_text.setText("取消");
                    isEdit = true;
                }
                // The tab position is sent plus one, so 全部 is 1 and 已删除 is 2, matching the
                // fragment types.
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("编辑", isEdit, tablayouts.getSelectedTabPosition() + 1));
                break;
            case R.id.tv_sure:
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("新增", "", tablayouts.getSelectedTabPosition() + 1));
                break;
            case R.id.lin_select_all:
                // Toggles from the current state, then posts the new checked state for the
                // fragments to apply.
                if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                }
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("全选", cb_select_all.isChecked(), tablayouts.getSelectedTabPosition() + 1));
                break;
            case R.id.tv_sure_del:
                // Carries no item list, only the tab number; which items are removed is decided by
                // whoever handles 多选删除.
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("多选删除", tablayouts.getSelectedTabPosition() + 1));
                break;
            case R.id.tv_search:
                // The trimmed text may be empty, and it is sent anyway.
                EventBus.getDefault().postSticky(new SearchNewAddressBookBean("搜索", edt_search.getText().toString().trim(), tablayouts.getSelectedTabPosition() + 1));
                break;
        }
    }
}
