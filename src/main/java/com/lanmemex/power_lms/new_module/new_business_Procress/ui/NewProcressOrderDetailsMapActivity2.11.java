package com.lanmemex.power_lms.new_module.new_business_Procress.ui;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.g.c_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.d_2;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * Order detail screen that builds the grid of order actions and sends each tapped action to a
 * page, a dialog or a presenter request.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements
        AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener,
        AlertDialogUtils.DialogDataListener {
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    @Bind(R.id.lin_more)
    RelativeLayout lin_more; //更多

    @Bind(R.id.tv_two)
    TextView tv_two;

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    String str;
    String orderId;

    double a = 0.0;
    double lat = 0.0;
    double lng = 0.0;
    boolean isShow = false;

    public void setMore() {
        final MoreAdapter adapter = new MoreAdapter(mContext, R.layout.item_orderdetails_more, recyclerViewData2());
        adapter.openLoadAnimation(new c_2());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setAdapter(adapter);


        // 设置分割线

        if (isShow == false) {
            // Decorations stack on a RecyclerView while the adapter and layout manager are
            // replaced on each call, so this flag keeps setMore from adding another 5dp spacer
            // every time it runs.
            recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, (float) 5), 4));
            isShow = true;
        }

        adapter.setOnItemClickListener(new d_2() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {

                // Dispatch goes by the exact title text from recyclerViewData2(), so a title
                // changed there must be changed here too. An unmatched title does nothing, and a
                // null title throws, because a Java switch on a null String throws.
                switch (((WorkBeanchBean) object).getTitle()) {

                    case "出行打卡":
                        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                            // A blank button label means the node has no action for this order, so
                            // nothing is submitted.
                            if (mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                                ToastUtil.showToast("暂无对应数据");
                                return;
                            }


                            NewProcressMapDetailsBean.Button2Bean mButton2Bean = mnewProcressMapDetailsBean.getButton2();

                            // A button that is shown opens the node form so the user can fill its
                            // fields. Otherwise the node is submitted at once with no input.
                            if (mButton2Bean.isShow()) {
                                String orderCode = mnewProcressMapDetailsBean.getOrderCode();
                                String carTypeFormat = mnewProcressMapDetailsBean.getCarTypeFormat();
                                String plateNumber = mnewProcressMapDetailsBean.getPlateNumber();
                                int eventType = mButton2Bean.getNodeType2();
                                String eventId = mButton2Bean.getNodeId();
                                // This local takes the order id from the text in tv_two, trimmed,
                                // and hides the orderId field. The bean's own order id is passed
                                // separately as data4.
                                String orderId = tv_two.getText().toString().trim();
                                List data = mButton2Bean.getFieldList();
                                // The field list is passed to the next page as a JSON string.
                                String data2 = new Gson().toJson(data);
                                int currentNodeCode = mButton2Bean.getNodeCode();
                                int nodeType = mButton2Bean.getNodeType();
                                String nodeName = mButton2Bean.getNodeName();
                                String auditButtonLabel = mButton2Bean.getSubmitButtonLabel();
                                String data4 = mButton2Bean.getOrderId();
                                NewQuickOrderActivity2.goToPage(orderCode, carTypeFormat, "", plateNumber, eventType, eventId,
                                        NewProcressOrderDetailsMapActivity2.this, orderId,
                                        data4, "",
                                        "", mButton2Bean.isRequired(), data2, currentNodeCode, nodeType, nodeName, auditButtonLabel);

                            } else {
                                startProgressDialog();
                                // This call takes lng before lat, while getOrderCanclePresenter
                                // takes lat before lng, so keep each order when editing. Both stay
                                // 0.0 until a location is stored in them.
                                mPresenter.getSubmitFastNodePresenter(0, false, mButton2Bean.getNodeId(), mButton2Bean.getOrderId(),
                                        "", "",
                                        "", "", "", "",
                                        10, "", "", "", null,
                                        "", "", false,
                                        mButton2Bean.getNodeCode(),
                                        "", "", null,
                                        mButton2Bean.getNodeName(),
                                        lng, lat, ""

                                );
                            }
                        } else {
                            ToastUtil.showToast("暂无对应数据");
                        }
                        break;

                    case "添加费用":
                        if (mnewProcressMapDetailsBean == null) {
                            ToastUtil.showToast("暂无数据");
                            return;
                        }
                        zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                        break;
                    case "申请换车":
                        if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                            ToastUtil.showToast("订单id为空。");
                            return;
                        }
                        huanche_popwindow(mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "终止订单":

                        // str picks the caller's role: "我的" for the order creator, "司机" for the
                        // driver. Any other value does nothing, and it must be non-null before an
                        // item is tapped.
                        if (str.equals("我的")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            // The request is sent only from the dialog's confirm callback, and the
                            // third value the dialog returns is forwarded as the time argument.
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "制单人终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    // Terminating an order sends code 30. Cancelling sends 20 with
                                    // the same arguments, so the code alone tells the two actions
                                    // apart.
                                    mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), time, "制单人取消订单", lat, lng);
                                }

                            });
                        } else if (str.equals("司机")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "司机终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), time, "司机取消订单", lat, lng);
                                }

                            });
                        }
                        break;
                    case "联系客服":
                        startProgressDialog();
                        // Customer service is looked up by the current tenant company, not by the
                        // order, so this works even before order details load.
                        mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());


                        break;
                    case "取消订单":
                        if (str.equals("我的")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            // Only the creator's cancel dialog title includes the order state.
                            // This is read before the null check, so it needs a loaded bean, which
                            // the check just above guarantees.
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "制单人取消说明" + mnewProcressMapDetailsBean.getOrderState(), 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), time, "制单人取消订单", lat, lng);
                                }

                            });
                        } else if (str.equals("司机")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "司机取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), time, "司机取消订单", lat, lng);
                                }

                            });
                        }
                        break;
                    case "我未上车":
                        ToastUtil.showToast("暂无权限");
                        break;
                    case "通行费用":
                        // Each fee page gets a fixed type code plus the plate number and order id.
                        // When details are not loaded, the tap is silently ignored.
                        if (mnewProcressMapDetailsBean != null)
                            TravelRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 10, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "停车费用":
                        if (mnewProcressMapDetailsBean != null)
                            ParkingRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 30, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "路桥费用":
                        if (mnewProcressMapDetailsBean != null)
                            RoadBridgeAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 20, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "油电费用":
                        // Fuel and power is the only fee entry that tells the user when details
                        // are missing. It also passes order id before plate number, the reverse of
                        // the other fee pages.
                        if (mnewProcressMapDetailsBean != null)
                            NengHaoAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                        else
                            ToastUtil.showToast("暂无对应数据");
                        break;
                    case "洗车费用":
                        if (mnewProcressMapDetailsBean != null)
                            CarWashRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 40, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "食宿费用":

                        if (mnewProcressMapDetailsBean != null)
                            AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "食宿记录", 50, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "其他费用":
                        if (mnewProcressMapDetailsBean != null)
                            AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "其他", 999, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "上传附件":
                        ToastUtil.showToast("暂无权限");

                        break;
                    case "维保费用":
                        if (mnewProcressMapDetailsBean != null)
                            MaintenanceAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, mnewProcressMapDetailsBean.getPlateNumber());

                        break;


                    case "附加费用":
                        if (mnewProcressMapDetailsBean == null) {
                            ToastUtil.showToast("暂无数据");
                            return;
                        }
                        // Surcharges are listed per order and car, so both ids come from the
                        // loaded bean.
                        OrderDetailCostActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId());

                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                // Returning false leaves long presses unconsumed, and they do nothing here.
                return false;
            }
        });

        // consume touches on the menu container so they do not reach the views beneath it
        lin_more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });


    }


}
