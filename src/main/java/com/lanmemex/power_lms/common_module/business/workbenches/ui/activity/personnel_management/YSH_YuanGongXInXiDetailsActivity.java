/*
 * Shows one staff member's record for review and lets an editor change the employee code,
 * department, position, professional-driver flag and four permission-role sets before submitting
 * them. initView reads the staff id from the intent and fires six presenter requests. The View
 * callbacks store the option lists and the loaded record, and returnDetailsView fills the screen
 * through changeEnable and setisEdit(false). Popup windows then edit shared state: the selected-ID
 * lists, bmAllNodes, PositionId and IsDriver. The submit button serializes that state to JSON
 * arrays, hands it to the presenter, and on reply posts a refresh event and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GuanLiQuanXianItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.YSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.MyPersonSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.YSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;
import com.lanmemex.power_lms.widget.selTree.OnTreeNodeCheckedChangeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener of the bottom control panel, whose choices
 * arrive in onwc.
 */
public class YSH_YuanGongXInXiDetailsActivity extends BaseActivity<YSH_XinXiShenHePresenter, YSH_XinXIShenHeModel> implements YSH_XinXIShenHeContract.View, MyPersonSelectBottomControlPanel.ControlPanelListener {

    @Bind(R.id.tv_xm)
    TextView tv_xm;
    @Bind(R.id.tv_zjhm)
    TextView tv_zjhm;
    @Bind(R.id.tv_lxdh)
    TextView tv_lxdh;

    @Bind(R.id.edt_jjlxr2)
    EditText edt_jjlxr2;
    @Bind(R.id.edt_jjlxdh2)
    EditText edt_jjlxdh2;
    @Bind(R.id.txt_sfcyjz2)
    TextView txt_sfcyjz2;
    @Bind(R.id.txt_xzz2)
    TextView txt_xzz2;
    @Bind(R.id.txt_bm2)
    TextView txt_bm2;
    @Bind(R.id.txt_sel_xtglqx)
    TextView txt_sel_xtglqx;
    @Bind(R.id.txt_gw2)
    TextView txt_gw2;
    @Bind(R.id.txt_ygbh2)
    EditText txt_ygbh2;
    @Bind(R.id.txt_qy2)
    TextView txt_qy2;
    @Bind(R.id.txt_ygxx)
    TextView txt_ygxx;
    @Bind(R.id.txt_jszxx)
    TextView txt_jszxx;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;

    @Bind(R.id.lin_left)
    RelativeLayout lin_left;
    @Bind(R.id.lin_right)
    LinearLayout lin_right;

