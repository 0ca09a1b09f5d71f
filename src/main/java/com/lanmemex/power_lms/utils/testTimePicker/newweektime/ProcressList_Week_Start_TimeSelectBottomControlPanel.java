/*
 * A bottom popup for picking a day, hour and 10-minute slot within a shown month, using a
 * three-level LinkageWheelLayout that this class feeds as its LinkageProvider. newInstance sets
 * the static type, preset time, activity and listener, and must run before show. show works out
 * year and month, wires the month buttons and presets the wheels. The provider callbacks store the
 * chosen day and hour texts in one and two, which twoData and threeData read to decide which hours
 * and minutes to offer. Confirm formats the wheel selection and reports it through
 * TimeSelectBottomListener; close reports only a close message.
 */
package com.lanmemex.power_lms.utils.testTimePicker.newweektime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * A single shared panel; the popup and its views are built once for each activity, and each
 * newInstance call only swaps the static type, time, activity and listener.
 */
public class ProcressList_Week_Start_TimeSelectBottomControlPanel implements LinkageProvider {

    public static ProcressList_Week_Start_TimeSelectBottomControlPanel instance;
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
    private PopupWindow mPopupWindow;
    /**
     * The month shown on the panel, with month 1-based; oneData, the month label and the month
     * buttons all read these two fields.
     */
    int year, month;
    @Bind(R.id.wheel_linkage)
    LinkageWheelLayout linkageWheelLayout;
    /**
     * Compared with "开始时间" to decide whether "现在" and "--" entries are offered.
     */
    static String mtype;
    /**
     * Preset time text; while it is empty, every find*Index callback returns 0 and records
     * nothing.
     */
    static String mtime = "";
    /**
     * Selected hour text; threeData compares it with the current hour to restrict minutes.
     */
    String two = "";
    String three = "";
    static Activity mcontext;
    /**
     * Selected day text; twoData and threeData check it for "今天" and "现在", so it must be set
     * before either is called.
     */
    String one = "";
    private TimeSelectBottomListener mControlPanelListener;

    /**
     * Later calls from the same activity reuse the instance; another activity gets a new one,
     * inflated from its context.
     */
    public static ProcressList_Week_Start_TimeSelectBottomControlPanel newInstance(Activity context, String time, String type, TimeSelectBottomListener timeSelectListener) {
        if (instance == null || mcontext != context) {
            instance = new ProcressList_Week_Start_TimeSelectBottomControlPanel(context);
        }
        // The statics are replaced on every call, so a reused instance shows the latest type and
        // time.
        mcontext = context;
        mtype = type;
        mtime = time;
        instance.setmControlPanelListener(timeSelectListener);
        return instance;
    }

    private ProcressList_Week_Start_TimeSelectBottomControlPanel(Context context) {
        // Inflated with no parent; ButterKnife.bind must run before my_layout is read below.
        View view = LayoutInflater.from(context).inflate(R.layout.newtime_select_dialog_test2, null);
        ButterKnife.bind(this, view);
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Alpha 40 out of 255 leaves the layout background mostly transparent.
        my_layout.getBackground().setAlpha(40);
    }

