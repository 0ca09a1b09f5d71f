/*
 * Handles adding a new driver, or viewing and editing an existing one: name, phone, licence
 * number, permitted vehicle class, first-issue date, and front and back licence photos. The launch
 * type passed to goToPage picks the flow. In "详情" mode, initView loads the driver and the bound
 * cars through the presenter, and returnDrivingLicense_GetView fills a read-only form through
 * edtNoEnable. The edit icon and the cancel button then switch between editable and read-only.
 * Photos come from TakePhoto through MyPhotoBottomControlPanel and go into mCarImg1 or mCarImg2
 * according to photoTag. Saving validates the fields, wraps the photos in JSON objects, asks for
 * confirmation, and calls getAddOrEditDriverPresenter.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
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
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机资质
 */
public class AddDriverActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel>
        implements SiJiGuanLiContract.View, TakePhoto.TakeResultListener, InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {

    /**
     * Edit icon. It is shown only in the read-only detail state, and in detail mode it is also
     * passed to PurviewUtil with the "我的司机-编辑" key.
     */
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.edt_xm)
    EditText edtXm;
    @Bind(R.id.edt_sjh)
    EditText edt_sjh;
    @Bind(R.id.edt_jszh)
    EditText edtJszh;
    @Bind(R.id.img_pz1_close)
    ImageView img_pz1_close;
    @Bind(R.id.img_pz2_close)
    ImageView img_pz2_close;
    @Bind(R.id.tv_pz1)
    TextView tvPz1;
    @Bind(R.id.tv_pz2)
    TextView tvPz2;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tvSelCclzrq;
    @Bind(R.id.tv_sel_zjcx)
    TextView tvSelZjcx;
    @Bind(R.id.lin_car_details)
    LinearLayout lin_car_details;
    @Bind(R.id.lin_addcar_bg)
    LinearLayout lin_addcar_bg;
    /**
     * lin_all_sjrz and lin_sjrz are toggled against each other by the lin_sjrz and tv_sjrz clicks.
     * edtNoEnable always ends with the full section visible and lin_sjrz hidden.
     */
    @Bind(R.id.lin_all_sjrz)
    LinearLayout lin_all_sjrz;
    @Bind(R.id.lin_sjrz)
    LinearLayout lin_sjrz;
    @Bind(R.id.tv_sjrz)
    TextView tv_sjrz;
    @Bind(R.id.lin_sjrz_details)
    LinearLayout lin_sjrz_details;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    /**
     * lin_yzm is made visible only in add mode and is hidden in the read-only detail state.
     */
    @Bind(R.id.lin_yzm)
    RelativeLayout lin_yzm;
    /**
     * Holds the cancel and save buttons. It is hidden in the read-only state and shown while
     * editing or adding.
     */
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;

    /**
     * A new PopupWindow is created on each popwindow call, so the confirm and cancel listeners
     * always dismiss the most recent one.
     */
    PopupWindow selPopupWindow;
    /**
     * Launch mode from the intent. initView treats any value other than "详情" as the add layout,
     * while tv_sure and returAddOrEditDriverView test for "新增".
     */
    String type;
    /**
     * Stays null until returnDrivingLicense_GetView runs, and is never set in add mode. In that
     * case onMessageEvent ignores refreshes and an edit submit sends an empty staff id.
     */
    SiJiDetailsBean siJiDetailsBeans;
    /**
     * Used for the first details load and again to reload the details after a successful edit.
     */
    String StaffId;
    SelectCarAdapter mCarXInXiAdapter;
    /**
     * Starts empty and is replaced when returnCarClassListView delivers. A vehicle-class popup
     * opened before that shows no rows.
     */
    List<ZhunJiaCheXingBean> mZJCXlist = new ArrayList<>();//车型list
    /**
     * Together with zhunJiaCheXingBrand, it survives between popup openings, so the last
     * highlighted row is preselected next time. Both are set on item click even if the popup is
     * then cancelled.
     */
    private int zhunJiaCheXingPosition = 0;// 准驾车型默认位置
    private CarPlateTypeListBean zhunJiaCheXingBrand;// 准驾车型默认选中
    TimePickerView pvTime = null;//日期控件

    /**
     * Created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler, which routes the
     * library's permission checks through invoke.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Chooses which slot takeSuccess fills. It is set by the tv_pz1 and tv_pz2 clicks before the
     * picker opens.
     */
    int photoTag = 1;//1正本  2副本

    /**
     * "" means no image for the slot. Otherwise the value is the bean's image value or a local
     * file path after a capture. All checks compare with "", so these must never become null.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";


    /**
     * Both extras are read back in initView. type must be non-null there because it is
     * dereferenced with equals.
     */
    public static void goToPage(Activity context, String type, String StaffId) {
        Intent intent = new Intent(context, AddDriverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("StaffId", StaffId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_jsz_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The guard avoids registering twice if initView runs more than once on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("添加司机");
        // The vehicle-class list is requested in both modes. Its result only fills mZJCXlist for
        // the popup.
        mPresenter.getCarClassListPresenter();
        type = getIntent().getStringExtra("type");
        StaffId = getIntent().getStringExtra("StaffId");
        if (type.equals("详情")) {
            setSureBtnMargin(16);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");
            // The progress dialog is closed by returnDrivingLicense_GetView on success or by
            // showErrorTip on failure.
            startProgressDialog();
            mPresenter.getDrivingLicense_GetPresenter(StaffId);

            ircl.setHasFixedSize(true);
            ircl.setNestedScrollingEnabled(false);
            // The bound-car result arrives in returnQueryBinded_CarView, which needs the adapter
            // created just below. The adapter exists only in this branch.
            mPresenter.get_QueryBinded_CarPresenter("", StaffId);
            // The adapter's action button is labelled "删除". Its addCar callback unbinds the car,
            // and returnUnBindCarView then reloads the list.
            mCarXInXiAdapter = new SelectCarAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<YiBangDingCarListBean>(), "删除", new SelectCarAdapter.SelectCarListenter() {
                @Override
                public void addCar(String staffId, String carId) {
                    startProgressDialog();
                    mPresenter.getUnBindCarPresenter(staffId, carId);
                }
            });
            // Select mode true matches the read-only state. Entering edit through iv_right
            // switches it off, and cancel switches it back on.
            mCarXInXiAdapter.setSelectMode(true);
            mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new LinearLayoutManager(this));
            ircl.setAdapter(mCarXInXiAdapter);


            // Each view is handed to PurviewUtil.moduleIsExist together with its module key, so
            // what these three views show depends on that check.
            PurviewUtil.moduleIsExist("我的司机-编辑",iv_right);
            PurviewUtil.moduleIsExist("我的司机-车辆管理-查看",lin_car_details);
            PurviewUtil.moduleIsExist("我的司机-车辆管理-新增",lin_addcar_bg);
        } else {
            // Add mode has no cancel button, so the save button takes the full row with a 0 dp
            // left margin. The photo prompts and lin_yzm start visible.
            tv_cancle.setVisibility(View.GONE);
            setSureBtnMargin(0);

            tvPz1.setVisibility(View.VISIBLE);
            tvPz2.setVisibility(View.VISIBLE);
            lin_yzm.setVisibility(View.VISIBLE);
        }

    }

    /**
     * editable = true puts the form in edit mode and false makes it read-only. Both image paths are
     * reset from the bean, so cancelling an edit drops any photo taken or removed during that
     * edit. getLicenseImage1 and getLicenseImage2 must not return null, because they are compared
     * with "".
     */
    public void edtNoEnable(boolean editable, SiJiDetailsBean siJiDetailsBean) {

        // Image paths are reset from the bean first, so any photo taken or cleared during an edit
        // is discarded when the form is refilled.
        mCarImg1 = siJiDetailsBean.getLicenseImage1();
        mCarImg2 = siJiDetailsBean.getLicenseImage2();
        // These backgrounds are placeholders that are always replaced below. They are replaced at
        // once when the bean has no image, or when Glide finishes otherwise.
        fra.setBackgroundResource(R.mipmap.new_xsz_details_zy);
        fra2.setBackgroundResource(R.mipmap.new_xsz_details_fy);
        edtJszh.setEnabled(editable);
        edtJszh.setText(siJiDetailsBean.getDrivingLicenseID());
        edtXm.setEnabled(editable);
        edtXm.setText(siJiDetailsBean.getStaffName());
        edt_sjh.setText(siJiDetailsBean.getPhone());
        // Phone behaviour only changes in detail mode. Add mode never reaches this method.
        if (type.equals("详情")) {
            // While read-only, the phone field takes no focus, and tapping it dials the stored
            // number through requestPermission(String).
            if (!editable) {
                edt_sjh.setFocusable(false);
                edt_sjh.setFocusableInTouchMode(false);
                edt_sjh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestPermission(siJiDetailsBean.getPhone());
                    }
                });
            } else {
                // Editing restores keyboard focus and removes the dial listener, so a tap edits
                // instead of calling.
                edt_sjh.setFocusable(true);
                edt_sjh.setFocusableInTouchMode(true);
                edt_sjh.setOnClickListener(null);
            }
        }
        lin_all_sjrz.setVisibility(View.VISIBLE);
        lin_sjrz.setVisibility(View.GONE);
        lin_car_details.setVisibility(View.VISIBLE);
        tvSelCclzrq.setEnabled(editable);
        tvSelZjcx.setEnabled(editable);
        // Read-only: hides the photo prompts and close icons, shows the edit icon and the add-car
        // row, and clears the arrow drawables so the date and class fields no longer look
        // selectable.
        if (!editable) {
            lin_car_details.setAlpha(1.0f);
            if (mCarXInXiAdapter != null) {
                mCarXInXiAdapter.setSelectMode(true);
            }
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.new_edit);
            lin_yzm.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            lin_addcar_bg.setVisibility(View.VISIBLE);

            tvPz1.setVisibility(View.GONE);
            tvPz2.setVisibility(View.GONE);
            img_pz1_close.setVisibility(View.GONE);
            img_pz2_close.setVisibility(View.GONE);

            tvSelCclzrq.setCompoundDrawables(null, null, null, null);
            tvSelZjcx.setCompoundDrawables(null, null, null, null);
        } else {

            // Edit mode shows both close icons even when a slot has no image. Clicking one resets
            // that slot to its placeholder.
            img_pz1_close.setVisibility(View.VISIBLE);
            img_pz2_close.setVisibility(View.VISIBLE);

            // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set first
            // or the arrow has no size.
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.new_me_right);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvSelCclzrq.setCompoundDrawables(null, null, rightDrawable, null);
            tvSelZjcx.setCompoundDrawables(null, null, rightDrawable, null);
        }


        String img1 = siJiDetailsBean.getLicenseImage1();
        String img2 = siJiDetailsBean.getLicenseImage2();
        // An empty value selects the front placeholder immediately. Otherwise Glide loads
        // asynchronously, and a failed or null load falls back to the same placeholder.
        if (img1.equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(img1)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            if (resource == null) {
                                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                            } else {
                                fra.setBackground(resource);
                            }
                        }
                    });
        }

        // Same handling for the back image, using the back placeholder.
        if (img2.equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(img2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            if (resource == null) {
                                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                            } else {
                                fra2.setBackground(resource);
                            }
                        }
                    });
        }
        // The date shown is the bean's formatted first-issue date, which tv_sure later submits as
        // text.
        tvSelCclzrq.setText(siJiDetailsBean.getDateOfFirstIssueFormat());
        tvSelZjcx.setText(siJiDetailsBean.getCarClass());
    }

    /**
     * Returns the shared instance and reapplies the options on every call. Images are compressed
     * to at most 200*1000 = 200000 in size and 2999 in pixels, and the library's own gallery is
     * used.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto == null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        CompressConfig compressConfig;
        //压缩
        int mYZoom = 2999;

        compressConfig = new CompressConfig.Builder().setMaxSize(200*1000).setMaxPixel(mYZoom).create();
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setWithOwnGallery(true).create();
        takePhoto.setTakePhotoOptions(takePhotoOptions);
        takePhoto.onEnableCompress(compressConfig,true);
        return takePhoto;
    }
    /**
     * The progress dialog is stopped only while the activity is not finishing. The error toast is
     * shown in either case.
     */
    @Override
    public void showErrorTip(String msg) {
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接收需要加的注释，post更新UI
     *
     * @param setBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBean) {
        if (setBean.getNumber().equals("刷新啦") && siJiDetailsBeans != null) {
            mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
        }
    }

    @OnClick({R.id.fra, R.id.fra2, R.id.title_bar_back, R.id.tv_sel_zjcx, R.id.tv_sel_cclzrq, R.id.iv_right, R.id.tv_cancle, R.id.tv_sure, R.id.lin_sjrz, R.id.tv_sjrz, R.id.lin_add_car, R.id.tv_pz1, R.id.tv_pz2, R.id.img_pz1_close, R.id.img_pz2_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // Save path. It validates the five fields, builds one JSON object per photo, and
            // submits only after the user confirms the dialog.
            case R.id.tv_sure:
                List<EdittextBean> list = new ArrayList<>();
                list.add(new EdittextBean(edtXm, "请输入姓名"));
                list.add(new EdittextBean(edt_sjh, "请输入手机号"));
                list.add(new EdittextBean(tvSelZjcx, "请选择准驾车型"));
                list.add(new EdittextBean(edtJszh, "请输入驾驶证号"));
                list.add(new EdittextBean(tvSelCclzrq, "请选择初次领证日期"));
                // Nothing is submitted unless ErrorEditText.seterror accepts all five entries.
                if (ErrorEditText.seterror(list)) {
                    // A slot with an image gets the Base64 content and a format built from the
                    // text after the last dot. For example, ".../temp/123.jpg" gives
                    // "data:image/jpg". A path without a dot uses the whole path, because
                    // lastIndexOf returns -1. An empty slot sends an empty object.
                    JsonObject objectimg1 = new JsonObject();
                    if (!mCarImg1.equals("")) {
                        objectimg1.addProperty("FileBase64", ImageUtil.createBase64(mCarImg1));
                        objectimg1.addProperty("FileBaseFormat", "data:image/" + mCarImg1.substring(mCarImg1.lastIndexOf(".") + 1, mCarImg1.length()));
                    }
                    JsonObject objectimg2 = new JsonObject();
                    if (!mCarImg2.equals("")) {
                        objectimg2.addProperty("FileBase64", ImageUtil.createBase64(mCarImg2));
                        objectimg2.addProperty("FileBaseFormat", "data:image/" + mCarImg2.substring(mCarImg2.lastIndexOf(".") + 1, mCarImg2.length()));
                    }

                    AlertDialogUtils.showAlertDialog(this, "是否确认提交司机信息", 2, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String value1, String value2, String value3) {
                            startProgressDialog();
                            // Add sends an empty staff id. Edit sends the loaded driver's id, or
                            // "" if the details never arrived.
                            if (type.equals("新增")) {
                                mPresenter.getAddOrEditDriverPresenter("", edtXm.getText().toString().trim(), edt_sjh.getText().toString().trim(), tvSelZjcx.getText().toString().trim(), tvSelCclzrq.getText().toString().trim(), edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                            } else {
                                String staffId= "";
                                if (siJiDetailsBeans != null) {
                                     staffId = siJiDetailsBeans.getStaffId();
                                }
                                mPresenter.getAddOrEditDriverPresenter(staffId, edtXm.getText().toString().trim(), edt_sjh.getText().toString().trim(), tvSelZjcx.getText().toString().trim(), tvSelCclzrq.getText().toString().trim(), edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                            }


                        }
                    });
                }
                break;
            case R.id.tv_sel_zjcx:
                popwindow();
                break;
            case R.id.tv_sel_cclzrq:
                setTimeSelect("初次领证日期", tvSelCclzrq);
                break;
            // Enters edit mode. edtNoEnable(true) refills the form from the bean, then the car
            // list is dimmed to 0.6 alpha and its select mode is turned off so cars cannot be
            // removed while editing.
            case R.id.iv_right:
                edtNoEnable(true, siJiDetailsBeans);
                iv_right.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(0.6f);
                if (mCarXInXiAdapter != null) {
                    mCarXInXiAdapter.setSelectMode(false);
                }
                break;
            // Cancels the edit by refilling from siJiDetailsBeans, which drops unsaved text and
            // photo changes, then restores the read-only layout.
            case R.id.tv_cancle:
                edtNoEnable(false, siJiDetailsBeans);

                bottom.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(1f);
                if (mCarXInXiAdapter != null) {
                    mCarXInXiAdapter.setSelectMode(true);
                }
                break;
            // Only acts in add mode, where it hides lin_sjrz and reveals the full section and the
            // bottom bar.
            case R.id.lin_sjrz:
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.GONE);
                    lin_all_sjrz.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                }
                break;
            // In add mode it shows the compact lin_sjrz. In detail mode it collapses or expands
            // lin_sjrz_details, using isShown to pick the direction and swapping the arrow icon to
            // match.
            case R.id.tv_sjrz:
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.VISIBLE);
                    lin_all_sjrz.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                    lin_sjrz.setVisibility(View.GONE);
                    if (lin_sjrz_details.isShown()) {
                        lin_sjrz_details.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_top);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        lin_sjrz_details.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    }

                }
                break;
            // Needs the loaded bean for the staff id. The row is only made visible in the
            // read-only detail state.
            case R.id.lin_add_car:
                SelectCarActivity.goToPage(this,siJiDetailsBeans.getStaffId());
                break;
            // Clearing a slot sets its path to "", so the next save sends an empty image object
            // for it.
            case R.id.img_pz1_close:
                img_pz1_close.setVisibility(View.GONE);
                tvPz1.setVisibility(View.VISIBLE);
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                mCarImg1 = "";
                break;
            case R.id.img_pz2_close:
                img_pz2_close.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                tvPz2.setVisibility(View.VISIBLE);
                mCarImg2 = "";
                break;
            // photoTag is set before asking for the camera permission, so the later takeSuccess
            // fills the matching slot.
            case R.id.tv_pz1:
                photoTag = 1;
                requestPermission();
                break;
            case R.id.tv_pz2:
                photoTag = 2;
                requestPermission();
                break;
            // Both images that exist are listed for the viewer. Tapping the front starts at index
            // 0 and tapping the back at index 1. With no images, a toast is shown instead.
            case R.id.fra:
                ArrayList<String> list1 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    list1.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list1.add(mCarImg2);
                }
                if (list1.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, list1, 0);
                break;
            case R.id.fra2:
                ArrayList<String> list2 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    list2.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list2.add(mCarImg2);
                }
                if (list2.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, list2, 1);
                break;
            default:
                break;
        }
    }
    /**
     * Shows the photo source panel only after PermissionUtil reports success. Otherwise a toast
     * explains that the feature is unavailable.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage,
                PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSuccess) {
                if (isSuccess) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }
    private void requestPermission(String number) {
        //调用打电话
        PermissionUtil.getTelPermission(this, number);

    }
    /**
     * Camera choice "1" writes to a new file under the app's external files temp folder, named by
     * the current time in milliseconds, and creates the folder if needed. Choice "2" opens the
     * gallery, and "3" does nothing.
     */
    @Override
    public void onPhotoSelectWc(String type) {
        switch (type) {
            case "1":
                //相机
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                //相册
                takePhoto.onPickFromGallery();
                break;
            case "3":
                //取消
                break;
        }
    }
    /**
     * The panel is built once and reused, anchored on rel_all.
     */
    public void setMapBottom() {
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }

    /**
     * The TakePhoto instance is created and given the saved state before super.onCreate runs, so
     * it exists before any picker call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    /**
     * Camera and gallery results pass through TakePhoto, which reports back through takeSuccess,
     * takeFail or takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The original image path is stored, not a compressed one. If the file is missing, the
     * drawable is null and the slot's background is cleared. For example, photoTag 2 with an
     * existing file sets mCarImg2 to that path, shows the photo behind fra2, hides tvPz2 and shows
     * its close icon.
     */
    @Override
    public void takeSuccess(TResult result) {
        File file = new File(result.getImage().getOriginalPath());
        Drawable drawa = null;
        if(file.exists()) {
            drawa = Drawable.createFromPath(result.getImage().getOriginalPath());
        }else{
            drawa = null;
        }
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getOriginalPath();
                fra.setBackground(drawa);
                tvPz1.setVisibility(View.GONE);
                img_pz1_close.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getOriginalPath();
                fra2.setBackground(drawa);
                tvPz2.setVisibility(View.GONE);
                img_pz2_close.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A failed or cancelled pick leaves the slot and its path unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {


    }

    /**
     * Returns the library's permission check. When the result is WAIT, the request is kept in
     * invokeParam.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(result)){
            this.invokeParam = invokeParam;
        }
        return result;
    }

    /**
     * Stores the bean and shows the read-only form. A reload after a successful edit also ends
     * here, which returns the screen to read-only.
     */
    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean data) {
        stopProgressDialog();
        siJiDetailsBeans = data;
        edtNoEnable(false, data);
    }

    /**
     * A new driver posts "刷新啦" and closes the screen. An edited driver is reloaded from the server
     * instead.
     */
    @Override
    public void returAddOrEditDriverView(String data) {
        stopProgressDialog();
        ToastUitl.showShort("保存成功");
        if (type.equals("新增")) {
            EventBus.getDefault().post(new SetBean("刷新啦"));
            finish();
        } else {
            mPresenter.getDrivingLicense_GetPresenter(StaffId);
        }

    }

    @Override
    public void returnBindCarListView(String data) {

    }

    @Override
    public void returnUnBindDriverView(String data) {

    }

    /**
     * The "刷新啦" post also reaches this activity's own onMessageEvent, in addition to the explicit
     * reload that follows.
     */
    @Override
    public void returnUnBindCarView(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
    }

    /**
     * Replaces the whole list with the server result.
     */
    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> data) {
        mCarXInXiAdapter.replaceAll(data);
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean data) {

    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> data) {
        mZJCXlist = data;
    }
    /**
     * 列表的高度测量
     *
     * @param listView
     */
    private void setListViewHeight(ListView listView, int size) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 设置listview的高度
        LinearLayout.LayoutParams params = null;
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);
        int maxHeight = listItem.getMeasuredHeight();
        int length = listAdapter.getCount();
        if (length < size) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight * length);
        } else if (length >= size) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight * size);
        }
        listView.setLayoutParams(params);
    }

    /**
     * Each class name is used as both fields of the row bean. On the first opening with data, row
     * 0 becomes the selection. Later openings keep the earlier choice and its position.
     */
    private void zhunJiaCheXingData(ListView listView) {
        List<CarPlateTypeListBean> carPlateTypeListBeans = new ArrayList<>();
        for (ZhunJiaCheXingBean carClass : mZJCXlist) {
            carPlateTypeListBeans.add(new CarPlateTypeListBean(carClass.getName(), carClass.getName()));
        }
        if (carPlateTypeListBeans.size() > 0) {
            if (zhunJiaCheXingBrand == null) {
                zhunJiaCheXingBrand = carPlateTypeListBeans.get(0);
                zhunJiaCheXingPosition = 0;
            }
            NeedCarTabTypeAdapter selectSiJiDengJiAdapter = new NeedCarTabTypeAdapter(this, carPlateTypeListBeans, zhunJiaCheXingPosition, "准驾车型");
            listView.setAdapter(selectSiJiDengJiAdapter);
            selectSiJiDengJiAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean body, int position) {
                    zhunJiaCheXingBrand = body;
                    zhunJiaCheXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean body, boolean isFirst) {

                }
            });

        }
    }

    /**
     * 准驾车型
     * 选择框
     */
    public void popwindow() {
        View viewFilter = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(viewFilter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView listView = viewFilter.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = viewFilter.findViewById(R.id.my_layout);
        TextView ne_title = viewFilter.findViewById(R.id.tv_title);
        TextView tv_wc = viewFilter.findViewById(R.id.tv_wc);
        TextView tv_qx = viewFilter.findViewById(R.id.tv_qx);
        // Alpha 40 out of 255 leaves the popup backdrop mostly transparent.
        my_layout.getBackground().setAlpha(40);

        zhunJiaCheXingData(listView);
        ne_title.setText("准驾车型");
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zhunJiaCheXingBrand != null) {
                    tvSelZjcx.setText(zhunJiaCheXingBrand.getName());
                    tvSelZjcx.setError(null);
                } else {
                    ToastUtil.showToast("请选择准驾车型。");
                }
                selPopupWindow.dismiss();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });

        // Caps the visible list at 10 rows. Longer lists scroll inside that height.
        setListViewHeight(listView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops below the title bar, shifted up by 10 px.
        selPopupWindow.showAsDropDown(title_bar_layout, 0, -10);

    }

    /**
     * leftMargin is the left margin in dp, and the right margin is always 16 dp. Width 0 with weight 1
     * lets the button share the row with the cancel button. Detail mode uses 16, and add mode uses
     * 0 because cancel is hidden there.
     */
    public void setSureBtnMargin(int leftMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(DisplayUtil.dip2px(leftMargin), 0, DisplayUtil.dip2px(16), 0);
        tv_sure.setLayoutParams(params);
    }

    /**
     * 日期选择
     *
     * @param title
     */
    public void setTimeSelect(final String title, final TextView textview) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                textview.setText(format.format(date));
                textview.setError(null);
            }
        }).setLayoutRes(R.layout.dialog_time_select, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout dialog_date_lin = v.findViewById(R.id.dialog_date_lin);
                TextView ne_title = v.findViewById(R.id.tv_title);
                TextView tv_sure = v.findViewById(R.id.tv_sure);
                ne_title.setText(title);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });

                // The wheel area takes the full screen width and one third of its height, for
                // example 640 px on a 1920 px tall screen, with 20 px side margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_date_lin.getLayoutParams();
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                params.setMargins(20, 0, 20, 0);
                params.width = width;
                params.height = height / 3;
                dialog_date_lin.setLayoutParams(params);
            }
        }).setOutSideCancelable(false).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setDividerColor(Color.GRAY).setDividerType(WheelView.DividerType.WRAP).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(true).setLineSpacingMultiplier(2f).setItemVisibleCount(3).setContentTextSize(18).build();
        pvTime.show();
    }


}
