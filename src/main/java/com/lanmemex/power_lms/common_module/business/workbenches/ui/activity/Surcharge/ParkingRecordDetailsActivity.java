/*
 * Shows one parking record fetched by id through the presenter, and lets the user switch into an
 * edit mode and resubmit it with up to three photos. initView requests the record;
 * returOrderSurchargeView keeps the returned bean, and details() copies it into the views and
 * rebuilds the photo list in read-only mode. The edit icon calls isEnable(true), which unlocks the
 * inputs and adds an "添加" tile to the photo grid. The cancel button re-runs details() to discard
 * edits, while the confirm button validates the inputs and sends them with the photos as base64
 * through the presenter. Popup windows pick the operator, the tv_piaoju choice and the entry and
 * exit times, writing into shared fields such as Operator and carName.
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
 * 停车记录详情
 */
public class ParkingRecordDetailsActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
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
    @Bind(R.id.edt_tccmc)
    EditText edt_tccmc;
    @Bind(R.id.lin_right_tccmc)
    LinearLayout lin_right_tccmc;
    @Bind(R.id.tv_srsj)
    TextView tv_srsj;
    @Bind(R.id.lin_right_srsj)
    LinearLayout lin_right_srsj;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;
    @Bind(R.id.lin_right_scsj)
    LinearLayout lin_right_scsj;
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
    @Bind(R.id.lin_right_shichang)
    LinearLayout lin_right_shichang;
    /**
     * Grid adapter that tuPianData replaces whenever the mode changes; del and takeSuccess change
     * scrymlist and then call notifyDataSetChanged on it.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Photo list shared by the grid, del, takeSuccess and the submit step; each entry's title
     * holds an image location, except the "添加" placeholder tile, which opens the photo picker when
     * tapped.
     */
    List<WorkBeanchBean> scrymlist;
    /**
     * Created lazily by getTakePhoto, which onCreate calls first, so the field is set before
     * requestPermission's picker uses it directly.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;

    /**
     * Starts this screen for the record with the given id; initView reads the same "id" extra, so
     * the two keys must match.
     */
    public static void goToPage(Activity c, String Id) {
        Intent intent = new Intent(c, ParkingRecordDetailsActivity.class);
        intent.putExtra("id", Id);
        c.startActivity(intent);
    }

    private void requestPermission(String message) {
        PermissionUtil.getTelPermission(this, message);
    }

    /**
     * Replaces the grid adapter with a new one over list in the given mode, four columns per row.
     * In "详情" mode a tap opens the image pager over all entries. In any other mode a tap on the
     * "添加" tile asks for camera permission, and a tap on a photo opens the pager over the entries
     * without the tile. isEnable, del and takeSuccess all put the tile at the end, so the tapped
     * position still indexes the filtered list.
     */
    private void tuPianData(List<WorkBeanchBean> list, String type) {
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, list, type, this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                ArrayList<String> tupianpath = new ArrayList<>();
                if (type.equals("详情")) {
                    for (int i = 0; i < list.size(); i++) {
                        tupianpath.add(list.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(ParkingRecordDetailsActivity.this, tupianpath, position);
                } else {
                    if (((WorkBeanchBean) data).getTitle().equals("添加")) {
                        requestPermission();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).getTitle().equals("添加")) {
                                tupianpath.add(list.get(i).getTitle());
                            }
                        }
                        BigImagePagerActivity.startImagePagerActivity(ParkingRecordDetailsActivity.this, tupianpath, position);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }

    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.iv_right)
    ImageView iv_right;

    //操作经办人弹框
    PopupWindow jingBanPopupWindow;
    /**
     * Index into mJBlist that is preselected when the operator popup opens; -1 means nothing is
     * selected. It keeps its previous value when the current text matches no entry.
     */
    int jingbanPosition = -1;
    /**
     * Recreated each time the operator popup opens; the popup's buttons read its position and its
     * xm and sjh fields.
     */
    NengHaoTabSelAdapter_JingBan wdclAdapter;
    /**
     * initView fills it with two entries: index 0 is "本人", holding the logged-in user's name and
     * phone, and index 1 is "他人", whose message details(), the clear icon and the popup buttons
     * replace. The popup code indexes 0 and 1 directly, so the list must keep this size and order.
     */
    List<PersonBean> mJBlist;// 我的 本人 和 他人 的集合

    /**
     * Holds the pending permission request that invoke stores when the check answers WAIT.
     */
    private InvokeParam invokeParam;

    /**
     * Builds and shows a fresh operator popup on each call, preselecting the entry whose trimmed
     * message equals the current operator text. Example: if tv_jbry shows the logged-in user's
     * "name phone", index 0 matches and is highlighted.
     */
    public void JingBanpopwindow(String jingban) {

        View popwindowView = LinearLayout.inflate(this,
                R.layout.popwindow_recyleview, null);

        PopupWindow popupWindow = new PopupWindow(popwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        jingBanPopupWindow = popupWindow;
        TextView tv_title = (TextView) popwindowView.findViewById(R.id.tv_title);
        MaxRecyclerView recyclerView = (MaxRecyclerView) popwindowView.findViewById(R.id.recycler);
        EditText edit_idcard = popwindowView.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) popwindowView.findViewById(R.id.tv_wc);
        TextView tv_cz = (TextView) popwindowView.findViewById(R.id.tv_chongzhi);
        ImageView img_cancle = (ImageView) popwindowView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) popwindowView.findViewById(R.id.my_layout);
        // setAlpha takes 0 to 255, so 40 leaves the popup's background drawable mostly
        // transparent.
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");

        edit_idcard.setVisibility(View.GONE);
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(jingban)) {
                jingbanPosition = i;
                break;
            }
        }
        // An empty operator text forces the selection to -1, also on the previous adapter, before
        // the new adapter is built with that position.
        if (jingban.equals("")) {
            jingbanPosition = -1;
            if (wdclAdapter != null) {
                wdclAdapter.position = -1;
            }
        }
        wdclAdapter = new NengHaoTabSelAdapter_JingBan(this.mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });

        // Reset selects "本人", clears the "他人" text and applies the logged-in user as operator at
        // once, without closing the popup.
        tv_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();

            }
        });
        // Confirm needs a selection, and for "他人" both xm and sjh must be non-empty. The chosen
        // entry's message is overwritten with the result so that reopening the popup preselects
        // it. Example: xm "A " and sjh "123" give Operator "A 123".
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wdclAdapter.position < 0) {
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    if (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jingBanPopupWindow.dismiss();
            }
        });


        // The popup drops below the title text and closes on an outside tap.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //ADJUST_RESIZE:设置软键盘的模式，立即调整它的大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 显示PopupWindow
        popupWindow.showAsDropDown(
                titleBarTitle, 0, 0, 5);
    }

    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;

    PopupWindow shoujuPopupWindow;
    ShouJUAdapter shoujuAdapter;
    /**
     * Like jingbanPosition, this keeps its previous value when the text matches neither choice.
     */
    int shoujuPosition = -1;
    List<String> mShouJulist;

    /**
     * Builds a two-choice popup over "有" and "没有", preselecting the entry equal to tag; an empty
     * tag clears the selection. Unlike the operator popup, reset only moves the highlight to "有",
     * and tv_piaoju changes only when confirm is pressed.
     */
    public void ShouJupopwindow(String tag) {
        mShouJulist = new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");
        View popwindowView = LinearLayout.inflate(this,
                R.layout.popwindow_recyleview, null);

        PopupWindow popupWindow = new PopupWindow(popwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        shoujuPopupWindow = popupWindow;
        TextView tv_title = (TextView) popwindowView.findViewById(R.id.tv_title);
        MaxRecyclerView recyclerView = (MaxRecyclerView) popwindowView.findViewById(R.id.recycler);
        EditText edit_idcard = popwindowView.findViewById(R.id.edit_idcard);
        TextView tv_wc = (TextView) popwindowView.findViewById(R.id.tv_wc);
        TextView tv_cz = (TextView) popwindowView.findViewById(R.id.tv_chongzhi);
        ImageView img_cancle = (ImageView) popwindowView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = (RelativeLayout) popwindowView.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("收据");
        edit_idcard.setVisibility(View.GONE);
        for (int i = 0; i < mShouJulist.size(); i++) {
            if (mShouJulist.get(i).equals(tag)) {
                shoujuPosition = i;
                break;
            }
        }
        if (tag.equals("")) {
            shoujuPosition = -1;
        }
        shoujuAdapter = new ShouJUAdapter(this.mContext, R.layout.adapter_jingban_item, mShouJulist, shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shoujuAdapter);
        shoujuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                shoujuAdapter.position = position;
                shoujuAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });

        tv_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm with nothing selected does nothing and leaves the popup open.
                if (shoujuAdapter.position < 0) {
                    return;
                }
                tv_piaoju.setText(mShouJulist.get(shoujuAdapter.position));
                shoujuPopupWindow.dismiss();
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoujuPopupWindow.dismiss();
            }
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //ADJUST_RESIZE:设置软键盘的模式，立即调整它的大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 显示PopupWindow
        popupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }

    /**
     * Limit on grid entries; the "添加" tile occupies a slot only while there are fewer than PIC_MAX
     * photos, so at most three photos can be chosen.
     */
    int PIC_MAX = 3;

    /**
     * Removes the tapped entry and, if the list is now below PIC_MAX and contains finds no tile,
     * appends a new "添加" tile. Example: three photos, delete one, and the grid shows two photos
     * plus the tile.
     */
    @Override
    public void del(String data, int position) {
        scrymlist.remove(position);

        WorkBeanchBean item = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(item)) {
            scrymlist.add(item);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }


    /**
     * Sets defaults before the record arrives: Operator and mJBlist start from the logged-in user.
     * The progress dialog shown at the end is stopped by returOrderSurchargeView or by
     * showErrorTip.
     */
    @Override
    public void initView() {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        String idd = getIntent().getStringExtra("id");
        titleBarTitle.setText("停车记录详情");
        Operator = String.format("%s %s", UserManager.getLoginBean().getUserRealName(), UserManager.getLoginBean().getUserPhone());
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));

        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.length();
                // The counter only updates up to 200 characters, so longer text leaves it at its
                // last value. Example: 150 characters shows "150/200".
                if (len <= 200) {
                    tv_num.setText(len + "/200");
                }
            }
        });

        startProgressDialog();
        mPresenter.getOrderSurchargePresenter(idd);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_record_details;
    }

    /**
     * Stops the progress dialog started before each request, so a failed request does not leave it
     * showing.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

    }

    /**
     * All listed views share this handler, which branches on the view id; each close icon clears
     * one input, and the operator icon also resets Operator and the "他人" entry.
     */
    @OnClick({R.id.title_bar_back, R.id.img_close1_shichang, R.id.img_close1_piaoju, R.id.img_close1_tccmc, R.id.img_close1_srsj, R.id.img_close1_scsj, R.id.img_close1_jine, R.id.img_close1_jbry, R.id.tv_company, R.id.iv_right, R.id.tv_left, R.id.tv_right, R.id.tv_jbry, R.id.tv_piaoju, R.id.tv_srsj, R.id.tv_scsj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.img_close1_shichang:
                edt_shichang.setText("");
                break;
            case R.id.img_close1_piaoju:
                tv_piaoju.setText("");
                break;
            case R.id.img_close1_tccmc:
                edt_tccmc.setText("");
                break;
            case R.id.img_close1_srsj:
                tv_srsj.setText("");
                break;
            case R.id.img_close1_scsj:
                tv_scsj.setText("");
                break;
            case R.id.img_close1_jine:
                edt_jine.setText("");
                break;
            // Clearing the operator also empties the shared Operator value and the "他人" entry, so
            // a submit right after this sends an empty operator unless a new one is picked.
            case R.id.img_close1_jbry:
                tv_jbry.setText("");
                Operator = "";
                mJBlist.set(1, new PersonBean("", "他人"));
                break;
            // Shows the company text in a message dialog whose listener callbacks are empty.
            case R.id.tv_company:
                BtnClickMessageDialog message = new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String type) {
                    }

                    @Override
                    public void selectcancel(String cancel) {
                    }
                });
                message.show();
                break;

            // Enters edit mode: the bottom bar replaces the edit icon, and isEnable(true) unlocks
            // the inputs and adds the "添加" tile.
            case R.id.iv_right:
                tv_left.setText("取消");
                tv_right.setText("确定");
                bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                isEnable(true);
                break;
            // Cancel re-runs details(), which refills every view from the stored bean and rebuilds
            // the photo list, discarding edits and the tile, before the bottom bar is hidden.
            case R.id.tv_left:
                details();
                bottom.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                break;
            // Submit validates before asking for confirmation: the record must be loaded, edt_jine
            // must parse as a double, and edt_shichang, when not empty, must parse as an integer.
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
                    if (!edt_shichang.getText().toString().trim().equals("")) {
                        Integer.valueOf(edt_shichang.getText().toString().trim());
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的金额或时长");
                    return;
                }
                // Maps the tv_piaoju text to the piaoju code: empty gives null, "没有" gives 20, and
                // any other text gives 10.
                if (tv_piaoju.getText().toString().trim().equals("")) {
                    piaoju = null;
                } else {
                    if (tv_piaoju.getText().toString().trim().equals("没有")) {
                        piaoju = 20;
                    } else {
                        piaoju = 10;
                    }
                }
                BtnClickMessageDialog bt = new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String type) {
                        // Builds one JSON object per photo, skipping the tile: the file as base64,
                        // a format of "data:image/" plus the text after the last dot, and the
                        // path. Example: a path ending ".jpg" yields "data:image/jpg".
                        JsonArray imga = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject paobj = new JsonObject();
                                String base64 = ImageUtil.createBase64(scrymlist.get(i).getTitle());
                                paobj.addProperty("FileBase64", base64);
                                paobj.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".") + 1, scrymlist.get(i).getTitle().length()));
                                paobj.addProperty("FilePath", scrymlist.get(i).getTitle());
                                imga.add(paobj);
                            }
                        }

                        // Entry and exit times still holding "--:--" and an empty edt_shichang are
                        // sent as null; the dialog is stopped by returnAddModelAPIView or
                        // showErrorTip.
                        startProgressDialog();
                        mPresenter.getAddModelAPIPresenter(validCarIsInPlatformBean.getID(),
                                carName,
                                validCarIsInPlatformBean.getOrderId(),
                                validCarIsInPlatformBean.getOrderCode(),
                                validCarIsInPlatformBean.getCompanyId(),
                                validCarIsInPlatformBean.getDepartmentId(),
                                validCarIsInPlatformBean.getSurchargeType(),
                                Double.parseDouble(edt_jine.getText().toString().trim()),
                                null,
                                null,
                                null,
                                piaoju,
                                edt_shichang.getText().toString().trim().equals("") ? null : Integer.valueOf(edt_shichang.getText().toString().trim()),
                                Operator,
                                edt_beizhu.getText().toString().trim(),
                                edt_tccmc.getText().toString().trim(),
                                null,
                                tv_srsj.getText().toString().trim().contains("--:--") ? null : tv_srsj.getText().toString().trim(),
                                tv_scsj.getText().toString().trim().contains("--:--") ? null : tv_scsj.getText().toString().trim(),
                                imga);
                    }

                    @Override
                    public void selectcancel(String cancel) {

                    }
                });
                bt.show();
                break;
            case R.id.tv_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_piaoju:
                ShouJupopwindow(tv_piaoju.getText().toString().trim());
                break;
            case R.id.tv_srsj:
                popwindowTime(tv_srsj, "驶入时间", tv_srsj.getText().toString().trim());
                break;
            case R.id.tv_scsj:
                popwindowTime(tv_scsj, "驶出时间", tv_scsj.getText().toString().trim());
                break;
        }
    }

    //添加车辆
    public String carid = "";
    /**
     * The plate sent on submit; details() sets it from the record, and onwc sets it from the
     * add-car popup. carid is set only by returnValidCarIsInPlatformView.
     */
    public String carName = "";

    @Override
    public void onwc(String plateNumber) {
        // carName takes the new plate before the check returns and goes back to the shown plate
        // if the not-in-system dialog is cancelled. Only tvCph waits for confirmation.
        carName = plateNumber;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(plateNumber, 0);
    }

    /**
     * Handles the plate check. A known car records its id and shows the plate at once. An unknown
     * car clears carid and asks for confirmation, and carName is restored from tvCph if that is
     * cancelled.
     */
    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        stopProgressDialog();
        if (bean.isIsExist()) {
            carid = bean.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            BtnClickMessageDialog btn = new BtnClickMessageDialog(this.mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String type) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String cacel) {
                    carName = tvCph.getText().toString().trim();
                }
            });
            btn.show();
        }
    }

    /**
     * Operator string sent on submit; initView, details(), the operator popup and the clear icon
     * all write it, and the last write wins.
     */
    String Operator = "";

    //选择年月日 时
    PopupWindow selPopupWindow;

    /**
     * Opens a date-time picker for textView, starting from its current text and limited to the
     * range from the start of 2020 to 23:59 today; the confirmed value is written back into
     * textView.
     */
    public void popwindowTime(TextView textView, String tag, String time) {
        View popwindowView = LinearLayout.inflate(ParkingRecordDetailsActivity.this,
                R.layout.popwindow_record_data_time, null);
        PopupWindow popupWindow = new PopupWindow(popwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.selPopupWindow = popupWindow;

        DatimeWheelLayout timewheellayout = (DatimeWheelLayout) popwindowView.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = (RelativeLayout) popwindowView.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) popwindowView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) popwindowView.findViewById(R.id.tv_qx);
        TextView tv_title = (TextView) popwindowView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);

        timewheellayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        timewheellayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(tag);

        String tiemStr;
        // Normalises the text to "yyyy-MM-dd HH:mm": empty becomes now, a "--:--" time or a
        // missing time becomes midnight on that date. Example: "yyyy-MM-dd --:--" becomes
        // "yyyy-MM-dd 00:00". Text not in this dash and colon form makes the index or parse steps
        // below throw.
        if (time.equals("")) {
            tiemStr = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        } else {
            if (time.contains("--:--")) {
                tiemStr = time.split(" ")[0] + " 00:00";
            } else {
                if (!time.contains(" ")) {
                    tiemStr = time + " 00:00";
                } else {
                    tiemStr = time;
                }
            }
        }
        String da = tiemStr.split(" ")[0];
        // Year, month and day come from the dash-separated date part, and hour and minute from the
        // colon-separated time part.
        int y = Integer.valueOf(da.split("-")[0]);
        int m = Integer.valueOf(da.split("-")[1]);
        int d = Integer.valueOf(da.split("-")[2]);
        String ho = tiemStr.split(" ")[1];
        int h = Integer.valueOf(ho.split(":")[0]);
        int min = Integer.valueOf(ho.split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity current = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        current.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(y, m, d));
        current.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(h, min, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity start = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        start.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        start.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity end = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, hence the +1 to match the picker's 1-based month.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY); // 24小时制
        int currentMinute = calendar.get(Calendar.MINUTE);

        end.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(currentYear, currentMonth, currentDay));
        end.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        timewheellayout.setRange(start, end, current);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        // Pads month, day, hour and minute to two digits so the text matches the form parsed above
        // when the picker reopens. Example: 3 becomes "03", while 12 stays "12".
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String y = String.valueOf(timewheellayout.getSelectedYear());//年
                String m = String.valueOf(timewheellayout.getSelectedMonth());//月
                String dd = String.valueOf(timewheellayout.getSelectedDay());//日
                String H = String.valueOf(timewheellayout.getSelectedHour());//时
                String h = String.valueOf(timewheellayout.getSelectedMinute());//分
                if (timewheellayout.getSelectedMonth() < 10) {
                    m = "0" + timewheellayout.getSelectedMonth();
                }
                if (timewheellayout.getSelectedDay() < 10) {
                    dd = "0" + timewheellayout.getSelectedDay();
                }
                if (timewheellayout.getSelectedHour() < 10) {
                    H = "0" + timewheellayout.getSelectedHour();
                }
                if (timewheellayout.getSelectedMinute() < 10) {
                    h = "0" + timewheellayout.getSelectedMinute();
                }
                textView.setText(y + "-" + m + "-" + dd + " " + H + ":" + h);
                selPopupWindow.dismiss();
            }
        });
        // Unlike the other two popups, an outside tap does not close this one; only tv_qx or tv_wc
        // close it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        //ADJUST_RESIZE:设置软键盘的模式，立即调整它的大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 显示PopupWindow
        popupWindow.showAsDropDown(titleBarTitle, 0, -10);

    }

    /**
     * Set just before the confirm dialog opens and held in a field so the dialog's callback can
     * read it.
     */
    Integer piaoju = null;
    /**
     * The loaded record; it stays null until the request returns, and both details() and submit
     * refuse to proceed while it is null.
     */
    OrderSurchargeDetailsBean validCarIsInPlatformBean;

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean bean) {
        stopProgressDialog();
        validCarIsInPlatformBean = bean;
        details();
    }

    /**
     * A successful submit closes the screen.
     */
    @Override
    public void returnAddModelAPIView(String obj) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();
    }

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean bean) {

    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean bean) {

    }

    /**
     * Appends the new photo, then moves the "添加" tile back to the end, dropping it once the limit
     * is reached. Example: [a, tile] plus b becomes [a, b, tile]; [a, b, tile] plus c becomes [a,
     * b, c] with no tile.
     */
    @Override
    public void takeSuccess(TResult result) {
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));

        WorkBeanchBean item = new WorkBeanchBean();
        boolean isRemove = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            if (scrymlist.get(i).getTitle().equals("添加")) {
                item = scrymlist.get(i);
                isRemove = true;
                scrymlist.remove(i);
                break;
            }
        }
        if (isRemove && scrymlist.size() < PIC_MAX) {
            scrymlist.add(item);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Permission check for TakePhoto calls; a WAIT result means the system prompt is pending, so
     * the request is kept in invokeParam.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionResult;
        permissionResult = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionResult)) {
            this.invokeParam = invokeParam;
        }
        return permissionResult;
    }

    @Bind(R.id.edt_shichang)
    EditText edt_shichang;

    /**
     * Copies the loaded record into every view; resets carName, Operator and the "他人" entry from
     * it; rebuilds scrymlist from the uploaded images and locks the form. Used both on first load
     * and to cancel edits.
     */
    public void details() {
        if (validCarIsInPlatformBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        carName = validCarIsInPlatformBean.getPlateNumber();
        Operator = validCarIsInPlatformBean.getOperator();
        mJBlist.set(1, new PersonBean(Operator, "他人"));
        tvCph.setText(validCarIsInPlatformBean.getPlateNumber());
        tv_cldj.setText(validCarIsInPlatformBean.getCarTypeName());
        tv_glddh.setText(validCarIsInPlatformBean.getOrderCode());
        edt_tccmc.setText(validCarIsInPlatformBean.getIn_Name());
        tv_srsj.setText(validCarIsInPlatformBean.getIn_Time());
        tv_scsj.setText(validCarIsInPlatformBean.getOut_Time());
        tv_company.setText(validCarIsInPlatformBean.getCompanyName() + validCarIsInPlatformBean.getDepartmentName());
        edt_jine.setText(validCarIsInPlatformBean.getMoney() + "");
        tv_piaoju.setText(validCarIsInPlatformBean.getBillStateFormat());
        // A null duration is shown as empty text, because concatenating it with "" would print
        // "null".
        edt_shichang.setText(validCarIsInPlatformBean.getDuration() == null ? "" : validCarIsInPlatformBean.getDuration() + "");
        tv_jbry.setText(validCarIsInPlatformBean.getOperator());
        tv_value_lrry.setText(validCarIsInPlatformBean.getCreateUserName());
        tv_value_lrsj.setText(validCarIsInPlatformBean.getCreateTime());
        edt_beizhu.setText(validCarIsInPlatformBean.getRemark());
        // The counter is set directly as well, so it shows even when the remark is longer than the
        // watcher's 200-character limit.
        tv_num.setText(edt_beizhu.getText().length() + "/200");

        tv_jin_e.setText(validCarIsInPlatformBean.getTotalMoney() + "");
        isSmall(tv_jin_e);

        scrymlist = new ArrayList<>();
        for (int i = 0; i < validCarIsInPlatformBean.getUploadImages().size(); i++) {
            scrymlist.add(new WorkBeanchBean(validCarIsInPlatformBean.getUploadImages().get(i)));
        }
        isEnable(false);
    }

    /**
     * Shrinks the text after the last dot to 0.8 of its size. Example: "12.50" renders "50"
     * smaller. With no dot, lastIndexOf gives -1, the span starts at 0 and the whole text shrinks.
     */
    public void isSmall(TextView tv) {
        SpannableString spannableString = new SpannableString(tv.getText().toString().trim());
        RelativeSizeSpan twoSpan = new RelativeSizeSpan(0.8f);// 最后一个小数点之后的文字缩小到0.8倍
        spannableString.setSpan(twoSpan, spannableString.toString().lastIndexOf(".") + 1, tv.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;


    /**
     * Switches between edit and read-only: it rebuilds the grid adapter in the matching mode,
     * shows or hides the lin_right_* rows and sets enabled and clickable on each input. With true
     * it first appends a tile when below PIC_MAX; scrymlist must already exist, which details()
     * ensures.
     */
    public void isEnable(boolean enable) {
        if (enable) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }
            tuPianData(scrymlist, "新增打卡");
            lin_right_tccmc.setVisibility(View.VISIBLE);
            lin_right_scsj.setVisibility(View.VISIBLE);
            lin_right_srsj.setVisibility(View.VISIBLE);
            lin_right_jine.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);
            lin_right_piaoju.setVisibility(View.VISIBLE);
            lin_right_shichang.setVisibility(View.VISIBLE);
        } else {
            tuPianData(scrymlist, "详情");
            lin_right_tccmc.setVisibility(View.GONE);
            lin_right_scsj.setVisibility(View.GONE);
            lin_right_srsj.setVisibility(View.GONE);
            lin_right_jine.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
            lin_right_piaoju.setVisibility(View.GONE);
            lin_right_shichang.setVisibility(View.GONE);
        }
        edt_tccmc.setEnabled(enable);
        edt_tccmc.setClickable(enable);

        tv_srsj.setEnabled(enable);
        tv_srsj.setClickable(enable);
        tv_piaoju.setEnabled(enable);
        tv_piaoju.setClickable(enable);

        edt_shichang.setEnabled(enable);
        edt_shichang.setClickable(enable);

        tv_scsj.setEnabled(enable);
        tv_scsj.setClickable(enable);
        edt_jine.setEnabled(enable);
        edt_jine.setClickable(enable);
        tv_jbry.setEnabled(enable);
        tv_jbry.setClickable(enable);
        edt_beizhu.setEnabled(enable);
        edt_beizhu.setClickable(enable);
    }

    /**
     * Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so that its calls
     * pass through invoke's permission check. Each call reapplies the own-gallery option and the
     * compression config.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder()
                .setWithOwnGallery(true)
                .create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    /**
     * Hands results to TakePhoto first so that camera and gallery results reach takeSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 请求权限
    private void requestPermission() {
        // Asks for camera permission, then offers capture or gallery. A capture writes to a new
        // timestamp-named jpg in a temp folder under the app's external files directory, creating
        // the folder when missing; a denial only shows a toast.
        new PermissionUtil(ParkingRecordDetailsActivity.this, PermissionUtil.cameraMessage,
                PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isAccess) {
                        if (isAccess) {
                            new SelectPicterPopwindow(ParkingRecordDetailsActivity.this)
                                    .setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                        @Override
                                        public void onwc(int from) {
                                            switch (from) {
                                                case 0:
                                                    File file = new File(getApplicationContext().getExternalFilesDir(null).
                                                            getAbsolutePath(), "/temp/" + System.currentTimeMillis() +
                                                            ".jpg");
                                                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                                                    Uri outUri = Uri.fromFile(file);
                                                    takePhoto.onPickFromCapture(outUri);
                                                    break;
                                                case 1:
                                                    takePhoto.onPickFromGallery();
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

    /**
     * getTakePhoto runs before super.onCreate so that takePhoto exists and restores its saved
     * state before the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Saves TakePhoto's state into the same bundle as the activity's.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
