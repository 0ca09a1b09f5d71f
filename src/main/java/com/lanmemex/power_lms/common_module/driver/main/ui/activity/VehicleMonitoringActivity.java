/*
 * Shows one vehicle on a Baidu map. The car id passed by goToPage is queried through the
 * presenter, and returnUpdateCarStateView places an icon marker with a pulsing animation marker,
 * opens the bottom info panel and subscribes to that car's MQTT topic. Live frames then arrive as
 * sticky EventBus MqttCarBean2 events, are handed to a HandlerThread, split on '&' and applied by
 * updateCurMarker, which moves the marker and refreshes the panel on the UI thread. currentMarker,
 * animationMarker, childHandler and the cached frame in carData2/mqttcarBean2 are shared by these
 * paths, so the REST result has to create currentMarker before any live frame can move it.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttCarBean2;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttHearbeatOnlineBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttLocationBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.main.model.VehicleMonitoringModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.VehicleMonitoringPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleMonitoringActivity extends BaseActivity<VehicleMonitoringPresenter, VehicleMonitoringModel> implements VehicalMonitoringContract.View {
    @Bind(R.id.bmapView)
    TextureMapView mMapView;
    @Bind(R.id.lin_ditu)
    LinearLayout linDitu;//侧边按钮栏
    @Bind(R.id.lin_car)
    LinearLayout linCar;//我的车辆
    @Bind(R.id.tv_ditu_shou)
    TextView tvDituShou;//收纳按钮
    @Bind(R.id.lin_ditu_controller)
    LinearLayout linDituController;//最后一排的阴影背景
    /**
     * Taken from mMapView in initView; every overlay, map-type and camera call goes through it, so
     * it is null before initView runs.
     */
    BaiduMap mBaiduMap;
    @Bind(R.id.iv_left)
    ImageView iv_left;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.iv_car)
    ImageView iv_car;
    @Bind(R.id.txt)
    TextView view;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    /**
     * Last live frame held back while isShowCurMarker is false; onResume replays it through
     * updateCurMarker.
     */
    MqttCarBean2 mqttcarBean2;
    String[] carData2;
    /**
     * Set to true by setMapBottom after the panel is shown.
     */
    public boolean isBottomShow = false;
    public DriverCarLocationBottom bottomControlPanel;
    String carId;
    /**
     * currentMarker carries the car icon and, in its extra info under 'item', the NewCompanyBean
     * that updateCurMarker reads and edits; animationMarker is the frame-animated marker moved to
     * the same point.
     */
    Marker currentMarker, animationMarker;
    /**
     * handlerThread and childHandler are created by whichever of onMessageEvent or
     * returnUpdateCarStateView finds them missing first, and the thread is quit in onDestroy.
     */
    HandlerThread handlerThread;
    Handler childHandler;
    /**
     * When false, ChildCallback caches incoming frames instead of drawing them; onResume sets it
     * back to true.
     */
    private boolean isShowCurMarker = true;

    /**
     * Adds the animated marker once, hidden, at the origin set by initMarkAnimation. It needs
     * mBaiduMap, so initView calls it only after getMap, and returnUpdateCarStateView shows it
     * once a real position is known.
     */
    private void createAnimMark() {
        final MarkerOptions options = initMarkAnimation(); //初始化动画marker覆盖物
        animationMarker = (Marker) mBaiduMap.addOverlay(options); //添加动画marker覆盖物
        animationMarker.setVisible(false);
    }

    /**
     * Starts this screen for one car; the id travels under the 'carid' extra that initView reads
     * back.
     */
    public static void goToPage(Activity activity, String carId) {
        Intent intent = new Intent(activity, VehicleMonitoringActivity.class);
        intent.putExtra("carid", carId);
        activity.startActivity(intent);
    }

    /**
     * Thirteen frame images at a 100 ms period give one full cycle every 1.3 s. Anchor 0.5,0.5
     * centres the frames on the car's point, and position 0,0 is used until a location arrives.
     */
    private MarkerOptions initMarkAnimation() {
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_01));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_02));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_03));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_04));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_05));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_06));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_07));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_08));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_09));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_10));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_11));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_12));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_13));
        return new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icons(giflist)
                .period(100) //设置动画定时器
                .position(new LatLng(0, 0));
    }

    /**
     * Creates the bottom panel on first use and reuses it afterwards, then loads the data into it
     * and shows it over mMapView. Both the first REST result and each live frame (while the panel
     * is open) come through here, so repeated calls only refresh the data.
     */
    final void setMapBottom(CompanyItemBean data) {
        if (bottomControlPanel == null) {
            bottomControlPanel = DriverCarLocationBottom.newInstance(this, new DriverCarLocationBottom.ControlPanelListener() {


                @Override
                public void onTel(String tel) {
                    // The phone number from the panel is passed to PermissionUtil together with
                    // this activity.
                    PermissionUtil.getTelPermission(VehicleMonitoringActivity.this, tel);
                }

                // Asks the presenter for fresh car state; the answer comes back through
                // returnUpdateCarStateView, which repeats the whole placement and panel setup.
                @Override
                public void onUpdateCarState(CompanyItemBean bean) {
                    //更新车辆状态；
                    mPresenter.getUpdateCarStatePresenter(bean.getCarId(), false);
                }

            });
        }
        bottomControlPanel.setData(data);
        bottomControlPanel.show(mMapView, this);
        isBottomShow = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_monitoring;
    }

    /**
     * Connects the shared AppApplication.mqttHelper when the network is up and the helper is
     * missing or disconnected. The connect call runs on a new thread after a 2000 ms sleep, so
     * onResume is not held up. With no network it only shows a toast and creates no helper.
     */
    public void connetMqtt() {
        if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            if (AppApplication.mqttHelper == null || !AppApplication.mqttHelper.isConnet()) {
                if (AppApplication.mqttHelper == null) {
                    AppApplication.mqttHelper = new MqttHelper();
                }
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        AppApplication.mqttHelper.connect();
                    }
                }.start();
            }
        } else {
            ToastUtil.showToast("暂无网络");
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results arrive through the return...
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Hides the title-bar extras and registers for EventBus once, because EventBus throws on a
     * second registration of the same subscriber. It then builds the animated marker and requests
     * the car's state behind a progress dialog that returnUpdateCarStateView stops.
     */
    @Override
    public void initView() {
        iv_left.setVisibility(View.GONE);
        title_bar_layout.setVisibility(View.VISIBLE);
        title_bar_title.setText("车辆位置");
        pb.setVisibility(View.GONE);
        iv_car.setVisibility(View.GONE);
        // Because onMessageEvent is sticky, registering delivers the last posted MqttCarBean2 at
        // once, possibly before the REST result has created currentMarker.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // mBaiduMap must be assigned before createAnimMark, which adds an overlay to it.
        mBaiduMap = mMapView.getMap();
        createAnimMark();
        carId = getIntent().getStringExtra("carid");
        startProgressDialog();
        mPresenter.getUpdateCarStatePresenter(carId, false);
        view.setVisibility(View.GONE);
        myPositionIV.setVisibility(View.GONE);
    }

    /**
     * Runs on the handlerThread looper and handles only what 200, the message built by
     * onMessageEvent. The jsonstr is split on '&' into positional fields, so 'a&b&c' gives three
     * fields, and a string without '&' is dropped. Returning false lets the Handler fall back to
     * its own handleMessage, which does nothing for a plain Handler.
     */
    class ChildCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 200) {
                Bundle bundle = msg.getData();
                MqttCarBean2 bean = (MqttCarBean2) bundle.getSerializable("updatemark");
                if (VehicleMonitoringActivity.this != null) {
                    if (bean != null && bean.getJsonstr().contains("&")) {
                        String[] carData = bean.getJsonstr().split("&");
                        // These two fields are written here on the background thread and read by
                        // onResume on the UI thread.
                        if (!isShowCurMarker) {
                            carData2 = carData;
                            mqttcarBean2 = bean;
                        } else {
                            updateCurMarker(carData, bean);
                        }
                    }

                }
            }
            return false;
        }
    }

    /**
     * Returns the field at index, or an empty string when the array is null or the index is out of
     * range. For example, a 20-field frame asked for index 25 prints the index and yields the
     * empty string. Callers treat that as missing and substitute null or 0.
     */
    public String elementAt(String[] carData, int index) {
        if (carData == null || carData.equals("")) {
            return "";
        }
        try {
            return carData[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("数组越界！索引：" + index);
        }
        return "";
    }

    /**
     * Tears down in order: the map view first, then the view bindings, the marker thread and the
     * panel. After super it drops the car subscription only if MQTT is still connected. mMapView
     * is nulled so the null guards in onPause and onResume skip it.
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        ButterKnife.unbind(this);
        if (handlerThread != null) {
            // quit discards any messages still queued for ChildCallback.
            handlerThread.quit();
        }
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmiss();
            bottomControlPanel = null;
        }
        super.onDestroy();
        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
            AppApplication.mqttHelper.unCarsubscribe();//取消该车的mqtt订阅
        }
    }

    /**
     * 订阅方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final MqttCarBean2 bean) {
        // Runs on the main thread for every MqttCarBean2, including the sticky one delivered on
        // registration.
        Log.e(BusinessMainActivity2.TAG, "推送消息========0000000");
        // Frames are forwarded only when SPDefaultHelper returns 0 for this key; any other value
        // drops them.
        if (SPDefaultHelper.getInt("选择身份类型") == 0) {
            Log.e(BusinessMainActivity2.TAG, "推送消息========");
            // The bean travels as a Serializable in the message bundle under 'updatemark', the key
            // ChildCallback reads, with what 200.
            if (childHandler != null) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", bean);
                message.setData(bundle);
                message.what = 200;
                childHandler.sendMessage(message);
            } else {
                // This branch creates the thread and handler when a frame arrives before
                // returnUpdateCarStateView has made them. getLooper blocks until the started
                // thread has its looper, so the handler can be built right after start.
                handlerThread = new HandlerThread("addmarker");
                handlerThread.start();
                //给HandlerThread创建一个子线程Handler
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("updatemark", bean);
                message.setData(bundle);
                message.what = 200;
                childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
                childHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    /**
     * Resumes the map, re-enables drawing, reconnects MQTT and redraws any frame cached while
     * isShowCurMarker was false.
     */
    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (mMapView != null)
            mMapView.setVisibility(View.VISIBLE);
        isShowCurMarker = true;
        connetMqtt();
        // carData2 and mqttcarBean2 are not cleared after the replay, so each resume redraws the
        // last cached frame again.
        if (carData2 != null && mqttcarBean2 != null) {
            updateCurMarker(carData2, mqttcarBean2);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts false, so the first tap on tv_replace switches to satellite.
     */
    private boolean isSatellite = false;

    /**
     * Handles the four ids wired in the view binder; tv_ditu_shou folds or unfolds the side bar
     * linDitu.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_ditu_shou, R.id.tv_replace, R.id.tv_land})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_ditu_shou:
                // Folding clears the row background, gives the button its own round background and
                // a 40x40 dp size, then hides linDitu. Unfolding swaps the backgrounds back and
                // shows linDitu but keeps the 40 dp size.
                if (linDitu.isShown()) {
                    linDituController.setBackgroundResource(0);
                    tvDituShou.setBackgroundResource(R.drawable.alpha30_yuan_bg);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDituShou.getLayoutParams();

                    params.width = DeviceUtils.dip2px(this, 40);
                    params.height = DeviceUtils.dip2px(this, 40);

                    tvDituShou.setLayoutParams(params);
                    linDitu.setVisibility(View.GONE);
                } else {
                    linDituController.setBackgroundResource(R.drawable.alpha30_bg);
                    tvDituShou.setBackgroundResource(0);
                    linDitu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_replace:
                // isSatellite true means satellite is currently shown, so the next click returns to
                // the normal map.
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isSatellite = true;
                }
                break;
            case R.id.tv_land:
                // isTrafficOff true means the next click turns the traffic layer on; the flag is
                // the inverse of the layer's state.
                if (isTrafficOff) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTrafficOff = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTrafficOff = true;
                }
                break;
        }
    }

    /**
     * Starts true, so the first tap on tv_land turns the traffic layer on.
     */
    private boolean isTrafficOff = true;

    /**
     * Contract callbacks this screen does not use are left empty, as are showLoading and
     * stopLoading; loading here goes through startProgressDialog and stopProgressDialog instead.
     */
    @Override
    public void returnCompanys_v20240419V(List<NewCompanyBean> value) {

    }

    @Override
    public void returnStaff(Boolean value) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Shows the presenter's error text as a toast with an error icon.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> staffParm) {

    }

    /**
     * Handles the car state from the presenter. Missing coordinates or status 255 hide the
     * animated marker, park it at 0,0 with the car id as title and stop there; status 250 only
     * warns and continues. Otherwise it makes sure MQTT is connected, subscribes to the car's
     * topic, creates the marker thread if needed, opens the bottom panel and loads the icon. The
     * marker is created or moved only once Glide delivers the bitmap.
     */
    @Override
    public void returnUpdateCarStateView(CompanyItemBean returnCarStatusBean) {
        stopProgressDialog();
        if (returnCarStatusBean.getLat() == null || returnCarStatusBean.getLng() == null) {
            ToastUtil.showToast("该车辆暂无定位数据.");
            animationMarker.setVisible(false);
            animationMarker.setTitle(returnCarStatusBean.getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;
        }
        if (returnCarStatusBean.getCarStatus() == 255) {
            ToastUtil.showToast("该车辆未激活");
            animationMarker.setVisible(false);
            animationMarker.setTitle(returnCarStatusBean.getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;
        }
        if (returnCarStatusBean.getCarStatus() == 250) {
            ToastUtil.showToast("该车辆已过期");
        }
        // This path calls connect directly, without the network check and 2000 ms delay used in
        // connetMqtt.
        if (AppApplication.mqttHelper == null) {
            AppApplication.mqttHelper = new MqttHelper();
            AppApplication.mqttHelper.connect();
        } else if (!AppApplication.mqttHelper.isConnet()) {
            AppApplication.mqttHelper.connect();
        }
        // One topic, the fixed prefix plus carId; for example, carId 42 gives gtbd/carmore/42.
        List<String> topiclist = new ArrayList<>();
        topiclist.add("gtbd/carmore/" + carId);
        //qos可以理解为质量的意思，当指定是0时，发了一次后就忘记了，因为是tcp所以也说不定在某些情况会重发，是1时，返回ACK应答，也即是保证一定发到。
        int[] Qos = new int[topiclist.size()];
        // Qos is a zero-filled int array with one entry per topic, so the single topic is
        // subscribed at QoS 0.
        String[] Topic = topiclist.toArray(new String[topiclist.size()]);
        AppApplication.mqttHelper.subscribeCarTopics(Topic, Qos);
        // Creates the thread only if onMessageEvent has not already done so; both paths share the
        // same fields.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("addmarker");
            handlerThread.start();
            childHandler = new Handler(handlerThread.getLooper(), new VehicleMonitoringActivity.ChildCallback());
        }
        // ChildCallback acts only on what 200, so this what -10 message passes through
        // handleMessage without any marker work.
        childHandler.sendEmptyMessageDelayed(-10, 0);
        // The panel is shown before the icon request runs, so it appears even if the image never
        // arrives.
        setMapBottom(returnCarStatusBean);
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmissAnimation();
        }
        LatLng latLngBaidu;
        // Both markers and the camera use this converted point, not the raw lat and lng from the
        // bean.
        latLngBaidu = BDMapUtils.convert(new LatLng(returnCarStatusBean.getLat(), returnCarStatusBean.getLng()));
        // The icon URL combines icon code, display colour and icon version, so a change in any of
        // them fetches a different image.
        String iconUrl = ApiConstants.NETEAST_HOST2 + "IconCode=" + returnCarStatusBean.getIconCode() + "&CarDisplayColor=" + returnCarStatusBean.getCarDisplayColor() + "&IconVersion=" + returnCarStatusBean.getIconVersion();
        // DiskCacheStrategy.DATA keeps the downloaded original on disk, and override(90, 90) asks
        // for a 90x90 bitmap.
        Glide.with(this).asBitmap()
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions().override(90, 90))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A marker from an earlier result is moved and its icon, rotation and
                        // 'item' bundle are replaced at the current zoom. The first result instead
                        // builds the marker and zooms to level 18.
                        if (currentMarker != null) {
                            currentMarker.setPosition(latLngBaidu);
                            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
                            // Rotation is 360 minus the car's angle; for example, angle 90 gives
                            // 270.
                            currentMarker.setRotate(360 - returnCarStatusBean.getAngle());
                            Bundle bundle = new Bundle();
                            NewCompanyBean newCompanyBean = new NewCompanyBean();
                            newCompanyBean.setCarNumber(returnCarStatusBean.getCarNumber());
                            // The NewCompanyBean stored under 'item' is what updateCurMarker reads
                            // back and edits on live frames, so it has to carry the car's lat, lng
                            // and angle.
                            NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(returnCarStatusBean.getMqttId(),
                                    returnCarStatusBean.getSpeed(), returnCarStatusBean.getMileage_Day(), returnCarStatusBean.getLat(),
                                    returnCarStatusBean.getLng(), returnCarStatusBean.getAngle(), returnCarStatusBean.getCarId(),
                                    returnCarStatusBean.getVideoChannelNumber(), returnCarStatusBean.getCarStatus(), returnCarStatusBean.getCarNumberColor(),
                                    returnCarStatusBean.getCarNumberColorFormat(), returnCarStatusBean.getTaskState(), returnCarStatusBean.getAcc(),
                                    returnCarStatusBean.getPositioningStatus(), returnCarStatusBean.getSource(), returnCarStatusBean.getDeviceNumber(),
                                    returnCarStatusBean.getIconCode(), returnCarStatusBean.getIconVersion(), returnCarStatusBean.getIconAngle());
                            newCompanyBean.setCarData(carDataBean);
                            bundle.putSerializable("item", newCompanyBean);
                            currentMarker.setExtraInfo(bundle);
                            animationMarker.setVisible(true);
                            animationMarker.setPosition(latLngBaidu);
                        } else {
                            final MarkerOptions options = new MarkerOptions();
                            options.position(latLngBaidu);
                            options.icon(BitmapDescriptorFactory.fromBitmap(resource));
                            options.anchor(0.5f, 0.5f);
                            options.rotate(360 - returnCarStatusBean.getAngle());
                            Bundle bundle = new Bundle();
                            NewCompanyBean newCompanyBean = new NewCompanyBean();
                            newCompanyBean.setCarNumber(returnCarStatusBean.getCarNumber());
                            NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(returnCarStatusBean.getMqttId(),
                                    returnCarStatusBean.getSpeed(), returnCarStatusBean.getMileage_Day(), returnCarStatusBean.getLat(),
                                    returnCarStatusBean.getLng(), returnCarStatusBean.getAngle(), returnCarStatusBean.getCarId(),
                                    returnCarStatusBean.getVideoChannelNumber(), returnCarStatusBean.getCarStatus(), returnCarStatusBean.getCarNumberColor(),
                                    returnCarStatusBean.getCarNumberColorFormat(), returnCarStatusBean.getTaskState(), returnCarStatusBean.getAcc(),
                                    returnCarStatusBean.getPositioningStatus(), returnCarStatusBean.getSource(), returnCarStatusBean.getDeviceNumber(),
                                    returnCarStatusBean.getIconCode(), returnCarStatusBean.getIconVersion(), returnCarStatusBean.getIconAngle());
                            newCompanyBean.setCarData(carDataBean);
                            bundle.putSerializable("item", newCompanyBean);
                            options.extraInfo(bundle);
                            options.title(returnCarStatusBean.getCarId());
                            currentMarker = (Marker) mBaiduMap.addOverlay(options);
                            animationMarker.setVisible(true);
                            animationMarker.setPosition(latLngBaidu);
                            animationMarker.setTitle(returnCarStatusBean.getCarId());
                            MapStatus.Builder builder = new MapStatus.Builder();
                            // Zoom 18 applies only when the marker is first created; later moves
                            // keep the user's zoom.
                            builder.zoom(18).target(latLngBaidu);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                    }
                });
        // 调整缩放控件的位置到屏幕左边
        View zoomView = mMapView.getChildAt(2);
        // The zoom control is taken as the map view's third child. Its right padding is the screen
        // width minus 60 dp, and its bottom padding is a third of the screen height. For example,
        // with 60 dp as 180 px on a 1080 px wide screen, the right padding is 900 px.
        int margins = DeviceUtils.dip2px(this, 60); // 缩放控件区域宽60dp
        zoomView.setPadding(0, 0, DisplayUtil.getScreenWidth(this) - margins, DisplayUtil.getScreenHeight(this) / 3);
    }

    @Override
    public void returnCarRealTimeLocationView(CompanyItemBean returnCarStatusBean) {

    }

    @Override
    public void returnAddress_ListView(List<BiaoZhuDianBean> addressListBean) {

    }

    /**
     * Copies one MQTT location record onto mBean and returns that same object rather than a new
     * one. Oil quantity gains an 'L' suffix, so 35.5 becomes 35.5L. Lat, lng and car status are
     * each assigned twice with the same values.
     */
    public CompanyItemBean setDateBean(MqttLocationBean.DataBean mMqttLocaton, CompanyItemBean mBean) {
        mBean.setAcc(mMqttLocaton.getAcc());
        mBean.setAngle(mMqttLocaton.getAngle());
        mBean.setSpeed(mMqttLocaton.getSpeed());
        mBean.setLat(mMqttLocaton.getLat());
        mBean.setLng(mMqttLocaton.getLng());
        mBean.setCarDisplayColor(mMqttLocaton.getCarDisplayColor());
        mBean.setCarDisplayColorFormat(mMqttLocaton.getCarDisplayColorFormat());
        mBean.setIconCode(mMqttLocaton.getIconCode());
        mBean.setIconVersion(mMqttLocaton.getIconVersion());
        mBean.setCarStatus(mMqttLocaton.getCarStatus());
        mBean.setAccFormat(mMqttLocaton.getAccFormat());
        mBean.setAngleFormat(mMqttLocaton.getAngleFormat());
        mBean.setMileage_DayFormat(mMqttLocaton.getMileage_DayFormat());
        mBean.setTemperatureFormat(mMqttLocaton.getTemperatureFormat());
        mBean.setCarStatusFormat(mMqttLocaton.getCarStatusFormat());

        mBean.setCarStatus(mMqttLocaton.getCarStatus());
        mBean.setSatellite(mMqttLocaton.getSatellite());
        mBean.setVoltage(mMqttLocaton.getVoltage());
        mBean.setLocationType(mMqttLocaton.getLocationType());
        mBean.setMileage_MonthFormat(mMqttLocaton.getMileage_MonthFormat());
        mBean.setOilQuantity(mMqttLocaton.getOilQuantity() + "L");
        mBean.setStatus_StartTime(mMqttLocaton.getStatus_StartTime());
        mBean.setLat(mMqttLocaton.getLat());
        mBean.setLng(mMqttLocaton.getLng());
        mBean.setGpsTimeFormat(mMqttLocaton.getGpsTimeFormat());
        return mBean;
    }

    /**
     * Copies the heartbeat subset onto mBean. Unlike setDateBean it sets no lat, lng or colour, so
     * the stored position stays as it was.
     */
    public CompanyItemBean setHearbeatOnlineDateBean(MqttHearbeatOnlineBean.DataBean mMqttLocaton, CompanyItemBean mBean) {

        mBean.setAcc(mMqttLocaton.getAcc());
        mBean.setAngle(mMqttLocaton.getAngle());
        mBean.setSpeed(mMqttLocaton.getSpeed());
        mBean.setIconCode(mMqttLocaton.getIconCode());
        mBean.setIconVersion(mMqttLocaton.getIconVersion());
        mBean.setCarStatus(mMqttLocaton.getCarStatus());
        mBean.setAccFormat(mMqttLocaton.getAccFormat());
        mBean.setAngleFormat(mMqttLocaton.getAngleFormat());
        mBean.setMileage_DayFormat(mMqttLocaton.getMileage_DayFormat());
        mBean.setTemperatureFormat(mMqttLocaton.getTemperatureFormat());
        mBean.setCarStatusFormat(mMqttLocaton.getCarStatusFormat());

        mBean.setGpsTimeFormat(mMqttLocaton.getGpsTimeFormat());
        return mBean;
    }

    /**
     * Applies one split live frame. It does nothing until the image callback in
     * returnUpdateCarStateView has created currentMarker with an 'item' bundle, and it needs
     * childHandler. The work is posted to the marker thread, which at once re-posts it to the UI
     * thread, so parsing, the panel update and the Glide request all run on the main thread.
     */
    public void updateCurMarker(String[] carData, MqttCarBean2 bean) {
        if (carData == null || bean == null || carData.length == 0) {

        } else {
            if (mBaiduMap != null) {
                if (currentMarker != null && currentMarker.getExtraInfo() != null) {
                    final NewCompanyBean companyItem = (NewCompanyBean) currentMarker.getExtraInfo().getSerializable("item");
                    if (companyItem != null) {
                        if (childHandler != null) {
                            childHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                            // Fields are positional: 25 is latitude and 24 is
                                            // longitude, so 116.40 at position 24 and 39.90 at
                                            // position 25 give lat 39.90 and lng 116.40. A missing
                                            // position becomes null and the marker is not moved. A
                                            // non-numeric value throws NumberFormatException,
                                            // which the outer catch logs, and the whole frame is
                                            // skipped.
                                            Double lat = elementAt(carData, 25).equals("") ? null : Double.valueOf(elementAt(carData, 25));
                                            Double lng = elementAt(carData, 24).equals("") ? null : Double.valueOf(elementAt(carData, 24));
                                            int iconCode = elementAt(carData, 15).equals("") ? 0 : Integer.valueOf(elementAt(carData, 15));
                                            String iconVersion = elementAt(carData, 16);
                                            int carDisplayColor = elementAt(carData, 7).equals("") ? 0 : Integer.valueOf(elementAt(carData, 7));
                                            String carDisplayColorFormat = elementAt(carData, 8);
                                            String carNumber = elementAt(carData, 3);
                                            //车辆数据过期时间
                                            String exprireTime = elementAt(carData, 22);
                                            Log.e(BusinessMainActivity2.TAG, "搜索得数据：准备解析标准版===" + carNumber + "======="
                                                    + lat + "=====" + lng);
                                            float angle = elementAt(carData, 10).equals("") ? 0 : Float.valueOf(elementAt(carData, 10));
                                            // The panel is refreshed only while it is open. Its
                                            // own CompanyItemBean is edited in place and passed
                                            // back to setMapBottom.
                                            if (bottomControlPanel != null && bottomControlPanel.isShow()) {
                                                CompanyItemBean data = bottomControlPanel.getMonitorResponseBean();
                                                if (data != null) {
                                                    // A bad number here is caught locally, so
                                                    // setMapBottom is skipped but the marker move below
                                                    // still runs.
                                                    try {
                                                        Integer acc = elementAt(carData, 9).equals("") ? null : Integer.valueOf(elementAt(carData, 9));
                                                        data.setAcc(acc);
                                                        // Field 9 as '1' or '0' selects the on or off text;
                                                        // anything else, including a missing field, shows
                                                        // '--'.
                                                        if (elementAt(carData, 9).equals("1")) {
                                                            data.setAccFormat("开启");
                                                        } else if (elementAt(carData, 9).equals("0")) {
                                                            data.setAccFormat("关闭");
                                                        } else {
                                                            data.setAccFormat("--");
                                                        }
                                                        data.setAngleFormat(elementAt(carData, 11));
                                                        data.setAngle(angle);
                                                        data.setTemperatureFormat(elementAt(carData, 14));
                                                        double speed = elementAt(carData, 12).equals("") ? 0 : Double.valueOf(elementAt(carData, 12));
                                                        data.setSpeed(speed);
                                                        data.setCarStatusFormat(elementAt(carData, 5));
                                                        int carStatus = elementAt(carData, 4).equals("") ? 0 : Integer.valueOf(elementAt(carData, 4));
                                                        data.setCarStatus(carStatus);
                                                        data.setCarNumber(carNumber);
                                                        data.setStatus_StartTime(elementAt(carData, 23));
                                                        data.setGpsTimeFormat(elementAt(carData, 19));
                                                        Double elec_quantity = elementAt(carData, 42).equals("") ? null : Double.valueOf(elementAt(carData, 42));
                                                        data.setElectricQuantity(elec_quantity);
                                                        // Only typeclass '1' frames fill position,
                                                        // satellites, voltage, location type, monthly
                                                        // mileage and oil, read from positions 24, 25 and 27
                                                        // to 38.
                                                        if (bean.getTypeclass().equals("1")) {
                                                            data.setMileage_DayFormat(elementAt(carData, 28));
                                                            data.setLat(lat);
                                                            data.setLng(lng);
                                                            int satelliteNum = elementAt(carData, 27).equals("") ? 0 : Integer.valueOf(elementAt(carData, 27));
                                                            data.setSatellite(satelliteNum);
                                                            Double voltage = elementAt(carData, 38).equals("") ? null : Double.valueOf(elementAt(carData, 38));
                                                            data.setVoltage(voltage);
                                                            int locationType = elementAt(carData, 37).equals("") ? 0 : Integer.valueOf(elementAt(carData, 37));
                                                            data.setLocationType(locationType);
                                                            data.setMileage_MonthFormat(elementAt(carData, 29));
                                                            data.setOilQuantity(elementAt(carData, 33) + "L");
                                                        }
                                                        Log.e(BusinessMainActivity2.TAG, "搜索得数据：准备解析标准版底部数据===" + new Gson().toJson(data) + "=======");
                                                        setMapBottom(data);
                                                    } catch (NumberFormatException e) {
                                                        Log.e("2222222222异常", e.getMessage().toString() + "");
                                                    } catch (Exception e) {
                                                        Log.e("2222222222异常", e.getMessage().toString() + "");
                                                    }
                                                }
                                            }
                                            // isDestroyed is checked because Glide rejects loads
                                            // for a destroyed activity. The marker moves only when
                                            // the image arrives, not when the frame does.
                                            if (lat != null && lng != null && !isDestroyed()) {
                                                String iconUrl = ApiConstants.NETEAST_HOST2 + "IconCode=" + iconCode + "&CarDisplayColor=" + carDisplayColor + "&IconVersion=" + iconVersion;
                                                Glide.with(VehicleMonitoringActivity.this)
                                                        .asBitmap()
                                                        .load(iconUrl)
                                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                        .apply(new RequestOptions().override(90, 90))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                                LatLng latLngBaidu = BDMapUtils.convert(new LatLng(lat, lng));
                                                                if (currentMarker != null) {
                                                                    // The 'item' bean gets the new colour, position and
                                                                    // angle and is stored back below, so the next frame
                                                                    // starts from these values.
                                                                    companyItem.getCarData().setColor(carDisplayColor);
                                                                    companyItem.getCarData().setColorFormat(carDisplayColorFormat);
                                                                    companyItem.getCarData().setLat(lat);
                                                                    companyItem.getCarData().setLng(lng);
                                                                    companyItem.getCarData().setAngle(angle);
                                                                    currentMarker.setPosition(latLngBaidu);
                                                                    // The plate number becomes the marker title on a
                                                                    // transparent background, coloured by
                                                                    // CarStateFactory from the display-colour text.
                                                                    int textColorID = CarStateFactory.getCarTextColorByStatus(carDisplayColorFormat);
                                                                    currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
                                                                    TitleOptions titleOptions = new TitleOptions()
                                                                            .text(carNumber)
                                                                            .titleBgColor(Color.TRANSPARENT)
                                                                            .titleAnchor(0.5f, 2f)
                                                                            .titleFontColor(getResources().getColor(textColorID))
                                                                            .titleFontSize(38);
                                                                    currentMarker.setTitleOptions(titleOptions);
                                                                    currentMarker.setRotate(360 - angle);
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putSerializable("item", companyItem);
                                                                    currentMarker.setExtraInfo(bundle);
                                                                    animationMarker.setPosition(latLngBaidu);
                                                                    MapStatus.Builder builder = new MapStatus.Builder();
                                                                    // Recentres on the new point at the current zoom
                                                                    // level.
                                                                    builder.zoom(mBaiduMap.getMapStatus().zoom).target(latLngBaidu);
                                                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                                                }
                                                            }
                                                        });
                                            }
                                            } catch (NumberFormatException e) {
                                                Log.e("2222222222异常", e.getMessage() + "");
                                            }

                                        }
                                    });
                                }

                            });
                        }
                    }

                }

            }
        }
    }

}
