package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity.GongGaoDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter.XiaoXiZhongXinAlarmMessageAdapter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.bean.EventBusXiaoXiBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Describe:系统公告
 */

public class SystemAnnouncementFragment extends BaseFragment<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.irc)
    IRecyclerView irc;
    /**
     * Page index starts at 1, and each request asks for 10 rows. It is reset to 1 on refresh and
     * on resume.
     */
    private int mStartPage = 1;
    private XiaoXiZhongXinAlarmMessageAdapter alarmMessageAdapter;

    public static SystemAnnouncementFragment newInstance() {
        return new SystemAnnouncementFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_system_message;
    }


    @Override
    protected void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        alarmMessageAdapter = new XiaoXiZhongXinAlarmMessageAdapter(getContext(), R.layout.fragment_system_announcement_item, new ArrayList());
        alarmMessageAdapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(alarmMessageAdapter);
        alarmMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                XiaoXiTongZhiChildListBean.DataBean item = (XiaoXiTongZhiChildListBean.DataBean) data;
                GongGaoDetailsActivity.goToPage(getActivity(), item.getSys_Notice_InfoId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page number goes up before the request, so a second scroll asks for page 2 and then
        // page 3. Passing false to setRefresh() sends returnCNoticeInfoPageListView into its append branch
        // whenever isRefresh() is false.
        mStartPage++;
        alarmMessageAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getNoticeInfoPageListPresenter("10", mStartPage);
    }

    @Override
    public void onRefresh() {
        // Passing true to setRefresh() before resetting to page 1 means the response is handled by the
        // replace branch when isRefresh() is true.
        alarmMessageAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getNoticeInfoPageListPresenter("10", mStartPage);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes. For that reason loadData stays empty.
        alarmMessageAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getNoticeInfoPageListPresenter("10", mStartPage);
    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {
        // Counts are posted on every page response, whether refresh or load-more, before the rows
        // are handled.
        EventBus.getDefault().post(new EventBusXiaoXiBean("刷新消息数量", bean.getExtendInfo().getTotal(),bean.getExtendInfo().getGongGaoTotal()));
        // && binds before ||. This branch runs when the page has rows, or for any page after the
        // first even if it is empty. An empty page 1 falls to the empty state. An empty page 3
        // during load-more sets the footer to THE_END.
        if (null != bean.getData() && bean.getData().size() != 0 || mStartPage != 1) {
            //有数据
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (alarmMessageAdapter.getPageBean().isRefresh()) {
                //刷新
                irc.setRefreshing(false);
                alarmMessageAdapter.replaceAll(bean.getData());
            } else {
                //加载更多
                if (null != bean.getData() && bean.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    alarmMessageAdapter.addAll(bean.getData());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            //无数据

            irc.setRefreshing(false);
            // Page 1 came back empty or null. The rows are cleared so an earlier list does not
            // stay under the empty tip.
            alarmMessageAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {

    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String staffCode, String AppPassword) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean returnBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // When isRefresh() is true, the error tip covers the screen only if no rows are shown. Existing
        // rows stay visible and only the refresh spinner stops. Otherwise the failure just sets
        // the footer to THE_END.
        if (alarmMessageAdapter.getPageBean().isRefresh()) {
            if (alarmMessageAdapter.getSize() <= 0) {
                //第一次加载数据失败（一条数据都没有的情况）
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading(String title) {
        // The full-screen loading tip appears only when isRefresh() is true and the list is still empty. A
        // list that already has rows is never covered.
        if (alarmMessageAdapter.getPageBean().isRefresh()) {
            if (alarmMessageAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        // Always hides the tip, whatever state showLoading or showErrorTip left it in.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

}
