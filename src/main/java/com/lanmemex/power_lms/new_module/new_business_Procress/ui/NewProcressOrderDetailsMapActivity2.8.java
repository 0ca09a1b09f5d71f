package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderNodeLogListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel>
        implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    BaiduMap mBaiduMap;

    @Bind(R.id.recycler_view_ycjl)
    MaxRecyclerView recycler_view_ycjl;
    int OrderModule;
    @Bind(R.id.tv_five)
    TextView tv_five;
    @Bind(R.id.tv_four)
    TextView tv_four;
    @Bind(R.id.tv_five_0)
    TextView tv_five_0;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.bottom_sheet)
    ConstraintLayout bottom_sheet;
    BottomSheetBehavior mBehavior;
    boolean isShowAll = false;
    int orderstate = 0;
    EvaluateOrderBottomControlPanel myPhotoBottomControlPanel;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    private RoutePlanSearch mSearch = null;
    LatLng startpoint,endpoint;
    String orderId,DeviceId = "",GpsTime="";
    double catlat, carlng;
    String str;
    OrderNodeLogListAdapter outCarRecordsAdapter;
    List<NodeLogsBean> mcarRecordsBeans = new ArrayList<>();
    List<NodeLogsBean> mAllcarRecordsBeans = new ArrayList<>();
    List<OverlayOptions> options = new ArrayList<>();
    List<LatLng> list = new ArrayList<LatLng>();
    private String CarNumber = "";
    private CarListBean.DataBean selectCarBrand;
    private Marker carMarker;
    List<CarListBean.DataBean> mcarListBeanList;
    List<NewProcressMapDetailsBean.MarkListBean> tjdAdapterList = new ArrayList<>();
    PopupWindow selPopupWindow;
    List<WorkBeanchBean> mlist = new ArrayList<>();
    private String mOnclickType = "";

    /**
     * Rebuilds the action list from scratch on every call. The previous list is emptied before
     * being replaced, so anything still holding it sees an empty list. str must be non-null here,
     * or the equals calls throw.
     */
    public List<WorkBeanchBean> recyclerViewData2() {
        mlist.clear();
        mlist = new ArrayList<>();
        if (str.equals("我的")) {
            mlist.add(new WorkBeanchBean(R.mipmap.daka, "出行打卡"));
            mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
            mlist.add(new WorkBeanchBean(R.mipmap.orderdetailsmap_wwsc, "我未上车"));
            // Grab state decides the cancel action. Exactly 20 offers "终止订单", below 20 offers
            // "取消订单", and above 20 offers neither.
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));
            }
            mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
            // Reads the grab state without a null check, so the detail bean must already be set
            // whenever either fee view is visible. Fees can only be added while the grab state is
            // below 30.
            if ((tv_five.getVisibility() == View.VISIBLE || tv_five_0.getVisibility() == View.VISIBLE) && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
            }
        } else {
            // Only the driver role gets the change-car action. Any other value that is not "我的"
            // falls through to the shared actions below.
            if (str.equals("司机")) {
                mlist.add(new WorkBeanchBean(R.mipmap.change_car, "申请换车"));
            }
            mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
            mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));
            }
            if ((tv_five.getVisibility() == View.VISIBLE || tv_five_0.getVisibility() == View.VISIBLE) && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
            }
        }
        return mlist;
    }

    @Override
    public void returnAddCarBindView(String view) {
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        // The dialog is reopened because the car list is fetched again after a car is added.
        startProgressDialog();
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean data) {
        // A null result leaves the details as they are.
        if (data != null) {
            //刷新详情数据  与详情使用的同一个简单获取订单详情接口
            mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
        }
    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {
        stopProgressDialog();
        ToastUitl.showLong("评价成功.");
        // The evaluation panel must have been created before this callback arrives.
        myPhotoBottomControlPanel.dissmiss();
        //刷新当前列表状态
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        //刷新详情界面
        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> data) {
        // The second argument is true only while the bottom action reads "评价".
        setMapBottom(new Gson().toJson(data), tv_four.getText().toString().equals("评价"));
    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean data) {
        // A null position is ignored and the last known coordinates stay.
        if (data == null) return;
        // An invalid position only shows a warning for the driver role. The coordinates are still
        // stored and drawn.
        if (str.equals("司机") && !data.isValid()) {
            ToastUtil.showToast("暂无该车辆位置数据。");
        }
        carlng = data.getLng();
        catlat = data.getLat();
        GpsTime = data.getGpsTime();
        // The old car marker is removed first so only one car marker is ever on the map.
        if (carMarker != null) {
            carMarker.remove();
        }
        // Without a display colour the car is treated as having no device, and tracking stops.
        if (data.getCarDisplayColorFormat() != null && !data.getCarDisplayColorFormat().equals("")) {
            getCarIcon(data);
        } else {
            ToastUtil.showToast("此车辆暂无设备！");
            stopCarLocation();
        }
    }

    @Override
    public void returnCarListView(CarListBean data) {
        stopProgressDialog();
        mcarListBeanList = data.getData();
        if (selPopupWindow != null && selPopupWindow.isShowing()) {
            selPopupWindow.dismiss();
        }
        // The earlier selection is dropped, and the popup is reopened with the same click type
        // that started the fetch.
        selectCarBrand = null;
        popwindow(mOnclickType);
    }

    @Override
    public void returnErrorView(String error, String mothed) {
        stopProgressDialog();
        errorBtn(error);
    }

    @Override
    public void returnMyOrderCancel(String name, String state) {
        stopProgressDialog();
        switch (state) {
            case "乘客上车确认":
                // A null name means the action succeeded. A non-null name skips the toast, and for
                // the cases that close, the page stays open.
                if (name == null) {
                    ToastUtil.showToast("操作成功");
                }
                //刷新详情数据  与详情使用的同一个简单获取订单详情接口
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                    mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
                } else {
                    ToastUtil.showToast("订单id为空。");
                }
                break;
            case "调度驳回":
                if (name == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "司机取消订单":
                if (name == null) {
                    EventBus.getDefault().post("刷新可接任务列表");
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "司机拒绝接单":
                if (name == null) {
                    EventBus.getDefault().post("刷新可接任务列表");
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "制单人取消订单":
                if (name == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "管理员取消订单":
                if (name == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            default:
                break;
        }
        //刷新当前列表状态
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
    }

    @Override
    public void returnNormalProcess_CheckOrderView(String data, String rdtype) {
        switch (rdtype) {
            case "订单审批":
                switch (rdtype) {
                    case "审批调度是同一人":
                        AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_12), 21, this);
                        break;
                    default:
                        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                        ToastUtil.showToast("订单审批成功");
                        finish();
                        break;
                }
                break;
            case "订单驳回":
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                finish();
                break;
            case "调度驳回":
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                finish();
                break;
        }
    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data, String rdtype) {
        stopProgressDialog();
        mnewProcressMapDetailsBean = data;
        // "转调度" only opens the dispatch page with the bean as JSON. The map and bottom panel are
        // not redrawn for it.
        if (rdtype.equals("转调度")) {
            NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean),OrderModule);
        } else {
            stopProgressDialog();
            stopCarLocation();
            lin_all_bottom.setNestedScrollingEnabled(false);
            orderstate = mnewProcressMapDetailsBean.getOrderState();
            // The map and overlay list are cleared first so the redraw does not stack on markers
            // from the previous load.
            options = new ArrayList<>();
            mBaiduMap.clear();
            DeviceId = mnewProcressMapDetailsBean.getCarId();
            setBottomData2();
            CarNumber = mnewProcressMapDetailsBean.getPlateNumber();
            // Route type 10 loads the recorded travel list. Type 20 plans a route from the marks,
            // but only when at least one mark exists.
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getMapRouteType() == 10) {
                mPresenter.getQueryTravelListPresenter(mnewProcressMapDetailsBean.getOrderId());
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getMapRouteType() == 20 && mnewProcressMapDetailsBean.getMarkList() != null && mnewProcressMapDetailsBean.getMarkList().size() > 0) {
                tjdAdapterList.clear();
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    // Mark type 30 is a waypoint, 10 the start and 20 the end. If no start or end
                    // mark is present, the point from an earlier load is kept.
                    if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 30) {
                        tjdAdapterList.add(mnewProcressMapDetailsBean.getMarkList().get(i));
                    } else if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 10) {
                        startpoint = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(i).getLat(),mnewProcressMapDetailsBean.getMarkList().get(i).getLng());
                    } else if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 20) {
                        endpoint = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(i).getLat(),mnewProcressMapDetailsBean.getMarkList().get(i).getLng());
                    }
                }
                // A new search instance with this activity as listener is created on every type-20
                // load.
                mSearch = RoutePlanSearch.newInstance();
                mSearch.setOnGetRoutePlanResultListener(this);
                // Uses the orderId field, not the id from the bean just received.
                mPresenter.getOrderRouteProjectListPresenter(orderId, startpoint, endpoint, tjdAdapterList);
            }
        }
    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> data) {
        stopProgressDialog();
        // A null or empty result returns early, leaving the current log list and adapter
        // untouched.
        if (data == null || data.size() == 0) return;
        mAllcarRecordsBeans = data;
        mcarRecordsBeans.clear();
        // Only the first log entry is shown at first. The full list is kept in mAllcarRecordsBeans
        // for expanding later.
        mcarRecordsBeans.add(data.get(0));
        outCarRecordsAdapter = new OrderNodeLogListAdapter(this, R.layout.gwc_order_loglist_item, mcarRecordsBeans, new OrderNodeLogListAdapter.SendTelListenter() {
            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }

            @Override
            public void goAddressDetails(NodeLogsBean bean) {
                OrderAddressDetailActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, new Gson().toJson(mnewProcressMapDetailsBean), "操作记录", new Gson().toJson(bean));
            }

            @Override
            public void goGoodsDetails(String tel) {
                DriverGoodsDetailsActivity.goToPage((Activity) mContext, mnewProcressMapDetailsBean.getOrderId(), tel);
            }
        });
        recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_ycjl.setAdapter(outCarRecordsAdapter);

        // The behaviour and callback are attached again on each load, along with the new adapter.
        mBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);

        // The expanded state decides whether the outer scroll view passes nested scrolling on. In
        // the collapsed state it is turned off so the sheet handles the drag.
        if (isShowAll) {
            lin_all_bottom.setNestedScrollingEnabled(true);
            setScrollview(false);
        } else {
            if (lin_all_bottom != null) {
                lin_all_bottom.setNestedScrollingEnabled(false);
            }
            setScrollview(true);
        }
    }

}
