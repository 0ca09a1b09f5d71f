/*
 * Lets the user compose one maintenance record for a car and submit it through
 * MaintenancePresenter. initView prepares an empty item list, a photo grid holding only the "添加"
 * tile, the logged-in user as operator and today's date, then asks the presenter for the company
 * data that submission needs. Items are added or edited in a popup, and each change adjusts the
 * total shown in tv_jin_e. Photos arrive through TakePhoto callbacks, the part name and the
 * service address arrive as sticky EventBus events, and the car number is checked through the
 * presenter. Pressing tv_right turns the item list and the photos into JSON arrays and sends them
 * with the form fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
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
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.MaintenanceDetailsItemAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_JingBan;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PersonBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.MaintenanceModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.SelectPicterPopwindow;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.MaintenancePresenter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the TakePhoto result and permission listener, the photo
 * adapter's delete listener and the car-number popup's listener; these callbacks all write into
 * the shared fields below.
 */
public class MaintenanceAddActivity extends BaseActivity<MaintenancePresenter, MaintenanceModel> implements MaintenanceContract.View, TakePhoto.TakeResultListener, InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {

    @Bind(R.id.tv_jbry)
    TextView tv_jbry;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_carnumber)
    TextView tv_carnumber;
    @Bind(R.id.max_RecyclerView_xm)
    MaxRecyclerView max_RecyclerView_xm;
    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;
    @Bind(R.id.tv_bysj)
    TextView tv_bysj;
    @Bind(R.id.tv_by)
    TextView tv_by;
    @Bind(R.id.tv_wbzddz)
    TextView tv_wbzddz;
    @Bind(R.id.tv_dwmc)
    TextView tv_dwmc;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right2;
    @Bind(R.id.tv_bcbylc)
    TextView tv_bcbylc;
    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;
    @Bind(R.id.tv_num)
    TextView tv_num;
    /**
     * Its list holds the record's items. Add, edit and delete adjust tv_jin_e by each item's
     * HourlyFee plus TotalMoney, and submit reads every entry into DetailList.
     */
    MaintenanceDetailsItemAdapter mMaintenanceDetailsItemAdapter;

    /**
     * The last address received by event; it is handed back as JSON when the map screen is
     * reopened from tv_wbzddz.
     */
    ProcessAddressBean mtuJingDiBean;
    private TakePhoto takePhoto;
    /**
     * Kept only when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    WorkBeanchAdapter scryworkBeanchAdapter;
    PopupWindow jingBanPopupWindow;
    PopupWindow XiangMuPopupWindow;
    /**
     * Photo entries plus at most one "添加" tile. The tile is kept as the last entry and is dropped
     * once PIC_MAX photos are present. The image viewer shows each entry's title, and the upload
     * reads its titleid.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    /**
     * Exactly two entries in a fixed order: index 0 is "本人" and index 1 is "他人". The operator
     * popup's reset addresses them by these indexes.
     */
    List<PersonBean> mJBlist;
    String StationName = "";
    /**
     * Id of the part chosen in the item popup. The part-pick event sets it, and each opening of
     * the item popup clears it.
     */
    String bjId = "";
    /**
     * Both stay 0 until an address event arrives, and are sent with the record as they are.
     */
    double lng, lat;
    /**
     * jingbanPosition is the operator row to preselect; it keeps its previous value when no row
     * matches the current label.
     */
    int jingbanPosition = -1, PayType = 0;
    String PayTypeCode = "", Operator = "", PayFormat = "";
    /**
     * Null until returnCarMaintain_Project_AddBeforeView runs. Submit refuses to proceed while it
     * is null, because the company and department ids come from it.
     */
    CarMaintainAddBeforeBean mcarMaintainAddBeforeBean;
    PopupWindow selPopupWindow;
    /**
     * Photo limit. At 6 the grid holds either six photos and no tile, or fewer photos plus the
     * tile.
     */
    int PIC_MAX = 6;

    /**
     * initView reads this car number back and shows it in tv_carnumber. It is checked against the
     * platform only when the user edits it through the car popup.
     */
    public static void goToPage(Activity context, String carNumber) {
        Intent intent = new Intent(context, MaintenanceAddActivity.class);
        intent.putExtra("carNumber", carNumber);
        context.startActivity(intent);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(MaintenanceAddActivity.this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }

        return result;
    }

    /**
     * Creates the proxied TakePhoto only once, but reapplies the compression and gallery options
     * on every call, so each lifecycle hook below that goes through here refreshes them.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(200 * 1000)// maximum size after compression
                .setMaxPixel(2999)// maximum pixel size
                .create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    /**
     * 申请相机权限
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isSuccess) {
                        if (isSuccess) {
                            //创建拍照弹框
                            SelectPicterPopwindow selectPicterPopwindow = new SelectPicterPopwindow(MaintenanceAddActivity.this);
                            selectPicterPopwindow.setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                @Override
                                public void onwc(int position) {
                                    // Position 0 captures a new photo, 1 calls onPickFromGallery(); the takePhoto
                                    // field is already set because onCreate calls getTakePhoto
                                    // first.
                                    switch (position) {
                                        case 0:
                                            //创建File对象，用于存储拍照后的图片
                                            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                            if (!file.getParentFile().exists())
                                                file.getParentFile().mkdirs();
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

    private void requestPermission(String mString) {
        PermissionUtil.getTelPermission(this, mString);
    }

    /**
     * Shows the operator chooser over mJBlist. The adapter holds the selection in position and the
     * name and phone typed for "他人" in xm and sjh. Operator and tv_jbry change only on reset or
     * tv_wc.
     */
    public void JingBanpopwindow(String str) {
        View root = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_title = root.findViewById(R.id.tv_title);
        MaxRecyclerView search_recycler_view = root.findViewById(R.id.recycler);
        EditText edit_idcard = root.findViewById(R.id.edit_idcard);
        TextView tv_wc = root.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = root.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = root.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = root.findViewById(R.id.my_layout);
        // Sets the backdrop's alpha to 40 out of 255, which leaves it mostly transparent.
        my_layout.getBackground().setAlpha(40);
        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);
        // Preselects the row whose stored message equals the current tv_jbry text. For example,
        // index 1 matches after a "他人" operator was confirmed, because tv_wc writes Operator back
        // into that row.
        for (int i = 0; i < mJBlist.size(); i++) {
            if (mJBlist.get(i).getMessage().trim().equals(str)) {
                jingbanPosition = i;
                break;
            }
        }
        NengHaoTabSelAdapter_JingBan mWdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        search_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mWdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        search_recycler_view.setAdapter(mWdclAdapter);
        mWdclAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View convertView, Object item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View convertView, Object item, int position) {
                // Only moves the highlight; nothing is committed until tv_wc is pressed.
                mWdclAdapter.position = position;
                mWdclAdapter.notifyDataSetChanged();
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects "本人", clears the stored "他人" text and restores the label and
                // the Operator field.
                mWdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                mWdclAdapter.notifyDataSetChanged();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks closing when "他人" is selected and its name is empty or its trimmed phone
                // is blank; the popup stays open so the user can correct the input.
                if (mJBlist.get(mWdclAdapter.position).getTypename().equals("他人") && (mWdclAdapter.xm.equals("") || mWdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");
                    return;
                } else {
                    if (mJBlist.get(mWdclAdapter.position).getTypename().equals("他人")) {
                        // Joins name and phone with one space, so "A" and "123" give "A 123". For
                        // "本人" the text is rebuilt from the logged-in user rather than taken from
                        // the stored row.
                        Operator = mWdclAdapter.xm.trim() + " " + mWdclAdapter.sjh.trim();
                    } else {
                        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                    }
                    // Writing the text back into the chosen row is what lets the next opening of
                    // this popup find and preselect it.
                    mJBlist.get(mWdclAdapter.position).setMessage(Operator);
                    tv_jbry.setText(Operator);
                }

                jingBanPopupWindow.dismiss();
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jingBanPopupWindow.dismiss();
            }
        });
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored under the title bar, as are the other two popups of this screen.
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    /**
     * Item editor. With option "详情" it fills the fields from detailListBean, and tv_wc rewrites
     * that bean at position. With any other option, tv_wc builds a new bean and appends it. In
     * both cases the total in tv_jin_e is adjusted by the change in fees.
     */
    public void XiangMupopwindow(final String option, MaintainDetailsBean.DetailListBean detailListBean, int position) {
        // Cleared so that a part id chosen in an earlier popup is not attached to this item.
        bjId = "";
        View root = LinearLayout.inflate(this, R.layout.popwindow_maintenance_add, null);
        XiangMuPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout rel_bujian = root.findViewById(R.id.rel_bujian);
        RelativeLayout rel_xianghao = root.findViewById(R.id.rel_xianghao);
        TextView tv_xinghao = root.findViewById(R.id.tv_xinghao);
        TextView tv_chongzhi = root.findViewById(R.id.tv_chongzhi);
        TextView tv_wc = root.findViewById(R.id.tv_wc);
        TextView tv_bujian = root.findViewById(R.id.tv_bujian);
        TextView tv_num = root.findViewById(R.id.tv_num);
        ImageView img_jia = root.findViewById(R.id.img_jia);
        ImageView img_jian = root.findViewById(R.id.img_jian);
        EditText edt_cailiao = root.findViewById(R.id.edt_cailiao);
        EditText edt_gongshi = root.findViewById(R.id.edt_gongshi);
        RadioGroup rg_wxby = root.findViewById(R.id.rg_wxby);
        ImageView iv_cancle = root.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = root.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);
        if (option.equals("详情")) {
            // The remark is split on commas in the shape written by tv_wc. For example,
            // "维修,A,B,2件,材料费10元,工时费5元" gives type "维修", part "A" and model "B". The count and the
            // fees come from the bean's own fields instead.
            String[] split = detailListBean.getRemark().split(",");

            if (elementAt(split, 0).equals("维修")) {
                rg_wxby.check(R.id.rb_wx);
            } else if (elementAt(split, 0).equals("保养")) {
                rg_wxby.check(R.id.rb_by);
            }
            tv_bujian.setText(elementAt(split, 1));
            tv_xinghao.setText(elementAt(split, 2));
            tv_num.setText(detailListBean.getAmount() + "");
            edt_cailiao.setText(detailListBean.getTotalMoney() + "");
            edt_gongshi.setText(detailListBean.getHourlyFee() + "");
        }

        img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the shown count, adds one, and switches the minus icon to its active
                // image because the count can now be lowered.
                int strNum = Integer.valueOf(tv_num.getText().toString().trim()) + 1;
                tv_num.setText(strNum + "");

                img_jian.setBackgroundResource(R.mipmap.lan_jian);
            }
        });
        img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below 1. At 1 or less the click only resets the icon, and
                // a step down to 1 switches to the inactive icon.
                int num = Integer.valueOf(tv_num.getText().toString().trim());
                if (num <= 1) {
                    img_jian.setBackgroundResource(R.mipmap.jian);
                    return;
                }
                num--;
                tv_num.setText(num + "");
                if (num == 1) {
                    img_jian.setBackgroundResource(R.mipmap.jian);
                } else {
                    img_jian.setBackgroundResource(R.mipmap.lan_jian);
                }

            }
        });
        rel_bujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen part comes back as a sticky event. onMessageEvent handles it by
                // filling tv_bujian in this popup and setting bjId.
                MaintenanceSearchListActivity.goToPage(MaintenanceAddActivity.this, tv_bujian.getText().toString().trim());
            }
        });
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the fields to a blank repair entry with a count of 1; bjId keeps any part
                // already picked.
                tv_bujian.setText("");
                tv_xinghao.setText("");
                tv_num.setText("1");
                edt_cailiao.setText("");
                edt_gongshi.setText("");
                rg_wxby.check(R.id.rb_wx);
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rbText = "";
                // -1 means no radio button is checked, so the remark then begins with an empty
                // type followed by a comma.
                int checkedId = rg_wxby.getCheckedRadioButtonId();
                if (checkedId != -1) {
                    RadioButton rb = (RadioButton) rg_wxby.findViewById(checkedId);
                    rbText = rb.getText().toString();
                }
                String mRemark = rbText + "," + tv_bujian.getText().toString().trim() + "," + tv_xinghao.getText().toString().trim() + ","
                        + tv_num.getText().toString().trim() + "件,材料费" + edt_cailiao.getText().toString().trim() + "元,工时费" + edt_gongshi.getText().toString().trim() + "元";
                if (option.equals("详情")) {
                    // Takes the old fees out of the total before the bean is overwritten, then
                    // adds the new ones back. For example, a total of 100.00 with old fees 10 and
                    // 5 gives 85, and new fees 20 and 5 then give 110.00.
                    double jine = Double.parseDouble(tv_jin_e.getText().toString().trim()) - detailListBean.getHourlyFee() - detailListBean.getTotalMoney();
                    // The part id changes only when the part name differs from the old remark's
                    // second field; if the name is the same, the earlier id stays.
                    if (!tv_bujian.getText().toString().trim().equals(elementAt(detailListBean.getRemark().split(","), 1)))
                        detailListBean.setDataListId(bjId);
                    detailListBean.setRemark(mRemark);
                    detailListBean.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    // An emptied fee field leaves the bean's previous value in place rather than
                    // setting it to zero.
                    if (!edt_cailiao.getText().toString().trim().equals(""))
                        detailListBean.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));
                    if (!edt_gongshi.getText().toString().trim().equals(""))
                        detailListBean.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));
                    mMaintenanceDetailsItemAdapter.getAll().set(position, detailListBean);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    MaintainDetailsBean.DetailListBean mDetailListBean = detailListBean;
                    jine += mDetailListBean.getHourlyFee() + mDetailListBean.getTotalMoney();
                    tv_jin_e.setText(String.format("%.2f", jine));
                    // isSmall must follow every setText here, because the new plain text carries
                    // no span.
                    isSmall(tv_jin_e);
                } else {
                    MaintainDetailsBean.DetailListBean mDetailListBean = new MaintainDetailsBean.DetailListBean();
                    mDetailListBean.setRemark(mRemark);
                    // bjId holds the id of the part picked in this popup, or is empty.
                    mDetailListBean.setDataListId(bjId);
                    mDetailListBean.setAmount(Integer.valueOf(tv_num.getText().toString().trim()));
                    if (!edt_cailiao.getText().toString().trim().equals(""))
                        mDetailListBean.setTotalMoney(Double.parseDouble(edt_cailiao.getText().toString().trim()));
                    if (!edt_gongshi.getText().toString().trim().equals(""))
                        mDetailListBean.setHourlyFee(Double.parseDouble(edt_gongshi.getText().toString().trim()));
                    mMaintenanceDetailsItemAdapter.add(mDetailListBean);
                    mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    // The new item's fees are added to the current total. For example, a total of
                    // 85.00 plus fees of 20 and 5 shows 110.00.
                    double jine = Double.parseDouble(tv_jin_e.getText().toString().trim()) + mDetailListBean.getHourlyFee() + mDetailListBean.getTotalMoney();
                    tv_jin_e.setText(String.format("%.2f", jine));
                    isSmall(tv_jin_e);
                }
                XiangMuPopupWindow.dismiss();
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangMuPopupWindow.dismiss();
            }
        });
        XiangMuPopupWindow.setOutsideTouchable(true);
        XiangMuPopupWindow.setFocusable(true);
        XiangMuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        XiangMuPopupWindow.showAsDropDown(titleBarTitle, 0, 0, Gravity.RIGHT);
    }

    //取数组指定下标的值，越界时返回空串
    public String elementAt(String[] str, int index) {
        if (str != null && !str.equals("")) {
            try {
                return str[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("数组越界！索引：" + index);
                return "";
            }
        } else {             //要搜索的字符串数组为null
            return "";
        }
    }

    /**
     * Shrinks the characters after the last '.' to 80% size. For "110.00" the span runs from index
     * 4 to 6, covering "00". For text without a dot the start is 0, so the whole text is shrunk.
     */
    public void isSmall(TextView view) {
        SpannableString string = new SpannableString(view.getText().toString().trim());
        string.setSpan(new RelativeSizeSpan(0.8F), string.toString().lastIndexOf(".") + 1,
                view.getText().toString().trim().length(), 33);
        view.setText(string);
    }

    @Override
    public void takeSuccess(TResult result) {
        scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        WorkBeanchBean mTjWorkBeanchBean = new WorkBeanchBean();
        boolean falg = false;
        for (int i = 0; i < scrymlist.size(); i++) {
            if (scrymlist.get(i).getTitle().equals("添加")) {
                mTjWorkBeanchBean = scrymlist.get(i);
                scrymlist.remove(i);
                falg = true;
                break;
            }
        }
        // falg is false when the tile was already gone, so no tile is added back in that case.
        if (falg && scrymlist.size() < PIC_MAX) {
            scrymlist.add(mTjWorkBeanchBean);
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
    public void del(String name, int position) {
        scrymlist.remove(position);
        WorkBeanchBean mTjWorkBeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(mTjWorkBeanchBean)) {
            scrymlist.add(mTjWorkBeanchBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Also closes the progress dialog that is opened before presenter requests.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_add;
    }

    @Override
    public void initView() {
        // Registers only once. Both subscribers are sticky, so EventBus delivers the latest sticky
        // event of each type during this call; that is why the part handler checks for a missing
        // popup.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBarTitle.setText("新建项目");
        tv_left.setText("取消");
        tv_right2.setText("提交");
        // Applies the small-decimals style to the total as it stands in the layout, before any
        // item is added.
        isSmall(tv_jin_e);
        mMaintenanceDetailsItemAdapter = new MaintenanceDetailsItemAdapter(this, R.layout.activity_maintenance_item, new ArrayList<>());
        max_RecyclerView_xm.setLayoutManager(new LinearLayoutManager(this));
        mMaintenanceDetailsItemAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        max_RecyclerView_xm.setAdapter(mMaintenanceDetailsItemAdapter);
        mMaintenanceDetailsItemAdapter.setOnItemAllClickListener(new MaintenanceDetailsItemAdapter.OnItemAllClickListener() {
            @Override
            public void onDetailsItemClick(MaintainDetailsBean.DetailListBean mJzAddBean, int position) {
                XiangMupopwindow("详情", mJzAddBean, position);
            }

            @Override
            public void onDeleteItemClick(MaintainDetailsBean.DetailListBean mJzAddBean, int position) {
                new BtnClickMessageDialog(MaintenanceAddActivity.this, "是否确定删除", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String leftName) {

                    }

                    @Override
                    public void selectsure(String rightName) {
                        // The removed item's fees are subtracted before the item is taken out,
                        // which keeps tv_jin_e in step with the list. Removal is by object, not by
                        // the position argument.
                        double jine = Double.parseDouble(tv_jin_e.getText().toString().trim()) - mJzAddBean.getHourlyFee() - mJzAddBean.getTotalMoney();
                        tv_jin_e.setText(String.format("%.2f", jine));
                        isSmall(tv_jin_e);
                        mMaintenanceDetailsItemAdapter.getAll().remove(mJzAddBean);
                        mMaintenanceDetailsItemAdapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });

        // The photo list starts with only the "添加" tile.
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, "新增打卡", this);
        // Four photos per row.
        recycler_view_child.setLayoutManager(new GridLayoutManager(this, 4));
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View convertView, Object item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View convertView, Object item, int position) {
                if (((WorkBeanchBean) item).getTitle().equals("添加")) {//相机权限的申请
                    // size minus one is the photo count, leaving out the tile.
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选" + PIC_MAX + "张。");
                    }
                } else {
                    // The viewer receives photos only. Because the tile is always last, the
                    // clicked position equals the photo's index in imagePath.
                    ArrayList<String> imagePath = new ArrayList<>();
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            imagePath.add(scrymlist.get(i).getTitle());
                        }
                    }
                    BigImagePagerActivity.startImagePagerActivity(MaintenanceAddActivity.this, imagePath, position);
                }
            }
        });
        // The default operator is the logged-in user's name and phone joined by a space. It fills
        // the "本人" row, while the "他人" row starts empty.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));
        tv_jbry.setText(Operator);
        // Only the date is filled in. The "--:--" marker makes submit send a null time and makes
        // popwindowTime start from the current time.
        tv_bysj.setText(com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd") + " --:--");
        String carNumber = getIntent().getStringExtra("carNumber");
        tv_carnumber.setText(carNumber);
        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters against 200; above 200 the counter keeps its last value.
                int length = s.length();
                if (length <= 200)
                    tv_num.setText(length + "/200");
            }
        });
        // returnCarMaintain_Project_AddBeforeView or showErrorTip closes this dialog.
        startProgressDialog();
        mPresenter.getCarMaintain_Project_AddBeforePresenter();
    }
    /**
     * Delivered on the main thread. It writes into the item popup and is ignored until that popup
     * has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CarMaintainAddBeforeBean.DataListListBean event) {
        if (XiangMuPopupWindow == null) return;
        TextView tv_bujian = XiangMuPopupWindow.getContentView().findViewById(R.id.tv_bujian);
        tv_bujian.setText(event.getTitle());
        // bjId is what the item popup's tv_wc attaches to a new item as its DataListId.
        bjId = event.getId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ProcessAddressBean event) {
        // The whole bean is kept for reopening the map screen. The short address is shown, and the
        // coordinates are kept for submit.
        mtuJingDiBean = event;
        StationName = event.getNeedMarkSimpleAddress();
        tv_wbzddz.setText(StationName);
        lat = event.getNeedMarkLat();
        lng = event.getNeedMarkLng();
    }

    @OnClick({R.id.tv_carnumber, R.id.title_bar_back, R.id.lin_add, R.id.tv_jbry, R.id.tv_wbzddz, R.id.tv_bysj, R.id.tv_dwmc, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Every click bound by the view binder arrives here and is dispatched by id.
        switch (view.getId()) {
            case R.id.tv_carnumber:
                // The number entered comes back through onwc, which checks it against the platform
                // before the label is updated.
                new AddCarPopwindow(this, "消失", tv_carnumber.getText().toString().trim()).setmControlPanelListener(this);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_add:
                XiangMupopwindow("新增", null, 0);
                break;
            case R.id.tv_jbry:
                JingBanpopwindow(tv_jbry.getText().toString().trim());
                break;
            case R.id.tv_wbzddz:
                // Sends the previously chosen address as JSON, or "" before any address was
                // chosen; the new choice returns as a ProcessAddressBean event.
                NewProcessMapAddressActivity.goToPage(MaintenanceAddActivity.this, "", mtuJingDiBean != null ? new Gson().toJson(mtuJingDiBean) : "", "添加路线", -1);
                break;
            case R.id.tv_bysj:
                // tv_by's text becomes the picker's title, and the current tv_bysj text becomes
                // its starting value.
                popwindowTime(tv_bysj, tv_by.getText().toString().trim(), tv_bysj.getText().toString().trim());
                break;
            case R.id.tv_dwmc:
                // Shows the company name in a dialog; both button callbacks are empty.
                new BtnClickMessageDialog(this, tv_dwmc.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String leftName) {
                    }

                    @Override
                    public void selectsure(String rightName) {
                    }
                }).show();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // The checks run in this order: company data loaded, at least one item, mileage
                // entered. The first one that fails shows a toast and stops the submit.
                if (mcarMaintainAddBeforeBean == null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                if (mMaintenanceDetailsItemAdapter.getAll().size() == 0) {
                    ToastUtil.showToast("请添加项目");
                    return;
                }
                if (tv_bcbylc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入里程");
                    return;
                }
                JsonArray FileList = new JsonArray();
                for (int i = 0; i < scrymlist.size(); i++) {
                    if (!scrymlist.get(i).getTitle().equals("添加")) {
                        JsonObject info = new JsonObject();
                        // Each photo is read from its titleid path. The format is "data:image/"
                        // plus the text after the last dot, so "x.jpg" gives "data:image/jpg".
                        info.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                        info.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                        info.addProperty("FilePath", scrymlist.get(i).getTitleid());
                        FileList.add(info);
                    }
                }
                JsonArray DetailList = new JsonArray();
                for (int i = 0; i < mMaintenanceDetailsItemAdapter.getAll().size(); i++) {
                    JsonObject info = new JsonObject();
                    // Name and PartsType are taken from the remark's second and third fields.
                    // DetailType is 10 for "维修" and 20 for anything else, including an empty type.
                    String[] split = mMaintenanceDetailsItemAdapter.getAll().get(i).getRemark().split(",");
                    info.addProperty("DataListId", mMaintenanceDetailsItemAdapter.getAll().get(i).getDataListId());
                    info.addProperty("DataListId2", "");
                    info.addProperty("Name", elementAt(split, 1));
                    info.addProperty("PartsType", elementAt(split, 2));
                    info.addProperty("Amount", mMaintenanceDetailsItemAdapter.getAll().get(i).getAmount());
                    info.addProperty("HourlyFee", mMaintenanceDetailsItemAdapter.getAll().get(i).getHourlyFee());
                    info.addProperty("TotalMoney", mMaintenanceDetailsItemAdapter.getAll().get(i).getTotalMoney());
                    info.addProperty("DetailType", (elementAt(split, 0).equals("维修") ? 10 : 20));
                    DetailList.add(info);
                }
                startProgressDialog();
                // The argument order must match the presenter. An empty or unpicked time is sent as
                // null, and carid is "" for a car not in the platform.
                mPresenter.getCarMaintain_Project_AddPresenter("", "", lat, lng, "add", FileList, mcarMaintainAddBeforeBean.getCompanyId(),
                        mcarMaintainAddBeforeBean.getDepartmentId(), carid, carName,
                        Integer.valueOf(tv_bcbylc.getText().toString().trim()), Operator,
                        (!tv_bysj.getText().toString().trim().equals("") && !tv_bysj.getText().toString().trim().contains("--:--") ? tv_bysj.getText().toString().trim() : null)
                        , tv_wbzddz.getText().toString().trim(), edt_beizhu.getText().toString().trim(),
                        Double.parseDouble(tv_jin_e.getText().toString().trim()), DetailList);
                break;
        }


    }
    /**
     * carName is the last number entered in the car popup. carid is the platform id returned by
     * the check, or "" when the car is not in the platform.
     */
    public String carName = "", carid = "";

    @Override
    public void onwc(String str) {
        carName = str;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(str, 0);
    }

    /**
     * 时间选择
     */
    public void popwindowTime(TextView textView, String str1, String time) {
        View root = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow布局
        DatimeWheelLayout wheel_dateLayout = root.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = root.findViewById(R.id.my_layout);
        TextView tv_wc = root.findViewById(R.id.tv_wc);
        TextView tv_qx = root.findViewById(R.id.tv_qx);
        TextView tv_title = root.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        wheel_dateLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheel_dateLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(str1);
        String time2;
        if (time.contains("--:--")) {
            time2 = (com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        } else {
            time2 = time;
        }
        // The date parts come from the text before the space, and the hour and minute from the
        // text after it.
        int y = Integer.valueOf(time2.split(" ")[0].split("-")[0]);
        int m = Integer.valueOf(time2.split(" ")[0].split("-")[1]);
        int d = Integer.valueOf(time2.split(" ")[0].split("-")[2]);
        int hour = Integer.valueOf(time2.split(" ")[1].split(":")[0]);
        int minute = Integer.valueOf(time2.split(" ")[1].split(":")[1]);

        DatimeEntity selectedValue = new DatimeEntity();
        selectedValue.setDate(DateEntity.target(y, m, d));
        selectedValue.setTime(TimeEntity.target(hour, minute, 0));
        // 定义可选择的日期的范围
        DatimeEntity startValue = new DatimeEntity();
        startValue.setDate(DateEntity.target(2020, 1, 1));
        startValue.setTime(TimeEntity.target(0, 0, 0));
        DatimeEntity endValue = new DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the + 1 for the wheel's one-based month.
        int month = calendar.get(Calendar.MONTH) + 1;

        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int hz = calendar.get(Calendar.HOUR_OF_DAY);
        int mz = calendar.get(Calendar.MINUTE);
        endValue.setDate(DateEntity.target(year, month, dayOfMonth));
        endValue.setTime(TimeEntity.target(23, 59, 0));
        // 设置可选择的日期范围及默认选中的日期
        wheel_dateLayout.setRange(startValue, endValue, selectedValue);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String year1 = wheel_dateLayout.getSelectedYear() + "";
                String month1 = wheel_dateLayout.getSelectedMonth() + "";
                String day1 = wheel_dateLayout.getSelectedDay() + "";
                String hour1 = wheel_dateLayout.getSelectedHour() + "";
                String min1 = wheel_dateLayout.getSelectedMinute() + "";
                // Pads single digits so the result keeps the "yyyy-MM-dd HH:mm" shape, for example
                // month 3 becomes "03"; this is the shape this method parses when it opens next
                // time.
                if (wheel_dateLayout.getSelectedMonth() < 10) {
                    month1 = "0" + wheel_dateLayout.getSelectedMonth();
                }
                if (wheel_dateLayout.getSelectedDay() < 10) {
                    day1 = "0" + wheel_dateLayout.getSelectedDay();
                }
                if (wheel_dateLayout.getSelectedHour() < 10) {
                    hour1 = "0" + wheel_dateLayout.getSelectedHour();
                }
                if (wheel_dateLayout.getSelectedMinute() < 10) {
                    min1 = "0" + wheel_dateLayout.getSelectedMinute();
                }
                textView.setText(year1 + "-" + month1 + "-" + day1 + " " + hour1 + ":" + min1);
                selPopupWindow.dismiss();
            }
        });

        // Touches outside do not close this popup; tv_qx and tv_wc close it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void returnCarMaintainListView(MaintainListBean mMaintainListBean) {

    }

    @Override
    public void returnCarMaintainDetailsView(MaintainDetailsBean mMaintainDetailsBean) {

    }

    @Override
    public void returnPostCheckView(String msg) {
    }

    @Override
    public void returnCarMaintain_AddView(String result) {
    }

    @Override
    public void returnCarMaintain_Model_DataListView(List<CarMaintainAddBeforeBean.DataListListBean> result) {

    }

    //维修保养新增项目前缀
    @Override
    public void returnCarMaintain_Project_AddBeforeView(CarMaintainAddBeforeBean mCarMaintainAddBeforeBean) {
        // Closes the dialog opened in initView and keeps the bean, which allows submit to proceed;
        // the company name is shown in tv_dwmc.
        stopProgressDialog();
        tv_dwmc.setText(mCarMaintainAddBeforeBean.getCompanyName());
        this.mcarMaintainAddBeforeBean = mCarMaintainAddBeforeBean;
    }

    //维修保养新增项目
    @Override
    public void returnCarMaintain_Project_AddView(String result) {
        // Posts the string "刷新维保" to any subscriber listening for it, then closes this screen.
        stopProgressDialog();
        EventBus.getDefault().post("刷新维保");
        ToastUtil.showToast("添加成功");
        finish();
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean bean) {
        stopProgressDialog();
        if (bean.isIsExist()) {
            carid = bean.getCarId();
            tv_carnumber.setText(carName);
        } else {
            carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectcancel(String leftName) {
                }

                @Override
                public void selectsure(String rightName) {
                    tv_carnumber.setText(carName);
                }
            }).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state along with the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and gallery results go to TakePhoto first, which reports through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores TakePhoto's state and creates the takePhoto field before super.onCreate runs.
        this.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
