/*
 * A bottom popup lets the user pick a day within one month, an hour and a ten-minute slot,
 * starting from today. A single shared instance is kept in statics: newInstance sets the panel
 * type, the preset time and the listener, and show then works out the shown year and month and
 * hands the panel itself to a LinkageWheelLayout as its LinkageProvider. While it builds, the
 * wheel calls back into the provider methods, which record the chosen first and second items in
 * the fields one and two. twoData and threeData read those fields, so the hour and minute lists
 * depend on which day and hour were looked up last. The confirm button formats the three picked
 * texts and reports them through TimeSelectBottomListener.
 */
package com.lanmemex.power_lms.utils.testTimePicker.newweektime;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
 * Every list the wheel shows comes from the instance fields year, month, one and two, so those
 * fields must be updated before setData or setDefaultValue is called.
 */
public class ProcressList_Week_End_TimeSelectBottomControlPanel implements LinkageProvider {

    /**
     * Created once in the constructor and reused on every show of this instance.
     */
    private PopupWindow mPopupWindow;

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

    /**
     * Shared by all instances; it becomes the title, and when it equals "开始时间" the day, hour and
     * minute lists gain their "现在"/"--" entries.
     */
    static String mtype;

    /**
     * The preset time; "" means none. show parses it in the form "Y年M月D日 HH:mm", and any text
     * containing "现在" selects no preset.
     */
    static String mtime="";

    /**
     * The year shown by the month header; month is 1-based.
     */
    int year;

    int month;

    /**
     * Text of the last hour looked up; threeData compares it with the current hour.
     */
    String two="";

    String three="";

    /**
     * Text of the last day looked up; twoData and threeData check it for "今天" and "现在".
     */
    String one="";

    /**
     * A call builds a new instance, using its context, when none is held or the activity differs.
     * Every call overwrites the static type, time and activity and replaces the listener, so the
     * latest caller owns the shared popup.
     */
    public static ProcressList_Week_End_TimeSelectBottomControlPanel newInstance(Activity context, String times, String type, TimeSelectBottomListener listener) {
        // The popup is built from the activity context, so a different activity gets a new
        // instance instead of reusing the old one.
        if (instance == null || mcontext != context) {
            instance = new ProcressList_Week_End_TimeSelectBottomControlPanel(context);
        }


        mcontext=context;
        mtype=type;

        mtime=times;

        instance.setmControlPanelListener(listener);

        return instance;
    }


