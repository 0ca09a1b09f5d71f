/*
 * Shows a company's linked companies in five status tabs, and lets the user search for other
 * companies to link. initView reads the company id from the intent and builds one fragment per
 * status over a ViewPager. A search sends the id and the typed name to the presenter. A non-empty
 * result replaces the tab area with max_RecyclerView, and confirming an item submits a link
 * request. Success, or any touch the views don't consume, swaps the two areas back;
 * max_RecyclerView and ll_all are always shown one at a time.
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

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.PutBusinessAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CorrelationBusinessContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CorrelationBusinessModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CorrelationBusinessPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.fragment.CorrelationBusinessFragment;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CorrelationBusinessActivity extends BaseActivity<CorrelationBusinessPresenter, CorrelationBusinessModel> implements CorrelationBusinessContract.View {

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
     * Replaced in initView by the intent extra, and becomes null if the caller set no "companyid"
     * extra.
     */
    String companyid = "";
    /**
     * Holds the last searched text, read from etSearch when the search button is pressed.
     */
    private String CompanyName;

    /**
     * The "companyid" key must match the one read in initView.
     */
    public static void goToPage(Activity context, String companyid) {
        Intent intent = new Intent(context, CorrelationBusinessActivity.class);
        intent.putExtra("companyid", companyid);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results come back through the
        // return…View callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        titleBarTitle.setText("关联企业");
        companyid = getIntent().getStringExtra("companyid");

        // Starts in tab mode; the search list appears only after a search returns data.
        max_RecyclerView.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);

        List<Fragment> list = new ArrayList<>();
        // Each tab pairs a label with a sort code: -1 for all, then 10, 20, 30 and 40 for the four
        // statuses. The code is passed to that tab's fragment together with companyid.
        List<ZhunJiaCheXingBean> BusinessType = new ArrayList<>();
        BusinessType.add(new ZhunJiaCheXingBean("全部", -1));
        BusinessType.add(new ZhunJiaCheXingBean("待审核", 10));
        BusinessType.add(new ZhunJiaCheXingBean("已审核", 20));
        BusinessType.add(new ZhunJiaCheXingBean("已解除", 30));
        BusinessType.add(new ZhunJiaCheXingBean("已驳回", 40));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < BusinessType.size(); i++) {
            list.add(CorrelationBusinessFragment.newInstance(BusinessType.get(i).getSort(), companyid));
            TabLayout.Tab tab = tabs.newTab();
            // The tag is i - 1, so the tabs get -1 through 3, not the sort codes.
            tab.setTag(i - 1);
            tabs.addTab(tab.setText(BusinessType.get(i).getName()));
            titles.add(BusinessType.get(i).getName());
        }
        // titles and list are filled in the same loop, so page i shows the fragment for status i.
        BaseFragmentAdapter mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(mFragmentAdapter);
        // setupWithViewPager refills the tab strip from the adapter's page titles.
        tabs.setupWithViewPager(viewPager);

    }

    /**
     * Any touch that no child view consumes leaves search mode and shows the tabs again. Returning
     * true marks the event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (max_RecyclerView.getVisibility() == View.VISIBLE) {
            max_RecyclerView.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_correlation_business;
    }

    @Override
    public void showLoading(String msg) {

    }

    /**
     * 停止加载
     */
    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty search box is still sent, as an empty name.
                CompanyName = etSearch.getText().toString();
                // Closed in returnCompanyFriendSearchView or in showErrorTip.
                startProgressDialog();
                mPresenter.getCompanyFriendSearchPresenter(companyid, CompanyName);
                break;
        }
    }

    @Override
    public void returnCompanyFriendAPIList20250922View(List<NewCompanyListBean> bean) {

    }

    /**
     * 关联企业
     *
     * @param bean
     */
    @Override
    public void returnCompanyFriendSearchView(List<SearchCompanyBean> bean) {
        // Closed first, so the dialog also goes away when the result is empty.
        stopProgressDialog();
        // A null or empty list only shows a toast, and the screen stays in its current mode.
        if (bean != null && bean.size() != 0) {
            max_RecyclerView.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.GONE);

            // A new adapter is built on every search, so old results are replaced, not appended.
            // The join listener receives the id of the tapped company.
            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<SearchCompanyBean> mAdapter = new PutBusinessAdapter("关联企业", this, R.layout.search_business_item, bean, new PutBusinessAdapter.JoinListener() {
                @Override
                public void add(String id) {
                    // Nothing is sent until the user confirms; cancel does nothing.
                    BtnClickMessageDialog btnClickMessageDialog = new BtnClickMessageDialog(CorrelationBusinessActivity.this, "是否确定关联该企业"
                            , "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String primaryContact) {
                            startProgressDialog();
                            // Sends code 100 with this company's id and the chosen company's id.
                            // The reply arrives in returnSubmitButtonView or showErrorTip.
                            mPresenter.getSubmitButtonPresenter(100, companyid, id);
                        }

                        @Override
                        public void selectcancel(String storageName) {
                        }
                    });
                    btnClickMessageDialog.show();
                }
            });
            mAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            max_RecyclerView.setLayoutManager(layoutManager);
            max_RecyclerView.setAdapter(mAdapter);
        } else {
            ToastUtil.showToast(this, "暂未搜索到数据");
        }
    }

    /**
     * 提交
     *
     * @param bean
     */
    @Override
    public void returnSubmitButtonView(String bean) {
        // After a successful submit, the screen returns to tab mode and a string event is posted
        // on the default EventBus. Subscribers watching for that exact string can reload the
        // linked-company list.
        stopProgressDialog();
        ToastUtil.showToast(this, "提交成功");
        max_RecyclerView.setVisibility(View.GONE);
        ll_all.setVisibility(View.VISIBLE);
        org.greenrobot.eventbus.EventBus.getDefault().post("刷新关联企业列表");
    }


    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog opened by a search or a submit, then shows the error text.
        stopProgressDialog();
        ToastUtil.showToast(this, msg);
    }

}
