/*
 * Shows one stored surcharge record and lets the user edit and submit it again. initView reads the
 * record id from the Intent and asks OrderSurchargePresenter for it. returOrderSurchargeView
 * stores the bean, and details() copies it into the views in read-only mode. The edit icon
 * switches to edit mode through isEnable(true). Cancel reloads from the stored bean. Confirm
 * checks the amount and sends every field plus the images as Base64 JSON. The picture list
 * scrymlist is shared by the grid adapter, the TakePhoto callbacks and del. While editing, it may
 * end with one "添加" placeholder tile, capped at PIC_MAX entries.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_JingBan;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.ShouJUAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.OrderSurchargeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.OrderSurchargePresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's view, the TakePhoto result and permission listener, the picture
 * adapter's delete listener and the plate-entry popup listener. Each of those callbacks comes back
 * into the same scrymlist, Operator and carName state.
 */
public class AccommodationOtherDetailsActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {


    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;

    @Bind(R.id.tv_value_lrsj)
    TextView tv_value_lrsj;
    @Bind(R.id.tv_value_lrry)
    TextView tv_value_lrry;

    @Bind(R.id.tv_company)
    TextView tv_company;

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.tv_cldj)
    TextView tv_cldj;
    @Bind(R.id.tv_glddh)
    TextView tv_glddh;
    @Bind(R.id.edt_mc)
    EditText edt_mc;
    @Bind(R.id.lin_right_mc)
    LinearLayout lin_right_mc;
    @Bind(R.id.tv_sj)
    TextView tv_sj;
    @Bind(R.id.lin_right_sj)
    LinearLayout lin_right_sj;
    @Bind(R.id.edt_jine)
    EditText edt_jine;
    @Bind(R.id.lin_right_jine)
    LinearLayout lin_right_jine;
    @Bind(R.id.tv_jbry)
    TextView tv_jbry;
    @Bind(R.id.lin_right_jbry)
    LinearLayout lin_right_jbry;
    @Bind(R.id.lin_right_piaoju)
    LinearLayout lin_right_piaoju;

    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;
    @Bind(R.id.bottom)
    RelativeLayout bottom;

    String title;
    /**
     * Picture tiles shown in the grid. Titles are image paths, except the "添加" placeholder, which,
     * when present, is always appended last.
     */
    List<WorkBeanchBean> scrymlist;
    WorkBeanchAdapter scryworkBeanchAdapter;

    List<String> mShouJulist;
    PopupWindow shoujuPopupWindow;
    ShouJUAdapter shoujuAdapter;
    /**
     * Index of the chosen receipt option in mShouJulist; -1 means none chosen.
     */
    int shoujuPosition = -1;

    /**
     * Two entries: index 0 is the logged-in user ("本人"), and index 1 ("他人") holds another person,
     * with an empty message until one is entered or loaded.
     */
    List<PersonBean> mJBlist;
    PopupWindow jingBanPopupWindow;
    NengHaoTabSelAdapter_JingBan wdclAdapter;
    int jingbanPosition = -1;

    /**
     * The loaded record. It stays null until the presenter answers, and both details() and submit
     * refuse to run without it.
     */
    OrderSurchargeDetailsBean validCarIsInPlatformBean;

    public String carid = "";
    public String carName = "";
    /**
     * Text sent as the handler on submit, formatted as name, space, phone.
     */
    String Operator = "";//经办人
    PopupWindow selPopupWindow;

    /**
     * Upper bound on tiles in scrymlist, placeholder included, so at most three real images can be
     * picked when the list starts with none.
     */
    int PIC_MAX = 3;


    private com.jph.takephoto.app.TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * The id extra is the record key that initView passes to getOrderSurchargePresenter.
     */
    public static void goToPage(Activity activity, String title, String id) {
        Intent intent = new Intent(activity, AccommodationOtherDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        titleBarTitle.setText(title);

        // Default handler is the login user's real name and phone, and it also fills the "本人" row.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();

        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));

        //检测用户输入剩余字数
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter updates only up to 200 characters. Longer text leaves the counter at its
                // last value, for example "200/200".
                int count = s.length();
                if (count <= 200) {
                    tv_num.setText(count + "/200");
                }
            }
        });

        // The progress dialog is closed by returOrderSurchargeView on success or by showErrorTip
        // on failure.
        startProgressDialog();
        mPresenter.getOrderSurchargePresenter(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accommodation_other_details;
    }


    public void details() {
        if (validCarIsInPlatformBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        // carName and Operator are taken from the record so that an unedited submit sends the
        // stored values back.
        carName = validCarIsInPlatformBean.getPlateNumber();
        Operator = validCarIsInPlatformBean.getOperator();
        // Puts the stored handler into the "他人" row, so the handler popup can match and preselect
        // it by its text.
        mJBlist.set(1,new PersonBean(Operator,"他人"));
        tvCph.setText(validCarIsInPlatformBean.getPlateNumber());
        tv_cldj.setText(validCarIsInPlatformBean.getCarTypeName());
        tv_glddh.setText(validCarIsInPlatformBean.getOrderCode());
        edt_mc.setText(validCarIsInPlatformBean.getIn_Name());
        tv_sj.setText(validCarIsInPlatformBean.getIn_Time());
        tv_piaoju.setText(validCarIsInPlatformBean.getBillStateFormat());
        edt_jine.setText(validCarIsInPlatformBean.getMoney() + "");
        tv_company.setText(validCarIsInPlatformBean.getCompanyName() + validCarIsInPlatformBean.getDepartmentName());
        tv_jbry.setText(validCarIsInPlatformBean.getOperator());
        tv_value_lrry.setText(validCarIsInPlatformBean.getCreateUserName());
        tv_value_lrsj.setText(validCarIsInPlatformBean.getCreateTime());

        edt_beizhu.setText(validCarIsInPlatformBean.getRemark());
        // Set directly because text set before the field is enabled still fires the watcher, but
        // this also covers a null or over-200 remark.
        tv_num.setText(edt_beizhu.getText().length() + "/200");
        tv_jin_e.setText(validCarIsInPlatformBean.getTotalMoney() + "");
        // Must follow setText, since isSmall restyles whatever text is already in the view.
        isSmall(tv_jin_e);
        // Rebuilt from the server list on every call, which is how cancel drops any placeholder
        // and any picked images.
        scrymlist = new ArrayList<>();
        for (int i = 0; i < validCarIsInPlatformBean.getUploadImages().size(); i++) {
            scrymlist.add(new WorkBeanchBean(validCarIsInPlatformBean.getUploadImages().get(i)));
        }
        isEnable(false);
    }

    /**
     * Shows or hides every clear-icon row and turns editing of name, time, receipt, amount,
     * handler and remark on or off together. It also rebuilds the picture grid in "新增打卡" or "详情"
     * mode.
     */
    public void isEnable(boolean isEnable) {
        if (isEnable) {
            // Appends the placeholder at the end only when room is left. With two images the list
            // becomes [img, img, "添加"]; with three none is added.
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }
            tuPianData(scrymlist, "新增打卡");
            lin_right_mc.setVisibility(View.VISIBLE);
            lin_right_sj.setVisibility(View.VISIBLE);
            lin_right_jine.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);
            lin_right_piaoju.setVisibility(View.VISIBLE);
        } else {
            tuPianData(scrymlist, "详情");
            lin_right_mc.setVisibility(View.GONE);
            lin_right_sj.setVisibility(View.GONE);
            lin_right_jine.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
            lin_right_piaoju.setVisibility(View.GONE);
        }
        edt_mc.setEnabled(isEnable);
        edt_mc.setClickable(isEnable);
        tv_sj.setEnabled(isEnable);
        tv_sj.setClickable(isEnable);
        tv_piaoju.setEnabled(isEnable);
        tv_piaoju.setClickable(isEnable);
        edt_jine.setEnabled(isEnable);
        edt_jine.setClickable(isEnable);
        tv_jbry.setEnabled(isEnable);
        tv_jbry.setClickable(isEnable);
        edt_beizhu.setEnabled(isEnable);
        edt_beizhu.setClickable(isEnable);
    }

    //小数点后的部分缩小显示
    public void isSmall(TextView tv) {
        // Shrinks the text after the last ".", so "12.50" shows "50" at 0.8 size. With no "."
        // lastIndexOf gives -1, the span starts at 0 and the whole text shrinks.
        SpannableString spannableString = new SpannableString(tv.getText().toString().trim());
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.toString().lastIndexOf(".") + 1,
                tv.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * Creates a fresh adapter and four-column grid each call. The item click branches on type:
     * "详情" opens every path in the viewer, while any other mode treats the placeholder as an add
     * button.
     */
    private void tuPianData(final List<WorkBeanchBean> scrymlist, final String type) {
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, type, this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ArrayList<String> respath = new ArrayList<String>();
                if (type.equals("详情")) {
                    for (int i = 0; i < scrymlist.size(); i++) {
                        respath.add(scrymlist.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(AccommodationOtherDetailsActivity.this, respath, position);
                } else {
                    // The placeholder opens the camera or gallery chooser after the permission
                    // check.
                    if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                        requestPermission();
                    } else {
                        // The placeholder is dropped from the viewer list. Because it only ever
                        // sits last, position still points at the same image in the filtered list.
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加"))
                                respath.add(scrymlist.get(i).getTitle());
                        }
                        BigImagePagerActivity.startImagePagerActivity(AccommodationOtherDetailsActivity.this, respath, position);
                    }

                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {

                return false;
            }
        });


    }

    /**
     * Builds the handler chooser on each open. shuju is the current field text, which is matched
     * against each row's message to preselect a row.
     */
    public void JingBanpopwindow(String shuju) {
        final View popView = LinearLayout.inflate(AccommodationOtherDetailsActivity.this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = popView.findViewById(R.id.recycler);
        EditText edit_idcard = popView.findViewById(R.id.edit_idcard);
        TextView tvwc = popView.findViewById(R.id.tv_wc);
        TextView tvchongzhi = popView.findViewById(R.id.tv_chongzhi);
        ImageView ivcancle = popView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = popView.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // When nothing matches and shuju is not empty, jingbanPosition keeps whatever it held from
        // an earlier popup.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(shuju)) {
                jingbanPosition = i;
                break;
            }
        }
        if (shuju.equals("")) {
            jingbanPosition = -1;
            if (wdclAdapter != null) {
                wdclAdapter.position = -1;
            }
        }
        wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Only the adapter's position changes here. Operator and the field are updated
                // when the done button is pressed.
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        tvchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects "本人", clears the "他人" text and puts the user back in the field
                // and in Operator.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });
        tvwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row chosen, done does nothing and the popup stays open.
                if (wdclAdapter.position < 0) {
                    return;
                }
                // Choosing "他人" requires both the name (xm) and the phone (sjh) typed in the
                // adapter; otherwise a toast is shown and the popup stays open.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人") && (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");

                } else {
                    if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                        Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                    } else {
                        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                    }
                    // The chosen text is written back into the row, so reopening the popup
                    // preselects it.
                    mJBlist.get(wdclAdapter.position).setMessage(Operator);
                    tv_jbry.setText(Operator);
                    jingBanPopupWindow.dismiss();
                }
            }
        });
        ivcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown below the title bar title with Gravity.END, which equals 5.
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    /**
     * The option list is recreated on each open with "有" at index 0 and "没有" at index 1, and the
     * row whose text equals shuju is preselected.
     */
    public void ShouJupopwindow(String shuju) {
        mShouJulist = new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");
        final View popView = LinearLayout.inflate(AccommodationOtherDetailsActivity.this, R.layout.popwindow_recyleview, null);
        shoujuPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = popView.findViewById(R.id.recycler);
        EditText edit_idcard = popView.findViewById(R.id.edit_idcard);
        TextView tvwc = popView.findViewById(R.id.tv_wc);
        TextView tvchongzhi = popView.findViewById(R.id.tv_chongzhi);
        ImageView ivcancle = popView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = popView.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("收据");
        edit_idcard.setVisibility(View.GONE);
        for (int i = 0; i < mShouJulist.size(); i++) {
            if (mShouJulist.get(i).equals(shuju)) {
                shoujuPosition = i;
                break;
            }
        }
        // Clearing the receipt field clears the preselection; a value that matches no option keeps
        // the previous shoujuPosition.
        if (shuju.equals("")) {
            shoujuPosition = -1;
        }
        shoujuAdapter = new ShouJUAdapter(mContext, R.layout.adapter_jingban_item, mShouJulist, shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(shoujuAdapter);
        shoujuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                shoujuAdapter.position = position;
                shoujuAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        tvchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects "有" but writes nothing to tv_piaoju until done is pressed.
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        tvwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoujuAdapter.position < 0) {
                    return;
                }
                tv_piaoju.setText(mShouJulist.get(shoujuAdapter.position));
                shoujuPopupWindow.dismiss();
            }
        });
        ivcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoujuPopupWindow.dismiss();
            }
        });
        shoujuPopupWindow.setOutsideTouchable(true);
        shoujuPopupWindow.setFocusable(true);
        shoujuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shoujuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Receipt code sent on submit: null when empty, 20 for "没有", and 10 for anything else.
     */
    Integer piaoju = null;

    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.tv_company,
            R.id.tv_sj, R.id.tv_jbry, R.id.tv_piaoju,
            R.id.tv_left, R.id.tv_right,
            R.id.img_close1_piaoju,
            R.id.img_close1_mc,
            R.id.img_close1_sj,
            R.id.img_close1_jine,
            R.id.img_close1_jbry,
    })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // Enters edit mode: it shows the cancel/confirm bar, hides the edit icon and unlocks
            // the fields and the picture placeholder.
            case R.id.iv_right:
                tv_left.setText("取消");
                tv_right.setText("确定");
                bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                isEnable(true);
                break;
            case R.id.tv_company:
                // Shows the full company and department text in a dialog. Both buttons read "返回"
                // and neither runs any code.
                new BtnClickMessageDialog(AccommodationOtherDetailsActivity.this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {

                    }

                    @Override
                    public void selectcancel(String message) {
                    }
                }).show();
                break;
            case R.id.tv_sj:
                // The picked value is written back into tv_sj itself, in the form yyyy-MM-dd
                // HH:mm.
                popwindowTime((TextView) view, "时间", tv_sj.getText().toString().trim());
                break;
            case R.id.tv_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_piaoju:
                ShouJupopwindow(tv_piaoju.getText().toString().trim());
                break;
            case R.id.tv_left:
                // Cancel reapplies the stored record, throwing away edits and picked images and
                // locking the fields again.
                details();
                bottom.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                break;
            // Submit needs the loaded record and a non-empty amount readable as a double. The
            // amount text is parsed again when the dialog is confirmed.
            case R.id.tv_right:
                if (validCarIsInPlatformBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                if (edt_jine.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                try {
                    Double.parseDouble(edt_jine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // Any text other than "" or "没有" maps to 10, including "有".
                if (tv_piaoju.getText().toString().trim().equals("")) {
                    piaoju = null;
                } else if (tv_piaoju.getText().toString().trim().equals("没有")) {
                    piaoju = 20;
                } else {
                    piaoju = 10;
                }

                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String message) {
                        JsonArray jsonArray = new JsonArray();
                        // Each real image becomes one object with its Base64 content, a format
                        // string and its path. The placeholder is skipped.
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject modelJson = new JsonObject();
                                modelJson.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitle()));
                                // The format is "data:image/" plus the text after the last ".", so
                                // a path ending ".jpg" gives "data:image/jpg".
                                modelJson.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".")+1, scrymlist.get(i).getTitle().length()));
                                modelJson.addProperty("FilePath", scrymlist.get(i).getTitle());
                                jsonArray.add(modelJson);
                            }
                        }
                        startProgressDialog();
                        // A time that still shows the "--:--" placeholder is sent as null. On
                        // success, returnAddModelAPIView closes the progress dialog and finishes
                        // the activity.
                        mPresenter.getAddModelAPIPresenter(validCarIsInPlatformBean.getID(), carName, validCarIsInPlatformBean.getOrderId(),
                                validCarIsInPlatformBean.getOrderCode(),
                                validCarIsInPlatformBean.getCompanyId(),
                                validCarIsInPlatformBean.getDepartmentId(),
                                validCarIsInPlatformBean.getSurchargeType(),
                                Double.parseDouble(edt_jine.getText().toString().trim()),
                                null,
                                null,
                                null,
                                piaoju,
                                null,
                                Operator,
                                edt_beizhu.getText().toString().trim(),
                                edt_mc.getText().toString().trim(),
                                null, tv_sj.getText().toString().trim().contains("--:--") ? null : tv_sj.getText().toString().trim(), null, jsonArray);


                    }

                    @Override
                    public void selectcancel(String message) {
                    }
                }).show();
                break;
            case R.id.img_close1_piaoju:
                tv_piaoju.setText("");
                break;
            case R.id.img_close1_mc:
                edt_mc.setText("");
                break;
            case R.id.img_close1_sj:
                tv_sj.setText("");
                break;
            case R.id.img_close1_jine:
                edt_jine.setText("");
                break;
            // Clearing the handler also empties Operator and the "他人" row, so submit sends an
            // empty handler unless one is chosen again.
            case R.id.img_close1_jbry:
                tv_jbry.setText("");
                Operator = "";
                mJBlist.set(1,new PersonBean("","他人"));
                break;
        }
    }

    /**
     * Opens a date-and-time wheel starting from s, limited to the range from a fixed start to
     * 23:59 today. Done writes the padded choice into textView.
     */
    public void popwindowTime(final TextView textView, String title, String s) {
        View popView = LinearLayout.inflate(AccommodationOtherDetailsActivity.this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final DatimeWheelLayout timeWheelLayout = popView.findViewById(R.id.timewheellayout);

        RelativeLayout my_layout = popView.findViewById(R.id.my_layout);
        TextView tv_wc = popView.findViewById(R.id.tv_wc);
        TextView tv_qx = popView.findViewById(R.id.tv_qx);
        TextView tv_title = popView.findViewById(R.id.tv_title);

        my_layout.getBackground().setAlpha(40);
        timeWheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timeWheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(title);
        // Normalises s to yyyy-MM-dd HH:mm before parsing: empty means now, a "--:--" time or a
        // missing time becomes 00:00.
        if (s.equals("")) {
            s = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        } else {
            if (s.contains("--:--")) {
                s = s.split(" ")[0] + " 00:00";
            } else if (!s.contains(" ")) {
                s = s + " 00:00";
            }
        }
        // Parsing assumes the date is split by "-" and the time by ":". Any other shape throws on
        // the split index or on Integer.valueOf.
        int Year = Integer.valueOf(s.split(" ")[0].split("-")[0]);
        int Month = Integer.valueOf(s.split(" ")[0].split("-")[1]);
        int Day = Integer.valueOf(s.split(" ")[0].split("-")[2]);
        int hour = Integer.valueOf(s.split(" ")[1].split(":")[0]);
        int minute = Integer.valueOf(s.split(" ")[1].split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity current = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        current.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(Year, Month, Day));
        current.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, minute, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity start = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        start.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        start.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity end = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        int Year_yun = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence +1 to match the 1-based month of DateEntity.
        int Month_yun = calendar.get(Calendar.MONTH) + 1;
        int Day_yun = calendar.get(Calendar.DAY_OF_MONTH);
        int hour_yun = calendar.get(Calendar.HOUR_OF_DAY);
        int minute_yun = calendar.get(Calendar.MINUTE);
        end.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(Year_yun, Month_yun, Day_yun));
        end.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        timeWheelLayout.setRange(start, end, current);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = String.valueOf(timeWheelLayout.getSelectedYear());
                String month = String.valueOf(timeWheelLayout.getSelectedMonth());
                String day = String.valueOf(timeWheelLayout.getSelectedDay());
                String hour = String.valueOf(timeWheelLayout.getSelectedHour());
                String min = String.valueOf(timeWheelLayout.getSelectedMinute());
                // Pads single digits so that, for example, hour 7 and minute 3 give "07:03",
                // keeping the same format that this method parses on the next open.
                if (timeWheelLayout.getSelectedMonth() < 10) {
                    month = "0" + timeWheelLayout.getSelectedMonth();
                }
                if (timeWheelLayout.getSelectedDay() < 10) {
                    day = "0" + timeWheelLayout.getSelectedDay();
                }
                if (timeWheelLayout.getSelectedHour() < 10) {
                    hour = "0" + timeWheelLayout.getSelectedHour();
                }
                if (timeWheelLayout.getSelectedMinute() < 10) {
                    min = "0" + timeWheelLayout.getSelectedMinute();
                }
                textView.setText(year + "-" + month + "-" + day + " " + hour + ":" + min);
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the camera and gallery results before the base class, so it can call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getTakePhoto here creates the takePhoto field before any click, which
        // requestPermission then uses directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * 获取TakePhoto实例
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // The instance is created once, wrapped by TakePhotoInvocationHandler so that its calls
        // pass through invoke for permission checks.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Compression (max size 200000, max pixel 2999) and the library's own gallery are
        // reapplied on every call.
        com.jph.takephoto.compress.CompressConfig cropOptions = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(cropOptions, true);
        return takePhoto;
    }

    private void requestPermission(String s) {
        PermissionUtil.getTelPermission(this, s);
    }

    /**
     * 拍照权限
     */
    private void requestPermission() {
        // Only after the camera permission is granted does the picker popup appear. Type 1 picks
        // from the gallery and type 0 captures into a new file.
        new PermissionUtil(this, PermissionUtil.cameraMessage,
                PermissionUtil.cameraPermission,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isOK) {
                        if (isOK) {
                            new SelectPicterPopwindow(AccommodationOtherDetailsActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                @Override
                                public void onwc(int type) {
                                    switch (type) {
                                        case 1:
                                            //相册
                                            takePhoto.onPickFromGallery();
                                            break;
                                        case 0:
                                            //拍照
                                            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            if (!file.getParentFile().exists()) {
                                                file.getParentFile().mkdirs();
                                            }
                                            Uri imageUri = Uri.fromFile(file);
                                            takePhoto.onPickFromCapture(imageUri);
                                            break;
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The new image is appended after the placeholder, and the loop then moves the placeholder
        // back to the end. For example, [img, "添加"] becomes [img, new, "添加"], while [img, img,
        // "添加"] becomes three images with no placeholder.
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));
        boolean has = false;
        WorkBeanchBean workBeanchBean = new WorkBeanchBean();
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean workBeanchBean1 = scrymlist.get(i);
            if (workBeanchBean1.getTitle().equals("添加")) {
                has = true;
                workBeanchBean = workBeanchBean1;
                scrymlist.remove(i);
                break;
            }
        }
        if (has) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(workBeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override

    public void del(String ValusPK, int position) {
        // After removing the tile, a placeholder is appended when below PIC_MAX and no equal one
        // is already in the list, which restores the add button after deleting from a full list.
        scrymlist.remove(position);
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(workBeanchBean)) {
            scrymlist.add(workBeanchBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();

    }


    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check answers WAIT, the call is kept in invokeParam while the permission
        // request is pending.
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Override
    public void onwc(String content) {
        // Plate text from the add-car popup is kept in carName and then checked against the
        // platform; returnValidCarIsInPlatformView decides whether it is shown.
        carName = content;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(content, 0);
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean validCarIsInPlatformBean) {
        this.stopProgressDialog();
        this.validCarIsInPlatformBean = validCarIsInPlatformBean;
        // details() is the only step that fills the screen from the record, so the views stay
        // empty until this callback arrives.
        details();

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean validCarIsInPlatformBean) {

    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
        stopProgressDialog();
        // A known car sets carid and shows the plate right away. An unknown car clears carid and
        // asks first: confirm shows carName, while cancel resets carName to the plate already
        // displayed.
        if (validCarIsInPlatformBean.isIsExist()) {
            carid = validCarIsInPlatformBean.getCarId();
            tvCph.setText(carName);
        } else {

            carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String message) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String message) {
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean validCarIsInPlatformBean) {

    }

    @Override
    public void returnAddModelAPIView(String validCarIsInPlatformBean) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();

    }
}
