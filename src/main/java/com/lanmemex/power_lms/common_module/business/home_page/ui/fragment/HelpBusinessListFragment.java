/*
 * Shows a paged, pull-to-refresh list of assistance requests, filtered by a state taken from the
 * fragment arguments and by a search string. Each fetch goes through the presenter. The reply
 * arrives in returnSys_RemoteReceive_APIPageListView, which replaces or appends rows depending on
 * the adapter's refresh flag. Row buttons open a confirm dialog that either submits the button's
 * type or, for type 20 when the tenant user type is 10, logs into the requesting company and
 * reopens the app on its main page. Sticky EventBus events reset the search and reload, and
 * mStartPage and isLoadingMore carry paging state between each request and its reply or error.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.adapter.HelpBusinessListItemAdapter;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HelpCompanyContract;
import com.lanmemex.power_lms.common_module.business.main.model.HelpCompanyModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.HelpCompanyPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpBusinessListFragment extends BaseFragment<HelpCompanyPresenter, HelpCompanyModel> implements HelpCompanyContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.recycler_view)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;


    private HelpBusinessListItemAdapter mHelpListAdapter;

    /**
     * Passed to the adapter when it is built and cleared first in initView, so the list starts
     * empty.
     */
    private List<HelpBusinessListBean.DataBean> datas = new ArrayList<>();

    /**
     * 1-based page number sent with each list request: reset to 1 on refresh, incremented on load
     * more, and stepped back by showErrorTip when a load more fails.
     */
    private int mStartPage = 1;

    String search = "";
    String StartTime = "";
    String OrderType = "";
    /**
     * Stays -1 until loadData2 reads the value from the arguments; the refresh-string event sets
     * it back to -1.
     */
    int State = -1;


    /**
     * The state filter is stored under the key "State", which loadData2 reads back on every load.
     */
    public static HelpBusinessListFragment newInstance(int state) {
        HelpBusinessListFragment fragment = new HelpBusinessListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("State", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_helpbusinesslist_child;
    }

    @Override
    public void initPresenter() {
        // The presenter calls made by the list and button handlers below depend on this wiring
        // having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        datas.clear();
        mHelpListAdapter = new HelpBusinessListItemAdapter(getContext(), R.layout.create_or_add_business_item, datas, new HelpBusinessListItemAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(HelpBusinessListBean.DataBean newsSummary, String operation) {
                // Kept so that returnLoginCompanyView can copy this row's company and staff into
                // the saved tenant/company record.
                mnewsSummary = newsSummary;
                // Operation "left" takes button1's type and any other string takes button2's; e.g.
                // a button type of 20 with TenantUserType 10 selects the accept prompt and the
                // login path.
                int btntype = operation.equals("left") ? newsSummary.getButton1().getButtonType() : newsSummary.getButton2().getButtonType();
                String content = "";
                if (btntype == 20 && TenantUserType == 10) {
                    content = "是否接受协助?";
                } else {
                    content = "是否确定提交?";
                }
                new BtnClickMessageDialog(getActivity(), content, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String reason) {
                        // Accepting a request logs into the requesting company, optionally after showing its content
                        if (btntype == 20 && TenantUserType == 10) {
                            // The content is shown only when the last page reply enabled it and
                            // the row's text is non-empty; login then waits for a dialog choice
                            // whose name contains the confirm text, and any other choice sends
                            // nothing.
                            if (isShowRemoteContent && !newsSummary.getRemoteContent().equals("")) {
                                AlertDialogUtils.xiezhuMessage = newsSummary.getRemoteContent();
                                AlertDialogUtils.showAlertDialog(getActivity(), "协助内容", 411, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String tag, String name, String cityname) {
                                        if (name.contains("确认")) {
                                            startProgressDialog();
                                            mPresenter.getLoginCompanyPresenter(newsSummary.getSys_RemoteInitiateId(), "列表");
                                        }
                                    }
                                });
                            } else {
                                startProgressDialog();
                                mPresenter.getLoginCompanyPresenter(newsSummary.getSys_RemoteInitiateId(), "列表");
                            }
                        } else {
                            startProgressDialog();
                            // Every other button type, or type 20 for a different tenant user
                            // type, is submitted directly, and returnSubmitButtonView then
                            // refreshes the list.
                            mPresenter.getSubmitButtonPresenter(newsSummary.getSys_RemoteInitiateId(), btntype, "");
                        }
                    }

                    @Override
                    public void selectcancel(String reason) {
                    }
                }).show();
            }
        });
        mHelpListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(mHelpListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Both subscribers are sticky, so EventBus can deliver an already posted event during
        // registration; registering after the adapter exists keeps those handlers from touching a
        // null adapter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
        loadData2();
    }

    protected void loadData2() {
        // The state is re-read on every load, so a State of -1 set by the refresh-string event is
        // replaced here.
        State = getArguments().getInt("State");
        // The null check covers a call made before initView has built the adapter.
        if (mHelpListAdapter != null) {
            mHelpListAdapter.clear();
        }
        startProgressDialog();
        mStartPage = 1;
        mPresenter.getSys_RemoteReceive_APIPageListPresenter(mStartPage, State, search);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only the ones this fragment
        // posted or received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page advances before the request; if the request fails, showErrorTip uses
        // isLoadingMore to roll it back.
        mStartPage++;
        isLoadingMore = true;
        // Clearing the refresh flag makes the reply append rows instead of replacing them.
        mHelpListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getSys_RemoteReceive_APIPageListPresenter(mStartPage, State, search);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(HelpBusinessListBean.DataBean event) {
        mHelpListAdapter.clear();
        mHelpListAdapter.notifyDataSetChanged();
        search = event.getSearch();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // No progress dialog is shown here; the pull indicator is cleared by the reply or by
        // showErrorTip.
        mHelpListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mHelpListAdapter.clear();
        mPresenter.getSys_RemoteReceive_APIPageListPresenter(mStartPage, State, search);
    }

    String titlestr = "";
    boolean isShowRemoteContent = false;
    int TenantUserType = 0;
    boolean isLoadingMore = false;

    @Override
    public void returnSys_RemoteReceive_APIPageListView(HelpBusinessListBean model) {
        stopProgressDialog();
        isLoadingMore = false;
        // A null reply still stops the dialog and clears isLoadingMore, but it leaves the rows and
        // the refresh indicator as they are.
        if (model == null) return;
        // The extend info is rebroadcast as a sticky event, and its flags are cached for the
        // row-button dialog.
        EventBus.getDefault().postSticky(model.getExtendInfo());
        titlestr = model.getExtendInfo().getTitle();
        isShowRemoteContent = model.getExtendInfo().isShowRemoteContent();
        TenantUserType = model.getExtendInfo().getTenantUserType();
        List<HelpBusinessListBean.DataBean> news = model.getData();
        // Rows stay visible when this page or earlier pages have data; e.g. an empty page 3 after
        // loaded rows marks the list end, while an empty first load shows the empty tip.
        if (news != null && news.size() > 0 || mHelpListAdapter.getAll().size() > 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            // Refresh replies replace all rows. Load-more replies append, and an empty load-more
            // page sets the footer to THE_END.
            if (mHelpListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                mHelpListAdapter.replaceAll(news);
            } else {
                if (news != null && news.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mHelpListAdapter.addAll(news);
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
    public void returnLoginCompanyView(LoginBean model) {
        stopProgressDialog();
        // The stored login bean is updated field by field from the reply, so any field not copied
        // here keeps its saved value.
        LoginBean loginBean = UserManager.getLoginBean();
        loginBean.setIsNewDevice(model.getIsNewDevice());
        loginBean.setMqttId(model.getMqttId());
        loginBean.setIdCard(model.getIdCard());
        loginBean.setToken(model.getToken());
        loginBean.setCommonDevice(model.getCommonDevice());
        loginBean.setRealCheck(model.getRealCheck());
        loginBean.setTenantId(model.getTenantId());
        loginBean.setUserId(model.getUserId());
        loginBean.setUserPhone(model.getUserPhone());
        loginBean.setUserRealName(model.getUserRealName());
        loginBean.setRemoteUserId(model.getRemoteUserId());
        UserManager.saveSerialize(loginBean);
        // mnewsSummary is set by the row-button callback; without it only the login data is saved.
        if (mnewsSummary != null) {
            TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
            tenantIdCompanyIdBean.setTenantId(model.getTenantId());
            tenantIdCompanyIdBean.setCompanyId(mnewsSummary.getCompanyId());
            tenantIdCompanyIdBean.setCompanyName(mnewsSummary.getCompanyName());
            tenantIdCompanyIdBean.setStaffId(mnewsSummary.getStaffId());
            tenantIdCompanyIdBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
        }
        // All state is persisted before every activity is finished and BusinessMainActivity2 is
        // opened.
        SPDefaultHelper.saveInt("选择身份类型", 1);
        AppManager.getAppManager().finishAllActivity();
        BusinessMainActivity2.goToPage(this.getActivity());
    }

    @Override
    public void returnApplyRemoteView(String model) {

    }

    @Override
    public void returnSubmitButtonView(String model) {
        stopProgressDialog();
        ToastUtil.showToast(getActivity(), "提交成功");
        // The refresh reloads page 1 with the current State and search, so the submitted row shows
        // its new state.
        onRefresh();
    }

    @Override
    public void returnCompanyList_HelpView(List<HelpCompangListBean> model) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // The list reloads each time the fragment becomes visible, but only when its activity
            // is live and isUIVisible is set; any exception here is only printed.
            if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        // Only a failed load more rolls the page back; e.g. if page 3 fails, mStartPage returns to
        // 2, so the next scroll asks for page 3 again.
        if (isLoadingMore && mStartPage > 1) {
            mStartPage--;
            isLoadingMore = false;
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(String event) {
        // This string clears both the search and the State filter before reloading page 1; other
        // strings are ignored.
        if (event.equals("刷新协助了")) {
            mHelpListAdapter.clear();
            mHelpListAdapter.notifyDataSetChanged();
            search = "";
            State = -1;
            onRefresh();
        }
    }

    /**
     * Holds the row whose button was last pressed, which is read when the company login reply
     * arrives.
     */
    HelpBusinessListBean.DataBean mnewsSummary;
}
