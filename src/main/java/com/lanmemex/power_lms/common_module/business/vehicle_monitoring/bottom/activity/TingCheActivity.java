/*
 * Lists the parking stops of a track in a recycler view, one row per stop with its time span, its
 * duration with the ACC state, and its address. The screen takes no extras. The stops arrive as a
 * sticky EventBus event, which is delivered when initView registers. That event fills the count in
 * the header and replaces the adapter's rows. Registration is undone in onDestroy.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Stops of a track, opened from the track playback screens after they post the stops as a sticky
 * List&lt;TingCheBean&gt;: each stop's time, how long it lasted (with ACC on or off) and its address.
 */
public class TingCheActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;
    /**
     * Holds the rows. It is created empty in initView and filled only by onMessageEvent.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<TingCheBean> adapter;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, TingCheActivity.class);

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
        titleBarTitle.setText("停车记录");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Built with no data, so the list shows nothing until the sticky list is delivered.
        adapter = new com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<TingCheBean>(this, R.layout.item_locus_list, null) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, TingCheBean bean) {
                holder.setText(R.id.tv_1, bean.getCurTime() + " 至 " + bean.getStopTime());
                holder.setText(R.id.tv_2, "停车时长：" + bean.getTingCheTime() + (bean.isACCKai() ? "（ACC开）" : "（ACC关）"));
                holder.setText(R.id.tv_3, bean.getAddress());
                // The stored address is written first. Then the same TextView and the stop's
                // coordinates go to BDMapUtils.LatToAddress2, so whatever that call sets on the
                // view replaces the stored text.
                BDMapUtils.LatToAddress2(bean.getLatlng().latitude, bean.getLatlng().longitude, (TextView) holder.getView(R.id.tv_3), "");
            }
        };
        list.setAdapter(adapter);
        // Registering last matters. A sticky event that was already posted is delivered during
        // this call on the main thread, and onMessageEvent needs tv_txt and adapter to be set by
        // then.
        EventBus.getDefault().register(this);
    }

    /** The stops the track screen posted before opening this one. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(List<TingCheBean> stops) {
        // Three stops give "共3次停车". The rows are then replaced as a whole, not appended.
        tv_txt.setText("共" + stops.size() + "次停车");
        adapter.replaceAll(stops);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
