/*
 * Shows one notice's title, content and creation time. goToPage stores the notice id in the
 * launching intent, and initView reads it back and asks the presenter for that notice. The
 * presenter answers through returnSysNoticeInfoModelView, which fills the three text views. The
 * other View callbacks from the shared contract, along with the loading and error hooks, are left
 * empty here.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;

public class GongGaoDetailsActivity extends BaseActivity<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View {
    //标题栏
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.contentTV)
    TextView contentTV;
    @Bind(R.id.tv_time)
    TextView tv_time;

    public static void goToPage(Activity activity, String Sys_Notice_InfoId) {
        Intent intent = new Intent(activity, GongGaoDetailsActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one initView reads; a different spelling would leave the id
        // null, and no request would be made.
        bundle.putString("Sys_Notice_InfoId", Sys_Notice_InfoId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gonggaodetails;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("公告详情");
        // getExtras() returns null when the intent carries no extras, so this page expects to be
        // opened through goToPage.
        Bundle bundle = getIntent().getExtras();
        String Sys_Notice_InfoId = bundle.getString("Sys_Notice_InfoId");
        // A null or empty id skips the request, leaving the text views as the layout sets them.
        if (Sys_Notice_InfoId != null && !Sys_Notice_InfoId.equals("")) {
            mPresenter.getSysNoticeInfoModelPresenter(Sys_Notice_InfoId);
        }
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors are not shown, so a failed load leaves the page without notice text.
     */
    @Override
    public void showErrorTip(String msg) {

    }


    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String status, String jumpType) {

    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {

    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean) {
        title.setText(bean.getTitle());
        contentTV.setText(bean.getContent());
        tv_time.setText(bean.getCreateTime());
    }
}
