/*
 * Shows and edits the extra fees of one order: a list of fee entries with a running total, a
 * remark of up to 200 characters, and one photo slot for each of six fee types. goToPage passes
 * orderId and carid, and initView builds the fee type table, sets up the list and asks the
 * presenter for the order. The reply arrives in returnModelByOrderIdView, which fills the screen
 * in view mode, or switches straight to edit mode when there are no fee entries. The mode is kept
 * in iv_right's visibility: visible means view mode and gone means edit mode, and the click
 * handlers read it to decide whether a tap edits or only shows. Entries change through the popup
 * built in OrderCostpopwindow; photos pass through a permission check, the bottom panel and
 * TakePhoto, and photoTag picks the slot that takeSuccess fills.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceDetailsItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu2;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderCostDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderCostContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.OrderCostModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.OrderCostPresenter;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 附加费用 详情
 */
public class OrderDetailCostActivity extends BaseActivity<OrderCostPresenter, OrderCostModel> implements OrderCostContract.View, TakePhoto.TakeResultListener , InvokeListener,
        MyPhotoBottomControlPanel.ControlPanelListener{

    @Bind(R.id.tv_cldj)
    TextView tv_cldj;
    @Bind(R.id.tv_orderid)
    TextView tv_orderid;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.max_RecyclerView_xm)
    MaxRecyclerView max_RecyclerView_xm;
    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;//费用列表
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close2)
    ImageView img_close2;
    @Bind(R.id.img_close3)
    ImageView img_close3;
    @Bind(R.id.img_close4)
    ImageView img_close4;
    @Bind(R.id.img_close5)
    ImageView img_close5;
    @Bind(R.id.img_close6)
    ImageView img_close6;
    /**
     * Created on first use in setMapBottom and reused for later photo picks.
     */
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Set in onCreate through getTakePhoto. onPhotoSelectWc reads the field directly, so it relies
     * on that earlier call.
     */
    private TakePhoto takePhoto;
    /**
     * Kept by invoke when a permission answer is still pending.
     */
    private InvokeParam invokeParam;

    /**
     * Each entry holds a fee label, its code (10, 20, 30, 40, 50 or 999) and, through setIdCard,
     * the amount last entered for that type. The popup adapter's position is an index into this
     * list.
     */
    List<EmptyNengHaoBean.PayTypeListBean> mlist = new ArrayList<>();//费用类型

    /**
     * orderId and carid come from the intent. CarNumber and CarBard are filled from the server
     * reply and sent back unchanged on submit.
     */
    String orderId = "",carid="",CarNumber="",CarBard="";
    @Bind(R.id.tv_gs)
    TextView tv_gs;
    @Bind(R.id.tv_lq)
    TextView tv_lq;
    @Bind(R.id.tv_tc)
    TextView tv_tc;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.tv_ss)
    TextView tv_ss;
    @Bind(R.id.tv_qt)
    TextView tv_qt;
    @Bind(R.id.lin_add)
    LinearLayout lin_add;
    @Bind(R.id.fra_gs)
    FrameLayout fra_gs;
    @Bind(R.id.fra_lq)
    FrameLayout fra_lq;
    @Bind(R.id.fra_tc)
    FrameLayout fra_tc;
    @Bind(R.id.fra_xc)
    FrameLayout fra_xc;
    @Bind(R.id.fra_ss)
    FrameLayout fra_ss;
    @Bind(R.id.fra_qt)
    FrameLayout fra_qt;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Photo slot 1 to 6 that the next camera or gallery result goes into. It is set before
     * requestPermission and read in takeSuccess.
     */
    int photoTag = 1;
    /**
     * Each mCarImg field is one photo slot; "" means empty. A slot holds a local file path after a
     * photo is taken, or the image URL from the server reply. The slots map in order to fee codes
     * 10, 20, 30, 40, 50 and 999 on submit.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";
    String mCarImg4 = "";
    String mCarImg5 = "";
    String mCarImg6 = "";

    /**
     * Replaced by a new window on every OrderCostpopwindow call; the confirm and cancel buttons
     * dismiss it through this field.
     */
    PopupWindow OrderCostPopupWindow;
    /**
     * Reset to -1 when the popup opens without an entry, and handed to the popup adapter as its
     * starting selection.
     */
    int zhifuPosition = -1;
    /**
     * CostCodeType, CostTypeMoney and CostTypeFormat are overwritten by each confirmed popup: the
     * chosen fee code, the amount text and the fee label.
     */
    int CostCodeType;
    String CostTypeMoney = "0.0"; //费用金额
    String CostTypeFormat = "";//费用类型
    /**
     * Passed unchanged to the popup adapter; nothing in this class assigns it another value.
     */
    String zhifuTitle = "";

    /**
     * Both extras are read back in initView; a null argument simply arrives as a null extra.
     */
    public static void goToPage(Activity activity, String orderId , String carid) {
        Intent intent = new Intent(activity, OrderDetailCostActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("carid",carid);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity and the model; the load request in initView and the
        // submit in onViewClicked both go through this pair.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_cost;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("附加费用");
        orderId = getIntent().getStringExtra("orderId");
        carid = getIntent().getStringExtra("carid");
        // The screen starts with the edit icon showing, which is view mode until
        // returnModelByOrderIdView decides otherwise.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);

        // The codes are in the same order as the six photo slots and their submit codes, and
        // returnModelByOrderIdView and the delete handler find a type here by its label.
        mlist = new ArrayList<>();
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("高速费", 10, "请输入金额"));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("路桥费", 20, "请输入金额"));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("停车费", 30, "请输入金额"));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("洗车费", 40, "请输入金额"));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("食宿费", 50, "请输入金额"));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("其他费", 999, "请输入金额"));


        // The list starts empty and is filled from the server reply or from the popup.
        mMaintenanceDetailsItemAdapter = new MaintenanceDetailsItemAdapter(this, R.layout.activity_maintenance_item, new ArrayList<>());
        mMaintenanceDetailsItemAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerView_xm.setLayoutManager(new LinearLayoutManager(this));
        max_RecyclerView_xm.setAdapter(mMaintenanceDetailsItemAdapter);

        mMaintenanceDetailsItemAdapter.setOnItemAllClickListener(new MaintenanceDetailsItemAdapter.OnItemAllClickListener() {
            @Override
            public void onDeleteItemClick(MaintainDetailsBean.DetailListBean detailListBean, int pos) {
                new BtnClickMessageDialog(OrderDetailCostActivity.this, "是否确定删除", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String content) {
                        // The entry's DataListId holds the fee label, so the matching type is
                        // found by label and its stored amount is cleared.
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getPayTypeFormat().equals(detailListBean.getDataListId())) {
                                mlist.get(i).setIdCard("");
                                break;
                            }
                        }
                        // The shown total is parsed back and reduced by this entry. The comma is
                        // swapped for a point because "%.2f" follows the default locale and may
                        // write "100,00". For example, a total of "150.00" minus an entry of 50
                        // (hourly fee 0) becomes "100.00".
                        double money = Double.parseDouble(tv_jin_e.getText().toString().trim().replace(',', '.')) - detailListBean.getHourlyFee()
                                - detailListBean.getTotalMoney();
                        tv_jin_e.setText(String.format("%.2f", money));
                        isSmall(tv_jin_e);
                        mMaintenanceDetailsItemAdapter.getAll().remove(detailListBean);
                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void selectcancel(String content) {

                    }
                }).show();
            }

            @Override
            public void onDetailsItemClick(MaintainDetailsBean.DetailListBean detailListBean, int pos) {
                // In view mode the popup opens read only; in edit mode the entry can be changed.
                if (iv_right.getVisibility() == View.VISIBLE) {
                    OrderCostpopwindow(detailListBean, pos, false);
                } else {
                    OrderCostpopwindow(detailListBean, pos, true);
                }

            }
        });
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter follows the length only up to 200; past that it keeps its last
                // value.
                int l = editable.length();
                if (l <= 200) {
                    tv_num.setText(l + "/200");
                }
            }
        });
        // The progress dialog is closed again in returnModelByOrderIdView or showErrorTip.
        startProgressDialog();
        mPresenter.getModelByOrderIdPresenter(orderId);
    }


    /**
     * Asks for the camera permission and, if it is granted, opens the photo panel. photoTag must
     * already name the slot, because takeSuccess reads it when the result comes back.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean success) {

                if (success) {//成功
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    /**
     * One handler serves all listed ids and branches on view.getId().
     */
    @OnClick({ R.id.iv_right, R.id.lin_add ,R.id.title_bar_back, R.id.tv_left, R.id.tv_right, R.id.img_close1, R.id.img_close2, R.id.img_close3, R.id.img_close4, R.id.img_close5, R.id.img_close6, R.id.tv_gs, R.id.tv_lq, R.id.tv_tc, R.id.tv_xc, R.id.tv_ss, R.id.tv_qt})
    public void onViewClicked(View view) {

        // The plus icon is built on each click but used only by the remove cases.
        // setCompoundDrawables draws a drawable only if its bounds are set, hence setBounds.
        Drawable mCarDrawable = mContext.getResources().getDrawable(R.mipmap.icon_add);
        mCarDrawable.setBounds(0, 0, mCarDrawable.getMinimumWidth(), mCarDrawable.getMinimumHeight());

        switch (view.getId()) {
            case R.id.iv_right:
                // The edit icon switches to edit mode. tv_left switches back to view mode without
                // undoing list, remark or photo changes.
                setClickEnable(true);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left:
                setClickEnable(false);
                break;
            case R.id.tv_right:
                new BtnClickMessageDialog(mContext, "是否确定提交", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String content) {

                        // Collects only the filled slots, each with its fee code.
                        List<PersonBean> mImages = new ArrayList<>();
                        if (!mCarImg1.equals("")) {
                            mImages.add(new PersonBean(mCarImg1, 10));
                        }
                        if (!mCarImg2.equals("")) {
                            mImages.add(new PersonBean(mCarImg2, 20));
                        }
                        if (!mCarImg3.equals("")) {
                            mImages.add(new PersonBean(mCarImg3, 30));
                        }
                        if (!mCarImg4.equals("")) {
                            mImages.add(new PersonBean(mCarImg4, 40));
                        }
                        if (!mCarImg5.equals("")) {
                            mImages.add(new PersonBean(mCarImg5, 50));
                        }
                        if (!mCarImg6.equals("")) {
                            mImages.add(new PersonBean(mCarImg6, 999));
                        }

                        JsonArray array = new JsonArray();
                        JsonObject nObject = null;
                        JsonObject oObject = null;
                        for (int i = 0; i < mImages.size(); i++) {

                            nObject = new JsonObject();
                            oObject = new JsonObject();
                            // Each photo becomes {SurchargeType, UploadFile:{FileBase64,
                            // FileBaseFormat, FilePath}}. The format is "data:image/" plus the
                            // text after the last ".", so "/x/123.jpg" gives "data:image/jpg".
                            oObject.addProperty("FileBase64" , ImageUtil.createBase64(mImages.get(i).getMessage())) ;
                            oObject.addProperty("FileBaseFormat" , "data:image/"+mImages.get(i).getMessage().substring(mImages.get(i).getMessage().lastIndexOf(".") + 1, mImages.get(i).getMessage().length()));
                            oObject.addProperty("FilePath" , mImages.get(i).getMessage());
                            nObject.addProperty("SurchargeType" , mImages.get(i).getType());
                            nObject.add("UploadFile" , oObject);
                            array.add(nObject);
                        }

                        JsonArray array2 = new JsonArray();
                        JsonObject nObject2 = null;
                        for (int i = 0; i < mMaintenanceDetailsItemAdapter.getAll().size(); i++) {
                            nObject2 = new JsonObject();
                            // Amount holds the fee code, set either by the popup or from the
                            // server reply, and Money holds the entry's total.
                            nObject2.addProperty("SurchargeType", mMaintenanceDetailsItemAdapter.getAll().get(i).getAmount());
                            nObject2.addProperty("Money", mMaintenanceDetailsItemAdapter.getAll().get(i).getTotalMoney());
                            array2.add(nObject2);
                        }

                        startProgressDialog();
                        // The progress dialog closes in returnOrderSurchargeAddView on success or
                        // in showErrorTip on error.
                        mPresenter.getOrderSurchargeAddPresenter(orderId, carid ,  CarNumber ,  CarBard ,  edt_beizhu.getText().toString().trim(),array2, array);

                    }

                    @Override
                    public void selectcancel(String content) {

                    }
                }).show();
                break;

            case R.id.lin_add:
                // No item and position -1 make the popup create a new entry, editable and without
                // its clear button.
                OrderCostpopwindow(null,-1,true);
                break;

            case R.id.img_close1:
                // Removing a photo only resets the slot and its look. Nothing is sent until
                // submit, where an empty slot is skipped.
                mCarImg1 = "";
                tv_gs.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_gs.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close1.setVisibility(View.GONE);
                fra_gs.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close2:
                mCarImg2 = "";
                tv_lq.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_lq.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close2.setVisibility(View.GONE);
                fra_lq.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close3:
                mCarImg3 = "";
                tv_tc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_tc.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close3.setVisibility(View.GONE);
                fra_tc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close4:
                mCarImg4 = "";
                tv_xc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_xc.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close4.setVisibility(View.GONE);
                fra_xc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close5:
                mCarImg5 = "";
                tv_ss.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_ss.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close5.setVisibility(View.GONE);
                fra_ss.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.img_close6:
                mCarImg6 = "";
                tv_qt.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_qt.setCompoundDrawables(null, mCarDrawable, null, null);
                img_close6.setVisibility(View.GONE);
                fra_qt.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                break;
            case R.id.tv_gs:
                // A filled slot opens the viewer at its index. An empty slot starts a photo pick,
                // but only in edit mode.
                if (!mCarImg1.equals("")) {
                    lookPic(0);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 1;
                        requestPermission();
                    }
                }
                break;
            case R.id.tv_lq:
                if (!mCarImg2.equals("")) {
                    lookPic(1);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 2;
                        requestPermission();
                    }
                }
                break;
            case R.id.tv_tc:
                if (!mCarImg3.equals("")) {
                    lookPic(2);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 3;
                        requestPermission();
                    }
                }
                break;
            case R.id.tv_xc:
                if (!mCarImg4.equals("")) {
                    lookPic(3);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 4;
                        requestPermission();
                    }
                }
                break;
            case R.id.tv_ss:
                if (!mCarImg5.equals("")) {
                    lookPic(4);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 5;
                        requestPermission();
                    }
                }
                break;
            case R.id.tv_qt:
                if (!mCarImg6.equals("")) {
                    lookPic(5);
                } else {
                    if (iv_right.getVisibility() == View.GONE) {
                        photoTag = 6;
                        requestPermission();
                    }
                }
                break;
        }
    }

    //看图
    public void lookPic(int postion) {
        // imgs holds only the filled slots, in slot order. postion is turned into an index in
        // imgs by skipping the empty slots before it.
        ArrayList<String> imgs = new ArrayList<String>();
        if (!mCarImg1.equals("")) {
            imgs.add(mCarImg1);
        }
        if (!mCarImg2.equals("")) {
            imgs.add(mCarImg2);
        }
        if (!mCarImg3.equals("")) {
            imgs.add(mCarImg3);
        }
        if (!mCarImg4.equals("")) {
            imgs.add(mCarImg4);
        }
        if (!mCarImg5.equals("")) {
            imgs.add(mCarImg5);
        }
        if (!mCarImg6.equals("")) {
            imgs.add(mCarImg6);
        }
        // With all six slots empty there is nothing to show, so only a message appears.
        if (imgs.size() == 0) {
            ToastUtil.showToast("暂无图片");
            return;
        }
        int index = postion;
        String[] slots = {mCarImg1, mCarImg2, mCarImg3, mCarImg4, mCarImg5, mCarImg6};
        // Example: slots 1 and 3 are filled and postion is 2 (slot 3). imgs becomes [slot 1, slot
        // 3], slot 2 is empty so index drops from 2 to 1, and the viewer opens on slot 3's
        // picture.
        for (int i = 0; i < postion; i++) {
            if (slots[i].equals("")) {
                index--;
            }
        }
        BigImagePagerActivity.startImagePagerActivity(OrderDetailCostActivity.this, imgs, index);
    }

    /**
     * true enters edit mode and false enters view mode. The remark field, the list adapter through
     * setClear, and the visibility of iv_right, lin_add, bottom and the counter all follow the
     * flag. The other handlers then read the mode back from iv_right.
     */
    public void setClickEnable(boolean clickEnable) {
        edt_beizhu.setEnabled(clickEnable);
        edt_beizhu.setClickable(clickEnable);
        mMaintenanceDetailsItemAdapter.setClear(clickEnable);
        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
        if (!clickEnable) {
            iv_right.setVisibility(View.VISIBLE);
            lin_add.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            edt_beizhu.setHint("");
            // In view mode no remove buttons or plus icons are shown, so a filled slot shows only
            // its picture and an empty slot only its label.
            img_close1.setVisibility(View.GONE);
            img_close2.setVisibility(View.GONE);
            img_close3.setVisibility(View.GONE);
            img_close4.setVisibility(View.GONE);
            img_close5.setVisibility(View.GONE);
            img_close6.setVisibility(View.GONE);
            tv_gs.setTextColor(getResources().getColor(R.color.color_66));
            tv_gs.setCompoundDrawables(null, null, null, null);
            tv_lq.setTextColor(getResources().getColor(R.color.color_66));
            tv_lq.setCompoundDrawables(null, null, null, null);
            tv_tc.setTextColor(getResources().getColor(R.color.color_66));
            tv_tc.setCompoundDrawables(null, null, null, null);
            tv_xc.setTextColor(getResources().getColor(R.color.color_66));
            tv_xc.setCompoundDrawables(null, null, null, null);
            tv_ss.setTextColor(getResources().getColor(R.color.color_66));
            tv_ss.setCompoundDrawables(null, null, null, null);
            tv_qt.setTextColor(getResources().getColor(R.color.color_66));
            tv_qt.setCompoundDrawables(null, null, null, null);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            lin_add.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            tv_left.setText("取消");
            tv_right.setText("确定");
            edt_beizhu.setHint("请输入备注信息");
            // setCompoundDrawables needs the bounds, as in onViewClicked.
            Drawable mCarDrawable = mContext.getResources().getDrawable(R.mipmap.icon_add);
            mCarDrawable.setBounds(0, 0, mCarDrawable.getMinimumWidth(), mCarDrawable.getMinimumHeight());

            // In edit mode a filled slot gets its remove button, and an empty slot gets a gray
            // label with the plus icon.
            if (!mCarImg1.equals("")) {
                img_close1.setVisibility(View.VISIBLE);
            } else {
                tv_gs.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_gs.setCompoundDrawables(null, mCarDrawable, null, null);
            }
            if (!mCarImg2.equals("")) {
                img_close2.setVisibility(View.VISIBLE);
            } else {
                tv_lq.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_lq.setCompoundDrawables(null, mCarDrawable, null, null);
            }
            if (!mCarImg3.equals("")) {
                img_close3.setVisibility(View.VISIBLE);
            } else {
                tv_tc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_tc.setCompoundDrawables(null, mCarDrawable, null, null);
            }
            if (!mCarImg4.equals("")) {
                img_close4.setVisibility(View.VISIBLE);
            } else {
                tv_xc.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_xc.setCompoundDrawables(null, mCarDrawable, null, null);
            }
            if (!mCarImg5.equals("")) {
                img_close5.setVisibility(View.VISIBLE);
            } else {
                tv_ss.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_ss.setCompoundDrawables(null, mCarDrawable, null, null);
            }
            if (!mCarImg6.equals("")) {
                img_close6.setVisibility(View.VISIBLE);
            } else {
                tv_qt.setTextColor(getResources().getColor(R.color.gray_bg));
                tv_qt.setCompoundDrawables(null, mCarDrawable, null, null);
            }
        }
    }

    //弹出选择图片的底部面板
    public void setMapBottom() {
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }

    /**
     * "1" captures into a new timestamped .jpg under a temp folder in the app's external files
     * directory, "2" picks from the gallery, and "3" does nothing. The result arrives in
     * takeSuccess.
     */
    @Override
    public void onPhotoSelectWc(String tag) {
        switch (tag) {
            case "1":
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // The folder is created first because the capture writes into it.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
            case "3":
                break;
        }
    }

    /**
     * item null means a new entry; otherwise position is the item's index in the fee list. select
     * false makes the popup read only. A new window and new listeners are built on every call.
     */
    public void OrderCostpopwindow(MaintainDetailsBean.DetailListBean item , int position,boolean select ) {
        //加载布局
        View inflate = View.inflate(this, R.layout.popwindow_recyleview, null);
        OrderCostPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        MaxRecyclerView recycler = inflate.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = inflate.findViewById(R.id.rel_idcard);
        EditText edit_idcard = inflate.findViewById(R.id.edit_idcard);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = inflate.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = inflate.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = inflate.findViewById(R.id.my_layout);
        ImageView img_close = inflate.findViewById(R.id.img_close);
        // Drawable alpha runs from 0 to 255, so 40 leaves the background mostly transparent.
        my_layout.getBackground().setAlpha(40);
        rel_idcard.setVisibility(View.VISIBLE);
        img_close.setVisibility(View.GONE);
        tv_title.setText("新增费用");
        edit_idcard.setHint("请输入金额");
        edit_idcard.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Read only disables the amount field. When editable, the clear button shows only for an
        // existing entry.
        if(!select){
            edit_idcard.setEnabled(false);
            edit_idcard.setClickable(false);
            img_close.setVisibility(View.GONE);
        }else{
            if(position == -1){
                img_close.setVisibility(View.GONE);
            }else{
                img_close.setVisibility(View.VISIBLE);
            }
            edit_idcard.setEnabled(true);
            edit_idcard.setClickable(true);
        }
        // A new entry starts with no type chosen and an empty amount.
        if(item == null){
            zhifuPosition = -1;
            edit_idcard.setText("");
        }
        //设置输入限定字符规则，不能输入.开头
        edit_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Text that does not parse as a number, such as an empty field, lands in the catch
                // and is left alone. ".5" does parse, so the first-character check is what rejects
                // a leading point.
                try {
                    double d = Double.parseDouble(editable.toString());
                    String string = String.valueOf(editable.toString().charAt(0));
                    if (string.equals(".")) {
                        edit_idcard.setError("不允许小数点开头");
                        edit_idcard.setText("");
                    } else {
                        if(select){
                            if (editable.toString().length() > 0) {
                                img_close.setVisibility(View.VISIBLE);
                            } else {
                                img_close.setVisibility(View.GONE);
                            }
                        }
                        //小数点后最多输入两位
                        if (editable.toString().contains(".")) {
                            // Keeps at most two digits after the point: "12.345" has its point at
                            // 2 and length 6, so it becomes "12.34". The setText runs this watcher
                            // again, which then finds two decimals and stops.
                            int index = editable.toString().indexOf(".");
                            if (editable.toString().length() - index > 3) {
                                edit_idcard.setText(editable.toString().substring(0, index + 3));
                                edit_idcard.setSelection(edit_idcard.getText().toString().trim().length());
                            }
                        }
                    }
                } catch (NumberFormatException e) {


                }
            }
        });

        // The adapter gets the item, the fee types, the starting selection and the amount field.
        // Its public position field is the chosen index into mlist, with -1 meaning none.
        NengHaoTabSelAdapter_ZhiFu2 mWdclAdapter = new NengHaoTabSelAdapter_ZhiFu2(item,mContext, R.layout.adapter_zhifu_item, mlist, zhifuPosition, edit_idcard,zhifuTitle ,"附加费用");
        mWdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        recycler.setAdapter(mWdclAdapter);
        mWdclAdapter.setSelect(select);


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_close.setVisibility(View.GONE);
                edit_idcard.setText("");
            }
        });

        // Reset works only when editable: it clears the choice and the amount.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select) {
                    mWdclAdapter.position = -1;
                    edit_idcard.setText("");
                    CostTypeMoney = "";
                    mWdclAdapter.notifyDataSetChanged();
                }
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs a chosen type and an amount above 0. An empty or non-numeric
                // amount throws in parseDouble and ends in the catch below.
                if (mWdclAdapter.position == -1) {
                    ToastUtil.showToast("请选择");
                    return;
                }

                try {
                    Double d = Double.parseDouble(edit_idcard.getText().toString().trim());
                    if (d <= 0) {
                        ToastUtil.showToast("金额必须大于0");
                        return;
                    }

                    // The chosen type supplies the code for Amount, the label for DataListId and
                    // the text "label amount元" for Remark. The amount is also stored on the type
                    // through setIdCard.
                    EmptyNengHaoBean.PayTypeListBean entity = mlist.get(mWdclAdapter.position);
                    CostCodeType = entity.getPayType();
                    if (edit_idcard.getText().toString().trim().equals("")) {
                        CostTypeMoney = "0.00";
                    } else {
                        CostTypeMoney = edit_idcard.getText().toString().trim();
                    }
                    CostTypeFormat =  entity.getPayTypeFormat();
                    String title = entity.getPayTypeFormat() + " " + CostTypeMoney + "元";

                    entity.setIdCard(CostTypeMoney);

                    if(item == null){
                        MaintainDetailsBean.DetailListBean detailListBean = new MaintainDetailsBean.DetailListBean();
                        detailListBean.setAmount(entity.getPayType());
                        detailListBean.setRemark(title);
                        detailListBean.setDataListId(CostTypeFormat);  //传类型

                        if (!CostTypeMoney.equals("")) {
                            detailListBean.setTotalMoney(Double.parseDouble(CostTypeMoney));
                        }

                        // When a new entry's label already exists, that entry is replaced in
                        // place, so a type appears once. Adding type X for 50 when X for 30 is
                        // listed leaves one X entry of 50.
                        boolean isSame = false;
                        int position = 0 ;

                        for (int i = 0; i < mMaintenanceDetailsItemAdapter.getAll().size() ; i++) {
                            if(mMaintenanceDetailsItemAdapter.getAll().get(i).getDataListId().equals(CostTypeFormat)){
                                isSame = true;
                                position = i ;
                                break;
                            }
                        }

                        if(isSame){
                            mMaintenanceDetailsItemAdapter.getAll().set(position , detailListBean);
                        }else{
                            mMaintenanceDetailsItemAdapter.add(detailListBean);
                        }

                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }else{
                        // The existing item is changed and written back at the method's position
                        // parameter; the position declared above belongs to the other branch only.
                        item.setAmount(entity.getPayType());
                        item.setRemark(title);
                        item.setDataListId(CostTypeFormat);  //传类型

                        if (!CostTypeMoney.equals("")) {
                            item.setTotalMoney(Double.parseDouble(CostTypeMoney));
                        }
                        mMaintenanceDetailsItemAdapter.getAll().set(position , item);
                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }



                    // The total is summed afresh from all entries, while delete subtracts instead.
                    // Entries of 20 and 35.5 give "55.50".
                    double a = 0;
                    for (int i = 0; i < mMaintenanceDetailsItemAdapter.getAll().size(); i++) {
                        a += mMaintenanceDetailsItemAdapter.getAll().get(i).getTotalMoney();
                    }
                    tv_jin_e.setText(String.format("%.2f", a));
                    isSmall(tv_jin_e);
                    OrderCostPopupWindow.dismiss();
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入有效的金额");
                }
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderCostPopupWindow.dismiss();
            }
        });

        //设置外部是否可点击
        OrderCostPopupWindow.setOutsideTouchable(true);
        // Focus lets the amount field take the keyboard, and ADJUST_RESIZE lets the window shrink
        // for it.
        OrderCostPopupWindow.setFocusable(true);
        OrderCostPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        OrderCostPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    /**
     * Shrinks the digits after the last "." to 80%, so in "123.45" only "45" is smaller. Text
     * without "." gives lastIndexOf -1, so the span starts at 0 and covers everything. It is
     * called after each setText on the total because setText replaces any earlier span.
     */
    public void isSmall(TextView view) {
        SpannableString sp = new SpannableString(view.getText().toString().trim());
        sp.setSpan(new RelativeSizeSpan(0.8f), sp.toString().lastIndexOf(".") + 1, view.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sp);
    }

    /**
     * A null reply only shows a message, and the screen keeps its view-mode start. Otherwise the
     * header fields, total and remark are filled. Then either edit mode is entered, or the
     * entries, fee amounts and photos are loaded and view mode is applied.
     */
    @Override
    public void returnModelByOrderIdView(OrderCostDetailsBean orderCostDetailsBean) {
        stopProgressDialog();
        if(orderCostDetailsBean == null){
            ToastUtil.showToast("暂无数据");
        }else{
            CarNumber = orderCostDetailsBean.getPlateNumber();
            CarBard = orderCostDetailsBean.getCarTypeName();
            tv_cph.setText(orderCostDetailsBean.getPlateNumber());
            tv_cldj.setText(orderCostDetailsBean.getCarTypeName());
            tv_orderid.setText(orderCostDetailsBean.getOrderCode());
            // String.valueOf of a double always contains ".", for example "120.0", so isSmall
            // shrinks the part after it.
            tv_jin_e.setText(String.valueOf(orderCostDetailsBean.getMoney()));
            isSmall(tv_jin_e);
            edt_beizhu.setText(orderCostDetailsBean.getRemark());

            // If the fee list is missing or empty, performClick on the edit icon switches to edit
            // mode. The screen only opens in view mode when the fee list has entries.
            if(orderCostDetailsBean.getList() == null || orderCostDetailsBean.getList().size() == 0){
                iv_right.performClick();
            }else{
                // Each server entry becomes a list entry with the same fields the popup sets, so
                // the delete, edit and submit code treats both alike.
                List<MaintainDetailsBean.DetailListBean> detailListBeanList = new ArrayList<>();
                for (int i = 0 ; i < orderCostDetailsBean.getList().size();i++){
                    MaintainDetailsBean.DetailListBean detailListBean = new MaintainDetailsBean.DetailListBean();
                    detailListBean.setRemark(orderCostDetailsBean.getList().get(i).getSurchargeTypeFormat()+" "+orderCostDetailsBean.getList().get(i).getMoney()+"元");
                    detailListBean.setAmount(orderCostDetailsBean.getList().get(i).getSurchargeType());
                    detailListBean.setDataListId(orderCostDetailsBean.getList().get(i).getSurchargeTypeFormat()); //传类型
                    detailListBean.setTotalMoney(orderCostDetailsBean.getList().get(i).getMoney());

                    detailListBeanList.add(detailListBean);
                    // The fee type is found by label and gets the amount as text, for example 30.0
                    // becomes "30.0".
                    for (int j = 0; j < mlist.size(); j++) {
                        if(mlist.get(j).getPayTypeFormat().equals(orderCostDetailsBean.getList().get(i).getSurchargeTypeFormat())){
                            mlist.get(j).setIdCard(String.valueOf(orderCostDetailsBean.getList().get(i).getMoney()));
                            break;
                        }
                    }
                }
                mMaintenanceDetailsItemAdapter.addAll(detailListBeanList);

                // A null image list fills no slot.
                for (int i = 0 ; orderCostDetailsBean.getImages() != null && i < orderCostDetailsBean.getImages().size();i++){
                    if(orderCostDetailsBean.getImages().get(i).getSurchargeType()== 10){
                        mCarImg1 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        // The slot's URL is stored at once while Glide loads the picture in the
                        // background, so tapping the slot opens the viewer even before the
                        // background appears.
                        Glide.with(this).asDrawable().load(mCarImg1)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_gs.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_gs.setBackground(resource);
                                        }
                                    }
                                });
                    }else if(orderCostDetailsBean.getImages().get(i).getSurchargeType()== 20){
                        mCarImg2 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        Glide.with(this).asDrawable().load(mCarImg2)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_lq.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_lq.setBackground(resource);
                                        }
                                    }
                                });
                    }else if(orderCostDetailsBean.getImages().get(i).getSurchargeType()== 30){
                        mCarImg3 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        Glide.with(this).asDrawable().load(mCarImg3)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_tc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_tc.setBackground(resource);
                                        }
                                    }
                                });
                    }else if(orderCostDetailsBean.getImages().get(i).getSurchargeType()== 40){
                        mCarImg4 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        Glide.with(this).asDrawable().load(mCarImg4)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_xc.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_xc.setBackground(resource);
                                        }
                                    }
                                });
                    }else if(orderCostDetailsBean.getImages().get(i).getSurchargeType()== 50){

                        mCarImg5 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        Glide.with(this).asDrawable().load(mCarImg5)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_ss.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_ss.setBackground(resource);
                                        }
                                    }
                                });
                    }else{
                        // Any code other than 10 to 50, 999 included, goes into slot 6.
                        mCarImg6 = orderCostDetailsBean.getImages().get(i).getImageUrl();
                        Glide.with(this).asDrawable().load(mCarImg6)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (resource == null) {
                                            fra_qt.setBackgroundResource(R.drawable.border_ccc_fcf_6);
                                        } else {
                                            fra_qt.setBackground(resource);
                                        }
                                    }
                                });
                    }
                }
                // View mode is applied only in this branch.
                setClickEnable(false);
            }
        }

    }


    /**
     * The message is not used: a success toast is shown and the screen closes.
     */
    @Override
    public void returnOrderSurchargeAddView(String msg) {
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        this.finish();
    }


    /**
     * Closes the progress dialog for either request and shows the error text.
     */
    @Override
    public void showErrorTip(String error) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(error, R.drawable.ic_wrong);
    }

    /**
     * The original path is stored, and a drawable is made only if that file exists; otherwise the
     * frame background is set to null. photoTag picks the slot, and values outside 1 to 6 change
     * nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        Drawable bitmap = null ;
        File imgFile = new  File(result.getImage().getOriginalPath());
        if(imgFile.exists()){
            bitmap = Drawable.createFromPath(result.getImage().getOriginalPath());
        }

        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getOriginalPath();
                fra_gs.setBackground(bitmap);
                tv_gs.setTextColor(getResources().getColor(R.color.color_66));
                tv_gs.setCompoundDrawables(null, null, null, null);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getOriginalPath();
                fra_lq.setBackground(bitmap);
                tv_lq.setTextColor(getResources().getColor(R.color.color_66));
                tv_lq.setCompoundDrawables(null, null, null, null);
                img_close2.setVisibility(View.VISIBLE);

                break;
            case 3:
                mCarImg3 = result.getImage().getOriginalPath();
                fra_tc.setBackground(bitmap);
                tv_tc.setTextColor(getResources().getColor(R.color.color_66));
                tv_tc.setCompoundDrawables(null, null, null, null);
                img_close3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mCarImg4 = result.getImage().getOriginalPath();
                fra_xc.setBackground(bitmap);
                tv_xc.setTextColor(getResources().getColor(R.color.color_66));
                tv_xc.setCompoundDrawables(null, null, null, null);
                img_close4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mCarImg5 = result.getImage().getOriginalPath();
                fra_ss.setBackground(bitmap);
                tv_ss.setTextColor(getResources().getColor(R.color.color_66));
                tv_ss.setCompoundDrawables(null, null, null, null);
                img_close5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mCarImg6 = result.getImage().getOriginalPath();
                fra_qt.setBackground(bitmap);
                tv_qt.setTextColor(getResources().getColor(R.color.color_66));
                tv_qt.setCompoundDrawables(null, null, null, null);
                img_close6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A failed or cancelled pick leaves the slot as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

    }

    /**
     * The proxy is built once, so calls pass through invoke for permission checks. Options and
     * compression are applied again on every call, including the calls from onSaveInstanceState
     * and onActivityResult.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        // The size limit 200000 and the pixel limit 2999 are passed to TakePhoto as they stand.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder().setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    /**
     * Lets TakePhoto save its state, so a pick in progress can resume after the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Camera and gallery results go to TakePhoto first, which then calls takeSuccess, takeFail or
     * takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * getTakePhoto runs before super.onCreate, so the takePhoto field is set before later code
     * reads it directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The returned type tells TakePhoto whether to go on. When the answer is WAIT, the call is
     * kept so it can be resumed once the user responds.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
