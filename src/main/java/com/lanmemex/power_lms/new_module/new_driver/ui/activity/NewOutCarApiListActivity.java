/*
 * Shows a paged list of trip records: a refresh pulls fresh rows, and load more appends the next
 * page. The list is filtered by start and end time, car ids and driver info. Those filters come
 * from the selection screen opened by the right icon, returned as a sticky OutCarSelectbean event
 * that replaces them and restarts from page one. Each request goes through the presenter, and its
 * result lands in returnOutCarApiListView or showErrorTip. Both choose between replacing and
 * appending from the adapter page bean's refresh flag, which onRefresh and onLoadMore set before
 * they ask.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OutCarApiListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarSelectbean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOutCarApiContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewOutCarApiModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewOutCarApiPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOutCarApiListActivity extends BaseActivity<NewOutCarApiPresenter, NewOutCarApiModel> implements NewOutCarApiContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    private OutCarApiListAdapter outCarApiListAdapter;
    /**
     * One-based page number. onLoadMore raises it before asking, onRefresh and initView reset it
     * to 1, and a failed load more lowers it again.
     */
    private int mStartPage = 1;
    /**
     * These filter values are sent with each request. They start empty and are replaced only by a
     * matching selection event.
     */
    String StartTime = "";
    String EndTime = "";
    String DriverInfo="";
    /**
     * Null until initView puts an empty array in it.
     */
    JsonArray carIds;

    public static void goToPage(Activity mActivity) {
        Intent intent = new Intent(mActivity, NewOutCarApiListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_outcarapi_recyleview;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("出车管理");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_select);
        irc.setLayoutManager(new LinearLayoutManager(this));
        outCarApiListAdapter = new OutCarApiListAdapter(this);
        outCarApiListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(outCarApiListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        outCarApiListAdapter.setOnItemClickListener(new OutCarApiListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean OutCarApiBean) {
                // Opens the map details for the tapped record by its id, with two fixed label
                // strings.
                NewOutCarApiListDetailsMapActivity.goToPage(NewOutCarApiListActivity.this, OutCarApiBean.getOutCarId(), "我是司机，我看用车人", "出收车进入详情");
            }

            @Override
            public void onItemChildClick(com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean OutCarApiBean) {
                // A record with no child orders only shows a toast. Otherwise the child list
                // opens, but only when the record's id is not empty.
                if (OutCarApiBean.getOrderCount() == 0 ) {
                    ToastUtil.showToast("暂无子订单");
                } else {
                    if (!OutCarApiBean.getOutCarId().equals("")) {
                        NewOutCarApiListChildActivity.goToPage(NewOutCarApiListActivity.this, OutCarApiBean.getOutCarId(),"子类管理");
                    }
                }
            }
        });
        mStartPage = 1;
        carIds=new JsonArray();
        // EventBus refuses to register the same subscriber twice, so the check guards against
        // that. Registering also delivers a pending sticky selection event to onMessageEvent.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        startProgressDialog();
        // First page request with the current filters; the progress dialog started above is
        // stopped by either result callback.
        mPresenter.getOutCarApiListPresenter(StartTime,EndTime,carIds,"",mStartPage,DriverInfo);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // The branch follows getPageBean().isRefresh(), which is preceded by setRefresh(true) in onRefresh and
        // setRefresh(false) in onLoadMore. In the first branch, the error tip appears only when the list is
        // empty.
        if (outCarApiListAdapter.getPageBean().isRefresh()) {
            if(outCarApiListAdapter.getSize()<=0){
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            // A failed load more undoes the page step. If page 3 fails, mStartPage goes back to 2,
            // and the next load more asks for page 3 again.
            mStartPage -= 1;
            irc.setLoadMoreStatus((LoadMoreFooterView.Status.THE_END));
        }
    }

    @Override
    public void returnOutCarApiListView(List<com.lanmemex.power_lms.new_module.new_driver.bean.OutCarApiBean> ListBean) {
        stopProgressDialog();
        // The list branch runs when this response has rows or the adapter already holds some.
        // After onRefresh has cleared the adapter, an empty response falls to the empty tip below.
        if ((ListBean != null && ListBean.size() > 0) || outCarApiListAdapter.getAll().size() > 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            if (outCarApiListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                outCarApiListAdapter.replaceAll(ListBean);
            } else {
                // On load more, an empty page keeps the existing rows and marks the footer as the
                // end instead of appending.
                if (ListBean != null && ListBean.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    outCarApiListAdapter.addAll(ListBean);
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


    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                // Opens the filter screen with the type "出车管理", which is the type onMessageEvent
                // accepts when the selection comes back.
                OutCarApiListSelectActivity.goToPage(NewOutCarApiListActivity.this,"出车管理","",0);
                break;
        }
    }

    @Override
    public void returnOrderStateListView(OrderStateListBean orderStateListBean) {

    }

    @Override
    public void returnGWC_OrderListView(GWC_OrderListBean gwcOrderListBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before clearing. removeAllStickyEvents drops every sticky event on the
        // default bus, not only selection events.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        mStartPage += 1;
        // The refresh flag is cleared before the request, so the result or error takes the
        // load-more branch.
        outCarApiListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getOutCarApiListPresenter(StartTime,EndTime,carIds,"",mStartPage,DriverInfo);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OutCarSelectbean selectbean) {
        // Only selections tagged "出车管理" are taken; any other event leaves the filters unchanged.
        if(selectbean.getType().equals("出车管理"))
        {
            carIds=selectbean.getCarids();
            StartTime=selectbean.getStarttime();
            EndTime=selectbean.getEndtime();
            DriverInfo=selectbean.getDriverInfo();
            // Restarts from page one with the new filters.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // setRefresh(true) comes before the request, so the response takes the replace branch. clear()
        // makes an empty response show the empty tip instead of keeping old rows.
        outCarApiListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        outCarApiListAdapter.clear();
        mPresenter.getOutCarApiListPresenter(StartTime,EndTime,carIds,"",mStartPage,DriverInfo);
    }
}
