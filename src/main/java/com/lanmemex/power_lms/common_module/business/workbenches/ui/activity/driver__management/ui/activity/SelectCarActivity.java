/*
 * Loads the cars the server offers for binding to the driver whose StaffId came in the intent,
 * lets the user toggle any number of them, and sends the picked CarIds in one bind request. The
 * list loads once in initView with an empty search, and again on each tv_search tap. Every reply
 * replaces the rows through returnQueryCanBind_CarListView. Picks live in a set that outlives
 * these reloads, and each row reads its label from that set whenever it is bound. A bind reply
 * closes the page, and a failure from either request lands in showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks cars to bind to a driver, opened from AddDriverActivity lin_add_car with the driver's StaffId: the
 * company's cars that can still be bound to him, searched by plate; 确定 binds the picked ones and posts
 * SetBean("刷新啦"), on which AddDriverActivity reloads its bound cars.
 */
public class SelectCarActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {

    TextView titleBarTitle;
    EditText edt_search;
    /**
     * Read from the "StaffId" extra in initView and sent with both the list query and the bind
     * request; it is null when the page is started without that extra.
     */
    String StaffId;
    /** The CarIds picked in the list. */
    private final Set<String> picked = new LinkedHashSet<>();
    private CommonRecycleViewAdapter<YiBangDingCarListBean> adapter;

    /**
     * The extra key here must match the one initView reads.
     */
    public static void goToPage(Activity activity, String staffId) {
        Intent intent = new Intent(activity, SelectCarActivity.class);
        intent.putExtra("StaffId", staffId);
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
        edt_search = (EditText) findViewById(R.id.edt_search);
        titleBarTitle.setText("选择车辆");
        StaffId = getIntent().getStringExtra("StaffId");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box text is trimmed, so a box holding only spaces asks for the same
                // unfiltered list as the first load.
                mPresenter.getQueryCanBind_CarListPresenter(edt_search.getText().toString().trim(), StaffId);
            }
        });
        findViewById(R.id.title_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before the progress dialog opens, so an empty pick never reaches the
                // server.
                if (picked.isEmpty()) {
                    ToastUtil.showToast("请选择车辆");
                    return;
                }
                // Copies the set in its iteration order. For example, tapping A, B, A, C leaves
                // the set as B, C and sends ["B","C"].
                JsonArray carIds = new JsonArray();
                for (String id : picked) {
                    carIds.add(id);
                }
                // The dialog opened here is closed by returnBindCarListView on success or by
                // showErrorTip on failure; list loads open no dialog.
                startProgressDialog();
                mPresenter.getBindCarListPresenter(UserManager.getTenComBean().getCompanyId(), StaffId, carIds);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive later through replaceAll.
        adapter = new CommonRecycleViewAdapter<YiBangDingCarListBean>(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<YiBangDingCarListBean>()) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final YiBangDingCarListBean bean) {
                holder.setText(R.id.tv_number, bean.getPlateNumber());
                holder.setText(R.id.tv_cardetails, bean.getCarTypeName() + " " + bean.getCarTypeLevelName());
                // The label comes from the set rather than from the row, so a recycled row view
                // shows the state of the car it now holds.
                holder.setText(R.id.tv_shanchu, picked.contains(bean.getCarId()) ? "已选择" : "选择");
                holder.setOnClickListener(R.id.tv_shanchu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the id was absent, and only then is the id
                        // added, which turns one tap into a toggle.
                        if (!picked.remove(bean.getCarId())) {
                            picked.add(bean.getCarId());
                        }
                        // Redraws every row so the tapped one picks up its new label through
                        // convert.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        list.setAdapter(adapter);
        // The first load; an empty plate is the same query tv_search sends for an empty box.
        mPresenter.getQueryCanBind_CarListPresenter("", StaffId);
    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data) {
        // Leaves picked untouched, so a car picked before a search is still in the bind request
        // even if the new list no longer shows it.
        adapter.replaceAll(data);
    }

    @Override
    public void returnBindCarListView(String message) {
        // Closes the dialog and posts SetBean before finish, so the page that opened this one can
        // reload its bound cars.
        stopProgressDialog();
        ToastUtil.showToast("绑定成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * These callbacks answer requests this page never sends, so they do nothing.
     */
    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean data) {
    }

    @Override
    public void returAddOrEditDriverView(String data) {
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> data) {
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean data) {
    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> data) {
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {
    }

    @Override
    public void returnUnBindCarView(String data) {
    }

    @Override
    public void returnUnBindDriverView(String data) {
    }
}
