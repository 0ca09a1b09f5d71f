/*
 * initView opens a progress dialog and asks the presenter for the tree. The presenter answers
 * through buildDeptTree or showErrorTip, and both close that dialog. buildDeptTree flattens the
 * nested rows into listdata and wraps them in a fresh ListViewAdapter. selectCar later reads the
 * adapter's checked nodes, so the tree must be built before a result can be returned.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.DeptModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.DeptPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Car picker of the track playback screen (startActivityForResult 2000): the company, department
 * and car tree; 确定 with one car checked returns its DeviceId, CarNumber and DeviceStatus
 * (CarDisplayColorFormat), and the car itself as JSON (currentData), with RESULT_OK.
 */
public class DeptActivity extends BaseActivity<DeptPresenter, DeptModel> implements DeptContract.View {

    TextView titleBarTitle;
    ListView id_tree;
    /**
     * Null until buildDeptTree runs. selectCar checks for this, so tapping 确定 before data arrives
     * only shows the toast.
     */
    ListViewAdapter mAdapter;
    /**
     * The flat node list the adapter is built from. It is cleared and refilled on each
     * buildDeptTree, so a repeated result replaces the old nodes instead of stacking on them.
     */
    private List<Node> listdata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dept;
    }

    @Override
    public void initPresenter() {
        // getDeptData in initView calls back into this view, so the presenter needs this link
        // first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        id_tree = (ListView) findViewById(R.id.id_tree);
        titleBarTitle.setText("选择车辆");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCar();
            }
        });
        // The dialog stays open until buildDeptTree or showErrorTip stops it.
        startProgressDialog();
        mPresenter.getDeptData();
    }

    /** Flattens the tree, each parent before its children; top nodes get an empty parent id. */
    private void setList_car(List<CompanyItemBean> rows) {
        // A null children list ends the recursion at leaf rows.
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
        stopProgressDialog();
        // Clearing before setList_car means a second callback rebuilds the tree rather than
        // appending a duplicate copy.
        listdata.clear();
        setList_car(data);
        // Type -1: the nodes hold CompanyItemBean; all levels start open.
        mAdapter = new ListViewAdapter(this, listdata, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -1);
        id_tree.setAdapter(mAdapter);
    }

    private void selectCar() {
        List<CompanyItemBean> cars = new ArrayList<>();
        if (mAdapter != null) {
            // Every checked node is cast to CompanyItemBean, and only rows whose getType is 0 are
            // kept as cars. Checked rows of other types are skipped.
            for (Node node : mAdapter.getSelectedNode()) {
                CompanyItemBean c = (CompanyItemBean) node.getData();
                if (c.getType() == 0) {
                    cars.add(c);
                }
            }
        }
        // No checked car and several checked cars both end here with the same toast. For example,
        // two checked type-0 rows give size 2, and nothing is returned.
        if (cars.size() != 1) {
            ToastUtil.showToast("请选择一辆车");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DeviceId", cars.get(0).getDeviceId());
        intent.putExtra("CarNumber", cars.get(0).getCarNumber());
        intent.putExtra("DeviceStatus", cars.get(0).getCarDisplayColorFormat());
        // The whole row is sent as a Gson JSON string alongside the three single fields.
        intent.putExtra("currentData", new Gson().toJson(cars.get(0)));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Left empty: only the tree callback is used on this screen.
     */
    @Override
    public void buildAlarmType(List<AlarmTypeBean> data) {
    }

    /**
     * Loading is shown with startProgressDialog instead, so this hook and stopLoading do nothing.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog from initView so a failed load does not leave it open. If no tree was
        // built yet, mAdapter stays null and 确定 only toasts.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }
}
