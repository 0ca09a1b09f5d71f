/*
 * Screen for entering a new vehicle and submitting it through the presenter. On start it asks the
 * presenter for the form's option lists and the power types, stores both, and uses them to fill
 * choice popups; each popup's confirm button copies the picked name into a form field and the
 * picked id into a member variable. Photos for three slots flow through a permission check, a
 * bottom panel, TakePhoto and takeSuccess, which stores each file path by photoTag. Submit checks
 * the stored ids and the required inputs, asks for confirmation, then hands everything to the
 * presenter; success posts a SetBean event and closes. The group choice arrives as a sticky
 * EventBus event, and the bus registration is undone in onDestroy.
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

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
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

// 车辆 添加
public class My_Add_CarActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View, AddCarPopwindow.AddCarNumberListener, TakePhoto.TakeResultListener, InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {


    /**
     * initView overwrites this with the intent extra "ModuleType". Any value other than 10 shows
     * the group row, but only exactly 20 makes submit insist on a group.
     */
    int ModuleType = 10; // 10 或 20，20 时须选择分组

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_clxtxx)
    TextView tvClxtxx;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.edt_hdzzl)
    EditText edtHdzzl;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.tv_pz1)
    TextView tvPz1;
    @Bind(R.id.tv_pz2)
    TextView tvPz2;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.lin_clrz)
    LinearLayout lin_clrz;
    @Bind(R.id.lin_jxclrz)
    LinearLayout lin_jxclrz;

    @Bind(R.id.edt_czxm)
    EditText edt_czxm;
    @Bind(R.id.edt_lxdh)
    EditText edt_lxdh;
    @Bind(R.id.tv_zhnh_dw)
    EditText tv_zhnh_dw;
    @Bind(R.id.edt_hdzrs)
    EditText edt_hdzrs;
    @Bind(R.id.edt_cxcd)
    EditText edt_cxcd;

    /**
     * There is one field per popup kind. Each opening builds a fresh PopupWindow into the field,
     * and the button lambdas dismiss whatever instance the field holds at click time.
     */
    PopupWindow selPopupWindow;
    PopupWindow selCarIconPopupWindow;
    PopupWindow selCheLiangLeiXingPopupWindow;
    @Bind(R.id.tv_sel_cpys)
    TextView tvSelCpys;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;
    @Bind(R.id.tv_pz1_2)
    TextView tv_pz1_2;
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close1_2)
    ImageView img_close1_2;
    @Bind(R.id.img_close2)
    ImageView img_close2;
    @Bind(R.id.fra2_left)
    FrameLayout fra2Left;
    @Bind(R.id.tv_sel_yclgx)
    TextView tvSelYclgx;
    @Bind(R.id.tv_sel_hbdj)
    TextView tv_sel_hbdj;
    @Bind(R.id.tv_cd2)
    TextView tv_cd2;
    @Bind(R.id.tv_sel_cllx)
    TextView tvSelCllx;
    @Bind(R.id.img_car_icon)
    ImageView img_car_icon;
    @Bind(R.id.tv_sel_dllx)
    TextView tvSelDllx;
    @Bind(R.id.edt_pp)
    EditText edt_pp;
    @Bind(R.id.edt_xh)
    EditText edt_xh;
    @Bind(R.id.tv_sel_clfz)
    TextView tv_sel_clfz;
    @Bind(R.id.clfz)
    View clfz;
    @Bind(R.id.rel_clfz)
    RelativeLayout rel_clfz;
    @Bind(R.id.tv_yxcph)
    TextView tv_yxcph;


    /**
     * Null until returnBusinessCarEntityView stores the presenter's response. chePaiColorData,
     * huanBaoDengJiData, yuCarGuanXiData and cxdjData read it directly, so those pickers need that
     * response first.
     */
    NewMyCarEmptyBean mAddCarEmptyBean;  //载入列表

    /**
     * Filled by onMessageEvent. An empty string means no group is chosen, and with ModuleType 20
     * submit stops on it.
     */
    private String mDepartmentIds = "";

    /**
     * Replaced whole by returnVehiclePowerTypeListView. While it is empty, the energy-type popup
     * gets no adapter and shows no rows.
     */
    List<DongLiLeiXingBean> mdonglileixinglist = new ArrayList<>(); // 动力类型 接口

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        // The binder looks up each bound id in this layout, so every one of those ids must exist
        // here.
        return R.layout.d_new_activity_car_add;
    }

    //===========================初始化对象=================================

    @Override
    public void initView() {

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing. Registering also delivers any pending sticky CarPlateTypeListBean
        // to onMessageEvent right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        titleBarTitle.setText("添加车辆");

        ModuleType = getIntent().getIntExtra("ModuleType", 10);

        // The two presenter calls are independent. The dialog is closed only in
        // returnBusinessCarEntityView or after a successful add, so the power-type response alone
        // does not close it.
        startProgressDialog();
        mPresenter.getBusinessCarEntityPresenter();
        mPresenter.getVehiclePowerTypeListPresenter();

        // This visibility is paired with the ModuleType 20 group check in the submit case of
        // onViewClicked.
        if (ModuleType == 10) {
            clfz.setVisibility(View.GONE);
            rel_clfz.setVisibility(View.GONE);
        } else {
            clfz.setVisibility(View.VISIBLE);
            rel_clfz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Carries the module type as the "ModuleType" int extra that initView reads.
     */
    public static void goToPage(Activity mContext, int mModuleType) {
        Intent intent = new Intent(mContext, My_Add_CarActivity.class);
        intent.putExtra("ModuleType", mModuleType);
        mContext.startActivity(intent);
    }

    /**
     * Turns the entity's plate-colour entries into CarPlateTypeListBean rows (text as name, value
     * as id) and restores the previous pick. With no pick yet it selects row 0. Otherwise it finds
     * the row with the same id; a stored id matching the third entry, for example, gives position
     * 2. If no row matches, the old position is kept.
     */
    private void chePaiColorData(ListView view){
        List<CarPlateTypeListBean> chePaiColorBeanList = new ArrayList<>();
        for (NewMyCarEmptyBean.CarNumberColorListBean chePaiColorBean : mAddCarEmptyBean.getCarNumberColor_List()) {
            chePaiColorBeanList.add(new CarPlateTypeListBean(chePaiColorBean.getText(), chePaiColorBean.getValue()));
        }
        // For an empty list no adapter is set, so the popup shows nothing and setListViewHeight
        // returns early.
        if (chePaiColorBeanList.size() > 0) {
            if (mChePaiColorBrand == null) {
                mChePaiColorBrand = chePaiColorBeanList.get(0);
                mChePaiColorPosition=0;
            } else {
                for (int i = 0; i < chePaiColorBeanList.size(); i++) {
                    if (chePaiColorBeanList.get(i).getCarFlow_CarPlateTypeId().equals(mChePaiColorBrand.getCarFlow_CarPlateTypeId())) {
                        mChePaiColorPosition = i;
                        mChePaiColorBrand = chePaiColorBeanList.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, chePaiColorBeanList, mChePaiColorPosition, "车牌颜色");
            view.setAdapter(adapter);
            // A tap changes only the stored pick and position, even if the popup is later
            // cancelled, so the next opening preselects it. Only the confirm button writes it into
            // the form.
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mChePaiColorBrand = bean;
                    mChePaiColorPosition = tag;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    // 弹窗
    public void popwindow(String type) {
        // Shared bottom sheet for the four single-choice lists. type selects the list builder, the
        // title and which fields confirm writes. A type string not in the switch leaves the list
        // without an adapter.
        View view = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        // The sheet spans the screen and sizes itself to the list.
        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView recycler_view = view.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40); //0-255 透明度


        // The builders must run before setListViewHeight, because it measures rows through the
        // adapter they install.
        switch (type) {
            case "车牌颜色":
                chePaiColorData(recycler_view);
                break;
            case "能源类型":
                nengYuanLeiXingData(recycler_view);
                break;
            case "环保等级":
                huanBaoDengJiData(recycler_view);
                break;
            case "与车辆关系":
                yuCarGuanXiData(recycler_view);
                break;
        }
        tv_title.setText(type);
        // Cancel closes without touching the form, though any row tapped before has already
        // changed the stored pick.
        tv_qx.setOnClickListener(v -> {
            selPopupWindow.dismiss();
        });
        // Confirm copies the stored pick into its text field and member id. A branch only toasts
        // when its pick is still null, which happens only when its list was empty.
        tv_wc.setOnClickListener(v -> {
            switch (type) {
                case "车牌颜色":
                    if (mChePaiColorBrand != null) {
                        tvSelCpys.setText(mChePaiColorBrand.getName());
                        // Clears any error shown on the field, so a failed check from an earlier
                        // submit does not linger after a valid pick.
                        tvSelCpys.setError(null);
                        // The id comes as a string from the entity response and must parse as an
                        // int, or Integer.valueOf throws NumberFormatException.
                        mCarNumberColor = Integer.valueOf(mChePaiColorBrand.getCarFlow_CarPlateTypeId());
                    } else {
                        ToastUtil.showToast("请选择车辆颜色。");
                    }
                    break;
                case "能源类型":
                    if (mNengYuanLeiXingBrand != null) {
                        tvSelDllx.setText(mNengYuanLeiXingBrand.getName());
                        // The energy-type id is kept as a string. Submit treats an empty string as
                        // not chosen.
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
                case "环保等级":
                    if (mhuanBaoDengJiBrand != null) {
                        tv_sel_hbdj.setText(mhuanBaoDengJiBrand.getName());
                        mHuanBaoDengJi = mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId();
                    } else {
                        ToastUtil.showToast("请选择环保等级。");
                    }
                    break;
                case "与车辆关系":
                    if (mYCLGXBrand != null) {
                        // The same int-parsing rule applies as for the plate-colour id.
                        mRelationShip = Integer.valueOf(mYCLGXBrand.getCarFlow_CarPlateTypeId());
                        tvSelYclgx.setText(mYCLGXBrand.getName());
                        tvSelYclgx.setError(null);
                    } else {
                        ToastUtil.showToast("请选择与车辆关系。");
                    }
                    break;

            }
            // This runs after every branch, including the toast ones, so confirm always closes the
            // sheet.
            selPopupWindow.dismiss();
        });
        // Caps the list at ten rows' height; longer lists scroll inside it.
        setListViewHeight(recycler_view, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops the sheet below the title bar, shifted 10 px up so it overlaps the bar's bottom
        // edge.
        selPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    /**
     * Uses the same restore logic as chePaiColorData but is fed by the power-type list, whose name
     * and id become each row. A stored pick with an empty id counts as no pick, so row 0 is
     * chosen.
     */
    private void nengYuanLeiXingData(ListView view){
        List<CarPlateTypeListBean> nengYuanLeiXingBeanList = new ArrayList<>();

        for (DongLiLeiXingBean donglileixingbean : mdonglileixinglist) {
            nengYuanLeiXingBeanList.add(new CarPlateTypeListBean(donglileixingbean.getName(), donglileixingbean.getBusiness_VehiclePowerTypeId()));
        }
        if (nengYuanLeiXingBeanList.size() > 0) {
            if (mNengYuanLeiXingBrand == null || mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mNengYuanLeiXingBrand = nengYuanLeiXingBeanList.get(0);
                mNengYuanLeiXingPosition = 0;
            } else {
                for (int i = 0; i < nengYuanLeiXingBeanList.size(); i++) {
                    if (nengYuanLeiXingBeanList.get(i).getCarFlow_CarPlateTypeId().equals(mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId())) {
                        mNengYuanLeiXingPosition = i;
                        mNengYuanLeiXingBrand = nengYuanLeiXingBeanList.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, nengYuanLeiXingBeanList, mNengYuanLeiXingPosition, "能源类型");
            view.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mNengYuanLeiXingBrand = bean;
                    mNengYuanLeiXingPosition = tag;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    /**
     * Same pattern for the entity's grade list. Confirm then stores the picked id in
     * mHuanBaoDengJi.
     */
    private void huanBaoDengJiData(ListView view){
        List<CarPlateTypeListBean> huanBaoDengJiBeanList = new ArrayList<>();
        for (NewMyCarEmptyBean.HuanBaoDengJiListBean clgxBean : mAddCarEmptyBean.getHuanBaoDengJi_List()) {
            huanBaoDengJiBeanList.add(new CarPlateTypeListBean(clgxBean.getText(), clgxBean.getValue()));
        }
        if (huanBaoDengJiBeanList.size() > 0) {
            if (mhuanBaoDengJiBrand == null) {
                mhuanBaoDengJiBrand = huanBaoDengJiBeanList.get(0);
                mhuanBaoDengJiPosition=0;
            } else {
                for (int i = 0; i < huanBaoDengJiBeanList.size(); i++) {
                    if (huanBaoDengJiBeanList.get(i).getCarFlow_CarPlateTypeId().equals(mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId())) {
                        mhuanBaoDengJiPosition = i;
                        mhuanBaoDengJiBrand = huanBaoDengJiBeanList.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, huanBaoDengJiBeanList, mhuanBaoDengJiPosition, "环保等级");
            view.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mhuanBaoDengJiBrand = bean;
                    mhuanBaoDengJiPosition = tag;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    /**
     * Fills the type grid and, through cxdjData, the level grid that depends on it. On first use
     * it picks the first type, sets mCarTypeId and loads that type's levels. Later uses find the
     * stored type again and reload its levels. A null style list is treated as empty, which gives
     * no grid at all.
     */
    private void cxData(GridView view,GridView recycler_view_cxdj){
        List<CarPlateTypeListBean> mlistDatacxall = new ArrayList<>();

        if (mAddCarEmptyBean.getCarStyle_List() != null) {
            for (NewMyCarEmptyBean.CarStyleListBean carStyleBean : mAddCarEmptyBean.getCarStyle_List()) {
                mlistDatacxall.add(new CarPlateTypeListBean(carStyleBean.getName(), carStyleBean.getBusiness_CarTypeId()));
            }
        }

        if (mlistDatacxall.size() > 0) {
            if (mcxselectBrand == null || mcxselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxselectBrand = mlistDatacxall.get(0);
                mcxselectPosition = 0;
                mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                cxdjData(recycler_view_cxdj, mCarTypeId);
            } else {
                for (int i = 0; i < mlistDatacxall.size(); i++) {
                    if (mlistDatacxall.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = mlistDatacxall.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }

            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, mlistDatacxall, mcxselectPosition, "车型等级");
            view.setAdapter(adapter);
            // Changing the type clears the chosen level and its id before cxdjData runs. cxdjData
            // then falls back to the new type's first level instead of searching for a level id
            // from another type.
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mcxselectBrand = bean;
                    mcxselectPosition = tag;
                    mCarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                    mCarStyleLevelId = "";
                    mcxdjselectBrand = null;
                    cxdjData(recycler_view_cxdj, mCarTypeId);
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    // 车型等级列表加载
    private void cxdjData(GridView view, String mCarTypeId) {

        // Builds the level grid for one type, keeping only levels whose CarTypeId equals the given
        // id. It restores or defaults the pick like the other builders and keeps mCarStyleLevelId
        // in step with it. If no level matches, mCarStyleLevelId stays as it was; after a type tap
        // that is "", so submit shows the vehicle-type toast.
        List<CarPlateTypeListBean> mlistData = new ArrayList<>();
        List<CarPlateTypeListBean> mlistDatacxall = new ArrayList<>();

        for (NewMyCarEmptyBean.CarStyleLevelListBean carStyleLevelBean : mAddCarEmptyBean.getCarStyleLevel_List()) {
            if (carStyleLevelBean.getCarTypeId().equals(mCarTypeId)) {
                mlistData.add(new CarPlateTypeListBean(carStyleLevelBean.getLevelName(), carStyleLevelBean.getBusiness_CarTypeLevelId()));
            }
        }
        mlistDatacxall.addAll(mlistData);

        if (mlistDatacxall.size() > 0) {
            if (mcxdjselectBrand == null || mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxdjselectBrand = mlistDatacxall.get(0);
                mcxdjselectPosition = 0;
                mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
            } else {
                for (int i = 0; i < mlistDatacxall.size(); i++) {
                    if (mlistDatacxall.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = mlistDatacxall.get(i);
                        mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    }
                }
            }
            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, mlistDatacxall, mcxdjselectPosition, "车型等级");
            view.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mcxdjselectBrand = bean;
                    mcxdjselectPosition = tag;
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    // 与车辆关系选择
    private void yuCarGuanXiData(ListView view){
        // Relation picker rows take the entity's text as name and value as id. Confirm parses that
        // id into mRelationShip.
        List<CarPlateTypeListBean> mlistData = new ArrayList<>();
        for (NewMyCarEmptyBean.RelationShipListBean clgxBean : mAddCarEmptyBean.getRelationShip_List()) {
            mlistData.add(new CarPlateTypeListBean(clgxBean.getText(), clgxBean.getValue()));
        }

        if (mlistData.size() > 0) {
            if (mYCLGXBrand == null) {
                mYCLGXBrand = mlistData.get(0);
                mYCLGXselectPosition=0;
            } else {
                for (int i = 0; i < mlistData.size(); i++) {
                    if (mlistData.get(i).getCarFlow_CarPlateTypeId().equals(mYCLGXBrand.getCarFlow_CarPlateTypeId())) {
                        mYCLGXselectPosition = i;
                        mYCLGXBrand = mlistData.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter adapter = new NeedCarTabTypeAdapter(this, mlistData, mYCLGXselectPosition, "与车辆关系");
            view.setAdapter(adapter);

            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int tag) {
                    mYCLGXBrand = bean;
                    mYCLGXselectPosition = tag;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean, boolean isCus) {

                }
            });
        }
    }

    // 按条目数设置列表高度，最多显示 size 条
    private void setListViewHeight(ListView mlistview, int size) {
        // Measures only the first row and multiplies. With 120 px rows, 4 items give 480 px, and
        // 25 items are capped at size 10, giving 1200 px. getView(0) always has a row here,
        // because the builders set an adapter only for non-empty lists.
        ListAdapter clgxadapter = mlistview.getAdapter();
        if (clgxadapter == null) {
            return;
        }
        LinearLayout.LayoutParams clgxparams = null;
        View clgxlistItem = clgxadapter.getView(0, null, mlistview);
        // measure(0, 0) passes two UNSPECIFIED specs, so the row reports its natural height with
        // no limit from a parent.
        clgxlistItem.measure(0, 0);
        int clgxheight = clgxlistItem.getMeasuredHeight();
        int clgxtotal = clgxadapter.getCount();
        if (clgxtotal < size) {
            clgxparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, clgxheight * clgxtotal);
        } else if (clgxtotal >= size) {
            clgxparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, clgxheight * size);
        }
        mlistview.setLayoutParams(clgxparams);

    }


    //===========================P层交互=================================

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; its later return callbacks are delivered
        // back here.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Left empty because loading on this screen is shown with startProgressDialog and
     * stopProgressDialog directly.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        //提示Toast
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * The contract callbacks for details, update, driver binding and unfinished orders have no
     * work on this add screen.
     */
    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean myCarDetailsBean) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean mEmptyBean) {
        // Stores the option lists the pickers read and closes the dialog opened in initView.
        stopProgressDialog();
        mAddCarEmptyBean = mEmptyBean;
    }

    @Override
    public void returnBusinessCarAddView(String msg) {
        // Posts a SetBean before finishing so that subscribers elsewhere can react; the toast and
        // finish follow.
        EventBus.getDefault().post(new SetBean("刷新啦"));
        stopProgressDialog();
        ToastUtil.showToast("添加成功。");
        finish();
    }

    @Override
    public void returnBusinessCarUpdateView(String msg) {

    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> foundationBeanList) {
    }

    @Override
    public void returnCarBindDriverView(String msg) {

    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> foundationBeanList) {

    }

    @Override
    public void returnCarUnBindDriverView(String msg) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean sijiguanlitodiaoduBean) {

    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> sijiguanlidonglileixingBeanList) {
        // Stores the list by reference; the energy picker reads it the next time it opens.
        mdonglileixinglist = sijiguanlidonglileixingBeanList;

    }

    /***********************************enevtbus ***************************************/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CarPlateTypeListBean carEvent) {
        // As a sticky, main-thread subscriber, this also receives a CarPlateTypeListBean posted
        // before registration. The event's name fills the group field, and its id becomes
        // mDepartmentIds.
        tv_sel_clfz.setText(carEvent.getName());
        mDepartmentIds = carEvent.getCarFlow_CarPlateTypeId();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first. removeAllStickyEvents clears every sticky event on the default bus,
        // not only this type, so a later instance starts with no group.
        EventBus.getDefault().unregister(this);//解除订阅
        EventBus.getDefault().removeAllStickyEvents();
    }

//======================变量定义===============================

    private String mCarTypeId = "";  // 车辆类型ID
    /**
     * "" means no level is chosen. cxdjData keeps this in step with mcxdjselectBrand, and a type
     * tap resets it.
     */
    private String mCarStyleLevelId = "";  // 车型等级ID
    private int mcxselectPosition = 0;    // 车型type Position
    private int mcxdjselectPosition = 0;  // 车型level  Position
    /**
     * The picks persist across popup openings, so each builder can preselect the row with the same
     * id.
     */
    private CarPlateTypeListBean mcxselectBrand; // 第一层的选择车型
    private CarPlateTypeListBean mcxdjselectBrand; // 第一层的选择车型等级
    /**
     * Code of the chosen icon, sent with the add request. It stays 0 until a row is tapped or
     * matched in carIconPopwindow.
     */
    private int IconCode = 0; //车辆图标Code
    private CarPlateTypeListBean mChePaiColorBrand; // 第一层的选择车牌颜色
    private CarPlateTypeListBean mNengYuanLeiXingBrand; // 第一层的选择能源类型
    private CarPlateTypeListBean mhuanBaoDengJiBrand; // 第一层的选择环保等级
    private CarPlateTypeListBean mYCLGXBrand; // 第一层的选择与车辆关系

    /**
     * Initial adapter positions; each builder recomputes them from the stored pick's id.
     */
    private int mChePaiColorPosition = 0; // 第一层的选择车牌颜色Position
    private int mNengYuanLeiXingPosition = 0; // 第一层的选择能源类型Position
    private int mhuanBaoDengJiPosition = 0; // 第一层的选择环保等级Position
    private int mYCLGXselectPosition = 0; // 第一层的选择与车辆关系Position

    /**
     * Int id from the relation picker; it stays 0 if never confirmed.
     */
    private int mRelationShip = 0; //与车辆关系


    /**
     * Empty until the grade confirm; submit stops while it is empty.
     */
    private String mHuanBaoDengJi = ""; //环保等级
    private String mFuelType = "";

    //车牌颜色
    private int mCarNumberColor = 0;


    /**
     * The photo click cases set this before the picker opens, and takeSuccess reads it later to
     * choose the slot. A new tap therefore changes where a pending result lands.
     */
    int photoTag = 1; //1 左1，2右1，3左2
    /**
     * File paths of the slot images. "" marks an empty slot, which the preview list skips and the
     * close buttons restore.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";


    /**
     * Panel callback. "1" captures to a new timestamped jpg under the app's external files temp
     * folder, and "2" opens the gallery; other tags do nothing. takePhoto must already exist,
     * which onCreate ensures through getTakePhoto.
     */
    @Override
    public void onPhotoSelectWc(String photoTag) {
        switch (photoTag) {
            case "1":
                //拍照
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // The folder must exist before the camera writes the file into it.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        // Uses the original path, even though getTakePhoto enables compression.
        String imgurl = result.getImage().getOriginalPath();
        File file = new File(imgurl);
        Drawable drawable = null;
        // A missing file leaves drawable null. The slot background is then cleared while the path
        // is still stored.
        if (file.exists()) {
            drawable = Drawable.createFromPath(imgurl);
        }

        // Slots 1, 2 and 3 map to fra, fra2 and fra2Left. Each hides its capture label and shows
        // its close button; other tag values store nothing.
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getOriginalPath();
                fra.setBackground(drawable);
                tvPz1.setVisibility(View.GONE);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getOriginalPath();
                fra2.setBackground(drawable);
                tvPz2.setVisibility(View.GONE);
                img_close1_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCarImg3 = result.getImage().getOriginalPath();
                fra2Left.setBackground(drawable);
                tv_pz1_2.setVisibility(View.GONE);
                img_close2.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Fail and cancel leave the slot paths and photoTag unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles its own camera and gallery results before the base class sees them.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so the instance exists and restores its saved
        // state before the base class continues.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state into the same bundle as the base class.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * Creates the instance once, wrapped by TakePhotoInvocationHandler so its permission checks go
     * through invoke. Every call then re-applies the options: own gallery on, and compression with
     * limits passed as max size 200000 and max pixel 2999, with the compression progress dialog
     * shown.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());

        // A WAIT result means the permission is still being requested; the param is kept in
        // invokeParam.
        if (PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    /**
     * These ids must match the ones the binder wires to onViewClicked. A case below whose id is
     * not wired there never runs.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_clxtxx, R.id.tv_sub, R.id.tv_pz1, R.id.tv_pz2, R.id.fra, R.id.fra2,
            R.id.lin_jxclrz, R.id.tv_sel_cpys, R.id.tv_pz1_2, R.id.img_close1, R.id.img_close1_2, R.id.img_close2, R.id.fra2_left,
            R.id.tv_sel_yclgx, R.id.tv_sel_hbdj, R.id.tv_sel_cllx, R.id.rel_cltb, R.id.tv_sel_dllx, R.id.rel_clfz, R.id.tv_yxcph
    })
    public void onViewClicked(View view) {
        // Only the three preview cases build this list.
        ArrayList<String> imgUrlList = null;
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // tv_clxtxx and lin_jxclrz swap lin_clrz and lin_jxclrz, so exactly one of the two is
            // visible after either click.
            case R.id.tv_clxtxx:
                lin_jxclrz.setVisibility(View.VISIBLE);
                lin_clrz.setVisibility(View.GONE);
                break;
            case R.id.lin_jxclrz:
                lin_jxclrz.setVisibility(View.GONE);
                lin_clrz.setVisibility(View.VISIBLE);
                break;
            // Each capture case records its slot before requestPermission. The flow then continues
            // through setMapBottom, onPhotoSelectWc and takeSuccess.
            case R.id.tv_pz1: //左一
                photoTag = 1;
                requestPermission();
                break;

            case R.id.tv_pz2: //右上
                photoTag = 2;
                requestPermission();
                break;

            case R.id.tv_pz1_2: //左下
                photoTag = 3;
                requestPermission();
                break;

            // Collects the non-empty paths in slot order and opens the pager at index 0. With no
            // photos it toasts and returns.
            case R.id.fra:
                imgUrlList = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    imgUrlList.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    imgUrlList.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    imgUrlList.add(mCarImg3);
                }
                if (imgUrlList.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, imgUrlList, 0);
                break;

            case R.id.fra2:
                imgUrlList = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    imgUrlList.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    imgUrlList.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    imgUrlList.add(mCarImg3);
                }
                if (imgUrlList.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, imgUrlList, 1);
                break;

            case R.id.fra2_left:
                imgUrlList = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    imgUrlList.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    imgUrlList.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    imgUrlList.add(mCarImg3);
                }
                if (imgUrlList.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, imgUrlList, 2);
                break;

            // Clearing a slot empties its path and restores the placeholder background, and the
            // capture label can be tapped again.
            case R.id.img_close1:
                mCarImg1 = "";
                tvPz1.setVisibility(View.VISIBLE);
                img_close1.setVisibility(View.GONE);
                fra.setBackgroundResource(R.mipmap.new_xsz_zy);
                break;

            case R.id.img_close1_2:
                mCarImg2 = "";
                tvPz2.setVisibility(View.VISIBLE);
                img_close1_2.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_xsz_fy);
                break;

            case R.id.img_close2:
                mCarImg3 = "";
                tv_pz1_2.setVisibility(View.VISIBLE);
                img_close2.setVisibility(View.GONE);
                fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
                break;

            // The checks run in a fixed order and stop at the first failure: icon, group (module
            // 20 only), type and level, energy type, grade, then the input fields through
            // ErrorEditText.
            case R.id.tv_sub: //保存

                // getDrawable stays null until the icon popup's confirm sets a bitmap.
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

                // Both ids are needed. A chosen type whose level list is empty leaves the level id
                // "" and fails here.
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

                List<EdittextBean> list = new ArrayList<>();
                list.add(new EdittextBean(tv_yxcph, "请输入车牌号码"));
                list.add(new EdittextBean(tvSelCpys, "请选择车牌颜色"));
                list.add(new EdittextBean(edt_pp, "请输入品牌"));
                list.add(new EdittextBean(edt_xh, "请输入型号"));
                list.add(new EdittextBean(tv_zhnh_dw, "请输入综合能耗"));
                list.add(new EdittextBean(edt_hdzrs, "请输入核载人数"));
                list.add(new EdittextBean(tvSelYclgx, "请选择与车辆关系"));
                list.add(new EdittextBean(edt_czxm, "请输入车主姓名"));
                list.add(new EdittextBean(edt_lxdh, "请输入正确的手机号"));
                list.add(new EdittextBean(edt_cxcd, "请输入车厢长度"));
                list.add(new EdittextBean(edtHdzzl, "请输入核定载质量"));

                // The request is sent only when seterror returns true, and then only after the
                // user confirms the dialog. The presenter's answer arrives in
                // returnBusinessCarAddView.
                if (ErrorEditText.seterror(list)) {
                    AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts61), 2, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String content, String leixing, String inputtext) {
                            startProgressDialog();
                            // Text inputs are trimmed. Selections are sent as the stored ids, not
                            // their labels, and the image slots go as their stored paths.
                            mPresenter.getBusinessCarAddPresenter(mDepartmentIds, tv_yxcph.getText().toString().trim(), mCarTypeId, mCarStyleLevelId, edt_pp.getText().toString().trim(), edt_xh.getText().toString().trim(),
                                    mCarNumberColor, edt_hdzrs.getText().toString().trim(),
                                    mFuelType, tv_zhnh_dw.getText().toString().trim(), mHuanBaoDengJi, edt_czxm.getText().toString().trim(), edt_lxdh.getText().toString().trim(), mRelationShip,
                                    mCarImg1, mCarImg2, mCarImg3, edt_cxcd.getText().toString().trim(), edtHdzzl.getText().toString().trim(), IconCode, ModuleType);
                        }
                    });
                }
                break;
            case R.id.rel_cltb: //车辆图标
                // The presenter answers through getViewCarIcons, which opens the icon popup.
                mPresenter.getCarIconsPresenter();
                break;
            case R.id.tv_sel_cpys: //选择车牌颜色
                popwindow("车牌颜色");
                break;
            case R.id.tv_sel_yclgx: //选择与车辆关系
                popwindow("与车辆关系");
                break;

            case R.id.tv_sel_hbdj: //选择环保等级
                popwindow("环保等级");
                break;
            case R.id.tv_sel_cllx: //选择车型和车型等级
                cplxPopwindow();
                break;
            case R.id.tv_sel_dllx: //选择动力类型
                popwindow("能源类型");
                break;

            case R.id.rel_clfz: //选择分组
                // Passes the current group ids. The group field itself is filled only by
                // onMessageEvent.
                CheckFenZuListActivity.goToPage(this, 2, mDepartmentIds);
                break;
            case R.id.tv_yxcph:
                // The popup reports the entered plate through onwc.
                new AddCarPopwindow(mContext, "消失").setmControlPanelListener(this);
                break;

        }
    }

    @Override
    public void onwc(String carNumber) {
        // Submit checks this text as the plate number.
        tv_yxcph.setText(carNumber);
    }

    /**
     * Unlike popwindow, confirm here writes only the label, because the grid taps in cxData and
     * cxdjData already set the ids. If either pick is missing, it toasts and stays open.
     */
    public void cplxPopwindow() {
        View popupViewSel = LinearLayout.inflate(this, R.layout.popwindow_car_leixing, null);
        selCheLiangLeiXingPopupWindow = new PopupWindow(popupViewSel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = popupViewSel.findViewById(R.id.my_layout);
        GridView recycler_view_leixing = popupViewSel.findViewById(R.id.recycler_view_cx);
        GridView recycler_view_cxdj = popupViewSel.findViewById(R.id.recycler_view_cxdj);
        TextView tv_wc = popupViewSel.findViewById(R.id.tv_wc);
        TextView tv_qx = popupViewSel.findViewById(R.id.tv_qx);
        // Runs after both grids are found, since cxData fills both of them.
        cxData(recycler_view_leixing, recycler_view_cxdj);
        my_layout.getBackground().setAlpha(40); //0-255 透明度
        tv_wc.setOnClickListener(v -> {
            if (mcxselectBrand != null && mcxdjselectBrand != null) {
                tvSelCllx.setText(mcxselectBrand.getName() + " " + mcxdjselectBrand.getName());
            } else {
                ToastUtil.showToast("请选择车型和车型等级");
                return;
            }
            selCheLiangLeiXingPopupWindow.dismiss();
        });
        tv_qx.setOnClickListener(v -> {
            selCheLiangLeiXingPopupWindow.dismiss();
        });
        selCheLiangLeiXingPopupWindow.setOutsideTouchable(true);
        selCheLiangLeiXingPopupWindow.setFocusable(true);
        selCheLiangLeiXingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selCheLiangLeiXingPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> mIconList) {
        // A fresh popup is built on every icon response.
        carIconPopwindow(mIconList);
    }


    public void carIconPopwindow(List<CarIconsBean> mIconList) {
        View popupView = LinearLayout.inflate(this, R.layout.popwindow_car_icon, null);
        selCarIconPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = popupView.findViewById(R.id.my_layout);
        IRecyclerView recycler_view_cx = popupView.findViewById(R.id.recycler_view_cx);
        TextView tv_wc = popupView.findViewById(R.id.tv_wc);
        TextView tv_qx = popupView.findViewById(R.id.tv_qx);

        my_layout.getBackground().setAlpha(40); //0-255 透明度

        // Restores the highlighted row to the icon whose code equals IconCode. If none matches,
        // IconCarAdapter.selectPosition keeps whatever it held before, because it is a static
        // field.
        if (mIconList != null && mIconList.size() > 0) {
            for (int i = 0; i < mIconList.size(); i++) {
                if (mIconList.get(i).getIconCode() == IconCode) {
                    IconCarAdapter.selectPosition = i;
                    IconCode = mIconList.get(i).getIconCode();
                }
            }


            // Icons are laid out three per row.
            recycler_view_cx.setLayoutManager(new GridLayoutManager(this, 3));
            IconCarAdapter myAdapter = new IconCarAdapter(My_Add_CarActivity.this, R.layout.fragment_needcartype_item, mIconList);
            recycler_view_cx.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object t, int position) {
                    // A tap updates the static position and IconCode together. Confirm relies on
                    // this, so the icon it shows is the one submit sends.
                    IconCarAdapter.selectPosition = position;
                    CarIconsBean item = (CarIconsBean) t;
                    IconCode = item.getIconCode();
                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object t, int position) {
                    return false;
                }
            });

        }
        tv_wc.setOnClickListener(v -> {
            if (mIconList != null && mIconList.size() > 0) {
                // Decodes the selected row's base64 green icon, halves it and sets it on
                // img_car_icon; that drawable is what lets submit pass the icon check. With an
                // empty list, confirm just closes.
                Bitmap bitmap = ImageUtil.base64ImageToBitmap(mIconList.get(IconCarAdapter.selectPosition).getIconGreen());
                Bitmap resizebitmap = CarStateFactory.scaleBitmap(bitmap, 0.5f);
                img_car_icon.setImageBitmap(resizebitmap);
            }
            selCarIconPopupWindow.dismiss();
        });
        tv_qx.setOnClickListener(v -> {
            selCarIconPopupWindow.dismiss();
        });
        selCarIconPopupWindow.setOutsideTouchable(true);
        selCarIconPopupWindow.setFocusable(true);
        selCarIconPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selCarIconPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }


    //======================底部控制面板Start=====================
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;//底部控制面板


    public void setMapBottom() {
        // The panel is created once with this activity as its listener, then reused and shown on
        // rel_all.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", this);
        }

        myPhotoBottomControlPanel.show(rel_all);
    }

    private void requestPermission() {
        // Asks for the camera permission first. Only a grant opens the photo panel; a refusal
        // shows a toast.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSel) {
                if (isSel) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }

            }
        });

    }


}
