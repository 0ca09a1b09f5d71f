/*
 * Shows a bottom-anchored popup that holds either a single-choice list of option beans or a name
 * and phone entry form, and reports the confirmed result through OnPopSelectListener. The
 * constructor inflates the layout, wires the clear and confirm buttons and sizes the window.
 * setListData then builds the adapter, picks a default item and shows the contact rows for certain
 * keys, while setRyxx swaps the list for the person-info form. changeCompanyBean holds the current
 * selection and is shared by the adapter callbacks, the clear button and the confirm button.
 * Callers set the listener and either the data or setRyxx before calling showPopup or showPopup2,
 * which need mcontext to be an Activity.
 */
package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.OrderOptionItemAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewEmptyProcessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendCylxrBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.UseCarPeopleActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewPopupWindow extends PopupWindow {
    /**
     * Created only in setListData; the clear-button handler uses it, so setListData must run
     * before that button can be tapped.
     */
    OrderOptionItemAdapter myAdapter;

    /**
     * Receives onSureClick and onMoRenClick; it must be set through setOnSureListener before the
     * user confirms or taps an item's default marker.
     */
    private OnPopSelectListener mSelectListener;
    Context mcontext;
    ListView listview;
    LinearLayout lin_tryc;
    EditText edt_tryc_sjh,edt_tryc_dw,edt_tryc_xm;
    TextView tv_qx;
    /**
     * Current selection: null until setListData finds a default or the user taps an item, and set
     * back to null by the clear button.
     */
    OrderOptionListBean.ProcessSelectBean changeCompanyBean;
    /**
     * Forwarded unchanged inside SendCylxrBean when the contact picker is opened; they are stored
     * by setCylxr.
     */
    NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem,item1;
    int position;
    /**
     * Key string from the caller; when it contains "DriverType_" and item1 is set, the tapped
     * item's text is posted along with it.
     */
    String trycSelectNames="";
    /**
     * Set by setRyxx; the values "LeaderStaffId" and "Passenger" make confirm validate the
     * person-info form instead of the list.
     */
    String fileNames="";
    String mfileLable;
    LinearLayout lin_ryxx;
    EditText edt_xm,edt_dh;
    LinearLayout lin_all_child;
    TextView tv_qk;
    /**
     * fileLable is the title and also decides which branch the confirm button follows.
     */
    public RecyclerViewPopupWindow(Context context, String fileLable) {
        mcontext = context;
        mfileLable = fileLable;
        View view = LayoutInflater.from(context).inflate(
                R.layout.popwindow_addcar_carleixingsel_list, null);
         setContentView(view);

            listview = view.findViewById(R.id.recycler_view);
            RelativeLayout my_layout = view.findViewById(R.id.my_layout);
            TextView title = view.findViewById(R.id.tv_title);
            TextView sure = view.findViewById(R.id.tv_wc);
            tv_qx = view.findViewById(R.id.tv_qx);
            lin_tryc = view.findViewById(R.id.lin_tryc);
            edt_tryc_xm = view.findViewById(R.id.edt_tryc_xm);
            edt_tryc_sjh = view.findViewById(R.id.edt_tryc_sjh);
            edt_tryc_dw = view.findViewById(R.id.edt_tryc_dw);
            lin_ryxx = view.findViewById(R.id.lin_ryxx);
            edt_xm = view.findViewById(R.id.edt_xm);
            edt_dh = view.findViewById(R.id.edt_dh);
            lin_all_child = view.findViewById(R.id.lin_all);
            tv_qk = view.findViewById(R.id.tv_qk);

            // Alpha 40 out of 255 leaves the background about 16% opaque.
            my_layout.getBackground().setAlpha(40);


        title.setText(fileLable);
        // The clear button appears only for the two labels that confirm also lets through with no
        // selection.
        if (fileLable.equals("座位数量")||fileLable.equals("动力类型")){
            tv_qk.setVisibility(View.VISIBLE);
        }else{
            tv_qk.setVisibility(View.GONE);
        }

        tv_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blanks the selected bean's default name, drops the selection, and sets the
                // adapter's selected position to -1 before redrawing.
                if (fileLable.equals("座位数量")||fileLable.equals("动力类型")){
                    if (changeCompanyBean != null) {
                        changeCompanyBean.setDefaultname("");
                    }
                    changeCompanyBean = null;

                    myAdapter.selectPosition = -1;
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Person-info mode from setRyxx comes before any label check; it sends a null
                    // bean with the name, the phone and the contact form's unit field.
                    if (fileNames.equals("LeaderStaffId")||fileNames.equals("Passenger")){
                        //领导员工
                        if (edt_xm.getText().toString().trim().equals("")||edt_dh.getText().toString().trim().equals("")){
                            ToastUitl.showLong("请输入姓名和电话。");
                            return;
                        }
                        // The phone length is counted after trimming but before inner spaces are
                        // removed; it must be 7 to 12 characters, so "13800138000" (11) passes and
                        // "12345" fails.
                        if (edt_dh.getText().toString().trim().length()<7||edt_dh.getText().toString().trim().length()>12){
                            ToastUitl.showLong("请输入正确的电话号码。");
                            return;
                        }
                        mSelectListener.onSureClick(null,
                                edt_xm.getText().toString().trim().replace(" ", ""),
                                edt_dh.getText().toString().trim().replace(" ", ""),
                                edt_tryc_dw.getText().toString().trim().replace(" ", ""));

                    }else{
                        // The contact add and edit labels validate the contact form and send no
                        // bean.
                        if (fileLable.equals("编辑联系人")||fileLable.equals("新增联系人")){
                            if (edt_tryc_xm.getText().toString().trim().equals("")||edt_tryc_sjh.getText().toString().trim().equals("")){
                                ToastUitl.showLong("请输入姓名和电话。");
                                return;
                            }

                            if (edt_tryc_sjh.getText().toString().trim().length()<7||edt_tryc_sjh.getText().toString().trim().length()>12){
                                ToastUitl.showLong("请输入正确的电话号码。");
                                return;
                            }
                            mSelectListener.onSureClick(null,
                                    edt_tryc_xm.getText().toString().trim().replace(" ", ""),
                                    edt_tryc_sjh.getText().toString().trim().replace(" ", ""),
                                    edt_tryc_dw.getText().toString().trim().replace(" ", ""));
                        }else{
                            // For the two clearable labels a null selection is allowed and is
                            // passed on as it is, with empty strings.
                            if (fileLable.equals("座位数量")||fileLable.equals("动力类型")){
                                mSelectListener.onSureClick(changeCompanyBean,
                                        "",
                                        "",
                                        "");
                            }else{
                                // Every other label needs a selection before it can confirm.
                                if (changeCompanyBean == null) {
                                    ToastUitl.showLong("请选择数据。");
                                    return;
                                }

                                // UseMode "20" and DriverType_ "40" or "50" are the selections
                                // that show the contact rows, so only they require a name and a
                                // phone; for other selections whatever is in the form is still
                                // sent, possibly empty.
                                if (changeCompanyBean.getKey().equals("UseMode") &&
                                        changeCompanyBean.getValue().equals("20")) {
                                    if (edt_tryc_xm.getText().toString().trim().equals("")||edt_tryc_sjh.getText().toString().trim().equals("")){
                                        ToastUitl.showLong("请输入姓名和电话。");
                                        return;
                                    }

                                    if (edt_tryc_sjh.getText().toString().trim().length()<7||edt_tryc_sjh.getText().toString().trim().length()>12){
                                        ToastUitl.showLong("请输入正确的电话号码。");
                                        return;
                                    }

                                } else if ((changeCompanyBean.getKey().contains("DriverType_") &&
                                        (changeCompanyBean.getValue().equals("40") ||
                                                changeCompanyBean.getValue().equals("50")))){
                                    if (edt_tryc_xm.getText().toString().trim().equals("")||edt_tryc_sjh.getText().toString().trim().equals("")){
                                        ToastUitl.showLong("请输入姓名和电话。");
                                        return;
                                    }
                                    if (edt_tryc_sjh.getText().toString().trim().length()<7||edt_tryc_sjh.getText().toString().trim().length()>12){
                                        ToastUitl.showLong("请输入正确的电话号码。");
                                        return;
                                    }
                                }
                                mSelectListener.onSureClick(changeCompanyBean,
                                        edt_tryc_xm.getText().toString().trim().replace(" ", ""),
                                        edt_tryc_sjh.getText().toString().trim().replace(" ", ""),
                                        edt_tryc_dw.getText().toString().trim().replace(" ", ""));
                            }

                        }
                    }
                    // Reached only after onSureClick has been called; each validation failure
                    // returns earlier and leaves the popup open.
                    dismiss();
                }
            });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touch together with focusability lets a tap outside dismiss the popup and lets
        // the text fields take keyboard input; ADJUST_RESIZE resizes the window when the keyboard
        // opens.
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Sets the list height to the first row's height times min(count, maxCount), which assumes all
     * rows are as tall as row 0; 15 rows of 60px with maxCount 10 give 600px, and 4 rows give
     * 240px.
     */
    private void setListViewHeight(ListView listView, int maxCount) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;

        View itemView = adapter.getView(0, null, listView);
        // A measure spec of 0 is UNSPECIFIED for both dimensions, so the row reports its natural
        // height.
        itemView.measure(0, 0);
        int itemHeight = itemView.getMeasuredHeight();

        int number = adapter.getCount();

        if (number < maxCount) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    number * itemHeight);

        }else if (number>=maxCount){
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    maxCount * itemHeight);
        }

        listView.setLayoutParams(params);
    }

    /**
     * Stores the context that onGoUseCarPeopleClick posts; call it before the user can reach that
     * item action.
     */
    public void setCylxr(NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean sjitem,
                         int position,
                         NewEmptyProcessBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean item1,
                         String trycSelectNames) {
        this.sjitem = sjitem;
        this.position = position;
        this.item1 = item1;
        this.trycSelectNames = trycSelectNames;
    }

    /**
     * A null or empty list returns at once, leaving the adapter unset and the list untouched.
     */
    public void setListData(List<OrderOptionListBean.ProcessSelectBean> data) {
        if (data == null || data.size() == 0)
            return;

        int defaultPosition = -1;
        // UseMode items and DriverType_ items with value 40 or 50 match when useModeStr or
        // defaultname contains their text, and the first such match stops the scan, overriding any
        // earlier plain match; plain items need exact equality.
        for (int i = 0; i < data.size(); i++) {
            //选择使用方式
            if (data.get(i).getKey().equals("UseMode")) {
                if (data.get(i).getUseModeStr().contains(data.get(i).getText()) ||
                        data.get(i).getDefaultname().contains(data.get(i).getText())) {

                    defaultPosition = i;
                    changeCompanyBean = data.get(i);

                    if (changeCompanyBean.getKey().equals("UseMode") &&
                            changeCompanyBean.getValue().equals("20")) {
                        lin_tryc.setVisibility(View.VISIBLE);
                        String defaultname = data.get(i).getDefaultname();
                        // defaultname holds "name phone\nunit"; for "X 13900001111\nY" the unit
                        // becomes "Y", the name "X" and the phone "13900001111".
                        if (defaultname.contains("\n")){
                            edt_tryc_dw.setText(defaultname.split("\n")[1]);
                            defaultname = defaultname.split("\n")[0];
                        }
                        if (defaultname.contains(" ")){
                            edt_tryc_xm.setText(defaultname.split(" ")[0]);
                            edt_tryc_sjh.setText(defaultname.split(" ")[1]);
                        }

                    } else {
                        lin_tryc.setVisibility(View.GONE);
                    }
                    break;
                }

            } else if (data.get(i).getKey().contains("DriverType_") &&
                    (Integer.valueOf(data.get(i).getValue()) == 40 ||
                            Integer.valueOf(data.get(i).getValue()) == 50)) {
                if (data.get(i).getUseModeStr().contains(data.get(i).getText()) ||
                        data.get(i).getDefaultname().contains(data.get(i).getText())) {
                    defaultPosition = i;
                    changeCompanyBean = data.get(i);
                    lin_tryc.setVisibility(View.VISIBLE);
                    // Unlike the UseMode branch, a default name with no space writes "" into the
                    // fields, clearing any earlier text.
                    String defaultname = data.get(i).getDefaultname().split("\n")[0];
                    edt_tryc_xm.setText(defaultname.contains(" ")?defaultname.split(" ")[0]:"");
                    edt_tryc_sjh.setText(defaultname.contains(" ")?defaultname.split(" ")[1]:"");
                    if (data.get(i).getDefaultname().contains("\n")){
                        edt_tryc_dw.setText(data.get(i).getDefaultname().split("\n")[1]);
                    }
                    break;
                }
            } else {
                // keeps scanning, so the last matching item wins
                if (data.get(i).getDefaultname().equals(data.get(i).getText()) ||
                        data.get(i).getUseModeStr().equals(data.get(i).getText())) {
                    defaultPosition = i;
                    changeCompanyBean = data.get(i);
                }
            }
        }
        // defaultPosition stays -1 when nothing matched; it is the adapter's starting selection.
        myAdapter = new OrderOptionItemAdapter(mcontext, data, defaultPosition,mfileLable);
        listview.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new OrderOptionItemAdapter.OnItemClickListener() {
            @Override
            public void onCarLocationClick(OrderOptionListBean.ProcessSelectBean selectBean) {
                // The cast needs the context to be an Activity; it opens vehicle monitoring for
                // the item's parent id.
                VehicleMonitoringActivity.goToPage((Activity)mcontext,selectBean.getParentId());
            }

            @Override
            public void onGoUseCarPeopleClick(OrderOptionListBean.ProcessSelectBean selectBean, String text) {

                // The field context is posted on EventBus before UseCarPeopleActivity starts; the
                // tapped item's text is included only for DriverType_ keys that have item1 set.
                if (trycSelectNames.contains("DriverType_")&&item1!=null){
                    EventBus.getDefault().post(new SendCylxrBean(sjitem, position, item1, "发送", trycSelectNames,
                            selectBean.getText()));
                }else{
                    EventBus.getDefault().post(new SendCylxrBean(sjitem, position, item1, "发送", trycSelectNames, ""));
                }

                UseCarPeopleActivity.goToPage((Activity)mcontext,trycSelectNames);
            }

            @Override
            public void onItemClick(OrderOptionListBean.ProcessSelectBean selectBean) {
                // A tap replaces the selection; only UseMode "20" and DriverType_ "40" or "50"
                // show the contact rows, and every other item hides them.
                changeCompanyBean = selectBean;

                //选择使用方式
                if (changeCompanyBean.getKey().equals("UseMode") &&
                        changeCompanyBean.getValue().equals("20")) {
                    lin_tryc.setVisibility(View.VISIBLE);

                }else if (changeCompanyBean.getKey().contains("DriverType_") ) {
                    if (changeCompanyBean.getValue().equals("40") ||
                            changeCompanyBean.getValue().equals("50")){
                        lin_tryc.setVisibility(View.VISIBLE);

                        // When the tapped item's text equals its useModeStr, the saved contact is
                        // restored from defaultname; otherwise the fields are cleared so no
                        // earlier contact is carried over.
                        if (selectBean.getText().equals(selectBean.getUseModeStr())){
                            String defaultname = selectBean.getDefaultname().split("\n")[0];
                            edt_tryc_xm.setText(defaultname.contains(" ")?defaultname.split(" ")[0]:"");
                            edt_tryc_sjh.setText(defaultname.contains(" ")?defaultname.split(" ")[1]:"");
                            if (selectBean.getDefaultname().contains("\n")){
                                edt_tryc_dw.setText(selectBean.getDefaultname().split("\n")[1]);
                            }
                        }else{
                            edt_tryc_xm.setText("");
                            edt_tryc_sjh.setText("");
                            edt_tryc_dw.setText("");
                        }

                    }else{
                        lin_tryc.setVisibility(View.GONE);
                    }
                } else {
                    lin_tryc.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMRClick(OrderOptionListBean.ProcessSelectBean selectBean, boolean isdefauil) {
                // Only the item's text is passed to the listener.
                mSelectListener.onMoRenClick(selectBean.getText());
            }
        });
        // Shows up to ten rows; a longer list scrolls inside that height.
        setListViewHeight(listview, 10);
    }

    public void setOnSureListener(OnPopSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    public interface OnPopSelectListener {
        /**
         * The bean is null in the form modes and may be null for the two clearable labels; name,
         * phone and unit have their spaces removed except in that clearable case, which sends
         * empty strings.
         */
        void onSureClick(OrderOptionListBean.ProcessSelectBean StrS, String name, String phone, String dw);
        void onMoRenClick(String sorderId);
    }

    /**
     * Switches to the person-info form by hiding the list and setting fileNames, so confirm then
     * validates edt_xm and edt_dh; hints are set only for "LeaderStaffId".
     */
    public void setRyxx(String fileName) {
        fileNames = fileName;
        listview.setVisibility(View.GONE);
        lin_ryxx.setVisibility(View.VISIBLE);

        if (fileName.equals("LeaderStaffId")){
            edt_xm.setHint("请输入真实姓名");
            edt_dh.setHint("请输入真实手机号");
        }else{
            edt_xm.setHint("");
            edt_dh.setHint("");
        }
    }

    /**
     * Does nothing if the popup is already showing; otherwise it binds the cancel button to
     * dismiss and anchors the popup at the bottom of the activity's decor view.
     */
    public void showPopup(){
        if (!isShowing()){

            tv_qx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            showAtLocation(((Activity)mcontext).getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Works like showPopup, but first makes the contact rows visible and fills them with the given
     * name, phone and unit.
     */
    public void showPopup2(String xm,String dh,String gs){
        if (!isShowing()){

            tv_qx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            lin_tryc.setVisibility(View.VISIBLE);
            edt_tryc_xm.setText(xm);
            edt_tryc_sjh.setText(dh);
            edt_tryc_dw.setText(gs);
            showAtLocation(((Activity)mcontext).getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
        }
    }
}
