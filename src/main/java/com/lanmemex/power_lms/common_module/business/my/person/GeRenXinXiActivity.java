/*
 * Shows a company membership page and, when it is opened with the title 加入企业, lets the user apply
 * to join the company. goToPage passes the title and the company id and name as extras. initView
 * shows the title and the company name, and shows the confirm button only in that mode. Confirm
 * sends the company id through the PutBusiness presenter. returnputBusiness closes the page once
 * the answer carries an id.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;
import com.lanmemex.power_lms.common_module.business.main.model.PutBusinessModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.PutBusinessPresenter;

import java.util.List;

/**
 * Personal information of a staff member in a company ("个人信息" from the "my" pages, "加入企业" from PutBusinessActivity). Plain form: a title bar with back and what it is handed.
 * In its "加入企业" mode it sends the application to join the company (PostJoinCompany) and closes once it is sent.
 */
public class GeRenXinXiActivity extends BaseActivity<PutBusinessPresenter, PutBusinessModel> implements PutBusinessContract.View {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * The title extra doubles as the mode switch: the text 加入企业 enables the join button.
     */
    public static void goToPage(Activity activity, int state, String staffId, String companyId, String title, String companyName) {
        Intent intent = new Intent(activity, GeRenXinXiActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("staffId", staffId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("title", title);
        intent.putExtra("companyName", companyName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ge_ren_xin_xi;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        // A missing title extra leaves the title empty, since setText is given null.
        titleBarTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String companyNameTxt = getIntent().getStringExtra("companyName");
        // For example, companyName 甲 shows 企业：甲, and a missing extra clears the text.
        tv_txt.setText(companyNameTxt == null ? "" : "企业：" + companyNameTxt);
        View tvSure = findViewById(R.id.tv_sure);
        // Comparing with the constant first keeps a null title from throwing; a null title simply
        // hides the button.
        tvSure.setVisibility("加入企业".equals(getIntent().getStringExtra("title")) ? View.VISIBLE : View.GONE);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog();
                // The company id is read from the Intent at tap time and sent as the join request.
                mPresenter.getputBusinessPresenter(getIntent().getStringExtra("companyId"));
            }
        });
    }

    @Override
    public void returnputBusiness(PutBusinessBean putBusinessBean) {
        stopProgressDialog();
        // An empty id leaves the page open, with the dialog stopped and no message shown.
        if (!putBusinessBean.getID().equals("")) {
            ToastUitl.showLong("申请成功，请等待企业审核");
            finish();
        }
    }

    @Override
    public void returnsearchBusinessList(List<SearchCompanyBean> list) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // An error stops the dialog so the user can tap confirm again.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }
}
