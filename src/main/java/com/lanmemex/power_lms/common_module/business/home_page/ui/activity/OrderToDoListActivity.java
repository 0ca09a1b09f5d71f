/*
 * Shows a paged list of orders waiting for approval or dispatch, titled and filtered by the intent
 * extras that goToPage writes. Pull-to-refresh, load-more and EventBus messages all request pages
 * through WorkFlow_MyOrder_PageListPresenter with mStartPage, and
 * returnWorkFlow_MyOrder_PageListView either replaces or appends rows according to the adapter
 * page bean's refresh flag. A row button stores its row in mnewsSummary and then opens the
 * dispatch screen or a dialog; the dialog's answer comes back through ondialogwc, which sends the
 * matching presenter request. The presenter's replies close the progress dialog and usually
 * refresh the list. A location listener, restarted on every resume, keeps lat and lng for the
 * boarding and return-car confirmations.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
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
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//订单待审批/待调度列表页
public class OrderToDoListActivity extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements NewProcress_OrderConstract.View, OnRefreshListener, OnLoadMoreListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.irc1)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * ID is not reassigned anywhere in this class, so every page request sends its initial value.
     * str holds the "str" extra, which picks the title and is passed to both the adapter and the
     * presenter.
     */
    private String ID = "",str="";
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * TabType and OrderModule come from the extras in loadData, with -1 when absent. OrderStates
     * starts at -1 and changes only through the sub-order refresh event; the "OrderState" extra is
     * never stored into it.
     */
    int OrderModule,OrderStates=-1,TabType;
    /**
     * Both values stay 0.0 until the first successful location fix. They are sent as they stand if
     * a confirmation is made before that fix.
     */
    double lat=0.0,lng=0.0;
    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    private NewProcressMyOrderListAdapter orderListAdapter;
    LocationUtils locationUtils;
    private List<NewProcressMyOrderBean> datas = new ArrayList<>();
    /**
     * One-based page index. onRefresh and loadData reset it to 1, and each onLoadMore adds one
     * before it requests the page.
     */
    private int mStartPage = 1;
    /**
     * The row whose button was tapped last. The dialog callbacks in ondialogwc read it later, so
     * it has to be set before any dialog is shown.
     */
    NewProcressMyOrderBean mnewsSummary;
    //跳转页面传参
    public static void goToPage(Activity activity, String title, int module_type,
                                int orderTab, int OrderStates) {
        // loadData reads these same four keys back. The title goes under "str" and must not be
        // null, because loadData calls equals on it.
        Intent intent = new Intent(activity, OrderToDoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TabType", orderTab);
        bundle.putString("str", title);
        bundle.putInt("OrderModule", module_type);
        bundle.putInt("OrderState", OrderStates);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter, so that the requests made below can
        // answer through the return* callbacks in this class.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_todolist;
    }

    @Override
    public void initView() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        datas.clear();
        // The adapter reports which row and which side was tapped. An itemtype of "left" reads the
        // left button, and any other value reads the right one.
        orderListAdapter = new NewProcressMyOrderListAdapter(mContext, datas, new NewProcressMyOrderListAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NewProcressMyOrderBean bean, String itemtype) {
                mnewsSummary=bean;
                int btnType = 0;
                boolean isfeek = false;
                if(itemtype.equals("left")){
                    btnType = bean.getButtonLeft().getButtonType();
                    isfeek = bean.getButtonLeft().isFeedBack();
                }else {
                    btnType = bean.getButtonRight().getButtonType();
                    isfeek = bean.getButtonRight().isFeedBack();
                }
                // The button type picks the action. Types 11, 12, 22 and 165 open a confirm
                // dialog, 21 and 29 open the dispatch screen, and 66 opens the return-car dialog.
                // Type 23 and every unknown type only show a toast.
                switch (btnType) {
                    case 11://审批订单
                        // ondialogwc later compares its data argument with this same message
                        // resource to pick the action, so the dialog text and that check must use
                        // the same string.
                        AlertDialogUtils.showAlertDialog(OrderToDoListActivity.this, getResources().getString(R.string.dialog_ts5_2), 2, OrderToDoListActivity.this);//订单审批
                        break;
                    case 12://驳回订单
                        // The static flag on AlertDialogUtils is set just before the dialog opens,
                        // so that dialog sees the tapped button's feedback setting.
                        AlertDialogUtils.isFeedBack=isfeek;
                        AlertDialogUtils.showAlertDialog(OrderToDoListActivity.this, getResources().getString(R.string.dialog_ts5_3_1), 4, OrderToDoListActivity.this);
                        break;
                    case 22://调度驳回
                        AlertDialogUtils.showAlertDialog(OrderToDoListActivity.this, getResources().getString(R.string.dialog_ts5_4), 4, OrderToDoListActivity.this);
                        break;
                    case 21://调度派车
                        // Copies the row into a details bean; for example, Bottom_Info2 becomes
                        // the plate number and Bottom_Info3 the driver name. The bean is
                        // serialised to JSON with Gson and handed to the dispatch screen together
                        // with OrderModule.
                        NewProcressMapDetailsBean bean1 = new NewProcressMapDetailsBean();
                        NewProcressMapDetailsBean.DispatchModel model = new NewProcressMapDetailsBean.DispatchModel();
                        model.setSelfRuleType(mnewsSummary.getSelfRuleType());
                        bean1.setPlateNumber(mnewsSummary.getBottom_Info2());
                        bean1.setUseUserName(mnewsSummary.getUseStaffName());
                        bean1.setDriverName(mnewsSummary.getBottom_Info3());
                        bean1.setCarTypeFormat(mnewsSummary.getBottom_Info1());
                        bean1.setDriverStaffId(mnewsSummary.getDriverStaffId());
                        bean1.setCarId(mnewsSummary.getCarId());
                        bean1.setOrderId(mnewsSummary.getOrderId());
                        bean1.setCarTypeName(mnewsSummary.getCarTypeName());
                        bean1.setNodeId(mnewsSummary.getNodeId());
                        bean1.setCanChangeDriver(mnewsSummary.isCanChangeDriver());
                        bean1.setOrderType(mnewsSummary.getOrderType());
                        bean1.setOrderStateFormat(mnewsSummary.getOrderStateFormat());
                        bean1.setUseCarCount(mnewsSummary.getUseCarCount());
                        bean1.setTransferType(mnewsSummary.getTransferType());
                        bean1.setOrderPlanType(mnewsSummary.getOrderPlanType());
                        bean1.setDispatchModel(model);
                        NewProcressDispatchCarActivity.goToPage(OrderToDoListActivity.this, new Gson().toJson(bean1), OrderModule);
                        break;
                    case 29://派车改派
                        NewProcressMapDetailsBean bean2 = new NewProcressMapDetailsBean();
                        NewProcressMapDetailsBean.DispatchModel model2 = new NewProcressMapDetailsBean.DispatchModel();

                        // The change-car data is always taken from the right-hand button,
                        // whichever side was tapped.
                        Ex_Workflow_ChangeCarRes changeModel = mnewsSummary.getButtonRight().getChangeCar();
                        model2.setSelfRuleType(mnewsSummary.getSelfRuleType());
                        // Combines both plates into one text. With old plate A and new plate B the
                        // text is "原车牌：A,新车牌：B".
                        bean2.setPlateNumber("原车牌：" + changeModel.getOldPlateNumber() + ","
                                + "新车牌：" + changeModel.getNewPlateNumber());
                        bean2.setUseUserName(mnewsSummary.getUseStaffName());
                        bean2.setDriverName(mnewsSummary.getBottom_Info3());
                        bean2.setCarTypeFormat(mnewsSummary.getBottom_Info1());
                        bean2.setDriverStaffId(mnewsSummary.getDriverStaffId());
                        bean2.setCarId(mnewsSummary.getCarId());
                        bean2.setOrderId(mnewsSummary.getOrderId());
                        bean2.setCarTypeName(mnewsSummary.getCarTypeName());
                        bean2.setNodeId(mnewsSummary.getNodeId());
                        bean2.setCanChangeDriver(changeModel.isCanChangeDriver());
                        bean2.setChangeReason(changeModel.getChangeReason());
                        bean2.setId(changeModel.getID());
                        bean2.setType("立即改派");
                        // This second setCanChangeDriver call replaces the value set from
                        // changeModel, so the row's own flag is the one that goes to the dispatch
                        // screen.
                        bean2.setCanChangeDriver(mnewsSummary.isCanChangeDriver());
                        bean2.setNewCarId(changeModel.getNewCarId());
                        bean2.setDispatchModel(model2);
                        NewProcressDispatchCarActivity.goToPage(OrderToDoListActivity.this, new Gson().toJson(bean2), OrderModule);
                        break;

                    case 165://确认乘车
                        AlertDialogUtils.showAlertDialog(OrderToDoListActivity.this, getResources().getString(R.string.dialog_ts5_6), 2, OrderToDoListActivity.this);//提示
                        break;
                    case 23:
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                    case 66://确认收车
                        // The id is copied into a local so the anonymous listener keeps this row's
                        // id even if mnewsSummary changes before the dialog is answered.
                        String orderid = mnewsSummary.getOrderId();
                        AlertDialogUtils.showAlertDialog(OrderToDoListActivity.this, "收车意见",
                                41, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String data, String data2, String data3) {
                                        int type;
                                        // Only the exact confirm label gives type 10; any other
                                        // choice is sent as 20.
                                        if (data2.equals("确认收车")) {
                                            type = 10;
                                        } else {
                                            type = 20;
                                        }
                                        startProgressDialog();
                                        // This call passes lng before lat, while the boarding
                                        // confirmation in ondialogwc passes lat first.
                                        mPresenter.PostConfirmReturnCarPresenter(orderid, type, data3,lng,lat);
                                    }
                                });
                        break;
                    default:
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                }
            }
        });
        // At this point str still holds its initial value; loadData replaces it with the intent
        // extra straight after.
        orderListAdapter.str = str;
        orderListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(orderListAdapter);
        // Pull-down calls onRefresh, and reaching the list end calls onLoadMore.
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Must run after the adapter exists, because loadData writes to
        // orderListAdapter.str.
        loadData();
        // The guard stops a second registration. Because both subscribers are sticky, registering
        // also delivers any pending sticky event at once, which can start an immediate refresh.
        if (!EventBus.getDefault().isRegistered(this)) {  //eventbus 订阅
            EventBus.getDefault().register(this);

        }
        // The icon is shown, but onViewClicked only handles the back button, so taps on it do
        // nothing.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_order_select);
    }


    protected void loadData() {

        // The extras are read again on every call, and -1 stands in for a missing int.
        TabType = getIntent().getIntExtra("TabType", -1);
        //OrderState 只读取，不使用
        getIntent().getIntExtra("OrderState", -1);
        OrderModule = getIntent().getIntExtra("OrderModule", -1);
        str = getIntent().getStringExtra("str");
        orderListAdapter.str = str;
        mStartPage=1;
        // The page request is asynchronous, so the title below is set before any rows arrive.
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, mStartPage,str,OrderModule,OrderStates,true);

        // Titles other than these two keep the layout's default title text.
        if (str.equals("审批")){
            title_bar_title.setText(getResources().getString(R.string.work_item));
        }else if (str.equals("调度")){
            title_bar_title.setText(getResources().getString(R.string.me_txt8));
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, not only the ones
        // this screen consumed.
        EventBus.getDefault().unregister(this);     // 解除注册
        EventBus.getDefault().removeAllStickyEvents();
        // Stops the locator started in onResume so it does not keep reporting after the screen is
        // gone.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }

    }

    @Override
    public void onLoadMore(View view) {
        mStartPage++;
        // With the refresh flag false, the result callback appends the page instead of replacing
        // the list.
        orderListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, mStartPage,str,OrderModule,OrderStates,true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean message) {
        // The event message must be a decimal integer; Integer.valueOf throws
        // NumberFormatException for any other text.
        if (message.getType().equals("我的订单子订单刷新")) {
            OrderStates = Integer.valueOf(message.getMessage());
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The flag is set before the adapter is cleared. The reply then replaces the rows, and an
        // empty reply shows the empty state because the adapter now holds nothing.
        orderListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        orderListAdapter.clear();
        mPresenter.WorkFlow_MyOrder_PageListPresenter(TabType, ID, mStartPage,str,OrderModule,OrderStates,true);
    }

    @Override
    public void onResume() {
        super.onResume();

        //绑定地图位置
        if (locationUtils != null) {
            // Stopping the previous locator first means only one location listener runs; every
            // resume builds a fresh one.
            locationUtils.stopLocation();
        }
        locationUtils = new LocationUtils(this, new LocationUtils.LocationListener() {

            @Override
            public void detecting() {

            }

            @Override
            public void failed() {

            }

            @Override
            public void succeed(BDLocation location) {
                // A null or failed fix leaves the last known lat and lng unchanged.
                if (location == null)
                    return;
                lat = location.getLatitude();
                lng = location.getLongitude();
            }

        });
        locationUtils.startLocation();
    }
    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }
    //弹出框任意点击
    @Override
    public void ondialogwc(String data, String message, String feekback) {
        // data is the message of the dialog being answered. The info dialog shown after a
        // same-person approval is deliberately ignored here.
        if (data.equals(getResources().getString(R.string.dialog_ts5_12))) {
            //该弹框无需处理
        }else if (data.equals(getString(R.string.dialog_ts5_6))){
            // Each action branch needs a stored row with a non-empty order id; without one it only
            // shows a toast.
            if(mnewsSummary==null||mnewsSummary.getOrderId().equals("")){
                ToastUtil.showToast("订单id为空。");
            }else {
                startProgressDialog();
                mPresenter.getConfirm_UseUserPresenter(mnewsSummary.getOrderId(),lat, lng,"乘客上车确认");
            }
        }else if (data.equals(getString(R.string.dialog_ts5_2))){
            if(mnewsSummary==null||mnewsSummary.getOrderId().equals("")){
                ToastUtil.showToast("订单id为空。");
            }else {
                JsonObject json = new JsonObject();
                // Approval sends {"CheckState":"10","Feedback":""}, and both reject branches below
                // send CheckState "20" with the user's feedback text.
                json.addProperty("CheckState", 10 + "");
                json.addProperty("Feedback", "");
                startProgressDialog();
                mPresenter.NormalProcess_CheckOrderPresenter("订单审批", mnewsSummary.getOrderId(), mnewsSummary.getNodeId(), json, null, null);
            }

        }else if(data.equals(getResources().getString(R.string.dialog_ts5_3_1))){
            if(mnewsSummary==null||mnewsSummary.getOrderId().equals("")){
                ToastUtil.showToast("订单id为空。");
            }else {
                JsonObject json = new JsonObject();
                json.addProperty("CheckState", 20 + "");
                json.addProperty("Feedback", feekback);
                startProgressDialog();
                mPresenter.NormalProcess_CheckOrderPresenter("订单驳回", mnewsSummary.getOrderId(), mnewsSummary.getNodeId(), json, null, null);
            }
        }else if (data.equals(getResources().getString(R.string.dialog_ts5_4))){
            if(mnewsSummary==null||mnewsSummary.getOrderId().equals("")){
                ToastUtil.showToast("订单id为空。");
            }else {
                JsonObject json = new JsonObject();
                json.addProperty("CheckState", 20 + "");
                json.addProperty("Feedback", feekback);
                json.addProperty("DriverId","");
                json.addProperty("CarId","");
                startProgressDialog();
                // The dispatch rejection passes its JSON, with empty DriverId and CarId, in the
                // fifth argument slot instead of the fourth.
                mPresenter.NormalProcess_CheckOrderPresenter("调度驳回", mnewsSummary.getOrderId(), mnewsSummary.getNodeId(), null,json, null);
            }
        }
    }



    //收车确认
    @Override
    public void returnConfirmReturnCarView(String result) {
        // After a successful return-car request the list reloads from page 1.
        stopProgressDialog();
        ToastUtil.showToast("收车成功.");
        onRefresh();
    }



    //订单取消
    @Override
    public void returnMyOrderCancel(String msg, String operation){
        stopProgressDialog();
        // The toast appears only when msg is null. The list refreshes for every tag,
        // including ones not listed.
        switch (operation){

            case "乘客上车确认":
                if(msg == null){
                    ToastUtil.showToast("操作成功");
                }
                break;
            case "司机取消订单":
                if(msg == null){
                    ToastUtil.showToast("操作成功");
                }
                break;
            case "调度驳回":
                if(msg == null){
                    ToastUtil.showToast("操作成功");
                }
                break;
            case "制单人取消订单":
                if(msg == null){
                    ToastUtil.showToast("操作成功");
                }
                break;
        }
        onRefresh();
    }

    @Override
    public void returnNormalProcess_CheckOrderView(String msg, String type) {
        stopProgressDialog();
        // type echoes the tag given as the first argument to NormalProcess_CheckOrderPresenter.
        switch (type){
            case "订单审批":
                // When the reply says the approver and the dispatcher are the same person, an info
                // dialog is shown instead of a toast, and this branch does not refresh the list.
                if("审批调度是同一人".equals(msg)){
                    AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_12), 21, this);
                }else{
                    ToastUtil.showToast("订单审批成功");
                    onRefresh();
                }
                break;
            case "订单驳回":
                ToastUtil.showToast("订单驳回成功");
                onRefresh();
                break;
            case "调度驳回":
                // This activity subscribes to the same string, so this post already triggers
                // onRefresh here, before the explicit call two lines below.
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                onRefresh();
                break;
        }
    }


    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> news, String type) {
        // Three cases follow. Rows in the reply or rows already listed move into the list branch.
        // A refresh with zero rows and an empty adapter shows the empty tip. A load-more with zero
        // rows while rows are listed sets the footer to THE_END.
        if ((news != null && news.size() > 0) || orderListAdapter.getAll().size() > 0) { //判断集合长度
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            // loadData does not set this flag, so how the first page is merged depends on the page
            // bean's state at that time.
            if (orderListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                orderListAdapter.replaceAll(news);
            } else {
                if (news != null && news.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    orderListAdapter.addAll(news);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // A failed refresh shows the error tip only when the list is empty, so rows already shown
        // stay visible. A failed load-more just ends the footer.
        if (orderListAdapter.getPageBean().isRefresh()) {
            if (orderListAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * These remaining callbacks belong to the shared order contract, and this screen takes no
     * action on any of them.
     */
    @Override
    public void ReturnApplyChangeCarView(String data) {

    }

    @Override
    public void returnAddCarBindView(String data) {

    }

    @Override
    public void returnChangeCarView(String data) {
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean result) {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> result) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng startpoint, LatLng endpoint, List<NewProcressMapDetailsBean.MarkListBean> markListBeans) {

    }

    //添加路程项目
    @Override
    public void returnOrderRouteProjectAdd(String result){
    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean result) {

    }

    @Override
    public void returnErrorView(String message, String type) {

    }

    //调度前准备
    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> result){
    }

    @Override
    public void returnCarListView(CarListBean result){
    }

    //计划调度添加
    @Override
    public void returnAddPlanDispatchView(String result){

    }
    //计划调度删除
    @Override
    public void returnPlanDispatchRemoveView(String result){

    }

    @Override
    public void returnPostPhoneLocationView(String result) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String result) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean result) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean result) {

    }


    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean bean, String type){

    }

    @Override
    public void drawTravel(TravelListBean travelListBean, int type, int index, int allListSize) {

    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean result){

    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String data) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> news) {
    }

    //发车
    @Override
    public void returnSubmitFastNodeView(SubmitStartBean result) {

    }

    @Override
    public void returnSetReadedView(String result) {

    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> result) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean result) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean result){

    }

    /**
     * Progress on this screen is shown through startProgressDialog and stopProgressDialog, so
     * these loading hooks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    //刷新订单列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // The string comes from detail screens or from this class's own post after a dispatch
        // rejection. Because the subscriber is sticky, a post made before registration is still
        // delivered once this activity registers.
        if (message.equals("新流程订单详情操作后刷新列表")) {
            onRefresh();
        }
    }
}
