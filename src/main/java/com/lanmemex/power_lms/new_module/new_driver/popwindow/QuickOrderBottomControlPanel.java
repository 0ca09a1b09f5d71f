/*
 * Shows a bottom popup for editing one quick-order field, with the mode chosen by the static mtype
 * string: four list modes build rows from mliststr, and a time mode shows start and end time
 * fields. A caller first runs one of the newInstance overloads, which stores its arguments in
 * statics, reuses or rebuilds the single instance and sets the listener. The caller then calls
 * show with an anchor view, which displays the popup and runs initview to lay out that mode. Row
 * clicks store the chosen bean in per-mode fields, and time taps open a second picker panel whose
 * results update the static start and end strings. The confirm click checks the mode's input,
 * reports through ControlPanelListener and dismisses; statics and selections persist between
 * shows.
 */
package com.lanmemex.power_lms.new_module.new_driver.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.rk.datetimepicker.DateTimeCompare;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.needcar.popwindow.TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.new_module.new_driver.bean.FieldListBean;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.testTimePicker.TestTimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuickOrderBottomControlPanel {
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.tv_ksyc)
    TextView tv_ksyc;
    @Bind(R.id.tv_jsyc)
    TextView tv_jsyc;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_xzyc)
    TextView tv_xzyc;
    @Bind(R.id.tv_yyyc)
    TextView tv_yyyc;
    @Bind(R.id.lin_ycsj)
    LinearLayout lin_ycsj;
    @Bind(R.id.lin_yclx)
    LinearLayout lin_yclx;
    @Bind(R.id.recycler_view)
    ListView listview;
    @Bind(R.id.lin_ryxx)
    LinearLayout lin_ryxx;
    @Bind(R.id.edt_xm)
    EditText edt_xm;
    @Bind(R.id.edt_dh)
    EditText edt_dh;
    @Bind(R.id.img_close)
    ImageView img_close;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView max_RecyclerView;
    @Bind(R.id.lin_zclx)
    LinearLayout lin_zclx;
    @Bind(R.id.lin_shijian)
    LinearLayout lin_shijian;
    @Bind(R.id.lin_tryc)
    LinearLayout lin_tryc;
    @Bind(R.id.edt_tryc_xm)
    EditText edt_tryc_xm;
    @Bind(R.id.edt_tryc_sjh)
    EditText edt_tryc_sjh;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;


    /**
     * These statics are shared by every caller and are overwritten on each newInstance call.
     * mcontext is the latest Activity, and the views are inflated again when it changes.
     */
    static Activity mcontext;
    /**
     * Singleton reused by both newInstance overloads while the same Activity is passed; a
     * different Activity makes a new one inflated from that Activity.
     */
    public static QuickOrderBottomControlPanel instance;
    /**
     * Created once per instance in the constructor; show, dissmiss and isShow all act on it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Replaced by each newInstance call. The confirm click and the default-toggle callbacks call
     * it without a null check, so it must be set before either happens.
     */
    private ControlPanelListener mControlPanelListener;

    TimeSelectBottomControlPanel timeSelectBottomControlPanel;
    /**
     * Pending time picker, or null when none is open. It is cleared when the picker closes or
     * returns a value, so the next tap builds a fresh one seeded with the current stored value.
     */
    TestTimeSelectBottomControlPanel timeSelectBottomControlPanel2;
    /**
     * Anchor saved by show and reused to place the time picker, so setTimeBottom2 depends on show
     * having run.
     */
    View mcontentView;
    /**
     * Mode key read by initview and by the confirm branch; a null value makes either String switch
     * throw NullPointerException.
     */
    static String mtype;
    /**
     * Index into mliststr whose row text marks the preselected row; -1 means no preselection in
     * the two modes that check for it.
     */
    static int mposition;
    /**
     * Position of the chosen row in the 用车人 mode, passed to its adapter as the initially marked
     * row.
     */
    private int mycrPosition = 0;
    static List<FieldListBean.ValueListBean> mliststr;
    /**
     * The four Brand fields hold the bean chosen in each list mode. initview does not reset them,
     * so a selection made in an earlier show stays until replaced.
     */
    public CarPlateTypeListBean mycrBrand;
    public CarPlateTypeListBean mdklxselectBrand;
    public CarPlateTypeListBean mycfwselectBrand;
    public CarPlateTypeListBean myclxselectBrand;
    /**
     * -1 is passed to the adapter as no marked row until a match or a click sets it.
     */
    public int mycfwselectPosition=-1;
    private int myclxselectPosition=-1;

    /**
     * Starts at 0 and is overwritten by the matching row or by a row click.
     */
    private int mdklxselectPosition=0;
    /**
     * Stored start time: empty or containing 现在 means start now, and other values are shown with
     * everything up to the first 年 removed. Both time strings are static, so they survive across
     * popups and Activities.
     */
    public static String nian_kssj = "";
    /**
     * Stored end time; empty means none, and it is reset to empty whenever a new start time is
     * picked.
     */
    public static String nian_jssj = "";
    /**
     * Read by ycrData to prefill the extra fields. For a value A(B,C the phone field gets A, the
     * text before the first '(', and the name field gets B, the text between that '(' and the
     * first ','.
     */
    public static String ycrxm_dh = "";
    /**
     * Node type from the time overload of newInstance; 180 makes a tap on the start field show a
     * message instead of opening the picker.
     */
    static int mnodetype2;
    /**
     * Start-time mode set by the two mode buttons; onPicked applies the ten-minute rule only when
     * it holds 预约用车. As an instance field it starts again at 现在用车 whenever a new instance is
     * built.
     */
    private String ycsj_yclx = "现在用车";
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }


    /**
     * Runs on the first newInstance call and whenever the Activity changes; other calls reuse
     * these views.
     */
    private QuickOrderBottomControlPanel(Context context) {//这里直接传一个上下文环境进来
        // Inflating with a null parent means the root's layout params are not used; the
        // PopupWindow size set below decides the width and height.
        View contentView = LayoutInflater.from(context).inflate(R.layout.gwc_fragment_my_need_car_time, null);

        // Fields are null until this bind, so it has to come before the background access below.
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside touches do not dismiss the popup. The focusable flag lets the edit fields take
        // the keyboard and lets the back key close the popup, and adjust-resize resizes the window
        // when the keyboard opens.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Sets the backdrop's background alpha to 40 out of 255, making it mostly transparent; the
        // layout root must have a background, or getBackground returns null.
        my_layout.getBackground().setAlpha(40);
    }

    /**
     * Requires a prior newInstance call to set mtype and the list or time statics. The popup is
     * shown first and initview runs after, so every show rebuilds the mode's views from the
     * current statics.
     */
    public void show(View contentView) {
        mcontentView = contentView;
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        initview();
    }

    /**
     * Resets parts shared by all modes before the switch: the two extra sections are hidden, and
     * the list gets an empty adapter with zero height so rows from an earlier mode do not linger.
     * A list mode's data method later fills the adapter and sets the real height; an mtype
     * matching no case keeps that empty state.
     */
    private void initview() {
        tv_title.setText(mtype);
        lin_zclx.setVisibility(View.GONE);
        lin_tryc.setVisibility(View.GONE);
        listview.setAdapter(new NeedCarTabTypeAdapter(mcontext, new ArrayList<CarPlateTypeListBean>(), -1, ""));
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        listview.setLayoutParams(linearParams);
        // Each case shows one of lin_ycsj or lin_yclx and hides lin_ryxx; only the time case
        // leaves the list empty.
        switch (mtype) {
            case "用车人":
                lin_ycsj.setVisibility(View.GONE);
                lin_yclx.setVisibility(View.VISIBLE);
                lin_ryxx.setVisibility(View.GONE);
                ycrData();
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case "用车时间":
                tv_1.setText("预计开始时间 | ");
                tv_2.setText("预计结束时间 | (选填)");
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_title.setText("用车时间");
                img_close.setVisibility(View.GONE);
                lin_shijian.setVisibility(View.GONE);

                // An empty or 现在 start shows today's month and day from curTime(2) followed by '
                // 现在'. The stored value is normalized to just 现在, which setTimeBottom2 later
                // treats as the current time.
                if (nian_kssj.equals("") || nian_kssj.contains("现在")) {
                    tv_ksyc.setText(curTime(2) + " 现在");
                    nian_kssj = "现在";
                } else {
                    // Stored values with a year drop everything up to the first 年, so the label
                    // shows only the part after it; values without 年 are shown unchanged.
                    if (nian_kssj.contains("年")) {
                        tv_ksyc.setText(nian_kssj.substring(nian_kssj.indexOf("年") + 1, nian_kssj.length()));
                    } else {
                        tv_ksyc.setText(nian_kssj);
                    }
                    nian_kssj = nian_kssj;
                }
                // The end value follows the same rule; an empty end leaves the field blank.
                if (nian_jssj.contains("年")) {
                    tv_jsyc.setText(nian_jssj.substring(nian_jssj.indexOf("年") + 1, nian_jssj.length()));
                } else {
                    tv_jsyc.setText(nian_jssj);
                }
                lin_ycsj.setVisibility(View.VISIBLE);
                lin_yclx.setVisibility(View.GONE);
                lin_ryxx.setVisibility(View.GONE);
                break;
            case "车辆用途":
                lin_ycsj.setVisibility(View.GONE);
                lin_yclx.setVisibility(View.VISIBLE);
                lin_ryxx.setVisibility(View.GONE);
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                yclxData();
                break;
            case "用车范围":
                lin_ycsj.setVisibility(View.GONE);
                lin_yclx.setVisibility(View.VISIBLE);
                lin_ryxx.setVisibility(View.GONE);
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ycfwData();
                break;
            case "打卡类型":
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lin_ycsj.setVisibility(View.GONE);
                lin_yclx.setVisibility(View.VISIBLE);
                lin_ryxx.setVisibility(View.GONE);
                dklxData();
                break;
        }
    }

    /**
     * Builds one bean per entry, keeping its selected flag, marks the row whose text equals the
     * text at mposition, and installs the adapter. There is no -1 check here, so mposition must be
     * a valid index, and when several rows share that text the last one wins. A null or empty list
     * only shows a message and leaves the empty adapter from initview.
     */
    private void dklxData() {
        if (mliststr != null && mliststr.size() > 0) {
            final List<CarPlateTypeListBean> mlist = new ArrayList<>();
            for (int i = 0; i < mliststr.size(); i++) {
                CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean(mliststr.get(i).getText(), mliststr.get(i).getValue(),mliststr.get(i).isSelected());
                mlist.add(carPlateTypeListBean);
                if (mliststr.get(i).getText().equals(mliststr.get(mposition).getText())) {
                    mdklxselectBrand = carPlateTypeListBean;
                    mdklxselectPosition=i;
                }
            }
            if (mdklxselectBrand == null) {
                mdklxselectBrand = mlist.get(0);
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(mcontext, mlist, mdklxselectPosition, "打卡类型");
            listview.setAdapter(needCarTabTypeAdapter);
            // Row clicks only record the choice, which the confirm click later reports; the
            // default-toggle callback does nothing in this mode.
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean mycrBrand, int position) {
                    mdklxselectBrand = mycrBrand;
                    mdklxselectPosition=position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean mycrBrand, boolean selected) {

                }
            });
            // Sizes the list for at most 10 rows.
            setListViewHeight(listview, 10);
        } else {
            ToastUitl.showLong("暂无打卡类型");
        }
    }

    /**
     * Measures the first row with unspecified constraints (measure(0, 0)) and sets the list height
     * to that row height times the item count, capped at count rows. Example: 120 px rows give 480
     * px for 4 items and 1200 px for 15 items with a cap of 10. Because it reads row 0, the
     * adapter must hold at least one item, and every row is assumed to have the first row's
     * height.
     */
    private void setListViewHeight(ListView listView, int count) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0); // 计算子项View的宽高
        int Height = listItem.getMeasuredHeight(); // 单个子项的高度
        // listAdapter.getCount() 返回数据项的数目
        LinearLayout.LayoutParams params = null;
        // The two branches cover every count, so params is never null when applied.
        if (listAdapter.getCount() < count) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Height * listAdapter.getCount());
        } else if (listAdapter.getCount() >= count) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Height * count);

        }
        listView.setLayoutParams(params);

    }


    /**
     * Same pattern as dklxData, but the value is turned into a String and the flag comes from
     * isDefault. With mposition at -1 no row is matched, so the previous selection and position
     * stay; an empty list gives no message.
     */
    private void ycfwData() {
        final List<CarPlateTypeListBean> mlist = new ArrayList<>();
        if (mliststr != null && mliststr.size() > 0) {
            for (int i = 0; i < mliststr.size(); i++) {
                CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean(mliststr.get(i).getText(), mliststr.get(i).getValue() + "", mliststr.get(i).isDefault());
                mlist.add(carPlateTypeListBean);
                if (mposition > -1) {
                    if (mliststr.get(i).getText().equals(mliststr.get(mposition).getText())) {
                        mycfwselectBrand = carPlateTypeListBean;
                        mycfwselectPosition = i;
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(mcontext, mlist, mycfwselectPosition, "用车范围");
            listview.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean mycrBrand, int position) {
                    mycfwselectBrand = mycrBrand;
                    mycfwselectPosition = position;
                }

                // Toggling a row's default flag reports at once through onwc with the key
                // UseCarRange and the row's id, or an empty id when cleared. The popup stays open,
                // and the toggled row also becomes the current selection.
                @Override
                public void onMRClick(CarPlateTypeListBean mycrBrand, boolean selected) {
                    mycfwselectBrand = mycrBrand;
                    mControlPanelListener.onwc("设置默认车辆用途", "UseCarRange", selected ? mycfwselectBrand.getCarFlow_CarPlateTypeId() : "");
                }
            });
            setListViewHeight(listview, 10);
        }

    }

    /**
     * Same flow as ycfwData, except that the value is passed as is, an empty list shows a message,
     * and the default toggle reports under the key CarUsage.
     */
    private void yclxData() {
        if (mliststr != null && mliststr.size() > 0) {
            final List<CarPlateTypeListBean> mlist = new ArrayList<>();
            for (int i = 0; i < mliststr.size(); i++) {
                CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean(mliststr.get(i).getText(), mliststr.get(i).getValue(),mliststr.get(i).isDefault());
                mlist.add(carPlateTypeListBean);
                if (mposition > -1) {
                    if (mliststr.get(i).getText().equals(mliststr.get(mposition).getText())) {
                        myclxselectBrand = carPlateTypeListBean;
                        myclxselectPosition = i;
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(mcontext, mlist, myclxselectPosition, "车辆用途");
            listview.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean mycrBrand, int position) {
                    myclxselectBrand = mycrBrand;
                    myclxselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean mycrBrand, boolean selected) {
                    myclxselectBrand = mycrBrand;
                    mControlPanelListener.onwc("设置默认车辆用途", "CarUsage", selected ? myclxselectBrand.getCarFlow_CarPlateTypeId() : "");
                }
            });
            setListViewHeight(listview, 10);
        } else {
            ToastUitl.showLong("暂无车辆用途");
        }
    }

    /**
     * Builds beans without a flag and marks the row matching the text at mposition, again without
     * a -1 check, so mposition must be a valid index.
     */
    private void ycrData() {
        if (mliststr != null && mliststr.size() > 0) {
            final List<CarPlateTypeListBean> mlist = new ArrayList<>();
            for (int i = 0; i < mliststr.size(); i++) {
                CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean(mliststr.get(i).getText(), mliststr.get(i).getValue());
                mlist.add(carPlateTypeListBean);
                if (mliststr.get(i).getText().equals(mliststr.get(mposition).getText())) {
                    mycrBrand = carPlateTypeListBean;
                    mycrPosition = i;
                }
            }
            if (mycrBrand == null) {
                mycrBrand = mlist.get(0);
            }

            // A chosen row with id 20 shows the extra name and phone section, prefilled from
            // ycrxm_dh when that value has both '(' and ','. Any other id clears and hides the
            // section, so the confirm click sends an empty name and phone.
            if (mycrBrand.getCarFlow_CarPlateTypeId().equals("20")) {
                lin_tryc.setVisibility(View.VISIBLE);
                if (!ycrxm_dh.equals("")) {
                    if (ycrxm_dh.contains("(") && ycrxm_dh.contains(",")) {
                        edt_tryc_xm.setText(ycrxm_dh.substring(ycrxm_dh.indexOf("(") + 1, ycrxm_dh.indexOf(",")));
                        edt_tryc_sjh.setText(ycrxm_dh.substring(0, ycrxm_dh.indexOf("(")));
                    }
                }

            } else {
                edt_tryc_xm.setText("");
                edt_tryc_sjh.setText("");
                lin_tryc.setVisibility(View.GONE);
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(mcontext, mlist, mycrPosition, "用车人");
            listview.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean mycrBrand, int position) {
                    // The outer-class qualifier is needed because the parameter shadows the field
                    // of the same name.
                    QuickOrderBottomControlPanel.this.mycrBrand = mycrBrand;
                    mycrPosition = position;
                    // Clicks toggle the extra section live, and leaving id 20 also clears what was
                    // typed there.
                    if (mlist.get(position).getCarFlow_CarPlateTypeId().equals("20")) {
                        lin_tryc.setVisibility(View.VISIBLE);
                    } else {
                        lin_tryc.setVisibility(View.GONE);
                        edt_tryc_xm.setText("");
                        edt_tryc_sjh.setText("");
                    }
                }

                @Override
                public void onMRClick(CarPlateTypeListBean mycrBrand, boolean selected) {

                }
            });
            setListViewHeight(listview, 10);
        } else {
            ToastUtil.showToast("暂无用车人");
        }
    }


    /**
     * The Activity check compares against the previous mcontext before it is overwritten below, so
     * passing a different Activity rebuilds the panel and its views. This overload sets the list
     * statics and leaves the time statics at their last values.
     */
    public static QuickOrderBottomControlPanel newInstance(List<FieldListBean.ValueListBean> mliststr2, int position, Activity context, String type, ControlPanelListener listener) {//单例模式
        if (instance == null || mcontext != context) {
            instance = new QuickOrderBottomControlPanel(context);
        }
        mposition = position;
        mcontext = context;
        mliststr = mliststr2;
        mtype = type;
        instance.setmControlPanelListener(listener);
        return instance;
    }

    /**
     * Empty start or end strings keep the stored values rather than clearing them, and the list
     * statics are left unchanged. kssj and jssj must be non-null, since equals is called on them.
     */
    public static QuickOrderBottomControlPanel newInstance(String kssj, String jssj, Activity context, String type, ControlPanelListener listener, int nodetype) {//单例模式
        if (instance == null || mcontext != context) {
            instance = new QuickOrderBottomControlPanel(context);
        }
        if (!kssj.equals("")) {
            nian_kssj = kssj;
        }
        if (!jssj.equals("")) {
            nian_jssj = jssj;
        }
        mcontext = context;
        mtype = type;
        mnodetype2 = nodetype;

        instance.setmControlPanelListener(listener);
        return instance;
    }

    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    //回调接口，用于界面UI处理变化
    public interface ControlPanelListener {
        public void onTabSelect(String type, CarPlateTypeListBean bean);

        /**
         * Receives the 用车人 result, the time result, the name and phone from the default branch,
         * and the immediate default-toggle reports; the meaning of the three strings differs per
         * call.
         */
        public void onwc(String type, String name, String tel);

        /**
         * Receives the chosen bean for the 车辆用途, 用车范围 and 打卡类型 modes.
         */
        public void onTimeSelectWc(String type, CarPlateTypeListBean bean);

    }

    /**
     * Parses both strings as yyyy-MM-dd HH:mm:ss and returns the whole minutes between them,
     * truncated toward zero. Example: 09:00:00 to 09:25:30 on one day gives 25, and an end before
     * the start gives a negative value. A parse failure is swallowed, leaving that side at 0 ms,
     * so the result then measures from or to the epoch.
     */
    public static int getGapMinutes(String start, String end) {
        long startTime = 0;
        long endTime = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = formatter.parse(start).getTime();
            endTime = formatter.parse(end).getTime();
        } catch (Exception e) {
        }
        return (int) ((endTime - startTime) / 60000);
    }

    /**
     * The handler that the view binder attaches to every clickable view; it dispatches on the view
     * id.
     */
    @OnClick({R.id.img_close, R.id.tv_wc, R.id.tv_qx, R.id.tv_ksyc, R.id.tv_jsyc, R.id.img_close2, R.id.tv_xzyc, R.id.tv_yyyc, R.id.edt_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two close icons clear only the shown start or end text; the stored nian_kssj and
            // nian_jssj keep their values.
            case R.id.img_close:
                tv_ksyc.setText("");
                break;
            case R.id.img_close2:
                tv_jsyc.setText("");
                break;
            // Each branch validates its mode's input. A failed check returns early with a message,
            // so the popup stays open; only a passing branch reaches the dismiss below.
            case R.id.tv_wc:
                switch (mtype) {
                    case "用车人":
                        if (mycrBrand == null) {
                            ToastUtil.showToast("请选择用车人。");
                            return;
                        } else {
                            // For id 20, both extra fields must be non-blank after trimming and
                            // the phone must be exactly 11 characters; only the length is checked.
                            if (mycrBrand.getCarFlow_CarPlateTypeId().equals("20")) {
                                if (edt_tryc_sjh.getText().toString().trim().equals("") || edt_tryc_xm.getText().toString().trim().equals("")) {
                                    ToastUtil.showToast("请输入姓名和手机号。");
                                    return;
                                }
                                if (edt_tryc_sjh.getText().toString().trim().length() != 11) {
                                    ToastUtil.showToast("请输入正确的手机号。");
                                    return;
                                }
                            }

                        }
                        // Sends the bean as Gson JSON, plus the name and phone joined by '-'. For
                        // other ids those fields were cleared, so the third argument is just '-'.
                        mControlPanelListener.onwc(mtype, new Gson().toJson(mycrBrand), edt_tryc_xm.getText().toString().trim() + "-" + edt_tryc_sjh.getText().toString().trim());
                        break;
                    case "车辆用途":
                        if (myclxselectBrand == null) {
                            ToastUtil.showToast("请选择车辆用途。");
                            return;
                        }
                        mControlPanelListener.onTimeSelectWc(mtype, myclxselectBrand);
                        break;
                    case "用车范围":
                        if (mycfwselectBrand == null) {
                            ToastUtil.showToast("请选择用车范围。");
                            return;
                        }
                        mControlPanelListener.onTimeSelectWc(mtype, mycfwselectBrand);
                        break;
                    case "用车时间":
                        // Each time is sent as the stored value, a comma, then the shown text; the
                        // end is sent as empty when either its stored value or its shown text is
                        // blank. Example: stored 现在 with shown text 'M月D日 现在' gives '现在,M月D日 现在'.
                        if (nian_jssj.equals("") || tv_jsyc.getText().toString().trim().equals("")) {
                            mControlPanelListener.onwc("用车时间", nian_kssj + "," + tv_ksyc.getText().toString().trim(), "");
                        } else {
                            mControlPanelListener.onwc("用车时间", nian_kssj + "," + tv_ksyc.getText().toString().trim(), nian_jssj + "," + tv_jsyc.getText().toString().trim());
                        }
                        break;
                    case "打卡类型":
                        if (mdklxselectBrand == null) {
                            ToastUtil.showToast("请选择打卡类型。");
                            return;
                        }
                        mControlPanelListener.onTimeSelectWc(mtype, mdklxselectBrand);
                        break;
                    // Any other mtype is treated as a name and phone entry, with the same
                    // 11-character phone rule.
                    default:
                        if (edt_xm.getText().toString().trim().equals("") || edt_dh.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请输入姓名或电话。");
                            return;
                        } else {
                            if (edt_dh.getText().toString().trim().length() != 11) {
                                ToastUtil.showToast("请输入正确的手机号。");
                                return;
                            }
                            mControlPanelListener.onwc(mtype, edt_xm.getText().toString().trim(), edt_dh.getText().toString().trim());
                        }
                        break;

                }
                // Reached only after a branch passes its checks.
                mPopupWindow.dismiss();// 选择完毕后，关闭对话框
                break;
            case R.id.tv_qx:
                mPopupWindow.dismiss();
                break;
            case R.id.tv_ksyc:
                // Node type 180 locks the start time.
                if (mnodetype2 == 180) {
                    ToastUtil.showToast("不能修改预计开始用车时间。");
                } else {
                    if (timeSelectBottomControlPanel != null) {
                        timeSelectBottomControlPanel.dissmiss();
                    }
                    timeSelectBottomControlPanel = null;
                    // Opens the time picker seeded with the stored start value, not the shown
                    // text.
                    setTimeBottom2("开始时间", nian_kssj);
                }
                break;
            case R.id.tv_jsyc:
                if (timeSelectBottomControlPanel != null) {
                    timeSelectBottomControlPanel.dissmiss();
                }
                timeSelectBottomControlPanel = null;
                setTimeBottom2("结束时间", nian_jssj);
                break;
            // Now mode hides the start-clear icon and writes the current minute into the start
            // field. nian_kssj is not changed, so the confirm click pairs the old stored value
            // with this new text.
            case R.id.tv_xzyc:
                ycsj_yclx = "现在用车";
                img_close.setVisibility(View.GONE);
                tv_ksyc.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                tv_jsyc.setHint(R.string.needcar3_time_txt4);
                tv_xzyc.setBackgroundResource(R.drawable.blue_15_bg);
                tv_xzyc.setTextColor(mcontext.getResources().getColor(R.color.white));
                tv_yyyc.setBackgroundResource(R.drawable.gray_15_bg);
                tv_yyyc.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                break;
            // Reservation mode shows the clear icon and sets hints but leaves the start text as it
            // was; from here on, onPicked enforces the ten-minute lead.
            case R.id.tv_yyyc:
                ycsj_yclx = "预约用车";
                img_close.setVisibility(View.VISIBLE);
                tv_ksyc.setHint(R.string.needcar3_time_txt3);
                tv_jsyc.setHint(R.string.needcar3_time_txt4);
                tv_yyyc.setBackgroundResource(R.drawable.blue_15_bg);
                tv_yyyc.setTextColor(mcontext.getResources().getColor(R.color.white));
                tv_xzyc.setBackgroundResource(R.drawable.gray_15_bg);
                tv_xzyc.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                break;
        }
    }

    /**
     * For type 结束用车时间, a 16-character start text is padded to 19 characters with ':00' before
     * comparing. When DateTimeCompare.compare returns true, the pick is rejected and the view
     * cleared; a start text of any other length skips the comparison and accepts the pick.
     * Accepted times are cut at their last ':', so 'yyyy-MM-dd HH:mm:ss' is shown as 'yyyy-MM-dd
     * HH:mm'.
     */
    public void onPicked(String type, long select, String time, View view) {
        if (type.equals("结束用车时间")) {
            try {
                boolean data = false;
                String tv1 = tv_ksyc.getText().toString();
                if (tv1.length() == 19) {
                    data = DateTimeCompare.compare(time, tv1);
                } else if (tv1.length() == 16) {
                    tv1 = tv1 + ":00";
                    data = DateTimeCompare.compare(time, tv1);
                }
                if (data) {
                    ToastUtil.showToast("结束用车时间不能早于开始用车时间，请重新选择。");
                    ((TextView) view).setText(null);
                } else {
                    ((TextView) view).setText(time.substring(0, time.lastIndexOf(":")));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // In reservation mode a start must be at least 10 whole minutes after now. For
            // example, 9 min 59 s truncates to 9 and is rejected, which also clears the end field.
            // Now mode accepts any start.
            if (ycsj_yclx.equals("预约用车")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateNowStr = sdf.format(new Date());
                Date d1 = null;
                try {
                    d1 = sdf.parse(time);
                    Date d2 = sdf.parse(dateNowStr);
                    long diff = d1.getTime() - d2.getTime();
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = diff / (1000 * 60 * 60);
                    // 与当前时间相差的总分钟数
                    long minutes = diff / (1000 * 60);
                    long diffs = diff / 1000;
                    if (minutes < 10) {
                        ToastUtil.showToast("预约开始时间必须大于当前时间10分钟。");
                        ((TextView) view).setText(null);
                        tv_jsyc.setText("");
                    } else {
                        ((TextView) view).setText(time.substring(0, time.lastIndexOf(":")));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                ((TextView) view).setText(time.substring(0, time.lastIndexOf(":")));
            }

        }

    }

    public void onPicked(int year, long yearmonth) {

    }

    public void onPicked(int year, String yyyymmdd) {

    }


    /**
     * Type 1 gives 'y-M-d H:m:s' without zero padding, so 9:05:07 appears as 9:5:7;
     * SimpleDateFormat parsing ignores the pattern-letter count, so getGapMinutes can still read
     * it. Type 2 gives month 月 day 日, and any other type returns an empty string.
     */
    public String curTime(int type) {
        Calendar cal = Calendar.getInstance();
        String curTime = "";
        int years = cal.get(Calendar.YEAR);// 年
        int month = cal.get(Calendar.MONTH) + 1;// 月份
        int day = cal.get(Calendar.DATE);// 天
        int hour = cal.get(Calendar.HOUR_OF_DAY);// 时
        int minute = cal.get(Calendar.MINUTE);// 分
        int second = cal.get(Calendar.SECOND);// 秒
        if (type == 1) {
            curTime = (years + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second);
        } else if (type == 2) {
            curTime = (month + "月" + day + "日");
        }
        return curTime;
    }

    /**
     * Builds a picker only when none is pending; otherwise the existing one is shown again with
     * its old value. The type string comes back as type2 in the result and chooses which time to
     * update.
     */
    public void setTimeBottom2(final String type, String val) {
        if (timeSelectBottomControlPanel2 == null) {
            timeSelectBottomControlPanel2 = TestTimeSelectBottomControlPanel.newInstance(mcontext, val, type, new TestTimeSelectBottomControlPanel.TimeSelectBottomListener() {
                @Override
                public void onDialogClose(String type) {
                    timeSelectBottomControlPanel2 = null;
                }

                @Override
                public void ondialogwc(String type2, String msg) {
                    if (type2.equals("开始时间")) {
                        if (msg.contains("现在")) {
                            tv_ksyc.setText(curTime(2) + " 现在");
                        } else {
                            if (msg.contains("年")) {
                                tv_ksyc.setText(msg.substring(msg.indexOf("年") + 1, msg.length()));
                            } else {
                                tv_ksyc.setText(msg);
                            }
                        }
                        // A new start always clears the end, so the end must be picked again and
                        // checked against it.
                        nian_kssj = msg;
                        nian_jssj = "";
                        tv_jsyc.setText("");

                    } else {
                        String kssj = "";
                        // The start is converted for getGapMinutes by turning 年 and 月 into '-',
                        // dropping 日 and adding ':00'; a start of 现在, or one containing '--', uses
                        // curTime(1) instead. The end is converted the same way and is rejected
                        // when the gap is under 10 minutes.
                        if (!nian_kssj.contains("现在") && !nian_kssj.contains("--")) {
                            kssj = nian_kssj.replace("年", "-").replace("月", "-").replace("日", "") + ":00";
                        } else {
                            kssj = curTime(1);
                        }
                        int mindest = getGapMinutes(kssj, msg.replace("年", "-").replace("月", "-").replace("日", "") + ":00");
                        if (mindest < 10) {
                            ToastUtil.showToast("结束时间必须大于开始时间10分钟。");
                            nian_jssj = "";
                            tv_jsyc.setText("");
                        } else {
                            nian_jssj = msg;
                            if (msg.contains("年")) {
                                tv_jsyc.setText(msg.substring(msg.indexOf("年") + 1, msg.length()));
                            } else {
                                tv_jsyc.setText(msg);
                            }
                        }
                    }
                    // Cleared after every result, so the next tap builds a new picker seeded with
                    // the updated stored value.
                    timeSelectBottomControlPanel2 = null;
                }
            });
        }
        // Placed at the anchor saved by show; mcontentView is null until show has run.
        timeSelectBottomControlPanel2.show(mcontentView);
    }

}
