/*
 * Lets the user build a filter for a maintenance list and hands it back through EventBus. A date
 * range can be set in four ways, all of which write the same two text views: tapping a calendar
 * day, stepping the calendar by year, one of eight preset buttons handled by initTimePicker, or
 * wheel pickers opened by popwindowTime. A status is chosen in a popup built by daoHangpopwindow
 * and dhlistData. On confirm, the range, state code, plate text and selectindex go into a
 * MaintainListBean.DataBean, which is posted before the screen finishes. thisyear, thismonth and
 * thisday hold the calendar position as strings and are seeded in initView.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.rk.datetimepicker.DateTimeUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.SelectStrAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.StateCodeBean;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself in initView as the calendar's day-select and year-change listener; taps outside
 * the calendar's range are ignored.
 */
public class MaintenanceSelectActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.this_day)
    TextView thisDay;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.tv_last_month)
    TextView tvLastMonth;
    @Bind(R.id.tv_this_month)
    TextView tvThisMonth;
    @Bind(R.id.tv_Last_3_days)
    TextView tvLast3Days;
    @Bind(R.id.tv_Last_7_days)
    TextView tvLast7Days;
    @Bind(R.id.tv_today)
    TextView todayTV;
    @Bind(R.id.tv_last_day)
    TextView lastDayTV;
    @Bind(R.id.tv_this_weeek)
    TextView thisWeekTV;
    @Bind(R.id.tv_last_weeek)
    TextView lastWeekTV;
    @Bind(R.id.tv_start_time)
    TextView startTimeTV;
    @Bind(R.id.tv_end_time)
    TextView endTimeTV;
    @Bind(R.id.edt_cph)
    EditText edt_cph;//车牌号
    @Bind(R.id.lin_carnumber)
    LinearLayout lin_carnumber;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    MaintainListBean.DataBean orderSelectBean;

    /**
     * Calendar position as decimal strings without zero padding, for example month 3 is "3". The
     * year arrows parse them back with Integer.valueOf, so they must hold numbers whenever those
     * arrows are tapped.
     */
    String thisyear = "";
    String thismonth = "";
    String thisday = "";

    /**
     * The most recent date/time picker popup. Its buttons dismiss it through this field, so
     * opening another picker replaces the reference.
     */
    PopupWindow selPopupWindow;

    /**
     * Index into titleList of the chosen status, and the code of that status. Both are 0 after
     * construction and after reset, which matches the first entry of the list built in
     * daoHangpopwindow.
     */
    int selposition = 0;
    int state = 0;
    /**
     * Status popup; its own buttons dismiss it through this field.
     */
    PopupWindow dhPopupWindow;


    /**
     * Status choices, rebuilt each time the popup opens. dhlistData does nothing while this is
     * null or empty.
     */
    List<StateCodeBean> titleList;


    /**
     * The type last passed to initTimePicker: 0 to 7 for a preset, -1 after a calendar or arrow
     * action, and 3 after reset. It is posted as the bean's typeclass, and the wheel pickers leave
     * it unchanged.
     */
    public int selectindex = 0;

    /**
     * Starts the screen with no extras. The result comes back only as the EventBus post made on
     * confirm.
     */
    public static void goToPage(Activity mActivity) {
        Intent intent = new Intent(mActivity, MaintenanceSelectActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_select;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Seeds thisyear, thismonth and thisday from the calendar's current date and shows the year
     * and month in the header. It does not fill the range fields, so they keep the layout's text
     * until the user makes a choice.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        tv_sure.setText("确定");
        tv_cancle.setText("重置");
        titleBarTitle.setText("高级筛选");
        thisyear = calendarView.getCurYear() + "";
        thismonth = calendarView.getCurMonth() + "";
        thisday = calendarView.getCurDay() + "";
        thisDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");


        lin_carnumber.setVisibility(View.VISIBLE);

        calendarView.setOnCalendarSelectListener(this);//单击事件
        calendarView.setOnYearChangeListener(this);
    }

    /**
     * Syncs the status selection with the text in tv_type, then fills the list. An empty tv_type
     * is first filled from selposition, which is how a reset shows the first entry again. The loop
     * then adopts the index and code of the entry whose name equals the text; if no name matches,
     * the old index is kept. Tapping a list item applies its name and code at once.
     */
    private void dhlistData(ListView listView) {

        if (titleList != null && titleList.size() > 0) {

            if (tv_type.getText().toString().trim().equals("")) {
                tv_type.setText(titleList.get(selposition).getName());

            }

            // The loop does not stop at a match, so if two entries shared a name, the later one
            // would win.
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i).getName().equals(tv_type.getText().toString().trim())) {
                    selposition = i;
                    state = titleList.get(i).getCode();

                }
            }

            SelectStrAdapter adapter = new SelectStrAdapter(MaintenanceSelectActivity.this, titleList, selposition);
            listView.setAdapter(adapter);
            adapter.setOnItemClickListener(new SelectStrAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(StateCodeBean stateCodeBean, int position) {
                    selposition = position;
                    tv_type.setText(stateCodeBean.getName());
                    state = stateCodeBean.getCode();
                }
            });
        }


    }

    /**
     * Builds the five status choices fresh, inflates the popup, and shows it full width under the
     * title bar. Each choice pairs a display name with the code that becomes state. The order
     * matters, because selposition indexes into this list and index 0 is the reset default.
     */
    public void daoHangpopwindow() {

        titleList = new ArrayList<>();

        titleList.add(new StateCodeBean("全部", 0));
        titleList.add(new StateCodeBean("已审核", 40));
        titleList.add(new StateCodeBean("待审核", 20));
        titleList.add(new StateCodeBean("已驳回", 50));
        titleList.add(new StateCodeBean("已取消", 110));

        View contentView = LinearLayout.inflate(this, R.layout.popwindow_daohang_list, null);
        dhPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView listView = contentView.findViewById(R.id.recycler_view);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        RelativeLayout rl_layout = contentView.findViewById(R.id.my_layout);
        TextView tv_title = contentView.findViewById(R.id.tv_title);

        tv_title.setText("选择维保状态");
        tv_sure.setText("确定");
        // Alpha 40 out of 255 makes the popup's backing layout mostly transparent.
        rl_layout.getBackground().setAlpha(40);
        dhlistData(listView);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the entry at selposition, which an item tap has already set;
                // confirming without a tap keeps the current status.
                tv_type.setText(titleList.get(selposition).getName());
                state = titleList.get(selposition).getCode();
                dhPopupWindow.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without reverting, because a status tapped in the list has already
                // changed tv_type and state.
                dhPopupWindow.dismiss();
            }
        });
        dhPopupWindow.setOutsideTouchable(true);
        dhPopupWindow.setFocusable(true);
        dhPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dhPopupWindow.showAsDropDown(title_bar_layout, 0, 0, Gravity.RIGHT);

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * A tapped day becomes a whole-day range. initTimePicker(-1) runs first: it clears the preset
     * highlight and sets selectindex to -1, and its tag parsing sees the range text from before
     * this tap. The texts are not zero-padded, so day 7 of month 3 yields "-3-7 00:00" through
     * "-3-7 23:59".
     */
    @Override
    public void onCalendarSelect(final com.haibin.calendarview.Calendar calendar, boolean isClick) {
        initTimePicker(-1);
        calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false, false);


        thisyear = calendar.getYear() + "";
        thismonth = calendar.getMonth() + "";
        thisday = calendar.getDay() + "";
        thisDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

        startTimeTV.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay() + " 00:00");
        endTimeTV.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay() + " 23:59");
    }

    /**
     * Only the year changes here. The header keeps the last thismonth, and the range fields are
     * not touched.
     */
    @Override
    public void onYearChange(int year) {

        initTimePicker(-1);
        thisyear = year + "";
        thisDay.setText(thisyear + "年" + thismonth + "月");
    }


    @OnClick({R.id.lin_type, R.id.title_bar_back, R.id.img_before_year, R.id.img_before_month, R.id.img_after_year, R.id.img_after_month, R.id.tv_sure, R.id.tv_cancle, R.id.tv_last_month, R.id.tv_this_month, R.id.tv_Last_3_days, R.id.tv_Last_7_days, R.id.tv_today, R.id.tv_last_day, R.id.tv_this_weeek, R.id.tv_last_weeek, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_type:
                daoHangpopwindow();
                break;
            case R.id.tv_sure://确定
                String starttime = "";
                String endtime = "";

                // Appends seconds so the range covers whole minutes: "… 08:30" becomes "…
                // 08:30:00" and "… 23:59" becomes "… 23:59:59". An empty field is posted as an
                // empty string.
                if (!startTimeTV.getText().toString().trim().equals("")) {
                    starttime = startTimeTV.getText().toString().trim() + ":00";
                }
                if (!endTimeTV.getText().toString().trim().equals("")) {
                    endtime = endTimeTV.getText().toString().trim() + ":59";
                }
                // The bean carries start, end, plate text, status code and status name. typeclass
                // records which preset produced the range, and curtime stamps it with the current
                // epoch milliseconds.
                MaintainListBean.DataBean dataBean = new MaintainListBean.DataBean(starttime, endtime, edt_cph.getText().toString().trim(), state, tv_type.getText().toString().trim());
                dataBean.setTypeclass(selectindex + "");
                dataBean.setCurtime(System.currentTimeMillis());
                EventBus.getDefault().post(dataBean);

                finish();
                break;
            case R.id.tv_cancle://重置
                // Clears the text fields and the chosen status. The next open of the status popup
                // refills tv_type from selposition, because dhlistData treats empty text as unset.
                selectindex = 3;
                selposition = 0;
                state = 0;
                startTimeTV.setText("");
                endTimeTV.setText("");
                tv_type.setText("");
                edt_cph.setText("");
                break;
            // Steps thisyear back by one while keeping thismonth and thisday, scrolls the calendar
            // to that day, and sets a whole-day range for it.
            case R.id.img_before_year:
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) - 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");

                //滚动到某一天
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false, false);
                startTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday + " 00:00");
                endTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday + " 23:59");
                break;
            // Month arrows only clear the preset and scroll the calendar. thismonth, the header
            // text and the range fields are not updated here.
            case R.id.img_before_month:
                initTimePicker(-1);
                calendarView.scrollToPre();
                break;
            case R.id.img_after_year:
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) + 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");

                //滚动到某一天
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false, false);
                startTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday + " 00:00");
                endTimeTV.setText(thisyear + "-" + thismonth + "-" + thisday + " 23:59");
                break;
            case R.id.img_after_month:
                initTimePicker(-1);
                calendarView.scrollToNext();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // Each preset button passes its own type to initTimePicker, which both fills the range
            // and highlights the button. The numbers are the case labels there, not positions on
            // screen.
            case R.id.tv_last_month://上月日期
                initTimePicker(4);
                break;
            case R.id.tv_this_month://本月日期
                initTimePicker(5);
                break;
            case R.id.tv_Last_3_days://前三天
                initTimePicker(6);
                break;
            case R.id.tv_Last_7_days://前7天
                initTimePicker(7);
                break;
            case R.id.tv_today://今天
                initTimePicker(3);
                break;
            case R.id.tv_last_day://昨天
                initTimePicker(2);
                break;
            case R.id.tv_this_weeek://本周
                initTimePicker(1);
                break;
            case R.id.tv_last_weeek://上周
                initTimePicker(0);
                break;
            // Opens a wheel picker seeded with the field's current text; on confirm the picker
            // writes back into the same view.
            case R.id.tv_start_time://开始时间
                popwindowTime(startTimeTV, "开始时间", startTimeTV.getText().toString().trim());
                break;
            case R.id.tv_end_time://结束时间
                popwindowTime(endTimeTV, "结束时间", endTimeTV.getText().toString().trim());
                break;
        }
    }

    /**
     * Resets all eight preset buttons and the calendar selection, then fills the range for type
     * and highlights its button. A type outside 0 to 7, such as -1, only resets. Weekday math uses
     * Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, with weeks starting on Monday.
     * Ranges ending today end at the current minute; the rest end at 23:59.
     */
    private void initTimePicker(int type) {//时间查询选择
        selectindex = type;

        calendarView.clearSingleSelect();
        todayTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        todayTV.setBackgroundResource(0);
        lastDayTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastDayTV.setBackgroundResource(0);
        thisWeekTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        thisWeekTV.setBackgroundResource(0);
        lastWeekTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastWeekTV.setBackgroundResource(0);
        tvLastMonth.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvLastMonth.setBackgroundResource(0);
        tvLast3Days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvLast3Days.setBackgroundResource(0);
        tvThisMonth.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvThisMonth.setBackgroundResource(0);
        tvLast7Days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvLast7Days.setBackgroundResource(0);
        Calendar calAfter = Calendar.getInstance();
        //得到今天是星期几
        int day = calAfter.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        switch (type) {
            // Last week, Monday to Sunday. On a Sunday (1), going back 13 days reaches last week's
            // Monday. On other days, going back day+5 does: Wednesday (4) goes back 9, which is 2
            // to this Monday and 7 more. Adding 6 then gives that week's Sunday.
            case 0:
                if (day == 1) {//周日
                    calAfter.add(Calendar.DATE, day - 14);
                } else {
                    calAfter.add(Calendar.DATE, -day - 5);
                }

                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 00:00"));

                calAfter.add(Calendar.DATE, 6);

                endTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                lastWeekTV.setTextColor(getResources().getColor(R.color.white));
                lastWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // This week, from Monday to now. Sunday goes back 6 days and other days go back day-2,
            // so Wednesday (4) goes back 2. The end text is the current time, not the calendar
            // value.
            case 1:

                if (day == 1) {//周日
                    calAfter.add(Calendar.DATE, day - 7);
                } else {
                    calAfter.add(Calendar.DATE, -day + 1 + 1);
                }
                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 00:00"));

                calAfter.add(Calendar.DATE, 6);

                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                thisWeekTV.setTextColor(getResources().getColor(R.color.white));
                thisWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Yesterday, as a whole day.
            case 2:
                calAfter.add(Calendar.DATE, -1);
                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                lastDayTV.setTextColor(getResources().getColor(R.color.white));
                lastDayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Today, from midnight to the current minute.
            case 3:
                startTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                todayTV.setTextColor(getResources().getColor(R.color.white));
                todayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Day 0 makes the lenient Calendar roll back to the last day of the previous month,
            // crossing into the prior year in January. The start pattern writes a literal 01 as
            // its day, and the end uses that last day. A 30-day previous month therefore gives day
            // 01 through day 30.
            case 4:
                calAfter.set(Calendar.DAY_OF_MONTH, 0);
                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-01 00:00"));
                endTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                tvLastMonth.setTextColor(getResources().getColor(R.color.white));
                tvLastMonth.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // This month, from its first day to the current minute. Of the Calendar changes, only
            // setting DAY_OF_MONTH to 1 affects the output.
            case 5:
                calAfter.add(Calendar.MONTH, 0);

                calAfter.set(Calendar.DAY_OF_MONTH, 1);

                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-01 00:00"));

                calAfter.add(Calendar.MONTH, 1);

                calAfter.set(Calendar.DAY_OF_MONTH, 0);
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                tvThisMonth.setTextColor(getResources().getColor(R.color.white));
                tvThisMonth.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Three days counting today: the start is two days back at midnight and the end is
            // now.
            case 6:
                calAfter.add(Calendar.DATE, -2);
                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                tvLast3Days.setTextColor(getResources().getColor(R.color.white));
                tvLast3Days.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            // Seven days counting today: the start is six days back at midnight and the end is
            // now.
            case 7:
                calAfter.add(Calendar.DATE, -6);
                startTimeTV.setText(DateTimeUtil.format(calAfter.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                tvLast7Days.setTextColor(getResources().getColor(R.color.white));
                tvLast7Days.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            default:
                break;
        }
        // Stores each range bound as epoch milliseconds in the view's tag, parsed from the text
        // present when this runs. An empty or unparseable start text throws before the end tag is
        // set. The exception is only printed, so the earlier tags remain.
        try {
            startTimeTV.setTag(df.parse(startTimeTV.getText().toString()).getTime());
            endTimeTV.setTag(df.parse(endTimeTV.getText().toString()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a date-time wheel popup for txt, seeded from currentTime, or from now when currentTime
     * is empty. currentTime must have the shape year-month-day hour:minute with one space; other
     * text makes a split or Integer.valueOf throw here uncaught. The wheels run from the fixed
     * minimum below through today at 23:59, and confirm writes the choice back zero-padded.
     */
    public void popwindowTime(final TextView txt, String title, String currentTime) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final DatimeWheelLayout timewheellayout = contentView.findViewById(R.id.timewheellayout);
        RelativeLayout rl_layout = contentView.findViewById(R.id.my_layout);
        TextView tv_finish = contentView.findViewById(R.id.tv_wc);
        TextView tv_close = contentView.findViewById(R.id.tv_qx);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        rl_layout.getBackground().setAlpha(40);
        timewheellayout.setDateFormatter(new UnitDateFormatter());
        timewheellayout.setTimeFormatter(new UnitTimeFormatter());
        tv_title.setText(title);
        if (currentTime.equals("")) {
            currentTime = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        }
        int start_year = Integer.valueOf(currentTime.split(" ")[0].split("-")[0]);
        int start_month = Integer.valueOf(currentTime.split(" ")[0].split("-")[1]);
        int start_day = Integer.valueOf(currentTime.split(" ")[0].split("-")[2]);
        int start_hour = Integer.valueOf(currentTime.split(" ")[1].split(":")[0]);
        int start_minute = Integer.valueOf(currentTime.split(" ")[1].split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity startValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        startValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(start_year, start_month, start_day));
        startValue.setTime(TimeEntity.target(start_hour, start_minute, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity minRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        minRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        minRange.setTime(TimeEntity.target(0, 0, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity maxRange = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 for the wheel's 1-based month.
        maxRange.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        maxRange.setTime(TimeEntity.target(23, 59, 0));
        timewheellayout.setRange(minRange, maxRange, startValue);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data_year = String.valueOf(timewheellayout.getSelectedYear());
                String data_month = String.valueOf(timewheellayout.getSelectedMonth());
                String data_day = String.valueOf(timewheellayout.getSelectedDay());
                String data_hour = String.valueOf(timewheellayout.getSelectedHour());
                String data_minute = String.valueOf(timewheellayout.getSelectedMinute());
                // Pads each part below 10 with a leading zero so the text matches "yyyy-MM-dd
                // HH:mm", for example month 3 and minute 5 become "03" and "05". The year is never
                // padded.
                if (timewheellayout.getSelectedMonth() < 10)
                    data_month = "0" + timewheellayout.getSelectedMonth();
                if (timewheellayout.getSelectedDay() < 10)
                    data_day = "0" + timewheellayout.getSelectedDay();
                if (timewheellayout.getSelectedHour() < 10)
                    data_hour = "0" + timewheellayout.getSelectedHour();
                if (timewheellayout.getSelectedMinute() < 10)
                    data_minute = "0" + timewheellayout.getSelectedMinute();
                txt.setText(data_year + "-" + data_month + "-" + data_day + " " + data_hour + ":" + data_minute);
                selPopupWindow.dismiss();
            }
        });
        // Outside taps do not close this popup, so only its two buttons dismiss it. It drops under
        // the title with a 10-pixel upward offset.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);

    }

}
