/*
 * Shows an out-car order list split into tabs, one per order state fetched through the presenter,
 * with a ViewPager of child fragments under the tabs. goToPage passes an outcarid and a type in
 * the intent, and initView reads them, shows a progress dialog and asks the presenter for the
 * state list. The presenter answers through the contract's View methods: returnOrderStateListView
 * builds a fragment and a tab per state, while showErrorTip only closes the dialog. The selected
 * tab's state code feeds the filter screen opened from the right icon, and a grid of child states
 * appears only for the second tab.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OutCarApiListChildSelectAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOutCarApiContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewOutCarApiModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewOutCarApiPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.fragment.NewOutCarApiListChildFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewOutCarApiListChildActivity extends BaseActivity<NewOutCarApiPresenter, NewOutCarApiModel> implements NewOutCarApiContract.View,OutCarApiListChildSelectAdapter.DelListener {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * Index of the last tab picked, written by the tab listener; it stays 0 until a tab is
     * selected.
     */
    int position = 0;//切换的tab位置
    @Bind(R.id.max_RecyclerViewCC)
    IRecyclerView maxRecyclerViewCC;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    /**
     * State list from the last presenter reply; it stays null until returnOrderStateListView runs,
     * which is why the filter click checks it.
     */
    List<OrderStateListBean.DataBean> orderStateListBean;
    String outcarid="";
    String type="";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void initView() {
        // Draws the layout under a transparent status bar; below Lollipop the bar keeps its theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_select);
        title_bar_layout.setBackground(null);
        // getStringExtra returns null for an absent key, so both fields lose their empty defaults
        // and may become null when the activity is started without goToPage.
        outcarid=getIntent().getStringExtra("outcarid");
        type=getIntent().getStringExtra("type");
        // The dialog is closed in returnOrderStateListView or showErrorTip.
        startProgressDialog();
        mPresenter.getOrderStateListPresenter();


    }

    /**
     * Starts this screen with the two extras that initView reads back.
     */
    public static void goToPage(Activity activity,String outcarid, String type) {
        Intent intent = new Intent(activity, NewOutCarApiListChildActivity.class);
        intent.putExtra("outcarid", outcarid);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void returnGWC_OrderListView(GWC_OrderListBean bean) {

    }

    @OnClick({R.id.iv_right, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // getSelectedTabPosition returns -1 while no tab is selected, and the list is null
                // before the reply arrives, so both are checked before the tab position is used as
                // an index into the state list.
                if(orderStateListBean!=null&&tabs.getSelectedTabPosition()>=0){
                    OutCarApiListSelectActivity.goToPage(NewOutCarApiListChildActivity.this, type, outcarid,
                            orderStateListBean.get(tabs.getSelectedTabPosition()).getStateCode() );
                }
                break;
            case R.id.title_bar_back:
                finish();

                break;
            default:
                break;
        }

    }

    @Override
    public void returnOutCarApiListView(List<OutCarApiBean> list) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean bean) {
        stopProgressDialog();
        // The reply's data list drives everything below: its size sets how many fragments, titles
        // and tabs are made, and its order sets the tab order.
        orderStateListBean=bean.getData();
        if(bean.getExtendInfo()!=null){
            titleBarTitle.setText(bean.getExtendInfo().getTitle());
        }

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < orderStateListBean.size(); i++) {
            // Each fragment gets the state's code and name, the outcarid, and the code of the
            // state's first child, or 0 when the state's children are null or empty.
            fragmentList.add(NewOutCarApiListChildFragment.newInstance(orderStateListBean.get(i).getStateCode(), orderStateListBean.get(i).getStateName(),outcarid,
                    orderStateListBean.get(i).getChildren()!=null&&orderStateListBean.get(i).getChildren().size()!=0 ?orderStateListBean.get(i).getChildren().get(0).getStateCode():0));
            titleList.add(orderStateListBean.get(i).getStateName());
            TabLayout.Tab tabAt = tabs.newTab();
            tabAt.setTag(i - 1);//tag用来标示tab位置
            tabs.addTab(tabAt.setText(orderStateListBean.get(i).getStateName()));

        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // Linking the TabLayout to the pager makes tab taps switch pages and page swipes select
        // the matching tab.
        tabs.setupWithViewPager(viewPager);
        tabs.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabAt) {
                position = tabAt.getPosition();
                // Only the tab at index 1 shows that state's children as a grid of three per row,
                // and any other tab hides the grid. A fresh adapter is built each time index 1 is
                // selected, with this activity as its DelListener.
                if(position==1){
                    maxRecyclerViewCC.setVisibility(View.VISIBLE);
                    OutCarApiListChildSelectAdapter orderSelectAdapter = new OutCarApiListChildSelectAdapter(NewOutCarApiListChildActivity.this, R.layout.b_add_wuliao_item, orderStateListBean.get(position).getChildren(),NewOutCarApiListChildActivity.this);
                    orderSelectAdapter.openLoadAnimation(new ScaleInAnimation());//自带的加载动画
                    maxRecyclerViewCC.setLayoutManager(new GridLayoutManager(NewOutCarApiListChildActivity.this, 3));
                    //设置适配器
                    maxRecyclerViewCC.setAdapter(orderSelectAdapter);
                }else (maxRecyclerViewCC).setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabAt) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabAt) {
            }
        });

    }

    @Override
    public void del(int position) {

        EventBus.getDefault().post(new EventbusBean("出车管理子订单刷新",position+""));

    }
}
