/*
 * Shows one staff member's licence record for review and lets the reviewer approve it or send it
 * back with a reason. initView reads the staff id from the launching intent, optionally marks a
 * notice read, and asks the presenter for the record. The presenter answers through
 * returnPostCheckingStaffInfo_V2View, which fills the staff fields through changeEnable and the
 * licence text and images through setDetails. Approving calls getSubmitLicense_V2Presenter with an
 * empty reason and true. Rejecting first fetches reason strings, shows them in a picker dialog and
 * submits the chosen one with false. Both submissions return through returnSubmitLicense_V2View,
 * which posts an EventBus event, opens the success screen and finishes this activity.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GongXiangSelCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.GuanLiQuanXianBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.SuoShuBuMenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机
 */
public class DSH_YuanGongXInXiDetails2Activity extends BaseActivity<DSH_XinXiShenHePresenter, DSH_XinXIShenHeModel> implements DSH_XinXIShenHeContract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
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
    @Bind(R.id.txt_cljkqx)
    TextView txt_cljkqx;
    @Bind(R.id.txt_ycglqx)
    TextView txt_ycglqx;
    @Bind(R.id.txt_qy2)
    TextView txt_qy2;
    @Bind(R.id.txt_sel_xtglqx)
    TextView txt_sel_xtglqx;
    @Bind(R.id.txt_sel_cyglqx)
    TextView txt_sel_cyglqx;
    @Bind(R.id.txt_gw2)
    TextView txt_gw2;
    @Bind(R.id.txt_bm2)
    TextView txt_bm2;
    @Bind(R.id.lin_ygxx_all)
    LinearLayout lin_ygxx_all;
    @Bind(R.id.img_close)
    ImageView img_close;
    @Bind(R.id.txt_ygbh2)
    TextView txt_ygbh2;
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
    /**
     * A ShadowLayout, not a TextView; initView hands it to PurviewUtil together with a module
     * name.
     */
    @Bind(R.id.tv_bottom)
    ShadowLayout tv_bottom;
    @Bind(R.id.tv_xtgl)
    TextView tv_xtgl;
    @Bind(R.id.tv_cygl)
    TextView tv_cygl;
    @Bind(R.id.tv_cljk)
    TextView tv_cljk;
    @Bind(R.id.tv_ycgl)
    TextView tv_ycgl;
    /**
     * Read from the intent in initView and sent with both the approve and the reject submit.
     */
    String staffid =  "";
    /**
     * Full and masked copies of the staff member's id card number, phone and name, filled in
     * changeEnable; OtherUtil produces the masked forms.
     */
    String zjhm = "";
    String smallzjhm = "";
    /**
     * Recreated each time the reject dialog is built.
     */
    GongXiangSelCarAdapter gongxiangAdapter;
    /**
     * Holds the most recently built reject dialog; onDestroy dismisses it if it is still showing.
     */
    AlertDialog alertDialog;
    String sjhm = "";
    String smallsjhm = "";
    String name = "";
    String smallname = "";

    /**
     * Reason picked in the reject dialog; while it is empty the reject submit is refused. It is an
     * activity field, so a pick made in an earlier opening of the dialog still counts.
     */
    String bohuiNR = "";

    /**
     * Both are set from the detail response, and either may be null; each group of fields is
     * filled only when its bean is present.
     */
    DSHDetailsBean.StaffInfoBean userInfoBean;
    DSHDetailsBean.DrivingLicenseInfoBean mmyZhengJianDetailsBean;

    /**
     * staffid goes in through a Bundle and Sys_Notice_InfoId through putExtra, but both end up in
     * the same intent extras, which is why initView reads each with getExtras().getString. Pass an
     * empty string when there is no notice, because initView calls equals on the value.
     */
    public static void goToPage(Activity activity, String staffId,String Sys_Notice_InfoId) {
        Intent intent = new Intent(activity, DSH_YuanGongXInXiDetails2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", staffId);
        intent.putExtra("Sys_Notice_InfoId", Sys_Notice_InfoId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe2;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseActivity; setVM links them so that presenter results
        // arrive at this activity's return callbacks.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("驾驶证信息");
        staffid = getIntent().getExtras().getString("staffid");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        // An empty id means there is no notice to mark; the mark-read reply goes to
        // returnSetReadedView, which ignores it.
        if (!Sys_Notice_InfoId.equals("")) {
            //设为已读
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }
        // The progress dialog is stopped when returnPostCheckingStaffInfo_V2View receives the
        // record.
        startProgressDialog();
        mPresenter.getPostCheckingStaffInfo_V2Presenter(staffid);
        PurviewUtil.moduleIsExist("人员管理-审核",tv_bottom);
    }

    @Override
    protected void onDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.title_bar_back, R.id.rel_ygxx_ytg, R.id.tv_cancle, R.id.tv_sub})
    public void onViewClicked(View view) {
        // All four ids are the ones given listeners by the ViewBinder.
        switch (view.getId()) {
            case R.id.title_bar_back:
                // Sets MyFragment's static IsRef flag before this screen closes.
                MyFragment.IsRef = true;
                finish();
                break;
            case R.id.rel_ygxx_ytg:
                // isShown also checks the view's ancestors. A collapsed section shows new_icon_top
                // and an expanded one shows icon_bottom_gray.
                if (lin_ygxx_all.isShown()) {
                    img_close.setImageResource(R.mipmap.new_icon_top);
                    lin_ygxx_all.setVisibility(View.GONE);
                } else {
                    img_close.setImageResource(R.mipmap.icon_bottom_gray);
                    lin_ygxx_all.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancle:
                // Reject first fetches the reason strings; the reply arrives in
                // returnPostRejectContentView, which opens the picker dialog.
                startProgressDialog();
                mPresenter.PostRejectContentPresenter();
                break;
            case R.id.tv_sub:
                startProgressDialog();
                // Approve sends an empty reason and true. The reject dialog calls the same
                // presenter method with the chosen reason and false.
                mPresenter.getSubmitLicense_V2Presenter(staffid,"",true);
                break;
        }
    }

    /**
     * This and the other empty callbacks are required by DSH_XinXIShenHeContract.View; this screen
     * makes no use of their data.
     */
    @Override
    public void returnBusinessStaffCheckList(InformationAuditBean bean) {

    }

    @Override
    public void returnPostCheckingStaffInfo_V2View(DSHDetailsBean bean) {
        // Stops the progress dialog started in initView.
        stopProgressDialog();
        userInfoBean = bean.getStaffInfo();
        if (userInfoBean != null) {
            changeEnable();
        }
        // Only the licence name and phone are set here. setDetails fills the rest and relies on
        // the non-null check above.
        mmyZhengJianDetailsBean = bean.getDrivingLicenseInfo();
        if (mmyZhengJianDetailsBean != null) {
            tvXmNr.setText(mmyZhengJianDetailsBean.getName());
            tvSjh.setText(mmyZhengJianDetailsBean.getPhone());

            setDetails();
        }
    }

    /**
     * Fills licence class, first-issue date and number, then each licence image. An empty URL
     * shows a bundled placeholder (new_jsz_zy or new_jsz_fy); otherwise Glide loads the bitmap
     * asynchronously and sets it as the frame's background.
     */
    public void setDetails() {
        tvSelZjcx.setText(mmyZhengJianDetailsBean.getCarClass());
        tvSelCclzrq.setText(mmyZhengJianDetailsBean.getDateOfFirstIssueFormat());
        tvJszh.setText(mmyZhengJianDetailsBean.getDrivingLicenseID());
        if (mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            // Glide calls onResourceReady on the main thread once the bitmap is decoded; until
            // then the frame keeps its current background, and a failed load leaves that
            // background unchanged.
            Glide.with(this).asBitmap().load(mmyZhengJianDetailsBean.getLicenseImage1()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable d = new BitmapDrawable(resource);
                    // View.setBackground exists from API 16 (JELLY_BEAN) on; on older devices the
                    // loaded image is not shown.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        fra.setBackground(d);
                    }
                }
            });

        }
        if (mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            // Same asynchronous loading for the second image, into fra2.
            Glide.with(this).asBitmap().load(mmyZhengJianDetailsBean.getLicenseImage2()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable d = new BitmapDrawable(resource);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        fra2.setBackground(d);
                    }
                }
            });
        }
    }

    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> bean) {

    }

    @Override
    public void returnPost_DepartmentTreeView(List<SuoShuBuMenBean> bean) {


    }

    @Override
    public void returnSetReadedView(String a) {

    }


    //司机驾驶证审核
    @Override
    public void returnSubmitLicense_V2View(String bean) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功");
        // Posts a fixed String event on the default EventBus; subscribers elsewhere decide what to
        // refresh.
        EventBus.getDefault().post("刷新列表");
        // Opens the success screen, then finish removes this activity so that going back does not
        // return to the reviewed record.
        ExamineSuccessActivity.goToPage(DSH_YuanGongXInXiDetails2Activity.this);
        finish();

    }

    //司机驾驶证审核-打回
    @Override
    public void returnPostRejectContentView(List<String> bean) {
        // bean holds the selectable reject reasons, one dialog row per string.
        stopProgressDialog();
        showListDialog(bean);


    }

    @Override
    public void returnSubmitStaffCheck_V3View(DSHReturnBean bean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors only show a toast with an error icon.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> bean) {

    }

    @Override
    public void returnCheckingStaffInfo_DataView(List<GuanLiQuanXianBean> bean) {

    }

    @Override
    public void returnCheckingStaffInfo_ProcessView(List<GuanLiQuanXianBean> bean) {

    }

    @Override
    public void returnCheckingStaffInfo_FunctionRoleView(List<GuanLiQuanXianBean> bean) {

    }

    @Override
    public void returnCheckingStaffInfo_StaffRoleView(List<GuanLiQuanXianBean> bean) {

    }

    /**
     * Copies staff info into the form. It checks userInfoBean for null again, although its caller
     * has already done so.
     */
    public void changeEnable() {
        stopProgressDialog();
        if (userInfoBean != null) {
            edt_jjlxr2.setText(userInfoBean.getEmergencycontactName());
            edt_jjlxdh2.setText(userInfoBean.getEmergencycontactPhone());
            // Both flags are compared with 1, so any other value, 0 included, shows the negative
            // text.
            if (userInfoBean.getIsHasDriverLicense() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_cljkqx, "能");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_cljkqx, "否");
            }
            if (userInfoBean.getIsDriver() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "是");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "否");
            }
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy2, userInfoBean.getCompanyName());
            // An empty department or position leaves the layout's default text in place instead of
            // writing an empty value.
            if (!userInfoBean.getDepartmentName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, userInfoBean.getDepartmentName());
            }
            if (!userInfoBean.getPositionName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, userInfoBean.getPositionName());
            }
            // An empty staff code shows "--", so the row is never blank.
            if (userInfoBean.getCode().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, "--");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, userInfoBean.getCode());
            }
            // Role names are written without empty checks.
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_xtglqx, userInfoBean.getRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cyglqx, userInfoBean.getStaffRoleName());

            TextOrEditTextUtil.textStyleBoldUtil(txt_cljkqx, userInfoBean.getDataRoleName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_ycglqx, userInfoBean.getProcessRoleName());

            // Only the id card number is displayed masked (smallzjhm); the name and phone are
            // shown in full, and their masked forms are only stored in fields.
            name = userInfoBean.getName();
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());
            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);
            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);
            // Adds 6dp of right padding to the three identity values; dip2px converts to pixels
            // for the screen density, for example 18 px at density 3.
            tv_xm.setPadding(0,0, DisplayUtil.dip2px(6),0);
            tv_zjhm.setPadding(0,0, DisplayUtil.dip2px(6),0);
            tv_lxdh.setPadding(0,0, DisplayUtil.dip2px(6),0);

            //个性化设置权限名称
            tv_xtgl.setText(userInfoBean.getTitle_System());
            // The four permission section headings come from the staff record rather than fixed
            // strings.
            tv_cygl.setText(userInfoBean.getTitle_Staff());
            tv_cljk.setText(userInfoBean.getTitle_Car());
            tv_ycgl.setText(userInfoBean.getTitle_Process());

        }
    }

    //列表
    private void showListDialog(List<String> valueList) {
        // Builds the reject-reason picker. Rows come from valueList, tapping a row stores its text
        // in bohuiNR, the right button submits it, and the left button closes the dialog.
        View layout = LinearLayout.inflate(DSH_YuanGongXInXiDetails2Activity.this, R.layout.dialog_recyleview, null);
        IRecyclerView irc = layout.findViewById(R.id.irc);
        TextView txt_left = layout.findViewById(R.id.txt_left);
        TextView txt_right = layout.findViewById(R.id.txt_right);

        txt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        txt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picked reason, the submit is refused with a toast and the dialog stays
                // open.
                if (bohuiNR.equals("")) {
                    ToastUtil.showToast("请选择后再提交");
                    return;
                }
                startProgressDialog();
                // Reject submits with false. Success comes back through
                // returnSubmitLicense_V2View, which finishes the activity, and onDestroy then
                // dismisses this dialog.
                mPresenter.getSubmitLicense_V2Presenter(staffid,bohuiNR,false);

            }
        });

        // The list sits inside a dialog, so nested scrolling is turned off, and its size does not
        // change when items change.
        irc.setHasFixedSize(true);
        irc.setNestedScrollingEnabled(false);
        // Each reason is wrapped in a ChangeCompanyBean because GongXiangSelCarAdapter works with
        // that type; the text is read back with getCompanyName.
        List<ChangeCompanyBean> mlist = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            mlist.add(new ChangeCompanyBean(valueList.get(i)));
        }
        gongxiangAdapter = new GongXiangSelCarAdapter(DSH_YuanGongXInXiDetails2Activity.this, R.layout.gongxiang_bohui_listitem, mlist, new GongXiangSelCarAdapter.SelectCarListenter() {
            @Override
            public void selectCarListenter(String isbn, int position) {
                // Looks up the row by position in mlist: with reasons ["A", "B"], tapping the
                // second row gives position 1, so bohuiNR becomes "B".
                bohuiNR = mlist.get(position).getCompanyName();

            }
        });
        gongxiangAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // A one-column grid lays the rows out as a vertical list.
        irc.setLayoutManager(new GridLayoutManager(DSH_YuanGongXInXiDetails2Activity.this, 1));
        irc.setAdapter(gongxiangAdapter);

        //自定义布局对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(DSH_YuanGongXInXiDetails2Activity.this);
        //设置自定义的布局
        builder.setView(layout);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // A transparent window background lets the custom layout show without the default dialog
        // frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        // Taps outside the dialog do not close it; the left button or the back key does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Size and gravity are set after show(), once the window exists. Width is the screen width
        // minus 50dp, so a 1080 px screen at density 3 gives 1080 - 150 = 930 px, centred.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(DSH_YuanGongXInXiDetails2Activity.this) - Utils.dp2px(DSH_YuanGongXInXiDetails2Activity.this, 50);
        params.gravity = Gravity.CENTER;
        // Replaces the transparent background set before show, leaving the window with no
        // background drawable.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
    }

}
