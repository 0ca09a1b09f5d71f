/*
 * Shows one vehicle trip on a Baidu map, together with a summary card, in one of three modes
 * picked by the "importstr" extra: out-car detail, waybill detail or order detail. initView sends
 * the mode's presenter requests, and the View callbacks below fill the card, add node markers and
 * hand track points to TrackTask or TrackLineTask. Those tasks convert each point with
 * BDMapUtils.convert and draw a textured dotted polyline. TrackTask also builds stop records,
 * which StopPointTask turns into parking markers. The tasks, callbacks and marker click handler
 * share points, gjPointList, latLngList and mAllMarkerList, so points must be reset to a new list
 * before a task starts, because each task appends to it.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderTravelBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.new_module.new_driver.bean.GWC_OrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewOrderDetailsContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewOrderDetailsModel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewOrderDetailsPresenter;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View; BaseActivity supplies mPresenter and mModel, which initPresenter
 * connects, and calls getLayoutId and initView to set the screen up.
 */
public class NewOutCarApiListDetailsMapActivity extends BaseActivity<NewOrderDetailsPresenter, NewOrderDetailsModel> implements NewOrderDetailsContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.map)
    TextureMapView mMapView;

    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_states)
    TextView tv_state;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.img_car)
    ImageView img_car;
    @Bind(R.id.img_person)
    ImageView img_person;
    @Bind(R.id.img_check_person)
    ImageView img_check_person;
    @Bind(R.id.img_check_car)
    ImageView img_check_car;
    @Bind(R.id.rel_car)
    RelativeLayout rel_car;
    @Bind(R.id.rel_person)
    RelativeLayout rel_person;
    @Bind(R.id.lin_txt_bottom)
    LinearLayout lin_txt_bottom;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_gls_sc;
    @Bind(R.id.tv_zhbd)
    TextView tv_zhbd;
    @Bind(R.id.tv_yhmc)
    TextView tv_yhmc;
    @Bind(R.id.tv_dqjd)
    TextView tv_dqjd;
    @Bind(R.id.tv_sh)
    TextView tv_sh;
    /**
     * Summary card at the top; each detail callback shows or hides it from the stored identity
     * type.
     */
    @Bind(R.id.top)
    ShadowLayout top;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.lin_order_travel)
    LinearLayout lin_order_travel;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_car_zlc2)
    TextView tv_car_zlc2;
    @Bind(R.id.tv_sj_jl)
    TextView tv_sj_jl;
    @Bind(R.id.tv_gongsi)
    TextView tv_gongsi;
    @Bind(R.id.lin_map_top)
    LinearLayout lin_map_top;
    /**
     * Toggle state for the car-node and phone-node markers; rel_car and rel_person flip them, and
     * ReturnQueryTravelListView resets them from which node kinds exist.
     */
    boolean isCarSel = true;
    boolean isPersonSel = true;

    /**
     * Filled from the launch intent in initView; importstr picks the mode and type is only read by
     * ReturnOrderDetailView to choose whose contact is shown.
     */
    private String orderId = "";
    private String type = "";
    private String importstr = "";
    private BaiduMap mBaiduMap;
    /**
     * Set by getOrderDetailView; being non-null is what searchVehicles and TrackLineTask test to
     * treat the screen as a waybill.
     */
    OrderDetailsBean morderCheckBean;
    /**
     * Trip summaries rebuilt by each TrackTask run; a trip is only added when its mileage test
     * passes.
     */
    List<XingChengBean> xingchengList;
    /**
     * Phone number dialled through PermissionUtil from tv_tel; it stays "" until a detail callback
     * sets it.
     */
    private String tel="";
    /**
     * Latest waybill track; stored before the point-count check so searchVehicles can test it even
     * when no line was drawn.
     */
    TransFlowOrderBean mtravelListBeanList;
    /**
     * Stop records produced by TrackTask and passed whole to StopPointTask; replaced with a new
     * list on each run.
     */
    List<TingCheBean> mTingCheJiLu;
    /**
     * Plate number copied into every TingCheBean built for markers and dialogs; "" until a detail
     * callback arrives.
     */
    private String CarNumber="";

    /**
     * The three extra keys must match the ones initView reads, and importstr must be one of the
     * two literals initView compares against or the order-detail branch runs.
     */
    public static void goToPage(Activity activity, String orderId, String type, String importstr) {
        Intent intent = new Intent(activity, NewOutCarApiListDetailsMapActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("importstr", importstr);
        activity.startActivity(intent);
    }


    /**
     * Left empty; this screen drives the BaseActivity progress dialog directly through
     * startProgressDialog and stopProgressDialog.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Waybill track callback: with fewer than two points it only toasts, otherwise it draws the
     * line through TrackLineTask and, for a waybill that is not yet ended, asks the route planner
     * for a driving route whose result arrives in listener.
     */
    @Override
    public void PostListByTransFlowOrderView(TransFlowOrderBean travelListBeanList) {
        stopProgressDialog();
        this.mtravelListBeanList = travelListBeanList;
        if (travelListBeanList != null) {
            // A null list and a one-point list both count as no track, since a line needs at least
            // two points.
            if (travelListBeanList.getPois() == null || travelListBeanList.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            } else {
                // points gets a new list here because TrackLineTask appends to whatever list this
                // field holds.
                points = new ArrayList<>();
                new TrackLineTask().execute(travelListBeanList.getPois(), travelListBeanList.getOfflinePoints());
                // The planned route is only requested while the waybill is unfinished and all four
                // start and end coordinates are present; a null in any of them skips it.
                if(morderCheckBean!=null&&!morderCheckBean.isEnd()){
                    if(travelListBeanList.getStartLat()!=null&&travelListBeanList.getStartLng()!=null&&travelListBeanList.getEndLat()!=null&&travelListBeanList.getEndLng()!=null) {
                        LatLng startp = new LatLng(travelListBeanList.getStartLat(), travelListBeanList.getStartLng());
                        startp = BDMapUtils.convert(startp);
                        LatLng endp = new LatLng(travelListBeanList.getEndLat(), travelListBeanList.getEndLng());
                        endp = BDMapUtils.convert(endp);
                        // A new planner is made on each call and kept in mSearch so onPause and
                        // onDestroy can destroy it.
                        mSearch = RoutePlanSearch.newInstance();
                        mSearch.setOnGetRoutePlanResultListener(listener);
                        DrivingRoutePlanOption option = new DrivingRoutePlanOption();
                        // Asks for the time-first car policy and for traffic data along the path;
                        // the first returned route line is drawn by listener.
                        option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                        option.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
                        mSearch.drivingSearch((option.from(PlanNode.withLocation(startp)).to(PlanNode.withLocation(endp))));
                    }
                }
            }
        } else {
            ToastUtil.showToast("暂无轨迹");
            return;
        }
    }

    /**
     * Order track callback: clears gjPointList, toasts on fewer than two points, and otherwise
     * hands the points and the offline list to TrackLineTask after resetting points.
     */
    @Override
    public void drawTravel(TravelListBean travelListBean) {
        stopProgressDialog();
        if (travelListBean != null) {
            gjPointList.clear();
            if (travelListBean.getPois() == null || travelListBean.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            }
            // BitmapUtil.init runs before points are used, as it also does in
            // ReturnQueryTravelListView.
            BitmapUtil.init();
            points = new ArrayList<>();
            gjPointList = travelListBean.getPois();
            new TrackLineTask().execute(gjPointList, travelListBean.getOfflinePoints());
        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    /**
     * Any request failure closes the dialog opened by initView or lin_ckgj and shows the message
     * as a toast.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the map, the top card and the car and person toggles bound above.
        return R.layout.details_top2;
    }

    /**
     * Reads the extras, sends the presenter requests for the chosen mode, then adjusts the map
     * padding and installs the marker click handler.
     */
    @Override
    public void initView() {
        // mBaiduMap is taken first because the callbacks that add overlays may run soon after the
        // requests below.
        mBaiduMap = mMapView.getMap();
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        importstr = getIntent().getStringExtra("importstr");
        // The dialog opened here is closed by stopProgressDialog in the detail, track or error
        // callbacks.
        startProgressDialog();
        // importstr is compared with equals on the extra, so launching without it throws here;
        // goToPage always sets it.
        if (importstr.equals("出收车进入详情")){
            // Out-car mode sends two requests, for the detail and for the track, and their results
            // fill the card and the map independently.
            mPresenter.getReturnOutCarDetailPresenter(orderId);
            mPresenter.getQueryTravelOutCarListPresenter(orderId);
            titleBarTitle.setText("出车详情");
        }else if (importstr.equals("运单进入详情")) {
            titleBarTitle.setText("运单详情");
            mPresenter.getOrderDetailPresenter(orderId);
            // Passes lin_order_travel to PurviewUtil together with a module key; the track
            // button's handling depends on that helper.
            PurviewUtil.moduleIsExist("司机版-订单-订单轨迹",lin_order_travel);
        } else {
            // Any other importstr value lands here and runs the order-detail requests.
            mPresenter.getReturnOrderDetailPresenter(orderId);
            mPresenter.getQueryTravelListPresenter(orderId);
            titleBarTitle.setText("订单详情");
        }


        // Padding for the map's third child view: right = screen width / 9 * 8 minus 10dp, with
        // integer division first, so 1080px at density 3 gives 960 - 30 = 930px; bottom =
        // lin_txt_bottom's measured height plus 30dp.
        mMapView.getChildAt(2).setPadding(0, 0, DisplayUtil.getScreenWidth(this) / 9 * 8 - DeviceUtils.dip2px(this, 10), lin_txt_bottom.getMeasuredHeight() + DeviceUtils.dip2px(this, 30));
        // Click handler for track and node markers; getOrderDetailView later replaces it with one
        // that does nothing, so the waybill branch here only runs until that callback arrives.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                // Waybill markers carry "time", "address" and "order_type" extras put by
                // addMrrker; a marker without time or address opens no dialog.
                if (importstr.equals("运单进入详情")) {
                    String time = marker.getExtraInfo().getString("time");
                    String address = marker.getExtraInfo().getString("address");
                    String order_type = marker.getExtraInfo().getString("order_type");
                    if (time != null && address != null) {
                        TingCheBean orderPoint = new TingCheBean(time, address, CarNumber, order_type);
                        PdianDialog pd = new PdianDialog(NewOutCarApiListDetailsMapActivity.this, orderPoint, "订单点");
                        pd.show();
                    }
                } else {
                    // One-element array so the adapter's click listener can write the chosen point
                    // into a variable that Java lets an inner class use.
                    final TingCheBean[] pointBean = {null};
                    // Every stored marker at exactly the clicked position is gathered; two or more
                    // means overlapping markers, so a picker is shown instead of a dialog.
                    List<MapMarkerBean> list = markersAt(marker);
                    if (list.size() >= 2) {
                        // 同一位置有多个标记时弹出列表供选择
                        View greenView_car = LinearLayout.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                        // Alpha 90 of 255 makes the picker background mostly transparent.
                        greenView_car.getBackground().setAlpha(90);
                        IRecyclerView recyclerView = (IRecyclerView) greenView_car.findViewById(R.id.recycler_view);
                        MapSelectMarkerAdapter adapter = new MapSelectMarkerAdapter(getApplicationContext(), R.layout.popwindow_list_marker_item, list);
                        // The span count equals the item count, so all overlapping markers sit
                        // side by side in one row.
                        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), list.size()));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(MapMarkerBean msg) {
                                // The picker is an info window on the marker, so it is hidden
                                // before the dialog opens.
                                marker.hideInfoWindow();
                                String type = msg.getBundle().getString("type");
                                // "起点" and "终点" dialogs are rebuilt from the first and last
                                // gjPointList entries; the start gets mileage 0 and the end gets
                                // totalMileage, the one-decimal value once TrackTask has finished.
                                if (type.equals("起点")) {
                                    pointBean[0] = new TingCheBean(gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(),
                                            gjPointList.get(0).getLng()), gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1 ? true : false);
                                } else if (type.equals("终点")) {
                                    pointBean[0] = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(),
                                            gjPointList.get(gjPointList.size() - 1).getLng()), gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);
                                } else if (type.equals("P")) {
                                    // Parking markers carry the TingCheBean that StopPointTask
                                    // stored under "P_bean", so it is shown as is.
                                    pointBean[0] = (TingCheBean) msg.getBundle().getSerializable("P_bean");
                                } else if (type.equals("OutLine")) {
                                    // Offline markers carry the OfflinePointsBean from TrackTask;
                                    // the dialog shows its start and end times and addresses.
                                    OfflinePointsBean opb = (OfflinePointsBean) msg.getBundle().getSerializable("OutLine_bean");
                                    pointBean[0] = new TingCheBean(CarNumber, opb.getStartTimeFormat(), opb.getStartAddress(), opb.getEndTimeFormat(), opb.getEndAddress());
                                } else {
                                    // Any other type is a car or phone node marker, whose extras
                                    // hold a Nodes bean under "bean".
                                    OutCarOrderDetailsTravelBean.Nodes nodes = (OutCarOrderDetailsTravelBean.Nodes) msg.getBundle().getSerializable("bean");
                                    pointBean[0] = new TingCheBean(0, CarNumber, nodes.getNodeName(), nodes.getCreateTime(), nodes.getAddress());
                                }
                                if (pointBean[0] != null) {
                                    PdianDialog pd = new PdianDialog(NewOutCarApiListDetailsMapActivity.this, pointBean[0], type);
                                    pd.show();
                                }
                            }
                        });

                        // The picker appears as an info window offset -80 in y from the marker
                        // position.
                        marker.showInfoWindow(new InfoWindow(greenView_car, marker.getPosition(), -80));
                    } else {
                        // Single marker: the same type branches as the picker, read from the
                        // clicked marker's own extras.
                        String type = marker.getExtraInfo().getString("type");

                        if (type.equals("起点")) {
                            pointBean[0] = new TingCheBean(gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(),
                                    gjPointList.get(0).getLng()), gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1 ? true : false);
                        } else if (type.equals("终点")) {
                            pointBean[0] = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(),
                                    gjPointList.get(gjPointList.size() - 1).getLng()), gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);
                        } else if (type.equals("P")) {
                            pointBean[0] = (TingCheBean) marker.getExtraInfo().getSerializable("P_bean");
                        } else if (type.equals("OutLine")) {
                            OfflinePointsBean opb = (OfflinePointsBean) marker.getExtraInfo().getSerializable("OutLine_bean");
                            pointBean[0] = new TingCheBean(CarNumber, opb.getStartTimeFormat(), opb.getStartAddress(), opb.getEndTimeFormat(), opb.getEndAddress());
                        } else {
                            OutCarOrderDetailsTravelBean.Nodes nodes = (OutCarOrderDetailsTravelBean.Nodes) marker.getExtraInfo().getSerializable("bean");
                            pointBean[0] = new TingCheBean(0, CarNumber, nodes.getNodeName(), nodes.getCreateTime(), nodes.getAddress());
                        }
                        if (pointBean[0] != null) {
                            PdianDialog pd = new PdianDialog(NewOutCarApiListDetailsMapActivity.this, pointBean[0], type);
                            pd.show();
                        }
                    }
                }
                // Returning false leaves the click unconsumed, so the map's own marker click
                // handling still runs.
                return false;
            }
        });

    }

    /**
     * Handle to the running StopPointTask, so the next TrackTask run can cancel it.
     */
    TrackTask trackTask = null;
    StopPointTask stopPointTask = null;
    /**
     * Car icon loaded by TrackLineTask's Glide request; it stays null until that load completes,
     * and it is passed on to PointPlayNewLocusActivity.
     */
    Bitmap carbitmap;
    /**
     * One handler for the back button, track replay, copy, dial, marker toggles and the
     * full-details link.
     */
    @OnClick({R.id.title_bar_back, R.id.lin_ckgj,R.id.tv_cph,R.id.tv_tel, R.id.rel_car, R.id.rel_person,R.id.tv_zhbd,R.id.tv_godetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_godetails:
                NewOutCarApiListDetailsActivity.goToPage(this,orderId,importstr);
                break;
            case R.id.tv_cph:
                // Copies the trimmed plate; copy ignores an empty string.
                copy(tv_cph.getText().toString().trim());
                break;
            case R.id.tv_zhbd:
                // tv_zhbd's text carries the "装货磅单：" label added by getOrderDetailView, so the
                // copied text includes that label.
                copy(tv_zhbd.getText().toString().trim());
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_tel:
                PermissionUtil.getTelPermission(this,tel);
                break;
            case R.id.rel_car:
                // Car toggle: flips isCarSel and swaps both icons between the selected and
                // unselected images.
                if (isCarSel) {
                    isCarSel = false;
                    img_car.setImageResource(R.mipmap.car_unsel);
                    img_check_car.setImageResource(R.mipmap.icon_gray);
                } else {
                    img_car.setImageResource(R.mipmap.car);
                    img_check_car.setImageResource(R.mipmap.icon_gray_blue);
                    isCarSel = true;
                }
                // setNodeMarkersVisible runs after the flag flips, so markers and info windows follow
                // the new state. rel_person does the same for phone markers.
                setNodeMarkersVisible(carOverlay, isCarSel);
                break;
            case R.id.rel_person:
                // Same pattern for phone node markers, driven by isPersonSel.
                if (isPersonSel) {
                    isPersonSel = false;
                    img_person.setImageResource(R.mipmap.person_unsel);
                    img_check_person.setImageResource(R.mipmap.icon_gray);
                } else {
                    img_check_person.setImageResource(R.mipmap.icon_gray_blue);
                    img_person.setImageResource(R.mipmap.person);
                    isPersonSel = true;
                }
                setNodeMarkersVisible(personOverlay, isPersonSel);
                break;
            case R.id.lin_ckgj:
                // Opens the progress dialog and passes orderId to the presenter's vehicle search;
                // the dialog is closed by the error callback or the data callbacks.
                startProgressDialog();
                mPresenter.SearchByTransFlowOrderIdPresenter(orderId);
                break;

        }
    }

    @Override
    public void searchVehicles(List<CompanyItemBean> vehicleslist) {
        // The waybill's track is in mtravelListBeanList; the out-car's and the order's in travelListBeanLists.
        if((mtravelListBeanList==null||mtravelListBeanList.getPois()==null||mtravelListBeanList.getPois().size()<2)
                && (travelListBeanLists==null||travelListBeanLists.getPois()==null||travelListBeanLists.getPois().size()<2)){
            ToastUtil.showToast("该订单暂无轨迹。");
        }else {
            // Only the first vehicle in the result is used; an empty result shows a toast instead.
            if (vehicleslist.size() > 0) {
                CompanyItemBean item = vehicleslist.get(0);
                if (morderCheckBean != null) {
                    // In waybill mode the replay screen gets the six node times, the waybill
                    // markers as JSON and carbitmap, which is still null if the Glide icon has not
                    // finished loading.
                    PointPlayNewLocusActivity.goToPage(this, new Gson().toJson(item), "订单", time, new Gson().toJson(orderTravelBeans), carbitmap);
                } else {
                    // without a waybill's node times the car's track plays over the span picked there
                    PointPlayNewLocusActivity.goToPage(this, new Gson().toJson(item), "", null, "", null);
                }

            } else {
                ToastUtil.showToast("未查询到车辆信息。");
            }
        }
    }


    private Polyline p = null;
    /**
     * Arrow texture loaded once from assets and reused by both track polylines.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");

    /**
     * Background pass over the out-car or order track: adds up mileage, converts points for the
     * line and builds stop records and trip summaries. Map work is posted to the main thread, and
     * onPostExecute draws the line and starts StopPointTask.
     */
    class TrackTask extends AsyncTask<Object, String, String> {

        public TrackTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... objects) {
            // The caller must pass the TravelItemBean list first and the offline list second,
            // because the arguments are cast by position.
            List<TravelItemBean> tp = (List<TravelItemBean>) objects[0];
            List<OfflinePointsBean> opt = (List<OfflinePointsBean>) objects[1];
            // Both result lists are replaced, not cleared, so a run that is still going never
            // shares a list with a new one.
            mTingCheJiLu = new ArrayList<>();
            xingchengList = new ArrayList<>();
            // 记录当前停车信息
            TingCheBean currentStop = null;
            // Reset so mileage from an earlier run does not carry over; it is read as the final
            // value only after onPostExecute divides it.
            totalMileage = 0;
            boolean isStopping = false, isAccOn = false;
            boolean xingchengtag = false, tingche = false;
            XingChengBean mXingChengBean = null;
            // 行程中本次停车开始的时间
            String stopStartTime = "";
            for (int i = 0; i < tp.size(); i++) {
                TravelItemBean point = tp.get(i);
                // ArithUtil keeps the running sum exact; each point's total is the sum / 1000 to
                // one decimal, so a running sum of 12345 stores 12.3 on that point.
                totalMileage = ArithUtil.add(totalMileage, point.getMileage_Interval());
                point.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000d), 1)));
                LatLng latLng = new LatLng(point.getLat(), point.getLng());
                // Converted points feed the polyline; the stop and trip records below keep the raw
                // coordinates.
                latLng = BDMapUtils.convert(latLng);
                points.add(latLng);

                // Engine-on stop: ACC on and speed 0, with no stop of either kind open, starts a
                // stop record at this point.
                if (point.getAcc() == 1 && point.getSpeed() == 0 && !isStopping && !isAccOn) {
                    // 发动机启动， 车停
                    currentStop = TingCheBean.gettingCheBean();
                    // 设置停车开始时间
                    if (i > 0) {
                        TravelItemBean nextPoint = tp.get(i);
                        if (nextPoint.getAcc() == 1 && nextPoint.getSpeed() > 0) {
                            currentStop.setCurTime(nextPoint.getGpsTime());
                        } else {
                            currentStop.setCurTime(point.getGpsTime());
                        }
                    } else {
                        currentStop.setCurTime(point.getGpsTime());
                    }
                    // 设置停车地点/ 标记
                    currentStop.setLatlng(new LatLng(point.getLat(), point.getLng()));
                    currentStop.setCarNumber(CarNumber);
                    isStopping = true;
                } else if (point.getAcc() == 0 && isStopping) {
                    // 有记录但是发动机关闭,补充acc状态,记录结束时间;
                    currentStop.setStopTime(point.getGpsTime());
                    currentStop.setACCKai(true);
                    currentStop.setBitmap(R.mipmap.icon_parking_red);
                    currentStop.setSpeed(point.getSpeed());
                    currentStop.setTotal(point.getTotal());
                    currentStop.setAngleFormat(point.getAngleFormat());
                    // Later time first: durationTextBetween and secondsBetween take the end time
                    // before the start time, as everywhere in this task.
                    currentStop.setTingCheTime(TimeUtil.durationTextBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setTingCheTime_miao(TimeUtil.secondsBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setStarnum(point.getSatellite());
                    mTingCheJiLu.add(currentStop);
                    isStopping = false;

                } else if (point.getAcc() == 1 && isStopping && point.getSpeed() > 0) {
                    // 紧接着上次停车, 发动机启动,车已开
                    currentStop.setStopTime(point.getGpsTime());
                    currentStop.setACCKai(true);
                    currentStop.setBitmap(R.mipmap.icon_parking_red);
                    currentStop.setSpeed(point.getSpeed());
                    currentStop.setTotal(point.getTotal());
                    currentStop.setAngleFormat(point.getAngleFormat());
                    currentStop.setTingCheTime(TimeUtil.durationTextBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setTingCheTime_miao(TimeUtil.secondsBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setStarnum(point.getSatellite());
                    mTingCheJiLu.add(currentStop);
                    isStopping = false;
                }

                // Engine-off stop: isAccOn is set while ACC is off. An ACC-off point that just
                // closed an engine-on stop opens a new record here in the same pass, since
                // currentStop is shared by both.
                if (point.getAcc() == 0 && !isAccOn) {
                    // 发动机关闭
                    currentStop = TingCheBean.gettingCheBean();
                    currentStop.setCurTime(point.getGpsTime());
                    currentStop.setLatlng(new LatLng(point.getLat(), point.getLng()));
                    currentStop.setCarNumber(CarNumber);
                    isAccOn = true;
                } else if (point.getAcc() == 1 && isAccOn) {
                    // 发动机已关闭，记录发动机启动
                    currentStop.setACCKai(false);
                    currentStop.setBitmap(R.mipmap.icon_parking);
                    currentStop.setStopTime(point.getGpsTime());
                    currentStop.setSpeed(point.getSpeed());
                    currentStop.setTotal(point.getTotal());
                    currentStop.setAngleFormat(point.getAngleFormat());
                    currentStop.setTingCheTime(TimeUtil.durationTextBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setTingCheTime_miao(TimeUtil.secondsBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setStarnum(point.getSatellite());
                    mTingCheJiLu.add(currentStop);
                    // When the engine comes back on with speed 0, a new engine-on stop opens at
                    // once, so stationary idling right after ignition is also recorded.
                    if (point.getSpeed() == 0 && !isStopping) {
                        currentStop = TingCheBean.gettingCheBean();
                        currentStop.setCurTime(point.getGpsTime());
                        currentStop.setLatlng(new LatLng(point.getLat(), point.getLng()));
                        currentStop.setCarNumber(CarNumber);
                        isStopping = true;
                    }
                    isAccOn = false;
                } else if (point.getAcc() == 0 && isAccOn && i == gjPointList.size() - 1) {
                    // 发动机已关闭，最后一点关闭
                    currentStop.setACCKai(false);
                    currentStop.setBitmap(R.mipmap.icon_parking);
                    currentStop.setStopTime(point.getGpsTime());
                    currentStop.setSpeed(point.getSpeed());
                    currentStop.setTotal(point.getTotal());
                    currentStop.setAngleFormat(point.getAngleFormat());
                    currentStop.setTingCheTime(TimeUtil.durationTextBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setTingCheTime_miao(TimeUtil.secondsBetween(currentStop.getStopTime(), currentStop.getCurTime()));
                    currentStop.setStarnum(point.getSatellite());
                    mTingCheJiLu.add(currentStop);
                    isAccOn = false;
                }

                // A trip starts at the first ACC-on point; if the vehicle is standing, that counts
                // as a stop that began at this point.
                if (point.getAcc() == 1 && !xingchengtag) {
                    //发动机开始行程计算;
                    mXingChengBean = XingChengBean.getxingChengBean();
                    mXingChengBean.setStartTime(point.getGpsTime());
                    mXingChengBean.setStartLatlng(new LatLng(point.getLat(), point.getLng()));
                    mXingChengBean.setYunxinglicheng(0);
                    mXingChengBean.setTingcheshichang(0);
                    if (point.getSpeed() == 0) {
                        mXingChengBean.setTingchecishu(1);
                        stopStartTime = point.getGpsTime();
                    }
                    xingchengtag = true;
                } else if (point.getAcc() == 1 && xingchengtag) {

                    // While ACC stays on, each point's interval is added to the trip mileage.
                    // tingche is true while moving: a standing point clears it and records
                    // stopStartTime, and the next moving point adds the seconds since then.
                    // Standing at 30s and moving at 45s adds 15 seconds.
                    mXingChengBean.setYunxinglicheng(mXingChengBean.getYunxinglicheng() + point.getMileage_Interval());
                    if (point.getSpeed() == 0 && tingche) {
                        tingche = !tingche;
                        stopStartTime = point.getGpsTime();

                    } else if (point.getSpeed() != 0 && !tingche) {
                        // 紧接着上次停车, 发动机启动,车已开
                        mXingChengBean.setTingchecishu(mXingChengBean.getTingchecishu() + 1);
                        mXingChengBean.setTingcheshichang(mXingChengBean.getTingcheshichang() + TimeUtil.secondsBetween(point.getGpsTime(), stopStartTime));
                        tingche = true;

                    }
                }

                // ACC off ends the trip: it adds the seconds since stopStartTime and sets the end
                // time, end position and running time from start to end.
                if (point.getAcc() == 0 && xingchengtag) {
                    mXingChengBean.setTingcheshichang(mXingChengBean.getTingcheshichang() + TimeUtil.secondsBetween(point.getGpsTime(), stopStartTime));
                    mXingChengBean.setStopTime(point.getGpsTime());
                    mXingChengBean.setStopLatlng(new LatLng(point.getLat(), point.getLng()));
                    mXingChengBean.setYunxinglicheng(mXingChengBean.getYunxinglicheng() + point.getMileage_Interval());
                    mXingChengBean.setYunxingshichang_miao(TimeUtil.secondsBetween(mXingChengBean.getStopTime(), mXingChengBean.getStartTime()));
                    mXingChengBean.setYunxingshichang(TimeUtil.durationTextBetween(mXingChengBean.getStopTime(), mXingChengBean.getStartTime()));
                    xingchengtag = false;
                    // The trip is kept only when its mileage plus this point's interval reaches
                    // 100; shorter trips are dropped.
                    if (mXingChengBean.getYunxinglicheng() + point.getMileage_Interval() >= 100) {
                        xingchengList.add(mXingChengBean);
                    }
                }

            }
            // Offline markers drawn by an earlier run are removed from the map before new ones are
            // added at the start coordinates. The "OutLine" type and the "OutLine_bean" key must
            // match the branches in the marker click handler.
            // This is done on the main thread, which draws the map and reads mAllMarkerList.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The offline list passed in is read on the main thread, so a null second
                    // argument throws there rather than in the loop above.
                    mBaiduMap.removeOverLays(mOutLinelist);
                    for (int i = 0; i < opt.size(); i++) {
                        OfflinePointsBean pb = opt.get(i);
                        Bundle bundle_start = new Bundle();
                        bundle_start.putSerializable("OutLine_bean", pb);
                        bundle_start.putString("type", "OutLine");
                        // Offline markers are placed at each entry's converted start position, at
                        // z-index 9 like the other markers.
                        MarkerOptions options = new MarkerOptions().position(BDMapUtils.convert(new LatLng(pb.getStartLat(), pb.getStartLng()))).extraInfo(bundle_start).icon((BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_outline))).zIndex(9).draggable(true);
                        Overlay mPoverlay = mBaiduMap.addOverlay(options);
                        mOutLinelist.add(mPoverlay);
                        // Recorded in mAllMarkerList at the same converted position so markersAt
                        // can match them to overlapping markers.
                        mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_outline, bundle_start, BDMapUtils.convert(new LatLng(pb.getStartLat(), pb.getStartLng()))));
                    }
                }
            });
            return "";
        }

        /**
         * Runs on the main thread after the loop, converting the mileage and drawing the track
         * line.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The raw sum becomes the one-decimal value / 1000, so 12345 turns into 12.3; later
            // readers of totalMileage see this value.
            totalMileage = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000d), 1));
            // The track is added to latLngList next to the node positions so the camera fit covers
            // both.
            latLngList.add(points);
            MapUtil.showAllArea2(NewOutCarApiListDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 150, 150);
            LatLng startP = points.get(0);
            LatLng endP = points.get(points.size() - 1);
            Bundle bundle_start = new Bundle();
            bundle_start.putString("type", "起点");
            // 16px wide, dotted and textured with the arrow asset.
            PolylineOptions mOverlayOptions = new PolylineOptions()
                    .points(points).width(16)
                    .customTexture(bitmapDescriptor1)
                    .dottedLine(true);
            p = (Polyline) mBaiduMap.addOverlay(mOverlayOptions);
            // A StopPointTask that is still running is cancelled before the new one starts. "5" is
            // the duration threshold passed to TimeUtil.isCompareToTime, and it decides which
            // stops get a P marker.
            if (stopPointTask != null) {
                stopPointTask.cancel(true);
                stopPointTask = null;
            }
            stopPointTask = new StopPointTask();
            stopPointTask.execute(mTingCheJiLu, "5");

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

    }

    /**
     * Turns the stop records into parking markers; all map changes run in a Runnable on the main
     * thread, and the task's own background work only posts it.
     */
    class StopPointTask extends AsyncTask<Object, Void, Void> {

        public StopPointTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Object... objects) {
            List<TingCheBean> mTingCheJiLu = (List<TingCheBean>) objects[0];
            // Threshold text handed to TimeUtil.isCompareToTime along with each stop's duration
            // text.
            String Minute = (String) objects[1];
            // The map and mAllMarkerList are changed on the main thread, which draws and reads them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parking markers from an earlier run are taken off the map before the new set
                    // is added.
                    mBaiduMap.removeOverLays(mPlist);
                    for (TingCheBean tcb : mTingCheJiLu) {
                        // Only stops for which TimeUtil.isCompareToTime returns true get a marker;
                        // stops with an unset duration text depend on that helper.
                        boolean isLongStop = TimeUtil.isCompareToTime(tcb.getTingCheTime(), Minute);
                        // Engine-on stops get the red icon and engine-off stops the plain one;
                        // both keep the record under "P_bean" with type "P" for the click handler.
                        if (isLongStop && tcb.isACCKai()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("P_bean", tcb);
                            bundle.putString("type", "P");
                            MarkerOptions options = new MarkerOptions().position(BDMapUtils.convert(tcb.getLatlng())).extraInfo(bundle).icon((BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_parking_red))).zIndex(9).draggable(true);
                            Overlay mPoverlay = mBaiduMap.addOverlay(options);
                            mPlist.add(mPoverlay);
                            mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red, bundle, BDMapUtils.convert(tcb.getLatlng())));
                        } else if (isLongStop && !tcb.isACCKai()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("P_bean", tcb);
                            bundle.putString("type", "P");
                            MarkerOptions options = new MarkerOptions().position(BDMapUtils.convert(tcb.getLatlng())).extraInfo(bundle).icon((BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_parking))).zIndex(9).draggable(true);
                            Overlay mPoverlay = mBaiduMap.addOverlay(options);
                            mPlist.add(mPoverlay);
                            mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking, bundle, BDMapUtils.convert(tcb.getLatlng())));

                        }
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // stopPointTask is cleared when the task finishes, so the next TrackTask run does not
            // cancel a task that has already completed.
            stopPointTask = null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

    }

    /**
     * Node markers kept per kind so the car and person toggles can show or hide them;
     * setNodeMarkersVisible casts each entry to Marker.
     */
    List<Overlay> carOverlay = new ArrayList<>();
    List<Overlay> personOverlay = new ArrayList<>();
    OutCarOrderDetailsTravelBean travelListBeanLists;
    /**
     * Out-car or order track callback: sets the toggles from which node kinds exist, adds car and
     * phone node markers with name labels, fits and zooms the camera, then runs TrackTask on the
     * track.
     */
    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean travelListBeanLists) {
        stopProgressDialog();
        if (travelListBeanLists != null) {
            BitmapUtil.init();
            List<LatLng> latLngss = new ArrayList<>();
            // latLngList is replaced, so earlier fits no longer count, and TrackTask later adds
            // its points to this new list.
            latLngList = new ArrayList<>();
            this.travelListBeanLists = travelListBeanLists;
            // With both kinds present, car markers start shown and phone markers start hidden;
            // with one kind, only its toggle is visible.
            if (travelListBeanLists.getPhoneNodes().size() > 0 && travelListBeanLists.getCarNodes().size() > 0) {
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.VISIBLE);
                isPersonSel = false;
                isCarSel = true;
                img_person.setImageResource(R.mipmap.person_unsel);
                img_check_person.setImageResource(R.mipmap.icon_gray);
            } else if (travelListBeanLists.getPhoneNodes().size() > 0) {
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.INVISIBLE);
                isPersonSel = true;
            } else if (travelListBeanLists.getCarNodes().size() > 0) {
                rel_car.setVisibility(View.VISIBLE);
                rel_person.setVisibility(View.INVISIBLE);
                isCarSel = true;
            }
            for (OutCarOrderDetailsTravelBean.Nodes nodes : travelListBeanLists.getCarNodes()) {
                // Label view used as the marker's info window, showing the node name.
                View greenView = LinearLayout.inflate(this, R.layout.test_mark, null);
                ((TextView) greenView.findViewById(R.id.tv_carnumber)).setText(nodes.getNodeName());
                BitmapDescriptor bitmap = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                // Car nodes use type "车载位置" and converted coordinates; the click handler treats
                // any type other than its four named ones as a node.
                bundle.putString("type", "车载位置");
                bundle.putSerializable("bean", nodes);
                LatLng latLng = new LatLng(nodes.getLat(), nodes.getLng());
                latLng = BDMapUtils.convert(latLng);
                MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).infoWindow(new InfoWindow(greenView, latLng, -80)).zIndex(9).extraInfo(bundle).draggable(true);
                Overlay mPoverlay = mBaiduMap.addOverlay(options);
                carOverlay.add(mPoverlay);
                mAllMarkerList.add(new MapMarkerBean(bitmap.getBitmap(), bundle, latLng));
                latLngss.add(latLng);
                // Reapplies the current car toggle to every car marker added so far, so each label
                // matches isCarSel.
                setNodeMarkersVisible(carOverlay, isCarSel);
            }

            for (OutCarOrderDetailsTravelBean.Nodes nodes : travelListBeanLists.getPhoneNodes()) {
                View greenView = LinearLayout.inflate(this, R.layout.test_mark, null);
                ((TextView) greenView.findViewById(R.id.tv_carnumber)).setText(nodes.getNodeName());
                BitmapDescriptor bitmap = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "手机位置");
                bundle.putSerializable("bean", nodes);
                // Phone node coordinates are placed as given, with no BDMapUtils.convert step.
                LatLng latLng = new LatLng(nodes.getLat(), nodes.getLng());
                MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).infoWindow(new InfoWindow(greenView, latLng, -80)).zIndex(9).extraInfo(bundle).draggable(true);
                Overlay mPoverlay = mBaiduMap.addOverlay(options);
                personOverlay.add(mPoverlay);
                mAllMarkerList.add(new MapMarkerBean(bitmap.getBitmap(), bundle, latLng));
                latLngss.add(latLng);
                setNodeMarkersVisible(personOverlay, isPersonSel);
            }
            latLngList.add(latLngss);
            // Fit to all node positions first, then the zoom below centres on the first car node,
            // or on the first phone node when there are no car nodes, at level 13.
            MapUtil.showAllArea2(NewOutCarApiListDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 150, 150);
            if (travelListBeanLists.getCarNodes() != null && travelListBeanLists.getCarNodes().size() > 0) {
                LatLng latln = BDMapUtils.convert(new LatLng(travelListBeanLists.getCarNodes().get(0).getLat(), travelListBeanLists.getCarNodes().get(0).getLng()));
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latln,13);
                mBaiduMap.setMapStatus(mapStatusUpdate);
            } else if (travelListBeanLists.getPhoneNodes() != null && travelListBeanLists.getPhoneNodes().size() > 0) {
                LatLng latln = BDMapUtils.convert(new LatLng(travelListBeanLists.getPhoneNodes().get(0).getLat(), travelListBeanLists.getPhoneNodes().get(0).getLng()));
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latln,13);
                mBaiduMap.setMapStatus(mapStatusUpdate);
            }
            // At least two track points are needed before TrackTask runs. Fewer only shows a toast,
            // and the node markers stay on the map.
            if (travelListBeanLists.getPois() == null || travelListBeanLists.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            } else {
                points = new ArrayList<>();
                // gjPointList must point at this track before the click handler can build start
                // and end dialogs from it.
                gjPointList = travelListBeanLists.getPois();
                // Kept in trackTask; the handle is only stored and never cancelled.
                trackTask = new TrackTask();
                trackTask.execute(gjPointList, travelListBeanLists.getOfflinePoints());
            }
        }
    }

    /**
     * Out-car detail: fills the card with driver, car, status, mileage and time. Identity type 0
     * hides the card, 1 shows it, and any other value leaves it unchanged.
     */
    @Override
    public void ReturnOutCarDetailView(GWC_OrderDetailsBean orderCheckBean) {
        CarNumber = orderCheckBean.getPlateNumber();
        int type = SPDefaultHelper.getInt("选择身份类型");
        if (type == 0) {
            top.setVisibility(View.GONE);
        }else if (type==1){
            top.setVisibility(View.VISIBLE);
        }
        tv_name.setText(orderCheckBean.getDriverName());
        tel = orderCheckBean.getDriverPhone();
        // Reads as "<age>驾龄丨准驾 <class>".
        tv_sj_jl.setText(orderCheckBean.getDriverAge()+"驾龄丨准驾 "+orderCheckBean.getCarClass());

        tv_sj_jl.setVisibility(View.VISIBLE);
        tv_gongsi.setVisibility(View.GONE);
        tv_dqjd.setText(orderCheckBean.getCarStatusFormat());
        tv_state.setText(orderCheckBean.getCarStatusFormat());
        tv_state.setBackgroundResource(R.drawable.f3f4f5_8_bg);
        tv_state.setTextColor(getResources().getColor(R.color.new_888));
        // Two mileage figures on two lines.
        tv_gls_sc.setText(orderCheckBean.getMileageFormat()+"\n"+orderCheckBean.getMileage2Format());
        tv_car_zlc2.setText("用时："+orderCheckBean.getTimeSpanStr()+" | ");
        // The amount line is shown only when the flag is set, with "元" appended.
        if (orderCheckBean.isIsAmount()) {
            tv_jin_e.setVisibility(View.VISIBLE);
            tv_jin_e.setText(orderCheckBean.getAmount() + "元");
        } else {
            tv_jin_e.setVisibility(View.GONE);
        }
        tv_cph.setText(orderCheckBean.getPlateNumber());
        tv_car_type.setText(orderCheckBean.getCarTypeName()+"丨"+orderCheckBean.getCarTypeLevelName()+" "+orderCheckBean.getCarBrand());
        tv_car_type.setPadding(0, DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(16));

    }

    /**
     * Order detail: same card as the out-car view, but the contact depends on this.type. The
     * driver viewing sees the user and company; the user viewing sees the driver. Any other value
     * leaves name and tel unset.
     */
    @Override
    public void ReturnOrderDetailView(GWC_OrderDetailsBean orderCheckBean) {
        CarNumber = orderCheckBean.getPlateNumber();
        int type = SPDefaultHelper.getInt("选择身份类型");
        if (type == 0) {
            top.setVisibility(View.GONE);
        }else if (type==1){
            top.setVisibility(View.VISIBLE);
        }
        if(this.type.equals("我是司机，我看用车人")){
            tv_name.setText(orderCheckBean.getUseUserName());
            tel = orderCheckBean.getUseUserPhone();
            tv_sj_jl.setVisibility(View.GONE);
            tv_gongsi.setVisibility(View.VISIBLE);
            tv_gongsi.setText(orderCheckBean.getUseCompanyName());
        }else if(this.type.equals("我是用车人，我看司机")){
            tv_name.setText(orderCheckBean.getDriverName());
            tel = orderCheckBean.getDriverPhone();
            tv_sj_jl.setText(orderCheckBean.getDriverAge()+"驾龄丨准驾 "+orderCheckBean.getCarClass());
            tv_sj_jl.setVisibility(View.VISIBLE);
            tv_gongsi.setVisibility(View.GONE);
        }
        // Status text goes both to tv_dqjd and to the grey tv_state badge.
        tv_dqjd.setText(orderCheckBean.getOrderStateFormat());
        tv_state.setText(orderCheckBean.getOrderStateFormat());
        tv_state.setBackgroundResource(R.drawable.f3f4f5_8_bg);
        tv_state.setTextColor(getResources().getColor(R.color.new_888));
        tv_gls_sc.setText(orderCheckBean.getMileageFormat()+"\n"+orderCheckBean.getMileage2Format());
        tv_car_zlc2.setText("时长"+orderCheckBean.getTimeSpanStr()+" | ");
        if (orderCheckBean.isIsAmount()) {
            tv_jin_e.setVisibility(View.VISIBLE);
            tv_jin_e.setText(orderCheckBean.getAmount() + "元");
        } else {
            tv_jin_e.setVisibility(View.GONE);
        }
        tv_cph.setText(orderCheckBean.getPlateNumber());
        tv_car_type.setText(orderCheckBean.getCarTypeName()+"丨"+orderCheckBean.getCarTypeLevelName()+" "+orderCheckBean.getCarBrand());
        tv_car_type.setPadding(0, DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(16));

    }

    /**
     * Draws the waybill or order track: the background step converts each point into points, and
     * onPostExecute fits the camera, adds the line and, for an unfinished waybill, loads the car
     * icon for the last point.
     */
    class TrackLineTask extends AsyncTask<Object, String, String> {

        public TrackLineTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... objects) {
            // The first argument is cast by position to the waybill point type.
            List<TransFlowOrderBean.PoisBean> tp = (List<TransFlowOrderBean.PoisBean>) objects[0];

            for (int i = 0; i < tp.size(); i++) {
                TransFlowOrderBean.PoisBean point = tp.get(i);
                LatLng latLng = new LatLng(point.getLat(), point.getLng());
                latLng = BDMapUtils.convert(latLng);
                points.add(latLng);
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            latLngList.add(points);
            // Fitted with 50 and 150 for the padding arguments, where TrackTask passes 150 and
            // 150.
            MapUtil.showAllArea2(NewOutCarApiListDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 50, 150);
            LatLng endP = points.get(points.size() - 1);
            
            if(morderCheckBean!=null&&!morderCheckBean.isEnd()){
                // Icon URL built from the waybill's icon code, display colour and icon version.
                String url = ApiConstants.NETEAST_HOST2+"IconCode="+ morderCheckBean.getIconCode()+"&CarDisplayColor="+ morderCheckBean.getCarDisplayColorFormat()+"&IconVersion="+ morderCheckBean.getIconVersion();

                // Glide loads the icon as a 90x90 bitmap, caching the decoded resource on disk,
                // and calls onResourceReady on the main thread.
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(new RequestOptions()
                        .override(90, 90))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                carbitmap = resource;
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(carbitmap);
                                // Rotated by 360 minus the last waybill point's angle, so an angle
                                // of 90 gives a rotation of 270; this reads mtravelListBeanList,
                                // which PostListByTransFlowOrderView sets.
                                MarkerOptions options2 = new MarkerOptions().position(endP).icon(bitmap).rotate(360 - mtravelListBeanList.getPois().get(mtravelListBeanList.getPois().size() - 1).getAngle()).zIndex(9).draggable(true);
                                mBaiduMap.addOverlay(options2);
                            }
                        });
            }

            PolylineOptions mOverlayOptions = new PolylineOptions()
                    .points(points).width(16)
                    .customTexture(bitmapDescriptor1)
                    .dottedLine(true);
            // The line is added right away; the car icon is added later when its load finishes.
            mBaiduMap.addOverlay(mOverlayOptions);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

    }


    /**
     * Waybill node data shared with searchVehicles: orderTravelBeans and time go to the replay
     * screen, and latLngList collects every point list used to fit the camera.
     */
    List<OrderTravelBean> orderTravelBeans = new ArrayList<>();
    List<List<LatLng>> latLngList = new ArrayList<>();
    List<String> time = new ArrayList<>();
    List<LatLng> mlist = new ArrayList<>();

    /**
     * Adds one waybill node marker when both coordinates are present; the order of calls sets the
     * order of orderTravelBeans, and a node without coordinates is skipped entirely.
     */
    public void addMrrker(String type, Double lat, Double lng, int bitmap, String time, String address) {
        if (lat != null && lng != null) {
            LatLng latLng1 = new LatLng(lat, lng);
            latLng1 = BDMapUtils.convert(latLng1);
            mlist.add(latLng1);
            // Each call adds the same mlist reference again, so the fit sees every node placed so
            // far.
            latLngList.add(mlist);
            orderTravelBeans.add(new OrderTravelBean(latLng1, time, address, bitmap, type));
            MapUtil.showAllArea2(NewOutCarApiListDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 150, 150);

            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putString("address", address);
            bundle.putString("order_type", type);
            BitmapDescriptor looks = setBitMap(bitmap);
            // The anchor (0.5, 1) puts the icon's bottom centre on the point. These markers are
            // not added to mAllMarkerList.
            MarkerOptions options = new MarkerOptions().position(latLng1).icon(looks).anchor(.5f, 1).zIndex(9).extraInfo(bundle).draggable(true);
            mBaiduMap.addOverlay(options);
        }
    }

    /**
     * The looper of the thread that getOrderDetailView starts; onDestroy quits it.
     */
    private volatile Looper trackLooper;

    /**
     * Waybill detail: places the six node markers, fills the card and badges, turns off marker
     * clicks, then requests the waybill track on a new thread.
     */
    @Override
    public void getOrderDetailView(OrderDetailsBean orderCheckBean) {
        morderCheckBean = orderCheckBean;
        if (orderCheckBean != null) {
            int type = SPDefaultHelper.getInt("选择身份类型");
            if (type == 0) {
                top.setVisibility(View.GONE);
            }else if (type==1){
                top.setVisibility(View.VISIBLE);
            }
            CarNumber = orderCheckBean.getPlateNumber();
            stopProgressDialog();
            // Node order is out-car, in-factory, load, out-factory, arrive, unload; a node without
            // coordinates is skipped by addMrrker.
            addMrrker("出车", orderCheckBean.getOutCarLat(), orderCheckBean.getOutCarLng(), R.mipmap.icon_chuche, orderCheckBean.getOutCarTimeFormat(), orderCheckBean.getOutCarAddress());
            addMrrker("进厂", orderCheckBean.getInFactoryLat(), orderCheckBean.getInFactoryLng(), R.mipmap.icon_jinchang, orderCheckBean.getInFactoryTimeFormat(), orderCheckBean.getInFactoryAddress());
            addMrrker("装货", orderCheckBean.getLoadLat(), orderCheckBean.getLoadLng(), R.mipmap.icon_zhuanghuo, orderCheckBean.getLoadTimeFormat(), orderCheckBean.getLoadAddress());
            addMrrker("出厂", orderCheckBean.getOutFactoryLat(), orderCheckBean.getOutFactoryLng(), R.mipmap.icon_chuchang, orderCheckBean.getOutFactoryTimeFormat(), orderCheckBean.getOutFactoryAddress());
            addMrrker("到达", orderCheckBean.getForwardingLat(), orderCheckBean.getForwardingLng(), R.mipmap.icon_daoda, orderCheckBean.getForwardingTimeFormat(), orderCheckBean.getForwardingAddress());
            addMrrker("卸货", orderCheckBean.getUnLoadLat(), orderCheckBean.getUnLoadLng(), R.mipmap.icon_xiehuo, orderCheckBean.getUnLoadTimeFormat(), orderCheckBean.getUnLoadAddress());
            // time gets all six node times, including those of skipped nodes, so it can be longer
            // than orderTravelBeans.
            this.time.add(orderCheckBean.getOutCarTimeFormat());
            this.time.add(orderCheckBean.getInFactoryTimeFormat());
            this.time.add(orderCheckBean.getLoadTimeFormat());
            this.time.add(orderCheckBean.getOutFactoryTimeFormat());
            this.time.add(orderCheckBean.getForwardingTimeFormat());
            this.time.add(orderCheckBean.getUnLoadTimeFormat());
            // Whatever the identity branch chose above, the card is made visible here.
            top.setVisibility(View.VISIBLE);
            tv_jin_e.setVisibility(View.GONE);
            tv_zhbd.setVisibility(View.VISIBLE);
            tv_yhmc.setVisibility(View.VISIBLE);
            tel = orderCheckBean.getDriverPhone();
            tv_cph.setText(orderCheckBean.getPlateNumber());
            tv_car_type.setText(orderCheckBean.getCarTypeLevelName() + " | " +
                    orderCheckBean.getCarBrand());
            tv_gls_sc.setText("全程" + orderCheckBean.getMileage() + "公里丨时长" + orderCheckBean.getTimeSpanStr());

            tv_sj_jl.setText(orderCheckBean.getDriverAge() + "驾龄"+" | 准驾"+orderCheckBean.getCarClass());
            tv_sj_jl.setVisibility(View.VISIBLE);
            tv_gongsi.setVisibility(View.GONE);
            tv_sh.setVisibility(View.VISIBLE);
            tv_name.setText(orderCheckBean.getDriverName());
            tv_sh.setText(orderCheckBean.getCheckStateFormat());
            tv_state.setText(orderCheckBean.getOrderOverStateFormat());
            tv_car_type.setPadding(0, DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(8));
            tv_yhmc.setText("用户名称：" + orderCheckBean.getUserCompanyName());
            tv_zhbd.setText("装货磅单：" + orderCheckBean.getPoundCode());
            tv_time.setText(orderCheckBean.getCurStateTimeFormat());
            tv_dqjd.setText(orderCheckBean.getOrderStateFormat());
            // Compares the format string with equals, so a null format throws; an empty one hides
            // the badge.
            if (orderCheckBean.getOrderOverStateFormat().equals("")) {
                tv_state.setVisibility(View.GONE);
            } else {
                tv_state.setVisibility(View.VISIBLE);
                // States 10, 20 and 30 each get their own colour and background; other values keep
                // the badge's current colours.
                if (orderCheckBean.getOrderOverState() == 10) {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                    tv_state.setBackgroundResource(R.drawable.new_e0f_4);
                } else if (orderCheckBean.getOrderOverState() == 20) {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                    tv_state.setBackgroundResource(R.drawable.new_fff1ea_4);
                } else if (orderCheckBean.getOrderOverState() == 30) {
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff3));
                    tv_state.setBackgroundResource(R.drawable.new_ffeeee_4);
                }
            }

            // Check state 10 gets a filled button style, and every other state an outlined one.
            if (orderCheckBean.getCheckState() == 10) {
                tv_sh.setBackgroundResource(R.drawable.new_206_4_btn);
                tv_sh.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_sh.setBackgroundResource(R.drawable.new_brder_206_4_btn);
                tv_sh.setTextColor(mContext.getResources().getColor(R.color.new_206));
            }

            // Replaces initView's handler, so in this mode marker clicks open no dialog.
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                public boolean onMarkerClick(final Marker marker) {
                    return false;

                }
            });

            // The track request runs on a new thread that prepares a Looper, stores it in
            // trackLooper and loops until onDestroy quits it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    trackLooper = Looper.myLooper();
                    startProgressDialog();
                    mPresenter.PostListByTransFlowOrderPresenter(orderCheckBean.getOrderId());
                    Looper.loop();
                }
            }).start();

        }
    }

    /**
     * mPlist holds the current parking markers so StopPointTask can remove them. mAllMarkerList
     * holds node, offline and parking markers with their extras, and markersAt searches it.
     */
    List<Overlay> mPlist = new ArrayList<>();
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();

    /**
     * Makes a new descriptor from a resource id on each call.
     */
    public BitmapDescriptor setBitMap(int zyt) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(zyt);
        return bitmap;
    }

    /**
     * Holds the raw mileage sum while TrackTask runs, then the divided value with one decimal once
     * onPostExecute has run.
     */
    double totalMileage = 0;

    /**
     * Puts the text on the clipboard as plain text and toasts; an empty string returns without any
     * toast.
     */
    public void copy(String content){
        if (content.equals("")) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("复制成功！");
    }

    /**
     * Offline markers from the latest TrackTask run, removed before the next run adds its own.
     */
    List<Overlay> mOutLinelist = new ArrayList<>();
    /**
     * Track points that the start and end dialogs read; ReturnQueryTravelListView sets it and
     * drawTravel replaces it.
     */
    public List<TravelItemBean> gjPointList = new ArrayList<>();
    /**
     * Converted track coordinates; null until a track callback assigns a new list before starting
     * a task.
     */
    List<LatLng> points;

    RoutePlanSearch mSearch;
    /**
     * Route planner callbacks; only the driving result is used and every other route type is
     * ignored.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // Only the first route line is drawn; a null or empty result draws nothing.
            if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
            }
        }
        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }
    };

    /**
     * Sets visibility on each overlay. When shown, the label is re-inflated from the Nodes bean
     * under "bean" and opened as an info window; when hidden, the info window is closed. Only node
     * overlay lists fit these casts.
     */
    public void setNodeMarkersVisible(List<Overlay> mOverlay, boolean is) {
        for (int i = 0; i < mOverlay.size(); i++) {
            mOverlay.get(i).setVisible(is);
            Marker marker = (Marker) mOverlay.get(i);
            if (is) {
                Bundle bundle = marker.getExtraInfo();
                OutCarOrderDetailsTravelBean.Nodes nodes = (OutCarOrderDetailsTravelBean.Nodes) bundle.get("bean");
                View greenView = LinearLayout.inflate(NewOutCarApiListDetailsMapActivity.this, R.layout.test_mark, null);
                ((TextView) greenView.findViewById(R.id.tv_carnumber)).setText(nodes.getNodeName());
                marker.showInfoWindow(new InfoWindow(greenView, marker.getPosition(), -80));
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    /**
     * Collects every stored marker whose position equals the clicked one. Matching uses exact
     * double equality with no tolerance, and a lone marker that is itself in mAllMarkerList gives
     * a list of one.
     */
    public List<MapMarkerBean> markersAt(Marker mmarker) {
        List<MapMarkerBean> list = new ArrayList<>();
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            LatLng latlng2 = mAllMarkerList.get(i).getLatLng();
            boolean y = (mmarker.getPosition().latitude == latlng2.latitude) && (mmarker.getPosition().longitude == latlng2.longitude);
            if (y) {
                list.add(mAllMarkerList.get(i));
            }
        }
        return list;
    }


    /**
     * The map view is destroyed first, then the route planner. trackLooper.quitSafely lets
     * messages already due run and then ends the loop, which lets the request thread finish.
     */
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (trackLooper != null) {
            trackLooper.quitSafely();
        }

    }

    /**
     * The map view must get the activity's resume and pause calls to start and stop its rendering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // The route planner is destroyed when the screen pauses; mSearch keeps its reference,
        // which onDestroy checks again.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

}
