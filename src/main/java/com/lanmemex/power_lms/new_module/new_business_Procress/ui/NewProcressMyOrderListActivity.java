/*
 * Shows one module's orders as swipeable pages, one per order state fetched from the presenter,
 * with an optional row of sub-state buttons under the tabs. goToPage packs a title, a mode string,
 * a module code and a start page into the Intent. initView reads them back, shows a progress
 * dialog and asks the presenter for the state list. In the "我的" mode it also asks for the count of
 * unfinished orders. returnOrderStateListView then builds one fragment per state and ties the tabs
 * to the pager, and checking a sub-state button posts an EventBus event with that child's state
 * code. returnOrder_NoFinishTip fills the right title text, and a matching string event asks for
 * that count again.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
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
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.NewProcressMyOrderListFragment;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for NewProcress_OrderPresenter. Of the contract's callbacks, only
 * returnOrderStateListView and returnOrder_NoFinishTip change this screen; all the other callbacks
 * have empty bodies.
 */
public class NewProcressMyOrderListActivity extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements NewProcress_OrderConstract.View  {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.hor_scroll)
    HorizontalScrollView hor_scroll;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    BaseFragmentAdapter baseFragmentAdapter;
    String title = "";
    /**
     * Mode string from the Intent. When it equals "我的", the screen also requests and shows the
     * unfinished-order count, both at start and on the refresh event.
     */
    String str="";
    /**
     * Module code from the Intent, or -1 if the extra is absent. It is passed to the presenter and
     * to every page fragment.
     */
    int OrderModule;
    /**
     * Index of the tab the user last selected, written only by the tab listener.
     */
    int position;
    /**
     * Page to open first, from the "position" extra. -1 means the pager's default page is kept and
     * no sub-state row is built up front.
     */
    int selposition;
    /**
     * State list from the last returnOrderStateListView call. Tab and page index i map to element
     * i, and that element's children become the sub-state buttons.
     */
    List<OrderStateListBean.DataBean> orderStateListBean;

    /**
     * @param context 上下文
     * @param title   标题名
     */
    public static void goToPage(Activity context, String title, String str, int OrderModule, int position) {
        Intent intent = new Intent(context, NewProcressMyOrderListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("str", str);
        intent.putExtra("OrderModule", OrderModule);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // On Lollipop and later, the layout extends under a transparent status bar with dark
        // status icons. The title bar's background is cleared below so the content shows through
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title_bar_layout.setBackground(null);
        title = getIntent().getStringExtra("title");
        str = getIntent().getStringExtra("str");
        // Missing int extras fall back to -1, which returnOrderStateListView treats as "no start
        // page".
        OrderModule = getIntent().getIntExtra("OrderModule", -1);
        selposition = getIntent().getIntExtra("position", -1);
        // The dialog stays up until returnOrderStateListView stops it when the states arrive.
        startProgressDialog();
        mPresenter.getOrderStateListPresenter(OrderModule);
        if (str.equals("我的"))
        mPresenter.Order_NoFinishTipPresenter(10,false,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordertitle_list;
    }

    /**
     * Delivered on the main thread, and with sticky set, a matching event posted as sticky before
     * this screen subscribed is still received. Only that exact string in the "我的" mode requests
     * the count again, and the result reaches the title bar through returnOrder_NoFinishTip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("新流程订单详情操作后刷新列表")) {
            if (str.equals("我的"))
            mPresenter.Order_NoFinishTipPresenter(10,false,0);
        }
    }
    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * This and the other empty callbacks are part of the shared contract and have no effect on
     * this screen, including showLoading and stopLoading; loading here uses
     * start/stopProgressDialog instead.
     */
    @Override
    public void ReturnCompanyView(CompanyDetailsBean bean) {

    }

    @Override
    public void returnPostPhoneLocationView(String bean) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String bean) {

    }

    @Override
    public void drawTravel(TravelListBean data, int type, int index, int allListSize) {

    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean bean) {

    }

    @Override
    public void ReturnApplyChangeCarView(String bean) {

    }

    @Override
    public void returnCarListView(CarListBean bean) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean bean) {

    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean bean) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list) {

    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> list, String type) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean entity) {

    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> list) {

    }

    @Override
    public void returnNormalProcess_CheckOrderView(String err, String type) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String data) {

    }

    @Override
    public void returnErrorView(String message, String isSuccess) {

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
    /**
     * Runs when the state list arrives. It stops the progress dialog, takes the title from
     * extendInfo only when that is present, and builds one tab and one page per state in list
     * order.
     */
    @Override
    public void returnOrderStateListView(OrderStateListBean bean) {
        stopProgressDialog();
        this.orderStateListBean=bean.getData();
        if (bean.getExtendInfo() != null)
            titleBarTitle.setText(bean.getExtendInfo().getTitle());

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < this.orderStateListBean.size(); i++) {
            // Each page fragment gets the mode, the module and its state code. The last argument
            // is the first child's state code, or -1 when the state has no children, so the page
            // starts on the same sub-state whose button is checked first. For example, children
            // with codes 5 and 7 give 5.
            fragmentList.add(NewProcressMyOrderListFragment.newInstance(str, OrderModule, this.orderStateListBean.get(i).getStateCode(),
                    (this.orderStateListBean.get(i).getChildren() == null ||
                            this.orderStateListBean.get(i).getChildren().size() == 0) ? -1 : this.orderStateListBean.get(i).getChildren().get(0).getStateCode()));
            titleList.add(this.orderStateListBean.get(i).getStateName());
            TabLayout.Tab tab = tabs.newTab();
            // The tag is the index shifted down by one, so the first tab carries -1.
            tab.setTag(i - 1);                                     // 自定义数据
            tabs.addTab(tab.setText(this.orderStateListBean.get(i).getStateName()));
        }
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(baseFragmentAdapter);
        // Links tabs and pages both ways, so selecting a tab turns the pager and swiping the pager
        // selects the tab.
        tabs.setupWithViewPager(viewPager);
        // The tab listener is only installed further down, so opening the start page here does not
        // trigger it. The sub-state row for that page is therefore built inline, with the same
        // steps the listener uses. selposition must be a valid index into the list.
        if (selposition != -1) {
            viewPager.setCurrentItem(selposition);
            // A state with children shows the radio group filled with one button per child; a
            // state without children hides the row.
            if(this.orderStateListBean.get(selposition).getChildren()!=null&&this.orderStateListBean.get(selposition).getChildren().size()>0) {
                rg.setVisibility(View.VISIBLE);
                // Buttons left from a previously shown state are removed, and the strip is
                // scrolled back to its start before it is refilled.
                rg.removeAllViews();
                hor_scroll.scrollTo(0, 0);
                for (int i = 0; i < this.orderStateListBean.get(selposition).getChildren().size(); i++) {
                    RadioButton radioButton = new RadioButton(this);
                    radioButton.setBackground(getResources().getDrawable(R.drawable.new_search_rb_bg));
                    radioButton.setButtonIcon(null);
                    radioButton.setPadding(DisplayUtil.dip2px(22), DisplayUtil.dip2px(8), DisplayUtil.dip2px(22), DisplayUtil.dip2px(8));
                    radioButton.setText(this.orderStateListBean.get(selposition).getChildren().get(i).getStateName());
                    // The tag carries the child's state code, which the change listener reads back
                    // to build the event.
                    radioButton.setTag(this.orderStateListBean.get(selposition).getChildren().get(i).getStateCode());
                    rg.addView(radioButton);
                    // The cast works only after addView, once RadioGroup has given the button its
                    // own layout params; before that, getLayoutParams would return null.
                    RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                    lp.setMargins(DisplayUtil.dip2px(8), DisplayUtil.dip2px(8), DisplayUtil.dip2px(8), DisplayUtil.dip2px(8));
                    radioButton.setLayoutParams(lp);
                }
                ((RadioButton) rg.getChildAt(0)).setChecked(true);
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, int checkedId) {
                        final RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                        Log.d("2222222222我的订单", radioButton.getTag()+"======uuuuuuuuuuuuuuuuuuuuu======"+rg.getTag());
                        // The event carries the checked child's state code as a string; for
                        // example, a tag of 7 becomes "7".
                        EventBus.getDefault().post(new EventbusBean( "我的订单子订单刷新",radioButton.getTag()+""));
                    }
                });
            }
            else
            rg.setVisibility(View.GONE);
        }
        // Handles later tab changes. It stores the tab index in position and then rebuilds or
        // hides the sub-state row for that state, exactly as the start-page branch above does.
        // Unselect and reselect do nothing, so tapping the current tab keeps its checked button.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position=tab.getPosition();
                if(orderStateListBean.get(position).getChildren()!=null&&orderStateListBean.get(position).getChildren().size()>0){
                    rg.setVisibility(View.VISIBLE);
                    rg.removeAllViews();
                    hor_scroll.scrollTo(0,0);
                    for (int i=0;i<orderStateListBean.get(position).getChildren().size();i++){
                        RadioButton radioButton = new RadioButton(NewProcressMyOrderListActivity.this);
                        radioButton.setBackground(getResources().getDrawable(R.drawable.new_search_rb_bg));
                        radioButton.setButtonIcon(null);
                        radioButton.setPadding(DisplayUtil.dip2px(22),DisplayUtil.dip2px(8),DisplayUtil.dip2px(22),DisplayUtil.dip2px(8));
                        radioButton.setText(orderStateListBean.get(position).getChildren().get(i).getStateName());
                        radioButton.setTag(orderStateListBean.get(position).getChildren().get(i).getStateCode());
                        rg.addView(radioButton);
                        RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
                        lp.setMargins(DisplayUtil.dip2px(8), DisplayUtil.dip2px(8),DisplayUtil.dip2px(8), DisplayUtil.dip2px(8));
                        radioButton.setLayoutParams(lp);
                    }
                    ((RadioButton)rg.getChildAt(0)).setChecked(true);
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, int checkedId) {
                            final RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                            Log.d("2222222222我的订单", radioButton.getTag()+"======--------------------------======"+rg.getTag());
                            EventBus.getDefault().post(new EventbusBean( "我的订单子订单刷新",radioButton.getTag()+""));
                        }
                    });
                }
                else
                    rg.setVisibility(View.GONE);

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void returnOrderRouteProjectAdd(String str) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean bean, LatLng startLatLng, LatLng endLatLng, List<NewProcressMapDetailsBean.MarkListBean> markList) {

    }

    @Override
    public void returnAddCarBindView(String str) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean isPermissionBean) {

    }

    @Override
    public void returnMyOrderCancel(String str, String operation) {

    }

    @Override
    public void returnSetReadedView(String str) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {

    }
    @Override
    public void returnAddPlanDispatchView(String str) {

    }

    @Override
    public void returnPlanDispatchRemoveView(String str) {

    }

    @Override
    public void returnConfirmReturnCarView(String str) {

    }

    @Override
    public void returnChangeCarView(String str) {

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> list) {

    }
    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> list) {

    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean entity, String type) {

    }

    /**
     * Shows the unfinished count in the right title text, in blue at 13sp. For example, a count of
     * 3 gives "3笔进行中". A null bean or a count of 0 or less hides the text.
     */
    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBean) {
        if(orderNoFinishTipBean!=null&&orderNoFinishTipBean.getOrderCount()>0){
            title_bar_right_text.setText(orderNoFinishTipBean.getOrderCount()+"笔进行中");
            title_bar_right_text.setVisibility(View.VISIBLE);
            title_bar_right_text.setTextColor(getResources().getColor(R.color.blue));
            title_bar_right_text.setTextSize(13);
        }else
        title_bar_right_text.setVisibility(View.GONE);

    }


    /**
     * Spaces the items of a GridLayoutManager grid. The first column gets spacing on its left,
     * right insets shrink column by column, and every item gets spacing above and below. The
     * column comes from the adapter position, so the layout holds only when each item spans
     * exactly one column.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Column is the adapter position modulo the span count; for example, position 7 in a
            // 3-span grid is column 1.
            int spanIndex = parent.getChildAdapterPosition(view) % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

            if (spanIndex == 0) {
                outRect.left = spacing;
            }

            // Integer arithmetic multiplies before it divides. With spacing 20 and 3 spans,
            // columns 0, 1 and 2 get right insets of 20, 14 and 7.
            outRect.right = spacing - spanIndex * spacing / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

            // Top and bottom both equal spacing, so neighbouring rows end up twice spacing apart.
            outRect.bottom = outRect.top = spacing;
        }
    }
}
