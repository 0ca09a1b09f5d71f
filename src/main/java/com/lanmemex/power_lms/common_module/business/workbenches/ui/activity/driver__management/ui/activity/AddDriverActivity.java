/*
 * Runs one screen that either adds a new driver or shows an existing one and lets the user edit
 * it, depending on the "type" intent extra ("新增" or "详情"). In "详情" mode the presenter loads the
 * driver's details and bound cars, and each details response goes through edtNoEnable, which fills
 * the form and switches it between read-only and editable. Licence photos come from TakePhoto,
 * reached through a camera permission check and a bottom panel; photoTag decides whether a result
 * fills the front or the back slot. On save, the form is validated, a confirmation dialog is
 * shown, and any local images are sent Base64-encoded through the presenter. EventBus refresh
 * events reload the bound-car list.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter.SelectCarAdapter;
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
 * Acts as the presenter's view, TakePhoto's result and permission listener, and the photo panel's
 * listener; every callback reads and writes the same view fields and photo state declared below.
 */
public class AddDriverActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View
        , TakePhoto.TakeResultListener, InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {
    @Bind(R.id.lin_car_details)
    LinearLayout lin_car_details;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lin_addcar_bg)
    LinearLayout lin_addcar_bg;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.edt_xm)
    EditText edtXm;
    @Bind(R.id.edt_sjh)
    EditText edt_sjh;
    @Bind(R.id.tv_sjrz)
    TextView tv_sjrz;
    @Bind(R.id.edt_jszh)
    EditText edtJszh;
    @Bind(R.id.lin_sjrz)
    LinearLayout lin_sjrz;
    @Bind(R.id.lin_all_sjrz)
    LinearLayout lin_all_sjrz;
    @Bind(R.id.lin_sjrz_details)
    LinearLayout lin_sjrz_details;
    @Bind(R.id.tv_pz1)
    TextView tvPz1;

    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;

    @Bind(R.id.tv_pz2)
    TextView tvPz2;
    @Bind(R.id.tv_sel_zjcx)
    TextView tvSelZjcx;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tvSelCclzrq;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.img_pz1_close)
    ImageView img_pz1_close;
    @Bind(R.id.img_pz2_close)
    ImageView img_pz2_close;
    @Bind(R.id.lin_yzm)
    RelativeLayout lin_yzm;
    /**
     * A new popup is built on each call to popwindow; it is kept in a field so the listeners
     * inside it can dismiss it.
     */
    PopupWindow selPopupWindow;
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * The last driver details returned by the server; null until returnDrivingLicense_GetView
     * runs. The cancel, edit, add-car and unbind flows read the staff id or form data from it.
     */
    SiJiDetailsBean siJiDetailsBeans;
    /**
     * Set by invoke only when TakePhoto's permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; onCreate's call to getTakePhoto ensures it exists before
     * onPhotoSelectWc uses the field directly.
     */
    private TakePhoto takePhoto;
    SelectCarAdapter mCarXInXiAdapter;
    /**
     * Screen mode from the intent, compared against "新增" (add) and "详情" (details) throughout the
     * class.
     */
    String type;
    String StaffId;
    private String Bo_tel = "";
    /**
     * Current driving-class choice in the popup and its row index; both outlive the popup, so
     * reopening it highlights the previous choice.
     */
    private CarPlateTypeListBean zhunJiaCheXingBrand;
    private int zhunJiaCheXingPosition = 0;
    /**
     * Held in a field so the confirm button built inside the picker's custom layout can call
     * returnData and dismiss on it.
     */
    TimePickerView pvTime = null;
    /**
     * 1 routes the next takeSuccess result to the front image and 2 to the back; it is set before
     * the permission request starts.
     */
    int photoTag = 1;
    /**
     * Local path or server URL of the front and back licence images; an empty string means no
     * image, and only non-empty ones are encoded on submit.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";

    /**
     * Driving-class options filled by returnCarClassListView; until that response arrives the list
     * is empty and the popup gets no adapter.
     */
    List<ZhunJiaCheXingBean> mZJCXlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R
                .layout.new_activity_jsz_details;
    }

    /**
     * Both extras are read back in initView; type must be one of the two mode strings the class
     * compares against.
     */
    public static void goToPage(Activity context,String type,String StaffId) {
        Intent intent = new Intent(context, AddDriverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("StaffId", StaffId);
        context.startActivity(intent);
    }

    //动态权限
    private void requestPermission(String phone) {
        // Hands the driver's phone number to PermissionUtil.getTelPermission; used when the phone
        // field is read-only in details mode.
        PermissionUtil.getTelPermission(this, phone);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state before the base class, so a capture in progress can be
        // restored if the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate so the TakePhoto instance exists and restores
        // its state before the base activity's creation code runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void requestPermission() {
        // Asks for the camera permission; confirming opens the photo source panel, refusing only
        // shows a toast.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil
                .onSelectListener() {

            @Override
            public void onSelect(boolean isConfirm) {
                if (isConfirm) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }

        });
    }

    /**
     * Fills the form from item and switches it between read-only (isEnable false) and editable. It
     * replaces mCarImg1 and mCarImg2 with the server image URLs, so photos taken during an edit
     * are dropped on cancel. item must be non-null because its getters are called directly;
     * callers pass siJiDetailsBeans or a fresh details response.
     */
    public void edtNoEnable(boolean isEnable, SiJiDetailsBean item) {
        mCarImg1 = item.getLicenseImage1();
        mCarImg2 = item.getLicenseImage2();
        // Placeholder backgrounds are set first and then replaced below by default images or by
        // the Glide result.
        fra.setBackgroundResource(R.mipmap.new_xsz_details_zy);
        fra2.setBackgroundResource(R.mipmap.new_xsz_details_fy);
        edtJszh.setEnabled(isEnable);
        edtJszh.setText(item.getDrivingLicenseID());
        edtXm.setEnabled(isEnable);
        edtXm.setText(item.getStaffName());
        edt_sjh.setText(item.getPhone());
        // The phone field only changes behaviour in details mode: when read-only it cannot take
        // focus and a click goes to the phone permission flow; when editable, focus comes back and
        // the click handler is removed.
        if (type.equals("详情")) {
            if (!isEnable) {
                edt_sjh.setFocusable(false);
                edt_sjh.setFocusableInTouchMode(false);
                edt_sjh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission(item.getPhone());
                    }
                });
            } else {
                edt_sjh.setFocusable(true);
                edt_sjh.setFocusableInTouchMode(true);
                edt_sjh.setOnClickListener(null);
            }
        }
        // Shows the full details section and hides the collapsed header in both modes.
        lin_all_sjrz.setVisibility(View.VISIBLE);
        lin_sjrz.setVisibility(View.GONE);
        lin_car_details.setVisibility(View.VISIBLE);
        tvSelCclzrq.setEnabled(isEnable);
        tvSelZjcx.setEnabled(isEnable);
        // Read-only branch: photo buttons, close icons and picker arrows are hidden, while the
        // edit icon, add-car area and car-list delete mode are shown.
        if (!isEnable) {
            lin_car_details.setAlpha(1);
            if (mCarXInXiAdapter != null)
                mCarXInXiAdapter.setSelectMode(true);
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
            img_pz1_close.setVisibility(View.VISIBLE);
            img_pz2_close.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds must be
            // set from the drawable's minimum size or the arrow would not appear.
            Drawable nav_up2 = getResources().getDrawable(R.mipmap.new_me_right);
            nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
            tvSelCclzrq.setCompoundDrawables(null, null, nav_up2, null);
            tvSelZjcx.setCompoundDrawables(null, null, nav_up2, null);
        }


        // For each side, an empty URL gives the default licence image; otherwise Glide loads it
        // into the frame background and falls back to the default if the load fails.
        String carImg1 = item.getLicenseImage1();
        String carImg2 = item.getLicenseImage2();

        if (carImg1.equals(""))
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        else
            Glide.with(this)
                    .asDrawable()
                    .load(carImg1)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable
                                Transition<? super Drawable> transition) {
                            if (resource == null)
                                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                            else
                                fra.setBackground(resource);
                        }
                    });
        if (carImg2.equals(""))
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        else
            Glide.with(this)
                    .asDrawable()
                    .load(carImg2)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable
                                Transition<? super Drawable> transition) {
                            if (resource == null)
                                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                            else
                                fra2.setBackground(resource);
                        }
                    });
        // The date uses the already formatted value from the details bean.
        tvSelCclzrq.setText(item.getDateOfFirstIssueFormat());
        tvSelZjcx.setText(item.getCarClass());
    }

    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so its permission checks go
     * through invoke. Every call applies the compression settings and the own-gallery option
     * again; onCreate, onSaveInstanceState and onActivityResult all go through this method.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new
                    TakePhotoImpl(this, this));
        }
        // Compressed output is capped at 200000 for size and 2999 for pixel dimension.
        CompressConfig cropOptions = new CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions
                .Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(cropOptions, true);
        return takePhoto;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model; it must run before any presenter
        // request made in initView.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // The guard prevents registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("添加司机");
        // The driving-class list is requested in both modes so the popup has options to show.
        mPresenter.getCarClassListPresenter();
        type = getIntent().getStringExtra("type");
        StaffId = getIntent().getStringExtra("StaffId");

        // Details mode shows cancel and save, loads the driver and the bound cars, and sets up the
        // car list; add mode hides cancel and shows the photo buttons so both images can be taken
        // straight away.
        if (type.equals("详情")) {
            // A 16dp left margin leaves space beside the cancel button; add mode uses 0 because
            // cancel is hidden.
            setSureBtnMargin(16);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");
            startProgressDialog();
            mPresenter.getDrivingLicense_GetPresenter(StaffId);
            ircl.setHasFixedSize(true);
            ircl.setNestedScrollingEnabled(false);
            mPresenter.get_QueryBinded_CarPresenter("", StaffId);
            // The adapter is created with an empty list and filled later by
            // returnQueryBinded_CarView; its addCar callback starts an unbind request for the
            // given driver and car.
            mCarXInXiAdapter = new SelectCarAdapter(this, R.layout
                    .activity_zhengjian_car_ziyou_item, new ArrayList<>(), "删除", new SelectCarAdapter.SelectCarListenter() {
                @Override
                public void addCar(String DriverId, String CarId) {
                    startProgressDialog();
                    mPresenter.getUnBindCarPresenter(DriverId, CarId);
                }
            });
            mCarXInXiAdapter.setSelectMode(true);
            mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new LinearLayoutManager(this));
            ircl.setAdapter(mCarXInXiAdapter);
            // Edit, car-list view and add-car controls are each passed to
            // PurviewUtil.moduleIsExist together with a permission module name.
            PurviewUtil.moduleIsExist("司机管理-编辑", iv_right);
            PurviewUtil.moduleIsExist("司机管理-车辆管理-查看", lin_car_details);
            PurviewUtil.moduleIsExist("司机管理-车辆管理-新增", lin_addcar_bg);
        } else {
            tv_cancle.setVisibility(View.GONE);
            setSureBtnMargin(0);
            tvPz1.setVisibility(View.VISIBLE);
            tvPz2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorTip(String msg) {

        // The progress dialog is only stopped while the activity is not finishing; the error toast
        // is shown either way.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.tv_sel_cclzrq, R.id.tv_sel_zjcx, R.id.tv_pz1, R.id.tv_pz2, R.id.fra2, R.id.fra, R.id.lin_add_car,
            R.id.img_pz1_close, R.id.img_pz2_close, R.id.title_bar_back, R.id.iv_right, R.id.title_bar_right_text,
            R.id.lin_sjrz, R.id.tv_sjrz, R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        // All listed view ids come to this one handler through ButterKnife and are told apart by
        // id.
        switch (view.getId()) {
            case R.id.img_pz1_close:
                // Clearing the path means submit sends no image object for that side, and the
                // photo button comes back so a new image can be taken.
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
            case R.id.tv_sure:
                // Fields are checked in this order, each paired with its prompt; the request is
                // only built when ErrorEditText.seterror returns true.
                List<EdittextBean> list = new ArrayList<>();
                list.add(new EdittextBean(edtXm, "请输入姓名"));
                list.add(new EdittextBean(edt_sjh, "请输入手机号"));
                list.add(new EdittextBean(tvSelZjcx, "请选择准驾车型"));
                list.add(new EdittextBean(edtJszh, "请输入驾驶证号"));
                list.add(new EdittextBean(tvSelCclzrq, "请选择初次领证日期"));
                if (ErrorEditText.seterror(list)) {
                    JsonObject object1 = new JsonObject();
                    if (!mCarImg1.equals("")) {
                        // The format comes from the text after the last dot, e.g. "/temp/123.jpg"
                        // gives "data:image/jpg"; with no dot, lastIndexOf returns -1, so the
                        // whole path follows the prefix.
                        object1.addProperty("FileBase64", ImageUtil.createBase64(mCarImg1));
                        object1.addProperty("FileBaseFormat", "data:image/" + mCarImg1.substring(mCarImg1.lastIndexOf(".") + 1, mCarImg1.length()));
                    }
                    JsonObject object2 = new JsonObject();
                    if (!mCarImg2.equals("")) {
                        object2.addProperty("FileBase64", ImageUtil.createBase64(mCarImg2));
                        object2.addProperty("FileBaseFormat", "data:image/" + mCarImg2.substring(mCarImg2.lastIndexOf(".") + 1, mCarImg2.length()));
                    }
                    // The request runs only after the user confirms. Add mode sends an empty staff
                    // id; otherwise the local StaffId, which hides the field of the same name, is
                    // taken from the loaded details and stays empty if they never arrived.
                    AlertDialogUtils.showAlertDialog(AddDriverActivity.this, "是否确认提交司机信息", 2, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String value1, String value2, String value3) {
                            startProgressDialog();
                            if (type.equals("新增"))
                                mPresenter.getAddOrEditDriverPresenter("", edtXm.getText()
                                        .toString().trim(), edt_sjh.getText().toString().trim()
                                        , tvSelZjcx.getText().toString().trim(), tvSelCclzrq
                                                .getText().toString().trim(), edtJszh.getText()
                                                .toString().trim(), mCarImg1, mCarImg2, object1,
                                        object2);
                            else {
                                String StaffId = "";
                                if (siJiDetailsBeans != null)
                                    StaffId = siJiDetailsBeans.getStaffId();
                                mPresenter.getAddOrEditDriverPresenter(StaffId, edtXm.getText()
                                        .toString().trim(), edt_sjh.getText().toString().trim()
                                        , tvSelZjcx.getText().toString().trim(), tvSelCclzrq
                                                .getText().toString().trim(), edtJszh.getText()
                                                .toString().trim(), mCarImg1, mCarImg2, object1,
                                        object2);
                            }
                        }
                    });
                }

                break;
            // Opening car selection needs the loaded details for the staff id, so it does nothing
            // before they arrive.
            case R.id.lin_add_car:
                if (siJiDetailsBeans != null)
                    SelectCarActivity.goToPage(AddDriverActivity.this,siJiDetailsBeans.getStaffId());
                break;
            // Only add mode expands the section here; in details mode the header stays as it is.
            case R.id.lin_sjrz:
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.GONE);
                    lin_all_sjrz.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_sel_zjcx://准驾车型
                popwindow();
                break;
            case R.id.tv_sel_cclzrq://初次领证日期
                setTimeSelect("初次领证日期", tvSelCclzrq);
                break;
            case R.id.tv_cancle:
                // Goes back to read-only by refilling from the stored details, which discards
                // unsaved edits and locally taken photos.
                edtNoEnable(false, siJiDetailsBeans);
                bottom.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(1);
                if (mCarXInXiAdapter != null)
                    mCarXInXiAdapter.setSelectMode(true);
                break;
            case R.id.tv_sjrz:
                // Add mode collapses the section; details mode toggles the details block and swaps
                // the arrow icon, using isShown to read the current state.
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.VISIBLE);
                    lin_all_sjrz.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                    lin_sjrz.setVisibility(View.GONE);
                    if (lin_sjrz_details.isShown()) {
                        lin_sjrz_details.setVisibility(View.GONE);
                        Drawable nav_up2 = getResources().getDrawable(R.mipmap.new_icon_top);
                        nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, nav_up2, null);
                    } else {
                        lin_sjrz_details.setVisibility(View.VISIBLE);
                        Drawable nav_up2 = getResources().getDrawable(R.mipmap.new_icon_bottom);
                        nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, nav_up2, null);
                    }
                }
                break;
            case R.id.fra: {//驾驶证（正页）
                // Both image viewers build the same list from whichever images exist, so if only
                // one image is present the list has just that entry; the front frame opens at
                // position 0.
                ArrayList<String> imageList = new ArrayList<>();
                if (!mCarImg1.equals(""))
                    imageList.add(mCarImg1);
                if (!mCarImg2.equals(""))
                    imageList.add(mCarImg2);
                if (imageList.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(AddDriverActivity.this, imageList, 0);
                break;
            }
            case R.id.fra2: {//驾驶证（副页）
                ArrayList<String> imageList = new ArrayList<>();
                if (!mCarImg1.equals(""))
                    imageList.add(mCarImg1);
                if (!mCarImg2.equals(""))
                    imageList.add(mCarImg2);
                if (imageList.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                // Opens at position 1, which is the back image when both images are present.
                BigImagePagerActivity.startImagePagerActivity(AddDriverActivity.this, imageList, 1);
                break;
            }
            case R.id.tv_pz1://拍照
                // photoTag has to be set before the permission flow, because takeSuccess uses it
                // later to pick the slot.
                photoTag = 1;
                requestPermission();
                break;
            case R.id.tv_pz2://拍照
                photoTag = 2;
                requestPermission();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                // Switches to edit mode: the form becomes editable, the car list is dimmed to 0.6
                // and leaves delete mode, and save and cancel appear.
                edtNoEnable(true, siJiDetailsBeans);
                iv_right.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha((float) 0.6);
                if (mCarXInXiAdapter != null)
                    mCarXInXiAdapter.setSelectMode(false);
                break;
        }
    }

    //准驾车型的列表
    public void popwindow() {
        View popupView = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView listView = (ListView) popupView.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) popupView.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) popupView.findViewById(R.id.tv_title);
        TextView tv_wc = (TextView) popupView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) popupView.findViewById(R.id.tv_qx);
        // Alpha 40 out of 255 makes the popup's background mostly transparent.
        my_layout.getBackground().setAlpha(40);
        zhunJiaCheXingData(listView);
        tv_title.setText("准驾车型");

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zhunJiaCheXingData sets the first option as the default, so done fills in that
                // option even if no row was tapped; the null case only happens when the list is
                // empty.
                if (zhunJiaCheXingBrand != null) {
                    tvSelZjcx.setText(zhunJiaCheXingBrand.getName());
                    tvSelZjcx.setError(null);
                } else
                    ToastUtil.showToast("请选择准驾车型。");
                selPopupWindow.dismiss();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        // Limits the visible list to 10 rows, so longer lists scroll inside the popup.
        setListViewHeight(listView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(title_bar_layout, 0, -10);
    }

    //listview高度自适应
    private void setListViewHeight(ListView listView, int itemNumber) {
        //首先得到adapter， 若没有设置adapter那么返回
        ListAdapter listAdapter = listView.getAdapter();
        // zhunJiaCheXingData only sets an adapter when there is at least one row, so returning
        // here also keeps getView(0) from being called on an empty list.
        if (null == listAdapter) {
            return;
        }
        View listItem = listAdapter.getView(0, null, listView);
        //测量出每个item的宽高值
        listItem.measure(0, 0);
        //获取item的高度
        int singleListHeight = listItem.getMeasuredHeight();
        //该ListView所连接的数据的元素个数
        int count = listAdapter.getCount();
        LinearLayout.LayoutParams params = null;
        // The two branches together cover every count, so params is never null when it is applied.
        if (count < itemNumber) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, singleListHeight * count);
        } else if (count >= itemNumber) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, singleListHeight * itemNumber);
        }
        listView.setLayoutParams(params);

    }

    /**
     * Turns each driving-class name into a list bean, using the name for both fields. The first
     * option becomes the default only when nothing was chosen before, and the saved position is
     * passed in so the adapter highlights it. A row tap only updates the saved choice; the text
     * field changes when done is pressed.
     */
    private void zhunJiaCheXingData(ListView classMenuTitleList) {
        List<CarPlateTypeListBean> list = new ArrayList<>();
        for (ZhunJiaCheXingBean bean : mZJCXlist) {
            list.add(new CarPlateTypeListBean(bean.getName(), bean.getName()));
        }
        if (list.size() > 0) {
            if (zhunJiaCheXingBrand == null) {
                zhunJiaCheXingBrand = list.get(0);
                zhunJiaCheXingPosition = 0;
            }
            NeedCarTabTypeAdapter typeAdapter = new NeedCarTabTypeAdapter(this, list, zhunJiaCheXingPosition, "准驾车型");
            classMenuTitleList.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean classMenu, int position) {
                    zhunJiaCheXingBrand = classMenu;
                    zhunJiaCheXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean classMenu, boolean isChecked) {

                }
            });
        }
    }

    /**
     * 选择时间日期
     *
     * @param title
     */
    public void setTimeSelect(String title, TextView textview) {

        // Shows a year-month-day wheel picker and writes the chosen date to textview as
        // yyyy-MM-dd, clearing its error. The confirm button in the custom layout calls
        // returnData, which triggers onTimeSelect, and then closes the picker. The outside-tap
        // cancel setting is passed as false.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String time = formatter.format(date);
                textview.setText(time);
                textview.setError(null);
            }
        }).setLayoutRes(R.layout.dialog_time_select, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.dialog_date_lin);
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
                tv_title.setText(title);
                //确定
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout
                        .getLayoutParams();

                // The date area is as wide as the screen and one third of its height, e.g. 640px
                // on a 1920px-tall display.
                int w = getResources().getDisplayMetrics().widthPixels;
                int h = getResources().getDisplayMetrics().heightPixels;
                layoutParams.setMargins(20, 0, 20, 0);
                layoutParams.width = w;
                layoutParams.height = h / 3;
                linearLayout.setLayoutParams(layoutParams);
            }
        }).setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.GRAY)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2)//间距
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .build();

        pvTime.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results must be passed to TakePhoto so they come back through
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The drawable is only created when the file exists; otherwise the slot gets a null
        // background but still stores the path.
        Drawable drawable = null;
        if (new File(result.getImage().getOriginalPath()).exists()) {
            drawable = Drawable.createFromPath(result.getImage().getOriginalPath());
        }
        // photoTag routes the image to the front (1) or back (2) slot; the path is kept for the
        // viewer and for encoding on submit, and the close icon replaces the photo button.
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getOriginalPath();
                fra.setBackground(drawable);
                tvPz1.setVisibility(View.GONE);
                img_pz1_close.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getOriginalPath();
                fra2.setBackground(drawable);
                tvPz2.setVisibility(View.GONE);
                img_pz2_close.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission TakePhoto needs for this method; a WAIT answer keeps the call
        // parameters in invokeParam.
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean data) {
        // Stores the details for later flows and shows them read-only; this also runs after a
        // successful edit, because returAddOrEditDriverView reloads the details.
        stopProgressDialog();
        siJiDetailsBeans = data;
        edtNoEnable(false, data);
    }

    @Override
    public void returAddOrEditDriverView(String message) {
        stopProgressDialog();
        ToastUitl.showShort("保存成功");
        // After adding, a refresh event is posted and the screen closes; after editing, the
        // details are requested again so the form goes back to read-only with the server's data.
        if (type.equals("新增")) {
            EventBus.getDefault().post(new SetBean("刷新啦"));
            finish();
        } else
            mPresenter.getDrivingLicense_GetPresenter(StaffId);
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> data) {
        // Replaces the options used by the next popup that is opened.
        mZJCXlist = data;
    }


    @Override
    public void returnSearchDriverListView(SiJiListBean data) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> data) {
        // Only details mode requests bound cars, and that is the only mode that creates the
        // adapter this method uses.
        mCarXInXiAdapter.replaceAll(data);
    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {

    }

    @Override
    public void returnBindCarListView(String message) {

    }

    @Override
    public void returnUnBindCarView(String message) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // This activity is itself registered, so the posted event also reaches onMessageEvent,
        // which requests the bound-car list again as well.
        EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
    }

    @Override
    public void returnUnBindDriverView(String message) {

    }

    /**
     * Marked sticky, so a sticky SetBean already posted is delivered when initView registers;
     * events are delivered on the main thread. The list reloads only for the refresh text and only
     * after details have loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean s) {
        if (s.getNumber().equals("刷新啦") && siJiDetailsBeans != null) {
            mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration done in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPhotoSelectWc(String videoPath) {
        // "1" captures to a new timestamped jpg under the app's external files temp folder and
        // creates that folder first if needed; "2" opens the gallery; "3" and any other value do
        // nothing.
        switch (videoPath) {
            case "1"://从相机选择
                File file = new File(getApplicationContext().getExternalFilesDir(null)
                        .getAbsolutePath()
                        , "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
            case "3"://取消
                break;
            default:
                break;
        }
    }

    public void setMapBottom() {
        // The panel is created on the first call and reused after that, anchored to the root
        // layout.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", AddDriverActivity.this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }

    public void setSureBtnMargin(int left) {
        // A width of 0 with weight 1 lets the button share the row by weight; the left margin is
        // given in dp and the right margin is always 16dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(DisplayUtil.dip2px(left), 0, DisplayUtil.dip2px(16), 0);
        tv_sure.setLayoutParams(layoutParams);
    }
}
