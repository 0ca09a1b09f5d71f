/*
 * Shows one transport order on a map and opens related screens from it. initView asks the
 * presenter for the order details. getOrderDetailView drops a marker for each stage that has
 * coordinates, fills the info panel, then requests the order's track. PostListByTransFlowOrderView
 * converts the track points on a background TrackLineTask and draws them as a dotted, textured
 * polyline, and may also plan a driving route. morderCheckBean, mtravelListBeanList, points and
 * latLngList are shared between these callbacks, the task and searchVehicles, so they are read
 * only after the callbacks that fill them have run.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderTravelBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderDetailsModel;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderDetailsPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.PdianDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of OrderDetailsContract: the presenter answers through getOrderDetailView,
 * PostListByTransFlowOrderView, drawTravel and searchVehicles, and the loading and error hooks
 * below do nothing.
 */
public class OrderDetailsMapActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsModel>
        implements OrderDetailsContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_dqjd)
    TextView tv_dqjd;

    @Bind(R.id.stateTV)
    TextView stateTV;

    @Bind(R.id.driver_name)
    TextView driver_name;

    @Bind(R.id.tv_yhmc)
    TextView tv_yhmc;

    @Bind(R.id.tv_zhbd)
    TextView tv_zhbd;

    /**
     * Its map is fetched once in initView into mBaiduMap, and every marker, polyline and route
     * overlay is added there.
     */
    @Bind(R.id.mapview)
    TextureMapView mMapView;

    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;

    @Bind(R.id.tv_sh)
    TextView tv_sh;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.lin_map_top)
    LinearLayout lin_map_top;
    @Bind(R.id.lin_order_travel)
    LinearLayout lin_order_travel;
    private BaiduMap mBaiduMap;

    /**
     * Filled from the order details; a call tap before they arrive hands an empty string to
     * PermissionUtil.
     */
    private String Bo_tel = "";

    String orderId;
    /**
     * Holds the six stage times in a fixed order (out car, in factory, load, out factory,
     * forwarding, unload), including stages without coordinates, and is passed unchanged to the
     * playback screen.
     */
    List<String> time = new ArrayList<>();
    /**
     * Converted positions of the stage markers actually drawn, in stage order; it is one of the
     * lists used to fit the camera.
     */
    List<LatLng> mlist = new ArrayList<>();
    /**
     * One entry per drawn stage marker, in the same order as mlist; serialized with Gson for the
     * playback screen.
     */
    List<OrderTravelBean> orderTravelBeans = new ArrayList<>();
    private static final int REQUEST_CODE_TEL = 2;
    /**
     * Set when the details arrive; TrackLineTask and searchVehicles read it and do nothing extra
     * while it is null.
     */
    OrderDetailsBean morderCheckBean;
    /**
     * Stored even when null; searchVehicles and the vehicle icon rotation in TrackLineTask both
     * read its pois.
     */
    TransFlowOrderBean mtravelListBeanList;
    public List<TravelItemBean> gjPointList = new ArrayList<TravelItemBean>();
    /**
     * The extra key must stay "orderId", because initView reads the id back with that key.
     */
    public static void goToPage(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OrderDetailsMapActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
        //淡入淡出的切换动画
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details_map;
    }

    /**
     * Gives the presenter this view and the model so that its results reach the callbacks below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The progress dialog started here is stopped in getOrderDetailView when the presenter returns
     * the details.
     */
    @Override
    public void initView() {
        titleBarTitle.setText("订单详情");
        mBaiduMap = mMapView.getMap();


        orderId = getIntent().getStringExtra("orderId");

        startProgressDialog();
        mPresenter.getOrderDetailPresenter(orderId);

        PurviewUtil.moduleIsExist("司机版-订单-订单轨迹" , lin_order_travel);

    }

    /**
     * Copy taps copy the text exactly as shown; tv_zhbd holds a label prefix set in
     * getOrderDetailView, so the prefix is copied as well.
     */
    @OnClick({R.id.tv_godetails, R.id.tv_ddh, R.id.tv_zhbd, R.id.tv_cph, R.id.lin_ckgj, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_godetails://详情
                OrderDetailsActivity.goToPage(OrderDetailsMapActivity.this,orderId);
                break;
            case R.id.tv_ddh:
                //司机电话
                requestPermission();
                break;
            case R.id.tv_zhbd://装货磅单
                copy(tv_zhbd.getText().toString().trim());
                break;
            case R.id.tv_cph:
                copy(tv_cph.getText().toString().trim());

                break;
            case R.id.lin_ckgj://查看轨迹
                startProgressDialog();
                // The progress dialog started here is stopped by the presenter's answer to this
                // search.
                mPresenter.SearchByTransFlowOrderIdPresenter(orderId);
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Uses whatever Bo_tel holds at tap time, which is the driver phone only after
     * getOrderDetailView has run.
     */
    private void requestPermission() {
        PermissionUtil.getTelPermission(this, Bo_tel);
    }

    /**
     * Skips the stage when either coordinate is null. Otherwise it converts the point with
     * BDMapUtils.convert, records it in mlist and orderTravelBeans, refits the camera and adds a
     * marker. For example, if only the out-car and load stages have coordinates, two markers are
     * drawn, and both mlist and orderTravelBeans end with two entries.
     */
    public void addMrrker(String orderType, Double lat, Double lng, int resId, String times, String address) {
        if (lat != null && lng != null) {
            LatLng latLng = new LatLng(lat, lng);
            LatLng sourceLatLng = BDMapUtils.convert(latLng);

            mlist.add(sourceLatLng);
            latLngList.add(mlist);
            orderTravelBeans.add(new OrderTravelBean(sourceLatLng,times,address,resId,orderType));
            // The bottom padding is twice the header's measured height, which is 0 if the layout
            // has not been measured yet.
            MapUtil.showAllArea2(OrderDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 50, lin_map_top.getMeasuredHeight()*2);//移动

            // The marker click listener in getOrderDetailView reads these three keys back; markers
            // without this bundle are ignored there.
            Bundle bundle = new Bundle();
            bundle.putString("time", times);
            bundle.putString("address", address);
            bundle.putString("order_type", orderType);
            // Anchor (0.5, 1) puts the icon's bottom centre on the point, so the pin tip marks the
            // location.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(sourceLatLng)
                    .icon(setBitMap(resId))
                    .anchor(0.5f, 1f)
                    .zIndex(9)
                    .extraInfo(bundle)
                    .draggable(true);
            mBaiduMap.addOverlay(markerOptions);
        }
    }

    public BitmapDescriptor setBitMap(int srcId) {
        return BitmapDescriptorFactory.fromResource(srcId);
    }

    /**
     * An empty string returns early, so neither the clipboard nor the toast is touched. Callers
     * pass trimmed TextView text, which is never null.
     */
    public void copy(String content) {
        if(content.equals("")) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtil.showToast("复制成功！");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mSearch exists only after a route search has been started, hence the null check.
        if (null != mSearch) {
            mSearch.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != mSearch) {
            mSearch.destroy();
        }
    }

    /**
     * Created only in PostListByTransFlowOrderView when a route is planned; otherwise it stays
     * null.
     */
    RoutePlanSearch mSearch;
    /**
     * Only drivingSearch is ever issued, so the driving callback is the only one that does any
     * work.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

        public void onGetWalkingRouteResult(WalkingRouteResult result) {

        }

        public void onGetTransitRouteResult(TransitRouteResult result) {

        }

        public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

        }

        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // A null or empty list of route lines draws nothing; otherwise only the first route
            // line is drawn.
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
            }
        }

        public void onGetBikingRouteResult(BikingRouteResult result) {
        }

        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }
    };

    @Override
    public void getOrderDetailView(OrderDetailsBean orderCheckBean) {
        morderCheckBean = orderCheckBean;
        stopProgressDialog();
        addMrrker("出车", orderCheckBean.getOutCarLat(), orderCheckBean.getOutCarLng(), R.mipmap.icon_chuche, orderCheckBean.getOutCarTimeFormat(), orderCheckBean.getOutCarAddress());
        addMrrker("进厂", orderCheckBean.getInFactoryLat(), orderCheckBean.getInFactoryLng(), R.mipmap.icon_jinchang, orderCheckBean.getInFactoryTimeFormat(), orderCheckBean.getInFactoryAddress());
        addMrrker("装货", orderCheckBean.getLoadLat(), orderCheckBean.getLoadLng(), R.mipmap.icon_zhuanghuo, orderCheckBean.getLoadTimeFormat(), orderCheckBean.getLoadAddress());
        addMrrker("出厂", orderCheckBean.getOutFactoryLat(), orderCheckBean.getOutFactoryLng(), R.mipmap.icon_chuchang, orderCheckBean.getOutFactoryTimeFormat(), orderCheckBean.getOutFactoryAddress());
        addMrrker("到达", orderCheckBean.getForwardingLat(), orderCheckBean.getForwardingLng(), R.mipmap.icon_daoda, orderCheckBean.getForwardingTimeFormat(), orderCheckBean.getForwardingAddress());
        addMrrker("卸货", orderCheckBean.getUnLoadLat(), orderCheckBean.getUnLoadLng(), R.mipmap.icon_xiehuo, orderCheckBean.getUnLoadTimeFormat(), orderCheckBean.getUnLoadAddress());

        // All six times are appended even for stages that had no marker. With two drawn stages,
        // time still has six entries while orderTravelBeans has two.
        time.add(orderCheckBean.getOutCarTimeFormat());
        time.add(orderCheckBean.getInFactoryTimeFormat());
        time.add(orderCheckBean.getLoadTimeFormat());
        time.add(orderCheckBean.getOutFactoryTimeFormat());
        time.add(orderCheckBean.getForwardingTimeFormat());
        time.add(orderCheckBean.getUnLoadTimeFormat());

        Bo_tel = orderCheckBean.getDriverPhone();
        tv_cph.setText(orderCheckBean.getPlateNumber());
        tv_car_type.setText(orderCheckBean.getCarTypeLevelName()+" | "+orderCheckBean.getCarBrand());
        tv_car_zlc.setText("全程"+orderCheckBean.getMileage()+"公里丨时长"+orderCheckBean.getTimeSpanStr());
        stateTV.setText(orderCheckBean.getDriverAge()+"驾龄 | 准驾"+orderCheckBean.getCarClass());
        driver_name.setText(orderCheckBean.getDriverName());

        tv_sh.setText(orderCheckBean.getCheckStateFormat());
        tv_states.setText(orderCheckBean.getOrderOverStateFormat());
        tv_yhmc.setText("用户名称："+orderCheckBean.getUserCompanyName());
        tv_zhbd.setText("装货磅单："+orderCheckBean.getPoundCode());
        tv_time.setText(orderCheckBean.getCurStateTimeFormat());
        tv_dqjd.setText(orderCheckBean.getOrderStateFormat());
        // An empty text hides the badge. Codes 10, 20 and 30 each get their own colour and
        // background, and any other code keeps the view's previous styling.
        if(orderCheckBean.getOrderOverStateFormat().equals("")){
            tv_states.setVisibility(View.GONE);
        }else {
            tv_states.setVisibility(View.VISIBLE);
            if(orderCheckBean.getOrderOverState() == 10){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                tv_states.setBackgroundResource(R.drawable.new_e0f_4);
            }else if(orderCheckBean.getOrderOverState() == 20){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                tv_states.setBackgroundResource(R.drawable.new_fff1ea_4);
            }else if(orderCheckBean.getOrderOverState() == 30){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.color_ff3));
                tv_states.setBackgroundResource(R.drawable.new_ffeeee_4);
            }

        }

        // Check state 10 gets the filled style; every other value gets the outlined style.
        if(orderCheckBean.getCheckState() == 10){
            tv_sh.setBackgroundResource(R.drawable.new_206_4_btn);
            tv_sh.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv_sh.setBackgroundResource(R.drawable.new_brder_206_4_btn);
            tv_sh.setTextColor(mContext.getResources().getColor(R.color.new_206));
        }

        // Returning false lets the map go on with its default handling of the click as well as
        // showing the dialog.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The vehicle icon marker has no extra info, so tapping it does nothing here.
                if (marker.getExtraInfo() == null) {
                    return false;
                }
                String time = marker.getExtraInfo().getString("time");
                String address = marker.getExtraInfo().getString("address");
                String orderType = marker.getExtraInfo().getString("order_type");
                // A stage whose time or address was null stores null under that key, so tapping
                // its marker opens no dialog.
                if (time != null && address != null) {
                    TingCheBean tingCheBean = new TingCheBean(time, address, orderCheckBean.getPlateNumber(), orderType);
                    PdianDialog dialog1 = new PdianDialog(OrderDetailsMapActivity.this, tingCheBean, "订单点");
                    dialog1.show();
                }
                return false;
            }
        });

        // Requests the track by the id in the details rather than the intent's id;
        // PostListByTransFlowOrderView stops this dialog.
        startProgressDialog();
        mPresenter.PostListByTransFlowOrderPresenter(orderCheckBean.getOrderId());
    }

    @Override
    public void drawTravel(TravelListBean travelListBeanList) {
        stopProgressDialog();
        if (travelListBeanList != null) {
            gjPointList.clear();
            if (travelListBeanList.getPois() == null || travelListBeanList.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            }
            BitmapUtil.init();
            // points is replaced before each task, because TrackLineTask fills it in the background
            // and onPostExecute reads it.
            points = new ArrayList<>();
            gjPointList = travelListBeanList.getPois();
            trackLineTask = new TrackLineTask();
            // Only the first parameter is read by doInBackground; the points list there holds
            // TravelItemBean items.
            trackLineTask.execute(gjPointList, travelListBeanList.getOfflinePoints());

        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    @Override
    public void PostListByTransFlowOrderView(TransFlowOrderBean travelListBeanList) {
        stopProgressDialog();
        mtravelListBeanList = travelListBeanList;
        if (travelListBeanList != null) {
            if (travelListBeanList.getPois() == null || travelListBeanList.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            }
            points = new ArrayList<>();
            List<TransFlowOrderBean.PoisBean> gjPointList = travelListBeanList.getPois();
            trackLineTask = new TrackLineTask();
            trackLineTask.execute(gjPointList, travelListBeanList.getOfflinePoints());
            // Route planning runs only for an order that has not ended and whose four start and
            // end coordinates are all present. Both ends are converted with BDMapUtils.convert
            // first, like every other point, so the route lines up with the drawn track.
            if (morderCheckBean != null && !morderCheckBean.isEnd() && travelListBeanList.getStartLat() != null && travelListBeanList.getStartLng() != null && travelListBeanList.getEndLat() != null && travelListBeanList.getEndLng() != null) {
                //规划起点到终点的驾车路线
                LatLng startLatlng = new LatLng(travelListBeanList.getStartLat(), travelListBeanList.getStartLng());
                LatLng startLatlng1 = BDMapUtils.convert(startLatlng);
                LatLng endLatlng = new LatLng(travelListBeanList.getEndLat(), travelListBeanList.getEndLng());
                LatLng endLatlng1 = BDMapUtils.convert(endLatlng);
                mSearch = RoutePlanSearch.newInstance();
                mSearch.setOnGetRoutePlanResultListener(listener);
                DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
                // Asks for a time-first route with traffic shown; listener draws the result when
                // it returns.
                drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                drivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
                mSearch.drivingSearch(drivingRoutePlanOption.from(PlanNode.withLocation(startLatlng1)).to(PlanNode.withLocation(endLatlng1)));
            }
        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    /**
     * Replaced before each task, filled by doInBackground and read by onPostExecute; callers
     * guarantee at least two source points.
     */
    List<LatLng> points;   //轨迹点的集合
    TrackLineTask trackLineTask = null;    //轨迹异步线程

    /**
     * Every point list used to fit the camera: mlist once per drawn stage marker, plus each drawn
     * track.
     */
    List<List<LatLng>> latLngList = new ArrayList<>();

    /**
     * The instance initializer loads the arrow texture from assets once per activity instance, and
     * every track polyline uses it.
     */
    BitmapDescriptor bitmapDescriptor1;
    {
        bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
    }

    /**
     * The last loaded vehicle icon; it stays null until Glide delivers it, and searchVehicles
     * passes it on as is.
     */
    Bitmap carbitmap;
    /**
     * Converts track points off the main thread and draws the result on the main thread, where map
     * overlays are added.
     */
    class TrackLineTask extends AsyncTask<Object, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object... params) {
            // drawTravel passes TravelItemBean points, PostListByTransFlowOrderView PoisBean points.
            List<?> gjPointLists = (List<?>) params[0];
            for (int i = 0; i < gjPointLists.size(); i++) {
                Object OBDInfosbean = gjPointLists.get(i);
                double lat = OBDInfosbean instanceof TravelItemBean ? ((TravelItemBean) OBDInfosbean).getLat() : ((TransFlowOrderBean.PoisBean) OBDInfosbean).getLat();
                double lng = OBDInfosbean instanceof TravelItemBean ? ((TravelItemBean) OBDInfosbean).getLng() : ((TransFlowOrderBean.PoisBean) OBDInfosbean).getLng();

                LatLng gcj02LatLng = new LatLng(lat, lng);
                LatLng latLng1 = BDMapUtils.convert(gcj02LatLng);
                points.add(latLng1);
            }
            return "";
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Adding the track to latLngList makes this fit, and any later fit, cover the stage
            // markers as well as every drawn track.
            latLngList.add(points);
            MapUtil.showAllArea2(OrderDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 50, 150);//移动

            // points has at least two entries here, because both callers return early on fewer
            // than two source points.
            LatLng endPoint = points.get(points.size()-1);

                // The icon URL is built from the order's icon code, display colour and icon
                // version, and the image is scaled to 90 by 90 pixels. Rotation is 360 minus the
                // angle of the last stored track point; for example, an angle of 90 gives a
                // rotation of 270. The marker has no extra info, so the stage dialog ignores taps
                // on it.
                if(morderCheckBean != null && !morderCheckBean.isEnd()){
                    String carTypeImgUrl = ApiConstants.NETEAST_HOST2+"IconCode="+morderCheckBean.getIconCode()+"&CarDisplayColor="+morderCheckBean.getCarDisplayColorFormat()+"&IconVersion="+morderCheckBean.getIconVersion();

                    // 加载车辆图标，在轨迹终点画出车辆
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext)
                            .asBitmap()
                            .load(carTypeImgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .apply(new RequestOptions().override(90, 90))
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    carbitmap = resource;
                                    BitmapDescriptor mCurrentMarker1 = null;
                                    mCurrentMarker1 = BitmapDescriptorFactory.fromBitmap(carbitmap);

                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .position(endPoint)
                                            .icon(mCurrentMarker1)
                                            .rotate(360 - mtravelListBeanList.getPois().get(mtravelListBeanList.getPois().size() - 1).getAngle())
                                            .zIndex(9)
                                            .draggable(true);
                                    mBaiduMap.addOverlay(markerOptions);
                                }
                            });
                }
            // The polyline is added at once, while the vehicle marker arrives later, whenever
            // Glide's callback runs.
            PolylineOptions polyline = new PolylineOptions().points(points).width(16).customTexture(bitmapDescriptor1).dottedLine(true);

            mBaiduMap.addOverlay(polyline);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

    }

    @Override
    public void searchVehicles(List<CompanyItemBean> beans) {
        if (mtravelListBeanList == null || mtravelListBeanList.getPois() == null || mtravelListBeanList.getPois().size() < 2) {
            ToastUtil.showToast("该订单暂无轨迹。");
            return;
        }
        if (beans.size() > 0) {
            CompanyItemBean itemBean = beans.get(0);
            if (morderCheckBean != null){
                PointPlayNewLocusActivity.goToPage(OrderDetailsMapActivity.this, new Gson().toJson(itemBean), "订单", time, new Gson().toJson(orderTravelBeans),carbitmap);
            }
        } else {
            ToastUtil.showToast("未查询到车辆信息。");
        }
    }
}
