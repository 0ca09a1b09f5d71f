/*
 * Follows one car on a Baidu map while the screen is open. initView parses the car, draws the
 * start marker when both stored coordinates exist, and starts a Handler poll that asks the
 * presenter for the car's newest track point immediately and then repeatedly. Answers arrive in
 * returnTrackData, which drops repeats by GPS time and passes new points to addPoint. addPoint
 * updates the marker, the polyline and the camera from the shared points list. onDestroy stops the
 * poll and releases the map.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.TrackModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.TrackPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Live tracking of one car, opened from the car panel (追踪) and the driver car panel with the car
 * as CompanyItemBean JSON. The car's marker starts at its last known place; every REFRESH ms the
 * car's latest track point is asked for, and each new point moves the marker and extends the line.
 */
public class TrackActivity extends BaseActivity<TrackPresenter, TrackModel> implements TrackContract.View {

    /**
     * Poll period in milliseconds: 10000 means one request every 10 seconds after the first.
     */
    private static final int REFRESH = 10000;
    TextView titleBarTitle;
    TextView tv_txt;
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private CompanyItemBean currentData;
    private Marker carMarker;
    private Overlay trackLine;
    /**
     * All drawn positions after conversion, in arrival order. The list only grows, and each new
     * point redraws the whole line from it.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * GPS time of the last polled point that was drawn, kept as text, so an answer that repeats it
     * is dropped.
     */
    private String lastGpsTime = "";
    private final Handler handler = new Handler();
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            mPresenter.getTrackData(currentData.getCarId());
            // Rescheduling from inside run keeps the poll going until onDestroy removes it.
            // handler.post in initView makes the first run immediate.
            handler.postDelayed(this, REFRESH);
        }
    };

    public static void goToPage(Activity activity, String json) {
        Intent intent = new Intent(activity, TrackActivity.class);
        intent.putExtra("json", json);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_track;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_txt = (TextView) findViewById(R.id.tv_txt);
        mMapView = (MapView) findViewById(R.id.mapview);
        titleBarTitle.setText("追踪");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBaiduMap = mMapView.getMap();
        // The car comes in as CompanyItemBean JSON from goToPage. Its id drives every poll and its
        // plate heads the text.
        currentData = new Gson().fromJson(getIntent().getStringExtra("json"), CompanyItemBean.class);
        tv_txt.setText(currentData.getCarNumber());
        // Without both coordinates no start marker is drawn, and the first polled point creates it
        // instead.
        if (currentData.getLat() != null && currentData.getLng() != null) {
            addPoint(new LatLng(currentData.getLat(), currentData.getLng()));
        }
        handler.post(poll);
    }

    /** Moves the car to the point and draws the line through all points so far. */
    private void addPoint(LatLng raw) {
        // points stores the converted position, not the raw one.
        LatLng p = BDMapUtils.convert(raw);
        points.add(p);
        // The marker is created once, centred on the point and drawn above the line with zIndex 9;
        // after that it is only moved.
        if (carMarker == null) {
            carMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(p).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.caricon)).zIndex(9));
        } else {
            carMarker.setPosition(p);
        }
        // A line needs two points, so the first point shows just the marker. From the second point
        // on, the old line is removed and a new one is drawn through all points; for example, the
        // third point gives a line of three.
        if (points.size() >= 2) {
            if (trackLine != null) {
                trackLine.remove();
            }
            trackLine = mBaiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(Color.parseColor("#2066FF")));
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(p));
    }

    @Override
    public void returnTrackData(TravelItemBean bean) {
        // No point yet, or the same point again (the car has not reported since), changes nothing.
        if (bean == null || lastGpsTime.equals(String.valueOf(bean.getGpsTime()))) {
            return;
        }
        // Recorded before drawing, so the next poll that returns the same GPS time is skipped.
        lastGpsTime = String.valueOf(bean.getGpsTime());
        addPoint(new LatLng(bean.getLat(), bean.getLng()));
        tv_txt.setText(currentData.getCarNumber() + "\n" + bean.getGpsTimeFormat() + "  速度：" + bean.getSpeed()
                + "km/h  ACC：" + bean.getAccFormat() + "  方向：" + bean.getAngleFormat());
    }

    @Override
    protected void onDestroy() {
        // The poll is removed before the map is destroyed, so no later run requests data for a
        // closed screen.
        handler.removeCallbacks(poll);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(msg);
    }
}
