/*
 * Shows a paged, pull-to-refresh list of driver order tasks and turns taps on each row's buttons
 * into presenter calls: accept, reject, return the car, or link the order to the home tab.
 * loadData2 reads the type and escapeOrderState arguments, builds the adapter over datas and
 * requests page 1. onRefresh and onLoadMore request further pages, and
 * returnWorkflow_Order_TaskPageListView merges each reply into the adapter according to the
 * refresh flag on the adapter's page bean. Each successful action callback stops the progress
 * dialog, shows a toast and reloads from page 1, and most also post a count-refresh string on
 * EventBus. Latitude and longitude come from a location helper started in onResume and are sent
 * with the accept, reject and return-car requests.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.location.BDLocation;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckCarActivity;
import com.lanmemex.power_lms.new_module.new_driver.adapter.Driverjiedan_ProcressOrderListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsAppLocation;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the whole NewDriverMainContract.View. Only the list, loading, error, accept, cancel,
 * return-car and relation callbacks have bodies; the rest are empty.
 */
public class DriverJieDan_ProgressOrderFragment extends BaseFragment<NewDriverMainPresenter, NewDriverMainModel>
        implements NewDriverMainContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Given to the adapter's str field after construction; stays empty until the arguments supply
     * a value.
     */
    private String type = "";
    private Driverjiedan_ProcressOrderListAdapter OutCarApiListChildAdapter;
    /**
     * Page number of the last list request, starting at 1. It is reset to 1 by loadData2 and
     * onRefresh and incremented before each load-more request.
     */
    private int mStartPage = 1;
    /**
     * Read from the escapeOrderState argument, passed to the adapter, and sent as the first
     * argument of every page-list request.
     */
    int TaskType;
    /**
     * Backing list handed to each new adapter; it is cleared before the adapter is rebuilt in
     * loadData2.
     */
    private List<NewProcressMyOrderBean> datas = new ArrayList<>();
    /**
     * Replaced on every onResume and stopped in onDestroyView.
     */
    LocationUtils locationUtils;
    /**
     * Last latitude reported by the location callback; like lng, it stays 0.0 until the first
     * successful fix, and those zeros are what requests send until then.
     */
    double lat;
    double lng;

    /**
     * Stores both values in the argument bundle under the keys loadData2 reads back, "type" and
     * "escapeOrderState".
     */
    public static DriverJieDan_ProgressOrderFragment newInstance(String str_type, int escapeOrderState) {
        DriverJieDan_ProgressOrderFragment fragment;
        fragment = new DriverJieDan_ProgressOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", str_type);
        bundle.putInt("escapeOrderState", escapeOrderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter, so results come back through the
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The check prevents a second register if initView runs again; EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more both call back into this fragment's onRefresh and
        // onLoadMore.
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // Delegates so that setUserVisibleHint can run the same full rebuild.
        loadData2();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yc_list;
    }

    /**
     * Rebuilds the list from scratch: it reads the arguments, installs a new layout manager and a
     * new adapter, then requests page 1. It runs from loadData and again each time
     * setUserVisibleHint finds the page visible, so the list reloads whenever the user comes back
     * to it.
     */
    protected void loadData2() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            TaskType = getArguments().getInt("escapeOrderState");
        }
        ircl.setLayoutManager(new LinearLayoutManager(getActivity()));
        datas.clear();
        // The listener receives the tapped order and the side, "left" or "right", whose button was
        // pressed.
        OutCarApiListChildAdapter = new Driverjiedan_ProcressOrderListAdapter(getActivity(), datas, TaskType, new Driverjiedan_ProcressOrderListAdapter.DriverJieDanListenter() {
            @Override
            public void jiedan(final NewProcressMyOrderBean bean,String side) {
                final String orderId ;
                // "left" switches on the left button's type; any other side uses the right button.
                // Button types other than 31, 61, 71 and 32 do nothing.
                switch (side.equals("left")?bean.getButtonLeft().getButtonType():bean.getButtonRight().getButtonType()) {
                    case 31://立即接单
                        AlertDialogUtils.showAlertDialog(getActivity(), "是否立即接单？", 22, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String msg, String code, String messageText) {
                                // After confirmation, selfRuleType 10 sends the accept request
                                // directly and 20 opens car selection; any other value does
                                // nothing.
                                if(bean.getSelfRuleType() == 10){//无需选车，直接接单
                                    if(bean.getDataOrigin() == 20){//车辆无车载定位时，接单前先提示
                                        AlertDialogUtils_IsAppLocation.showAlertDialog(getActivity(), "该车辆无车载定位，驾驶期间禁止关闭APP及手机设备。（关闭后无法记录订单行程路线）", new AlertDialogUtils_IsAppLocation.DialogDataListener() {
                                            @Override
                                            public void ondialogwc(String str) {
                                                // This progress dialog is closed in
                                                // returnWorkflow_Order_Driver_GrabView once the
                                                // accept request succeeds.
                                                startProgressDialog();
                                                mPresenter.getWorkflow_Order_Driver_GrabPresenter(bean.getOrderId(),bean.getCarId(),lat,lng);
                                            }
                                        });
                                    }else {
                                        startProgressDialog();
                                        mPresenter.getWorkflow_Order_Driver_GrabPresenter(bean.getOrderId(),bean.getCarId(),lat,lng);
                                    }

                                }else if(bean.getSelfRuleType() == 20){//跳转车辆选择界面
                                    // Only the order id and the title string identify the request;
                                    // the remaining arguments are passed as empty strings or 0.
                                    NewProcressCheckCarActivity.goToPage(getActivity(),"司机选车",bean.getOrderId(),"","",0,"","");
                                }
                            }
                        });
                        break;
                    case 61://还车
                        // Copied into a final local so the dialog callback can capture it.
                        final String returnCarOrderId = bean.getOrderId();
                        String message = "是否确定还车？";
                        if(bean.getOrderPlanType()==30){//子计划
                            message = "是否去还车并结束子计划？";
                        }
                        // A null or empty order id shows a toast instead of the dialog, and no
                        // request is sent.
                        if (returnCarOrderId != null && !returnCarOrderId.equals("")) {
                            new BtnClickMessageDialog(getActivity(), message, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String str) {
                                    startProgressDialog();
                                    // The argument order here is longitude, then latitude; the
                                    // accept and reject calls pass latitude first.
                                    mPresenter.PostToReturnCarPresenter(returnCarOrderId, lng, lat);
                                }

                                @Override
                                public void selectcancel(String str) {

                                }
                            }).show();
                        } else {
                            ToastUtil.showToast("订单号为空");
                        }
                        break;
                    case 71://关联到首页
                        //提示用户是否关联，确认后调用关联订单接口
                        orderId = bean.getOrderId();
                        // As with returning the car, a null or empty id only shows a toast.
                        if (orderId != null && !orderId.equals("")) {
                            new BtnClickMessageDialog(getActivity(), "是否关联此订单到首页选项卡?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String str) {
                                    startProgressDialog();
                                    mPresenter.getAddRelationTaskOrderPresenter(orderId);
                                }

                                @Override
                                public void selectcancel(String str) {

                                }
                            }).show();
                        } else {
                            ToastUtil.showToast("订单号为空");
                        }

                        break;
                    case 32://拒绝接单
                        AlertDialogUtils.showAlertDialog(getActivity(), "司机拒绝接单说明", 31, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String msg, String code, String messageText) {
                                startProgressDialog();
                                // The reason the driver types in the dialog arrives as messageText
                                // and is sent with the fixed code 10, a constant title and the
                                // current position.
                                mPresenter.getOrderCanclePresenter(10, bean.getOrderId(), messageText, "司机拒绝接单", lat, lng);
                            }
                        });
                        break;
                }
            }
        });
        // Set after construction because the constructor takes only the task type.
        OutCarApiListChildAdapter.str = type;
        OutCarApiListChildAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setAdapter(OutCarApiListChildAdapter);
        // Resetting the counter means the next load-more asks for page 2.
        mStartPage = 1;
        // Unlike onRefresh, this does not set the page bean's refresh flag, so the reply is merged
        // according to whatever flag the new adapter starts with.
        mPresenter.getWorkflow_Order_TaskPageListPresenter(TaskType,"",1,0,"",true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. removeAllStickyEvents clears every sticky event on
        // the default bus, not only those this fragment receives.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the helper created in onResume, so location updates end with the view.
        if(locationUtils != null){
            locationUtils.stopLocation();
        }
    }
    @Override
    public void onLoadMore(View view) {
        // The page number advances before the request: after page 1, the first load-more asks for
        // page 2.
        mStartPage++;
        // Clearing the refresh flag makes the reply append to the list, and makes a failure show
        // the end footer instead of the error tip.
        OutCarApiListChildAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getWorkflow_Order_TaskPageListPresenter(TaskType,"",mStartPage,0,"",true);
    }
    /**
     * Sticky, so a refresh string posted before registration is still delivered once the fragment
     * registers; any other string is ignored.
     */
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event){
        if (event.equals("刷新可接任务列表")){
            onRefresh();
        }
    }
    @Override
    public void onRefresh() {
        // The flag is set before the request so that the reply replaces the rows and any failure
        // is handled as a refresh failure.
        OutCarApiListChildAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        // The adapter is emptied first, so an empty reply leads to the empty state and not to the
        // end footer.
        OutCarApiListChildAdapter.clear();
        mPresenter.getWorkflow_Order_TaskPageListPresenter(TaskType,"",mStartPage,0,"",true);
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // During a refresh, the error state and message appear only when the list holds no rows;
        // rows already shown stay, and the refresh spinner stops. During load-more, only the
        // footer changes to the end state.
        if(OutCarApiListChildAdapter.getPageBean().isRefresh()){
            if(OutCarApiListChildAdapter.getSize()<=0)
            {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            ircl.setRefreshing(false);
        }else{
            ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void stopLoading() {
        // Hides the loading tip once the presenter reports completion.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showLoading(String msg) {
        // The loading indicator appears only for a refresh on an empty list; load-more and
        // refreshes over existing rows show nothing here.
        if(OutCarApiListChildAdapter.getPageBean().isRefresh()){
            if(OutCarApiListChildAdapter.getSize()<=0)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }
    @Override
    public void returnMyOrderCancel(String str, String str2) {
        // Reached after the reject request from button 32 succeeds; it reloads page 1 and tells
        // other subscribers to refresh the count.
        stopProgressDialog();
        ToastUtil.showToast("取消成功。");
        onRefresh();
        EventBus.getDefault().post("刷新可接任务数量");//发送刷新可接任务数量的消息
    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean carLatLngBean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads the whole list each time the page becomes visible, but only while the
            // activity is present and not finishing and the inherited isUIVisible flag is set. Any
            // exception is printed and swallowed.
            if (getUserVisibleHint()
                    && getActivity() != null
                    && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new LocationUtils is created on every resume, after the previous one is stopped. The
        // one held in the field is stopped in onDestroyView.
        if(locationUtils != null){
            locationUtils.stopLocation();
        }
        locationUtils = new LocationUtils(getActivity(), new LocationUtils.LocationListener() {
            @Override
            public void detecting() {

            }

            @Override
            public void failed() {

            }

            @Override
            public void succeed(BDLocation bdLocation) {
                // A null fix is ignored, so the previous coordinates are kept.
                if(bdLocation == null){
                    return;
                }
                lat = bdLocation.getLatitude();
                lng = bdLocation.getLongitude();
            }
        });
        //开始定位
        locationUtils.startLocation();

    }

    @Override
    public void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> dataBatchTaskEntityList, int orderTaskTotalQuantity, String isAppLocationTip) {
        // Rows are shown when the reply has rows or the adapter already holds some. For example,
        // an empty load-more reply on a list of 20 rows reaches the end-footer branch, while an
        // empty reply on an empty adapter shows the empty state.
        if ((dataBatchTaskEntityList != null && dataBatchTaskEntityList.size() > 0)||OutCarApiListChildAdapter.getAll().size()>0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                // A refresh reply replaces every row, so reloading page 1 drops any later pages
                // that were shown.
                OutCarApiListChildAdapter.replaceAll(dataBatchTaskEntityList);
            } else {
                if(dataBatchTaskEntityList != null && dataBatchTaskEntityList.size()>0){
                    // A non-empty page is appended and the footer hidden; an empty page marks the
                    // end of the list.
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    OutCarApiListChildAdapter.addAll(dataBatchTaskEntityList);
                }else{
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            // The empty branch also stops a running refresh spinner.
            ircl.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> orderViewStateBeans) {
        // Called after the link request from button 71 succeeds. It reloads page 1 but, unlike the
        // other action callbacks, posts no count refresh.
        stopProgressDialog();
        ToastUtil.showToast("订单添加成功");
        onRefresh();
    }

    @Override
    public void returnToReturnCarView(String str) {
        stopProgressDialog();
        ToastUtil.showToast("还车成功.");
        // Other subscribers are notified before the list reloads from page 1.
        EventBus.getDefault().post("刷新可接任务数量");//发送刷新可接任务数量的消息
        onRefresh();
    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String str) {
        stopProgressDialog();
        // Reloading after a successful accept refreshes the row and its buttons from the server.
        ToastUtil.showToast("接单成功。");
        onRefresh();
        EventBus.getDefault().post("刷新可接任务数量");//发送刷新可接任务数量的消息
    }



    /**
     * This callback and all that follow have empty bodies, so any result the presenter delivers to
     * them is dropped.
     */
    @Override
    public void returnFast_CurrentNodeView(FastCurrentNodeBean fastCurrentNodeBean, String str) {

    }

    @Override
    public void returnIsCanInCarView(String str) {

    }

    @Override
    public void returnIsCanInCarErrorView(String str) {

    }

    @Override
    public void returnErrorView(String error, String str) {

    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {

    }

    @Override
    public void returnDefaultValueView(FildBean bean, String str) {

    }

    @Override
    public void returnScanCodeView(String error, String str) {

    }

    @Override
    public void returnAddCarBindView(String str) {

    }

    @Override
    public void returnDeleteCarBindView(String str) {

    }

    @Override
    public void returnCloseTaskOrderView(List<AddTaskOrderBean> list) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String str) {

    }

    @Override
    public void returnCarListView(CarListBean carListBean) {

    }

    @Override
    public void returnFailBean(String error, String str) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean companyDetailsBean) {

    }

    @Override
    public void returnOutCarView(int type,OutCarBean outCarBean) {

    }

    @Override
    public void drawTravel(TravelListBean travelListBean, String s) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String content) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String str) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {

    }

    @Override
    public void returnOtherUserIdBean(OtherUserId otherUserId) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {

    }

    @Override
    public void ReturnApplyChangeCarView(String str) {

    }

    @Override
    public void returnSwichTaskOrderView(String str) {

    }

    @Override
    public void returnPost_AddTaskOrderView(List<AddTaskOrderBean> dataBatchTaskEntityList) {

    }

    @Override
    public void returnIsCanFastView(IsCanFastBean isCanFastBean) {

    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean bean) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean bean) {

    }

    /**
     * Task counts are not shown here; this fragment only announces count changes through the
     * EventBus strings posted above.
     */
    @Override
    public void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount taskEntity) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean string,String str) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean bean) {

    }

    @Override
    public void returnDefaultOrderCarTypeView(String type) {

    }
}
