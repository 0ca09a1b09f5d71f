/*
 * Shows one car's work state and current order as text. goToPage passes the plate number and order
 * id. initView shows the plate at once and asks the presenter for the details using both values,
 * and returnQueryDetailView then replaces the text with the answer. Errors appear as a toast, and
 * the loading callbacks do nothing.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.ZuoYeModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.ZuoYePresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * Work state details of one car, opened from the car panel (lin_zyzt): the car's task state and
 * the order it is on, asked by plate number and order number (Post_QueryDetail).
 */
public class ZuoYeDetailsActivity extends BaseActivity<ZuoYePresenter, ZuoYeModel> implements ZuoYeContract.View {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String carNumber, String orderId) {
        Intent intent = new Intent(activity, ZuoYeDetailsActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
        // Ties the presenter to this view and model so that returnQueryDetailView and showErrorTip
        // receive its results.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("作业详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String carNumberTxt = getIntent().getStringExtra("carNumber");
        // This placeholder line stays only until the details arrive, because returnQueryDetailView
        // overwrites the whole text.
        tv_txt.setText(carNumberTxt == null ? "" : "车牌号：" + carNumberTxt);
        // A missing extra is passed on as null for either argument; how the request handles that
        // is up to the presenter.
        mPresenter.getQueryDetailPresenter(carNumberTxt, getIntent().getStringExtra("orderId"));
    }

    @Override
    public void returnQueryDetailView(ZuoYeDetails data) {
        StringBuilder sb = new StringBuilder("车牌号：" + data.getPlateNumber() + "\n作业状态：" + data.getTaskStateFormat());
        // Without an order number only the plate and task state are shown. With one, six order
        // lines follow.
        if (data.getOrderNumber() != null) {
            sb.append("\n订单编号：").append(data.getOrderNumber())
                    .append("\n订单状态：").append(data.getOrderStateFormat())
                    .append("\n起点：").append(text(data.getStartAddress()))
                    .append("\n终点：").append(text(data.getEndAddress()))
                    .append("\n司机：").append(text(data.getDriverName()))
                    .append("\n用车人：").append(text(data.getUseUserName()));
        }
        tv_txt.setText(sb.toString());
    }

    /**
     * Blank fields are shown as "--": null or empty gives "--", and any other text is kept as it
     * is.
     */
    private static String text(String s) {
        return s == null || s.isEmpty() ? "--" : s;
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(msg);
    }
}
