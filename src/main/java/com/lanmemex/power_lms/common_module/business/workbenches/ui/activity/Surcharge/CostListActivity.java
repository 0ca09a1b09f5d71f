/*
 * Shows a paged, searchable list of surcharge records of one kind, chosen by the title passed to
 * goToPage, and sends taps to the detail or add screen for that kind. initView reads the extras,
 * sets up the IRecyclerView and adapter, and registers on EventBus. Each load goes through the
 * presenter's getOrderSurchargeListPresenter with the current filter fields, and the results come
 * back in returnOrderSurchargeListView or showErrorTip. The search button, a sticky filter event,
 * refresh and load-more all set or reset the shared filter fields before they call the presenter.
 * The adapter's page-bean refresh flag tells those callbacks whether to replace or append rows.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.CostListAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.OrderSurchargeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.OrderSurchargePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostListActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.recycler_view)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.imgbtn)
    ImageView imgbtn;
    CostListAdapter wdclAdapter;
    /**
     * Page last requested. It is 1 after a refresh and goes up by one on each load-more.
     * returnOrderSurchargeListView reads it to tell the first page from later ones.
     */
    private int mStartPage = 1;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    /**
     * Filter values sent with every list request, where an empty string means no filter. The
     * search button resets them and onMessageEvent overwrites them.
     */
    String Operator = "";
    String OrderCode = "";
    String ID = "";
    /**
     * title picks both the detail screen and the add screen in the switch statements. A title that
     * matches no case makes row taps and the add button do nothing.
     */
    String title;
    String OrderField = "";
    String OrderType = "";
    /**
     * Read from the ordermodule extra, or -1 if that extra is missing. It is passed to every list
     * request and to each add screen.
     */
    int SurchargeType = 0;
    String search = "";
    String StartTime = "";
    String EndTime = "";

    public static void goToPage(Activity context, String title, int ordermodule) {
        Intent intent = new Intent(context, CostListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ordermodule", ordermodule);

        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        SurchargeType = getIntent().getIntExtra("ordermodule", -1);
        titleBarTitle.setText(title);
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
        // The adapter starts empty, and rows arrive in returnOrderSurchargeListView.
        wdclAdapter = new CostListAdapter(this, R.layout.new_nenghaolist_item, new ArrayList<>());
        wdclAdapter.openLoadAnimation(new ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(wdclAdapter);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The cast assumes the adapter holds OrderSurchargeListBean.DataBean items. The
                // row's ID is what each detail screen receives.
                OrderSurchargeListBean.DataBean databean = (OrderSurchargeListBean.DataBean) o;

                switch (title) {
                    case "停车记录":
                        ParkingRecordDetailsActivity.goToPage(CostListActivity.this, databean.getID());
                        break;
                    case "通行记录":
                        TravelRecordDetailsActivity.goToPage(CostListActivity.this, databean.getID());
                        break;
                    case "洗车记录":
                        CarWashRecordDetailsActivity.goToPage(CostListActivity.this, databean.getID());
                        break;
                    case "路桥记录":
                        RoadBridgeDetailsActivity.goToPage(CostListActivity.this, databean.getID());
                        break;
                    case "食宿记录":
                        // 食宿记录 and 其他 open the same detail screen and are told apart by the
                        // heading passed in.
                        AccommodationOtherDetailsActivity.goToPage(CostListActivity.this, "食宿记录详情", databean.getID());
                        break;
                    case "其他":
                        AccommodationOtherDetailsActivity.goToPage(CostListActivity.this, "其他记录详情", databean.getID());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus drops its reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //加载更多
    @Override
    public void onLoadMore(View view) {
        // The page number goes up before the request. For example, once pages 1 and 2 are shown,
        // the next call asks for page 3. Setting refresh to false makes the result handler append
        // rows instead of replacing them.
        mStartPage++;
        wdclAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getOrderSurchargeListPresenter(search, StartTime, EndTime
                , Operator, OrderCode, SurchargeType, ID
                , mStartPage, OrderField, OrderType);
    }

    /**
     * Because the subscriber is sticky, a filter posted with postSticky before this activity
     * registered is still delivered right after the register call in initView, on the main thread.
     * The handler replaces the plate, time range, operator and order code filters, clears sorting
     * and the search box, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(OrderSurchargeListBean.DataBean message) {
        wdclAdapter.clear();
        wdclAdapter.notifyDataSetChanged();
        search = message.getPlateNumber();
        OrderField = "";
        OrderType = "";
        StartTime = message.getStartTime();
        EndTime = message.getEndTime();
        Operator = message.getOperator();
        // The event's ID becomes the OrderCode filter; the ID field itself is not changed.
        OrderCode = message.getID();
        edt_search.setText("");

        onRefresh();
    }

    //刷新
    @Override
    public void onRefresh() {
        // The refresh flag is set before the request so the callbacks replace the list. Page 1 is
        // passed directly, and mStartPage is reset so the next load-more asks for page 2.
        wdclAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getOrderSurchargeListPresenter(search, StartTime, EndTime
                , Operator, OrderCode, SurchargeType, ID
                , 1, OrderField, OrderType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is closed in returnOrderSurchargeListView or showErrorTip.
        startProgressDialog();
        // Runs on first show and on each return from a detail or add screen. It reloads from the
        // first page and replaces the list.
        onRefresh();
    }

    @OnClick({R.id.title_bar_back, R.id.img_select, R.id.imgbtn, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the add screen that matches the current title, passing SurchargeType and two
            // empty strings.
            case R.id.imgbtn:
                switch (title) {
                    case "停车记录":
                        ParkingRecordAddActivity.goToPage(this, SurchargeType, "", "");
                        break;
                    case "通行记录":
                        TravelRecordAddActivity.goToPage(this, SurchargeType, "", "");
                        break;
                    case "路桥记录":
                        RoadBridgeAddActivity.goToPage(this, SurchargeType, "", "");
                        break;
                    case "其他":
                        AccommodationOtherAddActivity.goToPage(this, "其他", SurchargeType, "", "");
                        break;
                    case "洗车记录":
                        CarWashRecordAddActivity.goToPage(this, SurchargeType, "", "");
                        break;
                    case "食宿记录":
                        AccommodationOtherAddActivity.goToPage(this, "食宿记录", SurchargeType, "", "");
                        break;

                }

                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.img_select:
                SurchargeSelectActivity.goToPage(this);
                break;
            //搜索
            case R.id.tv_search:
                // Searches by the text box alone. Every other filter and the sort are cleared
                // before reloading from page 1, so a filter set by onMessageEvent does not carry
                // over.
                wdclAdapter.clear();
                wdclAdapter.notifyDataSetChanged();
                mStartPage = 1;
                startProgressDialog();
                search = edt_search.getText().toString().trim();
                OrderField = "";
                OrderType = "";
                StartTime = "";
                EndTime = "";
                Operator = "";
                OrderCode = "";
                onRefresh();
                break;
        }
    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean mOrderSurchargeListBean) {
        stopProgressDialog();
        // The total from getCountItems is shown even when this page has no rows.
        tv_allcar.setText(mOrderSurchargeListBean.getCountItems() + "");
        // && binds before ||, so the list counts as having data when this response has rows or
        // when it answers a later page. For example, an empty page 3 keeps the list and reaches
        // the THE_END footer below. An empty page 1 clears the list and shows the empty state.
        if (mOrderSurchargeListBean.getData() != null && mOrderSurchargeListBean.getData().size() != 0
                || mStartPage != 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
        } else {
            ircl.setRefreshing(false);
            wdclAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            return;
        }
        // A refresh result replaces all rows. A load-more result appends its rows, and an empty
        // load-more page marks the end of the list.
        if (wdclAdapter.getPageBean().isRefresh()) {
            ircl.setRefreshing(false);
            wdclAdapter.replaceAll(mOrderSurchargeListBean.getData());
        } else {
            // The null check is needed because a later page reaches this branch even when its data
            // is null.
            if (mOrderSurchargeListBean.getData() != null && mOrderSurchargeListBean.getData().size() > 0) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                wdclAdapter.addAll(mOrderSurchargeListBean.getData());
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * These contract callbacks have empty bodies; this screen handles only the list result and the
     * error path.
     */
    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean mOrderSurchargeBeforeBean) {

    }

    @Override
    public void returnAddModelAPIView(String mString) {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean mValidCarIsInPlatformBean) {

    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean mOrderSurchargeDetailsBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is stopped only while the activity is not finishing.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // After a failed refresh, the error state and message appear only when no rows are on
        // screen, so rows already shown stay visible. A failed load-more just sets the footer to
        // the end state.
        if (wdclAdapter != null) {
            if (wdclAdapter.getPageBean().isRefresh()) {
                if (wdclAdapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }

        }
    }

    @Override
    public void showLoading(String msg) {
        // The loading placeholder appears only during a refresh of an empty list, so it never
        // covers rows already shown.
        if (wdclAdapter.getPageBean().isRefresh()) {
            if (wdclAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_nenghao;
    }
}
