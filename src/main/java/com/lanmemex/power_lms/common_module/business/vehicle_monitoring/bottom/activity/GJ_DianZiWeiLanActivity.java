/*
 * The static goToPage carries the car id, device id, start and end time, and a json string into
 * the screen. initView builds an empty list and asks LocusPresenter for the fence events of that
 * car and span. The presenter replies through carFenceInNoticeListView, which fills the header and
 * the list, or through showErrorTip. The json extra is never parsed here; each row click forwards
 * it unchanged to XingChengDetailsActivity. The other LocusContract callbacks are left empty.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

/**
 * Fences passed on a track, opened from the track playback screens with the car and the queried
 * time span: each entry into or exit from a fence, with its time and place. A row opens that event
 * in XingChengDetailsActivity (fence mode, weillanname holding 驶入围栏 or 驶出围栏 and the fence).
 */
public class GJ_DianZiWeiLanActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View {

    TextView titleBarTitle;
    TextView tv_txt;
    /**
     * Starts with null data and is filled only by replaceAll in carFenceInNoticeListView.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<AllWeiLanBean.DataBean> adapter;

    /**
     * Puts all five values as string extras under the keys read back in initView and in the row
     * click.
     */
    public static void goToPage(Activity activity, String carId, String deviceId, String startTime, String endTime, String json) {
        Intent intent = new Intent(activity, GJ_DianZiWeiLanActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("json", json);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("电子围栏");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declared final so the click listener can use it as the fallback end. The same value also
        // bounds the request below.
        final String endTime = getIntent().getStringExtra("endTime");
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Uses the item_locus_list rows. tv_1 gets the alarm type and fence name, tv_2 the time
        // and speed, and tv_3 the address.
        adapter = new com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<AllWeiLanBean.DataBean>(this, R.layout.item_locus_list, null) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, AllWeiLanBean.DataBean bean) {
                holder.setText(R.id.tv_1, bean.getAlarmTypeName() + " " + bean.getFenceName());
                // An event with no end shows only its start. For example, start 08:00, an empty
                // end and speed 40 give "08:00  速度：40km/h"; with an end, " 至 " joins the two
                // times.
                holder.setText(R.id.tv_2, bean.getStartTimeFormat() + (TextUtils.isEmpty(bean.getEndTimeFormat()) ? "" : " 至 " + bean.getEndTimeFormat())
                        + "  速度：" + bean.getSpeed() + "km/h");
                // Cleared before LatToAddress2 is given the view, so a reused holder does not
                // start with the address of the row it last showed.
                holder.setText(R.id.tv_3, "");
                BDMapUtils.LatToAddress2(bean.getLat(), bean.getLng(), (TextView) holder.getView(R.id.tv_3), "");
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<AllWeiLanBean.DataBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, AllWeiLanBean.DataBean bean, int position) {
                // An event not yet ended is shown up to the end of the queried span.
                String end = TextUtils.isEmpty(bean.getEndTimeFormat()) ? endTime : bean.getEndTimeFormat();
                // Passes the row label as the name, the start, the end chosen above, the mode
                // string 围栏详情 and the json from this screen's own extras.
                XingChengDetailsActivity.goToPage(GJ_DianZiWeiLanActivity.this, bean.getAlarmTypeName() + " " + bean.getFenceName(),
                        bean.getStartTimeFormat(), end, "围栏详情", getIntent().getStringExtra("json"));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, AllWeiLanBean.DataBean bean, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        list.setAdapter(adapter);
        // The dialog closes in carFenceInNoticeListView or showErrorTip.
        startProgressDialog();
        // The same start and end passed to goToPage bound the query. carId and deviceId come from
        // the extras as given.
        mPresenter.getCarFenceInNoticeListPresenter(getIntent().getStringExtra("carId"), getIntent().getStringExtra("deviceId"),
                getIntent().getStringExtra("startTime"), endTime);
    }

    @Override
    public void carFenceInNoticeListView(AllWeiLanBean data) {
        stopProgressDialog();
        // Fences come from getCountItems and entries plus exits from the list size. For example, 3
        // and 7 give "3个围栏  7次进出".
        tv_txt.setText(data.getCountItems() + "个围栏  " + data.getData().size() + "次进出");
        // The whole result goes into the adapter in one call.
        adapter.replaceAll(data.getData());
    }

    /**
     * Left empty: this screen draws no track.
     */
    @Override
    public void drawTravel(TravelListBean data) {
    }

    /**
     * Left empty: this screen shows no address list.
     */
    @Override
    public void returnAddress_ListView(List<BiaoZhuDianBean> data) {
    }

    /**
     * Progress is shown with startProgressDialog instead, so this hook and stopLoading do nothing.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog from initView so a failed request does not leave it open. The list
        // stays as it was.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }
}
