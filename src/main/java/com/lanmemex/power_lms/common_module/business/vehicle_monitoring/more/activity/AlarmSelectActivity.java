/*
 * Collects three filter parts in fields and hands them over as one event. initView reads the
 * intent and asks DeptPresenter for the alarm types every time, but for the company tree only when
 * no carId was given. buildDeptTree and buildAlarmType turn the answers into Node lists for the
 * car popup and the type tree. The car popup and the time popup write choices back through
 * callbacks, reset clears all three parts, and tv_sure reads them to build the event and store the
 * checked type ids.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.SelectAlarmBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.DeptModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.DeptPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCaladerTimeUtils;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCarSelectUtils;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm filter, opened from iv_right of NewAlarmListActivity: the cars (the company tree, or the
 * one car the list is for), a time span and the alarm types of the list's category. 确定 posts a
 * sticky SelectAlarmBean (type: the time span's position, -1 for none) and keeps the chosen types
 * under "AlarmTypeSelect", which checks them again the next time; the list clears it on exit.
 */
public class AlarmSelectActivity extends BaseActivity<DeptPresenter, DeptModel> implements DeptContract.View {

    TextView titleBarTitle;
    TextView tv_clxz;
    TextView tv_xzsj;
    ListView id_tree;
    /**
     * The words contained in this title pick the alarm-type category that is requested.
     */
    String title;
    String carnumber;
    /**
     * Empty or null means no single car, so the company tree is loaded and the car popup works.
     */
    String carId;
    /**
     * One instance lives as long as the screen, so the car selection survives reopening the popup
     * until reset.
     */
    PopupWindowCarSelectUtils popupWindowCarSelectUtils = new PopupWindowCarSelectUtils();
    /**
     * The flattened company tree, shared with the car popup, which marks the selection in it and
     * later reads it back.
     */
    private List<Node> listdata = new ArrayList<>();
    /**
     * Null until buildAlarmType runs; reset and tv_sure check for that.
     */
    ListViewAdapter mTypeAdapter;
    /**
     * Empty start and end with position -1 mean no time span; the time popup is handed these to
     * show the current choice.
     */
    String starttime = "";
    String endtime = "";
    int mTimePosition = -1;

