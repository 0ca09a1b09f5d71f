package com.lanmemex.power_lms.new_module.new_business_Procress.ui;
import android.location.LocationManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.AddDaKaActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.SoftKeyboardStateHelper;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.PdianDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Order-detail map screen. Tapping a marker opens a PdianDialog built from that marker's "type"
 * extra. Several markers at one spot first show a pick list.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener,
        NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.map)
    TextureMapView map;
    /**
     * True while the bottom sheet was last seen expanded. It is only updated when the soft
     * keyboard closes.
     */
    boolean isShowAll = false;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.all)
    CoordinatorLayout all;
    BaiduMap mBaiduMap;
    private RoutePlanSearch mSearch = null;

    //标识符ID
    String DeviceId = "";   //当前车辆
    private LocationManager lm;
    List<LatLng> list = new ArrayList<>();
    /**
     * Track points in order. The "起点" marker reads the first entry and "终点" reads the last, so the
     * list must not be empty when those markers can be tapped.
     */
    public List<TravelItemBean> gjPointList = new ArrayList<>();
    double distance = 0;
    BottomSheetBehavior mBehavior;
    private String CarNumber = "";
    LocationUtils locationUtils;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    String orderId;
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();
    /**
     * Last position from LocationUtils. Both stay 0.0 until the first non-null fix arrives.
     */
    double lat = 0.0;
    double lng = 0.0;


    @Override
    public void initView() {
        lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBaiduMap = map.getMap();
        // Adds bottom padding to the map view's third child equal to a fifth of the screen height,
        // e.g. 2000 px screen → 400 px. This depends on the map view having at least three
        // children. Otherwise getChildAt returns null and this line throws.
        map.getChildAt(2).setPadding(0, 0, 0, DisplayUtil.getScreenHeight(this) / 5);

        titleBarTitle.setText(getResources().getString(R.string.me_txt0));
        new SoftKeyboardStateHelper(all).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                all.requestFocus();
                // Re-syncs nested scrolling with the sheet once the keyboard is gone. Only the
                // expanded and collapsed states are handled. Dragging, settling or hidden leave
                // everything unchanged.
                switch (mBehavior.getState()) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        lin_all_bottom.setNestedScrollingEnabled(true);
                        setScrollview(false);
                        isShowAll = true;

                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        if(lin_all_bottom!=null){
                            lin_all_bottom.setNestedScrollingEnabled(false);
                        }
                        setScrollview(true);
                        isShowAll = false;

                        break;
                }


            }
        });

        locationUtils = new LocationUtils(this, new LocationUtils.LocationListener() {
            @Override
            public void succeed(BDLocation bdLocation) {
                // A null fix is ignored, so lat/lng keep their previous values.
                if (bdLocation == null) return;
                lat = bdLocation.getLatitude();
                lng = bdLocation.getLongitude();
            }

            @Override
            public void failed() {
            }

            @Override
            public void detecting() {
            }
        });
        locationUtils.startLocation();



        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                List<MapMarkerBean> markerList = isMarker(marker);
                // Two or more markers at exactly the same coordinates get a chooser popup instead
                // of opening a dialog directly.
                if (markerList.size() >= 2) {
                    View view = View.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                    // Drawable alpha runs 0–255, so 90 leaves the popup background about 35%
                    // opaque.
                    view.getBackground().setAlpha(90);
                    IRecyclerView recycler_viewPop = (IRecyclerView) view.findViewById(R.id.recycler_view);
                    MapSelectMarkerAdapter mapSelectMarkerAdapter = new MapSelectMarkerAdapter(getApplicationContext(), R.layout.popwindow_list_marker_item, markerList);
                    // The span count equals the number of markers, so all overlapping markers sit
                    // in a single row, e.g. 3 markers → 3 columns.
                    recycler_viewPop.setLayoutManager(new GridLayoutManager(getApplicationContext(), markerList.size()));
                    recycler_viewPop.setAdapter(mapSelectMarkerAdapter);
                    mapSelectMarkerAdapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(MapMarkerBean mapMarkerBean) {
                            marker.hideInfoWindow();
                            String type = mapMarkerBean.getBundle().getString("type");
                            TingCheBean bean = null;
                            // The start marker passes 0 as the distance. The end marker below
                            // passes the accumulated distance instead.
                            if (type.equals("起点")) {
                                bean = new TingCheBean(gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                        , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1);
                            } else if (type.equals("终点")) {
                                bean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng())
                                        , gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), distance, gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                            } else if (type.equals("P")) {
                                bean = (TingCheBean) (mapMarkerBean.getBundle().getSerializable("P_bean"));
                            } else if (type.equals("OutLine")) {
                                OfflinePointsBean offlinePointsBean = (OfflinePointsBean) mapMarkerBean.getBundle().getSerializable("OutLine_bean");
                                bean = new TingCheBean(CarNumber, offlinePointsBean.getStartTimeFormat(), offlinePointsBean.getStartAddress(), offlinePointsBean.getEndTimeFormat(), offlinePointsBean.getEndAddress());
                            } else if (type.equals("换车位置")){
                                OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint changeCarPoint = (OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint) mapMarkerBean.getBundle().getSerializable("bean");
                                bean = new TingCheBean(0, "原车号："+changeCarPoint.getOldCar()+"，新车号："+changeCarPoint.getNewCar(), changeCarPoint.getCheckUserName(), changeCarPoint.getChangeTimeFormat(), changeCarPoint.getAddress());

                            }else {
                                OutCarOrderDetailsTravelBean.Nodes c = (OutCarOrderDetailsTravelBean.Nodes) mapMarkerBean.getBundle().getSerializable("bean");
                                bean = new TingCheBean(0, CarNumber, c.getNodeName(), c.getCreateTime(), c.getAddress());
                            }
                            if (bean != null) {
                                new PdianDialog(NewProcressOrderDetailsMapActivity2.this, bean, type).show();
                            }
                        }
                    });
                    // The info window is drawn 80 px above the marker position so it does not
                    // cover the marker.
                    InfoWindow mInfoWindows = new InfoWindow(view, marker.getPosition(), -80);
                    marker.showInfoWindow(mInfoWindows);
                } else {
                    // A single marker reads its details from its own extra info rather than from
                    // mAllMarkerList.
                    String type = marker.getExtraInfo().getString("type");
                    TingCheBean bean = null;
                    if (type.equals("起点")) {
                        bean = new TingCheBean(gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1);
                    } else if (type.equals("终点")) {
                        bean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng())
                                , gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), distance, gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                    } else if (type.equals("P")) {
                        bean = (TingCheBean) (marker.getExtraInfo().getSerializable("P_bean"));
                    } else if (type.equals("OutLine")) {
                        OfflinePointsBean offlinePointsBean = (OfflinePointsBean) marker.getExtraInfo().getSerializable("OutLine_bean");
                        bean = new TingCheBean(CarNumber, offlinePointsBean.getStartTimeFormat(), offlinePointsBean.getStartAddress(), offlinePointsBean.getEndTimeFormat(), offlinePointsBean.getEndAddress());
                    } else if (type.equals("换车位置")){
                        OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint changeCarPoint = (OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint) marker.getExtraInfo().getSerializable("bean");
                        bean = new TingCheBean(0, "原车号："+changeCarPoint.getOldCar()+"，新车号："+changeCarPoint.getNewCar(), changeCarPoint.getCheckUserName(), changeCarPoint.getChangeTimeFormat(), changeCarPoint.getAddress());

                    }else {
                        OutCarOrderDetailsTravelBean.Nodes c = (OutCarOrderDetailsTravelBean.Nodes) marker.getExtraInfo().getSerializable("bean");
                        bean = new TingCheBean(0, CarNumber, c.getNodeName(), c.getCreateTime(), c.getAddress());
                    }
                    if (bean != null) {
                        new PdianDialog(NewProcressOrderDetailsMapActivity2.this, bean, type).show();
                    }
                }
                return false;
            }
        });
    }


    //适配华为手机
    public boolean isHuawei() {
        // A null brand counts as not Huawei. The match is exact after lower-casing, so only
        // "huawei" and "honor" return true.
        String brand = Build.BRAND;
        if (brand == null) {
            return false;
        } else {
            if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Returns every known marker bean whose coordinates equal the tapped marker's exactly, using
     * double ==. The result is empty when none match. Nearby markers that are not identical are
     * not grouped.
     */
    public List<MapMarkerBean> isMarker(Marker marker) {
        List<MapMarkerBean> datas = new ArrayList<>();
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            MapMarkerBean bean = mAllMarkerList.get(i);
            LatLng latLng = bean.getLatLng();
            if ((marker.getPosition().latitude == latLng.latitude) && (marker.getPosition().longitude == latLng.longitude)) {
                datas.add(bean);
            }
        }
        return datas;
    }

    /**
     * Shows or hides every overlay along with its info window. Each overlay must be a Marker. When
     * showing, each must also carry a Nodes object under "bean", or the casts throw.
     */
    public void isOverlay(List<Overlay> listOverlay, boolean visible) {
        for (int i = 0; i < listOverlay.size(); i++) {
            listOverlay.get(i).setVisible(visible);
            Marker marker = (Marker) listOverlay.get(i);
            if (visible) {
                OutCarOrderDetailsTravelBean.Nodes r = (OutCarOrderDetailsTravelBean.Nodes) marker.getExtraInfo().get("bean");
                View view = LinearLayout.inflate(this, R.layout.test_mark, null);
                ((TextView) view.findViewById(R.id.tv_carnumber)).setText(r.getNodeName());
                InfoWindow mInfoWindows = new InfoWindow(view, marker.getPosition(), -80);
                marker.showInfoWindow(mInfoWindows);
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    @Override
    public void item(NewOrderDetailsBean.OrderMarkListBean orderMarkListBean, int position, int tag) {
        // Already marked items do nothing. Unmarked items open the check-in page, but only when a
        // vehicle DeviceId is known.
        if(!orderMarkListBean.isIsMark()){
            if(!DeviceId.equals("")){
                // The tag is passed on as a string. This also needs mnewProcressMapDetailsBean to
                // be loaded, since its data origin is read here.
                AddDaKaActivity.goToPage(this,orderId,
                        String.valueOf(tag),
                        "10",
                        new Gson().toJson(orderMarkListBean),
                        DeviceId,
                        mnewProcressMapDetailsBean.getDataOrigin());
            }else {
                ToastUtil.showToast("暂无车辆");
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the car location updates before the search, map and EventBus are torn down.
        stopCarLocation();
        if (mSearch != null) {
            mSearch.destroy();
        }
        // Overlays are cleared before map.onDestroy, while the BaiduMap is still usable.
        mBaiduMap.clear();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not just ones posted for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
        if (map != null) {
            map.onDestroy();
        }
        // Stops the phone location started in initView so the listener no longer writes lat/lng
        // after the activity is gone.
        if(locationUtils != null){
            locationUtils.stopLocation();
        }
    }

}
