/*
 * Shows one car-wash surcharge record fetched by id and lets the user edit and resubmit it.
 * goToPage puts the id in the intent, and initView reads it and asks the presenter for the record.
 * returOrderSurchargeView stores the result in validCarIsInPlatformBean, and details() copies it
 * into the views, rebuilds the photo list and locks the form through isEnable(false). The edit
 * icon unlocks the form, and an "添加" placeholder tile in scrymlist opens the camera or gallery
 * through TakePhoto. Cancel re-runs details() from the stored bean, and confirm validates the
 * inputs and passes them with base64 photos to getAddModelAPIPresenter. Popups for handler,
 * receipt and wash time write their choice back into the form's text views, which the submit step
 * then reads.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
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

//洗车记录详情
public class CarWashRecordDetailsActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener  {
    @Bind(R.id.tv_piaoju)
    TextView tv_piaoju;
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
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.tv_cldj)
    TextView tv_cldj;
    @Bind(R.id.tv_glddh)
    TextView tv_glddh;
    @Bind(R.id.edt_xccmc)
    EditText edt_xccmc;
    @Bind(R.id.lin_right_xccmc)
    LinearLayout lin_right_xccmc;
    @Bind(R.id.tv_xcsj)
    TextView tv_xcsj;
    @Bind(R.id.lin_right_xcsj)
    LinearLayout lin_right_xcsj;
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
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_right)
    TextView tv_right;

    private com.jph.takephoto.app.TakePhoto takePhoto;
    private InvokeParam invokeParam;
    //经办人弹窗
    PopupWindow jingBanPopupWindow;
    //日期时间弹窗
    PopupWindow selPopupWindow;
    //收据弹窗
    PopupWindow shoujuPopupWindow;
    /**
     * Receipt choices, rebuilt with two fixed entries each time the receipt popup opens. Index 0
     * is "有" and index 1 is "没有".
     */
    List<String> mShouJulist;
    // 场景照片
    List<WorkBeanchBean> scrymlist;
    /**
     * Adapter over scrymlist. It is replaced each time tuPianData runs, so takeSuccess and del
     * notify whichever adapter is current.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Always two entries after initView. Index 0 is the logged-in user with type "本人", and index 1
     * is the free-form "他人" slot whose message holds a typed name and phone.
     */
    List<com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean> mJBlist;
    NengHaoTabSelAdapter_JingBan wdclAdapter;//经办人
    /**
     * Last matched row in mJBlist, or -1 for no selection. It is passed to the adapter as the
     * initial highlighted row.
     */
    int jingbanPosition = -1;
    /**
     * Set from the platform check in returnValidCarIsInPlatformView: the car's id when it exists,
     * empty otherwise.
     */
    public String carid = "";
    /**
     * Plate number sent on submit. It is filled by details() and onwc, and reverted to the
     * displayed plate when the user declines an unknown car.
     */
    public String carName = "";
    /**
     * Handler text sent on submit, in the form "name phone". An empty string means none is chosen.
     */
    String Operator = "";//经办人
    int PIC_MAX = 3;//最多可以上传几张图片
    ShouJUAdapter shoujuAdapter;
    /**
     * Last matched index in mShouJulist, or -1. The popup uses it to preselect a row.
     */
    int shoujuPosition = -1;
    /**
     * Receipt code computed in the submit step: null when empty, 20 for "没有", 10 for any other
     * text.
     */
    Integer piaoju= null;
    /**
     * Last record returned by the presenter. details() and submit both read it, so it must be set
     * before either runs.
     */
    OrderSurchargeDetailsBean validCarIsInPlatformBean;


    /**
     * 打开洗车记录详情页
     */
    public static void goToPage(Activity mActivity, String Id) {
        // The "id" extra is the only input the page needs. initView reads it back under the same
        // key.
        Intent intent = new Intent(mActivity, CarWashRecordDetailsActivity.class);
        intent.putExtra("id", Id);
        mActivity.startActivity(intent);
    }

    private void requestPermission(String type) {
        PermissionUtil.getTelPermission(CarWashRecordDetailsActivity.this,
                type);
    }

    /**
     * 图片列表
     */
    private void tuPianData(List<WorkBeanchBean> list, String type) {
        // 场景照片
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, list, type, this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Four tiles per row. The click handler below branches on type: "详情" for read-only,
        // anything else for edit mode.
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                // imgs collects image paths for the full-screen pager, which opens at the clicked
                // position.
                ArrayList<String> imgs = new ArrayList<>();
            //图片选择
                if (type.equals("详情")) {
                    // In read-only mode every item is a real image, so titles map one-to-one to
                    // positions.
                    for (int i = 0; i < list.size(); i++) {
                        imgs.add(list.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(CarWashRecordDetailsActivity.this, imgs, position);
                } else {
                    // In edit mode the placeholder tile starts image picking instead of a preview.
                    if (((WorkBeanchBean) object).getTitle().equals("添加")) {
                        requestPermission();
                    } else {
                        // The placeholder is skipped, and it is appended at the end of the list.
                        // So for a real image the clicked position still indexes the same image in
                        // imgs, e.g. [a, b, 添加] clicking b at 1 gives imgs [a, b] and opens index
                        // 1.
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).getTitle().equals("添加")) {
                                imgs.add(list.get(i).getTitle());
                            }
                        }
                        BigImagePagerActivity.startImagePagerActivity(CarWashRecordDetailsActivity.this, imgs, position);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                return false;
            }
        });
    }

    /**
     * 经办人员选择
     */
    public void JingBanpopwindow(String selectedOperator) {
        // Builds a fresh handler popup on each call from mJBlist. Only submit writes the choice
        // back into Operator, mJBlist and tv_jbry.
        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = view.findViewById(R.id.tv_title);
        MaxRecyclerView recyclerView = view.findViewById(R.id.recycler);

        EditText editText = view.findViewById(R.id.edit_idcard);
        TextView submit = view.findViewById(R.id.tv_wc);
        TextView reselect = view.findViewById(R.id.tv_chongzhi);
        ImageView cancel = view.findViewById(R.id.iv_cancle);
        RelativeLayout layout = view.findViewById(R.id.my_layout);
        // Alpha 40 out of 255 makes the popup's backdrop mostly transparent.
        layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        editText.setVisibility(View.GONE);
        // Preselects the row whose trimmed message equals the shown handler. If nothing matches,
        // jingbanPosition keeps its earlier value.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(selectedOperator)) {
                jingbanPosition = i;
                break;
            }
        }
        // An empty field always means no selection, both for the new adapter and for the previous
        // one.
        if (selectedOperator.equals("")) {
            jingbanPosition = -1;
            if (wdclAdapter != null) {
                wdclAdapter.position = -1;
            }
        }
        wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wdclAdapter);
        //选择列表项
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                // The adapter's position is the single source of the current choice. submit reads
                // it back.
                wdclAdapter.position = position;
                wdclAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                return false;
            }
        });


        reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects row 0, the logged-in user, and clears the text kept in the "他人"
                // slot. It writes tv_jbry and Operator at once, without waiting for submit.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                tv_jbry.setText(mJBlist.get(0).getMessage());
                Operator = mJBlist.get(0).getMessage();
                wdclAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no row was chosen yet, e.g. the popup opened with an empty handler
                // field and nothing was tapped.
                if (wdclAdapter.position < 0) {
                    ToastUtil.showToast("请选择经办人员");
                    return;
                }
                // For "他人" both the name (xm) and the phone (sjh) typed into the adapter must be
                // non-empty.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    if (wdclAdapter.xm.equals("") || wdclAdapter.sjh.toString().trim().equals("")) {
                        ToastUtil.showToast("请输入姓名或手机号");
                        return;
                    }
                }
                // Builds "name phone". For "本人" it comes from the login record, the same format
                // initView uses for row 0.
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }
                // The message is stored on the chosen row so reopening the popup can match it
                // against tv_jbry and preselect it.
                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored below the title bar, so the popup shows under the page header.
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);

    }

    /**
     * 收据选择
     */
    public void ShouJupopwindow(String Operator) {
        // Receipt popup with the same layout and control flow as the handler popup. The parameter
        // Operator is the current receipt text and shadows the Operator field inside this method.
        mShouJulist = new ArrayList<>();
        mShouJulist.add("有");
        mShouJulist.add("没有");

        View view = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        shoujuPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        TextView tv_title = view.findViewById(R.id.tv_title);
        MaxRecyclerView recyclerView = view.findViewById(R.id.recycler);

        EditText editText = view.findViewById(R.id.edit_idcard);
        TextView submit = view.findViewById(R.id.tv_wc);
        TextView reselect = view.findViewById(R.id.tv_chongzhi);
        ImageView cancel = view.findViewById(R.id.iv_cancle);
        RelativeLayout layout = view.findViewById(R.id.my_layout);
        layout.getBackground().setAlpha(40);
        tv_title.setText("收据");
        editText.setVisibility(View.GONE);
        // Preselects "有" or "没有" when the current text matches one of them. Any other non-empty
        // text keeps the previous shoujuPosition.
        for (int i = 0; i < mShouJulist.size(); i++) {
            if (mShouJulist.get(i).equals(Operator)) {
                shoujuPosition = i;
                break;
            }
        }
        // Empty text means no receipt was chosen, so nothing is preselected.
        if (Operator.equals("")) {
            shoujuPosition = -1;
        }
        shoujuAdapter = new ShouJUAdapter(mContext, R.layout.adapter_jingban_item, mShouJulist, shoujuPosition);
        shoujuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shoujuAdapter);
        //选择列表项
        shoujuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                shoujuAdapter.position = position;
                shoujuAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                return false;
            }
        });


        reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset highlights "有" in the list but changes tv_piaoju only when the user then
                // presses submit.
                shoujuAdapter.position = 0;
                shoujuAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Guards the index into mShouJulist. -1 would throw in get.
               if (shoujuAdapter.position < 0) {
                   ToastUtil.showToast("请选择收据");
                   return;
               }
               // tv_piaoju holds the chosen text. The submit step turns it into the numeric
               // receipt code.
               tv_piaoju.setText(mShouJulist.get(shoujuAdapter.position));
                shoujuPopupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shoujuPopupWindow.dismiss();
            }
        });
        shoujuPopupWindow.setOutsideTouchable(true);
        shoujuPopupWindow.setFocusable(true);
        shoujuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shoujuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);

    }

    /**
     * 删除已选图片
     */
    @Override
    public void del(String path, int postion) {
        // Removes the tapped image by index. Then, if the list is below PIC_MAX and contains does
        // not report a placeholder, a new "添加" tile goes at the end so the user can pick again.
        // E.g. three images, delete one, and [a, b, 添加] remains.
        scrymlist.remove(postion);
        WorkBeanchBean bean = new WorkBeanchBean("添加");
        if (scrymlist.size()<PIC_MAX && !scrymlist.contains(bean)) {
            scrymlist.add(bean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();

    }


    @Override
    public void initPresenter() {
        // Connects presenter to this view and the model. It must run before any mPresenter call in
        // initView.
        mPresenter.setVM(this, mModel);
    }

    public void details() {
        // Shared by the first load and by cancel in edit mode. It rebuilds every field and the
        // photo list from the stored record, which discards unsaved edits.
        if (validCarIsInPlatformBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        carName = validCarIsInPlatformBean.getPlateNumber();
        Operator = validCarIsInPlatformBean.getOperator();//经办人
        // Puts the record's handler into the "他人" slot so the handler popup can match and
        // preselect it.
        mJBlist.set(1, new PersonBean(Operator, "他人"));

        tvCph.setText(validCarIsInPlatformBean.getPlateNumber());//车牌号
        tv_cldj.setText(validCarIsInPlatformBean.getCarTypeName());//车辆等级
        tv_glddh.setText(validCarIsInPlatformBean.getOrderCode());//工单单号
        edt_xccmc.setText(validCarIsInPlatformBean.getIn_Name());//洗车场名称
        tv_xcsj.setText(validCarIsInPlatformBean.getIn_Time());//洗车时间
        edt_jine.setText(validCarIsInPlatformBean.getMoney()+"");//洗车金额
        tv_piaoju.setText(validCarIsInPlatformBean.getBillStateFormat());//收据
        tv_company.setText(validCarIsInPlatformBean.getCompanyName() +validCarIsInPlatformBean.getDepartmentName());//公司
        tv_jbry.setText(validCarIsInPlatformBean.getOperator());//经办人
        tv_value_lrry.setText(validCarIsInPlatformBean.getCreateUserName());//录入人员
        tv_value_lrsj.setText(validCarIsInPlatformBean.getCreateTime());//录入时间
        edt_beizhu.setText(validCarIsInPlatformBean.getRemark());//备注
        // Counter shows the loaded remark length against the 200 limit. The TextWatcher in
        // initView keeps it current afterwards.
        tv_num.setText(edt_beizhu.getText().length() + "/200");
        tv_jin_e.setText(validCarIsInPlatformBean.getTotalMoney()+"");//金额
        // Must follow setText on tv_jin_e, because isSmall restyles the text already shown.
        isSmall(tv_jin_e);
        // A new list from the record's image paths, without a placeholder. isEnable(true) adds one
        // later when editing starts.
        scrymlist = new ArrayList<>();
        for (int i = 0; i < validCarIsInPlatformBean.getUploadImages().size(); i++) {
            scrymlist.add(new WorkBeanchBean(validCarIsInPlatformBean.getUploadImages().get(i)));
        }
        // Read-only by default after load, which also rebuilds the grid from the new scrymlist.
        isEnable(false);


    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean bean) {
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        // Result of the plate check started in onwc. A known car records its id and shows the
        // pending plate.
        stopProgressDialog();
        if (bean.isIsExist()) {
            carid = bean.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            // An unknown car asks for confirmation. Confirm shows the new plate while carid stays
            // empty.
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String Message) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String Message) {
                    // Cancel puts carName back to the plate still shown, so submit sends the
                    // unchanged plate.
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    @Override
    public void returnAddModelAPIBeforeView(OrderSurchargeBeforeBean bean) {
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean bean) {
        // Closes the loading dialog that initView started before the record is stored and
        // rendered.
        stopProgressDialog();
        validCarIsInPlatformBean = bean;
        details();
    }

    @Override
    public void returnAddModelAPIView(String paymentMethodValue) {
        // Called when the presenter reports a successful submit. The page closes, so there is no
        // need to reload the record.
        stopProgressDialog();
        ToastUtil.showToast("提交成功。");
        finish();

    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's permission hook. When the library reports WAIT, the pending request is kept
        // in invokeParam.
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;

    }

    //获取权限
    private void requestPermission() {


        // Runs when the placeholder tile is tapped. The picker opens only if the camera permission
        // request succeeds, and a failure just shows a toast.
        new PermissionUtil(CarWashRecordDetailsActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSuccess) {

                if (isSuccess) {
                    //相机和相册按钮点击监听
                    new SelectPicterPopwindow(CarWashRecordDetailsActivity.this).setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                        @Override
                        public void onwc(int sourceId) {
                            // sourceId 0 captures with the camera, 1 picks from the gallery. Any
                            // other value does nothing.
                            switch (sourceId) {
                                case 0:

                                    // The capture goes to a unique file named by current
                                    // milliseconds under the app's external files directory, in
                                    // "/temp".
                                    File file = new File(getApplicationContext()
                                            .getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    // Creates the temp directory on first use, so the camera has a
                                    // directory to write the file into.
                                    if (!file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCapture(imageUri);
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
     * 是否可修改
     */

    public void isEnable(boolean b) {
        // Switches the form between edit mode (b true) and read-only, both for the photo grid and
        // for every editable input.
        if (b) {//可修改
            // Adds the "添加" placeholder only when below PIC_MAX. A full list of three images gets
            // no tile.
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }

            // Any type other than "详情" puts tuPianData into edit behaviour.
            tuPianData(scrymlist, "新增打卡");

            lin_right_xccmc.setVisibility(View.VISIBLE);
            lin_right_xcsj.setVisibility(View.VISIBLE);
            lin_right_jine.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);
            lin_right_piaoju.setVisibility(View.VISIBLE);


        } else {//详情
            // The lin_right_* rows are hidden in read-only mode, so their clear buttons cannot be
            // tapped.
            tuPianData(scrymlist, "详情");
            lin_right_xccmc.setVisibility(View.GONE);
            lin_right_xcsj.setVisibility(View.GONE);
            lin_right_jine.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
            lin_right_piaoju.setVisibility(View.GONE);

        }
        // Enabled and clickable are set together so that both typing and the click handlers (time,
        // receipt, handler popups) follow the mode.
        edt_xccmc.setEnabled(b);
        edt_xccmc.setClickable(b);
        tv_xcsj.setEnabled(b);
        tv_xcsj.setClickable(b);

        tv_piaoju.setEnabled(b);
        tv_piaoju.setClickable(b);

        edt_jine.setEnabled(b);
        edt_jine.setClickable(b);

        tv_jbry.setEnabled(b);
        tv_jbry.setClickable(b);
        edt_beizhu.setEnabled(b);
        edt_beizhu.setClickable(b);

    }

    /**
     * 将TextView中最后一个小数点之后的数字缩小显示
     */
    public void isSmall(TextView tv) {
        // Shrinks the digits after the last dot to 80%. E.g. "12.50" spans indices 3 to 5, so "50"
        // is smaller. With no dot, lastIndexOf gives -1, so the span starts at 0 and covers the
        // whole text.
        SpannableString ss = new SpannableString(tv.getText().toString().trim());
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f); //80%
        // [动态设置大小]
        ss.setSpan(span, ss.toString().lastIndexOf(".") + 1, tv.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces the plain text with the styled string, so a later setText with a String drops
        // the span.
        tv.setText(ss);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first so it can handle camera and gallery returns and call
        // takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The TakePhoto helper is created and has its saved state restored before super.onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its own pending-capture state across recreation, alongside the
        // activity's own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    //获取拍照工具实例，并设置压缩等配置
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // Lazy creation wraps TakePhotoImpl in the library's invocation handler, so its permission
        // checks go through invoke above.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Options are re-applied on every call. Compression targets at most 200 * 1000 = 200000
        // bytes and 2999 pixels on the longest side.
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200 * 1000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    /**
     * 图片获取失败的回调
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * 图片获取成功的回调
     */
    @Override
    public void takeSuccess(TResult result) {
        //拿到照片结果
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));
        // The new image is appended first, and then the first placeholder is moved to the end if
        // there is still room. E.g. [a, 添加] plus b gives [a, b, 添加]; then [a, b, 添加] plus c gives
        // [a, b, c] with no tile, since 3 is not below PIC_MAX.
        WorkBeanchBean addwBean = new WorkBeanchBean();
        boolean have = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean bean = scrymlist.get(i);
            if (bean.getTitle().equals("添加")) {
                scrymlist.remove(i);
                have = true;
                addwBean = bean;
                break;
            }
        }
        // Without a placeholder (have false) none is added back, because it was not in the list
        // before.
        if (have && scrymlist.size() < PIC_MAX) {
            scrymlist.add(addwBean);
        }
        // Refreshes the adapter built by the last tuPianData call, which shares this scrymlist.
        scryworkBeanchAdapter.notifyDataSetChanged();

    }

    /**
     * 用户撤销获取图片取消的回调
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors close the progress dialog too, so a failed load or submit leaves the page usable.
        stopProgressDialog();

        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onwc(String s) {
        // Entry from AddCarPopwindow. The plate is kept in carName right away, and
        // returnValidCarIsInPlatformView decides whether it is shown.
        carName = s;
        startProgressDialog();
        // The second argument is passed through to the presenter unchanged as 0.
        mPresenter.getValidCarIsInPlatformPresenter(s, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carwash_record_details;
    }

    @Override
    public void initView() {

        // The edit icon is shown only in read-only mode. Entering edit mode hides it, so
        // isEnable(true) cannot run twice and add a second placeholder.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        titleBarTitle.setText("洗车记录详情");
        // The default handler is the logged-in user, until details() replaces it with the record's
        // value.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        // 经办人
        mJBlist = new ArrayList<>();
        // Order matters: index 0 is read by handler reset, and index 1 is overwritten by details()
        // and the handler clear button.
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        edt_beizhu.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Only lengths up to 200 update the counter, so a longer remark leaves the last
                // shown count.
                int lenghts = edt.length();
                if (lenghts <= 200) {
                    tv_num.setText(lenghts + "/200");
                }
            }
        });



        // The loading dialog stays open until returOrderSurchargeView or showErrorTip closes it.
        startProgressDialog();
        mPresenter.getOrderSurchargePresenter(id);


    }


    @OnClick({R.id.title_bar_back, R.id.tv_piaoju,
            R.id.img_close1_piaoju,
            R.id.img_close1_xccmc,
            R.id.img_close1_xcsj,
            R.id.img_close1_jine,
            R.id.img_close1_jbry,
            R.id.iv_right,
            R.id.tv_company, R.id.tv_xcsj, R.id.tv_left, R.id.tv_right, R.id.tv_jbry})
    public void onViewClicked(View view) {
        // Central handler for every view bound with a click. Each case is keyed by view ID.
        switch (view.getId()) {
            // Passes the current text so the receipt popup can preselect it.
            case R.id.tv_piaoju:
                ShouJupopwindow(tv_piaoju.getText().toString().trim());
                break;
            case R.id.img_close1_jine:
                edt_jine.setText("");
                break;
            case R.id.img_close1_xccmc:
                edt_xccmc.setText("");
                break;
            // Clearing the handler also empties Operator and the "他人" slot, so the popup later
            // opens with no selection.
            case R.id.img_close1_jbry:
                tv_jbry.setText("");
                Operator = "";
                mJBlist.set(1, new PersonBean("", "他人"));
                break;
            case R.id.img_close1_xcsj:
                tv_xcsj.setText("");
                break;
            case R.id.img_close1_piaoju:
                tv_piaoju.setText("");
                break;
            // Edit mode: relabels the bottom bar, shows it, hides the edit icon and unlocks the
            // form.
            case R.id.iv_right:
                tv_left.setText("取消");
                tv_right.setText("确定");
                bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                isEnable(true);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // Cancel reloads everything from the stored record and returns to read-only mode.
            case R.id.tv_left:
                details();
                bottom.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right:
                // Submit needs the loaded record, since its ids and order fields go into the
                // request.
                if (validCarIsInPlatformBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                // The amount must be non-empty and parse as a double. Both failures show the same
                // toast.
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
                // Maps the receipt text to the code the request expects. E.g. "有" gives 10, "没有"
                // gives 20, empty gives null.
                if (tv_piaoju.getText().toString().trim().equals("")) {
                    piaoju = null;
                }else if (tv_piaoju.getText().toString().trim().equals("没有")) {
                    piaoju = 20;
                }else piaoju =10;
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String Message) {
                        // Request building waits until the user confirms. Each real image becomes
                        // an object with base64 content, a format string and its path, and
                        // placeholders are skipped.
                        JsonArray galleryUploadHistorys = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitle()));
                                // The format is "data:image/" plus the text after the last dot.
                                // E.g. a path ending "123.jpg" gives "data:image/jpg".
                                String formaet = "data:image/" + scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".") + 1, scrymlist.get(i).getTitle().length());
                                jsonObject.addProperty("FileBaseFormat", formaet);
                                jsonObject.addProperty("FilePath", scrymlist.get(i).getTitle());
                                galleryUploadHistorys.add(jsonObject);
                            }
                        }
                                // The progress dialog is closed by returnAddModelAPIView on
                                // success or by showErrorTip on error.
                                startProgressDialog();
                                mPresenter.getAddModelAPIPresenter
                                        (validCarIsInPlatformBean.getID(),//id
                                                carName,//车牌
                                                validCarIsInPlatformBean.getOrderId(),//工单id
                                                validCarIsInPlatformBean.getOrderCode(),//工单编号
                                                validCarIsInPlatformBean.getCompanyId(),//公司id
                                                validCarIsInPlatformBean.getDepartmentId(),//部门id
                                                validCarIsInPlatformBean.getSurchargeType(),//记录类型
                                                Double.parseDouble(edt_jine.getText().toString().trim()),//金额
                                                null,
                                                null,
                                                null,
                                                piaoju,//票据
                                                null,
                                        Operator,//经办人
                                        edt_beizhu.getText().toString().trim(),//备注
                                        edt_xccmc.getText().toString().trim(),//洗车场名称
                                        null,
                                        tv_xcsj.getText().toString().trim().contains("--:--")?null:tv_xcsj.getText().toString().trim(),//洗车时间
                                                null,
                                                galleryUploadHistorys);


                    }

                    @Override
                    public void selectcancel(String Message) {
                    }
                }).show();
                break;
            case R.id.tv_company:
                // Both buttons do nothing. The dialog only shows the full company and department
                // text, which may not fit the row.
                new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String Message) {

                    }

                    @Override
                    public void selectcancel(String Message) {
                    }
                }).show();
                break;
            // Passes the current handler text so the popup can preselect the matching row.
            case R.id.tv_jbry:
                JingBanpopwindow( tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_xcsj:
                popwindowTime( tv_xcsj, "洗车时间",  tv_xcsj.getText().toString().trim());
                break;
        }
    }

    public void popwindowTime(TextView txt, String title, String time) {
        // Date-time picker writing "yyyy-MM-dd HH:mm" into txt. The incoming text is first
        // normalized to that same shape so it can be parsed into the wheel's initial value.
        View view = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
         DatimeWheelLayout wheelLayout = view.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        TextView tv_title = view.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);


        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());//日期的样式
        wheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());//时间的样式

        tv_title.setText(title);
        // Normalization: empty becomes now. A "yyyy-MM-dd --:--" placeholder becomes "yyyy-MM-dd
        // 00:00", and a bare date gets " 00:00" appended.
        if (time.equals("")) {
            time = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        } else if (time.contains("--:--")) {
            time = time.split(" ")[0] + " 00:00";
        } else if (!time.contains(" ")) {
            time = time + " 00:00";
        }
        // After normalization the text must be "yyyy-MM-dd HH:mm". Any non-numeric part makes
        // Integer.valueOf throw, and a missing separator makes the array index throw.
        int year = Integer.valueOf(time.split(" ")[0].split("-")[0]);
        int month = Integer.valueOf(time.split(" ")[0].split("-")[1]);
        int day = Integer.valueOf(time.split(" ")[0].split("-")[2]);
        int hour = Integer.valueOf(time.split(" ")[1].split(":")[0]);
        int minute = Integer.valueOf(time.split(" ")[1].split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity initValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // 默认状态下，定位到的日期为initValue
        initValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        initValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, minute, 0));
//日期的范围设定
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity startValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // The earliest selectable moment is fixed in code at midnight of that start date.
        startValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        startValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
//截止到今天23:59
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity endValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // The end of the range is today, with the time forced to 23:59, so future days are not
        // selectable.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute2 = calendar.get(Calendar.MINUTE);
        endValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(mYear, mMonth, mDay));
        endValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        // Range and initial value are applied together, so the wheels open on the parsed time.
        wheelLayout.setRange(startValue, endValue, initValue);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = String.valueOf(wheelLayout.getSelectedYear());

                String month = String.valueOf(wheelLayout.getSelectedMonth());
                String day = String.valueOf(wheelLayout.getSelectedDay());
                String hour = String.valueOf(wheelLayout.getSelectedHour());
                String timeM = String.valueOf(wheelLayout.getSelectedMinute());

                // Values below 10 are zero-padded, so the output keeps a fixed width. E.g. month 3
                // and minute 5 give "03" and "05".
                if (wheelLayout.getSelectedMonth() < 10) {
                    month = "0" + wheelLayout.getSelectedMonth();
                }
                if (wheelLayout.getSelectedDay() < 10) {
                    day = "0" + wheelLayout.getSelectedDay();
                }
                if (wheelLayout.getSelectedHour() < 10) {
                    hour = "0" + wheelLayout.getSelectedHour();
                }
                if (wheelLayout.getSelectedMinute() < 10) {
                    timeM = "0" + wheelLayout.getSelectedMinute();
                }
                // The same format that popwindowTime parses, so reopening the picker restores this
                // choice.
                txt.setText(year + "-" + month + "-" + day + " " + hour + ":" + timeM);

                selPopupWindow.dismiss();
            }

        });
        // Unlike the other popups, touches outside do not dismiss it. Only the cancel and done
        // buttons close it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);


    }

}
