/*
 * Shows a paged, searchable list of energy records with a total count, and opens the add or detail
 * screen for a record. Every fetch goes through the presenter with the current page number and the
 * filter strings held in fields. The result comes back in returnNengHaoListView, which replaces
 * the list on refresh and appends on load-more, depending on the adapter's page bean refresh flag.
 * The search button keeps the typed text and clears the other filters, while a sticky EventBus
 * event sets plate number, time range and energy type.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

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
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoListAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.NengHaoContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.NengHaoModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.NengHaoPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NengHaoListActivity extends BaseActivity<NengHaoPresenter, NengHaoModel> implements NengHaoContract.View, com.aspsine.irecyclerview.OnRefreshListener,
        com.aspsine.irecyclerview.OnLoadMoreListener {

    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.imgbtn)
    ImageView imgbtn;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    @Bind(R.id.recycler_view)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Adapter holding the shown rows; its page bean's refresh flag is set before a fetch because
     * returnNengHaoListView, showErrorTip and showLoading branch on it.
     */
    NengHaoListAdapter wdclAdapter;
    /**
     * 默认分页开始位数
     */
    private int mStartPage = 1;
    /**
     * Filter values sent unchanged with every list request, so a load-more page uses the same
     * filters as the page-1 fetch before it; only the search button and onMessageEvent change
     * them.
     */
    String search = "";
    String OrderField = "";
    String OrderType = "";
    String StartTime = "";
    String EndTime = "";
    String EnergyType = "";


    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, NengHaoListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("能耗管理");
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
        // The row button callback is left empty, so row buttons in the adapter trigger nothing
        // here.
        wdclAdapter = new NengHaoListAdapter(this, R.layout.new_nenghaolist_item, new ArrayList<>(), new NengHaoListAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NengHaoListBean.DataBean data, String type) {
            }
        });
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                NengHaoListBean.DataBean data = (NengHaoListBean.DataBean) o;
                // Energy type 10 opens the detail screen in its 加油 mode and any other value in 充电
                // mode; both pass the record ID and the 是详情 marker.
                if (data.getEnergyType() == 10) {
                    NengHaoAddActivity.goToPage(NengHaoListActivity.this, "是详情", "加油", data.getID(), "", "");
                } else {
                    NengHaoAddActivity.goToPage(NengHaoListActivity.this, "是详情", "充电", data.getID(), "", "");
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // Registration is guarded so it is not repeated; because onMessageEvent is sticky, a
        // filter event posted before this point is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Applies filters chosen on another screen, on the main thread: clears the rows, takes plate
     * number, start and end time from the event, turns the int energy type into text (10 becomes
     * "10"), resets ordering, empties the search box, then reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NengHaoListBean.DataBean posJson) {
        wdclAdapter.clear();
        wdclAdapter.notifyDataSetChanged();
        search = posJson.getPlateNumber();
        OrderField = "";
        OrderType = "";
        StartTime = posJson.getStartTime();
        EndTime = posJson.getEndTime();
        EnergyType = String.valueOf(posJson.getEnergyType());
        edt_search.setText("");
        onRefresh();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page counter advances before the request, so page N+1 is requested; clearing the
        // refresh flag makes the result append instead of replace.
        mStartPage++;
        wdclAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime, EnergyType, -1);
    }

    @Override
    public void onRefresh() {
        // Setting the refresh flag before the request makes returnNengHaoListView replace the
        // whole list with page 1.
        wdclAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime, EnergyType, -1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen empties the list and fetches page 1 again with the current
        // filters, showing the progress dialog that returnNengHaoListView or showErrorTip stops.
        if (wdclAdapter != null) {
            wdclAdapter.clear();
        }
        mStartPage = 1;
        startProgressDialog();
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime, EnergyType, -1);
    }

    @OnClick({R.id.img_select, R.id.tv_search, R.id.imgbtn, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search button starts a new query from the typed text alone: it clears every
            // other filter, including those set by onMessageEvent, and reloads page 1.
            case R.id.tv_search:
                wdclAdapter.clear();
                wdclAdapter.notifyDataSetChanged();
                mStartPage = 1;
                startProgressDialog();
                search = edt_search.getText().toString().trim();
                OrderField = "";
                OrderType = "";
                StartTime = "";
                EndTime = "";
                EnergyType = "";
                onRefresh();

                break;
            case R.id.imgbtn:
                // The add button always opens the add screen in 加油 mode with no record ID.
                NengHaoAddActivity.goToPage(this, "是新增", "加油", "", "", "");

                break;
            case R.id.img_select:
                NengHaoSelectActivity.goToPage(this);

                break;
            case R.id.title_bar_back:
                finish();
                break;


        }
    }

    @Override
    public void returnPostCheckView(String t) {

    }

    @Override
    public void returnNengHaoListView(NengHaoListBean t) {
        // The total shown comes from the response's count, not from the number of rows loaded so
        // far.
        stopProgressDialog();
        tv_allcar.setText("" + t.getCountItems());
        // An empty first page shows the empty tip. A later empty page falls to the else branch
        // and, on load-more, sets the footer to THE_END; for example page 3 with zero rows leaves
        // pages 1 and 2 in place and stops further loading.
        if ((t.getData() == null || t.getData().size() == 0) && mStartPage == 1) {
            ircl.setRefreshing(false);
            wdclAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (wdclAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                wdclAdapter.replaceAll(t.getData());
            } else {
                if (t.getData() != null && t.getData().size() > 0) {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    wdclAdapter.addAll(t.getData());
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        }
    }

    @Override
    public void returnNengHaoDetailsView(NengHaoDetailsBean t) {

    }

    @Override
    public void returnNengHaoAddView(String t) {

    }

    @Override
    public void returnNengHaoEmptyView(EmptyNengHaoBean t) {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean t) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_nenghao;
    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is only stopped while the activity is not finishing.
        if (!isFinishing()) {
            stopProgressDialog();
        }

        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        if (wdclAdapter != null) {
            // A failed refresh shows the error tip only when no rows are present, so rows already
            // shown stay visible; a failed load-more just ends the footer.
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
    public void showLoading(String title) {

        // The full loading tip appears only for a refresh of an empty list; load-more relies on
        // the footer instead.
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
}
