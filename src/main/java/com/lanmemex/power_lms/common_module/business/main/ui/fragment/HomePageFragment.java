/*
 * Drives the home dashboard: three pie charts with counters for vehicle, work and order status,
 * plus a banner, a to-do count and an MQTT connection icon. initView registers on the EventBus,
 * sends presenter requests and draws gray placeholder charts. Results arrive through the view
 * callbacks and through EventBus subscribers. Counts are written into TextViews first, and
 * setData, setData2 and setData3 then parse that text back into slices, so the text must stay
 * integer-only. nowIsShow, set by setShow and onHiddenChanged, gates the refreshes in onResume and
 * the error toasts.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.rk.datetimepicker.DateTimeCompare;
import com.rk.datetimepicker.DateTimeUtil;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.ui.activity.ToDoListActivity;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean_home;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.LunBoTuSaveBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttConnetBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.AlarmNumBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.NoRealNameDialog;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;
import com.lanmemex.power_lms.widget.tree.Dept;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter and model types come from BaseFragment's generics, and initPresenter links them to
 * this view. Of the contract's callbacks, only the real-name check, scan code, to-do, order
 * statistics and banner results do work here.
 */
public class HomePageFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_thisday)
    TextView tv_thisday;
    @Bind(R.id.tv_num_all)
    TextView tv_num_all;
    @Bind(R.id.tv_num_pcz)
    TextView tv_num_pcz;
    @Bind(R.id.tv_num_cxz)
    TextView tv_num_cxz;
    @Bind(R.id.tv_num_finish)
    TextView tv_num_finish;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.shadowLayout_bottom)
    RelativeLayout shadowLayout_bottom;
    @Bind(R.id.shadowLayout_bottom_jj)
    ShadowLayout shadowLayout_bottom_jj;
    @Bind(R.id.fra_title)
    FrameLayout fraTitle;
    @Bind(R.id.lin_sy)
    LinearLayout lin_sy;
    @Bind(R.id.rel_daiban)
    RelativeLayout relDaiban;
    @Bind(R.id.lin_thisday)
    LinearLayout linThisday;
    @Bind(R.id.chart1)
    PieChart chart;
    @Bind(R.id.chart2)
    PieChart chart2;
    @Bind(R.id.chart3)
    PieChart chart3;

    @Bind(R.id.tv_zaixian)
    TextView tv_zaixian;
    @Bind(R.id.tv_lixian)
    TextView tv_lixian;
    @Bind(R.id.tv_xingshi)
    TextView tv_xingshi;
    @Bind(R.id.tv_baojing)
    TextView tv_baojing;
    @Bind(R.id.tv_weidingwei)
    TextView tv_weidingwei;
    @Bind(R.id.tv_yichang)
    TextView tv_yichang;
    @Bind(R.id.tv_weijihuo)
    TextView tv_weijihuo;
    @Bind(R.id.tv_daisuzhong)
    TextView tv_daisuzhong;
    @Bind(R.id.rel_carstate)
    RelativeLayout rel_carstate;
    @Bind(R.id.zuoye_carstate)
    RelativeLayout zuoye_carstate;

    @Bind(R.id.txt_clzt)
    TextView txt_clzt;
    @Bind(R.id.txt_zyzt)
    TextView txt_zyzt;
    @Bind(R.id.txt_ddzt)
    TextView txt_ddzt;

    @Bind(R.id.view_car)
    View view_car;
    @Bind(R.id.view_zuoye)
    View view_zuoye;
    @Bind(R.id.view_dingdan)
    View view_dingdan;

    @Bind(R.id.lin_zyzt)
    LinearLayout lin_zyzt;
    @Bind(R.id.lin_ddzt)
    LinearLayout lin_ddzt;
    @Bind(R.id.lin_clzt)
    LinearLayout lin_clzt;

    @Bind(R.id.tv_zuoye)
    TextView tv_zuoye;
    @Bind(R.id.tv_kongxian)
    TextView tv_kongxian;
    @Bind(R.id.tv_daizuoye)
    TextView tv_daizuoye;
    @Bind(R.id.tv_zanting)
    TextView tv_zanting;
    @Bind(R.id.tv_guoqi)
    TextView tv_guoqi;
    @Bind(R.id.img_mqtt)
    ImageView img_mqtt;
    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;
    @Bind(R.id.img_xx)
    ImageView img_xx;
    @Bind(R.id.img_scan_login)
    ImageView img_scan_login;

    /**
     * True while the fragment is the visible tab. onResume refreshes only when it is set, and
     * showErrorTip toasts only when it is set.
     */
    public boolean nowIsShow = false;
    /**
     * These are the device total for the work chart and the order total for the order chart.
     * setData2 and setData3 replace 0 with 1 before dividing, so after an empty result these
     * fields hold 1, not 0.
     */
    int allCarNum_zy = 0;
    int allOrderNum = 0;

    /**
     * Index of the selected time range, 0 to 4 as listed in getOrderTime. It picks which popup
     * option is highlighted and is reset to 0 on each page refresh.
     */
    int selecttag = 0;
    /**
     * Written only by getOrderTime as "yyyy-MM-dd HH:mm" strings, and empty until that method
     * runs.
     */
    private String starttime = "";
    private String endtime = "";

    /**
     * Builds the two-line center text: the number on line one and the label on line two.
     * count is the number, e.g. "12". s only picks the label: any value other
     * than "订单总数" gives "设备总数".
     */
    private SpannableString generateCenterSpannableText(String s, String count) {
        String s2 = "设备总数";
        if (s.equals("订单总数")) {
            s2 = "订单总数";
        }
        // Both labels are four characters long, so the label is styled as the last four
        // characters. For count "12" the text is "12\n设备总数", of length 7: the number spans [0, 2)
        // and the label spans [3, 7).
        SpannableString s1 = new SpannableString(count + "\n" + s2);
        // The number styling covers [0, count.length()). With an empty count these spans are
        // empty.
        s1.setSpan(new RelativeSizeSpan(2f), 0, count.length(), 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, count.length(), 0);
        s1.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(getContext(), 30f), true), 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_232)), 0, count.length(), 0);
        s1.setSpan(new RelativeSizeSpan(1.2f), s1.length() - 4, s1.length(), 0);
        s1.setSpan(new StyleSpan(Typeface.NORMAL), s1.length() - 4, s1.length(), 0);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_616)), s1.length() - 4, s1.length(), 0);
        return s1;
    }

    public static HomePageFragment getInstance() {
        return new HomePageFragment();
    }

    /**
     * Turns selecttag into start and end time strings, starting from the current time. Only case 1
     * ends at 23:59 of a past day; the other cases end at the current minute. An unknown tag
     * leaves the previous values in place.
     */
    private void getOrderTime() {

        Calendar now = Calendar.getInstance();
        int week = now.get(Calendar.DAY_OF_WEEK);
        switch (selecttag) {
//今天——0;昨天——1;三天前——2;本周——3;本月——4.
            case 0:
                starttime = DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd 00:00");
                endtime = DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                break;
            case 1:
                now.add(Calendar.DAY_OF_MONTH, -1);
                starttime = DateTimeUtil.formatTime(now.getTimeInMillis(), "yyyy-MM-dd 00:00");
                endtime = DateTimeUtil.formatTime(now.getTimeInMillis(), "yyyy-MM-dd 23:59");
                break;
            case 2:
                now.add(Calendar.DAY_OF_MONTH, -2);
                starttime = DateTimeUtil.formatTime(now.getTimeInMillis(), "yyyy-MM-dd 00:00");
                endtime = DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                break;
            case 3:
                // DAY_OF_WEEK is 1 for Sunday and 2 for Monday, so this steps back to Monday. On
                // Wednesday (4) it adds 2 - 4 = -2 days; on Sunday it adds 1 - 7 = -6 days,
                // treating Sunday as the last day of the week.
                if (week == 1) {
                    now.add(Calendar.DAY_OF_MONTH, week - 7);
                } else {
                    now.add(Calendar.DAY_OF_MONTH, 2 - week);
                }
                starttime = DateTimeUtil.formatTime(now.getTimeInMillis(), "yyyy-MM-dd 00:00");
                now.add(Calendar.DAY_OF_MONTH, 6);
                endtime = DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                break;
            case 4:
                // The start pattern hardcodes day 01, so the start is the first of the current
                // month at 00:00.
                now.add(Calendar.MONTH, 0);
                now.set(Calendar.DATE, 1);
                starttime = DateTimeUtil.formatTime(now.getTimeInMillis(), "yyyy-MM-01 00:00");
                now.add(Calendar.MONTH, 1);
                now.set(Calendar.DATE, 0);
                endtime = DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                break;
        }
    }

    /**
     * Cleared together with companyBeanList when a MessageEvent with code 1010 arrives. setData
     * declares a local variable with the same name.
     */
    List<Dept> data = new ArrayList<>();

    /**
     * Builds the vehicle chart from nine counters. Each slice is count / total when count is a
     * multiple of allCarNum, and count % allCarNum otherwise. With a total of 20, "5" gives 5,
     * "20" gives 1, "25" gives 5 and "0" gives 0. A total of 0 is first replaced by 1, after which
     * every count divides evenly and each slice equals its raw count.
     */
    private void setData() {
        if (allCarNum == 0) {
            allCarNum = 1;
        }

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // Integer.valueOf throws NumberFormatException for non-numeric text. Only cleartext and
        // the EventbusBean_home handler write these counters, and they must write plain integers.
        entries.add(new PieEntry((Integer.valueOf(tv_zaixian.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_zaixian.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_zaixian.getText().toString().trim()) % allCarNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_xingshi.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_xingshi.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_xingshi.getText().toString().trim()) % allCarNum))));
        // With a total of 1, the third slice (offline, drawn gray) is fixed at 1. When every other
        // count is 0, the chart still draws a full gray ring instead of an empty one.
        if (allCarNum == 1) {
            entries.add(new PieEntry(1));
        } else {
            entries.add(new PieEntry((Integer.valueOf(tv_lixian.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_lixian.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_lixian.getText().toString().trim()) % allCarNum))));

        }
        entries.add(new PieEntry((Integer.valueOf(tv_baojing.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_baojing.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_baojing.getText().toString().trim()) % allCarNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_weidingwei.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_weidingwei.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_weidingwei.getText().toString().trim()) % allCarNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_yichang.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_yichang.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_yichang.getText().toString().trim()) % allCarNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_weijihuo.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_weijihuo.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_weijihuo.getText().toString().trim()) % allCarNum))));

        entries.add(new PieEntry((Integer.valueOf(tv_daisuzhong.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_daisuzhong.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_daisuzhong.getText().toString().trim()) % allCarNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_guoqi.getText().toString().trim()) % allCarNum == 0 ? (Integer.valueOf(tv_guoqi.getText().toString().trim()) / allCarNum) : (Integer.valueOf(tv_guoqi.getText().toString().trim()) % allCarNum))));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        // Colors are applied to slices by position, so this order must match the entry order
        // above: nine entries, nine colors, with gray third.
        ArrayList<Integer> colors = new ArrayList<>();
        //new 绿色
        colors.add(getResources().getColor(R.color.new_34d4af));
        //new 蓝色
        colors.add(getResources().getColor(R.color.new_4f8ef8));
        //new 灰色
        colors.add(getResources().getColor(R.color.new_8695A8));
        //new 红色
        colors.add(getResources().getColor(R.color.new_FF5E57));
        //new 橙色
        colors.add(getResources().getColor(R.color.new_FFB327));
        //new 紫色
        colors.add(getResources().getColor(R.color.new_B650EF));
        //粉紫色
        colors.add(getResources().getColor(R.color.color_ff54b8));
        //绿黄色
        colors.add(getResources().getColor(R.color.color_8bd220));
        //蓝灰色
        colors.add(getResources().getColor(R.color.color_b5b8bc));

        dataSet.setColors(colors);
        //设置图表数据
        PieData data = new PieData(dataSet);
        // Slice labels stay hidden because of setDrawValues(false) and a text size of 0. The
        // percent formatter only matters if values are drawn again.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        //数据文字颜色
        data.setValueTextColor(Color.WHITE);
        // highlightValues(null) clears any slice highlighted by a tap before the new data is
        // drawn.
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();

    }

    /**
     * Uses the same slice rule as setData for the four work counters, dividing by allCarNum_zy.
     * The order is working, idle, waiting, paused. With a total of 1, the fixed slice is the
     * second one (idle), which is gray in the color list below.
     */
    private void setData2() {
        if (allCarNum_zy == 0) {
            allCarNum_zy = 1;
        }
        //工作中 空闲中 待作业 暂停中
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry((Integer.valueOf(tv_zuoye.getText().toString().trim()) % allCarNum_zy == 0 ? (Integer.valueOf(tv_zuoye.getText().toString().trim()) / allCarNum_zy) : (Integer.valueOf(tv_zuoye.getText().toString().trim()) % allCarNum_zy))));
        if (allCarNum_zy == 1) {
            entries.add(new PieEntry(1));
        } else {
            entries.add(new PieEntry((Integer.valueOf(tv_kongxian.getText().toString().trim()) % allCarNum_zy == 0 ? (Integer.valueOf(tv_kongxian.getText().toString().trim()) / allCarNum_zy) : (Integer.valueOf(tv_kongxian.getText().toString().trim()) % allCarNum_zy))));
        }
        entries.add(new PieEntry((Integer.valueOf(tv_daizuoye.getText().toString().trim()) % allCarNum_zy == 0 ? (Integer.valueOf(tv_daizuoye.getText().toString().trim()) / allCarNum_zy) : (Integer.valueOf(tv_daizuoye.getText().toString().trim()) % allCarNum_zy))));
        entries.add(new PieEntry((Integer.valueOf(tv_zanting.getText().toString().trim()) % allCarNum_zy == 0 ? (Integer.valueOf(tv_zanting.getText().toString().trim()) / allCarNum_zy) : (Integer.valueOf(tv_zanting.getText().toString().trim()) % allCarNum_zy))));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        //new 绿色
        colors.add(getResources().getColor(R.color.new_34d4af));
        //new 灰色
        colors.add(getResources().getColor(R.color.new_8695A8));
        //new 蓝色
        colors.add(getResources().getColor(R.color.new_4f8ef8));
        //new 橙色
        colors.add(getResources().getColor(R.color.new_FFB327));

        dataSet.setColors(colors);
        //设置图表数据
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        //数据文字颜色
        data.setValueTextColor(Color.WHITE);
        chart2.setData(data);
        chart2.highlightValues(null);
        chart2.invalidate();

    }

    /**
     * Order chart. Its entries are the total, dispatching, in-use and finished counts, each
     * divided by allOrderNum. The total itself is the first slice, so with a total of 10 its entry
     * is 10 / 10 = 1. A total of 1 fixes the second slice at 1, drawn gray.
     */
    private void setData3() {
        if (allOrderNum == 0) {
            allOrderNum = 1;
        }
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry((Integer.valueOf(tv_num_all.getText().toString().trim()) % allOrderNum == 0 ? (Integer.valueOf(tv_num_all.getText().toString().trim()) / allOrderNum) : (Integer.valueOf(tv_num_all.getText().toString().trim()) % allOrderNum))));
        if (allOrderNum == 1) {
            entries.add(new PieEntry(1));
        } else {
            entries.add(new PieEntry((Integer.valueOf(tv_num_pcz.getText().toString().trim()) % allOrderNum == 0 ? (Integer.valueOf(tv_num_pcz.getText().toString().trim()) / allOrderNum) : (Integer.valueOf(tv_num_pcz.getText().toString().trim()) % allOrderNum))));
        }
        entries.add(new PieEntry((Integer.valueOf(tv_num_cxz.getText().toString().trim()) % allOrderNum == 0 ? (Integer.valueOf(tv_num_cxz.getText().toString().trim()) / allOrderNum) : (Integer.valueOf(tv_num_cxz.getText().toString().trim()) % allOrderNum))));
        entries.add(new PieEntry((Integer.valueOf(tv_num_finish.getText().toString().trim()) % allOrderNum == 0 ? (Integer.valueOf(tv_num_finish.getText().toString().trim()) / allOrderNum) : (Integer.valueOf(tv_num_finish.getText().toString().trim()) % allOrderNum))));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        //new 绿色
        colors.add(getResources().getColor(R.color.new_34d4af));
        //new 灰色
        colors.add(getResources().getColor(R.color.new_8695A8));
        //new 蓝色
        colors.add(getResources().getColor(R.color.new_4f8ef8));
        //new 橙色
        colors.add(getResources().getColor(R.color.new_FFB327));

        dataSet.setColors(colors);
        //设置图表数据
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);

        //数据文字颜色
        data.setValueTextColor(Color.WHITE);
        chart3.setData(data);
        chart3.highlightValues(null);
        chart3.invalidate();

    }

    private List<CompanyItemBean> companyBeanList = new ArrayList<>();

    /**
     * Writes "0" into the nine vehicle counters and the four work counters so the chart builders
     * can parse them. The four order counters are left as they are.
     */
    public void cleartext() {

        tv_zaixian.setText("0");
        tv_lixian.setText("0");
        tv_xingshi.setText("0");
        tv_baojing.setText("0");
        tv_weidingwei.setText("0");
        tv_yichang.setText("0");
        tv_weijihuo.setText("0");
        tv_daisuzhong.setText("0");
        tv_guoqi.setText("0");

        tv_daizuoye.setText("0");
        tv_zuoye.setText("0");
        tv_zanting.setText("0");
        tv_kongxian.setText("0");

    }

    /**
     * With no network it shows a toast and posts a failure MqttConnetBean, which the sticky
     * subscriber below turns into the closed icon. Otherwise it acts only when the shared helper
     * in AppApplication is missing or not connected. In that case it swaps the icon for the
     * spinner, creates the helper if needed, and calls connect on a background thread after a 2000
     * ms sleep.
     */
    public void connetMqtt() {
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            ToastUtil.showToast("暂无网络");
            EventBus.getDefault().post(new MqttConnetBean("链接失败"));
        } else {
            if (AppApplication.mqttHelper == null || !AppApplication.mqttHelper.isConnet()) {
                pb.setVisibility(View.VISIBLE);
                img_mqtt.setVisibility(View.GONE);
                if (AppApplication.mqttHelper == null) {
                    AppApplication.mqttHelper = new MqttHelper();
                }
                // connect runs off the main thread. The icon comes back only through the
                // MqttConnetBean subscriber, which also hides pb.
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
        }
    }

    /**
     * Handles the result of the real-name check requested in initView. Any value other than 1
     * opens a dialog that touching outside cannot dismiss. Its confirm button opens the personal
     * detail page with the tenant's staff id, the user id and the company id.
     */
    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String msg) {
        stopProgressDialog();
        if (bean.getRealCheck() != 1) {
            NoRealNameDialog dialog = new NoRealNameDialog(getActivity());
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setPopCallBack(new NoRealNameDialog.SureCallBack() {
                @Override
                public void onClick() {
                    NewPersonDetailActivity.goToPage(getActivity(), 0, UserManager.getTenComBean().getStaffId(),
                            UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());
                }
            });
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Left empty because data is requested from initView, onResume and onHiddenChanged instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Runs once the view is bound. Registration is guarded so a repeated call does not register
     * twice, and onDestroyView unregisters. The status bar height becomes top padding on the title
     * frame.
     */
    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        img_xx.setImageResource(R.mipmap.message_gray);
        img_scan_login.setImageResource(R.mipmap.scan_login_gray);
        mPresenter.getRealCheckInfoPresenter("");

        fraTitle.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        mPresenter.BusinessCompanyBannnerListPresenter();
        Calendar a = Calendar.getInstance();
        int day = a.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, hence the +1. Month and day are written without zero
        // padding.
        int month = a.get(Calendar.MONTH) + 1;
        int year = a.get(Calendar.YEAR);
        tv_time.setText(year + "-" + month + "-" + day);

        // Sets the counters to "0" and gives all three charts the gray placeholder before real
        // data arrives. isExist then picks the first permitted tab.
        cleartext();
        //饼状图
        initPicChart(chart);
        initPicChart(chart2);
        initPicChart(chart3);

        isExist();
    }

    /**
     * Shows or hides each tab row by permission and selects the first permitted tab, in the order
     * vehicle status, order status, work status. If only order and work status are allowed, the
     * order tab is selected. If none is allowed, selTxt is not called and panel visibility stays
     * as it was.
     */
    public void isExist() {
        PurviewUtil.moduleIsExist("首页-车辆状态", lin_clzt);
        PurviewUtil.moduleIsExist("首页-订单状态", lin_ddzt);
        PurviewUtil.moduleIsExist("首页-作业状态", lin_zyzt);

        boolean one = PurviewUtil.moduleIsExist("首页-车辆状态");
        boolean two = PurviewUtil.moduleIsExist("首页-订单状态");
        boolean three = PurviewUtil.moduleIsExist("首页-作业状态");
        if (one) {
            selTxt(txt_clzt, txt_zyzt, txt_ddzt);
        }
        if ((!one && two)) {
            selTxt(txt_ddzt, txt_clzt, txt_zyzt);
        }
        if ((!one && !two && three)) {
            selTxt(txt_zyzt, txt_clzt, txt_ddzt);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors are shown only while the page is visible, so requests that fail in the background
     * show nothing.
     */
    @Override
    public void showErrorTip(String msg) {
        if (nowIsShow) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void returnPost_CountView(List<AlarmNumBean> bean) {

    }

    @Override
    public void returnCompanyListByUserView(CompanyListByUserBean bean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> bean) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean bean) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {

    }

    @Override
    public void returnPostConsult(IdCareBean bean) {

    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnIsPermissionView(IsPermissionBean bean) {

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> bean) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> bean) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String imgUrl) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> bean) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnBusinessStaffAdd(String bean) {

    }

    @Override
    public void returnbusinessComPanyAdd(String bean) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String funId) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    /**
     * Called once the scan code sent from onActivityResult has been processed. It closes the
     * progress dialog and opens the scan-login page with the returned text.
     */
    @Override
    public void returnScanCodeView(String bean, String text) {
        stopProgressDialog();
        ScanLoginActivity.goToPage(getActivity(), text);
    }

    /**
     * Handles only request code 1001 with RESULT_OK. It reads the scan text from the
     * CaptureActivity extra named by its b constant, opens a progress dialog and sends the text to
     * the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra(CaptureActivity.b);
            startProgressDialog();
            mPresenter.getScanCodePresenter(scanResult);
        }
    }

    /**
     * Sums only positive item counts: counts 3, 0, -1 and 2 give 5. An empty list shows "0".
     */
    @Override
    public void returnWorkflowOrderNeedToDo(List<DaiBanListBean> bean) {
        stopProgressDialog();
        int num = 0;
        for (DaiBanListBean daiBanListBean : bean) {
            if (daiBanListBean.getCountItems() > 0) {
                num += daiBanListBean.getCountItems();
            }
        }
        tv_number.setText("" + num);
    }

    /**
     * Pairs with the register call in initView, so the EventBus drops its reference to this
     * fragment when its views go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when a tab switch shows or hides this fragment. On becoming visible, unless the
     * company id is empty or all zeros, it refreshes the to-do list and the order statistics with
     * type "10". That is the code the popup maps to index 0, so the range label and selecttag are
     * reset to match.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("主页fragment的情况", hidden + "===WorkBeanchFragment_onHiddenChanged");
        nowIsShow = !hidden;
        if (nowIsShow && !(UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000"))) {
            mPresenter.WorkflowOrderNeedToDoPresenter();
            tv_thisday.setText("今日");
            selecttag = 0;
            mPresenter.CarFlowOrder_Index_StatisticsPresenter("10");
        }
    }

    /**
     * Closes the range popup so it is not left open when the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs the same refresh as onHiddenChanged plus an MQTT connection attempt, but only while
     * nowIsShow is true, so resuming a hidden tab does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (nowIsShow && !(UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000"))) {
            mPresenter.WorkflowOrderNeedToDoPresenter();
            tv_thisday.setText("今日");
            selecttag = 0;
            mPresenter.CarFlowOrder_Index_StatisticsPresenter("10");
            connetMqtt();
        }
    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    /**
     * Lets callers set the visibility flag directly. onResume reads it, so it must be true before
     * resume for the page to refresh.
     */
    public void setShow(boolean show) {
        Log.e("主页fragment的情况", show + "===WorkBeanchFragment_setShow");
        nowIsShow = show;
    }

    /**
     * The counters are written before setData3 because that method parses them back. allOrderNum
     * takes the total. The center text switches to the order label, which also stops a center tap
     * on this chart from posting an event.
     */
    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {
        stopProgressDialog();
        tv_num_all.setText(bean.getTotalCount() + "");
        tv_num_pcz.setText(bean.getAssignCount() + "");
        tv_num_cxz.setText(bean.getUseCarCount() + "");
        tv_num_finish.setText(bean.getCompletedCount() + "");
        allOrderNum = Integer.valueOf(bean.getTotalCount());
        chart3.setCenterText(generateCenterSpannableText("订单总数", allOrderNum + ""));
        setData3();
    }

    /**
     * Stores banner update info in shared preferences under "lunBoTuUpdateTime" as a JSON
     * LunBoTuSaveBean. The first response stores the time and company id. Later responses are
     * parsed and compared with the stored time, and a ParseException is only printed.
     */
    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {
        String json = SPDefaultHelper.getString("lunBoTuUpdateTime");
        if (json == null || json.equals("")) {
            //如果为空则保存数据
            LunBoTuSaveBean saveBean = new LunBoTuSaveBean();
            saveBean.setTime(bean.getExtendInfo().getUpdateTimeFormat());
            saveBean.setCompanyId(bean.getExtendInfo().getCompanyId());
            SPDefaultHelper.saveString("lunBoTuUpdateTime", new Gson().toJson(saveBean));
        } else {
            //比较接口返回的更新时间与已保存的时间
            LunBoTuSaveBean saveBean = new Gson().fromJson(json, LunBoTuSaveBean.class);
            try {
                DateTimeCompare.compare(bean.getExtendInfo().getUpdateTimeFormat(), saveBean.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //轮播图
        List<String> images = new ArrayList<>();
        // Collects one image URL per banner item, in response order. An empty list gives the
        // banner no pages.
        for (int i = 0; i < bean.getData().size(); i++) {
            images.add(bean.getData().get(i).getImageUrl());
        }
        banner.setImages(images).setImageLoader(new MyLoader()).start();
        // View outlines exist only from Lollipop on. Together with setClipToOutline, this clips
        // the banner to corners of radius 15 px, and pages advance every 5000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                }
            });
        }
        banner.setDelayTime(5000);
        banner.setClipToOutline(true);
    }

    /**
     * Image loader handed to the banner; createImageView returns null. displayImage casts the
     * given view to ImageView and loads path into it with Glide, scaled to fit inside.
     */
    private class MyLoader implements ImageLoaderInterface {
        @Override
        public View createImageView(Context context) {
            return null;
        }

        /**
         * 加载图片
         */
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            ImageView iv = (ImageView) imageView;
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Glide is bound to the host activity, so the load follows that activity's lifecycle.
            Glide.with(getActivity()).load(path)
                    .into(iv);
        }
    }

    /**
     * 切换选中的状态标签，并显示对应的统计区域
     *
     * @param selected 选中的标签
     */
    public void selTxt(TextView selected, TextView... txts) {
        selected.setTextColor(getResources().getColor(R.color.app_main_colors));
        for (int i = 0; i < txts.length; i++) {
            txts[i].setTextColor(getResources().getColor(R.color.new_232));
        }
        // Picks the panel by comparing references: any TextView other than txt_clzt and txt_ddzt
        // shows the work panel. Each branch sets all six views, so exactly one panel and its
        // marker line are visible.
        if (selected == this.txt_clzt) {
            rel_carstate.setVisibility(View.VISIBLE);
            view_car.setVisibility(View.VISIBLE);
            zuoye_carstate.setVisibility(View.GONE);
            view_zuoye.setVisibility(View.GONE);
            shadowLayout_bottom.setVisibility(View.GONE);
            view_dingdan.setVisibility(View.GONE);
        } else if (selected == this.txt_ddzt) {
            rel_carstate.setVisibility(View.GONE);
            view_car.setVisibility(View.GONE);
            zuoye_carstate.setVisibility(View.GONE);
            view_zuoye.setVisibility(View.GONE);
            shadowLayout_bottom.setVisibility(View.VISIBLE);
            view_dingdan.setVisibility(View.VISIBLE);
        } else {
            rel_carstate.setVisibility(View.GONE);
            view_car.setVisibility(View.GONE);
            zuoye_carstate.setVisibility(View.VISIBLE);
            view_zuoye.setVisibility(View.VISIBLE);
            shadowLayout_bottom.setVisibility(View.GONE);
            view_dingdan.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_xx, R.id.img_scan_login, R.id.img_mqtt, R.id.lin_ddzt, R.id.lin_zyzt, R.id.lin_clzt, R.id.lin_thisday, R.id.rel_daiban, R.id.rel_zaixian, R.id.rel_lixian, R.id.rel_xingshi, R.id.rel_baojing, R.id.rel_weidingwei, R.id.rel_yichang, R.id.rel_weijihuo,
            R.id.rel_daisuzhong, R.id.rel_guoqi, R.id.rel_daizuoye, R.id.rel_zanting, R.id.rel_kongxian, R.id.rel_zuoye, R.id.rel_ddzl, R.id.rel_pcz, R.id.rel_ywc, R.id.rel_cxz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mqtt:
                connetMqtt();
                break;
            case R.id.img_scan_login:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(view.getId());
                break;
            case R.id.img_xx:
                ((BusinessMainActivity2) getActivity()).otherBtnClick(view.getId());
                break;
            case R.id.lin_clzt:
                selTxt(txt_clzt, txt_zyzt, txt_ddzt);
                break;
            case R.id.lin_zyzt:
                selTxt(txt_zyzt, txt_clzt, txt_ddzt);
                break;
            case R.id.lin_ddzt:
                selTxt(txt_ddzt, txt_clzt, txt_zyzt);
                break;
            case R.id.lin_thisday:
                // An account whose company id is empty or all zeros gets a toast and no popup.
                if (UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    ToastUtil.showToast("当前账号为个人账号,无法为您提供工作数据.");
                    return;
                }
                View contentView = LinearLayout.inflate(getActivity(), R.layout.popwindow_home_select, null);

                // The popup is 110 dp wide and focusable. It is kept in a field so onPause can
                // dismiss it.
                popupWindow = new PopupWindow(contentView,
                        DisplayUtil.dip2px(110), LinearLayout.LayoutParams.WRAP_CONTENT, true);
                TextView txt_all = (TextView) contentView.findViewById(R.id.tv);
                TextView txt_day1 = (TextView) contentView.findViewById(R.id.tv_1);
                TextView txt_day3 = (TextView) contentView.findViewById(R.id.tv_3);
                TextView txt_day7 = (TextView) contentView.findViewById(R.id.tv_7);
                TextView txt_day30 = (TextView) contentView.findViewById(R.id.tv_30);
                // Highlights the option for the current selecttag; a value outside 0 to 4
                // highlights none.
                if (selecttag == 0) {
                    txt_all.setTextColor(getResources().getColor(R.color.color_10));
                } else if (selecttag == 1) {
                    txt_day1.setTextColor(getResources().getColor(R.color.color_10));
                } else if (selecttag == 2) {
                    txt_day3.setTextColor(getResources().getColor(R.color.color_10));
                } else if (selecttag == 3) {
                    txt_day7.setTextColor(getResources().getColor(R.color.color_10));
                } else if (selecttag == 4) {
                    txt_day30.setTextColor(getResources().getColor(R.color.color_10));
                }
                // Maps each index to the type sent with the order statistics request: 0 to "10", 1
                // to "20", 2 to "31", 3 to "50", 4 to "70". Index 0 uses the same "10" as
                // onResume.
                txtOnclick(txt_all, 0, "10", popupWindow);
                txtOnclick(txt_day1, 1, "20", popupWindow);
                txtOnclick(txt_day3, 2, "31", popupWindow);
                txtOnclick(txt_day7, 3, "50", popupWindow);
                txtOnclick(txt_day30, 4, "70", popupWindow);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Shown under the range label, shifted 20 dp to the left.
                popupWindow.showAsDropDown(tv_thisday, DisplayUtil.dip2px(-20), 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            case R.id.rel_daiban:
                if (UserManager.getTenComBean().getCompanyId().equals("") || UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    ToastUtil.showToast("暂无待办工作。");
                    return;
                }
                startActivity(ToDoListActivity.class);
                break;
            case R.id.rel_zaixian:
                EventBus.getDefault().post(new EventbusBean("饼状图", "在线"));
                break;
            case R.id.rel_lixian:
                EventBus.getDefault().post(new EventbusBean("饼状图", "离线"));
                break;
            case R.id.rel_xingshi:
                EventBus.getDefault().post(new EventbusBean("饼状图", "行驶"));
                break;
            case R.id.rel_baojing://饼状图 报警
                EventBus.getDefault().post(new EventbusBean("饼状图", "报警"));
                break;
            case R.id.rel_weidingwei:
                EventBus.getDefault().post(new EventbusBean("饼状图", "未定位"));
                break;
            case R.id.rel_yichang:
                EventBus.getDefault().post(new EventbusBean("饼状图", "异常"));
                break;
            case R.id.rel_weijihuo:
                EventBus.getDefault().post(new EventbusBean("饼状图", "未激活"));
                break;
            case R.id.rel_daisuzhong:
                EventBus.getDefault().post(new EventbusBean("饼状图", "怠速中"));
                break;
            case R.id.rel_guoqi:
                EventBus.getDefault().post(new EventbusBean("饼状图", "过期"));
                break;
            case R.id.rel_daizuoye:
                EventBus.getDefault().post(new EventbusBean("饼状图", "待作业"));
                break;
            case R.id.rel_zuoye:
                EventBus.getDefault().post(new EventbusBean("饼状图", "作业中"));
                break;
            case R.id.rel_zanting:
                EventBus.getDefault().post(new EventbusBean("饼状图", "暂停中"));
                break;
            case R.id.rel_kongxian:
                EventBus.getDefault().post(new EventbusBean("饼状图", "空闲中"));
                break;
        }
    }

    /**
     * Sticky, so the latest connection state is applied right after registration. Either known
     * result hides the spinner; any other type string leaves the previous icon.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttConnetBean bean) {
        pb.setVisibility(View.GONE);
        img_mqtt.setVisibility(View.VISIBLE);
        if (bean.getType().equals("链接成功")) {
            img_mqtt.setImageResource(R.mipmap.mqtt_connet);
        } else if (bean.getType().equals("链接失败")) {
            img_mqtt.setImageResource(R.mipmap.mqtt_close);
        }
    }

    /**
     * Receives the sticky vehicle counts. Both totals are taken from getQuanbu before the null
     * checks, so they are stored even when the views are unbound and drawing is skipped. The text
     * is set before each setData call because those methods parse it, and both charts show the
     * same device total.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean_home bean) {
        allCarNum = Integer.valueOf(bean.getQuanbu());
        allCarNum_zy = Integer.valueOf(bean.getQuanbu());
        if (chart == null || chart2 == null) {
            Log.d("1111111111", "111111111111");
            return;
        }
        if (tv_zaixian == null || tv_xingshi == null || tv_lixian == null || tv_baojing == null || tv_weidingwei == null || tv_yichang == null || tv_weijihuo == null || tv_daisuzhong == null || tv_guoqi == null) {
            Log.d("1111111111", "22222222222");
            return;
        }
        if (tv_daizuoye == null || tv_zuoye == null || tv_zanting == null || tv_kongxian == null) {
            Log.d("1111111111", "33333333333");
            return;
        }
        //饼状图
        chart.setCenterText(generateCenterSpannableText("设备总数", allCarNum + ""));
        chart2.setCenterText(generateCenterSpannableText("设备总数", allCarNum_zy + ""));

        tv_zaixian.setText(bean.getZaixian());
        tv_xingshi.setText(bean.getXingshi());
        tv_lixian.setText(bean.getLixian());
        tv_baojing.setText(bean.getBaojing());
        tv_weidingwei.setText(bean.getWeidingwei());
        tv_yichang.setText(bean.getYichang());
        tv_weijihuo.setText(bean.getWeijihuo());
        tv_daisuzhong.setText(bean.getDaisuzhong());
        tv_guoqi.setText(bean.getGuoqi());
        setData();

        tv_daizuoye.setText(bean.getDaizuoye());
        tv_zuoye.setText(bean.getZuoyezhong());
        tv_zanting.setText(bean.getZantingzhong());
        tv_kongxian.setText(bean.getKongxianzhong());
        setData2();
    }

    /**
     * Not sticky. Code 1010 clears the cached lists and counters, redraws the placeholders and
     * reapplies tab permissions; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        if (msg.getMsgWhat() == 1010) {
            data.clear();
            companyBeanList.clear();
            //饼状图
            cleartext();
            initPicChart(chart);
            initPicChart(chart2);
            initPicChart(chart3);
            isExist();
        }
    }

    /*
    有消息来了
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HaveNewNoticeBean msg) {
        // Sticky, so the badge shows the last posted state as soon as the fragment registers.
        if (msg.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    /**
     * Device total for the vehicle chart, set from EventbusBean_home. setData turns 0 into 1
     * before dividing.
     */
    int allCarNum = 0;

    PopupWindow popupWindow;

    /**
     * Makes one popup option select a range: it stores the index, copies the option text into the
     * range label, requests order statistics for type and closes the popup passed in.
     */
    public void txtOnclick(TextView txt, int tag, String type, PopupWindow popupWindow) {
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecttag = tag;
                tv_thisday.setText(txt.getText().toString().trim());
                mPresenter.CarFlowOrder_Index_StatisticsPresenter(type);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 初始化饼图表
     */
    public void initPicChart(PieChart chart) {

        // Percent mode scales slices to their share of the sum. Every chart, including the order
        // chart, starts with the device label and "0". The order chart gets its own label only
        // when statistics arrive.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);

        //设置圆盘中心文字
        chart.setCenterText(generateCenterSpannableText("设备总数", "0"));
        chart.setCenterTextSize(10f);
        chart.setExtraOffsets(0f, 0f, 0f, 0f);
        chart.setDragDecelerationFrictionCoef(0.95f);


        //饼图中间小圆圈属性
        chart.setDrawHoleEnabled(true);
        //饼图中间小圆空心颜色
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        //透明圆环透明度
        chart.setTransparentCircleAlpha(110);
        // A hole at 58% of the radius with the translucent ring out to 61% leaves a thin band
        // around the center text.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);

        chart.setRotationAngle(0f);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.animateY(1400, Easing.EaseInOutQuad);

        //隐藏图表底部的图例
        chart.getLegend().setEnabled(false);
        //点击圆盘中心时显示全部
        chart.setOnCenterCircleClickListener(new PieChart.OnCenterCircleClickListener() {
            @Override
            public void selectCenterCircle(boolean isClick) {
                // chart here is the parameter, so each chart checks its own center text. A tap on
                // a chart still showing the device label posts "全部"; a tap on one showing the
                // order label does nothing.
                if (isClick && chart.getCenterText().toString().contains("设备总数")) {
                    EventBus.getDefault().post(new EventbusBean("饼状图", "全部"));
                }
            }
        });
        // A single gray slice of 1 draws a full ring as the placeholder until real counts replace
        // the data.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(1));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        //灰色
        colors.add(Color.parseColor("#8695A8"));
        dataSet.setColors(colors);
        //设置图表数据
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        //数据文字颜色
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }

}