    public void show(View anchor) {
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        tvTitle.setText(mtype);
        Calendar calendar = Calendar.getInstance();
        //获取当前年份
        year = calendar.get(Calendar.YEAR);
        //获取当前月份
        month = calendar.get(Calendar.MONTH) + 1;
        // Run again at the end of the method, after year and month may have been replaced from
        // mtime.
        shauxinShangXiaYUe();
        if (!mtime.equals("")) {
            // A "现在" preset resets mtime and the selections, so the wheels later take the first
            // items and the index callbacks return 0.
            if (mtime.contains("现在")) {
                tvMonth.setText(year + "年" + month + "月");
                mtime = "";
                one = "";
                two = "";
                three = "";
            } else {
                if (mtime.contains("年")) {
                    // The text before 年 becomes the year; the text between 年 and 月 becomes the
                    // month, e.g. "11月" gives 11 when there is no 年, since indexOf then returns -1
                    // and the substring starts at 0.
                    year = Integer.valueOf(mtime.substring(0, mtime.indexOf("年")));
                }
                if (mtime.contains("月")) {
                    month = Integer.valueOf(mtime.substring(mtime.indexOf("年") + 1, mtime.indexOf(("月"))));
                }
                tvMonth.setText(year + "年" + month + "月");
            }
        } else {
            tvMonth.setText(year + "年" + month + "月");
        }
        shauxinShangXiaYUe();

        // Listeners are set again on each show, replacing those from the previous show.
        tvShangYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper's result is split on "-" into year and month.
                String lastMonth = CalendarUtil.getLastMonth(year, month);
                year = Integer.valueOf(lastMonth.split("-")[0]);
                month = Integer.valueOf(lastMonth.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();


                // Data is set again after year and month change because provideFirstData reads
                // them; the wheels then default to the first entries.
                linkageWheelLayout.setData(ProcressList_Week_Start_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
            }
        });
        tvXiaYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = CalendarUtil.getPreMonth(year, month);
                year = Integer.valueOf(s.split("-")[0]);
                month = Integer.valueOf(s.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();


                linkageWheelLayout.setData(ProcressList_Week_Start_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));

            }
        });
        // Data must be set before setDefaultValue so the values can be found in the new lists.
        linkageWheelLayout.setData(this);
        if (!mtime.equals("")) {
            // The date part before the space loses its leading zeros, and dd becomes the day
            // digits between 月 and the final character.
            String s1 = formatDateFirstBit(mtime.split(" ")[0]);
            String dd = "";
            if (s1.contains("月") && s1.contains("日")) {
                dd = s1.substring(s1.indexOf("月") + 1, s1.length() - 1);
            }
            // A local Calendar, separate from the static instance field, used only to get the
            // weekday of the preset day.
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.YEAR, year);
            instance.set(Calendar.MONTH, month - 1);
            instance.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dd));
            int day_of_week = instance.get(Calendar.DAY_OF_WEEK);
            // The wheels are preset only when the preset day is not in the past.
            if (!PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + Integer.valueOf(dd))) {
                // DAY_OF_WEEK runs 1 (Sunday) to 7, so weekStr gets 0 to 6. Today's hours are
                // unpadded ("8点").
                boolean isToday = oneData(year, month).contains(s1 + " 今天");
                // The minute text after the colon is used as is, so it matches a threeData entry
                // only when it is one of 00, 10 … 50.
                String hh = mtime.split(" ")[1].split(":")[0];
                linkageWheelLayout.setDefaultValue(s1 + " " + (isToday ? "今天" : SiJi_DaKa_StateActivity.weekStr(day_of_week - 1)), (isToday ? String.valueOf(Integer.valueOf(hh)) : hh) + "点", mtime.split(" ")[1].split(":")[1] + "分");
            }
        } else {
            linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
        }


    }

    public void shauxinShangXiaYUe() {


        // The previous-month button is disabled while the shown month is the current one or
        // earlier, because earlier months hold no day that is not past.
        Calendar now = Calendar.getInstance();
        // Months are compared as year*12+month; with year Y+1, month 1 shown and now Y, month 12,
        // the sums are 12Y+13 and 12Y+12, so the button is enabled. Only the previous-month
        // button's state changes here.
        if (year * 12 + month <= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            tvShangYiGe.setEnabled(false);  //禁用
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

    public void setmControlPanelListener(TimeSelectBottomListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public interface TimeSelectBottomListener {
        /**
         * Called on confirm with mtype and three formatted texts; see onViewClicked.
         */
        void ondialogwc(String mtype, String time, String time1, String time2);

        /**
         * Receives "关闭" when the close view is tapped.
         */
        void onDialogClose(String msg);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public int findFirstIndex(Object firstItem) {
        if (mtime.equals("")) {
            return 0;
        } else {
            // The preset day text is stored so that twoData offers the matching hour list; indexOf
            // gives -1 if the text is not in the list.
            one = firstItem.toString();
            return this.oneData(year, month).indexOf(firstItem);
        }
    }

    @Override
    public List<String> provideFirstData() {


        return oneData(year, month);
    }

    /**
     * Lists only days not before today; on a start-time panel "现在" comes just before today's
     * entry, which is left out once no 10-minute slot remains today.
     */
    public List<String> oneData(int year, int month) {
        int daysOfMonth = PickerTimeSelectUtils.getDaysOfMonth(year + "-" + month + "-1");
        List list = new ArrayList();

        // One Calendar is reused; only the day changes in each pass, to get that day's weekday.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month - 1);
        for (int i = 1; i <= daysOfMonth; i++) {
            instance.set(Calendar.DAY_OF_MONTH, i);
            int day_of_week = instance.get(Calendar.DAY_OF_WEEK);
            try {
                // A ParseException is caught per day, so that day is skipped and the loop goes on.
                if (PickerTimeSelectUtils.IsToday(year + "-" + month + "-" + i)) {
                    // The contains check keeps "现在" to one entry.
                    if (!list.contains("现在") && mtype.equals("开始时间")) {
                        list.add("现在");
                    }
                    Calendar now = Calendar.getInstance();
                    // The entry is kept unless it is 23:50 or later: at 23:49 the minute is below
                    // 50 and it stays, at 23:55 both tests fail and it is dropped.
                    if (now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 50) {
                        list.add(month + "月" + i + "日" + " " + "今天");
                    }
                } else if (!PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + i)) {
                    // Entries read "M月D日" plus a weekday label, with no leading zero on month or
                    // day.
                    list.add(month + "月" + i + "日" + " " + SiJi_DaKa_StateActivity.weekStr(day_of_week - 1));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondItem) {
        if (mtime.equals("")) {
            return 0;
        } else {
            two = secondItem.toString();
            return twoData().indexOf(secondItem);
        }
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdItem) {
        if (mtime.equals("")) {
            return 0;
        } else {
            three = thirdItem.toString();
            return threeData().indexOf(thirdItem);
        }
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // oneData is rebuilt on each call, and one is set before twoData so the hour list fits the
        // chosen day.
        String s = oneData(year, month).get(firstIndex).toString();

        one = s;
        return twoData();
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        // two is set before threeData, whose minute list depends on both one and two.
        String s = twoData().get(secondIndex).toString();
        two = s;

        return threeData();
    }

    public List<String> twoData() {
        List list = new ArrayList();
        for (int i = 0; i < 24; i++) {
            // For today, hours start at the current hour. At 14:55, i=14 adds "15点", the check on
            // the next pass stops a second "15点", and 16 to 23 follow, all without a leading zero.
            if (one.contains("今天")) {
                Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                int hour = ca.get(Calendar.HOUR_OF_DAY); //获取小时
                int minute = ca.get(Calendar.MINUTE); //获取分钟
                if (i >= hour) {
                    if (i == hour) {
                        if (minute < 50) {
                            list.add(i + "点");
                        } else {
                            list.add((i + 1) + "点");
                        }
                    } else {
                        if (!list.contains(i + "点")) {
                            list.add(i + "点");
                        }
                    }

                }
            } else if (one.contains("现在") && mtype.equals("开始时间")) {
                if (!list.contains("--")) {
                    list.add("--");
                }
            } else {
                if (i < 10) {
                    list.add("0" + i + "点");
                } else {
                    list.add(i + "点");
                }
            }
        }

        return list;
    }

    public List<String> threeData() {
        List list = new ArrayList();
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int hour = ca.get(Calendar.HOUR_OF_DAY); //获取小时
        for (int i = 0; i < 60; i = i + 10) {

            // Every pass reads the same Calendar, so the minute is fixed for the whole loop.
            int minute = ca.get(Calendar.MINUTE); //获取分钟
            if (one.contains("现在")) {
                if (!list.contains("--") && mtype.equals("开始时间")) {
                    list.add("--");
                }
            } else if (one.contains("今天") && two.equals(hour + "点") && minute < 50) {
                if (minute < i) {
                    list.add(i + "分");
                }
            } else {
                if (i < 10) {
                    // For i=0, i/10 is 0, which makes "00分".
                    list.add("0" + i / 10 + "分");
                } else {
                    list.add(i + "分");
                }
            }
        }


        return list;
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                mControlPanelListener.onDialogClose("关闭");
                break;
            case R.id.tv_sure:
                // These locals shadow the fields, which stay as they were.
                String one = (String) linkageWheelLayout.getFirstWheelView().getCurrentItem();
                String two = (String) linkageWheelLayout.getSecondWheelView().getCurrentItem();
                String three = (String) linkageWheelLayout.getThirdWheelView().getCurrentItem();
                // If any wheel shows "现在" or "--", only "现在" is reported, with empty extra texts.
                if (!one.contains("现在") && !two.equals("--") && !three.equals("--")) {
                    // With one "M月D日 今天", two "9点" and three "30分", the texts are "<year>年M月D日
                    // 9:30", "今天 9:30" and "M月D日"; padded hours such as "08点" with "00分" give
                    // "08:00".
                    mControlPanelListener.ondialogwc(mtype, year + "年" + one.substring(0, one.indexOf("日") + 1) + " " + two.replaceAll("点", ":") + three.replaceAll("分", ""), one.split(" ")[1] + " " + two.replaceAll("点", ":") + three.replaceAll("分", ""),one.split(" ")[0]);
                } else {
                    mControlPanelListener.ondialogwc(mtype, "现在", "", "");

                }
                // The popup is dismissed only after the listener has been called.
                dissmiss();

                break;
        }
    }

    /**
     * 去掉年月日前面的0
     */
    public static String formatDateFirstBit(String msg) {
        // Everything up to and including 年 is dropped first.
        if (msg.contains("年")) {
            msg = msg.substring(msg.indexOf("年") + 1, msg.length());
        }
        String yue = "";
        if (msg.contains("月")) {
            yue = msg.substring(0, msg.indexOf("月"));
            // Only a value below 10 loses its single leading zero, so "03" becomes "3" while "12"
            // stays.
            if (Integer.valueOf(yue) < 10) {
                if (yue.startsWith("0")) {
                    yue = yue.substring(1, yue.length());
                }
            }
        }
        String ri = "";
        if (msg.contains("日")) {
            // The day is taken as the text between 月 and the final character.
            ri = msg.substring(msg.indexOf("月") + 1, msg.length() - 1);
            if (Integer.valueOf(ri) < 10) {
                if (ri.startsWith("0")) {
                    ri = ri.substring(1, ri.length());
                }
            }
        }

        return yue + "月" + ri + "日";
    }
}
