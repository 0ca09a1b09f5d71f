/*
 * A bottom popup with three linked wheels picks a day of one month, an hour and a ten-minute slot,
 * then reports the choice through TimeSelectBottomListener. newInstance keeps one static panel and
 * stores the activity, title type and preset time in static fields, so show must follow it. show
 * resets the shown year and month, applies the preset, and hands this object to the
 * LinkageWheelLayout as its LinkageProvider. The provider callbacks build the columns with
 * oneData, twoData and threeData, which share the selected day and hour text through the fields
 * one and two. For today, earlier hours and minutes are dropped, and for type 开始时间 a "现在" entry
 * plus "--" columns stand for the current moment.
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

public class Week_End_TimeSelectBottomControlPanel implements LinkageProvider
{
    /**
     * The one panel reused by newInstance. mcontext is the activity it was built with, compared by
     * reference to decide whether to rebuild it.
     */
    public static Week_End_TimeSelectBottomControlPanel instance = null;
    static Activity mcontext = null;
    /**
     * Text of the selected day (one) and hour (two) rows; three holds the minute text. twoData
     * reads one and threeData reads one and two, so these must be set before those builders run.
     */
    String two = "", three = "", one = "";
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
    private TimeSelectBottomListener mControlPanelListener;
    private PopupWindow mPopupWindow;
    /**
     * Preset time passed to newInstance; an empty string means there is none, and then each
     * find*Index callback returns 0. mtype is the title and also switches on the "现在" entries when
     * it equals 开始时间.
     */
    static String mtime = "";
    static String mtype;
    /**
     * Year and month shown in tvMonth, month counted 1 to 12. Set in show and by the two month
     * buttons, and read by oneData through provideFirstData.
     */
    int year, month;

    /**
     * The view is built with the context passed in. The alpha call needs my_layout,
     * which exists only after ButterKnife.bind, so it must follow the bind. 40 is on the 0-255
     * scale.
     */
    private Week_End_TimeSelectBottomControlPanel(Context context)
    {
        //填充视图
        View view = LayoutInflater.from(context).inflate(R.layout.newtime_select_dialog_test2, null);
        ButterKnife.bind(this, view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部弹框不消失
        mPopupWindow.setOutsideTouchable(false);
        //获得焦点
        mPopupWindow.setFocusable(true);
        //软键盘弹出时调整布局大小
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置透明度
        my_layout.getBackground().setAlpha(40);
    }


    /**
     * Cuts everything up to "年", then drops one leading zero from the month and day. For example,
     * "06月02日" gives month "06" → "6" and day "02" → "2", so the result is "6月2日".
     */
    public static String formatDateFirstBit(String now)
    {
        if (now.contains("年"))
        {
            now = now.substring(now.indexOf("年") + 1, now.length());
        }
        String month = "", date = "";
        if (now.contains("月"))
        {
            month = now.substring(0, now.indexOf("月")); //06
            if (Integer.valueOf(month) < 10 && month.startsWith("0"))
            {
                month = month.substring(1, month.length());
            }
        }
        if (now.contains("日"))
        {
            // The day runs from just after "月" to just before the last character, so "日" is
            // expected to end the string.
            date = now.substring(now.indexOf("月") + 1, now.length() - 1);   //2018年06月02日
            if (Integer.valueOf(date) < 10 && date.startsWith("0"))
            {
                date = date.substring(1, date.length());
            }
        }

        return month + "月" + date + "日";
    }

    /**
     * The first call, and a call from another activity, creates the view. Later calls keep it and
     * just swap the context, type, preset time and listener.
     */
    public static Week_End_TimeSelectBottomControlPanel newInstance(Activity context, String time, String type, TimeSelectBottomListener onDialogClose)
    {
        if (instance == null || mcontext != context)
        {
            instance = new Week_End_TimeSelectBottomControlPanel(context);
        }
        // These static fields are read later by show and by the column builders, so they are set
        // on every call, including when the panel is reused.
        mcontext = context;
        mtype = type;
        mtime = time;
        instance.setmControlPanelListener(onDialogClose);
        return instance;
    }

    public void dissmiss()
    {
        mPopupWindow.dismiss();
    }

    /**
     * With a preset, the matched day text is stored in one before its index is looked up, so the
     * hour and minute columns are built for that day. indexOf returns -1 when the text is not in
     * the list.
     */
    @Override
    public int findFirstIndex(Object o)
    {
        if (mtime.equals(""))
        {
            return 0;
        } else
        {
            one = o.toString();
            return oneData(year, month).indexOf(o);
        }
    }

    /**
     * Same as findFirstIndex for the hour column: the hour text goes into two, and threeData reads
     * it.
     */
    @Override
    public int findSecondIndex(int firstIndex, Object o)
    {
        if (mtime.equals(""))
        {
            return 0;
        } else
        {
            two = o.toString();
            return twoData().indexOf(o);
        }
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object o)
    {
        if (mtime.equals(""))
        {
            return 0;
        } else
        {
            three = o.toString();
            return threeData().indexOf(o);
        }
    }

    public boolean isShow()
    {
        return mPopupWindow.isShowing();
    }

    @Override
    public List<String> linkageSecondData(int firstIndex)
    {
        // one is set first because twoData reads it to decide between today's hours, the "--"
        // entry and the full padded day.
        one = oneData(year, month).get(firstIndex).toString();
        return twoData();
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex)
    {
        // For today, twoData can hold fewer hours than a full day, so an index from a longer
        // earlier list is not used to read it.
        if (twoData().size() > secondIndex)
        {
            two = twoData().get(secondIndex).toString();
        }
        return threeData();
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_close:    //关闭
                dissmiss();
                mControlPanelListener.onDialogClose("关闭");
                break;
            case R.id.tv_sure:  //完成
                // These locals shadow the fields and read the wheels' current items directly.
                String one = (String) linkageWheelLayout.getFirstWheelView().getCurrentItem();
                String two = (String) linkageWheelLayout.getSecondWheelView().getCurrentItem();
                String three = (String) linkageWheelLayout.getThirdWheelView().getCurrentItem();
                // Choosing "现在", or any "--" entry, reports only the word "现在" with no date or
                // time.
                if (one.contains("现在") || two.equals("--") || three.equals("--"))
                {
                    mControlPanelListener.ondialogwc(mtype, "现在"); // 日期
                } else
                {
                    // For example, "6月3日 …", "09点" and "30分" become year + "年6月3日 09:30". The day
                    // row is cut after "日", "点" becomes ":" and "分" is removed.
                    mControlPanelListener.ondialogwc(mtype, year + "年" + one.substring(0, one.indexOf("日") + 1) + " " + two.replaceAll("点", ":") + three.replaceAll("分", "")); // 日期
                }
                dissmiss();
                break;
        }
    }

    public List<String> oneData(int year, int month)
    {
        // The date string is built without zero padding, e.g. year-6-1 for June.
        int days = PickerTimeSelectUtils.getDaysOfMonth(year + "-" + month + "-" + "1");
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        // Calendar months count from 0, so the 1-based month is reduced by one.
        calendar.set(Calendar.MONTH, month - 1);
        for (int i = 1; i <= days; i++)
        {
            calendar.set(Calendar.DATE, i);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekStr below gets 0 to 6.
            String weekStr = calendar.get(Calendar.DAY_OF_WEEK) + "";
            try
            {
                // Past days are left out. For 开始时间, "现在" is added once, right before today's row.
                // From 23:50 no 10-minute slot is left today, so its row goes, unless the month would
                // then list nothing (today is its last day).
                if (PickerTimeSelectUtils.IsToday(year + "-" + month + "-" + i))
                {
                    if (!list.contains("现在") && mtype.equals("开始时间"))
                    {
                        list.add("现在");
                    }
                    Calendar now = Calendar.getInstance();
                    if (now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 50 || i == days && list.isEmpty())
                    {
                        list.add(month + "月" + i + "日 今天");
                    }
                } else if (PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + i))
                {

                } else
                {
                    list.add(month + "月" + i + "日 " + SiJi_DaKa_StateActivity.weekStr((Integer.valueOf(weekStr) - 1)));
                }
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public List<String> provideFirstData()
    {
        return oneData(year, month);
    }

    public void setmControlPanelListener(TimeSelectBottomListener mControlPanelListener)
    {
        this.mControlPanelListener = mControlPanelListener;
    }

    public void shauxinShangXiaYUe()
    {

        // Going back is blocked while the shown month is not after the current month.
        Calendar now = Calendar.getInstance();
        // Months are compared as year*12 + month, which handles the turn of a year. December of
        // one year gives 12Y+12, January of the next gives 12Y+13, so December counts as not after
        // January.
        if (year * 12 + month <= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1)
        { // 当月小于当前月
            tvShangYiGe.setEnabled(false);
            tvShangYiGe.setClickable(false);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.hint_txt_color));
        } else
        {
            tvShangYiGe.setEnabled(true);
            tvShangYiGe.setClickable(true);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color2));
        }
    }

    public void show(View parent)
    {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        tvTitle.setText(mtype);
        // calendar keeps the current date; the isToday test further down compares against it.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        shauxinShangXiaYUe();
        if (!Week_End_TimeSelectBottomControlPanel.mtime.equals(""))
        {
            if (Week_End_TimeSelectBottomControlPanel.mtime.contains("现在"))
            {
                tvMonth.setText(year + "年" + month + "月");
            } else
            {
                if (Week_End_TimeSelectBottomControlPanel.mtime.contains("年"))
                {
                    String s = Week_End_TimeSelectBottomControlPanel.mtime;
                    year = Integer.valueOf(s.substring(0, s.indexOf("年")));
                }

                if (Week_End_TimeSelectBottomControlPanel.mtime.contains("月"))
                {
                    String s = Week_End_TimeSelectBottomControlPanel.mtime;
                    // The month is the text between "年" and "月". For "…年06月…" that is "06", which
                    // parses to 6.
                    month = Integer.valueOf(s.substring(s.indexOf("年") + 1, Week_End_TimeSelectBottomControlPanel.mtime.indexOf("月")));
                }
                tvMonth.setText(year + "年" + month + "月");
            }

        } else
        {
            tvMonth.setText(year + "年" + month + "月");
        }

        shauxinShangXiaYUe();

        // Both month buttons move year and month through CalendarUtil's "year-month" result,
        // refresh tvMonth and the back button, rebuild the wheels, and select the first row of
        // each column.
        tvShangYiGe.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String s = CalendarUtil.getLastMonth(year, month);
                year = Integer.valueOf(s.split("-")[0]);
                month = Integer.valueOf(s.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();
                linkageWheelLayout.setData(Week_End_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
            }
        });

        tvXiaYiGe.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String s = CalendarUtil.getPreMonth(year, month);
                year = Integer.valueOf(s.split("-")[0]);
                month = Integer.valueOf(s.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();
                linkageWheelLayout.setData(Week_End_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
            }
        });
        // setData follows the year and month updates above, because provideFirstData builds the
        // days from them.
        linkageWheelLayout.setData(this);
        // "现在" carries no date or time to preselect
        if (!Week_End_TimeSelectBottomControlPanel.mtime.equals("") && !Week_End_TimeSelectBottomControlPanel.mtime.contains("现在"))
        {
            // The preset is split at the space into a date and an "HH:MM" time. The date becomes
            // "M月D日" and D becomes day.
            String date = Week_End_TimeSelectBottomControlPanel.mtime.split(" ")[0];
            date = formatDateFirstBit(date);
            String day = "";
            if (date.contains("月")&&date.contains("日")){
                day = date.substring(date.indexOf("月") + 1, date.length() - 1);
            }

            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month-1);
            c.set(Calendar.DATE,Integer.valueOf(day));
            String weekStr = c.get(Calendar.DAY_OF_WEEK) + "";

            // The preset is selected only when isBefore returns false for its date; otherwise no
            // default is set here.
            if (!PickerTimeSelectUtils.isBefore(year+"-"+month+"-"+Integer.valueOf(day)))
            {
                // Today's row is labeled 今天 and its hours are unpadded.
                boolean isToday = year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1 && Integer.valueOf(day) == calendar.get(Calendar.DATE);
                // The hour keeps its padding ("09") except on today's row, where it becomes "9" to
                // match twoData.
                String hour = Week_End_TimeSelectBottomControlPanel.mtime.split(" ")[1].split(":")[0];
                linkageWheelLayout.setDefaultValue(date+" "+(isToday ? "今天" : SiJi_DaKa_StateActivity.weekStr((Integer.valueOf(weekStr) - 1))),(isToday ? String.valueOf(Integer.valueOf(hour)) : hour) + "点",
                        Week_End_TimeSelectBottomControlPanel.mtime.split(" ")[1].split(":")[1] + "分");
            }
        } else
        {
            linkageWheelLayout.setDefaultValue(oneData(year, month).get(0), twoData().get(0), threeData().get(0));
        }
    }

        /**
         * Builds the minute column in 10-minute steps from "00分" to "50分". Today's row and "现在"
         * change that list, as handled below.
         */
        public List<String> threeData()
        {
            List<String> list = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

            for (int i = 0; i < 6; i++)
            {
                int nowMin = i * 10;
                int ibb = calendar.get(Calendar.MINUTE);
                if (i * 10 >= 60)
                {

                } else
                {
                    // "现在" gives a single "--" when the type is 开始时间, and an empty list otherwise.
                    if (one.contains("现在"))
                    {
                        if (!list.contains("--") && mtype.equals("开始时间"))
                        {
                            list.add("--");
                        }
                    } else if (one.contains("今天"))
                    {
                        // On today's row, when the selected hour is the current hour and the
                        // minute is below 50, only slots after the current minute are kept. At
                        // 14:23 that is 30分, 40分 and 50分; at 14:30 it is 40分 and 50分.
                        if (two.equals(nowHour + "点") && ibb < 50)
                        {
                            if (ibb < nowMin)
                            {
                                list.add(nowMin + "分");
                            }
                        } else
                        {
                            // For i = 0 this gives "00分". For i from 1 to 5 the branch below gives
                            // "10分" to "50分".
                            if ((i * 10) < 10)
                            {
                                list.add("0" + i + "分");
                            } else
                            {
                                list.add(i * 10 + "分");
                            }
                        }
                    } else
                    {
                        if ((i * 10) < 10)
                        {
                            list.add("0" + i + "分");
                        } else
                        {
                            list.add(i * 10 + "分");
                        }
                    }
                }

            }
            return list;
        }

        /**
         * Builds the hour column. Today lists unpadded hours from the current one, "现在" under 开始时间
         * gives a single "--", and any other day lists "00点" to "23点".
         */
        public List<String> twoData()
        {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 24; i++)
            {
                if (one.contains("今天"))
                {
                    Calendar calendar = Calendar.getInstance();
                    int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int nowMin = calendar.get(Calendar.MINUTE);
                    if (i < nowHour)
                    {

                    } else if (i == nowHour)
                    {
                        // From minute 50 on, no 10-minute slot is left in the current hour, so the
                        // next hour is listed instead. At 14:55, i = 14 adds "15点".
                        if (nowMin < 50)
                        {
                            list.add(i + "点");
                        } else
                        {
                            list.add(i + 1 + "点");
                        }
                    } else
                    {
                        // This stops the hour added early in the branch above from being listed
                        // twice. At 14:55, i = 15 is skipped.
                        if (!list.contains(i + "点"))
                        {
                            list.add(i + "点");
                        }
                    }
                } else if (one.contains("现在") && mtype.equals("开始时间"))
                {
                    if (!list.contains("--"))
                    {
                        list.add("--");
                    }
                } else
                {
                    if (i < 10)
                    {
                        list.add("0" + i + "点");
                    } else
                    {
                        list.add(i + "点");
                    }
                }
            }

            return list;
        }



    @Override
    public boolean firstLevelVisible()
    {
        return true;
    }

    @Override
    public boolean thirdLevelVisible()
    {
        return true;
    }

    /**
     * onDialogClose receives "关闭" after the close button dismisses the popup. ondialogwc receives
     * mtype and either "现在" or a year-月-日 HH:MM string, just before the popup is dismissed.
     */
    public interface TimeSelectBottomListener
    {
        void onDialogClose(String text);

        void ondialogwc(String type, String time);
    }
}
