/*
 * Lists staff review records page by page, with two tabs that switch the state code sent to the
 * server between "1" and "2". Every load shares three values: state, mStartPage, and the refresh
 * flag on the adapter's page bean. onRefresh and onLoadMore set them before asking the presenter.
 * returnBusinessStaffCheckList and showErrorTip read them to replace or append rows, or to step
 * the page back. The page registers on the default EventBus in initView and unregisters in
 * onDestroy; between those, a "刷新列表" string reloads from page 1.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.adapter.InformationAuditAdapter;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.home_page.presenter.InformationAuditPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OldInformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.model.InformationAuditModel;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff review (人员管理, privilege 6000): a tab of staff waiting for review, whose rows open
 * DSH_YuanGongXInXiDetailsActivity, and a tab of reviewed staff, whose rows open
 * YSH_YuanGongXInXiDetailsActivity. The review pages post "刷新列表" when done, which reloads the list.
 */
public class InformationAuditActivity extends BaseActivity<InformationAuditPresenter, InformationAuditModel> implements InformationAuditContract.View, OnRefreshListener, OnLoadMoreListener {

    /** State "1" is the pending review state, the one InformationAuditAdapter shows as 待审核. */
    private static final String STATE_PENDING = "1", STATE_REVIEWED = "2";
    /**
     * The current tab's code; it decides both which rows are requested and which details page a
     * row opens.
     */
    private String state = STATE_PENDING;

    IRecyclerView irc;
    LoadingTip loadedTip;
    InformationAuditAdapter adapter;
    /**
     * 1-based page number; each request asks for "10" rows.
     */
    private int mStartPage = 1;

    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, InformationAuditActivity.class);
        intent.putExtra("type", type);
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
        // The check keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((TextView) findViewById(R.id.title_bar_title)).setText("人员管理");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        irc = (IRecyclerView) findViewById(R.id.irc1);
        loadedTip = (LoadingTip) findViewById(R.id.loadedTip);
        // Created with STATE_PENDING to match the first tab, which is also the value state starts
        // with.
        adapter = new InformationAuditAdapter(this, R.layout.information_audit_item, new ArrayList<OldInformationAuditBean>(), STATE_PENDING);
        adapter.setOnItemClickListener(new OnItemClickListener<OldInformationAuditBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, OldInformationAuditBean bean, int position) {
                // The target page follows the selected tab, not a field of the row.
                if (STATE_PENDING.equals(state)) {
                    DSH_YuanGongXInXiDetailsActivity.goToPage(InformationAuditActivity.this, bean.getStaffId(), "", bean.isTenant());
                } else {
                    YSH_YuanGongXInXiDetailsActivity.goToPage(InformationAuditActivity.this, bean.getStaffId(), "", bean.isTenant());
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, OldInformationAuditBean bean, int position) {
                return false;
            }
        });
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setVisibility(View.VISIBLE);
        tabs.addTab(tabs.newTab().setText("待审核"));
        tabs.addTab(tabs.newTab().setText("已审核"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 gives "1" and any other position gives "2". adapter.type is updated
                // before the reload so the new rows render for that state.
                state = tab.getPosition() == 0 ? STATE_PENDING : STATE_REVIEWED;
                adapter.type = state;
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is added before the listener, so no tab-selected callback runs for it and
        // the first load has to be started here.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The flag is set before the request so the reply knows to replace the rows rather than
        // append.
        adapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getBusinessStaffCheckList(state, mStartPage, "", "", "10", "");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        adapter.getPageBean().setRefresh(false);
        // Raised before the request; showErrorTip lowers it again if the request fails.
        mStartPage++;
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusinessStaffCheckList(state, mStartPage, "", "", "10", "");
    }

    @Override
    public void returnBusinessStaffCheckList(List<OldInformationAuditBean> list) {
        // On a refresh, a reply of 0 rows clears the list and shows the empty tip, while a reply
        // of 4 rows replaces the list and marks loading finished.
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(list.size() > 0 ? LoadingTip.LoadStatus.finish : LoadingTip.LoadStatus.empty);
        } else if (list.size() > 0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            adapter.addAll(list);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * Delivered on the main thread because onRefresh touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("刷新列表".equals(message)) {
            onRefresh();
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
        // Undoes the increment of a failed load more. For example, a failed page 3 request returns
        // mStartPage to 2, so the next load more asks for page 3 again; a failed refresh leaves it
        // at 1.
        if (!adapter.getPageBean().isRefresh()) {
            mStartPage--;
        }
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed page no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
