package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.bean.EventBusXiaoXiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment.MessageNotificationFragment;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment.SystemAnnouncementFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: two tabs, message notifications and system announcements. Both fragments post
 * "刷新消息数量" with the unread counts, which are shown in the tab titles.
 */
public class MessageCenterActivity extends BaseActivity {

    TextView titleBarTitle;
    TabLayout tablayouts;
    ViewPager pager;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, MessageCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tablayouts = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);
        titleBarTitle.setText("消息中心");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MessageNotificationFragment.newInstance());
        fragmentList.add(SystemAnnouncementFragment.newInstance());
        List<String> mlist = new ArrayList<>();
        mlist.add("消息通知");
        mlist.add("系统公告");
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusXiaoXiBean event) {
        if (event.getType().equals("刷新消息数量") && tablayouts.getTabCount() == 2) {
            tablayouts.getTabAt(0).setText(event.getTotal() > 0 ? "消息通知(" + event.getTotal() + ")" : "消息通知");
            tablayouts.getTabAt(1).setText(event.getGongGaoTotal() > 0 ? "系统公告(" + event.getGongGaoTotal() + ")" : "系统公告");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
