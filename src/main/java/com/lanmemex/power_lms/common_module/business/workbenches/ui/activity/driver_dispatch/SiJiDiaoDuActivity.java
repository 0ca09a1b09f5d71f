/*
 * Shows a driver dispatch screen with three pager tabs (all, scheduled, unscheduled), each backed
 * by a SiJiDiaoDuFragment, plus a three-column grid of regions. On start it registers with
 * EventBus and asks the presenter for the region list, which returnPaiBan_Driver_RegionListView
 * turns into paiBanListBeans and grid entries. Typing in the search box, tapping a region, or
 * first opening the scheduled tab each post a SetMyCarSouSuoBean on EventBus. That bean carries
 * the selected tab index and the search text, and for a region also that entry's id. A sticky
 * PaiBanListBean event rewrites the tab titles with counts.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GongXiangSelCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.SiJiDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.SiJiDiaoDuPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment.SiJiDiaoDuFragment;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiJiDiaoDuActivity extends BaseActivity<SiJiDiaoDuPresenter, SiJiDiaoDuModel> implements SiJiDiaoDuContract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    @Bind(R.id.pager)
    ViewPager pager;

    @Bind(R.id.tablayout)
    TabLayout tablayouts;

    @Bind(R.id.edt_search)
    EditText edt_search;

    @Bind(R.id.recyle_hor)
    IRecyclerView recyle_hor;


    /**
     * Adapter for the region grid; its rows are filled from paiBanListBeans, and the click
     * callback indexes that same list by position.
     */
    GongXiangSelCarAdapter gongxiangAdapter;


    BaseFragmentAdapter baseFragmentAdapter;


    /**
     * Tab titles in tab order; after initView it holds three entries, and onMessageEvent
     * overwrites indexes 0 to 2.
     */
    List<String> mlist;


    public static void goToPage(Activity context) {
        context.startActivity(new Intent(context, SiJiDiaoDuActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Public flag cleared by setEventBus only after it has actually posted the first region
     * search.
     */
    public boolean isFirst = true;


    @Override
    public int getLayoutId() {
        return R.layout.new_activity_sijidiaodu_recyclerview;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Requests the region list; returnPaiBan_Driver_RegionListView is the view callback that
        // turns such a list into grid entries.
        mPresenter.getBusiness_PaiBan_Driver_RegionListPresenter();

        titleBarTitle.setText("司机列表");
        List<Fragment> mFragments = new ArrayList<>();
        List<OrderEscapeListBean> mEscapeList = new ArrayList<>();
        // Each pair gives one fragment its type string and number, and the three entries line up
        // by index with the three titles added to mlist below.
        mEscapeList.add(new OrderEscapeListBean("1_0", 0));
        mEscapeList.add(new OrderEscapeListBean("1_1", 10));
        mEscapeList.add(new OrderEscapeListBean("1_2", 20));
        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("已排班");
        mlist.add("未排班");
        for (int i = 0; i < mEscapeList.size(); i++) {
            mFragments.add(SiJiDiaoDuFragment.newInstance(mEscapeList.get(i).getType(), mEscapeList.get(i).getmEscapeList()));

        }
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mlist);
        pager.setAdapter(baseFragmentAdapter);
        // Keeps one page on each side of the visible one alive, so with three tabs the neighbours
        // of the current page stay loaded.
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);



        tablayouts.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The region grid is only shown on the "scheduled" tab
                if (tab.getPosition() == 1) {
                    // Runs before the grid is made visible; it posts nothing after its first
                    // successful post, or while no regions have loaded.
                    setEventBus();
                    recyle_hor.setVisibility(View.VISIBLE);
                } else {
                    recyle_hor.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every text change, so each keystroke posts a new search; the state is
                // the selected tab index (0, 1 or 2), the text is untrimmed, and no region id is
                // set.
                SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机调度搜索");
                setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
                setMyCarSouSuoBean.setSouSuoMessage(charSequence.toString());
                EventBus.getDefault().post(setMyCarSouSuoBean);



            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });







        gongxiangAdapter = new GongXiangSelCarAdapter(this, R.layout.sijidiaodu_paiban_item,new ArrayList<>(), new GongXiangSelCarAdapter.SelectCarListenter() {
            @Override
            public void selectCarListenter(String companyName,int positon) {
                // The position indexes paiBanListBeans rather than the adapter, so both must hold
                // the same entries in the same order, as returnPaiBan_Driver_RegionListView keeps
                // them.
                String companyId=paiBanListBeans.get(positon).getCompanyId();

                SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机调度搜索");
                setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
                // Unlike the text watcher, this post trims the search text and adds the tapped
                // region's id.
                setMyCarSouSuoBean.setSouSuoMessage(edt_search.getText().toString().trim());
                setMyCarSouSuoBean.setId(companyId);
                EventBus.getDefault().post(setMyCarSouSuoBean);


            }
        });
        gongxiangAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Regions are laid out three per row.
        recyle_hor.setLayoutManager(new GridLayoutManager(this, 3));
        recyle_hor.setAdapter(gongxiangAdapter);


    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> value) {
        // A fresh list is built on each reply, so the previous regions are fully replaced; an
        // empty reply leaves an empty grid and an empty paiBanListBeans.
        paiBanListBeans = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            // Each label joins the region name and its sort-type text with a middle dot, e.g. name
            // North and sort text East give North·East; the region id is the bean's first
            // argument.
            paiBanListBeans.add(new ChangeCompanyBean(value.get(i).getRegionId(), value.get(i).getRegionName()+ "·"+value.get(i).getSortTypeFormat()));
        }

        gongxiangAdapter.replaceAll(paiBanListBeans);

    }



    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnPaiBan_Driver_PageListView(PaiBanListBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only PaiBanListBean, so screens that
        // register later receive none of the earlier sticky posts.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaiBanListBean bean) {
        // Each title gains its count, e.g. an all-count of 12 yields 全部(12); the adapter is then
        // notified so the tabs can pick up the new text.
        mlist.set(0, "全部(" + bean.getCount().getCountAll() + ")");
        mlist.set(1, "已排班(" + bean.getCount().getCountPaiBan() + ")");
        mlist.set(2, "未排班(" + bean.getCount().getCountNoPaiBan() + ")");
        baseFragmentAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }

    /**
     * Starts empty, so setEventBus finds nothing to post before the first region reply arrives.
     */
    List<ChangeCompanyBean> paiBanListBeans = new ArrayList<>();


    // Posts a search for the first region once, the first time the tab is opened
    public void setEventBus() {

        if (isFirst) {
            // With no regions loaded, nothing is posted and isFirst stays true, so a later
            // selection of the tab tries again.
            if (paiBanListBeans != null && paiBanListBeans.size() > 0) {
                String companyId=paiBanListBeans.get(0).getCompanyId();

                SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机调度搜索");
                setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
                setMyCarSouSuoBean.setSouSuoMessage(edt_search.getText().toString().trim());
                setMyCarSouSuoBean.setId(companyId);
                EventBus.getDefault().post(setMyCarSouSuoBean);

                isFirst = false;
            }
        }
    }


}
