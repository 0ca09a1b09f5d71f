/*
 * Shows a paged, pull-to-refresh list of NengHaoListBean.DataBean rows under the insurance title,
 * backed by NengHaoPresenter and NengHaoListAdapter. The current filters live in fields and are
 * sent with every page request. onRefresh fetches page 1 and onLoadMore the next page, each first
 * setting the adapter's refresh flag, and returnNengHaoListView then replaces or appends rows by
 * that flag. The search button resets the filters and a sticky DataBean event replaces them, after
 * which the list reloads. Tapping a row opens its details, and the add button opens a new refuel
 * entry.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.insurance;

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
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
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
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoSelectActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceListActivity extends BaseActivity<NengHaoPresenter, NengHaoModel> implements NengHaoContract.View, OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;


    @Bind(R.id.edt_search)
    EditText edt_search;

    @Bind(R.id.recycler_view)
    IRecyclerView ircl;

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    @Bind(R.id.imgbtn)
    ImageView imgbtn;


    NengHaoListAdapter wdclAdapter;

    @Bind(R.id.tv_allcar)
    TextView tv_allcar;


    /**
     * Page number of the latest request; it is reset to 1 by every refresh and increased before
     * each load-more request.
     */
    private int mStartPage = 1;

    /**
     * Filters sent with each request; the search button clears all but search to empty strings,
     * and onMessageEvent fills them from a DataBean.
     */
    String search = "";
    String OrderField = "";
    String OrderType = "";
    String StartTime = "";
    String EndTime = "";
    String EnergyType = "";


    public static void goToPage(Activity context) {
        context.startActivity(new Intent(context, InsuranceListActivity.class));
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_nenghao;
    }

    @Override
    public void initView() {

        titleBarTitle.setText("保险管理");

        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // The activity serves as both listeners, so a pull calls onRefresh and reaching the list
        // end calls onLoadMore.
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
        // The button callback is left empty; rows react only to the item click listener set below.
        wdclAdapter = new NengHaoListAdapter(this, R.layout.new_nenghaolist_item, new ArrayList<>(), new NengHaoListAdapter.BtnClickListenter() {
            @Override
            public void onBtnType(NengHaoListBean.DataBean bean, String type) {

            }
        });
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());

        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(wdclAdapter);

        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                NengHaoListBean.DataBean  dataBean=(NengHaoListBean.DataBean)o;
                // Energy type 10 opens the details screen in the refuel mode and any other value
                // in the charging mode; both pass the row's ID.
                if(dataBean.getEnergyType()==10) {
                    NengHaoAddActivity.goToPage(InsuranceListActivity.this, "是详情", "加油", dataBean.getID(),"","");
                }else{
                    NengHaoAddActivity.goToPage(InsuranceListActivity.this, "是详情", "充电",dataBean.getID(),"","");
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        // Registering delivers any sticky DataBean already posted to onMessageEvent, which reloads
        // the list with its filters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    @Override
    public void returnNengHaoListView(NengHaoListBean value) {
        stopProgressDialog();
        // Shows the reply's total item count, whichever page was fetched.
        tv_allcar.setText(value.getCountItems() + "");
        // An empty first page clears the rows and shows the empty tip; an empty later page falls
        // to the else branch and ends load-more with THE_END.
        if ((value.getData() == null || value.getData().size() == 0) && mStartPage == 1) {
            ircl.setRefreshing(false);
            wdclAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // The flag was set just before the request, so it chooses replace or append; e.g. page
            // 2 arriving with rows is appended and the footer hidden.
            if (wdclAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                wdclAdapter.replaceAll(value.getData());
            } else {
                if (value.getData() != null && value.getData().size() > 0) {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    wdclAdapter.addAll(value.getData());
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnNengHaoAddView(String value) {

    }

    @Override
    public void returnNengHaoDetailsView(NengHaoDetailsBean value) {

    }

    @Override
    public void returnNengHaoEmptyView(EmptyNengHaoBean value) {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean value) {

    }

    @Override
    public void returnPostCheckView(String value) {

    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is closed only while the activity is not finishing.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        if (wdclAdapter != null) {
            // On a refresh failure the error tip shows only if no rows are displayed, so existing
            // rows stay visible; a load-more failure just sets the footer to THE_END.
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
        // The loading tip covers only an empty list during a refresh; load-more relies on the
        // footer instead.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(View view) {
        // The page advances before the request, e.g. after page 1 this asks for page 2; -1 is
        // passed through unchanged, as in onRefresh.
        mStartPage++;
        wdclAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getNengHaoListPresenter(search, mStartPage, OrderField, OrderType, StartTime, EndTime, EnergyType, -1);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NengHaoListBean.DataBean dataBean) {
        // The rows are cleared before the filters change, so the coming reply lands in an empty
        // adapter.
        wdclAdapter.clear();
        wdclAdapter.notifyDataSetChanged();
        search = dataBean.getPlateNumber();
        OrderField = "";
        OrderType = "";
        StartTime = dataBean.getStartTime();
        EndTime = dataBean.getEndTime();
        // The energy type number becomes a string, e.g. 10 becomes "10".
        EnergyType = dataBean.getEnergyType() + "";
        // The box is emptied while search takes the event's plate number, so the shown text and
        // the sent filter differ until the next search.
        edt_search.setText("");
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // Marks the next reply as a replacement and always requests page 1 with the current
        // filters.
        wdclAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getNengHaoListPresenter(search, 1, OrderField, OrderType, StartTime, EndTime, EnergyType, -1);

    }


    /**
     * The progress dialog opened here is closed by returnNengHaoListView or showErrorTip.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume with the current filters.
        startProgressDialog();
        onRefresh();
    }


    @OnClick({R.id.title_bar_back, R.id.tv_search, R.id.img_select,R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_search:

                // A search drops every other filter, including any set by a DataBean event, and
                // keeps only the trimmed text.
                wdclAdapter.clear();
                wdclAdapter.notifyDataSetChanged();
                mStartPage = 1;
                startProgressDialog();
                search = edt_search.getText().toString().trim();
                OrderField = "";
                OrderType = "";
                StartTime = "";
                EndTime = "";
                EnergyType ="";
                onRefresh();

                break;
            case R.id.img_select:
                NengHaoSelectActivity.goToPage(InsuranceListActivity.this);
                break;
            case R.id.imgbtn:
                // Opens the add screen in the refuel mode with an empty id and empty extra
                // arguments.
                NengHaoAddActivity.goToPage(InsuranceListActivity.this, "是新增", "加油","","","");
                break;
        }

    }
}
