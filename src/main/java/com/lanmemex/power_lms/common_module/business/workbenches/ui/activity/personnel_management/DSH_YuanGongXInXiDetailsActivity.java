/*
 * Shows a pending staff member's details so a reviewer can approve or reject them, and submits
 * that decision. initView reads the extras written by goToPage, marks the notice read when an id
 * is given, and sends six presenter requests. Their replies arrive in the return...View callbacks:
 * staff info fills the labels through changeEnable, the department tree is flattened into
 * type_listdata, and four permission lists are stored for the pop-ups. The department, post,
 * driver-flag and permission pop-ups write their choices into shared fields (bmAllNodes,
 * PositionId, IsDriver, the mSelected lists). The tv_sub handler checks those fields and sends
 * them in one submit call, and returnSubmitStaffCheck_V3View then moves to the next screen.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GuanLiQuanXianItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.MyPersonSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;
import com.lanmemex.power_lms.widget.selTree.OnTreeNodeCheckedChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view through the return...View callbacks and as the bottom select
 * panel's listener, whose onwc(MessageBean, String) hands back a chosen post or department.
 */
public class DSH_YuanGongXInXiDetailsActivity extends BaseActivity<DSH_XinXiShenHePresenter, DSH_XinXIShenHeModel> implements DSH_XinXIShenHeContract.View, MyPersonSelectBottomControlPanel.ControlPanelListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_xm)
    TextView tv_xm;
    @Bind(R.id.tv_zjhm)
    TextView tv_zjhm;
    @Bind(R.id.tv_lxdh)
    TextView tv_lxdh;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.txt_value_zysj)
    TextView txt_value_zysj;
    @Bind(R.id.txt_value_jscl)
    TextView txt_value_jscl;
    @Bind(R.id.txt_yrz)
    TextView txt_yrz;
    @Bind(R.id.txt_value_xtgl)
    TextView txt_value_xtgl;
    @Bind(R.id.txt_value_cygl)
    TextView txt_value_cygl;
    @Bind(R.id.txt_value_cljk)
    TextView txt_value_cljk;
    @Bind(R.id.txt_value_ycgl)
    TextView txt_value_ycgl;
    @Bind(R.id.txt_value_bm)
    TextView txt_value_bm;
    @Bind(R.id.txt_value_gw)
    TextView txt_value_gw;
    @Bind(R.id.txt_value_rybh)
    EditText txt_value_rybh;
    @Bind(R.id.rel_ssbm)
    RelativeLayout rel_ssbm;
    @Bind(R.id.rel_gw)
    RelativeLayout rel_gw;
    @Bind(R.id.tv_value_qy)
    TextView tv_value_qy;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.rel_shenhe)
    RelativeLayout rel_shenhe;
    @Bind(R.id.tv_jrsj_value)
    TextView tv_jrsj_value;
    /**
     * Read from the intent in initView and passed to every presenter request and to both the
     * approve and reject calls.
     */
    String staffid = "";
    //身份证号码
    String zjhm = "";
    /**
     * Masked form of zjhm produced by OtherUtil.setIdCard in changeEnable; it is what tv_zjhm
     * displays.
     */
    String smallzjhm = "";
    //手机号码
    String sjhm = "";
    String smallsjhm = "";
    //姓名
    String name = "";
    String smallname = "";
    /**
     * Replaced each time a permission pop-up opens; the reset, confirm and close handlers always
     * act on the instance that is currently stored.
     */
    PopupWindow popupJiaoSeGuanLiWindow;
    DSHDetailsBean.StaffInfoBean userInfoBean;

    //用户类别ID
    String YongHuLXID = "";
    /**
     * Written only by onwc for "选择部门"; the submit path sends the ids in bmAllNodes and not this
     * field.
     */
    String DepartmentId = "";
    /**
     * An empty value means no post is chosen, and tv_sub refuses to submit while it is empty. The
     * post pop-up's confirm and onwc set it, and the pop-up's reset clears it.
     */
    String PositionId = "";
    /**
     * Tree adapter over type_listdata, recreated each time the department pop-up opens; its
     * getSelectedNode results become bmAllNodes on confirm.
     */
    ListViewAdapter mSelectBMAdapter;
    PopupWindow selPopupWindow;
    /**
     * These lists stay empty while their reply is empty. The check flags set in the popups live on
     * these beans.
     */
    List<GuanLiQuanXianBean> mcljkQuanXianBeanList = new ArrayList<>();
    List<GuanLiQuanXianBean> mxtglQuanXianBeanList = new ArrayList<>();
    List<GuanLiQuanXianBean> mliQuanXianBeanList = new ArrayList<>();
    List<GuanLiQuanXianBean> mcyglQuanXianBeanList = new ArrayList<>();
    //用户角色
    String YongHuJiaoSe = "";
    GuanLiQuanXianItemAdapter mGuanLiQuanXianItemAdapter;
    /**
     * The IDs of checked permissions for each group, rebuilt from the bean flags when a pop-up's
     * confirm is tapped. They are sent as JSON arrays on approval, and an empty list goes out as
     * an empty array.
     */
    List<String> mSelectedYCGLItems = new ArrayList<>();
    List<String> mSelectedCYGLItems = new ArrayList<>();
    List<String> mSelectedCLJKItems = new ArrayList<>();
    List<String> mSelectedXTGLItems = new ArrayList<>();
    PopupWindow selectPopupWindow;
    boolean isTenant;
