/*
 * Shows one vehicle's details, loaded by id, and lets a permitted user switch to an edit mode to
 * change fields, pick options from pop-ups, replace up to three photos and choose an icon, then
 * save. initView reads the intent extras, gates views by permission keys and sends four presenter
 * requests: details, option lists, power types and bound drivers. Their answers come back through
 * the contract's View callbacks and fill shared fields such as mAddCarEmptyBean,
 * mdonglileixinglist and the selected ids. The pop-ups write into those same fields, and the save
 * button sends them to getBusinessCarUpdatePresenter. EventBus carries the group choice and
 * refresh events in, and TakePhoto returns photos into the slot chosen by photoTag.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.IconCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.NeedCarTabTypeAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.SelectDriverAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;
import com.lanmemex.power_lms.widget.edittext.EdittextBean;
import com.lanmemex.power_lms.widget.edittext.ErrorEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's View and also receives plate-number input from AddCarPopwindow, photo
 * results and permission checks from TakePhoto, and the camera or gallery choice from
 * MyPhotoBottomControlPanel.
 */
public class My_CarDetailsActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View, AddCarPopwindow.AddCarNumberListener, TakePhoto.TakeResultListener, InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {

    //行驶证
    @Bind(R.id.fra)
    FrameLayout fra;
    /**
     * The three frames are the photo slots: fra holds mCarImg1, fra2 holds mCarImg2 and fra2Left
     * holds mCarImg3. Each slot pairs with a close icon and a capture label: img_close1 and tv_pz1
     * for slot 1, img_close1_2 and tv_pz2 for slot 2, img_close2 and tv_pz1_2 for slot 3, as
     * takeSuccess and the close clicks use them.
     */
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.fra2_left)
    FrameLayout fra2Left;
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close1_2)
    ImageView img_close1_2;
    @Bind(R.id.img_close2)
    ImageView img_close2;
    @Bind(R.id.tv_pz2)
    TextView tv_pz2;
    @Bind(R.id.tv_pz1_2)
    TextView tv_pz1_2;
    @Bind(R.id.tv_pz1)
    TextView tv_pz1;
    //组件
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * Tapping this header shows or hides lin_renzheng_all and swaps its arrow icon; edtNoEnable
     * starts it collapsed.
     */
    @Bind(R.id.tv_clxtxx)
    TextView tv_clxtxx;
    @Bind(R.id.lin_renzheng_all)
    LinearLayout lin_renzheng_all;
    /**
     * This divider and rel_clfz are hidden when ModuleType is 10 and shown for any other value, as
     * decided in edtNoEnable.
     */
    @Bind(R.id.clfz)
    View clfz;
    @Bind(R.id.tv_fwqx)
    TextView tvFwqx;
    @Bind(R.id.tv_rwsj)
    TextView tvRwsj;
    @Bind(R.id.txt_cp)
    TextView tvCph;
    @Bind(R.id.edt_czxm)
    EditText edtCzxm;
    /**
     * Holds the consume-power value as editable text; edtNoEnable leaves it untouched when the
     * loaded value is 0.0.
     */
    @Bind(R.id.tv_zhnh_dw)
    EditText tv_zhnh_dw;

    @Bind(R.id.tv_sel_clfz)
    TextView tv_sel_clfz;
    @Bind(R.id.tv_sel_hbdj)
    TextView tv_sel_hbdj;
    @Bind(R.id.tv_wtgyy)
    TextView tv_wtgyy;
    @Bind(R.id.edt_lxdh)
    EditText edtLxdh;
    @Bind(R.id.edt_pp)
    EditText edt_pp;
    @Bind(R.id.edt_xh)
    EditText edt_xh;
    @Bind(R.id.edt_cxcd)
    EditText edtCxcd;
    @Bind(R.id.edt_hdzzl)
    EditText edtHdzzl;
    @Bind(R.id.edt_hdzrs)
    EditText edt_hdzrs;
    @Bind(R.id.lin_clrz)
    LinearLayout lin_clrz;
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.tv_cldj)
    TextView tvCldj;
    @Bind(R.id.lin_jxclrz)
    LinearLayout lin_jxclrz;
    @Bind(R.id.lin_adddriver_bg)
    LinearLayout lin_adddriver_bg;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.rel_ppxh)
    RelativeLayout rel_ppxh;
    @Bind(R.id.rel_jbxx_cphm)
    RelativeLayout rel_jbxx_cphm;
    @Bind(R.id.rel_cltb)
    RelativeLayout rel_cltb;
    @Bind(R.id.img_car_icon)
    ImageView img_car_icon;
    /**
     * Created lazily by getTakePhoto. onPhotoSelectWc uses this field directly, so it depends on
     * onCreate having called getTakePhoto first.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only when TakePhoto's permission check in invoke answers WAIT.
     */
    private InvokeParam invokeParam;
    @Bind(R.id.view_cphm)
    View view_cphm;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;
    @Bind(R.id.rel_clfz)
    RelativeLayout rel_clfz;
    @Bind(R.id.tv_sel_cllx)
    TextView tvSelCllx;
    @Bind(R.id.tv_sel_yclgx)
    TextView tvSelYclgx;
    @Bind(R.id.tv_sel_dllx)
    TextView tvSelDllx;
    @Bind(R.id.tv_sel_cpys)
    TextView tvSelCpys;
    /**
     * Shows the plate number. It is edited through AddCarPopwindow, filled back through onwc, and
     * its trimmed text is what the save sends.
     */
    @Bind(R.id.tv_yxcph)
    TextView tv_yxcph;
    @Bind(R.id.lin_cllx)
    LinearLayout lin_cllx;
    @Bind(R.id.view_cllx)
    View view_cllx;
    @Bind(R.id.view_clpp)
    View view_clpp;
    /**
     * edtNoEnable hides this row and view_yzm in both modes.
     */
    @Bind(R.id.lin_yzm)
    RelativeLayout lin_yzm;
    @Bind(R.id.view_yzm)
    View view_yzm;
    /**
     * Emptied whenever an energy type is confirmed in the "能源类型" pop-up.
     */
    @Bind(R.id.tv_cd2)
    TextView tv_cd2;
    /**
     * Holds the last phone number a driver row asked to call, stored before the phone permission
     * request starts.
     */
    private String Bo_tel = "";

    private static final int REQUEST_CODE_TEL = 2;

    @Bind(R.id.lin_driver_details)
    LinearLayout lin_driver_details;
    /**
     * Bound-driver list. Every call to edtNoEnable hides it, and tapping tv_sjxx shows it again.
     */
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_sjxx)
    TextView tv_sjxx;
    SelectDriverAdapter mdriverAdapter;
    /**
     * The last loaded detail bean. edtNoEnable reads it without a null check, so it must not run
     * before returnBusinessCarDetailsView has stored a bean. tv_cancle re-renders from it.
     */
    MyCarDetailsBean myCarDetailsBean;
    //需要车类车辆型号弹窗
    PopupWindow selPopupWindow, selCheLiangLeiXingPopupWindow, selCarIconPopupWindow;

    //车辆类型弹窗
    private CarPlateTypeListBean mcxselectBrand, mcxdjselectBrand;
    /**
     * Car id from the intent. It is used for every detail, driver and update request.
     */
    private String mCarId = "";
    /**
     * Comes from the intent. The value "工作台" picks the workbench permission keys in initView, any
     * other value picks the "我的车辆" keys, and the driver adapter receives it too.
     */
    private String type = "";
    /**
     * Comes from the intent and defaults to 10. The value 10 hides the grouping row, and 20 makes
     * a group mandatory on save. It is also sent with the update.
     */
    int ModuleType = 10;

    //车辆型号弹窗
    private int mcxdjselectPosition = 0;
    /**
     * This id and mCarStyleLevelId are sent on save, which refuses to proceed if either is empty.
     * They are seeded from the loaded bean and change as soon as an item is tapped or defaulted in
     * the type pop-up.
     */
    private String mCarTypeId = "";
    private String mCarStyleLevelId = "";
    /**
     * Index of the chosen type inside the list that cxData builds. It is passed to the adapter so
     * the matching cell is shown as selected.
     */
    private int mcxselectPosition = 0;

    //车牌颜色
    private CarPlateTypeListBean mChePaiColorBrand;
    /**
     * Highlighted row in the "车牌颜色" list. It keeps its value between openings of the pop-up.
     */
    private int mChePaiColorPosition = 0;

    //能源类型
    List<DongLiLeiXingBean> mdonglileixinglist = new ArrayList<>();
    /**
     * The pending energy-type choice. It is applied to mFuelType and the label only when 完成 is
     * pressed.
     */
    private CarPlateTypeListBean mNengYuanLeiXingBrand;
    private int mNengYuanLeiXingPosition = 0;

    //环保等级
    private CarPlateTypeListBean mhuanBaoDengJiBrand;
    private int mhuanBaoDengJiPosition = 0;

    //与车辆关系
    private CarPlateTypeListBean mYCLGXBrand;
    private int mYCLGXselectPosition = 0;
    /**
     * The relationship code sent on save. 完成 sets it by parsing the picked entry's id with
     * Integer.valueOf.
     */
    private int mRelationShip = 0;

    /**
     * mHuanBaoDengJi and mFuelType are ids sent on save, and the save stops with a toast if either
     * is empty.
     */
    private String mHuanBaoDengJi = "";
    private String mFuelType = "";
    private int mCarNumberColor = 0;
    /**
     * Set from the loaded bean, but the save reads the text of tv_yxcph instead.
     */
    private String mPlateNumber = "";

    /**
     * Option lists for type, level, plate colour, environmental grade and relationship. The field
     * stays null until returnBusinessCarEntityView runs, so the list builders check it before use.
     */
    NewMyCarEmptyBean mAddCarEmptyBean;

    /**
     * Code of the chosen icon. It is seeded from the loaded bean, changed on each tap in the icon
     * pop-up and sent on save.
     */
    private int IconCode;

    /**
     * Starts the page with the car id, type and module type as extras. initView calls equals on
     * type, so callers must pass a non-null type.
     */
    public static void goToPage(Activity context, String id, String type, int moduleType) {
        Intent intent = new Intent(context, My_CarDetailsActivity.class);
        intent.putExtra("CarId", id);
        intent.putExtra("type", type);
        intent.putExtra("ModuleType", moduleType);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model before any presenter request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_car_details;
    }

    @Override
    public void initView() {
        // The guard avoids registering twice. Both subscribers are sticky, so registering also
        // delivers any sticky SetBean or CarPlateTypeListBean that was posted earlier.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("车辆详情");
        mCarId = getIntent().getStringExtra("CarId");
        type = getIntent().getStringExtra("type");
        ModuleType = getIntent().getIntExtra("ModuleType", 10);

        // Each permission key shows or hides its view. The edit icon, the add-driver bar and the
        // driver section each have a workbench key and a "我的车辆" key.
        if (type.equals("工作台")) {
            //编辑按钮
            PurviewUtil.moduleIsExist("工作台-车辆管理-编辑", iv_right);
            //司机管理_新增按钮
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-新增", lin_adddriver_bg);
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-查看", lin_driver_details);
        } else {
            PurviewUtil.moduleIsExist("我的车辆-编辑", iv_right);
            PurviewUtil.moduleIsExist("我的车辆-司机管理-新增", lin_adddriver_bg);
            PurviewUtil.moduleIsExist("我的车辆-司机管理-查看", lin_driver_details);
        }
        // The four requests run independently and may answer in any order. This is why the pop-up
        // builders check whether their option data has arrived yet.
        startProgressDialog();
        mPresenter.getBusinessCarDetailsPresenter(mCarId);
        mPresenter.getBusinessCarEntityPresenter();
        mPresenter.getVehiclePowerTypeListPresenter();
        // The list keeps a fixed size, and nested scrolling is turned off so the list does not
        // start its own nested scroll inside the page.
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Fetches the drivers bound to this car. returnCarBindDriver_ByCarId_ListView swaps them
        // into the adapter.
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
        //获取绑定司机
        mdriverAdapter = new SelectDriverAdapter(type, this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<SiJiGuanLiListBean>(), "删除", new SelectDriverAdapter.SelectCarListenter() {
            @Override
            public void addCar(String type, String driverid) {
                startProgressDialog();
                mPresenter.getCarUnBindDriverPresenter(mCarId, driverid);
            }

            @Override
            public void sendTel(String tel) {
                Bo_tel = tel;
                requestPermission(tel);
            }

        });
        // Select mode is true in the read-only view and false in edit mode, as the tv_cancle and
        // iv_right clicks set it.
        mdriverAdapter.setSelectMode(true);
        mdriverAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // A vertical linear layout stacks one driver per row.
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mdriverAdapter);
    }

    //获取绑定司机
    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list) {
        // Replaces every row with the fresh list. An empty list clears the section.
        mdriverAdapter.replaceAll(list);
    }


    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are shown as a toast with an error icon.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * Renders myCarDetailsBean into every field and switches the page between read-only (type
     * false) and edit (type true). returnBusinessCarDetailsView calls it with false, and the
     * iv_right click calls it with true. It does not reset the selection fields such as
     * mCarTypeId; returnBusinessCarDetailsView does that before calling it.
     */
    public void edtNoEnable(boolean type) {
        if (ModuleType == 10) {
            clfz.setVisibility(View.GONE);
            rel_clfz.setVisibility(View.GONE);
        } else {
            clfz.setVisibility(View.VISIBLE);
            rel_clfz.setVisibility(View.VISIBLE);
        }

        // An empty plate number leaves whatever text tv_yxcph already holds.
        if (!myCarDetailsBean.getPlateNumber().equals("")) {
            tv_yxcph.setText(myCarDetailsBean.getPlateNumber());
        }
        // The green icon arrives as base64. It is decoded, scaled to half size and rotated 90
        // degrees counter-clockwise. carIconPopwindow's 完成 uses the same three steps.
        Bitmap bitmap1 = ImageUtil.base64ImageToBitmap(myCarDetailsBean.getIconGreen());
        Bitmap bitmap = CarStateFactory.scaleBitmap(bitmap1, 0.5f);
        bitmap = CarStateFactory.rotateBitmap(bitmap, -90);
        img_car_icon.setImageBitmap(bitmap);

        edt_pp.setText(myCarDetailsBean.getCarBrand());
        edt_xh.setText(myCarDetailsBean.getCheLiangXingHao());
        // The label joins type name and level name with a space. tvCldj adds the brand and model
        // after " | ", for example "type level | brand model".
        tvSelCllx.setText(myCarDetailsBean.getCarTypeName() + " " + myCarDetailsBean.getCarTypeLevelName());
        fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
        tvCldj.setText(myCarDetailsBean.getCarTypeName() + " " + myCarDetailsBean.getCarTypeLevelName() + " | " + myCarDetailsBean.getCarBrand() + " " + myCarDetailsBean.getCheLiangXingHao());
        // When the service state is 10, the label shows the start date, then "至", then the end
        // date. Any other state shows its formatted state text.
        if (myCarDetailsBean.getServerState() != 10) {
            tvFwqx.setText(myCarDetailsBean.getServerStateFormat());
        } else {
            tvFwqx.setText(myCarDetailsBean.getServiceStartFormat() + "至" + myCarDetailsBean.getFuWuQiXianFormat());
        }
        tvRwsj.setText(myCarDetailsBean.getNetworkAccessTimeFormat());
        tvCph.setText(myCarDetailsBean.getPlateNumber());
        edtCzxm.setText(myCarDetailsBean.getCarUser());
        edtCzxm.setEnabled(type);
        rel_cltb.setEnabled(type);
        tv_sel_clfz.setText(myCarDetailsBean.getDepartmentName());
        edt_hdzrs.setText(String.valueOf(myCarDetailsBean.getSeatCount()));
        edt_hdzrs.setEnabled(type);
        tv_sel_hbdj.setText(myCarDetailsBean.getHuanBaoDengJiFormat());
        tv_sel_hbdj.setEnabled(type);
        // A zero consume power, carriage length or rated load leaves the field's current text as
        // it is. These fields are not cleared.
        if (myCarDetailsBean.getConsumePower() != 0.0) {
            tv_zhnh_dw.setText("" + myCarDetailsBean.getConsumePower());
        }
        tv_zhnh_dw.setEnabled(type);
        edtLxdh.setText(myCarDetailsBean.getContactTel());
        tv_sel_clfz.setEnabled(type);
        edtLxdh.setEnabled(type);

        if (myCarDetailsBean.getCarriageLong() != 0.0) {
            edtCxcd.setText(String.valueOf(myCarDetailsBean.getCarriageLong()));
        }
        edtCxcd.setEnabled(type);

        if (myCarDetailsBean.getVehicularWeight() != 0.0) {
            edtHdzzl.setText(String.valueOf(myCarDetailsBean.getVehicularWeight()));
        }
        edtHdzzl.setEnabled(type);
        tvSelYclgx.setText(myCarDetailsBean.getRelationShipFormat());
        tvSelYclgx.setEnabled(type);
        tvSelDllx.setText(myCarDetailsBean.getVehiclePowerTypeFormat());
        tvSelDllx.setEnabled(type);
        tvSelCpys.setText(myCarDetailsBean.getCarNumberColorFormat());
        lin_driver_details.setVisibility(View.VISIBLE);
        // The code-verification row and lin_jxclrz are hidden, lin_clrz is shown, and the detail
        // section starts collapsed.
        lin_yzm.setVisibility(View.GONE);
        view_yzm.setVisibility(View.GONE);
        lin_jxclrz.setVisibility(View.GONE);
        lin_clrz.setVisibility(View.VISIBLE);
        lin_renzheng_all.setVisibility(View.GONE);
        // new_icon_top marks a collapsed section and new_icon_bottom an open one. The tv_sjxx and
        // tv_clxtxx toggles follow the same rule.
        Drawable xialaquan = getResources().getDrawable(R.mipmap.new_icon_top);
        xialaquan.setBounds(0, 0, xialaquan.getMinimumWidth(), xialaquan.getMinimumHeight());
        tv_clxtxx.setCompoundDrawables(null, null, xialaquan, null);
        // The driver list starts hidden to match the collapsed arrow set just below.
        ircl.setVisibility(View.GONE);
        Drawable xialaquan2 = getResources().getDrawable(R.mipmap.new_icon_top);
        xialaquan2.setBounds(0, 0, xialaquan2.getMinimumWidth(), xialaquan2.getMinimumHeight());
        tv_sjxx.setCompoundDrawables(null, null, xialaquan2, null);

        // Read-only mode hides the save bar, the capture labels and the close icons. It shows the
        // add-driver bar and the edit icon, hides the plate, brand and type rows, and removes the
        // arrow icons from the selectors.
        if (!type) {
            bottom.setVisibility(View.GONE);
            lin_adddriver_bg.setVisibility(View.VISIBLE); //新增司机
            rel_jbxx_cphm.setVisibility(View.GONE);  //基本信息显示隐藏
            rel_ppxh.setVisibility(View.GONE); //车辆品牌显示隐藏
            lin_cllx.setVisibility(View.GONE);  //车辆类型显示隐藏
            view_cphm.setVisibility(View.GONE);
            view_cllx.setVisibility(View.GONE);
            view_clpp.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE); //编辑按钮
            tv_pz1.setVisibility(View.GONE);
            tv_pz2.setVisibility(View.GONE);
            // This label is made INVISIBLE rather than GONE, so slot 3's label still takes up its
            // space in the layout.
            tv_pz1_2.setVisibility(View.INVISIBLE);
            img_close1.setVisibility(View.GONE);
            img_close1_2.setVisibility(View.GONE);
            img_close2.setVisibility(View.GONE);
            tvSelCpys.setCompoundDrawables(null, null, null, null);
            tvSelCllx.setCompoundDrawables(null, null, null, null);
            tvSelYclgx.setCompoundDrawables(null, null, null, null);
            tvSelDllx.setCompoundDrawables(null, null, null, null);
            tv_sel_hbdj.setCompoundDrawables(null, null, null, null);


            tvSelCllx.setCompoundDrawables(null, null, null, null);
            tv_sel_clfz.setCompoundDrawables(null, null, null, null);
            img_right.setVisibility(View.GONE);
            // Turning off clickability keeps the selectors' bound click handlers from reacting
            // while the page is read-only.
            tv_sel_clfz.setClickable(false);


            tvSelCllx.setClickable(false);
            tvSelCpys.setClickable(false);
            tvSelCllx.setClickable(false);
            tvSelYclgx.setClickable(false);
            tvSelDllx.setClickable(false);
            tv_sel_hbdj.setClickable(false);
        } else {
            rel_jbxx_cphm.setVisibility(View.VISIBLE);  //基本信息显示隐藏
            rel_ppxh.setVisibility(View.VISIBLE); //车辆品牌显示隐藏
            lin_cllx.setVisibility(View.VISIBLE);  //车辆类型显示隐藏
            view_cphm.setVisibility(View.VISIBLE);
            view_cllx.setVisibility(View.VISIBLE);
            view_clpp.setVisibility(View.VISIBLE);
            lin_adddriver_bg.setVisibility(View.GONE); //新增司机
            iv_right.setVisibility(View.GONE); //编辑按钮
            img_right.setVisibility(View.VISIBLE);
            img_close1.setVisibility(View.VISIBLE);
            img_close1_2.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");

            // One arrow drawable with fixed bounds is shared by all selector labels.
            Drawable xialaquan4 = getResources().getDrawable(R.mipmap.new_me_right);
            xialaquan4.setBounds(0, 0, xialaquan4.getMinimumWidth(), xialaquan4.getMinimumHeight());
            tvSelCpys.setCompoundDrawables(null, null, xialaquan4, null);
            tvSelCllx.setCompoundDrawables(null, null, xialaquan4, null);
            tvSelYclgx.setCompoundDrawables(null, null, xialaquan4, null);
            tvSelDllx.setCompoundDrawables(null, null, xialaquan4, null);
            tv_sel_hbdj.setCompoundDrawables(null, null, xialaquan4, null);


            tvSelCllx.setCompoundDrawables(null, null, xialaquan4, null);
            tv_sel_clfz.setCompoundDrawables(null, null, xialaquan4, null);
            tv_sel_clfz.setClickable(true);


            tvSelCllx.setClickable(true);
            tvSelCpys.setClickable(true);
            tvSelCllx.setClickable(true);
            tvSelYclgx.setClickable(true);
            tvSelDllx.setClickable(true);
            tv_sel_hbdj.setClickable(true);
        }
        // Loads each stored photo path or address as the matching frame's background. If the
        // callback gets null, slots 1 and 2 fall back to placeholder artwork and slot 3 to a plain
        // background. These loads run on every edtNoEnable call, so tv_cancle also brings the
        // frames back to the loaded photos.
        Glide.with(this).asDrawable().load(myCarDetailsBean.getCarImg1()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                if (resource == null) {
                    fra.setBackgroundResource(R.mipmap.new_xsz_zy);
                } else {
                    fra.setBackground(resource);
                }
            }
        });

        Glide.with(this).asDrawable().load(myCarDetailsBean.getCarImg2()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                if (resource == null) {
                    fra2.setBackgroundResource(R.mipmap.new_xsz_fy);
                } else {
                    fra2.setBackground(resource);
                }
            }
        });

        Glide.with(this).asDrawable().load(myCarDetailsBean.getCarImg3()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                if (resource == null) {
                    fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
                } else {
                    fra2Left.setBackground(resource);
                }
            }
        });
    }

    /**
     * 请求电话权限
     */
    private void requestPermission(String number) {
        // Hands the number to PermissionUtil, which asks for the phone permission.
        PermissionUtil.getTelPermission(this, number);
    }


    @OnClick({R.id.img_close1, R.id.img_close2, R.id.img_close1_2, R.id.fra2, R.id.fra2_left, R.id.fra, R.id.lin_add_driver, R.id.iv_right, R.id.title_bar_back, R.id.tv_clxtxx, R.id.tv_sel_cllx, R.id.tv_sel_yclgx, R.id.tv_sel_dllx, R.id.tv_sel_cpys, R.id.tv_yxcph, R.id.tv_sjxx, R.id.tv_cancle, R.id.tv_sure, R.id.tv_sel_hbdj, R.id.rel_cltb, R.id.tv_pz1, R.id.tv_pz2, R.id.tv_pz1_2, R.id.tv_sel_clfz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The pager gets the non-empty image paths in the fixed order 1, 2, 3. The start index
            // points at the tapped slot's place in that list.
            case R.id.fra2:
                ArrayList<String> list2 = new ArrayList<String>();
                if (!mCarImg1.equals("")) {
                    list2.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list2.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    list2.add(mCarImg3);
                }
                if (list2.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                } else {
                    // For example, with all three slots filled the list is [1,2,3] and the index
                    // is 1, which shows photo 2. With only slot 2 filled the list is [2] and the
                    // index is 0. With only slot 1 filled the list is [1] and min(1,0) gives 0,
                    // which shows photo 1.
                    BigImagePagerActivity.startImagePagerActivity(this, list2, Math.min(mCarImg1.equals("") ? 0 : 1, list2.size() - 1));
                    return;
                }
            case R.id.fra2_left:
                ArrayList<String> list1 = new ArrayList<String>();
                if (!mCarImg1.equals("")) {
                    list1.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list1.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    list1.add(mCarImg3);
                }
                if (list1.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                } else {
                    // Opens the pager on the last non-empty photo. That is slot 3 when it is
                    // filled and otherwise the last earlier slot that has a photo.
                    BigImagePagerActivity.startImagePagerActivity(this, list1, list1.size() - 1);
                    return;
                }
            case R.id.fra:
                ArrayList<String> list = new ArrayList<String>();
                if (!mCarImg1.equals("")) {
                    list.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    list.add(mCarImg3);
                }
                if (list.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                } else {
                    // Opens the pager on the first non-empty photo, which is slot 1 whenever it
                    // has one.
                    BigImagePagerActivity.startImagePagerActivity(this, list, 0);
                    return;
                }
            case R.id.tv_sjxx:
                //点击展开，点击隐藏
                if (ircl.isShown()) {
                    ircl.setVisibility(View.GONE);
                    Drawable xialaquan = getResources().getDrawable(R.mipmap.new_icon_top);
                    xialaquan.setBounds(0, 0, xialaquan.getMinimumWidth(), xialaquan.getMinimumHeight());
                    tv_sjxx.setCompoundDrawables(null, null, xialaquan, null);
                } else {
                    ircl.setVisibility(View.VISIBLE);
                    Drawable xialaquan3 = getResources().getDrawable(R.mipmap.new_icon_bottom);
                    xialaquan3.setBounds(0, 0, xialaquan3.getMinimumWidth(), xialaquan3.getMinimumHeight());
                    tv_sjxx.setCompoundDrawables(null, null, xialaquan3, null);
                }
                break;
            // The checks run in order: icon, group (module 20 only), type and level, energy type,
            // environmental grade, then the text fields. The first check that fails shows its
            // toast and stops.
            case R.id.tv_sure:
                if (img_car_icon.getDrawable() == null) {
                    ToastUtil.showToast("请选择车辆图标。");
                    return;
                }
                if (ModuleType == 20) {
                    if (mDepartmentIds == null || mDepartmentIds.equals("")) {
                        ToastUtil.showToast("请选择分组");
                        return;
                    }
                }
                if (mCarTypeId.equals("") || mCarStyleLevelId.equals("")) {
                    ToastUtil.showToast("请选择车辆类型");
                    return;
                }
                if (mFuelType.equals("")) {
                    ToastUtil.showToast("请选择能源类型");
                    return;
                }
                if (mHuanBaoDengJi.equals("")) {
                    ToastUtil.showToast("请选择环保等级");
                    return;
                }
                // Each entry pairs a field with the message for an empty value. The update is only
                // offered when ErrorEditText.seterror returns true.
                List<EdittextBean> list_ = new ArrayList<>();
                list_.add(new EdittextBean(tvSelCpys, "请选择车牌颜色"));
                list_.add(new EdittextBean(tvSelYclgx, "请选择与车辆关系"));
                list_.add(new EdittextBean(tv_yxcph, "请输入车牌号码"));
                list_.add(new EdittextBean(edt_pp, "请输入车辆品牌"));
                list_.add(new EdittextBean(edt_xh, "请输入车辆型号"));
                list_.add(new EdittextBean(edt_hdzrs, "请输入核载人数"));
                list_.add(new EdittextBean(tv_zhnh_dw, "请输入综合能耗"));
                list_.add(new EdittextBean(edtCzxm, "请输入车主姓名"));
                list_.add(new EdittextBean(edtLxdh, "请输入手机号"));
                list_.add(new EdittextBean(edtCxcd, "请输入车厢长度"));
                list_.add(new EdittextBean(edtHdzzl, "请输入核定载质量"));
                if (ErrorEditText.seterror(list_)) {
                    // The request goes out only after the confirmation dialog answers. It sends
                    // the selection fields and the trimmed text of each field. Cleared photo slots
                    // are sent as empty strings, and new photos are sent as their local compressed
                    // file paths.
                    AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts61), 2, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String s_tag, String stext, String type) {
                            startProgressDialog();
                            mPresenter.getBusinessCarUpdatePresenter(mCarId, mDepartmentIds, tv_yxcph.getText().toString().trim(), mCarTypeId, mCarStyleLevelId, edt_pp.getText().toString().trim(), edt_xh.getText().toString().trim(), mCarNumberColor, edt_hdzrs.getText().toString().trim(), mFuelType, tv_zhnh_dw.getText().toString().trim(), mHuanBaoDengJi, edtCzxm.getText().toString().trim(), edtLxdh.getText().toString().trim(), mRelationShip, mCarImg1, mCarImg2, mCarImg3, edtCxcd.getText().toString().trim(), edtHdzzl.getText().toString().trim(), IconCode, ModuleType);
                        }
                    });
                }
                break;
            // photoTag is set before the permission request so that takeSuccess knows which slot
            // to fill: 1 for fra, 2 for fra2, 3 for fra2Left.
            case R.id.tv_pz2:  //行驶证副页
                photoTag = 2;
                requestPermission();
                break;
            case R.id.tv_pz1:   //行驶证主页
                photoTag = 1;
                requestPermission();
                break;
            case R.id.tv_pz1_2:
                photoTag = 3;
                requestPermission();
                break;
            // Clearing a slot empties its path so it is left out of the pager and sent empty on
            // save. The slot's capture label and placeholder come back.
            case R.id.img_close1:  //删除行驶证主页
                mCarImg1 = "";
                tv_pz1.setVisibility(View.VISIBLE);
                img_close1.setVisibility(View.GONE);
                fra.setBackgroundResource(R.mipmap.new_xsz_zy);
                break;
            case R.id.img_close2:
                mCarImg3 = "";
                tv_pz1_2.setVisibility(View.VISIBLE);
                img_close2.setVisibility(View.GONE);
                fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
                break;
            case R.id.img_close1_2: //删除行驶证副页
                mCarImg2 = "";
                tv_pz2.setVisibility(View.VISIBLE);
                img_close1_2.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_xsz_fy);
                break;
            // Discards the edits. Reapplying the loaded bean resets every selection field,
            // re-renders the page read-only and reloads the photos, and the driver list becomes
            // selectable at full opacity again.
            case R.id.tv_cancle:   //取消
                returnBusinessCarDetailsView(myCarDetailsBean);
                lin_driver_details.setAlpha(1f);
                if (mdriverAdapter != null) {
                    mdriverAdapter.setSelectMode(true);
                }
                break;
            // Re-renders from the loaded bean in edit mode and turns off select mode on the driver
            // adapter.
            case R.id.iv_right:     //修改
                edtNoEnable(true);
                // The driver list is dimmed while editing and set back to full opacity by tv_cancle.
                lin_driver_details.setAlpha(0.6f);
                if (mdriverAdapter != null) {
                    mdriverAdapter.setSelectMode(false);
                }
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sel_clfz:  //选择车辆分组
                // Opens the group picker with the current group id. The choice comes back through
                // onMessageEvent(CarPlateTypeListBean).
                CheckFenZuListActivity.goToPage(this, 2, mDepartmentIds);
                break;
            case R.id.tv_clxtxx:   //车辆信息
                if (lin_renzheng_all.isShown()) {
                    lin_renzheng_all.setVisibility(View.GONE);
                    Drawable xialaquan2 = getResources().getDrawable(R.mipmap.new_icon_top);
                    xialaquan2.setBounds(0, 0, xialaquan2.getMinimumWidth(), xialaquan2.getMinimumHeight());
                    tv_clxtxx.setCompoundDrawables(null, null, xialaquan2, null);
                } else {
                    lin_renzheng_all.setVisibility(View.VISIBLE);
                    Drawable xialaquan1 = getResources().getDrawable(R.mipmap.new_icon_bottom);
                    xialaquan1.setBounds(0, 0, xialaquan1.getMinimumWidth(), xialaquan1.getMinimumHeight());
                    tv_clxtxx.setCompoundDrawables(null, null, xialaquan1, null);
                }
                break;

            case R.id.lin_add_driver:   //添加司机
                // Opens driver selection for this car. The list here is refetched when a SetBean
                // event "刷新啦" arrives.
                SelectDriverActivity.goToPage(this, mCarId);
                break;
            case R.id.tv_sel_cllx:   //车辆类型
                cplxPopwindow();
                break;
            case R.id.tv_yxcph: //车牌号码
                // Opens the plate-number editor prefilled with the current text. This activity is
                // the listener, so onwc receives the new number.
                AddCarPopwindow addCarPopwindow = new AddCarPopwindow(mContext, "消失", tv_yxcph.getText().toString().trim());
                addCarPopwindow.setmControlPanelListener(this);
                break;
            case R.id.tv_sel_yclgx: //与车辆关系
                popwindow("与车辆关系");
                break;
            case R.id.tv_sel_dllx:  //动力类型
                popwindow("能源类型");
                break;
            case R.id.tv_sel_cpys: //车牌颜色
                popwindow("车牌颜色");
                break;
            case R.id.tv_sel_hbdj:
                popwindow("环保等级");
                break;
            case R.id.rel_cltb:
                // Fetches the icon list. getViewCarIcons then opens the icon pop-up with it.
                mPresenter.getCarIconsPresenter();
                break;
        }
    }

    //选择车类
    public void cplxPopwindow() {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_car_leixing, null);
        selCheLiangLeiXingPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout all = inflate.findViewById(R.id.my_layout);
        GridView recycl = inflate.findViewById(R.id.recycler_view_cx);
        GridView recyclcx = inflate.findViewById(R.id.recycler_view_cxdj);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
        cxData(recycl, recyclcx);
        //选择框背景
        all.getBackground().setAlpha(40);
        //选择框车型完成
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mcxselectBrand != null && mcxdjselectBrand != null) {
                    tvSelCllx.setText(mcxselectBrand.getName() + " " + mcxdjselectBrand.getName());
                    selCheLiangLeiXingPopupWindow.dismiss();
                } else {
                    ToastUtil.showToast("请选择车型和车型等级");
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selCheLiangLeiXingPopupWindow.dismiss();
            }
        });

        selCheLiangLeiXingPopupWindow.setOutsideTouchable(true);
        selCheLiangLeiXingPopupWindow.setFocusable(true);
        selCheLiangLeiXingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops the pop-up below the title bar, shifted up 10 pixels.
        selCheLiangLeiXingPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    //车辆类型数据
    private void cxData(GridView recycl, GridView recycler_view_cxdj) {
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        if (mAddCarEmptyBean != null && mAddCarEmptyBean.getCarStyle_List() != null) {
            for (NewMyCarEmptyBean.CarStyleListBean li : mAddCarEmptyBean.getCarStyle_List()) {
                cx.add(new CarPlateTypeListBean(li.getName(), li.getBusiness_CarTypeId()));
            }
        }
        if (cx.size() > 0) {
            if (mcxselectBrand == null || mcxselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxselectBrand = cx.get(0);
                mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                mcxselectPosition = 0;
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = cx.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mcxselectPosition, "车型等级");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mcxselectBrand = item;
                    mcxselectPosition = position;
                    mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                    mcxdjselectBrand = null;
                    cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    //车辆等级数据
    private void cxdjData(GridView recycl, String type) {
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        for (NewMyCarEmptyBean.CarStyleLevelListBean li : mAddCarEmptyBean.getCarStyleLevel_List()) {
            if (li.getCarTypeId().equals(type)) {
                cx.add(new CarPlateTypeListBean(li.getLevelName(), li.getBusiness_CarTypeLevelId()));
            }
        }

        if (cx.size() > 0) {
            if (mcxdjselectBrand == null || mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxdjselectBrand = cx.get(0);
                mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                mcxdjselectPosition = 0;
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = cx.get(i);
                        mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mcxdjselectPosition, "车型等级");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mcxdjselectBrand = item;
                    mcxdjselectPosition = position;
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    //其他筛选框
    public void popwindow(String type) {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView recycl = inflate.findViewById(R.id.recycler_view);
        RelativeLayout all = inflate.findViewById(R.id.my_layout);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
        //选择框背景
        all.getBackground().setAlpha(40);
        // The same strings are matched again by 完成 below and used as the title. A caller passing any
        // other string gets an empty list and a 完成 that only closes the pop-up.
        switch (type) {
            case "与车辆关系":
                yuCarGuanXiData(recycl);
                break;
            case "环保等级":
                huanBaoDengJiData(recycl);
                break;
            case "能源类型":
                nengYuanLeiXingData(recycl);
                break;
            case "车牌颜色":
                chePaiColorData(recycl);
                break;
        }
        tv_title.setText(type);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    //车牌颜色弹窗选择完成确定按钮
                    case "车牌颜色":
                        if (mChePaiColorBrand != null) {
                            tvSelCpys.setText(mChePaiColorBrand.getName());
                            // The colour and relationship ids are parsed with Integer.valueOf, so
                            // they must be numeric strings or a NumberFormatException is thrown.
                            mCarNumberColor = Integer.valueOf(mChePaiColorBrand.getCarFlow_CarPlateTypeId());
                        } else {
                            ToastUtil.showToast("请选择车辆颜色。");
                        }
                        break;
                    //能源类型弹窗选择完成确定按钮
                    case "能源类型":
                        if (mNengYuanLeiXingBrand != null) {
                            tvSelDllx.setText(mNengYuanLeiXingBrand.getName());
                            mFuelType = mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId();
                            if (mNengYuanLeiXingBrand.getName().contains("新能源")) {
                                tv_cd2.setText("");
                            } else {
                                tv_cd2.setText("");
                            }
                        } else {
                            ToastUtil.showToast("请选择能源类型。");
                        }
                        break;
                    //环保等级弹窗选择完成确定按钮
                    case "环保等级":
                        if (mhuanBaoDengJiBrand != null) {
                            tv_sel_hbdj.setText(mhuanBaoDengJiBrand.getName());
                            mHuanBaoDengJi = mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId();
                        } else {
                            ToastUtil.showToast("请选择环保等级。");
                        }
                        break;
                    //与车辆关系弹窗选择完成确定按钮
                    case "与车辆关系":
                        if (mYCLGXBrand != null) {
                            mRelationShip = Integer.valueOf(mYCLGXBrand.getCarFlow_CarPlateTypeId());
                            tvSelYclgx.setText(mYCLGXBrand.getName());
                        } else {
                            ToastUtil.showToast("请选择与车辆关系。");
                        }
                        break;
                }
                selPopupWindow.dismiss();
            }
        });

        // Caps the list at ten rows of height; a longer list scrolls inside that space.
        setListViewHeight(recycl, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    //车牌颜色数据
    private void chePaiColorData(ListView recycl) {
        if (mAddCarEmptyBean == null) {
            return;
        }
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        for (NewMyCarEmptyBean.CarNumberColorListBean li : mAddCarEmptyBean.getCarNumberColor_List()) {
            cx.add(new CarPlateTypeListBean(li.getText(), li.getValue()));
        }
        if (cx.size() > 0) {
            if (mChePaiColorBrand == null) {
                mChePaiColorBrand = cx.get(0);
                mChePaiColorPosition = 0;
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mChePaiColorBrand.getCarFlow_CarPlateTypeId())) {
                        mChePaiColorPosition = i;
                        mChePaiColorBrand = cx.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mChePaiColorPosition, "车牌颜色");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mChePaiColorBrand = item;
                    mChePaiColorPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    //能源类型数据
    private void nengYuanLeiXingData(ListView recycl) {
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        for (DongLiLeiXingBean li : mdonglileixinglist) {
            cx.add(new CarPlateTypeListBean(li.getName(), li.getBusiness_VehiclePowerTypeId()));
        }
        if (cx.size() > 0) {
            if (mNengYuanLeiXingBrand == null || mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mNengYuanLeiXingBrand = cx.get(0);
                mNengYuanLeiXingPosition = 0;
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId())) {
                        mNengYuanLeiXingPosition = i;
                        mNengYuanLeiXingBrand = cx.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mNengYuanLeiXingPosition, "能源类型");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mNengYuanLeiXingBrand = item;
                    mNengYuanLeiXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    //环保等级数据
    private void huanBaoDengJiData(ListView recycl) {
        if (mAddCarEmptyBean == null) {
            return;
        }
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        for (NewMyCarEmptyBean.HuanBaoDengJiListBean li : mAddCarEmptyBean.getHuanBaoDengJi_List()) {
            cx.add(new CarPlateTypeListBean(li.getText(), li.getValue()));
        }
        if (cx.size() > 0) {
            if (mhuanBaoDengJiBrand == null || mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mhuanBaoDengJiBrand = cx.get(0);
                mhuanBaoDengJiPosition = 0;
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId())) {
                        mhuanBaoDengJiPosition = i;
                        mhuanBaoDengJiBrand = cx.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mhuanBaoDengJiPosition, "环保等级");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mhuanBaoDengJiBrand = item;
                    mhuanBaoDengJiPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    //与车辆关系数据
    private void yuCarGuanXiData(ListView recycl) {
        if (mAddCarEmptyBean == null) {
            return;
        }
        List<CarPlateTypeListBean> cx = new ArrayList<>();
        for (NewMyCarEmptyBean.RelationShipListBean li : mAddCarEmptyBean.getRelationShip_List()) {
            cx.add(new CarPlateTypeListBean(li.getText(), li.getValue()));
        }
        if (cx.size() > 0) {
            if (mYCLGXBrand == null || mYCLGXBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mYCLGXBrand = cx.get(0);
                mYCLGXselectPosition = 0;
            } else {
                for (int i = 0; i < cx.size(); i++) {
                    if (cx.get(i).getCarFlow_CarPlateTypeId().equals(mYCLGXBrand.getCarFlow_CarPlateTypeId())) {
                        mYCLGXselectPosition = i;
                        mYCLGXBrand = cx.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter needCarTabTypeAdapter = new NeedCarTabTypeAdapter(this, cx, mYCLGXselectPosition, "与车辆关系");
            recycl.setAdapter(needCarTabTypeAdapter);
            needCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    mYCLGXBrand = item;
                    mYCLGXselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item, boolean sel) {

                }
            });
        }
    }

    /**
     * Group id sent on save. The save checks it for null as well as empty because it is copied
     * straight from the loaded bean.
     */
    String mDepartmentIds = "";

    /**
     * The group picker opened from tv_sel_clfz sends its choice back through this event. The id goes into
     * mDepartmentIds for the save.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarPlateTypeListBean event) {
        // The event is sticky, so one posted before registration is also delivered here. A later
        // returnBusinessCarDetailsView overwrites both the id and the label with the loaded group.
        tv_sel_clfz.setText(event.getName());
        mDepartmentIds = event.getCarFlow_CarPlateTypeId();
    }

    /**
     * Runs when the details load and again on tv_cancle. It copies the bean into every selection
     * field and seeds the type and level choices so the type pop-up can highlight them, then
     * renders the page read-only.
     */
    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean resource) {
        // iv_right is shown and clickable only when the bean allows updates.
        if (resource.isCanUpdate()) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.new_edit);
            iv_right.setEnabled(true);
            iv_right.setClickable(true);
        } else {
            iv_right.setVisibility(View.GONE);
            iv_right.setEnabled(false);
            iv_right.setClickable(false);
        }
        myCarDetailsBean = resource;

        // The photo paths start as the loaded values, and the pager, the close icons and the save
        // all work from them.
        mCarImg1 = myCarDetailsBean.getCarImg1();
        mCarImg2 = myCarDetailsBean.getCarImg2();
        mCarImg3 = myCarDetailsBean.getCarImg3();

        IconCode = myCarDetailsBean.getIconCode();
        mPlateNumber = myCarDetailsBean.getPlateNumber();
        mDepartmentIds = myCarDetailsBean.getDepartmentId();
        mCarTypeId = myCarDetailsBean.getCarTypeId();
        mCarStyleLevelId = myCarDetailsBean.getCarStyleLevelId();
        mCarNumberColor = myCarDetailsBean.getCarNumberColor();
        mFuelType = myCarDetailsBean.getVehiclePowerTypeId();
        mHuanBaoDengJi = myCarDetailsBean.getHuanBaoDengJi();
        mRelationShip = myCarDetailsBean.getRelationShip();
        mcxselectBrand = new CarPlateTypeListBean(myCarDetailsBean.getCarTypeName(), myCarDetailsBean.getCarFlow_CarStyleId(), myCarDetailsBean.getCarTypeId());
        mcxdjselectBrand = new CarPlateTypeListBean(myCarDetailsBean.getCarTypeLevelName(), myCarDetailsBean.getCarStyleLevelId());

        edtNoEnable(false);
    }

    @Override
    public void returnBusinessCarUpdateView(String resource) {
        stopProgressDialog();
        EventBus.getDefault().post(new SetBean("刷新啦"));
        ToastUtil.showToast("修改成功。");
        finish();
    }

    @Override
    public void returnCarBindDriverView(String resource) {

    }

    @Override
    public void returnCarUnBindDriverView(String resource) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list) {

    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> list) {
        // Replaces the energy-type source used by nengYuanLeiXingData. Opening that pop-up before
        // this arrives shows an empty list.
        mdonglileixinglist = list;
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> list) {
        carIconPopwindow(list);
    }

    @Override
    public void showLoading(String title) {

    }

    //==========================================car的图标============================================
    //选择框
    public void carIconPopwindow(List<CarIconsBean> carIconsBeans) {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_car_icon, null);
        selCarIconPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout all = inflate.findViewById(R.id.my_layout);
        IRecyclerView recyclcx = inflate.findViewById(R.id.recycler_view_cx);
        TextView tv_wc = inflate.findViewById(R.id.tv_wc);
        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
        //选择框背景
        all.getBackground().setAlpha(40);
        if (carIconsBeans != null && carIconsBeans.size() > 0) {
            for (int i = 0; i < carIconsBeans.size(); i++) {
                if (carIconsBeans.get(i).getIconCode() == IconCode) {
                    IconCarAdapter.selectPosition = i;
                    IconCode = carIconsBeans.get(i).getIconCode();
                }
            }
            recyclcx.setLayoutManager(new GridLayoutManager(this, 3));
            IconCarAdapter myAdapter = new IconCarAdapter(this, R.layout.fragment_needcartype_item, carIconsBeans);
            recyclcx.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                    IconCarAdapter.selectPosition = position;
                    CarIconsBean icon = (CarIconsBean) item;
                    IconCode = icon.getIconCode();
                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                    return false;
                }
            });
        }
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carIconsBeans != null) {
                    for (CarIconsBean icon : carIconsBeans) {
                        if (icon.getIconCode() == IconCode) {
                            Bitmap bitmap1 = ImageUtil.base64ImageToBitmap(icon.getIconGreen());
                            Bitmap bitmap = CarStateFactory.scaleBitmap(bitmap1, 0.5f);
                            bitmap = CarStateFactory.rotateBitmap(bitmap, -90);
                            img_car_icon.setImageBitmap(bitmap);
                            break;
                        }
                    }
                }
                selCarIconPopupWindow.dismiss();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selCarIconPopupWindow.dismiss();

            }
        });
        selCarIconPopupWindow.setOutsideTouchable(true);
        selCarIconPopupWindow.setFocusable(true);
        selCarIconPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selCarIconPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean resource) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean addCarEmptyBean) {
        mAddCarEmptyBean = addCarEmptyBean;
    }

    @Override
    public void returnBusinessCarAddView(String resource) {

    }

    @Override
    public void onwc(String mPlateNumber) {
        tv_yxcph.setText(mPlateNumber);
    }

    /**
     * maxHeight is a row count, not pixels. The height is the first row's measured height times
     * the item count, capped at maxHeight rows. For example, 48-pixel rows give 4×48 = 192 for 4
     * items and 10×48 = 480 for 15 items. All rows are assumed to be as tall as the first.
     */
    private void setListViewHeight(ListView listView, int maxHeight) {
        int totalHeight = 0;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        View listItem = listAdapter.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the row reports its natural
        // size.
        listItem.measure(0, 0);
        totalHeight = listItem.getMeasuredHeight();
        ViewGroup.LayoutParams params = null;
        int counts = listAdapter.getCount();
        if (counts < maxHeight) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * counts);
        } else if (counts >= maxHeight) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight * maxHeight);
        }
        listView.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so no more events reach this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //===========================================拍照======================================================
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        //设置压缩参数
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the TakePhoto method about to run. When the answer is
        // WAIT, the call is kept in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives the result first so it can finish a capture or gallery pick.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so takePhoto exists before any later step such
        // as onPhotoSelectWc reads the field directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle before the superclass does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * photoTag picks the slot filled by the next takeSuccess. Each mCarImg field holds the slot's
     * photo path or address, and an empty string means the slot is empty.
     */
    int photoTag = 1;
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";

    @Override
    public void takeSuccess(TResult result) {
        Drawable resource = null;
        if (new File(result.getImage().getCompressPath()).exists()) {
            resource = Drawable.createFromPath(result.getImage().getCompressPath());
        }
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getCompressPath();
                fra.setBackground(resource);
                tv_pz1.setVisibility(View.GONE);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getCompressPath();
                fra2.setBackground(resource);
                tv_pz2.setVisibility(View.GONE);
                img_close1_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCarImg3 = result.getImage().getCompressPath();
                fra2Left.setBackground(resource);
                tv_pz1_2.setVisibility(View.GONE);
                img_close2.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void requestPermission() {
        // Asks for the camera permission. If it is granted the photo panel opens; if not, a toast
        // explains.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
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

    MyPhotoBottomControlPanel myPhotoBottomControlPanel;

    //选择拍照或相册
    public void setMapBottom() {
        // The panel is created once and then shown again over rel_all each time.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }

    @Override
    public void onPhotoSelectWc(String type) {
        // "1" captures to a new file named by the current millisecond time in a temp folder under
        // the app's external files directory, creating the folder if needed. "2" picks from the
        // gallery. "3" does nothing.
        switch (type) {
            case "1":
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean event) {
        // Only the "刷新啦" event reloads the drivers, and only when a car id is present. Because the
        // event is sticky, one posted earlier also triggers a reload at registration.
        if (event.getNumber().equals("刷新啦")) {
            if (mCarId != null && !mCarId.equals("")) {
                mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
            }
        }
    }
}
