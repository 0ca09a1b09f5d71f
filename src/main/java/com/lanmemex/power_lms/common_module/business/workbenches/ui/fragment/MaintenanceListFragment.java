/*
 * Shows a paged list of maintenance records for one state passed in through the arguments,
 * filtered by a search text, a date range and that state, and posts a check result for a record
 * after a confirm dialog. Every fetch goes through the presenter with the shared filter fields and
 * page number. The result comes back in returnCarMaintainListView, where the adapter's page-bean
 * refresh flag decides between replacing and appending rows. Filters change from the search button
 * or from sticky EventBus events, and each change refreshes from page 1. A row's button tap is
 * held in mnewsSummary until ondialogwc sends it to the presenter, and returnPostCheckView then
 * refreshes the list.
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
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceListAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.MaintenanceModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.MaintenancePresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceSelectActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceListFragment extends BaseFragment<MaintenancePresenter, MaintenanceModel>
        implements MaintenanceContract.View, OnRefreshListener, OnLoadMoreListener, AlertDialogUtils.DialogDataListener
{
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    @Bind(R.id.recycler_view)
    IRecyclerView irc;
    private MaintenanceListAdapter mMaintenanceListAdapter;
    private List<MaintainListBean.DataBean> datas = new ArrayList<>();
    /**
     * Row whose button was last tapped; ondialogwc reads its ID after the dialog closes, so it has
     * to be set before the dialog opens.
     */
    MaintainListBean.DataBean mnewsSummary;
    /**
     * Page of the last request: refresh and filter changes reset it to 1, and load-more increments
     * it before requesting, so the first load-more asks for page 2.
     */
    private int mStartPage = 1;
    String search = "";
    String StartTime = "";
    String EndTime = "";
    String OrderField="";
    String OrderType="";
    /**
     * Stays -1 until loadData2 reads it from the arguments, and the filter event can later
     * overwrite it with the event's state.
     */
    int State=-1;
    /**
     * Stores num under the key State, which loadData2 and the reset event read back, so the key
     * must match in all three places.
     */
    public static MaintenanceListFragment newInstance(int num) {
        MaintenanceListFragment mfFragments = new MaintenanceListFragment();
        Bundle data = new Bundle();
        data.putInt("State", num);
        mfFragments.setArguments(data);
        return mfFragments;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_maintenance_child;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        datas.clear();
        mMaintenanceListAdapter = new MaintenanceListAdapter(getContext(), this.datas, new MaintenanceListAdapter.BtnClickListenter(){
            @Override
            public void onBtnType(MaintainListBean.DataBean dataBean,String tp) {
                mnewsSummary=dataBean;
                int buttonType;
                // Any tp other than left, including an unexpected value, reads the right button.
                if(tp.equals("left")){
                    buttonType = dataBean.getButtonLeft().getButtonType();
                }else{
                    buttonType = dataBean.getButtonRight().getButtonType();
                }

                // Types 40 and 50 open a confirm dialog whose message string later serves as the
                // tag ondialogwc matches; every other type only shows a toast.
                switch (buttonType) {
                    case 40:
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_2), 2, MaintenanceListFragment.this);
                        break;
                    case 50:
                        AlertDialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.dialog_ts5_3_1), 4, MaintenanceListFragment.this);
                        break;
                    default:
                        ToastUtil.showToast("暂未开发此功能");
                        break;
                }
            }
        });
        mMaintenanceListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(mMaintenanceListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
        loadData2();
    }

    /**
     * Restarts at page 1 with the current search and dates but takes State from the arguments
     * again, so a state chosen through the filter event is replaced here.
     */
    protected void loadData2() {
        //刷新数据
        State=getArguments().getInt("State");
        if (null != mMaintenanceListAdapter) {
            mMaintenanceListAdapter.clear();
        }
        mStartPage = 1;
        mPresenter.getCarMaintainListPresenter(search, StartTime, EndTime, State, 1,OrderField,OrderType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears sticky events for every subscriber, so no fragment registered later receives
        // a leftover filter or reset event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // With the refresh flag false, the response appends its rows, or marks the end of the list
        // when the page is empty.
        mStartPage++;
        mMaintenanceListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getCarMaintainListPresenter(search, StartTime, EndTime, State, mStartPage,OrderField,OrderType);
    }

    //筛选条件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaintainListBean.DataBean dataBeans) {
        // Because the subscription is sticky, a filter posted before this fragment registers still
        // arrives on registration. It takes the plate, dates and state from the event and empties
        // the search box so the box shows no stale term.
        mMaintenanceListAdapter.clear();
        mMaintenanceListAdapter.notifyDataSetChanged();
        search =dataBeans.getPlateNumber();
        StartTime = dataBeans.getStartTime();
        EndTime = dataBeans.getEndTime();
        State =dataBeans.getState();

        edt_search.setText("");
        //刷新列表数据
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Setting the flag before the request makes the response replace the adapter rows with the
        // first page.
        mMaintenanceListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mMaintenanceListAdapter.clear();
        mPresenter.getCarMaintainListPresenter(search, StartTime, EndTime, State, mStartPage,OrderField,OrderType);
    }


    @OnClick({R.id.img_select, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select://高级筛选
                MaintenanceSelectActivity.goToPage(getActivity());
                break;
            case R.id.tv_search://按输入内容搜索
                mMaintenanceListAdapter.clear();
                mMaintenanceListAdapter.notifyDataSetChanged();

                // Typed text becomes the plate filter and the date range is dropped, while State
                // and the ordering fields keep their values.
                search = edt_search.getText().toString().trim();
                StartTime="";
                EndTime="";

                //刷新列表数据
                onRefresh();
                break;
        }
    }

    @Override
    public void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean carMaintainAddBeforeBean) {

    }

    @Override
    public void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> result) {

    }

    @Override
    public void returnCarMaintain_AddView(String result) {

    }

    //维保详情数据返回
    @Override
    public void returnCarMaintainDetailsView(MaintainDetailsBean result) {

    }

    @Override
    public void returnCarMaintain_Project_AddView(String result) {

    }

    //维保列表数据返回
    @Override
    public void returnCarMaintainListView(MaintainListBean result) {
        // The total comes from the response, not from the number of rows loaded.
        tv_allcar.setText(result.getCountItems()+"");//总数
        List<MaintainListBean.DataBean> data = result.getData();
        // The empty tip shows only when the response has no rows and the adapter holds none; for
        // example, an empty load-more page after 20 loaded rows goes to the else branch and shows
        // the end footer instead.
        if ((data== null || data.size() <= 0) && mMaintenanceListAdapter.getAll().size() <= 0) {//没有数据
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            // The flag was set by whichever of onRefresh or onLoadMore last ran, so the first page
            // replaces the rows and later pages append.
            if (mMaintenanceListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                mMaintenanceListAdapter.replaceAll(data);
            } else {
                if (data != null && data.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mMaintenanceListAdapter.addAll(data);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }
    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean result) {

    }

    //审核结果数据返回
    @Override
    public void returnPostCheckView(String result) {
        // This closes the progress dialog that ondialogwc started before posting the check.
        stopProgressDialog();
        ToastUtil.showToast("订单审批成功");
        onRefresh();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Reloads only when the fragment becomes visible to the user, its activity is live and
            // not finishing, and the inherited isUIVisible flag is set; any exception is printed
            // and ignored.
            if (this.getUserVisibleHint() && getActivity() != null && null != getActivity() && !getActivity().isFinishing() && isUIVisible) {
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收到刷新维保消息时重置条件并刷新当前界面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String dataBeans) {
        // Only this exact string resets the search, the dates and State to their starting values
        // and then refreshes; any other string is ignored.
        if(dataBeans.equals("刷新维保")){
            mMaintenanceListAdapter.clear();
            mMaintenanceListAdapter.notifyDataSetChanged();
            search = "";
            StartTime = "";
            EndTime = "";
            State = getArguments().getInt("State");
            edt_search.setText("");
            //刷新列表数据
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
    public void showErrorTip(String msgStr) {
        stopProgressDialog();
        // A refresh failure shows the error tip only when the adapter is empty, so rows that are
        // already loaded stay visible; a load-more failure instead ends the list.
        if (mMaintenanceListAdapter.getPageBean().isRefresh()) {
            if(mMaintenanceListAdapter.getSize()<=0) {//根据内存数据集合判断
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                //设置提示语
                loadedTip.setTips(msgStr);
            }
            irc.setRefreshing(false);

        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void ondialogwc(String tag, String code, String messageText) {
        // The dialog's message text serves as the tag, so each branch compares it with the same
        // string resource used when the dialog was opened.
        if(tag.equals(getString(R.string.dialog_ts5_2))) {//订单审批通过
            // Nothing is posted when no row was tapped or the tapped row has an empty ID.
            if (mnewsSummary != null && !mnewsSummary.getID().equals("")) {
                startProgressDialog();
                // The code sent equals the button type that opened this dialog. The progress
                // dialog started just before is closed by returnPostCheckView or showErrorTip.
                mPresenter.getPostCheckPresenter(mnewsSummary.getID(), 40,
                        "","");
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }else if(tag.equals(getResources().getString(R.string.dialog_ts5_3_1))) {//订单审批不通过
            if (mnewsSummary != null && !mnewsSummary.getID().equals("")) {
                startProgressDialog();
                // The third dialog value messageText is passed on only for a rejection.
                mPresenter.getPostCheckPresenter(mnewsSummary.getID(), 50,
                        messageText,"");
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }
    }

}