/**
 * At most one panel is kept; setMapBottom dismisses the previous one before it creates a new one.
 */
MyPersonSelectBottomControlPanel bottomControlPanel;
    @Bind(R.id.tv_xtgl)
    TextView tv_xtgl;
    @Bind(R.id.tv_cygl)
    TextView tv_cygl;
    @Bind(R.id.tv_cljk)
    TextView tv_cljk;
    @Bind(R.id.tv_ycgl)
    TextView tv_ycgl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe;
    }


    /**
     * staffid travels in a Bundle and the other two values as direct extras, and all three end up
     * in the extras that initView reads. Pass "" as message when there is no notice to mark read.
     */
    public static void goToPage(Activity activity, String staffid, String message, boolean isTenant) {
        Intent intent = new Intent(activity, DSH_YuanGongXInXiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", staffid);
        intent.putExtra("Sys_Notice_InfoId", message);
        intent.putExtra("isTenant", isTenant);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
/**
 * Starts false, is set from the staff info in changeEnable, and is overwritten by the driver
 * pop-up's confirm. It is the first argument of the approve submit.
 */
boolean IsDriver = false;
    @Override
    public void initPresenter() {
        // Hands this activity and the model to the presenter, which then delivers replies to the
        // return...View callbacks below.
        mPresenter.setVM(this, mModel);
    }
/**
 * Index of the highlighted row in the two-row 否/是 list built by dhlistData; the reset button sets
 * it to -1.
 */
private int mZYSJselectPosition=0;

    /**
     * -1 means no post row is highlighted; dhlistData sets it from the current label, and item
     * taps change it.
     */
    private int mSSGWselectPosition = -1;
    String carRose = "";

    @Override
    public void initView() {
        titleBarTitle.setText("人员信息");
        staffid = getIntent().getExtras().getString("staffid");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        isTenant = getIntent().getExtras().getBoolean("isTenant");
        // The mark-read request is sent only for a non-empty notice id.
        if (!Sys_Notice_InfoId.equals("")) {
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }
        // A single progress dialog covers all six requests, and each reply callback below calls
        // stopProgressDialog.
        startProgressDialog();

        // Each of these replies fills a different field, so no callback depends on another one
        // having run first.
        mPresenter.getPostCheckingStaffInfo_V2Presenter(staffid);
        mPresenter.CheckingStaffInfo_ProcessPresenter(staffid);
        mPresenter.Post_DepartmentTreePresenter(staffid);
        mPresenter.CheckingStaffInfo_StaffRolePresenter(staffid);
        mPresenter.CheckingStaffInfo_DataPresenter(staffid);
        mPresenter.CheckingStaffInfo_FunctionRolePresenter(staffid);
        PurviewUtil.moduleIsExist("人员管理-审核", rel_shenhe);

    }

    /**
     * Shows the check list for one permission group. mTitle selects which mSelected list and label
     * the buttons update, while showTitle is only displayed. Because the beans are the field lists
     * themselves, check flags set here persist when the pop-up is closed and reopened.
     */
    public void jiaoSeGuanLipopwindow(String mTitle, String showTitle, List<GuanLiQuanXianBean> mGuanLiQuanXianBeans) {

        /* 返回的view */
        View mView = LinearLayout.inflate(this, R.layout.popwindow_jiaoseguanli_list, null);
        /* 创建PopupWindow对象,指定宽度和高度 */
        popupJiaoSeGuanLiWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView recycler_view = (ListView) mView.findViewById(R.id.recycler_view);
        TextView tv_wc = (TextView) mView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) mView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) mView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) mView.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText(showTitle);
        jiaoSeGuanLilistData(recycler_view, mGuanLiQuanXianBeans, showTitle);

        //重置
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears every flag and, for the matching group, the saved selection and its
                // label in one step.
                for (int i = 0; i < mGuanLiQuanXianBeans.size(); i++) {
                    mGuanLiQuanXianBeans.get(i).setChecked(false);
                }
                // mTitle must be one of the four literals that onViewClicked passes; any other
                // value clears the flags but no selection.
                switch (mTitle) {
                    case "系统管理权限":
                        mSelectedXTGLItems.clear();
                        txt_value_xtgl.setText("");
                        break;
                    case "成员管理权限":
                        mSelectedCYGLItems.clear();
                        txt_value_cygl.setText("");
                        break;
                    case "车辆监控权限":
                        mSelectedCLJKItems.clear();
                        txt_value_cljk.setText("");
                        break;
                    case "用车管理权限":
                        mSelectedYCGLItems.clear();
                        txt_value_ycgl.setText("");
                        break;
                }

                if (mGuanLiQuanXianItemAdapter != null) {
                    mGuanLiQuanXianItemAdapter.notifyDataSetChanged();
                }
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm rebuilds the group's selection from the flags and shows its size; for
                // example, 3 checked beans give "已选3个". A new list is assigned instead of clearing
                // the old one.
                switch (mTitle) {
                    case "系统管理权限":
                        mSelectedXTGLItems = new ArrayList<>();
                        for (int i = 0; i < mGuanLiQuanXianBeans.size(); i++) {
                            if (mGuanLiQuanXianBeans.get(i).isChecked()) {
                                mSelectedXTGLItems.add(mGuanLiQuanXianBeans.get(i).getID());
                            }
                        }
                        txt_value_xtgl.setText("已选" + mSelectedXTGLItems.size() + "个");
                        break;
                    case "成员管理权限":
                        mSelectedCYGLItems = new ArrayList<>();
                        for (int i = 0; i < mGuanLiQuanXianBeans.size(); i++) {
                            if (mGuanLiQuanXianBeans.get(i).isChecked()) {
                                mSelectedCYGLItems.add(mGuanLiQuanXianBeans.get(i).getID());
                            }
                        }
                        txt_value_cygl.setText("已选" + mSelectedCYGLItems.size() + "个");
                        break;
                    case "车辆监控权限":
                        mSelectedCLJKItems = new ArrayList<>();
                        for (int i = 0; i < mGuanLiQuanXianBeans.size(); i++) {
                            if (mGuanLiQuanXianBeans.get(i).isChecked()) {
                                mSelectedCLJKItems.add(mGuanLiQuanXianBeans.get(i).getID());
                            }
                        }
                        txt_value_cljk.setText("已选" + mSelectedCLJKItems.size() + "个");
                        break;
                    case "用车管理权限":
                        mSelectedYCGLItems = new ArrayList<>();
                        for (int i = 0; i < mGuanLiQuanXianBeans.size(); i++) {
                            // This group is read through getIsCheckedStr instead of isChecked, and
                            // only beans whose string equals "选中能" are counted.
                            if (mGuanLiQuanXianBeans.get(i).getIsCheckedStr().equals("选中能")) {
                                mSelectedYCGLItems.add(mGuanLiQuanXianBeans.get(i).getID());
                            }
                        }
                        txt_value_ycgl.setText("已选" + mSelectedYCGLItems.size() + "个");
                        break;
                }
                popupJiaoSeGuanLiWindow.dismiss();
            }
        });


        // Closing with iv_cancle leaves the mSelected list unchanged but keeps any flags toggled
        // in the list, so the label and the flags can differ until confirm is tapped.
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupJiaoSeGuanLiWindow.dismiss();
            }
        });
        // Caps the list at 8 rows. The adapter has to be in place first, and jiaoSeGuanLilistData
        // sets one only for a non-empty list.
        setListViewHeight(recycler_view, 8);
        popupJiaoSeGuanLiWindow.setOutsideTouchable(true);
        popupJiaoSeGuanLiWindow.setFocusable(true);
        popupJiaoSeGuanLiWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupJiaoSeGuanLiWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    /**
     * Installs a new adapter only when the list has items. For an empty group the ListView gets no
     * adapter and mGuanLiQuanXianItemAdapter keeps whatever an earlier pop-up set it to.
     */
    private void jiaoSeGuanLilistData(ListView recyclerView, List<GuanLiQuanXianBean> mGuanLiQuanXianBeans, String title) {

        if (null != mGuanLiQuanXianBeans && mGuanLiQuanXianBeans.size() > 0) {
            mGuanLiQuanXianItemAdapter = new GuanLiQuanXianItemAdapter(this, mGuanLiQuanXianBeans, title);
            recyclerView.setAdapter(mGuanLiQuanXianItemAdapter);

            mGuanLiQuanXianItemAdapter.setOnItemClickListener(new GuanLiQuanXianItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(GuanLiQuanXianBean mGuanLiQuanXianBean, int position) {

                }

                @Override
                public void onDaoHangClick(GuanLiQuanXianBean mGuanLiQuanXianBean, int position) {

                }

            });
        }
    }

    /**
     * Sets the ListView height from the first row's measured height times min(count, maxCount).
     * For example, 120-pixel rows give 5 × 120 = 600 for 5 items and 8 × 120 = 960 for 12 items.
     * With no adapter it returns early and the height stays as it was.
     */
    private void setListViewHeight(ListView listView, int maxCount) {
        // 获取 ListView 对应的 Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        ViewGroup.LayoutParams params = null;

        //获取listview的第一个item
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取item的高度
        int itemHeight = listItem.getMeasuredHeight();
        int adaCount = listAdapter.getCount();
        // The two branches cover every count, so params is always assigned before setLayoutParams.
        if (adaCount < maxCount) {
            //设置listview高度
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemHeight *
                    (adaCount));
        } else if (adaCount >= maxCount) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * maxCount);
        }
        listView.setLayoutParams(params);
    }

    /**
     * The single handler for every bound click; the binder routes each listed id here.
     */
    @OnClick({R.id.tv_cancle, R.id.title_bar_back, R.id.tv_sub, R.id.rel_ssbm, R.id.rel_gw, R.id.rel_xtglqx, R.id.rel_cygl, R.id.rel_cljk, R.id.rel_ycgl, R.id.rel_zysj})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rel_xtglqx:
                // Each permission pop-up takes its displayed title from the matching tv_ label,
                // which changeEnable fills from the staff info.
                jiaoSeGuanLipopwindow("系统管理权限", tv_xtgl.getText().toString().trim(), mxtglQuanXianBeanList);
                break;
            case R.id.title_bar_back:
                MyFragment.IsRef = true;
                finish();
                break;
            case R.id.rel_ssbm:
                popwindow_type();
                break;

            case R.id.tv_cancle:
                // The reject request is sent only from the dialog's confirm callback. It passes
                // false as the approval flag, empty strings for number and post, and null for all
                // five arrays.
                AlertDialogUtils.showAlertDialog(mContext, "是否确定驳回申请？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String type, String num, String str) {
                        startProgressDialog();
                        mPresenter.getSubmitStaffCheck_V3Presenter(false, staffid, "", "", false, null, null, null, null, null);
                    }
                });
                break;
            case R.id.rel_gw:
                // The post list is fetched again on every tap, and returnPostDictTypeList opens
                // the pop-up when the reply arrives.
                startProgressDialog();
                mPresenter.PostDictTypeListPresenter();
                break;
            case R.id.tv_sub:
                // Checks run in order: department, then post, then driver flag. The first missing
                // value shows a toast and returns before anything is serialized.
                if (bmAllNodes.size() == 0) {
                    ToastUtil.showToast("请选择部门。");
                    return;
                }
                if (PositionId.equals("")) {
                    ToastUtil.showToast("请选择岗位。");
                    return;
                }
                if (txt_value_zysj.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择是否职业司机。");
                    return;
                }


                // Each selection is turned into a JsonArray at tap time, so changes made while the
                // confirm dialog is open are not sent. Any exception here is reported as "数据处理失败".
                try {
                    Gson gson_bmAllNodes = new Gson();
                    JsonArray jsonArray_bmAllNodes = gson_bmAllNodes.toJsonTree(bmAllNodes).getAsJsonArray();

                    Gson gson_mSelectedXTGLItems = new Gson();
                    JsonArray jsonArray_mSelectedXTGLItems = gson_mSelectedXTGLItems.toJsonTree(mSelectedXTGLItems).getAsJsonArray();

                    Gson gson_mSelectedYCGLItems = new Gson();
                    JsonArray jsonArray_mSelectedYCGLItems = gson_mSelectedYCGLItems.toJsonTree(mSelectedYCGLItems).getAsJsonArray();

                    Gson gson_mSelectedCYGLItems = new Gson();
                    JsonArray jsonArray_mSelectedCYGLItems = gson_mSelectedCYGLItems.toJsonTree(mSelectedCYGLItems).getAsJsonArray();

                    Gson gson_mSelectedCLJKItems = new Gson();
                    JsonArray jsonArray_mSelectedCLJKItems = gson_mSelectedCLJKItems.toJsonTree(mSelectedCLJKItems).getAsJsonArray();

                    new BtnClickMessageDialog(DSH_YuanGongXInXiDetailsActivity.this, "是否确定同意加入", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String time) {
                            startProgressDialog();
                            // The argument order is: driver flag, staff id, trimmed rybh text,
                            // PositionId, approve flag true, then the bmAllNodes, XTGL, CYGL, CLJK
                            // and YCGL arrays. This differs from the order in which they were
                            // built above.
                            mPresenter.getSubmitStaffCheck_V3Presenter(IsDriver, staffid, txt_value_rybh.getText().toString().trim(), PositionId
                                    , true, jsonArray_bmAllNodes
                                    , jsonArray_mSelectedXTGLItems
                                    , jsonArray_mSelectedCYGLItems
                                    , jsonArray_mSelectedCLJKItems
                                    , jsonArray_mSelectedYCGLItems);
                        }

                        @Override
                        public void selectcancel(String time) {

                        }

                    }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据处理失败");
                }
                break;
            case R.id.rel_cygl:
                jiaoSeGuanLipopwindow("成员管理权限", tv_cygl.getText().toString().trim(), mcyglQuanXianBeanList);
                break;
            case R.id.rel_cljk:
                jiaoSeGuanLipopwindow("车辆监控权限", tv_cljk.getText().toString().trim(), mcljkQuanXianBeanList);
                break;
            case R.id.rel_ycgl:
                // rel_ycgl opens mliQuanXianBeanList, which is the list filled by the Process
                // reply.
                jiaoSeGuanLipopwindow("用车管理权限", tv_ycgl.getText().toString().trim(), mliQuanXianBeanList);
                break;
            case R.id.rel_zysj:
                // The driver pop-up builds its own fixed two-row list, so no values are passed.
                selpopwindow("是否职业司机", null);
                break;

        }
    }

    /**
     * mtype decides whether the chosen text and value go to the post fields or the department
     * fields; any other type is ignored.
     */
    @Override
    public void onwc(MessageBean mMessageBean, String mtype) {
        if (mtype.equals("选择岗位")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_value_gw, mMessageBean.getText() + "");
            PositionId = mMessageBean.getValue();
        } else if (mtype.equals("选择部门")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_value_bm, mMessageBean.getText() + "");
            DepartmentId = mMessageBean.getValue();
        }
    }

    /**
     * A flat node list built once by setList_type and shared by every department pop-up, so node
     * checks persist between openings.
     */
    private List<Node> type_listdata = new ArrayList<>();
    /**
     * IDs of the checked departments; while it is empty, tv_sub refuses to submit.
     */
    List<String> bmAllNodes = new ArrayList<>();

    /**
     * Opens the department tree pop-up. Confirm copies the checked node ids into bmAllNodes, and
     * reset unchecks them and clears the list.
     */
    public void popwindow_type() {
        /* 返回的view */
        View mView = LinearLayout.inflate(this, R.layout.popwindow_suoshubumen, null);
        /* 创建PopupWindow对象,指定宽度和高度 */
        selPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_chongzhi = (TextView) mView.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = (TextView) mView.findViewById(R.id.tv_wc);
        ImageView iv_cancle = (ImageView) mView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) mView.findViewById(R.id.my_layout);
        ListView id_tree = (ListView) mView.findViewById(R.id.id_tree);
        LinearLayout lin_all = (LinearLayout) mView.findViewById(R.id.lin_all);
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // Fixes the list area at half of the screen height minus 40dp. For example, if dip2px(40)
        // gives 120 on a 1920-pixel screen, the height is (1920 − 120) / 2 = 900.
        mParams.height = (DisplayUtil.getScreenHeight(this) - DisplayUtil.dip2px(40)) / 2;
        lin_all.setLayoutParams(mParams);
        my_layout.getBackground().setAlpha(40);
        //为ListView绑定适配器
        mSelectBMAdapter = new ListViewAdapter(this, type_listdata, 10, R.mipmap.arraw_smal_down,
                R.mipmap.arraw_smal_right, -3);
        id_tree.setAdapter(mSelectBMAdapter);
        mSelectBMAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int pos, boolean ischecked) {

                for (Node node_ : mSelectBMAdapter.getSelectedNode()) {
                    Log.e("xyh", "onCheckChange: " + node_.getName());
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh list of the selected node ids replaces the old one, and the label shows
                // the count, such as "已选2个".
                bmAllNodes = new ArrayList<>();
                for (int i = 0; i < mSelectBMAdapter.getSelectedNode().size(); i++) {
                    bmAllNodes.add(mSelectBMAdapter.getSelectedNode().get(i).getId());
                }
                txt_value_bm.setText("已选" + bmAllNodes.size() + "个");
                selPopupWindow.dismiss();
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other pop-ups, reset leaves the label at "已选0个" instead of empty
                // text.
                for (Node node : mSelectBMAdapter.getSelectedNode()) {
                    node.setChecked(false);
                }
                mSelectBMAdapter.notifyDataSetChanged();
                bmAllNodes.clear();
                txt_value_bm.setText("已选" + bmAllNodes.size() + "个");
            }
        });
        // Taps outside do not dismiss this pop-up, unlike the permission and select pop-ups.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void returnPost_DepartmentTreeView(List<SuoShuBuMenBean> mSuoShuBuMenBean) {
        stopProgressDialog();
        // Starts the flattening at the marker -1.
        setList_type(mSuoShuBuMenBean, Integer.parseInt("-1"));
    }

    /**
     * Walks the tree depth-first and appends one Node per department before that department's
     * children, so A with children B and C yields A, B, C. Because pid stays -1 on every recursive
     * call, every level is added. An empty ParentId makes the node a root with parent "".
     */
    private void setList_type(List<SuoShuBuMenBean> mSuoShuBuMenBean, int pid) {
        Node<SuoShuBuMenBean> node;
        if (mSuoShuBuMenBean != null && mSuoShuBuMenBean.size() != 0) {
            for (int i = 0; i < mSuoShuBuMenBean.size(); i++) {
                if (pid == -1) {
                    if (mSuoShuBuMenBean.get(i).getParentId().equals("")) {
                        node = new Node<>(String.valueOf(mSuoShuBuMenBean.get(i).getId()), "", mSuoShuBuMenBean.get(i), mSuoShuBuMenBean.get(i).getName());
                    } else {
                        node = new Node<>(String.valueOf(mSuoShuBuMenBean.get(i).getId()), String.valueOf(mSuoShuBuMenBean.get(i).getParentId()), mSuoShuBuMenBean.get(i), mSuoShuBuMenBean.get(i).getName());
                    }
                    type_listdata.add(node);
                }
                // The null-or-empty check at the top ends the recursion at leaves.
                setList_type(mSuoShuBuMenBean.get(i).getChildren(), pid);
            }
        }
    }

    /**
     * Fills the list that rel_cljk opens.
     */
    @Override
    public void returnCheckingStaffInfo_DataView(List<GuanLiQuanXianBean> mGuanLiQuanXianBeans) {
        stopProgressDialog();
        // An empty reply leaves the list as it was (empty on first load) and only shows a toast.
        if (mGuanLiQuanXianBeans == null || mGuanLiQuanXianBeans.size() == 0) {
            ToastUtil.showToast("暂无数据");
        } else {
            mcljkQuanXianBeanList = mGuanLiQuanXianBeans;
        }
    }

    /**
     * Fills the list that rel_xtglqx opens.
     */
    @Override
    public void returnCheckingStaffInfo_FunctionRoleView(List<GuanLiQuanXianBean> mGuanLiQuanXianBeans) {
        stopProgressDialog();
        if (mGuanLiQuanXianBeans == null || mGuanLiQuanXianBeans.size() == 0) {
            ToastUtil.showToast("暂无数据");
        } else {
            mxtglQuanXianBeanList = mGuanLiQuanXianBeans;
        }
    }

    /**
     * Fills the list that rel_ycgl opens.
     */
    @Override
    public void returnCheckingStaffInfo_ProcessView(List<GuanLiQuanXianBean> mGuanLiQuanXianBeans) {
        stopProgressDialog();
        if (mGuanLiQuanXianBeans == null || mGuanLiQuanXianBeans.size() == 0) {
            ToastUtil.showToast("暂无数据");
        } else {
            mliQuanXianBeanList = mGuanLiQuanXianBeans;
        }
    }

    /**
     * Fills the list that rel_cygl opens.
     */
    @Override
    public void returnCheckingStaffInfo_StaffRoleView(List<GuanLiQuanXianBean> mGuanLiQuanXianBeans) {
        stopProgressDialog();
        if (mGuanLiQuanXianBeans == null || mGuanLiQuanXianBeans.size() == 0) {
            ToastUtil.showToast("暂无数据");
        } else {
            mcyglQuanXianBeanList = mGuanLiQuanXianBeans;
        }
    }

    @Override
    public void returnPostRejectContentView(List<String> mReturnPostRejectContent) {
    }

    /**
     * Wraps each post as an unchecked CarPlateTypeListBean so the shared select pop-up can list
     * it. On confirm, the post's ID becomes PositionId through getCarFlow_CarPlateTypeId.
     */
    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> mReturnPostDictTypeList) {
        stopProgressDialog();
        if (null != mReturnPostDictTypeList && mReturnPostDictTypeList.size() > 0) {
            List<CarPlateTypeListBean> mCarPlateTypeListBeans = new ArrayList<>();
            for (int i = 0; i < mReturnPostDictTypeList.size(); i++) {
                mCarPlateTypeListBeans.add(new CarPlateTypeListBean(mReturnPostDictTypeList.get(i).getName(), mReturnPostDictTypeList.get(i).getID(), false));
            }
            selpopwindow("所属岗位", mCarPlateTypeListBeans);
        } else {
            ToastUtil.showToast("暂无岗位");
        }
    }

    @Override
    public void returnSubmitLicense_V2View(String mReturnSubmitLicense) {

    }

    @Override
    public void returnBusinessStaffCheckList(InformationAuditBean mBusinessStaffCheckList) {

    }


    @Override
    public void returnPostCheckingStaffInfo_V2View(DSHDetailsBean mReturnPostCheckingStaffInfo_V2) {
        stopProgressDialog();
        userInfoBean = mReturnPostCheckingStaffInfo_V2.getStaffInfo();
        // The labels are filled only when the reply carries StaffInfo; otherwise they keep their
        // layout text.
        if (userInfoBean != null) {
            changeEnable(true, "待审核");
        }
    }

    @Override
    public void returnSubmitStaffCheck_V3View(DSHReturnBean mCJLXRBean) {
        stopProgressDialog();
        // Posts the string event on the default EventBus before leaving, so subscribers receive it
        // whichever page opens next.
        org.greenrobot.eventbus.EventBus.getDefault().post("刷新列表");
        // isNext chooses between the second-step page, which gets the staff id and an empty notice
        // id, and the success page. finish runs in both cases.
        if (mCJLXRBean.isNext()){
            DSH_YuanGongXInXiDetails2Activity.goToPage(this,staffid,"");
        }else {
            ExamineSuccessActivity.goToPage(this);
        }
        finish();
    }

    @Override
    public void returnSetReadedView(String mReturnSetReaded) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Kept in a field so the sure button inside the custom layout can call returnData and dismiss
     * on the same picker.
     */
    TimePickerView pvTime = null;

    /**
     * Opens a picker showing only year, month and day, and writes the chosen date into textview as
     * yyyy-MM-dd.
     */
    private void setTimeSelect(String title, TextView textview) {
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                textview.setText(formatter.format(date));
            }
        })
                .setLayoutRes(R.layout.dialog_time_select, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout dialog_date_lin = v.findViewById(R.id.dialog_date_lin);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_sure = v.findViewById(R.id.tv_sure);
                        tv_title.setText(title);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the current wheel value to onTimeSelect, which
                                // is why it comes before dismiss.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) dialog_date_lin.getLayoutParams();
                        int width = DSH_YuanGongXInXiDetailsActivity.this.getResources().getDisplayMetrics().widthPixels;
                        int height = DSH_YuanGongXInXiDetailsActivity.this.getResources().getDisplayMetrics().heightPixels;
                        // The dialog spans the full screen width with 20-pixel side margins and a
                        // third of the height; for example, 1920 pixels give 640.
                        mParams.setMargins(20, 0, 20, 0);
                        mParams.width = width;
                        mParams.height = height / 3;
                        dialog_date_lin.setLayoutParams(mParams);
                    }
                })
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.GRAY)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .build();
        pvTime.show();

    }

    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> mUserTypeBean) {
        if (null != mUserTypeBean && mUserTypeBean.size() > 0) {
            // Sends the list to the bottom panel as JSON, with YongHuLXID as the preselected key.
            setMapBottom("用户类型", new Gson().toJson(mUserTypeBean), YongHuLXID);
        } else {
            ToastUtil.showToast("暂无用户类型");
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Fills the detail labels from userInfoBean. A flag equal to 1 maps to "能" or "是", and any
     * other value maps to "否".
     */
    public void changeEnable(boolean isNengKong, String state) {
        stopProgressDialog();
        if (userInfoBean != null) {
            if (userInfoBean.getIsHasDriverLicense() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_value_jscl, "能");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_value_jscl, "否");
            }
            if (userInfoBean.getIsDriver() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_value_zysj, "是");
                IsDriver = true;
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_value_zysj, "否");
                IsDriver = false;
            }

            // The button text follows the driver flag in the staff info. The driver pop-up later
            // changes IsDriver but not this text.
            if (userInfoBean.getIsDriver() != 1) {
                tv_sub.setText("同意加入");
            } else {
                tv_sub.setText("同意加入，下一步");
            }

            TextOrEditTextUtil.textStyleBoldUtil(tv_value_qy, userInfoBean.getCompanyName());
            name = userInfoBean.getName();
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());

            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());
            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);

            TextOrEditTextUtil.textStyleBoldUtil(tv_jrsj_value, userInfoBean.getCreateTimeFormat());

            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);
            tv_xm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_zjhm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_lxdh.setPadding(0, 0, DisplayUtil.dip2px(6), 0);

            // These section titles become the pop-up titles that onViewClicked passes to
            // jiaoSeGuanLipopwindow.
            tv_xtgl.setText(userInfoBean.getTitle_System());
            tv_cygl.setText(userInfoBean.getTitle_Staff());
            tv_cljk.setText(userInfoBean.getTitle_Car());
            tv_ycgl.setText(userInfoBean.getTitle_Process());
        }
    }

    /**
     * The pending choices inside the select pop-up; they reach the labels and PositionId or
     * IsDriver only on confirm.
     */
    private CarPlateTypeListBean mSSGWselectBrand;
    private CarPlateTypeListBean mZYSJselectBrand;

    /**
     * types selects the mode. If it contains "所属岗位", the pop-up lists the posts in mvalues;
     * otherwise it shows the fixed 否/是 list and mvalues is not read.
     */
    public void selpopwindow(String types, List<CarPlateTypeListBean> mvalues) {
        /* 返回的view */
        View mView = LinearLayout.inflate(this, R.layout.popwindow_jiaoseguanli_list, null);
        /* 创建PopupWindow对象,指定宽度和高度 */
        selectPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        ImageView iv_cancle = (ImageView) mView.findViewById(R.id.iv_cancle);
        ListView recycler_view = (ListView) mView.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) mView.findViewById(R.id.my_layout);
        TextView tv_chongzhi = (TextView) mView.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = (TextView) mView.findViewById(R.id.tv_wc);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText(types);
        dhlistData(recycler_view, types, mvalues);
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the pending choice and the label, then rebuilds the list. Because
                // the label is now empty, the rescan finds no match and no row is preselected.
                if (types.contains("所属岗位")) {
                    mSSGWselectBrand = null;
                    mSSGWselectPosition = -1;
                    txt_value_gw.setText("");
                    PositionId = "";
                } else {
                    mZYSJselectBrand = null;
                    mZYSJselectPosition = -1;
                    txt_value_zysj.setText("");
                }
                dhlistData(recycler_view, types, mvalues);
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post confirm closes the pop-up even when nothing is chosen, while the driver
                // confirm stays open until a row is picked.
                if (types.contains("所属岗位")) {
                    selectPopupWindow.dismiss();
                    if (null != mSSGWselectBrand) {
                        TextOrEditTextUtil.textStyleBoldUtil(txt_value_gw, mSSGWselectBrand.getName());
                        PositionId = mSSGWselectBrand.getCarFlow_CarPlateTypeId();
                    } else {
                        ToastUtil.showToast("请选择");
                    }
                } else {
                    if (mZYSJselectBrand != null) {
                        selectPopupWindow.dismiss();
                        // Any name other than "否" sets IsDriver to true; only "否" and "是" can
                        // appear here.
                        if (mZYSJselectBrand.getName().equals("否")) {
                            IsDriver = false;
                        } else {
                            IsDriver = true;
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_value_zysj, mZYSJselectBrand.getName());

                    } else {
                        ToastUtil.showToast("请选择");
                    }
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPopupWindow.dismiss();
            }
        });
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }


    /**
     * Preselects the row whose name equals the current label; for example, a label of "是" gives
     * position 1. If nothing matches, the previous position and choice are kept.
     */
    private void dhlistData(ListView recyclerView, String type, List<CarPlateTypeListBean> mvalues) {
        final List<CarPlateTypeListBean> mCarPlateTypeListBeans = mvalues;
        NeedCarTabTypeAdapter mMyCarTabHomeTypeAdapter = null;
        if (type.contains("所属岗位")) {
            for (int i = 0; i < mCarPlateTypeListBeans.size(); i++) {
                if (mCarPlateTypeListBeans.get(i).getName().equals(txt_value_gw.getText().toString().trim())) {
                    mSSGWselectPosition = i;
                    mSSGWselectBrand = mCarPlateTypeListBeans.get(i);
                    break;
                }
            }
            mMyCarTabHomeTypeAdapter = new NeedCarTabTypeAdapter(this, mCarPlateTypeListBeans, mSSGWselectPosition, type);
        } else {
            List<CarPlateTypeListBean> mCarPlateTypeListBeans2 = new ArrayList<CarPlateTypeListBean>();
            mCarPlateTypeListBeans2.add(new CarPlateTypeListBean("否"));
            mCarPlateTypeListBeans2.add(new CarPlateTypeListBean("是"));
            for (int i = 0; i < mCarPlateTypeListBeans2.size(); i++) {
                if (mCarPlateTypeListBeans2.get(i).getName().equals(txt_value_zysj.getText().toString().trim())) {
                    mZYSJselectPosition = i;
                    mZYSJselectBrand = mCarPlateTypeListBeans2.get(i);
                    break;
                }
            }
            mMyCarTabHomeTypeAdapter = new NeedCarTabTypeAdapter(this, mCarPlateTypeListBeans2, mZYSJselectPosition, type);
        }
        recyclerView.setAdapter(mMyCarTabHomeTypeAdapter);
        // An item tap only records the pending choice and position; the labels change only when
        // confirm is tapped.
        mMyCarTabHomeTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean mCarPlateTypeListBean, int position) {
                if (type.contains("所属岗位")) {
                    mSSGWselectPosition = position;
                    mSSGWselectBrand = mCarPlateTypeListBean;
                } else {
                    mZYSJselectBrand = mCarPlateTypeListBean;
                    mZYSJselectPosition = position;
                }
            }

            @Override
            public void onMRClick(CarPlateTypeListBean mCarPlateTypeListBean, boolean isMR) {

            }
        });
    }

    @Override
    public void onwc(String mType, String mReason) {

    }
    public void setMapBottom(String mtype, String data, String selectKey) {
        // The static mtype is set before newInstance so the new panel reads the current type.
        MyPersonSelectBottomControlPanel.mtype = mtype;
        if (null != bottomControlPanel) {
            bottomControlPanel.dissmiss();
        }
        // 实例化底部弹窗
        bottomControlPanel = MyPersonSelectBottomControlPanel.newInstance(DSH_YuanGongXInXiDetailsActivity.this, this, data, selectKey);
        // The panel is shown anchored on lin_all, the root layout bound from this screen.
        bottomControlPanel.show(lin_all);
    }


}
