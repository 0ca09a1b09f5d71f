/*
 * Shows one tab of workflow orders as a paged pull-to-refresh list, requesting pages through the
 * presenter and getting results through the view callbacks it implements. Each row button is
 * dispatched by its type code to a dialog, a navigation screen, a fee-type popup or a presenter
 * call, and dialog answers return through ondialogwc, matched by message text. The last tapped
 * row, orderId and the latest lat and lng are shared between tap handlers and later callbacks. The
 * page bean's refresh flag, set before each request, decides whether a result replaces or extends
 * the list.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.NewProcressMyOrderListAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.Ex_Workflow_ChangeCarRes;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单Fragment
 */
public class NewProcressMyOrderListFragment extends BaseFragment<NewProcress_OrderPresenter, NewProcress_OrderModel> implements NewProcress_OrderConstract.View
        , OnRefreshListener, OnLoadMoreListener
        , AlertDialogUtils.DialogDataListener {

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Backing list handed to the adapter when it is built. initView clears it first, and after
     * that rows change only through the adapter's clear, replaceAll and addAll.
     */
    private List<NewProcressMyOrderBean> datas = new ArrayList<>();
    private NewProcressMyOrderListAdapter OutCarApiListChildAdapter;
    /**
     * Page number sent with each list request. onRefresh and loadData2 reset it to 1 and
     * onLoadMore increments it before requesting, so after two load-more calls the next request
     * asks for page 3.
     */
    private int mStartPage = 1;
    LocationUtils locationUtils;
    /**
     * Row whose button was tapped last. ondialogwc and the dispatch and change-car branches read
     * it after the tap, so it is assigned at the start of onBtnType before any dialog is shown.
     */
    NewProcressMyOrderBean mnewsSummary;
    int TabType;
    /**
     * State filter sent with every list request. It starts at -1 and is replaced only by onrbclick
     * or a matching EventBus event; loadData2 sends this field rather than the OrderState argument
     * it reads.
     */
    int OrderStates = -1;
    int OrderModule;
    /**
     * Sent as the second argument of every list request; this class never assigns it after its
     * empty initial value.
     */
    private String ID = "";
    /**
     * Filled from the "str" bundle argument in loadData2 and copied onto the adapter before the
     * first request.
     */
    private String str = ""; //带条件查询的汉字
    PopupWindow zhiFuPopupWindow;//支付账号的popupwindow
    /**
     * Initial selection handed to the fee-type adapter; this class never assigns it, so each popup
     * opens with the value -1.
     */
    int zhifuPosition = -1;
    /**
     * Fee type picked in the popup: emptied by the reset button and set from the selected item
     * when confirm is pressed, then matched by the confirm switch.
     */
    String PayFormat = "";
    /**
     * Created on the first evaluation and kept afterwards; setMapBottom only calls show on it once
     * it exists.
     */
    EvaluateOrderBottomControlPanel myPhotoBottomControlPanel;
    @Bind(R.id.fra_top)
    FrameLayout fra_top;
    /**
     * Order targeted by the return-car confirmation and by evaluation. Buttons 66 and 1200 set it
     * before the asynchronous step whose listener or callback reads it.
     */
    String orderId = "";

    /**
     * @param AppType     所属模块
     * @param OrderModule 订单类型
     * @param TabType     Tab签页类型
     * @param OrderState  查询状态
     * @return NewProcressMyOrderListFragment
     */
    public static NewProcressMyOrderListFragment newInstance(String AppType, int OrderModule, int TabType, int OrderState) {
        // Packs the arguments into the bundle that loadData2 reads back on every reload. AppType
        // is stored under the key "str", and that value becomes the query text sent with each list
        // request.
        NewProcressMyOrderListFragment fragment = new NewProcressMyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TabType", TabType);
        bundle.putString("str", AppType);
        bundle.putInt("OrderModule", OrderModule);
        bundle.putInt("OrderState", OrderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        // The layout must contain irc, loadedTip and fra_top, since the ViewBinder requires all
        // three ids.
        return R.layout.fragment_alarm_list;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view together with the model, so presenter
        // results come back through the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The check keeps a second initView on the same instance from registering twice; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Cleared before the adapter takes the list, so a rebuilt view starts without rows.
        datas.clear();
        (OutCarApiListChildAdapter = new NewProcressMyOrderListAdapter(getContext(), datas, new NewProcressMyOrderListAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NewProcressMyOrderBean newsSummary, String direction) {
                // The row is stored first for the dialog callbacks. Any direction other than
                // "left" takes its type and feedback flag from the right button.
                mnewsSummary = newsSummary;
                int ButtonType = 0;//按钮类型
                boolean isFeedBack = false;//是否需要填写反馈意见
                if (direction.equals("left")) {
                    ButtonType = newsSummary.getButtonLeft().getButtonType();
                    isFeedBack = newsSummary.getButtonLeft().isFeedBack();
                } else {
                    ButtonType = newsSummary.getButtonRight().getButtonType();
                    isFeedBack = newsSummary.getButtonRight().isFeedBack();
                }
                // Codes 11, 12, 22 and 165 show a dialog answered in ondialogwc; 41, 42 and 66 use
                // an inline dialog listener; 21 and 29 open the dispatch screen; any code not
                // listed shows a toast.
                switch (ButtonType) {
                    case 1://【重新提交】按钮的处理事件
                        NewProcessListActivity.goToPage(getActivity(), "重新提交", newsSummary.getOrderId(), newsSummary.getProcessType());
                        break;
                    case 11://【确认用车】按钮的处理事件
                        // ondialogwc picks its action by comparing msg with this same
                        // string resource. The resource used here and the one matched there must
                        // stay the same.
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_2), 2, NewProcressMyOrderListFragment.this);//订单审批(顺风车)
                        break;
                    case 12://【不用车】按钮的处理事件
                        // Static flag on AlertDialogUtils, assigned just before the reject dialog
                        // so that dialog knows whether feedback text must be entered.
                        AlertDialogUtils.isFeedBack = isFeedBack;//是否需要反馈框。若为true强制输入反馈意见
                        // Answered by the dialog_ts5_3_1 branch of ondialogwc, which sends
                        // CheckState "20" with the typed text as Feedback.
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_3_1), 4, NewProcressMyOrderListFragment.this);//订单驳回
                        break;
                    case 21://【派车去】按钮的处理事件
                        // Copies the row's car, driver, order and node fields into a dispatch
                        // description that is serialized to JSON for the dispatch screen. Button1
                        // is added only when the row has a right button and carries that button's
                        // car, driver and plate.
                        NewProcressMapDetailsBean dispathCar = new NewProcressMapDetailsBean();
                        NewProcressMapDetailsBean.DispatchModel dispatchModel = new NewProcressMapDetailsBean.DispatchModel();
                        dispatchModel.setSelfRuleType(mnewsSummary.getSelfRuleType());
                        dispathCar.setPlateNumber(mnewsSummary.getBottom_Info2());//车牌
                        dispathCar.setUseUserName(mnewsSummary.getUseStaffName());//乘车人
                        dispathCar.setDriverName(mnewsSummary.getBottom_Info3());//司机姓名
                        dispathCar.setCarTypeFormat(mnewsSummary.getBottom_Info1());//车型名称

                        dispathCar.setDriverStaffId(mnewsSummary.getDriverStaffId());//司机
                        dispathCar.setCarId(mnewsSummary.getCarId());//车子
                        dispathCar.setOrderId(mnewsSummary.getOrderId());//订单id
                        dispathCar.setCarTypeName(mnewsSummary.getCarTypeName());
                        dispathCar.setNodeId(mnewsSummary.getNodeId());//NodeId
                        dispathCar.setCanChangeDriver(mnewsSummary.isCanChangeDriver());//是否可以改派
                        dispathCar.setOrderType(mnewsSummary.getOrderType());//订单类型
                        dispathCar.setOrderStateFormat(mnewsSummary.getOrderStateFormat());//订单状态名称
                        dispathCar.setUseCarCount(mnewsSummary.getUseCarCount());//用车数量
                        dispathCar.setTransferType(mnewsSummary.getTransferType());
                        dispathCar.setOrderPlanType(mnewsSummary.getOrderPlanType());//是否预安排
                        dispathCar.setDispatchModel(dispatchModel);
                        if (mnewsSummary.getButtonRight() != null) {
                            NewProcressMapDetailsBean.Button1Bean button1 = new NewProcressMapDetailsBean.Button1Bean();
                            button1.setCarId(mnewsSummary.getButtonRight().getCarId());
                            button1.setDriverId(mnewsSummary.getButtonRight().getDriverId());
                            button1.setDriverName(mnewsSummary.getButtonRight().getDriverName());
                            button1.setPlateNumber(mnewsSummary.getButtonRight().getPlateNumber());
                            dispathCar.setButton1(button1);
                        }

                        // The dispatch screen receives the JSON string and this tab's OrderModule.
                        NewProcressDispatchCarActivity.goToPage(getActivity(), new Gson().toJson(dispathCar), OrderModule);
                        break;
                    case 22://【接单】按钮的处理事件
                        // Answered by the dialog_ts5_4 branch of ondialogwc, which sends a
                        // dispatch model with CheckState "20" under request type "调度驳回".
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_4), 4, NewProcressMyOrderListFragment.this);//调度驳回
                        break;
                    case 23://【改派/转派】按钮的处理事件
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                    case 41://【取消】按钮的处理事件---管理员
                        // The inline listener sends code 20 with the typed text and the current
                        // lat and lng; the result returns to returnMyOrderCancel under "管理员取消订单".
                        AlertDialogUtils.showAlertDialog(getActivity(), "管理员取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String msg, String code, String messageText) {
                                startProgressDialog();
                                mPresenter.getOrderCanclePresenter(20, newsSummary.getOrderId(), messageText, "管理员取消订单", lat, lng);
                            }
                        });
                        break;
                    case 42://【终止】按钮的处理事件
                        // Same request as case 41 but with code 30; it also uses request type
                        // "管理员取消订单", so returnMyOrderCancel handles both results alike.
                        AlertDialogUtils.showAlertDialog(getActivity(), "管理员终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String msg, String code, String messageText) {
                                startProgressDialog();
                                mPresenter.getOrderCanclePresenter(30, newsSummary.getOrderId(), messageText, "管理员取消订单", lat, lng);
                            }
                        });
                        break;
                    case 66://【确认收车】按钮
                        // Copied into the field because the dialog listener runs later and reads
                        // orderId, not the row.
                        orderId = mnewsSummary.getOrderId();//点击确认时，给订单id赋值
                        AlertDialogUtils.showAlertDialog(getActivity(), "收车意见", 41, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String msg, String code, String messageText) {
                                // FinalState is 10 only when the dialog returns code "确认收车".
                                // Any other choice sends 20.
                                int FinalState = 0;
                                if (code.equals("确认收车")) {
                                    FinalState = 10;
                                } else {
                                    FinalState = 20;
                                }

                                startProgressDialog();
                                // Here lng is passed before lat, the reverse of the cancel and
                                // boarding calls; the reply arrives in returnConfirmReturnCarView.
                                mPresenter.PostConfirmReturnCarPresenter(orderId, FinalState, messageText, lng, lat);
                            }
                        });
                        break;
                    case 165://乘客上车确认
                        // Answered by the dialog_ts5_6 branch of ondialogwc, which sends the
                        // boarding confirmation with the current lat and lng.
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_6), 2, NewProcressMyOrderListFragment.this);
                        break;
                    case 1100://【支付】按钮
                        // Opens the fee-type popup for this row; confirming a type there opens the
                        // matching record screen.
                        zhiFuZhangHaopopwindow(newsSummary);//选择支付类型
                        break;
                    case 1200://评价：先获取评价列表
                        // Evaluation takes two steps: the list request returns through
                        // returnCarFlowOrderEvaluateListBean, which opens the panel, and the
                        // panel's submit sends the orderId stored here.
                        orderId = mnewsSummary.getOrderId();
                        startProgressDialog();
                        mPresenter.getCarFlowOrderEvaluateListPresenter();
                        break;
                    case 29: //【改派】按钮
                        // Built like case 21, but the change details come from the right button's
                        // change-car data: the plate text joins the old and new plates, and the
                        // request id, reason and new car id are copied from it.
                        NewProcressMapDetailsBean changeCar = new NewProcressMapDetailsBean();
                        NewProcressMapDetailsBean.DispatchModel model = new NewProcressMapDetailsBean.DispatchModel();
                        Ex_Workflow_ChangeCarRes changeCarRes=mnewsSummary.getButtonRight().getChangeCar();
                        model.setSelfRuleType(mnewsSummary.getSelfRuleType());
                        changeCar.setPlateNumber("原车牌："+ changeCarRes.getOldPlateNumber()+",新车牌："+changeCarRes.getNewPlateNumber());//车牌
                        changeCar.setUseUserName(mnewsSummary.getUseStaffName());//乘车人
                        changeCar.setDriverName(mnewsSummary.getBottom_Info3());//司机姓名
                        changeCar.setCarTypeFormat(mnewsSummary.getBottom_Info1());//车型名称

                        changeCar.setDriverStaffId(mnewsSummary.getDriverStaffId());//司机
                        changeCar.setCarId(mnewsSummary.getCarId());//车子
                        changeCar.setOrderId(mnewsSummary.getOrderId());//订单id
                        changeCar.setCarTypeName(mnewsSummary.getCarTypeName());
                        changeCar.setNodeId(mnewsSummary.getNodeId());//NodeId
                        changeCar.setCanChangeDriver(changeCarRes.isCanChangeDriver());//是否可以改派
                        changeCar.setChangeReason(changeCarRes.getChangeReason());//改派原因
                        changeCar.setType("立即改派");//立即改派(已安排)
                        changeCar.setId(changeCarRes.getID());//申请Id
                        changeCar.setCanChangeDriver(mnewsSummary.isCanChangeDriver());//CanChangeDriver 是否改派司机
                        changeCar.setNewCarId(changeCarRes.getNewCarId());//新车id
                        changeCar.setOrderPlanType(mnewsSummary.getOrderPlanType());//是否预安排
                        changeCar.setOrderStateFormat(mnewsSummary.getOrderStateFormat());//判断已安排或、已调度
                        changeCar.setDispatchModel(model);
                        NewProcressDispatchCarActivity.goToPage(getActivity(), new Gson().toJson(changeCar), OrderModule);
                        break;
                    default:
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                }
            }
        })).openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(OutCarApiListChildAdapter);
        // This fragment handles both pull-to-refresh and load-more; each sends the same list
        // request with a different page and refresh flag.
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // Delegates so setUserVisibleHint can start the same reload.
        loadData2();
    }

    protected void loadData2() {
        // Arguments are read again on every reload. OrderState is used only in the log line below;
        // the request sends the OrderStates field.
        TabType = getArguments().getInt("TabType");
        int OrderState = getArguments().getInt("OrderState");
        OrderModule = getArguments().getInt("OrderModule");
        str = getArguments().getString("str");

        OutCarApiListChildAdapter.str =str;

        if (OutCarApiListChildAdapter != null)
            OutCarApiListChildAdapter.clear();
        Log.d("2222222222我的订单", OrderState + "============" + OrderModule + "----------" + OrderStates);

        // The result handler branches on the page bean's refresh flag, which this method leaves as
        // the last onRefresh or onLoadMore set it.
        startProgressDialog();
        mStartPage = 1;
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, 1, str, OrderModule, OrderStates, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters this subscriber and stops the location updates started in onResume.
        // removeAllStickyEvents clears sticky events on the default bus for every subscriber, not
        // only this one.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().removeAllStickyEvents();//清除所有的粘性事件
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page advances before the request. With the refresh flag false, the result handler
        // appends a non-empty page or sets the footer to THE_END for an empty one.
        mStartPage++;
        OutCarApiListChildAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, mStartPage, str, OrderModule, OrderStates, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean event) {
        // Only the "我的订单子订单刷新" type is handled, and its message must be an integer string or
        // Integer.valueOf throws. A refresh runs only when the state differs, so repeated events
        // with the same state do nothing.
        if (event.getType().equals("我的订单子订单刷新")) {
            if (OrderStates != (Integer.valueOf(event.getMessage())))
            {
                OrderStates = Integer.valueOf(event.getMessage());
                onRefresh();
                Log.d("2222222222我的订单", OrderStates + "============");
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // onRefresh passes true here and onLoadMore passes false. Both result handlers branch on
        // isRefresh() of the same page bean.
        OutCarApiListChildAdapter.getPageBean().setRefresh(true);
        // Starts again at page 1 and empties the adapter before requesting, so replaceAll in the
        // result handler works on a cleared list.
        mStartPage = 1;
        OutCarApiListChildAdapter.clear();
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, mStartPage, str, OrderModule, OrderStates, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new LocationUtils is created and started on every resume, after the previous one is
        // stopped. Its fixes update lat and lng for later cancel, confirm and boarding requests.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        locationUtils = new LocationUtils(getActivity(), new LocationUtils.LocationListener() {
            @Override
            public void detecting() {

            }

            @Override
            public void succeed(BDLocation bdLocation) {
                // A null fix is ignored and the previous lat and lng are kept; both stay 0.0 until
                // a first fix arrives.
                if (bdLocation == null) {
                    return;
                }
                lat = bdLocation.getLatitude();
                lng = bdLocation.getLongitude();
            }

            @Override
            public void failed() {

            }
        });
        locationUtils.startLocation();
    }

    /**
     * 弹窗处理回调
     */
    @Override
    public void ondialogwc(String msg, String code, String messageText) {
        // Branches are chosen by matching msg against the dialog message resources. The
        // dialog_ts5_12 branch does nothing. Approval sends CheckState "10" with empty feedback.
        // Both reject branches send CheckState "20" with the typed feedback.
        if (msg.equals(getResources().getString(R.string.dialog_ts5_12))) {//调度审批是同一个人(点击确定按钮)
        } else if (msg.equals(getString(R.string.dialog_ts5_6))) { //乘车上车确认
            // Each branch sends only when a row was tapped and its order id is non-empty;
            // otherwise it shows a toast and sends nothing.
            if (mnewsSummary != null && !mnewsSummary.getOrderId().equals("")) {
                startProgressDialog();
                mPresenter.getConfirm_UseUserPresenter(mnewsSummary.getOrderId(), lat, lng, "乘客上车确认");
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (msg.equals(getString(R.string.dialog_ts5_2))) {//审批通过(顺风车)
            if (mnewsSummary != null && !mnewsSummary.getOrderId().equals("")) {
                JsonObject checkModel = new JsonObject();
                checkModel.addProperty("CheckState", "10");
                checkModel.addProperty("Feedback", "");

                startProgressDialog();
                // The check model goes in the first model slot and the other two stay null; the
                // result reaches returnNormalProcess_CheckOrderView under "订单审批".
                mPresenter.NormalProcess_CheckOrderPresenter("订单审批", mnewsSummary.getOrderId(), mnewsSummary.getNodeId()
                        , checkModel, null, null);//订单审批(顺风车)
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (msg.equals(getResources().getString(R.string.dialog_ts5_3_1))) {//驳回
            if (mnewsSummary != null && !mnewsSummary.getOrderId().equals("")) {
                JsonObject checkModel = new JsonObject();
                checkModel.addProperty("CheckState", "20");
                checkModel.addProperty("Feedback", messageText);

                startProgressDialog();
                mPresenter.NormalProcess_CheckOrderPresenter("订单驳回", mnewsSummary.getOrderId(), mnewsSummary.getNodeId()
                        , checkModel, null, null);//订单驳回
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (msg.equals(getResources().getString(R.string.dialog_ts5_4))) {//【接单】按钮
            if (mnewsSummary != null && !mnewsSummary.getOrderId().equals("")) {
                // This branch fills the dispatch slot instead, with empty DriverId and CarId, and
                // leaves the check slot null.
                JsonObject dispatchModel = new JsonObject();
                dispatchModel.addProperty("CheckState", "20");
                dispatchModel.addProperty("Feedback", messageText);
                dispatchModel.addProperty("DriverId", "");
                dispatchModel.addProperty("CarId", "");

                startProgressDialog();
                mPresenter.NormalProcess_CheckOrderPresenter("调度驳回", mnewsSummary.getOrderId(), mnewsSummary.getNodeId()
                        , null, dispatchModel, null);//调度驳回
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }
    }

    /**
     * 点击了RB
     */
    public void onrbclick(String str) {
        // Called from outside with a numeric state string, which Integer.valueOf must be able to
        // parse. Unlike the EventBus path, it refreshes even when the state is unchanged.
        OrderStates = Integer.valueOf(str);
        onRefresh();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnErrorView(String msg, String requestType) {
        // Only closes the progress dialog and shows the message; the refresh indicator and the
        // load-more footer are left as they were.
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void returnIsPermissionView(IsPermissionBean data) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean data) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> data, final String type) {
        stopProgressDialog();
        // Counts as having data when the new page is non-empty or the adapter already holds rows.
        // Example: a load-more returning an empty page over 20 rows takes this branch and sets the
        // footer to THE_END, while an empty refresh over a list cleared by onRefresh shows the
        // empty tip.
        if ((data != null && data.size() > 0) || OutCarApiListChildAdapter.getAll().size() > 0) {//有数据
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            // The flag set by onRefresh or onLoadMore decides whether the page replaces the rows
            // or is appended.
            if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {//刷新逻辑
                irc.setRefreshing(false);
                OutCarApiListChildAdapter.replaceAll(data);
            } else {//加载更多逻辑
                if (data != null && data.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    OutCarApiListChildAdapter.addAll(data);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            // Reached only when both the response and the adapter are empty.
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ReturnApplyChangeCarView(String msg) {

    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean data) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> data) {
    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data, String requestType) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void returnMyOrderCancel(String msg, String requestType) {
        // A null msg counts as success and shows a toast, while a non-null msg shows nothing here.
        // Every request type, including types not listed, ends with a list refresh.
        stopProgressDialog();
        switch (requestType) {
            case "管理员取消订单":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                }
                break;
            case "调度驳回":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                }
                break;
            case "乘客上车确认":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                }
                break;
            default:
                break;
        }
        onRefresh();
    }

    @Override
    public void drawTravel(TravelListBean bean, int type, int index, int allListSize) {

    }

    @Override
    public void returnNormalProcess_CheckOrderView(String msg, String requestType) {
        stopProgressDialog();
        switch (requestType) {
            case "订单审批":
                // When approval reports "审批调度是同一人", a dialog_ts5_12 dialog is shown instead of
                // refreshing; its answer reaches the branch of ondialogwc that takes no action.
                if ("审批调度是同一人".equals(msg)) {
                    AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_12), 21, NewProcressMyOrderListFragment.this);//审批调度是同一个人
                } else {
                    ToastUtil.showToast("订单审批成功");
                    onRefresh();
                }
                break;
            case "订单驳回":
                ToastUtil.showToast("订单驳回成功");
                onRefresh();
                break;
            case "调度驳回":
                // Posts the plain string that onMessageEvent(String) listens for, so every
                // registered subscriber to that string refreshes.
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean bean) {

    }

    @Override
    public void returnOutCarView(int code, OutCarBean data) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String msg) {

    }

    @Override
    public void returnPostPhoneLocationView(String data) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean data) {

    }

    @Override
    public void returnAddPlanDispatchView(String msg) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean data) {

    }

    @Override
    public void returnChangeCarView(String data) {

    }

    @Override
    public void returnAddCarBindView(String data) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean data, LatLng startpoint, LatLng endpoint, List<NewProcressMapDetailsBean.MarkListBean> mMarkListBean) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String msg) {

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> data) {

    }

    @Override
    public void returnPlanDispatchRemoveView(String data) {

    }

    @Override
    public void returnCarListView(CarListBean data) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean data) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean data) {

    }

    @Override
    public void returnSetReadedView(String data) {

    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> data) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String msg) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads page 1 whenever the fragment becomes visible while its activity is not
            // finishing and the inherited isUIVisible flag is set. Exceptions from the reload are
            // caught and printed.
            if (getUserVisibleHint()) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (isUIVisible) {
                        loadData2();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), msg);
        // For a refresh, the error tip is shown only when the adapter has no rows, so existing
        // rows stay visible; for load-more, the footer is set to THE_END.
        if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {//刷新逻辑
            if (OutCarApiListChildAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {//加载更多逻辑
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在哪个线程接收，接收订阅事件
    public void onMessageEvent(String event) { //参数必须要，订阅内容
        if (event.equals("新流程订单详情操作后刷新列表")) {
            onRefresh();
        }
    }

    /**
     * 费用类型选择界面
     */
    public void zhiFuZhangHaopopwindow(final NewProcressMyOrderBean newsSummary) {

        // The nine labels built here are matched by the confirm handler's switch, so a label
        // changed in one place must also change in the other.
        List<EmptyNengHaoBean.PayTypeListBean> s = new ArrayList<>();
        s.add(new EmptyNengHaoBean.PayTypeListBean("油电费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("维保费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("附加费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("通行费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("停车费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用", 0, ""));
        s.add(new EmptyNengHaoBean.PayTypeListBean("其他费用", 0, ""));

        final List<EmptyNengHaoBean.PayTypeListBean> strArrays = s;

        View popView = View.inflate(getActivity(), R.layout.popwindow_orderlist_recyleview, null);
        // A new popup is created on each call and stored in the field so the confirm and cancel
        // listeners can dismiss it.
        zhiFuPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MaxRecyclerView recycler = (MaxRecyclerView) popView.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = (RelativeLayout) popView.findViewById(R.id.rel_idcard);
        EditText edit_idcard = (EditText) popView.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) popView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) popView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) popView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        ImageView img_close = (ImageView) popView.findViewById(R.id.img_close);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        TextView tv_cph = (TextView) popView.findViewById(R.id.tv_cph);
        TextView tv_cldj = (TextView) popView.findViewById(R.id.tv_cldj);
        TextView tv_orderid = (TextView) popView.findViewById(R.id.tv_orderid);

        // Sets a low alpha on the popup background and hides the id-card row, which this popup
        // does not use.
        my_layout.getBackground().setAlpha(40);
        rel_idcard.setVisibility(View.GONE);
        tv_title.setText("选择费用类型");
        tv_cph.setText(newsSummary.getPlateNumber());
        tv_cldj.setText(newsSummary.getBottom_Info1());
        tv_orderid.setText(newsSummary.getOrderCode());

        // The adapter keeps the selected index in its public position field, which the reset and
        // confirm buttons read and change.
        final NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu((getActivity()), R.layout.adapter_zhifu_item, strArrays, zhifuPosition, edit_idcard, "", "司机费用类型");
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new GridLayoutManager((getActivity()), 3));
        recycler.setAdapter(wdclAdapter);

        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重置选择
                wdclAdapter.position = -1;
                PayFormat = "";
                wdclAdapter.notifyDataSetChanged();//通知


            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing until an item is selected. With a selection it dismisses
                // the popup and opens the add screen for that fee type, passing data from the row.
                if (wdclAdapter.position == -1) {
                    return;
                }
                EmptyNengHaoBean.PayTypeListBean model = strArrays.get(wdclAdapter.position);
                PayFormat = model.getPayTypeFormat();
                zhiFuPopupWindow.dismiss();

                switch (PayFormat) {
                    case "油电费用":
                        NengHaoAddActivity.goToPage(getActivity(), "是新增", "加油", "", newsSummary.getOrderId(), newsSummary.getPlateNumber());
                        break;
                    case "维保费用":
                        MaintenanceAddActivity.goToPage(getActivity(), newsSummary.getPlateNumber());
                        break;
                    case "附加费用":
                        OrderDetailCostActivity.goToPage(getActivity(), newsSummary.getOrderId(), newsSummary.getCarId());
                        break;
                    case "通行费用":
                        TravelRecordAddActivity.goToPage(getActivity(), 10, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;
                    case "路桥费用":
                        RoadBridgeAddActivity.goToPage(getActivity(), 20, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;
                    case "停车费用":
                        ParkingRecordAddActivity.goToPage(getActivity(), 30, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;
                    case "洗车费用":
                        CarWashRecordAddActivity.goToPage(getActivity(), 40, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;
                    case "食宿费用":
                        AccommodationOtherAddActivity.goToPage(getActivity(), "食宿记录", 50, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;
                    case "其他费用":
                        AccommodationOtherAddActivity.goToPage(getActivity(), "其他", 999, newsSummary.getPlateNumber(), newsSummary.getOrderId());
                        break;

                }
            }
        });


        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhiFuPopupWindow.dismiss();
            }
        });
        // The popup is outside-touchable, resizes for the soft keyboard and is anchored to the
        // bottom of the activity's decor view.
        zhiFuPopupWindow.setOutsideTouchable(true);
        zhiFuPopupWindow.setFocusable(true);
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        zhiFuPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Latest location fix from the listener made in onResume, 0.0 until one arrives; read when
     * sending the cancel, return-car and boarding requests.
     */
    double lat = 0.00;
    double lng = 0.00;

    /**
     * 评论
     *
     * @param evaluateListJson 评价列表的json
     */
    public void setMapBottom(final String evaluateListJson) {
        // The panel is built only on the first evaluation; later calls reuse it and show it again
        // over fra_top.
        if (null == myPhotoBottomControlPanel) {
            myPhotoBottomControlPanel = EvaluateOrderBottomControlPanel
                    .newInstance(getActivity(), evaluateListJson, true
                            , new EvaluateOrderBottomControlPanel.ControlPanelListener() {
                                @Override
                                public void onEvaluateSubmit(int starLevel, int percentage, String comment, String contents, String levelDesc) {
                                    // The panel is closed before the add request is sent;
                                    // returnCarFlowOrderEvaluateAdd handles the result and
                                    // refreshes the list.
                                    myPhotoBottomControlPanel.dissmiss();

                                    startProgressDialog();
                                    mPresenter.getCarFlowOrderEvaluateAddPresenter(orderId
                                            , starLevel, percentage, comment, contents, levelDesc);
                                }
                            });
        }

        myPhotoBottomControlPanel.show(fra_top);
    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {
        stopProgressDialog();

        ToastUtil.showToast("评价成功.");
        onRefresh();

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> data) {
        // Serializes the evaluation list to JSON for the panel shown by setMapBottom.
        setMapBottom(new Gson().toJson(data));
    }

    @Override
    public void returnConfirmReturnCarView(String data) {
        // Callback for the return-car confirmation sent from case 66; it closes the progress
        // dialog, shows a toast and reloads page 1.
        stopProgressDialog();

        ToastUtil.showToast("收车成功.");
        onRefresh();
    }
}
