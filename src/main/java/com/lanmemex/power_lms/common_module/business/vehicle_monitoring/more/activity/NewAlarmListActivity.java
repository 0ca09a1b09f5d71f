/*
 * Shows a paged, pull-to-refresh list of alarms for one car and lets the user filter it by alarm
 * type, open a detail screen, or enter a handling remark. Every query goes through
 * mPresenter.getAlarmList with the same fields (AlarmType1, CarIds, AlarmTypes, StartTime,
 * EndTime, type and a page number), and each reply arrives in getAlarmList, which fills the
 * adapter and the three summary counters. The filters are set in three places: initView sets the
 * defaults, a sticky SelectAlarmBean event replaces them, and the type pop-up rebuilds AlarmTypes
 * from the checked tree nodes. mStartPage and isLoadingMore are shared by onLoadMore, getAlarmList
 * and showErrorTip, so a failed page request rolls the counter back.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.rk.datetimepicker.DateTimeUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.SelectAlarmBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter.AlarmListAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.tree.AlarmSelectTypeNodeTreeAdapter;
import com.lanmemex.power_lms.widget.tree.Dept2;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree.NodeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the View of the alarm list contract and as the refresh, load-more, item-click and
 * alarm-action listener for its own list, so all of these callbacks land on this activity.
 */
