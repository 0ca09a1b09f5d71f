/*
 * Shows one surcharge record, lets the user switch it into edit mode and sends the edited record
 * back. initView reads the "id" extra placed by goToPage and asks OrderSurchargePresenter for the
 * record; returOrderSurchargeView stores it and calls details, which fills every view and leaves
 * them read-only. The edit icon calls isEnable(true) to expose clear buttons, pickers and an image
 * slot, cancel re-runs details, and confirm validates the amount and posts all fields plus Base64
 * images through getAddModelAPIPresenter, after which returnAddModelAPIView closes the page. The
 * image list scrymlist, its adapter, and the handler state Operator and mJBlist are shared by the
 * pickers, the TakePhoto callbacks and the submit.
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
 * 功能描述：路桥记录详情
 */
public class RoadBridgeDetailsActivity extends BaseActivity<OrderSurchargePresenter, OrderSurchargeModel> implements OrderSurchargeContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener, AddCarPopwindow.AddCarNumberListener {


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
    @Bind(R.id.edt_rkzmc)
    EditText edt_rkzmc;
    @Bind(R.id.lin_right_rkzmc)
    LinearLayout lin_right_rkzmc;
    @Bind(R.id.edt_ckzmc)
    EditText edt_ckzmc;
    @Bind(R.id.lin_right_ckzmc)
    LinearLayout lin_right_ckzmc;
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
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_company)
    TextView tv_company;

    @Bind(R.id.recycler_view_child)
    MaxRecyclerView recycler_view_child;

    @Bind(R.id.edt_beizhu)
    EditText edt_beizhu;


    @Bind(R.id.tv_value_lrsj)
    TextView tv_value_lrsj;
    @Bind(R.id.tv_value_lrry)
    TextView tv_value_lrry;

    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_jin_e)
    TextView tv_jin_e;


    /**
     * Holds the time picker popup most recently built by popwindowTime so its two buttons can
     * dismiss it; each call replaces it with a new window.
     */
    PopupWindow selPopupWindow;
    PopupWindow jingBanPopupWindow;
    /**
     * Recreated on every JingBanpopwindow call; its position field is the selected mJBlist index
     * that the done button reads, so jingbanPosition only seeds it.
     */
    NengHaoTabSelAdapter_JingBan wdclAdapter;

    /**
     * -1 means no entry selected. It is only overwritten when a matching entry is found or the
     * shown value is empty, so in any other case it keeps the index from the previous picker
     * opening.
     */
    int jingbanPosition = -1;//默认选择


    /**
     * Always two entries after initView: index 0 is the logged-in user, index 1 the "他人" entry
     * whose message details and the picker overwrite. The set(1, ...) and get(1) calls rely on
     * this size.
     */
    List<PersonBean> mJBlist;

    public String carid = "";
    /**
     * Sent as the plate on submit; filled from the record in details and replaced by onwc when a
     * plate is entered through the AddCarPopwindow callback.
     */
    public String carName = "";

    /**
     * 多图片上传
     */
    List<WorkBeanchBean> scrymlist;
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Caps the list size including the "添加" placeholder: two images plus the placeholder, or three
     * images with no placeholder.
     */
    int PIC_MAX = 3;//图片最大数量

    /**
     * The record loaded for this page; null until returOrderSurchargeView runs, and the source of
     * every id sent back on submit.
     */
    OrderSurchargeDetailsBean validCarIsInPlatformBean;

    /**
     * Handler text in "name phone" form as it is submitted; updated by details, the handler
     * picker, its reset button and the clear button.
     */
    String Operator = "";//经办人


    @Override
    public void initPresenter() {
        // Hands this activity and the model to the presenter so results such as
        // returOrderSurchargeView and showErrorTip come back to this view.
        mPresenter.setVM(this, mModel);
    }


    /**
     * The id is stored under "id", the key initView reads back to request the record.
     */
    public static void goToPage(Activity activity, String Id) {
        Intent intent = new Intent(activity, RoadBridgeDetailsActivity.class);
        intent.putExtra("id", Id);
        activity.startActivity(intent);
    }

    /**
     * Only passes tel on to PermissionUtil.getTelPermission; the camera flow uses the no-argument
     * requestPermission instead.
     */
    private void requestPermission(String tel) {
        PermissionUtil.getTelPermission(this, tel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_bridge_details;
    }

    @Override
    public void initView() {
        // iv_right starts as the edit button; edit mode hides it and cancel shows it again.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);

        String id = getIntent().getStringExtra("id");
        titleBarTitle.setText("路桥记录详情");
        // Default handler is the logged-in user as real name, a space, then phone, the same format
        // the handler picker builds.
        Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
        mJBlist = new ArrayList<>();
        // Index 0 is the user, and index 1 starts with an empty message until details fills it
        // from the record.
        mJBlist.add(new PersonBean(Operator, "本人"));
        mJBlist.add(new PersonBean("", "他人"));



        edt_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Length = editable.length();//已经输入字符数
                // The counter only advances up to 200; past that the previous text such as
                // "200/200" stays.
                if (Length <= 200) {
                    tv_num.setText(Length + "/" + "200");
                }

            }
        });
        // The dialog is stopped by returOrderSurchargeView on success or by showErrorTip on
        // failure.
        startProgressDialog();
        mPresenter.getOrderSurchargePresenter(id);
    }

    @Override
    public void returOrderSurchargeView(OrderSurchargeDetailsBean validCarIsInPlatformBean) {
        stopProgressDialog();
        this.validCarIsInPlatformBean = validCarIsInPlatformBean;
        // details must run after the record is stored because it reads validCarIsInPlatformBean
        // rather than the parameter.
        details();
    }

    @Override
    public void returnOrderSurchargeListView(OrderSurchargeListBean validCarIsInPlatformBean) {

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

    /**
     * 回显数据
     */
    public void details() {
        // With no record the views keep their layout defaults and isEnable is not called, so the
        // image list stays unset.
        if (validCarIsInPlatformBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        carName = validCarIsInPlatformBean.getPlateNumber();
        Operator = validCarIsInPlatformBean.getOperator();
        // Puts the record's handler into the "他人" slot so JingBanpopwindow can preselect it when
        // tv_jbry's text matches that message.
        mJBlist.set(1, new PersonBean(Operator, "他人"));

        tvCph.setText(validCarIsInPlatformBean.getPlateNumber());
        tv_cldj.setText(validCarIsInPlatformBean.getCarTypeName());
        tv_glddh.setText(validCarIsInPlatformBean.getOrderCode());
        edt_rkzmc.setText(validCarIsInPlatformBean.getIn_Name());
        edt_ckzmc.setText(validCarIsInPlatformBean.getOut_Name());
        tv_srsj.setText(validCarIsInPlatformBean.getIn_Time());
        tv_scsj.setText(validCarIsInPlatformBean.getOut_Time());
        edt_jine.setText(validCarIsInPlatformBean.getMoney() + "");

        // Company and department names are joined with no separator; the tv_company click shows
        // this same combined text.
        tv_company.setText(validCarIsInPlatformBean.getCompanyName() + validCarIsInPlatformBean.getDepartmentName());
        tv_jbry.setText(validCarIsInPlatformBean.getOperator());

        tv_value_lrry.setText(validCarIsInPlatformBean.getCreateUserName());
        tv_value_lrsj.setText(validCarIsInPlatformBean.getCreateTime());
        edt_beizhu.setText(validCarIsInPlatformBean.getRemark());
        // Set explicitly because the watcher skips updates for remarks longer than 200 characters.
        tv_num.setText(edt_beizhu.getText().length()+"/200");

        tv_jin_e.setText(validCarIsInPlatformBean.getTotalMoney()+"");
        // Applied after the total is set, since isSmall restyles the text it finds in the view.
        isSmall(tv_jin_e);

        // Rebuilt from the record's images on every details call, so cancelling edit mode discards
        // any images added or deleted meanwhile.
        scrymlist=new ArrayList<>();
        for(int i=0;i<validCarIsInPlatformBean.getUploadImages().size();i++){
            scrymlist.add(new WorkBeanchBean(validCarIsInPlatformBean.getUploadImages().get(i)));
        }
        isEnable(false);
    }

    /**
     * Shrinks everything after the last dot to 80 percent: for "12.50" the span covers indexes 3
     * to 5, the "50". With no dot lastIndexOf returns -1, so the span starts at 0 and the whole
     * trimmed text is shrunk.
     */
    public void isSmall(TextView view) {
        SpannableString spannableString = new SpannableString(view.getText().toString().trim());
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.toString().lastIndexOf(".") + 1, view.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so its calls pass through
     * invoke's permission check; the compression limits and own-gallery option are reapplied on
     * every call.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }

        //压缩配置
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @OnClick({R.id.title_bar_back, R.id.img_close1_rkzmc, R.id.img_close1_ckzmc, R.id.img_close1_srsj, R.id.img_close1_scsj, R.id.img_close1_jine, R.id.img_close1_jbry, R.id.iv_right, R.id.tv_left, R.id.tv_right,  R.id.tv_srsj, R.id.tv_scsj, R.id.tv_jbry,R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.img_close1_rkzmc:
                edt_rkzmc.setText("");
                break;
            case R.id.img_close1_ckzmc:
                edt_ckzmc.setText("");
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
            case R.id.img_close1_jbry:
                // Clearing the handler also empties Operator and the "他人" entry, so the next
                // picker opening finds an empty value and starts with nothing selected.
                tv_jbry.setText("");
                Operator = "";
                mJBlist.set(1, new PersonBean("", "他人"));
                break;
            case R.id.tv_company:
                // Only displays the full company and department text; both buttons carry the same
                // label and their callbacks do nothing.
                new BtnClickMessageDialog(this, tv_company.getText().toString().trim(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String type) {

                    }

                    @Override
                    public void selectcancel(String type) {

                    }
                }).show();
                break;
            // Enters edit mode: the bottom bar gets its cancel and confirm labels and
            // isEnable(true) adds the image slot and clear buttons.
            case R.id.iv_right://修改
                tv_left.setText("取消");
                tv_right.setText("确定");
                bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                isEnable(true);
                break;
            case R.id.tv_left://取消
                // details re-reads the stored record and ends with isEnable(false), restoring both
                // the values and read-only mode.
                details();
                bottom.setVisibility(View.GONE);
                iv_right.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right://确认
                // Guards the ids read from the record in the submit call below.
                if (validCarIsInPlatformBean == null) {
                    ToastUtil.showToast("企业id为空。");
                    return;
                }
                if (edt_jine.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // Rejects text that parseDouble cannot read, such as "12a"; a value like "1e3"
                // passes and is later sent as 1000.0.
                try {
                    Double.parseDouble(edt_jine.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }

                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String type) {
                        // Builds the image payload from every entry except the "添加" placeholder;
                        // for a title ending "photo.png" the format becomes "data:image/png".
                        JsonArray arrayImage = new JsonArray();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            if (!scrymlist.get(i).getTitle().equals("添加")) {
                                JsonObject objectImage = new JsonObject();
                                objectImage.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitle()));
                                objectImage.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitle().substring(scrymlist.get(i).getTitle().lastIndexOf(".") + 1, scrymlist.get(i).getTitle().length()));
                                objectImage.addProperty("FilePath", scrymlist.get(i).getTitle());
                                arrayImage.add(objectImage);
                            }
                        }

                        startProgressDialog();
                        // The record's ID goes back with the edited fields; a time still showing
                        // "--:--" is sent as null instead of that text.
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
                                null,
                                null,
                                Operator,
                                edt_beizhu.getText().toString().trim(),
                                edt_rkzmc.getText().toString().trim(),
                                edt_ckzmc.getText().toString().trim(),
                                tv_srsj.getText().toString().trim().contains("--:--")?null:tv_srsj.getText().toString().trim(),
                                tv_scsj.getText().toString().trim().contains("--:--")?null:tv_scsj.getText().toString().trim(),
                                arrayImage);


                    }

                    @Override
                    public void selectcancel(String type) {

                    }
                }).show();


                break;
            case R.id.tv_srsj:
                // The current text is passed so the picker opens on the time already shown.
                popwindowTime(tv_srsj, "驶入时间", tv_srsj.getText().toString().trim());

                break;
            case R.id.tv_scsj:
                popwindowTime(tv_scsj, "驶出时间", tv_scsj.getText().toString().trim());

                break;


            case R.id.tv_jbry://经办人
                // The shown handler text decides which list entry the picker preselects.
                JingBanpopwindow(tv_jbry.getText().toString().trim());

                break;
        }
    }


    /**
     * 时间选择器
     */
    public void popwindowTime(final TextView txt, String title, String value) {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true); // 参数为1.view 2.宽度 3.高度 4.是否获取焦点

        DatimeWheelLayout wheelLayout = inflate.findViewById(R.id.timewheellayout);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.my_layout);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        relativeLayout.getBackground().setAlpha(40);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(title);

        // Empty becomes the current time; "yyyy-MM-dd --:--" becomes that date at "00:00"; a bare
        // date gets " 00:00" appended, so the parse below always finds both a date and a time.
        if (value.equals("")) {
            value = com.rk.datetimepicker.DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        } else if (value.contains("--:--")) {
            value = value.split(" ")[0] + " 00:00";
        } else if (!value.contains(" ")) {
            value = value + " 00:00";
        }

        int year, month, day;
        // Splits on the space, then on "-" and ":"; "14:30" as the time part gives hour 14 and
        // minute 30.
        year = Integer.valueOf(value.split(" ")[0].split("-")[0]);
        month = Integer.valueOf(value.split(" ")[0].split("-")[1]);
        day = Integer.valueOf(value.split(" ")[0].split("-")[2]);

        String Secvale = value.split(" ")[1];
        int hour, minute;
        hour = Integer.valueOf(Secvale.split(":")[0]);
        minute = Integer.valueOf(Secvale.split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity selectedValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();// 选中的值
        selectedValue.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year, month, day));
        selectedValue.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(hour, minute, 0));

        // 可选范围：2020-01-01 00:00 至当天 23:59
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity range1 = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        range1.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        range1.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity range2 = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        int year1, month1, day1, hour1, minute1;
        year1 = calendar.get(Calendar.YEAR);
        month1 = calendar.get(Calendar.MONTH) + 1;
        day1 = calendar.get(Calendar.DAY_OF_MONTH);
        hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        minute1 = calendar.get(Calendar.MINUTE);

        range2.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(year1, month1, day1));
        // The upper bound is today's date at 23:59 whatever the current hour, so later times today
        // can still be picked.
        range2.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));

        wheelLayout.setRange(range1, range2, selectedValue);// 设置范围和默认值

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                selPopupWindow.dismiss();
            }
        });


        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Year, Month, Day, Hour, Minute;
                Year = String.valueOf(wheelLayout.getSelectedYear());
                Month = String.valueOf(wheelLayout.getSelectedMonth());
                Day = String.valueOf(wheelLayout.getSelectedDay());
                Hour = String.valueOf(wheelLayout.getSelectedHour());
                Minute = String.valueOf(wheelLayout.getSelectedMinute());
                // Zero-pads one-digit parts, e.g. month 3 becomes "03" and minute 5 becomes "05",
                // so reopening the picker parses the same text again.
                Month = wheelLayout.getSelectedMonth() < 10 ? "0" + wheelLayout.getSelectedMonth() : Month;
                Day = wheelLayout.getSelectedDay() < 10 ? "0" + wheelLayout.getSelectedDay() : Day;
                Hour = wheelLayout.getSelectedHour() < 10 ? "0" + wheelLayout.getSelectedHour() : Hour;
                Minute = wheelLayout.getSelectedMinute() < 10 ? "0" + wheelLayout.getSelectedMinute() : Minute;


                txt.setText(Year + "-" + Month + "-" + Day + " " + Hour + ":" + Minute);
                selPopupWindow.dismiss();
            }
        });

        // Taps outside do not close this popup; only the cancel and done buttons dismiss it.
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }


    /**
     * 经办人
     */
    public void JingBanpopwindow(String value) {
        // Lets the user choose the handler from mJBlist. value, the text shown in tv_jbry,
        // preselects the matching entry, and only the done button changes Operator and tv_jbry.
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_recyleview, null);
        jingBanPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true); // 参数为1.view 2.宽度 3.高度 4.是否获取焦点

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        MaxRecyclerView mRecyclerView = inflate.findViewById(R.id.recycler);
        EditText edit_idcard = inflate.findViewById(R.id.edit_idcard);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = inflate.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = inflate.findViewById(R.id.iv_cancle);

        RelativeLayout relativeLayout = inflate.findViewById(R.id.my_layout);
        relativeLayout.getBackground().setAlpha(40);

        tv_title.setText("经办人员");
        edit_idcard.setVisibility(View.GONE);

        /**
         * 默认回显选中经办人
         */
        for(int i=0;i<mJBlist.size();i++){
            // Selects the first entry whose trimmed message equals the shown handler text.
            if(mJBlist.get(i).getMessage().trim().equals(value)){
                jingbanPosition=i;
                break;
            }
        }
        // An empty value forces no selection, also on the previous adapter, so done then asks the
        // user to pick an entry.
        if(value.equals("")){
            jingbanPosition = -1;
            if (wdclAdapter != null) {
                wdclAdapter.position=-1;
            }
        }


        // A new adapter is built each time, starting from jingbanPosition.
        wdclAdapter = new NengHaoTabSelAdapter_JingBan(mContext, R.layout.adapter_jingban_item, mJBlist, jingbanPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(wdclAdapter);
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // A tap only moves the selection; Operator and tv_jbry change only when done is
                // pressed.
                wdclAdapter.position = i;
                wdclAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });


        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset picks the user entry at once: the "他人" message is cleared and Operator and
                // tv_jbry take the user's "name phone" without waiting for done.
                wdclAdapter.position = 0;
                mJBlist.get(1).setMessage("");
                Operator = mJBlist.get(0).getMessage();
                tv_jbry.setText(mJBlist.get(0).getMessage());
                wdclAdapter.notifyDataSetChanged();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Done requires a selection; for the "他人" entry both the adapter's xm and sjh must
                // be non-empty.
                if (wdclAdapter.position < 0) {
                    ToastUtil.showToast("请选择经办人");
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")&&(wdclAdapter.xm.equals("")||wdclAdapter.sjh.toString().trim().equals(""))) {
                    ToastUtil.showToast("请输入姓名或手机号");
                    return;
                }
                if (mJBlist.get(wdclAdapter.position).getTypename().equals("他人")) {
                    // The "他人" handler is built as xm, a space, then sjh; the user entry is always
                    // rebuilt from the login data.
                    Operator = wdclAdapter.xm.trim() + " " + wdclAdapter.sjh.trim();
                } else {
                    Operator = UserManager.getLoginBean().getUserRealName() + " " + UserManager.getLoginBean().getUserPhone();
                }

                // Storing the result in the chosen entry lets the next opening match it against
                // tv_jbry's text.
                mJBlist.get(wdclAdapter.position).setMessage(Operator);
                tv_jbry.setText(Operator);
                jingBanPopupWindow.dismiss();

            }
        });


        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                jingBanPopupWindow.dismiss();
            }
        });

        // Unlike the time picker, a tap outside closes this popup without changing the handler.
        jingBanPopupWindow.setOutsideTouchable(true);
        jingBanPopupWindow.setFocusable(true);
        jingBanPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        jingBanPopupWindow.showAsDropDown(titleBarTitle, 0, 0, 5);
    }



    @Override
    public void onwc(String str) {
        carName = str;
        startProgressDialog();
        mPresenter.getValidCarIsInPlatformPresenter(str, 0);
    }

    @Override
    public void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean validCarIsInPlatformBean) {
        stopProgressDialog();
        // A known car sets carid and shows the plate; an unknown one clears carid and asks for
        // confirmation first.
        if (validCarIsInPlatformBean.isIsExist()) {
            carid = validCarIsInPlatformBean.getCarId();
            tvCph.setText(carName);
        } else {
            carid = "";
            new BtnClickMessageDialog(mContext, "当前车辆非系统内车辆，请确认是否添加？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String type) {
                    tvCph.setText(carName);
                }

                @Override
                public void selectcancel(String type) {
                    // Declining restores carName from the plate still shown, so the rejected plate
                    // is not submitted.
                    carName = tvCph.getText().toString().trim();
                }
            }).show();
        }
    }

    /**
     * Toggles edit mode. true appends the "添加" placeholder when there is room and rebuilds the
     * image grid in "新增打卡" mode; false rebuilds it in "详情" mode. Both turn the clear rows and
     * input fields on or off together.
     */
    public void isEnable(boolean enable) {
        if(enable)
        {
            // The placeholder is only appended below PIC_MAX, e.g. three stored images leave no
            // add slot.
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(new WorkBeanchBean("添加"));
            }
            // The type string picks the adapter's mode, and the item click handler below also
            // branches on "详情".
            tuPianData(scrymlist, "新增打卡");

            lin_right_rkzmc.setVisibility(View.VISIBLE);
            lin_right_ckzmc.setVisibility(View.VISIBLE);
            lin_right_scsj.setVisibility(View.VISIBLE);
            lin_right_srsj.setVisibility(View.VISIBLE);
            lin_right_jine.setVisibility(View.VISIBLE);
            lin_right_jbry.setVisibility(View.VISIBLE);


        }
        else
        {
            tuPianData(scrymlist, "详情");

            lin_right_rkzmc.setVisibility(View.GONE);
            lin_right_ckzmc.setVisibility(View.GONE);
            lin_right_scsj.setVisibility(View.GONE);
            lin_right_srsj.setVisibility(View.GONE);
            lin_right_jine.setVisibility(View.GONE);
            lin_right_jbry.setVisibility(View.GONE);
        }
        edt_rkzmc.setEnabled(enable);//是否获取焦点
        edt_rkzmc.setClickable(enable);

        edt_ckzmc.setEnabled(enable);//是否获取焦点
        edt_ckzmc.setClickable(enable);

        tv_srsj.setEnabled(enable);//是否获取焦点
        tv_srsj.setClickable(enable);

        tv_scsj.setEnabled(enable);//是否获取焦点
        tv_scsj.setClickable(enable);

        edt_jine.setEnabled(enable);//是否获取焦点
        edt_jine.setClickable(enable);

        tv_jbry.setEnabled(enable);//是否获取焦点
        tv_jbry.setClickable(enable);

        edt_beizhu.setEnabled(enable);//是否获取焦点
        edt_beizhu.setClickable(enable);
    }

    /**
     * The adapter wraps the list passed in rather than a copy, so del and takeSuccess mutate
     * scrymlist and only need notifyDataSetChanged.
     */
    private void tuPianData(List<WorkBeanchBean> bean, String type) {

        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, bean, type, this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_child.setLayoutManager(new GridLayoutManager(this,4));
        recycler_view_child.setAdapter(scryworkBeanchAdapter);

        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                ArrayList<String> tupianurl = new ArrayList<>();
                if (type.equals("详情")) {
                    for (int j = 0; j < bean.size(); j++) {
                        tupianurl.add(bean.get(j).getTitle());

                    }
                    // In read-only mode every title is opened in the pager starting at the tapped
                    // index.
                    BigImagePagerActivity.startImagePagerActivity(RoadBridgeDetailsActivity.this, tupianurl, i);
                } else {
                    WorkBeanchBean workBeanchBean = (WorkBeanchBean) o;
                    // In edit mode the "添加" placeholder starts the camera or gallery flow instead
                    // of the pager.
                    if (workBeanchBean.getTitle().equals("添加")) {
                        requestPermission();
                    } else {
                        // The placeholder is always last when present, so dropping it keeps the
                        // tapped index i valid in the pager list.
                        for (int j = 0; j < bean.size(); j++) {
                            if (!bean.get(j).getTitle().equals("添加")) {
                                tupianurl.add(bean.get(j).getTitle());
                            }

                        }
                        BigImagePagerActivity.startImagePagerActivity(RoadBridgeDetailsActivity.this, tupianurl, i);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * Asks for camera permission through PermissionUtil; once granted, SelectPicterPopwindow
     * offers capture (type 0) or gallery (type 1), and results come back through takeSuccess.
     */
    private void requestPermission(){
        // 判断权限
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean result) {
                        if (result){
                            // 获得权限
                            new SelectPicterPopwindow(RoadBridgeDetailsActivity.this).
                                    setmControlPanelListener(new SelectPicterPopwindow.SelectPicterListener() {
                                        @Override
                                        public void onwc(int type) {
                                            switch (type){
                                                case 0:
                                                    // 创建File对象，用于存储拍照后的图片
                                                    File outputImage = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                                    if (!outputImage.getParentFile().exists()) {
                                                        outputImage.getParentFile().mkdirs();
                                                    }
                                                    Uri imageUri = Uri.fromFile(outputImage);
                                                    // Uses the takePhoto field directly; getTakePhoto in
                                                    // onCreate has already created it.
                                                    takePhoto.onPickFromCapture(imageUri);
                                                    break;
                                                case 1:
                                                    takePhoto.onPickFromGallery();
                                                    break;
                                            }
                                        }
                                    });
                        }else{
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }


    @Override
    public void del(String name, int i) {
        scrymlist.remove(i);
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        // contains relies on WorkBeanchBean's equals to recognise an existing placeholder, which
        // prevents a second add slot.
        if (scrymlist.size() < PIC_MAX && !scrymlist.contains(workBeanchBean)) {
            scrymlist.add(workBeanchBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorTip(String msg) {
        // Also stops the progress dialog started by the load or the submit, so a failed request
        // does not leave it showing.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path becomes the title, which the pager shows and the submit reads as
        // FilePath and as the Base64 source.
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));

        boolean ishasAdd = false;
        WorkBeanchBean deletebean = new WorkBeanchBean();
        // Moves the placeholder to the end, or drops it when full: two images plus placeholder
        // plus the new one is four, removing the placeholder gives three, and three is not below
        // PIC_MAX.
        for (int i = 0; i < scrymlist.size(); i++) {
            WorkBeanchBean bean1 = scrymlist.get(i);
            if (bean1.getTitle().equals("添加")) {
                scrymlist.remove(i);
                ishasAdd = true;
                deletebean = bean1;
                break;
            }
        }

        if (ishasAdd) {
            if (scrymlist.size() < PIC_MAX) {
                scrymlist.add(deletebean);
            }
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
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and restored before super.onCreate so takePhoto is set before any
        // picker flow uses it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its own state, restored by its onCreate call.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