    private ProcressList_Week_End_TimeSelectBottomControlPanel(Context mContext) {
        // Inflating with a null root leaves the size to the PopupWindow constructor below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.newtime_select_dialog_test2, null);

        // Must run before my_layout is used at the end of the constructor, or that field is still
        // null.
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);//点击外边不消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the statics only if this object is still the shared one, so dismissing an
                // older panel does not drop a newer instance made for another activity.
                if (instance == ProcressList_Week_End_TimeSelectBottomControlPanel.this) {
                    instance = null;
                    mcontext = null;
                }
            }
        });
        //控制键盘是否遮挡
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景透明度
        my_layout.getBackground().setAlpha(40);//0~255

    }

    /**
     * Set only by newInstance and cleared by the dismiss listener.
     */
    public static ProcressList_Week_End_TimeSelectBottomControlPanel instance;

    static Activity mcontext;

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                //关闭时间选择器
                dissmiss();
                // The listener field survives dismissal, so it can still be called after the popup
                // closes.
                mControlPanelListener.onDialogClose("关闭");
                break;
            case R.id.tv_sure:
                //确定


                String datinrqi=(String) linkageWheelLayout.getFirstWheelView().getCurrentItem();//4月7日 周一
                String xiaoshi=(String) linkageWheelLayout.getSecondWheelView().getCurrentItem();//15点
                String fenzhong=(String) linkageWheelLayout.getThirdWheelView().getCurrentItem();//00分


                // "现在" on the first wheel, or "--" on either other wheel, reports "现在" with both
                // detail strings empty.
                if(datinrqi.contains("现在")||xiaoshi.equals("--")||fenzhong.equals("--")){
                    mControlPanelListener.ondialogwc(mtype,"现在","","");
                }else{
                    // For 4月7日 周一, 15点 and 00分, the text up to 日 gives 4月7日, the hour becomes 15:
                    // and the minute 00, so the listener gets year + 年4月7日 15:00, then 周一 15:00,
                    // then 4月7日. year is the year of the shown month.
                    mControlPanelListener.ondialogwc(
                            mtype,
                            year+"年"+datinrqi.substring(0,datinrqi.indexOf("日")+1)+" "+xiaoshi.replaceAll("点",":")+fenzhong.replaceAll("分",""),//2020年4月7日 15:00
                            datinrqi.split(" ")[1]+" "+xiaoshi.replaceAll("点",":")+fenzhong.replaceAll("分",""),//周一 15:00
                            datinrqi.split(" ")[0]//4月7日

                    );
                }

                dissmiss();
                break;
        }
    }

    /**
     * 关闭弹窗
     */
    public void dissmiss() {

        // Triggers the dismiss listener set in the constructor, which may clear the shared
        // instance.
        mPopupWindow.dismiss();
    }

    /**
     * 显示弹窗
     *
     * @param view
     */
    public void show(View view) {

        // The popup is shown first, and its title, header and wheels are filled in afterwards.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        tvTitle.setText(mtype);


        final Calendar c = Calendar.getInstance();//获取当前日期
        year = c.get(Calendar.YEAR);  //获取年
        month = c.get(Calendar.MONTH) + 1;   //获取月份，0表示1月份


        // The arrow state is worked out here from the current month and again below, once year and
        // month may have been taken from mtime.
        shauxinShangXiaYUe();


        if(!mtime.equals("")) {

            if(mtime.contains("现在")){

                tvMonth.setText(year + "年" + month + "月");
            }else {

            if(mtime.contains("年")){
                // For "2020年11月28日 09:30", year becomes 2020 and month 11. If 年 is missing,
                // indexOf gives -1, so the month is read from the start of the string instead.
                String nian= mtime.substring(0, mtime.indexOf("年"));
                year=Integer.valueOf(nian);
            }

            if(mtime.contains("月")){
                String yue= mtime.substring(mtime.indexOf("年")+1, mtime.indexOf("月"));
                month=Integer.valueOf(yue);
            }


            tvMonth.setText(year + "年" + month + "月");
        }


        } else {

            tvMonth.setText(year + "年" + month + "月");
        }


        //上一个月
        shauxinShangXiaYUe();

        // Both arrow listeners are replaced on every show; they change year and month and then
        // rebuild the wheels from them.
        tvShangYiGe.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String shangyege = CalendarUtil.getLastMonth(year, month);


                // The CalendarUtil result is read as year-month separated by "-".
                year = Integer.valueOf(shangyege.split("-")[0]);
                month = Integer.valueOf(shangyege.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");


                shauxinShangXiaYUe();


                // setData makes the wheel query the provider again for the new month, and
                // setDefaultValue then selects the first entry of each list.
                linkageWheelLayout.setData(ProcressList_Week_End_TimeSelectBottomControlPanel.this);
                linkageWheelLayout.setDefaultValue(oneData(year,month).get(0),twoData().get(0),threeData().get(0));


            }
        });
        // 下一个月
        tvXiaYiGe.setOnClickListener(new View.OnClickListener() {//点击下个月、切换并显示

            public void onClick(View v) {

                String tnextYear = CalendarUtil.getPreMonth(year, month);


                year = Integer.valueOf(tnextYear.split("-")[0]);
                month = Integer.valueOf(tnextYear.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");

                shauxinShangXiaYUe();

                linkageWheelLayout.setData(ProcressList_Week_End_TimeSelectBottomControlPanel.this);

                linkageWheelLayout.setDefaultValue(oneData(year,month).get(0),twoData().get(0),threeData().get(0));

            }
        });




        // Loads the lists before the default value is applied, because the default is looked up by
        // index in those lists.
        linkageWheelLayout.setData(this);

        //是否传入了时间mtime
        if (!mtime.equals("") && !mtime.contains("现在")) {

            // formatDateFirstBit drops the year and any leading zeros so the day text matches the
            // M月d日 form that oneData produces.
            String date = mtime.split(" ")[0];

           date= formatDateFirstBit(date);


            String day1="";
            if(date.contains("月")&&date.contains("日")){
                // Takes the characters between 月 and the final 日.
                day1 = date.substring(date.indexOf("月") + 1, date.length() - 1);
            }

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month-1);  //设置月份，0表示1月份
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day1));

            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekStr is given a 0-based index with
            // Sunday as 0.
            int week_index = calendar.get(Calendar.DAY_OF_WEEK);

            Calendar today = Calendar.getInstance();
            // oneData labels today with 今天 instead of a weekday, and twoData leaves today's hours
            // unpadded, so the default text has to follow the same forms.
            boolean isToday = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month - 1 && today.get(Calendar.DAY_OF_MONTH) == Integer.valueOf(day1);

            // The preset is applied only when isBefore reports false for its day; otherwise the
            // wheel keeps the selection that setData gave it.
            if(!PickerTimeSelectUtils.isBefore( year+"-" + month + "-" +Integer.valueOf(day1))) {
                // For 09:30 the hour is 09, which becomes 9点 when the day is today and stays 09点
                // otherwise, and the minute becomes 30分.
                String hour = mtime.split(" ")[1].split(":")[0];
                linkageWheelLayout.setDefaultValue(
                        date + " " + (isToday ? "今天" : SiJi_DaKa_StateActivity.weekStr(week_index - 1)),
                        (isToday ? String.valueOf(Integer.valueOf(hour)) : hour) + "点",//今天的小时不补0
                        mtime.split(" ")[1].split(":")[1] + "分"
                );
            }

        } else {
            // With no usable preset, the first day, hour and minute entries are selected.
            linkageWheelLayout.setDefaultValue(oneData(year,month).get(0),twoData().get(0),threeData().get(0));
        }


    }


    /**
     * Turns "2020年04月07日" into "4月7日": it cuts everything up to 年, then removes one leading zero
     * from the month and from the day. Integer.valueOf throws on parts that are not digits, and a
     * missing part comes back as "", as in "4月日".
     */
    public static String formatDateFirstBit(String s){

        String month="";
        String day1="";
        String firststr=s;

        // 2020年11月28日
        if (firststr.contains("年")) {
            firststr = firststr.substring(firststr.indexOf("年") + 1, firststr.length());
        }
        if (firststr.contains("月")) {
            month = firststr.substring(0, firststr.indexOf("月"));
            if (Integer.valueOf(month) < 10) {
                if (month.startsWith("0")) {
                    month = month.substring(1, month.length());
                }
            }
        }
        if (firststr.contains("日")) {
            // The day is everything between 月 and the last character, so the input must end in 日.
            day1 = firststr.substring(firststr.indexOf("月") + 1, firststr.length() - 1);
            if (Integer.valueOf(day1) < 10) {
                if (day1.startsWith("0")) {
                    day1 = day1.substring(1, day1.length());
                }
            }
        }

        return  month + "月" + day1  + "日";
    }


    /**
     * 点击箭头判断什么时候不可以点击上一个月
     */
    public void shauxinShangXiaYUe() {

        // The previous-month arrow is disabled while the shown month is not after the current
        // one, as earlier months list no day.
        Calendar now = Calendar.getInstance();

        // Months are compared as year*12 + month. Year 1, month 12 gives 24 and year 2, month 1
        // gives 25, so the arrow stays disabled while the shown value is at or below the current
        // one.
        if(year * 12 + month <= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1){
            tvShangYiGe.setEnabled(false);
            tvShangYiGe.setClickable(false);

            tvShangYiGe.setTextColor(tvShangYiGe.getContext().getResources().getColor(R.color.hint_txt_color));
        }else{
            tvShangYiGe.setEnabled(true);
            tvShangYiGe.setClickable(true);
            tvShangYiGe.setTextColor(tvShangYiGe.getContext().getResources().getColor(R.color.needcar_txt_color2));
        }

    }


    public void setmControlPanelListener(TimeSelectBottomListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    @Override
    public List<String> provideFirstData() {

        // Built from the shown year and month at the time the wheel asks.
        return oneData(year,month);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {


        // Records the day before the hours are built, because twoData branches on one.
        one=oneData(year,month).get(firstIndex).toString();

        return twoData();

    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        // An out-of-range index leaves two at its previous value.
        if(twoData().size()>secondIndex){

            two=twoData().get(secondIndex).toString();
        }

        return threeData();
    }

    @Override
    public int findFirstIndex(Object firstItem) {

        // With no preset every index is 0, and one, two and three are not updated.
        if(mtime.equals("")){
            return 0;
        }
        // Records the item before looking it up; indexOf returns -1 if the text is not in the
        // list.
        one=firstItem.toString();

        return oneData(year,month).indexOf(firstItem);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondItem) {
        if(mtime.equals("")){
            return 0;
        }
        two=secondItem.toString();

        return twoData().indexOf(secondItem);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdItem) {
        if(mtime.equals("")){
            return 0;
        }
        three=thirdItem.toString();

        return threeData().indexOf(thirdItem);
    }

    /**
     * ondialogwc gets the panel type, the full date-time text, the weekday-and-time text and the
     * day text; onDialogClose gets "关闭".
     */
    public interface TimeSelectBottomListener {
        void ondialogwc(String type,String dazhenshijian,String dayweekshijian,String daymoth);
        void onDialogClose(String type);
    }


    public boolean isShow(){

        return mPopupWindow.isShowing();
    }

    /**
     * Today gives unpadded hours from the current hour on. From minute 50 the current hour is
     * replaced by the next one, so 14:55 adds 15点 at j=14, and the contains check skips it again
     * at j=15. On the start-time panel "现在" gives the single entry "--", and any other day gives
     * 00点 to 23点.
     */
    public List<String> twoData(){

        List<String> secondList = new ArrayList<>();

        for (int j = 0; j < 24; j++) {

            if (one.contains("今天")) {
                Calendar c_hour = Calendar.getInstance();//获取当前时间
                int hour = c_hour.get(Calendar.HOUR_OF_DAY);  //获取现在时
                int minute = c_hour.get(Calendar.MINUTE);

                if (j >= hour) {
                    if (j == hour) {

                        if (minute < 50) {//50分以后当前小时已没有可选的分钟，从下一个小时开始
                            secondList.add(j + "点");
                        } else{
                            secondList.add((j+1)  + "点");
                        }


                    }else{

                        if ( !secondList.contains(j+"点")){

                            secondList.add(j+"点");
                        }

                    }


                }

            } else {

                if(one.contains("现在")&& mtype.equals("开始时间")) {
                    if (!secondList.contains("--")){

                        secondList.add("--");

                    }

                }else{

                    if (j < 10) {
                        secondList.add("0" + j + "点");
                    } else {
                        secondList.add(j + "点");
                    }
                }


            }


        }

        return secondList;
    }


    public List<String> threeData(){

        List<String> s3 = new ArrayList<>();

        // Six slots, 0 to 50 minutes in steps of 10.
        for (int j = 0; j < 6; j++) {
            Calendar c_minute = Calendar.getInstance();//获取当前时间

            int int_hour = c_minute.get(Calendar.HOUR_OF_DAY);  //获取现在时
            int mminute = c_minute.get(Calendar.MINUTE);
            // "现在" gives "--" on the start-time panel and an empty list otherwise.
            if (one.contains("现在")) {

                if(!s3.contains("--")&& mtype.equals("开始时间")) {

                    s3.add("--");


                }

            } else if (one.contains("今天") && two.equals(int_hour + "点") && mminute < 50) {
                // Only slots strictly after the current minute remain: minute 23 leaves 30分, 40分
                // and 50分, and minute 30 leaves 40分 and 50分.
                if (mminute < (j * 10)) {

                    s3.add( j * 10 + "分");

                }

            } else  {
                // Only the 0 slot needs padding, which gives 00分.
                if(j*10<10) {
                    s3.add("0" + j*10 + "分");
                }else {

                    s3.add(j*10 + "分");
                }

            }

        }

        return s3;
    }


    public List<String> oneData(int year,int month){



        // The day count comes from PickerTimeSelectUtils for the first day of the shown month.
        int numOfDays = PickerTimeSelectUtils.getDaysOfMonth(year+"-" + month + "-" + 1);//该月有多少天

        List<String> list = new ArrayList<>();

        final Calendar c_day = Calendar.getInstance();//获取当前日期
        c_day.set(Calendar.YEAR, year);

        c_day.set(Calendar.MONTH, month - 1);


        // Days before today are skipped. Today is shown as "M月d日 今天", and on the start-time panel
        // it is preceded by "现在". From 23:50 no 10-minute slot is left today, so its row goes,
        // unless the month would then list nothing (today is its last day).
        for (int i = 1; i <=numOfDays; i++) {

            c_day.set(Calendar.DAY_OF_MONTH, i);
            int t = c_day.get(Calendar.DAY_OF_WEEK);
            // A ParseException from the date checks is printed, and that day is left out of the
            // list.
            try {
                if (PickerTimeSelectUtils.IsToday(year + "-" + month + "-" + i)) {//今天

                    if (!list.contains("现在") && mtype.equals("开始时间")) {
                        list.add("现在");
                    }

                    Calendar now = Calendar.getInstance();
                    // && binds tighter than ||, so the last test reads as (i == numOfDays &&
                    // list.isEmpty()).
                    if (now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 50 || i == numOfDays && list.isEmpty()) {
                        list.add(  month + "月" + i + "日 " + "今天");
                    }


                } else {


                    // Other days are kept unless isBefore reports them as past, and each is
                    // labelled M月d日 followed by the weekStr text for its weekday.
                    if (!PickerTimeSelectUtils.isBefore(year+"-" + month + "-" + i)) {

                        list.add(month + "月" + i + "日" + " "+SiJi_DaKa_StateActivity.weekStr(t - 1));


                    }


                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return list;
    }


}
