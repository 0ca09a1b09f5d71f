/*
 * Replays one vehicle's recorded track for a query time range on a map, with stop, trip, offline
 * and fence markers around it. initView reads the intent extras (range, page title and a
 * Gson-serialized CompanyItemBean), places the current car icon and asks the presenter for the
 * track and the fence records. drawTravel resets playback state and runs TrackTask, which builds
 * the converted route, stop records and trips off the main thread, draws the route and then runs
 * StopPointTask to place parking markers that pass a duration threshold. The play button starts
 * PlaybackThread through moveLooper; the thread advances the static pointIndex, which the seek bar
 * also moves, and posts progress to MHandler on the main thread. Marker taps dispatch on the
 * "type" string in each marker's extra bundle.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianIsShow;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.StringIntBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.GjDialog;
import com.lanmemex.power_lms.widget.MyLayout;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.SetDialog;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轨迹回放详情页面
 */
public class XingChengDetailsActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View {

    /**
     * Milliseconds per animation step; the play loop sleeps for it divided by the chosen
     * multiplier.
     */
    private static final int TIME_INTERVAL = 1000; // 移动的时间间隔ms
    /**
     * Base step length in coordinate degrees for getXMoveDistance and getYMoveDistance. They
     * return it unchanged for horizontal or vertical segments, and otherwise scale it by the
     * current multiplier and by 100.
     */
    private static final double DISTANCE = 0.00002; // 移动的距离
    /**
     * Copied from currentData in initView. deviceId goes to the fence-record request and to the
     * fence page, and carId goes to the fence-record request.
     */
    private String deviceId = "", carId = "";
    /**
     * Every fence entry and exit marker and every parking marker is also registered here with its
     * position and bundle, so markersAt can find all markers that share a tapped spot.
     * StopPointTask removes and adds its entries on a background thread while taps read the list
     * on the main thread. The synchronized wrapper makes each single add, remove or get atomic
     * across those threads.
     */
    List<MapMarkerBean> mAllMarkerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Check state for the full route line. toggleLocusTV flips it and shows or hides
     * polylineOverlay to match, and drawTravel sets it to checked for each new track.
     */
    @Bind(R.id.cb_gj)
    CheckBox cb_gj;
    /**
     * Check state for the fence shapes in mDianZiWeiLan. drawTravel leaves it off in trip mode
     * ("行程详情") and on in fence mode, which matches the visibility addWeiLan gives each shape.
     */
    @Bind(R.id.cb_dzwl)
    CheckBox cb_dzwl;
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.this_day)
    TextView thisDay;
    @Bind(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Taken from mMapView in initView. Every overlay, listener, camera move and map-type switch
     * goes through it.
     */
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mBitmapCar;
    /**
     * Last non-null track response. StopPointTask.onPostExecute reads its start and end times for
     * the total span shown in the summary text.
     */
    TravelListBean travelListBeanLists;
    static public int pos;
    /**
     * Moving car icon during playback. drawTravel sets it to null because mBaiduMap.clear has
     * already removed the old marker, so the next moveLooper adds a fresh one.
     */
    private Marker mMoveMarker;
    /**
     * Running route parser, kept so onDestroy can cancel it.
     */
    TrackTask trackTask = null;
    /**
     * Arrow texture of the full dotted route drawn by TrackTask. bitmapDescriptor2 below is the
     * texture of the played trail overlay_lan and of every entry the seek handler appends.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
    BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");
    private TraceOverlay mTraceOverlay;
    /**
     * Plate text sent with the track request and copied into every stop record, the start and end
     * dialogs and the detail header.
     */
    private String CarNumber;
    /**
     * Full route line added in TrackTask.onPostExecute. toggleLocusTV shows or hides it,
     * getAngle(int) reads its points, and drawTravel removes it when a response has fewer than two
     * points.
     */
    private Polyline polylineOverlay = null;
    private boolean isSatellite = false;
    /**
     * True while the track-point layer is hidden. setGuiJi adds mMultiPoint and sets it false, or
     * removes the layer and sets it true. drawTravel sets it true after mBaiduMap.clear has
     * removed every overlay.
     */
    private boolean isShow = true;
    private boolean isReft = false;
    /**
     * Query range from the intent. Both requests send it, the fence page receives it, and the
     * summary text prints it first.
     */
    String chaXunStartTime;
    String chaXunEndTime;
    /**
     * Vehicle parsed from the intent JSON. It supplies the car number, IDs, icon fields and sensor
     * flags, and it is serialized again for the fence and trip pages.
     */
    CompanyItemBean currentData;
    /**
     * Display-colour value from currentData, sent as CarDisplayColor in every car icon URL.
     */
    private String deviceStatus;
    /**
     * Page title from the intent. "行程详情" selects trip mode, where fence shapes start hidden and
     * tv_xc is hidden. Any other value selects fence mode, which also reads the "weillanname"
     * extra and calls contains on it.
     */
    String detailsTitletype;
    @Bind(R.id.seekBar)
    TextThumbSeekBar seekBar;
    /**
     * Trips built by TrackTask. Its size labels tv_xc, and the list is sent as JSON to
     * XingChengActivity.
     */
    List<XingChengBean> xingchengList;
    /**
     * Seek target, taken from the seek bar's progress when the finger lifts or from the value
     * carried by event 101.
     */
    int changeAfterSeekBarProgress = 0;

    @Bind(R.id.detailDeviceNOTV)
    TextView detailDeviceNOTV;
    @Bind(R.id.playIV)
    ImageView playIV;
    @Bind(R.id.togglePanelIV)
    ImageView togglePanelIV;
    @Bind(R.id.speedTV)
    TextView speedTV;
    @Bind(R.id.startTimeAdsTV)
    TextView startTimeAdsTV;
    @Bind(R.id.startAdsTV)
    TextView startAdsTV;
    @Bind(R.id.endTimeAdsTV)
    TextView endTimeAdsTV;
    @Bind(R.id.endAdsTV)
    TextView endAdsTV;
    @Bind(R.id.bottomAdsLL)
    LinearLayout bottomAdsLL;
    @Bind(R.id.editTV)
    TextView editTV;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_gjd)
    TextView tv_gjd;
    @Bind(R.id.tv_tcjl)
    TextView tv_tcjl;
    @Bind(R.id.tv_dzwl)
    TextView tv_dzwl;
    @Bind(R.id.tv_beishu)
    TextView tv_beishu;
    @Bind(R.id.lin_bottom)
    LinearLayout linbottom;
    @Bind(R.id.my_layout)
    MyLayout myLayout;
    @Bind(R.id.fra_sd)
    FrameLayout fra_sd;
    @Bind(R.id.tv_times_licheng)
    TextView tv_times_licheng;
    @Bind(R.id.my_detail_layout)
    MyLayout myDetailLayout;
    MHandler mHandler;
    /**
     * Created in initView on the main thread. PlaybackThread posts its progress and end messages
     * through it, so MHandler runs them on the main thread.
     */
    private MHandler mMHandler;
    @Bind(R.id.view_xc)
    View view_xc;
    @Bind(R.id.view_wl)
    View view_wl;
    @Bind(R.id.lin_bottom3)
    LinearLayout lin_bottom3;
    @Bind(R.id.img_qi)
    ImageView img_qi;
    @Bind(R.id.img_zhong)
    ImageView img_zhong;

    /**
     * Parking overlays from the last StopPointTask run. They are removed from the map at the start
     * of the next run.
     */
    List<Overlay> mPlist = new ArrayList<>();
    /**
     * Offline-interval markers added by TrackTask. TrackTask removes those in the list from the
     * map before it adds new ones.
     */
    List<Overlay> mOutLinelist = new ArrayList<>();
    /**
     * Fence shapes from addWeiLan. carFenceInNoticeListView creates it anew for each response, and
     * toggleLocusTV2 needs it to exist.
     */
    List<Overlay> mDianZiWeiLan;
    /**
     * Stop records that passed the threshold in the last StopPointTask run. Their count labels
     * tv_tcjl, and a click on tv_tcjl posts the list to TingCheActivity.
     */
    List<TingCheBean> mtingche = new ArrayList<>();
    /**
     * Every stop record TrackTask found, before any threshold is applied. StopPointTask filters it
     * again each time the threshold changes.
     */
    List<TingCheBean> mTingCheJiLu;
    /**
     * Track points of the current response, in the same order as points. The field is static, so
     * TrackTask, PlaybackThread, MHandler and the marker handlers all read the same list.
     * drawTravel replaces it with each response's list.
     */
    public static List<TravelItemBean> gjPointList = new ArrayList<>();
    /**
     * Sum of the durations of the stop records that pass the current threshold. It is reset on
     * every StopPointTask run and shown through secondsToTimeWithDays.
     */
    long tingcheAllTime = 0;
    /**
     * Collects every polygon point or circle centre that addWeiLan draws.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private List<LatLng> mlist = new ArrayList<>();
    /**
     * Converted map coordinates of gjPointList, one per point in the same order. TrackTask fills
     * it, and the route, the start and end markers, playback and seeking all index into it.
     */
    List<LatLng> points;
    /**
     * Marker at the vehicle's current position from initCarPosition. moveLooper removes it when a
     * run starts.
     */
    private Marker carMarker;
    /**
     * Played trail. moveLooper seeds it with two points, and clearLine hides and removes it before
     * each new run.
     */
    Polyline overlay_lan;
    /**
     * Holds the raw sum of getMileage_Interval during TrackTask. TrackTask.onPostExecute then replaces
     * it with kilometres to one decimal place.
     */
    double totalMileage = 0.00;
    /**
     * Tagging points already on the map, each paired with its marker. returnAddress_ListView skips
     * IDs found here, and showTaggingPointsForZoom shows or hides the paired markers.
     */
    List<BiaoZhuDianIsShow> mBZDIsShowlist = new ArrayList<>();
    /**
     * Set to false when a response has fewer than two points, and to true otherwise.
     */
    boolean isHaveData;
    /**
     * Texture index list handed to the trail together with textureList. The seek handler appends
     * one entry per point it adds.
     */
    List<Integer> indexlist;
    List<BitmapDescriptor> textureList;
    /**
     * Shared play cursor. PlaybackThread, the seek bar and the end-of-track handler all read and write
     * it, and onDestroy resets it because static fields outlive the activity.
     */
    public static int pointIndex = 0;
    /**
     * Track-point layer added by setGuiJi. setGuiJi and onDestroy remove it.
     */
    MultiPoint mMultiPoint;
    /**
     * Names of the fences already drawn for the current fence response, so that a fence with many
     * records is drawn once.
     */
    List<String> weilanName;
    List<LatLng> poilist;
    /**
     * Current play thread, or null when none. MHandler and the seek-to-start path set it to null
     * after setting isonDestroy.
     */
    PlaybackThread playbackThread;
    /**
     * Stop flag for PlaybackThread. While it is true, every remaining loop iteration is skipped, so
     * the thread runs out.
     */
    boolean isonDestroy = false;
    /**
     * Rebuilt by every setTxtBeiShu call.
     */
    List<StringIntBean> mlistBS;
    /**
     * Stop-duration threshold passed to StopPointTask. The SetDialog choice is kept here so the
     * dialog reopens with it.
     */
    String number = "5";
    StopPointTask stopPointTask = null;
    /**
     * Sent unchanged to getTravelData together with IsExterior below.
     */
    int carNumberColer = 0;
    /**
     * True means the next play click starts a new run through moveLooper. False means it resumes
     * the paused PlaybackThread.
     */
    boolean isFirst = true;
    int IsExterior = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus;
    }


    /**
     * Hands this activity and the model to the presenter, so that its responses can come back
     * through the LocusContract.View methods below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Does nothing only when both coordinates are null. Otherwise it converts the position with
     * BDMapUtils.convert and loads the car icon at 90×90 pixels from a URL built from the icon
     * code, display colour and icon version. When the icon arrives, it adds carMarker or moves the
     * existing one, then centres the map there without changing zoom.
     */
    private void initCarPosition() {
        if (currentData.getLat() == null && currentData.getLng() == null) {
            return;
        }
        LatLng p = new LatLng(currentData.getLat(), currentData.getLng());
        p = BDMapUtils.convert(p);
        final LatLng finalP = p;
        String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion=" + currentData.getIconVersion();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.override(90, 90);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // bitmap是目标图片
                        MarkerOptions options = new MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                .position(finalP)
                                .zIndex(9);
                        // The marker is created once and moved on later loads, so repeated calls
                        // do not stack car icons.
                        if (carMarker == null) {
                            carMarker = (Marker) mBaiduMap.addOverlay(options);
                        } else {
                            carMarker.setPosition(finalP);
                        }

                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(finalP); //只移动中心点
                        if (mBaiduMap != null && mapStatusUpdate != null) {
                            mBaiduMap.animateMapStatus(mapStatusUpdate);
                        }
                    }
                });


    }

    /**
     * Starts this page. The extra keys must match what initView reads. currentDataJson must be the
     * Gson form of a CompanyItemBean, because initView parses it back and reads the car number,
     * device ID and car ID from it.
     */
    public static void goToPage(Activity activity, String weiLanName, String chaXunStartTime, String chaXunEndTime, String type, String currentDataJson) {
        Intent intent = new Intent(activity, XingChengDetailsActivity.class);
        intent.putExtra("weillanname", weiLanName);
        intent.putExtra("StartTime", chaXunStartTime);
        intent.putExtra("StopTime", chaXunEndTime);
        intent.putExtra("type", type);
        intent.putExtra("currentData", currentDataJson);
        activity.startActivity(intent);
    }

    /**
     * The loading and error callbacks of the view contract do nothing. initView and the response
     * methods call startProgressDialog and stopProgressDialog directly.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Order matters here. The map must be taken from mMapView before the settings and listeners
     * below. currentData must be parsed before initCarPosition and the two requests, which all
     * read from it.
     */
    @Override
    public void initView() {
        mMHandler = new MHandler();
        myLayout.setVisibility(View.GONE);
        editTV.setVisibility(View.GONE);
        mMapView.showZoomControls(true);//显示缩放控件
        mBaiduMap = mMapView.getMap();
        //禁止地图旋转
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // Gives the map view's child at index 2 a bottom padding of half the screen height. The
        // height is divided by 4 before it is doubled, so a height of 1921 pixels gives 480 × 2 =
        // 960. drawTravel later replaces this padding with 200.
        mMapView.getChildAt(2).setPadding(0, 0, 10, DisplayUtil.getScreenHeight(XingChengDetailsActivity.this) / 4 * 2);
        // Shows the lowest multiplier, "1", which is the first entry of setTxtBeiShu.
        tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());
        // Seek bar touch stays off until the play button turns it on.
        seekBar.setTouch(false);
        chaXunStartTime = getIntent().getStringExtra("StartTime");
        chaXunEndTime = getIntent().getStringExtra("StopTime");
        detailsTitletype = getIntent().getStringExtra("type");
        String cur = getIntent().getStringExtra("currentData");
        currentData = new Gson().fromJson(cur, CompanyItemBean.class);
        titleBarTitle.setText(detailsTitletype);
        CarNumber = currentData.getCarNumber();
        deviceId = currentData.getDeviceId();
        carId = currentData.getCarId();
        // Trip mode shows the trip start and end icons and shows tv_dzwl instead of tv_xc. Fence
        // mode picks the two icons by whether the weillanname extra contains 驶入围栏 or 驶出围栏,
        // swapping them between those cases, and shows tv_xc instead of tv_dzwl.
        if (detailsTitletype.equals("行程详情")) {
            img_qi.setImageResource(R.mipmap.new_qi);
            img_zhong.setImageResource(R.mipmap.new_zhong);
            tv_xc.setVisibility(View.GONE);
            tv_dzwl.setVisibility(View.VISIBLE);
            view_xc.setVisibility(View.GONE);
            view_wl.setVisibility(View.VISIBLE);
        } else {
            String weillanname = getIntent().getStringExtra("weillanname");
            if (weillanname.contains("驶入围栏")) {
                img_qi.setImageResource(R.mipmap.icon_in);
                img_zhong.setImageResource(R.mipmap.icon_go_out);
            } else if (weillanname.contains("驶出围栏")) {
                img_qi.setImageResource(R.mipmap.icon_go_out);
                img_zhong.setImageResource(R.mipmap.icon_in);
            }

            tv_xc.setVisibility(View.VISIBLE);
            tv_dzwl.setVisibility(View.GONE);
            view_xc.setVisibility(View.VISIBLE);
            view_wl.setVisibility(View.GONE);

        }
        deviceStatus = currentData.getCarDisplayColorFormat();
        initCarPosition();
        startProgressDialog();
        // The track request and the fence request are both issued here. Their answers come back
        // through drawTravel and carFenceInNoticeListView.
        mPresenter.getTravelData(chaXunStartTime, chaXunEndTime, CarNumber, carNumberColer, IsExterior, 0);
        mPresenter.getCarFenceInNoticeListPresenter(carId, deviceId, chaXunStartTime, chaXunEndTime);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Tagging-point visibility is updated only when a gesture or animation has finished,
            // not during the change.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                float zoom = mapStatus.zoom;
                showTaggingPointsForZoom(zoom);
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without an extra bundle, such as carMarker and mMoveMarker, are left to
                // the map.
                if (marker.getExtraInfo() == null) {
                    return false;
                }
                // A tagging point opens its details dialog directly, whatever else shares its
                // spot.
                if (marker.getExtraInfo().getString("type") != null && marker.getExtraInfo().getString("type").equals("标注点")) {
                    BiaoZhuDianBean biaoZhuDianBean = (BiaoZhuDianBean) marker.getExtraInfo().getSerializable("bean");
                    TingCheBean bean = new TingCheBean(
                            biaoZhuDianBean.getTaggingName(),
                            biaoZhuDianBean.getTaggingType(),//标注点类型
                            biaoZhuDianBean.getCreateTime(),//创建时间
                            biaoZhuDianBean.isIsIncludeChildren(),//是否包含下级
                            biaoZhuDianBean.getLinkName() + " " + biaoZhuDianBean.getLinkPhone(),//联系人
                            biaoZhuDianBean.getAddress()//地址
                    );
                    new PdianDialog(XingChengDetailsActivity.this, bean, "标注点").show();
                } else {
                    // Gathers the registered fence and parking markers at exactly the tapped
                    // position. Two or more of them open a one-row popup grid with one column per
                    // marker, from which the user picks one. Start, end and offline markers are
                    // never registered, so they reach the popup only when at least two registered
                    // markers sit on the same spot.
                    List<MapMarkerBean> mMarkerList = markersAt(marker);
                    if (mMarkerList.size() >= 2) {
                        View view = View.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                        view.getBackground().setAlpha(90);
                        IRecyclerView mRecyclerView = (IRecyclerView) view.findViewById(R.id.recycler_view);
                        MapSelectMarkerAdapter adapter = new MapSelectMarkerAdapter(getApplicationContext(), R.layout.popwindow_list_marker_item, mMarkerList);
                        mRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), mMarkerList.size()));
                        mRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(MapMarkerBean bean) {
                                // Closes the popup before the dialog for the chosen marker opens.
                                marker.hideInfoWindow();
                                final String type = bean.getBundle().getString("type");
                                // An order point shows its dialog only when both the time and the
                                // address are present. Both button callbacks are empty.
                                if (type.equals("订单点")) {
                                    String time = bean.getBundle().getString("time");//订单时间
                                    String AddressorTime = bean.getBundle().getString("address");//操作地址
                                    String s = "操作时间：" + time + "\n操作地点：" + AddressorTime;
                                    if (time != null && AddressorTime != null) {
                                        BtnClickMessageDialog mBtnCilckMessageDia = new BtnClickMessageDialog(XingChengDetailsActivity.this, s, "取消",
                                                "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                            @Override
                                            public void selectcancel(String cancel) {

                                            }

                                            @Override
                                            public void selectsure(String sure) {

                                            }

                                        });
                                        mBtnCilckMessageDia.show();
                                    }
                                } else {
                                    TingCheBean bean1 = null;
                                    // "起点" is built from the first track point with 0 mileage.
                                    // "终点" is built from the last point with totalMileage, which
                                    // is in kilometres once TrackTask has finished.
                                    if (type.equals("起点")) {
                                        bean1 = new TingCheBean(
                                                gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(),
                                                new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng()),
                                                gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0f, gjPointList.get(0).getAcc() == 1);
                                    } else if (type.equals("终点")) {
                                        bean1 = new TingCheBean(
                                                gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(),
                                                new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng()),
                                                gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                                    } else if (type.equals("P")) {
                                        bean1 = (TingCheBean) bean.getBundle().getSerializable("P_bean");
                                    } else if (type.equals("OutLine")) {
                                        OfflinePointsBean oBean = (OfflinePointsBean) bean.getBundle().getSerializable("OutLine_bean");
                                        bean1 = new TingCheBean(CarNumber, oBean.getStartTimeFormat(), oBean.getStartAddress(), oBean.getEndTimeFormat(), oBean.getEndAddress());
                                    } else {
                                        // The remaining types carry an AllWeiLanBean record. 进围栏
                                        // shows its start fields and 出围栏 shows its End_ fields,
                                        // both with 0 mileage.
                                        AllWeiLanBean.DataBean beans = (AllWeiLanBean.DataBean) bean.getBundle().getSerializable("bean");
                                        if (type.equals("进围栏")) {
                                            bean1 = new TingCheBean(
                                                    beans.getSumMileage(), beans.getSatellite(), beans.getFenceName(),
                                                    beans.getStartTimeFormat(), new LatLng(beans.getLat(), beans.getLng()),
                                                    beans.getAngleFormat(), CarNumber, beans.getSpeed(), 0f, beans.getAcc() == 1);
                                        } else if (type.equals("出围栏")) {
                                            bean1 = new TingCheBean(
                                                    beans.getSumMileage(), beans.getSatellite(), beans.getFenceName(),
                                                    beans.getEndTimeFormat(), new LatLng(beans.getEnd_Lat(), beans.getEnd_Lng()),
                                                    beans.getEnd_AngleFormat(), CarNumber, beans.getEnd_Speed(), 0f, beans.getEnd_Acc() == 1);
                                        }
                                    }
                                    if (bean1 != null) {
                                        new PdianDialog(XingChengDetailsActivity.this, bean1, type).show();
                                    }
                                }
                            }
                        });
                        InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -40);
                        marker.showInfoWindow(infoWindow);
                    } else {
                        // With one registered match or none, the tapped marker's own bundle
                        // decides the dialog. The fields used for each type are the same as in the
                        // popup branch.
                        String type = marker.getExtraInfo().getString("type");
                        TingCheBean bean = null;
                        if (type.equals("订单点")) {
                            String time = marker.getExtraInfo().getString("time");//订单时间
                            String AddressorTime = marker.getExtraInfo().getString("address");//操作地址
                            String s = "操作时间：" + time + "\n操作地点：" + AddressorTime;
                            if (time != null && AddressorTime != null) {
                                BtnClickMessageDialog mBtnCilckMessageDia = new BtnClickMessageDialog(XingChengDetailsActivity.this, s, "取消",
                                        "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                    @Override
                                    public void selectcancel(String cancel) {

                                    }

                                    @Override
                                    public void selectsure(String sure) {

                                    }

                                });
                                mBtnCilckMessageDia.show();
                            }
                        } else {
                            if (type.equals("起点")) {
                                bean = new TingCheBean(gjPointList.get(0).getSatellite(), gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng()), gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0f, gjPointList.get(0).getAcc() == 1);
                            } else if (type.equals("终点")) {
                                bean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite(), gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng()), gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed(), totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1);
                            } else if (type.equals("P")) {
                                bean = (TingCheBean) marker.getExtraInfo().getSerializable("P_bean");
                            } else if (type.equals("OutLine")) {
                                OfflinePointsBean oBean = (OfflinePointsBean) marker.getExtraInfo().getSerializable("OutLine_bean");
                                bean = new TingCheBean(CarNumber, oBean.getStartTimeFormat(), oBean.getStartAddress(), oBean.getEndTimeFormat(), oBean.getEndAddress());
                            } else {
                                AllWeiLanBean.DataBean beans = (AllWeiLanBean.DataBean) marker.getExtraInfo().getSerializable("bean");
                                if (type.equals("进围栏")) {
                                    bean = new TingCheBean(
                                            beans.getSumMileage(), beans.getSatellite(), beans.getFenceName(),
                                            beans.getStartTimeFormat(), new LatLng(beans.getLat(), beans.getLng()),
                                            beans.getAngleFormat(), CarNumber, beans.getSpeed(), 0f, beans.getAcc() == 1);
                                } else if (type.equals("出围栏")) {
                                    bean = new TingCheBean(
                                            beans.getSumMileage(), beans.getSatellite(), beans.getFenceName(),
                                            beans.getEndTimeFormat(), new LatLng(beans.getEnd_Lat(), beans.getEnd_Lng()),
                                            beans.getEnd_AngleFormat(), CarNumber, beans.getEnd_Speed(), 0f, beans.getEnd_Acc() == 1);
                                }

                            }
                            if (bean != null) {
                                new PdianDialog(XingChengDetailsActivity.this, bean, type).show();
                            }
                        }
                    }
                }
                return false;
            }
        });
        mBaiduMap.setOnMultiPointClickListener(new BaiduMap.OnMultiPointClickListener() {
            /**
             * 多顶点被点击时的回调
             *
             * @param multiPoint 被点击的多顶点
             * @param item       被点击的具体顶点
             */
            @Override
            public boolean onMultiPointClick(MultiPoint multiPoint, final MultiPointItem item) {
                // The title is the newline-joined string that setGuiJi builds. Positions 1 to 10
                // hold GPS time, service time, angle, ACC text, total, speed, lat, lng, satellite
                // and location type, so changing the order on either side breaks the other. Only
                // items whose first line contains 轨迹点 are parsed.
                String str = item.getTitle();
                String myarr[] = str.split("\n");
                if (myarr[0].contains("轨迹点")) {
                    TravelItemBean bean = new TravelItemBean(
                            myarr[1], myarr[2], myarr[3], myarr[4],
                            Double.valueOf(myarr[5]), Double.valueOf(myarr[6]),
                            Double.valueOf(myarr[7]), Double.valueOf(myarr[8]),
                            Integer.valueOf(myarr[9]), Integer.valueOf(myarr[10])
                    );
                    GjDialog gjDialog = new GjDialog(XingChengDetailsActivity.this, bean);
                    gjDialog.show();
                }
                return false;
            }
        });
    }

    /**
     * Handles the track response. It resets every playback state, then hands parsing to TrackTask,
     * which also draws the route when it finishes.
     */
    @Override
    public void drawTravel(TravelListBean travelListBeanList) {
        stopProgressDialog();
        // The tagging-point request goes out on every call, whatever the response holds.
        mPresenter.getAddress_ListPresenter();
        if (travelListBeanList != null) {
            travelListBeanLists = travelListBeanList;
            mBaiduMap.clear();
            gjPointList.clear();
            // Event 1002 is handled by onMessageEvent, which clicks playIV while its tag is 1 and
            // so turns a running playback into a pause.
            EventBus.getDefault().post(new MessageEvent(1002));
            // Fewer than two points cannot form a line. A one-point response, for example, shows
            // the toast and removes any old route.
            if (travelListBeanLists.getPois() == null || travelListBeanLists.getPois().size() < 2) {
                isHaveData = false;
                ToastUtil.showToast("暂无轨迹数据");
                if (polylineOverlay != null) {
                    polylineOverlay.remove();
                    polylineOverlay = null;
                }
                return;
            }
            // The old moving marker was removed by mBaiduMap.clear above. Setting it to null makes
            // moveLooper add a new one.
            mMoveMarker = null;
            isHaveData = true;
            BitmapUtil.init();
            myLayout.setVisibility(View.GONE);
            isShow = true;
            myDetailLayout.setVisibility(View.VISIBLE);
            fra_sd.setVisibility(View.VISIBLE);
            // Shrinks the map child's padding and sets a bottom margin equal to the measured
            // height of lin_bottom3 minus 45 dp.
            mMapView.getChildAt(2).setPadding(50, 0, 10, 200);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, lin_bottom3.getMeasuredHeight() - DisplayUtil.dip2px(45));
            mMapView.setLayoutParams(lp);
            tingcheAllTime = 0;
            points = new ArrayList<>();
            // points starts empty here; TrackTask fills it in the background from this list.
            gjPointList = travelListBeanLists.getPois();
            seekBar.setProgress(0);
            TextThumbSeekBar.txt = "";
            TextThumbSeekBar.txt2 = "";
            cb_gj.setChecked(true);
            if (detailsTitletype.equals("行程详情")) {
                cb_dzwl.setChecked(false);
            } else {
                cb_dzwl.setChecked(true);
            }
            // The seek bar has one step per track point. With 60 points or fewer it is disabled.
            seekBar.setMax(gjPointList.size());
            if (gjPointList.size() <= 60) {
                seekBar.setEnabled(false);
            } else {
                seekBar.setEnabled(true);
            }
            // Interrupting ends the old thread. An interrupt during its sleep or its pause wait is
            // raised again, and the loop's Thread.interrupted check then leaves the loop.
            // isonDestroy is cleared so that the next run is not skipped.
            if (playbackThread != null) {
                isonDestroy = false;
                playbackThread.interrupt();
                playbackThread = null;
            }

            mBaiduMap.clear();
            isFirst = true;
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
            // The next run starts at the first point with multiplier 1, and empty thumb labels.
            pointIndex = 0;
            tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());
            startTimeAdsTV.setText(travelListBeanList.getStartTime());
            endTimeAdsTV.setText(travelListBeanList.getEndTime());
            trackTask = new TrackTask();
            // TrackTask receives the track points and the offline intervals as its two parameters,
            // in that order.
            trackTask.execute(gjPointList, travelListBeanList.getOfflinePoints());
        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    //是否标注点 前图标
    public BitmapDescriptor setBitMap(int res) {
        return BitmapDescriptorFactory.fromResource(res);
    }

    /**
     * Draws one fence and records its name. Type 10 becomes a circle centred on the first point,
     * with the record's range as radius, and the map animates to it at zoom 15. Any other type
     * becomes a polygon through every point, which fence mode also fits into view. In trip mode
     * the shape is added hidden.
     */
    public void addWeiLan(AllWeiLanBean.DataBean bean) {

        weilanName.add(bean.getFenceName());
        if (bean.getFenceType() == 10) {
            LatLng mLatlngquan = new LatLng(bean.getPoints().get(0).getLat(), bean.getPoints().get(0).getLng());
            mLatlngquan = BDMapUtils.convert(mLatlngquan);
            CircleOptions mCircleOptions = new CircleOptions().center(mLatlngquan)
                    .radius(bean.getFenceRange())
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay oview = mBaiduMap.addOverlay(mCircleOptions);
            if (detailsTitletype.equals("行程详情")) {
                oview.setVisible(false);
            } else {
                oview.setVisible(true);
            }
            mDianZiWeiLan.add(oview);
            boundsBuilder.include(mLatlngquan);
            MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(mLatlngquan, 15f);
            if (mBaiduMap != null && mapStatus != null) {
                mBaiduMap.animateMapStatus(mapStatus);
            }
        } else {
            List<LatLng> points = new ArrayList<>();
            for (AllWeiLanBean.DataBean.PointsBean bean1 : bean.getPoints()) {
                LatLng p = new LatLng(bean1.getLat(), bean1.getLng());
                p = BDMapUtils.convert(p);
                DPoint dPoint = new DPoint(p.latitude, p.longitude);
                points.add(p);
                boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }
            PolygonOptions mPolygonOptions = new PolygonOptions().points(points)
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay oview = mBaiduMap.addOverlay(mPolygonOptions);
            if (detailsTitletype.equals("行程详情")) {
                oview.setVisible(false);
            } else {
                oview.setVisible(true);
                List<List<LatLng>> polylines = new ArrayList<>();
                polylines.add(points);
                MapUtil.showAllArea2(XingChengDetailsActivity.this, mMapView, mBaiduMap, polylines, 50, 50);

            }
            mDianZiWeiLan.add(oview);
        }
    }

    //围栏
    @Override
    public void carFenceInNoticeListView(AllWeiLanBean allWeiBean) {
        // The label shows getCountItems and then the record count, so 3 and 7 give "3个7次". Each
        // record gets an entry marker at Lat/Lng and an exit marker at End_Lat/End_Lng, and both
        // are registered in mAllMarkerList for markersAt. mDianZiWeiLan and weilanName start fresh
        // for each response.
        stopProgressDialog();
        List<AllWeiLanBean.DataBean> list = allWeiBean.getData();
        tv_dzwl.setCompoundDrawables(null, null, null, null);
        tv_dzwl.setText(allWeiBean.getCountItems() + "个" + list.size() + "次\n电子围栏");
        mDianZiWeiLan = new ArrayList<>();
        weilanName = new ArrayList<>();
        for (AllWeiLanBean.DataBean bean : list) {
            int bitmap, bitmap2;
            // The icon pair follows the alarm type. 驶入围栏 gives the entry dianziweilan_ditu_ru and
            // the exit dianziweilan_ditu, 驶出围栏 swaps them, and any other type uses the 驶入围栏 pair.
            if (bean.getAlarmTypeName().contains("驶入围栏")) {
                bitmap = R.mipmap.dianziweilan_ditu_ru;
                bitmap2 = R.mipmap.dianziweilan_ditu;

            } else if (bean.getAlarmTypeName().contains("驶出围栏")) {
                bitmap = R.mipmap.dianziweilan_ditu;
                bitmap2 = R.mipmap.dianziweilan_ditu_ru;
            } else {
                bitmap2 = R.mipmap.dianziweilan_ditu;
                bitmap = R.mipmap.dianziweilan_ditu_ru;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "进围栏");
            bundle.putSerializable("bean", bean);
            MarkerOptions options = new MarkerOptions()
                    .position(BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng())))
                    .icon(setBitMap(bitmap))
                    .zIndex(9)//修改图标的层级
                    .extraInfo(bundle)
                    .draggable(true);
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "出围栏");
            bundle2.putSerializable("bean", bean);
            MarkerOptions options2 = new MarkerOptions()
                    .position(BDMapUtils.convert(new LatLng(bean.getEnd_Lat(), bean.getEnd_Lng())))
                    .icon(setBitMap(bitmap2))
                    .zIndex(9)//修改图标的层级
                    .extraInfo(bundle2)
                    .draggable(true);
            mBaiduMap.addOverlay(options);
            mBaiduMap.addOverlay(options2);
            mAllMarkerList.add(new MapMarkerBean(bitmap, bundle, BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()))));
            mAllMarkerList.add(new MapMarkerBean(bitmap2, bundle2, BDMapUtils.convert(new LatLng(bean.getEnd_Lat(), bean.getEnd_Lng()))));


            // A shape is drawn only for the first record of each fence name. weilanName starts
            // empty, so the first record always draws, and addWeiLan adds the name.
            if (weilanName != null && weilanName.size() > 0) {
                if (!weilanName.contains(bean.getFenceName())) {
                    addWeiLan(bean);
                }
            } else {
                addWeiLan(bean);
            }
        }
    }

    /**
     * Adds a marker for each tagging point whose ID is not yet in mBZDIsShowlist. The icon is
     * downloaded first. When it arrives, the marker is added, rotated by 360 minus the point's
     * angle and carrying a name-label info window.
     */
    @Override
    public void returnAddress_ListView(List<BiaoZhuDianBean> biaoZhuBeanlist) {
        if (biaoZhuBeanlist != null && biaoZhuBeanlist.size() != 0) {
            for (BiaoZhuDianBean biaoZhuDianBean : biaoZhuBeanlist) {
                List<BiaoZhuDianIsShow> isContainStream = mBZDIsShowlist.stream().filter(isShow -> isShow != null && isShow.getBiaoZhuDianBean() != null && isShow.getBiaoZhuDianBean().getID().equals(biaoZhuDianBean.getID())).collect(Collectors.toList());
                if (isContainStream != null && isContainStream.size() > 0) {
                    continue;
                } else {
                    //标注点 图标
                    Glide.with(this)
                            .asBitmap()
                            .load(biaoZhuDianBean.getIconUrl())
                            .into(new CustomTarget<Bitmap>() {
                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    View view = View.inflate(XingChengDetailsActivity.this, R.layout.test_mark, null);
                                    TextView tv_CarNumber = view.findViewById(R.id.tv_carnumber);
                                    tv_CarNumber.setText(biaoZhuDianBean.getTaggingName());
                                    tv_CarNumber.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                                    Bundle b = new Bundle();
                                    b.putString("type", "标注点");
                                    b.putSerializable("bean", biaoZhuDianBean);
                                    LatLng mLocation = new LatLng(biaoZhuDianBean.getLat(), biaoZhuDianBean.getLng());
                                    mLocation = BDMapUtils.convert(mLocation);
                                    MarkerOptions ooA = new MarkerOptions().position(mLocation)
                                            .rotate(360 - biaoZhuDianBean.getAngle())//设置图标选择角度
                                            .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                            .infoWindow(new InfoWindow(view, mLocation, -80))//设置气泡图
                                            .zIndex(9)//修改图标的层级
                                            .extraInfo(b)
                                            .draggable(true);
                                    Overlay overlay = mBaiduMap.addOverlay(ooA);
                                    // A point is registered only after its icon has loaded.
                                    // showTaggingPointsForZoom works on this list.
                                    mBZDIsShowlist.add(new BiaoZhuDianIsShow(biaoZhuDianBean, overlay));
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Parses the track off the main thread. doInBackground walks every point once, keeping a
     * running mileage, the converted coordinate and three separate state machines for idle stops,
     * ACC-off stops and trips. onPostExecute labels the counts, converts the mileage to
     * kilometres, draws the route with start and end markers, and starts StopPointTask with
     * threshold "5".
     */
    class TrackTask extends AsyncTask<Object, String, String> {

        public TrackTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object... params) {
            List<TravelItemBean> allCoordinateLon = (List<TravelItemBean>) params[0];
            List<OfflinePointsBean> OPlist = (List<OfflinePointsBean>) params[1];
            // Stop records start empty on each run. tingche is shared by the idle and ACC-off
            // machines, so the order of the blocks below matters.
            mTingCheJiLu = new ArrayList<>();
            TingCheBean tingche = null;
            int isCarOn_Off = 0;
            int isCarOn_Off_Stop = 0;
            int isCarOn_Off_Start_By_Start = 0;
            int isCarStartStopALL = 0;
            xingchengList = new ArrayList<>();
            XingChengBean xingcheng = null;
            String start_closing_LineTime = "";
            totalMileage = 0f;
            for (Iterator<TravelItemBean> iterator = allCoordinateLon.iterator(); iterator.hasNext(); ) {
                TravelItemBean travelBean = iterator.next();
                // counter stays 0 except on the last point, where it becomes size - 1. The ACC-off
                // block uses it to close a stop that is still open at the end.
                int counter = 0;
                if (!iterator.hasNext()) {
                    counter = allCoordinateLon.size() - 1;
                }

                // Running sum of the intervals. Each point stores the sum divided by 1000 to one
                // decimal: intervals of 400 and then 800 give a sum of 1200 and a stored total of
                // 1.2 on the second point.
                totalMileage = ArithUtil.add(totalMileage, travelBean.getMileage_Interval());
                travelBean.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000), 1)));
                LatLng mLatlng = BDMapUtils.convert(new LatLng(travelBean.getLat(), travelBean.getLng()));
                points.add(mLatlng);
                //开关统计 开始
                if (travelBean.getAcc() == 1 && travelBean.getSpeed() == 0 && isCarOn_Off == 0 && isCarOn_Off_Stop == 0) {//点火怠速开始记录
                    // Idle record (red parking icon, ACCKai true). It opens when ACC is on at
                    // speed 0 and neither an idle nor an ACC-off record is open. It closes at the
                    // first later point where ACC turns off or the speed rises above 0, storing
                    // the duration as text and in seconds.
                    tingche = TingCheBean.gettingCheBean();
                    tingche.setCurTime(travelBean.getGpsTime());
                    tingche.setLatlng(new LatLng(travelBean.getLat(), travelBean.getLng()));
                    tingche.setCarNumber(CarNumber);
                    isCarOn_Off = 1;

                } else if (travelBean.getAcc() == 0 && isCarOn_Off == 1) {//怠速关闭结束记录
                    // This close runs before the ACC-off block below opens a new record on the
                    // same point. tingche is therefore finished and added to the list before it is
                    // replaced.
                    tingche.setStopTime(travelBean.getGpsTime());
                    tingche.setACCKai(true);
                    tingche.setBitmap(R.mipmap.icon_parking_red);//怠速停车图标
                    tingche.setSpeed(travelBean.getSpeed());
                    tingche.setTotal(travelBean.getTotal());
                    tingche.setAngleFormat(travelBean.getAngleFormat());
                    tingche.setTingCheTime(TimeUtil.durationTextBetween(tingche.getStopTime(), tingche.getCurTime()));
                    tingche.setTingCheTime_miao(TimeUtil.secondsBetween(tingche.getStopTime(), tingche.getCurTime()));
                    mTingCheJiLu.add(tingche);
                    isCarOn_Off = 0;
                } else if (travelBean.getAcc() == 1 && isCarOn_Off == 1 && travelBean.getSpeed() > 0) {//行驶结束，记录
                    tingche.setStopTime(travelBean.getGpsTime());
                    tingche.setACCKai(true);
                    tingche.setBitmap(R.mipmap.icon_parking_red);
                    tingche.setSpeed(travelBean.getSpeed());
                    tingche.setTotal(travelBean.getTotal());
                    tingche.setAngleFormat(travelBean.getAngleFormat());
                    tingche.setTingCheTime(TimeUtil.durationTextBetween(tingche.getStopTime(), tingche.getCurTime()));
                    tingche.setTingCheTime_miao(TimeUtil.secondsBetween(tingche.getStopTime(), tingche.getCurTime()));
                    mTingCheJiLu.add(tingche);
                    isCarOn_Off = 0;
                }
                //开关统计 结束

                // ACC OFF 统计 开始
                if (travelBean.getAcc() == 0 && isCarOn_Off_Stop == 0) {
                    // ACC-off record (grey parking icon, ACCKai false). It opens at the first
                    // ACC-off point. It closes at the next ACC-on point, or at the last point if
                    // ACC is still off there.
                    tingche = TingCheBean.gettingCheBean();
                    tingche.setCurTime(travelBean.getGpsTime());
                    tingche.setLatlng(new LatLng(travelBean.getLat(), travelBean.getLng()));
                    tingche.setCarNumber(CarNumber);
                    isCarOn_Off_Stop = 1;
                } else if (travelBean.getAcc() == 1 && isCarOn_Off_Stop == 1) {
                    tingche.setACCKai(false);
                    tingche.setBitmap(R.mipmap.icon_parking);//普通停车图标
                    tingche.setStopTime(travelBean.getGpsTime());
                    tingche.setSpeed(travelBean.getSpeed());
                    tingche.setTotal(travelBean.getTotal());
                    tingche.setAngleFormat(travelBean.getAngleFormat());
                    tingche.setTingCheTime(TimeUtil.durationTextBetween(tingche.getStopTime(), tingche.getCurTime()));
                    tingche.setTingCheTime_miao(TimeUtil.secondsBetween(tingche.getStopTime(), tingche.getCurTime()));
                    mTingCheJiLu.add(tingche);
                    // When ACC comes on at speed 0 and no idle record is open, the same point also
                    // starts an idle record.
                    if (travelBean.getSpeed() == 0 && isCarOn_Off == 0) {//点火怠速开始记录
                        tingche = TingCheBean.gettingCheBean();
                        tingche.setCurTime(travelBean.getGpsTime());
                        tingche.setLatlng(new LatLng(travelBean.getLat(), travelBean.getLng()));
                        tingche.setCarNumber(CarNumber);
                        isCarOn_Off = 1;
                    }
                    isCarOn_Off_Stop = 0;
                } else if (travelBean.getAcc() == 0 && isCarOn_Off_Stop == 1 && counter == gjPointList.size() - 1) {
                    // counter equals gjPointList.size() - 1 only on the last point, because
                    // gjPointList is the list being iterated.
                    tingche.setACCKai(false);
                    tingche.setBitmap(R.mipmap.icon_parking);//普通停车图标
                    tingche.setStopTime(travelBean.getGpsTime());
                    tingche.setSpeed(travelBean.getSpeed());
                    tingche.setTotal(travelBean.getTotal());
                    tingche.setAngleFormat(travelBean.getAngleFormat());
                    tingche.setTingCheTime(TimeUtil.durationTextBetween(tingche.getStopTime(), tingche.getCurTime()));
                    tingche.setTingCheTime_miao(TimeUtil.secondsBetween(tingche.getStopTime(), tingche.getCurTime()));
                    mTingCheJiLu.add(tingche);
                    isCarOn_Off_Stop = 0;
                }
                // ACC OFF 统计 结束

                //行程统计 开始
                if (travelBean.getAcc() == 1 && isCarOn_Off_Start_By_Start == 0) {//开始前
                    // A trip opens at an ACC-on point when none is open, with zero mileage and
                    // zero stop time. If it starts at speed 0, it counts one stop and notes that
                    // stop's start time.
                    xingcheng = XingChengBean.getxingChengBean();
                    xingcheng.setStartTime(travelBean.getGpsTime());
                    xingcheng.setStartLatlng(new LatLng(travelBean.getLat(), travelBean.getLng()));
                    xingcheng.setYunxinglicheng(0);
                    xingcheng.setTingcheshichang(0);
                    if (travelBean.getSpeed() == 0) {
                        xingcheng.setTingchecishu(1);
                        start_closing_LineTime = travelBean.getGpsTime();
                    }

                    isCarOn_Off_Start_By_Start = 1;
                } else if (travelBean.getAcc() == 1 && isCarOn_Off_Start_By_Start == 1) {
                    // While a trip is open, each ACC-on point adds its interval. isCarStartStopALL
                    // at 0 means the car is in a stop: a moving point then adds the seconds since
                    // start_closing_LineTime, counts one more stop and sets the flag to 1. A
                    // speed-0 point while the flag is 1 notes a new stop start and sets it back to
                    // 0.
                    xingcheng.setYunxinglicheng(xingcheng.getYunxinglicheng() + travelBean.getMileage_Interval());
                    if (travelBean.getSpeed() == 0 && isCarStartStopALL != 0) {
                        start_closing_LineTime = travelBean.getGpsTime();
                        isCarStartStopALL = Math.abs(isCarStartStopALL - 1);
                    } else if (travelBean.getSpeed() != 0 && isCarStartStopALL == 0) {
                        xingcheng.setTingchecishu(xingcheng.getTingchecishu() + 1);
                        xingcheng.setTingcheshichang(xingcheng.getTingcheshichang() + TimeUtil.secondsBetween(travelBean.getGpsTime(), start_closing_LineTime));
                        isCarStartStopALL = 1;
                    }

                }

                // An ACC-off point closes the trip. It adds the open stop's seconds and this
                // point's interval, then records the end time, place and duration. The trip joins
                // xingchengList when its mileage plus this interval is at least 100; a stored 85
                // with an interval of 25 gives 110, so that trip is kept.
                if (travelBean.getAcc() == 0 && isCarOn_Off_Start_By_Start == 1) {//结束
                    xingcheng.setTingcheshichang(xingcheng.getTingcheshichang() + TimeUtil.secondsBetween(travelBean.getGpsTime(), start_closing_LineTime));
                    xingcheng.setStopTime(travelBean.getGpsTime());
                    xingcheng.setStopLatlng(new LatLng(travelBean.getLat(), travelBean.getLng()));
                    xingcheng.setYunxinglicheng(xingcheng.getYunxinglicheng() + travelBean.getMileage_Interval());
                    xingcheng.setYunxingshichang_miao(TimeUtil.secondsBetween(xingcheng.getStopTime(), xingcheng.getStartTime()));
                    xingcheng.setYunxingshichang(TimeUtil.durationTextBetween(xingcheng.getStopTime(), xingcheng.getStartTime()));
                    if ((xingcheng.getYunxinglicheng() + travelBean.getMileage_Interval()) >= 100) {
                        xingchengList.add(xingcheng);
                    }
                    isCarOn_Off_Start_By_Start = 0;
                }
                //行程统计 结束
            }
            // Offline markers from an earlier run are removed from the map before new ones are
            // drawn. Each new marker sits at its interval's start point and carries its bean as
            // "OutLine_bean".
            mBaiduMap.removeOverLays(mOutLinelist);
            //插入Offline点
            for (OfflinePointsBean oBean : OPlist) {
                Bundle b = new Bundle();
                b.putSerializable("OutLine_bean", oBean);
                b.putString("type", "OutLine");
                LatLng mLatlng = new LatLng(oBean.getStartLat(), oBean.getStartLng());
                mLatlng = BDMapUtils.convert(mLatlng);
                MarkerOptions options = new MarkerOptions()
                        .position(mLatlng)
                        .extraInfo(b)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline))
                        .zIndex(9)//修改图标的层级
                        .draggable(true);
                Overlay oview = mBaiduMap.addOverlay(options);
                mOutLinelist.add(oview);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            tv_xc.setCompoundDrawables(null, null, null, null);
            tv_xc.setText(xingchengList.size() + "个\n轨迹行程");
            tv_gjd.setCompoundDrawables(null, null, null, null);
            tv_gjd.setText(gjPointList.size() + "个\n轨迹点");
            // From here on totalMileage holds kilometres to one decimal, so 12345 becomes 12.3.
            // The end-marker dialog and StopPointTask's summary read this value.
            totalMileage = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000), 1));
            List<List<LatLng>> polylines = new ArrayList<>();
            polylines.add(points);
            // Fits the map to the route through MapUtil.showAllArea2.
            MapUtil.showAllArea2(XingChengDetailsActivity.this, mMapView, mBaiduMap, polylines, 50, 50);
            // points has at least two entries here, because drawTravel returns early otherwise.
            LatLng mStartLatLng = points.get(0);
            LatLng mEndLatLng = points.get(points.size() - 1);
            Bundle b1 = new Bundle();
            b1.putString("type", "起点");
            MarkerOptions mStartMarker = new MarkerOptions().position(mStartLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin))
                    .zIndex(9)//修改图标的层级
                    .extraInfo(b1)
                    .draggable(true);
            Bundle b2 = new Bundle();
            b2.putString("type", "终点");
            MarkerOptions mEndMarker = new MarkerOptions().position(mEndLatLng)//结束点坐标
                    .extraInfo(b2)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end))
                    .zIndex(9)//修改图标的层级
                    .draggable(true);
            PolylineOptions mPolylineOptions = new PolylineOptions()
                    .width(16)
                    .dottedLine(true)
                    .points(points)
                    .customTexture(bitmapDescriptor1);
            mBaiduMap.addOverlay(mStartMarker);
            mBaiduMap.addOverlay(mEndMarker);
            polylineOverlay = (Polyline) mBaiduMap.addOverlay(mPolylineOptions);
            // Any earlier StopPointTask is cancelled first. The new one starts with threshold "5",
            // which is also the initial value of number.
            if (stopPointTask != null) {
                stopPointTask.cancel(true);
                stopPointTask = null;
            }
            stopPointTask = new StopPointTask();
            stopPointTask.execute(mTingCheJiLu, "5");
            detailDeviceNOTV.setText(CarNumber);
            // BDMapUtils.LatToAddress2 fills the start and end addresses into their TextViews from
            // the raw coordinates.
            BDMapUtils.LatToAddress2(gjPointList.get(0).getLat(), gjPointList.get(0).getLng(), startAdsTV, "");
            BDMapUtils.LatToAddress2(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng(), endAdsTV, "");
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }
    }


    /**
     * Filters mTingCheJiLu by a duration threshold and draws the records that pass. doInBackground
     * removes the earlier parking markers and their mAllMarkerList entries. It then keeps each
     * record whose duration text TimeUtil.isCompareToTime accepts against the threshold, adds its
     * seconds to tingcheAllTime, and places a red marker (ACC on) or a grey one. onPostExecute
     * writes the count and the summary.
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
            List<TingCheBean> timelist = (List<TingCheBean>) params[0];
            String time = (String) params[1];
            mBaiduMap.removeOverLays(mPlist);
            // Only entries of type "P" are dropped, so fence markers stay registered.
            mAllMarkerList.removeIf(m -> m.getBundle() != null && "P".equals(m.getBundle().getString("type")));
            mtingche.clear();
            tingcheAllTime = 0;
            for (TingCheBean bean : timelist) {
                if (TimeUtil.isCompareToTime(bean.getTingCheTime(), time) && bean.isACCKai()) {
                    mtingche.add(bean);
                    tingcheAllTime += TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime());
                    Bundle b = new Bundle();
                    b.putSerializable("P_bean", bean);
                    b.putString("type", "P");//停车点
                    MarkerOptions options = new MarkerOptions()
                            .position(BDMapUtils.convert(bean.getLatlng()))
                            .extraInfo(b)
                            .icon(setBitMap(R.mipmap.icon_parking_red))
                            .zIndex(9)//修改图标的层级
                            .draggable(true);
                    Overlay mP = mBaiduMap.addOverlay(options);
                    mPlist.add(mP);
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red, b, BDMapUtils.convert(bean.getLatlng())));
                } else if (TimeUtil.isCompareToTime(bean.getTingCheTime(), time) && !bean.isACCKai()) {
                    mtingche.add(bean);
                    tingcheAllTime += TimeUtil.secondsBetween(bean.getStopTime(), bean.getCurTime());
                    Bundle b = new Bundle();
                    b.putSerializable("P_bean", bean);
                    b.putString("type", "P");//停车点
                    MarkerOptions options = new MarkerOptions()
                            .position(BDMapUtils.convert(bean.getLatlng()))
                            .extraInfo(b)
                            .icon(setBitMap(R.mipmap.icon_parking))
                            .zIndex(9)//修改图标的层级
                            .draggable(true);
                    Overlay mP = mBaiduMap.addOverlay(options);
                    mPlist.add(mP);
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking, b, BDMapUtils.convert(bean.getLatlng())));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            tv_tcjl.setCompoundDrawables(null, null, null, null);
            tv_tcjl.setText(mtingche.size() + "个\n停车记录");
            // The summary template depends on the sensor flags: oil only, temperature only, both,
            // or neither. Each template gets the range, the mileage in km, the span between the
            // response's start and end times, and the total stop time formatted with days.
            if (currentData.getIsOilSensor() != 0 && currentData.getIsTemperatureSensor() == 0) {//有油量无温度
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_yl),
                        new Object[]{chaXunStartTime, chaXunEndTime, String.valueOf(totalMileage), currentData.getOilQuantity(), currentData.getOilPercent(), TimeUtil.durationTextBetween(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)}));
            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() == 0) {//有温度无油量
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_wd),
                        new Object[]{chaXunStartTime, chaXunEndTime, String.valueOf(totalMileage), currentData.getTemperatureFormat(), TimeUtil.durationTextBetween(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)}));
            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() != 0) {//有温度有油量
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_wd_yl),
                        new Object[]{chaXunStartTime, chaXunEndTime, String.valueOf(totalMileage), currentData.getOilQuantity(), currentData.getOilPercent(), currentData.getTemperatureFormat(), TimeUtil.durationTextBetween(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)}));
            } else {
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str3),
                        new Object[]{chaXunStartTime, chaXunEndTime, String.valueOf(totalMileage), TimeUtil.durationTextBetween(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()), TimeUtil.secondsToTimeWithDays((int) tingcheAllTime)}));
            }
            // Cleared so that later callers find no task to cancel.
            stopPointTask = null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }


    /**
     * Toggles a MultiPoint layer with one icon per track point. Each point's title packs its
     * fields, separated by newlines, in the order onMultiPointClick reads them back. An empty
     * track does nothing, and the colour of tv_gjd marks the on and off states.
     */
    private void setGuiJi() {
        if (gjPointList.size() == 0) {
            return;
        }
        if (isShow) {
            isShow = false;
            tv_gjd.setTextColor(getResources().getColor(R.color.new_206));
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_tjd);
            ArrayList<MultiPointItem> items = new ArrayList<MultiPointItem>();
            for (int i = 0; i < gjPointList.size(); i++) {
                MultiPointItem item = new MultiPointItem(BDMapUtils.convert(new LatLng(gjPointList.get(i).getLat(), gjPointList.get(i).getLng())));
                item.setTitle("轨迹点\n" +
                        gjPointList.get(i).getGpsTimeFormat() + "\n" + gjPointList.get(i).getServiceTimeFormat() + "\n" +
                        gjPointList.get(i).getAngleFormat() + "\n" + gjPointList.get(i).getAccFormat() + "\n" +
                        gjPointList.get(i).getTotal() + "\n" + gjPointList.get(i).getSpeed() + "\n" +
                        gjPointList.get(i).getLat() + "\n" + gjPointList.get(i).getLng() + "\n" + gjPointList.get(i).getSatellite() + "\n" + gjPointList.get(i).getLocationType());
                items.add(item);
            }
            MultiPointOption options = new MultiPointOption();
            options.setMultiPointItems(items);
            options.setIcon(bd);
            mMultiPoint = (MultiPoint) mBaiduMap.addOverlay(options);

        } else {
            tv_gjd.setTextColor(getResources().getColor(R.color.new_232));
            isShow = true;
            if (mMultiPoint != null) {
                mMultiPoint.remove();
            }
        }

    }

    /**
     * 轨迹跑动
     */
    class PlaybackThread extends java.lang.Thread {
        /**
         * PlaybackThread waits on this lock while paused. resumeThread notifies it.
         */
        Object lock = new Object();
        /**
         * Volatile, so the play thread sees the values that pauseThread and resumeThread set from
         * the main thread.
         */
        public volatile boolean pause = false;
        public boolean isTest = false;

        /**
         * Blocks the play thread until resumeThread clears pause and notifies. If interrupted, it
         * sets the interrupt flag again, so the check after it ends the loop.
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
         * Takes effect at the top of the next loop iteration; the current step finishes first.
         */
        public void pauseThread() {//暂停
            this.pause = true;
        }

        /**
         * pause is cleared before the notify, so the woken thread's while (pause) check lets it
         * leave the wait.
         */
        public void resumeThread() {//恢复
            this.pause = false;
            synchronized (lock) {
                isTest = true;
                lock.notify();
            }
        }


        /**
         * Walks points from the shared pointIndex. Each iteration takes pointIndex as k, so a seek
         * made in the meantime moves playback, and then sets pointIndex to k + 1. It moves
         * mMoveMarker to the next point with a heading, pans if that point is off screen, grows
         * the trail and posts progress. Then it sleeps TIME_INTERVAL divided by the multiplier.
         */
        @Override
        public void run() {
            super.run();
            try {
                for (int k = pointIndex; k < points.size(); k++) {
                    if (pause) {
                        onPause();
                    }
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }

                    // When isonDestroy is set, or k is the last index, the rest of the iteration
                    // is skipped, so the loop runs out without touching the map. From k = size - 2
                    // an end message is posted.
                    if (isonDestroy || k >= points.size() - 1) {
                        continue;
                    } else if (k >= points.size() - 2) {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = 2;
                        message.arg2 = k;
                        mMHandler.sendMessage(message);
                    }
                    // 从当前播放位置继续（拖动进度条后可能已改变）
                    k = pointIndex;
                    int nextIndex = k + 1;
                    pointIndex = nextIndex;
                    // Consecutive identical coordinates are skipped before the sleep, so a parked
                    // stretch passes without delay. pointIndex has already advanced past the
                    // skipped point.
                    if (k > 0 && (points.get(k).latitude == points.get(k - 1).latitude && points.get(k).longitude == points.get(k - 1).longitude)) {
                        continue;
                    }
                    List<LatLng> list2 = new ArrayList<>();
                    final LatLng mMovePoint = points.get(k);
                    final LatLng mNextPoint = points.get(nextIndex);
                    if (mNextPoint != null && mMoveMarker != null) {
                        mMoveMarker.setPosition(mNextPoint);
                        // The heading comes from getAngle, which returns -1 when nextIndex is the
                        // last index.
                        mMoveMarker.setRotate((float) getAngle(nextIndex, mMovePoint, mNextPoint));//旋转角度
                        mMoveMarker.setToTop();
                    }
                    list2.add(mMovePoint);
                    list2.add(mNextPoint);
                    // The map pans, keeping its zoom, only when the next point is outside the
                    // visible bounds.
                    if (!mBaiduMap.getMapStatus().bound.contains(mNextPoint)) {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(mNextPoint); //只移动中心点
                        if (mBaiduMap != null && mapStatusUpdate != null) {
                            mBaiduMap.animateMapStatus(mapStatusUpdate);
                        }
                    }
                    // For interior steps, the trail's point list is emptied once it holds more
                    // than two points. Then every point up to nextIndex is added and the width is
                    // set to 26.
                    if (k != 0 && k < points.size() - 2) {
                        if (overlay_lan.getPoints().size() > 2) {
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        }
                        overlay_lan.getPoints().addAll(points.subList(0, nextIndex));
                        overlay_lan.setWidth(26);
                    }

                    // arg1 = 2 marks the end and 1 an ordinary step. arg2 carries the index and
                    // obj the matching gjPointList item.
                    Message message = new Message();
                    message.what = 1;
                    if (k >= points.size() - 2) {
                        message.arg1 = 2;
                    } else {
                        message.arg1 = 1;
                    }
                    message.arg2 = k;
                    message.obj = gjPointList.get(k);
                    mMHandler.sendMessage(message);

                    try {
                        if (tv_beishu != null) {
                            // At multiplier 8 the delay is 1000 / 8 = 125 ms; at 64, integer
                            // division gives 15 ms. The multiplier is read from the text of
                            // tv_beishu on each step.
                            int delay = TIME_INTERVAL / Integer.valueOf(tv_beishu.getText().toString().trim());
                            java.lang.Thread.sleep(delay);
                        } else {
                            java.lang.Thread.sleep(TIME_INTERVAL);
                        }
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag makes the next iteration's
                        // Thread.interrupted check throw and end the run.
                        java.lang.Thread.currentThread().interrupt();
                    }
                } // end of for
            } catch (InterruptedException e) {
                java.lang.Thread.currentThread().interrupt();
            }
        }
    }

    //处理message
    class MHandler extends Handler {

        /**
         * Runs on the main thread. For message 1, arg1 = 2 finishes playback and any other value
         * updates progress.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                // End of playback. Setting isonDestroy makes the play thread skip its remaining
                // iterations. The marker is placed on the last point with the last segment's
                // heading, and the button returns to play with isFirst true. pointIndex is set to
                // points.size(), which moveLooper wraps to 0 on the next play.
                if (msg.arg1 == 2) { //到终点，进行相关处理
                    if (playbackThread != null) {
                        isonDestroy = true;
                        Thread.interrupted();
                        playbackThread = null;
                    }
                    mMoveMarker.setPosition(points.get(points.size() - 1));
                    mMoveMarker.setRotate((float) getAngle(points.size() - 1, points.get(points.size() - 2), points.get(points.size() - 1)));//旋转角度
                    if (!mBaiduMap.getMapStatus().bound.contains(points.get(points.size() - 1))) {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(points.get(points.size() - 1)); //只移动中心点
                        if (mBaiduMap != null && mapStatusUpdate != null) {
                            mBaiduMap.animateMapStatus(mapStatusUpdate);
                        }
                    }
                    if (playIV!=null){
                        isFirst = true;
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                        seekBar.setProgress(points.size());
                        pointIndex = points.size();
                        // The speed is rounded up, so 42.3 shows as 43.
                        speedTV.setText((int) Math.ceil(gjPointList.get(gjPointList.size() - 1).getSpeed()) + "");
                        TextThumbSeekBar.txt = gjPointList.get(gjPointList.size() - 1).getTotal() + "公里";
                        TextThumbSeekBar.txt2 = gjPointList.get(gjPointList.size() - 1).getGpsTimeFormat();
                    }
                } else {
                    // Progress update: the seek bar goes to msg.arg2, and the labels take the
                    // point's speed, total and time. It is skipped when the item or the view is
                    // missing.
                    final TravelItemBean item = (TravelItemBean) msg.obj;
                    if (speedTV != null && item != null) {
                        seekBar.setProgress(msg.arg2);
                        speedTV.setText((int) Math.ceil(item.getSpeed()) + "");
                        TextThumbSeekBar.txt = item.getTotal() + "公里";
                        TextThumbSeekBar.txt2 = item.getGpsTimeFormat();
                    }
                }
            }
        }
    }

    /**
     * Starts a new run from pointIndex. It swaps the static car marker for the moving marker,
     * seeds the trail with two points and starts PlaybackThread.
     */
    public void moveLooper() {
        // The marker of the current position gives way to the moving one. The seek bar returns to
        // 0 only when that marker existed.
        if (carMarker != null) {
            carMarker.remove();
            seekBar.setProgress(0);
        }
        isonDestroy = false;
        isFirst = false;
        // A finished or out-of-range index restarts at 0. With the caller's check for more than
        // two points, pointIndex + 1 is then a valid index for the two-point seed below.
        if (pointIndex >= points.size() - 1) {
            pointIndex = 0;
        }
        final LatLng movePoint = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
        String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion=" + currentData.getIconVersion();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.override(90, 90);
        // The icon loads asynchronously. If it arrives after the thread has started, mMoveMarker
        // is still null for the first steps and PlaybackThread does not move it.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                        MarkerOptions options = new MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .rotate(360 - currentData.getAngle())
                                .icon(mBitmapCar)
                                .position(movePoint)
                                .rotate((float) getAngle(0));
                        // An existing marker is moved rather than duplicated.
                        if (mMoveMarker == null) {
                            mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                        } else {
                            mMoveMarker.setPosition(movePoint);
                        }
                    }
                });

        mlist = new ArrayList<>();
        mlist.add(new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude));
        mlist.add(new LatLng(points.get(pointIndex + 1).latitude, points.get(pointIndex + 1).longitude));
        textureList = new ArrayList<>();
        textureList.add(bitmapDescriptor2);
        indexlist = new ArrayList<>();
        indexlist.add(0);
        PolylineOptions mPolylineOptions6 = new PolylineOptions().points(mlist)
                .width(25)
                .dottedLine(false)
                .customTextureList(textureList)
                .textureIndex(indexlist);
        // overlay_lan is the played trail. PlaybackThread and the seek handler extend or rebuild it.
        overlay_lan = (Polyline) mBaiduMap.addOverlay(mPolylineOptions6);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(movePoint); //只移动中心点
        if (mBaiduMap != null && mapStatusUpdate != null) {
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }

        // The thumb labels start from the first track point.
        TextThumbSeekBar.txt = gjPointList.get(0).getTotal() + "公里";
        TextThumbSeekBar.txt2 = gjPointList.get(0).getGpsTimeFormat();
        playbackThread = new PlaybackThread();
        playbackThread.start();
    }

    /**
     * 根据两点算取图标转的角度
     */
    private double getAngle(int index) {
        // Heading of the route segment from point index to index + 1, read from polylineOverlay.
        // It throws a RuntimeException when index + 1 is past the end. New moving markers use it
        // for their initial heading.
        if ((index + 1) >= polylineOverlay.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = polylineOverlay.getPoints().get(index);
        LatLng endPoint = polylineOverlay.getPoints().get(index + 1);
        return getAngle(startPoint, endPoint);
    }

    /**
     * Gives the same heading as getAngle(LatLng, LatLng), but returns -1 when index + 1 reaches
     * points.size(). PlaybackThread and MHandler pass the index of the segment's end point.
     */
    private double getAngle(int index, LatLng startPoint, LatLng endPoint) {
        if ((index + 1) >= points.size()) {
            return -1;
        }
        return getAngle(startPoint, endPoint);
    }

    /**
     * 根据点获取图标转的角度
     */
    private double getAngle(LatLng startPoint, LatLng endPoint) {
        // Rotation for the flat car marker, derived from the segment's slope. Due north gives 0,
        // south 180, east -90 and west 90. Otherwise it is atan(slope) in degrees minus 90, plus
        // 180 when the latitude change and the slope have opposite signs. North-east at slope 1
        // gives 45 − 90 = −45, and south-west at slope 1 gives 45 + 180 − 90 = 135.
        double slope = getSlope(startPoint, endPoint);
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        if (slope == 0) {
            if (endPoint.longitude > startPoint.longitude) {
                return -90;
            } else {
                return 90;
            }
        }
        float deltAngle = 0;
        if ((endPoint.latitude - startPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;
    }

    /**
     * 算取斜率
     */
    private double getSlope(LatLng startPoint, LatLng endPoint) {
        // Latitude change over longitude change. Equal longitudes return Double.MAX_VALUE as a
        // vertical marker, which getAngle and the move-distance methods test for.
        if (endPoint.longitude == startPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude));
        return slope;
    }

    /**
     * 算取截距
     */
    private double getInterception(double slope, LatLng point) {
        // Latitude at which the line with this slope through point crosses longitude 0.
        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /**
     * Longitude part of a step of length multiplier × DISTANCE × 100 along a line of this slope.
     * Dividing by slope and by sqrt(1/slope² + 1) reduces to 1 / sqrt(1 + slope²), so at
     * multiplier 1 and slope 1 the result is about 0.00141.
     */
    private double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((Integer.valueOf(this.tv_beishu.getText().toString()) * DISTANCE * 100) / slope / Math.sqrt(1 / (slope * slope) + 1));
    }

    /**
     * Latitude part of the same step: length × |slope| / sqrt(slope² + 1), so the squares of the
     * two parts add up to the square of the step length. Slope 1 at multiplier 1 also gives about
     * 0.00141. Both methods parse tv_beishu as an integer.
     */
    private double getYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((Integer.valueOf(this.tv_beishu.getText().toString()) * DISTANCE * 100 * slope) / Math.sqrt(slope * slope + 1));
    }

    /**
     * Hides and then removes the played trail, so a new run does not draw over the old one.
     */
    public void clearLine() {//移动时，清除轨迹
        if (overlay_lan != null) {
            overlay_lan.setVisible(false);
            overlay_lan.remove();
        }
    }

    //播放倍数
    public List<StringIntBean> setTxtBeiShu() {

        // The list is rebuilt on each call. The values are playback multipliers as text, and the
        // play loop divides TIME_INTERVAL by the current one.
        mlistBS = new ArrayList<>();
        mlistBS.add(new StringIntBean("1"));
        mlistBS.add(new StringIntBean("2"));
        mlistBS.add(new StringIntBean("4"));
        mlistBS.add(new StringIntBean("8"));
        mlistBS.add(new StringIntBean("16"));
        mlistBS.add(new StringIntBean("32"));
        mlistBS.add(new StringIntBean("64"));
        return mlistBS;
    }

    //设置 播放。
    public void setChane() {
        // The listener is replaced on each play click. While dragging, the labels follow the thumb
        // for positions strictly between 0 and the point count. On release the target is compared
        // with pointIndex: a backward drag rebuilds the trail from the start, a forward drag
        // appends the skipped points, and an equal target changes nothing.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
                changeAfterSeekBarProgress = seekBar.getProgress();
                if (changeAfterSeekBarProgress < gjPointList.size()) {
                    TextThumbSeekBar.txt = gjPointList.get(changeAfterSeekBarProgress).getTotal() + "公里";
                    TextThumbSeekBar.txt2 = gjPointList.get(changeAfterSeekBarProgress).getGpsTimeFormat();
                }
                // Backward drag: if pointIndex is 120 and the thumb is dragged to 40, the trail is
                // rebuilt from points 0 to 39 and pointIndex becomes 40. A running thread picks up
                // from there on its next step.
                if (pointIndex > changeAfterSeekBarProgress) {//向后拉
                    pointIndex = changeAfterSeekBarProgress;
                    if (changeAfterSeekBarProgress != 0) {
                        overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        List<LatLng> listPoint = new ArrayList<>();
                        for (int y = 0; y < changeAfterSeekBarProgress; y++) {
                            textureList.add(bitmapDescriptor2);
                            indexlist.add(y);
                            listPoint.add(points.get(y));
                        }
                        overlay_lan.getPoints().addAll(listPoint);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);

                    } else {
                        // A drag to 0 resets everything. Seek touch goes off, and isFirst becomes
                        // true so the next play goes through moveLooper. The trail shrinks to two
                        // points, the button returns to play, and isonDestroy is set so the
                        // running thread skips its remaining steps.
                        XingChengDetailsActivity.this.seekBar.setTouch(false);
                        isFirst = true;
                        overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        poilist = new ArrayList<>();
                        textureList = new ArrayList<>();
                        poilist.add(points.get(0));
                        poilist.add(points.get(1));
                        textureList.add(bitmapDescriptor2);
                        textureList.add(bitmapDescriptor2);
                        overlay_lan.getPoints().addAll(poilist);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                        if (playbackThread != null) {
                            isonDestroy = true;
                            Thread.interrupted();
                            playbackThread = null;
                        }
                        if (mMoveMarker == null) {
                            final LatLng movePoint = new LatLng(points.get(0).latitude, points.get(0).longitude);
                            String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion=" + currentData.getIconVersion();
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.override(90, 90);
                            Glide.with(XingChengDetailsActivity.this)
                                    .asBitmap()
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .apply(requestOptions)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                                            MarkerOptions options = new MarkerOptions()
                                                    .flat(true)
                                                    .anchor(0.5f, 0.5f)
                                                    .icon(mBitmapCar)
                                                    .position(movePoint)
                                                    .rotate((float) getAngle(0));
                                            mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                                        }
                                    });
                        } else {
                            mMoveMarker.setPosition(points.get(0));
                        }

                    }
                    // After either backward case, the moving marker is created at pointIndex if it
                    // is missing, or moved to the target point.
                    if (mMoveMarker == null) {
                        final LatLng movePoint = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                        String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion=" + currentData.getIconVersion();
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.override(90, 90);
                        Glide.with(XingChengDetailsActivity.this)
                                .asBitmap()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .apply(requestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                                        MarkerOptions options = new MarkerOptions()
                                                .flat(true)
                                                .anchor(0.5f, 0.5f)
                                                .icon(mBitmapCar)
                                                .position(movePoint)
                                                .rotate((float) getAngle(0));
                                        mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                                    }
                                });
                    } else {
                        mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
                    }

                } else if (pointIndex < changeAfterSeekBarProgress) {//向前拉
                    // Forward drag: the points from pointIndex up to the target are appended to
                    // the trail, with one texture entry and one index entry each.
                    poilist = new ArrayList<>();
                    for (int x = pointIndex; x < changeAfterSeekBarProgress; x++) {
                        textureList.add(bitmapDescriptor2);
                        indexlist.add(x);
                        poilist.add(points.get(x));
                    }
                    overlay_lan.getPoints().addAll(poilist);
                    overlay_lan.setTextureList(textureList);
                    overlay_lan.setWidth(26);
                    // A target before the last index moves pointIndex and the marker. A target at
                    // or past the last index sends an end message, so MHandler finishes playback
                    // as if it had run out.
                    if (changeAfterSeekBarProgress < points.size() - 1) {
                        pointIndex = changeAfterSeekBarProgress;
                        if (mMoveMarker == null) {
                            final LatLng movePoint = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                            String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + currentData.getIconCode() + "&CarDisplayColor=" + deviceStatus + "&IconVersion=" + currentData.getIconVersion();
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.override(90, 90);
                            Glide.with(XingChengDetailsActivity.this)
                                    .asBitmap()
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .apply(requestOptions)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            mBitmapCar = BitmapDescriptorFactory.fromBitmap(resource);
                                            MarkerOptions options = new MarkerOptions()
                                                    .flat(true)
                                                    .anchor(0.5f, 0.5f)
                                                    .icon(mBitmapCar)
                                                    .position(movePoint)
                                                    .rotate((float) getAngle(0));
                                            mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                                        }
                                    });

                        } else {
                            mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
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
     * Stops playback by setting isonDestroy and interrupting the thread, and cancels both tasks.
     * It then destroys the map view, clears the overlays and unregisters from EventBus before the
     * base class teardown.
     */
    @Override
    protected void onDestroy() {
        pointIndex = 0;//重置
        isFirst = true;//拉后从新开始播放
        if (playbackThread != null) {
            isonDestroy = true;
            playbackThread.interrupt();
        }
        if (trackTask != null) {
            trackTask.cancel(true);
            trackTask = null;
        }

        mMapView.onDestroy();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        isFirst = true;//拉后从新开始播放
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
     * Event 101 sets the seek target from its object, which must be an Integer. Event 1002 pauses
     * a running playback by clicking playIV, the path that drawTravel triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMsgWhat()) {
            case 101:
                changeAfterSeekBarProgress = (int) messageEvent.getMsgObj();
                break;
            case 1002:
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
                    playIV.performClick();
                }
                break;
        }
    }


    /**
     * A running playback is paused by clicking playIV, which goes through the pause branch of
     * onViewClicked. The thread is then told to pause again and the button is reset, so playback
     * is held while the page is in the background.
     */
    @Override
    protected void onPause() {
        if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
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

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @OnClick({R.id.playIV, R.id.tv_gjd, R.id.tv_tcjl, R.id.togglePanelIV, R.id.rel_jia, R.id.rel_jian, R.id.tv_xc, R.id.title_bar_back, R.id.tv_dzwl, R.id.toggleLocusTV, R.id.toggleLocusTV2,R.id.tv_replace,R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back://结束页面
                finish();
                break;
            case R.id.togglePanelIV://收缩
                // The tag is read as a String, so togglePanelIV must carry "0" or "1". "0" shows
                // bottomAdsLL and "1" hides it.
                if (((String) togglePanelIV.getTag()).equals("0")) {
                    bottomAdsLL.setVisibility(View.VISIBLE);
                    togglePanelIV.setTag("1");
                    togglePanelIV.setImageResource(R.mipmap.icon_down);
                } else {
                    bottomAdsLL.setVisibility(View.GONE);
                    togglePanelIV.setTag("0");
                    togglePanelIV.setImageResource(R.mipmap.icon_up);
                }
                break;
            case R.id.toggleLocusTV://显示轨迹
                // The check box is flipped first and then applied to the route. With no route yet,
                // only the box changes.
                cb_gj.setChecked(!cb_gj.isChecked());
                if (polylineOverlay == null) {
                    break;
                }
                if (cb_gj.isChecked()) {
                    polylineOverlay.setVisible(true);
                } else {
                    polylineOverlay.setVisible(false);
                }
                break;
            case R.id.toggleLocusTV2:
                cb_dzwl.setChecked(!cb_dzwl.isChecked());
                // mDianZiWeiLan must already exist, which means the fence response has arrived.
                if (cb_dzwl.isChecked()) {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                        mDianZiWeiLan.get(i).setVisible(true);
                    }
                } else {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                        mDianZiWeiLan.get(i).setVisible(false);
                    }
                }
                break;
            case R.id.rel_jia://倍数加
                // Works only while playing (tag 1). The current text is matched in setTxtBeiShu
                // and replaced by the next entry, so "8" becomes "16". At "64" a toast reports the
                // maximum. The play thread reads the new value on its next sleep.
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == setTxtBeiShu().size() - 1) {
                                ToastUtil.showToast("已经是最大倍数");
                                break;
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i + 1).getBeishu());
                                break;
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
                break;
            case R.id.rel_jian://倍数减
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        // The same match going down, so "8" becomes "4". There is no break after
                        // the text is set, but no later entry can match the new, smaller value, so
                        // only one step is taken.
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == 0) {
                                ToastUtil.showToast("已经是最小倍数");
                                break;
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i - 1).getBeishu());
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
                break;
            case R.id.playIV:
                seekBar.setTouch(true);
                setChane();
                // A tag of null or 0 means stopped or paused. The first press of a run clears the
                // old trail and calls moveLooper when there are more than two points. Later
                // presses resume the paused thread, and a tag of 1 pauses it.
                if (playIV.getTag() == null || (int) playIV.getTag() == 0) {
                    playIV.setTag(1);
                    playIV.setImageResource(R.mipmap.ico_pause);
                    if (isFirst) {
                        //移动前清除轨迹，这里先隐藏 后删除；
                        clearLine();
                        if (points != null && points.size() > 2) {
                            moveLooper();
                        } else {
                            ToastUtil.showToast("当前轨迹点数过少，不能播放。");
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
            case R.id.tv_gjd://轨迹点
                setGuiJi();
                break;
            case R.id.tv_tcjl://停车记录
                // Posted as a sticky event, so TingCheActivity can receive the filtered stops
                // after it starts.
                EventBus.getDefault().postSticky(mtingche);
                TingCheActivity.goToPage(XingChengDetailsActivity.this);
                break;
            case R.id.tv_dzwl://电子围栏
                GJ_DianZiWeiLanActivity.goToPage(XingChengDetailsActivity.this, currentData.getCarId(), deviceId, chaXunStartTime, chaXunEndTime, new Gson().toJson(currentData));
                break;
            case R.id.tv_xc://行程
                // The trips go over as JSON, together with the car data and a fixed title.
                XingChengActivity.goToPage(XingChengDetailsActivity.this, new Gson().toJson(currentData), new Gson().toJson(xingchengList), "行程或围栏详情");
                break;
            case R.id.tv_replace:
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isSatellite = true;
                }
                break;
            case R.id.tv_set:
                // The dialog opens with the last choice. An empty choice is stored as "" but runs
                // as threshold "0". Any running StopPointTask is cancelled before the new one
                // starts.
                SetDialog stopCarTimeDialog = new SetDialog(this, number, new SetDialog.StopCarTimeListener() {
                    @Override
                    public void selectCar(String selectTime) {//选择哪行
                        number = selectTime;
                        if (selectTime.equals("")) {
                            selectTime = "0";
                        }
                        if (stopPointTask != null) {
                            stopPointTask.cancel(true);
                            stopPointTask = null;
                        }
                        stopPointTask = new StopPointTask();
                        stopPointTask.execute(mTingCheJiLu, selectTime);
                    }
                });
                stopCarTimeDialog.show();
                break;
        }
    }

    /**
     * Collects registered markers whose stored position exactly equals the tapped marker's. There
     * is no tolerance, so only markers placed at identical converted coordinates group together,
     * and the result can be empty.
     */
    public List<MapMarkerBean> markersAt(Marker marker) {
        List<MapMarkerBean> marks = new ArrayList<>();
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            LatLng latLng = mAllMarkerList.get(i).getLatLng();
            if (marker.getPosition().latitude == latLng.latitude && marker.getPosition().longitude == latLng.longitude) {
                marks.add(mAllMarkerList.get(i));
            }
        }
        return marks;
    }

    /**
     * Shows each tagging point whose MapLevel is at or below the zoom, with a newly inflated name
     * label, and hides the rest together with their labels. A MapLevel of 14 shows at zoom 15.2
     * and hides at 13.9.
     */
    public void showTaggingPointsForZoom(float zoom) {
        for (int i = 0; i < mBZDIsShowlist.size(); i++) {
            Marker marker = (Marker) mBZDIsShowlist.get(i).getOverlay();
            BiaoZhuDianBean mbzdBean = mBZDIsShowlist.get(i).getBiaoZhuDianBean();
            if (zoom >= mBZDIsShowlist.get(i).getBiaoZhuDianBean().getMapLevel()) {//小于时不显示
                marker.setVisible(true);
                View mView = View.inflate(this, R.layout.test_mark, null);
                TextView mtv = mView.findViewById(R.id.tv_carnumber);
                mtv.setText(mbzdBean.getTaggingName());
                mtv.setPadding(DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(15), 0);
                InfoWindow window = new InfoWindow(mView,marker.getPosition(),-80);
                marker.showInfoWindow(window);


            } else {
                marker.setVisible(false);
                marker.hideInfoWindow();
            }
        }

    }

}
