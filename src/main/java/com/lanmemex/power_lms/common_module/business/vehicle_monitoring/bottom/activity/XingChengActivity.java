/*
 * Lists a track's trips, parsed once with Gson from the "list" extra, under the title from the
 * "title" extra, and opens the detail screen for a tapped trip. initView writes the trip count and
 * builds an adapter whose rows show the time span, mileage and run time, and the stop count and
 * stop time. The car JSON from the "json" extra is passed on unchanged on each tap.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.util.List;

/**
 * Trips of a track, opened from the track playback screens with the car (json), the trips as a
 * JSON List&lt;XingChengBean&gt; (list) and a title. A row opens the trip in XingChengDetailsActivity
 * ("行程详情", its start to its end).
 */
public class XingChengActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    public static void goToPage(Activity activity, String json, String list, String title) {
        Intent intent = new Intent(activity, XingChengActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("list", list);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept final so the click listener below can pass the same car JSON on.
        final String json = getIntent().getStringExtra("json");
        // The TypeToken gives Gson the List<XingChengBean> element type. A missing "list" extra
        // makes Gson return null.
        List<XingChengBean> trips = new Gson().fromJson(getIntent().getStringExtra("list"), new TypeToken<List<XingChengBean>>() {
        }.getType());
        // A null list counts as 0, giving "共0个行程"; five trips show "共5个行程".
        tv_txt.setText("共" + (trips == null ? 0 : trips.size()) + "个行程");
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<XingChengBean> adapter =
                new com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<XingChengBean>(this, R.layout.item_locus_list, trips) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, XingChengBean bean) {
                holder.setText(R.id.tv_1, bean.getStartTime() + " 至 " + bean.getStopTime());
                // The trip's mileage is kept in metres.
                holder.setText(R.id.tv_2, "里程：" + ArithUtil.accurateDecimal(String.valueOf(bean.getYunxinglicheng() / 1000), 1)
                        + "km  运行时长：" + TimeUtil.secondsToTimeWithDays((int) bean.getYunxingshichang_miao()));
                // Both durations are cast to int seconds and formatted by
                // TimeUtil.secondsToTimeWithDays. The third line carries the stop count and the
                // total stop time.
                holder.setText(R.id.tv_3, "停车" + bean.getTingchecishu() + "次  停车时长：" + TimeUtil.secondsToTimeWithDays((int) bean.getTingcheshichang()));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<XingChengBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, XingChengBean bean, int position) {
                // The trip's start and stop times bound the detail screen, titled 行程详情. The call
                // also passes an empty first argument and the car JSON.
                XingChengDetailsActivity.goToPage(XingChengActivity.this, "", bean.getStartTime(), bean.getStopTime(), "行程详情", json);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, XingChengBean bean, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        list.setAdapter(adapter);
    }
}
