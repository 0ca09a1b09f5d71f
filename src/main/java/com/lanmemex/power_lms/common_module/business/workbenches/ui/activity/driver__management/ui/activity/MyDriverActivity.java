/*
 * initView registers for EventBus, builds the adapter, wires the IRecyclerView and then calls
 * onRefresh to load page 1. onRefresh and onLoadMore each set the adapter's PageBean refresh flag
 * and mStartPage before calling the presenter. returnSearchDriverListView reads that flag to
 * either replace or append the rows, so the flag has to be set before each request. showErrorTip
 * undoes a failed load-more's page step, and onDestroy unregisters from the bus that initView
 * joined.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver management (司机管理), opened from the workbench tile and the "my" pages: the company's drivers.
 * The add button opens AddDriverActivity as "新增", a row opens it as "详情" (view and edit); a saved new
 * driver posts "刷新啦", which reloads the list.
 */
public class MyDriverActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View, OnRefreshListener, OnLoadMoreListener {

    /** The list's filter code for all drivers (see SiJiGuanLiModel.getSearchDriverListModel). */
    private static final String ALL = "1_0";

    TextView titleBarTitle;
    IRecyclerView irc;
    LoadingTip loadedTip;
    CommonRecycleViewAdapter<SiJiDetailsBean> adapter;
    /**
     * The page last asked for, counting from 1.
     */
    private int mStartPage = 1;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, MyDriverActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_todolist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The check stops a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        titleBarTitle.setText("司机管理");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增 goes with an empty id because no driver exists yet.
                AddDriverActivity.goToPage(MyDriverActivity.this, "新增", "");
            }
        });
        irc = (IRecyclerView) findViewById(R.id.irc1);
        loadedTip = (LoadingTip) findViewById(R.id.loadedTip);
        // The reused item layout's idCardTV and timeTV slots show the car class and the driving
        // licence id.
        adapter = new CommonRecycleViewAdapter<SiJiDetailsBean>(this, R.layout.information_audit_item, new ArrayList<SiJiDetailsBean>()) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SiJiDetailsBean bean) {
                holder.setText(R.id.nameTV, bean.getStaffName());
                holder.setText(R.id.telTV, bean.getPhone());
                holder.setText(R.id.idCardTV, bean.getCarClass());
                holder.setText(R.id.timeTV, bean.getDrivingLicenseID());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<SiJiDetailsBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SiJiDetailsBean bean, int position) {
                // The row's staff id tells AddDriverActivity which driver 详情 is about.
                AddDriverActivity.goToPage(MyDriverActivity.this, "详情", bean.getStaffId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SiJiDetailsBean bean, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Runs after the adapter and listeners are in place, because the response writes into
        // them.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        // An empty keyword with ALL requests every driver, one page at a time.
        mPresenter.getSearchDriverListPresenter("", ALL, mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        adapter.getPageBean().setRefresh(false);
        // Advanced before asking. With page 2 shown, load-more requests 3; if that fails,
        // showErrorTip steps back to 2, so the next load-more asks for 3 again.
        mStartPage++;
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getSearchDriverListPresenter("", ALL, mStartPage);
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean data) {
        // Expects a non-null list, possibly empty; size() is called on it in every branch.
        List<SiJiDetailsBean> list = data.getData();
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            // A refresh replaces all rows, and an empty page 1 switches the tip to its empty
            // state.
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(list.size() > 0 ? LoadingTip.LoadStatus.finish : LoadingTip.LoadStatus.empty);
        } else if (list.size() > 0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            adapter.addAll(list);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean bean) {
        if ("刷新啦".equals(bean.getNumber())) {
            onRefresh();
        }
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean data) {
    }

    @Override
    public void returAddOrEditDriverView(String data) {
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> data) {
    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> data) {
    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data) {
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {
    }

    @Override
    public void returnBindCarListView(String data) {
    }

    @Override
    public void returnUnBindCarView(String data) {
    }

    @Override
    public void returnUnBindDriverView(String data) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed load-more steps back, and never below 1; a failed refresh stays on page 1.
        if (!adapter.getPageBean().isRefresh() && mStartPage > 1) {
            mStartPage--;
        }
        // Both indicators are reset because the failed request may have been either kind.
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the bus drops its reference to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
