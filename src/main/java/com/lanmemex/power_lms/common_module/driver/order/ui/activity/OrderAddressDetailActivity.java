/*
 * Shows one location of an order or record on a Baidu map, with vehicle, mileage, address and time
 * text beside it. goToPage starts it with two JSON strings and a type string. initView picks a
 * bean class by type, fills the text views and, when coordinates exist, stores them in center.
 * initMap then places a type-specific marker at center and animates to it: at once for 装货 and 卸货,
 * and from the map-loaded callback for every other type. For 装货 and 卸货, addWeiLan also draws the
 * load or unload fence as a circle or polygon, and buttons switch the traffic and satellite
 * layers.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.geofence.model.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * mtype, center, orderCheckBean and nodeLogsBean are written by initView and read later by initMap
 * and addWeiLan, so those two methods depend on initView having run first.
 */
public class OrderAddressDetailActivity extends BaseActivity {
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_3_1)
    TextView tv3_1;
    @Bind(R.id.img)
    ImageView img;
    /**
     * Taken from mMapView in initView; every marker, fence overlay, camera move and layer switch
     * goes through this object.
     */
    private BaiduMap mBaiduMap;
    /**
     * Set by initView only when the chosen bean has coordinates; initMap is triggered only in
     * those cases, so it never runs with center unset.
     */
    private LatLng center;
    /**
     * The type extra; it selects the JSON bean class in initView, the marker icon in initMap, and
     * whether addWeiLan runs.
     */
    private String mtype;
    /**
     * Filled only for types 装货 and 卸货; addWeiLan reads it and is reached only for those same two
     * types.
     */
    private OrderDetailsBean orderCheckBean;
    private boolean isSatellite = false;   //当前是否为卫星地图
    /**
     * Starts true, so the first tap on tv_land turns the traffic layer on.
     */
    private boolean isTrafficOff = true;

    //new Procress
    NodeLogsBean nodeLogsBean;

    /**
     * The meaning of data and data2 depends on type: for 装货/卸货 data is OrderDetailsBean JSON; for
     * 起点0/终点0/途径点0 data is NewProcressOrderDetailsBean JSON and data2 an index; for 操作记录 data and
     * data2 are map-details and NodeLogsBean JSON; for 能耗管理 only data2 is read; any other type
     * reads data as GWC_OrderDetailsBean JSON.
     */
    public static void goToPage(Activity mContext, String data, String type,String data2) {
        Intent intent = new Intent(mContext, OrderAddressDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("data2", data2);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_address_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        titleBarTitle.setText("地址详情");
        mBaiduMap = mMapView.getMap();
        String data = getIntent().getStringExtra("data");
        // The type extra must be present, since equals is called on it directly in every branch
        // test below.
        mtype = getIntent().getStringExtra("type");
        if (mtype.equals("装货") || mtype.equals("卸货")) {
            orderCheckBean = new Gson().fromJson(data, OrderDetailsBean.class);
            if (orderCheckBean != null) {
                // The plate text is written only when non-empty; an empty plate leaves tv_number
                // with its layout text.
                if (!orderCheckBean.getPlateNumber().equals("")) {
                    tv_number.setText(orderCheckBean.getPlateNumber() + "");
                }
                // The car line shows only when both level name and brand are non-empty, for
                // example "level | brand"; if either is empty the view is hidden.
                if (!orderCheckBean.getCarTypeLevelName().equals("") && !orderCheckBean.getCarBrand().equals("")) {
                    tv_car_type.setText(orderCheckBean.getCarTypeLevelName() + " | " + orderCheckBean.getCarBrand());
                    tv_car_type.setVisibility(View.VISIBLE);
                } else {
                    tv_car_type.setVisibility(View.GONE);
                }
                tv_car_zlc.setText("全程" + orderCheckBean.getMileage() + "公里丨时长" + orderCheckBean.getTimeSpanStr());

                if (mtype.equals("装货")) {
                    img.setImageResource(R.mipmap.icon_zhuanghuo);
                    // Unlike the other branches, initMap is called directly here instead of
                    // waiting for the map-loaded callback. The fence must be non-null as well as
                    // the coordinates, because initMap goes on to call addWeiLan, which reads the
                    // fence's type and points.
                    if (orderCheckBean.getLoadFence() != null && orderCheckBean.getLoadLat() != null && orderCheckBean.getLoadLng() != null) {
                        center = BDMapUtils.convert(new LatLng(orderCheckBean.getLoadLat(), orderCheckBean.getLoadLng()));
                        initMap();
                    }
                    tv1.setText(orderCheckBean.getLoadCity());
                    tv2.setText(orderCheckBean.getLoadAddress());
                    tv3.setText(orderCheckBean.getLoadFenceName());
                    tv3_1.setText(orderCheckBean.getLoadTime());
                } else {
                    img.setImageResource(R.mipmap.icon_xiehuo);
                    if (orderCheckBean.getUnLoadFence() != null && orderCheckBean.getUnLoadLat() != null && orderCheckBean.getUnLoadLng() != null) {
                        center = BDMapUtils.convert(new LatLng(orderCheckBean.getUnLoadLat(), orderCheckBean.getUnLoadLng()));
                        initMap();
                    }
                    tv1.setText(orderCheckBean.getUnLoadCity());
                    tv2.setText(orderCheckBean.getUnLoadAddress());
                    tv3.setText(orderCheckBean.getUnLoadFenceName());
                    tv3_1.setText(orderCheckBean.getUnLoadTime());
                }
            }
        } else if (mtype.equals("起点0") || mtype.equals("终点0") || mtype.equals("途径点0")) {
            // For 途径点0, data2 holds the list index of the wanted stop as a decimal string.
            String data2 = getIntent().getStringExtra("data2"); //途径点下标
            NewProcressOrderDetailsBean bean = new Gson().fromJson(data,NewProcressOrderDetailsBean.class);
            NewProcressOrderDetailsBean.OrderEntityBean order_Entity = bean.getOrder_Entity();

            NewProcressOrderDetailsBean.MarkListBean markListBean = null;
            // Takes the first mark whose type fits the page type: 10 for 起点0, 20 for 终点0, or 30 at
            // exactly index data2 for 途径点0. If nothing matches, markListBean stays null and the
            // whole mark section below is skipped.
            for (int i = 0; i < bean.getMarkList().size(); i++) {
                if (mtype.equals("起点0") && bean.getMarkList().get(i).getMarkType()==10){ //起点
                    markListBean = bean.getMarkList().get(i);
                    break;
                }else if (mtype.equals("终点0") && bean.getMarkList().get(i).getMarkType()==20){ //终点
                    markListBean = bean.getMarkList().get(i);
                    break;
                }else if (mtype.equals("途径点0") && bean.getMarkList().get(i).getMarkType()==30 && Integer.valueOf(data2)==i){ //途径点
                    markListBean = bean.getMarkList().get(i);
                    break;
                }
            }

            if (order_Entity != null) {
                if (!order_Entity.getPlateNumber().equals("")) {
                    tv_number.setText(order_Entity.getPlateNumber() + "");
                }
                // The three parts are joined with no separator, and the view is hidden when the
                // joined text trims to empty.
                tv_car_type.setText(order_Entity.getUseCarTypeName()+order_Entity.getCarTypeLevelName()+order_Entity.getWillUseCarSeatNumFormat());
                if (tv_car_type.getText().toString().trim().equals("")){
                    tv_car_type.setVisibility(View.GONE);
                }else{
                    tv_car_type.setVisibility(View.VISIBLE);
                }

                // The dash placeholder is used only when both mileage and time span are empty; if
                // just one is empty the other is still shown as it comes.
                if (order_Entity.getMileageFormat().equals("") && order_Entity.getTimeSpanStr().equals("")) {
                    tv_car_zlc.setText("全程--公里丨时长--");
                } else {
                    tv_car_zlc.setText(order_Entity.getMileageFormat() + "丨时长" + order_Entity.getTimeSpanStr());
                }

                // The icon beside the text follows the selected mark's type, with map_other for
                // any type other than 10, 20 or 30.
                if (markListBean != null) {
                if (markListBean.getMarkType()==10){
                    img.setImageResource(R.mipmap.new_qi);
                }else if (markListBean.getMarkType()==20){
                    img.setImageResource(R.mipmap.new_zhong);
                }else if (markListBean.getMarkType()==30){
                    img.setImageResource(R.mipmap.icon_tujing);
                }else {
                    img.setImageResource(R.mipmap.map_other);
                }

                // These coordinates go straight into center without BDMapUtils.convert, unlike the
                // 装货/卸货, 操作记录 and default branches.
                if (markListBean.getSimpleAddress() != null && markListBean.getLat() != null && markListBean.getLng() != null) {
                    center = new LatLng(markListBean.getLat(), markListBean.getLng());
                    mBaiduMap.setOnMapLoadedCallback(callback);
                }
                tv1.setText(markListBean.getSimpleAddress());
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv3_1.setText(markListBean.getCreateTime());
                }
            }
        } else if (mtype.equals("操作记录")) {
            String data2 = getIntent().getStringExtra("data2");
            NewProcressMapDetailsBean mapDetailsBean = new Gson().fromJson(data,NewProcressMapDetailsBean.class);
            // nodeLogsBean is kept in a field because initMap reads its mark type later, from the
            // map-loaded callback.
            nodeLogsBean = new Gson().fromJson(data2,NodeLogsBean.class);
            if (mapDetailsBean != null) {
                if (!mapDetailsBean.getPlateNumber().equals("")) {
                    tv_number.setText(mapDetailsBean.getPlateNumber() + "");
                }
                if (!mapDetailsBean.getCarTypeLevelName().equals("") && !mapDetailsBean.getCarBrand().equals("")) {
                    tv_car_type.setText(mapDetailsBean.getCarTypeName()+"丨"+mapDetailsBean.getCarTypeLevelName()+" "+mapDetailsBean.getCarBrand());
                    tv_car_type.setVisibility(View.VISIBLE);
                } else {
                    tv_car_type.setVisibility(View.GONE);
                }

                // The mileage line is set only when the log has a mileage; otherwise tv_car_zlc
                // keeps its layout text.
                if (nodeLogsBean!=null && nodeLogsBean.getMileage()!=null){
                    tv_car_zlc.setText("全程" + nodeLogsBean.getMileage()  + "公里丨"+mapDetailsBean.getTimeSpanStr());
                }
                img.setImageResource(R.mipmap.icon_tujing);
                // The callback is registered only when nodeLogsBean is non-null, so initMap's read
                // of its mark type never happens without one.
                if (nodeLogsBean != null && nodeLogsBean.getLng() != null && nodeLogsBean.getLat() != null) {
                    center = BDMapUtils.convert(new LatLng(nodeLogsBean.getLat(), nodeLogsBean.getLng()));  //转换成百度可用经纬度
                    mBaiduMap.setOnMapLoadedCallback(callback);
                }
                tv1.setVisibility(View.GONE);
                tv2.setText(nodeLogsBean != null ? nodeLogsBean.getAddress() : "");
                tv3.setVisibility(View.GONE);
                tv3_1.setText(nodeLogsBean != null ? nodeLogsBean.getCreateTimeFormat() : "");
            }
            // This icon choice runs after the block above and replaces the icon_tujing set there;
            // it runs even when mapDetailsBean is null, showing map_other if the log is missing
            // too.
            if (nodeLogsBean == null){
                img.setImageResource(R.mipmap.map_other);
            }else if (nodeLogsBean.getMarkType()==10){
                img.setImageResource(R.mipmap.new_qi);
            }else if (nodeLogsBean.getMarkType()==20){
                img.setImageResource(R.mipmap.icon_tujing);
            }else if (nodeLogsBean.getMarkType()==30){
                img.setImageResource(R.mipmap.new_zhong);
            }else {
                img.setImageResource(R.mipmap.map_other);
            }
        } else if (mtype.equals("能耗管理")){    //能耗
            // This branch reads only data2; the data extra is not parsed here.
            String data2 = getIntent().getStringExtra("data2");
            NengHaoDetailsBean nengHaoDetailsBean = new Gson().fromJson(data2,NengHaoDetailsBean.class);
            if (nengHaoDetailsBean != null) {
                if (!nengHaoDetailsBean.getPlateNumber().equals("")) {
                    tv_number.setText(nengHaoDetailsBean.getPlateNumber() + "");
                }
                if (!nengHaoDetailsBean.getCarTypeName().equals("")) {
                    tv_car_type.setText(nengHaoDetailsBean.getCarTypeName());
                    tv_car_type.setVisibility(View.VISIBLE);
                } else {
                    tv_car_type.setVisibility(View.GONE);
                }
                tv_car_zlc.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.map_other);
                // As for the 起点0 marks, these coordinates are used without BDMapUtils.convert, and
                // the marker is drawn only once the map has loaded.
                if (nengHaoDetailsBean.getLng() != null && nengHaoDetailsBean.getLat() != null) {
                    center = new LatLng(nengHaoDetailsBean.getLat(), nengHaoDetailsBean.getLng());
                    mBaiduMap.setOnMapLoadedCallback(callback);
                }
                tv1.setVisibility(View.GONE);
                tv2.setText(nengHaoDetailsBean.getAddress());
                tv3.setVisibility(View.GONE);
                tv3_1.setText(nengHaoDetailsBean.getCreateTime());
            }
        } else {
            // Reached for any type not matched above; within it, exactly 起点 shows the start fields
            // and every other type shows the end fields.
            GWC_OrderDetailsBean orderDetailsBean = new Gson().fromJson(data, GWC_OrderDetailsBean.class);

            if (orderDetailsBean != null) {
                if (!orderDetailsBean.getPlateNumber().equals("")) {
                    tv_number.setText(orderDetailsBean.getPlateNumber() + "");
                }
                if (!orderDetailsBean.getCarTypeLevelName().equals("") && !orderDetailsBean.getCarBrand().equals("")) {
                    tv_car_type.setText(orderDetailsBean.getCarTypeName()+"丨"+ orderDetailsBean.getCarTypeLevelName() + " " + orderDetailsBean.getCarBrand());
                    tv_car_type.setVisibility(View.VISIBLE);
                } else {
                    tv_car_type.setVisibility(View.GONE);
                }
                tv_car_zlc.setText("全程" + orderDetailsBean.getMileage() + "公里丨时长" + orderDetailsBean.getTimeSpanStr());
                // The city must be non-null as well as both coordinates before the map-loaded
                // callback is registered; without it the text is still filled but no marker is
                // drawn.
                if (mtype.equals("起点")) {
                    img.setImageResource(R.mipmap.new_qi);
                    if (orderDetailsBean.getStartCity() != null && orderDetailsBean.getStartLat() != null && orderDetailsBean.getStartLng() != null) {
                        center = BDMapUtils.convert(new LatLng(orderDetailsBean.getStartLat(), orderDetailsBean.getStartLng()));
                        mBaiduMap.setOnMapLoadedCallback(callback);
                    }
                    tv1.setText(orderDetailsBean.getStartCity());
                    tv2.setText(orderDetailsBean.getStartAddress());
                    tv3.setVisibility(View.GONE);
                    tv3_1.setText(orderDetailsBean.getStartTimeFormat());
                } else {
                    img.setImageResource(R.mipmap.new_zhong);
                    if (orderDetailsBean.getEndCity() != null && orderDetailsBean.getEndLat() != null && orderDetailsBean.getEndLng() != null) {
                        center = BDMapUtils.convert(new LatLng(orderDetailsBean.getEndLat(), orderDetailsBean.getEndLng()));
                        mBaiduMap.setOnMapLoadedCallback(callback);
                    }
                    tv1.setText(orderDetailsBean.getEndCity());
                    tv2.setText(orderDetailsBean.getEndAddress());
                    tv3.setVisibility(View.GONE);
                    tv3_1.setText(orderDetailsBean.getEndTimeFormat());
                }
            }
        }
    }

    @OnClick({R.id.title_bar_back, R.id.tv_replace, R.id.tv_land})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_land:
                // isTrafficOff always ends up as the opposite of the traffic state just set.
                if (isTrafficOff) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTrafficOff = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTrafficOff = true;
                }
                break;
            case R.id.tv_replace:
                // isSatellite is true while the satellite layer is showing; each tap switches
                // between satellite and normal.
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isSatellite = true;
                }
                break;
        }
    }

    /**
     * Defers initMap until the map has finished loading, so the marker and camera move are applied
     * to a ready map.
     */
    BaiduMap.OnMapLoadedCallback callback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            initMap();
        }
    };

    /**
     * Draws one flat marker at center with a type-dependent icon, animates to zoom 18 around it,
     * and for 装货/卸货 then adds the fence overlay. center must already be set.
     */
    private void initMap() {
        mMapView.showZoomControls(true);

        int imgId;
        if (mtype.equals("装货")) {
            imgId = R.mipmap.map_zhuang;
        } else if (mtype.equals("卸货")) {
            imgId = R.mipmap.map_xie;
        } else if (mtype.contains("起点")) {
            imgId = R.mipmap.map_qi;
        } else if (mtype.contains("终点")) {
            imgId = R.mipmap.map_zhong;
        } else if (mtype.equals("途径点0")) {
            imgId = R.mipmap.map_jing;
        }else if (mtype.equals("操作记录")) {
            // Mark types map to icons here as 10 to map_qi, 20 to map_jing, 30 to map_zhong and
            // anything else to map_other.
            if (nodeLogsBean.getMarkType()==10){
                imgId = R.mipmap.map_qi;
            }else if (nodeLogsBean.getMarkType()==20){
                imgId = R.mipmap.map_jing;
            }else if (nodeLogsBean.getMarkType()==30){
                imgId = R.mipmap.map_zhong;
            }else {
                imgId = R.mipmap.map_other;
            }
        } else {
            imgId = R.mipmap.map_other;
        }

        //定义Maker坐标点
        LatLng point = center;
        // The anchor at (0.5, 0.5) puts the icon's middle on the point; zIndex 9 keeps the marker
        // above overlays drawn with a lower index.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(imgId);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(bitmap)
                .position(point)
                .zIndex(9);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);

        // Zoom level 18 centred on the marker; for a circular fence, addWeiLan later requests its
        // own zoom-15 move.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(center, 18);   //  新的地图状态
        mBaiduMap.animateMapStatus(u);   //动画过渡
        mMapView.getChildAt(2).setPadding(0, 0, 10, Utils.dp2px(this, 20));

        // Only these two types carry fence data, in orderCheckBean.
        if (mtype.equals("装货") || mtype.equals("卸货")) {
            addWeiLan();
        }
    }

    /**
     * Picks the load fence for 装货 and the unload fence otherwise, then draws it; orderCheckBean
     * and the chosen fence must be non-null.
     */
    public void addWeiLan() {
        OrderDetailsBean.FenceBean mFence = null;

        if (mtype.equals("装货")) {
            mFence = orderCheckBean.getLoadFence();
        } else {
            mFence = orderCheckBean.getUnLoadFence();
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Fence type 10 is drawn as a circle around the first point with fenceRange as radius; any
        // other type is treated as a polygon over all points.
        if (mFence.getFenceType() == 10) {    //圆
            LatLng latLng = BDMapUtils.convert(new LatLng(mFence.getPoints().get(0).getLat(), mFence.getPoints().get(0).getLng()));

            CircleOptions circleOptions = new CircleOptions().center(latLng).radius(mFence.getFenceRange()).fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            mBaiduMap.addOverlay(circleOptions);

            builder.include(latLng);

            // Requested after initMap's zoom-18 move, so for a circle the camera is sent to zoom
            // 15 around the fence centre.
            MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f);
            if (mBaiduMap != null && newMapStatus != null) {
                mBaiduMap.animateMapStatus(newMapStatus);
            }
        } else {
            //添加多边形

            List<LatLng> latLngList = new ArrayList<>();
            // Each point passes through BDMapUtils.convert, as the marker centre did, so fence and
            // marker coordinates are handled alike.
            for (OrderDetailsBean.FenceBean.PointsBean latLng : mFence.getPoints()) {
                LatLng ll = BDMapUtils.convert(new LatLng(latLng.getLat(), latLng.getLng()));
                DPoint dPoint = new DPoint(ll.latitude, ll.longitude);
                latLngList.add(ll);
                builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }

            // A polygon needs at least three corners; a fence with two points, for example, gets
            // no overlay.
            if (latLngList.size() >= 3) {
                PolygonOptions polygonOptions = new PolygonOptions()
                        .points(latLngList)
                        .fillColor(Color.parseColor("#669ba8b4"))
                        .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
                mBaiduMap.addOverlay(polygonOptions);
            }

        }
    }

    @Override
    public void onDestroy() {
        // The MapView is told of each lifecycle step before the base activity handles it, so the
        // map pauses, resumes and is released together with the page.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }
}
