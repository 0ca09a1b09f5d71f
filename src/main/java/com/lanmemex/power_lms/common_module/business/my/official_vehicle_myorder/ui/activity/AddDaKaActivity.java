/*
 * Shows a check-in page for one route mark. goToPage packs the order and mark data into the
 * Intent. initView reads the mark back from its JSON extra and writes the mark's full address
 * under the fixed title. The back button only closes the page.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;

/**
 * Check-in (打卡) at a route mark of an order, opened from a mark row of the order map. Plain form:
 * a title bar with back and the address of the mark it is handed (extra "markJson").
 */
public class AddDaKaActivity extends BaseActivity {

    TextView titleBarTitle;
    TextView tv_txt;

    /**
     * The extra keys written here must match the ones read in initView. markJson carries the mark
     * serialized as JSON.
     */
    public static void goToPage(Activity activity, String orderId, String tag, String type, String markJson, String deviceId, int dataOrigin) {
        Intent intent = new Intent(activity, AddDaKaActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type);
        intent.putExtra("markJson", markJson);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("dataOrigin", dataOrigin);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        titleBarTitle.setText("打卡");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String markJson = getIntent().getStringExtra("markJson");
        // A null or empty extra skips parsing and leaves tv_txt as the layout sets it, so Gson is
        // never handed nothing to parse.
        if (markJson != null && !markJson.equals("")) {
            NewOrderDetailsBean.OrderMarkListBean mark = new Gson().fromJson(markJson, NewOrderDetailsBean.OrderMarkListBean.class);
            // Gson can return null, for example for the JSON literal null, so the mark is checked
            // before its address is read.
            if (mark != null) {
                tv_txt.setText(mark.getNeedMarkFullAddress());
            }
        }
    }
}
