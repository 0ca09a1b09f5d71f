/*
 * Shows the user's in-progress orders in a pull-to-refresh, paged list and lets the user start a
 * new order after a permission check. initView builds the adapter, sets the list listeners and
 * registers for EventBus events. Becoming visible, pulling to refresh and scrolling to the end
 * each ask the presenter for page mStartPage. The answer arrives in returnOrder_NoFinishTip, or in
 * showErrorTip on failure. The adapter page bean's refresh flag, set before a request, tells those
 * callbacks whether to replace the rows or append to them. Most other contract callbacks here are
 * empty.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.NewProcressMyOrderListAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.utils.SizeLabel;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.CustomFloatingButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProcessFragment extends BaseFragment<NewProcress_OrderPresenter, NewProcress_OrderModel> implements NewProcress_OrderConstract.View, OnRefreshListener, OnLoadMoreListener {
    public static boolean isRef;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.fra_title)
    FrameLayout fra_title;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;

    /**
     * The adapter is created in initView over the datas list; the refresh flag kept in its page
     * bean is shared between the request methods and the result callbacks.
     */
    private NewProcressMyOrderListAdapter OutCarApiListChildAdapter;
    private List<NewProcressMyOrderBean> datas = new ArrayList<>();
    @Bind(R.id.lin_nodata)
    LinearLayout lin_nodata;
    @Bind(R.id.fra_data)
    LinearLayout fra_data;
    @Bind(R.id.custom_floating_button)
    CustomFloatingButton draggable_view;
    /**
     * Page number starting at 1: onRefresh and onHiddenChanged reset it to 1, and onLoadMore
     * increments it before each request.
     */
    private int mStartPage = 1;
    @Bind(R.id.img_xx)
    ImageView img_xx;
    @Bind(R.id.img_scan_login)
    ImageView img_scan_login;
    @Bind(R.id.rel_ycfw)
    RelativeLayout rel_ycfw;
    @Bind(R.id.rel_wl)
    RelativeLayout rel_wl;
    @Bind(R.id.title)
    TextView title;

    /**
     * Tracks whether the fragment is on screen; onHiddenChanged and setShow both write it.
     */
    public boolean nowIsShow = false;

    public static NewProcessFragment getInstance() {
        return new NewProcessFragment();
    }

    private float lastX = 0;
    private float lastY = 0;
    private float beginX = 0;
    private float beginY = 0;
    private int screenWidth;
    private int screenHeight;


    @Override
    public void initPresenter() {
        // The presenter must be given this view and the model before any of the request methods
        // below are called.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Registration here is paired with unregister in onDestroy; because the subscriber is
        // sticky, the last posted HaveNewNoticeBean is delivered right away, which sets the badge.
        EventBus.getDefault().register(this);
        img_xx.setImageResource(R.mipmap.message_gray);
        img_scan_login.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the title bar from being drawn under
        // the status bar.
        fra_title.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // datas is cleared before the adapter takes it, so a second initView starts with an empty
        // list.
        datas.clear();
        OutCarApiListChildAdapter = new NewProcressMyOrderListAdapter(getContext(), datas, null);
        OutCarApiListChildAdapter.openLoadAnimation(new ScaleInAnimation());
        OutCarApiListChildAdapter.str = "我的";
        irc.setAdapter(OutCarApiListChildAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

    }

    @OnClick(R.id.custom_floating_button)
    public void isPermission(View v) {
        // The answer comes back through returnIsPermissionView, which either opens order creation
        // or shows a toast.
        mPresenter.PostIsPermissionPresenter(40);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("主页fragment的情况", hidden + "===WorkBeanchFragment_onHiddenChanged");
        nowIsShow = !hidden;
        // Each time the fragment is shown, the rows are cleared and page 1 is requested again. The
        // refresh flag is not changed here, so the reply replaces or appends according to the flag
        // the previous request left.
        if (!hidden) {
            if (OutCarApiListChildAdapter != null) {
                (OutCarApiListChildAdapter).getAll().clear();
            }
            mStartPage = 1;
            // The progress dialog opened here is closed by returnOrder_NoFinishTip or
            // showErrorTip.
            startProgressDialog();
            mPresenter.Order_NoFinishTipPresenter(10, true, mStartPage);
        }
    }

    @Override
    public void onLoadMore(View view) {
        // The page is advanced before the request. The false flag makes the result callbacks
        // append the rows, and on failure they mark the footer as the end.
        mStartPage++;
        OutCarApiListChildAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.Order_NoFinishTipPresenter(10, true, mStartPage);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HaveNewNoticeBean event) {
        // Shows the new-notice badge on the message icon only while the event says there is
        // something new.
        if (event.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the request so the reply replaces the rows instead of
        // appending to them; the rows are also cleared at once, so stale rows are not shown while
        // the request runs.
        OutCarApiListChildAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        OutCarApiListChildAdapter.clear();
        mPresenter.Order_NoFinishTipPresenter(10, true, mStartPage);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.new_ycfw_fragment;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // On a refresh with no rows, the error state is shown with the message; if rows are
        // already present they stay and only the spinner stops. A failed load-more instead sets
        // the footer to THE_END, so for example a failed page 3 ends paging with pages 1 and 2
        // still shown.
        if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {
            if (OutCarApiListChildAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void returnAddCarBindView(String msg) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {
        stopProgressDialog();
        // The check runs only on the permission flag. When permission is refused, the server
        // message is shown in a toast and no screen opens.
        if (bean.isIsHavePermission()) {
            NewProcessListActivity.goToPage(getActivity(), "新建订单", "", 20);
        } else if (!bean.isIsHavePermission()) {
            ToastUtil.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void returnAddPlanDispatchView(String msg) {

    }

    @Override
    public void returnChangeCarView(String msg) {

    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean outCarOrderDetailsTravelBean) {
    }

    @Override
    public void drawTravel(TravelListBean bean, int type, int index, int allListSize) {

    }

    @Override
    public void ReturnApplyChangeCarView(String msg) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean companyDetailsBean) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> beans) {

    }

    @Override
    public void returnErrorView(String msg, String flag) {
        // This closes any progress dialog and shows the message; the flag argument is not used.
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {

    }

    @Override
    public void returnMyOrderCancel(String msg, String flag) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String msg) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean data) {

    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean data) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean data) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> data) {

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> beans) {

    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {

    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data, String type) {

    }

    @Override
    public void returnConfirmReturnCarView(String msg) {

    }

    @Override
    public void returnPlanDispatchRemoveView(String msg) {

    }

    @Override
    public void returnPostPhoneLocationView(String msg) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String msg) {

    }

    @Override
    public void returnCarListView(CarListBean carListBean) {

    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> nodeLogsBeans) {

    }

    @Override
    public void returnSetReadedView(String msg) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> data, String flag) {

    }

    @Override
    public void returnNormalProcess_CheckOrderView(String msg, String flag) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean data) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng start, LatLng end, List<NewProcressMapDetailsBean.MarkListBean> wayPoints) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String msg) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean data) {
        stopProgressDialog();
        // The host activity must be BusinessMainActivity2, otherwise this cast throws. If the
        // company's industry type is 20, the logistics section and title are shown, and the method
        // returns before touching the list, footer or refresh spinner.
        if (((BusinessMainActivity2) getActivity()).getMcompanyDetailsBean() != null && ((BusinessMainActivity2) getActivity()).getMcompanyDetailsBean().getIndustryType() == 20) {
            title.setText("物流服务");
            rel_wl.setVisibility(View.VISIBLE);
            rel_ycfw.setVisibility(View.GONE);
            return;
        }
        if (data != null && data.getOrderCount() > 0) {
            // With a positive order count the title becomes HTML, the count inside the font part.
            // For example a count of 3 gives the service label followed by "(3笔进行中)". The unknown
            // size tag is passed to the SizeLabel handler, given 12, for that part.
            String str = "<html><body style='font-size:18px;color:#232425' font-family='PingFang-SC-Medium'>用车服务" +
                    "<font size='13px' color= '#08C7A7'  family='PingFang-SC-Medium'><size>(" + data.getOrderCount() + "笔进行中)</size></font>" +
                    "</body></html>";
            CharSequence charSequence = Html.fromHtml(str, null, new SizeLabel(12, ((BusinessMainActivity2) getActivity()).mContext));
            title.setText(charSequence);
        } else {
            title.setText("用车服务");
        }
        rel_wl.setVisibility(View.GONE);
        rel_ycfw.setVisibility(View.VISIBLE);
        // If data is null, newlist is null. Otherwise getMyOrderListBean is read without a null
        // check.
        List<NewProcressMyOrderBean> newlist = data != null ? data.getMyOrderListBean().getData() : null;

        // The list area stays visible when the new page has rows or the adapter already holds
        // rows. For example, an empty load-more after 20 rows keeps the list and only sets the
        // footer to THE_END. An empty refresh with no rows switches to the no-data view and hides
        // the floating button.
        if ((newlist != null && newlist.size() > 0) || OutCarApiListChildAdapter.getAll().size() > 0) {
            lin_nodata.setVisibility(View.GONE);
            fra_data.setVisibility(View.VISIBLE);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {//刷新
                irc.setRefreshing(false);
                // A null page on refresh replaces the rows with an empty list.
                OutCarApiListChildAdapter.replaceAll(newlist != null ? newlist : new ArrayList<NewProcressMyOrderBean>());
            } else {//加载更多
                if (newlist != null && newlist.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    OutCarApiListChildAdapter.addAll(newlist);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
            draggable_view.setVisibility(View.VISIBLE);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.VISIBLE);
            fra_data.setVisibility(View.GONE);
            draggable_view.setVisibility(View.GONE);
        }
    }

    /**
     * This only records visibility; unlike onHiddenChanged it does not reload the list.
     */
    public void setShow(boolean nowIsShow) {
        Log.e("主页fragment的情况", nowIsShow + "===WorkBeanchFragment_setShow");
        this.nowIsShow = nowIsShow;
    }

    @OnClick({R.id.img_xx, R.id.title, R.id.tv_createorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The message icon click is passed to the host activity, which decides what it opens.
            case R.id.img_xx:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(R.id.img_xx);
                break;
            case R.id.title:
                // The order list opens only when the title contains the substring from the count
                // text built in returnOrder_NoFinishTip. With a zero count or the logistics title,
                // the click does nothing.
                if (title.getText().toString().trim().contains("行中")) {
                    NewProcressMyOrderListActivity.goToPage(getActivity(), "我的订单", "我的", 1000, 1);
                }
                break;
            case R.id.tv_createorder:
                // Unlike the floating button, this path opens a progress dialog first;
                // returnIsPermissionView or returnErrorView closes it.
                startProgressDialog();
                mPresenter.PostIsPermissionPresenter(40);
                break;
        }
    }
}
