/*
 * Lets the user pick one maintenance item from a three-column grid, search it by text, or add a
 * custom one, and then hands the choice back through EventBus. Loading goes through
 * MaintenancePresenter, which reports back through returnCarMaintain_Model_DataListView. That
 * callback fills the adapter and preselects the entry whose title matches the strBuJian extra.
 * Confirming posts the selected DataListListBean and closes the screen. Adding a custom entry
 * through the dialog triggers a reload with the current search text.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.CarMaintainTabSelAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.MaintenanceModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.MaintenancePresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceSearchListActivity extends
        BaseActivity<MaintenancePresenter, MaintenanceModel> implements MaintenanceContract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;

    /**
     * Starting selection handed to the adapter; -1 means nothing is selected, and the confirm
     * button checks for that value.
     */
    int zhifuPosition = -1;
    CarMaintainTabSelAdapter wdclAdapter;
    /**
     * Title of the entry to preselect, passed by the caller through goToPage.
     */
    String strBuJian = "";
    @Bind(R.id.irc)
    IRecyclerView ircl;
    /**
     * Last non-empty result list; confirm indexes it with the adapter's selected position.
     */
    List<CarMaintainAddBeforeBean.DataListListBean> mlist;
    /**
     * Search text reused by every reload, including the one that follows an add.
     */
    String search = "";
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;

    public static void goToPage(Activity activity, String strBuJian) {
        Intent intent = new Intent(activity,
                MaintenanceSearchListActivity.class);
        intent.putExtra("strBuJian", strBuJian);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Connects presenter, view and model; this must happen before any mPresenter call in
        // initView.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {


        titleBarTitle.setText("搜索");
        title_bar_right_text.setVisibility(View.VISIBLE);
        title_bar_right_text.setText("其他");
        tv_left.setText("取消");
        tv_right.setText("确定");

        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // If the extra is absent this is null, and the preselect loop then matches nothing because
        // equals(null) is false.
        strBuJian = getIntent().getStringExtra("strBuJian");
        wdclAdapter = new CarMaintainTabSelAdapter(mContext, R.layout.adapter_zhifu_item, new ArrayList<>(), zhifuPosition);
        wdclAdapter.openLoadAnimation(new ScaleInAnimation());
        ircl.setLayoutManager(new GridLayoutManager(mContext, 3));
        ircl.setAdapter(wdclAdapter);
        // Both callbacks are empty, so taps and long presses do nothing here.
        wdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // The first load uses an empty search; the progress dialog is closed by the data or error
        // callback.
        startProgressDialog();
        mPresenter.getCarMaintain_Model_DataListPresenter(search, 10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_search_list;
    }

    @Override
    public void showErrorTip(String msg) {

        // Skips closing the dialog while the activity is finishing, but still shows the toast.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {

    }

    @Override
    public void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean bean) {

    }

    @Override
    public void returnCarMaintain_AddView(String bean) {
        // Closes the add request's dialog and opens a new one for the reload that shows the added
        // entry.
        stopProgressDialog();
        ToastUitl.showLong("添加成功。");
        startProgressDialog();
        mPresenter.getCarMaintain_Model_DataListPresenter(search, 10);
    }

    @Override
    public void returnCarMaintainListView(MaintainListBean bean) {

    }

    @Override
    public void returnCarMaintainDetailsView(MaintainDetailsBean bean) {

    }

    @Override
    public void returnCarMaintain_Project_AddView(String bean) {

    }

    @Override
    public void returnPostCheckView(String bean) {

    }

    @Override
    public void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> bean) {
        stopProgressDialog();
        // On an empty or null result only the no-data image shows, and mlist keeps whatever it
        // held before.
        if (bean == null || bean.size() == 0) {
            img_nodata.setVisibility(View.VISIBLE);
            ircl.setVisibility(View.GONE);
            return;
        }
        mlist = bean;
        img_nodata.setVisibility(View.GONE);
        ircl.setVisibility(View.VISIBLE);
        // Replaces all adapter rows first, then marks the first row whose title equals strBuJian.
        // For example, with titles [A, B, C] and strBuJian "B", position becomes 1.
        wdclAdapter.replaceAll(bean);
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getTitle().equals(strBuJian)) {
                wdclAdapter.position = i;
                break;
            }
        }
        wdclAdapter.notifyDataSetChanged();
    }

    @Bind(R.id.img_nodata)
    ImageView img_nodata;
    @Bind(R.id.edt_search)
    EditText edt_search;

    @OnClick({R.id.title_bar_back, R.id.tv_search, R.id.tv_left, R.id.tv_right, R.id.title_bar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search:
                // Clears rows and selection right away, so the grid is empty while the new search
                // loads.
                wdclAdapter.clear();
                wdclAdapter.position = -1;
                wdclAdapter.notifyDataSetChanged();
                startProgressDialog();
                // Trimmed input, so a query of only spaces searches with an empty string.
                search = edt_search.getText().toString().trim();
                mPresenter.getCarMaintain_Model_DataListPresenter(search, 10);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Confirm needs loaded data and a selected row; each failure shows a toast and
                // leaves the screen open.
                if (mlist == null || mlist.size() == 0) {
                    ToastUtil.showToast("暂无数据。");
                    return;
                }
                if (wdclAdapter == null || wdclAdapter.position == -1) {
                    ToastUtil.showToast("请选择。");
                    return;
                }
                // Posts the chosen bean to EventBus subscribers and then closes the screen.
                EventBus.getDefault().post(mlist.get(wdclAdapter.position));
                finish();
                break;
            case R.id.title_bar_right_text:
                AlertDialogUtils.showAlertDialog(this, "自定义", 33, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String strDate, String uuid, String keyiyong) {
                        // Empty input shows a toast and sends no request.
                        if (keyiyong.equals("")) {
                            ToastUtil.showToast("请输入内容。");
                            return;
                        }
                        startProgressDialog();
                        mPresenter.getCarMaintain_AddPresenter(keyiyong);
                    }
                });
                break;
        }
    }


}
