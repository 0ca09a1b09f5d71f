/*
 * Shows a fleet map: it loads a company tree of cars, draws an icon marker for each located car,
 * keeps status counters and a filterable tree list, and follows one selected car.
 * returnCompanys_v20240419V clears state and sends message -10 to an addmarker HandlerThread. That
 * thread counts cars, collects topics, queues the Glide icon loads that add markers, and
 * subscribes the car topics. MQTT data arrives as EventBus events and reaches that thread as
 * message 200 (the selected car's position) or 300 (any car's status). Marker taps, list taps,
 * search results and the arrows all end in onMarkerClick, which moves the per-car subscription to
 * the chosen car.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.adapter.DeviceListAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianIsShow;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean_home;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttCarBean2;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttConnetBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttUpdateCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.UpdateCarMarker;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.main.model.VehicleMonitoringModel;
import com.lanmemex.power_lms.common_module.business.main.popwindow.BottomControlPanel;
import com.lanmemex.power_lms.common_module.business.main.presenter.VehicleMonitoringPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity.NewSearchActivity;
import com.lanmemex.power_lms.server.MqttForegroundService;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree2.NewDept;
import com.lanmemex.power_lms.widget.tree2.NewNodeHelper;
import com.lanmemex.power_lms.widget.tree2.NodeTreeAdapter2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleMonitoringFragment extends BaseFragment<VehicleMonitoringPresenter, VehicleMonitoringModel> implements OnRefreshListener, OnLoadMoreListener, BaiduMap.OnMarkerClickListener, VehicalMonitoringContract.View, BottomControlPanel.ControlPanelListener, NodeTreeAdapter2.OnItemClickListener {
    /**
     * Tree list of companies and cars. filterCompanyData fills it, and tapping a row reaches
     * onItemClick through the adapter set up in initData.
     */
    @Bind(R.id.id_tree)
    ListView id_tree;
    /**
     * Only onLoadMore touches this view, setting its footer to LOADING.
     */
    @Bind(R.id.recycler)
    IRecyclerView recycler;
    /**
     * Map view whose lifecycle is forwarded from onResume, onPause and onDestroy. onDestroy sets
     * it to null, and MyLocationListener ignores fixes once it is null.
     */
    @Bind(R.id.bmapView)
    TextureMapView mMapView;

    /**
     * Scrollable list of status filter labels. controlCarManager toggles it against id_tree, so
     * only one of the two is visible at a time.
     */
    @Bind(R.id.ll_status)
    ScrollView ll_status;


    /**
     * Side panel holding the filter labels and the tree. The expand button only acts while this
     * panel is shown.
     */
    @Bind(R.id.ll_right_panel)
    LinearLayout ll_right_panel;

    @Bind(R.id.ll_device_list)
    LinearLayout ll_device_list;
    /**
     * Container whose translucent background moves onto the toggle button when tv_ditu_shou
     * collapses linDitu.
     */
    @Bind(R.id.lin_ditu_controller)
    LinearLayout linDituController;

    @Bind(R.id.lin_ditu)
    LinearLayout linDitu;

    /**
     * Map controller taken from mMapView in initView. Every overlay, camera move, layer toggle and
     * map-type change goes through it.
     */
    BaiduMap mBaiduMap;
    /**
     * Stays true until the first GPS or network fix. That fix centres the map at zoom 12 and may
     * start an offline download. onHiddenChanged asks for location permission on every showing
     * while this is still true, and the 1010 reset event sets it back to true.
     */
    boolean is_First_locate = true;
    /**
     * 定位客户端
     **/
    private LocationClient mLocationClient;
    /**
     * Last usable fix, in the bd09ll coordinates requested from the location client. The locate
     * button recentres on it, and so do fixes of other types; it stays null until the first usable
     * fix.
     */
    private LatLng myPoint;
    /**
     * Root list of the company tree from the last load. Both setList overloads and
     * filterCompanyData walk it recursively through getChildren.
     */
    private List<NewCompanyBean> companyBeanList = new ArrayList<>();
    /**
     * Timer created by addTimer. Each addTimer call cancels and replaces it, and the 不刷新 event
     * cancels it.
     */
    private Timer sendMsgTimer;
    private TimerTask timerTask;

    @Bind(R.id.tv_car_status)
    TextView tv_car_status;

    DeviceListAdapter recyleviewAdapter;
    //当前选中的marker
    Marker currentMarker;
    //当前选中的marker数据
    NewCompanyBean curdataBean;
    /**
     * Tree adapter created once in initData with the starting filter type. filterCompanyData gives
     * it new rows and a new type, and isAdd reads that type back.
     */
    NodeTreeAdapter2 mAdapter;
    /**
     * Spinner shown in place of iv_mqtt while connetMqtt connects. Any MqttConnetBean event swaps
     * the two back.
     */
    @Bind(R.id.pb)
    ProgressBar pb;
    /**
     * Title text, padded at the top by half the status-bar height in initView.
     */
    @Bind(R.id.txt)
    TextView view;
    /**
     * The labels from here through tv_kongxianzhong show "name(count)". Each carries a tag that
     * refTree copies to tv_car_status, and filterCompanyData parses that tag as the filter type.
     */
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.tv_online)
    TextView tv_online;
    @Bind(R.id.tv_outline)
    TextView tv_outline;
    @Bind(R.id.tv_drive)
    TextView tv_drive;
    @Bind(R.id.tv_baojing2)
    TextView tv_baojing2;
    @Bind(R.id.tv_weiidngwei)
    TextView tv_weiidngwei;
    @Bind(R.id.tv_weijihuo)
    TextView tv_weijihuo;
    @Bind(R.id.tv_yichang)
    TextView tv_yichang;
    @Bind(R.id.tv_daisuzhong)
    TextView tv_daisuzhong;
    @Bind(R.id.tv_guoqi)
    TextView tv_guoqi;
    @Bind(R.id.tv_zuoyezhong)
    TextView tv_zuoyezhong;
    @Bind(R.id.tv_daizuoye)
    TextView tv_daizuoye;
    @Bind(R.id.tv_zantingzhong)
    TextView tv_zantingzhong;
    @Bind(R.id.tv_kongxianzhong)
    TextView tv_kongxianzhong;
    @Bind(R.id.tv_task)
    TextView tv_task;
    @Bind(R.id.view_weijinghuo2)
    View view_weijinghuo2;
    /**
     * Summary labels from here to tv_weijinghuo1 show a count above a word. The 1010 reset
     * replaces each count with -- in small HTML text.
     */
    @Bind(R.id.tv_zaixian)
    TextView tvZaiXian;
    @Bind(R.id.tv_xingshi)
    TextView tvXingShi;
    @Bind(R.id.tv_lixian)
    TextView tvLiXian;
    @Bind(R.id.tv_baojing)
    TextView tvBaoJing;
    @Bind(R.id.tv_tingche)
    TextView tvTingChe;
    @Bind(R.id.tv_weidingwei)
    TextView tvWeiDingWei;
    @Bind(R.id.tv_daisu)
    TextView tvDaiSu;
    @Bind(R.id.tv_weijinghuo1)
    TextView tv_weijinghuo1;

    /**
     * Car navigation strip. onMarkerClick makes it visible and moves it above the bottom third of
     * the screen.
     */
    @Bind(R.id.lin_car)
    LinearLayout linCar;
    @Bind(R.id.tv_ditu_shou)
    TextView tvDituShou;
    @Bind(R.id.lin_car_status)
    LinearLayout linCarStatus;
    @Bind(R.id.tv_yuan_zaixian)
    TextView tvYuanZaixian;
    @Bind(R.id.iv_car_status_shou)
    ImageView ivCarStatusShou;

    @Bind(R.id.iv_car)
    ImageView iv_car;

    /**
     * Its tag, "0" or "1", records whether the tree is fully expanded. The expand click casts the
     * tag to String, so it must always hold one of those strings.
     */
    @Bind(R.id.iv_car_expand)
    ImageView iv_car_expand;
    /**
     * MQTT status icon. Its image switches between the connected and closed pictures as
     * MqttConnetBean events and DataProcessor report the link state.
     */
    @Bind(R.id.iv_mqtt)
    ImageView iv_mqtt;

    @Bind(R.id.tv_devicelist)
    TextView tv_devicelist;
    @Bind(R.id.tv_mqtt)
    TextView tv_mqtt;


    //当前定位信息
    String locationDescribe;
    /**
     * Together with locationlng and locationDescribe, this is the latest own-position fix.
     * setMapBottom hands all three to the bottom panel as the start point.
     */
    double locationlat;
    double locationlng;
    /**
     * False between onPause and onResume. During that time message 200 stores the latest frame in
     * carData2 and mqttcarBean2 instead of moving the marker, and onResume replays it.
     */
    boolean isShowCurMarker = true;//默认为true
    /**
     * A new instance is created each time message -10 subscribes the car topics.
     */
    DataProcessor processor;

    /**
     * Makes connetMqtt post 链接成功 only on the first call that finds the client already connected;
     * later calls stay silent.
     */
    boolean isMqtt = false;
    /**
     * 主要是用来保存 当前有没有底部panel
     */
    public boolean isBottomShow = false;
    /**
     * Created lazily by setMapBottom and reused. iv_car, hidePanel and the 饼状图 event dismiss it
     * and set it to null, so the next setMapBottom builds a new one.
     */
    public BottomControlPanel bottomControlPanel;

    /**
     * Fade configured in initView. Its end listener shows the closed picture on iv_mqtt when no
     * client is connected.
     */
    AlphaAnimation alphaAnimation;

    /**
     * Last frame held back while isShowCurMarker is false, already split on &. onResume replays it
     * through updateCurMarker only if mqttcarBean2 is also set.
     */
    String[] carData2;
    MqttCarBean2 mqttcarBean2;

    /**
     * One entry for each annotation point already on the map, pairing its bean with its marker.
     * returnAddress_ListView uses it to skip duplicates, and showTaggingPointsForZoom uses it to
     * show or hide points.
     */
    List<BiaoZhuDianIsShow> mBZDIsShowlist = new ArrayList<>();

    /**
     * Set by onHiddenChanged and setShow. Message 200, updateCurMarker, returnUpdateCarStateView,
     * DataProcessor and the counter label refreshes skip their work while it is false.
     */
    boolean isVisibleToUser;
    /**
     * Position in mAllMarkerList used by onNext and onPre. It is kept across rebuilds of the list,
     * which is why onPre wraps it when it is out of range.
     */
    int markerIndex = 0;

    public static VehicleMonitoringFragment getInstance() {
        return new VehicleMonitoringFragment();
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, VehicleMonitoringFragment.class));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_vehicle_monitoring;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Setup runs in this order: start the MQTT foreground service, register on EventBus, take the
     * map, add the hidden pulsing marker before any car marker, build the tree adapter, then hook
     * marker taps and camera changes.
     */
    @Override
    public void initView() {

        Intent intent = new Intent(getActivity(), MqttForegroundService.class);
        getActivity().startService(intent);

        // Without this guard a second initView would register again, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBaiduMap = mMapView.getMap();
        // Rotation gestures are off, so the map stays north-up.
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);

        // createAnimMark adds its overlay through mBaiduMap, so it must come after mBaiduMap is
        // assigned.
        createAnimMark();
        initData();
        mBaiduMap.setOnMarkerClickListener(this);

        view.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()) / 2, 0, 0);
        // REVERSE mode with repeat count 1 plays the fade from 1 to 0.2 over 1000 ms and back over
        // another 1000 ms, so onAnimationEnd fires after about 2 s.
        alphaAnimation = new AlphaAnimation(1, 0.2f);//透明度控制动画效果
        alphaAnimation.setDuration(1000);//设置动画持续时间
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears isAnimation. The closed picture is shown only when the client is missing
                // or not connected; a connected client keeps the current image.
                isAnimation = false;
                if (AppApplication.mqttHelper == null || !AppApplication.mqttHelper.isConnet()) {
                    iv_mqtt.clearAnimation();
                    iv_mqtt.setImageResource(R.mipmap.mqtt_close_yuan);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // On each camera step, records whether the selected car is still inside the
                // visible bounds.
                if (currentMarker != null && currentMarker.getPosition() != null) {
                    if (!mBaiduMap.getMapStatus().bound.contains(currentMarker.getPosition())) {
                        markerIsShowCenter = false;
                    } else {
                        markerIsShowCenter = true;
                    }
                }

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Zoom is checked only once the camera settles, so annotation bubbles are rebuilt
                // once per gesture rather than on every frame.
                float zoom = mapStatus.zoom;
                showTaggingPointsForZoom(zoom);

            }
        });

    }

    /**
     * True while the selected car lies inside the visible map bounds. List taps and
     * onUpdateCarState also set it to true.
     */
    boolean markerIsShowCenter = true;
    /**
     * The single pulsing marker that follows the selected car. It has no extras, so onMarkerClick
     * ignores taps on it.
     */
    Marker animationMarker;

    /**
     * 初始化坐标动画的marker
     */
    private void createAnimMark() {
        // Adds the marker hidden at 0,0; selection code shows it and moves it. The 1010 reset
        // calls this again because mBaiduMap.clear removes every overlay.
        MarkerOptions markerOptions = initMarkAnimation();
        animationMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        animationMarker.setVisible(false);
    }

    /**
     * Each point carries its own minimum map level. At zoom 15, a point with level 14 is shown
     * with its name bubble at y offset -80, while a point with level 16 is hidden and its bubble
     * removed.
     */
    public void showTaggingPointsForZoom(float zoom) {
        for (int i = 0; i < mBZDIsShowlist.size(); i++) {
            Marker marker = (Marker) mBZDIsShowlist.get(i).getOverlay();
            BiaoZhuDianBean bzdBean = mBZDIsShowlist.get(i).getBiaoZhuDianBean();

            if (zoom >= mBZDIsShowlist.get(i).getBiaoZhuDianBean().getMapLevel()) {
                marker.setVisible(true);

                // A new bubble layout is inflated for every visible point on every call, with 15
                // dp side padding on the name.
                View marker_layoutview = LinearLayout.inflate(getActivity(), R.layout.test_mark, null);
                TextView tv = marker_layoutview.findViewById(R.id.tv_carnumber);
                tv.setText(bzdBean.getTaggingName());
                tv.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                InfoWindow fo = new InfoWindow(marker_layoutview, marker.getPosition(), -80);
                marker.showInfoWindow(fo);

            } else {
                marker.setVisible(false);
                marker.hideInfoWindow();
            }
        }
    }

    boolean isAnimation = false;

    /**
     * Two kinds of marker are told apart by their extras. Annotation points carry type "标注点" and a
     * "bean"; car markers carry the car under "item". A marker without extras (the pulsing
     * marker) is ignored. The click is always consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getExtraInfo() == null) {
            return true;
        }

        // Only annotation markers carry the string extra "type". Car markers fall through to the
        // else branch.
        if (marker.getExtraInfo().getString("type") != null && marker.getExtraInfo().getString("type").equals("标注点")) {
            BiaoZhuDianBean bean = (BiaoZhuDianBean) marker.getExtraInfo().getSerializable("bean");
            // Builds a TingCheBean for PdianDialog from the annotation bean, joining link name and
            // phone with one space.
            TingCheBean bean4 = new TingCheBean(bean.getTaggingName(), bean.getTaggingType(), bean.getCreateTime(), bean.isIsIncludeChildren(), bean.getLinkName() + " " + bean.getLinkPhone(), bean.getAddress());
            new PdianDialog(getActivity(), bean4, "标注点").show();
        } else {
            //取上一个marker信息
            if (currentMarker != null) {
                // Both beans come from "item" extras, so the previous selection must be a car
                // marker. Both places that assign currentMarker give it one.
                NewCompanyBean dataBean = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                NewCompanyBean dataBean2 = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
                // The same car number means the selected car was tapped again. For sources other
                // than 1 a status refresh is requested; the subscription and camera are left
                // unchanged.
                if (dataBean.getCarNumber().equals(dataBean2.getCarNumber())) {
                    if (dataBean2.getCarData().getSource() != 1) {
                        mPresenter.getUpdateCarStatePresenter(dataBean2.getCarData().getCarId(), false);
                    }
                    return true;
                } else {
                    //取消上一主题
                    TitleOptions titleOptions = new TitleOptions()
                            .text("")
                            .titleBgColor(Color.TRANSPARENT)
                            .titleAnchor(0.5f, 2.0f)
                            .titleFontColor(Color.TRANSPARENT)
                            .titleFontSize(0);
                    // The previous car's title is hidden by giving it empty text, size 0 and
                    // transparent colours.
                    currentMarker.setTitleOptions(titleOptions);
                    currentMarker.setTitle("");
                    // DisconnectMqttTask2 unsubscribes the previous car's gtbd/carmore/<carId>
                    // topic and subscribes its c/<mqttId> topic again.
                    DisconnectMqttTask2 task = new DisconnectMqttTask2(dataBean.getCarData().getCarId(), dataBean.getCarData().getMqttId());
                    task.execute();
                }
            }
            // From here the tapped marker becomes the selection, whether or not one existed
            // before.
            currentMarker = marker;
            curdataBean = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
            if (marker.getPosition() != null) {
                animationMarker.setVisible(true);
                animationMarker.setPosition(marker.getPosition());

                // Title colour comes from the car's colour format through CarStateFactory. Size 38
                // text sits below the icon because of title anchor y 2.0.
                int carTextColorByStatus = CarStateFactory.getCarTextColorByStatus(curdataBean.getCarData().getColorFormat());
                TitleOptions titleOptions = new TitleOptions()
                        .text(curdataBean.getCarNumber())
                        .titleBgColor(Color.TRANSPARENT)
                        .titleAnchor(0.5f, 2.0f)
                        .titleFontColor(getResources().getColor(carTextColorByStatus))
                        .titleFontSize(38);
                marker.setTitleOptions(titleOptions);
                MapStatus.Builder builder = new MapStatus.Builder();
                // The camera zooms to 18, centred on the selected car.
                builder.zoom(18.0f).target(marker.getPosition());
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

            linCar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) linCar.getLayoutParams();
            // The bottom margin is a third of the screen height plus 20 dp. On a 1920 px screen at
            // density 3 that is 640 + 60 = 700 px above the bottom edge.
            lp.setMargins(DeviceUtils.dip2px(getActivity(), 0), DeviceUtils.dip2px(getActivity(), 0), DeviceUtils.dip2px(getActivity(), 15), DisplayUtil.getScreenHeight(getActivity()) / 3 + DeviceUtils.dip2px(getActivity(), 20));
            linCar.setLayoutParams(lp);


            RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The locate button sits a third of the screen height minus 50 dp above the bottom:
            // 640 - 150 = 490 px on the same 1920 px, density 3 screen.
            relParam.setMargins(0, 0, 0, DisplayUtil.getScreenHeight(getActivity()) / 3 - DeviceUtils.dip2px(getActivity(), 50));
            relParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            myPositionIV.setLayoutParams(relParam);

            // Pads the map view's child at index 2. Right padding is the screen width minus 60 dp,
            // which leaves a 60 dp strip on the left, and bottom padding is a third of the screen
            // plus 30 dp.
            mMapView.getChildAt(2).setPadding(0, 0, DisplayUtil.getScreenWidth(getActivity()) - DeviceUtils.dip2px(getActivity(), 60), DisplayUtil.getScreenHeight(getActivity()) / 3 + DeviceUtils.dip2px(getActivity(), 30));

            Log.e("888888888888888", curdataBean.getCarData().getCarId() + "==当前选中的车==" + curdataBean.getCarNumber());
            // DisconnectMqttTask unsubscribes this car's c/<mqttId> topic, subscribes
            // gtbd/carmore/<carId>, then requests a status refresh unless the source is 1.
            new DisconnectMqttTask(curdataBean.getCarData().getCarId(), curdataBean.getCarData().getMqttId(), curdataBean.getCarData().getSource()).execute();
        }
        return true;
    }


    /**
     * Ten frames at a 100 ms period give one pulse loop per second. Anchor 0.5, 0.5 centres the
     * rings on the car's own centred icon.
     */
    private MarkerOptions initMarkAnimation() {

        //动画显示的图片
        ArrayList<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();

        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_04));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_05));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_06));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_07));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_08));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_09));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_10));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_11));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_12));
        list.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_13));


        return new MarkerOptions().icons(list)
                .anchor(0.5f, 0.5f)
                .period(100)
                .position(new LatLng(0, 0));
    }

    /**
     * Shows or hides the pulsing marker and moves it. Callers hide it at 0,0 when a car cannot be
     * placed.
     */
    public void setAnimationMarker(boolean show, LatLng laglng, String str) {
        animationMarker.setVisible(show);
        animationMarker.setPosition(laglng);
    }


    /**
     * Resumes the map, turns the location layer back on, allows marker moves again, checks the
     * MQTT link, then replays a frame held during the pause.
     */
    @Override
    public void onResume() {
        super.onResume();

        //生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (mMapView != null) {
            mMapView.setVisibility(View.VISIBLE);
            mBaiduMap.setMyLocationEnabled(true);
        }
        isShowCurMarker = true;
        // Runs on every resume. When already connected it posts 链接成功 only once, because of isMqtt.
        connetMqtt();

        // Only the last frame kept by message 200 is replayed; earlier frames were overwritten.
        if (carData2 != null && mqttcarBean2 != null) {
            updateCurMarker(carData2, mqttcarBean2);
        }

    }

    /**
     * Stops map rendering, makes message 200 buffer frames, and pauses the offline download for
     * cityId if it is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("1111111111111111", "暂停地图渲染");
        if (mMapView != null) {
            mMapView.onPause();
        }
        isShowCurMarker = false;
        // Acts only once mOffline exists. The download state is looked up by the cityId picked on
        // the first fix.
        if (mOffline != null) {
            MKOLUpdateElement mkolUpdateElement = mOffline.getUpdateInfo(cityId);
            //离线地图下载中则暂停
            if (mkolUpdateElement != null && mkolUpdateElement.status == MKOLUpdateElement.DOWNLOADING) {
                mOffline.pause(cityId);
            }
        }
    }


    /**
     * Toggles the tv_mqtt text on taps of iv_mqtt while the client is connected.
     */
    boolean isShowMqtt = false;
    /**
     * Page counter: onRefresh resets it to 1 and onLoadMore advances it.
     */
    int mStartPage = 1;

    /**
     * One handler for every view listed in the annotation. Status labels all go through expandAll,
     * map buttons toggle map layers and camera, and the rest show or hide panels.
     */
    @OnClick({R.id.tv_devicelist, R.id.myPositionIV, R.id.iv_mqtt, R.id.tv_guoqi, R.id.tv_daisuzhong, R.id.tv_daizuoye,
            R.id.tv_zuoyezhong, R.id.tv_zantingzhong, R.id.tv_kongxianzhong, R.id.tv_yichang, R.id.tv_baojing2,
            R.id.tv_weiidngwei, R.id.tv_weijihuo, R.id.tv_yuan_zaixian, R.id.iv_car_status_shou, R.id.rel_car_right,
            R.id.rel_car_left, R.id.tv_ditu_shou, R.id.rl_top, R.id.iv_car, R.id.tv_replace, R.id.tv_land, R.id.tv_jing,
            R.id.iv_left, R.id.tv_car_status, R.id.ll_right_panel, R.id.tv_all, R.id.tv_online, R.id.tv_outline,
            R.id.tv_drive, R.id.tv_task, R.id.iv_car_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car_expand:  //设备筛选列表展开收起

                // The expand button first swaps an open filter list for the tree, then acts on the
                // tree.
                if (ll_status.isShown()) {
                    ll_status.setVisibility(View.GONE);
                    id_tree.setVisibility(View.VISIBLE);
                    changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);
                }


                if (ll_right_panel.isShown()) {
                    if (mLinkedList != null && mLinkedList.size() > 0) {
                        // Tag "0" means collapsed, so every node is expanded. Otherwise
                        // filterCompanyData rebuilds the rows and the tag goes back to "0".
                        // Nothing happens while the tree is empty.
                        if (((String) iv_car_expand.getTag()).equals("0")) {
                            mAdapter.expanAll();
                            iv_car_expand.setTag("1");
                            iv_car_expand.setImageResource(R.mipmap.icon_veh_top);
                        } else {
                            filterCompanyData();
                            iv_car_expand.setTag("0");
                            iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);
                        }
                    }
                }
                break;
            case R.id.tv_replace:
                // isSatellite is true after a tap switched to satellite.
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);  //卫星地图
                    isSatellite = true;
                }
                break;
            case R.id.tv_devicelist:

                tv_devicelist.setText("设备列表");
                ll_device_list.setVisibility(View.GONE);
                ll_right_panel.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_car_status:
                // Opening the status header resets the expand tag and swaps list and tree. tv_all
                // is highlighted only if no label has been chosen yet (isSelectTxtCar).
                iv_car_expand.setTag("0");
                iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);
                controlCarManager();

                ll_device_list.setVisibility(View.GONE);
                ll_right_panel.setVisibility(View.VISIBLE);
                tv_devicelist.setText("设备列表");
                if (!isSelectTxtCar) {
                    setDefaultColor(tv_all);
                }
                break;
            // isTrafficOff starts true, so the first tap turns the traffic layer on.
            case R.id.tv_land:
                if (isTrafficOff) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTrafficOff = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTrafficOff = true;

                }
                break;
            // Dismisses the bottom panel, then toggles the side panels. When opening, the tree is
            // built on first use or scrolled back to the last tapped row.
            case R.id.iv_car:
                if (bottomControlPanel != null) {
                    bottomControlPanel.dissmiss();
                    bottomControlPanel = null;
                }

                if (ll_right_panel.isShown() || ll_device_list.isShown()) {
                    ll_right_panel.setVisibility(View.GONE);
                    ll_device_list.setVisibility(View.GONE);
                    tv_car_status.setVisibility(View.GONE);
                    tv_devicelist.setVisibility(View.GONE);
                } else {
                    tv_car_status.setVisibility(View.VISIBLE);
                    tv_devicelist.setVisibility(View.VISIBLE);
                    ll_right_panel.setVisibility(View.VISIBLE);
                    // An empty mLinkedList means no tree has been built since the last reset or
                    // load.
                    if (mLinkedList.size() == 0) {
                        filterCompanyData();
                    } else {
                        if (lastPosition != -1) {
                            id_tree.setSelection(lastPosition);
                        }
                    }
                }

                break;
            case R.id.iv_mqtt:
                // With a live connection the icon toggles the status text; otherwise the tap
                // starts a reconnect.
                if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
                    if (!isShowMqtt) {
                        isShowMqtt = true;
                        tv_mqtt.setVisibility(View.VISIBLE);
                    } else {
                        isShowMqtt = false;
                        tv_mqtt.setVisibility(View.GONE);
                    }
                } else {
                    connetMqtt();
                }

                break;
            // Every status label, from here through tv_outline, reloads the tree with that label's
            // filter and expands it fully.
            case R.id.tv_all:
                expandAll(this.tv_all);

                break;
            case R.id.tv_baojing2:
                expandAll(this.tv_baojing2);
                break;
            case R.id.tv_weiidngwei:
                expandAll(this.tv_weiidngwei);
                break;
            case R.id.tv_weijihuo:
                expandAll(this.tv_weijihuo);
                break;
            case R.id.tv_yichang:
                expandAll(this.tv_yichang);
                break;
            case R.id.tv_guoqi:
                expandAll(this.tv_guoqi);
                break;
            case R.id.tv_drive:
                expandAll(this.tv_drive);
                break;
            case R.id.tv_task:
                expandAll(this.tv_task);
                break;
            case R.id.tv_daisuzhong:
                expandAll(this.tv_daisuzhong);
                break;
            case R.id.tv_zuoyezhong:
                expandAll(this.tv_zuoyezhong);
                break;
            case R.id.tv_zantingzhong:
                expandAll(this.tv_zantingzhong);
                break;
            case R.id.tv_kongxianzhong:
                expandAll(this.tv_kongxianzhong);
                break;
            case R.id.tv_online:
                expandAll(this.tv_online);
                break;
            case R.id.tv_daizuoye:
                expandAll(this.tv_daizuoye);
                break;
            case R.id.tv_outline:
                expandAll(this.tv_outline);
                break;
            // Hides the side panel and opens the search page with request code 12; the result
            // returns through onActivityResult.
            case R.id.iv_left:
                ll_right_panel.setVisibility(View.GONE);
                NewSearchActivity.go2Page(getActivity(), 12);
                break;
            case R.id.myPositionIV://定位

                // Recentres on the last fix without changing zoom.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(myPoint);
                if (mBaiduMap != null && u != null) {
                    mBaiduMap.animateMapStatus(u);
                }

                break;
            // The two arrows step through mAllMarkerList through onPre and onNext.
            case R.id.rel_car_left:
                onPre();

                break;
            case R.id.rel_car_right:
                onNext();

                break;
            case R.id.iv_car_status_shou:

                tvYuanZaixian.setVisibility(View.VISIBLE);
                linCarStatus.setVisibility(View.GONE);

                break;
            case R.id.tv_ditu_shou:


                // Collapsing shrinks the toggle to a 40 dp button with its own translucent
                // background. Expanding puts the background back on the container.
                if (linDitu.isShown()) {
                    linDituController.setBackgroundResource(0);
                    tvDituShou.setBackgroundResource(R.drawable.alpha30_yuan_bg);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDituShou.getLayoutParams();
                    layoutParams.width = DeviceUtils.dip2px(getActivity(), 40);
                    layoutParams.height = DeviceUtils.dip2px(getActivity(), 40);
                    tvDituShou.setLayoutParams(layoutParams);
                    linDitu.setVisibility(View.GONE);
                } else {
                    linDituController.setBackgroundResource(R.drawable.alpha30_bg);
                    tvDituShou.setBackgroundResource(0);
                    linDitu.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_yuan_zaixian:
                tvYuanZaixian.setVisibility(View.GONE);
                linCarStatus.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * Restarts the 30 s poll, and loads the company tree only if no cars are held yet.
     */
    private void beginRefreshTimer() {
        addTimer();

        if (mAllCar.size() == 0) {
            mPresenter.getCompanys_v20240419P();
        }
    }


    /**
     * Each time the tab is shown, annotation points are reloaded. Until the first fix, each
     * showing also asks for location permission.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("主页fragment的情况", hidden + "===WorkBeanchFragment_onHiddenChanged");

        this.isVisibleToUser = !hidden;
        if (isVisibleToUser) {
            mPresenter.getAddress_ListPresenter();
        }

        if (is_First_locate) {
            if (isVisibleToUser) {
                Log.e("11111111111111111111111", "打开定位+++++++++++++++");
                requestPermission();
            }
        }


    }


    /**
     * Time of the last setNumList run. Message 300 recounts only when more than 1000 ms have
     * passed. For example, updates at t0, t0+400 and t0+1200 ms trigger recounts at t0 and t0+1200
     * only.
     */
    private long updateHomeTime = 0;
    long updateCarTime = 0;

    /**
     * Filled by setList over the tree and recounted by setNumList from mAllCar. One car can count
     * toward several counters: status 20 with positioning 1 adds to both mZaiXianlist and
     * mBaojinglist.
     */
    int mZaiXianlist = 0;
    int mXingShilist = 0;
    int mLiXianlist = 0;
    int mBaojinglist = 0;
    int mWeiDingWeilist = 0;
    int mWeiJiHuolist = 0;
    int mDaiSulist = 0;
    int mYiChanglist = 0;
    int mGuoQilist = 0;
    /**
     * setNumList leaves the four task counters from here down untouched, so they keep the values
     * setList produced.
     */
    int mkongxianzhonglist = 0;
    int mzantingzhonglist = 0;
    int mzuoyezhonglist = 0;
    int mdaizuoyelist = 0;

    /**
     * Car markers from message -10, in the order their icons finish loading. Guarded by its own
     * monitor because the addmarker thread reads it.
     */
    List<Overlay> mAllMarkerList = new ArrayList<>();

    /**
     * Flat list of every type-0 node found by setList. Message 300 updates status here, and
     * setNumList and filter read from it.
     */
    List<NewCompanyBean> mAllCar = new ArrayList<>();

    /**
     * Topics c/<mqttId> and n/<mqttId> for each car, each list kept free of duplicates. They are
     * subscribed together once message -10 has queued the markers.
     */
    List<String> dingyueallcarList4 = new ArrayList<>();
    List<String> dingyueallcarList5 = new ArrayList<>();

    /**
     * Offline map city chosen on the first fix when searchCity returns exactly one record; it
     * keeps its previous value otherwise.
     */
    int cityId = 0;
    MKOfflineMap mOffline;

    /**
     * Handles only request code 12 from the search page. Source 1 cars are located by polling: the
     * selection and pulse are cleared, the 30 s timer restarts and a location request goes out,
     * answered in returnCarRealTimeLocationView. Other cars are rebuilt as a NewCompanyBean from
     * the search bean and placed through onFindMark.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 12) {
            if (null != intent) {
                CompanyItemBean bean = (CompanyItemBean) intent.getSerializableExtra("bean");
                if (bean.getSource() == 1) {
                    currentMarker = null;
                    if (animationMarker != null) {
                        setAnimationMarker(false, new LatLng(0, 0), "");
                    }
                    addTimer();
                    startProgressDialog();
                    mPresenter.getCarRealTimeLocationPresenter(bean.getCarNumber(), bean.getCarNumberColor(), 1);
                } else {

                    // Copies id, parent id, type and number across, then the car data in
                    // CarDataBean constructor order.
                    NewCompanyBean dd = new NewCompanyBean();
                    dd.setCarNumber(bean.getCarNumber());
                    dd.setID(bean.getId());
                    dd.setParentId(bean.getPid());
                    dd.setType(bean.getType());
                    NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(bean.getMqttId(), bean.getSpeed(), bean.getMileage_Day(), bean.getLat(), bean.getLng(), bean.getAngle(), bean.getCarId(), bean.getVideoChannelNumber(), bean.getCarStatus(), bean.getCarDisplayColor(), bean.getCarDisplayColorFormat(), bean.getTaskState(), bean.getAcc() != null ? bean.getAcc() : null, bean.getPositioningStatus(), bean.getSource(), bean.getDeviceNumber(), bean.getIconCode(), bean.getIconVersion(), bean.getIconAngle());
                    dd.setCarData(carDataBean);
                    onFindMark(dd, "搜索");

                }

            }
        }
    }

    /**
     * Pauses a running offline download, stops location updates, then destroys the map and sets
     * mMapView to null before the base class runs.
     */
    @Override
    public void onDestroy() {
        ButterKnife.unbind(getActivity());

        if (mOffline != null) {
            MKOLUpdateElement mkolUpdateElement = mOffline.getUpdateInfo(cityId);
            if (mkolUpdateElement != null) {
                //离线地图下载中则暂停
                if (mkolUpdateElement.status == MKOLUpdateElement.DOWNLOADING) {
                    mOffline.pause(cityId);
                }
            }
        }

        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * Unregisters from EventBus, matching the registration in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subset of mAllCar with both coordinates set; only these cars get markers in message -10.
     */
    List<NewCompanyBean> mlisttcar = new ArrayList<>();
    List<UpdateCarMarker> mUpdateMarker = new ArrayList<>();

    /**
     * Runs on the addmarker HandlerThread and dispatches three codes: -10 builds the fleet, 200
     * moves the selected car, 300 applies a status change. Any other code throws
     * IllegalStateException on that thread.
     */
    class ChildCallback implements Handler.Callback {
        final VehicleMonitoringFragment fragment = VehicleMonitoringFragment.this;


        @Override
        public boolean handleMessage(Message message) {
            //消息处理
            switch (message.what) {
                // The counting runs on a separate plain thread. Marker creation and subscription
                // are then posted back to this looper, so they run after any messages already
                // queued.
                case -10:

                    Runnable sub = new Runnable() {
                        @Override
                        public void run() {
                            //开启线程
                            setList(companyBeanList);
                            // The home summary event goes out with the setList counts before any
                            // marker exists.
                            EventbusBean_home eventbusBeanHome = new EventbusBean_home("" + mAllCar.size(), "" + mZaiXianlist, "" + mXingShilist, "" + mLiXianlist, "" + mBaojinglist, "" + mWeiDingWeilist, "" + mYiChanglist, "" + mWeiJiHuolist, "" + mDaiSulist, "" + mGuoQilist, "" + mzuoyezhonglist, "" + mdaizuoyelist, "" + mzantingzhonglist, "" + mkongxianzhonglist);
                            EventBus.getDefault().post(eventbusBeanHome);
                            if (childHandler != null) {

                                childHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // One Glide request per located car. Each marker appears
                                        // when its 90x90 icon loads, rotated by 360 minus the
                                        // car's angle; an angle of 90 gives rotate 270.
                                        if (mlisttcar.size() > 0) {
                                            for (int j = 0; j < mlisttcar.size(); j++) {
                                                NewCompanyBean bean = mlisttcar.get(j);
                                                NewCompanyBean.CarDataBean carDataBean = bean.getCarData();
                                                // The URL carries icon code, display colour and icon
                                                // version, so cars sharing all three load the same
                                                // resource.
                                                String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + carDataBean.getIconCode() + "&CarDisplayColor=" + carDataBean.getColor() + "&IconVersion=" + carDataBean.getIconVersion();
                                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                                    Glide.with(getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {

                                                        @Override
                                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                            LatLng llfb = new LatLng(carDataBean.getLat(), carDataBean.getLng());
                                                            LatLng latlngfb = BDMapUtils.convert(llfb);

                                                            Bundle bundle = new Bundle();
                                                            // onMarkerClick, onFindMark, message 200 and message
                                                            // 300 all read the car back from this "item" extra.
                                                            bundle.putSerializable("item", bean);
                                                            MarkerOptions ooA = new MarkerOptions().anchor(0.5f, 0.5f).position(latlngfb)
                                                                    .rotate(360 - carDataBean.getAngle()).extraInfo(bundle).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                                            Overlay overlayfb = mBaiduMap.addOverlay(ooA);
                                                            try {
                                                                // Markers are added here on the main thread, and
                                                                // cases 200 and 300 read the list under the same lock
                                                                // on the handler thread.
                                                                synchronized (mAllMarkerList) {
                                                                    mAllMarkerList.add(overlayfb);
                                                                }
                                                            } catch (ArrayIndexOutOfBoundsException e) {
                                                                System.out.println("数组越界！索引：");
                                                            }
                                                        }
                                                    });
                                                }
                                            }


                                        }
                                        // Java fills new int arrays with zeros, so every topic is
                                        // subscribed at QoS 0.
                                        int[] qos4 = new int[dingyueallcarList4.size()];
                                        String[] topic4 = dingyueallcarList4.toArray(new String[dingyueallcarList4.size()]);  //新协议
                                        int[] qos5 = new int[dingyueallcarList5.size()];
                                        String[] topic5 = dingyueallcarList5.toArray(new String[dingyueallcarList5.size()]);  //新协议  业务


                                        // Skipped when SetActivity.isOut is set or there are no
                                        // car topics. topic4 and topic5 have equal length, because
                                        // setList adds one entry to each per new MQTT id.
                                        if (!SetActivity.isOut && topic4 != null && topic4.length > 0) {
                                            if (qos4.length > 0 && AppApplication.mqttHelper != null) {
                                                AppApplication.mqttHelper.subscribeAllCarTopics(topic4, qos4);
                                                AppApplication.mqttHelper.subscribeAllCarTopics(topic5, qos5);
                                                processor = new DataProcessor();
                                            }
                                        }

                                        // Labels refresh on the UI thread only while visible; a
                                        // hidden tab keeps its old labels until the next recount.
                                        if (isVisibleToUser && getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                public void run() {
                                                    tv_all.setText("全部设备(" + mAllCar.size() + ")");
                                                    tvZaiXian.setText(mZaiXianlist + "\n在线");
                                                    tv_online.setText("在线设备(" + mZaiXianlist + ")");
                                                    tvXingShi.setText(mXingShilist + "\n行驶");
                                                    tv_drive.setText("运行设备(" + mXingShilist + ")");
                                                    tvLiXian.setText(mLiXianlist + "\n离线");
                                                    tv_outline.setText("离线设备(" + mLiXianlist + ")");
                                                    tvBaoJing.setText(mBaojinglist + "\n报警");
                                                    tv_baojing2.setText("报警设备(" + mBaojinglist + ")");
                                                    tvWeiDingWei.setText(mWeiDingWeilist + "\n未定位");
                                                    tv_weiidngwei.setText("未定位设备(" + mWeiDingWeilist + ")");

                                                    tv_weijinghuo1.setText(mYiChanglist + "\n异常");
                                                    tv_yichang.setText("异常设备(" + mYiChanglist + ")");

                                                    tv_weijihuo.setText("未激活设备(" + mWeiJiHuolist + ")");
                                                    tvDaiSu.setText(mDaiSulist + "\n怠速");
                                                    tv_daisuzhong.setText("怠速中设备(" + mDaiSulist + ")");
                                                    tv_guoqi.setText("过期设备(" + mGuoQilist + ")");
                                                    tv_zuoyezhong.setText("作业中设备(" + mzuoyezhonglist + ")");
                                                    tv_daizuoye.setText("待作业设备(" + mdaizuoyelist + ")");
                                                    tv_zantingzhong.setText("暂停中设备(" + mzantingzhonglist + ")");
                                                    tv_kongxianzhong.setText("空闲中设备(" + mkongxianzhonglist + ")");
                                                }
                                            });
                                        }
                                    }
                                });

                            }
                        }
                    };
                    //线程执行主体
                    Thread mthread = new Thread(sub);
                    mthread.start();
                    break;
                // A frame is one &-separated string. Field 1 is the car id; updateCurMarker reads
                // fields 0, 2, 3, 6, 8, 10 and 11 as number, latitude, longitude, angle, colour,
                // status and colour format.
                case 200:   //标准格式平台
                    MqttCarBean2 mqttCarBean2 = (MqttCarBean2) message.getData().getSerializable("updatemark");

                    if (isVisibleToUser && getActivity() != null) {
                        if (mqttCarBean2 != null) {
                            // Frames without & are dropped.
                            if (mqttCarBean2.getJsonstr().contains("&")) {
                                String[] carData = mqttCarBean2.getJsonstr().split("&");
                                if (isShowCurMarker) {
                                    Log.e("1111111111111111111111", "-1-1-1-1-1-1-1-1-1-1-1");
                                }
                                // For a frame with fewer than two fields, elementAt gives "", which
                                // matches no car id.
                                String carid = elementAt(carData, 1);  //取carId判断是否为详情的数据

                                // With no selection the frame goes straight on, and
                                // updateCurMarker then does nothing without a marker.
                                if (currentMarker != null && currentMarker.getExtraInfo() != null) {
                                    NewCompanyBean item = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                                    // A frame for a car other than the selected one is discarded.
                                    // If that car has a marker, its subscription is swapped from
                                    // gtbd/carmore/<carId> back to c/<mqttId>.
                                    if (item != null && !carid.equals(item.getCarData().getCarId())) {
                                        synchronized (mAllMarkerList) {
                                            for (Overlay m : mAllMarkerList
                                            ) {
                                                if (m != null && m.getExtraInfo() != null && ((NewCompanyBean) m.getExtraInfo().getSerializable("item")).getCarData().getCarId().equals(carid)) {
                                                    DisconnectMqttTask2 task = new DisconnectMqttTask2(carid, ((NewCompanyBean) m.getExtraInfo().getSerializable("item")).getCarData().getMqttId());
                                                    task.execute();
                                                    return false;
                                                }
                                            }
                                        }
                                        return false;
                                    }

                                }
                                if (isShowCurMarker) {
                                    Log.e("1111111111111111111111", "-2-2-2-2-2-2-2-2-2-2-2");
                                }
                                // While paused, only the newest frame is kept for onResume.
                                if (!isShowCurMarker) {
                                    carData2 = null;
                                    mqttcarBean2 = null;
                                    carData2 = carData;
                                    mqttcarBean2 = mqttCarBean2;
                                } else {
                                    if (isShowCurMarker) {
                                        Log.e("1111111111111111111111", "00000000000000000");
                                    }
                                    updateCurMarker(carData, mqttCarBean2);
                                }
                            }
                        }
                    }
                    break;
                // Status frames are matched to cars by getMqttId equal to the frame's topic value.
                // Every match in mAllCar gets the new status, acc, positioning and colours before
                // the recount and marker update.
                case 300:   //状态更新

                    // Without network nothing is applied, and 链接失败 is posted instead.
                    if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) && message.getData() != null) {
                        MqttUpdateCarBean mqttBean = (MqttUpdateCarBean) message.getData().getSerializable("updatemark");
                        if (mqttBean != null) {

                            for (int j = 0; j < mAllCar.size(); j++) {
                                if (mAllCar.get(j).getCarData().getMqttId() == mqttBean.getTopic()) {
                                    NewCompanyBean.CarDataBean carDataBean = mAllCar.get(j).getCarData();
                                    carDataBean.setCarStatus(mqttBean.getCarStatus());
                                    carDataBean.setAcc(mqttBean.getAcc());
                                    carDataBean.setPositioningStatus(mqttBean.getPositioningStatus());
                                    carDataBean.setColor(mqttBean.getCarDisplayColor());
                                    carDataBean.setColorFormat(mqttBean.getCarDisplayColorFormat());
                                }
                            }
                            long currentHomeTime = System.currentTimeMillis();

                            // Recounts at most once a second. Frames skipped here have still
                            // updated mAllCar, so the next recount includes them.
                            if (currentHomeTime - updateHomeTime > 1000) {
                                setNumList(mAllCar);
                            }
                            try {
                                synchronized (mAllMarkerList) {
                                    // Only the first marker whose item has the same MQTT id is
                                    // patched, along with every tree row for the same car id.
                                    List<Overlay> items = mAllMarkerList.stream().filter((m) -> {
                                                if (m != null && m.getExtraInfo() != null && m.getExtraInfo().getSerializable("item") != null && ((NewCompanyBean) ((Marker) m).getExtraInfo().getSerializable("item")).getCarData().getMqttId() == mqttBean.getTopic()) {
                                                    return true;
                                                } else {
                                                    return false;
                                                }
                                            }
                                    ).collect(Collectors.toList());

                                    if (items != null && items.size() > 0) {
                                        Marker mm = (Marker) items.get(0);
                                        if (mm.getExtraInfo() != null) {
                                            NewCompanyBean dataBean = (NewCompanyBean) mm.getExtraInfo().getSerializable("item");
                                            // The patch is queued behind pending messages rather
                                            // than run inline, so it runs after the marker lock
                                            // has been released.
                                            if (childHandler != null && dataBean != null) {
                                                childHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        //同步marker数据及列表中的车辆状态
                                                        NewCompanyBean.CarDataBean carData = dataBean.getCarData();
                                                        carData.setCarStatus(mqttBean.getCarStatus());
                                                        carData.setAcc(mqttBean.getAcc());
                                                        carData.setPositioningStatus(mqttBean.getPositioningStatus());
                                                        carData.setColor(mqttBean.getCarDisplayColor());
                                                        carData.setColorFormat(mqttBean.getCarDisplayColorFormat());
                                                        try {
                                                            // Tree rows hold their own beans, so they are
                                                            // patched field by field. If a concurrent rebuild of
                                                            // data makes the stream throw, that pass is dropped.
                                                            List<NewDept> sameCarRows = data.stream().filter((m2) -> {
                                                                        if (m2 != null && m2.getCompanyItemBean() != null && m2.getCompanyItemBean().getCarData() != null && m2.getCompanyItemBean().getCarData().getCarId().equals(carData.getCarId())) {
                                                                            return true;
                                                                        } else {
                                                                            return false;
                                                                        }
                                                                    }
                                                            ).collect(Collectors.toList());
                                                            for (int i = 0; i < sameCarRows.size(); i++) {
                                                                NewCompanyBean bea = sameCarRows.get(i).getCompanyItemBean();
                                                                bea.getCarData().setColor(carData.getColor());   //全部详情列表
                                                                bea.getCarData().setColorFormat(carData.getColorFormat());  //全部详情列表
                                                                bea.getCarData().setCarStatus(carData.getCarStatus());
                                                                bea.getCarData().setAcc(carData.getAcc());
                                                            }
                                                        } catch (ConcurrentModificationException ignored) {
                                                        }
                                                    }
                                                });

                                            }
                                        }
                                    }
                                }
                            } catch (ConcurrentModificationException ignored) {
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new MqttConnetBean("链接失败"));
                    }
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + message.what);
            }
            return false;
        }
    }


    /**
     * Selects a car by id. A tap from the list first closes the side panel. The first marker with
     * the same car id gets the caller's bean and goes through onMarkerClick; with no match the
     * selection is cleared and addMapNoCar draws a marker.
     */
    public void onFindMark(NewCompanyBean bean, String from) {
        if (from.equals("列表")) {
            // performClick runs the iv_car branch of onViewClicked, which hides the panels when
            // they are open.
            iv_car.performClick();
        }
        boolean isone = false;

        synchronized (mAllMarkerList) {
            for (Overlay o : mAllMarkerList) {
                // Titles are cleared on each marker up to and including the match; the loop stops
                // there.
                if (((Marker) o).getTitleOptions() != null) {
                    TitleOptions titleOptions = new TitleOptions()
                            .text("")
                            .titleBgColor(Color.TRANSPARENT)
                            .titleAnchor(0.5f, 2.0f)
                            .titleFontColor(Color.TRANSPARENT)
                            .titleFontSize(0);
                    ((Marker) o).setTitleOptions(titleOptions);
                    ((Marker) o).setTitle("");
                }
                if (o != null && ((NewCompanyBean) o.getExtraInfo().getSerializable("item")).getCarData().getCarId().equals(bean.getCarData().getCarId())) {
                    isone = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", bean);
                    // Replacing the extras makes the selected marker carry the caller's fields
                    // from then on.
                    o.setExtraInfo(bundle);
                    onMarkerClick((Marker) o);
                    break;
                }
            }
        }
        if (!isone) {
            currentMarker = null;
            addMapNoCar(bean);
        }
    }


    /**
     * Places a car that has no marker yet. It shows the pulse, asks for status, then loads the
     * icon, adds a marker and selects it through onMarkerClick. Status 255 shows a toast and hides
     * the pulse with no marker; status 250 shows a toast but still adds one.
     */
    public void addMapNoCar(NewCompanyBean dataBean) {
        if (dataBean.getCarData().getLat() != null && dataBean.getCarData().getLng() != null) {
            setAnimationMarker(true, BDMapUtils.convert(new LatLng(dataBean.getCarData().getLat(), dataBean.getCarData().getLng())), dataBean.getCarData().getCarId());

        }
        // The status request goes out even when the car has no coordinates.
        mPresenter.getUpdateCarStatePresenter(dataBean.getCarData().getCarId(), false);
        if (dataBean.getCarData().getLat() != null && dataBean.getCarData().getLng() != null) {

            if (dataBean.getCarData().getCarStatus() == 255) {
                ToastUtil.showToast("该设备未激活");
                setAnimationMarker(false, new LatLng(0, 0), "");
            } else {
                if (dataBean.getCarData().getCarStatus() == 250) {
                    ToastUtil.showToast("该设备已过期");
                }
                String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + dataBean.getCarData().getIconCode() + "&CarDisplayColor=" + dataBean.getCarData().getColor() + "&IconVersion=" + dataBean.getCarData().getIconVersion();
                Glide.with(getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        LatLng latlngfb = BDMapUtils.convert(new LatLng(dataBean.getCarData().getLat(), dataBean.getCarData().getLng()));  //转换国测局坐标


                        MarkerOptions ooA = new MarkerOptions().position(latlngfb)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .anchor(0.5f, 0.5f);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", dataBean);
                        ooA.extraInfo(bundle);
                        Overlay overlayfb = mBaiduMap.addOverlay(ooA);

                        onMarkerClick((Marker) overlayfb);
                    }
                });
            }


        } else {
            ToastUtil.showToast("该设备暂无定位数据.");
            setAnimationMarker(false, new LatLng(0, 0), "");
        }


    }

    /**
     * Moves one car from c/<mqttId> to gtbd/carmore/<carId>. The unsubscribe runs on a background
     * thread; the subscribe and, for sources other than 1, a status request follow on the main
     * thread.
     */
    private class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        String CarId;
        int mqttid;
        int Source;

        public DisconnectMqttTask(String CarId, int mqttid, int Source) {
            this.CarId = CarId;
            this.mqttid = mqttid;
            this.Source = Source;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Failures here are caught and logged, and onPostExecute still subscribes the new
                // topic.
                AppApplication.mqttHelper.unOneCarsubscribe("c/" + mqttid);
            } catch (Exception e) {
                Log.e(BusinessMainActivity2.TAG, mqttid + "==取消车主题异常=========" + e.getMessage().toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The new topic is subscribed at QoS 0.
            List<String> listtopic = new ArrayList<>();
            listtopic.add("gtbd/carmore/" + CarId);

            String[] dingyuelisttopci4 = listtopic.toArray(new String[listtopic.size()]);
            int[] ary4 = new int[]{0};
            AppApplication.mqttHelper.subscribeCarTopics(dingyuelisttopci4, ary4);
            if (Source != 1) {
                mPresenter.getUpdateCarStatePresenter(CarId, false);
            }
        }
    }

    /**
     * Reverse of DisconnectMqttTask: drops gtbd/carmore/<carId> in the background, then subscribes
     * c/<mqttId> at QoS 0 on the main thread.
     */
    private class DisconnectMqttTask2 extends AsyncTask<Void, Void, Void> {
        String CarId;
        int mqttid;

        public DisconnectMqttTask2(String CarId, int mqttid) {
            this.CarId = CarId;
            this.mqttid = mqttid;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                AppApplication.mqttHelper.unOneCarsubscribe("gtbd/carmore/" + CarId);
            } catch (Exception e) {
                Log.e(BusinessMainActivity2.TAG, CarId + "==取消上一个标准版的车主题异常=========" + e.getMessage().toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            List<String> listtopic = new ArrayList<>();
            listtopic.add("c/" + mqttid);

            String[] dingyuelisttopci4 = listtopic.toArray(new String[listtopic.size()]);
            int[] ary4 = new int[]{0};

            AppApplication.mqttHelper.subscribeCarTopics(dingyuelisttopci4, ary4);
        }
    }

    /**
     * 子线程的Handler
     */
    Handler childHandler;
    /**
     * Looper thread named addmarker. Each fleet load starts a new one, and the MQTT event handlers
     * start one while childHandler is still null.
     */
    HandlerThread handlerThread;

    /**
     * Only code 1010 is handled. It wipes the map and all car state, resets every label to 0 or
     * --, quits the handler thread and reloads the company tree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMsgWhat() == 1010) {


            // clear removes every overlay, the pulse marker included, so createAnimMark runs again
            // just below.
            mBaiduMap.clear();
            currentMarker = null;
            is_First_locate = true;
            curdataBean = null;

            createAnimMark();
            ll_right_panel.setVisibility(View.GONE);
            id_tree.setAdapter(null);

            tv_all.setText("全部设备(0)");
            tv_online.setText("在线设备(0)");
            tv_outline.setText("离线设备(0)");
            tv_drive.setText("运行设备(0)");
            tv_task.setText("任务设备(0)");
            tv_baojing2.setText("报警设备(0)");
            tv_weiidngwei.setText("未定位设备(0)");
            tv_weijihuo.setText("未激活设备(0)");
            tv_yichang.setText("异常设备(0)");
            tv_daisuzhong.setText("怠速中设备(0)");
            tv_guoqi.setText("过期设备(0)");
            tv_daizuoye.setText("待作业设备(0)");
            tv_zuoyezhong.setText("作业中设备(0)");
            tv_zantingzhong.setText("暂停中设备(0)");
            tv_kongxianzhong.setText("空闲中设备(0)");


            tvZaiXian.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "在线" + "</small></font>"));
            tvXingShi.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "行驶" + "</small></font>"));
            tvLiXian.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "离线" + "</small></font>"));
            tvBaoJing.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "报警" + "</small></font>"));
            tvWeiDingWei.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "未定位" + "</small></font>"));
            tv_weijinghuo1.setText(Html.fromHtml("--" + "<br>" + "<font><small>" + "异常" + "</small></font>"));


            iv_car_expand.setTag("0");
            iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);

            mZaiXianlist = 0;
            mXingShilist = 0;
            mLiXianlist = 0;
            mBaojinglist = 0;
            mWeiDingWeilist = 0;
            mWeiJiHuolist = 0;
            mDaiSulist = 0;
            mYiChanglist = 0;
            mGuoQilist = 0;

            mzuoyezhonglist = 0;
            mdaizuoyelist = 0;
            mzantingzhonglist = 0;
            mkongxianzhonglist = 0;
            // quit ends the looper and drops messages still queued on it.
            if (handlerThread != null) {
                handlerThread.quit();
            }
            companyBeanList.clear();
            dingyueallcarList4.clear();
            dingyueallcarList5.clear();

            data.clear();
            mLinkedList.clear();
            mAllMarkerList.clear();
            mAllCar.clear();
            mlisttcar.clear();

            isAnimation = false;
            iv_mqtt.clearAnimation();
            iv_mqtt.setImageResource(R.mipmap.mqtt_connet_yuan);
            // Reloading ends in returnCompanys_v20240419V, which starts a new handler thread.
            mPresenter.getCompanys_v20240419P();
        }
    }

    /**
     * Answers getUpdateCarStatePresenter. While visible it refreshes the bottom panel; then, if a
     * car is selected and located, the selected marker's icon, title, rotation and extras take the
     * new data, and the camera pans at the current zoom. Status 255 hides the pulse and stops;
     * missing coordinates show a toast.
     */
    @Override
    public void returnUpdateCarStateView(CompanyItemBean dataBean) {
        if (isVisibleToUser) {

            if (bottomControlPanel != null) {
                bottomControlPanel.dissmissAnimation();
            }
            setMapBottom(dataBean);
            Log.e(BusinessMainActivity2.TAG, dataBean.getCarNumber() + "========搜索得数据：准备解析标准版+===" + dataBean.getLat() + "=======" + dataBean.getLng());
            if (dataBean.getLat() != null && dataBean.getLng() != null) {
                if (dataBean.getCarStatus() == 255) {
                    ToastUtil.showToast("该设备未激活");
                    setAnimationMarker(false, new LatLng(0, 0), "");
                    return;
                } else if (dataBean.getCarStatus() == 250) {
                    ToastUtil.showToast("该设备已过期");
                }

                LatLng latLng = BDMapUtils.convert(new LatLng(dataBean.getLat(), dataBean.getLng()));
                // With no selection the panel is still refreshed, but the map is left unchanged.
                if (currentMarker != null) {
                    String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + dataBean.getIconCode() + "&CarDisplayColor=" + dataBean.getCarDisplayColor() + "&IconVersion=" + dataBean.getIconVersion();
                    Glide.with(getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            NewCompanyBean dd = new NewCompanyBean();
                            dd.setCarNumber(dataBean.getCarNumber());
                            dd.setID(dataBean.getId());
                            dd.setParentId(dataBean.getPid());
                            dd.setType(dataBean.getType());
                            NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(dataBean.getMqttId(), dataBean.getSpeed(), dataBean.getMileage_Day(), dataBean.getLat(), dataBean.getLng(), dataBean.getAngle(), dataBean.getCarId(), dataBean.getVideoChannelNumber(),
                                    dataBean.getCarStatus(), dataBean.getCarNumberColor(), dataBean.getCarNumberColorFormat(),
                                    dataBean.getTaskState(), dataBean.getAcc(), dataBean.getPositioningStatus(), dataBean.getSource(), dataBean.getDeviceNumber(), dataBean.getIconCode(), dataBean.getIconVersion(), dataBean.getIconAngle());
                            dd.setCarData(carDataBean);
                            currentMarker.setPosition(latLng);
                            int carTextColorByStatus = CarStateFactory.getCarTextColorByStatus(dataBean.getCarDisplayColorFormat());
                            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            TitleOptions titleOptions = new TitleOptions()
                                    .text(dataBean.getCarNumber())
                                    .titleBgColor(Color.TRANSPARENT)
                                    // 2f代表y轴下偏移距离，1.0f代表无偏移。相对的 0.5f代表y轴上偏移距离
                                    .titleAnchor(0.5f, 2.0f)
                                    .titleFontColor(getResources().getColor(carTextColorByStatus))
                                    .titleFontSize(38);
                            currentMarker.setTitleOptions(titleOptions);
                            currentMarker.setRotate(360 - dataBean.getAngle());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("item", dd);
                            currentMarker.setExtraInfo(bundle);

                            animationMarker.setPosition(latLng);
                            MapStatus.Builder builder = new MapStatus.Builder();//设置缩放中心点；缩放比例；

                            builder.zoom(mBaiduMap.getMapStatus().zoom).target(latLng);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                        }
                    });

                }
            } else {
                ToastUtil.showToast("该设备暂无定位数据.");
                setAnimationMarker(false, new LatLng(0, 0), "");
            }
        }
    }

    /**
     * Set once any status label or the 饼状图 event chooses a filter. After that, the status header
     * no longer forces the highlight onto tv_all.
     */
    boolean isSelectTxtCar = false;


    /**
     * Tells whether a status frame fits the adapter's current filter type. && binds tighter than
     * ||, so the status 20 cases also need a positioning value: 20 with 1 fits types -1 and 0, and
     * 20 with 0 fits type 3. Types without a branch, such as 10 to 13, give false.
     */
    public boolean isAdd(MqttUpdateCarBean mqttCarBean2) {
        boolean isadd = false;
        if (mqttCarBean2 == null) {
            return false;
        }
        int type = mAdapter.getType();
        if (type == -1) {
            if (mqttCarBean2.getCarStatus() == 10 || mqttCarBean2.getCarStatus() == 53 || mqttCarBean2.getCarStatus() == 51 || mqttCarBean2.getCarStatus() == 52 || mqttCarBean2.getCarStatus() == 60 || mqttCarBean2.getCarStatus() == 20 && mqttCarBean2.getPositioningStatus() == 1) {
                isadd = true;  //在线
            }
        } else if (type == 0) {  //在线设备
            if (mqttCarBean2.getCarStatus() == 10 || mqttCarBean2.getCarStatus() == 20 && mqttCarBean2.getPositioningStatus() == 1 || mqttCarBean2.getCarStatus() == 51 || mqttCarBean2.getCarStatus() == 52 || mqttCarBean2.getCarStatus() == 53 || mqttCarBean2.getCarStatus() == 60) {
                isadd = true;
            }
        } else if (type == 1) {  //行驶设备
            if (mqttCarBean2.getCarStatus() == 60) {
                isadd = true;
            }
        } else if (type == 4) {  //离线设备
            if (mqttCarBean2.getCarStatus() == 30) {
                isadd = true;
            }
        } else if (type == 2) { //报警设备
            if (mqttCarBean2.getCarStatus() == 20) {
                isadd = true;
            }
        } else if (type == 3) { //未定位设备
            if (mqttCarBean2.getCarStatus() == 40 || mqttCarBean2.getCarStatus() == 20 && mqttCarBean2.getPositioningStatus() == 0) {
                isadd = true;
            }
        } else if (type == 5) { //异常设备
            if (mqttCarBean2.getCarStatus() == 10) {
                isadd = true;
            }
        } else if (type == 6) { //未激活设备
            if (mqttCarBean2.getCarStatus() == 255) {
                isadd = true;
            }
        } else if (type == 9) { //怠速中设备
            if (mqttCarBean2.getAcc() != null && mqttCarBean2.getAcc() == 1) {
                isadd = true;
            }
        } else if (type == 14) { //过期设备
            if (mqttCarBean2.getCarStatus() == 250) {
                isadd = true;
            }
        }
        return isadd;
    }

    /**
     * Applies a position frame to the selected marker. Parsing and the list sync run on the
     * handler thread; the icon reload moves the marker, pulse and title once Glide delivers.
     */
    public void updateCurMarker(String[] carData, MqttCarBean2 mqttCarBean2) {
        if (carData != null && mqttCarBean2 != null && carData.length != 0 && mBaiduMap != null) {
            if (currentMarker != null && currentMarker.getExtraInfo() != null) {
                NewCompanyBean dataBean = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                if (dataBean != null && isVisibleToUser) {
                    if (childHandler != null) {

                        childHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                double lat;
                                double lng;
                                // A field that is not a number aborts the update. elementAt turns
                                // a missing field into "", which also fails parsing.
                                try {
                                    lat = Double.parseDouble(elementAt(carData, 2));
                                    lng = Double.parseDouble(elementAt(carData, 3));
                                    dataBean.setCarNumber(elementAt(carData, 0));
                                    dataBean.getCarData().setLat(lat);
                                    dataBean.getCarData().setLng(lng);
                                    dataBean.getCarData().setAngle(Float.parseFloat(elementAt(carData, 6)));
                                    dataBean.getCarData().setColor(Integer.parseInt(elementAt(carData, 8)));
                                    dataBean.getCarData().setCarStatus(Integer.parseInt(elementAt(carData, 10)));
                                    dataBean.getCarData().setColorFormat(elementAt(carData, 11));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                LatLng latLng = BDMapUtils.convert(new LatLng(lat, lng));
                                NewCompanyBean.CarDataBean carDataBean = dataBean.getCarData();

                                //同步列表中的车辆状态
                                try {
                                    // Only type-0 rows with the selected car's id get the new
                                    // colour, colour format and status.
                                    List<NewDept> items = data.stream().filter((m) -> {
                                                if (m.getCompanyItemBean().getType() == 0 && m.getCompanyItemBean().getCarData().getCarId().equals(carDataBean.getCarId())) {
                                                    return true;
                                                } else {
                                                    return false;
                                                }
                                            }
                                    ).collect(Collectors.toList());
                                    if (items.size() > 0) {
                                        items.forEach(item -> {
                                            item.getCompanyItemBean().getCarData().setColor(carDataBean.getColor());
                                            item.getCompanyItemBean().getCarData().setColorFormat(carDataBean.getColorFormat());
                                            item.getCompanyItemBean().getCarData().setCarStatus(carDataBean.getCarStatus());
                                        });
                                    }
                                } catch (ConcurrentModificationException ignored) {
                                }

                                String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + carDataBean.getIconCode() + "&CarDisplayColor=" + carDataBean.getColor() + "&IconVersion=" + carDataBean.getIconVersion();
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    Glide.with(getActivity()).asBitmap().load(url)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .apply(new RequestOptions().override(90, 90))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    // The icon can arrive after a reset or a new load
                                                    // has cleared the selection.
                                                    if (currentMarker == null) {
                                                        return;
                                                    }
                                                    currentMarker.setPosition(latLng);
                                                    int carTextColorByStatus = CarStateFactory.getCarTextColorByStatus(carDataBean.getColorFormat());
                                                    currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                                    TitleOptions titleOptions = new TitleOptions()
                                                            .text(dataBean.getCarNumber())
                                                            .titleBgColor(Color.TRANSPARENT)
                                                            // 2f代表y轴下偏移距离，1.0f代表无偏移。相对的 0.5f代表y轴上偏移距离
                                                            .titleAnchor(0.5f, 2.0f)
                                                            .titleFontColor(getResources().getColor(carTextColorByStatus))
                                                            .titleFontSize(38);
                                                    currentMarker.setTitleOptions(titleOptions);
                                                    currentMarker.setRotate(360 - carDataBean.getAngle());

                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("item", dataBean);
                                                    currentMarker.setExtraInfo(bundle);

                                                    animationMarker.setPosition(latLng);
                                                }
                                            });
                                }
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Returns "" instead of throwing when the index is past the end; index 11 on a 9-field frame
     * gives "". Callers treat "" as no match or as a parse failure.
     */
    public String elementAt(String[] strings, int index) {
        if (strings == null || strings.equals("")) {
            return "";
        }

        try {
            return strings[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("数组越界！索引：" + index);
            return "";
        }
    }


    /**
     * With network: a connected client only leads to 链接成功 on the first call. Otherwise it shows
     * the spinner and connects on a new thread after 2 s. Without network it shows a toast and
     * posts 链接失败, which also hides the pulse marker.
     */
    public void connetMqtt() {
        if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
                if (!isMqtt) {
                    isMqtt = true;
                    EventBus.getDefault().post(new MqttConnetBean("链接成功"));
                }
            } else {
                pb.setVisibility(View.VISIBLE);
                iv_mqtt.setVisibility(View.GONE);
                // Created on demand in the shared AppApplication field before the background
                // thread uses it.
                if (AppApplication.mqttHelper == null) {
                    AppApplication.mqttHelper = new MqttHelper();

                }

                // The 2 s sleep and connect run on this new thread, so the spinner stays up
                // meanwhile; 链接成功 is posted once connect returns.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        AppApplication.mqttHelper.connect();
                        EventBus.getDefault().post(new MqttConnetBean("链接成功"));

                    }
                }.start();
            }
        } else {
            ToastUtil.showToast("暂无网络");
            EventBus.getDefault().post(new MqttConnetBean("链接失败"));

        }

    }

    private boolean isSatellite = false;
    private boolean isTrafficOff = true;

    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;


    /**
     * The adapter's starting filter is tv_car_status's tag parsed as an int, or -1 when there is
     * no tag; setList keeps every node for -1.
     */
    private void initData() {
        int carStatus = 0;
        if (tv_car_status.getTag() == null) {
            carStatus = -1;
        } else {
            carStatus = Integer.parseInt(tv_car_status.getTag().toString());
        }

        mAdapter = new NodeTreeAdapter2(getActivity(), id_tree, carStatus);
        mAdapter.setOnItemClickListener(this);
        id_tree.setDividerHeight(0);
    }

    /**
     * Row of the last tree tap, restored by setSelection after rebuilds; -1 until a row is tapped.
     */
    int lastPosition = -1;

    /**
     * Marks the next page load as a refresh and goes back to page 1.
     */
    @Override
    public void onRefresh() {
        recyleviewAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
    }

    /**
     * Advances the page and shows the loading footer; the page is not a refresh.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        mStartPage++;
        recyleviewAdapter.getPageBean().setRefresh(false);
        recycler.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 添加定时器
     */
    public void addTimer() {
        // Cancels any running timer and makes a new one, because a cancelled Timer cannot be
        // scheduled again.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread. It requests a live location only when the selected
                // car's source is 1 and skips every other source.
                if (currentMarker != null && currentMarker.getExtraInfo() != null && currentMarker.getExtraInfo().getSerializable("item") != null) {
                    NewCompanyBean dataBean = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                    if (dataBean != null) {
                        if (dataBean.getCarData().getSource() == 1) {
                            mPresenter.getCarRealTimeLocationPresenter(dataBean.getCarNumber(), dataBean.getCarData().getColor(), 1);
                        }
                    }

                }
            }
        };

        // Fires at once, then every 30 000 ms until cancelled.
        sendMsgTimer.schedule(timerTask, 0, 30000);
    }

    /**
     * Puts the icon at the right end of the text. Bounds must be set before setCompoundDrawables,
     * or it draws nothing.
     */
    private void changeTextImg(final TextView textview, int midicon) {
        Drawable drawable = getActivity().getResources().getDrawable(midicon);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textview.setCompoundDrawables(null, null, drawable, null);
        } else {
            textview.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void returnStaff(Boolean staff) {

    }

    /**
     * 统计车辆数量并收集订阅主题
     */
    private void setList(List<NewCompanyBean> companyBeanList) {
        // Depth-first walk: each type-0 node is a car whose topics, markers list and counters are
        // filled, and every node's children are walked too. Duplicate topics are skipped, but a
        // car that appears twice in the tree is counted twice.
        for (int i = 0; i < companyBeanList.size(); i++) {
            NewCompanyBean temp = companyBeanList.get(i);
            NewCompanyBean.CarDataBean carDataBean = temp.getCarData();
            if (temp.getType() == 0) {
                if (!dingyueallcarList4.contains("c/" + carDataBean.getMqttId())) {
                    dingyueallcarList4.add("c/" + carDataBean.getMqttId());
                }
                if (!dingyueallcarList5.contains("n/" + carDataBean.getMqttId())) {
                    dingyueallcarList5.add("n/" + carDataBean.getMqttId());
                }
                if (carDataBean.getLat() != null && carDataBean.getLng() != null) {
                    mlisttcar.add(temp);
                }
                mAllCar.add(temp);
                // For example, a car with status 20 and positioning 1 adds to mZaiXianlist here
                // and to mBaojinglist below; with positioning 0 it adds to mWeiDingWeilist
                // instead.
                if (carDataBean.getCarStatus() == 10 || carDataBean.getCarStatus() == 53 || carDataBean.getCarStatus() == 51 || carDataBean.getCarStatus() == 52 || carDataBean.getCarStatus() == 60 || carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 1) {
                    mZaiXianlist++;
                }
                if (carDataBean.getCarStatus() == 60) {
                    mXingShilist++;
                }
                if (carDataBean.getCarStatus() == 30) {
                    mLiXianlist++;
                }
                if (carDataBean.getCarStatus() == 20) {
                    mBaojinglist++;
                }
                if (carDataBean.getCarStatus() == 40 || carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 0) {
                    mWeiDingWeilist++;
                }
                if (carDataBean.getCarStatus() == 10) {
                    mYiChanglist++;
                }
                if (carDataBean.getCarStatus() == 255) {
                    mWeiJiHuolist++;
                }
                if (carDataBean.getAcc() != null && carDataBean.getAcc() == 1) {
                    mDaiSulist++;
                }
                // The four task-state counters use taskState 10, 20, 30 and 40 and are independent
                // of car status.
                if (carDataBean.getTaskState() == 10) { //待作业
                    mdaizuoyelist++;
                }
                if (carDataBean.getTaskState() == 20) { //作业中
                    mzuoyezhonglist++;
                }
                if (carDataBean.getTaskState() == 30) { //暂停中
                    mzantingzhonglist++;
                }
                if (carDataBean.getTaskState() == 40) { //空闲中
                    mkongxianzhonglist++;
                }
                if (carDataBean.getCarStatus() == 250) { //过期
                    mGuoQilist++;
                }
            }
            setList(temp.getChildren());
        }
    }

    /**
     * 设置数据源
     */
    private void setList(List<NewCompanyBean> companyBeanList, int level, int cartdype) {


        // Builds flat NewDept rows with their depth, roots at 1, keeping those that pass the
        // filter type. Non-car nodes pass for every type that has a branch; types without one,
        // such as 7 or 8, keep nothing. Children are walked whatever the parent's result.
        for (int i = 0; i < companyBeanList.size(); i++) {
            NewCompanyBean temp = companyBeanList.get(i);
            NewCompanyBean.CarDataBean carDataBean = temp.getCarData();
            Node mNode = null;
            // Roots get "" as parent id instead of null.
            if (temp.getParentId() == null) {
                mNode = new NewDept(temp.getID(), "", temp.getCarNumber(), temp);
            } else {
                mNode = new NewDept(temp.getID(), temp.getParentId(), temp.getCarNumber(), temp);
            }
            mNode.set_level(level);
            boolean iscar = false;
            switch (cartdype) {
                case -1:
                    iscar = true;
                    break;
                case 0:   //在线

                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 10 || carDataBean.getCarStatus() == 53 || carDataBean.getCarStatus() == 51 || carDataBean.getCarStatus() == 52 || carDataBean.getCarStatus() == 60) {
                                iscar = true;
                            } else if (carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 1) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 1:  //行驶
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 60) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 2:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 20) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 3:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 40) {
                                iscar = true;
                            } else if (carDataBean != null && carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 0) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 4:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 30) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 5:  //异常

                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 10) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 6:  //未激活
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 255) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 9:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getAcc() != null && carDataBean.getAcc() == 1) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 10:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getTaskState() == 10) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 11:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getTaskState() == 20) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 12:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getTaskState() == 30) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 13:
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getTaskState() == 40) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                case 14:   //过期
                    if (temp.getType() == 0) {
                        if (carDataBean != null) {
                            if (carDataBean.getCarStatus() == 250) {
                                iscar = true;
                            }
                        }
                    } else {
                        iscar = true;
                    }

                    break;
                default:
                    break;
            }

            if (iscar) {
                data.add((NewDept) mNode);
            }
            setList(temp.getChildren(), level + 1, cartdype);
        }
    }

    /**
     * Copies the list into chunks; the last chunk holds the rest. For example, 25 items with
     * chunkSize 10 give chunks of 10, 10 and 5.
     */
    public static List<List<OverlayOptions>> splitCollection(List<OverlayOptions> list, int chunkSize) {
        List<List<OverlayOptions>> result = new ArrayList<>();
        int size = list.size();
        for (int start = 0; start < size; start += chunkSize) {
            result.add(new ArrayList<>(list.subList(start, Math.min(start + chunkSize, size))));
        }
        return result;
    }

    /**
     * Flat rows from the three-argument setList, before sorting. Message 300 and updateCurMarker
     * patch car status in them.
     */
    List<NewDept> data = new ArrayList<>();
    /**
     * Row list handed to the adapter; empty means the tree has not been built since the last
     * reset.
     */
    LinkedList<NewDept> mLinkedList = new LinkedList<>();

    /**
     * Rebuilds the tree for the filter in tv_car_status's tag: rows are collected, sorted by
     * NewNodeHelper.sortDepts, pruned for any type other than -1, then shown and scrolled to the
     * last tapped row. The tag must parse as an int.
     */
    private void filterCompanyData() {
        data.clear();
        mLinkedList.clear();
        String tv_car_status_txt = (String) tv_car_status.getTag();

        setList(companyBeanList, 1, Integer.parseInt(tv_car_status_txt));
        mAdapter.setType(Integer.parseInt(tv_car_status_txt));
        if (data.size() > 0) {
            mLinkedList.addAll(NewNodeHelper.sortDepts(data));
        }

        if (Integer.parseInt(tv_car_status_txt) != -1) {
            if (mLinkedList != null && mLinkedList.size() > 0) {
                // Only the first root's children are pruned; other roots stay as built.
                filter(mLinkedList.get(0).get_childrenList());
            }
        }

        mAdapter.setLinkedList(mLinkedList);
        id_tree.setAdapter(mAdapter);
        if (lastPosition != -1) {
            id_tree.setSelection(lastPosition);
        }
    }

    /**
     * Walks backward so that removing index i does not shift rows not yet visited. Each car row
     * takes the car data of the mAllCar entry with the same id. A non-car row left with no
     * children after its own pruning is removed, so empty branches vanish from the bottom up.
     */
    public void filter(LinkedList<Node> linkedList) {
        for (int i = linkedList.size() - 1; i >= 0; i--) {
            NewDept dept = (NewDept) linkedList.get(i);
            List<NewCompanyBean> items = mAllCar.stream().filter((m) -> {
                        if (m == null || m.getCarData() == null) {
                            return false;
                        } else {
                            if (m.getType() == 0 && m.getCarData().getCarId().equals(dept.getCompanyItemBean().getCarData().getCarId())) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
            ).collect(Collectors.toList());
            if (items != null && items.size() > 0) {
                NewCompanyBean temp = items.get(0);
                dept.getCompanyItemBean().setCarData(temp.getCarData());
            }
            filter(dept.get_childrenList());
            if (dept.get_childrenList().size() == 0 && dept.getCompanyItemBean().getType() != 0) {
                dept.get_childrenList().clear();
                linkedList.remove(i);
            }
        }
    }

    /**
     * After recursing into each row's children, a non-car row whose id matches the bean's parent
     * id gets the bean on its child with the same car number, or a new child at level 11. Each
     * call stops at the first such parent in its own list.
     */
    public void logfilter(LinkedList<Node> linkedList, NewCompanyBean bean) {
        if (linkedList == null || linkedList.size() == 0) {
            return;
        }
        for (int i = 0; i < linkedList.size(); i++) {
            NewDept dept = (NewDept) linkedList.get(i);
            logfilter(dept.get_childrenList(), bean);
            if (bean.getParentId().equals(dept.getId()) && dept.getCompanyItemBean().getType() != 0) {
                for (int j = 0; j < dept.get_childrenList().size(); j++) {
                    NewDept child = (NewDept) dept.get_childrenList().get(j);
                    if (child.getName().equals(bean.getCarNumber())) {
                        child.setCompanyItemBean(bean);
                        return;
                    }
                }
                Node<String> node = new NewDept(bean.getID(), bean.getParentId(), bean.getCarNumber(), bean);
                node.set_level(11);
                dept.get_childrenList().add(node);
                return;
            }
        }
    }

    /**
     * The empty override means nothing is written to the bundle, not even by the base class.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Sets the same visibility flag as onHiddenChanged, without reloading points or asking for
     * permission.
     */
    public void setShow(boolean isshow) {
        Log.e("主页fragment的情况", isshow + "===WorkBeanchFragment_setShow");

        this.isVisibleToUser = isshow;
    }

    /**
     * Company rows are ignored. A car row is selected through onFindMark from the list, which also
     * closes the side panel.
     */
    @Override
    public void onItemClick(NewDept node, int position) {
        lastPosition = position;
        markerIsShowCenter = true;
        if (node != null) {
            isBottomShow = true;
            if (node.getCompanyItemBean().getType() == 0) {   //车辆
                onFindMark(node.getCompanyItemBean(), "列表");
            }
        }
    }

    /**
     * Cycles forward: with 3 markers the index goes 0, 1, 2, 0.
     */
    @Override
    public void onNext() {
        if (mAllMarkerList.isEmpty()) {
            return;
        }
        if (markerIndex < mAllMarkerList.size() - 1) {
            markerIndex++;
        } else {
            markerIndex = 0;
        }
        onMarkerClick((Marker) mAllMarkerList.get(markerIndex));
    }

    /**
     * Cycles backward: with 3 markers, starting from 0, the index goes 2, 1, 0, 2. An index left
     * too large after a smaller rebuild jumps to the last marker.
     */
    @Override
    public void onPre() {
        if (mAllMarkerList.isEmpty()) {
            return;
        }
        if (markerIndex == 0 || markerIndex > mAllMarkerList.size() - 1) {
            markerIndex = mAllMarkerList.size() - 1;
        } else if (markerIndex > 0) {
            markerIndex--;
        }
        onMarkerClick((Marker) mAllMarkerList.get(markerIndex));
    }

    @Override
    public void onShowNextPreCar(int height) {

    }


    @Override
    public void onDismissNextPreCar() {

    }


    /**
     * Toggles between the status filter list and the tree, pointing the header arrow up while the
     * list is open.
     */
    void controlCarManager() {
        if (ll_status.isShown()) {
            ll_status.setVisibility(View.GONE);
            id_tree.setVisibility(View.VISIBLE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);
        } else {
            ll_status.setVisibility(View.VISIBLE);
            id_tree.setVisibility(View.GONE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_up);
        }
    }

    /**
     * 获取定位
     */
    public void requestPermission() {

        // On grant it starts location. On refusal a dialog offers to ask again, and confirming
        // calls this method again, until the user grants or cancels.
        new PermissionUtil(getActivity(), PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {

            @Override
            public void onSelect(boolean b) {
                if (b) {
                    //开启定位
                    initLocation();
                } else {
                    new BtnClickMessageDialog(getActivity(), "授权失败，是否继续使用此功能，如果使用此功能，请打开定位权限。", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String str) {
                            requestPermission();
                        }

                        @Override
                        public void selectcancel(String str) {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Accepts the location privacy terms before creating the client, then asks for bd09ll fixes
     * every 1000 ms with address, description, direction and high accuracy. Any setup exception is
     * printed, and location stays off.
     */
    private void initLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            //声明LocationClient类
            mLocationClient = new LocationClient(BaseApplication.getAppContext());

            LocationClientOption option = new LocationClientOption();
            option.setOpenGnss(true);//可选，设置是否使用gps，默认false
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);  //可选
            option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            option.setIsNeedAddress(true);
            option.setOpenAutoNotifyMode();
            option.setOpenAutoNotifyMode(3000, 1, 1);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setNeedDeviceDirect(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(true);
            option.SetIgnoreCacheException(false);
            mLocationClient.setLocOption(option);
            //注册LocationListener监听器
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //设备筛选 列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean bean) {

        // Sticky, so the last event is delivered again on registration. 饼状图 picks a filter label
        // by its text, builds the tree and shows it fully expanded; 刷新 restarts polling and loads
        // cars if none are held; 不刷新 stops polling. Text with no matching case leaves the previous
        // filter but still expands the tree.
        if (bean.getType().equals("饼状图")) {
            if (bottomControlPanel != null) {
                bottomControlPanel.dissmiss();
                bottomControlPanel = null;
            }
            ll_right_panel.setVisibility(View.VISIBLE);
            isSelectTxtCar = true;
            String tv_car_status_txt = bean.getMessage();
            switch (tv_car_status_txt) {
                case "全部":
                    refTree(this.tv_all, "Home_onclick");
                    break;
                case "在线":
                    refTree(this.tv_online, "Home_onclick");
                    break;
                case "异常":
                    refTree(this.tv_yichang, "Home_onclick");
                    break;
                case "报警":
                    refTree(this.tv_baojing2, "Home_onclick");
                    break;
                case "未定位":
                    refTree(this.tv_weiidngwei, "Home_onclick");
                    break;
                case "未激活":
                    refTree(this.tv_weijihuo, "Home_onclick");
                    break;
                case "过期":
                    refTree(this.tv_guoqi, "Home_onclick");
                    break;
                case "空闲中":
                    refTree(this.tv_kongxianzhong, "Home_onclick");
                    break;
                case "暂停中":
                    refTree(this.tv_zantingzhong, "Home_onclick");
                    break;
                case "作业中":
                    refTree(this.tv_zuoyezhong, "Home_onclick");
                    break;
                case "待作业":
                    refTree(this.tv_daizuoye, "Home_onclick");
                    break;
                case "离线":
                    refTree(this.tv_outline, "Home_onclick");
                    break;
                case "怠速中":
                    refTree(this.tv_daisuzhong, "Home_onclick");
                    break;
                case "行驶":
                    refTree(this.tv_drive, "Home_onclick");
                    break;
            }

            ll_status.setVisibility(View.GONE);
            id_tree.setVisibility(View.VISIBLE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);

            mAdapter.expanAll();
            iv_car_expand.setTag("1");
            iv_car_expand.setImageResource(R.mipmap.icon_veh_top);
        } else if (bean.getType().equals("刷新")) {
            beginRefreshTimer();
        } else if (bean.getType().equals("不刷新")) {
            if (sendMsgTimer != null) {
                sendMsgTimer.cancel();
            }
        }
    }

    /**
     * 筛选筛选
     */
    public void refTree(View view, String from) {
        // Highlights the label, then copies its text without the count into tv_car_status
        // (在线设备(12) becomes 在线设备) along with its tag. It then opens or toggles the status list and
        // rebuilds the tree with filterCompanyData.
        TextView curTv = ((TextView) view);
        setDefaultColor(curTv);
        String curTvStr = curTv.getText().toString();
        String tvStr;
        if (curTvStr.contains("(")) {
            tvStr = curTvStr.substring(0, curTvStr.indexOf("("));
        } else {
            tvStr = curTvStr;
        }
        tv_car_status.setText(tvStr);

        tv_car_status.setTag(view.getTag());
        if (from.equals("Home_onclick")) {
            ll_status.setVisibility(View.VISIBLE);
            id_tree.setVisibility(View.GONE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_up);
        } else {
            controlCarManager();
        }

        filterCompanyData();
    }

    /**
     * Forwards position frames to the handler thread as message 200, only while visible and when
     * 选择身份类型 is 1. If no fleet load has created the addmarker thread yet, the first frame creates
     * it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttCarBean2 mqttCarBean2) {
        if (SPDefaultHelper.getInt("选择身份类型") == 1 && isVisibleToUser) {
            if (childHandler != null) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", mqttCarBean2);
                msg.setData(bundle);
                msg.what = 200;
                childHandler.sendMessage(msg);
            } else {
                handlerThread = new HandlerThread("addmarker");
                handlerThread.start();
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", mqttCarBean2);
                msg.setData(bundle);
                msg.what = 200;
                childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
                childHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Same as the position handler, but sends message 300 and has no visibility check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttUpdateCarBean mqttCarBean2) {
        if (SPDefaultHelper.getInt("选择身份类型") == 1) {
            if (childHandler != null) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", mqttCarBean2);
                msg.setData(bundle);
                msg.what = 300;
                childHandler.sendMessage(msg);
            } else {
                handlerThread = new HandlerThread("addmarker");
                handlerThread.start();
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", mqttCarBean2);
                msg.setData(bundle);
                msg.what = 300;
                childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
                childHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Hides the spinner, stops the icon animation and shows the connected or closed picture; 链接失败
     * also hides the pulse marker. Other type strings only reset the icon state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttConnetBean mqttCarBean2) {
        pb.setVisibility(View.GONE);
        iv_mqtt.setVisibility(View.VISIBLE);
        iv_mqtt.clearAnimation();
        isAnimation = false;

        if (mqttCarBean2.getType().equals("链接成功")) {
            iv_mqtt.setImageResource(R.mipmap.mqtt_connet_yuan);
        } else if (mqttCarBean2.getType().equals("链接失败")) {
            animationMarker.setVisible(false);
            iv_mqtt.setImageResource(R.mipmap.mqtt_close_yuan);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void returnAddress_ListView(List<BiaoZhuDianBean> biaozhudianlist) {
        // A null or empty list leaves the points already drawn unchanged.
        if (biaozhudianlist == null || biaozhudianlist.size() == 0) {
            return;
        }
        // Points already shown are skipped by ID. A new point becomes a marker only after its icon
        // loads, carrying type "标注点" and its bean so onMarkerClick opens the dialog;
        // showTaggingPointsForZoom then controls its visibility.
        for (BiaoZhuDianBean bzdBean : biaozhudianlist) {
            boolean isshow = mBZDIsShowlist.stream().filter((m) -> {

                if (m != null && m.getBiaoZhuDianBean() != null && m.getBiaoZhuDianBean().getID().equals(bzdBean.getID())) {
                    return true;
                } else {
                    return false;
                }
            }).collect(Collectors.toList()).size() > 0;
            if (isshow) {
                continue;
            }
            Glide.with(getActivity()).asBitmap().load(bzdBean.getIconUrl()).into(new CustomTarget<Bitmap>() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    View marker_layoutview = LinearLayout.inflate(getActivity(), R.layout.test_mark, null);

                    TextView tv = marker_layoutview.findViewById(R.id.tv_carnumber);
                    tv.setText(bzdBean.getTaggingName());
                    tv.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "标注点");
                    bundle.putSerializable("bean", bzdBean);
                    LatLng llfb = new LatLng(bzdBean.getLat(), bzdBean.getLng());
                    LatLng latlngfb = BDMapUtils.convert(llfb);  //转换国测局坐标
                    // zIndex 9 and the info window carry the name bubble. Visibility by zoom takes
                    // effect at the next camera settle through showTaggingPointsForZoom.
                    MarkerOptions ooA = new MarkerOptions().position(latlngfb).rotate(360 - bzdBean.getAngle())
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).infoWindow(new InfoWindow(marker_layoutview, latlngfb, -80))
                            .zIndex(9).extraInfo(bundle).draggable(true);
                    Overlay marker = mBaiduMap.addOverlay(ooA);

                    mBZDIsShowlist.add(new BiaoZhuDianIsShow(bzdBean, marker));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }


    }


    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> newCompanyBeanList) {


    }

    /**
     * Answers the polled location of a source 1 car. It stops the progress dialog and refreshes
     * the bottom panel. Statuses 255 and 250 show a toast and never move the map; 255 also hides
     * the pulse.
     */
    @Override
    public void returnCarRealTimeLocationView(CompanyItemBean dataBean) {
        stopProgressDialog();
        setMapBottom(dataBean);

        if (bottomControlPanel != null) {
            bottomControlPanel.dissmissAnimation();
        }

        if (dataBean.getLat() != null && dataBean.getLng() != null) {

            if (dataBean.getCarStatus() == 255) {
                ToastUtil.showToast("该设备未激活");
                setAnimationMarker(false, new LatLng(0, 0), "");
                return;
            }
            if (dataBean.getCarStatus() == 250) {
                ToastUtil.showToast("该设备已过期");
                return;
            }
            // The old title is hidden first and set again only after the icon loads.
            if (currentMarker != null) {
                TitleOptions titleOptions = new TitleOptions()
                        .text(dataBean.getCarNumber())
                        .titleBgColor(Color.TRANSPARENT)
                        // 2f代表y轴下偏移距离，1.0f代表无偏移。相对的 0.5f代表y轴上偏移距离
                        .titleAnchor(0.5f, 2.0f)
                        .titleFontColor(Color.TRANSPARENT)
                        .titleFontSize(0);
                currentMarker.setTitleOptions(titleOptions);
            }

            LatLng llfb = new LatLng(dataBean.getLat(), dataBean.getLng());
            LatLng latlngfb = BDMapUtils.convert(llfb);  //转换国测局坐标
            // With no selection, a new marker is added, made the selection and centred at zoom 18.
            if (currentMarker == null) {
                String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + dataBean.getIconCode() + "&CarDisplayColor=" + dataBean.getCarDisplayColor() + "&IconVersion=" + dataBean.getIconVersion();
                Glide.with(getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                        Bundle bundle = new Bundle();
                        NewCompanyBean dd = new NewCompanyBean();
                        dd.setCarNumber(dataBean.getCarNumber());
                        dd.setID(dataBean.getId());
                        dd.setParentId(dataBean.getPid());
                        dd.setType(dataBean.getType());
                        NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(dataBean.getMqttId(), dataBean.getSpeed(), dataBean.getMileage_Day(), dataBean.getLat(), dataBean.getLng(), dataBean.getAngle(), dataBean.getCarId(), dataBean.getVideoChannelNumber(),
                                dataBean.getCarStatus(), dataBean.getCarNumberColor(), dataBean.getCarNumberColorFormat(),
                                dataBean.getTaskState(), dataBean.getAcc(), dataBean.getPositioningStatus(), dataBean.getSource(), dataBean.getDeviceNumber(), dataBean.getIconCode(), dataBean.getIconVersion(), dataBean.getIconAngle());
                        dd.setCarData(carDataBean);
                        bundle.putSerializable("item", dd);
                        MarkerOptions ooA = new MarkerOptions().position(latlngfb)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .anchor(0.5f, 0.5f).extraInfo(bundle).rotate(360 - dataBean.getAngle());
                        Overlay overlayfb = mBaiduMap.addOverlay(ooA);
                        currentMarker = (Marker) overlayfb;

                        animationMarker.setVisible(true);
                        animationMarker.setPosition(latlngfb);

                        int carTextColorByStatus = CarStateFactory.getCarTextColorByStatus(dataBean.getCarDisplayColorFormat());
                        TitleOptions titleOptions = new TitleOptions()
                                .text(dataBean.getCarNumber())
                                .titleBgColor(Color.TRANSPARENT)
                                // 2f代表y轴下偏移距离，1.0f代表无偏移。相对的 0.5f代表y轴上偏移距离
                                .titleAnchor(0.5f, 2.0f)
                                .titleFontColor(getResources().getColor(carTextColorByStatus))
                                .titleFontSize(38);
                        currentMarker.setTitleOptions(titleOptions);
                        curdataBean = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                        MapStatus.Builder builder = new MapStatus.Builder();//设置缩放中心点；缩放比例；
                        builder.zoom(18.0f).target(latlngfb);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                });
            } else {
                NewCompanyBean item = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                // With a selection, the update applies only if it is the same car; each 30 s poll
                // then moves it and zooms back to 18. A different selected car is left unchanged.
                if (item.getCarData().getCarId().equals(dataBean.getCarId())) {
                    String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + dataBean.getIconCode() + "&CarDisplayColor=" + dataBean.getCarDisplayColor() + "&IconVersion=" + dataBean.getIconVersion();
                    Glide.with(getActivity()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            currentMarker.setPosition(latlngfb);
                            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

                            Bundle bundle = new Bundle();
                            NewCompanyBean dd = new NewCompanyBean();
                            dd.setCarNumber(dataBean.getCarNumber());
                            dd.setID(dataBean.getId());
                            dd.setParentId(dataBean.getPid());
                            dd.setType(dataBean.getType());
                            NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(dataBean.getMqttId(), dataBean.getSpeed(), dataBean.getMileage_Day(), dataBean.getLat(), dataBean.getLng(), dataBean.getAngle(), dataBean.getCarId(), dataBean.getVideoChannelNumber(),
                                    dataBean.getCarStatus(), dataBean.getCarNumberColor(), dataBean.getCarNumberColorFormat(),
                                    dataBean.getTaskState(), dataBean.getAcc(), dataBean.getPositioningStatus(), dataBean.getSource(), dataBean.getDeviceNumber(), dataBean.getIconCode(), dataBean.getIconVersion(), dataBean.getIconAngle());
                            dd.setCarData(carDataBean);
                            bundle.putSerializable("item", dd);

                            animationMarker.setVisible(true);
                            animationMarker.setPosition(latlngfb);
                            int carTextColorByStatus = CarStateFactory.getCarTextColorByStatus(dataBean.getCarDisplayColorFormat());
                            TitleOptions titleOptions = new TitleOptions()
                                    .text(dataBean.getCarNumber())
                                    .titleBgColor(Color.TRANSPARENT)
                                    // 2f代表y轴下偏移距离，1.0f代表无偏移。相对的 0.5f代表y轴上偏移距离
                                    .titleAnchor(0.5f, 2.0f)
                                    .titleFontColor(getResources().getColor(carTextColorByStatus))
                                    .titleFontSize(38);
                            currentMarker.setTitleOptions(titleOptions);
                            currentMarker.setRotate(360 - dataBean.getAngle());
                            curdataBean = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                            MapStatus.Builder builder = new MapStatus.Builder();//设置缩放中心点；缩放比例；
                            builder.zoom(18.0f).target(latlngfb);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                    });
                }
            }

        } else {
            ToastUtil.showToast("该设备暂无定位数据.");
            setAnimationMarker(false, new LatLng(0, 0), "");
        }

    }

    /**
     * Starts a fleet load. Old car markers and the selected marker are removed, every car list and
     * the annotation bookkeeping are cleared, the new tree is stored, and -10 goes to a fresh
     * addmarker thread.
     */
    @Override
    public void returnCompanys_v20240419V(List<NewCompanyBean> companyBeanList) {
        mBaiduMap.removeOverLays(mAllMarkerList);
        mBZDIsShowlist.clear();
        this.companyBeanList.clear();
        dingyueallcarList4.clear();
        dingyueallcarList5.clear();

        data.clear();
        mLinkedList.clear();
        mAllMarkerList.clear();
        mAllCar.clear();
        mlisttcar.clear();

        isAnimation = false;
        tv_mqtt.setText("");
        tv_mqtt.setVisibility(View.GONE);
        if (currentMarker != null) {
            currentMarker.remove();
        }
        this.companyBeanList = companyBeanList;
        handlerThread = new HandlerThread("addmarker");
        handlerThread.start();
        childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
        // A delay of 0 makes the build start as soon as the new looper runs.
        childHandler.sendEmptyMessageDelayed(-10, 0);

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onTel(String phone) {
        PermissionUtil.getTelPermission(getActivity(), phone);
    }

    /**
     * Panel refresh: source 1 cars are polled by number and number colour; other cars ask for
     * status with the flag true, where selection uses false.
     */
    @Override
    public void onUpdateCarState(CompanyItemBean info) {
        if (info.getSource() == 1) {
            mPresenter.getCarRealTimeLocationPresenter(info.getCarNumber(), info.getCarNumberColor(), 1);
        } else {
            markerIsShowCenter = true;
            mPresenter.getUpdateCarStatePresenter(info.getCarId(), true);
        }
    }

    /**
     * The cast assumes the host activity is BusinessMainActivity2.
     */
    @Override
    public void onZZ() {
        ((BusinessMainActivity2) getActivity()).hideVRMap();
    }

    //显示底部控制面板
    final void setMapBottom(final CompanyItemBean listRequestBean) {

        // Creates the panel once and reuses it. Each call passes the latest own-position fix as
        // the start point, sets the car data and shows the panel over the map.
        if (bottomControlPanel == null) {
            bottomControlPanel = BottomControlPanel.newInstance(getActivity(), this);

        }
        bottomControlPanel.setStartlocationDescribe(locationDescribe);
        bottomControlPanel.setStartlocationLat(locationlat);
        bottomControlPanel.setStartlocationLng(locationlng);
        bottomControlPanel.setData(listRequestBean);
        bottomControlPanel.show(mMapView, getActivity());

        isBottomShow = true;

    }

    /**
     * Dismisses the panel and drops it, so the next setMapBottom creates a new one.
     */
    public void hidePanel() {
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmiss();
            bottomControlPanel = null;
        }
    }

    /**
     * Reopens the panel indirectly: the status answer, returnUpdateCarStateView, calls
     * setMapBottom.
     */
    public void showPanel() {
        if (curdataBean != null) {
            mPresenter.getUpdateCarStatePresenter(curdataBean.getCarData().getCarId(), false);
        }
    }

    /**
     * Paints all fifteen filter labels black, then the chosen one blue.
     */
    private void setDefaultColor(TextView curtv) {
        tv_all.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_online.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_outline.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_drive.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_task.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_baojing2.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_weiidngwei.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_weijihuo.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_yichang.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_daisuzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_guoqi.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_daizuoye.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_zuoyezhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_zantingzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_kongxianzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));

        curtv.setTextColor(getActivity().getResources().getColor(R.color.blue_color1));
    }

    /**
     * Empties the row lists and the adapter's own list before refTree rebuilds them. It marks a
     * filter as chosen, then expands every node and sets the expand tag to "1".
     */
    public void expandAll(TextView textView) {

        this.data.clear();
        this.data.removeAll(data);
        mLinkedList.clear();
        mLinkedList.removeAll(mLinkedList);
        if (mAdapter != null) {
            mAdapter.getNodeLinkedList().clear();
            mAdapter.getNodeLinkedList().removeAll(mAdapter.getNodeLinkedList());
        }
        isSelectTxtCar = true;
        refTree(textView, "");
        mAdapter.expanAll();
        iv_car_expand.setTag("1");
        iv_car_expand.setImageResource(R.mipmap.icon_veh_top);
    }

    /**
     * Recounts only the nine status counters, from mAllCar. It posts the home summary, refreshes
     * labels on the UI thread while visible, and stamps updateHomeTime for the throttle in message
     * 300.
     */
    private void setNumList(List<NewCompanyBean> bean) {
        mZaiXianlist = 0;
        mXingShilist = 0;
        mLiXianlist = 0;
        mBaojinglist = 0;
        mWeiDingWeilist = 0;
        mYiChanglist = 0;
        mWeiJiHuolist = 0;
        mDaiSulist = 0;
        mGuoQilist = 0;
        for (int j = 0; j < bean.size(); j++) {
            NewCompanyBean b = bean.get(j);
            NewCompanyBean.CarDataBean carDataBean = b.getCarData();
            // Same rules as setList, written as else-if. A status 20 car counts toward
            // mZaiXianlist with positioning 1 and toward mWeiDingWeilist with positioning 0, never
            // both.
            if (carDataBean.getCarStatus() == 10 || carDataBean.getCarStatus() == 53 || carDataBean.getCarStatus() == 51 || carDataBean.getCarStatus() == 52 || carDataBean.getCarStatus() == 60) {
                mZaiXianlist++;
            } else if (carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 1) {
                mZaiXianlist++;
            }
            if (carDataBean.getCarStatus() == 60) {
                mXingShilist++;
            }
            if (carDataBean.getCarStatus() == 30) {
                mLiXianlist++;
            }
            if (carDataBean.getCarStatus() == 20) {
                mBaojinglist++;
            }

            if (carDataBean.getCarStatus() == 40) {
                mWeiDingWeilist++;
            } else if (carDataBean.getCarStatus() == 20 && carDataBean.getPositioningStatus() == 0) {
                mWeiDingWeilist++;
            }
            if (carDataBean.getCarStatus() == 10) {
                mYiChanglist++;
            }
            if (carDataBean.getCarStatus() == 255) {
                mWeiJiHuolist++;
            }
            if (carDataBean.getAcc() != null && carDataBean.getAcc() == 1) {
                mDaiSulist++;
            }
            if (carDataBean.getCarStatus() == 250) { //过期
                mGuoQilist++;
            }
        }

        EventbusBean_home eventbusBeanHome = new EventbusBean_home("" + mAllCar.size(), "" + mZaiXianlist, "" + mXingShilist, "" + mLiXianlist, "" + mBaojinglist, "" + mWeiDingWeilist, "" + mYiChanglist, "" + mWeiJiHuolist, "" + mDaiSulist, "" + mGuoQilist, "" + mzuoyezhonglist, "" + mdaizuoyelist, "" + mzantingzhonglist, "" + mkongxianzhonglist);
        EventBus.getDefault().post(eventbusBeanHome);
        if (isVisibleToUser && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    tv_all.setText("全部设备(" + mAllCar.size() + ")");
                    tvZaiXian.setText(mZaiXianlist + "\n在线");
                    tv_online.setText("在线设备(" + mZaiXianlist + ")");
                    tvXingShi.setText(mXingShilist + "\n行驶");
                    tv_drive.setText("运行设备(" + mXingShilist + ")");
                    tvLiXian.setText(mLiXianlist + "\n离线");
                    tv_outline.setText("离线设备(" + mLiXianlist + ")");
                    tvBaoJing.setText(mBaojinglist + "\n报警");
                    tv_baojing2.setText("报警设备(" + mBaojinglist + ")");
                    tvWeiDingWei.setText(mWeiDingWeilist + "\n未定位");
                    tv_weiidngwei.setText("未定位设备(" + mWeiDingWeilist + ")");

                    tv_weijinghuo1.setText(mYiChanglist + "\n异常");
                    tv_yichang.setText("异常设备(" + mYiChanglist + ")");

                    tv_weijihuo.setText("未激活设备(" + mWeiJiHuolist + ")");
                    tvDaiSu.setText(mDaiSulist + "\n怠速");
                    tv_daisuzhong.setText("怠速中设备(" + mDaiSulist + ")");
                    tv_guoqi.setText("过期设备(" + mGuoQilist + ")");
                    tv_zuoyezhong.setText("作业中设备(" + mzuoyezhonglist + ")");
                    tv_daizuoye.setText("待作业设备(" + mdaizuoyelist + ")");
                    tv_zantingzhong.setText("暂停中设备(" + mzantingzhonglist + ")");
                    tv_kongxianzhong.setText("空闲中设备(" + mkongxianzhonglist + ")");
                }
            });
        }
        updateHomeTime = System.currentTimeMillis();
    }

    /**
     * Fix types other than GPS and network only recentre on the previous myPoint at zoom 12. A
     * usable fix updates the location dot, myPoint and the panel's start point, and sets the map
     * type to normal. The first usable fix also centres at zoom 12 and may start an offline
     * download.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            //61：GPS定位结果，161：网络定位结果
            if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation) {
                MapStatus status = new MapStatus.Builder().zoom(12.0f).target(myPoint).build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));
            } else {
                MyLocationData locData = new MyLocationData.Builder().accuracy(0.0f).direction(location.getDirection())
                        .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                mBaiduMap.setMyLocationEnabled(true);
                myPoint = new LatLng(location.getLatitude(), location.getLongitude());
                if (is_First_locate) {
                    // Offline handling needs mOffline and a non-empty city name.
                    if (mOffline != null && location.getCity() != null && !location.getCity().equals("")) {
                        ArrayList<MKOLSearchRecord> records = mOffline.searchCity(location.getCity());
                        if (records != null && records.size() == 1) {
                            cityId = records.get(0).cityID;
                        }
                        //当前城市的离线地图未下载时开始下载
                        boolean isDownloaded = false;
                        List<MKOLUpdateElement> allUpdateInfo = mOffline.getAllUpdateInfo();
                        if (allUpdateInfo != null) {
                            for (MKOLUpdateElement element : allUpdateInfo) {
                                // Any update-list entry for the city counts as downloaded,
                                // whatever its state; otherwise the download starts for cityId.
                                if (element.cityID == cityId) {
                                    isDownloaded = true;
                                    break;
                                }
                            }
                        }
                        if (!isDownloaded) {
                            mOffline.start(cityId);
                        }
                    }
                    is_First_locate = false;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus status = new MapStatus.Builder().zoom(12.0f).target(latLng).build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));
                }
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                locationDescribe = location.getLocationDescribe();
                locationlat = location.getLatitude();
                locationlng = location.getLongitude();
            }
        }
    }

    /**
     * 数据变化后延时刷新MQTT连接图标
     */
    public class DataProcessor {
        /**
         * Last value accepted by processData.
         */
        private Object data;
        /**
         * Created with no looper argument, so it binds to the constructing thread's looper, which
         * is the addmarker thread when message -10 creates it.
         */
        private Handler handler = new Handler();
        private Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                executeAction();
            }
        };

        /**
         * On the UI thread and only while visible, stops the icon animation and shows the
         * connected or closed picture according to the client's state.
         */
        private void executeAction() {
            if (isVisibleToUser && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isAnimation = false;
                        if (iv_mqtt != null) {
                            iv_mqtt.clearAnimation();
                        }
                        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
                            if (iv_mqtt != null) {
                                iv_mqtt.setImageResource(R.mipmap.mqtt_connet_yuan);
                            }
                        } else {
                            if (iv_mqtt != null) {
                                iv_mqtt.setImageResource(R.mipmap.mqtt_close_yuan);
                            }
                        }
                    }
                });
            }
        }

        /**
         * Debounces: a value different from the last one restarts a 10 s countdown, and the icon
         * refreshes only after 10 s with no new value. Repeats of the same value are ignored, and
         * a null argument throws.
         */
        public void processData(Object data) {
            if (!data.equals(this.data)) {
                this.data = data;
                handler.removeCallbacks(timeoutRunnable);
                handler.postDelayed(timeoutRunnable, 10000);
            }
        }
    }

}
