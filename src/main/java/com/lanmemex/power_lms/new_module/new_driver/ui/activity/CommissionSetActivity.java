/*
 * Shows one company's commission settings as three tabbed fragment pages and lets the user search
 * for a company to link. Search results replace the tab area: max_RecyclerView and ll_all are
 * toggled so that only one of them is visible. The initial state, a tap on empty space and a
 * successful submit all show the tabs. Searching and linking go through CommissionSetPresenter,
 * which answers via returnCompanyFriendSearchView, returnSubmitButtonView or showErrorTip.
 * companyid arrives in the launching Intent and is used for the fragments, the search and the
 * submit.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.PutBusinessAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CommissionSetContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CommissionSetModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CommissionSetPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.fragment.CommissionSetFragment;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommissionSetActivity extends BaseActivity<CommissionSetPresenter, CommissionSetModel>implements CommissionSetContract.View {


    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView max_RecyclerView;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    /**
     * Holds the text of the last search, read from etSearch when the search button is pressed.
     */
    private String CompanyName;
    /**
     * Replaced in initView by the Intent extra. getStringExtra returns null when the extra is
     * missing, so this empty default does not survive a launch that bypasses goToPage.
     */
    String companyid="";

    /**
     * The extra key must match the one read in initView.
     */
    public static void goToPage(Activity activity,String companyid){
        Intent intent = new Intent(activity, CommissionSetActivity.class);
        intent.putExtra("companyid",companyid);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_correlation_business;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("委托设置");
        companyid=getIntent().getStringExtra("companyid");
        max_RecyclerView.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);

        List<Fragment> fragmentList_TuiJian = new ArrayList<>();
        List<ZhunJiaCheXingBean> zhunJiaCheXingBeanList = new ArrayList<ZhunJiaCheXingBean>();
        zhunJiaCheXingBeanList.add(new ZhunJiaCheXingBean("全部", -1));
        zhunJiaCheXingBeanList.add(new ZhunJiaCheXingBean("已开启", 10));
        zhunJiaCheXingBeanList.add(new ZhunJiaCheXingBean("已关闭", 20));

        List<String> titles = new ArrayList<String>();

        // Each entry gives a tab label and a sort value, which is passed with companyid to its
        // fragment. For example, index 1 builds a fragment with 10 and the tab labelled 已开启.
        // titles is filled in the same order, so page i, tab i and fragment i all match.
        for (int i = 0; i < zhunJiaCheXingBeanList.size(); i++) {
            fragmentList_TuiJian.add(CommissionSetFragment.newInstance(zhunJiaCheXingBeanList.get(i).getSort(),companyid));
            TabLayout.Tab tab1 = tabs.newTab();
            tab1.setTag(i-1);
            tabs.addTab(tab1.setText(zhunJiaCheXingBeanList.get(i).getName()));
            titles.add(zhunJiaCheXingBeanList.get(i).getName());
        }


        BaseFragmentAdapter zhunJiaCheXingFragmentAdapter =new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList_TuiJian ,titles);

        viewPager.setAdapter(zhunJiaCheXingFragmentAdapter);
        // setupWithViewPager links tab selection and paging both ways. It is called after the
        // adapter is set so that the tab strip can take its pages from that adapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so this closes the
        // result list when the user taps outside it and returns to the tabs. Returning true
        // consumes every such touch.
        if (max_RecyclerView.getVisibility() == View.VISIBLE) {
            max_RecyclerView.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @OnClick({R.id.tv_search, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The text is sent as typed, including when it is empty. The progress dialog
                // opened here is closed in returnCompanyFriendSearchView or showErrorTip.
                CompanyName=etSearch.getText().toString();
                startProgressDialog();
                mPresenter.getCompanyFriendSearchPresenter(companyid,CompanyName);
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void returnCompanyFriendSearchView(List<SearchCompanyBean> data) {
        stopProgressDialog();
        // With no results the list stays hidden and the tabs stay visible.
        if (data == null||data.size()==0) {
            ToastUtil.showToast(CommissionSetActivity.this, "暂未搜索到数据");
        } else {
            max_RecyclerView.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.GONE);
            // A new adapter is built for every search, so results never mix with those of an
            // earlier search.
            CommonRecycleViewAdapter<SearchCompanyBean> adapter = new PutBusinessAdapter
                    ("关联企业" , CommissionSetActivity.this,
                            R.layout.search_business_item, data, new PutBusinessAdapter. JoinListener() {
                        @Override
                        public void add(String toCompanyName) {
                            new BtnClickMessageDialog(CommissionSetActivity.this, "是否确定关联该企业", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String myinput) {
                                    startProgressDialog();
                                    // The progress dialog is closed again in
                                    // returnSubmitButtonView or showErrorTip. Cancelling the
                                    // confirm dialog sends nothing.
                                    mPresenter.getSubmitButtonPresenter(100,companyid,toCompanyName);
                                }

                                @Override
                                public void selectcancel(String myinput) {

                                }
                            }).show();
                        }
                    });
            adapter.openLoadAnimation(new ScaleInAnimation());
            max_RecyclerView.setLayoutManager(new LinearLayoutManager(CommissionSetActivity.this));
            max_RecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void returnCompanyFriend_TransferList20250922View(List<NewCompanyListBean> data) {

    }

    @Override
    public void returnSubmitButtonView(String data) {
        stopProgressDialog();
        ToastUtil.showToast(CommissionSetActivity.this, "提交成功");
        max_RecyclerView.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);
        // The String itself is the event on the default EventBus, so subscribers to String events
        // can only recognise it by its exact text.
        EventBus.getDefault().post("刷新委托企业列表");

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog left open by either a search or a submit, since both open one before
        // calling the presenter.
        stopProgressDialog();
        ToastUtil.showToast(CommissionSetActivity.this,msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
