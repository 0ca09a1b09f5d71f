/*
 * Shows the selected vehicle's live status and actions in a popup pinned to the bottom of the
 * screen, with one shared instance handed out by newInstance. The constructor inflates the layout,
 * binds the views with ButterKnife and shows the popup at once. setData then stores a
 * CompanyItemBean, fills every text and starts a 10-second timer; the timer's background task
 * posts a message so the handler rewrites the status label on the UI thread. Button clicks either
 * open other activities with fields of that bean, or call setTel to fill a slide-in list whose
 * item clicks start more screens or call back the ControlPanelListener. dissmiss cancels the timer
 * and hides the popup; show displays it again.
 */
package com.lanmemex.power_lms.common_module.business.main.popwindow;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.LookVideoActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.RecordActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TrackActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.ZuoYeDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.EquipmentDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.FenceListActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.InstructActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing MyLayout.MyLayoutCallBack lets drags on my_layout, registered in the constructor,
 * reach scrollByY, which opens or folds the detail area.
 */
public class BottomControlPanel implements MyLayout.MyLayoutCallBack {

    /**
     * Created on the first newInstance call and then reused, so it keeps the views inflated for
     * that first context.
     */
    private static BottomControlPanel instance;
    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view; //recycler底部状态更多使用
    @Bind(R.id.recycler_view2)
    IRecyclerView recycler_view2; //recycler底部状态电话使用
    /**
     * Replaced with a new adapter by each setTel branch, so it always belongs to the list shown
     * last.
     */
    MoreAdapter workBeanchAdapter;
    /**
     * Host Activity used for resources, launching screens, runOnUiThread and the decor view both
     * popups anchor to; show() may replace it.
     */
    public Activity mContext;
    @Bind(R.id.my_layout)
    MyLayout my_layout;
    @Bind(R.id.iv_state)
    ImageView ivState;
    @Bind(R.id.state_state)
    TextView state_state;
    @Bind(R.id.state_speed)
    TextView state_speed;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_2_dw)
    TextView tv_2_dw;
    @Bind(R.id.lin_carnumber)
    LinearLayout lin_carnumber;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    /**
     * Main popup wrapping the inflated panel: screen-wide, with its height set by its content.
     */
    private PopupWindow mPopupWindow;
    @Bind(R.id.tv_zystate)
    TextView tv_zystate;
    @Bind(R.id.tv_more_title)
    TextView tv_more_title;
    @Bind(R.id.lin_more)
    LinearLayout linMore;
    /**
     * Target of the refresh animation that runs while a car-state reload is in progress.
     */
    @Bind(R.id.view)
    View views;
    /**
     * Detail area that expend and scrollByY show or hide.
     */
    @Bind(R.id.lin_show)
    LinearLayout rlShow;
    /**
     * Mirrors whether rlShow is visible. expend flips it and scrollByY sets it from the drag
     * direction.
     */
    private boolean isOpen = true;
    @Bind(R.id.lin_veh_bottom)
    LinearLayout lin_veh_bottom;
    /**
     * Destination name placed into both navigation URIs.
     */
    String shareaddress = "";
    /**
     * Set once the spacing decoration is on recycler_view. Decorations add up, so without this
     * flag every grid menu opened would widen the gaps again.
     */
    boolean isShow = false;
    /**
     * Map-app chooser created by showDaohang2. It is kept in a field so its row listeners can
     * dismiss it.
     */
    PopupWindow mmpopupWindow;
    private Double StartlocationLat;//现位置坐标
    private Double StartlocationLng;
    private String StartlocationDescribe;

    public Double getStartlocationLat() {
        return StartlocationLat;
    }

    public void setStartlocationLat(Double startlocationLat) {
        StartlocationLat = startlocationLat;
    }

    public Double getStartlocationLng() {
        return StartlocationLng;
    }

    public void setStartlocationLng(Double startlocationLng) {
        StartlocationLng = startlocationLng;
    }

    public String getStartlocationDescribe() {
        return StartlocationDescribe;
    }

    public void setStartlocationDescribe(String startlocationDescribe) {
        StartlocationDescribe = startlocationDescribe;
    }

    /**
     * Vehicle currently on display. setData stores it; click handlers, the timer and the
     * navigation methods read it.
     */
    private CompanyItemBean monitorResponseBean;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the panel, so what==1
     * messages from the Timer thread reach state_state on the UI thread. msg.obj carries the
     * elapsed-time text that follows the car status.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (state_state != null) {
                    state_state.setText(monitorResponseBean.getCarStatusFormat() + msg.obj);
                }
            }
        }
    };
    /**
     * Background timer behind the 10 s status refresh. beginRefreshTimer replaces it and dissmiss
     * cancels it.
     */
    private Timer sendMsgTimer;

    /**
     * The context is cast to Activity, so callers must pass an Activity. The popup is not
     * outside-touchable, so a tap outside does not close it; closing goes through iv_close or
     * dissmiss.
     */
    private BottomControlPanel(Context context) {
        this.mContext = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_control_panel, null);
        // Binding has to come before setCallBack, because my_layout stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        my_layout.setCallBack(this);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Creates the panel only when no instance exists; after that the context argument is ignored
     * here. The listener is replaced on every call, so callbacks go to the most recent caller.
     */
    public static BottomControlPanel newInstance(Context context,
                                                 ControlPanelListener controlPanelListener) {
        if (instance == null) {
            instance = new BottomControlPanel(context);
        }
        instance.setmControlPanelListener(controlPanelListener);
        return instance;
    }

    /**
     * dissmiss, show and the car-number click call this listener without a null check, so it has
     * to be set through newInstance before those run.
     */
    private ControlPanelListener mControlPanelListener;

    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    //实时刷新启动定时器
    private void beginRefreshTimer() {
        // Cancelling the earlier timer first means repeated setData calls leave one refresh task
        // instead of several stacked ones.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }

        // Runs at once and then every 10000 ms on the Timer's own thread. That thread may not
        // touch views, so it only builds the text and posts it to handler; with no bean set, a
        // tick does nothing.
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (monitorResponseBean != null) {
                    String s = "";
                    // An empty start time leaves the suffix empty, so the label shows the
                    // formatted car status alone.
                    if (!monitorResponseBean.getStatus_StartTime().equals("")) {
                        s = TimeUtil.durationTextToMinute(null, monitorResponseBean.getStatus_StartTime());
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = s;
                    handler.sendMessage(msg);
                }
            }
        }, 0, 10000);
    }


    //上下展开
    private void expend() {
        // Toggle: a closed panel shows rlShow with the down icon, and an open one hides it with
        // the up icon. isOpen records the new state.
        if (!isOpen) {
            isOpen = true;
            ivState.setImageResource(R.mipmap.icon_down);
            rlShow.setVisibility(View.VISIBLE);
        } else {
            isOpen = false;
            ivState.setImageResource(R.mipmap.icon_up);
            rlShow.setVisibility(View.GONE);
        }
    }


    /**
     * Single ButterKnife handler for the panel buttons, dispatched by view id. Branches that act
     * on the vehicle take their data from monitorResponseBean as stored by setData.
     */
    @OnClick({R.id.iv_state, R.id.iv_close, R.id.lin_carnumber, R.id.lin_zyzt,
            R.id.tv_ddh, R.id.tv_gaojing, R.id.tv_gd, R.id.tv_ksp, R.id.tv_gj, R.id.img_more_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_state:
                expend();
                break;
            case R.id.lin_zyzt:
                ZuoYeDetailsActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), "");
                break;
            // Closes the slide-in list and brings back the bottom button row, the same reset that
            // dissmiss performs.
            case R.id.img_more_close:
                linBottom.setVisibility(View.VISIBLE);
                linMore.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                dissmiss();
                break;
            case R.id.lin_carnumber:
                // The row stays disabled until dissmissAnimation re-enables it after its delay, so
                // a second tap cannot start a second reload while the first is still spinning.
                lin_carnumber.setEnabled(false);
                lin_carnumber.setClickable(false);
                startAnmain();
                if (animation != null) {
                    views.startAnimation(animation);
                }
                mControlPanelListener.onUpdateCarState(monitorResponseBean);
                break;
            case R.id.tv_ddh:
                // The driver list opens only when at least one driver is bound; otherwise a toast
                // reports that the vehicle has no driver.
                if (monitorResponseBean.getDriverList() == null || monitorResponseBean.getDriverList().size() == 0) {
                    ToastUitl.showShort("该车辆暂无绑定司机。");
                } else {
                    setTel(R.id.tv_ddh);
                }
                break;
            case R.id.tv_gd:
                setTel(R.id.tv_gd);
                break;
            case R.id.tv_gaojing:
                // Only source 0 may open the alarm-type list; any other source gets a
                // no-permission toast.
                if (monitorResponseBean.getSource() == 0) {
                    setTel(R.id.tv_gaojing);
                } else {
                    ToastUtil.showToast("暂无权限");
                }
                break;
            case R.id.tv_ksp:
                if (monitorResponseBean.getDeviceType() != 20) {//判断是否是视频设备
                    ToastUtil.showToast("不是视频设备");
                } else {
                    LookVideoActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), monitorResponseBean.getCarId(), monitorResponseBean.getDeviceNumber(), monitorResponseBean.getVideoChannelNumber());
                }
                break;
            case R.id.tv_gj:
                //位移轨迹
                PointPlayNewLocusActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean), "", null, "", null);
                break;
        }
    }


    /**
     * Called by my_layout with the drag delta. A negative dy opens the details, while zero or a
     * positive value closes them. Unlike expend, it sets the state directly instead of toggling
     * it.
     */
    @Override
    public void scrollByY(int dy) {
        if (dy < 0) {//上滑
            isOpen = true;
            ivState.setImageResource(R.mipmap.icon_down);
            rlShow.setVisibility(View.VISIBLE);
        } else {
            isOpen = false;
            ivState.setImageResource(R.mipmap.icon_up);
            rlShow.setVisibility(View.GONE);
        }
    }

    //开启动画
    Animation animation;

    /**
     * Loads the animation resource again on each call. The caller starts it on views only when
     * loading returned an animation.
     */
    private void startAnmain() {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.vehicle_monitor_ref);//加载动画资源文件
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        animation.setInterpolator(lin);
    }


    //动画停止
    public void dissmissAnimation() {
        // Waits 2000 ms on a new thread before clearing, so the spin stays visible for about two
        // seconds even when the reload answers at once. When no animation was ever loaded, it
        // returns without doing anything.
        if (animation != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        this.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Views may only be changed on the UI thread, so clearing the animation and
                    // re-enabling the row are posted back through the Activity.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            views.clearAnimation();//清空旋转动画
                            lin_carnumber.setEnabled(true);
                            lin_carnumber.setClickable(true);
                        }
                    });
                }
            }.start();
        }
    }


    public void dissmiss() {
        // Stops the refresh timer and resets the panel to its button row, so the next show starts
        // with no list open. show() does not restart the timer; the next setData does.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        linBottom.setVisibility(View.VISIBLE);
        linMore.setVisibility(View.GONE);
        mControlPanelListener.onDismissNextPreCar();
        mPopupWindow.dismiss();

    }


    /**
     * Reports the popup's own showing state; it is separate from the isShow field, which tracks
     * the item decoration.
     */
    public boolean isShow() {
        return mPopupWindow.isShowing();

    }

    /**
     * Callbacks from the panel to its host. onShowNextPreCar gets the height of the view passed to
     * show, onUpdateCarState gets the current bean after a car-number tap, onTel gets the title of
     * a tapped driver, and onZZ fires before the track screen opens.
     */
    public interface ControlPanelListener {
        void onPre();

        void onNext();

        void onUpdateCarState(CompanyItemBean c);

        void onShowNextPreCar(int height);

        void onDismissNextPreCar();

        void onZZ();

        void onTel(String s);
    }

    /**
     * Switches mContext to the given Activity so later launches and dialogs use it, then reports
     * the view's height before showing again. getHeight returns 0 for a view that has not yet been
     * laid out.
     */
    public void show(View view, Context context) {
        this.mContext = (Activity) context;
        mControlPanelListener.onShowNextPreCar(view.getHeight());
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Stores the bean and fills every panel field from it, then restarts the refresh timer.
     */
    @SuppressLint("StringFormatInvalid")
    public void setData(CompanyItemBean monitorResponseBean) {
        this.monitorResponseBean = monitorResponseBean;
        // The origin held by this panel is copied into the bean here, and the navigation URIs
        // later read it from the bean. The setStartlocation setters must therefore run before
        // setData for the origin to be current.
        monitorResponseBean.setStartlocationDescribe(getStartlocationDescribe());

        monitorResponseBean.setStartlocationLat(getStartlocationLat());
        monitorResponseBean.setStartlocationLng(getStartlocationLng());//现在经纬度

        // Builds the same elapsed-time suffix as the timer, so the label is filled right away
        // instead of waiting for the posted message.
        String s = "";
        if (!this.monitorResponseBean.getStatus_StartTime().equals("")) {
            s = TimeUtil.durationTextToMinute(null, this.monitorResponseBean.getStatus_StartTime());
        }

        state_state.setSelected(true);
        tvNumber.setSelected(true);
        state_state.setText(monitorResponseBean.getCarStatusFormat() + s);
        beginRefreshTimer();//启动定时器 每10s刷新车状态label
        tvNumber.setText(monitorResponseBean.getCarNumber());
        tv_zystate.setText(monitorResponseBean.getTaskStateFormat());
        Drawable drawable = null;
        // Task states 10, 20, 30 and 40 each get their own text colour, background and right-hand
        // arrow. Any other value keeps the earlier colour and background, and the arrow is cleared
        // because drawable stays null.
        switch (monitorResponseBean.getTaskState()) {
            case 10://待作业
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_206));
                tv_zystate.setBackgroundResource(R.drawable.new_eff6fe_daizuoye_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_lan);
                break;
            case 20://作业中
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                tv_zystate.setBackgroundResource(R.drawable.new_eaf_zuoye_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_lv);
                break;
            case 30://暂停
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                tv_zystate.setBackgroundResource(R.drawable.new_eff1ea_zanting_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_cheng);
                break;
            case 40://空闲中
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.color_9399));
                tv_zystate.setBackgroundResource(R.drawable.new_eff2f5_kongxian_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_hui);
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing without explicit bounds, so the minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zystate.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_zystate.setCompoundDrawables(null, null, null, null);
        }


        // %.0f rounds to a whole number; for example, a speed of 36.6 is shown as 37km/h.
        state_speed.setText(String.format("%.0f", monitorResponseBean.getSpeed()) + "km/h");

        // A null voltage or charge shows -- instead of a number. Each piece begins with the
        // separator so it can be dropped into the middle of the detail line.
        String d = monitorResponseBean.getVoltage() == null ? " 丨 电压：--" : (" 丨 电压：" + monitorResponseBean.getVoltage() + "V");
        String d2 = monitorResponseBean.getElectricQuantity() == null ? " 丨 电量：--" : (" 丨 电量：" + monitorResponseBean.getElectricQuantity() + "%");
        String dType = "实时";
        // A locationType of 1 is labelled 补传; every other value is labelled 实时.
        if (monitorResponseBean.getLocationType() == 1) {//补传
            dType = "补传";
        }
        String tc = "正常";//轨迹
        // Any travel exception state other than exactly 正常 shows as 有异常, which also turns on the
        // red span below.
        if (!monitorResponseBean.getTravelExceptionState().equals("正常")) {
            tc = "有异常";
        }
        String shu = "";

        // The four branches differ only in the oil and temperature segments. Oil adds quantity and
        // percent after the monthly mileage, temperature adds a ℃ value, and with both flags set,
        // oil comes first. Together the branches cover every mix of zero and non-zero flags, so
        // shu is never left empty.
        if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() == 0) {//没有油耗和温感
            shu = "ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean.getSatellite() + "颗" + d + d2
                    + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程："
                    + monitorResponseBean.getMileage_MonthFormat() + "公里 丨 数据类型：" + dType + " 丨 轨迹：" + tc;

        } else if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() != 0) {//没有油耗有温感
            shu = "ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean.getSatellite() + "颗" + d + d2
                    + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程："
                    + monitorResponseBean.getMileage_MonthFormat() + "公里 丨 温度："
                    + monitorResponseBean.getTemperatureFormat() + "℃ 丨 数据类型：" + dType + " 丨 轨迹：" + tc;
        } else if (monitorResponseBean.getIsOilSensor() != 0 && monitorResponseBean.getIsTemperatureSensor() == 0) {//有油耗没有温感
            shu = "ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean.getSatellite() + "颗" + d + d2
                    + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程："
                    + monitorResponseBean.getMileage_MonthFormat() + "公里 丨 油量："
                    + monitorResponseBean.getOilQuantity() + monitorResponseBean.getOilPercent()
                    + " 丨 数据类型：" + dType + " 丨 轨迹：" + tc;
        } else if (monitorResponseBean.getIsOilSensor() != 0 && monitorResponseBean.getIsTemperatureSensor() != 0) {//有油耗有温感

            shu = "ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean.getSatellite() + "颗" + d + d2
                    + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程："
                    + monitorResponseBean.getMileage_MonthFormat() + "公里 丨 油量："
                    + monitorResponseBean.getOilQuantity() + monitorResponseBean.getOilPercent()
                    + " 丨 温度：" + monitorResponseBean.getTemperatureFormat()
                    + "℃ 丨 数据类型：" + dType + " 丨 轨迹：" + tc;
        }
        // When the track is abnormal, text from 轨迹： to the end turns red. Every branch ends with
        // that segment and it appears only once, so the span covers just the track status, e.g.
        // 轨迹：有异常.
        SpannableString spannableString = new SpannableString(shu);
        if (tc.contains("有异常")) {
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), shu.indexOf("轨迹："), shu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv1.setText(spannableString);

        // Without both coordinates, the address slot shows -- next to the GPS time through the
        // format string. Otherwise tv_2_dw and the GPS time are handed to
        // BDMapUtils.LatToAddress2.
        if (monitorResponseBean.getLng() == null || monitorResponseBean.getLat() == null) {
            tv_2_dw.setText(String.format(BaseApplication.getAppContext().getResources().getString(R.string.new_monvical_str),
                    monitorResponseBean.getGpsTimeFormat(), "--"));
        } else {
            BDMapUtils.LatToAddress2(monitorResponseBean.getLat(), monitorResponseBean.getLng(), tv_2_dw, monitorResponseBean.getGpsTimeFormat());
        }
    }

    public CompanyItemBean getMonitorResponseBean() {
        return monitorResponseBean;
    }


    /**
     * Backing list for the menu or driver list built last. Each builder empties the current list
     * before assigning a new one.
     */
    List<WorkBeanchBean> mlist = new ArrayList<>();


    /**
     * Builds a nine-entry menu of icons with titles from string resources.
     */
    public List<WorkBeanchBean> recyclerViewData() {
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_dianziweilan, mContext.getResources().getString(R.string.new_vehical_bottom2_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zhilings, mContext.getResources().getString(R.string.new_vehical_bottom2_5)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_playback, mContext.getResources().getString(R.string.new_vehical_bottom2_7)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_daohangs, mContext.getResources().getString(R.string.new_vehical_bottom2_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zz, mContext.getResources().getString(R.string.new_vehical_bottom5)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_blk, mContext.getResources().getString(R.string.new_vehical_bottom3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_cbd, mContext.getResources().getString(R.string.new_vehical_bottom4)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_fenxiang, mContext.getResources().getString(R.string.new_vehical_bottom2_2)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_clxq, mContext.getResources().getString(R.string.new_vehical_bottom2_6)));
        return mlist;

    }

    /**
     * Six entries for the tv_gd grid. setTel dispatches them by position (0 fence, 1 instruction,
     * 2 playback, 3 navigation, 4 tracking, 5 details), so changing the order here without
     * updating that switch launches the wrong screen.
     */
    public List<WorkBeanchBean> recyclerViewData2() {
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_dianziweilan, mContext.getResources().getString(R.string.new_vehical_bottom2_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zhilings, mContext.getResources().getString(R.string.new_vehical_bottom2_5)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_playback, mContext.getResources().getString(R.string.new_vehical_bottom2_7)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_daohangs, mContext.getResources().getString(R.string.new_vehical_bottom2_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zz, mContext.getResources().getString(R.string.new_vehical_bottom5)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_clxq, mContext.getResources().getString(R.string.new_vehical_bottom2_6)));
        return mlist;

    }

    /**
     * Alarm-type entries; the tapped bean's getTitle() value is what NewAlarmListActivity
     * receives. The fifth title is a literal rather than a resource.
     */
    public List<WorkBeanchBean> recyclerViewData3() {
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_zdaq, mContext.getResources().getString(R.string.new_vehical_bottom3_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_wl, mContext.getResources().getString(R.string.new_vehical_bottom3_2)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_gaojing, mContext.getResources().getString(R.string.new_vehical_bottom3_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_wd, mContext.getResources().getString(R.string.new_vehical_bottom3_4)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_gaojing, "紧急告警"));
        return mlist;

    }

    /**
     * Shows the slide-in area and fills it by button id: drivers go in a vertical list on
     * recycler_view2, and the action and alarm menus go in three-column grids on recycler_view.
     * Each call makes a new adapter and listener; an unknown id only reveals linMore.
     */
    public void setTel(int i) {
        linMore.setVisibility(View.VISIBLE);
        switch (i) {
            case R.id.tv_ddh:
                tv_more_title.setText("司机信息");
                recycler_view2.setVisibility(View.VISIBLE);//电话列表
                recycler_view.setVisibility(View.GONE);//更多
                mlist.clear();
                mlist = new ArrayList<>();
                // The driver list comes from the bean; onViewClicked has already ruled out a null
                // or empty list before calling this.
                for (CompanyItemBean.DriverListBean driver : monitorResponseBean.getDriverList()) {
                    mlist.add(new WorkBeanchBean(driver.getUserPhone(), driver.getLabel(), driver.getUserName()));
                }
                // With more than five drivers, the list is capped so it scrolls; on a 1920 px tall
                // screen it gets 1920 / 3 = 640 px. Five or fewer drivers wrap their content.
                if (mlist.size() > 5) { //显示1/3屏幕高度
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view2.getLayoutParams();
                    layoutParams.height = DisplayUtil.getScreenHeight(mContext) / 3;
                    recycler_view2.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_view2.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recycler_view2.setLayoutParams(layoutParams);
                }
                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_tel, mlist);
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view2.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_view2.setAdapter(workBeanchAdapter);
                workBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // The tapped driver's getTitle() value goes to onTel. Driver beans are
                        // built from phone, label and name, in that order.
                        if (mControlPanelListener != null) {
                            WorkBeanchBean w = (WorkBeanchBean) o;
                            mControlPanelListener.onTel(w.getTitle());
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        return false;
                    }
                });
                break;
            case R.id.tv_gd:
                tv_more_title.setText("更多");
                recycler_view2.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_more, recyclerViewData2());
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycler_view.setAdapter(workBeanchAdapter);
                // The tv_gd and tv_gaojing grids share this flag and recycler_view, so the 10 dp
                // spacing is added once for both.
                if (!isShow) {
                    recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, 10f), 3));
                    isShow = true;
                }
                workBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // Dispatches by position in the recyclerViewData2 order. Every entry
                        // except navigation (3) requires source 0, and other sources get a
                        // no-permission toast.
                        switch (position) {
                            case 0: //电子围栏
                                if (monitorResponseBean.getSource() == 0) {
                                    FenceListActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean));
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 1: //指令
                                if (monitorResponseBean.getSource() == 0) {
                                    InstructActivity.goToPage(mContext, monitorResponseBean.getId(), monitorResponseBean.getDeviceId());
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 2: //回放
                                if (monitorResponseBean.getSource() == 0) {
                                    // Playback also needs deviceType 20, the same video-device
                                    // check the tv_ksp button makes.
                                    if (monitorResponseBean.getDeviceType() != 20) {
                                        ToastUtil.showToast("不是视频设备");
                                    } else {
                                        RecordActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), monitorResponseBean.getDeviceNumber(), monitorResponseBean.getVideoChannelNumber(), monitorResponseBean.getCarNumberColor(), monitorResponseBean.getSource());
                                    }
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 3: //导航
                                showDaohang();
                                break;
                            case 4: //追踪
                                if (monitorResponseBean.getSource() == 0) {
                                    // onZZ is sent only when a listener is set, and always before
                                    // TrackActivity opens.
                                    if (mControlPanelListener != null) {

                                        mControlPanelListener.onZZ();

                                    }
                                    TrackActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean));
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 5: //车辆详情
                                if (monitorResponseBean.getSource() == 0) {
                                    EquipmentDetailActivity.goToPage(mContext, monitorResponseBean.getDeviceId(), monitorResponseBean.getCarId());
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        return false;
                    }
                });
                break;
            case R.id.tv_gaojing:
                recycler_view2.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                tv_more_title.setText("选择告警类型");
                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_more, recyclerViewData3());
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycler_view.setAdapter(workBeanchAdapter);
                if (!isShow) {
                    recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, 10f), 3));
                    isShow = true;
                }
                workBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // The tapped entry's title is passed as the alarm type, together with the
                        // current car's id and number.
                        WorkBeanchBean workBeanchBean = (WorkBeanchBean) o;
                        NewAlarmListActivity.goToPage(mContext, workBeanchBean.getTitle(), monitorResponseBean.getCarId(), monitorResponseBean.getCarNumber());
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        return false;
                    }
                });
                break;
        }


    }

    /**
     * Fills dhmlist with labels of the installed map apps for showDaohang2 to read. With neither
     * app installed, a toast asks for one and no chooser opens.
     */
    private void showDaohang() {
        dhmlist = new ArrayList<>();
        if (checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) {
            dhmlist.add("百度");
        }
        if (checkMapAppsIsExist(mContext, "com.autonavi.minimap")) {
            dhmlist.add("高德");
        }
        if (dhmlist.size() == 0) {
            ToastUtil.showToast("请先安装百度地图或高德地图");
        } else {
            showDaohang2();
        }


    }

    /**
     * Labels of the map apps that were detected; rebuilt on each showDaohang call.
     */
    List<String> dhmlist = new ArrayList<>();

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        // getPackageInfo throws for a package that is not installed, and any exception here counts
        // as not installed.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Converts the vehicle's coordinates with BDMapUtils.convert, then opens a baidumap
     * driving-direction URI from the bean's start location to the vehicle. If startActivity fails,
     * the user is asked to install the app. The LatLng is built before the try block, so callers
     * check the coordinates first.
     */
    private void goBaiduNav() {
        LatLng la = new LatLng(monitorResponseBean.getLat(), monitorResponseBean.getLng());
        LatLng latLng = BDMapUtils.convert(la);
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=name:" + monitorResponseBean.getStartlocationDescribe() + "|latlng:" + monitorResponseBean.getStartlocationLat() + "," + monitorResponseBean.getStartlocationLng() + "&destination=name:" + shareaddress + "|latlng:" + lat + "," + lon + "&mode=driving"));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    /**
     * Same flow with the amapuri route-plan URI, except the destination goes through
     * BDMapUtils.gdconvert. The start values are taken from the bean as stored.
     */
    private void goGaodeNav() {
        LatLng la = new LatLng(monitorResponseBean.getLat(), monitorResponseBean.getLng());
        LatLng latLng = BDMapUtils.gdconvert(la);
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri
                    .parse("amapuri://route/plan/?sid=BGVIS1&slat=" + monitorResponseBean.getStartlocationLat() + "&slon=" + monitorResponseBean.getStartlocationLng() + "&sname=" + monitorResponseBean.getStartlocationDescribe() + "&did=BGVIS2&dlat=" + lat + "&dlon=" + lon + "&dname=" + shareaddress + "&dev=0&t=0"));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }

    /**
     * Builds a full-screen chooser with one row per detected map app. Each row first dismisses the
     * chooser, then starts navigation only if the vehicle has both coordinates; without them, a
     * tap just closes it.
     */
    public void showDaohang2() {
        View contentView = LinearLayout.inflate(mContext, R.layout.dialog_map_type, null);
        mmpopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView text1 = (TextView) contentView.findViewById(R.id.tv_baidu);
        TextView text2 = (TextView) contentView.findViewById(R.id.tv_gaode);
        View view = contentView.findViewById(R.id.views);
        final TextView text3 = (TextView) contentView.findViewById(R.id.tv_qx);
        // An alpha of 40 out of 255 leaves the backdrop about 16% opaque.
        contentView.getBackground().setAlpha(40); //0~255透明度值

        // The divider only separates two rows, so it shows only when both apps were found.
        if (dhmlist.size() == 0 || dhmlist.size() == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (dhmlist.contains("百度")) {
            text1.setVisibility(View.VISIBLE);
        } else {
            text1.setVisibility(View.GONE);
        }
        if (dhmlist.contains("高德")) {
            text2.setVisibility(View.VISIBLE);
        } else {
            text2.setVisibility(View.GONE);
        }
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mmpopupWindow.dismiss();
                if (monitorResponseBean.getLat() != null && monitorResponseBean.getLng() != null) {
                    goBaiduNav();
                }
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mmpopupWindow.dismiss();
                if (monitorResponseBean.getLat() != null && monitorResponseBean.getLng() != null) {
                    goGaodeNav();
                }
            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mmpopupWindow.dismiss();
            }
        });

        // Being outside-touchable and focusable lets a tap outside or the back key close the
        // chooser. It anchors at the bottom of the decor view, like the main panel.
        mmpopupWindow.setOutsideTouchable(true);
        mmpopupWindow.setFocusable(true);
        mmpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mmpopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

}
