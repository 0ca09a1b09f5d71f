/*
 * Shows a paged, pull-to-refresh list of NengHaoListBean.DataBean rows, filtered by a State taken
 * from the fragment arguments, a plate-number search and filter values sent over EventBus. Every
 * path that loads data (loadData2, onRefresh, onLoadMore, the search button and both event
 * handlers) calls getNengHaoListPresenter with the shared filter fields and a page number. The
 * presenter answers through returnNengHaoListView or showErrorTip, which read the adapter page
 * bean's refresh flag to decide whether to replace rows, append them or mark the end. Row buttons
 * of type 40 or 50 open a confirm dialog, and its callback ondialogwc posts a check; when that
 * succeeds, the list refreshes.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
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
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoSelectActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NengHaoListFragment extends BaseFragment<NengHaoPresenter, NengHaoModel> implements
        NengHaoContract.View, OnRefreshListener,
        OnLoadMoreListener, AlertDialogUtils.DialogDataListener{
    @Bind(R.id.recycler_view)
    IRecyclerView  irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    private NengHaoListAdapter         mNengHaoListAdapter;
    /**
     * Backing list handed to the adapter; initView empties it before the adapter is built.
     */
    private List<NengHaoListBean.DataBean> datas = new ArrayList<>();
    /**
     * One-based page number: refresh paths reset it to 1 and onLoadMore increments it before each
     * request.
     */
    private int mStartPage = 1;
    String search = "";//车牌



    String StartTime = "";//时间
    String EndTime = "";

    String OrderField = "";//排序字段，默认不用传
    String OrderType = "";
    String EnergyType = "";
    /**
     * -1 only until the first load; loadData2 and the reset event overwrite it with the "State"
     * argument.
     */
    int State = -1;//-1是全部状态


    /**
     * Stores the state under the "State" key, which loadData2 and the reset event read back with
     * getArguments(), so the fragment depends on being built through this method.
     */
    public static NengHaoListFragment newInstance(int State) {
        NengHaoListFragment fragment = new NengHaoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("State", State);
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    protected int getLayoutResource() {return R.layout.fragment_maintenance_child;}

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        datas.clear();
        // The click callback receives the row and which button was pressed: "left" reads the left
        // button's type, and any other value reads the right one's.
        mNengHaoListAdapter = new NengHaoListAdapter(getContext(), R.layout.new_nenghaolist_item, datas, new NengHaoListAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NengHaoListBean.DataBean mnewsSummary, String t) {
                // Remembered so ondialogwc, which runs after the dialog closes, knows which row's
                // ID to submit.
                NengHaoListFragment.this.mnewsSummary = mnewsSummary;
                int type=0;
                if (t.equals("left")){
                    type=mnewsSummary.getButtonLeft().getButtonType();
                }else {
                    type=mnewsSummary.getButtonRight().getButtonType();
                }

                // Type 40 opens dialog_ts5_2 and type 50 opens dialog_ts5_3_1; ondialogwc tells
                // them apart by comparing the returned text with these same strings, so the two
                // must stay in step.
                switch (type){
                    case 40:
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_2), 2 ,NengHaoListFragment.this);
                        break;
                    case 50:
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_3_1), 4 ,NengHaoListFragment.this);
                        break;

                    default:
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                }
            }
        });

        mNengHaoListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(mNengHaoListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // EventBus throws if the same subscriber registers twice, so the check protects against
        // initView running again on this instance. Because the subscriptions are sticky,
        // registering here delivers any pending filter or reset event at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Row whose button was pressed last; it is null until the first press, which ondialogwc checks
     * for.
     */
    NengHaoListBean.DataBean mnewsSummary;
    @Override
    protected void loadData() {
        loadData2();
    }

    /**
     * Reloads page 1 with the current filters. It clears the adapter first so the response lands
     * in an empty list, and it passes a literal 1 along with the reset page counter.
     */
    protected void loadData2() {
        // State is read from the arguments on every load.
        State = getArguments().getInt("State");

        // The adapter exists only once initView has run.
        if(mNengHaoListAdapter!=null){
            mNengHaoListAdapter.clear();
        }
        mStartPage = 1;
        mPresenter.getNengHaoListPresenter(search, 1, OrderField, OrderType, StartTime, EndTime,EnergyType, State);
    }


    /**
     * 注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only those for this fragment.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is advanced before the request, and the refresh flag is set to false so
        // returnNengHaoListView appends the result instead of replacing.
        mStartPage++;
        mNengHaoListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime,EnergyType, State);
    }

    /**
     * EventBus   筛选回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NengHaoListBean.DataBean mBean) {
        mNengHaoListAdapter.clear();
        mNengHaoListAdapter.notifyDataSetChanged();
        
        search = mBean.getPlateNumber();
        OrderField = "";
        OrderType = "";
        StartTime = mBean.getStartTime();
        EndTime = mBean.getEndTime();
        EnergyType=mBean.getEnergyType()+"";

        edt_search.setText("");
        onRefresh();
    }

    /**
     * EventBus   重置筛选并刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String content) {
         // Only this exact text triggers a reset; it clears the plate and times and restores State
         // from the arguments, but keeps EnergyType and the order fields.
         if(content.equals("刷新能耗")){
             mNengHaoListAdapter.clear();
             mNengHaoListAdapter.notifyDataSetChanged();
             search = "";
             StartTime = "";
             EndTime = "";
             State = getArguments().getInt("State");
             edt_search.setText("");
             onRefresh();
         }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // With the refresh flag set, returnNengHaoListView replaces rows rather than appending
        // them; clearing here also makes its "adapter already has rows" test false.
        mNengHaoListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mNengHaoListAdapter.clear();
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime,EnergyType, State);
    }

    /**
     * butterknife 点击监听回调
     *
     * 搜索小车
     * 筛选小车
     */
    @OnClick({R.id.img_select,R.id.tv_search})
    public void onViewClicked(View view) {
        // The search button uses the trimmed box text and drops the time range but keeps
        // EnergyType; img_select only opens the filter screen.
        switch (view.getId()) {
            case R.id.tv_search:
                mNengHaoListAdapter.clear();
                mNengHaoListAdapter.notifyDataSetChanged();
                search = edt_search.getText().toString().trim();
                StartTime = "";
                EndTime = "";

                onRefresh();
                break;
            case R.id.img_select:
                NengHaoSelectActivity.goToPage(getActivity());

                break;
        }
    }


    @Override
    public void ondialogwc(String tiaoguo, String t, String baogao) {
     // tiaoguo is the dialog's message text, which matches the string passed to showAlertDialog.
     // Type 40 submits with an empty report, while type 50 passes the entered baogao text.
     if(tiaoguo.equals(getString(R.string.dialog_ts5_2))){
         if(mnewsSummary!=null&&!mnewsSummary.getID().equals("")){
             startProgressDialog();
             mPresenter.getPostCheckPresenter(mnewsSummary.getID(),40,"","");
         }else{
             ToastUtil.showToast("订单id为空。");
         }
        }else if (tiaoguo.equals(getResources().getString(R.string.dialog_ts5_3_1))){
          if(mnewsSummary!=null&&!mnewsSummary.getID().equals("")){
              startProgressDialog();
              mPresenter.getPostCheckPresenter(mnewsSummary.getID(),50,baogao,"");
             }else{
                 ToastUtil.showToast("订单id为空。");
             }
     }
    }

    /**
     * NengHaoContract.View回调 成功
     */
    @Override
    public void returnNengHaoListView(NengHaoListBean mNengHaoListBean) {
        // The total count is shown even when this page has no rows.
        tv_allcar.setText(""+mNengHaoListBean.getCountItems());
        // This local list shadows the field of the same name.
        List<NengHaoListBean.DataBean> datas = mNengHaoListBean.getData();
        // Because && binds tighter than ||, this is true when the page has rows or the adapter
        // already holds rows. For example, if page 3 returns no rows after 20 are shown, the
        // load-more branch runs and sets the footer to THE_END. After a refresh that returns
        // nothing, the adapter has just been cleared, so the empty branch runs instead.
        if (datas != null && datas.size() > 0 || mNengHaoListAdapter.getAll().size()>0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            if (mNengHaoListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                mNengHaoListAdapter.replaceAll(datas);
            } else {
                if (datas != null && datas.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mNengHaoListAdapter.addAll(datas);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            // No rows anywhere: stop the refresh spinner and show the empty tip.
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * NengHaoContract.View回调 成功
     */
    @Override
    public void returnNengHaoAddView(String s) {

    }

    @Override
    public void returnNengHaoDetailsView(NengHaoDetailsBean mNengHaoDetailsBean) {

    }

    @Override
    public void returnNengHaoEmptyView(EmptyNengHaoBean mEmptyNengHaoBean) {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean mValidCarIsInPlatformBean) {

    }
    @Override
    public void returnPostCheckView(String s) {
        // After a successful check, the list is refreshed so rows show their updated buttons.
        stopProgressDialog();
        ToastUtil.showToast("订单审批成功");
        onRefresh();
    }





    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads each time the fragment becomes visible, but only while isUIVisible is set
            // and the activity is alive. Any exception thrown during the reload is printed and
            // swallowed.
            if (this.getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showLoading(String title) {}
    @Override
    public void stopLoading() {}
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // An error during a refresh shows the error tip only if no rows are on screen; an error
        // during load-more marks the list as ended.
        if (mNengHaoListAdapter.getPageBean().isRefresh()) {
            if (mNengHaoListAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
