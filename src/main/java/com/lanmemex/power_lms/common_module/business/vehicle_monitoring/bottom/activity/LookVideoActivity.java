/*
 * Shows live video for one vehicle's channels beside a Baidu map of its position, with buttons for
 * audio monitoring, talk-back, snapshot capture, screen recording and rotation. On each resume,
 * the video account and server are read from stored config and a login request is sent. A
 * successful login posts the session to mHandler, which rebuilds NetClient, fills the adapter with
 * one PlayerView per channel, points NetClient at the server through updateServer and calls
 * StartAV. Starting playback, and each snapshot, monitor, talk or rotate tap, restarts a
 * 300-second countdown that warns at 30 seconds and then stops everything through resetTime.
 * onPause and onDestroy stop playback, talk-back and monitoring, release NetClient and unbind the
 * recording service.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.babelstar.gviewer.NetClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.CARLogin;
import com.lanmemex.power_lms.common_module.business.main.bean.CARZhuaPai;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.LookVideoAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LookVideoModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LookVideoPresenter;
import com.lanmemex.power_lms.server.ScreenRecordService;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.SerializeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.babelstar.common.play.PlayerView;
import net.babelstar.common.play.TalkBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements the contract's view side, so CarDetailsView and PostJsessionView are the entry points
 * through which the presenter delivers vehicle details and a session string.
 */
public class LookVideoActivity extends BaseActivity<LookVideoPresenter, LookVideoModel> implements LookVideoContract.View {