public class NewAlarmListActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements AlarmListContract.View,
        com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener,
        com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener, AlarmListAdapter.AlarmListenter {
    /**
     * Read from the launching Intent in initView. The title also sets AlarmType1 and decides which
     * detail screen a click opens.
     */
    String title;
    String carId;
    String carnumber;

    /**
     * onItemClick reads the clicked row from this list by its position.
     */
    private List<AlarmListBean.AlarmListItemBean> datas = new ArrayList<>();
    /**
     * A 1-based page number sent with each query. onRefresh and every filter change reset it to 1,
     * and onLoadMore advances it.
     */
    private int mStartPage = 1;
    /**
     * True only while a load-more request is in flight, so showErrorTip knows it has to undo the
     * page increment.
     */
    private boolean isLoadingMore = false;
    /**
     * The car filter. It holds the single carId from the Intent unless that was empty, and a
     * SelectAlarmBean event replaces it.
     */
    JsonArray CarIds = new JsonArray();
    JsonArray AlarmTypes = new JsonArray();
    JsonArray selAlarmTypes = new JsonArray();
    /**
     * The time window, in yyyy-MM-dd HH:mm form. initView sets it from midnight two days ago up to
     * now.
     */
    String StartTime = "";
    String EndTime = "";
    /**
     * An extra filter value passed straight through to getAlarmList. It stays -1 until a
     * SelectAlarmBean supplies one.
     */
    private int type = -1;
    private AlarmListAdapter alarmListAdapter;
    /**
     * Holds the latest reply so that getAlarmList can read its extendInfo for the counters.
     */
    AlarmListBean alarmListBean;
    /**
     * The alarm category code taken from the title, from 1 to 5. It stays 0 when the title matches
     * none of the keywords.
     */
    int AlarmType1;

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.tv_sel_1)
    TextView tv_sel_1;
    @Bind(R.id.tv_sel_2)
    TextView tv_sel_2;
    @Bind(R.id.tv_sel_3)
    TextView tv_sel_3;
    @Bind(R.id.lin_sel_1)
    LinearLayout lin_sel_1;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    /**
     * Starts this screen with the three extras that initView reads. carId should be non-null; an
     * empty string means no car filter is added.
     */
    public static void goToPage(Activity activity, String title, String carId, String carnumber) {
        Intent intent = new Intent(activity, NewAlarmListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("carId", carId);
        intent.putExtra("carnumber", carnumber);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search_recyclerview_select;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The check is needed because EventBus throws if the same subscriber registers twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        title = getIntent().getStringExtra("title");
        carId = getIntent().getStringExtra("carId");
        carnumber = getIntent().getStringExtra("carnumber");
        // With an empty carId, CarIds stays an empty array.
        if (!carId.equals("")) {
            CarIds = new JsonArray();
            CarIds.add(carId);
        }

        title_bar_layout.setBackground(null);
        titleBarTitle.setText(title);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_select);
        mStartPage = 1;

        type = -1;
        // The keywords are tested in order, so a title with more than one keyword takes the first
        // match. For example, a title containing 围栏 gives AlarmType1 = 2.
        if (title.contains("常规")) {
            AlarmType1 = 1;
        } else if (title.contains("主动安全")) {
            AlarmType1 = 4;
        } else if (title.contains("围栏")) {
            AlarmType1 = 2;
        } else if (title.contains("温度")) {
            AlarmType1 = 3;
        } else if (title.contains("紧急")) {
            AlarmType1 = 5;
        }
        startProgressDialog2();

        Calendar cal = Calendar.getInstance();//使用默认时区和语言环境获得一个日历。
        cal.add(Calendar.DAY_OF_MONTH, -2);//取当前日期的前两天.

        // For example, if the screen opens on the 10th at 14:35, the window runs from the 8th at
        // 00:00 to the 10th at 14:35.
        StartTime = DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00");
        EndTime = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type, mStartPage);

        irc.setLayoutManager(new LinearLayoutManager(this));

        // Cleared so the new adapter starts with no rows.
        datas.clear();
        alarmListAdapter = new AlarmListAdapter(this, datas, this, AlarmType1);
        alarmListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(alarmListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        alarmListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // This removes every sticky event, not only this screen's, so a later instance will not
        // replay the last filter or refresh message.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean detailbean) {
    }

    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean detailbean) {
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // Active-safety titles open their own detail screen and pass the whole row. Every other
        // category opens AlarmDetailActivity with the category code, the row's alarm type and its
        // id.
        if (title.contains("主动安全")) {
            Intent intent = new Intent(this, ActiveSafetyAlarmDetailActivity.class);
            intent.putExtra("data", datas.get(position));
            intent.putExtra("type", AlarmType1);
            startActivity(intent);
        } else {
            AlarmDetailActivity.goToPage(this, AlarmType1, datas.get(position).getAlarmType(), datas.get(position).getAlarmId());
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }

    @OnClick({R.id.iv_right, R.id.lin_sel_1, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_sel_1:
                popwindowAlarmType();
                break;
            case R.id.iv_right:
                AlarmSelectActivity.goToPage(this, title, carnumber,carId);
                break;
            case R.id.title_bar_back:
                // Clears the saved AlarmTypeSelect string on leaving. onKeyDown does the same for
                // the hardware back key, so both exits reset it.
                SPDefaultHelper.saveString("AlarmTypeSelect", "");
                finish();
                break;
        }
    }

    /**
     * Shows the given text in a read-only dialog, centred and sized to the screen width minus
     * 36dp. Tapping the close icon or outside the dialog dismisses it.
     */
    public void dialog_messgae(String message) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_txt, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(outerView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow()
                .getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        ImageView img_cancle = (ImageView) outerView.findViewById(R.id.img_cancle);
        TextView textView = (TextView) outerView.findViewById(R.id.et_reason);
        textView.setText(message);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Because this subscriber is sticky, a refresh message posted while the screen was not
     * registered is still delivered, on the main thread, once it registers. It triggers onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(String event) {
        if (event.equals("刷新告警")) {
            onRefresh();
        }
    }

    /**
     * Applies the filter chosen on the filter screen. It clears the list, goes back to page 1,
     * copies every field of the bean and queries again. isSelType is cleared so that the next
     * reply reloads mlist from the server's type list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SelectAlarmBean selectAlarmBean) {
        isSelType = false;
        alarmListAdapter.clear();
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        mStartPage = 1;
        CarIds = selectAlarmBean.getCarIds();
        AlarmTypes = selectAlarmBean.getAlarmTypes();
        StartTime = selectAlarmBean.getStartTime();
        EndTime = selectAlarmBean.getEndTime();
        type = selectAlarmBean.getType();
        startProgressDialog2();
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type, mStartPage);

    }

    /**
     * The maximum remark length. Rest_Length tracks how many characters are still allowed.
     */
    int MAX_LENGTH = 100;
    int Rest_Length = 100;

    /**
     * Asks for a handling remark and sends it, together with the alarm's id and type, through
     * updateState. An empty remark is refused with a toast and the dialog stays open.
     */
    public void updateAlarmType(AlarmListBean.AlarmListItemBean detailbean) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.view_audio_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_No_border);
        builder.setView(outerView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText editText = (EditText) outerView.findViewById(R.id.et_reason);
        final TextView tv_sure = (TextView) outerView.findViewById(R.id.tv_sure);
        final TextView tv_cancle = (TextView) outerView.findViewById(R.id.tv_cancle);
        // The LengthFilter stops input at MAX_LENGTH, so Rest_Length can fall no lower than 0. The
        // toast appears once the text is full, for example at 100 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Rest_Length = MAX_LENGTH - editText.getText().length();

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }

            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editContent = editText.getText().toString();
                if (TextUtils.isEmpty(editContent)) {
                    ToastUtil.showToast("请输入处理意见");
                    return;
                }
                alertDialog.dismiss();
                startProgressDialog();
                // The dialog closes before the call. The updateState callback then stops the
                // progress dialog and refreshes the list.
                mPresenter.updateState(detailbean.getAlarmId(), editContent, detailbean.getAlarmType());
            }
        });
    }

    @Override
    public void onRefresh() {
        // Setting the adapter's refresh flag makes getAlarmList replace the rows instead of
        // appending to them.
        alarmListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type, 1);
    }

    @Override
    public void onLoadMore(View view) {
        // The page is advanced before the request is sent, and showErrorTip takes the step back if
        // the request fails.
        mStartPage++;
        isLoadingMore = true;
        alarmListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type, mStartPage);
    }

    /**
     * Handles the reply to every query. An empty first page shows the empty tip. Otherwise a
     * refresh replaces the rows and a load-more appends them, while an empty later page shows the
     * end footer. For example, page 3 with no rows sets THE_END and keeps the rows already shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getAlarmList(AlarmListBean alarmList) {
        alarmListBean = alarmList;
        isLoadingMore = false;
        List<AlarmListBean.AlarmListItemBean> data = alarmList.getData();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (data.size() == 0 && mStartPage == 1) {
            irc.setRefreshing(false);

            alarmListAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // The adapter's refresh flag decides between replacing and appending, not mStartPage.
            // onRefresh and the type pop-up set the flag to true, and onLoadMore sets it to false.
            if (alarmListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                alarmListAdapter.replaceAll(data);
            } else {
                if (data.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    alarmListAdapter.addAll(data);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    irc.setLoadMoreFooterView(R.layout.alarm_loadmore_view);
                }

            }
        }
        // The type list is taken from the reply only for page 1 and only when the reply does not
        // follow a pop-up check. This keeps the user's own checks from being overwritten by the
        // reply to their selection.
        if (isSelType == false && mStartPage == 1) {
            mlist = alarmListBean.getExtendInfo().getAlarmTypeList();
        }
        for (int i = 0; i < mlist.size(); i++) {
            // A null select flag counts as checked, so every type starts out selected.
            boolean isSel = mlist.get(i).isSelect() == null ? true : mlist.get(i).isSelect();
            mlist.get(i).setSelect(isSel);
        }
        // The counters show the number of types, the car count from extendInfo, and the total item
        // count of the reply.
        tv_sel_1.setText("报警类型 " + mlist.size());
        tv_sel_2.setText("车辆数量 " + alarmListBean.getExtendInfo().getCarCount());
        tv_sel_3.setText("报警条数 " + alarmList.getCountItems());
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Only a failed load-more undoes the page step. For example, a failure while fetching page
        // 4 puts mStartPage back to 3, so the next scroll asks for page 4 again.
        if (isLoadingMore) {
            mStartPage--;
            isLoadingMore = false;
        }
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void updateAlarmType(AlarmListBean.AlarmListItemBean detailbean, String isDeal) {
        // When isDeal equals 未处理, the remark editor opens. Any other value shows the alarm's
        // stored user remark, read-only.
        if (isDeal.equals("未处理")) {
            updateAlarmType(detailbean);
        } else {
            dialog_messgae(detailbean.getUserRemark());
        }
    }

    @Override
    public void updateState(String s) {
        // Runs after a remark is saved and reloads page 1 so the row's new state appears.
        stopProgressDialog();
        onRefresh();
    }

    PopupWindow popupWindow;
    AlarmSelectTypeNodeTreeAdapter mAdapter2;
    /**
     * This field is static, so every instance of the activity shares the same type list.
     * getAlarmList fills it, and the pop-up reads it and changes its checks.
     */
    public static List<AlarmTypeBean> mlist;
    /**
     * The flat node list that setList2 builds. NodeHelper.sortDepts2 puts it in order into
     * mLinkedList2 for the tree adapter.
     */
    private List<Dept2> data2 = new ArrayList<>();
    private LinkedList<Dept2> mLinkedList2 = new LinkedList<Dept2>();

    // popupwindow选择
    public void popwindowAlarmType() {
        // Builds a drop-down half the screen wide under lin_sel_1. Without a type list it only
        // shows a toast. Otherwise it points the arrow icon up, fills the tree and shows it, and
        // dismissing it points the arrow back down.
        final View view = LinearLayout.inflate(NewAlarmListActivity.this, R.layout.popwindow_alarm_type, null);

        popupWindow = new PopupWindow(view, DisplayUtil.getScreenWidth(this) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView id_tree = (ListView) view.findViewById(R.id.id_tree);
        mAdapter2 = new AlarmSelectTypeNodeTreeAdapter(this, id_tree, -1);
        mAdapter2.setSelectMode(true);
        if (mlist == null)
            ToastUtil.showToast("报警类型为空。");
        else {
            // Set before any check changes, so the replies to those checks do not replace mlist.
            isSelType = true;
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.new_icon_top);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tv_sel_1.setCompoundDrawables(null, null, rightDrawable, null);
            fillAlarmTypeTree(id_tree, mlist);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAsDropDown(lin_sel_1, 0, 0, Gravity.BOTTOM);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    tv_sel_1.setCompoundDrawables(null, null, rightDrawable, null);
                }
            });
        }
    }

    boolean isSelType = false;

    /**
     * Builds the type tree from mlist and pre-checks the selected types. Each check or uncheck
     * rebuilds AlarmTypes from a running list of checked ids and reloads page 1. For example, with
     * ids 3 and 7 checked, unchecking 7 sends [3].
     */
    private void fillAlarmTypeTree(ListView id_tree, List<AlarmTypeBean> mlist) {
        data2.clear();
        mLinkedList2.clear();
        // The top-level call uses pid -1, so items at every depth are added.
        setList2(mlist, 1, Integer.parseInt("-1"));
        mLinkedList2.addAll(NodeHelper.sortDepts2(data2));
        mAdapter2.setSelectedItems(this.mlist);
        mAdapter2.setLinkedList(mLinkedList2);
        mAdapter2.expanAll();
        id_tree.setAdapter(mAdapter2);
        // Starts with the ids already marked selected. The listener captures this list, so every
        // click edits the same one.
        final List<Integer> selAlarmTypes = new ArrayList<>();
        for (int i = 0; i < NewAlarmListActivity.this.mlist.size(); i++) {
            if (NewAlarmListActivity.this.mlist.get(i).isSelect())
                selAlarmTypes.add(NewAlarmListActivity.this.mlist.get(i).getAlarmTypeId());
        }
        mAdapter2.setOnItemClickListener(new AlarmSelectTypeNodeTreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Dept2 node) {

            }

            @Override
            public void onItemCheckClick(Dept2 node, boolean flag) {
                if (flag) {
                    selAlarmTypes.add(node.getCompanyItemBean().getAlarmTypeId());
                } else {
                    // indexOf gives the id's position, so remove(int) drops that entry instead of
                    // treating the id itself as an index.
                    selAlarmTypes.remove(selAlarmTypes.indexOf(node.getCompanyItemBean().getAlarmTypeId()));
                }
                JsonArray AlartTypeSEL = new JsonArray();
                for (int i = 0; i < selAlarmTypes.size(); i++) {
                    AlartTypeSEL.add(selAlarmTypes.get(i));
                }
                AlarmTypes = AlartTypeSEL;
                mStartPage = 1;
                alarmListAdapter.getPageBean().setRefresh(true);
                startProgressDialog2();
                mPresenter.getAlarmList(AlarmType1, CarIds, AlartTypeSEL, StartTime, EndTime, type, mStartPage);
            }
        });
        // Limits the pop-up list to ten visible rows.
        setListViewHeight(id_tree, 10);

    }

    /**
     * Walks the type hierarchy depth-first and adds one Dept2 per item, with its level. Items
     * whose pid is 0 get an empty parent id, so they become roots. pid never changes during
     * recursion, so a call with -1 passes the check at every depth. For example, root A (id 1)
     * with child B (id 5, pid 1) gives A at level 1 with parent "" and B at level 2 with parent
     * "1".
     */
    private void setList2(List<AlarmTypeBean> companyItemBeans, int level, int pid) {
        if (companyItemBeans == null || companyItemBeans.size() == 0) {
            return;
        }
        Node item = null;
        for (int i = 0; i < companyItemBeans.size(); i++) {
            if (pid == -1) {
                if (companyItemBeans.get(i).getAlarmTypePid() == 0) {
                    item = new Dept2(String.valueOf(companyItemBeans.get(i).getAlarmTypeId()), "", companyItemBeans.get(i).getAlarmTypeName(), companyItemBeans.get(i));
                } else {
                    item = new Dept2(String.valueOf(companyItemBeans.get(i).getAlarmTypeId()), String.valueOf(companyItemBeans.get(i).getAlarmTypePid()), companyItemBeans.get(i).getAlarmTypeName(), companyItemBeans.get(i));
                }
                item.set_level(level);
                data2.add((Dept2) item);
            }
            setList2(companyItemBeans.get(i).getChild(), level + 1, pid);
        }
    }

    // 按第一项的高度把列表限制在最多len行
    private void setListViewHeight(ListView listView, int len) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null || listAdapter.getCount() == 0)
            return;

        LinearLayout.LayoutParams par = null;
        // 计算子项View 的宽高
        View listItem = listAdapter.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED specs, so the first row's natural height is used for
        // every row.
        listItem.measure(0, 0);
        int totalHeight = listItem.getMeasuredHeight();
        int count = listAdapter.getCount();
        // For example, with a row height of 120px, 4 rows give 480px, while 15 rows give 1200px
        // and the rest scroll.
        if (count < len) {
            par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * count);
        } else if (count >= len) {
            par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * len);
        }
        listView.setLayoutParams(par);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity closes an open pop-up and drops the reference, so the
        // next open builds a fresh one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the title-bar back button by clearing the saved type selection before the
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPDefaultHelper.saveString("AlarmTypeSelect", "");
        }
        return super.onKeyDown(keyCode, event);
    }
}
