/*
 * Loads one vehicle's track for a chosen time window, draws it on a Baidu map and replays it as a
 * moving car icon. initView reads the vehicle JSON from the intent and either restores the last
 * query window or, in order mode, queries at once. The presenter then calls drawTravel, which
 * resets state and runs TrackTask to build points, stop candidates, trips and offline markers; its
 * onPostExecute draws the route and starts StopPointTask, which filters stops and fills the
 * summary. Play runs moveLooper, then PlaybackThread, which moves the shared static pointIndex and
 * sends Messages that MHandler applies on the UI thread. Seek bar drags rewrite pointIndex and the
 * played line while the thread keeps running.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.geofence.model.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MultiPoint;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.rk.datetimepicker.DateTimeUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianIsShow;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OrderSelectBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.StringIntBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderTravelBean;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.GjDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.MyLayout;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.SetDialog;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LocusContract.View, so presenter results arrive through drawTravel,
 * carFenceInNoticeListView and returnAddress_ListView. The calendar listener callbacks turn a
 * picked day or year into the start and end text of the query panel.
 */
public class PointPlayNewLocusActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    public static int pos;
    /**
     * Static, so it outlives the activity instance. drawTravel clears it and then replaces it with
     * the response list. The marker click handlers read its first and last entries to describe the
     * start and end points, and TrackTask walks it in step with points.
     */
    public static List<TravelItemBean> gjPointList = new ArrayList<>();
    /**
     * Index in points where the next replay step starts. PlaybackThread writes it from its own
     * thread; the seek bar listener, MHandler, playIV, editTV, drawTravel and onDestroy write it
     * on the UI thread. Because it is static, onDestroy puts it back to 0 so the next screen does
     * not start part way through.
     */
    public static int pointIndex = 0;
    /**
     * Progress is a point index: drawTravel sets max to the number of track points, and MHandler
     * sets progress to the index of the point being played.
     */
    @Bind(R.id.seekBar)
    TextThumbSeekBar seekBar;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.view_wl)
    View view_wl;
    @Bind(R.id.cb_gj)
    CheckBox cb_gj;
    @Bind(R.id.cb_dzwl)
    CheckBox cb_dzwl;
    @Bind(R.id.tv_dzwl)
    TextView tv_dzwl;
    @Bind(R.id.my_detail_layout)
    MyLayout myDetailLayout;
    @Bind(R.id.my_layout)
    MyLayout myLayout;
    @Bind(R.id.my_layout2)
    RelativeLayout myLayout2;
    @Bind(R.id.playIV)
    ImageView playIV;
    @Bind(R.id.speedTV)
    TextView speedTV;
    @Bind(R.id.tv_times_licheng)
    TextView tv_times_licheng;
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    @Bind(R.id.tv_gjd)
    TextView tv_gjd;
    @Bind(R.id.startAdsTV)
    TextView startAdsTV;
    @Bind(R.id.detailDeviceNOTV)
    TextView detailDeviceNOTV;
    @Bind(R.id.startTimeAdsTV)
    TextView startTimeAdsTV;
    @Bind(R.id.endTimeAdsTV)
    TextView endTimeAdsTV;
    @Bind(R.id.endAdsTV)
    TextView endAdsTV;
    @Bind(R.id.tv_beishu)
    TextView tv_beishu;
    @Bind(R.id.tv_tcjl)
    TextView tv_tcjl;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.tv_qian_2)
    TextView tv_qian_2;
    @Bind(R.id.tv_Last_3_days)
    TextView tvLast3Days;
    @Bind(R.id.tv_2_day)
    TextView tv_2_day;
    @Bind(R.id.tv_qian_3_days)
    TextView tvqian3days;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.this_day)
    TextView thisDay;
    @Bind(R.id.tv_today)
    TextView todayTV;
    @Bind(R.id.tv_last_day)
    TextView lastDayTV;
    @Bind(R.id.tv_last_weeek)
    TextView lastWeekTV;
    @Bind(R.id.tv_this_weeek)
    TextView thisWeekTV;
    @Bind(R.id.tv_start_time)
    TextView startTimeTV;
    @Bind(R.id.tv_end_time)
    TextView endTimeTV;
    @Bind(R.id.tv_end_time1)
    TextView endTimeTV2;
    @Bind(R.id.tv_start_time1)
    TextView startTimeTV2;
    @Bind(R.id.tv_device_number)
    TextView deviceNumberTV;
    @Bind(R.id.tv_cancel)
    TextView cancelTV;
    @Bind(R.id.tv_confirm)
    TextView confirmTV;
    @Bind(R.id.max_recyclerview)
    MaxRecyclerView maxRecyclerView;
    @Bind(R.id.max_recyclerview2)
    MaxRecyclerView max_RecyclerView2;
    @Bind(R.id.bottomAdsLL)
    LinearLayout bottomAdsLL;
    @Bind(R.id.togglePanelIV)
    ImageView togglePanelIV;
    @Bind(R.id.editTV)
    TextView editTV;
    @Bind(R.id.lin_txt_bottom)
    LinearLayout lin_txt_bottom;
    @Bind(R.id.lin_bottom3)
    LinearLayout lin_bottom3;
    @Bind(R.id.fra_sd)
    FrameLayout fra_sd;
    /**
     * Trips built by TrackTask. tv_xc passes them as JSON to the trip page.
     */
    List<XingChengBean> xingchengList;
    private String deviceId = "";
    private String carId = "";
    private String CarNumber;
    /**
     * Stop candidates found by TrackTask, before the minutes threshold is applied. It stays null
     * until the first TrackTask has run, and tv_set does nothing while it is null.
     */
    List<TingCheBean> mTingCheJiLu;
    /**
     * Preset chosen by the last initTimePicker call, where -1 means a single calendar day.
     * tv_confirm saves it as the typeclass of OrderSelectBean, so initData can rebuild the same
     * kind of window next time.
     */
    public int selectindex = 0;
    /**
     * These three strings hold the selected calendar year, month and day. The year buttons parse
     * them with Integer.valueOf, so they must stay numeric text.
     */
    String thisyear = "";
    String thismonth = "";
    String thisday = "";
    com.bigkoo.pickerview.view.TimePickerView pvTime = null;
    /**
     * Base replay step in milliseconds. PlaybackThread divides it by the speed multiplier.
     */
    private static final int TIME_INTERVAL = 1000;
    /**
     * Base step in degrees used by getXMoveDistance and getYMoveDistance, which scale it by the
     * multiplier times 100 unless the slope is one of the two special cases.
     */
    private static final double DISTANCE = 0.00002;
    /**
     * Threshold in minutes, kept as text, that SetDialog shows and edits. editTV sets it back to
     * "5", the same value onPostExecute passes to the first StopPointTask.
     */
    String number = "5";// 多少分钟算作停车
    /**
     * Plate colour code read from the vehicle data and sent with every getTravelData request.
     */
    int carNumberColer = 0;
    /**
     * True means the next play press starts over through moveLooper. False means it resumes the
     * paused PlaybackThread.
     */
    boolean isFirst = true;
    /**
     * Stays 2 unless the vehicle data has source 1, in which case it is 1. It is sent with each
     * track request.
     */
    int IsExterior = 2;
    /**
     * Screen mode from the intent. Text containing "订单" switches to order mode; "司机端" hides the
     * fence controls.
     */
    String mtype;
    private MHandler mMHandler;
    /**
     * bitmapDescriptor1 textures the full route drawn in onPostExecute. bitmapDescriptor2 textures
     * the played part, overlay_lan.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory
            .fromAsset("Icon_road_green_arrow1.png");
    BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory
            .fromAsset("Icon_road_green_arrow2.png");
    /**
     * Full route polyline. getAngle(int) reads its points, so it must be drawn before moveLooper's
     * icon callback runs.
     */
    private com.baidu.mapapi.map.Polyline polylineOverlay = null;// 完整轨迹路线
    /**
     * Played part of the route. PlaybackThread, the seek bar listener and MHandler all edit its
     * point list in place.
     */
    com.baidu.mapapi.map.Polyline overlay_lan;// 已播放的路线
    private boolean isSatellite = false;
    private BaiduMap mBaiduMap;
    /**
     * True while the track point layer is hidden. setGuiJi shows the layer when it is true and
     * hides it when it is false, flipping the flag each time.
     */
    private boolean isShow = true;
    MultiPoint mMultiPoint;// 轨迹点
    private boolean isReft = false;
    private BitmapDescriptor mBitmapCar;
    /**
     * Seek target, in point indices. It is set when the user releases the seek bar or when an
     * EventBus message with code 101 arrives.
     */
    int changeAfterSeekBarProgress = 0;
    /**
     * True once a loaded track has at least two points. The back key and the cancel buttons use it
     * to decide between closing the screen and going back to the detail panel.
     */
    boolean isHaveData = false;
    /**
     * During TrackTask this is the running sum of Mileage_Interval values, and each point's total
     * is the sum divided by 1000. onPostExecute then turns it into kilometres with one decimal
     * place. For example, intervals of 400 and 700 give 1100, stored as 1.1.
     */
    double mileageKm = 0;
    /**
     * One converted LatLng per gjPointList entry, at the same index. drawTravel creates a new list
     * before TrackTask fills it, and replay and seeking index into it.
     */
    List<LatLng> points;
    private TraceOverlay mTraceOverlay;
    PlaybackThread playbackThread;
    Dialog mLoadingDialog;
    TrackTask trackTask = null;
    StopPointTask stopPointTask = null;
    String JsonData;
    private Marker carMarker;
    /**
     * Car icon that moves during replay. drawTravel sets it to null when a new track arrives,
     * because mBaiduMap.clear() has already removed its overlay.
     */
    private Marker mMoveMarker;
    List<LatLng> poilist;
    List<BitmapDescriptor> textureList;
    List<Integer> indexlist;
    TravelListBean travelListBeanLists;
    List<OrderTravelBean> orderTravelBeans;
    /**
     * addMrrker adds each order point to morderTravelBeanlist and appends that same list object to
     * latLngList. MapUtil.showAllArea2 then fits the camera to the points collected so far.
     */
    List<LatLng> morderTravelBeanlist = new ArrayList<LatLng>();
    List<List<LatLng>> latLngList = new ArrayList<List<LatLng>>();
    /**
     * Every marker that can take part in grouped clicks, each with its bundle and converted
     * position. It is synchronized because StopPointTask adds and removes entries from a worker
     * thread while markersAt reads it on the UI thread.
     */
    List<MapMarkerBean> mAllMarkerList = Collections.synchronizedList(new ArrayList<MapMarkerBean>());// 包含所有的marker
    /**
     * Each tagging point paired with its marker. showTaggingPointsForZoom switches the markers on
     * and off by zoom level, and returnAddress_ListView checks it by ID so a point is added only
     * once.
     */
    List<BiaoZhuDianIsShow> mBZDIsShowlist = new ArrayList<BiaoZhuDianIsShow>();// 标注点是否显示
    /**
     * Fence overlays. null means no fence response has arrived yet, which makes toggleLocusTV2
     * request one. An empty list means the response held no fences.
     */
    List<Overlay> mDianZiWeiLan;// 电子围栏
    List<AllWeiLanBean.DataBean> listBeans;
    /**
     * Total seconds of all closed trips, added up in TrackTask and shown in the summary.
     */
    long yunshichangchang = 0;
    PopupWindow selPopupWindow;
    /**
     * Parking overlays drawn by the last StopPointTask. The next run removes them before drawing
     * new ones.
     */
    List<Overlay> mPlist = new ArrayList<Overlay>();
    List<Overlay> mOutLinelist = new ArrayList<Overlay>();// 离线点
    /**
     * Stops that passed the current threshold. tv_tcjl posts this list as a sticky event to the
     * stop record page.
     */
    List<TingCheBean> mtingche = new ArrayList<TingCheBean>();//有效的停车点
    /**
     * Total stop seconds of the entries in mtingche.
     */
    long tingcheAllTime = 0;
    List<String> mtimeList;
    List<StringIntBean> mlistBS;
    /**
     * Names of fences already drawn, so a fence shared by several records is drawn once.
     */
    List<String> weilanName;
    CompanyItemBean currentData;
    /**
     * Entry point of the most recent fence record. The camera moves here when fences are drawn or
     * shown.
     */
    LatLng showWeiLanLatlng;
    com.haibin.calendarview.Calendar mcalendar;
    /**
     * Collects each circle centre and polygon vertex that addWeiLan draws.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Two-point seed for the played line: the segment from pointIndex to pointIndex + 1.
     */
    private List<LatLng> mlist = new ArrayList<LatLng>();
    /**
     * When true, PlaybackThread skips all remaining steps and ends.
     */
    boolean isonDestroy = false;
    /**
     * Sent as the CarDisplayColor parameter of the car icon URL. onActivityResult replaces it when
     * another vehicle is picked.
     */
    private String deviceStatus;
    /**
     * End marker bitmap used in order mode instead of the standard start and end markers.
     */
    Bitmap carbitmap;

    /**
     * Opens the track screen. currentDataJson is the vehicle JSON, type the mode, orderTravelBeansJson
     * the order points JSON and endBitmap the end-marker bitmap (extra "isEnd"). mtimeList must be an
     * ArrayList, because it is cast.
     */
    public static void goToPage(Activity act, String currentDataJson, String type, List<String> mtimeList, String orderTravelBeansJson, Bitmap endBitmap) {
        Intent intent = new Intent(act, PointPlayNewLocusActivity.class);
        intent.putExtra("currentData", currentDataJson);
        intent.putExtra("type", type);
        intent.putExtra("orderTravelBeans", orderTravelBeansJson);
        intent.putExtra("isEnd", endBitmap);
        intent.putStringArrayListExtra("timelist", (ArrayList<String>) mtimeList);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        // 注册订阅方法
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMHandler = new MHandler();
        JsonData = getIntent().getStringExtra("currentData");
        mtype = getIntent().getStringExtra("type");
        Gson gson = new Gson();
        // Gson returns null for a null extra, and the line below would then throw, so the caller
        // must pass vehicle JSON.
        currentData = gson.fromJson(JsonData, CompanyItemBean.class);
        carNumberColer = currentData.getCarNumberColor();
        deviceId = currentData.getDeviceId();
        carId = currentData.getCarId();
        CarNumber = currentData.getCarNumber();
        deviceStatus = currentData.getCarDisplayColorFormat();
        // The default of 2 for IsExterior only changes when the vehicle's source is 1.
        if (currentData.getSource() == 1) {
            IsExterior = 1;
        }
        titleBarTitle.setText("轨迹");
        mMapView.showZoomControls(true);// 确保一开始表示比例尺和缩放图标在地图上可见
        mBaiduMap = mMapView.getMap();//获取到百度地图对象
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false); // 设置地图在手势状态下不可旋转
        // Child 2 of the map view is used as the zoom control. Its bottom padding of half the
        // screen height keeps it above the query panel: a 2000 px screen gives 2000 / 4 * 2 = 1000
        // px.
        mMapView.getChildAt(2).setPadding(0, 0, 10, DisplayUtil.getScreenHeight(this) / 4 * 2);// 地图右下角缩放控件随着动态布局的改变而更改
        thisyear = calendarView.getCurYear() + "";
        thismonth = calendarView.getCurMonth() + "";
        thisday = calendarView.getCurDay() + "";
        thisDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        // 初始化查询时间
        initData(false, false);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // Multiplier list entry 0 is "1", which PlaybackThread reads as a 1000 ms step.
        tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());
        // Touch on the seek bar stays off until the first press of play turns it on.
        seekBar.setTouch(false);
        //如果是从订单跳转过来的。
        if (mtype.contains("订单")) {
            mtimeList = getIntent().getStringArrayListExtra("timelist");
            String bean = getIntent().getStringExtra("orderTravelBeans");
            carbitmap = getIntent().getParcelableExtra("isEnd");
            // A TypeToken keeps the List<OrderTravelBean> element type, which a plain class
            // literal would lose.
            orderTravelBeans = new Gson().fromJson(bean, new TypeToken<List<OrderTravelBean>>() {
            }.getType());
            order_sel();
            myLayout.setVisibility(View.GONE);
            myLayout2.setVisibility(View.GONE);
        } else {
            myLayout.setVisibility(View.VISIBLE);
            myLayout2.setVisibility(View.GONE);
        }

        /* *
         * 标注点集合，点击的时候对所有重合的点进行汇总显示。
         * 同时对marker的点击事件进行操作。
         * */
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                TingCheBean bean = null;
                // Markers without an extra-info bundle are left to the map; the others carry a
                // type key. Tagging points open their own dialog; any other marker first looks for
                // registered markers at the same coordinates.
                if (marker.getExtraInfo() == null) {
                    // Returning false leaves the click unconsumed by this listener, the same
                    // result as every other path through this method.
                    return false;
                }
                if (marker.getExtraInfo().getString("type") != null && marker.getExtraInfo().getString("type").equals("标注点")) {
                    BiaoZhuDianBean biaoZhuDianBean = (BiaoZhuDianBean) marker.getExtraInfo().getSerializable("bean");
                    bean = new TingCheBean(biaoZhuDianBean.getTaggingName(), biaoZhuDianBean.getTaggingType(), biaoZhuDianBean.getCreateTime(),
                            biaoZhuDianBean.isIsIncludeChildren(), biaoZhuDianBean.getLinkName() + " " + biaoZhuDianBean.getLinkPhone(), biaoZhuDianBean.getAddress());
                    new PdianDialog(PointPlayNewLocusActivity.this, bean, "标注点").show();
                } else {
                    //所有图标点
                    List<MapMarkerBean> mlist = markersAt(marker);
                    if (mlist.size() >= 2) {
                        //自定义布局
                        View layout = LinearLayout.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                        // Drawable alpha runs from 0 to 255, so 90 gives a translucent background.
                        layout.getBackground().setAlpha(90);
                        IRecyclerView recyclerView = (IRecyclerView) layout.findViewById(R.id.recycler_view);
                        MapSelectMarkerAdapter adapter = new MapSelectMarkerAdapter(getApplicationContext(),
                                R.layout.popwindow_list_marker_item, mlist);
                        // One grid column per marker puts all picker icons on a single row.
                        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), mlist.size());
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(MapMarkerBean markerBean) {
                                // The picker popup closes before the detail dialog opens.
                                marker.hideInfoWindow();
                                String type = markerBean.getBundle().getString("type");// 点类型
                                //订单点单独处理，因为使用的是汇总的数据
                                if (type.equals("订单点")) {
                                    String time = markerBean.getBundle().getString("time");
                                    String address = markerBean.getBundle().getString("address");
                                    String order_type = markerBean.getBundle().getString("order_type");
                                    if (time != null && address != null) {
                                        TingCheBean bean2 = new TingCheBean(time, address, CarNumber, order_type);
                                        new PdianDialog(PointPlayNewLocusActivity.this, bean2, "订单点").show();
                                    }
                                } else {//其他的数据必须转换成Bean再传，避免出现空指针
                                    TingCheBean bean = null;
                                    if (type.equals("起点")) {
                                        // The start dialog is built from the first raw point, with
                                        // the mileage argument set to 0.
                                        bean = new TingCheBean(gjPointList.get(0).getSatellite(),
                                                gjPointList.get(0).getGpsTime(),
                                                new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                                , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1);
                                        //设置起点信息，传入对话框，显示车辆信息。
                                    } else if (type.equals("终点")) {
                                        // The end dialog uses the last raw point and mileageKm,
                                        // which holds kilometres once TrackTask's onPostExecute
                                        // has run.
                                        bean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(),
                                                new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng()),
                                                gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(),
                                                mileageKm, gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                                    } else if (type.equals("P")) {
                                        //设置停车点的信息，传入对话框去显示车辆停留信息
                                        bean = (TingCheBean) markerBean.getBundle().getSerializable("P_bean");
                                    } else if (type.equals("OutLine")) {
                                        OfflinePointsBean offlinePointsBean = (OfflinePointsBean) markerBean.getBundle().getSerializable("OutLine_bean");
                                        bean = new TingCheBean(CarNumber, offlinePointsBean.getStartTimeFormat(),
                                                offlinePointsBean.getStartAddress(), offlinePointsBean.getEndTimeFormat(), offlinePointsBean.getEndAddress());
                                    } else {//传入的是围栏信息
                                        AllWeiLanBean.DataBean dataBean = (AllWeiLanBean.DataBean) markerBean.getBundle().getSerializable("bean");
                                        if (type.equals("进围栏")) {
                                            bean = new TingCheBean(dataBean.getSumMileage(), dataBean.getSatellite(), dataBean.getFenceName(), dataBean.getStartTimeFormat(),
                                                    new LatLng(dataBean.getLat(), dataBean.getLng()), dataBean.getAngleFormat(), CarNumber, dataBean.getSpeed(), 0, dataBean.getAcc() == 1);
                                        } else if (type.equals("出围栏")) {
                                            bean = new TingCheBean(dataBean.getSumMileage(), dataBean.getSatellite(), dataBean.getFenceName(), dataBean.getEndTimeFormat(),
                                                    new LatLng(dataBean.getEnd_Lat(), dataBean.getEnd_Lng()), dataBean.getEnd_AngleFormat(), CarNumber, dataBean.getEnd_Speed(),
                                                    0, dataBean.getEnd_Acc() == 1);
                                        }
                                    }
                                    if (bean != null) {
                                        new PdianDialog(PointPlayNewLocusActivity.this, bean, type).show();
                                    }
                                }
                            }
                        });
                        // A y offset of -40 px lifts the picker above the marker icon.
                        InfoWindow mInfoWindow = new InfoWindow(layout, marker.getPosition(), -40);
                        marker.showInfoWindow(mInfoWindow);
                    } else {
                        // Same type dispatch as the picker branch, reading the clicked marker's
                        // own bundle.
                        String type = marker.getExtraInfo().getString("type");//点类型
                        if (type.equals("订单点")) {
                            String time = marker.getExtraInfo().getString("time");
                            String address = marker.getExtraInfo().getString("address");
                            String order_type = marker.getExtraInfo().getString("order_type");
                            if (time != null && address != null) {
                                TingCheBean bean1 = new TingCheBean(time, address, CarNumber, order_type);
                                new PdianDialog(PointPlayNewLocusActivity.this, bean1, "订单点").show();
                            }
                        } else {
                            if (type.equals("起点")) {
                                bean = new TingCheBean(gjPointList.get(0).getSatellite(),
                                        gjPointList.get(0).getGpsTime(),
                                        new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                        , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0, gjPointList.get(0).getAcc() == 1);
                            } else if (type.equals("终点")) {
                                bean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(),
                                        gjPointList.get(gjPointList.size() - 1).getGpsTime(),
                                        new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(),
                                                gjPointList.get(gjPointList.size() - 1).getLng())
                                        , gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber,
                                        gjPointList.get(gjPointList.size() - 1).getSpeed(), mileageKm,
                                        gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                            } else if (type.equals("P")) {
                                bean = (TingCheBean) marker.getExtraInfo().getSerializable("P_bean");
                            } else if (type.equals("OutLine")) {
                                OfflinePointsBean offlinePointsBean = (OfflinePointsBean) marker.getExtraInfo().getSerializable("OutLine_bean");
                                bean = new TingCheBean(CarNumber, offlinePointsBean.getStartTimeFormat(),
                                        offlinePointsBean.getStartAddress(), offlinePointsBean.getEndTimeFormat(), offlinePointsBean.getEndAddress());
                            } else {
                                AllWeiLanBean.DataBean dataBean = (AllWeiLanBean.DataBean) marker.getExtraInfo().getSerializable("bean");
                                if (type.equals("进围栏")) {
                                    bean = new TingCheBean(dataBean.getSumMileage(), dataBean.getSatellite(), dataBean.getFenceName(), dataBean.getStartTimeFormat(),
                                            new LatLng(dataBean.getLat(), dataBean.getLng()), dataBean.getAngleFormat(), CarNumber, dataBean.getSpeed(), 0, dataBean.getAcc() == 1);
                                } else if (type.equals("出围栏")) {
                                    bean = new TingCheBean(dataBean.getSumMileage(), dataBean.getSatellite(), dataBean.getFenceName(), dataBean.getEndTimeFormat(),
                                            new LatLng(dataBean.getEnd_Lat(), dataBean.getEnd_Lng()), dataBean.getEnd_AngleFormat(), CarNumber, dataBean.getEnd_Speed()
                                            , 0, dataBean.getEnd_Acc() == 1);
                                }
                            }
                            if (bean != null) {
                                new PdianDialog(PointPlayNewLocusActivity.this, bean, type).show();
                            }
                        }
                    }
                }
                return false;
            }
        });
        /* *
         * 生成的轨迹点点击事件
         * */
        mBaiduMap.setOnMultiPointClickListener(new BaiduMap.OnMultiPointClickListener() {
            @Override
            public boolean onMultiPointClick(MultiPoint multiPoint, MultiPointItem multiPointItem) {
                // The title is the newline-joined string built in setGuiJi. Index 0 is the tag, 1
                // to 4 are texts, 5 to 8 are parsed as doubles (total, speed, lat, lng) and 9 to
                // 10 as integers (satellite, location type). The order must match the
                // concatenation there, or the parsing throws.
                String[] s = multiPointItem.getTitle().split("\n");
                if (s[0].contains("轨迹点")) {
                    TravelItemBean bean = new TravelItemBean(s[1], s[2], s[3], s[4],
                            Double.valueOf(s[5]), Double.valueOf(s[6]), Double.valueOf(s[7]),
                            Double.valueOf(s[8]), Integer.valueOf(s[9]), Integer.valueOf(s[10]));
                    new GjDialog(PointPlayNewLocusActivity.this, bean).show();
                }
                return false;
            }
        });
        //地图状态改变事件
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }


            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Tagging point visibility is checked again after each camera move, because it
                // depends on zoom.
                showTaggingPointsForZoom(status.zoom);
            }
        });
    }

    /**
     * 打开关闭覆盖物
     *
     * @param zoom 级别
     */
    public void showTaggingPointsForZoom(float zoom) {
        // Each tagging point is shown with a name label when the zoom is at least its map level,
        // and hidden with its label otherwise. For example, with map level 14, zoom 15.2 shows it
        // and zoom 13.9 hides it. A shown point gets a newly inflated label layout on every call.
        for (int i = 0; i < mBZDIsShowlist.size(); i++) {
            Marker marker = (Marker) mBZDIsShowlist.get(i).getOverlay();
            BiaoZhuDianBean biaoZhuDianBean = mBZDIsShowlist.get(i).getBiaoZhuDianBean();
            if (zoom >= mBZDIsShowlist.get(i).getBiaoZhuDianBean().getMapLevel()) {
                marker.setVisible(true);
                //自定义布局
                View layout = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView nameTV = (TextView) layout.findViewById(R.id.tv_carnumber);
                nameTV.setText(biaoZhuDianBean.getTaggingName());
                nameTV.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                InfoWindow mInfoWindow = new InfoWindow(layout, marker.getPosition(), -80);
                marker.showInfoWindow(mInfoWindow);
            } else {
                marker.setVisible(false);
                marker.hideInfoWindow();
            }
        }
    }

    /**
     * 根据经纬度获得选择了哪个Marker
     *
     * @param marker
     * @return
     */
    public List<MapMarkerBean> markersAt(Marker marker) {
        // Matches by exact double equality on both coordinates. This works because each registry
        // entry stores the same converted LatLng that was given to its overlay. The result
        // includes the clicked marker itself when it is registered, and is empty when it is not.
        List<MapMarkerBean> mlist = new ArrayList<MapMarkerBean>();
        //判断是哪个标注
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            LatLng latLng = mAllMarkerList.get(i).getLatLng();
            //可能有相同的经纬度，添加一个集合，显示出来.
            if (marker.getPosition().latitude == latLng.latitude && marker.getPosition().longitude == latLng.longitude) {
                mlist.add(mAllMarkerList.get(i));
            }
        }
        return mlist;
    }

    /**
     * 初始化查询车辆和查询时间
     */
    private void initData(boolean isTimePick, boolean isCarLocation) {
        /*
         * 如果isTimePick为false，先从缓存中读取上次的查询条件，车辆相同时沿用上次的时间，否则默认查询当天；
         * 如果isTimePick为true，直接默认查询当天
         * */
        if (!isTimePick) {
            // Last query saved by tv_confirm as JSON. Gson gives null when nothing has been saved
            // yet, which leads to the today preset.
            String orderSelectString = SPDefaultHelper.getString("guijiselect");
            Gson gson = new Gson();
            OrderSelectBean bean = gson.fromJson(orderSelectString, OrderSelectBean.class);
            if (bean != null) {
                //查询的车辆是否是上次的车辆
                if (bean.getCarNumber().equals(CarNumber)) {
                    //获取上次的时间
                    deviceNumberTV.setText(bean.getCarNumber());
                    String startTime = "";
                    String endTime = "";
                    // Cuts the seconds so the text matches "yyyy-MM-dd HH:mm": "yyyy-MM-dd
                    // HH:mm:ss" loses everything from the last colon on. Text without a colon
                    // leaves the field empty.
                    if (bean.getStartTime().contains(":")) {
                        startTime = bean.getStartTime().substring(0, bean.getStartTime().lastIndexOf(":"));
                    }
                    if (bean.getEndTime().contains(":")) {
                        endTime = bean.getEndTime().substring(0, bean.getEndTime().lastIndexOf(":"));
                    }
                    startTimeTV.setText(startTime);
                    endTimeTV.setText(endTime);
                    //判断类型，根据类型查询
                    if (!(Integer.valueOf(bean.getTypeclass()) == -1)) {
                        initTimePicker(Integer.valueOf(bean.getTypeclass()));
                    } else {
                        // The start date is split on "-" into year, month and day, which become
                        // the calendar selection and the month header.
                        if (startTime.contains(" ")) {
                            String time = startTime.split(" ")[0];
                            thisDay.setText(time.split("-")[0] + "年" + time.split("-")[1] + "月");
                            thisyear = time.split("-")[0] + "";
                            thismonth = time.split("-")[1] + "";
                            thisday = time.split("-")[2] + "";
                            calendarView.scrollToCalendar(Integer.valueOf(time.split("-")[0]), Integer.valueOf(time.split("-")[1]), Integer.valueOf(time.split("-")[2]), false, false);
                        }
                    }
                } else {
                    initTimePicker(3);
                }
            } else {
                initTimePicker(3);
            }
        } else {
            initTimePicker(3);
        }
        // Both calls in this file pass false, so the live car marker is placed only when a caller
        // asks for it.
        if (isCarLocation) {
            initCarPosition();
        }
    }

    /**
     * 时间选择
     *
     * @param type 0 上周 1 本周 2 昨天 3 当天 4 最近两天 5 前两天 6 最近三天 -3 前三天
     */
    private void initTimePicker(int type) {
        // Clears the calendar selection and every preset's highlight, then sets the start and end
        // text and highlights the chosen preset. -1 goes to the default branch: nothing is
        // highlighted and the text already there stays.
        selectindex = type;
        calendarView.clearSingleSelect();
        todayTV.setTextColor(getResources()
                .getColor(R.color.wheel_item_text_color_no_select));
        todayTV.setBackgroundResource(0);
        lastDayTV.setTextColor(getResources()
                .getColor(R.color.wheel_item_text_color_no_select));
        lastDayTV.setBackgroundResource(0);
        thisWeekTV.setTextColor(getResources()
                .getColor(R.color.wheel_item_text_color_no_select));
        thisWeekTV.setBackgroundResource(0);
        lastWeekTV.setTextColor(getResources()
                .getColor(R.color.wheel_item_text_color_no_select));
        lastWeekTV.setBackgroundResource(0);
        tv_qian_2.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));// 前两天
        tv_qian_2.setBackgroundResource(0);
        tvLast3Days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));// 最近三天
        tvLast3Days.setBackgroundResource(0);
        tv_2_day.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tv_2_day.setBackgroundResource(0);
        tvqian3days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvqian3days.setBackgroundResource(0);
        Calendar cal = Calendar.getInstance();
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7. The week arithmetic below
        // treats Monday as the first day.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);//(1-7) 6 星期五 2 星期一（中国）
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        switch (type) {
            // The three days before today. For today on the 10th, the end is the 9th at 23:59 and
            // the start, two more days back, is the 7th at 00:00.
            case -3:
                cal.add(Calendar.DATE, -1);
                endTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                cal.add(Calendar.DATE, -2);
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                tvqian3days.setTextColor(getResources().getColor(R.color.white));
                tvqian3days.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Previous Monday to Sunday. Wednesday (4) goes back 4 + 5 = 9 days to last week's
            // Monday. Sunday (1) goes back 14 - 1 = 13 days, because in this Monday-first week
            // Sunday closes the week. Adding 6 days then gives the Sunday end.
            case 0://上周
                if (dayOfWeek == Calendar.SUNDAY) {
                    cal.add(Calendar.DATE, dayOfWeek - 14);
                } else {
                    cal.add(Calendar.DATE, -(dayOfWeek + 5));
                }
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                cal.add(Calendar.DATE, 6);
                endTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                lastWeekTV.setTextColor(getResources().getColor(R.color.white));
                lastWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // From this week's Monday to now. Friday (6) moves 2 - 6 = -4 days; Sunday moves -6
            // days.
            case 1:
                // 推到本周一
                if (dayOfWeek == Calendar.SUNDAY) {
                    cal.add(Calendar.DATE, -7 + 2 - 1);
                } else {
                    cal.add(Calendar.DATE, 2 - dayOfWeek);
                }
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                cal.add(Calendar.DATE, 6);
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                thisWeekTV.setTextColor(getResources().getColor(R.color.white));
                thisWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            case 2:
                cal.add(Calendar.DATE, -1);
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                lastDayTV.setTextColor(getResources().getColor(R.color.white));
                lastDayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Today from midnight to the current minute.
            case 3:
                startTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                todayTV.setTextColor(getResources().getColor(R.color.white));
                todayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;

            // Yesterday's midnight to the current minute.
            case 4:
                cal.add(Calendar.DATE, -1);
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                tv_2_day.setTextColor(getResources().getColor(R.color.white));
                tv_2_day.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // The two whole days before today: yesterday 23:59 back to the previous day's 00:00.
            case 5:
                cal.add(Calendar.DATE, -1);
                endTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 23:59"));

                cal.add(Calendar.DATE, -1);
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                tv_qian_2.setTextColor(getResources().getColor(R.color.white));
                tv_qian_2.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Two days back at midnight to the current minute.
            case 6:
                cal.add(Calendar.DATE, -2);
                startTimeTV.setText(DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                tvLast3Days.setTextColor(getResources().getColor(R.color.white));
                tvLast3Days.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            default:
                break;
        }
        // 给毫秒赋值
        try {
            startTimeTV.setTag(ft.parse(startTimeTV.getText().toString()).getTime());
            endTimeTV.setTag(ft.parse(endTimeTV.getText().toString()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        deviceNumberTV.setText((CharSequence) CarNumber);
    }


    // 查询轨迹数据
    private void queryTravel() {
        // Order mode takes the times from the order panel as they stand. Otherwise seconds are
        // added to the end: a fixed "23:59" end gets ":59", any other end gets the clock's current
        // second with zero padding, so "14:05" at second 7 becomes "14:05:07".
        if (mtype.equals("订单")) {
            chaXunStartTime = startTimeTV2.getText().toString();
            chaXunEndTime = endTimeTV2.getText().toString();
        } else {
            chaXunStartTime = startTimeTV.getText().toString();
            chaXunEndTime = endTimeTV.getText().toString();
            if (chaXunEndTime.contains("23:59")) {
                chaXunEndTime = chaXunEndTime + ":59";
            } else {
                int second = Calendar.getInstance().get(Calendar.SECOND);
                if (second < 10) {
                    chaXunEndTime = chaXunEndTime + ":0" + second;
                } else {
                    chaXunEndTime = chaXunEndTime + ":" + second;
                }
            }
        }
        // Normal mode shows the loading dialog, which drawTravel closes, and sends 0 as the last
        // argument. Order mode sends 10 and shows no dialog.
        if (!mtype.contains("订单")) {
            showDialog();
            mPresenter.getTravelData(chaXunStartTime, chaXunEndTime,
                    CarNumber, carNumberColer, IsExterior, 0);
        } else {
            mPresenter.getTravelData(chaXunStartTime, chaXunEndTime,
                    CarNumber, carNumberColer, IsExterior, 10);
        }

    }

    String chaXunStartTime;// 查询开始时间
    String chaXunEndTime;// 查询结束时间

    // 初始化当前车辆位置，按车辆图标地址加载图片后绘制在地图上
    private void initCarPosition() {
        // The marker is skipped only when both coordinates are missing, or when the conversion
        // returns null.
        if (currentData.getLat() == null && currentData.getLng() == null) {
            return;
        }
        LatLng latLng = BDMapUtils.convert(new LatLng(currentData.getLat(), currentData.getLng()));
        if (latLng == null) {
            return;
        }
        // Car icon URL built from icon code, display colour and icon version. Glide loads it at
        // 90x90 and delivers it later on the main thread.
        String icon = "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion="
                + currentData.getIconVersion();
        String imageUrl = ApiConstants.NETEAST_HOST2 + icon;
        Glide.with(this).asBitmap().load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(resource);
                MarkerOptions cmarkers = new MarkerOptions().flat(true)
                        .anchor(0.5f, 0.5f).rotate(360 - currentData.getAngle()).icon(bitmap)
                        .position(latLng).zIndex(9);
                // The first callback adds the marker, and later ones only move it.
                if (carMarker == null) {
                    carMarker = (com.baidu.mapapi.map.Marker) mBaiduMap
                            .addOverlay(cmarkers);
                } else {
                    carMarker.setPosition(latLng);// 如果车辆标记不为空，则更新车辆标记的位置
                }
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                if (mBaiduMap != null && msu != null) {
                    mBaiduMap.animateMapStatus(msu);
                }
            }
        });
    }

    /**
     * 绘制轨迹
     */
    @Override
    public void drawTravel(TravelListBean travelListBeanLists) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Tagging points are requested again for every loaded track, and their markers arrive in
        // returnAddress_ListView.
        mPresenter.getAddress_ListPresenter();
        // Fence notices are requested only for non-external vehicles outside "司机端" mode, using the
        // same window as the track query.
        if (currentData.getSource() != 1) {
            if (!mtype.equals("司机端")) {
                tv_dzwl.setVisibility(View.VISIBLE);
                view_wl.setVisibility(View.VISIBLE);
                mPresenter.getCarFenceInNoticeListPresenter(carId, deviceId, chaXunStartTime, chaXunEndTime);
            } else {
                tv_dzwl.setVisibility(View.GONE);
                view_wl.setVisibility(View.GONE);
            }
        }
        if (travelListBeanLists != null) {
            this.travelListBeanLists = travelListBeanLists;
            myLayout.setVisibility(View.GONE);
            myLayout2.setVisibility(View.GONE);
            myDetailLayout.setVisibility(View.VISIBLE);
            fra_sd.setVisibility(View.VISIBLE);
            // Removes every overlay: route, car, fences, tagging points and order points. Order
            // points are added again right below; the rest come back from their own responses.
            mBaiduMap.clear();
            gjPointList.clear();
            if (mtype.contains("订单")) {
                if (orderTravelBeans != null) {
                    for (int i = 0; i < orderTravelBeans.size(); i++) {
                        addMrrker(orderTravelBeans.get(i));
                    }
                }
            }
            //重置播放状态
            EventBus.getDefault().post(new MessageEvent(1002));
            // Fewer than two points cannot form a route: the old route is removed and the method
            // stops, leaving isHaveData false.
            if (travelListBeanLists.getPois() != null && travelListBeanLists.getPois().size() >= 2) {
                mMoveMarker = null;
            } else {
                isHaveData = false;
                ToastUtil.showToast("暂无轨迹数据");
                if (polylineOverlay != null) {
                    polylineOverlay.remove();
                    polylineOverlay = null;
                }
                return;
            }
            isHaveData = true;
            BitmapUtil.init();
            isShow = true;
            // 地图右下角缩放控件随着动态布局的改变而更改
            mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 10);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The map is shortened by the bottom panel's measured height minus 45 dp.
            params.bottomMargin = lin_bottom3.getMeasuredHeight()
                    - DisplayUtil.dip2px(45);
            mMapView.setLayoutParams(params);// 这里的参数即为刚才设置的params
            tingcheAllTime = 0;
            points = new ArrayList<>();
            gjPointList = travelListBeanLists.getPois();
            seekBar.setProgress(0);
            TextThumbSeekBar.txt = "";
            TextThumbSeekBar.txt2 = "";
            cb_gj.setChecked(true);
            cb_dzwl.setChecked(false);
            // One seek step per point. Tracks of 60 points or fewer cannot be dragged.
            seekBar.setMax(gjPointList.size());
            if (gjPointList.size() <= 60) {
                seekBar.setEnabled(false);
            } else {
                seekBar.setEnabled(true);
            }
            // The old thread is interrupted and dropped. isonDestroy is set back to false so the
            // next thread can run its steps.
            if (playbackThread != null) {
                isonDestroy = false;
                playbackThread.interrupt();
                playbackThread = null;
            }
            // Puts playback back in the not-started state: the next play press calls moveLooper
            // from index 0 at multiplier 1.
            isFirst = true;
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
            pointIndex = 0;
            tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());
            startTimeAdsTV.setText(travelListBeanLists.getStartTime());
            endTimeAdsTV.setText(travelListBeanLists.getEndTime());
            // 在后台处理轨迹点
            trackTask = new TrackTask();
            trackTask.execute(gjPointList, travelListBeanLists.getOfflinePoints());
        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    //添加订单点
    public void addMrrker(OrderTravelBean bean) {
        // Each order point is added to the running list, the camera is fitted to all order points
        // so far with 50 px padding, and a bottom-anchored marker is drawn. It is registered so
        // coinciding points open the picker.
        LatLng latLng = bean.getLatLng();
        morderTravelBeanlist.add(latLng);
        latLngList.add(morderTravelBeanlist);
        MapUtil.showAllArea2(this, mMapView, mBaiduMap, latLngList, 50, 50);
        Bundle bundle2 = new Bundle();
        bundle2.putString("time", bean.getTime());
        bundle2.putString("address", bean.getAddress());
        bundle2.putString("order_type", bean.getType());
        bundle2.putString("type", "订单点");
        /*
         * 订单点的图像
         */
        BitmapDescriptor bitmap_marker2 = setBitMap(bean.getIcon());
        OverlayOptions options;
        // 位置信息
        options = new MarkerOptions().position(latLng)
                .icon(bitmap_marker2).anchor(0.5f, 1.0f)
                .zIndex(9).extraInfo(bundle2).draggable(true).isForceDisPlay(true)
                        .isJoinCollision(true).priority(9);
        // 添加在地图中
        mBaiduMap.addOverlay(options);
        mAllMarkerList.add(new MapMarkerBean(bean.getIcon(), bundle2, latLng));
    }

    // 绘制电子围栏
    public void addWeiLan(AllWeiLanBean.DataBean dataBean) {
        // Fence type 10 is drawn as a circle around its first point with fenceRange as the radius.
        // Any other type is drawn as a polygon through all its converted points. Both use the same
        // fill and stroke, are added to mDianZiWeiLan, and then the camera moves to
        // showWeiLanLatlng at zoom 15.
        weilanName.add(dataBean.getFenceName());
        if (dataBean.getFenceType() == 10) {
            Overlay marker;
            // A circle fence needs at least one point, or get(0) throws.
            LatLng ll = BDMapUtils.convert(new LatLng(dataBean.getPoints().get(0).getLat(), dataBean.getPoints().get(0).getLng()));
            //绘制圆形
            CircleOptions ooCircle = new CircleOptions().center(ll)
                    .radius(dataBean.getFenceRange()).fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            marker = mBaiduMap
                    .addOverlay(ooCircle);
            marker.setVisible(true);
            mDianZiWeiLan.add(marker);
            boundsBuilder.include(ll);
        } else {
            List<LatLng> lis = new ArrayList<LatLng>();
            for (AllWeiLanBean.DataBean.PointsBean pointsBean : dataBean.getPoints()) {
                LatLng ll = BDMapUtils.convert(new LatLng(pointsBean.getLat(), pointsBean.getLng()));
                // The DPoint round trip gives back the same latitude and longitude that go into
                // the bounds builder.
                DPoint nPoint = new DPoint(ll.latitude,
                        ll.longitude);
                lis.add(ll);
                boundsBuilder.include(new LatLng(nPoint.getLatitude(), nPoint
                        .getLongitude()));
            }

            OverlayOptions options = new PolygonOptions().points(lis).fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay marker = mBaiduMap.addOverlay(options);
            marker.setVisible(true);
            mDianZiWeiLan.add(marker);
        }
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(showWeiLanLatlng, 15);
        if (mBaiduMap != null && msu != null) {
            mBaiduMap.animateMapStatus(msu);
        }
        cb_dzwl.setChecked(true);
    }

    @Override
    public void carFenceInNoticeListView(AllWeiLanBean bean) {
        // Each notice record draws an entry marker and an exit marker, registers both for grouped
        // clicks, and draws its fence once per fence name. The label shows the server's fence
        // count and the number of records.
        stopProgressDialog();
        listBeans = bean.getData();
        tv_dzwl.setCompoundDrawables(null, null, null, null);
        tv_dzwl.setText(bean.getCountItems() + "个" + (listBeans == null ? 0 : listBeans.size()) + "次\n电子围栏");
        // The overlay and name lists are recreated on every response, so toggleLocusTV2 sees a
        // non-null list from now on, even when it is empty.
        mDianZiWeiLan = new ArrayList<Overlay>();
        weilanName = new ArrayList<String>();
        if (listBeans != null && listBeans.size() != 0) {
            for (AllWeiLanBean.DataBean dataBean : listBeans) {
                int drawable = R.mipmap.dianziweilan_ditu;
                int drawable3 = R.mipmap.dianziweilan_ditu_ru;
                // The icons swap when the alarm name contains "驶入围栏" or lacks "驶出围栏": the entry
                // marker then gets the "_ru" icon and the exit marker the plain one. Only names
                // with "驶出围栏" and without "驶入围栏" keep the defaults.
                if (dataBean.getAlarmTypeName().contains("驶入围栏") || !dataBean.getAlarmTypeName().contains("驶出围栏")) {
                    drawable = R.mipmap.dianziweilan_ditu_ru;
                    drawable3 = R.mipmap.dianziweilan_ditu;
                }
                Bundle in = new Bundle();
                in.putString("type", "进围栏");
                in.putSerializable("bean", dataBean);
                BitmapDescriptor inPic = setBitMap(
                        drawable);
                OverlayOptions options_in = new MarkerOptions()
                        .position(
                                BDMapUtils.convert(new LatLng(dataBean.getLat(),
                                        dataBean.getLng()))).icon(inPic)
                        .zIndex(9).extraInfo(in).draggable(true);
                Bundle out = new Bundle();
                out.putString("type", "出围栏");
                out.putSerializable("bean", dataBean);
                BitmapDescriptor outPic = setBitMap(
                        drawable3);
                OverlayOptions options_out = new MarkerOptions()
                        .position(
                                BDMapUtils.convert(new LatLng(dataBean.getEnd_Lat(),
                                        dataBean.getEnd_Lng()))).icon(outPic)
                        .zIndex(9).extraInfo(out).draggable(true);
                mBaiduMap.addOverlay(options_in);
                mBaiduMap.addOverlay(options_out);
                // Set before addWeiLan runs, so the camera move there goes to this record's entry
                // point. After the loop it holds the last record's entry point.
                showWeiLanLatlng = BDMapUtils.convert(new LatLng(
                        dataBean.getLat(), dataBean.getLng()));
                MapMarkerBean bean2 = new MapMarkerBean(drawable, in, BDMapUtils.convert(new LatLng(
                        dataBean.getLat(), dataBean.getLng())));
                MapMarkerBean bean3 = new MapMarkerBean(drawable3, out, BDMapUtils.convert(new LatLng(
                        dataBean.getEnd_Lat(), dataBean.getEnd_Lng())));
                mAllMarkerList.add(bean2);
                mAllMarkerList.add(bean3);
                // Fences already drawn under the same name are skipped. The first record always
                // draws, because weilanName starts empty.
                if (weilanName != null && weilanName.size() > 0) {
                    if (!weilanName.contains(dataBean.getFenceName())) {
                        addWeiLan(dataBean);
                    }
                } else {
                    addWeiLan(dataBean);
                }
            }
        } else {
            // No records: the fence checkbox is cleared and mDianZiWeiLan stays empty, so the
            // toggle reports no fence.
            cb_dzwl.setChecked(false);
        }
    }

    /**
     * Starts the replay from pointIndex. It removes the current-position marker, loads the car
     * icon, places mMoveMarker, draws the first played segment and starts PlaybackThread. The thread
     * starts only after the icon has loaded. points[pointIndex + 1] must exist; playIV ensures
     * this by requiring more than two points.
     */
    public void moveLooper() {
        // The live position marker is removed for replay, and the seek bar goes back to 0.
        if (carMarker != null) {
            carMarker.remove();
            seekBar.setProgress(0);

        }
        // false lets the new thread's loop run its steps.
        isonDestroy = false;
        isFirst = false;
        final LatLng latLng = new LatLng(points.get(pointIndex).latitude,
                points.get(pointIndex).longitude);
        String icon = "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion="
                + currentData.getIconVersion();
        String imageUrl = ApiConstants.NETEAST_HOST2 + icon;
        Glide.with(this).asBitmap().load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                // rotate is called twice, and the later call with getAngle(0) sets the value used:
                // the heading from route point 0 to route point 1.
                MarkerOptions options = new MarkerOptions()
                        .flat(true).anchor(0.5f, 0.5f).rotate(360 - currentData.getAngle())
                        .icon(mBitmapCar).position(latLng)
                        .rotate((float) getAngle(0));
                // 初始图标
                if (mMoveMarker == null) {
                    mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                } else {
                    mMoveMarker.setPosition(latLng);// 如果车辆标记不为空，则更新车辆标记的位置
                }
                // 箭头
                mlist = new ArrayList<LatLng>();
                mlist.add(new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude));
                mlist.add(new LatLng(points.get(pointIndex + 1).latitude, points.get(pointIndex + 1).longitude));
                textureList = new ArrayList<BitmapDescriptor>();
                textureList.add(bitmapDescriptor2);
                indexlist = new ArrayList<Integer>();
                indexlist.add(0);
                // 初始化线图标
                OverlayOptions ooPolyline_lan = new PolylineOptions().points(mlist).width(25)
                        .dottedLine(false).customTextureList(textureList).textureIndex(indexlist).zIndex(0);
                overlay_lan = (com.baidu.mapapi.map.Polyline) mBaiduMap.addOverlay(ooPolyline_lan);

                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);// 移动到起始点
                if (mBaiduMap != null && msu != null) {
                    mBaiduMap.animateMapStatus(msu);
                }
                // Thumb labels show the first point's cumulative kilometres and GPS time.
                TextThumbSeekBar.txt = gjPointList.get(0).getTotal() + "公里";
                TextThumbSeekBar.txt2 = gjPointList.get(0).getGpsTimeFormat();
                // The thread starts inside the icon callback, so replay waits until the icon has
                // loaded.
                playbackThread = new PlaybackThread();
                playbackThread.start();
            }
        });

    }

    // 统计停车记录、行程并绘制离线点
    class TrackTask extends AsyncTask<Object, String, String> {
        public TrackTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // Walks every raw point once. It adds up mileage, stores each point's cumulative
            // kilometres, and appends its converted position to points. It also runs three state
            // machines over ACC and speed: stops with ACC on and speed 0, stops with ACC off, and
            // trips from ACC on to ACC off. Finally it redraws offline markers. It returns an
            // empty string; the results are in fields.
            List<TravelItemBean> mList = (List<TravelItemBean>) params[0];
            List<OfflinePointsBean> mOutLine = (List<OfflinePointsBean>) params[1];
            mTingCheJiLu = new ArrayList<TingCheBean>();
            xingchengList = new ArrayList<XingChengBean>();
            mileageKm = 0;
            XingChengBean xlb = null;
            int drive = 0;
            yunshichangchang = 0;
            TingCheBean bean = null;
            String tingche = "";
            int tingleft = 0;
            int tingright = 0;
            int kai_leftRigh = 0;
            for (int i = 0; i < mList.size(); i++) {
                TravelItemBean travelItem = mList.get(i);
                mileageKm = ArithUtil.add(mileageKm, travelItem.getMileage_Interval());
                travelItem.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(
                        String.valueOf(mileageKm / 1000), 1)));
                com.baidu.mapapi.model.LatLng latLng_detail = BDMapUtils.convert(new com.baidu.mapapi.model.LatLng(mList
                        .get(i).getLat(), mList.get(i).getLng()));
                // Keeps points aligned with mList by index, which the seek bar and the handler
                // depend on.
                points.add(latLng_detail);
                // Opens an ACC-on stop at the first stationary ACC-on point when no stop record of
                // either kind is open.
                if (mList.get(i).getAcc() == 1 && mList.get(i).getSpeed() == 0
                        && tingleft == 0 && tingright == 0) {
                    bean = TingCheBean.gettingCheBean();
                    if (i > 0) {
                        if (mList.get(i).getAcc() == 1 && mList.get(i).getSpeed() > 0) {
                            bean.setCurTime(mList
                                    .get(i).getGpsTime());
                        } else {
                            bean.setCurTime(mList
                                    .get(i).getGpsTime());
                        }
                    } else {
                        bean.setCurTime(mList.get(i).getGpsTime());
                    }
                    bean.setLatlng(new com.baidu.mapapi.model.LatLng(mList
                            .get(i).getLat(), mList.get(i).getLng()));
                    bean.setCarNumber(CarNumber);
                    tingleft = 1;
                } else if (mList.get(i).getAcc() == 0 && tingleft == 1) {
                    bean.setStopTime(mList.get(i).getGpsTime());
                    bean.setACCKai(true);
                    bean.setBitmap(R.mipmap.icon_parking_red);
                    bean.setSpeed(mList.get(i).getSpeed());
                    bean.setTotal(mList.get(i).getTotal());
                    bean.setAngleFormat(mList.get(i).getAngleFormat());
                    bean.setTingCheTime(TimeUtil.durationTextBetween(
                            bean.getStopTime(), bean.getCurTime()));
                    bean.setTingCheTime_miao(TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime()));
                    bean.setStarnum(mList.get(i).getSatellite());
                    mTingCheJiLu.add(bean);
                    tingleft = 0;
                } else if (mList.get(i).getAcc() == 1 && tingleft == 1 && mList.get(i).getSpeed() > 0) {
                    bean.setStopTime(mList.get(i).getGpsTime());
                    bean.setACCKai(true);
                    bean.setBitmap(R.mipmap.icon_parking_red);
                    bean.setSpeed(mList.get(i).getSpeed());
                    bean.setTotal(mList.get(i).getTotal());
                    bean.setAngleFormat(mList.get(i).getAngleFormat());
                    bean.setTingCheTime(TimeUtil.durationTextBetween(
                            bean.getStopTime(), bean.getCurTime()));
                    bean.setTingCheTime_miao(TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime()));
                    bean.setStarnum(mList.get(i).getSatellite());
                    mTingCheJiLu.add(bean);
                    tingleft = 0;
                }
                // Opens an ACC-off stop. It runs after the ACC-on block, and both reuse bean, so
                // on the point where ACC switches off the ACC-on stop is closed first and its
                // reference is then replaced.
                if (mList.get(i).getAcc() == 0 && tingright == 0) {
                    bean = TingCheBean.gettingCheBean();
                    bean.setCurTime(mList.get(i).getGpsTime());
                    bean.setLatlng(new com.baidu.mapapi.model.LatLng(mList
                            .get(i).getLat(), mList.get(i).getLng()));
                    bean.setCarNumber(CarNumber);
                    tingright = 1;
                } else if (mList.get(i).getAcc() == 1 && tingright == 1) {
                    bean.setACCKai(false);
                    bean.setBitmap(R.mipmap.icon_parking);
                    bean.setStopTime(mList.get(i).getGpsTime());
                    bean.setSpeed(mList.get(i).getSpeed());
                    bean.setTotal(mList.get(i).getTotal());
                    bean.setAngleFormat(mList.get(i).getAngleFormat());
                    bean.setTingCheTime(TimeUtil.durationTextBetween(
                            bean.getStopTime(), bean.getCurTime()));
                    bean.setTingCheTime_miao(TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime()));
                    bean.setStarnum(mList.get(i).getSatellite());
                    mTingCheJiLu.add(bean);
                    if (mList.get(i).getSpeed() == 0 && tingleft == 0) {
                        bean = TingCheBean.gettingCheBean();
                        bean.setCurTime(mList.get(i).getGpsTime());
                        bean.setLatlng(new com.baidu.mapapi.model.LatLng(mList.get(i).getLat(),
                                mList.get(i).getLng()));
                        bean.setCarNumber(CarNumber);
                        tingleft = 1;
                    }
                    tingright = 0;
                } else if (mList.get(i).getAcc() == 0 && tingright == 1) {
                    //最后一个点，车辆行驶时熄火
                    if (i == gjPointList.size() - 1) {
                        bean.setACCKai(false);
                        bean.setBitmap(R.mipmap.icon_parking);
                        bean.setStopTime(mList.get(i).getGpsTime());
                        bean.setSpeed(mList.get(i).getSpeed());
                        bean.setTotal(mList.get(i).getTotal());
                        bean.setAngleFormat(mList.get(i).getAngleFormat());
                        bean.setTingCheTime(TimeUtil.durationTextBetween(
                                bean.getStopTime(), bean.getCurTime()));
                        bean.setTingCheTime_miao(TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime()));
                        bean.setStarnum(mList.get(i).getSatellite());
                        mTingCheJiLu.add(bean);
                        tingright = 0;
                    }
                }
                // A trip opens at the first ACC-on point. If the car is stationary there, that
                // counts as one halt and its time is kept.
                if (mList.get(i).getAcc() == 1 && drive == 0) {

                    xlb = XingChengBean.getxingChengBean();
                    xlb.setStartTime(mList.get(i).getGpsTime());
                    xlb.setStartLatlng(new com.baidu.mapapi.model.LatLng(
                            mList.get(i).getLat(), mList.get(i).getLng()));
                    xlb.setYunxinglicheng(0);
                    xlb.setTingcheshichang(0);
                    if (mList.get(i).getSpeed() == 0) {
                        xlb.setTingchecishu(1);
                        tingche = mList.get(i).getGpsTime();
                    }
                    drive = 1;
                } else if (mList.get(i).getAcc() == 1 && drive == 1) {
                    xlb.setYunxinglicheng(xlb.getYunxinglicheng()
                            + mList.get(i).getMileage_Interval());
                    if (mList.get(i).getSpeed() == 0 && kai_leftRigh != 0) {
                        kai_leftRigh = 0;
                        //汽车停止行驶
                        tingche = mList.get(i).getGpsTime();

                    } else if (mList.get(i).getSpeed() != 0 && kai_leftRigh == 0) {
                        xlb.setTingchecishu(xlb.getTingchecishu() + 1);
                        xlb.setTingcheshichang(xlb.getTingcheshichang()
                                + TimeUtil.secondsBetween(
                                mList.get(i).getGpsTime(), tingche));
                        kai_leftRigh = 1;
                        //汽车重新启动
                    }
                }
                // ACC switching off closes the trip: its halt time, end point, distance and
                // duration, which is also added to yunshichangchang. The check adds this point's
                // interval once more, so 60 before plus an interval of 30 stores 90 and compares
                // 120 with 100, keeping the trip.
                if (mList.get(i).getAcc() == 0 && drive == 1) {
                    xlb.setTingcheshichang(xlb.getTingcheshichang()
                            + TimeUtil.secondsBetween(
                            mList.get(i).getGpsTime(), tingche));
                    xlb.setStopTime(mList.get(i).getGpsTime());
                    xlb.setStopLatlng(new com.baidu.mapapi.model.LatLng(
                            mList.get(i).getLat(), mList.get(i).getLng()));
                    xlb.setYunxinglicheng(xlb.getYunxinglicheng()
                            + mList.get(i).getMileage_Interval());
                    xlb.setYunxingshichang_miao(TimeUtil
                            .secondsBetween(xlb.getStopTime(),
                                    xlb.getStartTime()));
                    xlb.setYunxingshichang(TimeUtil
                            .durationTextBetween(xlb.getStopTime(),
                                    xlb.getStartTime()));
                    yunshichangchang = yunshichangchang
                            + xlb.getYunxingshichang_miao();
                    if (xlb.getYunxinglicheng()
                            + mList.get(i).getMileage_Interval() >= 100) {
                        xingchengList.add(xlb);
                    }
                    drive = 0;
                }
            }
            // Offline markers from an earlier load are removed. Then one marker is drawn at each
            // offline record's start point, with its record in the bundle for the click dialog.
            mBaiduMap.removeOverLays(mOutLinelist);
            for (OfflinePointsBean bean1 : mOutLine) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("OutLine_bean", bean1);
                bundle.putString("type", "OutLine");
                OverlayOptions options = new MarkerOptions().position(BDMapUtils.convert(new com.baidu.mapapi.model.LatLng(bean1.getStartLat(),
                        bean1.getStartLng()))).extraInfo(bundle)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline))
                        .zIndex(9).draggable(true);
                mOutLinelist.add(mBaiduMap.addOverlay(options));
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the background pass. It sets the counters, turns
            // mileageKm into kilometres, fits the camera to the route, draws the end markers and
            // the route, and starts StopPointTask.
            super.onPostExecute(result);
            tv_xc.setCompoundDrawables(null, null, null, null);
            tv_xc.setText(xingchengList.size() + "个\n轨迹行程");
            tv_gjd.setCompoundDrawables(null, null, null, null);
            tv_gjd.setText(gjPointList.size() + "个\n轨迹点");
            mileageKm = Double.parseDouble(ArithUtil.accurateDecimal(
                    String.valueOf(mileageKm / 1000), 1));
            // / 1000 保留一位小数
            LatLng startLat = points.get(0);
            LatLng endLat = points.get(points.size() - 1);
            //把所有的经纬度点收集起来，生成一个地图区域.
            List<List<LatLng>> list = new ArrayList<List<LatLng>>();
            list.add(points);
            MapUtil.showAllArea2(PointPlayNewLocusActivity.this, mMapView, mBaiduMap, list, 50, 50);
            // Normal mode uses the standard start and end icons. Order mode puts only the caller's
            // bitmap at the end point.
            if (!mtype.contains("订单")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "起点");
                float anchorX = 0.5f;
                if (startLat == endLat) {
                    anchorX = 0.7f;
                }
                MarkerOptions options = new MarkerOptions().position(startLat)
                        .icon(setBitMap(R.mipmap.icon_begin)).anchor(anchorX, 1.0f)
                        .zIndex(9).extraInfo(bundle).draggable(true);

                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "终点");
                MarkerOptions options2 = new MarkerOptions().position(endLat).extraInfo(bundle2)
                        .icon(setBitMap(R.mipmap.icon_end))
                        .zIndex(9).draggable(true);
                mBaiduMap.addOverlay(options);
                mBaiduMap.addOverlay(options2);
            } else {
                if (carbitmap != null) {
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(carbitmap);
                    MarkerOptions options2 = new MarkerOptions().position(endLat)
                            .icon(bitmapDescriptor).zIndex(9).draggable(true);
                    mBaiduMap.addOverlay(options2);
                }
            }
            //绘制轨迹
            OverlayOptions ooPolyline = new PolylineOptions().points(points).width(16).customTexture(bitmapDescriptor1).dottedLine(true);
            // getAngle(int) reads this polyline's points later, during playback.
            polylineOverlay = (com.baidu.mapapi.map.Polyline) mBaiduMap.addOverlay(ooPolyline);
            // A running StopPointTask is cancelled and replaced, so the threshold of this load
            // starts from a fresh task.
            if (stopPointTask != null) {
                stopPointTask.cancel(true);
                stopPointTask = null;
            }
            stopPointTask = new StopPointTask();
            // "5" is the default threshold in minutes, the same as the initial value of number.
            stopPointTask.execute(mTingCheJiLu, "5");
            detailDeviceNOTV.setSelected(true);
            detailDeviceNOTV.setText(CarNumber);
            // Start and end addresses are looked up from the raw coordinates and written into
            // their text views.
            BDMapUtils.LatToAddress2(gjPointList.get(0).getLat(),
                    gjPointList.get(0).getLng(), startAdsTV, "");
            BDMapUtils.LatToAddress2(
                    gjPointList.get(gjPointList.size() - 1).getLat(),
                    gjPointList.get(gjPointList.size() - 1).getLng(), endAdsTV,
                    "");
        }
    }

    /**
     * Replay loop on its own thread. Pausing is cooperative: pause is checked once per step, and
     * the thread then waits on lock until resumeThread notifies it.
     */
    class PlaybackThread extends Thread {
        Object lock = new Object();
        public volatile boolean pause = false, isTest = false;

        /**
         * The while loop waits again after a wakeup that was not a resume. An interrupt puts the
         * flag back, and the run loop then leaves through its interrupted() check.
         */
        void onPause() {
            synchronized (lock) {
                try {
                    while (pause) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        /**
         * Only raises the flag; the step in progress, including its sleep, finishes before the
         * thread waits.
         */
        public void pauseThread() {// 暂停线程
            pause = true;
        }

        /**
         * pause is cleared before notify, so the waiting loop sees false and goes on.
         */
        public void resumeThread() {// 恢复线程
            pause = false;
            synchronized (lock) {
                isTest = true;
                lock.notify();
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                // Each pass sets i to the shared pointIndex and then advances pointIndex. A seek
                // that changes pointIndex therefore takes effect on the next step, without
                // restarting the thread. Each step moves the car to the next point, turns it,
                // keeps it on screen, extends the played line, sends a progress message and
                // sleeps.
                for (int i = pointIndex; i < points.size(); i++) {
                    if (pause) {
                        onPause();
                    }

                    // interrupted() clears the flag and leaves the whole loop through the outer
                    // catch.
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    // With isonDestroy set, the remaining passes do nothing and the loop runs out.
                    if (!isonDestroy && i < points.size() - 1) {

                        // Within two points of the end, a finish message (arg1 = 2) is sent and
                        // the thread ends; MHandler then puts the car on the last point.
                        if (i >= points.size() - 2) {
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = 2;
                            message.arg2 = i;
                            mMHandler.sendMessage(message);
                            return;
                        }
                        // 与当前播放位置同步，并前进一个点
                        i = pointIndex;
                        int nextIndex = i + 1;
                        pointIndex = nextIndex;
                        // 与上一个点重合时跳过
                        if (i > 0
                                && points.get(i).latitude == points
                                .get(i - 1).latitude
                                && points.get(i).longitude == points
                                .get(i - 1).longitude) {
                            continue;
                        }
                        List<LatLng> latList = new ArrayList<LatLng>();
                        final LatLng latLng = points.get(i);
                        LatLng latLngEnd = points.get(nextIndex);
                        if (mMoveMarker != null && latLng != null && latLngEnd != null) {
                            mMoveMarker.setPosition(latLngEnd);
                            // Heading of the segment just travelled. getAngle returns -1 when
                            // nextIndex + 1 runs past the list.
                            mMoveMarker.setRotate((float) getAngle(nextIndex, latLng, latLngEnd));
                            mMoveMarker.setToTop();
                            //构造线点
                            latList.add(latLng);
                            latList.add(latLngEnd);
                            // The camera recentres only when the next point is off screen.
                            if (!mBaiduMap.getMapStatus().bound.contains(latLngEnd)) {
                                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLngEnd);
                                if (mBaiduMap != null && msu != null) {
                                    mBaiduMap.animateMapStatus(msu);
                                }
                            }
                        }
                        // Rebuilds the played line as points 0 up to nextIndex - 1. For example,
                        // nextIndex 5 gives points 0 to 4. The old list is emptied only when it
                        // has more than two points.
                        if (i != 0 && i < points.size() - 2) {
                            if (overlay_lan.getPoints().size() > 2) {
                                overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            }
                            overlay_lan.getPoints().addAll(points.subList(0, nextIndex));
                            overlay_lan.setWidth(26);
                        }
                        Message message = new Message();
                        message.what = 1;
                        if (i >= points.size() - 2) {
                            message.arg1 = 2;
                        } else {
                            message.arg1 = 1;
                        }
                        message.arg2 = i;
                        // Guards the message object: i beyond the raw list falls back to its last
                        // entry.
                        if (i >= gjPointList.size()) {
                            message.obj = gjPointList.get(gjPointList.size() - 1);
                        } else {
                            message.obj = gjPointList.get(i);
                        }
                        mMHandler.sendMessage(message);
                        try {
                            // The multiplier is read from tv_beishu on every step, so rel_jia and
                            // rel_jian take effect on the next sleep. For example, 8 sleeps 1000 /
                            // 8 = 125 ms and 64 sleeps 15 ms after integer division.
                            TextView tvSpeed = tv_beishu;
                            if (tvSpeed != null) {

                                Thread.sleep(TIME_INTERVAL
                                        / Integer.valueOf(tvSpeed.getText()
                                        .toString().trim()));
                            } else {
                                Thread.sleep(TIME_INTERVAL);
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }

            } catch (InterruptedException e) {

                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 停车点处理，参数为停车记录和多少分钟算停车
     */
    class StopPointTask extends AsyncTask<Object, Void, Void> {
        /**
         * Runs with two parameters: the stop candidates and the threshold in minutes as text.
         */
        public StopPointTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Object... params) {
            List<TingCheBean> mList = (List<TingCheBean>) params[0];
            String number = (String) params[1];
            // Old parking markers, mtingche and tingcheAllTime are reset first, so each run
            // reflects only the current threshold. tingcheAllTime is also zeroed in drawTravel.
            mBaiduMap.removeOverLays(mPlist);
            mAllMarkerList.removeIf(m -> m.getBundle() != null && "P".equals(m.getBundle().getString("type")));
            mtingche.clear();
            tingcheAllTime = 0;
            //点停车点处理时间
            for (TingCheBean bean : mList) {
                // TimeUtil.isCompareToTime compares the stop's duration text with the threshold.
                // Both branches below record the stop the same way and differ only in the icon:
                // red for ACC-on stops, plain for ACC-off stops.
                boolean res = TimeUtil.isCompareToTime(bean.getTingCheTime(), number);
                if (res && bean.isACCKai()) {
                    mtingche.add(bean);
                    tingcheAllTime = tingcheAllTime
                            + TimeUtil.secondsBetween(
                            bean.getStopTime(), bean.getCurTime());
                    Bundle bund = new Bundle();
                    bund.putSerializable("P_bean", bean);
                    bund.putString("type", "P");
                    //显示时的颜色
                    MarkerOptions optionss = new MarkerOptions()
                            .position(BDMapUtils.convert(bean.getLatlng())).extraInfo(bund)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red))
                            .zIndex(9).draggable(true);
                    // Kept in mPlist so the next run can remove it, and registered with type "P"
                    // so the removeIf above finds it.
                    mPlist.add(mBaiduMap.addOverlay(optionss));
                    //统一管理覆盖物对象后期使用
                    MapMarkerBean mapMarkerBean = new MapMarkerBean(R.mipmap.icon_parking_red, bund,
                            BDMapUtils.convert(bean.getLatlng()));
                    mAllMarkerList.add(mapMarkerBean);
                } else if (res && !bean.isACCKai()) {
                    mtingche.add(bean);
                    tingcheAllTime = tingcheAllTime
                            + TimeUtil.secondsBetween(
                            bean.getStopTime(), bean.getCurTime());
                    Bundle bund = new Bundle();
                    bund.putSerializable("P_bean", bean);
                    bund.putString("type", "P");
                    MarkerOptions optionss = new MarkerOptions()
                            .position(BDMapUtils.convert(bean.getLatlng())).extraInfo(bund)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking))
                            .zIndex(9).draggable(true);
                    mPlist.add(mBaiduMap.addOverlay(optionss));
                    MapMarkerBean mapMarkerBean = new MapMarkerBean(R.mipmap.icon_parking, bund,
                            BDMapUtils.convert(bean.getLatlng()));
                    mAllMarkerList.add(mapMarkerBean);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(Void result) {
            // The summary layout depends on the sensors: oil only, temperature only, both, or
            // neither. Each fills in the window, kilometres, trip time and total stop time, where
            // the stop time may run past a day.
            super.onPostExecute(result);
            tv_tcjl.setCompoundDrawables(null, null, null, null);
            tv_tcjl.setText(mtingche.size() + "个\n停车记录");
            if (currentData.getIsOilSensor() != 0 && currentData.getIsTemperatureSensor() == 0) {
                String oil = mContext.getResources().getString(R.string.cgj_str_yl);
                String oil2 = mContext.getResources().getString(R.string.cgj_str_yl2);
                tv_times_licheng.setText(String.format(oil, chaXunStartTime, chaXunEndTime, String.valueOf(mileageKm), currentData.getOilQuantity()) + "剩余" + currentData.getOilPercent() + String.format(oil2, TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)));
            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() == 0) {
                String wendu = mContext.getResources().getString(R.string.cgj_str_wd);
                tv_times_licheng.setText(String.format(wendu, chaXunStartTime, chaXunEndTime, String.valueOf(mileageKm), currentData.getTemperatureFormat(), TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)));
            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() != 0) {
                String ywendu = mContext.getResources().getString(R.string.cgj_str_wd_yl);
                String ywendu2 = mContext.getResources().getString(R.string.cgj_str_wd_yl2);
                tv_times_licheng.setText(String.format(ywendu, chaXunStartTime, chaXunEndTime, String.valueOf(mileageKm), currentData.getOilQuantity()) + "剩余" + currentData.getOilPercent() + String.format(ywendu2, currentData.getTemperatureFormat(), TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)));
            } else {
                String lichen = mContext.getResources().getString(R.string.cgj_str3);
                tv_times_licheng.setText(String.format(lichen, chaXunStartTime, chaXunEndTime, String.valueOf(mileageKm), TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)));
            }
            // Cleared so tv_set and onPostExecute know no run is pending.
            stopPointTask = null;
        }
    }

    /**
     * 改变了进度条的回调方法
     */
    public void setChane() {
        //拖动进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // playIV installs this listener on every press, and each call replaces the previous
            // one.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Thumb labels follow the drag only between 1 and size - 1; progress 0 leaves them
                // as they were.
                if (seekBar.getProgress() < gjPointList.size() && seekBar.getProgress() > 0) {
                    TextThumbSeekBar.txt = gjPointList.get(seekBar.getProgress()).getTotal() + "公里";
                    TextThumbSeekBar.txt2 = gjPointList.get(seekBar.getProgress()).getGpsTimeFormat();
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reads the final progress when the finger lifts and moves playback there by
                // comparing it with pointIndex.
                changeAfterSeekBarProgress = PointPlayNewLocusActivity.this.seekBar
                        .getProgress();
                if (changeAfterSeekBarProgress < gjPointList.size()) {
                    TextThumbSeekBar.txt = gjPointList.get(changeAfterSeekBarProgress).getTotal() + "公里";
                    TextThumbSeekBar.txt2 = gjPointList.get(changeAfterSeekBarProgress).getGpsTimeFormat();
                }
                // Backward seek: pointIndex drops to the target, and the played line is rebuilt
                // from point 0 up to the target minus 1. For example, a target of 4 keeps points 0
                // to 3.
                if (pointIndex > changeAfterSeekBarProgress) {
                    pointIndex = changeAfterSeekBarProgress;
                    if (pointIndex != 0) {
                        overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        int pointLanIndex = 0;
                        List<LatLng> points2 = new ArrayList<LatLng>();
                        while (pointLanIndex < changeAfterSeekBarProgress) {
                            textureList.add(bitmapDescriptor2);
                            indexlist.add(pointLanIndex);
                            points2.add(points.get(pointLanIndex));
                            pointLanIndex++;
                        }
                        overlay_lan.getPoints().addAll(points2);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);
                    } else {
                        PointPlayNewLocusActivity.this.seekBar.setTouch(false);
                        isFirst = true;
                        overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        poilist = new ArrayList<LatLng>();
                        textureList = new ArrayList<BitmapDescriptor>();
                        poilist.add(points.get(0));
                        poilist.add(points.get(1));
                        textureList.add(bitmapDescriptor2);
                        textureList.add(bitmapDescriptor2);
                        overlay_lan.getPoints().addAll(poilist);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);
                        if (playbackThread != null) {
                            isonDestroy = true;
                            Thread.interrupted();
                            playbackThread = null;
                        }
                        if (mMoveMarker == null) {
                            final LatLng latLng2 = new LatLng(points.get(0).latitude,
                                    points.get(0).longitude);
                            String icon = "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + currentData
                                    .getCarDisplayColorFormat() + "&IconVersion=" + currentData.getIconVersion();
                            String imageUrl = ApiConstants.NETEAST_HOST2 + icon;
                            Glide.with(PointPlayNewLocusActivity.this).asBitmap().load(imageUrl)
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                    .apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // If the vehicle data holds a live bitmap, it is rotated -90
                                    // degrees and used instead of the downloaded icon.
                                    Bitmap bitmap = currentData.getBitmap();
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        bitmap = CarStateFactory.rotateBitmap(bitmap, -90);
                                    } else {
                                        bitmap = resource;
                                    }
                                    mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                                    MarkerOptions options = new MarkerOptions()
                                            .flat(true).anchor(0.5f, 0.5f)
                                            .icon(mBitmapCar).position(latLng2)
                                            .rotate((float) getAngle(0));
                                    mMoveMarker = (Marker) mBaiduMap
                                            .addOverlay(options);
                                }
                            });
                        } else {
                            mMoveMarker.setPosition(points.get(0));
                        }
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                    }
                    // After either branch the moving car is created or moved to the seek target.
                    if (mMoveMarker == null) {
                        final LatLng latLng = new LatLng(points.get(pointIndex).latitude,
                                points.get(pointIndex).longitude);
                        String icon = "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion="
                                + currentData.getIconVersion();
                        String imageUrl = ApiConstants.NETEAST_HOST2 + icon;
                        Glide.with(PointPlayNewLocusActivity.this).asBitmap().load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                                MarkerOptions options = new MarkerOptions()
                                        .flat(true).anchor(0.5f, 0.5f)
                                        .icon(mBitmapCar).position(latLng)
                                        .rotate((float) getAngle(0));
                                mMoveMarker = (Marker) mBaiduMap
                                        .addOverlay(options);
                            }
                        });
                    } else {
                        mMoveMarker.setPosition(points
                                .get(changeAfterSeekBarProgress));

                    }

                } else if (pointIndex < changeAfterSeekBarProgress) {
                    poilist = new ArrayList<LatLng>();
                    int pointLanIndex2 = pointIndex;
                    while (pointLanIndex2 < changeAfterSeekBarProgress) {
                        textureList.add(bitmapDescriptor2);
                        indexlist.add(pointLanIndex2);
                        poilist.add(points.get(pointLanIndex2));
                        pointLanIndex2++;
                    }
                    overlay_lan.getPoints().addAll(poilist);
                    overlay_lan.setTextureList(textureList);
                    overlay_lan.setWidth(26);
                    if (changeAfterSeekBarProgress < points.size() - 1) {
                        pointIndex = changeAfterSeekBarProgress;
                        if (mMoveMarker == null) {
                            final LatLng latLng = new LatLng(points.get(pointIndex).latitude,
                                    points.get(pointIndex).longitude);
                            String icon = "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion="
                                    + currentData.getIconVersion();
                            String imageUrl = ApiConstants.NETEAST_HOST2 + icon;
                            Glide.with(PointPlayNewLocusActivity.this).asBitmap().load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).apply(new RequestOptions().override(90, 90)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                                    MarkerOptions options = new MarkerOptions()
                                            .flat(true).anchor(0.5f, 0.5f)
                                            .icon(mBitmapCar).position(latLng)
                                            .rotate((float) getAngle(0));
                                    mMoveMarker = (Marker) mBaiduMap
                                            .addOverlay(options);
                                }
                            });

                        } else {
                            mMoveMarker.setPosition(points
                                    .get(changeAfterSeekBarProgress));
                        }
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = 2;
                        mMHandler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * Created in initView on the UI thread, so the Handler uses the main looper and its view
     * updates are applied there.
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Finish message. It drops the thread, puts the car on the last point, recentres
                // if needed, and resets the play button so the next press restarts. It fills the
                // seek bar, sets pointIndex to the size, shows the last speed and labels, and
                // draws the played line through all points but the last.
                if (msg.arg1 == 2) {
                    if (playbackThread != null) {
                        isonDestroy = true;
                        Thread.interrupted();
                        playbackThread = null;
                    }
                    mMoveMarker.setPosition(points.get(points.size() - 1));
                    mMoveMarker.setRotate((float) getAngle(points.size() - 1, points.get(points.size() - 2), points.get(points.size() - 1)));
                    if (!mBaiduMap.getMapStatus().bound.contains(points.get(points.size() - 1))) {
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(points.get(points.size() - 1));
                        if (mBaiduMap != null && msu != null) {
                            mBaiduMap.animateMapStatus(msu);
                        }
                    }
                    if (playIV != null) {
                        isFirst = true;
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                        seekBar.setProgress(points.size());
                        pointIndex = points.size();
                        // Speed is rounded up to a whole number, so 42.3 shows as 43.
                        speedTV.setText(""
                                + (int) Math.ceil(gjPointList.get(
                                gjPointList.size() - 1).getSpeed()));
                        TextThumbSeekBar.txt = gjPointList
                                .get(gjPointList.size() - 1).getTotal()
                                + "公里";
                        TextThumbSeekBar.txt2 = gjPointList
                                .get(gjPointList.size() - 1).getGpsTimeFormat();
                        if (overlay_lan.getPoints().size() > 2) {
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        }
                        overlay_lan.getPoints().addAll(
                                points.subList(0, points.size() - 1));
                        overlay_lan.setWidth(26);
                    }
                } else {
                    // Progress message: the seek position is the step index, and the speed and
                    // thumb labels come from the point in msg.obj.
                    TravelItemBean bean = (TravelItemBean) msg.obj;
                    if (speedTV != null && bean != null) {
                        seekBar.setProgress(msg.arg2);
                        speedTV.setText(""
                                + (int) Math.ceil(bean.getSpeed()));
                        TextThumbSeekBar.txt = bean.getTotal() + "公里";
                        TextThumbSeekBar.txt2 = bean.getGpsTimeFormat();
                    }
                }
            }
        }

    }

    /**
     * Heading of segment index to index + 1 on the drawn route. It throws when index + 1 is past
     * the end, so it needs a route with at least two points.
     */
    private double getAngle(int index) {
        if ((index + 1) < polylineOverlay.getPoints().size()) {
            LatLng a = polylineOverlay.getPoints().get(index);
            LatLng b = polylineOverlay.getPoints().get(index + 1);
            return this.getAngle(a, b);
        }
        throw new RuntimeException("index out of bonds");
    }

    /**
     * Heading from start to end, or -1 when index + 1 is not a valid index in points.
     */
    private double getAngle(int index, LatLng start, LatLng end) {
        if ((index + 1) < points.size()) {
            return this.getAngle(start, end);
        }
        return -1;
    }

    /**
     * Heading in degrees from the latitude-over-longitude slope. The same longitude gives 0 going
     * north and 180 going south; a zero slope gives -90 going east and 90 going west. Otherwise it
     * is atan(slope) in degrees, minus 90, plus 180 when latitude falls. For example, (0,0) to
     * (1,1) gives 45 - 90 = -45, and (0,0) to (-1,-1) gives 45 + 180 - 90 = 135.
     */
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        double slope = this.getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        if (slope == 0) {
            if (toPoint.longitude > fromPoint.longitude) {
                return -90;
            } else {
                return 90;
            }
        }
        float deltAngle = 0;
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;
    }

    /**
     * Latitude change divided by longitude change. Double.MAX_VALUE stands for a vertical segment,
     * where the division would fail.
     */
    private double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));
        return slope;

    }

    /**
     * Intercept b of the line lat = slope * lng + b through point.
     */
    private double getInterception(double slope, LatLng point) {

        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /**
     * Longitude part of a step of length DISTANCE times the multiplier times 100 along the slope.
     * With slope 1 and multiplier 1 it is 0.002 / sqrt(2), about 0.001414. The two special slopes
     * return plain DISTANCE without scaling.
     */
    private double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * Integer.valueOf(tv_beishu.getText().toString()) * 100 * 1) / (slope * (Math.sqrt((1 + 1 / (slope * slope))))));
    }

    /**
     * Latitude part of the same step. With slope 1 and multiplier 1 it is also 0.002 / sqrt(2),
     * about 0.001414. tv_beishu must hold integer text, or Integer.valueOf throws.
     */
    private double getYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * Integer.valueOf(tv_beishu.getText().toString()) * 100 * slope) / Math.sqrt((1 + slope * slope)));
    }

    // 生成带标记文字的日历方案
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        // Builds a calendar entry that marks the given day with text and a fixed scheme colour.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(-7876865);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Request 2000 returns from the vehicle picker. A new vehicle takes its colour and IsExterior
     * from its data, and is the screen's car from then on (行程 and 电子围栏 too). Null data
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据上面发送过去的请求码来区别
        switch (requestCode) {
            case 2000:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    deviceId = data.getStringExtra("DeviceId");
                    CarNumber = data.getStringExtra("CarNumber");
                    deviceStatus = data.getStringExtra("DeviceStatus");
                    JsonData = data.getStringExtra("currentData");
                    currentData = new Gson().fromJson(JsonData, CompanyItemBean.class);
                    carId = currentData.getCarId();
                    carNumberColer = currentData.getCarNumberColor();
                    // The source check is made again for each new vehicle, so a change from
                    // external to internal goes back to 2.
                    IsExterior = currentData.getSource() == 1 ? 1 : 2;
                    deviceNumberTV.setText(CarNumber);
                }
                break;
            default:
                break;
        }
    }

    public BitmapDescriptor setBitMap(int drawable) {
        return BitmapDescriptorFactory.fromResource(drawable);
    }

    /**
     * 页面销毁的时候，同时要清除线程和地图
     */
    @Override
    protected void onDestroy() {
        // pointIndex is static and would carry over to the next screen, so it goes back to 0. The
        // thread is stopped, pending tasks are cancelled, the map is cleared and destroyed, and
        // the EventBus registration from initView is removed.
        pointIndex = 0;
        isFirst = true;
        if (playbackThread != null) {
            isonDestroy = true;
            playbackThread.interrupt();
            playbackThread = null;
        }
        if (trackTask != null) {
            trackTask.cancel(true);
            trackTask = null;
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        isFirst = true;
        if (mMultiPoint != null) {
            mMultiPoint.remove();
        }
        EventBus.getDefault().unregister(this);
        if (stopPointTask != null) {
            stopPointTask.cancel(true);
            stopPointTask = null;
        }
        super.onDestroy();
    }

    /**
     * 接收播放相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 101 stores a seek target in changeAfterSeekBarProgress. Code 1002, sent by
        // drawTravel, pauses a running replay by simulating a press of the play button.
        if (event.getMsgWhat() == 101) {
            //更新进度条位置
            changeAfterSeekBarProgress = (int) event.getMsgObj();
        } else if (event.getMsgWhat() == 1002) {
            //正在播放时暂停
            if (playIV.getTag() != null && (Integer) playIV.getTag() == 1) {
                playIV.performClick();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no track closes the screen. Back while a query panel is open returns to the
        // detail panel, consumes the key and clears isHaveData, so the next back closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isHaveData) {
                this.finish();
            } else {
                if (myLayout.getVisibility() == View.VISIBLE || myLayout2.getVisibility() == View.VISIBLE) {
                    isHaveData = false;
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.GONE);
                    myDetailLayout.setVisibility(View.VISIBLE);
                    fra_sd.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    this.finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.editTV, R.id.toggleLocusTV, R.id.toggleLocusTV2, R.id.tv_qx,
            R.id.tv_sure, R.id.tv_set, R.id.togglePanelIV, R.id.img_before_year,
            R.id.tv_last_weeek, R.id.tv_this_weeek, R.id.tv_last_day,
            R.id.tv_today, R.id.tv_Last_3_days, R.id.rel_jia, R.id.playIV,
            R.id.rel_jian, R.id.tv_2_day, R.id.tv_qian_2, R.id.img_before_month,
            R.id.img_after_month, R.id.img_after_year, R.id.tv_start_time,
            R.id.tv_end_time, R.id.tv_device_number, R.id.tv_xc, R.id.tv_cancel,
            R.id.tv_confirm, R.id.title_bar_back, R.id.tv_gjd,
            R.id.tv_replace, R.id.tv_dzwl, R.id.tv_tcjl, R.id.tv_qian_3_days,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editTV:// 调整条件
            {
                // Opens the query panel. The threshold and index go back to their defaults, the
                // saved or default window is reloaded, playback pauses and the track point layer
                // is hidden. isShow is set to false first so setGuiJi takes its hide branch. The
                // marker registries are emptied; the map overlays stay until the next drawTravel
                // clears them.
                number = "5";
                pointIndex = 0;
                editTV.setTag(1);
                myDetailLayout.setVisibility(View.GONE);
                fra_sd.setVisibility(View.GONE);
                if (mtype.contains("订单")) {
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.VISIBLE);
                } else {
                    myLayout.setVisibility(View.VISIBLE);
                    myLayout2.setVisibility(View.GONE);
                }
                initData(false, false);
                playIV.setTag(0);
                playIV.setImageResource(R.mipmap.ico_play);
                if (playbackThread != null) {
                    playbackThread.pauseThread();
                }
                isShow = false;
                setGuiJi();
                mAllMarkerList.clear();
                mBZDIsShowlist.clear();
            }
            break;
            // Month arrows only scroll the calendar. The year arrows also write start and end
            // texts built from the stored strings without zero padding, so month 3 and day 7
            // become "-3-7".
            case R.id.img_after_month:
                initTimePicker(-1);
                calendarView.scrollToNext();
                break;
            case R.id.img_after_year:
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) + 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年"
                        + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear),
                        Integer.valueOf(thismonth), Integer.valueOf(thisday),
                        false, false);
                startTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday
                        + " 00:00");
                endTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday
                        + " 23:59");
                break;
            case R.id.img_before_month:
                initTimePicker(-1);
                calendarView.scrollToPre();
                break;
            case R.id.img_before_year:
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) - 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年"
                        + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear),
                        Integer.valueOf(thismonth), Integer.valueOf(thisday),
                        false, false);
                startTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday
                        + " 00:00");
                endTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday
                        + " 23:59");
                break;
            case R.id.tv_last_weeek:
                initTimePicker(0);
                break;
            case R.id.tv_this_weeek:
                initTimePicker(1);
                break;
            case R.id.tv_today:
                initTimePicker(3);
                break;
            case R.id.tv_last_day:
                initTimePicker(2);
                break;
            case R.id.tv_qian_2:
                initTimePicker(5);
                break;
            case R.id.tv_Last_3_days:
                initTimePicker(6);
                break;
            case R.id.tv_qian_3_days:
                initTimePicker(-3);
                break;
            case R.id.tv_2_day: {
                initTimePicker(4);
            }
            break;
            // While playing, the multiplier moves one step up the list 1, 2, 4, 8, 16, 32, 64. It
            // stops at 64 with a toast, and refuses with a toast when not playing.
            case R.id.rel_jia: {
                if (playIV.getTag() != null && (Integer) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu
                                .equals(tv_beishu.getText().toString().trim())) {
                            if (i == setTxtBeiShu().size() - 1) {
                                ToastUtil.showToast("已经是最大倍数");
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i + 1).getBeishu());
                            }
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
            }
            break;
            // Same as rel_jia, one step down, stopping at 1.
            case R.id.rel_jian: {
                if (playIV.getTag() != null && (Integer) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu
                                .equals(tv_beishu.getText().toString().trim())) {
                            if (i == 0) {
                                ToastUtil.showToast("已经是最小倍数");
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i - 1).getBeishu());
                            }
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
            }
            break;
            // Nothing happens before the first track arrives. The first press, or any press after
            // a reset, needs more than two points and starts moveLooper from index 0 after
            // removing the old played line. Later presses switch between pausing and resuming the
            // same thread, with the tag holding 1 for playing and 0 for stopped.
            case R.id.playIV:
                if (points == null) {
                    return;
                }
                seekBar.setTouch(true);
                setChane();
                if (playIV.getTag() == null || (Integer) playIV.getTag() == 0) {
                    playIV.setTag(1);
                    playIV.setImageResource(R.mipmap.ico_pause);
                    if (isFirst) {
                        pointIndex = 0;
                        clearLine();
                        if (points.size() > 2) {
                            moveLooper();
                        } else {
                            ToastUtil.showToast("当前轨迹点数过少，不能播放。");
                            playIV.setTag(0);
                            playIV.setImageResource(R.mipmap.ico_play);
                        }
                    } else {
                        if (playbackThread != null) {
                            playbackThread.resumeThread();
                        }
                    }
                } else {
                    if (playbackThread != null) {
                        playbackThread.pauseThread();
                    }
                    playIV.setTag(0);
                    playIV.setImageResource(R.mipmap.ico_play);
                }
                break;
            // The picker parses the current text, so it must be "yyyy-MM-dd HH:mm".
            case R.id.tv_start_time:
                popwindowTime(startTimeTV, "开始时间", startTimeTV.getText().toString().trim());
                break;
            case R.id.tv_end_time:
                popwindowTime(endTimeTV, "结束时间", endTimeTV.getText().toString().trim());
                break;
            case R.id.tv_device_number:
                // The picked vehicle arrives in onActivityResult with request code 2000.
                startActivityForResult(DeptActivity.class, 2000); //选择车辆，结果在onActivityResult中处理
                break;
            case R.id.tv_xc: {
                XingChengActivity.goToPage(this, JsonData, new Gson().toJson(xingchengList), "轨迹详情");
            }
            break;
            // Any running track task is cancelled. Without data the screen closes; otherwise it
            // returns to the detail panel.
            case R.id.tv_cancel://返回轨迹详情
            case R.id.tv_qx:
                if (trackTask != null) {
                    trackTask.cancel(true);
                    trackTask = null;
                }
                if (!isHaveData) {
                    this.finish();
                } else {
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.GONE);
                    myDetailLayout.setVisibility(View.VISIBLE);
                    fra_sd.setVisibility(View.VISIBLE);
                }
                break;
            // Both times are required. Seconds are added (":00" to the start, ":59" to the end),
            // so "08:00" becomes "08:00:00". The window and preset are posted as a sticky event
            // and saved under "guijiselect" for initData, and then the query runs.
            case R.id.tv_confirm://查询
                if (startTimeTV.getText().toString().equals("")
                        || endTimeTV.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择开始时间和结束时间");
                    return;
                }
                String startTime = "", endTime = "";
                if (!startTimeTV.getText().toString().trim().equals("")) {
                    startTime = startTimeTV.getText().toString().trim() + ":00";
                }
                if (!endTimeTV.getText().toString().trim().equals("")) {
                    endTime = endTimeTV.getText().toString().trim() + ":59";
                }
                OrderSelectBean bean = new OrderSelectBean(startTime, endTime,
                        deviceNumberTV.getText().toString()
                                .trim(), selectindex + "");
                EventBus.getDefault().postSticky(bean);
                SPDefaultHelper.saveString("guijiselect", new Gson().toJson(bean));
                queryTravel();
                break;
            case R.id.tv_sure:
                getOrderTral();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // The route can be hidden and shown only after one has been drawn.
            case R.id.toggleLocusTV://轨迹线
                if (polylineOverlay == null) {
                    return;
                }
                cb_gj.setChecked(!cb_gj.isChecked());
                if (cb_gj.isChecked()) {
                    polylineOverlay.setVisible(true);
                } else {
                    polylineOverlay.setVisible(false);
                }
                break;
            // Not allowed in "司机端" mode. Before any fence response, an external vehicle does
            // nothing and any other vehicle fetches the fences. After a response, an empty list
            // shows a toast; otherwise all fence overlays flip and, when shown, the camera moves
            // to showWeiLanLatlng at zoom 18.
            case R.id.toggleLocusTV2: {
                if (!mtype.equals("司机端")) {
                    if (mDianZiWeiLan == null) {
                        if (currentData.getSource() != 1) {
                            startProgressDialog();
                            mPresenter.getCarFenceInNoticeListPresenter(carId, deviceId, chaXunStartTime, chaXunEndTime);
                        }
                    } else {
                        if (mDianZiWeiLan.size() == 0) {
                            cb_dzwl.setChecked(false);
                            ToastUtil.showToast("暂无围栏");
                        } else {
                            cb_dzwl.setChecked(!cb_dzwl.isChecked());
                            if (cb_dzwl.isChecked()) {
                                for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                                    mDianZiWeiLan.get(i).setVisible(true);
                                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(showWeiLanLatlng, 18);
                                    if (mBaiduMap != null && msu != null) {
                                        mBaiduMap.animateMapStatus(msu);
                                    }
                                }
                            } else {
                                for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                                    mDianZiWeiLan.get(i).setVisible(false);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(this, "暂无权限");
                }
                break;
            }
            // The tag must be a String "0" or "1" set in the layout. "0" opens the address panel
            // with a larger map padding, "1" closes it.
            case R.id.togglePanelIV:
                String tag = (String) togglePanelIV.getTag();
                if (tag.equals("0")) {
                    mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 4);// 地图右下角缩放控件随着动态布局的改变而更改
                    bottomAdsLL.setVisibility(View.VISIBLE);
                    togglePanelIV.setTag("1");
                    togglePanelIV.setImageResource(R.mipmap.icon_down);
                } else {
                    mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 10);// 地图右下角缩放控件随着动态布局的改变而更改
                    bottomAdsLL.setVisibility(View.GONE);
                    togglePanelIV.setTag("0");
                    togglePanelIV.setImageResource(R.mipmap.icon_up);
                }
                break;
            case R.id.tv_gjd://轨迹点
                setGuiJi();
                break;
            case R.id.tv_replace://切换地图样式
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isSatellite = true;
                }
                break;
            // Does nothing until TrackTask has produced candidates. The picked minutes replace
            // number and start a new StopPointTask; an empty pick is sent as "0".
            case R.id.tv_set://停车点
                if (mTingCheJiLu == null) {
                    return;
                }
                SetDialog sd = new SetDialog(this, number, new SetDialog.StopCarTimeListener() {
                    @Override
                    public void selectCar(String selectTime) {
                        number = selectTime;
                        String threshold = selectTime;
                        if (selectTime.equals("")) {
                            threshold = "0";
                        }
                        if (stopPointTask != null) {
                            stopPointTask.cancel(true);
                            stopPointTask = null;
                        }
                        stopPointTask = new StopPointTask();
                        stopPointTask.execute(mTingCheJiLu, threshold);
                    }
                });
                sd.show();
                break;

            // The stop list goes out as a sticky event before the stop record page opens, so that
            // page can read it when it starts.
            case R.id.tv_tcjl: {
                EventBus.getDefault().postSticky(mtingche);
                TingCheActivity.goToPage(this);
            }
            break;
            case R.id.tv_dzwl: {
                if (currentData.getSource() != 1) {
                    GJ_DianZiWeiLanActivity.goToPage(this, currentData.getCarId(), deviceId, chaXunStartTime,
                            chaXunEndTime, JsonData);
                } else {
                    ToastUtil.showToast("暂无电子围栏");
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 设置轨迹点隐藏和显示
     */
    private void setGuiJi() {
        // Shows or hides one MultiPoint layer with an item for each raw point, and switches the
        // label colour. Each item title is the newline-joined record that the multipoint click
        // listener parses by position.
        if (points != null && points.size() != 0) {
            if (isShow) {
                isShow = false;
                tv_gjd.setTextColor(getResources().getColor(R.color.new_206));
                BitmapDescriptor bitmap_marker2 = setBitMap(R.drawable.icon_tjd);
                List<MultiPointItem> pointItems = new ArrayList<MultiPointItem>();
                for (int i = 0; i < gjPointList.size(); i++) {
                    LatLng ll1 = BDMapUtils.convert(new LatLng(
                            gjPointList.get(i).getLat(), gjPointList.get(i)
                            .getLng()));
                    MultiPointItem points_add = new MultiPointItem(ll1);
                    points_add
                            .setTitle("轨迹点\n"+gjPointList.get(i).getGpsTimeFormat()
                                    + "\n" + gjPointList.get(i).getServiceTimeFormat()
                                    + "\n" + gjPointList.get(i).getAngleFormat() + "\n"
                                    + gjPointList.get(i).getAccFormat() + "\n"
                                    + gjPointList.get(i).getTotal() + "\n"
                                    + gjPointList.get(i).getSpeed() + "\n"
                                    + gjPointList.get(i).getLat() + "\n"
                                    + gjPointList.get(i).getLng() + "\n"
                                    + gjPointList.get(i).getSatellite() + "\n"
                                    + gjPointList.get(i).getLocationType());
                    pointItems.add(points_add);
                }
                MultiPointOption multiPointOption = new MultiPointOption();
                multiPointOption.setMultiPointItems(pointItems);
                multiPointOption.setIcon(bitmap_marker2);
                mMultiPoint = (MultiPoint) mBaiduMap.addOverlay(multiPointOption);
            } else {
                tv_gjd.setTextColor(getResources().getColor(R.color.new_232));
                isShow = true;
                if (mMultiPoint != null) {
                    mMultiPoint.remove();
                }
            }
        }
    }

    /**
     * 设置倍数
     */
    public List<StringIntBean> setTxtBeiShu() {
        // Builds a new list on each call, and rel_jia and rel_jian call it many times per click.
        // Entry 0 is "1", the multiplier used after every reset.
        mlistBS = new ArrayList<StringIntBean>();
        mlistBS.add(new StringIntBean("1"));
        mlistBS.add(new StringIntBean("2"));
        mlistBS.add(new StringIntBean("4"));
        mlistBS.add(new StringIntBean("8"));
        mlistBS.add(new StringIntBean("16"));
        mlistBS.add(new StringIntBean("32"));
        mlistBS.add(new StringIntBean("64"));
        return mlistBS;
    }

    // 订单选择方法
    public void order_sel() {
        // Sets up the order panel: four start choices and two end choices. By default mtimeList[3]
        // is the start and mtimeList[size - 2] the end, which needs at least four entries. Then
        // the first query runs at once.
        myLayout2.getBackground().setAlpha(40);
        List<WorkBeanchBean> mstartTimes = new ArrayList<WorkBeanchBean>();
        List<WorkBeanchBean> mendTimes = new ArrayList<WorkBeanchBean>();
        mstartTimes.add(new WorkBeanchBean("出车时间"));
        mstartTimes.add(new WorkBeanchBean("进厂时间"));
        mstartTimes.add(new WorkBeanchBean("装货时间"));
        mstartTimes.add(new WorkBeanchBean("出厂时间"));
        mendTimes.add(new WorkBeanchBean("到达时间"));
        mendTimes.add(new WorkBeanchBean("卸货时间"));
        if (mtimeList != null && mtimeList.size() > 0) {
            startTimeTV2.setText(mtimeList.get(3).toString());
            endTimeTV2.setText(mtimeList.get(mtimeList.size() - 2).toString());
            setEndTimeTV();

        }
        WorkBeanchAdapter gongzuoAdapter = new WorkBeanchAdapter(this,
                R.layout.b_add_wuliao_item, mstartTimes, "添加物料",
                new WorkBeanchAdapter.DelListener() {
                    @Override
                    public void del(String bao_ss, int position) {
                        if (mtimeList != null && mtimeList.size() != 0) {
                            // A start choice's position is used directly as an index into
                            // mtimeList.
                            startTimeTV2.setText(mtimeList.get(position).toString());
                        }
                    }
                });
        // Checked item 3 matches the default start, mtimeList[3].
        gongzuoAdapter.wuliaoChecked = 3;
        gongzuoAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());

        maxRecyclerView.setLayoutManager(new GridLayoutManager(
                this, 3));
        maxRecyclerView.setAdapter(gongzuoAdapter);

        WorkBeanchAdapter gongzuoAdapter2 = new WorkBeanchAdapter(this,
                R.layout.b_add_wuliao_item, mendTimes, "添加物料",
                new WorkBeanchAdapter.DelListener() {
                    @Override
                    public void del(String bao_ss, int position) {
                        if (mtimeList != null && mtimeList.size() != 0) {
                            // End choice 0 uses mtimeList[size - 2] and choice 1 uses the last
                            // entry. setEndTimeTV then fills in now if the picked entry is empty.
                            if (position == 0) {

                                endTimeTV2.setText(mtimeList.get(mtimeList.size() - 2).toString());
                            } else {
                                endTimeTV2.setText(mtimeList.get(mtimeList.size() - 1).toString());

                            }
                            setEndTimeTV();
                        }
                    }
                });
        gongzuoAdapter2.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerView2.setLayoutManager(new GridLayoutManager(
                this, 3));
        max_RecyclerView2.setAdapter(gongzuoAdapter2);
        getOrderTral();
    }

    /**
     * 订单选择，点击的时候
     */
    public void getOrderTral() {
        // Order queries need a start time. The end may come from setEndTimeTV.
        if (startTimeTV2.getText().toString().equals("")) {
            ToastUtil.showToast("请选择开始时间");
            return;
        }
        queryTravel();

    }

    /*
     * 停止时间自动设置当前时间
     * */
    public void setEndTimeTV() {
        // A non-empty start with an empty end gets the current time with seconds as the end.
        if (!startTimeTV2.getText().toString().trim().equals("")) {
            if (endTimeTV2.getText().toString().trim().equals("")) {
                endTimeTV2.setText(DateTimeUtil.format(
                        System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    // 将格式串中的%s替换为MessageFormat占位后再格式化
    public String formatPercent(String text) {
        // Turns a String.format pattern into a safe template. "%s" becomes "{0}", every other "%"
        // is doubled, and MessageFormat puts "%s" back. For example, "a %s b 50%" becomes "a %s b
        // 50%%". MessageFormat treats apostrophes as quotes, so text containing them changes.
        return MessageFormat.format(text.replaceAll("%s", "{0}").replaceAll("%", "%%"), "%s");
    }

    // 在资源图片上绘制文字水印
    public Bitmap createWatermark(int drawable) {
        // Decodes the resource, copies it onto a new ARGB_8888 bitmap and draws a fixed
        // 18-character text in blue with a yellow shadow. The text wraps to the bitmap width minus
        // 16 dp of padding, and both the padding and the 8 dp offset are scaled by bitmap width
        // over screen width.
        Bitmap source = BitmapFactory.decodeResource(mContext.getResources(), drawable);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        if (!TextUtils.isEmpty("p11111111111111111")) {
            int screenWidth = DisplayUtil.getScreenWidth(this);
            float padding = Utils.dp2px(mContext, 16.0F) * width / screenWidth;
            TextPaint paint = new TextPaint();
            Rect bounds = new Rect();
            paint.setTextSize(20.0F);
            paint.setShadowLayer(0.5F, 0.0F, 1.0F, Color.YELLOW);
            paint.setAntiAlias(true);
            paint.getTextBounds("p11111111111111111", 0, 18, bounds);
            paint.setColor(Color.BLUE);
            StaticLayout layout = new StaticLayout("p11111111111111111", 0, 18, paint, (int) (width - padding),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
            canvas.translate(Utils.dp2px(mContext, 8.0F) * width / screenWidth,
                    Utils.dp2px(mContext, 8.0F) * height / screenWidth);
            layout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();// 设置地图可见，这里容易遗漏，导致地图控件可以不显示
    }

    @Override
    protected void onPause() {
        // A running replay is paused by simulating a press, so the button and the thread stay in
        // step. The map view must get onPause and onResume calls to follow the activity.
        if (playIV.getTag() != null && (Integer) playIV.getTag() == 1) {
            playIV.performClick();
        }
        mMapView.onPause();
        if (playbackThread != null) {
            playbackThread.pauseThread();
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
        }
        super.onPause();
    }

    /**
     * 清除绘制的线路
     */
    public void clearLine() {
        // Removes the played line so a new replay starts with an empty one.
        if (overlay_lan != null) {
            overlay_lan.setVisible(false);
            overlay_lan.remove();
        }
    }


    @Override
    public void showDialog() {
        // A new loading dialog is created on each call. drawTravel dismisses the one stored in
        // mLoadingDialog.
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        TextView dialogText = v.findViewById(R.id.id_tv_loading_dialog_text);
        dialogText.setText("加载中...");
        mLoadingDialog = new Dialog(this, R.style.CustomProgressDialog);// 创建自定义样式dialog
        mLoadingDialog.setCancelable(true);// 可以用“返回键”取消
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        mLoadingDialog.show();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // A picked day becomes a one-day window. The start is midnight with a two-digit month and
        // day, so month 3 and day 7 become "-03-07 00:00". The end is now for today and 23:59 for
        // any other day.
        mcalendar = calendar;
        initTimePicker(-1);
        thisyear = "" + calendar.getYear();
        thismonth = "" + calendar.getMonth();
        thisday = "" + calendar.getDay();
        calendarView.scrollToCalendar(calendar.getYear(),
                calendar.getMonth(), calendar.getDay(), false, false);
        thisDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        String startTime = calendar.getYear() + "-"
                + ((calendar.getMonth() < 10) ? "0" + calendar.getMonth() : calendar.getMonth() + "")
                + "-" + ((calendar.getDay() < 10) ? "0" + calendar.getDay() : calendar.getDay() + "") + " 00:00";
        startTimeTV.setText(startTime);
        if (thisyear.equals(String.valueOf(calendarView.getCurYear()))
                && thismonth.equals(String.valueOf(calendarView.getCurMonth()))
                && thisday.equals(String.valueOf(calendarView.getCurDay()))) {
            endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        } else {
            endTimeTV.setText(calendar.getYear() + "-"
                    + ((calendar.getMonth() < 10) ? "0" + calendar.getMonth() : calendar.getMonth() + "")
                    + "-" + ((calendar.getDay() < 10) ? "0" + calendar.getDay() : calendar.getDay() + "") + " 23:59");
        }
    }

    @Override
    public void onYearChange(int year) {
        // A year change only updates the header and clears the preset; the start and end text
        // stay.
        initTimePicker(-1);
        thisyear = "" + year;
        thisDay.setText(thisyear + "年" + thismonth + "月");

    }

    @Override
    public void returnAddress_ListView(List<BiaoZhuDianBean> date) {
        // Tagging points already known by ID are skipped. Each new one loads its icon with Glide,
        // then gets a marker with a name label and is paired with it in mBZDIsShowlist. Whether it
        // is visible is decided by showTaggingPointsForZoom after the next camera move.
        if (date != null && date.size() != 0) {
            for (BiaoZhuDianBean bean : date) {
                // 已经添加过的标注点不再重复添加
                List list = mBZDIsShowlist.stream().filter(num -> num != null && num.getBiaoZhuDianBean() != null && num
                        .getBiaoZhuDianBean().getID().equals(bean.getID())).collect(Collectors.toList());
                if (list != null && list.size() > 0) {
                    continue;
                }
                CustomTarget<Bitmap> simpleTarget = new CustomTarget<Bitmap>() {
                    // 获取到bitmap后绘制标注点
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //自定义布局
                        View layout = LinearLayout.inflate(PointPlayNewLocusActivity.this, R.layout.test_mark, null);
                        TextView nameTV = (TextView) layout.findViewById(R.id.tv_carnumber);
                        nameTV.setText(bean.getTaggingName());
                        nameTV.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                        Bundle bund = new Bundle();//标记
                        bund.putString("type", "标注点");
                        bund.putSerializable("bean", bean);
                        LatLng latLng = BDMapUtils.convert(new LatLng(
                                bean.getLat(), bean.getLng()));

                        OverlayOptions options = new MarkerOptions()
                                .position(latLng)
                                .rotate(360 - bean.getAngle())
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                .infoWindow(new InfoWindow(layout, latLng, -80)).zIndex(9).extraInfo(bund).draggable(true);
                        Overlay marker = mBaiduMap.addOverlay(options);

                        BiaoZhuDianIsShow biaoZhuDianIsShow = new BiaoZhuDianIsShow(bean, marker);
                        mBZDIsShowlist.add(biaoZhuDianIsShow);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                };
                Glide.with(this).asBitmap().load(bean.getIconUrl()).into(simpleTarget);
            }
        }
    }


    public void popwindowTime(TextView txt, String titles, String select_time) {
        //自定义布局
        View layout = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatimeWheelLayout timewheellayout = (DatimeWheelLayout) layout.findViewById(R.id.timewheellayout);//时间转轮
        RelativeLayout my_layout = (RelativeLayout) layout.findViewById(R.id.my_layout);//主页面布局
        TextView tv_wc = (TextView) layout.findViewById(R.id.tv_wc);//完成按钮
        TextView tv_qx = (TextView) layout.findViewById(R.id.tv_qx);//取消按钮
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);//标题
        my_layout.getBackground().setAlpha(40);
        timewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(titles);
        // select_time must be "yyyy-MM-dd HH:mm", or the splitting and Integer.valueOf throw.
        int year2 = Integer.valueOf(select_time.split(" ")[0].split("-")[0]);
        int month2 = Integer.valueOf(select_time.split(" ")[0].split("-")[1]);
        int day2 = Integer.valueOf(select_time.split(" ")[0].split("-")[2]);
        int hour2 = Integer.valueOf(select_time.split(" ")[1].split(":")[0]);
        int minite2 = Integer.valueOf(select_time.split(" ")[1].split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity defaultValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        defaultValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year2, month2, day2));
        defaultValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour2, minite2, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity minValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        minValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        minValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity maxValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added. The latest value allowed is today at 23:59,
        // and the earliest is a fixed date.
        maxValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
        maxValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        timewheellayout.setRange(minValue, maxValue, defaultValue);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //此处调用完成事件
                String year_s = String.valueOf(timewheellayout.getSelectedYear());
                String month_s = String.valueOf(timewheellayout.getSelectedMonth());
                String day_s = String.valueOf(timewheellayout.getSelectedDay());
                String hour_s = String.valueOf(timewheellayout.getSelectedHour());
                String minute_s = String.valueOf(timewheellayout.getSelectedMinute());
                if (timewheellayout.getSelectedMonth() < 10) {
                    month_s = "0" + timewheellayout.getSelectedMonth();
                }
                if (timewheellayout.getSelectedDay() < 10) {
                    day_s = "0" + timewheellayout.getSelectedDay();
                }
                if (timewheellayout.getSelectedHour() < 10) {
                    hour_s = "0" + timewheellayout.getSelectedHour();
                }
                if (timewheellayout.getSelectedMinute() < 10) {
                    minute_s = "0" + timewheellayout.getSelectedMinute();
                }
                // The picked value is written back as zero-padded "yyyy-MM-dd HH:mm", the same
                // format initTimePicker parses.
                txt.setText(year_s + "-" + month_s + "-" + day_s + " "
                        + hour_s + ":" + minute_s);
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup opens just below the title bar.
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }
}