    /**
     * Request code passed to startActivityForResult when the user is asked for screen-capture
     * consent.
     */
    private static final int REQUEST_CODE = 101;
    @Bind(R.id.gra_shipin)
    GridLayout gra_shipin;
    @Bind(R.id.mapview)
    MapView mmapview;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.lin_top)
    LinearLayout lin_top;
    @Bind(R.id.img1)
    ImageView btnimg1;
    @Bind(R.id.img2)
    ImageView btnimg2;
    @Bind(R.id.img3)
    ImageView btnimg3;
    @Bind(R.id.img4)
    ImageView btnimg4;
    @Bind(R.id.img5)
    ImageView btnimg5;
    @Bind(R.id.img6)
    ImageView btnimg6;
    @Bind(R.id.img7)
    ImageView btnimg7;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @Bind(R.id.ircl)
    IRecyclerView ircl;
    LookVideoAdapter wdclAdapter;
    GridLayoutManager manager;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;
    @Bind(R.id.tv_carname)
    TextView tv_carname;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_speed)
    TextView tv_speed;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_time)
    TextView tv_time;
    String jsession;
    /**
     * Countdown length in seconds: 300 seconds, or five minutes. startTime resets to it, and
     * StartAV shows it in each channel label as 300 / 60 = 5.
     */
    int COUNTDIWN = 5 * 60;
    /**
     * Video account credentials, filled in onResume from stored config; while either is empty,
     * postLogindata shows a toast and sends nothing.
     */
    String username = "";
    String password = "";
    BaiduMap mBaiduMap;
    /**
     * Index of the selected channel tile, used as the channel for capture, audio monitoring and
     * talk-back.
     */
    private int mselectPosition = 0;
    Timer sendMsgTimer;
    /**
     * Channel count taken from the intent; it sets how many PlayerViews are created and picks the
     * layout: two columns above 1, a list at 1, and no adapter at 0.
     */
    public int VideoChannelNumber = 0;

    private File currentFile;
    String devName = "";
    String carId = "";
    String DeviceNumber = "";
    /**
     * Set by StartAV once a channel has started and cleared by StopAV; it stops StartAV from
     * starting twice and decides what the play button does.
     */
    private boolean mIsStartAV = false;
    private net.babelstar.common.play.AudioMonitor mMonitor = null;

    /**
     * Built with the no-argument Handler constructor while the activity is created, so messages
     * run on the main thread; the code is read from msg.what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 1 is sent by postLogindata on login success, with the session string in
                // obj.
                case 1:
                    jsession = (String) msg.obj;
                    // A snapshot that was waiting for a session is sent first with the new
                    // session.
                    if (isZhuaPai) {
                        isZhuaPai = false;
                        postZhuaPaidata(jsession, DeviceNumber);
                    }
                    // Any running playback and its client are torn down so the streams restart
                    // under the new session.
                    if (mIsStartAV) {
                        StopAV();
                        if (mNetClient != null) {
                            mNetClient.UnInitialize();
                        }
                    }
                    mNetClient = new NetClient();
                    // The client's working directory is the app-specific external files folder.
                    String sockpathdir = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                    mNetClient.Initialize(sockpathdir);
                    mNetClient.SetJniEnv();
                    mNetClient.SetSession(jsession);
                    List<PlayerView> mlist = new ArrayList<>();
                    List<EventbusBean> list = new ArrayList<>();
                    // One PlayerView per channel; StartAV later walks exactly these views.
                    for (int i = 0; i < VideoChannelNumber; i++) {
                        PlayerView player = new PlayerView(mContext);
                        mlist.add(player);
                        EventbusBean bean = new EventbusBean();
                        list.add(bean);
                    }
                    wdclAdapter.replaceAll(mlist);
                    // With an empty host or device number, the players stay in the adapter but no
                    // stream is started.
                    if (!updateServer()) {
                        return;
                    }
                    StartAV();
                    break;
                // Code 3 carries the picture URL from a successful capture.
                case 3:
                    ToastUtil.showToast("抓拍成功。");
                    final String downurl = (String) msg.obj;
                    // startDownload blocks until Glide has the bitmap, which cannot run on the
                    // main thread, so it is moved to its own thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            startDownload(LookVideoActivity.this, downurl);
                        }
                    }).start();
                    break;
                // Code 4 sets up a client rooted at external storage without a session, then
                // starts playback the same way as code 1.
                case 4:
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    mNetClient = new NetClient();
                    mNetClient.Initialize(rootPath);
                    mNetClient.SetJniEnv();
                    if (!updateServer()) {
                        return;
                    }
                    StartAV();
                    break;

                // Code 5 follows a capture that failed with result 5; isZhuaPai is already set, so
                // the login that follows resends the capture from code 1.
                case 5:
                    postLogindata();
                    break;
                // Code 6 is the 30-seconds-left warning from startTime's timer.
                case 6:
                    ToastUtil.showToast("视频还有30秒钟自动关闭。");
                    break;
            }

        }
    };
    /**
     * True while a snapshot waits for a login; code 1 of mHandler clears it and sends the capture.
     */
    boolean isZhuaPai = false;
    /**
     * Server port and host for NetClient.SetDirSvr, set in onResume and checked by updateServer.
     */
    public int NETEAST_HOST_CARLOCATION_PORT;
    public String NETEAST_HOST_CARLOCATION = "";
    ScreenRecordService screenRecordService;
    private boolean m_Login;
    private NetClient mNetClient;
    MediaProjection mediaProjection;
    MediaProjectionManager mediaProjectionManager;
    DisplayMetrics metrics;

    /**
     * Starts audio monitoring on the selected channel only when none is running, and only after
     * updateServer succeeds.
     */
    protected void onMonitorStart() {
        if (mMonitor == null) {
            if (!updateServer()) {
                return;
            }
            mMonitor = new net.babelstar.common.play.AudioMonitor();
            mMonitor.start(DeviceNumber, mselectPosition);
        }
    }

    /**
     * Safe to call repeatedly; setting mMonitor back to null is how img5 and onMonitorStart tell
     * that monitoring is off.
     */
    protected  void onMonitorStop() {
        if (mMonitor != null) {
            mMonitor.stop();
            mMonitor = null;
        }
    }
    private TalkBack mTalkback = null;

    /**
     * Talk-back mirrors monitoring: one instance at a time, on the selected channel, after
     * updateServer succeeds.
     */
    protected void onTalkStart() {
        if (mTalkback == null) {
            if (!updateServer()) {
                return;
            }
            mTalkback = new TalkBack();
            mTalkback.start(DeviceNumber, mselectPosition);
        }
    }

    protected void onTalkStop() {
        if (mTalkback != null) {
            mTalkback.stop();
            mTalkback = null;
        }
    }

    /**
     * The extra keys must match the ones read in initView; the vehicle name travels under
     * "carNumber".
     */
    public static void goToPage(Activity mContext, String devName, String carId, String DeviceNumber, int VideoChannelNumber) {

        Intent intent = new Intent(mContext, LookVideoActivity.class);
        intent.putExtra("carNumber", devName);
        intent.putExtra("carId", carId);
        intent.putExtra("DeviceNumber", DeviceNumber);
        intent.putExtra("VideoChannelNumber", VideoChannelNumber);
        mContext.startActivity(intent);
    }


    /**
     * Ignores null or empty sessions. Unlike code 1 of mHandler, it does not call StopAV first, so
     * StartAV does nothing while mIsStartAV is still true.
     */
    @Override
    public void PostJsessionView(String data) {
        if (data != null && !data.equals("")) {
            mNetClient = new NetClient();
            String sockpathdir = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            mNetClient.Initialize(sockpathdir);
            mNetClient.SetJniEnv();
            mNetClient.SetSession(data);
            List<PlayerView> mlist = new ArrayList<>();
            List<EventbusBean> list = new ArrayList<>();
            for (int i = 0; i < VideoChannelNumber; i++) {
                PlayerView player = new PlayerView(mContext);
                mlist.add(player);
                EventbusBean bean = new EventbusBean();
                list.add(bean);
            }
            wdclAdapter.replaceAll(mlist);
            if (!updateServer()) {
                return;
            }
            StartAV();
        }
    }

    /**
     * Does nothing while playback is marked as running. Each view gets the device number as both
     * ids, its index as the channel and a label such as "CH1 5…" for index 0; sound starts off.
     * The flag is set inside the loop, so it stays false when the adapter is empty, though the
     * icon and countdown still change.
     */
    protected void StartAV() { 
        if (!mIsStartAV) {
            for (int i = 0; i < wdclAdapter.getAll().size(); i++) {
                wdclAdapter.get(i).setStream(DeviceNumber, DeviceNumber,
                        i, "CH" + (i + 1) + " " + (COUNTDIWN / 60) + "分钟关闭");
                wdclAdapter.get(i).setSound(false);
                wdclAdapter.get(i).startAV(false, true);
                mIsStartAV = true;
            }
            btnimg1.setImageResource(R.mipmap.btn_img1_1);
            startTime();
        }
    }

    /**
     * Stops playback and recording on every view and cancels the countdown; with an empty adapter,
     * the flag is left unchanged.
     */
    protected void  StopAV() {
        for (int i = 0; i < wdclAdapter.getAll().size(); i++) {
            wdclAdapter.get(i).stopAV();
            wdclAdapter.get(i).stopRecord();
            mIsStartAV = false;
        }
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
    }

    /**
     * Needed before any stream, monitor or talk-back starts, since each of them returns early when
     * this fails. It rejects a null or empty host or device number with a toast; otherwise it
     * passes the host as both address arguments, with the port, to the static NetClient.SetDirSvr.
     */
    protected boolean updateServer() {
        if (NETEAST_HOST_CARLOCATION == null ||
                DeviceNumber == null || DeviceNumber.isEmpty() ||
                NETEAST_HOST_CARLOCATION.isEmpty()) {
            Toast.makeText(getApplicationContext(), "设备号或ip为空。", Toast.LENGTH_SHORT).show();
            return false;
        }
        NetClient.SetDirSvr(NETEAST_HOST_CARLOCATION,
                NETEAST_HOST_CARLOCATION, NETEAST_HOST_CARLOCATION_PORT, 0);
        // 更新登录信息
        m_Login = true;
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.test;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Clears all overlays first, so the map only ever shows this one vehicle. The icon URL is
     * built from the bean's icon fields and loaded at 90x90. The marker is added only in Glide's
     * callback, so it appears after the load, and if the load fails the map stays empty.
     */
    private void createCenterMarker(CarDetailsBean bean) {
        mBaiduMap.clear();
        String url = ApiConstants.NETEAST_HOST2 + "IconCode=" + bean.getIconCode() +
                "&CarDisplayColor=" + bean.getCarDisplayColor() + "&IconVersion=" + bean.getIconVersion();
        Glide.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().override(90, 90))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Uses the same coordinate conversion as CarDetailsView, so the marker
                        // sits where the camera was centred.
                        LatLng mLatLng = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));
                        // A borderless button holding the plate text, coloured by status, is
                        // turned into a bitmap for the marker's info window.
                        Button button = new Button(LookVideoActivity.this);
                        button.setBackground(null);
                        button.setText(bean.getCarNumber());
                        int textColor = CarStateFactory.getCarTextColorByStatus(bean.getCarDisplayColorFormat());
                        button.setTextColor(LookVideoActivity.this.getResources().getColor(textColor));
                        button.setPadding(5, 5, 5, 5);
                        button.setTextSize(12);
                        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), mLatLng, -20, null);
                        MarkerOptions marker = new MarkerOptions().anchor(0.5f, 0.5f)
                                .position(mLatLng)
                                .rotate(360 - bean.getAngle())
                                .visible(true)
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                .infoWindow(mInfoWindow);
                        mBaiduMap.addOverlay(marker);
                    }
                });

    }

    /**
     * Each text view is null-checked before it is filled. Status text containing one of two
     * markers produces a toast. The map is then recentred, the marker redrawn and the address
     * looked up.
     */
    @Override
    public void CarDetailsView(CarDetailsBean bean) {
        if (tv_state != null) {
            tv_state.setText(bean.getCarStatusFormat());
        }

        if (tv_time != null) {
            tv_time.setText(bean.getGpsTimeFormat());
        }
        if (tv_speed != null) {
            tv_speed.setText(String.format(mContext.getResources().getString(R.string.car_location_str),
                    String.valueOf(bean.getSpeed()), bean.getMileage_DayFormat(), bean.getCarStatusFormat(), bean.getAccFormat()));
        }

        if (bean.getCarStatusFormat().contains("离线")) {
            ToastUtil.showToast("车辆离线");
        } else if (bean.getCarStatusFormat().contains("未激活")) {
            ToastUtil.showToast("当前设备未激活");
        }

        // Reads the current zoom so recentring keeps the user's zoom level.
        float zoomLevel = mBaiduMap.getMapStatus().zoom;
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newLatLngZoom(BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng())), zoomLevel));

        createCenterMarker(bean);

        // Reverse-geocodes the position into tv_location with a text prefix.
        BDMapUtils.LatToAddress2(bean.getLat(), bean.getLng(), tv_location,"位置：");
    }

    /**
     * The registration check avoids registering twice, which EventBus rejects.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        devName = getIntent().getStringExtra("carNumber");
        carId = getIntent().getStringExtra("carId");
        DeviceNumber = getIntent().getStringExtra("DeviceNumber");
        VideoChannelNumber = getIntent().getIntExtra("VideoChannelNumber",0);

        // Device numbers shorter than 12 characters are left-padded with zeros; see
        // padStringWithZeroes.
        if (DeviceNumber.length() < 12) {
            DeviceNumber = padStringWithZeroes(DeviceNumber);
        }
        if (tv_carname != null) {
            tv_carname.setText(devName);
        }

        mBaiduMap = mmapview.getMap();
        //隐藏缩放控件
        mmapview.showZoomControls(false);

        lin_top.setAlpha(0.5f);
        titleBarTitle.setText(devName);
       
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Starts with an empty list; players are added once a session exists.
        wdclAdapter = new LookVideoAdapter(this, R.layout.lookvideo_item, new ArrayList<>(), mselectPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
      
       
        if (VideoChannelNumber > 0) {
            if (VideoChannelNumber > 1) {
                // A two-column grid with vertical scrolling turned off, so the channel tiles stay
                // fixed in place.
                manager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                ircl.setLayoutManager(manager);
            } else {
                ircl.setLayoutManager(new LinearLayoutManager(this));
            }
            ircl.setAdapter(wdclAdapter);

            // A tap selects a channel and redraws only when the selection changes. If sound was
            // switched on and a monitor exists, the monitor is restarted on the new channel.
            wdclAdapter.setOnItemClickListener(new LookVideoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PlayerView v, int position) {
                    if (wdclAdapter != null) {
                        if (position != wdclAdapter.getSelectPosition()) {
                            wdclAdapter.selectPosition = position;
                            wdclAdapter.notifyDataSetChanged();
                        }
                        mselectPosition = position;

                        //重新启动监听
                        if (isShengYin) {
                            if (mMonitor != null) {
                                mMonitor.stop();
                                mMonitor.start(DeviceNumber, mselectPosition);
                            }
                        }

                    }
                }
            });
        } else {
            ToastUtil.showToast("无视频通道");
        }

    }

    /**
     * Android calls this instead of recreating the activity only when the activity declares that
     * it handles orientation changes. In landscape the info and title bars are hidden and the
     * adapter is told through setConfig; in portrait they come back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rel_top.setVisibility(View.GONE);
            title_bar_layout.setVisibility(View.GONE);
            wdclAdapter.setConfig(true);
            wdclAdapter.notifyDataSetChanged();

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            rel_top.setVisibility(View.VISIBLE);
            title_bar_layout.setVisibility(View.VISIBLE);
            wdclAdapter.setConfig(false);
            wdclAdapter.notifyDataSetChanged();
        }
        super.onConfigurationChanged(newConfig);


    }

    @Override
    protected void onDestroy() {
        // Unregisters this subscriber and then removes every sticky event on the default bus, not
        // only the ones this class reads.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();

        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        // StopAV runs before UnInitialize so the players stop while the client is still set up.
        this.StopAV();
        if (mNetClient != null) {
            mNetClient.UnInitialize();
        }
        this.onTalkStop();
        this.onMonitorStop();
        // isBind guards the unbind, because unbindService throws for a connection that is not
        // bound.
        if (serviceConnection != null && isBind) {
            unbindService(serviceConnection);
            isBind = false;
        }
        super.onDestroy();

    }


    /**
     * Sticky, so a string posted before registration is still delivered when initView registers.
     * "切换1" and "切换2" set the grid to one or two columns.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String status) {
        if (status.equals("切换1")) {
            manager.setSpanCount(1);

        } else if (status.equals("切换2")) {
            manager.setSpanCount(2);
        }
        ircl.setLayoutManager(manager);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.title_bar_back, R.id.tv_replace, R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unbinds the recording service before finishing.
            case R.id.title_bar_back:
                if (serviceConnection != null && isBind) {
                    unbindService(serviceConnection);
                    isBind = false;
                }
                finish();
                break;

            case R.id.tv_replace:
                // isSatellite records the current map type so each tap switches between normal and
                // satellite.
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isSatellite = true;
                }
                break;
            // Toggles playback. Stopping also stops monitoring; starting turns monitoring back on
            // if sound was enabled before.
            case R.id.img1:
                if (mIsStartAV) {
                    btnimg1.setImageResource(R.mipmap.btn_img1);
                    this.StopAV();
                    this.onMonitorStop();
                } else {
                    btnimg1.setImageResource(R.mipmap.btn_img1_1);
                    this.StartAV();

                    if (isShengYin){
                        onMonitorStart();
                        btnimg5.setImageResource(R.mipmap.btn_img5_5);
                    }

                }

                break;
            // Only shows a toast pointing to the phone's own screen recorder.
            case R.id.img2:
                ToastUtil.showToast("请使用手机自带的录屏功能。");

                break;
            case R.id.img3:
                // Screen recording: permissions first, then ScreenRecordService is bound.
                checkPermission();
                break;
            case R.id.img4:
                // After storage permission is granted, the countdown is restarted. Without a
                // session, the capture is marked pending and a login runs on a worker thread, and
                // code 1 of mHandler sends the capture. With a session, the capture is sent at
                // once.
                new PermissionUtil(this, "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"" + "需要您授权相册权限用于实现抓拍功能，是否同意？",
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionUtil.onSelectListener() {
                            @Override
                            public void onSelect(boolean success) {
                                if (success) {
                                    startTime();
                                    if (jsession == null || jsession.equals("")) {
                                        isZhuaPai = true;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                postLogindata();
                                            }
                                        }).start();

                                    } else {
                                        postZhuaPaidata(jsession, DeviceNumber);
                                    }
                                } else {
                                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                }
                            }
                        });
                break;
            // Toggles audio monitoring on the selected channel; isShengYin remembers the choice
            // for the play button and for channel switches.
            case R.id.img5:
                startTime();
                if (mMonitor == null) {
                    isShengYin = true;
                    onMonitorStart();
                    btnimg5.setImageResource(R.mipmap.btn_img5_5);
                } else {
                    isShengYin = false;
                    onMonitorStop();
                    btnimg5.setImageResource(R.mipmap.btn_img5);
                }
                break;
            // Toggles talk-back on the selected channel; mTalkback being null marks it as off.
            case R.id.img6:
                startTime();
                if (mTalkback == null) {
                    onTalkStart();
                    btnimg6.setImageResource(R.mipmap.btn_img6_6);
                } else {
                    onTalkStop();
                    btnimg6.setImageResource(R.mipmap.btn_img6);
                }
                break;
            // Requests the opposite orientation; onConfigurationChanged then updates the layout.
            case R.id.img7:
                startTime();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    private boolean isSatellite = false;
    /**
     * Right-aligns the text in a 12-wide field and turns the spaces into zeros; for example,
     * "12345" becomes "000000012345". A space inside the input also becomes '0', and inputs of 12
     * or more characters are returned as they are.
     */
    public String padStringWithZeroes(String originalString) {
        int targetLength = 12;
        if (originalString.length() < targetLength) {
            String format = "%1$" + targetLength + "s";
            String formattedString = String.format(format, originalString);
            return formattedString.replace(' ', '0');
        } else {
            return originalString;
        }
    }

    /**
     * Runs on the main thread when the countdown reaches zero: it stops the streams, talk-back and
     * monitor and resets the play icon. The timer is cancelled but not cleared; a later startTime
     * cancels it again, which Timer allows.
     */
    private void resetTime() {
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
        }
        msgReSendInterval = COUNTDIWN;
        this.StopAV();
        this.onTalkStop();
        this.onMonitorStop();
        btnimg1.setImageResource(R.mipmap.btn_img1);
    }

    /**
     * Countdown timer shared by startTime, StopAV, resetTime, onPause and onDestroy.
     */
    Timer sendMsgTimer2;
    /**
     * Seconds left on the countdown; it is decremented on the Timer thread.
     */
    private int msgReSendInterval = 5 * 60;

    /**
     * The first tick runs at once, with a 1000 ms period, so 300 becomes 299 immediately. The
     * value reaches 30 on the 270th tick, about 269 seconds in, and 0 on the 300th tick, about 299
     * seconds in. The warning goes through a message, and the reset is posted because it changes
     * views.
     */
    public void startTime() {
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        msgReSendInterval = COUNTDIWN;
        sendMsgTimer2 = new Timer();
        sendMsgTimer2.schedule(new TimerTask() {
            @Override
            public void run() {
                msgReSendInterval -= 1; // 每秒减少1
                if (msgReSendInterval == 30) {
                    Message m = new Message();
                    m.what = 6;
                    mHandler.sendMessage(m);
                } else if (msgReSendInterval <= 0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            resetTime();
                        }
                    });
                }
            }
        }, 0, 1000); // 参数为延迟启动时间和间隔时间，间隔为1秒
    }

    /**
     * isBind records whether the system accepted the bind; onServiceConnected continues the
     * recording flow.
     */
    public void connectService(){
        Intent intent = new Intent(this, ScreenRecordService.class);
        isBind = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Result 0 hands the picture URL to the handler for download. Result 5 (session missing) asks
     * the handler for a new login. Any other code is shown through setReadMessage. Network errors
     * are shown as a toast.
     */
    public void postZhuaPaidata(String session, String DeviceNumber) {
        ApiConstants.HOST_CHANGE = true;
        // The request carries the current session, the device number and the selected channel
        // index.
        Api.getDefault(2).capturePicture(session, 1, 1, DeviceNumber, mselectPosition)
                .compose(RxHelper.<CARZhuaPai>handleResult_carLocation())
                .subscribe(new RxSubscriber<CARZhuaPai>(this, false) {

            @Override
            protected void _onNext(CARZhuaPai message) {
                if (message.getResult() == 0) {
                    Message m = new Message();
                    m.obj = message.getDownUrl();
                    m.what = 3;
                    mHandler.sendMessage(m);
                } else if (message.getResult() == 5) {
                    isZhuaPai = true;
                    Message m = new Message();
                    m.what = 5;
                    mHandler.sendMessage(m);
                } else {
                    ToastUtil.showToast(setReadMessage(message.getResult()));
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Saves into a fixed subfolder of the public Pictures directory, named with the current time
     * in milliseconds plus ".jpg", as a JPEG at quality 100. currentFile is set before writing, so
     * startDownload's exists check shows whether the file was created. Write errors are only
     * printed, and the media scan broadcast is sent either way.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File newFile = new File(appDir,"新建文件夹");
        if (!newFile.exists()){
            newFile.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(newFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 画廊更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    /**
     * Runs on the worker thread started by code 3 and loads the picture at its original size.
     * Success is reported only when a bitmap arrived and the file exists; any exception ends in
     * the failure toast.
     */
    public void startDownload(Context context, String url) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context).asBitmap().load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            if (bitmap != null) {
                saveImageToGallery(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && currentFile.exists()) {
                ToastUtil.showToast("成功保存相册。");
            }else {
                ToastUtil.showToast("保存失败");
            }
        }
    }

    /**
     * Left empty, so loading and error callbacks have no visible effect here.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {


    }

    /**
     * Maps server result codes to text. Codes without a case, such as 0, 22 or 33, give an empty
     * string, so the caller shows an empty toast.
     */
    public String setReadMessage(int result) {
        String message = "";
        switch (result) {
            case 1:
                message = "用户名不存在";
                break;
            case 2:
                message = "密码错误";
                break;
            case 3:
                message = "用户已停用";
                break;
            case 4:
                message = "用户已过期";
                break;
            case 5:
                message = "会话不存在";
                break;
            case 6:
                message = "系统出现异常";
                break;
            case 7:
                message = "请求参数不正确";
                break;
            case 8:
                message = "没有车辆或者设备的操作权限";
                break;
            case 9:
                message = "开始时间不得大于结束时间";
                break;
            case 10:
                message = "查询时间超过范围";
                break;
            case 11:
                message = "录像下载任务已存在";
                break;
            case 12:
                message = "账号已存在";
                break;
            case 13:
                message = "无操作权限";
                break;
            case 14:
                message = "设备管理数目限制";
                break;
            case 15:
                message = "设备已存在";
                break;
            case 16:
                message = "车辆已存在";
                break;
            case 17:
                message = "设备已被使用";
                break;
            case 18:
                message = "车辆不存在";
                break;
            case 19:
                message = "设备不存在";
                break;
            case 20:
                message = "设备不属于当前公司";
                break;
            case 21:
                message = "设备注册数目不匹配，请检查设备数目是否超过注册数目！";
                break;
            case 24:
                message = "网络连接异常";
                break;
            case 25:
                message = "规则名称已存在";
                break;
            case 26:
                message = "规则不存在";
                break;
            case 27:
                message = "信息不存在";
                break;
            case 28:
                message = "会话号已存在";
                break;
            case 29:
                message = "公司不存在";
                break;
            case 32:
                message = "设备不在线";
                break;
            case 34:
                message = "单点登录用户, 已经登录";
                break;
        }

        return message;
    }

    /**
     * Remembers that the user switched sound on, so the play button and channel taps can restart
     * monitoring.
     */
    boolean isShengYin = false;
    /**
     * True only after bindService succeeded; every unbind checks it and then resets it.
     */
    private boolean isBind = false;
    /**
     * Asks for storage, phone state, audio and camera permissions, and binds the recording service
     * only if all are granted.
     */
    public void checkPermission() {
        new PermissionUtil(this, "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"" + "需要您授权录音、拍照和文件管理权限用于录屏功能，是否同意？",
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean success) {
                        if (success) {
                            connectService();
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }

    /**
     * Once bound, it keeps the service from the binder and then opens the system screen-capture
     * consent screen with REQUEST_CODE.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            ScreenRecordService.ScreenRecordBinder binder = (ScreenRecordService.ScreenRecordBinder) iBinder;
            screenRecordService = binder.getScreenRecordService();
            mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

            // 申请录屏权限
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, REQUEST_CODE);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Toast.makeText(LookVideoActivity.this, "录屏服务未连接成功，请重试！", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Called from onResume and code 5 on the main thread, and from img4 on a worker thread. Both
     * credentials must be non-empty. On result 0 the session goes to mHandler as code 1; other
     * results are shown as text, and network errors are only logged.
     */
    public void postLogindata() {

        if (username.equals("") || password.equals("")) {
            ToastUtil.showToast("用户名或密码为空。");
            return;
        }
        ApiConstants.HOST_CHANGE = true;
        Api.getDefault(2).location_login2(username, password)
                .compose(RxHelper.<CARLogin>handleResult_carLocation())
                .subscribe(new RxSubscriber<CARLogin>(this, false) {
            @Override
            protected void _onError(String message) {
                Log.d("1111111111111111111111", "3333333333333333===" + message);
            }

            @Override
            protected void _onNext(CARLogin message) {
                if (message.getResult() == 0) {
                    Message m = new Message();
                    m.what = 1;
                    m.obj = message.getJSESSIONID();
                    mHandler.sendMessage(m);
                    m_Login = true;
                } else {
                    ToastUtil.showToast(setReadMessage(message.getResult()));
                }
            }
        });
    }

    /**
     * Performs the same teardown as onDestroy except EventBus, so playback, monitoring and
     * talk-back always stop when the activity leaves the foreground; onResume logs in again and
     * code 1 rebuilds playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        this.StopAV();
        if (mNetClient != null) {
            mNetClient.UnInitialize();
        }
        this.onTalkStop();
        this.onMonitorStop();
        if (serviceConnection != null && isBind) {
            unbindService(serviceConnection);
            isBind = false;
        }
    }

    /**
     * Reads the "mqtt_data" preference and, when it holds video settings, copies the credentials,
     * host and port. The login is then sent whether or not the settings were found.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        String mqttpeizhi = SPDefaultHelper.getString("mqtt_data");
        if (mqttpeizhi != null && !mqttpeizhi.equals("")) {
            MqttPeiZhiBean result = SerializeUtil.deSerialize(mqttpeizhi, MqttPeiZhiBean.class);
            if (result != null && result.getVedio()!=null) {
                username = result.getVedio().getVedioUserName();
                password = result.getVedio().getVedioPassword();
                NETEAST_HOST_CARLOCATION = result.getVedio().getVedioTcpHost();//视频推流IP
                NETEAST_HOST_CARLOCATION_PORT = result.getVedio().getVedioTcpPort();

                NETEAST_HOST_CARLOCATION = "203.0.113.5";
                NETEAST_HOST_CARLOCATION_PORT = 6605;

                Log.d("1111111111111111111111", NETEAST_HOST_CARLOCATION + "========" + NETEAST_HOST_CARLOCATION_PORT + "========" + result.getVedio().getVedioWebUrl());
            }
        }
        postLogindata();
    }

}
