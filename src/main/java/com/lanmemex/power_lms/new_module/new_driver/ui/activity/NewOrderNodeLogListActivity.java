/*
 * Shows the operation log of one trip record, which is identified by the outcarid string in the
 * launch intent. goToPage starts the activity with that extra, initView reads it back and asks the
 * presenter for the log, and the result arrives in returnOrderNodeLogListView. That method fills
 * the plate-number and state header and lists the nodes. Taps inside the list come back through
 * the adapter's listener: a phone number goes to the telephone permission helper, and a goods id
 * opens the goods details page together with the log's order id.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderNodeLogListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderNodeLogListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.OrderNodeLogListContract;
import com.lanmemex.power_lms.new_module.new_driver.model.OrderNodeLogListModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.OrderNodeLogListPresenter;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class NewOrderNodeLogListActivity extends BaseActivity<OrderNodeLogListPresenter, OrderNodeLogListModel> implements OrderNodeLogListContract.View{
    @Bind(R.id.recycler_outcar_record)
    MaxRecyclerView recycler_outcar_record;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.img_orderstate)
    ImageView img_orderstate;


    public static void goToPage(Activity mActivity,String outcarid) {
        Intent intent = new Intent(mActivity, NewOrderNodeLogListActivity.class);
        // The key "outcarid" must match the one read in initView, or the activity starts with a
        // null id.
        intent.putExtra("outcarid", outcarid);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Passes the number straight to PermissionUtil.getTelPermission; this is the only path from a
     * tapped phone number in the list.
     */
    private void requestPermission(String mobile) {
        PermissionUtil.getTelPermission(this, mobile);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_car_record;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("操作记录");
        // This is null when the activity is started without the extra, for example when it is not
        // launched through goToPage.
        String mOutcarid = getIntent().getStringExtra("outcarid");
        startProgressDialog();
        mPresenter.getOrderNodeLogListPresenter(mOutcarid);
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }
    @Override
    public void returnOrderNodeLogListView(OrderNodeLogListBean userInfoBean) {
        // The header shows the plate number and the formatted order state, and the state image is
        // hidden each time a result arrives.
        tv_cph.setText(userInfoBean.getPlateNumber());
        tv_car_type.setText(userInfoBean.getOrderStateFormat());
        img_orderstate.setVisibility(View.GONE);
        // A new adapter is built for every result and replaces the previous one. The listener
        // keeps a reference to this result, so goods taps use its order id.
        OrderNodeLogListAdapter mAdapter = new OrderNodeLogListAdapter(this, R.layout.gwc_order_loglist_item, userInfoBean.getNodeList(), new OrderNodeLogListAdapter.SendTelListenter() {
            @Override
            public void sendTel(String phone) {
                requestPermission(phone);
            }

            @Override
            public void goGoodsDetails(String goodsId) {
                DriverGoodsDetailsActivity.goToPage((Activity)mContext,userInfoBean.getOrderId(),goodsId);
            }

            // Address taps are accepted but do nothing.
            @Override
            public void goAddressDetails(NodeLogsBean NodeLogsBean) {

            }
        });
        mAdapter.openLoadAnimation(new ScaleInAnimation());
        recycler_outcar_record.setLayoutManager(new LinearLayoutManager(this));
        recycler_outcar_record.setAdapter(mAdapter);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

}
