/*
 * Shows one record's details in three tabs, in one of three modes chosen by the importstr extra
 * that goToPage passes in. initView reads orderId and importstr, opens a progress dialog, sets the
 * title, tab label and start/end icons for the mode, and asks the presenter for data. Results come
 * back through the contract's view callbacks. The two GWC callbacks fill the vehicle text, the
 * detail-field and node-log lists and the start/end rows, while getOrderDetailView only keeps its
 * bean. onViewClicked switches tabs and, from the start or end row, opens the address page with
 * the kept bean serialized to JSON by Gson.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderNodeLogListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OutCarApiDetailsSQXXAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOrderDetailsContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewOrderDetailsModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewOrderDetailsPresenter;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.List;

/**
 * Implements NewOrderDetailsContract.View so the presenter can hand results back; mPresenter,
 * mModel and mContext used below come from BaseActivity. Several contract callbacks have empty
 * bodies, so their results are ignored here.
 */
public class NewOutCarApiListDetailsActivity extends BaseActivity<NewOrderDetailsPresenter, NewOrderDetailsModel> implements NewOrderDetailsContract.View {
    @Bind(R.id.stateTV)
    TextView stateTV;
    @Bind(R.id.ddbhTV)
    TextView ddbhTV;
    @Bind(R.id.tv_cjsj)
    TextView tv_cjsj;
    @Bind(R.id.tv_ycsc)
    TextView tv_ycsc;
    @Bind(R.id.tv_yclc)
    TextView tv_yclc;
    @Bind(R.id.tv_yclc2)
    TextView tv_yclc2;
    @Bind(R.id.tv_fyzj)
    TextView tv_fyzj;
    @Bind(R.id.view_fy)
    View view_fy;
    @Bind(R.id.lin_fy)
    LinearLayout lin_fy;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.recycler_view_sqxx)
    MaxRecyclerView recycler_view_sqxx;
    @Bind(R.id.recycler_view_ycjl)
    MaxRecyclerView recycler_view_ycjl;
    @Bind(R.id.lin_recycler_view_sqxx)
    LinearLayout lin_recycler_view_sqxx;
    @Bind(R.id.lin_recycler_view_ycjl)
    LinearLayout lin_recycler_view_ycjl;
    @Bind(R.id.txt_ycjl)
    TextView txt_ycjl;
    /**
     * view2, views and view_dzxx are the three tab indicators; onViewClicked makes exactly one of
     * them visible next to its highlighted label, txt_ycjl, txt_ycxx or txt_dzxx.
     */
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view)
    View views;
    @Bind(R.id.txt_ycxx)
    TextView txt_ycxx;
    @Bind(R.id.view_dzxx)
    View view_dzxx;
    @Bind(R.id.txt_dzxx)
    TextView txt_dzxx;
    @Bind(R.id.lin_ddbh_cjsj)
    LinearLayout lin_ddbh_cjsj;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_3_1)
    TextView tv3_1;
    @Bind(R.id.tv_6_1)
    TextView tv_6_1;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    /**
     * rel_2 is the end row and rel_1 the start row; each is hidden when its city is null, and both
     * are click targets in onViewClicked.
     */
    @Bind(R.id.rel_2)
    RelativeLayout rel_2;
    @Bind(R.id.rel_1)
    RelativeLayout rel_1;
    @Bind(R.id.lin_address)
    LinearLayout lin_address;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.lin_view_dzxx)
    LinearLayout lin_view_dzxx;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;
    @Bind(R.id.tv_car_zlc2)
    TextView tv_car_zlc2;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.tv_ddbh)
    TextView tv_ddbh;

    /**
     * Replaced in initView by the intent extra with the same key.
     */
    private String orderId = "";
    /**
     * Selects the mode by exact string match: "出收车进入详情" and "运单进入详情" each get their own branch,
     * and any other value gets the order-detail branch.
     */
    private String importstr = "";
    private String tel = "";
    /**
     * Bean from the latest GWC callback, possibly null; rel_1 and rel_2 clicks serialize it in
     * every mode except "运单进入详情".
     */
    GWC_OrderDetailsBean mgwc_orderDetailsBean;
    /**
     * Set only by getOrderDetailView and read only in the "运单进入详情" branches of onViewClicked.
     */
    OrderDetailsBean morderCheckBean;

    @Override
    public int getLayoutId() {
        return R.layout.outcarapidetails_bottom2;
    }


    /**
     * One handler for the six ids the binder wires. Each tab case shows one indicator, colours its
     * label app_main_colors and the other two labels needcar_txt_color4, and shows one of the
     * three content containers. For example, lin_ycjl shows view2 and lin_recycler_view_ycjl and
     * hides the rest.
     */
    @OnClick({R.id.rel_1, R.id.rel_2, R.id.title_bar_back, R.id.lin_ycxx, R.id.lin_ycjl, R.id.lin_dzxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back://返回
                finish();
                break;
            case R.id.lin_ycxx:
                views.setVisibility(View.VISIBLE);
                txt_ycxx.setTextColor(getResources().getColor(R.color.app_main_colors));

                view_dzxx.setVisibility(View.GONE);
                txt_dzxx.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                view2.setVisibility(View.GONE);
                txt_ycjl.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                lin_recycler_view_sqxx.setVisibility(View.VISIBLE);
                lin_recycler_view_ycjl.setVisibility(View.GONE);
                lin_view_dzxx.setVisibility(View.GONE);
                break;
            case R.id.lin_ycjl:
                views.setVisibility(View.GONE);
                txt_ycxx.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                view_dzxx.setVisibility(View.GONE);
                txt_dzxx.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                view2.setVisibility(View.VISIBLE);
                txt_ycjl.setTextColor(getResources().getColor(R.color.app_main_colors));

                lin_recycler_view_sqxx.setVisibility(View.GONE);
                lin_recycler_view_ycjl.setVisibility(View.VISIBLE);
                lin_view_dzxx.setVisibility(View.GONE);

                break;
            case R.id.lin_dzxx:
                views.setVisibility(View.GONE);
                txt_ycxx.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                view_dzxx.setVisibility(View.VISIBLE);
                txt_dzxx.setTextColor(getResources().getColor(R.color.app_main_colors));

                view2.setVisibility(View.GONE);
                txt_ycjl.setTextColor(getResources().getColor(R.color.needcar_txt_color4));

                lin_recycler_view_sqxx.setVisibility(View.GONE);
                lin_recycler_view_ycjl.setVisibility(View.GONE);
                lin_view_dzxx.setVisibility(View.VISIBLE);
                break;
            // Start row: in "运单进入详情" mode it sends morderCheckBean labelled "装货", and otherwise
            // mgwc_orderDetailsBean labelled "起点". A null bean, as when the tap comes before the
            // data callback, shows a "数据为空" toast instead of navigating.
            case R.id.rel_1:
                if (importstr.equals("运单进入详情")) {
                    if (morderCheckBean != null) {
                        OrderAddressDetailActivity.goToPage(this, new Gson().toJson(morderCheckBean), "装货", "");
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                } else {
                    if (mgwc_orderDetailsBean != null) {
                        OrderAddressDetailActivity.goToPage(this, new Gson().toJson(mgwc_orderDetailsBean), "起点", "");
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                }
                break;
            case R.id.rel_2:
                if (importstr.equals("运单进入详情")) {
                    if (morderCheckBean != null) {
                        OrderAddressDetailActivity.goToPage(this, new Gson().toJson(morderCheckBean), "卸货", "");
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                } else {
                    // Unlike the start row, the end row also needs non-null, non-zero end
                    // coordinates, so a bean with endLat 31.2 but endLng 0.0 still gets the toast;
                    // the "运单进入详情" branch above has no coordinate check.
                    if (mgwc_orderDetailsBean != null && mgwc_orderDetailsBean.getEndLng() != null && mgwc_orderDetailsBean.getEndLat() != null && mgwc_orderDetailsBean.getEndLng().doubleValue() != 0.0 && mgwc_orderDetailsBean.getEndLat().doubleValue() != 0.0) {
                        OrderAddressDetailActivity.goToPage(this, new Gson().toJson(mgwc_orderDetailsBean), "终点", "");
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                }
                break;
        }
    }

    /**
     * Starts this screen; the two extra keys must match the ones initView reads, orderId for the
     * presenter request and importstr for the mode.
     */
    public static void goToPage(Activity activity, String orderId, String importstr) {
        Intent intent = new Intent(activity, NewOutCarApiListDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("importstr", importstr);
        activity.startActivity(intent);
    }

    /**
     * Progress is shown through the dialog opened in initView instead, so this hook and
     * stopLoading do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closes the progress dialog so a failed request does not leave it open, then shows the
     * message.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }



    @Override
    public void PostListByTransFlowOrderView(TransFlowOrderBean bean) {

    }

    /**
     * Renders order-detail results: stores the bean for the row clicks, then fills the header,
     * both lists and the start/end rows. A null bean is still stored and the dialog still closes,
     * but no view changes, so earlier content stays on screen.
     */
    @Override
    public void ReturnOrderDetailView(GWC_OrderDetailsBean dataDTO) {
        stopProgressDialog();
        mgwc_orderDetailsBean = dataDTO;
        if (dataDTO != null) {
            tv_cph.setText(dataDTO.getPlateNumber());
            // With type "A", level "B" and brand "C" this shows "A丨B C"; the mileage view below
            // gets two lines joined by a newline.
            tv_car_type.setText(dataDTO.getCarTypeName() + "丨" + dataDTO.getCarTypeLevelName() + " " + dataDTO.getCarBrand());
            tv_car_zlc.setText(dataDTO.getMileageFormat() + "\n" + dataDTO.getMileage2Format());
            tv_car_zlc2.setText("时长" + dataDTO.getTimeSpanStr() + " | ");
            stateTV.setText(dataDTO.getOrderStateFormat());
            // Null and empty codes both hide the view, so the bare "订单编号：" prefix is never shown.
            if (dataDTO.getOrderCode() != null && !dataDTO.getOrderCode().equals("")) {
                tv_ddbh.setVisibility(View.VISIBLE);
                tv_ddbh.setText("订单编号：" + dataDTO.getOrderCode());
            } else {
                tv_ddbh.setVisibility(View.GONE);
            }
            // Each load brings back the sqxx container and hides the other two.
            lin_recycler_view_sqxx.setVisibility(View.VISIBLE);
            lin_recycler_view_ycjl.setVisibility(View.GONE);
            lin_view_dzxx.setVisibility(View.GONE);
            // Detail fields go to the sqxx list with a scale-in load animation; the empty
            // anonymous LinearLayoutManager subclass adds nothing, so the list lays out like a
            // plain vertical one.
            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<GWC_OrderDetailsBean.DetailFieldsBean> orderNodeLogListAdapter1 = new OutCarApiDetailsSQXXAdapter(NewOutCarApiListDetailsActivity.this, R.layout.outcarapi_childdetails_item, dataDTO.getDetailFields());
            orderNodeLogListAdapter1.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            recycler_view_sqxx.setLayoutManager(new LinearLayoutManager(this) {
            });
            recycler_view_sqxx.setAdapter(orderNodeLogListAdapter1);

            // Node logs feed the ycjl list. Through the listener a row can request a phone call
            // via PermissionUtil with its number, or open the goods page for this order's id and
            // the tapped goodsId; address taps from rows do nothing.
            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NodeLogsBean> orderNodeLogListAdapter = new OrderNodeLogListAdapter(NewOutCarApiListDetailsActivity.this, R.layout.gwc_order_loglist_item, dataDTO.getNodeLogs(), new OrderNodeLogListAdapter.SendTelListenter() {
                @Override
                public void sendTel(String data) {
                    PermissionUtil.getTelPermission(NewOutCarApiListDetailsActivity.this, data);
                }

                @Override
                public void goAddressDetails(NodeLogsBean data) {

                }

                @Override
                public void goGoodsDetails(String goodsId) {
                    DriverGoodsDetailsActivity.goToPage((Activity) mContext, dataDTO.getOrderId(), goodsId);
                }
            });
            orderNodeLogListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
            recycler_view_ycjl.setAdapter(orderNodeLogListAdapter);


            // With neither city present, tv_message takes the place of the address block; with at
            // least one, lin_address shows and each row below decides its own visibility.
            if (dataDTO.getStartCity() == null && dataDTO.getEndCity() == null) {
                lin_address.setVisibility(View.GONE);
                tv_message.setVisibility(View.VISIBLE);
            } else {
                lin_address.setVisibility(View.VISIBLE);
                tv_message.setVisibility(View.GONE);
            }

            // City, address and formatted start time fill tv1, tv2 and tv3_1, and tv3 is always
            // hidden.
            if (dataDTO.getStartCity() != null) {
                rel_1.setVisibility(View.VISIBLE);
                tv1.setText(dataDTO.getStartCity());
                tv2.setText(dataDTO.getStartAddress());
                tv3.setVisibility(View.GONE);
                tv3_1.setText(dataDTO.getStartTimeFormat());
            } else {
                rel_1.setVisibility(View.GONE);
            }
            // The end row works like the start row, using tv4, tv5 and tv_6_1, with tv6 hidden.
            if (dataDTO.getEndCity() != null) {
                rel_2.setVisibility(View.VISIBLE);
                tv4.setText(dataDTO.getEndCity());
                tv5.setText(dataDTO.getEndAddress());
                tv6.setVisibility(View.GONE);
                tv_6_1.setText(dataDTO.getEndTimeFormat());
            } else {
                rel_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders out-car results with the same steps as ReturnOrderDetailView, and a null bean is
     * handled the same way.
     */
    @Override
    public void ReturnOutCarDetailView(GWC_OrderDetailsBean dataDTO) {
        stopProgressDialog();
        mgwc_orderDetailsBean = dataDTO;
        if (dataDTO != null) {
            tv_cph.setText(dataDTO.getPlateNumber());
            tv_car_type.setText(dataDTO.getCarTypeName() + "丨" + dataDTO.getCarTypeLevelName() + " " + dataDTO.getCarBrand());
            tv_car_zlc.setText(dataDTO.getMileageFormat() + "\n" + dataDTO.getMileage2Format());
            // Here the label is "用时：" and the status comes from getCarStatusFormat, where
            // ReturnOrderDetailView uses "时长" and getOrderStateFormat.
            tv_car_zlc2.setText("用时：" + dataDTO.getTimeSpanStr() + " | ");
            stateTV.setText(dataDTO.getCarStatusFormat());
            if (dataDTO.getOrderCode() != null && !dataDTO.getOrderCode().equals("")) {
                tv_ddbh.setVisibility(View.VISIBLE);
                tv_ddbh.setText("订单编号：" + dataDTO.getOrderCode());
            } else {
                tv_ddbh.setVisibility(View.GONE);
            }
            lin_recycler_view_sqxx.setVisibility(View.VISIBLE);
            lin_recycler_view_ycjl.setVisibility(View.GONE);
            lin_view_dzxx.setVisibility(View.GONE);
            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<GWC_OrderDetailsBean.DetailFieldsBean> orderNodeLogListAdapter1 = new OutCarApiDetailsSQXXAdapter(NewOutCarApiListDetailsActivity.this, R.layout.outcarapi_childdetails_item, dataDTO.getDetailFields());
            orderNodeLogListAdapter1.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            recycler_view_sqxx.setLayoutManager(new LinearLayoutManager(this) {
            });
            recycler_view_sqxx.setAdapter(orderNodeLogListAdapter1);

            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NodeLogsBean> orderNodeLogListAdapter = new OrderNodeLogListAdapter(NewOutCarApiListDetailsActivity.this, R.layout.gwc_order_loglist_item, dataDTO.getNodeLogs(), new OrderNodeLogListAdapter.SendTelListenter() {
                @Override
                public void sendTel(String data) {
                    PermissionUtil.getTelPermission(NewOutCarApiListDetailsActivity.this, data);
                }

                @Override
                public void goAddressDetails(NodeLogsBean data) {

                }

                @Override
                public void goGoodsDetails(String goodsId) {
                    DriverGoodsDetailsActivity.goToPage((Activity) mContext, dataDTO.getOrderId(), goodsId);
                }
            });
            orderNodeLogListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
            recycler_view_ycjl.setAdapter(orderNodeLogListAdapter);


            if (dataDTO.getStartCity() == null && dataDTO.getEndCity() == null) {
                lin_address.setVisibility(View.GONE);
                tv_message.setVisibility(View.VISIBLE);
            } else {
                lin_address.setVisibility(View.VISIBLE);
                tv_message.setVisibility(View.GONE);
            }

            if (dataDTO.getStartCity() != null) {
                rel_1.setVisibility(View.VISIBLE);
                tv1.setText(dataDTO.getStartCity());
                tv2.setText(dataDTO.getStartAddress());
                tv3.setVisibility(View.GONE);
                tv3_1.setText(dataDTO.getStartTimeFormat());
            } else {
                rel_1.setVisibility(View.GONE);
            }
            if (dataDTO.getEndCity() != null) {
                rel_2.setVisibility(View.VISIBLE);
                tv4.setText(dataDTO.getEndCity());
                tv5.setText(dataDTO.getEndAddress());
                tv6.setVisibility(View.GONE);
                tv_6_1.setText(dataDTO.getEndTimeFormat());
            } else {
                rel_2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean bean) {

    }

    /**
     * Renders nothing: it only closes the dialog and keeps the bean for the start and end row
     * clicks in "运单进入详情" mode.
     */
    @Override
    public void getOrderDetailView(OrderDetailsBean bean) {
        stopProgressDialog();
        morderCheckBean = bean;
    }


    @Override
    public void drawTravel(TravelListBean resultBean) {

    }

    @Override
    public void searchVehicles(List<CompanyItemBean> resultBean) {

    }

    /**
     * Gives the presenter this view and the model so its results can reach the callbacks above.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Opens the progress dialog before any request is made, so the callbacks and showErrorTip have
     * a dialog to close.
     */
    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        importstr = getIntent().getStringExtra("importstr");
        startProgressDialog();
        // The out-car marker calls getReturnOutCarDetailPresenter, and "运单进入详情" calls
        // getOrderDetailPresenter with the new_icon_z/new_icon_x icons. Any other string calls
        // getReturnOrderDetailPresenter; that branch and the out-car branch share the new_qi and
        // new_zhong icons.
        if (importstr.equals("出收车进入详情")) {
            titleBarTitle.setText("出车详情");
            txt_ycxx.setText("出车信息");
            mPresenter.getReturnOutCarDetailPresenter(orderId);
            img.setImageResource(R.mipmap.new_qi);
            img2.setImageResource(R.mipmap.new_zhong);
        } else if (importstr.equals("运单进入详情")) {
            titleBarTitle.setText("运单详情");
            txt_ycxx.setText("订单信息");
            mPresenter.getOrderDetailPresenter(orderId);
            img.setImageResource(R.mipmap.new_icon_z);
            img2.setImageResource(R.mipmap.new_icon_x);
        } else {
            mPresenter.getReturnOrderDetailPresenter(orderId);//订单详情
            titleBarTitle.setText("订单详情");
            txt_ycxx.setText("用车信息");
            img.setImageResource(R.mipmap.new_qi);
            img2.setImageResource(R.mipmap.new_zhong);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
