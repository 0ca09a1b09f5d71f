/*
 * Shows a bottom popup panel with one vehicle's live monitoring details and the actions a driver
 * can take on it. A single shared instance inflates the panel, binds its views and shows itself at
 * the bottom of the Activity's window when first created. After that, newInstance only swaps the
 * listener. setData fills the text fields from a CompanyItemBean and starts a 10-second Timer; the
 * Timer's background task posts messages to a Handler that rewrites the status line. onViewClicked
 * routes taps to the listener, the driver list, other pages or the map-app chooser, and most
 * branches dereference the bean, so setData must run before the panel is used. dissmiss stops the
 * timer and hides the popup.
 */
package com.lanmemex.power_lms.common_module.driver.main.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TrackActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.EquipmentDetailActivity;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DriverCarLocationBottom {
    /**
     * Process-wide single instance that keeps its first popup and bound views; no later
     * newInstance call rebuilds it.
     */
    private static DriverCarLocationBottom instance;
    private ControlPanelListener mControlPanelListener;
    /**
     * Holds the bean last passed to setData; it is null until then. The timer task, the click
     * handlers and both navigation methods all read it.
     */
    private CompanyItemBean monitorResponseBean;
    @Bind(R.id.lin_show)
    LinearLayout rlShow;
    @Bind(R.id.lin_carnumber)
    LinearLayout lin_carnumber;
    @Bind(R.id.lin_veh_bottom)
    LinearLayout lin_veh_bottom;
    @Bind(R.id.tv_2_dw)
    TextView tv_2_dw;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.view)
    View views;
    @Bind(R.id.state_state)
    TextView state_state;
    @Bind(R.id.state_speed)
    TextView state_speed;
    @Bind(R.id.lin_zyzt)
    LinearLayout lin_zyzt;
    @Bind(R.id.iv_state)
    ImageView iv_state;
    @Bind(R.id.iv_close)
    ImageView iv_close;
    @Bind(R.id.tv_ksp)
    TextView tv_ksp;
    @Bind(R.id.tv_gaojing)
    TextView tv_gaojing;
    @Bind(R.id.tv_gd)
    TextView tv_gd;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.recycler_view2)
    IRecyclerView recycler_view2;
    @Bind(R.id.tv_more_title)
    TextView tv_more_title;
    @Bind(R.id.lin_more)
    LinearLayout linMore;
    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;

    MoreAdapter workBeanchAdapter;
    /**
     * Driver rows shown in recycler_view2, rebuilt on each tap of tv_ddh.
     */
    List<WorkBeanchBean> mlist = new ArrayList<>();
    /**
     * 用来开启Timer定时器,每隔10秒刷新车辆状态持续时间
     */
    private Timer sendMsgTimer;

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the instance.
     * That is how text computed on the Timer's background thread reaches the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //记录车辆状态时间
                    if (state_state != null) {
                        // The prefix is taken from the bean at delivery time, and msg.obj is the
                        // duration string the timer task computed. The null check skips the update
                        // when no view is bound.
                        state_state.setText(monitorResponseBean.getCarStatusFormat() + msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Created once in the constructor and reused by show, isShow and dissmiss.
     */
    private PopupWindow mPopupWindow;

    private DriverCarLocationBottom(Context context) {
        // The cast requires an Activity, and any other Context throws ClassCastException here. An
        // Activity is needed for getWindow and runOnUiThread.
        mContext = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_control_panel, null);
        ButterKnife.bind(this, view);
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Taps outside the panel do not close it; only dissmiss does.
        mPopupWindow.setOutsideTouchable(false);
        // Because the panel is shown inside the constructor, the first newInstance call puts it on
        // screen before any data is set.
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * onTel receives the title of the tapped driver row. onUpdateCarState receives the current
     * bean when the car-number row is tapped.
     */
    public interface ControlPanelListener {
        void onTel(String tel);

        void onUpdateCarState(CompanyItemBean companyItemBean);
    }

    /**
     * Only the first call uses its context. Later calls ignore the context and replace the
     * listener. For example, calling with Activity A and then Activity B keeps A as mContext until
     * show(view, B) runs.
     */
    public static DriverCarLocationBottom newInstance(Context context, ControlPanelListener lis) {
        if (instance == null) {
            instance = new DriverCarLocationBottom(context);
        }
        instance.setmControlPanelListener(lis);
        return instance;
    }


    /**
     * 开始定时刷新状态时间
     */
    private void beginRefreshTimer() {
        // Cancelling the previous timer first stops repeated setData calls from stacking several
        // timers that all post to the handler.
        if (this.sendMsgTimer != null) {
            this.sendMsgTimer.cancel();
        }
        this.sendMsgTimer = new Timer();
        // run executes on the Timer's own thread, so it only builds the text and hands it over
        // instead of touching views. With a delay of 0 and a period of 10000 ms, the first tick
        // fires at once and the rest follow every 10 seconds.
        this.sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (monitorResponseBean != null) {
                    String time;
                    // An empty start time gives an empty suffix, so the line shows only the status
                    // text.
                    if (!monitorResponseBean.getStatus_StartTime().equals("")) {
                        time = TimeUtil.durationTextToMinute(null, monitorResponseBean.getStatus_StartTime());
                    } else {
                        time = "";
                    }

                    Message message = new Message();
                    message.what = 1;
                    message.obj = time;
                    handler.sendMessage(message);
                }
            }
        }, 0, 10000);
    }

    /**
     * Must run on the UI thread because it sets view text directly. Calling it again swaps the
     * bean and restarts the timer.
     */
    @SuppressLint("StringFormatInvalid")
    public void setData(CompanyItemBean monitorResponseBean) {
        this.monitorResponseBean = monitorResponseBean;
        String time;
        if (!monitorResponseBean.getStatus_StartTime().equals("")) {
            time = TimeUtil.durationTextToMinute(null, this.monitorResponseBean.getStatus_StartTime());
        } else {
            time = "";
        }

        // Selecting a TextView is what lets a marquee-ellipsized line scroll.
        state_state.setSelected(true);
        tvNumber.setSelected(true);
        state_state.setText(monitorResponseBean.getCarStatusFormat() + time);
        // The timer's first tick fires immediately and writes the same text again; after that it
        // refreshes the duration.
        beginRefreshTimer();
        tvNumber.setText(monitorResponseBean.getCarNumber());
        iv_state.setVisibility(View.GONE);

        iv_close.setVisibility(View.GONE);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.new_icon_daohangs);
        Drawable img_right = mContext.getResources().getDrawable(R.mipmap.new_icon_zz);
        Drawable img_left = mContext.getResources().getDrawable(R.mipmap.new_icon_clxq);
        // setCompoundDrawables draws each drawable within its own bounds. A freshly loaded
        // drawable has empty bounds, so the icons need these explicit sizes to appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
        img_left.setBounds(0, 0, img_left.getMinimumWidth(), img_left.getMinimumHeight());
        tv_ksp.setCompoundDrawables(null, drawable, null, null);
        tv_gaojing.setCompoundDrawables(null, img_right, null, null);
        tv_gd.setCompoundDrawables(null, img_left, null, null);
        tv_ksp.setText("位置导航");
        tv_gaojing.setText("追踪车辆");
        tv_gd.setText("车辆详情");
        lin_zyzt.setVisibility(View.GONE);
        state_speed.setText(monitorResponseBean.getSpeed() + "km/h");
        String dbdy = " 丨 " + "电压：" + "--";
        String dl = " 丨 " + "电量：" + "--";
        String sjlx = "实时";
        String gj = "异常";

        // A null voltage or charge keeps the "--" placeholder; otherwise V or % is appended. For
        // example, a voltage of 12.6 gives " 丨 电压：12.6V".
        if (monitorResponseBean.getVoltage() == null) {
            dbdy = " 丨 " + "电压：" + "--";
        } else {
            dbdy = " 丨 " + "电压：" + monitorResponseBean.getVoltage() + "V";
        }
        if (monitorResponseBean.getElectricQuantity() == null) {
            dl = " 丨 " + "电量：" + "--";
        } else {
            dl = " 丨 " + "电量：" + monitorResponseBean.getElectricQuantity() + "%";
        }
        // Location type 1 shows "补传"; every other value shows "实时".
        if (monitorResponseBean.getLocationType() == 1) {
            sjlx = "补传";
        } else {
            sjlx = "实时";
        }
        String travelExceptionState = monitorResponseBean.getTravelExceptionState();
        // Only the exact text "正常" counts as normal; any other state becomes "有异常".
        if (travelExceptionState.equals("正常")) {
            gj = "正常";
        } else {
            gj = "有异常";
        }

        //又有油位传感器又有温湿度
        if (monitorResponseBean.getIsOilSensor() != 0 && monitorResponseBean.getIsTemperatureSensor() != 0) {
            String str = "ACC：" + (monitorResponseBean.getAccFormat()) + " 丨 " + "方向：" + (monitorResponseBean.getAngleFormat()) + " 丨 " + "卫星数量：" + (monitorResponseBean.getSatellite() + "颗") + dbdy + " 丨 " + "油量：" + monitorResponseBean.getOilQuantity() + (monitorResponseBean.getOilPercent()) + " 丨 " + "温度：" + (monitorResponseBean.getTemperatureFormat() + "℃") + " 丨 " + "数据类型：" + sjlx + " 丨 " + "轨迹：" + gj + dl;
            SpannableString spannableString = new SpannableString(str);
            //前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("轨迹：") , str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(spannableString);
        } else if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() == 0) {//都没有
            String str = "ACC：" + (monitorResponseBean.getAccFormat()) + " 丨 " + "方向：" + (monitorResponseBean.getAngleFormat()) + " 丨 " + "卫星数量：" + (monitorResponseBean.getSatellite() + "颗") + dbdy + " 丨 " +
                    "数据类型：" + sjlx + " 丨 " + "轨迹：" + gj + dl;
            SpannableString spannableString = new SpannableString(str);
            //前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("轨迹：") , str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(spannableString);
        } else if (monitorResponseBean.getIsOilSensor() != 0 && monitorResponseBean.getIsTemperatureSensor() == 0) {//没有温湿度有油位
            String str = "ACC：" + (monitorResponseBean.getAccFormat()) + " 丨 " + "方向：" + (monitorResponseBean.getAngleFormat()) + " 丨 " + "卫星数量：" + (monitorResponseBean.getSatellite() + "颗") + dbdy + " 丨 " + "油量：" + monitorResponseBean.getOilQuantity() + (monitorResponseBean.getOilPercent()) + " 丨 " +
                    "数据类型：" + sjlx + " 丨 " + "轨迹：" + gj + dl;
            SpannableString spannableString = new SpannableString(str);
            //前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("轨迹：") , str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(spannableString);
        } else if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() != 0) {//没有油位有温湿度
            String str = "ACC：" + (monitorResponseBean.getAccFormat()) + " 丨 " + "方向：" + (monitorResponseBean.getAngleFormat()) + " 丨 " + "卫星数量：" + (monitorResponseBean.getSatellite() + "颗") + dbdy + " 丨 " + "温度：" + (monitorResponseBean.getTemperatureFormat() + "℃") + " 丨 " +
                    "数据类型：" + sjlx + " 丨 " + "轨迹：" + gj + dl;
            SpannableString spannableString = new SpannableString(str);
            //前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("轨迹：") , str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(spannableString);
        }
        // Hands the coordinates, the tv_2_dw view and the formatted GPS time to BDMapUtils for the
        // address line.
        BDMapUtils.LatToAddress2(monitorResponseBean.getLat(), monitorResponseBean.getLng(), tv_2_dw
                , monitorResponseBean.getGpsTimeFormat());
    }

    /**
     * Returns the last bean given to setData, or null before the first call.
     */
    public CompanyItemBean getMonitorResponseBean() {
        return monitorResponseBean;
    }

    /**
     * The map-app chooser, built anew on each showDaohang2 call; each of its buttons dismisses it.
     */
    PopupWindow mmpopupWindow;

    @OnClick({R.id.img_more_close, R.id.lin_carnumber, R.id.tv_ksp, R.id.tv_ddh, R.id.tv_gaojing, R.id.tv_gd, R.id.tv_gj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_carnumber:
                // Disabling the row blocks repeat refresh taps. Only dissmissAnimation turns it
                // back on, so the host must call that after handling onUpdateCarState or the row
                // stays inert.
                lin_carnumber.setEnabled(false);
                lin_carnumber.setClickable(false);
                startAnmain();
                // On this path startAnmain has just assigned animation, so the check passes.
                if (animation != null) {
                    views.startAnimation(animation);
                }
                // There is no null check here, unlike the onTel path, so newInstance must have
                // supplied a listener before this row is tapped.
                mControlPanelListener.onUpdateCarState(monitorResponseBean);
                break;
            case R.id.img_more_close:
                // Closing the details panel brings the bottom action bar back.
                linBottom.setVisibility(View.VISIBLE);
                linMore.setVisibility(View.GONE);
                break;
            case R.id.tv_ddh:
                // A null or empty driver list only shows a toast and leaves the panel as it was.
                if (monitorResponseBean.getDriverList() == null || monitorResponseBean.getDriverList().size() == 0) {
                    ToastUitl.showLong("该车辆暂无绑定司机。");

                } else {
                    linMore.setVisibility(View.VISIBLE);
                    tv_more_title.setText("司机信息");
                    recycler_view2.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                    // clear empties the list still held by the previous adapter before a new list
                    // replaces it.
                    mlist.clear();
                    mlist = new ArrayList<>();
                    for (CompanyItemBean.DriverListBean driverListBean : monitorResponseBean.getDriverList()) {
                        mlist.add(new WorkBeanchBean(driverListBean.getUserPhone(), driverListBean.getLabel(), driverListBean.getUserName()));
                    }

                    // More than five drivers caps the list at a third of the screen height so it
                    // scrolls. For example, six drivers on a 1920-pixel-high screen give 640
                    // pixels. Five or fewer use wrap-content.
                    if (mlist.size() > 5) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view2.getLayoutParams();
                        layoutParams.height = DisplayUtil.getScreenHeight(mContext) / 3;
                        recycler_view2.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view2.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        recycler_view2.setLayoutParams(layoutParams);
                    }
                    // A new adapter is built on each tap and bound to the fresh list.
                    workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_tel, mlist);
                    workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                    recycler_view2.setLayoutManager(new LinearLayoutManager(this.mContext));
                    recycler_view2.setAdapter(workBeanchAdapter);
                    workBeanchAdapter.setOnItemClickListener(new OnItemClickListener<WorkBeanchBean>() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, WorkBeanchBean item, int position) {
                            if (null != mControlPanelListener) {
                                mControlPanelListener.onTel(item.getTitle());
                            }
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, WorkBeanchBean item, int position) {
                            return false;
                        }
                    });
                    // 拦截触摸事件，避免穿透到下层
                    linMore.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }
                break;
            case R.id.tv_gj:
                // The bean travels to the playback page as Gson JSON; the other arguments are
                // fixed.
                PointPlayNewLocusActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean), "司机端", null, "", null);

                break;

            case R.id.tv_gaojing:
                // Only source 0 opens the tracking page; any other source shows "暂无权限".
                if (monitorResponseBean.getSource() == 0) {
                    TrackActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean));

                } else {
                    ToastUtil.showToast("暂无权限");
                }
                break;
            case R.id.tv_gd:
                // Same source-0 gate as tracking, here for the device details page.
                if (monitorResponseBean.getSource() == 0) {
                    EquipmentDetailActivity.goToPage(mContext, monitorResponseBean.getDeviceId(), monitorResponseBean.getCarId());

                } else {
                    ToastUtil.showToast("暂无权限");
                }
                break;
            case R.id.tv_ksp:
                showDaohang();
                break;
        }
    }

    private void showDaohang() {
        // Rebuilt from scratch on each tap, so it reflects the apps installed right now. The
        // chooser opens only when at least one map app is present.
        dhmlist = new ArrayList<>();
        if (checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) {
            //是否安装了百度地图
            dhmlist.add("百度");
        }
        if (checkMapAppsIsExist(mContext, "com.autonavi.minimap")) {
            //是否安装了高德地图
            dhmlist.add("高德");
        }
        if (dhmlist.size() == 0) {
            ToastUtil.showToast("请先安装百度地图或高德地图");
        } else {
            showDaohang2();
        }
    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return 是否已安装
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            // getPackageInfo throws when the package is not installed. Catching that and leaving
            // packageInfo null turns the exception into false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }

        return packageInfo != null;
    }

    Animation animation;

    private void startAnmain() {
        // A fresh animation is loaded on each tap. The linear interpolator keeps a constant rate
        // instead of the default easing.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.vehicle_monitor_ref);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }

    /**
     * Waits 2 seconds on a background thread, then clears the animation and re-enables the car row
     * on the UI thread. It does nothing if the row was never tapped, because animation is still
     * null.
     */
    public void dissmissAnimation() {
        if (animation != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            views.clearAnimation();
                            lin_carnumber.setEnabled(true);
                            lin_carnumber.setClickable(true);
                        }
                    });
                }
            }.start();

        }
    }

    /**
     * Used as the destination name in both navigation URIs; it starts empty.
     */
    String shareaddress = "";
    /**
     * The Activity used for resources, popups and starting pages; show() replaces it.
     */
    public Activity mContext;
    /**
     * Labels of the installed map apps. showDaohang fills it and showDaohang2 reads it to decide
     * which options appear.
     */
    List<String> dhmlist = new ArrayList<>();

    public void showDaohang2() {
        View contentView = LinearLayout.inflate(mContext, R.layout.dialog_map_type, null);
        // A full-screen, focusable popup. The background alpha of 40 out of 255 lets the screen
        // behind show through.
        mmpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        TextView tv_baidu = (TextView) contentView.findViewById(R.id.tv_baidu);//百度导航
        TextView tv_gaode = (TextView) contentView.findViewById(R.id.tv_gaode);//高德导航
        // This local shadows the field of the same name.
        View views = contentView.findViewById(R.id.views);//分割线
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);//取消导航
        contentView.getBackground().setAlpha(40);

        // The divider appears only when both map options are visible.
        if (dhmlist.size() == 0 || dhmlist.size() == 1) {
            views.setVisibility(View.GONE);
        } else {
            views.setVisibility(View.VISIBLE);
        }
        if (dhmlist.contains("百度")) {
            tv_baidu.setVisibility(View.VISIBLE);
        } else {
            tv_baidu.setVisibility(View.GONE);
        }
        if (dhmlist.contains("高德")) {
            tv_gaode.setVisibility(View.VISIBLE);
        } else {
            tv_gaode.setVisibility(View.GONE);
        }

        {//百度
            tv_baidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the chooser closes even when coordinates are missing
                    // and nothing is launched.
                    mmpopupWindow.dismiss();
                    if (monitorResponseBean.getLat() == null || monitorResponseBean.getLng() == null) {
                        return;
                    }
                    goBaiduNav();
                }
            });
        }

        {
            tv_gaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmpopupWindow.dismiss();
                    if (monitorResponseBean.getLat() == null || monitorResponseBean.getLng() == null) {
                        return;
                    }
                    goGaodeNav();
                }
            });
        }

        {
            tv_qx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mmpopupWindow.dismiss();
                }
            });
        }
        mmpopupWindow.setOutsideTouchable(true);
        mmpopupWindow.setFocusable(true);
        mmpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mmpopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void goGaodeNav() {//高德调起手机地图导航
        // The coordinate conversion sits outside the try, so the toast covers only failures to
        // start the activity, such as no app handling the amapuri scheme. The route starts at the
        // bean's start-location fields and ends at the converted point.
        LatLng GD = BDMapUtils.gdconvert(new LatLng(monitorResponseBean.getLat(), monitorResponseBean.getLng()));
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");

            Uri data = Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + monitorResponseBean.getStartlocationLat() + "&slon=" + monitorResponseBean.getStartlocationLng() + "&sname=" + monitorResponseBean.getStartlocationDescribe() + "&did=BGVIS2&dlat=" + GD.latitude + "&dlon=" + GD.longitude + ""
                    + "&dname=" + shareaddress + "&dev=0&t=0");
            intent.setData(data);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }

    private void goBaiduNav() {//百度调起手机地图导航
        // Same pattern as goGaodeNav: convert the point, build a driving route from the
        // start-location fields to that point, and toast if no app handles the baidumap URI.
        LatLng latLng = BDMapUtils.convert(new LatLng(monitorResponseBean.getLat(), monitorResponseBean.getLng()));

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=" + "" + "&origin=" + "name:" + monitorResponseBean.getStartlocationDescribe() + "|latlng:" + monitorResponseBean.getStartlocationLat() + "," + monitorResponseBean.getStartlocationLng() + "&destination=" + "name:" + shareaddress + "|latlng:" + latLng.latitude + "," + latLng.longitude + "&mode=" + "driving"));

            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    /**
     * Replacing mContext here makes later pages and popups start from the new Activity.
     */
    public void show(View view, Context context) {
        mContext = (Activity) context;
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        // Cancelling the timer stops further handler updates. A later beginRefreshTimer cancels it
        // again, which has no effect on an already cancelled Timer.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Each newInstance call overwrites this listener.
     */
    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }


}
