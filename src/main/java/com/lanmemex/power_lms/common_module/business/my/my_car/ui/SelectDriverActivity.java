/*
 * Loads one list of drivers for a car, lets the user toggle any number of them, and sends the
 * picked StaffIds in a single bind request. initView reads the car id, wires the title bar, builds
 * the list and then asks the presenter for the drivers, which arrive through
 * returnCarUnBindDriver_ByCarId_ListView. The picked set is the one state shared by the row
 * buttons and the 确定 handler: every row draws its label from it, and the handler turns it into the
 * request body. The bind ends in returnCarBindDriverView on success or in showErrorTip on failure,
 * and both close the progress dialog the handler opened.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Driver picker of a car, opened from My_CarDetailsActivity lin_add_driver with the car's id: the company's
 * drivers not yet bound to the car; 确定 binds the picked ones and posts SetBean("刷新啦"), on which
 * My_CarDetailsActivity reloads its bound drivers.
 */
public class SelectDriverActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View {

    TextView titleBarTitle;
    /**
     * Car id from the carId extra; it is set in initView before either request that carries it is
     * made.
     */
    String mCarId;
    /** The StaffIds picked in the list. */
    private final Set<String> picked = new LinkedHashSet<>();
    /**
     * Created in initView with an empty list and refilled whole on each list reply.
     */
    private CommonRecycleViewAdapter<SiJiGuanLiListBean> adapter;

    /**
     * Opens the picker for one car; the id travels as the carId extra that initView reads back.
     */
    public static void goToPage(Activity activity, String carId) {
        Intent intent = new Intent(activity, SelectDriverActivity.class);
        intent.putExtra("carId", carId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bind_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        titleBarTitle.setText("选择司机");
        // The shared layout's search row is hidden, so the whole list is always shown.
        findViewById(R.id.lin_search).setVisibility(View.GONE);
        mCarId = getIntent().getStringExtra("carId");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.title_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, no request is sent and no dialog is opened.
                if (picked.isEmpty()) {
                    ToastUtil.showToast("请选择司机");
                    return;
                }
                // The set keeps insertion order, so picking B and then A sends ["B","A"], and a
                // StaffId can appear only once.
                JsonArray driverIds = new JsonArray();
                for (String id : picked) {
                    driverIds.add(id);
                }
                // This dialog is closed by returnCarBindDriverView on success or by showErrorTip
                // on failure.
                startProgressDialog();
                mPresenter.getCarBindDriverPresenter(mCarId, driverIds);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The rows reuse the car-item layout: tv_number shows the name, tv_cardetails the phone,
        // and tv_shanchu serves as the pick button.
        adapter = new CommonRecycleViewAdapter<SiJiGuanLiListBean>(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<SiJiGuanLiListBean>()) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean bean) {
                holder.setText(R.id.tv_number, bean.getName());
                holder.setText(R.id.tv_cardetails, bean.getPhone());
                // The label is recomputed from picked on every bind, so a recycled row shows the
                // state of the driver it now holds and not of the one it held before.
                holder.setText(R.id.tv_shanchu, picked.contains(bean.getStaffId()) ? "已选择" : "选择");
                holder.setOnClickListener(R.id.tv_shanchu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the driver: remove returns false when the id was absent, and
                        // only then is it added. With picked {A}, tapping A leaves {}, and tapping
                        // B then gives {B}.
                        if (!picked.remove(bean.getStaffId())) {
                            picked.add(bean.getStaffId());
                        }
                        // All rows are redrawn so each label matches picked again.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        list.setAdapter(adapter);
        // Requested only after setAdapter, so the reply finds the adapter in place.
        mPresenter.getCarUnBindDriver_ByCarId_ListPresenter(mCarId);
    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> data) {
        // Picks survive a replaced list because picked holds StaffIds, not row positions.
        adapter.replaceAll(data);
    }

    @Override
    public void returnCarBindDriverView(String data) {
        // The dialog is closed before the toast, and the event is posted before the page finishes.
        stopProgressDialog();
        ToastUtil.showToast("绑定成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        // Reports a failure of either request; the dialog is stopped in case the bind request
        // opened it.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * The remaining callbacks belong to the shared contract; this page uses none of them, so they
     * do nothing.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> data) {
    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean data) {
    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean data) {
    }

    @Override
    public void returnBusinessCarAddView(String data) {
    }

    @Override
    public void returnBusinessCarUpdateView(String data) {
    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> data) {
    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> data) {
    }

    @Override
    public void returnCarUnBindDriverView(String data) {
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {
    }
}
