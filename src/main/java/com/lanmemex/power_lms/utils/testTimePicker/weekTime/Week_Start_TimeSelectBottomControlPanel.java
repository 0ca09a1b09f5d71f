/*
 * Shows a bottom popup where the user picks a day, hour and minute on a three-wheel
 * LinkageWheelLayout, then hands the chosen text, or 现在, to a listener. newInstance keeps one
 * shared panel and stores the caller's type and preset time in static fields. show derives the
 * displayed year and month, wires the month buttons and passes the panel itself to the wheel as
 * its LinkageProvider. The wheel callbacks store the selected first and second items in one and
 * two before twoData and threeData build the next columns, so those lists depend on that order.
 * onViewClicked reads the three wheels and reports the result.
 */
package com.lanmemex.power_lms.utils.testTimePicker.weekTime;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.utils.CalendarUtil;
import com.lanmemex.power_lms.utils.PickerTimeSelectUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Week_Start_TimeSelectBottomControlPanel implements LinkageProvider {

    /**
     * Preset time: a date token (optionally a year and 年, then month and day), a space and an
     * HH:MM token, or text containing 现在; when it is empty, each find*Index method returns 0.
     */
    static String mtime = "";
    /**
     * Shown as the title and passed back to the listener; the value 开始时间 adds the 现在 row and its
     * -- columns.
     */
    static String mtype;

    public interface TimeSelectBottomListener {
        void onDialogClose(String str);

        void ondialogwc(String str, String str2);
    }

    /**
     * Last selected first, third and second wheel items, written by the provider callbacks;
     * twoData reads one, and threeData reads one and two.
     */
    String one = "";
    String three = "";

    String two = "";
    public static Week_Start_TimeSelectBottomControlPanel instance;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_shang_yi_ge)
    TextView tvShangYiGe;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_xia_yi_ge)
    TextView tvXiaYiGe;
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.wheel_linkage)
    LinkageWheelLayout linkageWheelLayout;
    private PopupWindow mPopupWindow;
    private TimeSelectBottomListener mControlPanelListener;
    /**
     * Activity from the last newInstance call; newInstance compares against it to rebuild the
     * panel for another activity, and shauxinShangXiaYUe reads colours through it.
     */
    static Activity mcontext;

    /**
     * Year and 1-based month currently shown; oneData lists this month's days and the confirm text
     * takes its year from here.
     */
    int year;
    int month;

    private Week_Start_TimeSelectBottomControlPanel(Context mContext) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.newtime_select_dialog_test2, null);
        // Fills the @Bind fields and click handlers from the inflated layout, so my_layout is set
        // before its background alpha is changed below.
        ButterKnife.bind(this, contentView);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);//点击外部popupWindow不消失
        mPopupWindow.setFocusable(true);//获取焦点
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Alpha 40 of 255 leaves the layout background mostly transparent.
        my_layout.getBackground().setAlpha(40);
    }

    /**
     * Reuses one panel while the activity stays the same; another activity gets newly inflated
     * views. The listener, type, time and mcontext are replaced on every call.
     */
    public static Week_Start_TimeSelectBottomControlPanel newInstance(Activity context, String time, String type, TimeSelectBottomListener controlPanelListener) {
        if (instance == null || mcontext != context) {
            instance = new Week_Start_TimeSelectBottomControlPanel(context);
        }
        mcontext = context;
        mtype = type;
        mtime = time;
        instance.setmControlPanelListener(controlPanelListener);
        return instance;
    }

    public void setmControlPanelListener(TimeSelectBottomListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    public void show(View view) {
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        tvTitle.setText(mtype);

        // Starts from the current year and month; Calendar.MONTH is 0-based, hence the +1.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = (calendar.get(Calendar.MONTH) + 1);
        shauxinShangXiaYUe();

        if (!mtime.equals("")) {
            if (mtime.contains("现在")) {
                tvMonth.setText(year + "年" + month + "月");
            } else {
                if (mtime.contains("年")) {
                    // The year is the text before 年; when 年 is absent, indexOf gives -1, so the
                    // month below is read from the start of the string up to 月.
                    year = Integer.valueOf(mtime.substring(0, mtime.indexOf("年")));
                }
                if (mtime.contains("月")) {
                    month = Integer.valueOf(mtime.substring(mtime.indexOf("年") + 1, mtime.indexOf("月")));
                }
                tvMonth.setText(year + "年" + month + "月");
            }
        } else {
            tvMonth.setText(year + "年" + month + "月");
        }

        // Called again because year and month may just have been replaced from mtime.
        shauxinShangXiaYUe();
        tvShangYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result must be a year-month string split on -; its two parts replace year
                // and month.
                String lastMonth = CalendarUtil.getLastMonth(year, month);
                year = Integer.valueOf(lastMonth.split("-")[0]);
                month = Integer.valueOf(lastMonth.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();

                // setData rebuilds all three wheels for the new month, and the preset is not
                // re-applied, so each wheel is set to its first item.
                linkageWheelLayout.setData(Week_Start_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
            }
        });
        tvXiaYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String preMonth = CalendarUtil.getPreMonth(year, month);
                year = Integer.valueOf(preMonth.split("-")[0]);
                month = Integer.valueOf(preMonth.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();

                linkageWheelLayout.setData(Week_Start_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
            }
        });

        linkageWheelLayout.setData(this);
        // "现在" carries no date or time to preselect, so it starts from the first items
        if (!mtime.equals("") && !mtime.contains("现在")) {
            // formatDateFirstBit strips the year and leading zeros, giving the M月D日 form oneData
            // uses; mDay is then the digits between 月 and the final 日.
            String day = formatDateFirstBit(mtime.split(" ")[0]);
            String mDay = "";
            if (day.contains("月") && day.contains("日")) {
                mDay = day.substring(day.indexOf("月") + 1, day.length() - 1);
            }
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month - 1);// 注意月份是0到11
            // Integer.valueOf throws NumberFormatException if the date token lacked 月 or 日 and
            // mDay stayed empty.
            cal.set(Calendar.DATE, Integer.valueOf(mDay));//这里是大写的D
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // For a preset day before today, by isBefore, no default value is applied here, as
            // oneData does not list that day.
            if (!PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + Integer.valueOf(mDay))) {
                // The time token gives the labels, e.g. "08:30" becomes "08点" and "30分", matching
                // twoData and threeData; today's hours are unpadded ("8点").
                String dayLabel = oneData(year, month).contains(day + " " + "今天") ? "今天" : SiJi_DaKa_StateActivity.weekStr(dayOfWeek - 1);
                String hour = mtime.split(" ")[1].split(":")[0];
                linkageWheelLayout.setDefaultValue(day + " " + dayLabel, (dayLabel.equals("今天") ? String.valueOf(Integer.valueOf(hour)) : hour) + "点", mtime.split(" ")[1].split(":")[1] + "分");
            }

        } else {
            // With no preset or a 现在 preset, each wheel starts at the first item of its list.
            linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
        }
    }

    /**
     * The button is disabled while the shown month is not after the current one, as earlier months
     * list no day. The else branch re-enables it because the shared instance keeps its state
     * between shows.
     */
    public void shauxinShangXiaYUe() {
        Calendar now = Calendar.getInstance();
        // Months are compared as year*12+month; showing the current month gives equal values and
        // disables the button, while the next month is one higher and enables it.
        if (year * 12 + month <= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            tvShangYiGe.setEnabled(false);
            tvShangYiGe.setClickable(false);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.hint_txt_color));

        } else {
            tvShangYiGe.setEnabled(true);
            tvShangYiGe.setClickable(true);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color2));
        }
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                // The popup is dismissed first, then onDialogClose is called with 关闭.
                mControlPanelListener.onDialogClose("关闭");
                break;
            case R.id.tv_sure:
                // The wheels hold the Strings built by oneData, twoData and threeData, so these
                // casts hold.
                String day = (String) linkageWheelLayout.getFirstWheelView().getCurrentItem();
                String hour = (String) linkageWheelLayout.getSecondWheelView().getCurrentItem();
                String minute = (String) linkageWheelLayout.getThirdWheelView().getCurrentItem();
                // Any 现在 or -- selection reports just 现在 in place of a time.
                if (day.contains("现在") || hour.equals("--") || minute.equals("--")) {
                    mControlPanelListener.ondialogwc(mtype, "现在");
                } else {
                    // The day text is cut after 日, 点 becomes a colon and 分 is dropped, so 3月5日
                    // with 08点 and 30分 gives the year, 年, then 3月5日 08:30; the year comes from the
                    // shown year field.
                    mControlPanelListener.ondialogwc(mtype, year + "年" + day.substring(0, day.indexOf("日") + 1) + " " + hour.replaceAll("点", ":") + minute.replaceAll("分", ""));
                }
                dissmiss();
                break;
        }
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public List<String> provideFirstData() {
        return oneData(year, month);
    }

    @Override
    public int findFirstIndex(Object firstItem) {
        // With no preset nothing is looked up and one is left unchanged; otherwise an item not in
        // the list gives -1 from indexOf.
        if (mtime.equals("")) {
            return 0;
        }
        one = firstItem.toString();
        return oneData(year, month).indexOf(firstItem);
    }

    //设置二级数据
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // one must be stored before twoData runs, since twoData chooses its hours by whether one
        // contains 今天 or 现在.
        one = oneData(year, month).get(firstIndex).toString();
        return twoData();
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondItem) {
        if (mtime.equals("")) {
            return 0;
        }
        two = secondItem.toString();
        return twoData().indexOf(secondItem);
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        // Likewise two is stored first, since threeData compares it with the current hour.
        two = twoData().get(secondIndex).toString();
        return threeData();
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdItem) {
        if (mtime.equals("")) {
            return 0;
        }
        three = thirdItem.toString();
        return threeData().indexOf(thirdItem);
    }

    /**
     * Lists the days of the month for which isBefore does not hold. Today is labelled 今天 and, for
     * 开始时间 only, is preceded by 现在; from 23:50 no 10-minute slot is left today and its row is
     * left out. A day whose IsToday check throws ParseException is left out.
     */
    public List<String> oneData(int year, int month) {
        // getDaysOfMonth receives the month's first day as a year-month-1 string.
        int daysOfMonth = PickerTimeSelectUtils.getDaysOfMonth(year + "-" + month + "-" + 1);
        List<String> data = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);// 注意月份是0到11

        for (int i = 1; i <= daysOfMonth; i++) {
            cal.set(Calendar.DATE, i);//这里是大写的D
            // DAY_OF_WEEK is 1 for Sunday, so weekStr gets 0 for Sunday through 6 for Saturday.
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            try {
                if (PickerTimeSelectUtils.IsToday(year + "-" + month + "-" + i)) {
                    // Keeps 现在 from being added twice; only the 开始时间 type gets it.
                    if (!data.contains("现在")) {
                        if (mtype.equals("开始时间")) {
                            data.add("现在");
                        }
                    }
                    Calendar now = Calendar.getInstance();
                    if (now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 50) {
                        data.add(month + "月" + i + "日" + " " + "今天");
                    }
                } else {
                    if (!PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + i)) {
                        data.add(month + "月" + i + "日" + " " + SiJi_DaKa_StateActivity.weekStr(dayOfWeek - 1));
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public List<String> twoData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Today's hours start at the current hour, and from minute 50 on that hour becomes the
            // next one; e.g. at 14:55 the list is 15点 to 23点, and the contains check stops 15点
            // from being added a second time.
            if (one.contains("今天")) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);//获取时（24小时制）
                int minute = calendar.get(Calendar.MINUTE);//获取分
                if (i < hour) {
                    continue;
                } else {
                    if (i == hour) {
                        if (minute < 50) {
                            data.add(i + "点");
                        } else {
                            data.add((i + 1) + "点");
                        }
                    } else {
                        if (!data.contains(i + "点")) {
                            data.add(i + "点");
                        }
                    }
                }

            } else if (one.contains("现在")) {
                if (mtype.equals("开始时间")) {
                    if (!data.contains("--")) {
                        data.add("--");
                    }
                } else {

                    if (i < 10) {
                        data.add("0" + i + "点");
                    } else {
                        data.add(i + "点");
                    }
                }
            } else {
                // Other days list 00点 to 23点, zero-padded below ten.
                if (i < 10) {
                    data.add("0" + i + "点");
                } else {
                    data.add(i + "点");
                }
            }
        }
        return data;
    }

    public List<String> threeData() {
        List<String> data = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//获取时（24小时制）
        // Six 10-minute slots, 0 through 50.
        for (int i = 0, last = (60 / 10); i < last; i++) {
            int minute = 10 * i;
            int cuminute = calendar.get(Calendar.MINUTE);//获取分
            if (one.contains("现在")) {
                if (!data.contains("--") && mtype.equals("开始时间")) {
                    data.add("--");
                }
            } else if (one.contains("今天") && two.equals(hour + "点") && cuminute < 50) {
                if (cuminute < minute) {
                    data.add(minute + "分");
                }
            } else {
                // minute is below 10 only when i is 0, which gives 00分; 10分 to 50分 follow.
                if (minute < 10) {
                    data.add("0" + i + "分");
                } else {
                    data.add(minute + "分");
                }
            }
        }
        return data;
    }

    /**
     * Turns a date token into the M月D日 form used by oneData: text through 年 is dropped and one
     * leading zero is removed from month and day, e.g. 03月05日 becomes 3月5日. The day is taken
     * between 月 and the last character, so the token must end in 日; a non-numeric month or day
     * makes Integer.valueOf throw.
     */
    public static String formatDateFirstBit(String str) {
        String month = "";
        String data = "";
        if (str.contains("年")) {
            str = str.substring(str.indexOf("年") + 1, str.length());
        }
        if (str.contains("月")) {
            month = str.substring(0, str.indexOf("月"));
            if (Integer.valueOf(month) < 10 && month.startsWith("0")) {
                month = month.substring(1, month.length());
            }
        }
        if (str.contains("日")) {
            data = str.substring(str.indexOf("月") + 1, str.length() - 1);
            if (Integer.valueOf(data) < 10 && data.startsWith("0")) {
                data = data.substring(1, data.length());
            }
        }
        return month + "月" + data + "日";
    }

}
