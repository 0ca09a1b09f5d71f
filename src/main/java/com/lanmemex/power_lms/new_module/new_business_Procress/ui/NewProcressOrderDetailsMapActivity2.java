/*
 * Shows one process order on a Baidu map, with a bottom sheet of node records and a row of action
 * buttons, and sends the user's actions to NewProcress_OrderPresenter. onResume reads the intent
 * extras and asks for the node log and the order detail. returnNormalProcess_OrderDetailSimpleView
 * stores the detail in mnewProcressMapDetailsBean, which nearly every handler reads, and fills the
 * buttons through setBottomData2. It then picks the map content by MapRouteType: 10 loads travel
 * nodes, drawn by ReturnQueryTravelListView, TrackTask and StopPointTask. 20 loads a cached route,
 * or plans one with RoutePlanSearch and saves the result. A Timer polls the car position every 20
 * seconds while the order qualifies; the phone fix from LocationUtils goes into lat and lng for
 * node submissions, grabs and cancels.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.annotation.NonNull;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.DaoHangAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.KeFuAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.utils.BitmapUtil;
import java.util.Calendar;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.EditText;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.GuiHuaLatlngBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import com.baidu.location.BDLocation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.AddDaKaActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.SoftKeyboardStateHelper;
import com.lanmemex.power_lms.widget.PdianDialog;
import org.greenrobot.eventbus.EventBus;
import android.view.KeyEvent;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment;
import com.lanmemex.power_lms.utils.SelectOrderModuleList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.ClipData;
import android.content.ClipboardManager;
import butterknife.OnClick;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.DriverJieDan_ProgressOrderActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainSelectCarAdapter;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderNodeLogListAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import android.graphics.drawable.Drawable;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.Ex_Workflow_ChangeCarRes;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsAppLocation;
import android.view.MotionEvent;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import android.util.Log;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.utils.testTimePicker.TestTimeSelectBottomControlPanel;
import android.os.AsyncTask;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.baidu.mapapi.map.Polyline;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.utils.ArithUtil;

/**
 * Order detail map screen. It shows the car's marker, a dotted line from the car to the order's
 * first or last mark, and map lists for picking a destination and launching external navigation.
 *
 * 描述: 订单详情 - 轨迹页面
 *
 * Order detail map screen that draws trips and cached planned routes, plans driving routes and
 * handles the change-car request popup.
 *
 * Order-detail map screen. Tapping a marker opens a PdianDialog built from that marker's "type"
 * extra. Several markers at one spot first show a pick list.
 *
 * Map view of one process order. It draws person and car overlays, a bottom sheet of order
 * actions, and popups for navigation, fees and contacts. Results of server calls arrive through
 * the contract's View callbacks.
 *
 * Order detail map screen for a process order. It shows the confirmation dialogs and bottom popups
 * and passes the user's choices to NewProcress_OrderPresenter.
 *
 * Order detail screen for the new process flow. It is the presenter's view, and it also receives
 * callbacks from the add-car popup, the waypoint adapter, route planning and alert dialogs.
 *
 * Order details screen with a map. It acts as the listener for the car popup, the order presenter,
 * the waypoint adapter, route planning and its own dialogs.
 *
 * Order detail screen that builds the grid of order actions and sends each tapped action to a
 * page, a dialog or a presenter request.
 *
 * Order detail screen with a map, a bottom sheet of node records, a change-car time picker and a
 * fee-type popup that opens the matching record screen.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    /**
     * Starts this screen with three extras that onResume reads back on every resume.
     * OrderType_Code is stored under "str" and becomes the role string that the button layout and
     * menus compare with "我的", "司机", "调度" and others. onResume calls equals on Sys_Notice_InfoId
     * and str, so callers pass "" rather than null when there is no notice.
     */
    public static void goToPage(Activity activity, String orderId, String OrderType_Code, String Sys_Notice_InfoId) {
        Intent intent = new Intent(activity, com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("str", OrderType_Code);
        intent.putExtra("Sys_Notice_InfoId", Sys_Notice_InfoId);
        activity.startActivity(intent);
    }

    /**
     * Bound by ButterKnife; initView takes mBaiduMap from it, and onDestroy calls its onDestroy so
     * the map view's native resources are released with the activity.
     */
    @Bind(R.id.map)
    TextureMapView map;
    /**
     * The polling pair is created by initTasks and cancelled and set to null by stopCarLocation. A
     * null timer means no polling is scheduled.
     */
    TimerTask task1;
    Timer timer;

    /**
     * Zero means no zoom recorded yet. updateMyLocToCarPointLine stores the map zoom on its first
     * call and after that refits the camera only while the map still has that exact zoom.
     */
    float zoom = 0;
    BaiduMap mBaiduMap;
    /**
     * Only one car marker is kept. returnCarFlowPosition removes the old one before getCarIcon
     * adds a new one once the icon request answers.
     */
    private Marker carMarker;
    //绘制直线图层
    private Overlay polylineOverlay;

    /**
     * Marker options collected by drawTravel and added to the map with addOverlays.
     * returnNormalProcess_OrderDetailSimpleView replaces it with a new empty list each time it
     * clears the map.
     */
    List<OverlayOptions> options = new ArrayList<OverlayOptions>();
    /**
     * The single marker at the order point the car heads for. It is removed and redrawn on every
     * position update, so at most one exists.
     */
    private Marker ShangCheDianOrZhongDianMarker;
    /**
     * Two points, the car position and the order point, used for the dotted line. myPositionIV
     * also passes this list to the camera fit, so it holds the line from the latest position
     * update.
     */
    List<LatLng> JXZ_points;



    /**
     * Answer to the change-car request sent from the confirm dialog in huanche_popwindow; the user
     * only sees a toast that the request awaits review.
     */
    @Override
    public void ReturnApplyChangeCarView(String ResultData) {
        ToastUitl.showLong("提交成功，等待审核。");
    }

    /**
     * Phone position from LocationUtils. Both stay 0.0 until the first successful fix, and that
     * value is what gets sent with node submissions, grabs and cancels made before then.
     */
    double lat = 0.0, lng = 0.0;

    /**
     * Latest order detail. It is null until the first detail result arrives and is replaced
     * wholesale on every reload, so references taken from it go stale after a refresh.
     */
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    /**
     * Fetches the car icon for latlng's IconCode, then draws the car marker and, when the order
     * has a car, the dotted line to its next order point. An error answer is ignored, so that poll
     * leaves no car marker on the map.
     */
    private void getCarIcon(CarLatLngBean latlng) {
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("IconCode", latlng.getIconCode());
        Api.getDefault(1)
                .PostCarOneIcon(builder.build())
                .compose(RxHelper.<CarIconsBean>handleResult())
                .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onNext(CarIconsBean carIcons) {

                        // The icon is coloured by CarStateFactory from the car's display colour,
                        // scaled by 0.5 and turned by the car angle. ImageUtil may give null, so
                        // the bundled caricon resource stands in.
                        Bitmap map = ImageUtil.base64ImageToScaledRotatedBitmap(CarStateFactory.iconColor(latlng.getCarDisplayColorFormat(),
                                carIcons),
                                0.5f,
                                latlng.getAngle());
                        if (map == null) {
                            map = BitmapFactory.decodeResource(getResources(), R.mipmap.caricon);
                        }
                        // The marker is flat and centred on the position, and its rotation is 360
                        // minus the heading, so a heading of 90 gives a rotation of 270.
                        MarkerOptions option = new MarkerOptions().flat(true)
                                .anchor(0.5f, 0.5f)
                                .rotate(360 - latlng.getAngle())
                                .icon(BitmapDescriptorFactory.fromBitmap(map))
                                .position(BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng())));
                        carMarker = (Marker) mBaiduMap.addOverlay(option);

                        // An empty car id skips the line and leaves startName, startLat and
                        // startLng unchanged. Otherwise the converted car position becomes the
                        // origin for the external navigation apps.
                        if (!mnewProcressMapDetailsBean.getCarId().equals("")){
                            LatLng cLatLng = BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng()));
                            startName = "当前车辆位置";
                            startLat = cLatLng.latitude;
                            startLng = cLatLng.longitude;

                            LatLng endLatLng = null;
                            String endName = null;
                            // DriverGrabState picks the target: 20 or above uses the last entry of
                            // the mark list, labelled "终点", below 20 the first entry, labelled
                            // "起点". With three marks and state 20, entry 2 is used. The mark list
                            // must not be empty here.
                            if (mnewProcressMapDetailsBean.getDriverGrabState() >= 20) {
                                endLatLng = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(mnewProcressMapDetailsBean.getMarkList().size() - 1).getLat(), mnewProcressMapDetailsBean.getMarkList().get(mnewProcressMapDetailsBean.getMarkList().size() - 1).getLng());
                                endName = "终点";
                            } else {
                                endLatLng = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(0).getLat(), mnewProcressMapDetailsBean.getMarkList().get(0).getLng());
                                endName = "起点";
                            }

                            updateMyLocToCarPointLine(BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng())), endLatLng, endName);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    /**
     * Second point list given to the camera fit in updateMyLocToCarPointLine and in the
     * myPositionIV click, next to JXZ_points.
     */
    List<LatLng> list = new ArrayList<LatLng>();//网络轨迹坐标点

    //累计里程（米，处理完成后换算为公里）
    double  distance = 0;

    /**
     * 绘制车辆位置与起终点的直线
     *
     * @param orderLatLng
     */
    private void updateMyLocToCarPointLine(final LatLng carLatLng, final LatLng orderLatLng, String name) {

        // The previous line and target marker are removed first, so repeated 20-second updates
        // replace the drawing instead of stacking copies.
        if (polylineOverlay != null) {
            polylineOverlay.remove();//删除上一次的直线
        }

        if (ShangCheDianOrZhongDianMarker != null) {
            ShangCheDianOrZhongDianMarker.remove();//删除上一次的标记点
        }
        MarkerOptions option;
        // Only the exact name "终点" gets the end icon; every other name, including "起点", gets
        // icon_point.
        if (name.equals("终点")) {
            option = new MarkerOptions().flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)) //加载图片
                    .position(orderLatLng);
        } else {
            option = new MarkerOptions().flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)) //加载图片
                    .position(orderLatLng);
        }


        ShangCheDianOrZhongDianMarker = (Marker) mBaiduMap.addOverlay(option);


        //创建点坐标
        JXZ_points = new ArrayList<>();
        JXZ_points.add(carLatLng);//起点
        JXZ_points.add(orderLatLng);//终点
        // 添加普通折线绘制
        BitmapDescriptor customTexture = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
        PolylineOptions polylineOption = new PolylineOptions()
                .width(12)
                .customTexture(customTexture)
                .dottedLine(true)
                .points(JXZ_points);
        polylineOverlay = mBaiduMap.addOverlay(polylineOption);

        // 用户改过缩放级别后不再自动调整视野
        if (zoom == 0) {
            // First call: the current zoom, for example 15.0, is stored and the camera fit below
            // still runs.
            zoom = mBaiduMap.getMapStatus().zoom;
        } else if (zoom != mBaiduMap.getMapStatus().zoom){
            // The check compares against the zoom stored on the first call. If the map zoom is now
            // anything else, for example 16.5, whatever changed it, the line is drawn but the
            // camera is left alone.
            return;
        }

        // The fit gets both the car-to-target line and the field list so both stay in view.
        List<List<LatLng>> msgPoints = new ArrayList<>();
        msgPoints.add(JXZ_points);
        msgPoints.add(list);
        MapUtil.showAllArea(this, map, mBaiduMap, msgPoints);
    }


    /**
     * Contact picked in the "联系客服" popup, read by its confirm button. It survives later rebuilds
     * of mKFlist, so a choice from an earlier popup stays selected.
     */
    private KeFuBean mKFselectBrand;

    /**
     * Fills the contact list view. With no contacts it returns before an adapter is set, leaving
     * the popup list empty. The first contact is preselected only when nothing was picked before,
     * and row clicks just record the choice.
     */
    private void kefulistData(ListView mListView_kehu) {
        if (mKFlist == null || mKFlist.size() <= 0) {
            return;
        }

        if (mKFselectBrand == null) {
            mKFselectBrand = mKFlist.get(0);
            mKFselectPosition = 0;
        }


        final KeFuAdapter mKefuAdapter = new KeFuAdapter(this, mKFlist, mKFselectPosition);
        mListView_kehu.setAdapter(mKefuAdapter);

        mKefuAdapter.setOnItemClickListener(new KeFuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KeFuBean markListBean, int position) {

                mKFselectBrand = markListBean;
                mKFselectPosition = position;

            }
        });
    }
    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;//前往的品牌item
    /**
     * Row index handed to KeFuAdapter so the recorded choice is highlighted when the list is
     * rebuilt.
     */
    private int mKFselectPosition=0;
    /**
     * Contacts built by ReturnCompanyView from the company detail; cleared and refilled on every
     * answer.
     */
    List<KeFuBean> mKFlist= new ArrayList<>();
    /**
     * Row of the "前往" choice, given to DaoHangAdapter for highlighting; it stays 0 when no mark
     * can be selected.
     */
    private int mQWselectPosition=0;
    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;//导航的品牌item
    /**
     * Row of the navigation choice, kept across popups like mDHselectBrand.
     */
    private int mDHselectPosition=0;
    /**
     * Names of the installed map apps, "百度" and/or "高德". tv_one and tv_two rebuild it before
     * opening "地址导航"; its size decides between launching one app directly and showing the chooser.
     */
    List<String> dhmlist = new ArrayList<>();

    /**
     * Fills the mark list for two popups. For "前往" the row choice feeds the node submission in
     * daoHangpopwindow; for any other type it picks the navigation destination. Nothing is shown
     * when the mark list is null or empty.
     */
    private void dhlistData(ListView mListView_qw,final String type) {

        if (mnewProcressMapDetailsBean.getMarkList() == null || mnewProcressMapDetailsBean.getMarkList().size() <= 0) {
            return;
        }
        DaoHangAdapter mDaoHangAdapter;

        // For "前往" the default choice is the first mark whose isCanSelect is true. If none is
        // selectable mQWselectBrand stays null, and the confirm button in daoHangpopwindow then
        // submits nothing.
        if (type.equals("前往")) {

            if (mQWselectBrand == null) {
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    if(mnewProcressMapDetailsBean.getMarkList().get(i).isCanSelect()){
                        mQWselectBrand = mnewProcressMapDetailsBean.getMarkList().get(i);
                        mQWselectPosition = i;
                        break;
                    }
                }
            }

          // The quick button's type is passed to the adapter only in "前往" mode; without a quick
          // button it is 0.
          int  quickType = 0;

            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getQuickButton() != null)
                quickType = mnewProcressMapDetailsBean.getQuickButton().getQuickType();

            mDaoHangAdapter = new DaoHangAdapter(this, mnewProcressMapDetailsBean.getMarkList(), mQWselectPosition,quickType);
        }else{

            // In navigation mode the first mark is the default destination when none was chosen
            // yet.
            if (mDHselectBrand == null) {
                mDHselectBrand = mnewProcressMapDetailsBean.getMarkList().get(0);
                mDHselectPosition = 0;
            }

            mDaoHangAdapter = new DaoHangAdapter(this, mnewProcressMapDetailsBean.getMarkList(), mDHselectPosition);
        }


        mListView_qw.setAdapter(mDaoHangAdapter);

        // Row clicks only record the choice for the current mode. The per-row navigation button
        // acts at once and always sets the navigation choice, whatever mode the list is in.
        mDaoHangAdapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(NewProcressMapDetailsBean.MarkListBean markListBean, int position) {
                if (type.equals("前往")) {
                    mQWselectBrand = markListBean;
                    mQWselectPosition = position;
                } else {
                    mDHselectBrand = markListBean;
                    mDHselectPosition = position;
                }
            }

            @Override
            public void onDaoHangClick(NewProcressMapDetailsBean.MarkListBean markListBean, int position) {
                mDHselectBrand = markListBean;
                mDHselectPosition = position;

                if (mDHselectBrand != null) {
                    endName = mDHselectBrand.getSimpleAddress();
                    endLat = mDHselectBrand.getLat();
                    endLng = mDHselectBrand.getLng();
                }

                // A destination with zero latitude or longitude is rejected with a toast before
                // any app is launched.
                if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                    ToastUtil.showToast("经纬度出错。");
                    return;
                }

                if (dhmlist == null || dhmlist.size() == 0) {
                    ToastUtil.showToast("暂未获取到手机安装地图.");
                    return;
                }

                // With one app installed it is launched directly: a name containing "百度" opens
                // Baidu, anything else opens Gaode. With two apps the chooser popup asks which
                // one.
                if (dhmlist.size() == 1) {
                    if (dhmlist.get(0).contains("百度")) {
                        goBaiduNav(startName, startLat, startLng, endName, endLat, endLng);
                    } else {
                        goGaodeNav(startName, startLat, startLng, endName, endLat, endLng);
                    }
                } else {
                    popwindow(endName, endLat, endLng);
                }

            }
        });


    }

    /**
     * Navigation origin, set by getCarIcon to the car position. Until the first position arrives
     * they hold 0 and an empty name, and those values go into the URI unchanged.
     */
    private double startLat = 0, startLng = 0;
    /**
     * Destination coordinates shared by the row button and the popup confirm button; set from the
     * chosen mark just before launching.
     */
    private double endLat = 0;//本地导航使用，终点维度
    private double endLng = 0;//本地导航使用，终点经度

    //地图导航
    private String startName = "";//本地导航使用，起点名字
    private String endName = "";//本地导航使用，终点名字

    /**
     * Builds a baidumap direction URI with name and latlng for origin and destination in driving
     * mode. For a car at 30.1,120.2 the origin part reads "origin=name:当前车辆位置|latlng:30.1,120.2".
     * Names are concatenated without URL encoding. If no app handles the URI, startActivity throws
     * and the toast asks to install Baidu Maps.
     */
    private void goBaiduNav(String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=name:" + startName + "|latlng:" + startLat + "," + startLng + "&destination=name:" + endName + "|latlng:" + endLat + "," + endLng + "&mode=driving"));
            mContext.startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    /**
     * Builds an amapuri route-plan URI with slat, slon and sname for the origin and dlat, dlon and
     * dname for the destination; the fixed sid, did, dev and t values go in unchanged. A missing
     * app makes startActivity throw, which shows the Gaode install toast.
     */
    private void goGaodeNav(String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + startLat + "&slon=" + startLng + "&sname=" + startName + "&did=BGVIS2&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + endName + "&dev=0&t=0");
            intent.setData(uri);
            mContext.startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }


    /**
     * Sizes a ListView to show at most maxNum rows, using the measured height of row i for every
     * row. With rows of 120 px: 4 items and maxNum 10 give 480 px, 14 items give 1200 px. Without
     * an adapter it returns untouched, which is what happens for an empty car list in the car
     * picker.
     */
    private void setListViewHeight(ListView listView, int maxNum, int i) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params= null;
        View listview1 = listAdapter.getView(i, null, listView);
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so the row reports its
        // natural height.
        listview1.measure(0, 0); // 计算子项View的宽高
        int ViewHeight = listview1.getMeasuredHeight(); // 子项View的高度

        int count = listAdapter.getCount();

        // 最多显示maxNum项的高度
        if (count<maxNum) {

            params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ViewHeight * count);

        }else if (count>=maxNum){
            params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ViewHeight * maxNum);
        }

        listView.setLayoutParams(params);
    }

    /**
     * Creates a new task and timer on every call but schedules only when iscanTask is 1: first run
     * at once, then every 20000 ms. It does not cancel an earlier timer; stopCarLocation does
     * that.
     */
    private void initTasks(int iscanTask) {
        task1 = new CarLocationTimerTask1();//开启定时任务
        timer = new Timer();
        if (iscanTask == 1 && timer != null && task1 != null) {
            timer.schedule(task1, 0, 20000);
        }
    }

    /**
     * True when the GPS provider is switched on in system settings.
     */
    private boolean isGpsAble(LocationManager lm) {
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Compares Build.BRAND in lower case with "xiaomi"; a null brand gives false.
     */
    public static boolean isXiaomi() {
        String manufacturer = Build.BRAND;
        if (manufacturer != null) {
            return manufacturer.toLowerCase().equals("xiaomi");
        } else {
            return false;
        }
    }


    /**
     * Opens the system location settings page with request code 0.
     */
    private void openGPS2() {
        final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");

        startActivityForResult(intent, 0);
    }


    /**
     * The phone number travels as the "type" argument of PermissionUtil.getTelPermission; the node
     * log adapter calls this from its telephone action.
     */
    private void requestPermission(String type) {
        PermissionUtil.getTelPermission(this, type);
    }

    @Bind(R.id.img_person)
    ImageView img_person;

    @Bind(R.id.rel_car)
    RelativeLayout rel_car;

    @Bind(R.id.rel_person)
    RelativeLayout rel_person;
    @Bind(R.id.img_check_person)
    ImageView img_check_person;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;//途径地

    PopupWindow dhPopupWindow;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    /**
     * Converted track points built by TrackTask. ReturnQueryTravelListView makes a new list just
     * before starting the task; onPostExecute draws them.
     */
    List<LatLng> points ;
    /**
     * DeviceId holds the order's car id, copied from each detail result; item requires it to be
     * non-empty. GpsTime keeps the time of the latest polled car position.
     */
    String orderId,DeviceId = "",GpsTime="";
    /**
     * Lists passed to the camera fit: node positions first, then the track added by
     * TrackTask.onPostExecute.
     */
    List<List<LatLng>> latLngList = new ArrayList<>();
    /**
     * Raw track points. The marker dialogs for "起点" and "终点" read its first and last entries, so
     * those types need it filled.
     */
    public List<TravelItemBean> gjPointList = new ArrayList<>();
    /**
     * Background task that turns the track into points, stops, trips and offline markers.
     */
    TrackTask trackTask = null;
    /**
     * Offline-period markers from the latest TrackTask run; removed from the map before a new run
     * draws its own.
     */
    List<Overlay> mOutLinelist = new ArrayList<>();
    boolean isCarSel = true;//标记记录当前是否选中车
    boolean isPersonSel = true;//标记记录当前是否选中人
    OutCarOrderDetailsTravelBean travelListBeanLists;//轨迹数据
    /**
     * Car node markers, shown or hidden together by the car toggle.
     */
    List<Overlay> carOverlay = new ArrayList<>();
    /**
     * Phone node markers, shown or hidden together by the person toggle.
     */
    List<Overlay> personOverlay = new ArrayList<>();
    /**
     * Change-car markers; no toggle touches them, so they stay visible.
     */
    List<Overlay> changecarOverlay = new ArrayList<>();

    /**
     * Every marker that may share a spot with another, with its bundle and position. markersAt
     * scans it on each tap to find markers at exactly the tapped position.
     */
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();//所有marker点集合
    /**
     * Turns the company detail into up to four contact rows and opens the "联系客服" popup. A row is
     * added only when both its person and its phone are non-empty: a company with only the company
     * and platform pairs filled gives two rows. Every getter must return a non-null string, since
     * equals is called on each.
     */
    @Override
    public void ReturnCompanyView(CompanyDetailsBean bean) {
        stopProgressDialog();
        mKFlist.clear();
        if(!bean.getContactPerson().equals("")&&!bean.getContactPhone().equals("")){
            mKFlist.add(new KeFuBean("企业联系人：",bean.getContactPerson(),bean.getContactPhone()));
        }
        if(!bean.getDepartmentPerson().equals("")&&!bean.getDepartmentPhone().equals("")){
            mKFlist.add(new KeFuBean("车队联系人：",bean.getDepartmentPerson(),bean.getDepartmentPhone()));
        }
        if(!bean.getHardwarePerson().equals("")&&!bean.getHardwarePhone().equals("")){
            mKFlist.add(new KeFuBean("硬件技术支持联系人：",bean.getHardwarePerson(),bean.getHardwarePhone()));
        }
        if(!bean.getPlatformPerson().equals("")&&!bean.getPlatformPhone().equals("")){
            mKFlist.add(new KeFuBean("平台技术支持联系人：",bean.getPlatformPerson(),bean.getPlatformPhone()));
        }
        daoHangpopwindow("联系客服");
    }

    /**
     * Draws the order's travel nodes: car, phone and change-car markers with name labels, then the
     * track through TrackTask. It also restarts the 20-second position poll.
     */
    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean travelListBeanLists) {
        stopProgressDialog();
        BitmapUtil.init();
        List<LatLng> list = new ArrayList<>();//网络轨迹坐标点
        // New lists replace the old ones, and the map is cleared, so overlays from an earlier
        // answer are neither kept on the map nor toggled later.
        latLngList = new ArrayList<>();
        mAllMarkerList = new ArrayList<>();
        carOverlay = new ArrayList<>();//车的marker集合
        personOverlay = new ArrayList<>();//手机的marker集合
        changecarOverlay = new ArrayList<>();//换车的marker集合
        mOutLinelist = new ArrayList<>();

        mBaiduMap.clear();
        // Polling restarts on every answer; CarLocationTimerTask1 stops itself at once if the
        // order does not qualify.
        initTasks(1);
        if (travelListBeanLists != null) {
            this.travelListBeanLists=travelListBeanLists;
            // With both car and phone nodes, car markers start shown and phone markers hidden.
            // With only one kind, that kind's toggle is shown. With neither, the toggle views keep
            // their previous visibility. Both node lists must be non-null for these size calls.
            if (travelListBeanLists.getPhoneNodes().size() > 0 && travelListBeanLists.getCarNodes().size() > 0) {//有车有手机的情况
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.VISIBLE);
                isPersonSel = false;
                isCarSel = true;
                img_person.setImageResource(R.mipmap.person_unsel);
                img_check_person.setImageResource(R.mipmap.icon_gray);
            } else if (travelListBeanLists.getPhoneNodes().size() > 0) {
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.GONE);
                isPersonSel = true;
            } else if (travelListBeanLists.getCarNodes().size() > 0) {
                rel_car.setVisibility(View.VISIBLE);
                rel_person.setVisibility(View.GONE);
                isCarSel = true;
            }

            // Car node positions go through BDMapUtils.convert; phone and change-car positions are
            // used as received. Each marker carries its type and bean in a bundle for the tap
            // handler, and an entry in mAllMarkerList for overlap detection.
            for (OutCarOrderDetailsTravelBean.Nodes bean : travelListBeanLists.getCarNodes()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);

                tv.setText(bean.getNodeName());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "车载位置");
                bundle.putSerializable("bean", bean);
                LatLng llp = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                carOverlay.add(marker);
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);

                // This call sits inside the loop, so each pass reapplies visibility to all car
                // markers added so far; after the loop every car marker matches isCarSel.
                setNodeMarkersVisible(carOverlay, isCarSel);
            }
            for (OutCarOrderDetailsTravelBean.Nodes bean : travelListBeanLists.getPhoneNodes()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);

                tv.setText(bean.getNodeName());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "手机位置");
                bundle.putSerializable("bean", bean);
                LatLng llp = new LatLng(bean.getLat(), bean.getLng());
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                personOverlay.add(marker);
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);

                // With both node kinds present isPersonSel is false, so every phone marker ends
                // hidden with its label closed.
                setNodeMarkersVisible(personOverlay, isPersonSel);
            }

            // Change-car markers carry an Ex_Workflow_ChangeCarPoint under "bean" and are never
            // passed to setNodeMarkersVisible, whose cast of "bean" expects a Nodes object.
            for (OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint bean : travelListBeanLists.getChangeCars()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);
                tv.setText(bean.getNewCar());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "换车位置");
                bundle.putSerializable("bean", bean);

                LatLng llp = new LatLng(bean.getLat(), bean.getLng());
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                changecarOverlay.add(marker);
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);
            }
            // All node points go in as one list, fitted with 150 pixels of padding on the two
            // sides given to showAllArea2.
            latLngList.add(list);
            //范围找点
            MapUtil.showAllArea2(this, map, mBaiduMap, latLngList, 150, 150);

            //移动到历史坐标点
            if (travelListBeanLists.getCarNodes() != null && travelListBeanLists.getCarNodes().size() > 0) {
                // After the fit, the camera centres on the first car node, converted, keeping
                // whatever zoom the map has at that moment; without car nodes the first phone node
                // is used.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(BDMapUtils.convert(new LatLng(travelListBeanLists.getCarNodes().get(0).getLat(), travelListBeanLists.getCarNodes().get(0).getLng())), mBaiduMap.getMapStatus().zoom);
                mBaiduMap.setMapStatus(u);
            } else if (travelListBeanLists.getPhoneNodes() != null && travelListBeanLists.getPhoneNodes().size() > 0) {
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(BDMapUtils.convert(new LatLng(travelListBeanLists.getPhoneNodes().get(0).getLat(), travelListBeanLists.getPhoneNodes().get(0).getLng())), mBaiduMap.getMapStatus().zoom);
                mBaiduMap.setMapStatus(u);
            }

            // At least two points are needed to draw a track; with fewer only the "暂无轨迹数据" toast
            // is shown and no TrackTask runs.
            if(travelListBeanLists.getPois()!=null&&travelListBeanLists.getPois().size()>=2){
                points = new ArrayList<>();
                gjPointList = travelListBeanLists.getPois();
                trackTask = new TrackTask();
                trackTask.execute(gjPointList,travelListBeanLists.getOfflinePoints());//轨迹线程
            }else{
                ToastUtil.showToast("暂无轨迹数据");
            }


        }
    }

    /**
     * 查询当前系统安装地图软件。
     *
     * @param context 上下文。
     * @param pkgName 需要查询的软件包名。
     */
    public boolean checkMapAppsIsExist(Context context, String pkgName) {
        // getPackageInfo throws when the package is not installed; the catch turns any exception
        // into false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            // 抛出找不到的异常说明没有安装
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取当前系统时间
     *
     * @param type ：1算出 年-月-日 时-分-秒
     *             2算出 月日
     * @return cur_time
     */
    public String curTime(int type) {
        // Fields are not zero-padded, so a minute of 5 prints as "5". Calendar.MONTH counts from
        // 0, hence the + 1. Any type other than 1 or 2 gives "".
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int secon = now.get(Calendar.SECOND);
        String cur_time = "";
        switch (type) {
            case 1:
                cur_time = "" + year + "-" + month + "-" + day + " " + hour + ":" + minute
                        + ":" + secon;
                break;
            case 2:
                cur_time = "" + month + "月" + day + "日";
                break;
        }
        return cur_time;
    }
    /**
     * 打开导航popwindow
     *
     * @param type
     */
    public void daoHangpopwindow(final String type) {
        // Builds one of three list popups: "地址导航" picks a destination, "联系客服" a contact, "前往" an
        // order point. The shared confirm button acts on the choice made for that type. Any other
        // type shows the list empty with the layout's default texts.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_daohang_list, null);
        dhPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView listView = (ListView) contentView.findViewById(R.id.recycler_view);
        TextView ensure = contentView.findViewById(R.id.tv_sure);
        TextView cancle = contentView.findViewById(R.id.tv_cancle);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        // Background alpha 40 out of 255 dims the area behind the list.
        my_layout.getBackground().setAlpha(40);

        if (type.equals("地址导航")) {
            title.setText("选择目的地");
            ensure.setText("开始导航");
            dhlistData(listView,type);
        } else if (type.equals("联系客服")) {
            title.setText("选择联系人");
            ensure.setText("拨打电话");
            kefulistData(listView);
        }else if (type.equals("前往")) {
            title.setText("选择位置点");
            ensure.setText("确认");
            dhlistData(listView,type);
        }
        ensure.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The popup closes first, so every branch below, including the error toasts, runs
                // with the popup gone.
                dhPopupWindow.dismiss();
                if (type.equals("地址导航")) {
                    // The navigation choice defaults to the first mark in dhlistData, so a
                    // destination is normally set here; the zero check and app count then decide
                    // what happens.
                    if (mDHselectBrand != null) {
                        endName = mDHselectBrand.getSimpleAddress();
                        endLat = mDHselectBrand.getLat();
                        endLng = mDHselectBrand.getLng();
                    }
                    if (endLat == 0.0 || endLat == 0.0 || endLng == 0.0 || endLng == 0.0) {
                        ToastUtil.showToast("经纬度出错。");
                    } else if (dhmlist == null || dhmlist.size() == 0) {
                        ToastUtil.showToast("暂未获取到手机安装地图.");
                    } else if (dhmlist.size() == 1) {
                        if ((dhmlist.get(0)).contains("百度"))
                            goBaiduNav(startName, startLat, startLng, endName, endLat, endLng);
                        else goGaodeNav(startName, startLat, startLng, endName, endLat, endLng);
                    } else {
                        popwindow(endName, endLat, endLng);
                    }
                } else if (type.equals("联系客服")) {
                    // The chosen contact's number goes to PermissionUtil.getTelPermission; with no
                    // contacts nothing happens.
                    if (mKFselectBrand != null) {
                        String phone = mKFselectBrand.getPhone();
                        PermissionUtil.getTelPermission(NewProcressOrderDetailsMapActivity2.this, phone);
                    }
                }else if(type.equals("前往")){
                    // Submits the current Button2 node with the quick button's mark type, the
                    // phone position and the chosen mark id. Without a selectable mark
                    // mQWselectBrand is null and nothing is sent.
                    if (mQWselectBrand != null) {
                        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                            startProgressDialog();
                            NewProcressMapDetailsBean.Button2Bean mbean = mnewProcressMapDetailsBean.getButton2();
                            mPresenter.getSubmitFastNodePresenter(0, false, mbean.getNodeId(), mbean.getOrderId(),
                                    "", "", "", "", "", "", 10,"","","",null,"","",false,
                                    mbean.getNodeCode(),"", mnewProcressMapDetailsBean.getQuickButton().getMarkType(),null,
                                    mbean.getNodeName(),lng,lat,mQWselectBrand.getMarkId());
                        } else {
                            ToastUitl.showLong("数据出错。");
                        }
                    }
                }

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dhPopupWindow.dismiss();
            }
        });



        dhPopupWindow.setOutsideTouchable(false);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        dhPopupWindow.setFocusable(true);
        // The popup resizes for the soft keyboard and is anchored below the title bar.
        dhPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置好参数之后再show，相对于标题栏展示popupWindow
        dhPopupWindow.showAsDropDown(title_bar_layout, 0, 0, Gravity.RIGHT);

    }
    /**
     * Option object rebuilt by guiHuaLuXian for each search.
     */
    private DrivingRoutePlanOption mDrivingRoutePlanOption;
    /**
     * Change-car popup. The car picker's confirm button writes the chosen plate into its
     * tv_newcar, so that popup must have been created first.
     */
    PopupWindow popupWindow_huanche;

    /**
     * Overlays added by huanCunguiHuaLuXian, kept for the bounds fit.
     */
    private List<Overlay> mOverlayList;
    /**
     * Route search created in returnNormalProcess_OrderDetailSimpleView for route type 20, with
     * this activity as listener; guiHuaLuXian needs it set. onDestroy destroys it.
     */
    private RoutePlanSearch mSearch = null;
    /**
     * Set to "申请换车" before the car list is fetched; returnCarListView passes it to the car picker
     * as its type.
     */
    private String mOnclickType = "";
    /**
     * Car chosen in the picker for the change-car request; huanche_popwindow resets it to "" on
     * each open.
     */
    private String mChangeCarId = "";
    private String mChangeCarNumber = "";
    /**
     * Raw time from the time picker; it stays "" unless the user picks a time, even though the
     * popup shows the current time.
     */
    String changecartime = "";

    /**
     * Hands this view and the model to the presenter.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Draws one trip segment. shiJiLuXian requests one segment per pair of consecutive marks,
     * passing the pair index as type and the mark count as allListSize. Points are converted,
     * markers collected in options, a line added and the camera fitted to this segment.
     */
    @Override
    public void drawTravel(TravelListBean vehicleTravelBean, int type, int index, int allListSize) {
        List<LatLng> listlatLng = new ArrayList<>();
        if (vehicleTravelBean != null && vehicleTravelBean.getPois() != null) {
            for (TravelItemBean point : vehicleTravelBean.getPois()) {
                listlatLng.add(BDMapUtils.convert(new LatLng(point.getLat(), point.getLng())));
            }
            if (listlatLng.size() > 0) {
                // type is the segment index, so only segment 0 gets the begin icon. With 4 marks
                // there are 3 segments, 0 to 2, and 2 + 2 = 4 marks segment 2 as the last.
                if (type == 0) {
                    OverlayOptions beginOption = new MarkerOptions()
                            .position(listlatLng.get(0))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin));
                    options.add(beginOption);
                }
                // The last trip, where type + 2 equals allListSize, ends with the end icon; every other
                // trip ends with the via-point icon.
                if (type + 2 == allListSize) {
                    OverlayOptions endOption = new MarkerOptions()
                            .position(listlatLng.get(listlatLng.size() - 1))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end));
                    options.add(endOption);
                } else {
                    OverlayOptions endOption = new MarkerOptions()
                            .position(listlatLng.get(listlatLng.size() - 1))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_tu));
                    options.add(endOption);
                }
                // A segment with one point gets markers but no line.
                if (listlatLng.size() >= 2) {
                    OverlayOptions polylineOptions = new PolylineOptions()
                            .width(DisplayUtil.dip2px(3.0F))
                            .dottedLine(false)
                            .zIndex(9)
                            .color(getResources().getColor(R.color.app_main_colors))
                            .points(listlatLng);
                    mBaiduMap.addOverlay(polylineOptions);
                }
                // Adds the whole shared options list, including entries collected by earlier
                // segments since the last reset.
                mBaiduMap.addOverlays(options);

                // Parking coordinates are converted and written back into the beans, so after this
                // call those beans hold converted values.
                List<TravelItemBean> parking = vehicleTravelBean.getParking();
                List<OverlayOptions> markerOptions = new ArrayList<>();
                for (TravelItemBean point : parking) {
                    //转换成当前坐标系
                    LatLng baiduLatLng = BDMapUtils.convert(new LatLng(point.getLat(), point.getLng()));
                    point.setLat(baiduLatLng.latitude);
                    point.setLng(baiduLatLng.longitude);

                    markerOptions.add(new MarkerOptions()
                            .position(new LatLng(point.getLat(), (point.getLng())))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking))
                            .zIndex(9)
                            .draggable(true));
                }
                mBaiduMap.addOverlays(markerOptions);

                List<List<LatLng>> pointsList = new ArrayList<>();
                pointsList.add(listlatLng);
                // The fit covers only this segment's points, with padding 0 and 200.
                MapUtil.showAllArea2(this, map, mBaiduMap, pointsList, 0, 200);

            }

        }
    }

    /**
     * Shows an error message whose two buttons, both labelled "返回", only close it. isFinishing
     * prevents showing a dialog on an activity that is closing.
     */
    public void errorBtn(String strdata) {
        if (!isFinishing()) {
            new BtnClickMessageDialog(this, strdata, "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String call_phone) {

                }

                @Override
                public void selectcancel(String call_cancle) {
                }
            }).show();
        }
    }

    //内置纹理资源
    public List<BitmapDescriptor> getCustomTextureList() {

        // Five arrow textures loaded from assets in a fixed order: blue, green, yellow, red, then
        // the no-focus texture.
        List<BitmapDescriptor> mCustomTextureList = new ArrayList<>();

        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_yellow_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_red_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_nofocus.png"));

        return mCustomTextureList;
    }

    //规划驾车路线（起点、途经点、终点）
    public void guiHuaLuXian(LatLng startPoint, LatLng endPoint, List<NewProcressMapDetailsBean.MarkListBean> markList) {
        // Plans a driving route from startPoint through the marks to endPoint with the
        // ECAR_DIS_FIRST policy. The search answers asynchronously in onGetDrivingRouteResult.
        mDrivingRoutePlanOption = new DrivingRoutePlanOption();
        mDrivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        PlanNode stNode = PlanNode.withLocation(startPoint);
        PlanNode enNode = PlanNode.withLocation(endPoint);
        List<PlanNode> listpassby = new ArrayList<>();
        // Marks with a zero latitude or longitude are left out of the via points; the remaining
        // ones keep the list order.
        for (int i = 0; i < markList.size(); i++) {
            if (markList.get(i).getLat() != 0 && markList.get(i).getLng() != 0) {
                PlanNode passByNode = PlanNode.withLocation(new LatLng(markList.get(i).getLat(), markList.get(i).getLng()));
                listpassby.add(passByNode);
            }
        }
        mSearch.drivingSearch(mDrivingRoutePlanOption.from(stNode).passBy(listpassby).to(enNode));
    }

    //绘制缓存的规划路线
    public void huanCunguiHuaLuXian(GuiHuaLatlngBean huancunGuiHuaLatlngBean) {
        // Redraws a route saved as GuiHuaLatlngBean: hidden step markers, a dotted textured line
        // through the step waypoints, begin and end markers, via-point markers, then a camera fit
        // on all markers.
        List<OverlayOptions> overlayOptions = new ArrayList<>();
        if (huancunGuiHuaLatlngBean.getHalfwayPoint() != null && huancunGuiHuaLatlngBean.getHalfwayPoint().size() > 0) {
            List<LatLng> list = new ArrayList<>();
            for (GuiHuaLatlngBean.HalfwayPointBean index : huancunGuiHuaLatlngBean.getHalfwayPoint()) {
                list.add(index.getHalfwaylatLng());
                // Each step entry gets a hidden marker turned by its stored rotation. The last
                // entry gets a second, unturned hidden marker at the same spot. Being Markers, the
                // hidden ones still count in the bounds fit below.
                if (index.getHalfwaylatLng() != null) {
                    overlayOptions.add(
                            new MarkerOptions().position(index.getHalfwaylatLng())
                                    .anchor(0.5f, 0.5f)
                                    .zIndex(10)
                                    .rotate(360 - index.getRotate())
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_line_node))
                                    .visible(false));
                }
                if (huancunGuiHuaLatlngBean.getHalfwayPoint().indexOf(index) == huancunGuiHuaLatlngBean.getHalfwayPoint().size() - 1) {
                    if (index.getHalfwaylatLng() != null) {
                        overlayOptions.add(
                                new MarkerOptions()
                                        .position(index.getHalfwaylatLng())
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(10)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_line_node))
                                        .visible(false));
                    }
                }
            }

            //绘制纹理轨迹
            if (huancunGuiHuaLatlngBean.getHalfwayPoint() != null && huancunGuiHuaLatlngBean.getHalfwayPoint().size() > 0) {
                List<GuiHuaLatlngBean.HalfwayPointBean> mHalfwayPoint = huancunGuiHuaLatlngBean.getHalfwayPoint();
                int PointsSize = mHalfwayPoint.size();
                List<LatLng> PointsCentperwaylatLng = new ArrayList<>();//第一层的WayPoints
                // Every step but the last contributes its waypoints without the final one; the
                // last step contributes all of them. Steps with 3, 4 and 2 waypoints give 2 + 3 +
                // 2 = 7 line points.
                for (int PointsIndex = 0; PointsIndex < PointsSize; PointsIndex++) {
                    if (PointsIndex == PointsSize - 1) {
                        if (mHalfwayPoint.get(PointsIndex).getWayPoints() != null && mHalfwayPoint.get(PointsIndex).getWayPoints().size() > 0) {
                            //最后一个对象的WayPoints全部都绘制
                            for (GuiHuaLatlngBean.HalfCenterwayPointBean Pointsway : mHalfwayPoint.get(PointsIndex).getWayPoints()) {
                                PointsCentperwaylatLng.add(Pointsway.getHalfCenterwaylatLng());
                            }
                        }
                    } else {
                        //除了最后一个对象其余的WayPoints全部绘制过滤一个
                        if (mHalfwayPoint.get(PointsIndex).getWayPoints() != null && mHalfwayPoint.get(PointsIndex).getWayPoints().size() > 0) {
                            //剩余的WayPoints全部过滤一个点
                            List<GuiHuaLatlngBean.HalfCenterwayPointBean> Halflist = mHalfwayPoint.get(PointsIndex).getWayPoints().subList(0, mHalfwayPoint.get(PointsIndex).getWayPoints().size() - 1);

                            for (GuiHuaLatlngBean.HalfCenterwayPointBean Pointsway : Halflist) {
                                PointsCentperwaylatLng.add(Pointsway.getHalfCenterwaylatLng());
                            }
                        }
                    }
                    List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPointsList = mHalfwayPoint.get(PointsIndex).getWayPoints();
                    if (wayPointsList != null && wayPointsList.size() > 0) {
                        int waypointSize = wayPointsList.size();
                    }
                }
                //绘制
                if (PointsCentperwaylatLng.size() >= 2) {
                    // The line is drawn only with at least two points; it is dotted with the green
                    // arrow texture and 12 pixels wide.
                    BitmapDescriptor mgreenTexture = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
                    OverlayOptions mPloyline = new PolylineOptions().
                            points(PointsCentperwaylatLng)
                            .width(12)
                            .customTexture(mgreenTexture)//设置纹理
                            .dottedLine(true);//true纹理，false实现
                    overlayOptions.add(mPloyline);

                }
            }
        }
        // Start and end markers sit at zIndex 10, above the via markers at 9.
        if (huancunGuiHuaLatlngBean.getStartPoint() != null) {
            overlayOptions.add(new MarkerOptions()
                    .position(huancunGuiHuaLatlngBean.getStartPoint().getStartPointlatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin)).zIndex(10));
        }
        if (huancunGuiHuaLatlngBean.getEndPoint() != null) {
            overlayOptions.add(
                    new MarkerOptions().position(huancunGuiHuaLatlngBean.getEndPoint().getEndPointlatLng())
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)).zIndex(10));
        }
        if (huancunGuiHuaLatlngBean.getCentrePoint() != null && huancunGuiHuaLatlngBean.getCentrePoint().size() > 0) {
            for (GuiHuaLatlngBean.CentrePointBean centperway : huancunGuiHuaLatlngBean.getCentrePoint()) {
                overlayOptions.add(
                        new MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.mipmap.icon_tu))
                                .position(centperway.getCentrePointlatLng())
                                .zIndex(9));
            }
        }
        // addOverlays returns the overlays in the order the options were added; the fit below uses
        // only the Markers among them.
        mOverlayList = mBaiduMap.addOverlays(overlayOptions);
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : mOverlayList) {
                // polyline 中的点可能太多，只按marker 缩放
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            // The fit box is the map window minus 400 pixels on each axis, and 200 more in height.
            // A 1080 by 1920 window gives 680 by 1320.
            MapStatus mapStatus = mBaiduMap.getMapStatus();
            if (mapStatus != null) {
                int width = mapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left - 400;
                int height = mapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top - 400;
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), width, height - 200));
            }

        }
    }



    /**
     * 申请换车
     */
    public void huanche_popwindow(String carnumber, String orderid) {
        // Change-car form: current plate, new car picked through the car list, time through
        // setTimeBottom2, and a note. Confirm asks once more and sends ApplyChangeCarPresenter.
        // The three choice fields are reset on every open.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_shenqing_huanche, null);
        popupWindow_huanche = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_curcar = (TextView) contentView.findViewById(R.id.tv_curcar);
        TextView tv_newcar = (TextView) contentView.findViewById(R.id.tv_newcar);
        LinearLayout lin_newcar = (LinearLayout) contentView.findViewById(R.id.lin_newcar);
        TextView tv_changecartime = (TextView) contentView.findViewById(R.id.tv_changecartime);
        EditText edit = (EditText) contentView.findViewById(R.id.edit);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        my_layout.getBackground().setAlpha(40);
        //设置当前时间
        changecartime = "";
        mChangeCarId = "";
        mChangeCarNumber = "";
        // Only the label shows the current time, formatted "MM月dd日 HH:mm" with zero padding;
        // changecartime itself stays "".
        tv_changecartime.setText("换车时间：" + new SimpleDateFormat("MM月dd日 HH:mm").format(new Date()));
        tv_curcar.setText("当前车辆：" + carnumber);
        tv_changecartime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeBottom2(tv_changecartime, changecartime);

            }
        });
        lin_newcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car list request ends in returnCarListView, which opens the car picker; the
                // picker's confirm button fills tv_newcar in this popup.
                mOnclickType = "申请换车";
                startProgressDialog();
                mPresenter.getCarListPresenter();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_huanche.dismiss();
            }
        });
        /**
         * 提交申请换车
         * */
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form closes before the confirm dialog. Choosing cancel there drops the
                // request, and reopening the form resets its fields.
                popupWindow_huanche.dismiss();
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String call_phone) {
                        startProgressDialog();
                        // Sends the chosen car id and plate, the raw picker time, which is "" when
                        // none was picked, and the trimmed note.
                        mPresenter.ApplyChangeCarPresenter(orderid, mChangeCarId, mChangeCarNumber, changecartime, edit.getText().toString().trim());

                    }

                    @Override
                    public void selectcancel(String call_cancle) {
                    }
                }).show();
            }
        });

        popupWindow_huanche.setOutsideTouchable(false);
        popupWindow_huanche.setFocusable(true);
        popupWindow_huanche.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The first child of android.R.id.content serves as anchor, and the popup is centred on
        // it.
        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        //设置popupWindow居中
        popupWindow_huanche.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 忽略电池优化
     */
    public void ignoreBatteryOptimization() {
        // If the app is not yet exempt from battery optimization, opens the system request for
        // this package. A failed launch shows a toast asking the user to do it by hand.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
        if (!hasIgnored) {
            try {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast("权限打开失败，请手动打开");
                e.printStackTrace();
            }
        }

    }

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * True while the bottom sheet was last seen expanded. It is updated when the soft keyboard
     * closes and when the sheet settles expanded or collapsed.
     */
    boolean isShowAll = false;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.all)
    CoordinatorLayout all;
    private LocationManager lm;
    /**
     * Set in returnNormal_OrderNodeLogList; the keyboard listener and setScrollview use it, so
     * they rely on the node log having arrived.
     */
    BottomSheetBehavior mBehavior;
    /**
     * Plate number copied from each detail result; used in the stop and marker dialogs.
     */
    private String CarNumber = "";
    /**
     * Phone location helper started in initView and stopped in onDestroy.
     */
    LocationUtils locationUtils;

    /**
     * Keeps nested scrolling and the record list in step with the bottom sheet, as the keyboard
     * listener does: expanded lets the panel scroll and shows all records, collapsed hands the drag
     * back to the sheet.
     */
    BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the settled expanded and collapsed states change anything. Dragging, settling
            // and other states keep the last layout.
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    lin_all_bottom.setNestedScrollingEnabled(true);
                    setScrollview(false);
                    isShowAll = true;
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    if (lin_all_bottom != null) {
                        lin_all_bottom.setNestedScrollingEnabled(false);
                    }
                    setScrollview(true);
                    isShowAll = false;
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Puts a drawable at the end side of the text at its minimum size; used to swap the expand and
     * collapse arrow of tv_shousuo.
     */
    private void changeTextImg(final TextView textview, int midicon) {
        Drawable drawable = getResources().getDrawable(midicon);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textview.setCompoundDrawables(null, null, drawable, null);
        } else {
            textview.setCompoundDrawables(null, null, null, null);
        }
    }


    @Override
    public void initView() {
        // isRegistered guards the registration, since EventBus throws when the same subscriber
        // registers twice.
        lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBaiduMap = map.getMap();
        // The map view's third child gets bottom padding of one fifth of the screen height, 480 px
        // on a 2400 px screen.
        map.getChildAt(2).setPadding(0, 0, 0, DisplayUtil.getScreenHeight(this) / 5);

        titleBarTitle.setText(getResources().getString(R.string.me_txt0));
        new SoftKeyboardStateHelper(all).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Focus moves to the root layout when the keyboard closes, then the sheet layout
                // is reapplied as the sheet callback does.
                all.requestFocus();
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

        // Only successful fixes update lat and lng; failed and detecting callbacks do nothing, so
        // the last fix, or 0.0, stays in use.
        locationUtils = new LocationUtils(this, new LocationUtils.LocationListener() {
            @Override
            public void succeed(BDLocation bdLocation) {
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
                // Markers from mAllMarkerList at exactly the tapped position. Two or more open a
                // pick list inside an info window; otherwise the tapped marker's own data is used.
                List<MapMarkerBean> markerList = markersAt(marker);
                if (markerList.size() >= 2) {
                    View view = View.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                    view.getBackground().setAlpha(90);
                    IRecyclerView recycler_viewPop = (IRecyclerView) view.findViewById(R.id.recycler_view);
                    MapSelectMarkerAdapter mapSelectMarkerAdapter = new MapSelectMarkerAdapter(getApplicationContext(), R.layout.popwindow_list_marker_item, markerList);
                    // One grid column per candidate puts all of them in a single row.
                    recycler_viewPop.setLayoutManager(new GridLayoutManager(getApplicationContext(), markerList.size()));
                    recycler_viewPop.setAdapter(mapSelectMarkerAdapter);
                    mapSelectMarkerAdapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(MapMarkerBean mapMarkerBean) {
                            marker.hideInfoWindow();
                            // Each type builds its dialog bean differently. "起点" and "终点" read the
                            // first and last raw track points, "终点" with the total distance. "P"
                            // and "OutLine" read beans stored by StopPointTask and TrackTask.
                            // "换车位置" reads the change-car point. Any other type is read as a node.
                            // A car node and a parking stop at one spot give two cells.
                            String type = mapMarkerBean.getBundle().getString("type");
                            TingCheBean bean = null;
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
                    InfoWindow mInfoWindows = new InfoWindow(view, marker.getPosition(), -80);
                    marker.showInfoWindow(mInfoWindows);
                } else {
                    // A single marker reads its details from its own extra info rather than from
                    // mAllMarkerList. The car, the point it heads for and the route waypoints carry
                    // none, so they open nothing.
                    if (marker.getExtraInfo() == null) {
                        return false;
                    }
                    // Types reaching the final branch are expected to carry a node under "bean",
                    // as the "车载位置" and "手机位置" markers do.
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
                // Both paths return false from the listener.
                return false;
            }
        });
    }


    //适配华为手机
    public boolean isHuawei() {
        // True for brands "huawei" or "honor" in lower case; a null brand gives false.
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
     * Linear scan comparing latitude and longitude with exact double equality, so only markers
     * stored with identical coordinates match. A node marker alone at its spot gives a list of
     * one, itself. The car marker and route markers are not in mAllMarkerList and give an empty
     * list.
     */
    public List<MapMarkerBean> markersAt(Marker marker) {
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
     * Shows or hides every overlay in the list, reopening a label window with the node name when
     * shown. Each overlay must be a Marker whose "bean" extra is a Nodes, which holds for
     * carOverlay and personOverlay.
     */
    public void setNodeMarkersVisible(List<Overlay> listOverlay, boolean visible) {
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

    /**
     * Waypoint adapter callback. Only points not yet marked open the check-in screen, and only
     * when the order has a car id. tag is passed as a string, the point as JSON.
     */
    @Override
    public void item(NewOrderDetailsBean.OrderMarkListBean orderMarkListBean, int position, int tag) {
        if(!orderMarkListBean.isIsMark()){
            if(!DeviceId.equals("")){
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
        // Polling stops before the route search and map are torn down, so no scheduled task
        // reaches a destroyed map.
        stopCarLocation();
        if (mSearch != null) {
            mSearch.destroy();
        }
        mBaiduMap.clear();
        // removeAllStickyEvents clears every sticky event on the default bus, not only the ones
        // this class subscribes to.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        if (map != null) {
            map.onDestroy();
        }
        if(locationUtils != null){
            locationUtils.stopLocation();
        }
    }
    /**
     * Order module derived from str in onResume and passed to every detail reload.
     */
    int OrderModule;
    /**
     * Last successful driving result; MyThread reads it when it runs.
     */
    DrivingRouteResult result;
    String str;
    String Sys_Notice_InfoId = "";

    /**
     * Handles the route search. Ambiguous addresses and missing results end with a toast. On
     * success the first route line is turned into a GuiHuaLatlngBean, saved for the order so the
     * next visit can redraw it from the cache, and drawn by MyThread. Other error codes do
     * nothing.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
            //result.getSuggestAddrInfo()
            ToastUtil.showToast("起终点或途经点地址有岐义,通过" +
                    "" +
                    "result.getSuggestAddrInfo()接口获取建议查询信息");
            return;
        }
        if (result == null ||
                result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtil.showToast("暂未找到规划路线。");
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {


            List<GuiHuaLatlngBean.HalfwayPointBean> mlist = new ArrayList<>();
            // One step entry per step that has an entrance: its location, a rotation of 360 minus
            // the step direction, and all its waypoints. A direction of 30 gives 330.
            for (DrivingRouteLine.DrivingStep l : result.getRouteLines().get(0).getAllStep()) {
                if (l.getEntrance() != null) {
                    List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPoints = new ArrayList<>();
                    for (LatLng latLng : l.getWayPoints()) {
                        GuiHuaLatlngBean.HalfCenterwayPointBean h = new GuiHuaLatlngBean.HalfCenterwayPointBean(latLng);
                        wayPoints.add(h);
                    }
                    mlist.add(new GuiHuaLatlngBean.HalfwayPointBean(l.getEntrance().getLocation(), 360 - l.getDirection(), wayPoints));
                }
                // The last step also adds its exit with rotation 0 and the same waypoints, which
                // closes the line at the destination.
                if (result.getRouteLines().get(0).getAllStep().indexOf(l) == (result.getRouteLines().get(0).getAllStep().size() - 1)) {
                    if (l.getExit() != null) {
                        List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPoints = new ArrayList<>();
                        for (LatLng latLng : l.getWayPoints()) {
                            GuiHuaLatlngBean.HalfCenterwayPointBean h = new GuiHuaLatlngBean.HalfCenterwayPointBean(latLng);
                            wayPoints.add(h);
                        }
                        mlist.add(new GuiHuaLatlngBean.HalfwayPointBean(l.getExit().getLocation(), 0, wayPoints));
                    }
                }

            }
            // The route's via nodes become centre points, drawn with the via icon by
            // huanCunguiHuaLuXian.
            List<GuiHuaLatlngBean.CentrePointBean> listcenter = new ArrayList<>();
            if (result.getRouteLines().get(0).getWayPoints() != null && result.getRouteLines().get(0).getWayPoints().size() > 0) {
                for (RouteNode r : result.getRouteLines().get(0).getWayPoints()) {
                    listcenter.add(new GuiHuaLatlngBean.CentrePointBean(r.getLocation(), 0));
                }
            }

            GuiHuaLatlngBean guiHuaLatlngBean = new GuiHuaLatlngBean();
            guiHuaLatlngBean.setCentrePoint(listcenter);
            guiHuaLatlngBean.setHalfwayPoint(mlist);
            guiHuaLatlngBean.setStartPoint(new GuiHuaLatlngBean.StartPointBean(result.getRouteLines().get(0).getStarting().getLocation(), 0));
            guiHuaLatlngBean.setEndPoint(new GuiHuaLatlngBean.EndPointBean(result.getRouteLines().get(0).getTerminal().getLocation(), 0));

            // The JSON is what returnOrderRouteProjectList later finds in RouteFormat.
            mPresenter.getOrderRouteProjectAddPresenter(orderId, new Gson().toJson(guiHuaLatlngBean));


            // The result is stored before the thread starts, because MyThread reads the field and
            // not a parameter.
            this.result = result;
            new MyThread().start();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key sets MyNeedCarFragment.isRef and stops polling before the default handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyNeedCarFragment.isRef = true;
            stopCarLocation();

        }

        return super.onKeyDown(keyCode, event);
    }

    //收到指定消息处理
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewProcressMapDetailsBean.MarkListBean markListBean) {
        // Sticky delivery means an event posted before this screen registered still arrives on
        // registration. Field name "20" reloads the detail only when the current order id is
        // non-empty; "刷新新流程订单详情" reloads with no such check.
        if (markListBean != null) {
            if (markListBean.getFieldName() != null && !markListBean.getFieldName().equals("")) {
                if (markListBean.getFieldName().equals("20")) {
                    if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {

                        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);
                    } else {
                        ToastUtil.showToast("订单id为空。");
                    }
                    return;
                }

                if (markListBean.getFieldName().equals("刷新新流程订单详情")) {

                    mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);

                    return;
                }

            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

        // Polling stops while the screen is not visible; the reload in onResume leads back to
        // initTasks through the travel list answer.
        stopCarLocation();

    }

    @Override
    protected void onResume() {
        // Extras are read again on every resume, so returning from any child screen reloads the
        // node log and the detail. The notice is marked read only when its id is non-empty.
        super.onResume();


        orderId = getIntent().getStringExtra("orderId");
        str = getIntent().getStringExtra("str");
        Sys_Notice_InfoId = getIntent().getStringExtra("Sys_Notice_InfoId");
        //根据str判断订单模块
        OrderModule = SelectOrderModuleList.getordermodule(str);
        startProgressDialog();
        //修改通知id状态
        if (!Sys_Notice_InfoId.equals("")) {
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }

        mPresenter.getNormal_OrderNodeLogListBean(orderId);
        mPresenter.NormalProcess_OrderDetailSimplePresenter(orderId, "", OrderModule);

    }
    @Bind(R.id.img_car)
    ImageView img_car;

    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_one)
    TextView tv_one;
    @Bind(R.id.tv_two)
    TextView tv_two;
    @Bind(R.id.tv_three)
    TextView tv_three;
    @Bind(R.id.tv_four)
    TextView tv_four;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    @Bind(R.id.img_check_car)
    ImageView img_check_car;
    @Bind(R.id.tv_qw)
    TextView tv_qw;

    @Bind(R.id.lin_more)
    RelativeLayout lin_more; //更多
    @Bind(R.id.tv_shousuo)
    TextView tv_shousuo;
    @Bind(R.id.lin_shousuo)
    LinearLayout lin_shousuo;
    @Bind(R.id.tv_five)
    TextView tv_five;
    @Bind(R.id.tv_five_0)
    TextView tv_five_0;
    @Bind(R.id.tv_addorder)
    TextView tv_addorder;
    @Bind(R.id.all2)
    LinearLayout all2;
    /**
     * Becomes true once setMore has added the grid spacing, so the decoration is added only once.
     */
    boolean isShow = false;

    @OnClick({R.id.title_bar_back, R.id.myPositionIV, R.id.rel_person, R.id.rel_car, R.id.lin_order_travel, R.id.tv_tel, R.id.tv_qw, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.img_more_close,
            R.id.tv_godetails, R.id.tv_cph, R.id.tv_shousuo, R.id.title_bar_close, R.id.tv_five, R.id.tv_five_0, R.id.tv_addorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more_close:
                // Closing the menu puts the sheet callback back; tv_four removed it while the menu
                // was open.
                lin_more.setVisibility(View.GONE);
                if (null != mBehavior) {
                    mBehavior.setBottomSheetCallback(mBottomSheetCallback);
                }
                break;
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_godetails:
                NewProcressOrderDetailsActivity.goToPage(this, orderId);

                break;
            case R.id.title_bar_close:
                // Leaves the cost view all2 and shows the main layout again.
                all.setVisibility(View.VISIBLE);
                all2.setVisibility(View.GONE);
                break;
            case R.id.lin_order_travel:
                ToastUtil.showToast("暂未开发此功能");
                break;
            case R.id.myPositionIV:
                // Refits the camera on the car-to-target line and the point list, whatever zoom
                // the user set.
                List<List<LatLng>> list2 = new ArrayList<>();
                list2.add(JXZ_points);
                list2.add(list);
                MapUtil.showAllArea(this, map, mBaiduMap, list2);
                break;
            case R.id.rel_person:
                // Each tap flips the phone markers and their icons; markers follow through
                // setNodeMarkersVisible.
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
            case R.id.rel_car:
                if (isCarSel) {
                    isCarSel = false;
                    img_car.setImageResource(R.mipmap.car_unsel);
                    img_check_car.setImageResource(R.mipmap.icon_gray);
                } else {
                    img_car.setImageResource(R.mipmap.car);
                    img_check_car.setImageResource(R.mipmap.icon_gray_blue);
                    isCarSel = true;
                }
                setNodeMarkersVisible(carOverlay, isCarSel);
                break;
            case R.id.tv_tel:
                ryxx_popwindow();
                break;

            case R.id.tv_cph:
                // A label containing "元" switches to the cost view, provided expense details
                // exist. Any other label is copied to the clipboard.
                if (tv_cph.getText().toString().trim().contains("元")) {
                    if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getEx_Expense_Details()) {
                        ToastUtil.showToast("暂无费用详情。");
                        return;
                    }
                    all.setVisibility(View.GONE);
                    all2.setVisibility(View.VISIBLE);
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    ClipData clipData = ClipData.newPlainText("label", tv_cph.getText().toString().trim());
                    // 把数据集设置（复制）到剪贴板
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.showToast("复制成功");
                }
                break;

            case R.id.tv_shousuo:
                // When expanding, the scroll to the bottom is posted so it runs after the layout
                // has measured the newly visible section.
                if (lin_shousuo.isShown()) {
                    lin_shousuo.setVisibility(View.GONE);
                    changeTextImg(tv_shousuo, R.mipmap.icon_bottom_gray);
                } else {
                    lin_shousuo.setVisibility(View.VISIBLE);
                    changeTextImg(tv_shousuo, R.mipmap.new_icon_top);
                    Runnable mScrollToBottom = new Runnable() {

                        public void run() {
                            //滚动到底部
                            lin_all_bottom.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    };
                    lin_all_bottom.post(mScrollToBottom);
                }
                break;

            case R.id.tv_qw:
                // Needs Button2 and a quick button. Quick names containing "始发地", "上车地" or "到达"
                // submit the Button2 node after one confirmation, with no mark id; any other name
                // opens the "前往" list to pick one.
                if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && null != mnewProcressMapDetailsBean.getQuickButton()) {
                    if (mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("始发地")
                            || mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("上车地") ||
                            mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("到达")) {
                        new BtnClickMessageDialog(mContext, "是否确认" + mnewProcressMapDetailsBean.getQuickButton().getSimpleName(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String content) {
                                startProgressDialog();
                                if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2()) {
                                    NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                                    mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                            null, "", "", false, button2.getNodeCode(), "", mnewProcressMapDetailsBean.getQuickButton().getMarkType(), null, button2.getNodeName(), lng, lat, "");
                                } else {
                                    ToastUitl.showLong("数据出错。");
                                }
                            }

                            @Override
                            public void selectcancel(String content) {

                            }
                        }).show();
                    } else {
                        daoHangpopwindow("前往");
                    }

                } else {
                    ToastUitl.showLong("数据出错。");
                    return;
                }
                break;

            case R.id.tv_addorder:
                // After confirmation the order is linked to the home tab; the answer reloads the
                // detail.
                if (null != mnewProcressMapDetailsBean && !mnewProcressMapDetailsBean.getOrderId().equals("")) {

                    new BtnClickMessageDialog(mContext, "是否关联此订单到首页选项卡?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String content) {
                            startProgressDialog();
                            mPresenter.getAddRelationTaskOrderPresenter(mnewProcressMapDetailsBean.getOrderId());
                        }

                        @Override
                        public void selectcancel(String content) {

                        }
                    }).show();
                } else {
                    ToastUtil.showToast("订单号为空");
                }

                break;
            case R.id.tv_five:
                if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getButton1()) {
                    return;
                }
                // Button type 1 with role "我的" opens the process list for resubmission; every
                // other type and role goes through setBtnTypeClick, whose case 1 opens
                // NewProcessActivity instead.
                if (mnewProcressMapDetailsBean.getButton1().getButtonType() == 1 && str.equals("我的")) {
                    NewProcessListActivity.goToPage(this, "重新提交", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getProcessType());
                } else {
                    setBtnTypeClick(mnewProcressMapDetailsBean.getButton1().getButtonType(), mnewProcressMapDetailsBean.getButton1().isIsFeedBack());
                }
                break;

            case R.id.tv_five_0:
                // Button2 always goes through setBtnTypeClick with its own type and feedback flag.
                if (null == mnewProcressMapDetailsBean || null == mnewProcressMapDetailsBean.getButton2()) {
                    return;
                }
                setBtnTypeClick(mnewProcressMapDetailsBean.getButton2().getButtonType(), mnewProcressMapDetailsBean.getButton2().isIsFeedBack());
                break;

            case R.id.tv_two:
                // The action depends on the label setBottomData2 gave the button: navigation,
                // fees, check-in or route editing.
                if (tv_two.getText().toString().trim().equals("地址导航")) {
                    // Installed map apps are checked on every tap. With only Gaode installed the
                    // list is ["高德"] and the chosen destination opens straight in Gaode.
                    dhmlist = new ArrayList<>();
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        dhmlist.add("百度");
                    }
                    if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                        dhmlist.add("高德");
                    }
                    daoHangpopwindow("地址导航");
                } else if (tv_two.getText().toString().trim().equals("添加费用")) {
                    if (null == mnewProcressMapDetailsBean) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                } else if (tv_two.getText().toString().trim().equals("出行打卡")) {
                    if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                        // Nodes marked isShow open the node form screen; other nodes are submitted
                        // at once with the phone position.
                        if (button2.isShow()) {
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(),
                                    "", mnewProcressMapDetailsBean.getPlateNumber(), button2.getNodeType2(), button2.getNodeId(), this, tv_two.getText().toString().trim(), button2.getOrderId(),
                                    "", "", button2.isRequired(), new Gson().toJson(button2.getFieldList()), button2.getNodeCode(), button2.getNodeType(), button2.getNodeName(), button2.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                    null, "", "", false, button2.getNodeCode(), "", "", null, button2.getNodeName(), lng, lat, "");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                } else if (tv_two.getText().toString().trim().equals("修改路线")) {
                    // The route editor gets the order id and the mark list as JSON.
                    EditTuJingDianActivity.goToPage(this, mnewProcressMapDetailsBean.getOrderId(), new Gson().toJson(mnewProcressMapDetailsBean.getMarkList()));
                }
                break;

            case R.id.tv_three:
                if (tv_three.getText().toString().trim().equals("联系客服")) {
                    startProgressDialog();
                    // The company id comes from UserManager; the answer builds the contact list in
                    // ReturnCompanyView.
                    mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());
                } else if (tv_three.getText().toString().trim().equals("添加费用")) {
                    if (null == mnewProcressMapDetailsBean) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                } else if (tv_three.getText().toString().trim().equals("上传附件")) {
                    ToastUtil.showToast("暂无权限");
                } else if (tv_three.getText().toString().trim().equals("动力补充")) {
                    if (null != mnewProcressMapDetailsBean) {
                        // Opens the fuel record screen as a new entry for this order and plate.
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                }
                break;
            case R.id.tv_four:
                // Opening the menu removes the sheet callback, so sheet state changes cannot
                // change the layout under the menu, then builds the grid.
                if (tv_four.getText().toString().trim().equals("更多")) {
                    lin_more.setVisibility(View.VISIBLE);
                    lin_more.getBackground().setAlpha(40);
                    if (null != mBehavior) {
                        mBehavior.setBottomSheetCallback(null);
                    }
                    setMore();
                } else if (tv_four.getText().toString().trim().equals("评价") || tv_four.getText().toString().trim().equals("已评价")) {
                    startProgressDialog();
                    mPresenter.getCarFlowOrderEvaluateListPresenter();
                } else if (tv_four.getText().toString().trim().equals("联系客服")) {
                    startProgressDialog();
                    mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());
                }
                break;
            case R.id.tv_one:
                if (tv_one.getText().toString().trim().equals("地址导航")) {
                    dhmlist = new ArrayList<>();
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        dhmlist.add("百度");
                    }
                    if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                        dhmlist.add("高德");
                    }
                    daoHangpopwindow("地址导航");
                } else if (tv_one.getText().toString().trim().equals("改派")) {
                    // The bean is marked "改派" and sent whole as JSON to the dispatch screen.
                    mnewProcressMapDetailsBean.setType("改派");
                    NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                } else if (tv_one.getText().toString().trim().equals("动力补充")) {
                    if (null != mnewProcressMapDetailsBean) {
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                } else if (tv_one.getText().toString().trim().equals("出行打卡")) {
                    if (null != mnewProcressMapDetailsBean && null != mnewProcressMapDetailsBean.getButton2() && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean button2 = mnewProcressMapDetailsBean.getButton2();
                        if (button2.isShow()) {
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(),
                                    "", mnewProcressMapDetailsBean.getPlateNumber(), button2.getNodeType2(), button2.getNodeId(), this, tv_two.getText().toString().trim(), button2.getOrderId(),
                                    "", "", button2.isRequired(), new Gson().toJson(button2.getFieldList()), button2.getNodeCode(), button2.getNodeType(), button2.getNodeName(), button2.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false, button2.getNodeId(), button2.getOrderId(), "", "", "", "", "", "", 10, "", "", "",
                                    null, "", "", false, button2.getNodeCode(), "", "", null, button2.getNodeName(), lng, lat, "");
                        }
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                }
                break;


        }
    }

    /*
     * type==1 是否确认新增车辆
     * type==4 是否确认删除车辆
     * */
    public void onclickbtn(String text,int type,String plateNumber,String negativeName,String positiveName) {
        // On confirm, type 1 starts the progress dialog and binds plateNumber; type 4 does the same
        // and unbinds the car whose id comes in plateNumber. Cancel always does nothing.
        new BtnClickMessageDialog(this, text, negativeName, positiveName,new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String time) {
                if (type == 1) {
                    startProgressDialog();
                    mPresenter.getAddCarBindPresenter(plateNumber);
                } else if (type == 4) {
                    startProgressDialog();
                    // Deletion goes straight to the API, not through the presenter; failures come
                    // back through returnErrorView with "DeleteCarBind".
                    Api.getDefault(1)
                            .WF_DeleteCarBind(StringBodyParamBuilder.create()
                                    .add("CarId", plateNumber)
                                    .build())
                            .compose(RxHelper.<String>handleResult())
                            .subscribe(new RxSubscriber<String>(mContext, false) {
                                @Override
                                protected void _onNext(String s) {
                                    ToastUtil.showToast("删除成功");
                                    // The car list is fetched again; returnCarListView stops the
                                    // dialog and reopens the picker.
                                    mPresenter.getCarListPresenter();
                                }

                                @Override
                                protected void _onError(String message) {
                                    returnErrorView(message, "DeleteCarBind");
                                }
                            });
                }
            }

            @Override
            public void selectcancel(String time) {

            }

        }).show();
    }

    /**
     * Shared listener for AlertDialogUtils dialogs opened with this activity as listener, chosen
     * by the dialog title. Approval sends CheckState "10" with empty feedback. Order rejection
     * sends "20" with the typed text. Dispatch rejection sends "20" with empty DriverId and CarId
     * in the second JSON argument. Passenger confirmation sends the phone position.
     */
    @Override
    public void ondialogwc(String title, String content, String text) {
        // This title comes from returnNormalProcess_CheckOrderView. The reload with "转调度" makes
        // the detail handler open the dispatch screen instead of redrawing.
        if (title.equals(getResources().getString(R.string.dialog_ts5_12))) {
            //转调度
            mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "转调度", OrderModule);
        } else if (title.equals(getString(R.string.dialog_ts5_6))) {
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                //乘客 情况 上车确认
                mPresenter.getConfirm_UseUserPresenter(mnewProcressMapDetailsBean.getOrderId(), lat, lng, "乘客上车确认");
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (title.equals(getString(R.string.dialog_ts5_2))) {
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit = new JsonObject();
                mJsonObject_submit.addProperty("CheckState", "10");
                mJsonObject_submit.addProperty("Feedback", "");
                //审批通过
                mPresenter.NormalProcess_CheckOrderPresenter("订单审批", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), mJsonObject_submit, null, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        } else if (title.equals(getResources().getString(R.string.dialog_ts5_3_1))) {
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit = new JsonObject();
                mJsonObject_submit.addProperty("CheckState", "20");
                mJsonObject_submit.addProperty("Feedback", text);
                mPresenter.NormalProcess_CheckOrderPresenter("订单驳回",mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), mJsonObject_submit, null, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }else if (title.equals(getResources().getString(R.string.dialog_ts5_4))){
            if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                JsonObject mJsonObject_submit2 = new JsonObject();
                mJsonObject_submit2.addProperty("CheckState", "20");
                mJsonObject_submit2.addProperty("Feedback", text);
                mJsonObject_submit2.addProperty("DriverId", "");
                mJsonObject_submit2.addProperty("CarId", "");
                mPresenter.NormalProcess_CheckOrderPresenter("调度驳回", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getNodeId(), null,mJsonObject_submit2, null);
            } else {
                ToastUtil.showToast("订单id为空。");
            }
        }
    }

    @Override
    public void onwc(String plateNumber) {
        // AddCarPopwindow callback: the entered plate is bound after confirmation, and
        // returnAddCarBindView then fetches the car list again.
        onclickbtn("确认要新增车辆吗？",1,plateNumber,"取消","确定");
    }

    /*
     * 3*.订单完成po
     * */
    PopupWindow orderCompletedWindow;
    /**
     * Popup shown after a node submission when the next step is not delivery. The first two
     * buttons open the driver task list on tab 0 or tab 1 and close this screen. The third sends
     * the out-car request for the returned order and car. The close icon only closes the screen.
     */
    public void orderCompletedPopwindow(SubmitStartBean submitStartBean) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_order_completed, null);
        orderCompletedWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_button = (TextView) view.findViewById(R.id.tv_button);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        // Alpha 40 out of 255 for the dimmed background.
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 0);
                finish();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 1);
                finish();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                //出车
                if (submitStartBean != null) {
                    startProgressDialog();
                    mPresenter.getOutCarPresenter(
                            submitStartBean.getOrderId(),
                            0,
                            "",
                            false,
                            submitStartBean.getCarId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            10,
                            "",
                            "",
                            "",
                            null,
                            "",
                            "",
                            false,
                            lng,
                            lat
                            , "", "", null);
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                finish();
            }
        });
        orderCompletedWindow.setOutsideTouchable(false);
        orderCompletedWindow.setFocusable(true);
        orderCompletedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderCompletedWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*
     * 4*.订单送大po
     * */
    int selectPosition = -1;
    PopupWindow orderSongDaWindow;
    /**
     * Delivery popup with up to three server-provided choices. A tap records selectPosition,
     * highlights that button and copies its confirm label to tv_sure. Confirm submits the chosen
     * button's node. Cancel closes the screen.
     */
    public void orderSongDaPopwindow(SubmitStartBean submitStartBean) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_order_songda, null);
        orderSongDaWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_button1 = (TextView) view.findViewById(R.id.tv_button1);
        TextView tv_button2 = (TextView) view.findViewById(R.id.tv_button2);
        TextView tv_button3 = (TextView) view.findViewById(R.id.tv_button3);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        LinearLayout lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_message.setText(submitStartBean.getSuccessMessage());
        // Missing entries leave the layout's default text; null entries show "".
        if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
            tv_button1.setText(submitStartBean.getButtonList().get(0) == null ? "" :
                    (submitStartBean.getButtonList().get(0).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(0).getButtonLabel()));
            if (submitStartBean.getButtonList().size() > 1) {
                tv_button2.setText(submitStartBean.getButtonList().get(1) == null ? "" :
                        (submitStartBean.getButtonList().get(1).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(1).getButtonLabel()));
            }
            if (submitStartBean.getButtonList().size() > 2) {
                tv_button3.setText(submitStartBean.getButtonList().get(2) == null ? "" :
                        (submitStartBean.getButtonList().get(2).getButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(2).getButtonLabel()));
            }
        }
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 0;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(null);
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
                    tv_sure.setText(submitStartBean.getButtonList().get(0) == null ? "" :
                            (submitStartBean.getButtonList().get(0).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(0).getConfirmButtonLabel()));
                }
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 1;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.white));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button3.setBackground(null);
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 1) {
                    tv_sure.setText(submitStartBean.getButtonList().get(1) == null ? "" :
                            (submitStartBean.getButtonList().get(1).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(1).getConfirmButtonLabel()));
                }
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 2;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button3.setTextColor(getResources().getColor(R.color.white));
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 2) {
                    tv_sure.setText(submitStartBean.getButtonList().get(2) == null ? "" :
                            (submitStartBean.getButtonList().get(2).getConfirmButtonLabel().equals("") ? "" : submitStartBean.getButtonList().get(2).getConfirmButtonLabel()));
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();
                startProgressDialog();
                // The index comes from the last button tapped; selectPosition starts at -1 and is
                // not reset between popups.
                SubmitStartBean.Ex_Workflow_Order_NormalButton normalButton = submitStartBean.getButtonList().get(selectPosition);
                boolean NeedReportFaultToDriver = false;
                // Button type 940 sets the fault-report flag; 950 and every other type leave it
                // false.
                switch (normalButton.getButtonType()) {
                    case 940:
                        NeedReportFaultToDriver = true;
                        break;
                    case 950:
                        NeedReportFaultToDriver = false;
                        break;
                    default:
                        break;
                }
                mPresenter.getSubmitFastNodePresenter(
                        normalButton.getButtonType(),
                        NeedReportFaultToDriver,
                        normalButton.getNodeId(),
                        normalButton.getOrderId(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        10,
                        "",
                        "",
                        "",
                        null,
                        "",
                        "",
                        false,
                        normalButton.getNodeCode(),
                        "",
                        "",
                        null,
                        normalButton.getNodeName(),
                        lng,
                        lat,
                        "");
            }
        });
        orderSongDaWindow.setOutsideTouchable(false);
        orderSongDaWindow.setFocusable(true);
        orderSongDaWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderSongDaWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*
     *  地图导航 底部 po
     * */
    PopupWindow popupWindow;
    View popupWindow_view;
    /**
     * Chooser between Gaode and Baidu for one destination, with the stored car position as origin.
     * It is anchored below the title bar like the list popups.
     */
    public void popwindow(String returnLocationInfo,
                          double endLatitude,
                          double endLongitude) {
        popupWindow_view = LinearLayout.inflate(this, R.layout.popwindow_ditu, null);
        popupWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        RelativeLayout my_layout = (RelativeLayout) popupWindow_view.findViewById(R.id.my_layout);
        TextView tv_gaode = (TextView) popupWindow_view.findViewById(R.id.tv_gaode);
        TextView tv_baidu = (TextView) popupWindow_view.findViewById(R.id.tv_baidu);
        TextView tv_qx = (TextView) popupWindow_view.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                goGaodeNav(
                        startName,
                        startLat,
                        startLng,
                        returnLocationInfo,
                        endLatitude,
                        endLongitude);

            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                goBaiduNav(
                        startName,
                        startLat,
                        startLng,
                        returnLocationInfo,
                        endLatitude,
                        endLongitude
                );
            }
        });
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored below the title bar instead of the decor view. The last argument
        // is the drop-down gravity.
        popupWindow.showAsDropDown(title_bar_layout, 0, 0, Gravity.RIGHT);
    }

    @Bind(R.id.recycler_view_ycjl)
    MaxRecyclerView recycler_view_ycjl;
    @Bind(R.id.bottom_sheet)
    ConstraintLayout bottom_sheet;
    @Bind(R.id.tv_start_dengji)
    TextView tv_start_dengji;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.tv_yjfk)
    TextView tv_yjfk;
    @Bind(R.id.star)
    StarRatingBar star;
    @Bind(R.id.lin_star)
    LinearLayout lin_star;
    @Bind(R.id.lin_pingjia)
    LinearLayout lin_pingjia;
    @Bind(R.id.mx_txt_fyzj_vaule)
    TextView mx_txt_fyzj_vaule;
    @Bind(R.id.mx_txt_yczlc_vaule)
    TextView mx_txt_yczlc_vaule;
    @Bind(R.id.mx_txt_ycsc_vaule)
    TextView mx_txt_ycsc_vaule;
    @Bind(R.id.mx_tv_all_jin_e)
    TextView mx_tv_all_jin_e;
    @Bind(R.id.mx_irc_fymx)
    MaxRecyclerView mx_irc_fymx;
    @Bind(R.id.tv_sj_jl)
    TextView tv_sj_jl;
    @Bind(R.id.tv_dqjd)
    TextView tv_dqjd;
    @Bind(R.id.rel_map_all)
    RelativeLayout rel_map_all;
    /**
     * Order state copied from each detail result.
     */
    int orderstate = 0;
    EvaluateOrderBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Start and end of the planned route, taken from marks of type 10 and 20; with several such
     * marks the last one wins.
     */
    LatLng startpoint,endpoint;
    /**
     * Last polled car position.
     */
    double catlat, carlng;
    /**
     * Adapter of the node log list, rebuilt by setScrollview when the sheet collapses.
     */
    OrderNodeLogListAdapter outCarRecordsAdapter;
    /**
     * Rows currently shown: only the first log when collapsed, all logs when expanded.
     */
    List<NodeLogsBean> mcarRecordsBeans = new ArrayList<>();
    /**
     * Full node log from the last non-empty answer.
     */
    List<NodeLogsBean> mAllcarRecordsBeans = new ArrayList<>();
    /**
     * Car picked in the picker; returnCarListView resets it so the first car becomes the default
     * again.
     */
    private CarListBean.DataBean selectCarBrand;
    private int selectCarPosition = 0;
    /**
     * Cars from the last car list answer; the picker shows "no car" text when it is null or empty.
     */
    List<CarListBean.DataBean> mcarListBeanList;

    /**
     * Fills the car picker list. The first car becomes the choice when none is picked yet; item
     * clicks only record the choice, which tv_sure reads.
     */
    private void SelectCarData(ListView mlist, boolean isShow, String CarNumber, String selectColor) {
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            if (selectCarBrand == null) {
                selectCarBrand = mcarListBeanList.get(0);
                selectCarPosition = 0;
            }
            // The picker passes true for choosing and false after "编辑" for managing, and hands in
            // its type and the tv_gl text.
            DriverMainSelectCarAdapter mselectOrderAdapterOrder = new DriverMainSelectCarAdapter(NewProcressOrderDetailsMapActivity2.this, mcarListBeanList, selectCarPosition, CarNumber, selectColor);
            mselectOrderAdapterOrder.setSelectMode(isShow);
            mlist.setAdapter(mselectOrderAdapterOrder);
            mselectOrderAdapterOrder.setOnItemClickListener(new DriverMainSelectCarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarListBean.DataBean selectBrand, int position) {
                    selectCarBrand = selectBrand;
                    selectCarPosition = position;
                }

                @Override
                public void onDeleteClick(CarListBean.DataBean selectBrand) {
                    // The car id goes into the plateNumber parameter of onclickbtn, which type 4
                    // sends as CarId.
                    onclickbtn("是否确认删除车辆“" + selectBrand.getPlateNumber() + "”", 4, selectBrand.getCarId(), "取消", "删除");
                }

                @Override
                public void onCarLocationClick(CarListBean.DataBean selectBrand) {
                    // Opens live monitoring for the tapped car.
                    VehicleMonitoringActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, selectBrand.getCarId());
                }
            });
        }
    }
    /**
     * Via marks of type 30, rebuilt on each route-type-20 detail and passed to the route lookup.
     */
    List<NewProcressMapDetailsBean.MarkListBean> tjdAdapterList = new ArrayList<>();
    PopupWindow selPopupWindow;
    List<WorkBeanchBean> mlist = new ArrayList<>();

    /**
     * Menu entries by role and DriverGrabState. For "我的": check-in, attachment, "我未上车", terminate
     * at state 20 or cancel below 20, contact, and fees. Other roles: "申请换车" first for "司机", then
     * attachment, contact, terminate or cancel, and fees. Fees need tv_five or tv_five_0 visible
     * and a state below 30. A driver at state 10 with tv_five visible gets five entries ending in
     * "添加费用".
     */
    public List<WorkBeanchBean> recyclerViewData2() {
        // clear empties the list an earlier MoreAdapter holds before a fresh list replaces the
        // field.
        mlist.clear();
        mlist = new ArrayList<>();
        if (str.equals("我的")) {
            mlist.add(new WorkBeanchBean(R.mipmap.daka, "出行打卡"));
            mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
            mlist.add(new WorkBeanchBean(R.mipmap.orderdetailsmap_wwsc, "我未上车"));
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));
            }
            mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
            if ((tv_five.getVisibility() == View.VISIBLE || tv_five_0.getVisibility() == View.VISIBLE) && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
            }
        } else {
            if (str.equals("司机")) {
                mlist.add(new WorkBeanchBean(R.mipmap.change_car, "申请换车"));
            }
            mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
            mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
                mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));
            }
            if ((tv_five.getVisibility() == View.VISIBLE || tv_five_0.getVisibility() == View.VISIBLE) && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
            }
        }
        return mlist;
    }

    /**
     * After a successful bind the car list is fetched again, which reopens the picker with the new
     * car.
     */
    @Override
    public void returnAddCarBindView(String message) {
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        startProgressDialog();
        mPresenter.getCarListPresenter();
    }

    /**
     * A non-null cost answer reloads the detail through the same simple detail request.
     */
    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean data) {
        if (data != null) {
            //刷新详情数据  与详情使用的同一个简单获取订单详情接口
            mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
        }
    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {
        // On success the panel closes, other screens get the list-refresh event and this detail
        // reloads.
        stopProgressDialog();
        ToastUitl.showLong("评价成功.");
        myPhotoBottomControlPanel.dissmiss();
        //刷新当前列表状态
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
        //刷新详情界面
        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> data) {
        // The list goes to the panel as JSON; it is editable only while tv_four reads exactly
        // "评价".
        setMapBottom(new Gson().toJson(data), tv_four.getText().toString().equals("评价"));
    }

    /**
     * Poll answer. For role "司机" an invalid fix only adds a toast; the position is still drawn.
     * Without a display colour the car has no device, so polling stops and no marker is drawn.
     */
    @Override
    public void returnCarFlowPosition(CarLatLngBean data) {
        if (data == null) return;
        if (str.equals("司机") && !data.isValid()) {
            ToastUtil.showToast("暂无该车辆位置数据。");
        }
        carlng = data.getLng();
        catlat = data.getLat();
        GpsTime = data.getGpsTime();
        // The old marker is removed now, and the new one appears only when the icon request in
        // getCarIcon answers.
        if (carMarker != null) {
            carMarker.remove();
        }
        if (data.getCarDisplayColorFormat() != null && !data.getCarDisplayColorFormat().equals("")) {
            getCarIcon(data);
        } else {
            ToastUtil.showToast("此车辆暂无设备！");
            stopCarLocation();
        }
    }

    @Override
    public void returnCarListView(CarListBean data) {
        // Any open picker is closed, the choice reset to the first car and a fresh picker opened
        // with the pending type.
        stopProgressDialog();
        mcarListBeanList = data.getData();
        if (selPopupWindow != null && selPopupWindow.isShowing()) {
            selPopupWindow.dismiss();
        }
        selectCarBrand = null;
        popwindow(mOnclickType);
    }

    @Override
    public void returnErrorView(String error, String mothed) {
        // Every failed request ends here: progress hidden and the message shown in a dialog.
        stopProgressDialog();
        errorBtn(error);
    }

    @Override
    public void returnMyOrderCancel(String msg, String operation) {
        stopProgressDialog();
        switch (operation) {
            case "乘客上车确认":
                // A null msg means the action succeeded. A non-null msg skips the toast, and for
                // the cases that close, the page stays open.
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                }
                //刷新详情数据  与详情使用的同一个简单获取订单详情接口
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getOrderId().equals("")) {
                    mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(),"",OrderModule);
                } else {
                    ToastUtil.showToast("订单id为空。");
                }
                break;
            case "调度驳回":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "司机取消订单":
                if (msg == null) {
                    EventBus.getDefault().post("刷新可接任务列表");
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "司机拒绝接单":
                if (msg == null) {
                    EventBus.getDefault().post("刷新可接任务列表");
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "制单人取消订单":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            case "管理员取消订单":
                if (msg == null) {
                    ToastUtil.showToast("操作成功");
                    finish();
                }
                break;
            default:
                break;
        }
        //刷新当前列表状态
        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
    }

    @Override
    public void returnNormalProcess_CheckOrderView(String data, String rdtype) {
        switch (rdtype) {
            case "订单审批":
                // String.valueOf turns a null answer into "null", so the switch gets a string and
                // the default success path runs.
                switch (String.valueOf(data)) {
                    case "审批调度是同一人":
                        // Approver and dispatcher being the same person opens the transfer dialog;
                        // its confirmation reaches ondialogwc with this title.
                        AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_12), 21, this);
                        break;
                    default:
                        EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                        ToastUtil.showToast("订单审批成功");
                        finish();
                        break;
                }
                break;
            case "订单驳回":
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                finish();
                break;
            case "调度驳回":
                EventBus.getDefault().post("新流程订单详情操作后刷新列表");
                ToastUtil.showToast("订单驳回成功");
                finish();
                break;
        }
    }

    /**
     * Central handler for every detail reload. rdtype "转调度" only opens the dispatch screen with
     * the new data. Otherwise it stops polling, clears the map, fills the buttons and loads the
     * map content for the route type. Route types other than 10 and 20 leave the map empty.
     */
    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean data, String rdtype) {
        stopProgressDialog();
        mnewProcressMapDetailsBean = data;
        if (rdtype.equals("转调度")) {
            NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean),OrderModule);
        } else {
            stopProgressDialog();
            // Polling stops so no position update draws on the map being cleared; the travel list
            // answer restarts it.
            stopCarLocation();
            lin_all_bottom.setNestedScrollingEnabled(false);
            orderstate = mnewProcressMapDetailsBean.getOrderState();
            options = new ArrayList<>();
            mBaiduMap.clear();
            DeviceId = mnewProcressMapDetailsBean.getCarId();
            setBottomData2();
            CarNumber = mnewProcressMapDetailsBean.getPlateNumber();
            // Type 10 draws recorded travel; type 20 with marks draws the planned route.
            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getMapRouteType() == 10) {
                mPresenter.getQueryTravelListPresenter(mnewProcressMapDetailsBean.getOrderId());
            } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getMapRouteType() == 20 && mnewProcressMapDetailsBean.getMarkList() != null && mnewProcressMapDetailsBean.getMarkList().size() > 0) {
                tjdAdapterList.clear();
                // Marks are split by type: 30 are via points, 10 the start, 20 the end.
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 30) {
                        tjdAdapterList.add(mnewProcressMapDetailsBean.getMarkList().get(i));
                    } else if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 10) {
                        startpoint = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(i).getLat(),mnewProcressMapDetailsBean.getMarkList().get(i).getLng());
                    } else if (mnewProcressMapDetailsBean.getMarkList().get(i).getMarkType() == 20) {
                        endpoint = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(i).getLat(),mnewProcressMapDetailsBean.getMarkList().get(i).getLng());
                    }
                }
                // The search object and listener must exist before the lookup, because a missing
                // cache leads to guiHuaLuXian, which uses mSearch.
                mSearch = RoutePlanSearch.newInstance();
                mSearch.setOnGetRoutePlanResultListener(this);
                mPresenter.getOrderRouteProjectListPresenter(orderId, startpoint, endpoint, tjdAdapterList);
            }
        }
    }

    @Override
    public void returnNormal_OrderNodeLogList(List<NodeLogsBean> data) {
        stopProgressDialog();
        // An empty or null log leaves the list and sheet as they were, and mBehavior stays unset
        // if this is the first answer.
        if (data == null || data.size() == 0) return;
        mAllcarRecordsBeans = data;
        mcarRecordsBeans.clear();
        // Only the newest entry is shown until the sheet expands.
        mcarRecordsBeans.add(data.get(0));
        outCarRecordsAdapter = new OrderNodeLogListAdapter(this, R.layout.gwc_order_loglist_item, mcarRecordsBeans, new OrderNodeLogListAdapter.SendTelListenter() {
            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }

            @Override
            public void goAddressDetails(NodeLogsBean bean) {
                OrderAddressDetailActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, new Gson().toJson(mnewProcressMapDetailsBean), "操作记录", new Gson().toJson(bean));
            }

            @Override
            public void goGoodsDetails(String goodsId) {
                DriverGoodsDetailsActivity.goToPage((Activity) mContext, mnewProcressMapDetailsBean.getOrderId(), goodsId);
            }
        });
        recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_ycjl.setAdapter(outCarRecordsAdapter);

        mBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);

        // The sheet layout from before the reload is restored from isShowAll, so an expanded sheet
        // stays expanded after a refresh.
        if (isShowAll) {
            lin_all_bottom.setNestedScrollingEnabled(true);
            setScrollview(false);
        } else {
            if (lin_all_bottom != null) {
                lin_all_bottom.setNestedScrollingEnabled(false);
            }
            setScrollview(true);
        }
    }

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_ycr)
    TextView tv_ycr;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.tv_yjtime)
    TextView tv_yjtime;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_car_zlc2)
    TextView tv_car_zlc2;
    @Bind(R.id.tv_amount)
    TextView tv_amount;


    @Bind(R.id.lin_show)
    LinearLayout lin_show;
    PopupWindow popupWindow_ryxx;


    /**
     * A non-empty cached RouteFormat is drawn from its JSON. Otherwise a fresh plan starts, and
     * onGetDrivingRouteResult saves it for next time. RouteFormat must be non-null for the equals
     * call.
     */
    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean returnRouteBean, LatLng mStartLatLng, LatLng mEndLatLng, List<NewProcressMapDetailsBean.MarkListBean> markListBeanList) {

        if (returnRouteBean != null && !returnRouteBean.getRouteFormat().equals("")) {
            GuiHuaLatlngBean guiHuaLatlngBean = new Gson().fromJson(returnRouteBean.getRouteFormat(), GuiHuaLatlngBean.class);
            huanCunguiHuaLuXian(guiHuaLatlngBean);
        } else {
            guiHuaLuXian(mStartLatLng, mEndLatLng, markListBeanList);
        }
    }


    @Override
    public void returnOutCarView(int code, OutCarBean outCarBean) {
        stopProgressDialog();
        // Any out-car answer closes this screen.
        finish();

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> addTaskOrderBeans) {
        // After linking, the detail reloads so the add-order button reflects the new state.
        ToastUtil.showToast("订单添加成功");

        stopProgressDialog();
        mPresenter.NormalProcess_OrderDetailSimplePresenter(mnewProcressMapDetailsBean.getOrderId(), "", OrderModule);
    }

    @Override
    public void returnSetReadedView(String s) {
        // Marking the notice read needs no change on screen.
        stopProgressDialog();

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartbean) {
        // A null answer only hides progress. isNext with next type 10 opens the delivery popup,
        // any other next type the completion popup. No next step closes the screen.
        stopProgressDialog();
        if (submitStartbean == null) {
            return;
        }
        if (submitStartbean.isNext()) {
            if (submitStartbean.getNextType() == 10) {//送达弹窗
                orderSongDaPopwindow(submitStartbean);
            } else {
                orderCompletedPopwindow(submitStartbean);
            }
        } else {
            finish();
        }
    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String s) {
        // After a successful grab the task list is told to refresh and the screen closes.
        ToastUtil.showToast("接单成功。");
        EventBus.getDefault().post("刷新可接任务列表");

        finish();
    }

    /**
     * 弹窗
     */
    public void ryxx_popwindow() {
        // Contact popup for the driver and the passenger. Tapping a name opens the dialer with the
        // number, and ACTION_DIAL needs no call permission. The copy buttons put the number on the
        // clipboard. An empty driver name shows "驾驶员: 无意向".
        final View view = View.inflate(this, R.layout.activity_show_driver_usecar, null);
        popupWindow_ryxx = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);

        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvCopy2 = (TextView) view.findViewById(R.id.tv_copy2);
        TextView tv_driver = (TextView) view.findViewById(R.id.tv_driver);
        TextView tv_usecar = (TextView) view.findViewById(R.id.tv_usecar);
        TextView tv_usecar_company = (TextView) view.findViewById(R.id.tv_usecar_company);
        TextView tv_driver_company = (TextView) view.findViewById(R.id.tv_driver_company);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        tv_driver.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 无意向" : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName() + " " + mnewProcressMapDetailsBean.getDriverPhone());
        tv_driver_company.setVisibility(View.GONE);
        tv_usecar_company.setVisibility(View.GONE);
        tv_usecar.setText("用车人: " + mnewProcressMapDetailsBean.getUseUserName() + " " + mnewProcressMapDetailsBean.getUseUserPhone());
        my_layout.getBackground().setAlpha(40);

        //点击打电话
        tv_usecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getUseUserPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getDriverPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getUseUserPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });


        tvCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getDriverPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("手机号");
                }
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow_ryxx.dismiss();
            }
        });


        popupWindow_ryxx.setOutsideTouchable(false);
        popupWindow_ryxx.setFocusable(true);
        popupWindow_ryxx.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View mView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_ryxx.showAtLocation(mView, Gravity.CENTER, 0, 0);


    }


    /**
     * Wraps a drawable resource as a map icon.
     */
    public BitmapDescriptor setBitMap(int drawId) {
        return BitmapDescriptorFactory.fromResource(drawId);
    }


    /**
     * Sets every text and button of the bottom panel from the current detail, by role str and
     * DriverGrabState. Thresholds: 20 hides the expected time, 30 switches to the finished layout.
     */
    public void setBottomData2() {
        //司机添加订单
        if (str.equals("司机") && mnewProcressMapDetailsBean.getDriverGrabState() != 30 && !mnewProcressMapDetailsBean.isDriverTask()) {
            tv_addorder.setVisibility(View.VISIBLE);
        } else {
            tv_addorder.setVisibility(View.GONE);
        }

        tv_name.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 无意向"   : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName());
        tv_ycr.setText("用车人 | " + mnewProcressMapDetailsBean.getUseUserName() + "," + mnewProcressMapDetailsBean.getUseCompanyName());
        tv_ycr.setSelected(true);

        tv_states.setText(mnewProcressMapDetailsBean.getOrderStateFormat());
        if (mnewProcressMapDetailsBean.getDriverGrabState() >= 20) {
            tv_yjtime.setVisibility(View.GONE);
        } else {
            tv_yjtime.setVisibility(View.VISIBLE);
        }


        // Shows the first mark's short address, or "--" without marks.
        tv_location.setText(mnewProcressMapDetailsBean.getMarkList() != null && mnewProcressMapDetailsBean.getMarkList().size() > 0 ? ("始发地：" + mnewProcressMapDetailsBean.getMarkList().get(0).getSimpleAddress()) : "始发地：--");
        tv_yjtime.setText(mnewProcressMapDetailsBean.getWillUseStartDateTimeFormat());
        // Car type and plate, with "无意向" for an empty plate. This label also drives the tv_cph
        // click, which shows costs only if it contains "元".
        tv_cph.setText(mnewProcressMapDetailsBean.getCarTypeFormat() + " | " + (mnewProcressMapDetailsBean.getPlateNumber().equals("") ? "无意向" : mnewProcressMapDetailsBean.getPlateNumber()));
        tv_qw.setText(mnewProcressMapDetailsBean.getQuickButton() != null ? mnewProcressMapDetailsBean.getQuickButton().getSimpleName() : "");
        // From state 30 on the panel shows mileage and duration, hides the quick button, origin
        // and expected time, and shows the amount only when isIsAmount is true.
        if (mnewProcressMapDetailsBean.getDriverGrabState() >= 30) {
            tv_cph.setVisibility(View.VISIBLE);


            tv_car_zlc2.setText(mnewProcressMapDetailsBean.getMileageFormat() + "丨" + mnewProcressMapDetailsBean.getTimeSpanStr());
            tv_car_zlc2.setTextSize(12);

            tv_qw.setVisibility(View.GONE);
            tv_location.setVisibility(View.GONE);
            tv_yjtime.setVisibility(View.GONE);

            if (mnewProcressMapDetailsBean.isIsAmount()) {//订单交易金额信息
                tv_amount.setVisibility(View.VISIBLE);
                tv_amount.setText(mnewProcressMapDetailsBean.getAmount() + "元");
            } else {
                tv_amount.setVisibility(View.GONE);
            }

        } else {
            // Before state 30 only drivers see the quick button.
            if (str.equals("司机")) {
                tv_qw.setVisibility(View.VISIBLE);
            } else {
                tv_qw.setVisibility(View.GONE);
            }
            tv_car_zlc2.setText(mnewProcressMapDetailsBean.getOrderStateDescription());
            tv_car_zlc2.setTextSize(20);
        }


        // All six buttons are hidden first, so the branches below decide visibility afresh and
        // labels from a previous detail cannot linger.
        tv_one.setVisibility(View.GONE);
        tv_two.setVisibility(View.GONE);
        tv_three.setVisibility(View.GONE);
        tv_four.setVisibility(View.GONE);

        tv_five.setVisibility(View.GONE);
        tv_five_0.setVisibility(View.GONE);
        //添加文字控制 我的司机
        if (str.equals("我的") || str.equals("司机")) {
            // Roles "我的" and "司机" always show the button row.
            lin_show.setVisibility(View.VISIBLE);
            if (mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                if (str.equals("我的")) {
                    // Below state 30 "我的" gets navigation, route editing, fees and more. Button1
                    // of type 1 also hides the first three, leaving tv_four and tv_five. tv_three
                    // is hidden whenever tv_five or tv_five_0 shows, so a Button1 of type 5 leaves
                    // navigation, route editing, more and tv_five.
                    setBottomText(tv_one, "地址导航", R.mipmap.daohang);
                    setBottomText(tv_two, "修改路线", R.mipmap.icon_gj);
                    setBottomText(tv_three, "添加费用", R.mipmap.surcharge);
                    setBottomText(tv_four, "更多", R.mipmap.new_hor_more);
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                        tv_five.setVisibility(View.VISIBLE);
                        if (mnewProcressMapDetailsBean.getButton1().getButtonType() == 1) {
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            tv_three.setVisibility(View.GONE);
                        }
                    }

                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        tv_five_0.setVisibility(View.VISIBLE);
                        tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                    }

                    if ((tv_five.getVisibility() == View.VISIBLE) || (tv_five_0.getVisibility() == View.VISIBLE)) {
                        tv_three.setVisibility(View.GONE);
                    }

                } else {
                    // Below state 30 drivers get check-in, navigation, fees and more; tv_three
                    // gives way when tv_five is shown.
                    setBottomText(tv_one, "出行打卡", R.mipmap.daka);
                    setBottomText(tv_two, "地址导航", R.mipmap.daohang);
                    setBottomText(tv_three, "添加费用", R.mipmap.surcharge);
                    setBottomText(tv_four, "更多", R.mipmap.new_hor_more);
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                        tv_five.setVisibility(View.VISIBLE);
                    }

                    if ((tv_five.getVisibility() == View.VISIBLE)) {
                        tv_three.setVisibility(View.GONE);
                    }
                }
            } else {
                // From state 30 on tv_two offers fees. "我的" also gets contact and, by
                // CommentState, "已评价" at 30 or "评价" at 20; any other value leaves tv_four hidden.
                // Other roles get attachment and contact.
                setBottomText(tv_two, "添加费用", R.mipmap.surcharge);
                if (str.equals("我的")) {
                    setBottomText(tv_three, "联系客服", R.mipmap.lianxikefu);
                    if (mnewProcressMapDetailsBean.getCommentState() == 30) {

                        setBottomText(tv_four, "已评价", R.mipmap.new_pj);
                    } else if (mnewProcressMapDetailsBean.getCommentState() == 20) {


                        setBottomText(tv_four, "评价", R.mipmap.new_pj);

                    }


                } else {
                    setBottomText(tv_three, "上传附件", R.mipmap.scfj);
                    setBottomText(tv_four, "联系客服", R.mipmap.lianxikefu);
                }
            }

        } else {
            // Dispatch, approval and admin roles hide the row from state 30 on. A dispatcher still
            // sees it with "改派" when the order has a change-car button.
            if (str.equals("调度") || str.equals("审批") || str.equals("管理")) {
                if (mnewProcressMapDetailsBean.getDriverGrabState() >= 30) {
                    lin_show.setVisibility(View.GONE);

                } else {
                    lin_show.setVisibility(View.VISIBLE);
                }
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    tv_five.setVisibility(View.VISIBLE);
                    tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                }

                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                    tv_five_0.setVisibility(View.VISIBLE);
                    tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                }

                if (str.equals("调度")) {
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButtonChangeCar() != null) {
                        lin_show.setVisibility(View.VISIBLE);
                        setBottomText(tv_one, "改派", R.mipmap.gaipai);
                    }
                }

            } else if (str.equals("可接任务")) {//  可接任务

                // For "可接任务" the row appears only when a button label exists; otherwise its
                // visibility is left as before.
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    tv_five.setVisibility(View.VISIBLE);
                    tv_five.setText(mnewProcressMapDetailsBean.getButton1().getButtonLabel());
                    lin_show.setVisibility(View.VISIBLE);

                }
                if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                    tv_five_0.setVisibility(View.VISIBLE);
                    tv_five_0.setText(mnewProcressMapDetailsBean.getButton2().getButtonLabel());
                    lin_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Bind(R.id.lin_all_top)
    ConstraintLayout lin_all_top;

    /**
     * index is a drawable resource id, placed above the text at its minimum size.
     */
    public void setBottomText(TextView t, String text, int index) {
        t.setText(text);
        t.setVisibility(View.VISIBLE);
        Drawable nav_up = mContext.getResources().getDrawable(index);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        t.setCompoundDrawables(null, nav_up, null, null);
    }

    /**
     * Runs the action for a server button code; unknown codes do nothing. Cancel requests send 10
     * for a driver rejection, 20 for a cancel and 30 for a termination, each with the typed reason
     * as the text argument.
     */
    public void setBtnTypeClick(int code, boolean isFeedBack) {
        switch (code) {
            case 1:
                //重新提交
                NewProcessActivity.goToPage(this, "重新提交", mnewProcressMapDetailsBean.getOrderId(),
                        mnewProcressMapDetailsBean.getProcessType());
                break;
            case 41:
                //管理员取消说明
                AlertDialogUtils.showAlertDialog(this, "管理员取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), s3, "管理员取消订单", lat, lng);
                    }
                });
                break;
            case 42:
                //管理员终止订单说明
                AlertDialogUtils.showAlertDialog(this, "管理员终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), s3, "管理员取消订单", lat, lng);
                    }
                });
                break;
            case 31:
                //接单
                AlertDialogUtils.showAlertDialog(this, "是否立即接单？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String msg, String code, String messageText) {
                        // SelfRuleType 10 grabs with the order's car; data origin 20 first shows a
                        // notice that the phone must keep running. SelfRuleType 20 opens car
                        // selection; other values do nothing.
                        if (mnewProcressMapDetailsBean.getSelfRuleType() == 10) {
                            if (mnewProcressMapDetailsBean.getDataOrigin() == 20) {
                                AlertDialogUtils_IsAppLocation.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "该车辆无车载定位，驾驶期间禁止关闭APP及手机设备。（关闭后无法记录订单行程路线）", new AlertDialogUtils_IsAppLocation.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String s) {
                                        startProgressDialog();
                                        mPresenter.getWorkflow_Order_Driver_GrabPresenter(mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId(),
                                                lat, lng);
                                    }
                                });
                            } else {
                                startProgressDialog();
                                mPresenter.getWorkflow_Order_Driver_GrabPresenter(mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId(),
                                        lat, lng);
                            }

                        } else if (mnewProcressMapDetailsBean.getSelfRuleType() == 20) {
                            NewProcressCheckCarActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "司机选车", mnewProcressMapDetailsBean.getOrderId(), "", "", 0, "", "");
                        }
                    }
                });
                break;
            case 32:
                //拒绝接单
                AlertDialogUtils.showAlertDialog(this, "司机拒绝接单说明", 31, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s1, String s2, String s3) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(10, mnewProcressMapDetailsBean.getOrderId(), s3, "司机拒绝接单", lat, lng);
                    }
                });
                break;
            case 100:
                // Code 100 acts on Button1; without a labelled Button1 it stops with a toast.
                if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getButton1() == null || mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                    ToastUtil.showToast("暂无对应数据");
                    return;
                }
                NewProcressMapDetailsBean.Button1Bean button1 = mnewProcressMapDetailsBean.getButton1();
                // isShow nodes open the form screen with the tv_five label; others are submitted
                // at once.
                if (button1.isShow()) {
                    NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(), "",
                            mnewProcressMapDetailsBean.getPlateNumber(), button1.getNodeType2(),
                            button1.getNodeId(), NewProcressOrderDetailsMapActivity2.this, tv_five.getText().toString().trim(),
                            button1.getOrderId(), "", "", button1.isRequired(), new Gson().toJson(button1.getFieldList()), button1.getNodeCode(),
                            button1.getNodeType(), button1.getNodeName(), button1.getSubmitButtonLabel());
                } else {
                    startProgressDialog();
                    mPresenter.getSubmitFastNodePresenter(0,
                            false,
                            button1.getNodeId(),
                            button1.getOrderId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            10,
                            "",
                            "",
                            "",
                            null,
                            "",
                            "",
                            false,
                            button1.getNodeCode(),
                            "",
                            "",
                            null,
                            button1.getNodeName(),
                            lng,
                            lat,
                            "");
                }
                break;
            case 11:
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_2), 2, this);
                break;
            case 12:
                // The static flag on AlertDialogUtils is set before the rejection dialog is shown.
                AlertDialogUtils.isFeedBack = isFeedBack;
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_3_1), 4, this);
                break;
            case 165:
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_6), 2, this);
                break;
            case 22:
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_4), 4, this);
                break;
            case 21:
                NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                break;
            case 23:
                ToastUtil.showToast("暂未开发此功能");
                break;
            case 29:
                // Code 29 rewrites the shared bean in place: the plate becomes the old and new
                // plates text and the change details are copied in. The new plate text stays on
                // the bean until the next detail reload.
                Ex_Workflow_ChangeCarRes changeCar = mnewProcressMapDetailsBean.getButton1().getChangeCar();
                mnewProcressMapDetailsBean.setPlateNumber("原车牌：" + changeCar.getOldPlateNumber() + ",新车牌：" + changeCar.getNewPlateNumber());
                mnewProcressMapDetailsBean.setCanChangeDriver(changeCar.isCanChangeDriver());
                mnewProcressMapDetailsBean.setChangeReason(changeCar.getChangeReason());
                mnewProcressMapDetailsBean.setType("立即改派");
                mnewProcressMapDetailsBean.setId(changeCar.getID());
                mnewProcressMapDetailsBean.setNewCarId(changeCar.getNewCarId());
                NewProcressDispatchCarActivity.goToPage(this, new Gson().toJson(mnewProcressMapDetailsBean), OrderModule);
                break;
        }
    }


    /**
     * Shows the bottom evaluation panel.
     */
    public void setMapBottom(String text, boolean booleans) {
        // The panel is built on the first call with that call's text and flag; later calls reuse
        // it, so only the static fields below are refreshed each time.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = EvaluateOrderBottomControlPanel.newInstance(this, text, booleans, new EvaluateOrderBottomControlPanel.ControlPanelListener() {
                @Override
                public void onEvaluateSubmit(int starLevel, int percentage, String comment, String contents, String levelDesc) {
                    startProgressDialog();
                    mPresenter.getCarFlowOrderEvaluateAddPresenter(orderId, starLevel, percentage, comment, contents, levelDesc);
                }
            });
        }
        if (mnewProcressMapDetailsBean != null) {
            // Static fields on EvaluateOrderBottomControlPanel carry the order's existing rating
            // into the panel before it shows.
            EvaluateOrderBottomControlPanel.StarLevel = mnewProcressMapDetailsBean.getStarLevel();
            EvaluateOrderBottomControlPanel.LevelDesc = mnewProcressMapDetailsBean.getLevelDesc();
            EvaluateOrderBottomControlPanel.Comment = mnewProcressMapDetailsBean.getComment();
            EvaluateOrderBottomControlPanel.Contents = mnewProcressMapDetailsBean.getContents();
        }

        myPhotoBottomControlPanel.show(lin_all_top);
    }

    double a = 0.0;

    /**
     * Builds the "更多" grid, three columns, from recyclerViewData2 and maps each tapped title to an
     * action. Titles the menu builder does not produce match no case here.
     */
    public void setMore() {
        final MoreAdapter adapter = new MoreAdapter(mContext, R.layout.item_orderdetails_more, recyclerViewData2());
        adapter.openLoadAnimation(new ScaleInAnimation());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setAdapter(adapter);


        // 设置分割线

        if (isShow == false) {
            recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, (float) 5), 4));
            isShow = true;
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {

                switch (((WorkBeanchBean) object).getTitle()) {

                    // Check-in works on Button2: isShow nodes open the form screen, others are
                    // submitted at once with the phone position.
                    case "出行打卡":
                        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                            if (mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                                ToastUtil.showToast("暂无对应数据");
                                return;
                            }


                            NewProcressMapDetailsBean.Button2Bean mButton2Bean = mnewProcressMapDetailsBean.getButton2();

                            if (mButton2Bean.isShow()) {
                                String orderCode = mnewProcressMapDetailsBean.getOrderCode();
                                String carTypeFormat = mnewProcressMapDetailsBean.getCarTypeFormat();
                                String plateNumber = mnewProcressMapDetailsBean.getPlateNumber();
                                int eventType = mButton2Bean.getNodeType2();
                                String eventId = mButton2Bean.getNodeId();
                                String orderId = tv_two.getText().toString().trim();
                                List data = mButton2Bean.getFieldList();
                                String data2 = new Gson().toJson(data);
                                int currentNodeCode = mButton2Bean.getNodeCode();
                                int nodeType = mButton2Bean.getNodeType();
                                String nodeName = mButton2Bean.getNodeName();
                                String auditButtonLabel = mButton2Bean.getSubmitButtonLabel();
                                String data4 = mButton2Bean.getOrderId();
                                NewQuickOrderActivity2.goToPage(orderCode, carTypeFormat, "", plateNumber, eventType, eventId,
                                        NewProcressOrderDetailsMapActivity2.this, orderId,
                                        data4, "",
                                        "", mButton2Bean.isRequired(), data2, currentNodeCode, nodeType, nodeName, auditButtonLabel);

                            } else {
                                startProgressDialog();
                                mPresenter.getSubmitFastNodePresenter(0, false, mButton2Bean.getNodeId(), mButton2Bean.getOrderId(),
                                        "", "",
                                        "", "", "", "",
                                        10, "", "", "", null,
                                        "", "", false,
                                        mButton2Bean.getNodeCode(),
                                        "", "", null,
                                        mButton2Bean.getNodeName(),
                                        lng, lat, ""

                                );
                            }
                        } else {
                            ToastUtil.showToast("暂无对应数据");
                        }
                        break;

                    case "添加费用":
                        if (mnewProcressMapDetailsBean == null) {
                            ToastUtil.showToast("暂无数据");
                            return;
                        }
                        zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                        break;
                    case "申请换车":
                        if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                            ToastUtil.showToast("订单id为空。");
                            return;
                        }
                        huanche_popwindow(mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "终止订单":

                        // Termination sends code 30 as "制单人取消订单" for "我的" and as "司机取消订单" for
                        // drivers; other roles do nothing.
                        if (str.equals("我的")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "制单人终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), time, "制单人取消订单", lat, lng);
                                }

                            });
                        } else if (str.equals("司机")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "司机终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), time, "司机取消订单", lng, lat);
                                }

                            });
                        }
                        break;
                    case "联系客服":
                        startProgressDialog();
                        mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());


                        break;
                    case "取消订单":
                        // Cancellation sends code 20, with the same role split as termination.
                        if (str.equals("我的")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "制单人取消说明" + mnewProcressMapDetailsBean.getOrderState(), 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), time, "制单人取消订单", lat, lng);
                                }

                            });
                        } else if (str.equals("司机")) {
                            if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                ToastUtil.showToast("订单id为空。");
                                return;
                            }
                            AlertDialogUtils.showAlertDialog(NewProcressOrderDetailsMapActivity2.this, "司机取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String cartype, String cll, String time) {
//取消
                                    startProgressDialog();
                                    mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), time, "司机取消订单", lng, lat);
                                }

                            });
                        }
                        break;
                    case "我未上车":
                        ToastUtil.showToast("暂无权限");
                        break;
                    case "通行费用":
                        if (mnewProcressMapDetailsBean != null)
                            TravelRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 10, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "停车费用":
                        if (mnewProcressMapDetailsBean != null)
                            ParkingRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 30, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "路桥费用":
                        if (mnewProcressMapDetailsBean != null)
                            RoadBridgeAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 20, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "油电费用":
                        if (mnewProcressMapDetailsBean != null)
                            NengHaoAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                        else
                            ToastUtil.showToast("暂无对应数据");
                        break;
                    case "洗车费用":
                        if (mnewProcressMapDetailsBean != null)
                            CarWashRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, 40, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                        break;
                    case "食宿费用":

                        if (mnewProcressMapDetailsBean != null)
                            AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "食宿记录", 50, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "其他费用":
                        if (mnewProcressMapDetailsBean != null)
                            AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "其他", 999, mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());

                        break;
                    case "上传附件":
                        ToastUtil.showToast("暂无权限");

                        break;
                    case "维保费用":
                        if (mnewProcressMapDetailsBean != null)
                            MaintenanceAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, mnewProcressMapDetailsBean.getPlateNumber());

                        break;


                    case "附加费用":
                        if (mnewProcressMapDetailsBean == null) {
                            ToastUtil.showToast("暂无数据");
                            return;
                        }
                        OrderDetailCostActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getCarId());

                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                return false;
            }
        });

        // consume touches on the menu container so they do not reach the views beneath it
        lin_more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });


    }
    @Bind(R.id.img_bottom)
    ImageView img_bottom;
    @Bind(R.id.lin_recycler_view_ycjl)
    LinearLayout lin_recycler_view_ycjl;
    @Bind(R.id.tv_top)
    TextView tv_top;

    PopupWindow zhiFuPopupWindow;
    
    int zhifuPosition=-1;
    String PayFormat="";


    /**
     * false is the expanded layout: header hidden, arrow shown, all logs listed and a fixed sheet
     * height. true is the collapsed layout: header shown, only the first log, height wrap_content.
     * It runs only after a non-empty log list has arrived, since it reads both the adapter and the
     * first log.
     */
    public void setScrollview(boolean ifscroll){
        if(!ifscroll) {
            tv_top.setVisibility(View.GONE);
            img_bottom.setVisibility(View.VISIBLE);
            outCarRecordsAdapter.replaceAll(mAllcarRecordsBeans);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin_all_bottom.getLayoutParams();
            // With the button row shown the sheet takes two thirds of the screen: 1600 px on a
            // 2400 px screen.
            if(lin_show.getVisibility() == View.VISIBLE) {
                Log.e("111111111111111","22222222222222222");
                lp.height = (DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 3 * 2);
            }else{
                // Order type 20 forces the sheet expanded. It takes half the screen plus 20 dp
                // while the log list shows, otherwise the full screen minus a value derived from
                // the title bar height. Other orders take half the screen.
                if(mnewProcressMapDetailsBean!=null&&mnewProcressMapDetailsBean.getOrderType()==20){
                    if(lin_recycler_view_ycjl.getVisibility()==View.VISIBLE){
                        lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 2+ DisplayUtil.dip2px(20);
                    }else {
                        lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) - DisplayUtil.dip2px(title_bar_layout.getHeight());
                    }
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    Log.e("111111111111111","33333333333333");
                }else{
                    Log.e("111111111111111","44444444444");
                    lp.height = DisplayUtil.getScreenHeight(NewProcressOrderDetailsMapActivity2.this) / 2;
                }

            }

            lin_all_bottom.setLayoutParams(lp);
        }else{

            Log.e("111111111111111","5555555555555");
            // Collapsing builds a new adapter over a one-item list, so the row order matches the
            // collapsed state.
            tv_top.setVisibility(View.VISIBLE);
            img_bottom.setVisibility(View.GONE);
            mcarRecordsBeans.clear();
            mcarRecordsBeans.add(mAllcarRecordsBeans.get(0));
            outCarRecordsAdapter = new OrderNodeLogListAdapter(this,R.layout.gwc_order_loglist_item, mcarRecordsBeans, new OrderNodeLogListAdapter.SendTelListenter() {
                @Override
                public void goAddressDetails(NodeLogsBean simpleOrder) {

                    OrderAddressDetailActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,new Gson().toJson(mnewProcressMapDetailsBean),"操作记录", new Gson().toJson(simpleOrder));
                }

                @Override
                public void goGoodsDetails(String goodsId) {
                    DriverGoodsDetailsActivity.goToPage((Activity) mContext, mnewProcressMapDetailsBean.getOrderId(), goodsId);
                }

                @Override
                public void sendTel(String Tel) {
                    requestPermission(Tel);
                }
            });
            recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
            recycler_view_ycjl.setAdapter(outCarRecordsAdapter);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin_all_bottom.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lin_all_bottom.setLayoutParams(lp);
        }
    }


    private TestTimeSelectBottomControlPanel  timeSelectBottomControlPanel2;
    /**
     * The picker is created lazily with the time passed on its first use. Both close and confirm
     * set the field to null, so the next tap builds a new one.
     */
    public void setTimeBottom2(TextView tv_time, final String textTime){
        if (timeSelectBottomControlPanel2 == null ) {
            timeSelectBottomControlPanel2 = TestTimeSelectBottomControlPanel.newInstance( this,textTime,"", new TestTimeSelectBottomControlPanel.TimeSelectBottomListener() {
                @Override
                public void onDialogClose(String finalTime) {

                    timeSelectBottomControlPanel2=null;
                }

                @Override
                public void ondialogwc(String result,   String actionTime) {
                    // "现在" shows today's month and day plus " 现在". A time containing "年" shows
                    // only what follows the first "年". The raw action time is what gets sent with
                    // the request.
                    if (actionTime.contains("现在")){
                        tv_time.setText("换车时间："+curTime(2)+" 现在");
                    }else{
                        if (actionTime.contains("年")){
                            tv_time.setText("换车时间："+ actionTime.substring(actionTime.indexOf("年")+1,actionTime.length()));
                        }else {
                            tv_time.setText("换车时间：" + actionTime);
                        }
                    }
                    changecartime = actionTime;
                    timeSelectBottomControlPanel2 =null;
                }
            });
        }

        timeSelectBottomControlPanel2.show(getWindow().getDecorView());
    }

    /**
     * Clears the map and requests one trip per pair of consecutive marks: n marks give n - 1
     * requests, each tagged with its pair index j. drawTravel draws them as they arrive.
     */
    public void shiJiLuXian(List<NewOrderDetailsBean.OrderMarkListBean> formatBeans, final int userType, final int channel, final String Strmarker){
        mBaiduMap.clear();
        for (int j=0;j<formatBeans.size();j++ ){
          
                if ((j+1)<formatBeans.size()) {
                    mPresenter.getTravelData(DeviceId, formatBeans.get(j).getRealMarkTime(), formatBeans.get(j+1).getRealMarkTime(), j, userType, formatBeans.size(),channel,Strmarker);
                }else{
                    break;
                }

        }
    }

    @Override
    public void showErrorTip(String homebean) {
        // Hides progress and shows the message as a toast with an error icon.
        stopProgressDialog();
        ToastUitl.showToastWithImg(homebean, R.drawable.ic_wrong);
    }

    /**
     * Cancels both the timer and the task and drops them. Once both are null, further calls do
     * nothing. A run already in progress finishes.
     */
    public void stopCarLocation() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task1 != null) {
            task1.cancel();
            task1 = null;
        }

    }

    /**
     * Fee-type chooser with nine fixed types in a three-column grid. Reset clears the adapter's
     * position; confirm needs a selection and opens the record screen for that type with the order
     * and plate. The numbers 10 to 50 and 999 go to the screens as given.
     */
    public void zhiFuZhangHaopopwindow(final NewProcressMapDetailsBean newsSummary) {

        List<EmptyNengHaoBean.PayTypeListBean> mlist = new ArrayList<>();
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("油电费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("维保费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("附加费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("通行费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("停车费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用",0,""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("其他费用",0,""));
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_orderlist_recyleview, null);
        zhiFuPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        final MaxRecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = contentView.findViewById(R.id.rel_idcard);
        EditText edit_idcard = contentView.findViewById(R.id.edit_idcard);
        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = contentView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = contentView.findViewById(R.id.my_layout);
        ImageView img_close=contentView.findViewById(R.id.img_close);
        TextView tv_title=contentView.findViewById(R.id.tv_title);
        TextView tv_cph=contentView.findViewById(R.id.tv_cph);
        TextView tv_cldj=contentView.findViewById(R.id.tv_cldj);
        TextView tv_orderid=contentView.findViewById(R.id.tv_orderid);
        my_layout.getBackground().setAlpha(40);
        rel_idcard.setVisibility(View.GONE);
        tv_title.setText("选择费用类型");
        tv_cph.setText(newsSummary.getPlateNumber());
        tv_cldj.setText(newsSummary.getCarTypeFormat());
        tv_orderid.setText(newsSummary.getOrderCode());
        final NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(this, R.layout.adapter_zhifu_item, mlist,zhifuPosition,edit_idcard,"","司机费用类型");
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());

        //屏幕是一行三列的显示。
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(wdclAdapter);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wdclAdapter.position=-1;
                PayFormat="";
                wdclAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 means nothing is selected, so confirm does nothing.
                if (wdclAdapter.position==-1){
                    return;
                }
                EmptyNengHaoBean.PayTypeListBean  wdclBean=mlist.get(wdclAdapter.position);
                PayFormat=wdclBean.getPayTypeFormat();
                zhiFuPopupWindow.dismiss();
                switch (PayFormat) {
                    case "油电费用":
                        NengHaoAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, "是新增","加油","",  newsSummary.getOrderId(),newsSummary.getPlateNumber());
                        break;
                    case "维保费用":
                        MaintenanceAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this, newsSummary.getPlateNumber());
                        break;
                    case "附加费用":
                        OrderDetailCostActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,newsSummary.getOrderId(),newsSummary.getCarId());
                        break;
                    case "通行费用":
                        TravelRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,10,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "路桥费用":
                        RoadBridgeAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,20,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "停车费用":
                        ParkingRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,30,newsSummary.getPlateNumber(),newsSummary.getOrderId());

                        break;
                    case "洗车费用":
                    CarWashRecordAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,40,newsSummary.getPlateNumber(),newsSummary.getOrderId());

                        break;
                    case "食宿费用":
                        AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,"食宿记录",50,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                    case "其他费用":
                        AccommodationOtherAddActivity.goToPage(NewProcressOrderDetailsMapActivity2.this,"其他",999,newsSummary.getPlateNumber(),newsSummary.getOrderId());
                        break;
                }

            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhiFuPopupWindow.dismiss();
            }
        });
        zhiFuPopupWindow.setOutsideTouchable(true);
        zhiFuPopupWindow.setFocusable(true);
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        zhiFuPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sticky event: "刷新详情" reloads both the node log and the detail. The mark type text must be
     * non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyOrderBean. OrderMarkListBean simpleOrder) {
        if(simpleOrder!=null){
            if (simpleOrder.getMarkTypeFormat().equals("刷新详情")){
                startProgressDialog();
                mPresenter.getNormal_OrderNodeLogListBean(orderId);
                mPresenter.NormalProcess_OrderDetailSimplePresenter(orderId,"",OrderModule);
            }
        }
    }

    /**
     * Current parking-marker task; a non-null value means a run is pending.
     */
    StopPointTask stopPointTask = null;
    /**
     * Parking markers from the last StopPointTask run, removed from the map at the start of the
     * next run.
     */
    List<Overlay> mPlist = new ArrayList<>();

    /**
     * Car picker, also used for car management. "编辑" switches to management with add and delete;
     * "取消" returns to choosing. Confirm needs a chosen car and writes its plate into the
     * change-car popup, so it is meant to open from huanche_popwindow.
     */
    public void popwindow(final String type) {
        View inflate = LinearLayout.inflate(NewProcressOrderDetailsMapActivity2.this, R.layout.popwindow_driver_carsel, null);

        selPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ListView listview = (ListView) inflate.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);

        RelativeLayout rel_search = (RelativeLayout) inflate.findViewById(R.id.rel_search);

        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_gl = (TextView) inflate.findViewById(R.id.tv_gl);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = (LinearLayout) inflate.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = (LinearLayout) inflate.findViewById(R.id.lin_add_car_all);
        LinearLayout lin_add_car = (LinearLayout) inflate.findViewById(R.id.lin_add_car);
        TextView tv_txt = (TextView) inflate.findViewById(R.id.tv_txt);

        my_layout.getBackground().setAlpha(40);
        rel_search.setVisibility(View.GONE);

        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
        } else {
            listview.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
        }

        lin_bottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        tv_sure.setVisibility(View.VISIBLE);
        tv_title.setText("选择车辆");
        tv_sure.setText("确认");
        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_gl.getText().toString().trim().equals("编辑")) {
                    tv_txt.setVisibility(View.GONE);

                    tv_title.setText("车辆管理");
                    tv_gl.setText("取消");
                    tv_gl.setCompoundDrawables(null, null, null, null);
                    lin_bottom.setVisibility(View.GONE);
                    lin_add_car_all.setVisibility(View.VISIBLE);
                    SelectCarData(listview, false, type, tv_gl.getText().toString().trim());
                } else {
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_add_car_all.setVisibility(View.GONE);
                    tv_title.setText("选择车辆");
                    tv_gl.setText("编辑");

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_myperson_edit);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_gl.setCompoundDrawables(drawable, null, null, null);

                    if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
                        listview.setVisibility(View.VISIBLE);
                        tv_txt.setVisibility(View.GONE);
                        SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
                    } else {
                        listview.setVisibility(View.GONE);
                        tv_txt.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        //添加车辆
        lin_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
                // The add-car popup reports back through onwc.
                new AddCarPopwindow(NewProcressOrderDetailsMapActivity2.this.mContext, "").setmControlPanelListener(NewProcressOrderDetailsMapActivity2.this);
            }
        });

        //确认选择的车辆
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCarBrand == null) {
                    ToastUtil.showToast("请选择车辆后在出车");
                    return;
                }
                selPopupWindow.dismiss();

                mChangeCarId = selectCarBrand.getCarId();
                mChangeCarNumber = selectCarBrand.getPlateNumber();

                TextView textView = (TextView) popupWindow_huanche.getContentView().findViewById(R.id.tv_newcar);
                textView.setText(mChangeCarNumber);

            }
        });

        //取消
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });

        // Height for up to 10 rows, each as tall as row 0.
        setListViewHeight(listview,10,0);

        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void del(int position) {

    }

    @Override
    public void returnAddPlanDispatchView(String backInfo) {

    }

    @Override
    public void returnChangeCarView(String backInfo) {

    }

    @Override
    public void returnConfirmReturnCarView(String backInfo) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean isPermissionBean) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String backInfo) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean orderStateListBean) {

    }

    @Override
    public void returnPlanDispatchBeforeView(List<PlanDispatchBeforeBean> planDispatchBeforeBeanList) {

    }

    @Override
    public void returnPlanDispatchRemoveView(String backInfo) {

    }

    @Override
    public void returnPostPhoneLocationView(String backInfo) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String backInfo) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean orderNoFinishTipBeanList) {

    }

    @Override
    public void returnWorkFlow_MyOrder_PageListView(List<NewProcressMyOrderBean> backInfo, String type) {

    }

    @Override
    public void returnWorkflow_OrderView(NewProcressOrderDetailsBean newProcressOrderDetailsBean) {

    }


    /**
     * Draws parking stops from TrackTask. The parameters are the stop list and a threshold string,
     * "5" from TrackTask, given to TimeUtil.isCompareToTime with each stop's duration text. Stops
     * that pass get a red icon when ACC was on, the plain parking icon otherwise. All map work
     * runs on the main thread.
     */
    class StopPointTask extends AsyncTask<Object, Void, Void> {
        public StopPointTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Object... params) {
            List<TingCheBean> par = (List<TingCheBean>) params[0];
            String format = (String) params[1];

            // The map and mAllMarkerList are changed on the main thread, which draws and reads them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //移除停车点
                    mBaiduMap.removeOverLays(mPlist);

                    for (int k = 0; k < par.size(); k++) {
                        boolean compareToTime = TimeUtil.isCompareToTime(par.get(k).getTingCheTime(), format);

                        if (compareToTime && par.get(k).isACCKai()) {
                            Bundle bundleP = new Bundle();
                            bundleP.putSerializable("P_bean", par.get(k));
                            bundleP.putString("type", "P");

                            // Each stop keeps its bean under "P_bean" with type "P" for the tap
                            // dialog, and goes into mAllMarkerList so overlapping markers are
                            // offered in the pick list.
                            MarkerOptions ooP = new MarkerOptions().position(BDMapUtils.convert(par.get(k).getLatlng()))
                                    .extraInfo(bundleP)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red)).zIndex(9).draggable(true);

                            Overlay mMarker = mBaiduMap.addOverlay(ooP);
                            mPlist.add(mMarker);

                            mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red,bundleP,BDMapUtils.convert(par.get(k).getLatlng())));

                        } else if (compareToTime && !par.get(k).isACCKai()) {
                            Bundle bundleP = new Bundle();
                            bundleP.putSerializable("P_bean", par.get(k));
                            bundleP.putString("type", "P");

                            MarkerOptions ooP = new MarkerOptions().position(BDMapUtils.convert(par.get(k).getLatlng()))
                                    .extraInfo(bundleP)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking)).zIndex(9).draggable(true);

                            Overlay mMarker = mBaiduMap.addOverlay(ooP);
                            mPlist.add(mMarker);

                            mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking,bundleP,BDMapUtils.convert(par.get(k).getLatlng())));
                        }
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Clearing the field on completion lets a non-null stopPointTask mean a run is still in
            // progress.
            stopPointTask = null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        private MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;

        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;

        }
    }

    public int getLineColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newprocress_order_mapdetails3;
    }

    /**
     * Walks the raw track once. It adds up mileage, collects converted points, finds stops with
     * ACC on and with ACC off, and groups ACC-on runs into trips. It then draws offline-period
     * markers on the main thread. onPostExecute draws the line and starts StopPointTask. The
     * fields it writes in the background are read only after onPostExecute begins.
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
        protected String doInBackground(Object... params) {
            List<TravelItemBean> gjPointList = (List<TravelItemBean>) params[0];
            List<OfflinePointsBean> offLinebeans = (List<OfflinePointsBean>) params[1];

            int tchmStepCount = 0;//ACC开停车状态
            int tchkStepCount = 0;//ACC关停车状态
            int yxStepCount = 0;//行程状态

            TingCheBean tbBean = null;
            mTingCheJiLu = new ArrayList<>();
            xingchengList = new ArrayList<>();

            boolean isStartTime = false;
            String pauseTime = "";
            XingChengBean xcBean = null;

            // Distance is summed in meters with ArithUtil and turned into kilometres in
            // onPostExecute.
            distance = 0;

            for (int m = 0; m < gjPointList.size(); m++) {
                TravelItemBean bean = gjPointList.get(m);
                distance = ArithUtil.add(distance, bean.getMileage_Interval());
                // Each point gets the running total in kilometres with one decimal: intervals of
                // 400 and 700 m give 0.4 and then 1.1.
                bean.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(distance / 1000), 1)));

                LatLng convert = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));

                // Points go into the field list that ReturnQueryTravelListView created just before
                // starting the task.
                points.add(convert);
                // An ACC-on stop opens on an ACC 1, speed 0 point when no stop is open. If the
                // previous point was moving with ACC on, the stop starts at that point's time, so
                // the slowdown is counted.
                if (bean.getAcc() == 1 && bean.getSpeed() == 0 && tchmStepCount == 0 && tchkStepCount == 0) {
                    tbBean = TingCheBean.gettingCheBean();

                    if (m > 0) {
                        TravelItemBean bean1 = gjPointList.get(m - 1);// 前一个点
                        if (bean1.getAcc() == 1 && bean1.getSpeed() > 0) {
                            tbBean.setCurTime(bean1.getGpsTime());
                        } else {
                            tbBean.setCurTime(bean.getGpsTime());
                        }
                    } else {
                        tbBean.setCurTime(bean.getGpsTime());
                    }
                    LatLng latLng2 = new LatLng(bean.getLat(),
                            bean.getLng());
                    tbBean.setLatlng(latLng2);
                    tbBean.setCarNumber(CarNumber);
                    tchmStepCount = 1;
                } else if (bean.getAcc() == 0 && tchmStepCount == 1) {
                    // ACC turning off closes an open ACC-on stop with the red icon and its
                    // duration. This runs before the ACC-off check below, so on the same point one
                    // stop closes and the next opens.
                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setACCKai(true);
                    tbBean.setBitmap(R.mipmap.icon_parking_red);
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());
                    tbBean.setTingCheTime(TimeUtil
                            .durationTextBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .secondsBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());

                    mTingCheJiLu.add(tbBean);
                    tchmStepCount = 0;
                } else if (bean.getAcc() == 1 && tchmStepCount == 1) {
                    // Moving again with ACC on also closes the stop; a stationary point leaves it
                    // open.
                    if (bean.getSpeed() > 0) {

                        tbBean.setStopTime(bean.getGpsTime());
                        tbBean.setACCKai(true);
                        tbBean.setBitmap(R.mipmap.icon_parking_red);
                        tbBean.setSpeed(bean.getSpeed());
                        tbBean.setTotal(bean.getTotal());
                        tbBean.setAngleFormat(bean.getAngleFormat());
                        tbBean.setTingCheTime(TimeUtil
                                .durationTextBetween(
                                        tbBean.getStopTime(),
                                        tbBean.getCurTime()));
                        tbBean.setTingCheTime_miao(TimeUtil
                                .secondsBetween(
                                        tbBean.getStopTime(),
                                        tbBean.getCurTime()));

                        tbBean.setStarnum(bean.getSatellite());

                        mTingCheJiLu.add(tbBean);
                        tchmStepCount = 0;
                    }
                }

                // The first ACC 0 point opens an ACC-off stop, replacing tbBean after any ACC-on
                // stop above has been closed on this point.
                if (bean.getAcc() == 0 && tchkStepCount == 0) {

                    tbBean = TingCheBean.gettingCheBean();

                    tbBean.setCurTime(bean.getGpsTime());
                    LatLng latLng2 = new LatLng(bean.getLat(),
                            bean.getLng());
                    tbBean.setLatlng(latLng2);
                    tbBean.setCarNumber(CarNumber);
                    tchkStepCount = 1;

                } else if (bean.getAcc() == 1 && tchkStepCount == 1) {
                    // ACC coming back on closes the ACC-off stop. If the car is still stationary,
                    // an ACC-on stop opens on the same point.
                    tbBean.setACCKai(false);
                    tbBean.setBitmap(R.mipmap.icon_parking);

                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());

                    tbBean.setTingCheTime(TimeUtil
                            .durationTextBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .secondsBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());

                    mTingCheJiLu.add(tbBean);

                    if(bean.getSpeed()==0&&tchmStepCount==0){
                        tbBean = TingCheBean.gettingCheBean();

                        tbBean.setCurTime(bean.getGpsTime());
                        LatLng latLng2 = new LatLng(bean.getLat(),
                                bean.getLng());
                        tbBean.setLatlng(latLng2);
                        tbBean.setCarNumber(CarNumber);
                        tchmStepCount = 1;
                    }

                    tchkStepCount = 0;
                } else if (bean.getAcc() == 0 && tchkStepCount == 1
                        && m == NewProcressOrderDetailsMapActivity2.this.gjPointList.size() - 1) {

                    // If the track ends with ACC still off, the open stop closes at the last
                    // point, so a trailing stop is still recorded.
                    tbBean.setACCKai(false);
                    tbBean.setBitmap(R.mipmap.icon_parking);

                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());

                    tbBean.setTingCheTime(TimeUtil
                            .durationTextBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .secondsBetween(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());
                    mTingCheJiLu.add(tbBean);
                    tchkStepCount = 0;
                }

                // A trip opens on the first ACC-on point. Starting at speed 0 counts one stop and
                // sets the pause time.
                if (bean.getAcc() == 1 && yxStepCount == 0) {

                    xcBean = XingChengBean.getxingChengBean();
                    xcBean.setStartTime(bean.getGpsTime());
                    xcBean.setStartLatlng(new LatLng(bean.getLat(),
                            bean.getLng()));

                    xcBean.setYunxinglicheng(0);
                    xcBean.setTingcheshichang(0);
                    if (bean.getSpeed() == 0) {
                        xcBean.setTingchecishu(1);
                        pauseTime = bean.getGpsTime();

                    }
                    yxStepCount = 1;
                } else if (bean.getAcc() == 1 && yxStepCount == 1) {
                    // Inside a trip mileage grows by each interval. Stopping sets the pause time;
                    // moving again counts a stop and adds the seconds since the pause.
                    xcBean.setYunxinglicheng(xcBean.getYunxinglicheng()
                            + bean.getMileage_Interval());

                    if (bean.getSpeed() == 0 && isStartTime) {
                        isStartTime = false;
                        pauseTime = bean.getGpsTime();

                    } else if (bean.getSpeed() != 0 && !(isStartTime)) {
                        xcBean.setTingchecishu(xcBean.getTingchecishu() + 1);
                        long daoTime = TimeUtil
                                .secondsBetween(
                                        bean.getGpsTime(),
                                        pauseTime);
                        xcBean.setTingcheshichang(xcBean.getTingcheshichang()
                                + daoTime);
                        isStartTime = true;

                    }
                }

                // ACC off ends the trip: the last pause is added, its end, mileage and duration
                // are set, and it is kept if long enough.
                if (bean.getAcc() == 0 && yxStepCount == 1) {

                    long daoTime = TimeUtil.secondsBetween(
                            bean.getGpsTime(), pauseTime);
                    xcBean.setTingcheshichang(xcBean.getTingcheshichang()
                            + daoTime);

                    xcBean.setStopTime(bean.getGpsTime());
                    xcBean.setStopLatlng(new LatLng(bean.getLat(), bean
                            .getLng()));
                    xcBean.setYunxinglicheng(xcBean.getYunxinglicheng()
                            + bean.getMileage_Interval());
                    xcBean.setYunxingshichang_miao(TimeUtil
                            .secondsBetween(
                                    xcBean.getStopTime(),
                                    xcBean.getStartTime()));
                    xcBean.setYunxingshichang(TimeUtil.durationTextBetween(
                            xcBean.getStopTime(), xcBean.getStartTime()));
                    // The check adds the last interval again on top of a mileage that already
                    // includes it: 60 m plus a 25 m interval gives 85, tested as 85 + 25 = 110, so
                    // the trip is kept.
                    if ((xcBean.getYunxinglicheng() + bean.getMileage_Interval()) >= 100) {

                        xingchengList.add(xcBean);

                    }
                    yxStepCount = 0;
                }

            }
            // Offline markers from an earlier run are removed first. mOutLinelist keeps the new
            // ones so the next run can remove them too.
            // This is done on the main thread, which draws the map and reads mAllMarkerList.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Offline markers from an earlier run are removed first, then each offline
                    // period is drawn at its start position with its bean under "OutLine_bean".
                    mBaiduMap.removeOverLays(mOutLinelist);


                    for (OfflinePointsBean o : offLinebeans) {
                        LatLng latLng2 = new LatLng(o.getStartLat(),
                                o.getStartLng());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OutLine_bean", o);
                        bundle.putString("type", "OutLine");
                        MarkerOptions oo = new MarkerOptions()
                                .position(BDMapUtils.convert(latLng2))
                                .extraInfo(bundle)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline))
                                .zIndex(9)
                                .draggable(true);

                        Overlay marker = mBaiduMap.addOverlay(oo);
                        mOutLinelist.add(marker);
                        mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_outline, bundle, BDMapUtils.convert(latLng2)));

                    }
                }
            });
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Meters to kilometres with one decimal: 12345 m becomes 12.3, which the "终点" dialog
            // shows.
            distance = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(distance / 1000), 1));

            // The track joins the node points in the camera fit, padded 150.
            latLngList.add(points);
            MapUtil.showAllArea2(NewProcressOrderDetailsMapActivity2.this, map, mBaiduMap, latLngList,150,150);
            LatLng startLatLng = points.get(0);
            LatLng endLatLng = points.get(points.size() - 1);
            final Bundle bundle = new Bundle();
            bundle.putString("type", "起点");

            // The track line is dotted, 12 pixels wide and textured with bitmapDescriptor1.
            OverlayOptions ooPolyline = new PolylineOptions().points(points).width(12)
                    .customTexture(bitmapDescriptor1).
                            dottedLine(true);
            polylineOverlays = (Polyline) mBaiduMap.addOverlay(ooPolyline);

            // A pending parking task is cancelled before a new one starts with the new stops and
            // the "5" threshold.
            if (stopPointTask != null) {
                stopPointTask.cancel(true);
                stopPointTask = null;
            }
            stopPointTask = new StopPointTask();
            stopPointTask.execute(mTingCheJiLu,"5");


        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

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
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
    /**
     * Stops found by TrackTask, handed to StopPointTask.
     */
    List<TingCheBean> mTingCheJiLu;
    /**
     * Trips found by TrackTask.
     */
    List<XingChengBean> xingchengList;

    /**
     * Track line drawn by TrackTask.onPostExecute.
     */
    private Polyline polylineOverlays = null;

    /**
     * Arrow texture for the track line, loaded from assets when the activity is built.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");


    /**
     * Posts the route drawing to the main thread. result is read when the posted block runs, so a
     * newer result stored in the meantime is drawn instead. The route overlay is added and zoomed
     * to its span, and every via node gets an icon_tu marker.
     */
    public class MyThread extends Thread {

        @Override
        public void run() {

            // The route is put on the map on the main thread, which draws it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyDrivingRouteOverlay mOverlay = new MyDrivingRouteOverlay(mBaiduMap);
                    mOverlay.setData(result.getRouteLines().get(0));
                    mOverlay.addToMap();
                    mOverlay.zoomToSpan();
                    List<RouteNode> Listpoints = result.getRouteLines().get(0).getWayPoints();
                    if (Listpoints != null && Listpoints.size() >= 1) {

                        for (RouteNode routeNode : Listpoints) {
                            LatLng latLng2 = routeNode.getLocation();
                            MarkerOptions oo1 = new MarkerOptions().flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_tu))
                                    .position(latLng2)
                                    .zIndex(9);

                            Marker marker = (Marker) mBaiduMap
                                    .addOverlay(oo1);
                        }

                    }
                }
            });

        }

    }


    /**
     * Runs on the Timer thread every 20 seconds. It cancels polling once the activity is finishing
     * or the order stops qualifying: order type 10 with DriverGrabState from 20 up to 29. State 25
     * requests the position; state 30 stops polling. A qualifying order with an empty car id is
     * skipped each time without stopping.
     */
    class CarLocationTimerTask1 extends TimerTask {
        @Override
        public void run() {
            if(isFinishing()){
                stopCarLocation();
                return;
            }
            if(mnewProcressMapDetailsBean == null ||!(mnewProcressMapDetailsBean.getOrderType() == 10 && mnewProcressMapDetailsBean.getDriverGrabState() >= 20 && mnewProcressMapDetailsBean.getDriverGrabState() < 30)){
                stopCarLocation();
            }else {
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getCarId().equals("")) {
                        mPresenter.getCarFlowPositionBean(mnewProcressMapDetailsBean.getCarId(), mnewProcressMapDetailsBean.getDataOrigin());
                }
            }
        }
    }
}