    @Bind(R.id.tv_xm_nr)
    TextView tvXmNr;
    @Bind(R.id.tv_sel_zjcx)
    TextView tvSelZjcx;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tvSelCclzrq;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.tv_sjh)
    TextView tvSjh;
    @Bind(R.id.tv_jszh)
    TextView tvJszh;

    @Bind(R.id.txt_sel_cyglqx)
    TextView txt_sel_cyglqx;
    @Bind(R.id.txt_sel_cljkjs)
    TextView txt_sel_cljkjs;
    @Bind(R.id.txt_sel_ycgljs)
    TextView txt_sel_ycgljs;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.bottom)
    RelativeLayout bottom;


    @Bind(R.id.rel_cljk)
    RelativeLayout rel_cljk;
    @Bind(R.id.rel_ycgl)
    RelativeLayout rel_ycgl;
    @Bind(R.id.rel_cygl)
    RelativeLayout rel_cygl;
    @Bind(R.id.rel_xtglqx)
    RelativeLayout rel_xtglqx;
    @Bind(R.id.rel_ssbm)
    RelativeLayout rel_ssbm;
    @Bind(R.id.rel_gw)
    RelativeLayout rel_gw;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    @Bind(R.id.tv_jrsj_value)
    TextView tv_jrsj_value;

    @Bind(R.id.tv_xtgl)
    TextView tv_xtgl;
    @Bind(R.id.tv_cygl)
    TextView tv_cygl;
    @Bind(R.id.tv_cljk)
    TextView tv_cljk;
    @Bind(R.id.tv_ycgl)
    TextView tv_ycgl;



    String staffid = "";
    /**
     * The full ID number; tv_zjhm shows smallzjhm, the OtherUtil.setIdCard form of it, instead.
     */
    String zjhm = "";
    String smallzjhm = "";
    String sjhm = "";
    String smallsjhm = "";
    /**
     * Filled together with its OtherUtil.setName form, but tv_xm shows this unmodified name.
     */
    String name = "";
    String smallname = "";
    String YongHuLXID = "";

    String DepartmentId = "";
    /**
     * Position id sent on submit; an empty string blocks submit with a prompt. It is set from the
     * loaded record, from the position popup's done button or from onwc, and emptied by the
     * position popup's reset.
     */
    String PositionId = "";
    String YongHuJiaoSe ="";


    String carRose = "";

    /**
     * Read from the launching intent's extras in initView.
     */
    boolean isTenant;

    /**
     * Only written by setMapBottom, which replaces it with a new panel each time.
     */
    MyPersonSelectBottomControlPanel bottomControlPanel;
    PopupWindow popupJiaoSeGuanLiWindow;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Adapter of the most recently built permission popup; that popup's reset button refreshes it
     * after unchecking the beans. It is only replaced when the popup's list is non-empty, so it
     * can still point at an earlier popup's adapter.
     */
    GuanLiQuanXianItemAdapter mGuanLiQuanXianItemAdapter;

    /**
     * Selected role IDs per permission group, sent as JSON arrays on submit. The done buttons
     * assign fresh lists, while the reset buttons clear the current list in place.
     */
    List<String> mSelectedYCGLItems = new ArrayList<>();
    List<String> mSelectedCYGLItems = new ArrayList<>();
    List<String> mSelectedCLJKItems = new ArrayList<>();
    List<String> mSelectedXTGLItems = new ArrayList<>();


    /**
     * Option lists filled by the permission callbacks: mcljk from the Data reply, mli from
     * Process, mxtgl from FunctionRole and mcygl from StaffRole. Each stays null while its reply
     * is missing or empty, and the matching popup's done button then only closes it.
     */
    List<GuanLiQuanXianBean> mcljkQuanXianBeanList;
    List<GuanLiQuanXianBean> mliQuanXianBeanList;
    List<GuanLiQuanXianBean> mxtglQuanXianBeanList;
    List<GuanLiQuanXianBean> mcyglQuanXianBeanList;

    /**
     * selPopupWindow hosts the department tree, and selectPopupWindow hosts the single-choice
     * position or driver list.
     */
    PopupWindow selPopupWindow;
    PopupWindow selectPopupWindow;
    ListViewAdapter mSelectBMAdapter;
    /**
     * Department IDs sent on submit; an empty list blocks submit. changeEnable copies them from
     * the record, the department popup's done button rebuilds them, and its reset clears them.
     */
    List<String> bmAllNodes = new ArrayList<>();
    /**
     * Department tree flattened by setList_type, with each parent before its children. The
     * department popup's adapter works over these same Node objects, so their checked flags
     * persist between openings.
     */
    private List<Node> type_listdata = new ArrayList<>();

    /**
     * Choice state of the driver popup: index 0 is "否" and 1 is "是". The index keeps its previous
     * value when the field text matches neither.
     */
    private CarPlateTypeListBean mZYSJselectBrand;
    private int mZYSJselectPosition = 0;

    /**
     * Choice state of the position popup. A null mSSGWselectBrand means nothing is chosen, and
     * done then only shows a prompt; -1 is the index for no row.
     */
    private CarPlateTypeListBean mSSGWselectBrand;
    private int mSSGWselectPosition = -1;

    /**
     * Builds the single-choice list for selpopwindow. For a title containing "所属岗位", the options
     * are the given list and the entry whose name equals txt_gw2's text is preselected. Otherwise
     * list is ignored and the fixed options 否 and 是 are matched against txt_sfcyjz2. When nothing
     * matches, the previous index is kept, so after a reset (index -1) no row is marked. Example:
     * txt_sfcyjz2 shows "是", the loop stops at i = 1, and the adapter opens with row 1 marked.
     */
    private void dhlistData(final ListView listview, final String types, List<CarPlateTypeListBean> list) {

        NeedCarTabTypeAdapter adaper;
        if (types.contains("所属岗位")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(txt_gw2.getText().toString().trim())) {
                    mSSGWselectPosition = i;
                    mSSGWselectBrand = list.get(i);
                    break;
                }
            }
            adaper = new NeedCarTabTypeAdapter(this, list, mSSGWselectPosition, types);
        } else {
            List<CarPlateTypeListBean> list2 = new ArrayList<>();
            CarPlateTypeListBean beanzy = new CarPlateTypeListBean("否");
            list2.add(beanzy);
            CarPlateTypeListBean beanzy2 = new CarPlateTypeListBean("是");
            list2.add(beanzy2);

            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getName().equals(txt_sfcyjz2.getText().toString().trim())) {
                    mZYSJselectPosition = i;
                    mZYSJselectBrand = list2.get(i);
                    break;
                }
            }
            adaper = new NeedCarTabTypeAdapter(this, list2, mZYSJselectPosition, types);
        }

        listview.setAdapter(adaper);

        // Taps only update the choice state; the screen fields change when the popup's done button
        // runs.
        adaper.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean item, int position) {

                if (types.contains("所属岗位")) {
                    mSSGWselectPosition = position;
                    mSSGWselectBrand = item;
                } else {
                    mZYSJselectBrand = item;
                    mZYSJselectPosition = position;
                }
            }

            @Override
            public void onMRClick(CarPlateTypeListBean item, boolean isMR) {

            }
        });
    }

    /**
     * staffid travels in a Bundle merged with putExtras, while the other two values go straight
     * onto the intent. All three end up in the same extras that initView reads. Pass "" as
     * Sys_Notice_InfoId when there is no notice to mark read.
     */
    public static void goToPage(Activity activity, String id, String Sys_Notice_InfoId,boolean isTenant) {
        Intent intent = new Intent(activity, YSH_YuanGongXInXiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", id);
        intent.putExtra("Sys_Notice_InfoId", Sys_Notice_InfoId);
        intent.putExtra("isTenant", isTenant);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * Attaches a GuanLiQuanXianItemAdapter over jsql when it has entries. With null or empty input
     * the list gets no adapter, and setListViewHeight then returns early. The click callbacks do
     * nothing here: the done button reads the checked state back from the beans themselves.
     */
    private void jiaoSeGuanLilistData(final ListView listview, final List<GuanLiQuanXianBean> jsql, final String mtype) {
        if (jsql != null && jsql.size() > 0) {
            mGuanLiQuanXianItemAdapter = new GuanLiQuanXianItemAdapter(this, jsql, mtype);
            listview.setAdapter(mGuanLiQuanXianItemAdapter);
            mGuanLiQuanXianItemAdapter.setOnItemClickListener(new GuanLiQuanXianItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(GuanLiQuanXianBean item, int position) {
                }

                @Override
                public void onDaoHangClick(GuanLiQuanXianBean item, int position) {

                }
            });
        }
    }

    /**
     * Sizes the list to at most size rows by measuring row 0 and multiplying, which assumes every
     * row is as tall as the first. Example: a 120 px row with 12 entries and size 8 gives 960 px;
     * with 3 entries it gives 360 px.
     */
    private void setListViewHeight(ListView listView, int size) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = null;
        View listItem = mAdapter.getView(0, null, listView);
        // measure(0, 0) passes an UNSPECIFIED spec on both axes, so the detached row reports its
        // natural height.
        listItem.measure(0, 0);
        int totalHeight = listItem.getMeasuredHeight();
        int size1 = mAdapter.getCount();

        if (size1 < size) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * size1);
        } else if (size1 >= size) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * size);
        }

        listView.setLayoutParams(layoutParams);
    }

    /**
     * 转成List
     *
     * @param beans
     */
    private void setList_type(List<SuoShuBuMenBean> beans, int bumenid) {
        // Walks the department tree recursively, depth first, appending one Node per department to
        // type_listdata. Each node carries its parent's id, or an empty parent id for a root.
        // Nodes are added only when bumenid is -1; with any other value the walk still recurses
        // but adds nothing. A null or empty children list ends that branch.
        if (beans != null && beans.size() != 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (bumenid == -1) {
                    if (beans.get(i).getParentId().equals("")) {
                        type_listdata.add(new Node(String.valueOf(beans.get(i).getId()), "", beans.get(i),beans.get(i).getName()));
                    } else {
                        type_listdata.add(new Node(String.valueOf(beans.get(i).getId()), String.valueOf(beans.get(i).getParentId()), beans.get(i),beans.get(i).getName()));
                    }
                }
                // Children are visited right after their parent, so each parent precedes its
                // subtree in the flat list.
                setList_type(beans.get(i).getChildren(), bumenid);
            }
        }
    }

    /**
     * Fills the read-only fields from userInfoBean. It also replaces the working selections with
     * copies of the server's ID lists, so a later reset leaves those lists intact.
     */
    public void changeEnable() {
        // Closes the progress dialog, since this runs both when the record arrives and on cancel.
        stopProgressDialog();
        edt_jjlxr2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        edt_jjlxdh2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_sfcyjz2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_xzz2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_qy2.setTextColor(getResources().getColor(R.color.work_item_txt_color));

        // Without a loaded record, only the text colours change.
        if (userInfoBean != null) {
            txt_sel_xtglqx.setText(userInfoBean.getRoleName());
            txt_sel_xtglqx.setGravity(Gravity.RIGHT);
            txt_sel_xtglqx.getPaint().setFakeBoldText(true);


            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cyglqx, userInfoBean.getStaffRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cljkjs, userInfoBean.getDataRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_ycgljs, userInfoBean.getProcessRoleName());

            edt_jjlxr2.setText(userInfoBean.getEmergencycontactName());
            edt_jjlxdh2.setText(userInfoBean.getEmergencycontactPhone());

            // The server sends 1 for a professional driver; any other value counts as not a driver
            // and shows 否.
            IsDriver = userInfoBean.getIsDriver() == 1;
            if (userInfoBean.getIsDriver() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "是");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "否");
            }
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy2, userInfoBean.getCompanyName());
            // An empty department or position name leaves the field's current text in place.
            if (!userInfoBean.getDepartmentName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, userInfoBean.getDepartmentName());
            }
            if (!userInfoBean.getPositionName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, userInfoBean.getPositionName());
            }
            // The employee code stays read-only until setisEdit(true) enables it.
            txt_ygbh2.setEnabled(false);

            // An empty code shows the placeholder "--", which setisEdit(true) swaps for empty text
            // with "--" as the hint.
            if (userInfoBean.getCode().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, "--");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, userInfoBean.getCode());
            }

            name = userInfoBean.getName();
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());

            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);
            TextOrEditTextUtil.textStyleBoldUtil(tv_jrsj_value, userInfoBean.getCreateTimeFormat());

            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            // The phone field shows the full sjhm, while the ID field uses the shortened
            // smallzjhm.
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);

            tv_xm.setPadding(0,0, DisplayUtil.dip2px(6),0);
            tv_zjhm.setPadding(0,0,DisplayUtil.dip2px(6),0);
            tv_lxdh.setPadding(0,0,DisplayUtil.dip2px(6),0);

            // Resets the position and the five selection lists to the record's values, which
            // discards edits made before a cancel.
            PositionId = userInfoBean.getPositionId();
            bmAllNodes = new ArrayList<>(userInfoBean.getDepartmentIds());
            mSelectedCLJKItems = new ArrayList<>(userInfoBean.getDataRoleIds());
            mSelectedCYGLItems = new ArrayList<>(userInfoBean.getStaffRoleIds());
            mSelectedYCGLItems = new ArrayList<>(userInfoBean.getProcessRoleIds());
            mSelectedXTGLItems = new ArrayList<>(userInfoBean.getRoleIds());
        }
    }@Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("人员信息");
        // Every presenter request below is keyed by this staffid.
        staffid = getIntent().getExtras().getString("staffid");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        isTenant=getIntent().getExtras().getBoolean("isTenant");
        // A non-empty notice id marks that notice read; its callback, returnSetReadedView, does
        // nothing.
        if (!Sys_Notice_InfoId.equals("")) {
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }
        // One dialog covers all six requests, and several callbacks close it independently, so it
        // disappears when the first of them answers.
        startProgressDialog();
        // The four permission requests fill the option lists the popups use; a popup opened before
        // its reply arrives gets a null list.
        mPresenter.CheckingStaffInfo_ProcessPresenter(staffid);
        // The department tree arrives in returnPost_DepartmentTreeView and feeds setList_type.
        mPresenter.Post_DepartmentTreePresenter(staffid);
        mPresenter.CheckingStaffInfo_StaffRolePresenter(staffid);
        mPresenter.CheckingStaffInfo_DataPresenter(staffid);
        mPresenter.CheckingStaffInfo_FunctionRolePresenter(staffid);
        // Its answer, returnDetailsView, fills the visible fields and sets view mode.
        mPresenter.getCheckedStaffInfo_V2Presenter(staffid);

        tv_cancle.setText("取消");
        tv_sure.setText("保存并提交");

    }

    /**
     * Opens the multi-select popup for one permission group. title is the fixed key that picks
     * which selection list and field the buttons update. titlename is the server-supplied heading
     * shown in the popup and passed to the adapter.
     */
    public void jiaoSeGuanLipopwindow(final String title, String titlename, final List<GuanLiQuanXianBean> jsql) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_jiaoseguanli_list, null);
        popupJiaoSeGuanLiWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView listview = (ListView) contentView.findViewById(R.id.recycler_view);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = (TextView) contentView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = (ImageView) contentView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_zhu = (TextView) contentView.findViewById(R.id.tv_zhu);


        // Sets the backdrop's alpha to 40 out of 255.
        my_layout.getBackground().setAlpha(40);
        tv_title.setText(titlename);

        // The extra note is shown for every group except 用车管理权限.
        if (title.equals("系统管理权限") || title.equals("成员管理权限") || title.equals("车辆监控权限")) {
            tv_zhu.setVisibility(View.VISIBLE);
        } else {
            tv_zhu.setVisibility(View.GONE);
        }

        jiaoSeGuanLilistData(listview, jsql, titlename);
        // Reset acts at once: beans are unchecked and the group's list and field text are cleared,
        // even if the popup is then closed with the cancel icon.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; jsql != null && i < jsql.size(); i++) {
                    jsql.get(i).setChecked(false);
                }
                switch (title) {
                    case "系统管理权限":

                        mSelectedXTGLItems.clear();
                        txt_sel_xtglqx.setText("");

                        break;
                    case "成员管理权限":

                        mSelectedCYGLItems.clear();
                        txt_sel_cyglqx.setText("");

                        break;
                    case "车辆监控权限":

                        mSelectedCLJKItems.clear();
                        txt_sel_cljkjs.setText("");

                        break;
                    case "用车管理权限":

                        mSelectedYCGLItems.clear();
                        txt_sel_ycgljs.setText("");

                        break;

                }
                if (mGuanLiQuanXianItemAdapter != null) {
                    mGuanLiQuanXianItemAdapter.notifyDataSetChanged();
                }

            }
        });
        // Done rebuilds the group's list from the checked beans and shows the count; for example,
        // three checked out of five gives "已选3个".
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no options loaded there is nothing to collect, so the popup just closes and
                // the current selection stays.
                if (jsql == null) {
                    popupJiaoSeGuanLiWindow.dismiss();
                    return;
                }

                switch (title) {
                    case "系统管理权限":

                        mSelectedXTGLItems = new ArrayList<>();
                        for (int i = 0; i < jsql.size(); i++) {
                            if (jsql.get(i).isChecked()) {
                                mSelectedXTGLItems.add(jsql.get(i).getID());
                            }
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sel_xtglqx, "已选" + mSelectedXTGLItems.size() + "个");

                        break;
                    case "成员管理权限":

                        mSelectedCYGLItems = new ArrayList<>();
                        for (int i = 0; i < jsql.size(); i++) {
                            if (jsql.get(i).isChecked()) {
                                mSelectedCYGLItems.add(jsql.get(i).getID());
                            }
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cyglqx, "已选" + mSelectedCYGLItems.size() + "个");

                        break;
                    case "车辆监控权限":

                        mSelectedCLJKItems = new ArrayList<>();
                        for (int i = 0; i < jsql.size(); i++) {
                            if (jsql.get(i).isChecked()) {
                                mSelectedCLJKItems.add(jsql.get(i).getID());
                            }
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cljkjs, "已选" + mSelectedCLJKItems.size() + "个");

                        break;
                    case "用车管理权限":

                        mSelectedYCGLItems = new ArrayList<>();
                        for (int i = 0; i < jsql.size(); i++) {
                            // The vehicle-use group reads checked state through getIsCheckedStr
                            // equal to "选中能" rather than through isChecked.
                            if (jsql.get(i).getIsCheckedStr().equals("选中能")) {
                                mSelectedYCGLItems.add(jsql.get(i).getID());
                            }
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sel_ycgljs, "已选" + mSelectedYCGLItems.size() + "个");

                        break;

                }

                popupJiaoSeGuanLiWindow.dismiss();
            }
        });
        // Closing here leaves the selection as it was when the popup opened, apart from any reset
        // already applied.
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupJiaoSeGuanLiWindow.dismiss();

            }
        });

        // Caps the visible list at 8 rows; longer lists scroll.
        setListViewHeight(listview, 8);

        popupJiaoSeGuanLiWindow.setOutsideTouchable(true);
        popupJiaoSeGuanLiWindow.setFocusable(true);
        popupJiaoSeGuanLiWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The gravity value 5 equals Gravity.RIGHT.
        popupJiaoSeGuanLiWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.title_bar_back, R.id.lin_ygxx, R.id.lin_jszxx, R.id.rel_cljk, R.id.rel_ycgl, R.id.rel_cygl, R.id.rel_xtglqx, R.id.rel_ssbm,
             R.id.tv_cancle, R.id.tv_sure, R.id.iv_right, R.id.fra, R.id.fra2,R.id.rel_gw,R.id.rel_zysj})
    public void onViewClicked(View view) {
        // Every bound click arrives here, and the view id alone chooses the action.
        switch (view.getId()) {
            // Position choices are fetched fresh on each tap; the popup opens in
            // returnPostDictTypeList.
            case R.id.rel_gw:
                startProgressDialog();
                mPresenter.PostDictTypeListPresenter();
                break;
            case R.id.rel_zysj:
                // Passes no list, because dhlistData builds the 否/是 options itself.
                selpopwindow("是否职业司机", null);
                break;
            case R.id.fra:
                // Only non-empty image URLs are collected, and with none a toast replaces the
                // pager. fra opens the pager at index 0 and fra2 at index 1.
                if (mmyZhengJianDetailsBean != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    if (!mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
                        urls.add(mmyZhengJianDetailsBean.getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
                        urls.add(mmyZhengJianDetailsBean.getLicenseImage2());
                    }
                    if (urls.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                    } else {
                        BigImagePagerActivity.startImagePagerActivity(this,
                                urls, 0);
                    }
                }
                break;
            case R.id.fra2:

                if (mmyZhengJianDetailsBean != null) {
                    ArrayList<String> urls2 = new ArrayList<>();
                    if (!mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
                        urls2.add(mmyZhengJianDetailsBean.getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
                        urls2.add(mmyZhengJianDetailsBean.getLicenseImage2());
                    }
                    if (urls2.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                    } else {
                        BigImagePagerActivity.startImagePagerActivity(this,
                                urls2, 1);
                    }
                }
                break;
            case R.id.iv_right:
                setisEdit(true);
                break;
            case R.id.tv_cancle:
                // Cancel restores fields and selections from the loaded record before leaving edit
                // mode, so unsaved popup choices are dropped.
                changeEnable();
                setisEdit(false);
                break;
            case R.id.tv_sure:

                // Checks run in order, department first and then position. The first failure shows
                // its prompt and nothing is sent.
                if (bmAllNodes.size() == 0) {
                    ToastUtil.showToast("请选择部门。");
                } else {

                    if (PositionId.equals("")) {
                        ToastUtil.showToast("请选择岗位。");
                    } else {

                        try {

                            // Gson turns each List<String> into a JSON array of strings. These are
                            // built before the confirm dialog opens, so the values sent are those
                            // at the tap on tv_sure.
                            JsonArray jsonArray_bmAllNodes = new Gson().toJsonTree(bmAllNodes).getAsJsonArray();
                            JsonArray jsonArray_mSelectedXTGLItems = new Gson().toJsonTree(mSelectedXTGLItems).getAsJsonArray();
                            JsonArray jsonArray_mSelectedCYGLItems = new Gson().toJsonTree(mSelectedCYGLItems).getAsJsonArray();
                            JsonArray jsonArray_mSelectedYCGLItems = new Gson().toJsonTree(mSelectedYCGLItems).getAsJsonArray();
                            JsonArray jsonArray_mSelectedCLJKItems = new Gson().toJsonTree(mSelectedCLJKItems).getAsJsonArray();

                            BtnClickMessageDialog dialg = new BtnClickMessageDialog(this, "是否确定提交", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String stopcartime) {
                                    startProgressDialog();
                                    // Sends the driver flag, staff id, trimmed employee code,
                                    // position id, a fixed true and the five ID arrays; the reply
                                    // arrives in returnSubmitStaffCheck_V3View.
                                    mPresenter.getSubmitStaffCheck_V3Presenter(IsDriver,staffid,txt_ygbh2.getText().toString().trim(),PositionId,true,
                                            jsonArray_bmAllNodes,jsonArray_mSelectedXTGLItems,jsonArray_mSelectedCYGLItems,jsonArray_mSelectedCLJKItems,jsonArray_mSelectedYCGLItems);

                                }

                                @Override
                                public void selectcancel(String stopcartime) {

                                }
                            });
                            dialg.show();

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("数据处理失败");
                        }
                    }

                }
                break;
            case R.id.lin_ygxx:
                // The left tab shows lin_left and hides lin_right, and its title and underline get
                // the main colour.
                setTab(txt_ygxx, view1, txt_jszxx, view2, View.VISIBLE, View.GONE);
                break;
            case R.id.lin_jszxx:
                setTab(txt_jszxx, view2, txt_ygxx, view1, View.GONE, View.VISIBLE);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rel_cljk:

                jiaoSeGuanLipopwindow("车辆监控权限", tv_cljk.getText().toString().trim(), mcljkQuanXianBeanList);
                break;
            case R.id.rel_cygl:

                jiaoSeGuanLipopwindow("成员管理权限", tv_cygl.getText().toString().trim(), mcyglQuanXianBeanList);
                break;
            case R.id.rel_ycgl:

                jiaoSeGuanLipopwindow("用车管理权限", tv_ycgl.getText().toString().trim(), mliQuanXianBeanList);
                break;
            case R.id.rel_xtglqx:

                jiaoSeGuanLipopwindow("系统管理权限", tv_xtgl.getText().toString().trim(), mxtglQuanXianBeanList);

                break;
            case R.id.rel_ssbm:

                // Marks every tree node whose id is in bmAllNodes before the popup is built, so
                // the tree opens with the current departments checked. Nodes are only set here,
                // never unset.
                for (int i = 0; i < bmAllNodes.size(); i++) {
                    for (int j = 0; j < type_listdata.size(); j++) {
                        if (bmAllNodes.get(i).equals(type_listdata.get(j).getId())) {
                            type_listdata.get(j).setChecked(true);
                        }
                    }
                }

                popwindow_type();

                break;

        }
    }

    /**
     * Requires mmyZhengJianDetailsBean to be non-null; returnDetailsView calls it only then.
     */
    public void setDetails() {
        tvSelZjcx.setText(mmyZhengJianDetailsBean.getCarClass());
        tvSelCclzrq.setText(mmyZhengJianDetailsBean.getDateOfFirstIssueFormat());
        tvJszh.setText(mmyZhengJianDetailsBean.getDrivingLicenseID());

        // An empty URL shows the local placeholder for that side. Otherwise Glide loads the image
        // and sets it as the frame background when it is ready.
        if (mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            Glide.with(this).asBitmap().load(mmyZhengJianDetailsBean.getLicenseImage1()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Drawable drawable = new BitmapDrawable(resource);
                    // setBackground exists from API 16; below that, the loaded image is not shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fra.setBackground(drawable);
                    }
                }
            });
        }
        if (mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            Glide.with(this).asBitmap().load(mmyZhengJianDetailsBean.getLicenseImage2()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Drawable drawable = new BitmapDrawable(resource);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fra2.setBackground(drawable);
                    }
                }
            });
        }
    }

    /**
     * Closes any panel already showing and opens a new one built from json and id, anchored to
     * lin_all; the choice comes back through onwc.
     */
    public void setMapBottom(String mtype, String json, String id) {
        bottomControlPanel.mtype = mtype;

        if (bottomControlPanel != null) {
            bottomControlPanel.dissmiss();
        }
        bottomControlPanel = bottomControlPanel.newInstance(this, this, json, id);
        bottomControlPanel.show(lin_all);

    }

    /**
     * Example: lin_jszxx passes txt_jszxx and view2 as selected with GONE and VISIBLE, so
     * lin_right shows and lin_left hides.
     */
    public void setTab(TextView selectedTitle, View selectedLine, TextView otherTitle, View otherLine, int leftVisibility, int rightVisibility) {
        selectedTitle.setTextColor(getResources().getColor(R.color.app_main_colors));
        selectedLine.setVisibility(View.VISIBLE);
        otherTitle.setTextColor(getResources().getColor(R.color.needcar_txt_color4));
        otherLine.setVisibility(View.GONE);
        lin_left.setVisibility(leftVisibility);
        lin_right.setVisibility(rightVisibility);
    }

    public void setisEdit(boolean isEdit) {
        // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set from its
        // minimum size first or the arrow would not appear.
        Drawable right = getResources().getDrawable(R.mipmap.icon_myperson_right);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());

        // Edit mode shows the bottom cancel and submit bar, hides the edit icon and puts the
        // cursor at the end of the code.
        if (isEdit) {
            bottom.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            txt_ygbh2.setSelection(txt_ygbh2.getText().length());

            txt_sel_xtglqx.setCompoundDrawables(null, null, right, null);
            txt_sel_cyglqx.setCompoundDrawables(null, null, right, null);
            txt_sel_cljkjs.setCompoundDrawables(null, null, right, null);
            txt_sel_ycgljs.setCompoundDrawables(null, null, right, null);
            txt_bm2.setCompoundDrawables(null, null, right, null);
            txt_gw2.setCompoundDrawables(null, null, right, null);


        } else {
            bottom.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);


            txt_sel_xtglqx.setCompoundDrawables(null, null, null, null);
            txt_sel_cyglqx.setCompoundDrawables(null, null, null, null);
            txt_sel_cljkjs.setCompoundDrawables(null, null, null, null);
            txt_sel_ycgljs.setCompoundDrawables(null, null, null, null);
            txt_bm2.setCompoundDrawables(null, null, null, null);
            txt_gw2.setCompoundDrawables(null, null, null, null);
        }
        txt_sel_xtglqx.setCompoundDrawablePadding(10);
        txt_sel_cyglqx.setCompoundDrawablePadding(10);
        txt_sel_cljkjs.setCompoundDrawablePadding(10);
        txt_sel_ycgljs.setCompoundDrawablePadding(10);
        txt_bm2.setCompoundDrawablePadding(10);
        txt_gw2.setCompoundDrawablePadding(10);

        // The code field and the six selector rows are enabled only in edit mode, which keeps
        // their popups from opening in view mode.
        txt_ygbh2.setEnabled(isEdit);

        rel_cljk.setEnabled(isEdit);
        rel_ycgl.setEnabled(isEdit);
        rel_cygl.setEnabled(isEdit);
        rel_xtglqx.setEnabled(isEdit);
        rel_ssbm.setEnabled(isEdit);
        rel_gw.setEnabled(isEdit);

        if (isEdit) {
            // The placeholder is moved into the hint so that "--" is not sent as the code.
            if(txt_ygbh2.getText().toString().trim().equals("--")){
                txt_ygbh2.setText("");
                txt_ygbh2.setHint("--");
            }
        } else {

            // Leaving edit mode rewrites the code, department and role texts and the four group
            // titles from userInfoBean, so userInfoBean must be non-null here.
            if (userInfoBean.getCode().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, "--");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, userInfoBean.getCode());
            }

            TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, userInfoBean.getDepartmentName());

            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_xtglqx, userInfoBean.getRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cyglqx, userInfoBean.getStaffRoleName());

            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cljkjs, userInfoBean.getDataRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_ycgljs, userInfoBean.getProcessRoleName());

            // These titles become the popup headings that onViewClicked passes on.
            tv_xtgl.setText(userInfoBean.getTitle_System());
            tv_cygl.setText(userInfoBean.getTitle_Staff());
            tv_cljk.setText(userInfoBean.getTitle_Car());
            tv_ycgl.setText(userInfoBean.getTitle_Process());


        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe_ysh;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Applies a choice from the bottom control panel: mtype picks the field, and the chosen value
     * becomes PositionId or DepartmentId.
     */
    @Override
    public void onwc(MessageBean messageBean, String mtype) {
        if (mtype.equals("选择岗位")) {
            txt_gw2.setError(null);
            TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, messageBean.getText() + "");
            PositionId = messageBean.getValue();
        } else if (mtype.equals("选择部门")) {
            txt_bm2.setError(null);
            TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, messageBean.getText() + "");
            DepartmentId = messageBean.getValue();
        }
    }

    @Override
    public void onwc(String mstr, String mtype) {

    }

    /**
     * Opens the department tree popup over type_listdata; its done button replaces bmAllNodes with
     * the ids of the checked nodes.
     */
    public void popwindow_type() {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_suoshubumen, null);
        selPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //控件获取
        TextView tv_chongzhi = (TextView) contentView.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        ImageView iv_cancle = (ImageView) contentView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        ListView id_tree = (ListView) contentView.findViewById(R.id.id_tree);
        LinearLayout lin_all = (LinearLayout) contentView.findViewById(R.id.lin_all);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // The height is half of the screen height less 40 dp. Example: a 1920 px screen at 3x
        // density gives (1920 - 120) / 2 = 900 px.
        layoutParams.height = (DisplayUtil.getScreenHeight(this) - DisplayUtil.dip2px(40)) / 2;
        lin_all.setLayoutParams(layoutParams);

        my_layout.getBackground().setAlpha(40);


        // The adapter is rebuilt on each opening but shares the Node objects, so checked flags
        // carry over.
        mSelectBMAdapter = new ListViewAdapter(this, type_listdata, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -3);
        id_tree.setAdapter(mSelectBMAdapter);
        mSelectBMAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int position, boolean isChecked) {
                // Only logs the current selection; bmAllNodes changes only on done.
                for (Node node2 : mSelectBMAdapter.getSelectedNode()) {
                    Log.e("xyh", "onCheckChange: " + node2.getName());
                }
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: three checked nodes give three ids and the text "已选3个".
                bmAllNodes = new ArrayList<>();
                for (int i = 0; i < mSelectBMAdapter.getSelectedNode().size(); i++) {
                    bmAllNodes.add(mSelectBMAdapter.getSelectedNode().get(i).getId());
                }
                txt_bm2.setText("已选" + bmAllNodes.size() + "个");
                selPopupWindow.dismiss();
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks the nodes and clears bmAllNodes immediately, so closing the popup
                // afterwards still leaves no department chosen.
                for (Node node2 : mSelectBMAdapter.getSelectedNode()) {
                    node2.setChecked(false);
                }
                mSelectBMAdapter.notifyDataSetChanged();
                bmAllNodes.clear();
                txt_bm2.setText("已选" + bmAllNodes.size() + "个");

            }
        });


        // Unlike the other popups, this one does not close on an outside touch.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The -10 px offset raises the popup slightly onto the title bar.
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void returnSetReadedView(String Sys_Notice_InfoId) {

    }

    /**
     * Converts each dictionary entry to a CarPlateTypeListBean holding its name and ID. The ID is
     * read back through getCarFlow_CarPlateTypeId when the position popup's done button runs.
     */
    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> list) {

        stopProgressDialog();

        if (list == null || list.size() <= 0) {
            ToastUtil.showToast("暂无岗位");
        } else {
            List<CarPlateTypeListBean> list2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list2.add(new CarPlateTypeListBean(list.get(i).getName(), list.get(i).getID(), false));
            }
            selpopwindow("所属岗位", list2);

        }

    }

    @Override
    public void returnSubmitStaffCheck_V3View(DSHReturnBean dshReturnBean) {
        stopProgressDialog();

        // When the reply says there is a next item, the next review screen opens for the same
        // staffid before this one closes. Either way, the "刷新列表" event lets list screens reload.
        if(dshReturnBean.isNext()){
            DSH_YuanGongXInXiDetails2Activity.goToPage(this,staffid,"");
        }
        EventBus.getDefault().post("刷新列表");
        finish();
    }

    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> list) {
        // The list goes to the panel as JSON, with YongHuLXID as its id.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String listjson = gson.toJson(list);
            setMapBottom("用户类型", listjson, YongHuLXID);
        } else {
            ToastUtil.showToast("暂无用户类型");
        }
    }

    /**
     * Stores the car-monitoring options. An empty reply keeps the earlier value and shows a toast,
     * and the three callbacks below follow the same pattern.
     */
    @Override
    public void returnCheckingStaffInfo_DataView(List<GuanLiQuanXianBean> list) {
        stopProgressDialog();

        if (list != null && list.size() != 0) {
            mcljkQuanXianBeanList = list;
        } else {
            ToastUtil.showToast("暂无数据");
        }
    }

    @Override
    public void returnCheckingStaffInfo_ProcessView(List<GuanLiQuanXianBean> list) {
        stopProgressDialog();

        if (list != null && list.size() != 0) {
            mliQuanXianBeanList = list;
        } else {
            ToastUtil.showToast("暂无数据");
        }
    }

    @Override
    public void returnCheckingStaffInfo_FunctionRoleView(List<GuanLiQuanXianBean> list) {
        stopProgressDialog();

        if (list != null && list.size() != 0) {
            mxtglQuanXianBeanList = list;
        } else {
            ToastUtil.showToast("暂无数据");
        }

    }

    @Override
    public void returnCheckingStaffInfo_StaffRoleView(List<GuanLiQuanXianBean> list) {
        stopProgressDialog();

        if (list != null && list.size() != 0) {
            mcyglQuanXianBeanList = list;
        } else {
            ToastUtil.showToast("暂无数据");
        }
    }

    @Override
    public void returnDetailsView(YSHDetailsBean bean) {
        stopProgressDialog();
        // A reply without staff info skips filling the fields, but the license info is still
        // handled.
        userInfoBean = bean.getStaffInfo();
        if (userInfoBean != null) {

            // When the record is not editable, the edit icon is hidden and disabled. Otherwise it
            // is shown and then passed to PurviewUtil.moduleIsExist with the "人员管理-编辑" key.
            if(!userInfoBean.isCanEdit()){
                iv_right.setVisibility(View.GONE);
                iv_right.setEnabled(false);
                iv_right.setClickable(false);
            }else{
                iv_right.setEnabled(true);
                iv_right.setClickable(true);
                iv_right.setVisibility(View.VISIBLE);
                //按钮权限
                PurviewUtil.moduleIsExist("人员管理-编辑", iv_right);
                iv_right.setImageResource(R.mipmap.icon_myperson_edit);
            }


            // changeEnable runs before setisEdit(false), so the selection lists and fields are
            // filled before view mode rewrites the texts from the same record.
            changeEnable();
            setisEdit(false);
        }
        // Name and phone come from the license record, and setDetails then fills the class, date,
        // number and images.
        mmyZhengJianDetailsBean = bean.getDrivingLicenseInfo();
        if (mmyZhengJianDetailsBean != null) {

            tvXmNr.setText(mmyZhengJianDetailsBean.getName());
            tvSjh.setText(mmyZhengJianDetailsBean.getPhone());
            setDetails();
        }


    }

    /**
     * Set from the loaded member, then by the driver popup's done button.
     */
    boolean IsDriver=false;
    /**
     * Opens the single-choice popup in one of two modes, reusing the permission popup layout. A
     * titlename containing "所属岗位" edits the position from jsql; anything else edits the driver
     * flag with the fixed 否/是 options.
     */
    public void selpopwindow(String titlename, List<CarPlateTypeListBean> jsql) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_jiaoseguanli_list, null);
        selectPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        ImageView iv_cancle = (ImageView) contentView.findViewById(R.id.iv_cancle);
        ListView listview = (ListView) contentView.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_chongzhi = (TextView) contentView.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);

        my_layout.getBackground().setAlpha(40);
        tv_title.setText(titlename);

        dhlistData(listview, titlename, jsql);

        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the choice and the field text at once. For the position it also
                // empties PositionId, so submit is blocked until a new position is picked.
                if (titlename.contains("所属岗位")) {
                    mSSGWselectBrand = null;
                    mSSGWselectPosition = -1;

                    txt_gw2.setText("");
                    PositionId="";

                } else {
                    mZYSJselectBrand = null;
                    mZYSJselectPosition = -1;

                    txt_sfcyjz2.setText("");
                }

                // Rebuilds the list; the cleared field now matches no option, so no row is marked.
                dhlistData(listview, titlename, jsql);
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position popup closes on done even without a choice, showing a prompt, while
                // the driver popup stays open until a choice is made.
                if (titlename.contains("所属岗位")) {
                    selectPopupWindow.dismiss();
                    if (mSSGWselectBrand != null) {

                        TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, mSSGWselectBrand.getName());
                        PositionId = mSSGWselectBrand.getCarFlow_CarPlateTypeId();
                    } else {
                        ToastUtil.showToast("请选择");
                    }
                } else {
                    if (mZYSJselectBrand != null) {
                        selectPopupWindow.dismiss();

                        // Any name other than 否 sets IsDriver to true.
                        if(mZYSJselectBrand.getName().equals("否")){
                            IsDriver=false;
                        }else{
                            IsDriver=true;
                        }
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, mZYSJselectBrand.getName());

                    } else {
                        ToastUtil.showToast("请选择");
                    }
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();

            }
        });

        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }



    @Override
    public void returnPost_DepartmentTreeView(List<SuoShuBuMenBean> list) {
        stopProgressDialog();
        // Parsing "-1" gives -1, the only value for which setList_type adds nodes.
        setList_type(list, Integer.parseInt("-1"));

    }

    /**
     * Null until returnDetailsView; setisEdit(false) and the cancel path read it.
     */
    YSHDetailsBean.StaffInfoBean userInfoBean;
    /**
     * The license record; while it is null, taps on the two image frames do nothing.
     */
    YSHDetailsBean.DrivingLicenseInfoBean mmyZhengJianDetailsBean;
}
