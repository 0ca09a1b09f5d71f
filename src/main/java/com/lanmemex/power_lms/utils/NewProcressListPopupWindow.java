/*
 * Bottom-anchored PopupWindow that edits one group of workflow form fields and returns the edited
 * group to the caller. The constructor reads the group's field list once and shows or wires layout
 * sections by field name (option grids, text inputs, a counter, a route list, a driver or contact
 * picker). Clicks and typing write straight back into the field beans, so the caller's group
 * object is edited in place. The complete button copies the text inputs into the beans, checks
 * them, then calls OnPopSelectListener.onSureClick and dismisses. The clear button resets the
 * beans and views, and "save as default" or "save as frequent person" requests are posted on
 * EventBus as MoRenBean events.
 */
package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceDetailsItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.NewProcressListOptionAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.NewProcressListTabSelAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.MoRenBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewProcressListPopupWindow extends PopupWindow {

    /**
     * Used to build adapters, dialogs and toasts. showPopup casts it to Activity, so callers must
     * pass an Activity.
     */
    Context mcontext;
    /**
     * Completion callback. When it is null the complete button does nothing at all, not even
     * dismiss.
     */
    private OnPopSelectListener mSelectListener;
    /**
     * Driver option list adapter. Kept as a field because the clear button resets it after the
     * constructor returns. It stays null unless the driver group held a matching driver field.
     */
    NewProcressListOptionAdapter jsyAdapter;
    /**
     * Adapter for the BillingType grid, set only when that field has options. The clear handler
     * reads it later.
     */
    NewProcressListTabSelAdapter yclxAdapter;
    /**
     * Adapter for the PlanTypeId grid, kept so the clear button can reset its selection.
     */
    NewProcressListTabSelAdapter jhlxAdapter;
    /**
     * Adapter for the UseCarRangeName grid. The default-toggle dialog and the clear button both
     * reach it after construction.
     */
    NewProcressListTabSelAdapter ycfwAdapter;
    /**
     * Holds the CarRoute stops, one row per stop text. The complete button joins its rows back
     * into one string.
     */
    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;
    /**
     * Adapter for the CarUsageName grid, used later by its default-toggle dialog and by the clear
     * button.
     */
    NewProcressListTabSelAdapter CarUsageListAdapter;
    /**
     * Label text for cb_moren, either "取消默认" when the selected option is already the default or
     * "设为默认" otherwise. The CarUsageName and UseCarRangeName branches share it. It stays empty
     * when no option text matches the field's default value.
     */
    String moren = "";
    /**
     * Contact option adapter for the UseMode field, reset by the clear button.
     */
    NewProcressListOptionAdapter cylxrAdapter;
    /**
     * The driver field found in the driver group; the last matching field in the list wins. Shared
     * by the save-frequent-driver checkbox, the complete check and the clear button.
     */
    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean4_dr;



    /**
     * Builds the whole popup from the group bean. The bean is edited in place by every listener,
     * and the same instance is handed to onSureClick on completion.
     */
    public NewProcressListPopupWindow(Context context, NewProcressMyOrderListBean.ExGroupNodeFieldsBean exGroupNodeFieldsBean, OnPopSelectListener mSelectListener) {

        this.mcontext = context;
        this.mSelectListener = mSelectListener;

        // Inflating with a null parent means the root's XML layout_ attributes are ignored. This
        // is why width, height and focus are set explicitly at the end of the constructor.
        View popView = LayoutInflater.from(context).inflate(R.layout.popwindow_newprocress_list, null);
        setContentView(popView);
        RelativeLayout my_layout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        LinearLayout lin_search = (LinearLayout) popView.findViewById(R.id.lin_search);
        LinearLayout lin_xuantian = (LinearLayout) popView.findViewById(R.id.lin_xuantian);
        TextView tv_xuantian_title = (TextView) popView.findViewById(R.id.tv_xuantian_title);
        EditText xuantian_edittext = (EditText) popView.findViewById(R.id.xuantian_edittext);

        LinearLayout lin_recycler2 = (LinearLayout) popView.findViewById(R.id.lin_recycler2);
        IRecyclerView recycler_view = (IRecyclerView) popView.findViewById(R.id.recycler_view);
        IRecyclerView recycler_view2 = (IRecyclerView) popView.findViewById(R.id.recycler_view2);
        ImageView tv_qx = (ImageView) popView.findViewById(R.id.tv_qx);
        TextView tv_wc = (TextView) popView.findViewById(R.id.tv_wc);
        TextView tv_recyle_title2 = (TextView) popView.findViewById(R.id.tv_recyle_title2);
        CheckBox cb_moren = (CheckBox) popView.findViewById(R.id.cb_moren);

        ListView list_view = (ListView) popView.findViewById(R.id.list_view);
        LinearLayout lin_renshu = (LinearLayout) popView.findViewById(R.id.lin_renshu);
        ImageView img_jian = (ImageView) popView.findViewById(R.id.img_jian);
        ImageView img_jia = (ImageView) popView.findViewById(R.id.img_jia);
        TextView tv_num = (TextView) popView.findViewById(R.id.tv_num);
        TextView tv_renshu_title = (TextView) popView.findViewById(R.id.tv_renshu_title);
        MaxRecyclerView max_RecyclerView_lx = (MaxRecyclerView) popView.findViewById(R.id.max_RecyclerView_lx);
        LinearLayout lin_xuantian_num = (LinearLayout) popView.findViewById(R.id.lin_xuantian_num);
        TextView tv_xuantian_title_num = (TextView) popView.findViewById(R.id.tv_xuantian_title_num);
        TextView tv_luxian_title = (TextView) popView.findViewById(R.id.tv_luxian_title);
        TextView xuantian_num_num = (TextView) popView.findViewById(R.id.xuantian_num_num);
        TextView tv_qk = (TextView) popView.findViewById(R.id.tv_qk);
        EditText xuantian_edittext_num = (EditText) popView.findViewById(R.id.xuantian_edittext_num);
        LinearLayout lin_add = (LinearLayout) popView.findViewById(R.id.lin_add);
        LinearLayout lin_luxian = (LinearLayout) popView.findViewById(R.id.lin_luxian);

        LinearLayout lin_jiashiren_yongcheren = (LinearLayout) popView.findViewById(R.id.lin_jiashiren_yongcheren);
        EditText edt_jiashiren_yongcheren_xm = (EditText) popView.findViewById(R.id.edt_jiashiren_yongcheren_xm);
        EditText edt_jiashiren_yongcheren_sjh = (EditText) popView.findViewById(R.id.edt_jiashiren_yongcheren_sjh);
        EditText edt_jiashiren_yongcheren_dw = (EditText) popView.findViewById(R.id.edt_jiashiren_yongcheren_dw);


        // 设置背景透明度
        my_layout.getBackground().setAlpha(40);

        // Sets the header text to the group name in every case, even when the field list is empty.
        tv_title.setText(exGroupNodeFieldsBean.getGroupName());
        // With a null or empty field list, nothing below runs. Only the title is set: no button
        // listeners and no explicit window size.
        if (exGroupNodeFieldsBean.getEx_Workflow_NodeField()!=null&&exGroupNodeFieldsBean.getEx_Workflow_NodeField().size()!=0){


        // Driver group path. Only DriverCount and the driver-type field are handled here, and the
        // option grids below are skipped.
        if (exGroupNodeFieldsBean.getGroupCode()==27){//驾驶人分组
            cb_moren.setText("保存为常用驾驶人");
            cb_moren.setVisibility(View.VISIBLE);
            // A driver group with one field or fewer returns from the constructor here, before the
            // checkbox, the buttons and the window size are set up.
            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().size()<=1){
                return;
            }
            // One pass sets up the counter for DriverCount and remembers the driver field. Any
            // other field in this group gets no UI.
            for (int i=0;i<exGroupNodeFieldsBean.getEx_Workflow_NodeField().size();i++){
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("DriverCount")){//人数
                    // An empty default keeps whatever number the layout already shows in tv_num. A
                    // non-empty one replaces it.
                    if (!exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                        tv_num.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue());
                    }
                    // The plus button reads the current number from tv_num, adds one, and turns
                    // the minus icon to its active look, since the count is now at least 1.
                    img_jia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tv_num must hold plain integer text. A non-numeric DriverCount
                            // default would make Integer.valueOf throw NumberFormatException on
                            // the first tap.
                            int num = Integer.valueOf(tv_num.getText().toString().trim());
                            num = num + 1;
                            img_jian.setBackgroundResource(R.mipmap.lan_jian);
                            tv_num.setText(String.valueOf(num) );
                        }
                    });
                    // The minus button never takes the count below zero. At zero it shows the
                    // inactive minus icon; otherwise it shows the active one.
                    img_jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int num = Integer.valueOf(tv_num.getText().toString().trim());
                            // Already at zero or below: only the icon is refreshed and the text
                            // stays as it is. For example, 1 becomes 0 and shows the inactive
                            // icon, and a further tap leaves 0.
                            if (num <= 0) {
                                img_jian.setBackgroundResource(R.mipmap.jian);
                                return;
                            }
                            num = num - 1;
                            tv_num.setText(String.valueOf(num));
                            if (num == 0) {
                                img_jian.setBackgroundResource(R.mipmap.jian);
                            } else {
                                img_jian.setBackgroundResource(R.mipmap.lan_jian);
                            }
                        }
                    });

                    lin_renshu.setVisibility(View.VISIBLE);
                    // Labels containing "选填" are split one character before "选" into a dark head
                    // and a lighter tail. The SizeLabel tag handler sets the text size. For
                    // example, "人数 (选填)" has "选" at index 4, so the cut is at 3: head "人数 " and
                    // tail "(选填)".
                    if (!exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().contains("选填")) {
                        tv_renshu_title.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel());
                    } else {
                        tv_renshu_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().substring(0, (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                                + exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().substring((exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().indexOf("选") - 1), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                    }
                }
                else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().contains(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDaytime())){//判断驾驶人类型

                    // The driver field is the one whose field name contains its own getDaytime()
                    // value. If several match, the last one is kept.
                    exWorkflowNodeFieldBean4_dr = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);

                }
            }

            // Only a click that leaves the box checked does anything. Unchecking sends no event.
            cb_moren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cb_moren.isChecked()){
                        // getSelUseCarType holds the text of the picked driver option. While it is
                        // empty there is nothing to save, so the box is unchecked again and a
                        // toast asks for a selection.
                        if (!exWorkflowNodeFieldBean4_dr.getSelUseCarType().equals("")){//不为空

                            // The checkbox stays checked whether the user confirms or cancels; the
                            // cancel callback is empty.
                            new BtnClickMessageDialog(mcontext,
                                    "是否保存为常用驾驶人？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener(){
                                @Override
                                public void selectcancel(String str) {

                                }

                                @Override
                                public void selectsure(String str) {
                                    // Builds the person string as "name phone", adding ",unit"
                                    // only when the unit box is non-empty. This is the same format
                                    // the parser below reads back.
                                    String personInfo =    edt_jiashiren_yongcheren_xm.getText().toString().trim()+" "+edt_jiashiren_yongcheren_sjh.getText().toString().trim();
                                    if (!edt_jiashiren_yongcheren_dw.getText().toString().trim().equals("")){
                                        personInfo = personInfo + "," + edt_jiashiren_yongcheren_dw.getText().toString().trim();
                                    }

                                    // Posts the save request with the field's label and name, so
                                    // whichever subscriber handles MoRenBean knows which field the
                                    // person belongs to.
                                    EventBus.getDefault().post((new MoRenBean(exWorkflowNodeFieldBean4_dr.getFieldLabel(),exWorkflowNodeFieldBean4_dr.getFieldName(),personInfo)));
                                }

                            }).show();

                        }else {
                            cb_moren.setChecked(false);
                            ToastUtil.showToast("请先选择驾驶人");
                        }
                    }
                }

            });
            // For option values 40 and 50 the driver is typed in by hand. The stored default value
            // is parsed back into the three input boxes, and the manual section is shown.
            if (exWorkflowNodeFieldBean4_dr.getDefaultValueId().equals("40")||exWorkflowNodeFieldBean4_dr.getDefaultValueId().equals("50")){
                String x = exWorkflowNodeFieldBean4_dr.getDefaultValue().trim();
                String px = "",pfw="",bm="";
                if (!exWorkflowNodeFieldBean4_dr.getDefaultValue().equals("")){
                    // A comma separates the unit. For "Name 123,Unit", bm becomes "Unit" and x
                    // becomes "Name 123". Without a comma, x is the whole trimmed value and bm
                    // stays empty.
                    if (exWorkflowNodeFieldBean4_dr.getDefaultValue().contains(",")){
                        bm = exWorkflowNodeFieldBean4_dr.getDefaultValue().split(",")[1];
                        x = exWorkflowNodeFieldBean4_dr.getDefaultValue().split(",")[0];
                    }
                    // Name and phone are split on the first space. "Name 123" gives px "Name" and
                    // pfw "123". A value with no space leaves both boxes empty.
                    if(x.length()>0){
                        if (x.contains(" ")){
                            px = x.split(" ")[0];
                            pfw = x.split(" ")[1];
                        }
                    }
                }
                edt_jiashiren_yongcheren_xm.setText(px);
                edt_jiashiren_yongcheren_sjh.setText(pfw);
                edt_jiashiren_yongcheren_dw.setText(bm);
                lin_jiashiren_yongcheren.setVisibility(View.VISIBLE);
                cb_moren.setVisibility(View.VISIBLE);
            }else {
                // For any other option value, the manual inputs and the save checkbox are hidden.
                cb_moren.setVisibility(View.GONE);
                lin_jiashiren_yongcheren.setVisibility(View.GONE);
            }
            // A final local alias of the same driver bean, so the anonymous listener below can
            // refer to it. Changes made through it land on the shared bean.
            final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean jsyxxAdapters = exWorkflowNodeFieldBean4_dr;
            if (jsyxxAdapters!=null) {
                // The list preselects using getSelUseCarType, the option text, rather than the
                // value id.
                jsyAdapter = new NewProcressListOptionAdapter(mcontext,  "驾驶人", exWorkflowNodeFieldBean4_dr.getOptionLists(), exWorkflowNodeFieldBean4_dr.getSelUseCarType(), new NewProcressListOptionAdapter.OnItemClickListener() {
                    @Override
                    public void onGoUseCarPeopleClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists, String title) {
                        // Posts a MoRenBean whose value is the fixed text "刷新驾驶人" for the driver
                        // field. Subscribers tell it apart from save requests by that text.
                        EventBus.getDefault().post(new MoRenBean(exWorkflowNodeFieldBean4_dr.getFieldLabel(),exWorkflowNodeFieldBean4_dr.getFieldName(),"刷新驾驶人"));

                    }

                    @Override
                    public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                        // Stores the picked option's text and value id on the driver bean. The
                        // complete button later tests the value id to decide which check to run.
                        jsyxxAdapters.setSelUseCarType(optionLists.getText());
                        jsyxxAdapters.setDefaultValueId(optionLists.getValue());
                        // Each new pick resets the save checkbox, so a save confirmed for the
                        // previous driver is not shown as still active.
                        cb_moren.setChecked(false);
                        // Values 40 and 50 show the manual name, phone and unit boxes and leave
                        // the default value alone. The complete button builds it from the boxes.
                        if (optionLists.getValue().equals("40")||optionLists.getValue().equals("50")){
                            cb_moren.setVisibility(View.VISIBLE);
                            lin_jiashiren_yongcheren.setVisibility(View.VISIBLE);
                        }else {
                            cb_moren.setVisibility(View.GONE);
                            if (optionLists.getValue().equals("20")){//当前登录用户
                                // Uses the same "name phone" format as the manual entry, built
                                // from the logged-in user's profile.
                                String personInfo = UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();


                                jsyxxAdapters.setDefaultValue(personInfo);
                            }else if (optionLists.getValue().equals("30")){

                                // For value 30 the default value is taken from the bean's
                                // getWeektime(), as it stands.
                                jsyxxAdapters.setDefaultValue(jsyxxAdapters.getWeektime());
                            }else
                            {
                                // Any other option stores its own display text as the value.
                                jsyxxAdapters.setDefaultValue(optionLists.getText());

                            }
                            lin_jiashiren_yongcheren.setVisibility(View.GONE);
                        }

                    }
                });
                // Set only when a driver field was found. Otherwise the ListView keeps no adapter,
                // and setListViewHeight returns without resizing.
                list_view.setAdapter(jsyAdapter);
            }
            // Sizes the ListView to show at most 10 rows; see setListViewHeight.
            setListViewHeight(list_view, 10);



        }
            else
        {


        // Non-driver groups: each field name that is recognised turns on its own section of the
        // layout. Unknown names get no UI here, but the complete button still checks them if they
        // are required.
        for (int i = 0; i < exGroupNodeFieldsBean.getEx_Workflow_NodeField().size(); i++) {
            // A final local so the per-field listeners created in this iteration bind to this
            // bean, not to a later one.
            final NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean exWorkflowNodeFieldBean = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);
            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanTypeId")){//计划类型
                // An empty or missing option list ends the whole loop with break, so fields listed
                // after this one get no UI.
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                    break;
                } else {
                    // The grid preselects by the field's default value, which holds option text.
                    // Each tap stores both the text and the value id on the bean.
                    jhlxAdapter = new NewProcressListTabSelAdapter(mcontext, R.layout.adapter_zhifu_item, exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists(), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue(), new NewProcressListTabSelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                            exWorkflowNodeFieldBean.setDefaultValue(optionLists.getText());
                            exWorkflowNodeFieldBean.setDefaultValueId(optionLists.getValue());
                        }
                    });
                    // ScaleInAnimation is applied as rows are loaded in; selection behaviour is
                    // unchanged.
                    jhlxAdapter.openLoadAnimation(new ScaleInAnimation());
                    // The plan type grid uses 2 columns. The other option grids in this popup use
                    // 3.
                    recycler_view.setLayoutManager(new GridLayoutManager(mcontext, 2));
                    recycler_view.setAdapter(jhlxAdapter);

                }
            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("BillingType")) {//计费类型
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                    break;
                } else {
                    yclxAdapter = new NewProcressListTabSelAdapter(mcontext, R.layout.adapter_zhifu_item, exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists(), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue(), new NewProcressListTabSelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                            exWorkflowNodeFieldBean.setDefaultValue(optionLists.getText());

                            exWorkflowNodeFieldBean.setDefaultValueId(optionLists.getValue());
                        }
                    });
                    // BillingType has its own second grid section with its own title, so it can
                    // appear alongside a grid that uses recycler_view.
                    lin_recycler2.setVisibility(View.VISIBLE);

                    if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                        tv_recyle_title2.setText(exWorkflowNodeFieldBean.getFieldLabel());
                    } else {
                        tv_recyle_title2.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                                + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                    }


                    yclxAdapter.openLoadAnimation(new ScaleInAnimation());
                    // The three-column grid goes in recycler_view2, kept apart from the shared
                    // recycler_view.
                    recycler_view2.setLayoutManager(new GridLayoutManager(mcontext, 3));
                    recycler_view2.setAdapter(yclxAdapter);
                }
            } else if ( exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanCode")) {//用车计划编号

                // PlanCode and ProjectName share xuantian_edittext and its title. If both are
                // present, the later field's text and label win, and on completion both fields
                // receive the same typed text.
                lin_xuantian.setVisibility(View.VISIBLE);
                // An empty default shows the placeholder as a hint instead of filling in text, so
                // the complete button reads back an empty string.
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                    xuantian_edittext.setHint(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getPlaceholder());
                }else {

                    xuantian_edittext.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue());
                }

                if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                    tv_xuantian_title.setText(exWorkflowNodeFieldBean.getFieldLabel());
                } else {
                    tv_xuantian_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                            + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                }

            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarUsageName")){//用车类型目的
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                    break;
                } else {
                    // Finds the option whose text equals the current default value and sets moren
                    // from its isDefault flag. For example, a default value of "Trip" on an option
                    // flagged default gives "取消默认". If several options match, the last one
                    // decides.
                    for (int j=0;j<exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size();j++){
                        if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().get(j).getText().equals(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue())){
                            moren = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().get(j).isDefault()?"取消默认":"设为默认";
                        }
                    }

                    // The same recycler_view, cb_moren and moren are reused by UseCarRangeName.
                    // Whichever of the two fields comes later in the list takes them over.
                    CarUsageListAdapter = new NewProcressListTabSelAdapter(mcontext, R.layout.adapter_zhifu_item, exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists(), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue(), new NewProcressListTabSelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                            exWorkflowNodeFieldBean.setDefaultValue(optionLists.getText());
                            exWorkflowNodeFieldBean.setDefaultValueId(optionLists.getValue());
                            // Picking another option relabels the checkbox from that option's
                            // isDefault flag. The checked state is then derived from the label, so
                            // box and label always agree.
                            moren = optionLists.isDefault()?"取消默认":"设为默认";
                            cb_moren.setText(moren);
                            // Checked means "this option is currently the default". The label text
                            // is the only place that state is kept.
                            if (cb_moren.getText().toString().contains("取消默认")) {
                                cb_moren.setChecked(true);
                            } else {
                                cb_moren.setChecked(false);
                            }
                        }
                    });

                    // Replaces any adapter an earlier field put into recycler_view.
                    CarUsageListAdapter.openLoadAnimation(new ScaleInAnimation());
                    recycler_view.setLayoutManager(new GridLayoutManager(mcontext, 3));
                    recycler_view.setAdapter(CarUsageListAdapter);

                    // Shows the checkbox and sets its label and checked state for the option that
                    // was preselected when the popup opened.
                    cb_moren.setVisibility(View.VISIBLE);
                    cb_moren.setText(moren);
                    if (cb_moren.getText().toString().contains("取消默认")) {
                        cb_moren.setChecked(true);
                    } else {
                        cb_moren.setChecked(false);
                    }
                    // A click has already flipped the checkbox before this runs, so the dialog
                    // answers decide whether to keep that flip.
                    cb_moren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The prompt is "是否" followed by the current label, such as "是否设为默认".
                            new BtnClickMessageDialog(mcontext,
                                    "是否"+ cb_moren.getText().toString().trim(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener(){
                                @Override
                                public void selectcancel(String str) {
                                    // On cancel, the checked state is re-derived from the
                                    // unchanged label, which undoes the flip the click made.
                                    if (cb_moren.getText().toString().contains("取消默认")) {
                                        cb_moren.setChecked(true);
                                    } else {
                                        cb_moren.setChecked(false);
                                    }
                                }

                                @Override
                                public void selectsure(String str) {
                                    // The event's type carries the label as it was before the
                                    // flip. The subscriber therefore receives the requested
                                    // action, set or cancel, and the currently selected text.
                                    MoRenBean moRenBean = new MoRenBean(exWorkflowNodeFieldBean.getFieldLabel(), exWorkflowNodeFieldBean.getFieldName(),exWorkflowNodeFieldBean.getDefaultValue());
                                    moRenBean.setType(cb_moren.getText().toString().trim());
                                    EventBus.getDefault().post(moRenBean);
                                    // Only the option whose value equals the bean's value id can
                                    // become the default. Every other option is cleared, so at
                                    // most one option is flagged default afterwards.
                                    for (int j=0;j<exWorkflowNodeFieldBean.getOptionLists().size();j++){
                                        if (exWorkflowNodeFieldBean.getOptionLists().get(j).getValue().equals(exWorkflowNodeFieldBean.getDefaultValueId())){
                                            if (cb_moren.getText().toString().contains("设为默认")) {
                                                CarUsageListAdapter.setDefaultValue(exWorkflowNodeFieldBean.getDefaultValue());
                                                // Marks the option as default and moves the label to
                                                // "取消默认". The adapter's default value is also
                                                // updated to the selected text.
                                                exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(true);
                                                cb_moren.setText("取消默认");
                                            } else {
                                                cb_moren.setText("设为默认");
                                                exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(false);
                                            }
                                        }else
                                        {
                                            // Clears the flag on every non-selected option,
                                            // dropping any earlier default.
                                            exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(false);
                                        }
                                    }
                                    // Redraws the grid so the new default flags and selection
                                    // show.
                                    CarUsageListAdapter.notifyDataSetChanged();


                                }
                            }).show();
                        }
                    });
                }
            } else if ( exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ProjectName")) {//车辆使用项目
                // Shares the input box with PlanCode; see that branch.
                lin_xuantian.setVisibility(View.VISIBLE);
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                    xuantian_edittext.setHint(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getPlaceholder());
                }else {
                    xuantian_edittext.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue());
                }

                if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                    tv_xuantian_title.setText(exWorkflowNodeFieldBean.getFieldLabel());
                } else {
                    tv_xuantian_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                            + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                }

            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ReasonContent")){//用车原因

                // The reason field uses a separate multi-line box with a character counter limited
                // to 100.
                lin_xuantian_num.setVisibility(View.VISIBLE);

                EditText editTextReason = xuantian_edittext_num;
                // Sets a minimum of three lines so the box opens tall enough for a sentence or
                // two.
                editTextReason.setMinLines(3);
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                    editTextReason.setHint(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getPlaceholder());
                }else {
                    editTextReason.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue());
                    // The counter shows the default value's length against 100; for example, a
                    // 12-character reason shows "12/100". With an empty default the counter keeps
                    // its layout text.
                    xuantian_num_num.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().length()+"/"+100);
                }

                if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                    tv_xuantian_title_num.setText(exWorkflowNodeFieldBean.getFieldLabel());
                } else {
                    tv_xuantian_title_num.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                            + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));

                }

                // Enforces the 100-character limit while typing or pasting, and keeps the counter
                // in step.
                editTextReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                        // Reads the live editable from the view rather than the CharSequence
                        // argument, so the length checked is the one currently in the box.
                        Editable editable = editTextReason.getText();
                        int len = editable.length();
                        int maxNum = 100;
                        // Text over 100 characters is cut to the first 100. For example, pasting
                        // to reach 105 with the cursor at 105 leaves 100 characters and moves the
                        // cursor to 100.
                        if (len > maxNum) {
                            int selEndIndex = Selection.getSelectionEnd(editable);
                            String str = editable.toString();
                            //截取新字符串
                            String newStr = str.substring(0, maxNum);
                            // setText runs this watcher again on the 100-character text. That
                            // nested pass does no cutting and sets the counter to "100/100".
                            editTextReason.setText(newStr);
                            editable = editTextReason.getText();

                            //新字符串的长度
                            int newLen = editable.length();
                            //旧光标位置超过字符串长度
                            if (selEndIndex > newLen) {
                                selEndIndex = editable.length();
                            }
                            //设置新光标所在的位置
                            Selection.setSelection(editable, selEndIndex);

                        }
                    }

                    // The editable passed to the outer pass can still hold more than 100
                    // characters. Returning keeps the counter value the nested pass wrote, rather
                    // than showing a length like "105/100".
                    @Override
                    public void afterTextChanged(Editable editable) {

                        int num = 100;
                        int len = editable.length();
                        if (len > num) {
                            return;
                        }
                        xuantian_num_num.setText(len + "/" + num);
                    }
                });
            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseCarRangeName")){//用车范围

                // As with the other grids, an empty option list ends the loop with break.
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                    break;
                } else {

                    // Same rule as CarUsageName: the label comes from the isDefault flag of the
                    // option whose text matches the default value.
                    for (int j=0;j<exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size();j++){
                        if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().get(j).getText().equals(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue())){
                            moren = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().get(j).isDefault()?"取消默认":"设为默认";
                        }
                    }

                    // Taps store the option's text and value id, then relabel and re-check
                    // cb_moren from the tapped option's flag.
                    ycfwAdapter = new NewProcressListTabSelAdapter(mcontext, R.layout.adapter_zhifu_item, exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists(), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue(), new NewProcressListTabSelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                            exWorkflowNodeFieldBean.setDefaultValue(optionLists.getText());
                            exWorkflowNodeFieldBean.setDefaultValueId(optionLists.getValue());
                            moren = optionLists.isDefault()?"取消默认":"设为默认";
                            cb_moren.setText(moren);
                            if (cb_moren.getText().toString().contains("取消默认")) {
                                cb_moren.setChecked(true);
                            } else {
                                cb_moren.setChecked(false);
                            }

                        }
                    });
                    ycfwAdapter.openLoadAnimation(new ScaleInAnimation());
                    recycler_view.setLayoutManager(new GridLayoutManager(mcontext, 3));
                    recycler_view.setAdapter(ycfwAdapter);

                    // Takes over cb_moren for this field. If CarUsageName appeared earlier, its
                    // label and listener are replaced here.
                    cb_moren.setVisibility(View.VISIBLE);
                    cb_moren.setText(moren);
                    if (cb_moren.getText().toString().contains("取消默认")) {
                        cb_moren.setChecked(true);
                    } else {
                        cb_moren.setChecked(false);
                    }
                    // Same confirm flow as CarUsageName, applied to this field and ycfwAdapter.
                    cb_moren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new BtnClickMessageDialog(mcontext,
                                    "是否"+ cb_moren.getText().toString().trim(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener(){
                                @Override
                                public void selectcancel(String str) {
                                    if (cb_moren.getText().toString().contains("取消默认")) {
                                        cb_moren.setChecked(true);
                                    } else {
                                        cb_moren.setChecked(false);
                                    }

                                }

                                @Override
                                public void selectsure(String str) {
                                    // The event carries the old label as its type and the selected
                                    // text as its value.
                                    MoRenBean moRenBean = new MoRenBean(exWorkflowNodeFieldBean.getFieldLabel(), exWorkflowNodeFieldBean.getFieldName(),exWorkflowNodeFieldBean.getDefaultValue());
                                    moRenBean.setType(cb_moren.getText().toString().trim());
                                    EventBus.getDefault().post(moRenBean);
                                    // Moves the single default flag to the selected option, or
                                    // clears it, then flips the label.
                                    for (int j=0;j<exWorkflowNodeFieldBean.getOptionLists().size();j++){
                                        if (exWorkflowNodeFieldBean.getOptionLists().get(j).getValue().equals(exWorkflowNodeFieldBean.getDefaultValueId())){
                                            if (cb_moren.getText().toString().contains("设为默认")) {
                                                ycfwAdapter.setDefaultValue(exWorkflowNodeFieldBean.getDefaultValue());
                                                exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(true);
                                                cb_moren.setText("取消默认");
                                            } else {
                                                cb_moren.setText("设为默认");
                                                exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(false);
                                            }
                                        }else
                                        {
                                            exWorkflowNodeFieldBean.getOptionLists().get(j).setDefault(false);
                                        }
                                    }
                                    ycfwAdapter.notifyDataSetChanged();


                                }
                            }).show();
                        }
                    });
                }
            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseMode")){//用车方式
                // An empty contact option list ends the field loop.
                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                    break;
                } else {
                    // The UseMode bean, captured for the checkbox, the option list and their
                    // listeners.
                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean UseModes = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);
                    // Here the checkbox saves a frequent contact instead of toggling a default. It
                    // posts the typed name, phone and unit.
                    cb_moren.setText("保存为常用联系人");
                    cb_moren.setVisibility(View.VISIBLE);

                    // Acts only when the click leaves the box checked; unchecking sends nothing.
                    cb_moren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cb_moren.isChecked()){
                                // With no contact option chosen yet, the box is unchecked again
                                // and a toast asks for a choice.
                                if (!UseModes.getSelUseCarType().equals("")){//不为空
                                    new BtnClickMessageDialog(mcontext,
                                            "是否保存为常用联系人？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener(){
                                        @Override
                                        public void selectcancel(String str) {



                                        }

                                        @Override
                                        public void selectsure(String str) {
                                            // Same "name phone[,unit]" format as the driver save
                                            // and the completion check.
                                            String personInfo =    edt_jiashiren_yongcheren_xm.getText().toString().trim()+" "+edt_jiashiren_yongcheren_sjh.getText().toString().trim();
                                            if (!edt_jiashiren_yongcheren_dw.getText().toString().trim().equals("")){
                                                personInfo = personInfo + "," + edt_jiashiren_yongcheren_dw.getText().toString().trim();
                                            }
                                            // Posts the contact to save under the UseMode field's
                                            // label and name.
                                            EventBus.getDefault().post(new MoRenBean(UseModes.getFieldLabel(),UseModes.getFieldName(),personInfo));
                                        }

                                    }).show();

                                }else {
                                    cb_moren.setChecked(false);
                                    ToastUtil.showToast("请先选择用车人");
                                }
                            }
                        }

                    });
                    // Restores a hand-typed contact when the stored value id is 20. Any other
                    // value hides the manual boxes and the checkbox.
                    if (UseModes.getDefaultValueId().equals("20")){//回填联系人姓名、手机号和单位
                        String x = UseModes.getDefaultValue();
                        String px = "",pfw="",bm="";
                        if (!UseModes.getDefaultValue().equals("")){
                            if (UseModes.getDefaultValue().contains(",")){

                                bm = UseModes.getDefaultValue().split(",")[1];
                                x = UseModes.getDefaultValue().split(",")[0];
                            }

                            // Splits on the first space, so "Name 123,Unit" fills "Name", "123"
                            // and "Unit". A part with no space leaves name and phone empty.
                            if (x.contains(" ")){
                                px = x.split(" ")[0];
                                pfw = x.split(" ")[1];
                            }
                        }
                        edt_jiashiren_yongcheren_xm.setText(px);
                        edt_jiashiren_yongcheren_sjh.setText(pfw);
                        edt_jiashiren_yongcheren_dw.setText(bm);

                        lin_jiashiren_yongcheren.setVisibility(View.VISIBLE);
                        cb_moren.setVisibility(View.VISIBLE);
                    }else {
                        cb_moren.setVisibility(View.GONE);
                        lin_jiashiren_yongcheren.setVisibility(View.GONE);
                    }
                    // The list preselects by the option text stored in getSelUseCarType.
                    cylxrAdapter = new NewProcressListOptionAdapter(mcontext, "联系人", exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists(), exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getSelUseCarType(), new NewProcressListOptionAdapter.OnItemClickListener() {
                        @Override
                        public void onGoUseCarPeopleClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists, String title) {
                            // Posts the fixed text "刷新用车人" as the value, telling subscribers this
                            // is a refresh request and not a save.
                            EventBus.getDefault().post(new MoRenBean(UseModes.getFieldLabel(),UseModes.getFieldName(),"刷新用车人"));
                        }

                        @Override
                        public void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList optionLists) {
                            // Stores the picked option's text and value id. The value id selects
                            // the completion check.
                            UseModes.setSelUseCarType(optionLists.getText());
                            UseModes.setDefaultValueId(optionLists.getValue());
                            // Value 20 shows the manual contact boxes and leaves the default value
                            // for the complete button to build from them.
                            if (optionLists.getValue().equals("20")){
                                lin_jiashiren_yongcheren.setVisibility(View.VISIBLE);
                                cb_moren.setVisibility(View.VISIBLE);
                            }else {
                                cb_moren.setVisibility(View.GONE);
                                // Any other choice fills the contact with the logged-in user's
                                // "name phone" and hides the manual boxes.
                                String personInfo = UserManager.getLoginBean().getUserRealName()+" "+UserManager.getLoginBean().getUserPhone();
                                UseModes.setDefaultValue(personInfo);
                                lin_jiashiren_yongcheren.setVisibility(View.GONE);
                            }
                            // Unchecks the save box on every pick, so it never appears ticked for
                            // a different contact.
                            cb_moren.setChecked(false);

                        }
                    });

                    list_view.setAdapter(cylxrAdapter);

                    // Caps the list at 10 visible rows.
                    setListViewHeight(list_view, 10);
                }
            }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarRoute")){//用车路线
                // Route section: the default value is shown as an editable list of stops that can
                // be added, edited and deleted.
                lin_luxian.setVisibility(View.VISIBLE);
                if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                    tv_luxian_title.setText(exWorkflowNodeFieldBean.getFieldLabel());
                } else {
                    tv_luxian_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                            + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                }
                // One DetailListBean per stop, with the stop text stored in remark. It stays empty
                // when there is no default.
                List<MaintainDetailsBean.DetailListBean> mList = new ArrayList<>();
                if (!exWorkflowNodeFieldBean.getDefaultValue().equals("")){
                    // Stops are separated by "-". For example, "A-B-C" gives three rows, and a
                    // value with no "-" gives a single row.
                    if (exWorkflowNodeFieldBean.getDefaultValue().contains("-")){
                        String jzzz[] = exWorkflowNodeFieldBean.getDefaultValue().split("-");
                        for (int x=0;x<jzzz.length;x++){
                            MaintainDetailsBean.DetailListBean detailListBean = new MaintainDetailsBean.DetailListBean();
                            detailListBean.setRemark(jzzz[x].toString());
                            mList.add(detailListBean);
                        }
                    }else {
                        MaintainDetailsBean.DetailListBean detailListBean = new MaintainDetailsBean.DetailListBean();
                        detailListBean.setRemark(exWorkflowNodeFieldBean.getDefaultValue());
                        mList.add(detailListBean);
                    }

                }

                // mMaintenanceDetailsItemAdapter is set only when a CarRoute field exists. The
                // complete button checks it for null; the clear button uses it directly in the
                // CarRoute branch.
                mMaintenanceDetailsItemAdapter = new MaintenanceDetailsItemAdapter(mcontext, R.layout.activity_maintenance_item, mList);
                mMaintenanceDetailsItemAdapter.openLoadAnimation(new ScaleInAnimation());
                max_RecyclerView_lx.setLayoutManager(new LinearLayoutManager(mcontext));
                max_RecyclerView_lx.setAdapter(mMaintenanceDetailsItemAdapter);
                // Row callbacks for deleting and editing stops, both confirmed through dialogs.
                mMaintenanceDetailsItemAdapter.setOnItemAllClickListener(new MaintenanceDetailsItemAdapter.OnItemAllClickListener() {
                    @Override
                    public void onDeleteItemClick(MaintainDetailsBean.DetailListBean bean, int position) {
                        new BtnClickMessageDialog(mcontext,
                                "是否确定删除", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener(){
                            @Override
                            public void selectcancel(String str) {

                            }

                            @Override
                            public void selectsure(String str) {
                                // Removes the exact row object clicked. A duplicate stop text
                                // elsewhere in the list is unaffected.
                                mMaintenanceDetailsItemAdapter.getAll().remove(bean);
                                mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                            }

                        }).show();
                    }

                    @Override
                    public void onDetailsItemClick(MaintainDetailsBean.DetailListBean bean, int position) {
                        // Opens the edit dialog pre-filled with the row's text. Only the bz value
                        // returned by the dialog is used as the new stop text.
                        AlertDialogUtils.showAlertDialog(mcontext, bean.getRemark(), 3, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String mf, String mt, String bz) {
                                // Matches by text, not by position. With duplicate stops, the
                                // first row whose text equals the clicked row's text is the one
                                // changed.
                                for (int x=0;x<mMaintenanceDetailsItemAdapter.getAll().size();x++){
                                    if (bean.getRemark().equals(mMaintenanceDetailsItemAdapter.getAll().get(x).getRemark())){
                                        mMaintenanceDetailsItemAdapter.getAll().get(x).setRemark(bz);
                                        break;
                                    }
                                }

                                mMaintenanceDetailsItemAdapter.notifyDataSetChanged();

                            }
                        });

                    }
                });

                // Adds a stop by opening the same dialog with empty text.
                lin_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogUtils.showAlertDialog(mcontext, "", 3, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String mf, String mt, String bz) {

                                MaintainDetailsBean.DetailListBean detailListBean = new MaintainDetailsBean.DetailListBean();
                                detailListBean.setRemark(bz);
                                // Appends the dialog's bz text as a new last stop, so it goes at
                                // the end of the joined route.
                                mMaintenanceDetailsItemAdapter.add(detailListBean);

                                mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PassengerNum")){//用车人数
                // PassengerNum uses the same counter views as DriverCount. An empty default keeps
                // the layout's number.
                if (!exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                    tv_num.setText(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue());
                }
                // Same plus and minus rules as the driver counter: it reads tv_num as an integer
                // and never goes below zero.
                img_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = Integer.valueOf(tv_num.getText().toString().trim());
                        num = num + 1;
                        tv_num.setText(String.valueOf(num));
                        img_jian.setBackgroundResource(R.mipmap.lan_jian);
                    }
                });
                img_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = Integer.valueOf(tv_num.getText().toString().trim());
                        if (num <= 0) {
                            img_jian.setBackgroundResource(R.mipmap.jian);
                            return;
                        }
                        num = num - 1;
                        tv_num.setText(String.valueOf(num));
                        if (num == 0) {
                            img_jian.setBackgroundResource(R.mipmap.jian);
                        } else {
                            img_jian.setBackgroundResource(R.mipmap.lan_jian);
                        }
                    }
                });

                // Shows the counter row and sets its title with the same "选填" split as the other
                // labels.
                lin_renshu.setVisibility(View.VISIBLE);
                if (!exWorkflowNodeFieldBean.getFieldLabel().contains("选填")) {
                    tv_renshu_title.setText(exWorkflowNodeFieldBean.getFieldLabel());
                } else {
                    tv_renshu_title.setText(Html.fromHtml("<html><body style='color:#333333'>" + exWorkflowNodeFieldBean.getFieldLabel().substring(0, (exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1)) + " <font color= '#666666'>"
                            + exWorkflowNodeFieldBean.getFieldLabel().substring((exWorkflowNodeFieldBean.getFieldLabel().indexOf("选") - 1), exWorkflowNodeFieldBean.getFieldLabel().length()) + "</font></body></html>", null, new SizeLabel(16, mcontext)));
                }
            }
        }
        }
        // Closes the popup without calling the listener. Edits already made through option taps
        // stay in the beans.
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Copies the input views into the beans, checks them in list order, then hands the group
        // back.
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, nothing is copied and the popup stays open.
                if (mSelectListener != null ) {
                    // Values are written field by field as the loop goes. If a later field fails a
                    // check, earlier fields are already updated even though the popup stays open.
                    for (int i=0;i<exGroupNodeFieldsBean.getEx_Workflow_NodeField().size();i++){
                        if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanCode")){//用车计划编号
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(xuantian_edittext.getText().toString().trim());
                        }
                        else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ProjectName")){//车辆使用项目
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(xuantian_edittext.getText().toString().trim());

                        }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ReasonContent")){//用车原因
                            // The reason text is trimmed before it is stored.
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(xuantian_edittext_num.getText().toString().trim());
                        }
                        else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarRoute")){//用车路线
                            // Joins the stops with "-": rows "A", "B", "C" give "A-B-C". No rows,
                            // or no route adapter, give an empty string.
                            String luxian = "";
                            if (mMaintenanceDetailsItemAdapter!=null) {
                                if (mMaintenanceDetailsItemAdapter.getAll().size() > 0) {
                                    for (int x = 0; x < mMaintenanceDetailsItemAdapter.getAll().size(); x++) {
                                        if (x==mMaintenanceDetailsItemAdapter.getAll().size()-1){
                                            luxian = luxian + mMaintenanceDetailsItemAdapter.getAll().get(x).getRemark();
                                        }else {
                                            luxian = luxian + mMaintenanceDetailsItemAdapter.getAll().get(x).getRemark()+"-";
                                        }

                                    }
                                }
                            }
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(luxian);


                        } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PassengerNum")){//用车人数
                            // Stores the counter text as the passenger number, including "0".
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(tv_num.getText().toString().trim());
                        }
                        else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("DriverCount")){//驾驶人数
                            exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(tv_num.getText().toString().trim());

                        }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseMode")){
                            // UseMode needs a chosen contact. An option other than 20 fills the
                            // default value when it is picked; for 20 it must already be non-empty
                            // from the stored data.
                            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                                ToastUtil.showToast(mcontext,"请选择");
                                return;
                            }
                            // For the manual contact, name and phone are required and unit is
                            // optional. The three are joined as "name phone[,unit]".
                            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValueId().equals("20")){
                                if (edt_jiashiren_yongcheren_xm.getText().toString().trim().equals("")||edt_jiashiren_yongcheren_sjh.getText().toString().trim().equals("")){
                                    ToastUtil.showToast(mcontext,"请输入内容在提交");
                                    return;
                                }
                                String personInfo =    edt_jiashiren_yongcheren_xm.getText().toString().trim()+" "+edt_jiashiren_yongcheren_sjh.getText().toString().trim();
                                if (!edt_jiashiren_yongcheren_dw.getText().toString().trim().equals("")){
                                    personInfo = personInfo + "," + edt_jiashiren_yongcheren_dw.getText().toString().trim();
                                }
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(personInfo);
                            }

                        }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().contains("DriverType_")){//驾驶人
                            // Only the driver field remembered in the constructor is checked.
                            // Other DriverType_ fields pass through unchanged.
                            if (exWorkflowNodeFieldBean4_dr.getFieldName().equals(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName())){//是当前驾驶人字段
                                // For options other than 40 and 50, the value set when the option
                                // was picked must be non-empty.
                                if (!(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValueId().equals("40") || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValueId().equals("50"))){
                                    if (exWorkflowNodeFieldBean4_dr.getDefaultValue().equals("")){
                                        ToastUtil.showToast(mcontext,"请选择");
                                        return;
                                    }
                                }else {

                                    // Manual driver entry needs a name and a phone before the
                                    // person string is built.
                                    if (edt_jiashiren_yongcheren_xm.getText().toString().trim().equals("")||edt_jiashiren_yongcheren_sjh.getText().toString().trim().equals("")){
                                        ToastUtil.showToast(mcontext,"请输入内容在提交");
                                        return;
                                    }
                                    String personInfo =    edt_jiashiren_yongcheren_xm.getText().toString().trim()+" "+edt_jiashiren_yongcheren_sjh.getText().toString().trim();
                                    if (!edt_jiashiren_yongcheren_dw.getText().toString().trim().equals("")){
                                        personInfo = personInfo + "," + edt_jiashiren_yongcheren_dw.getText().toString().trim();
                                    }
                                    exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue(personInfo);
                                }
                            }
                        }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).isIsRequired()){//是否必填

                                // Any other field flagged required must have a non-empty value, or
                                // completion stops with a toast.
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDefaultValue().equals("")){
                                    ToastUtil.showToast(mcontext,"请选择");
                                    return;
                                }

                        }
                    }
                    // The listener receives the same group instance that was passed in, now
                    // holding the edited values.
                    mSelectListener.onSureClick(exGroupNodeFieldsBean);
                    // Dismisses only after every field has passed its check.
                    dismiss();
                }
            }
        });

        // Clears values in both the beans and the views without closing the popup or calling the
        // listener.
        tv_qk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Driver group: resets the count to 0, clears the stored count, and clears the
                    // driver choice and the adapter's selection.
                    if (exGroupNodeFieldsBean.getGroupCode()==27){//驾驶人分组
                        for (int i=0;i<exGroupNodeFieldsBean.getEx_Workflow_NodeField().size();i++){
                            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("DriverCount")){//人数
                                // The view shows 0, but the stored DriverCount becomes empty.
                                // Completion later overwrites it with "0" from tv_num.
                                tv_num.setText(String.valueOf(0));
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                            }
                            else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().contains(exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getDaytime())){//驾驶人类型
                                // Clears the remembered driver bean, whichever list entry matched
                                // in this loop.
                                exWorkflowNodeFieldBean4_dr.setSelUseCarType("");
                                exWorkflowNodeFieldBean4_dr.setDefaultValue("");
                                exWorkflowNodeFieldBean4_dr.setDefaultValueId("");
                                jsyAdapter.setDefaultValue("");
                                jsyAdapter.notifyDataSetChanged();

                            }

                        }
                    }else {

                        // Other groups: each recognised field has its stored value cleared and its
                        // selection or input emptied.
                        for (int i = 0; i < exGroupNodeFieldsBean.getEx_Workflow_NodeField().size(); i++) {

                            if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanTypeId")){//计划类型
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                                    return;
                                } else {
                                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean_jhlx = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);

                                    // Clears both text and value id, so the grid shows nothing
                                    // selected after the refresh.
                                    bean_jhlx.setDefaultValue("");
                                    bean_jhlx.setDefaultValueId("");
                                    jhlxAdapter.setDefaultValue("");
                                    jhlxAdapter.notifyDataSetChanged();

                                }
                            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("BillingType")) {//计费类型
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                                    return;
                                } else {
                                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean bean_ycjh = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);
                                    bean_ycjh.setDefaultValue("");
                                    bean_ycjh.setDefaultValueId("");
                                    yclxAdapter.setDefaultValue("");
                                    yclxAdapter.notifyDataSetChanged();
                                }
                            } else if ( exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PlanCode")) {//用车计划编号
                                // Clears the bean and the shared text box. ProjectName clears the
                                // same box.
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                xuantian_edittext.setText("");

                            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarUsageName")){//用车类型目的
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                                    return;
                                } else {

                                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean CarUsageNames = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);


                                    // Removes the selection, but the options' default flags and
                                    // the checkbox label are left as they were.
                                    CarUsageNames.setDefaultValue("");
                                    CarUsageNames.setDefaultValueId("");
                                    CarUsageListAdapter.setDefaultValue("");
                                    CarUsageListAdapter.notifyDataSetChanged();
                                }
                            } else if ( exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ProjectName")) {//车辆使用项目

                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                xuantian_edittext.setText("");


                            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("ReasonContent")){//用车原因
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                xuantian_edittext_num.setText("");

                            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseCarRangeName")){//用车范围
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                                    return;
                                } else {
                                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean UseCarRangeName = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);

                                    UseCarRangeName.setDefaultValue("");
                                    UseCarRangeName.setDefaultValueId("");
                                    ycfwAdapter.setDefaultValue("");
                                    ycfwAdapter.notifyDataSetChanged();
                                }
                            } else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("CarRoute")){//用车路线
                                // Empties the stop list in place and redraws it; the joined value
                                // becomes empty on completion.
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                mMaintenanceDetailsItemAdapter.getAll().clear();
                                mMaintenanceDetailsItemAdapter.notifyDataSetChanged();


                            }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("UseMode")){//用车方式
                                if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists() == null || exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getOptionLists().size() == 0) {
                                    return;
                                } else {
                                    NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean UseModes = exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i);
                                    // Clears the chosen contact's text, value id and stored value,
                                    // then the list's selection.
                                    UseModes.setSelUseCarType("");
                                    UseModes.setDefaultValueId("");
                                    UseModes.setDefaultValue("");
                                    cylxrAdapter.setDefaultValue("");
                                    cylxrAdapter.notifyDataSetChanged();
                                }
                            }else if (exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).getFieldName().equals("PassengerNum")){//用车人数
                                // The view shows 0 while the stored value becomes empty, until
                                // completion copies "0" back.
                                exGroupNodeFieldsBean.getEx_Workflow_NodeField().get(i).setDefaultValue("");
                                tv_num.setText(String.valueOf(0));
                            }
                        }

                    }
            }
        });


        // Full screen width with height fitted to content, since the inflated root's own size
        // attributes were ignored.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the EditTexts receive keyboard input. Together with outside touch,
        // tapping outside the popup dismisses it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Resizes the popup when the soft keyboard opens, so the text inputs stay visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }
    /**
     * 设置ListView的高度
     */
    private void setListViewHeight(ListView pListView, int pCount) {
        // 获取ListView对应的Adapter
        ListAdapter tListAdapter = pListView.getAdapter();
        // 如果没设置适配器
        if (tListAdapter == null) {
            // Without an adapter the ListView keeps its current layout params.
            return;
        }
        // 获取第一个Item的View
        View listItem = tListAdapter.getView(0, null, pListView);
        // Measures the first row with unspecified size and uses its height for every row. Rows
        // taller than the first can be cut off.
        listItem.measure(0, 0); // 测量
        int h = listItem.getMeasuredHeight();// 获取测量后的高度
        LinearLayout.LayoutParams params = null;

        // Shows every row up to pCount, then caps the height. With 48 px rows and pCount 10, 4
        // options give 192 px and 15 options give 480 px.
        if (tListAdapter.getCount() < pCount) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, h * tListAdapter.getCount()
            );
        } else if (tListAdapter.getCount() >= pCount) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    h * pCount );
        }
        // New LinearLayout.LayoutParams replace any margins or weight the ListView had in its
        // layout.
        pListView.setLayoutParams(params);
    }

    /**
     * Shows the popup over the whole activity window, pinned to the bottom edge.
     */
    public void showPopup() {
        // The cast requires mcontext to be an Activity; any other Context fails with
        // ClassCastException.
        showAtLocation(((Activity)mcontext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Callback for the complete button, called only after every check passes.
     */
    public interface OnPopSelectListener{
        /**
         * Receives the same group bean the popup was built with, holding the edited default values
         * and value ids.
         */
        void onSureClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean exGroupNodeFieldsBean);

    }



}
