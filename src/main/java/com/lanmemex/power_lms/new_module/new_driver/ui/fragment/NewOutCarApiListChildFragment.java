/*
 * Shows one tab's orders in a pull-to-refresh list and opens an order's detail map when a row is
 * tapped. newInstance stores the arguments, and loadData2 reads them, resets paging and asks the
 * presenter for page 1. onRefresh and onLoadMore send the same request with the page reset or
 * advanced, and the presenter answers through returnGWC_OrderListView or showErrorTip. The
 * adapter's page bean refresh flag is set before each request and tells those callbacks whether to
 * replace or append rows. Sticky EventBus events change the filter fields and trigger refreshes
 * once initView has registered the fragment.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OutCarApiListChildAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarSelectbean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOutCarApiContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewOutCarApiModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewOutCarApiPresenter;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListDetailsMapActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOutCarApiListChildFragment extends BaseFragment<NewOutCarApiPresenter,NewOutCarApiModel> implements NewOutCarApiContract.View , OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * The page bean of this adapter holds the refresh-versus-load-more flag that the result and
     * error callbacks read.
     */
    private OutCarApiListChildAdapter OutCarApiListChildAdapter;//adapter


    /**
     * Handed to the adapter at construction and read by row position in onItemClick.
     */
    private List<GWC_OrderListBean.DataBean> datas = new ArrayList<>();
    /**
     * Page numbers start at 1: loadData2 and onRefresh reset this to 1, and onLoadMore increments
     * it before each request.
     */
    private int mStartPage = 1;

    /**
     * Replaced whole by the filter event and reset to an empty array in loadData2.
     */
    JsonArray carIds= new JsonArray();//车牌id集合
    /**
     * Start empty and change only through the OutCarSelectbean event; every request sends all of
     * them.
     */
    String StartTime= "" ;
    String EndTime= "" ;
    /**
     * Stays -1 until loadData2 reads the argument, and both event handlers compare against it.
     */
    int TabType= -1 ;
    /**
     * Only tab 10 sends a real state: loadData2 and the refresh event change it for that tab, and
     * every other tab sends -1.
     */
    int OrderState=-1 ;

    String Type= "" ;
    String useUserInfo= "" ;
    String OrderCode= "" ;
    String OutCarId= "" ;


    /**
     * The bundle keys must match the ones loadData2 reads back.
     */
    public static NewOutCarApiListChildFragment newInstance(int TabType, String Type, String outcarid, int Orderstate) {
        NewOutCarApiListChildFragment fragment = new NewOutCarApiListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TabType", TabType);
        bundle.putString("Type", Type);
        bundle.putString("outcarid", outcarid);
        bundle.putInt("OrderState", Orderstate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so that results come back through the
        // contract methods below.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_alarm_list;
    }

    @Override
    public void initView() {
        // The guard skips a second register, which EventBus rejects, when initView runs again on
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Empties rows left from an earlier view so the new adapter starts with none.
        datas.clear();
        OutCarApiListChildAdapter = new OutCarApiListChildAdapter(getContext(), datas);
        OutCarApiListChildAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(OutCarApiListChildAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        OutCarApiListChildAdapter.setOnItemClickListener(this);
    }





    /**
     * 用于viewpage懒加载
     */
    @Override
    protected void loadData() {
        // Delegates so that setUserVisibleHint can trigger the same reload.
        loadData2();
    }

    protected void loadData2() {
        // Re-reads the arguments on every call. OutCarId goes back to its argument value and
        // carIds is emptied, while the time, user and order-code filters set by events are kept.
        TabType = getArguments().getInt("TabType");
        Type = getArguments().getString("Type");
        OutCarId = getArguments().getString("outcarid");
        int Orderstate = getArguments().getInt("OrderState");
        // Example: TabType 10 with Orderstate 3 sends state 3, and TabType 2 with Orderstate 3
        // sends -1.
        if (TabType == 10) {
            OrderState = Orderstate;
        } else {
            OrderState = -1;
        }


        mStartPage = 1;


        carIds = new JsonArray();

        // The null check covers a call that comes before initView has built the adapter.
        if (OutCarApiListChildAdapter != null) {
            OutCarApiListChildAdapter.clear();
        }
        //获取数据
        startProgressDialog();
        // The progress dialog opened here is closed in returnGWC_OrderListView.
        mPresenter.getGWC_OrderListPresenter(TabType, OrderState, carIds, useUserInfo, StartTime, OrderCode, OutCarId, EndTime,mStartPage);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery to a destroyed fragment, and clearCaches drops EventBus's cached
        // subscriber and event-type lookups.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().clearCaches();

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {

        // Opens the detail map for the tapped order's id and passes two fixed labels along
        // unchanged.
        NewOutCarApiListDetailsMapActivity.goToPage(getActivity(), datas.get(position).getOrderId(),"我是司机，我看用车人","订单进入详情");



    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onLoadMore(View view) {
        // Advances the page before the request. For example, after page 1 the next call asks for
        // page 2 with the same filters.
        mStartPage++;
        // Clearing the flag makes the result callback append rows instead of replacing them.
        OutCarApiListChildAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getGWC_OrderListPresenter(TabType, OrderState, carIds, useUserInfo, StartTime, OrderCode, OutCarId, EndTime,mStartPage);

    }


    /**
     * Because it is sticky, the latest such event is delivered at registration as well as when
     * posted later, always on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventbusBean bean) {
        // Only tab 10 reacts. The message must be a decimal integer, since Integer.valueOf throws
        // NumberFormatException otherwise.
        if (bean.getType().equals("出车管理子订单刷新")) {
            if (TabType == 10) {
                OrderState = Integer.valueOf(bean.getMessage());
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Setting the flag and page 1 first makes the result replace the list.
        OutCarApiListChildAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        // While results are pending, getAll and getSize report zero, and the callbacks use that to
        // choose the empty or error tip.
        OutCarApiListChildAdapter.clear();


        mPresenter.getGWC_OrderListPresenter(TabType, OrderState, carIds, useUserInfo, StartTime, OrderCode, OutCarId, EndTime,mStartPage);
    }




    @Override
    public void returnOutCarApiListView(List<OutCarApiBean> list) {

    }

    @Override
    public void returnGWC_OrderListView(GWC_OrderListBean bean) {
        // Closes the dialog opened by loadData2.
        stopProgressDialog();

        // This local list shadows the datas field, and rows reach the adapter only through
        // replaceAll or addAll below.
        List<GWC_OrderListBean.DataBean> datas = bean.getData();

        // The empty tip shows only when the response has no rows and the adapter holds none. For
        // example, an empty page 3 after two full pages goes to the else branch and ends the
        // footer with THE_END.
        if ((datas == null || datas.size() <= 0) && OutCarApiListChildAdapter.getAll().size() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            // A refresh replaces all rows. A load-more appends them, or marks the end when the
            // page came back empty.
            if (OutCarApiListChildAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                OutCarApiListChildAdapter.replaceAll(datas);
            } else {
                if (datas != null && datas.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    OutCarApiListChildAdapter.addAll(datas);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }


    }

    @Override
    public void returnOrderStateListView(OrderStateListBean bean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads whenever the page becomes visible while its activity is still running and
            // the inherited isUIVisible is set. Any exception is printed, not rethrown.
            if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {




        // On a failed refresh the error tip and message show only when no rows remain, so earlier
        // rows stay visible. A failed load-more ends the footer instead.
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




    //子类管理传值后过滤
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(OutCarSelectbean selectbean) {
        // Both event types carry the same filter fields. Every tab stores them, but only the tab
        // whose TabType equals the event's selected position refreshes now; the other tabs send
        // the new filters on their next request.
        if (selectbean.getType().equals("子类管理") || selectbean.getType().equals("首页进入")   ) {

            carIds = selectbean.getCarids();
            StartTime = selectbean.getStarttime();
            EndTime = selectbean.getEndtime();

            useUserInfo = selectbean.getUseUserInfo();
            OrderCode = selectbean.getOrderCode();
            OutCarId = selectbean.getOutcarid();

            if (TabType==selectbean.getSelposition()) {
                onRefresh();
            }

        }

    }

}
