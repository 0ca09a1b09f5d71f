/*
 * Shows a paged list of PaiBanListBean.ListBean rows from
 * getBusiness_PaiBan_Driver_PageListPresenter, filtered by RegionId, Keyword and IsPanBan.
 * IsPanBan starts from the escapeOrderState argument, and a sticky SetMyCarSouSuoBean search event
 * can replace it along with the keyword and region. loadDatas builds a new adapter and requests
 * page 1, while onRefresh and onLoadMore set the adapter page bean's refresh flag so
 * returnPaiBan_Driver_PageListView knows whether to replace or append. Each result page is also
 * reposted on EventBus. Registration happens in onStart and is undone in onDestroyView.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.SiJiDiaoDuAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.SiJiDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.SiJiDiaoDuPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.SiJiDiaoDuDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiJiDiaoDuFragment extends BaseFragment<SiJiDiaoDuPresenter, SiJiDiaoDuModel> implements
        SiJiDiaoDuContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc1)
    IRecyclerView   ircl;
    @Bind(R.id.loadedTip)
    LoadingTip      loadedTip;
    SiJiDiaoDuAdapter siji_diaodu_Adapter;
    /**
     * Adapter mode read from the "type" argument in loadDatas.
     */
    private String type ="";
    private int mStartPage = 1;
    private String RegionId = "";
    private String Keyword = "";
    /**
     * State code sent as text, for example an argument of 10 becomes "10"; loadDatas resets it
     * from the arguments every time it runs.
     */
    private String IsPanBan = "";

    public SiJiDiaoDuFragment() {
        //Required empty public constructor
    }

    public static SiJiDiaoDuFragment newInstance(String type, int escapeOrderState) {
        SiJiDiaoDuFragment fragment = new SiJiDiaoDuFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("escapeOrderState", escapeOrderState);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.new_fragment_recyclerview;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        loadDatas();
    }

    /**
     * Does nothing when the fragment has no arguments. Otherwise it resets to page 1, sends the
     * request, then replaces the adapter with a new empty one, so rows from earlier loads are
     * dropped.
     */
    public void loadDatas(){
        if (getArguments() != null) {
            type = getArguments().getString("type");
            int escapeOrderState = getArguments().getInt("escapeOrderState");
            IsPanBan = String.valueOf(escapeOrderState);
            mStartPage=1;





            // RegionId is sent only for state "10"; other states send an empty region here, for
            // example an argument of 20 sends "". onRefresh and onLoadMore always send the stored
            // RegionId.
            if(IsPanBan.equals("10")){
                mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(RegionId, Keyword, IsPanBan, mStartPage);
            }else {
                mPresenter.getBusiness_PaiBan_Driver_PageListPresenter("", Keyword, IsPanBan, mStartPage);
            }


            //2.设置适配器
            siji_diaodu_Adapter = new SiJiDiaoDuAdapter(getActivity(),R.layout.siji_diaodu_item,type,new ArrayList<>(),new SiJiDiaoDuAdapter.SelectItemListenter() {
                @Override
                public void selectItemListenter(String allmessage, String orderId) {
                    // Tapping a row's selection opens the details screen for that order id.
                    SiJiDiaoDuDetailsActivity.goToPage(getActivity(), orderId);
                }
            });
            siji_diaodu_Adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            ircl.setAdapter(siji_diaodu_Adapter);
            siji_diaodu_Adapter.setOnItemClickListener(new OnItemClickListener<PaiBanListBean.ListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, PaiBanListBean.ListBean item, int position) {

                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, PaiBanListBean.ListBean item, int position) {
                    return false;
                }
            });





        }
    }

    /**
     * EventBus   搜索回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetMyCarSouSuoBean bean) {
        if (bean.getBtnType().equals("司机调度搜索")) {
            int state = bean.getState();
            switch (state){
                case 0:
                    IsPanBan = "0";
                    break;
                case 1:
                    IsPanBan = "10";
                    RegionId = bean.getId();
                    break;
                case 2:
                    IsPanBan = "20";
                    break;
            }
            Keyword = bean.getSouSuoMessage();

            if (siji_diaodu_Adapter != null) {
                siji_diaodu_Adapter.clear();
                siji_diaodu_Adapter.notifyDataSetChanged();
                onRefresh();
            }
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws on a second registration; each
        // registration also redelivers any pending sticky search event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, so a search does not reapply after the
        // view is rebuilt.
        EventBus.getDefault().removeAllStickyEvents();
    }



    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // The page advances before the request, and the refresh flag is set to false so the result
        // is appended.
        mStartPage++;
        siji_diaodu_Adapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(RegionId, Keyword, IsPanBan, mStartPage);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The adapter is not cleared here; the response replaces its rows through replaceAll.
        siji_diaodu_Adapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(RegionId, Keyword, IsPanBan, 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Every time the fragment becomes visible, it shows a progress dialog if the activity
            // is alive and rebuilds from page 1 through loadData. An exception thrown there, for
            // example from views not yet bound, is printed and swallowed.
            if (this.getUserVisibleHint()) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    startProgressDialog();
                }
                loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void returnPaiBan_Driver_PageListView(PaiBanListBean dataPageBean) {
        // Every result page, including load-more pages, is reposted to other subscribers before
        // the list is updated.
        EventBus.getDefault().post(dataPageBean);
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }

        List<PaiBanListBean.ListBean> datas = dataPageBean.getList();
        // True when this page has rows or when it is not the first page. For example, an empty
        // page 2 goes to the load-more branch and sets the footer to THE_END, while an empty page
        // 1 clears the list and shows the empty tip.
        if (datas != null && datas.size() != 0 || mStartPage != 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                siji_diaodu_Adapter.replaceAll(datas);

            } else {
                if (datas != null && datas.size() > 0) {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    siji_diaodu_Adapter.addAll(datas);
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            ircl.setRefreshing(false);
            siji_diaodu_Adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }


    @Override
    public void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> checkPaiBanListBean) {

    }

    @Override
    public void showLoading(String title) {

        // The loading tip appears only for a refresh while the list is still empty, so existing
        // rows are not covered.
        if (siji_diaodu_Adapter.getPageBean().isRefresh()&&siji_diaodu_Adapter.getSize() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }

        // The error toast is always shown; the tip and footer below change only once an adapter
        // exists.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

        if (siji_diaodu_Adapter != null) {
            // A refresh failure shows the error tip only when no rows are on screen; a load-more
            // failure marks the list as ended.
            if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
                if (siji_diaodu_Adapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
