/*
 * Shows the company-info screen with two tabs of companies, one for companies the user created and
 * one for companies the user joined. initView asks the presenter for the user's companies, and the
 * reply builds the tabs and selects the joined tab. The join and create buttons first ask for the
 * user's real-name check, passing the action label, which comes back to getRealCheckInfoView to
 * choose the next screen. Search posts a sticky SetBean with the typed text and the selected tab,
 * for the tab fragments to consume.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CreateOrAddBusinessContract;
import com.lanmemex.power_lms.new_module.new_driver.model.CreateOrAddBusinessModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.CreateOrAddBusinessPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.fragment.CreateOrAddBusinessFragment;
import com.lanmemex.power_lms.widget.NoRealNameDialog;

import java.util.ArrayList;
import java.util.List;

public class CreateOrAddBusinessActivity extends BaseActivity<CreateOrAddBusinessPresenter, CreateOrAddBusinessModel> implements CreateOrAddBusinessContract.View {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Holds the last typed search text.
     */
    private String PlateNumber;

    public static void goToPage(Activity context) {
        Intent intent = new Intent(context, CreateOrAddBusinessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取实名认证状态认信息
     *
     * @param bean
     */
    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String CreateorAdd) {
        stopProgressDialog();
        // A realCheck of 1 opens the screen for the requested action. The label must match one of
        // the two case strings exactly, or nothing opens.
        if (bean.getRealCheck() == 1) {
            switch (CreateorAdd) {
                case "加入企业":
                    PutBusinessActivity.goToPage(this);
                    break;
                case "创建企业":
                    CreateBusiness2Activity.goToPage(this, "", "", "新增");
                    break;
            }
        } else if (bean.getRealCheck() != 1) {
            // An unchecked user gets a dialog whose confirm button opens the personal detail page.
            // That page gets 0 and the staff, user and company ids from UserManager.
            NoRealNameDialog popCommonDialog = new NoRealNameDialog(this);
            popCommonDialog.show();
            // The dialog can't be closed by tapping outside it.
            popCommonDialog.setCanceledOnTouchOutside(false);
            popCommonDialog.setPopCallBack(new NoRealNameDialog.SureCallBack() {
                @Override
                public void onClick() {
                    NewPersonDetailActivity.goToPage(CreateOrAddBusinessActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());
                }
            });

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_or_addbusiness;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("企业信息");

        // Closed when returnCompanyListByUserView runs.
        startProgressDialog();
        mPresenter.getCompanyListByUserPresenter();

    }

    @OnClick({R.id.tv_search, R.id.title_bar_back, R.id.rel_create, R.id.rel_other_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                PlateNumber = etSearch.getText().toString();
                String CarID = null;
                // Position 0 (created) maps to "0" and position 1 (joined) maps to "1". Any other
                // position leaves CarID null.
                switch (tabs.getSelectedTabPosition()) {
                    case 0:
                        CarID = "0";
                        break;
                    case 1:
                        CarID = "1";
                        break;
                }
                // postSticky keeps the last SetBean on the bus, so a fragment that subscribes
                // after the click still receives it.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SetBean(PlateNumber, CarID, "企业信息"));
                break;
            case R.id.rel_other_business:
                //加入企业
                startProgressDialog();
                // The label passed here comes back as CreateorAdd in getRealCheckInfoView.
                mPresenter.getRealCheckInfoPresenter("加入企业");
                break;
            case R.id.rel_create:
                //创建企业
                startProgressDialog();
                mPresenter.getRealCheckInfoPresenter("创建企业");
                break;
        }
    }

    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean bean) {
        stopProgressDialog();
        // The bean is not read; the two tabs come from fixed labels.
        List<Fragment> list = new ArrayList<>();
        List<String> CreateOrAddBusiness = new ArrayList<>();
        CreateOrAddBusiness.add("我创建的企业");
        CreateOrAddBusiness.add("我加入的企业");
        for (int i = 0; i < CreateOrAddBusiness.size(); i++) {
            // Each fragment gets its index as a string, "0" or "1", matching the CarID values used
            // by search.
            list.add(CreateOrAddBusinessFragment.newInstance(i + ""));
            TabLayout.Tab tab = tabs.newTab();
            // The tags are -1 and 0, offset by one from the positions.
            tab.setTag(i - 1);
            tabs.addTab(tab.setText(CreateOrAddBusiness.get(i)));
        }
        BaseFragmentAdapter mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), list, CreateOrAddBusiness);
        viewPager.setAdapter(mFragmentAdapter);
        // The tab strip is refilled from the adapter's titles, which are the same two labels.
        tabs.setupWithViewPager(viewPager);
        // The screen opens on the second tab, the companies the user joined.
        tabs.getTabAt(1).select();
    }

    @Override
    public void returnCompanyListByUser_ButtonView(String msg) {

    }

    @Override
    public void returnCompanyListByUser20250922View(List<NewCompanyListBean> companyListItem20250922Bean) {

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

    @Override
    public void showErrorTip(String msg) {

    }
}