    public static void goToPage(Activity activity, String title, String carnumber, String carId) {
        Intent intent = new Intent(activity, AlarmSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("carnumber", carnumber);
        intent.putExtra("carId", carId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_select;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_clxz = (TextView) findViewById(R.id.tv_clxz);
        tv_xzsj = (TextView) findViewById(R.id.tv_xzsj);
        id_tree = (ListView) findViewById(R.id.id_tree);
        titleBarTitle.setText("报警筛选");
        title = getIntent().getStringExtra("title");
        carnumber = getIntent().getStringExtra("carnumber");
        carId = getIntent().getStringExtra("carId");
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // All five ids share one listener, which dispatches on the view id in onViewClicked.
        for (int id : new int[]{R.id.title_bar_back, R.id.tv_clxz, R.id.tv_xzsj, R.id.reset, R.id.tv_sure}) {
            findViewById(id).setOnClickListener(click);
        }
        // A list opened for one car filters that car only; otherwise the cars come from the tree.
        if (TextUtils.isEmpty(carId)) {
            tv_clxz.setText("车辆：全部");
            mPresenter.getDeptData();
        } else {
            tv_clxz.setText("车辆：" + carnumber);
        }
        // Only the category of the list (its title, as NewAlarmListActivity reads it) is asked for.
        mPresenter.getAlarmTypeData(title.contains("常规"), title.contains("主动安全"), title.contains("围栏"),
                title.contains("温度"), title.contains("紧急"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_clxz://选择车辆
                // With a fixed car the click does nothing, since listdata was never filled.
                if (TextUtils.isEmpty(carId)) {
                    popupWindowCarSelectUtils.popuwindow(this, (RelativeLayout) findViewById(R.id.title), (LinearLayout) findViewById(R.id.lin_all), listdata);
                    popupWindowCarSelectUtils.setPopCallBack(new PopupWindowCarSelectUtils.PopCallBack() {
                        @Override
                        public void onClick(String ids, String names) {
                            // Only the label changes here; the chosen ids are read from listdata
                            // when tv_sure is pressed.
                            tv_clxz.setText("车辆：" + names);
                        }
                    });
                }
                break;
            case R.id.tv_xzsj://选择时间
                // A new popup on each click; the saved start, end and position restore what it
                // shows.
                PopupWindowCaladerTimeUtils popupWindowCaladerTimeUtils = new PopupWindowCaladerTimeUtils();
                popupWindowCaladerTimeUtils.popuwindow(this, (RelativeLayout) findViewById(R.id.title), starttime, endtime, mTimePosition);
                popupWindowCaladerTimeUtils.setPopCallBack(new PopupWindowCaladerTimeUtils.PopCallBack() {
                    @Override
                    public void onClick(String ids, String txt, int position) {
                        // ids arrives as "start,end": the text before the comma becomes starttime
                        // and the text after it becomes endtime, while position is kept for the
                        // next opening and for the event.
                        starttime = ids.split(",")[0];
                        endtime = ids.split(",")[1];
                        mTimePosition = position;
                        tv_xzsj.setText("时间：" + txt);
                    }
                });
                break;
            case R.id.reset:
                // Clears the popup's selection; a fixed car keeps its label.
                popupWindowCarSelectUtils.reset();
                if (TextUtils.isEmpty(carId)) {
                    tv_clxz.setText("车辆：全部");
                }
                starttime = "";
                endtime = "";
                mTimePosition = -1;
                tv_xzsj.setText("时间：不限");
                if (mTypeAdapter != null) {
                    for (Node node : mTypeAdapter.getAllNodes()) {
                        node.setChecked(false);
                    }
                    mTypeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_sure:
                JsonArray carIds = new JsonArray();
                if (TextUtils.isEmpty(carId)) {
                    carIds = popupWindowCarSelectUtils.getSelectData(listdata);
                } else {
                    carIds.add(carId);
                }
                // No type checked means every type.
                JsonArray alarmTypes = new JsonArray();
                if (mTypeAdapter != null) {
                    for (Node node : mTypeAdapter.getSelectedNode()) {
                        // Only leaves are sent, so a checked parent with two checked children
                        // contributes the two child ids and not its own.
                        if (node.isLeaf()) {
                            alarmTypes.add(((AlarmTypeBean) node.getData()).getAlarmTypeId());
                        }
                    }
                }
                // Stored as JSON text such as [3,5]; with nothing checked the text is [] and
                // nothing is checked again next time.
                SPDefaultHelper.saveString("AlarmTypeSelect", alarmTypes.toString());
                // Sticky, so EventBus keeps this SelectAlarmBean and also delivers it to a
                // subscriber that registers later.
                EventBus.getDefault().postSticky(new SelectAlarmBean(carIds, alarmTypes, starttime, endtime, mTimePosition));
                finish();
                break;
        }
    }

    /** Flattens the tree, each parent before its children; top nodes get an empty parent id. */
    private void setList_car(List<CompanyItemBean> rows) {
        // Child lists can be null at the leaves, and the recursion stops there.
        if (rows == null) {
            return;
        }
        for (CompanyItemBean row : rows) {
            listdata.add(new Node<>(row.getId(), row.getPid() == null ? "" : row.getPid(), row, row.getCarNumber()));
            setList_car(row.getChildren());
        }
    }

    @Override
    public void buildDeptTree(List<CompanyItemBean> data) {
        // Cleared first so that a repeated answer does not duplicate the cars.
        listdata.clear();
        setList_car(data);
    }

    /**
     * Same pre-order walk as setList_car, keyed by the type id as text; a parent id of 0 becomes
     * the empty parent id of a top node.
     */
    private void setList_type(List<AlarmTypeBean> rows, List<Node> out) {
        for (AlarmTypeBean row : rows) {
            out.add(new Node<>(String.valueOf(row.getAlarmTypeId()), row.getAlarmTypePid() == 0 ? "" : String.valueOf(row.getAlarmTypePid()),
                    row, row.getAlarmTypeName()));
            setList_type(row.getChild(), out);
        }
    }

    @Override
    public void buildAlarmType(List<AlarmTypeBean> data) {
        List<Node> nodes = new ArrayList<>();
        setList_type(data, nodes);
        // Type -2: the nodes hold AlarmTypeBean.
        mTypeAdapter = new ListViewAdapter(this, nodes, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -2);
        id_tree.setAdapter(mTypeAdapter);
        // The types chosen last time (while the list stays open) are checked again.
        String saved = SPDefaultHelper.getString("AlarmTypeSelect");
        if (!TextUtils.isEmpty(saved)) {
            for (JsonElement id : new JsonParser().parse(saved).getAsJsonArray()) {
                for (Node node : nodes) {
                    if (node.getId().equals(id.getAsString())) {
                        mTypeAdapter.setChecked(node, true);
                    }
                }
            }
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
        // Failures are only toasted, and the screen works with whatever has already loaded.
        ToastUtil.showToast(msg);
    }
}
