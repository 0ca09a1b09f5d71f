/*
 * Lets a user compose a car-use order from a draggable route list (start, waypoints, end),
 * basic-info rows, leader and passenger lists, voucher photos and a Baidu map that follows the
 * device. initView asks the presenter for an empty order; returnEmptyOrderBean stores it and
 * applies the first use-car type as the default, and setMapBottom serializes it for the bottom
 * panel. A row tap records mSelitem and mSelposition, and later panel, picker and staff-check
 * replies write into that row and into string fields. Submit validates locally, then
 * returnStaffMagState leads to pre-order validation or straight to the confirm dialog, whose
 * callback assembles the order JSON.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.main.model.MyNeedCarModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MyNeedCarPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderActivity;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.adapter.TuJingDiAdapter;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.needcar.popwindow.OrderSelectBottomControlPanel;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.CommonRouteActivity;
import com.lanmemex.power_lms.common_module.business.needcar.ui.activity.OrderSuccessActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.newMyNeedCar.adapter.JiBenXInXiAdapter;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddCarBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.JiBenXinXiBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsXiTongNei;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.NoPerson_NoCreatebusinessAlertDialogUtils;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.CommonPopupWindow;
import com.lanmemex.power_lms.widget.AlertDialogUtils_SuiCheRen;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.NewTextUtil;
import com.lanmemex.power_lms.widget.VehicleDialog;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：叫车
 */

public class TestActivity extends BaseActivity<MyNeedCarPresenter, MyNeedCarModel> implements com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener,
        VehicleDialog.SelectCarClickListener, MyNeedCarConstract.View, OrderSelectBottomControlPanel.ControlPanelListener,
        TuJingDiAdapter.PushclickListener,
        WorkBeanchAdapter.DelListener,
        AlertDialogUtils.DialogDataListener,
        NoPerson_NoCreatebusinessAlertDialogUtils.DialogDataListener, JiBenXInXiAdapter.PushclickListener {
    /**
     * Top tab group; every check bolds the checked button through NewTextUtil and swaps the
     * background of lin_top_sel to the matching top_sel_bg drawable (see initView).
     */
    @Bind(R.id.rg_slide)
    RadioGroup mainmenu;
    @Bind(R.id.needcar2_txt)
    TextView needcar2_txt;
    @Bind(R.id.needcar2_txt2)
    TextView needcar2_txt2;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    /**
     * Shows tjdmlist through tuJingDiAdapter; its layout manager refuses vertical scrolling, so
     * the list takes its full height inside the surrounding scroll view and drag reordering goes
     * through mItemHelper.
     */
    @Bind(R.id.recycler_view)
    MaxRecyclerView recycler_view;
    /**
     * Shows the basic-info rows in mlist; a tap on a row comes back through onJBXXItemClick.
     */
    @Bind(R.id.recycler_view2)
    MaxRecyclerView recycler_view2;
    /**
     * Offered only in typed mode. Checking it turns off dragging, adding and sorting, and submit
     * then skips the typed start and end check and sends no route entries.
     */
    @Bind(R.id.id_select)
    CheckBox id_select;
    /**
     * Round-trip toggle: checking appends a copy of the start as the new end, unchecking drops
     * that copy again. The listener is replaced each time tjdData runs.
     */
    @Bind(R.id.id_select_addqidian)
    CheckBox id_select_addqidian;
    /**
     * Swaps the first two route slots; tjdData, del and the round-trip listener show it only while
     * no waypoints exist.
     */
    @Bind(R.id.img_swap)
    ImageView img_swap;
    /**
     * Submit button. The screen blocks it by setting alpha 0.4 and clickable false, and unblocks
     * it with alpha 1 and clickable true.
     */
    @Bind(R.id.tv_bottom)
    ShadowLayout tv_bottom;
    @Bind(R.id.lin_top_sel)
    LinearLayout lin_top_sel;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;
    @Bind(R.id.rb_jkc)
    RadioButton rb_jkc;
    @Bind(R.id.rb_gwc)
    RadioButton rb_gwc;
    @Bind(R.id.rb_wyc)
    RadioButton rb_wyc;
    @Bind(R.id.rb_jdj)
    RadioButton rb_jdj;
    /**
     * Recreated by tjdData on every mode change, so it always wraps the current tjdmlist; its item
     * and del callbacks come back to this activity.
     */
    TuJingDiAdapter tuJingDiAdapter;
    @Bind(R.id.bmapView)
    MapView mMapView;
    /**
     * Assigned only in initLocation, which runs after the location permission is granted, so
     * onDestroy checks it for null.
     */
    BaiduMap mBaiduMap;
    @Bind(R.id.txt_address)
    TextView txt_address;
    /**
     * Collapsible extra-details block; tv_otherdetails toggles it and flips its arrow icon through
     * setIcon.
     */
    @Bind(R.id.lin_gdxx)
    LinearLayout lin_gdxx;
    @Bind(R.id.tv_otherdetails)
    TextView tv_otherdetails;
    /**
     * Shown instead of lin_hava_data when ondialogwc("消失") finds no usable company id.
     */
    @Bind(R.id.fra_no_data)
    FrameLayout fra_no_data;
    @Bind(R.id.lin_hava_data)
    ScrollView lin_hava_data;
    /**
     * Banner made visible by returnOrder_NoFinishTip when the count of orders in progress is above
     * zero.
     */
    @Bind(R.id.lin_jinxingzhong)
    LinearLayout lin_jinxingzhong;
    @Bind(R.id.tv_ddbh)
    TextView tv_ddbh;
    /**
     * Name of the chosen 用车人 option, set in onwc. Submit requires LinkName and LinkPhone unless
     * this contains "本人用车"; while it is still empty that check fails, so link data is required
     * until a user option is picked.
     */
    String tv_ycr = "";
    @Bind(R.id.edt_bt)
    EditText edt_bt;
    @Bind(R.id.edt_nr)
    EditText edt_nr;
    @Bind(R.id.edt_scry_num)
    EditText edt_scry_num;
    @Bind(R.id.recycler_view_sppz)
    MaxRecyclerView recycler_view_sppz;
    /**
     * Visible only when the chosen 用车范围 has voucher state 20; submit uses this visibility to
     * decide whether at least one voucher photo is required.
     */
    @Bind(R.id.lin_sppz)
    LinearLayout lin_sppz;
    //带队组长
    @Bind(R.id.recycler_view_ddzz)
    MaxRecyclerView recycler_view_ddzz;
    //随车人员
    @Bind(R.id.recycler_view_scry)
    IRecyclerView recycler_view_scry;
    /**
     * Leader list adapter; the list starts as a single "添加" placeholder and leaders are inserted
     * at index 0, so the placeholder stays last.
     */
    WorkBeanchAdapter ddzzworkBeanchAdapter;
    /**
     * Passenger list adapter, built the same way as the leader one: new entries go to index 0
     * ahead of the "添加" placeholder.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    /**
     * Photo source popup; showPopupWindow returns early while one is already showing, so repeated
     * taps open only one.
     */
    public PopupWindow popupWindow;
    boolean isContains = false;
    /**
     * Route index that item() opened the address picker for; onMessageEvent writes the returned
     * address into this slot.
     */
    public int select;
    /**
     * Index in mlist of the last tapped info row; every reply that updates mSelitem notifies the
     * adapter at this position.
     */
    int mSelposition = 0;
    /**
     * Either "10" or "20", chosen in onwc for 用车时间. Submit checks the start and end times only
     * when it is "20", so with the default "10" no time is required.
     */
    public String ycsj_value = "10";

    /**
     * Start and end of the booked period in yyyy-MM-dd HH:mm after toDashedDateTime, or empty when
     * not set; submit compares the end with now.
     */
    public String ycsj_kssj = "";
    public String ycsj_jssj = "";
    /**
     * Use-car type id and its process id, taken from the first type in moRenZhi and replaced by a
     * 用车类型 choice in onTimeSelectWc.
     */
    public String yclx = "";
    public String yclx_lcid = "";
    /**
     * Filled with the logged-in user's ids only when the chosen driver's name contains "本人";
     * cleared for other drivers and whenever the 用车人 choice changes.
     */
    public String jsr_userid = "";
    public String jsr_saffid = "";
    /**
     * Built lazily by getTakePhoto; onCreate calls getTakePhoto before super.onCreate, so it
     * exists before any popup button can use it.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Kept only when the permission check in invoke answers WAIT.
     */
    private com.jph.takephoto.model.InvokeParam invokeParam;
    private static final int REQUEST_CODE_LOCATION = 1;
    /**
     * Serialized to JSON for the 用车范围 panel in onJBXXItemClick.
     */
    List<EmptyOrderBean.ProcessUseCarRange> ycfwList;
    /**
     * Created and started by initLocation; onDestroy stops it when it exists.
     */
    private LocationClient mLocationClient;
    JiBenXInXiAdapter jiBenXInXiAdapter;
    /**
     * Null until returnEmptyOrderBean arrives. setMapBottom serializes it for every panel,
     * moRenZhi reads the default use-car type from it, and returnStaffMagState treats a missing or
     * empty type list as having no process.
     */
    public EmptyOrderBean memptyOrderBean = null;
    /**
     * Cached bottom panel. onViewClicked clears it on every click, so the next setMapBottom after
     * any button click builds a fresh instance.
     */
    OrderSelectBottomControlPanel bottomControlPanel;
    /**
     * Other-user link data; set from the 用车人 reply and overwritten by the staff lookup in
     * returnOtherUserIdBean, or cleared when the user dismisses the not-in-system dialog.
     */
    public String LinkName = "";
    public String LinkPhone = "";
    /**
     * Leader data from the 带队组长 reply; replaced by the lookup result or cleared on dismissal in
     * returnFailBean.
     */
    public String LeaderName = "";
    public String LeaderPhone = "";
    /**
     * Info row that was tapped last; see onJBXXItemClick for how replies reach it.
     */
    JiBenXinXiBean mSelitem;
    /**
     * Stored only when returnOrderIsOrdering reports an order in progress; ondialogwc("有进行中的订单")
     * opens that order's details from it.
     */
    IsOrderingBean isOrderingBean;

    /**
     * Last staff-state reply; its value is passed to GeRenXinXiActivity, with 0 used when none has
     * arrived.
     */
    Message2Bean mMessageBean;
    /**
     * Id of the chosen driver option; submit refuses an empty value, and both a new 用车人 choice and
     * a fresh empty order clear it.
     */
    public String jsr_value = "";
    boolean nowIsShow = true;//本页面是否显示 true显示  false不显示
    //基本信息数据集合
    List<JiBenXinXiBean> mlist = new ArrayList<>();

    /**
     * Static factory that returns a new MyNeedCarFragment, not an instance of this activity.
     */
    public static MyNeedCarFragment getInstance() {
        return new MyNeedCarFragment();
    }

    /**
     * Starts the screen with no extras; everything it shows comes from the presenter once initView
     * has run.
     */
    public static void goToPage(Activity activity) {
        Intent mIntent = new Intent(activity, TestActivity.class);
        activity.startActivity(mIntent);
    }

    /**
     * Leader entries followed by the "添加" placeholder; a size of 2 therefore means one leader is
     * already present.
     */
    List<WorkBeanchBean> ddzzmlist;

    /**
     * Resets the leader list to the lone placeholder and rebuilds its two-column grid adapter;
     * moRenZhi calls it whenever a new empty order arrives.
     */
    private void ddzzData() {
        recycler_view_ddzz.setVisibility(View.VISIBLE);
        ddzzmlist = new ArrayList<>();
        ddzzmlist.add(new WorkBeanchBean("添加"));
        ddzzworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, ddzzmlist, "带队组长", this);
        ddzzworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_ddzz.setLayoutManager(new GridLayoutManager(this, 2));
        recycler_view_ddzz.setAdapter(ddzzworkBeanchAdapter);
        ddzzworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                // A tap on any entry lands here; with one leader plus the placeholder the add is
                // refused, otherwise the 带队组长 panel opens.
                if (ddzzmlist.size() == 2) {
                    ToastUtil.showToast("最多只能有一个带队组长。");
                } else {
                    setMapBottom("带队组长");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * Offers camera, gallery or cancel for a voucher photo; each button dismisses the popup after
     * starting its action, and TakePhoto reports back through takeSuccess, takeFail or takeCancel.
     */
    private void showPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View parentView = View.inflate(this, R.layout.popup_take_photo_daka, null);
        // A 980 by 400 popup over a half-dimmed background that closes on an outside touch;
        // getChildView wires its three buttons once the layout is inflated.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_take_photo_daka)
                .setAnimationStyle(R.style.AnimUp)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(980, 400)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_avatar_photograph = (TextView) view.findViewById(R.id.tv_avatar_photograph);
                        TextView tv_avatar_photo = (TextView) view.findViewById(R.id.tv_avatar_photo);
                        TextView tv_avatar_cancel = (TextView) view.findViewById(R.id.tv_avatar_cancel);
                        //拍照
                        tv_avatar_photograph.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each capture gets its own file under the app's external files
                                // dir in /temp, named by the current millis, and the directory is
                                // created first so the camera has a place to write.
                                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(),
                                        "/temp/" + System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists()) {
                                    file.getParentFile().mkdirs();
                                }
                                Uri imageUri = Uri.fromFile(file);
                                takePhoto.onPickFromCapture(imageUri);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                        //相册
                        tv_avatar_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                takePhoto.onPickFromGallery();
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                        tv_avatar_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // Anchored to the bottom of lin_all, lifted 50 px.
        popupWindow.showAtLocation(lin_all, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Resets the route to an empty start and end, rebinds both checkboxes for the given mode and
     * builds a new adapter over the new list. With isXuanZe true the slots are judged by their
     * simple address (map-picked points), otherwise by their typed title.
     */
    private void tjdData(boolean isXuanZe) {
        id_select_addqidian.setButtonDrawable(R.drawable.soild_gray_yuan);
        id_select_addqidian.setChecked(false);
        id_select_addqidian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isYiYiZhi is true only when there are at least two slots and both the first and
                // last are filled in the field the mode uses; otherwise the toggle only shows a
                // toast.
                boolean isYiYiZhi = false;
                if (isXuanZe) {
                    if (tjdmlist.size() >= 2 && !tjdmlist.get(0).getNeedMarkSimpleAddress().equals("")
                            && !tjdmlist.get(tjdmlist.size() - 1).getNeedMarkSimpleAddress().equals("")) {
                        isYiYiZhi = true;
                    } else {
                        isYiYiZhi = false;
                    }
                } else {
                    if (tjdmlist.size() >= 2 && !tjdmlist.get(0).getNeedMarkTitle().equals("")
                            && !tjdmlist.get(tjdmlist.size() - 1).getNeedMarkTitle().equals("")) {
                        isYiYiZhi = true;
                    } else {
                        isYiYiZhi = false;
                    }
                }
                if (isYiYiZhi) {
                    if (isChecked) {
                        img_swap.setVisibility(View.GONE);
                        id_select_addqidian.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                        id_select_addqidian.setTextColor(getResources().getColor(R.color.work_item_txt_color));
                        // Builds a round trip by duplicating the end before it and then
                        // overwriting the last slot with the start. With [A, B]: insert B at index
                        // 1 gives [A, B, B], then the last slot becomes A, giving [A, B, A].
                        tjdmlist.add(tjdmlist.size() - 1, tjdmlist.get(tjdmlist.size() - 1));
                        tjdmlist.set(tjdmlist.size() - 1, tjdmlist.get(0));
                    } else {
                        id_select_addqidian.setButtonDrawable(R.drawable.soild_gray_yuan);
                        id_select_addqidian.setTextColor(getResources().getColor(R.color.needcar_txt_color1));
                        // Unchecking drops the trailing copy of the start. isDelLastSlot is true
                        // only while del() unchecks the box after removing that last slot itself,
                        // so nothing is removed twice.
                        if (tjdmlist.size() > 2 && !isDelLastSlot) {
                            tjdmlist.remove(tjdmlist.size() - 1);
                            tjdmlist.set(tjdmlist.size() - 1, tjdmlist.get(tjdmlist.size() - 1));
                            // The swap button returns only when just the start and end remain.
                            if (tuJingDiAdapter.getAll().size() <= 2) {
                                img_swap.setVisibility(View.VISIBLE);
                            } else {
                                img_swap.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (tjdmlist.size() >= 2) {
                        //起点终点不计入途经点数量
                        needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
                    }
                    tuJingDiAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast("请输入起点终点后再操作。");
                }
            }
        });
        // The disable-editing box is offered only in typed mode; in map mode its listener would
        // only show a toast.
        if (isXuanZe) {//选点
            id_select.setVisibility(View.GONE);
        } else {//输入
            id_select.setVisibility(View.VISIBLE);
        }
        id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
        id_select.setChecked(false);
        // Checking sets isEnable false, which turns off long-press drag in mItemHelper, and
        // CheckOnclick greys out the add and sort controls and the item choosers; unchecking
        // restores all three.
        id_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isXuanZe) {
                    if (isChecked) {
                        isEnable = false;
                        id_select.setButtonDrawable(R.drawable.soild_blue_yuanhuan);
                        id_select.setTextColor(getResources().getColor(R.color.work_item_txt_color));
                        // Disabling passes only the grey drawable ids; enabling passes only the
                        // blue ones, since CheckOnclick reads each pair on its own branch.
                        CheckOnclick(false, R.drawable.noselect_gray_15_bg, 0, R.drawable.noselect_gray_15_bg, 0);
                    } else {
                        isEnable = true;
                        id_select.setButtonDrawable(R.drawable.soild_gray_yuan);
                        id_select.setTextColor(getResources().getColor(R.color.needcar_txt_color1));
                        CheckOnclick(true, 0, R.drawable.blue_15_bg, 0, R.drawable.border_blue_bg_15);
                    }
                } else {
                    ToastUtil.showToast("当前流程不能使用该功能。");
                }

            }
        });
        // Route reset: the new list holds only the empty start and end, so any points entered
        // under the previous mode are dropped.
        img_swap.setVisibility(View.VISIBLE);
        tjdmlist = new ArrayList<>();
        //起点默认
        tjdmlist.add(new EmptyOrderBean.OrderMarkListBean());
        //终点默认
        tjdmlist.add(new EmptyOrderBean.OrderMarkListBean());
        //起点终点不计入途经点数量
        needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
        // The adapter gets this mode and the shared mItemHelper, which is attached again to the
        // same RecyclerView below.
        tuJingDiAdapter = new TuJingDiAdapter(this, R.layout.fragment_my_need_tjd_item, tjdmlist, this, isXuanZe, mItemHelper);
        // Vertical scrolling is refused so the list lays out all rows and the outer scroll view
        // does the scrolling.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(tuJingDiAdapter);
        mItemHelper.attachToRecyclerView(recycler_view);
    }

    /**
     * Map-point mode flag; true by default, then taken from the chosen use-car type. It decides
     * how the route is checked, edited and sent.
     */
    public boolean isXuanZe = true;
    /**
     * Read by isLongPressDragEnabled, so the id_select box can stop drag reordering.
     */
    public boolean isEnable = true;
    // 1.创建ItemTouchHelper
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the plain background set in onSelectedChanged when the drag ends.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags;
            final int swipeFlags = 0;

            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // Drag up | down | left | right
                dragFlags = 15;
            } else {
                // Drag up | down
                dragFlags = 3;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("hsjkkk", "isLongPressDragEnabled()");
            // Dragging starts on long press only while isEnable is true.
            return isEnable;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition() - 2;
            int targetPosition = (target.getAdapterPosition() == 1) ? target.getAdapterPosition() : target.getAdapterPosition() - 2;

            // The item moves one step at a time; going from 1 to 3 runs swap(1,2) then swap(2,3),
            // so it lands at 3 and the items between shift back by one.
            if (fromPosition < targetPosition) {
                for (int i = fromPosition; i < targetPosition; i++) {
                    Collections.swap(tjdmlist, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > targetPosition; i--) {
                    Collections.swap(tjdmlist, i, i - 1);
                }
            }

            tuJingDiAdapter.notifyItemMoved(fromPosition, targetPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Any non-idle state (a drag here) tints the held row; clearView undoes it.
            if (actionState != 0) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            }
        }
    });

    /**
     * Turns the add-waypoint and smart-sort controls on or off together and enables or disables
     * the adapter's item choosers. Of the four drawable ids, only idRl1 and id1Txt1 are read when
     * disabling and only idRl1Two and id1Txt2 when enabling.
     */
    public void CheckOnclick(boolean isRl1, int idRl1, int idRl1Two, int id1Txt1, int id1Txt2) {
        needcar2_txt2.setEnabled(isRl1);
        needcar2_txt.setEnabled(isRl1);
        needcar2_txt2.setClickable(isRl1);
        needcar2_txt.setClickable(isRl1);
        if (!isRl1) {//这个点是disabled else点击是启用
            needcar2_txt.setBackgroundDrawable(getResources().getDrawable(idRl1));
            needcar2_txt2.setBackgroundDrawable(getResources().getDrawable(id1Txt1));
            needcar2_txt2.setTextColor(getResources().getColor(R.color.white));
            tuJingDiAdapter.disableAllItemChoser();
        } else {
            needcar2_txt.setBackgroundDrawable(getResources().getDrawable(idRl1Two));
            needcar2_txt2.setBackgroundDrawable(getResources().getDrawable(id1Txt2));
            needcar2_txt2.setTextColor(getResources().getColor(R.color.app_main_colors));
            tuJingDiAdapter.enableItemChoser();
        }
    }

    @Override
    public void del(String type, int position) {
        if (type.equals("带队组长")) {
            ddzzmlist.remove(position);
            ddzzworkBeanchAdapter.notifyDataSetChanged();
        } else if (type.equals("审批凭证")) {
            sppzmlist.remove(position);
            sppzAdapter.notifyDataSetChanged();
        } else {
            scrymlist.remove(position);
            scryworkBeanchAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.img_add, R.id.tv_details, R.id.needcar2_txt2, R.id.needcar2_txt, R.id.img_swap, R.id.tv_bottom, R.id.tv_otherdetails, R.id.tv_luxian})
    public void onViewClicked(View view) {
        // Clearing the cached panel here means every button click forces setMapBottom to build a
        // new panel next time.
        bottomControlPanel = null;
        switch (view.getId()) {

            case R.id.img_swap:
                // Swaps only indices 0 and 1: [A, B] becomes [B, A]. The button is shown only
                // while those are the start and end.
                if (tjdmlist.size() > 0) {
                    EmptyOrderBean.OrderMarkListBean item = tjdmlist.get(0);
                    EmptyOrderBean.OrderMarkListBean item2 = tjdmlist.get(1);
                    tjdmlist.set(0, item2);
                    tjdmlist.set(1, item);
                    tuJingDiAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast("请先输入起点终点。");
                }

                break;
            case R.id.img_add:
                img_swap.setVisibility(View.GONE);
                // 17 slots are the start, the end and 15 waypoints; the new slot goes just before
                // the end, and the counter shows size minus 2. This button stays silent when full,
                // unlike needcar2_txt.
                if (tjdmlist.size() < 17) {
                    tjdmlist.add(tjdmlist.size() - 1, new EmptyOrderBean.OrderMarkListBean());
                    tuJingDiAdapter.notifyDataSetChanged();
                    //起点终点不计入途经点数量
                    if (tjdmlist.size() >= 2) {
                        needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
                    }
                }
                break;
            case R.id.tv_luxian:
                CommonRouteActivity.goToPage(this);
                break;
            case R.id.tv_otherdetails:
                if (lin_gdxx.isShown()) {
                    setIcon(tv_otherdetails, R.mipmap.icon_right_gray);
                    lin_gdxx.setVisibility(View.GONE);
                } else {
                    setIcon(tv_otherdetails, R.mipmap.icon_bottom_gray);
                    lin_gdxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.needcar2_txt:
                img_swap.setVisibility(View.GONE);
                // tjdmlist starts with two slots after tjdData, so this guard only returns when
                // the list is missing or empty.
                if (tjdmlist == null || tjdmlist.size() == 0) {
                    return;
                }
                if (tjdmlist.size() < 17) {
                    tjdmlist.add(tjdmlist.size() - 1, new EmptyOrderBean.OrderMarkListBean());
                    tuJingDiAdapter.notifyDataSetChanged();
                    //起点终点不计入途经点数量
                    if (tjdmlist.size() >= 2) {
                        needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
                    }
                } else {
                    ToastUtil.showToast("最多只能添加15个途径地。");
                }
                break;
            case R.id.needcar2_txt2:
                // Smart sort runs only in map mode with more than three slots, that is at least
                // two waypoints. Each waypoint gets its straight-line distance from the start via
                // DistanceUtil, the copies are sorted ascending and written back into indices 1 to
                // size minus 2, so the start and end stay put. Waypoints P at 5 km and Q at 2 km
                // turn [S, P, Q, E] into [S, Q, P, E].
                if (isXuanZe) {
                    if (tjdmlist.size() > 3) {
                        //按与起点的直线距离对途经点排序
                        List<EmptyOrderBean.OrderMarkListBean> sortList = new ArrayList<>();
                        for (int i = 1; i < tjdmlist.size() - 1; i++) {
                            EmptyOrderBean.OrderMarkListBean item = tjdmlist.get(i);
                            item.setLineDistance(DistanceUtil.getDistance(
                                    new LatLng(tjdmlist.get(0).getNeedMarkLat(), tjdmlist.get(0).getNeedMarkLng()),
                                    new LatLng(item.getNeedMarkLat(), item.getNeedMarkLng())));
                            sortList.add(item);
                        }
                        sortList.sort((item1, item2) -> Double.compare(item1.getLineDistance(), item2.getLineDistance()));
                        for (int i = 1; i < tjdmlist.size() - 1; i++) {
                            tjdmlist.set(i, sortList.get(i - 1));
                        }
                        tuJingDiAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("无法进行智能排序.");
                    }
                } else {
                    ToastUtil.showToast("无法进行智能排序.");
                }
                break;
            // Checks run in a fixed order and stop at the first failure with a toast: car level,
            // time, route, driver, use-car type, other-user link data, then voucher photos.
            case R.id.tv_bottom://提交订单
                //选择车型主判断
                if (carStyleLevelId.equals("")) {
                    ToastUtil.showToast("请选择车型等级。");
                    return;
                }
                if (ycsj_kssj.equals("") && ycsj_value.equals("20")) {
                    ToastUtil.showToast("请上传用车时间。");
                    return;
                }
                // ycsj_jssj has no seconds after toDashedDateTime(), so ":00" is appended to match
                // the seconds in the current-time string. A gap under 10 clears both times, and the
                // user must pick again.
                if (!ycsj_jssj.equals("") && ycsj_value.equals("20")) {
                    //结束时间必须大于当前时间10分钟
                    long time = OrderSelectBottomControlPanel.getGapMinutes(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), ycsj_jssj + ":00");
                    // Example: with the end time five minutes from now the gap is below 10, both
                    // times are cleared and the user has to pick the time again.
                    if (time < 10) {
                        ycsj_kssj = "";
                        ycsj_jssj = "";
                        ToastUtil.showToast("结束时间必须大于当前时间10分钟。");
                        return;
                    }
                }


                // In map mode every slot, waypoints included, must have a simple address; in typed
                // mode the titles are checked only when id_select is unchecked.
                if (isXuanZe) {//选点
                    //判断起点终点有没有
                    for (int i = 0; i < tjdmlist.size(); i++) {
                        if (tjdmlist.get(i).getNeedMarkSimpleAddress().equals("")) {
                            ToastUtil.showToast("请选择起点或终点。");
                            return;
                        }
                    }
                } else {//手输
                    if (!id_select.isChecked()) {
                        for (int i = 0; i < tjdmlist.size(); i++) {
                            if (tjdmlist.get(i).getNeedMarkTitle().equals("")) {
                                ToastUtil.showToast("请输入起点或终点。");
                                return;
                            }
                        }
                    }
                }
                if (jsr_value.equals("")) {
                    ToastUtil.showToast("请选择驾驶人。");
                    return;
                }
                if (billingType.equals("")) {
                    ToastUtil.showToast("请选择用车类型。");
                    return;
                }
                if (!tv_ycr.contains("本人用车")) {
                    //他人用车
                    if (LinkName.equals("") || LinkPhone.equals("")) {
                        ToastUtil.showToast("他人用车请输入用车人姓名和手机号。");
                        return;
                    }
                }
                if (lin_sppz.getVisibility() == View.VISIBLE) {
                    // A size of 1 means only the "添加" placeholder is present, so no photo was
                    // added.
                    if (sppzmlist.size() == 1) {
                        ToastUtil.showToast("请上传审批凭证。");
                        return;
                    }
                }
                // The progress dialog is stopped by returnStaffMagState or showErrorTip;
                // submission continues in returnStaffMagState.
                startProgressDialog();
                mPresenter.StaffMagStatePresenter();
                break;
            case R.id.tv_details:
                MyOrderActivity.goToPage(this, -1, 0, "", "");
                break;
        }
    }

    /**
     * Route slots: index 0 is the start, the last index is the end, everything between is a
     * waypoint. tjdData replaces the list with a new one, and the adapter built there wraps that
     * instance.
     */
    List<EmptyOrderBean.OrderMarkListBean> tjdmlist = new ArrayList<>();//途经地的数组

    /**
     * Sets or removes the right-hand compound drawable; -1 removes it and also disables the view.
     * setBounds is required because setCompoundDrawables draws with the bounds it is given.
     */
    public void setIcon(TextView txt, int i) {
        if (i != -1) {
            Drawable drawable = getResources().getDrawable(i);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txt.setCompoundDrawables(null, null, drawable, null);

            txt.setClickable(true);
            txt.setEnabled(true);
        } else {
            txt.setCompoundDrawables(null, null, null, null);

            txt.setClickable(false);
            txt.setEnabled(false);
        }
    }

    /**
     * Creates TakePhoto once through TakePhotoInvocationHandler so its calls go through the
     * permission check in invoke. Every call reapplies the options: own gallery, and compression
     * to at most 200,000 bytes and 2999 pixels.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200 * 1000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {
        //调伪全屏  故状态栏可以覆盖view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//通知栏所在部分的颜色
        }
        // The layout is drawn under the transparent status bar, so the top bar is padded by its
        // height.
        rel_top.setPadding(0, StatusBarCompat.getStatusBarHeight(TestActivity.this), 0, 0);

        // rb_gwc starts as the bold tab to match the top_sel_bg2 background set next.
        NewTextUtil.setTextBOLDTypeface2((RadioButton) findViewById(R.id.rb_gwc), rb_jkc, rb_gwc, rb_wyc, rb_jdj);
        lin_top_sel.setBackgroundResource(R.drawable.top_sel_bg2);
        mainmenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadio = (RadioButton) findViewById(checkedId);
                NewTextUtil.setTextBOLDTypeface2(checkedRadio, rb_jkc, rb_gwc, rb_wyc, rb_jdj);
                switch (checkedId) {
                    case R.id.rb_jkc:
                        lin_top_sel.setBackgroundResource(R.drawable.top_sel_bg1);
                        break;
                    case R.id.rb_gwc:
                        lin_top_sel.setBackgroundResource(R.drawable.top_sel_bg2);
                        break;
                    case R.id.rb_wyc:
                        lin_top_sel.setBackgroundResource(R.drawable.top_sel_bg3);
                        break;
                    case R.id.rb_jdj:
                        lin_top_sel.setBackgroundResource(R.drawable.top_sel_bg4);
                        break;
                }
            }
        });
        tuJingDiAdapter = new TuJingDiAdapter(this, R.layout.fragment_my_need_tjd_item, tjdmlist, this, isXuanZe, mItemHelper);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(tuJingDiAdapter);

        mItemHelper.attachToRecyclerView(recycler_view);
        tjdData(isXuanZe);
        // Row titles are what onJBXXItemClick switches on, and their order fixes each row's
        // position in mlist.
        mlist.add(new JiBenXinXiBean("车辆用途"));
        mlist.add(new JiBenXinXiBean("用车范围"));
        mlist.add(new JiBenXinXiBean("用车时间"));
        mlist.add(new JiBenXinXiBean("车辆车型"));
        mlist.add(new JiBenXinXiBean("用车类型"));
        mlist.add(new JiBenXinXiBean("用车人"));
        mlist.add(new JiBenXinXiBean("驾驶人"));

        jiBenXInXiAdapter = new JiBenXInXiAdapter(this, R.layout.new_my_need_car_item, mlist, this);

        recycler_view2.setNestedScrollingEnabled(false);
        recycler_view2.setLayoutManager(mLayoutManager);
        recycler_view2.setAdapter(jiBenXInXiAdapter);
        tuPianData();
        requestPermission();
        // The reply arrives in returnEmptyOrderBean, which fills memptyOrderBean and applies
        // defaults.
        mPresenter.getEmptyOrderBeans();
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void item(EmptyOrderBean.OrderMarkListBean item, int position, int select) {
        this.select = select;
        String type = select == 0 ? "起点" : select == tjdmlist.size() - 1 ? "终点" : "途径地";
        if (isXuanZe) {
            NewProcessMapAddressActivity.goToPage(this, type, new Gson().toJson(item), "创建订单选择地址", -1);
        } else {
            tjdmlist.set(select, item);
        }
    }

    @Override
    public void onTabSelect(String tabTxt, CarPlateTypeListBean mCarPlateTypeListBean) {

    }

    //定位
    private void initLocation() {
        // The map is fetched before the try block, so it is set even if the location client fails
        // to start.
        mBaiduMap = mMapView.getMap();
        try {
            // Privacy consent is set before the LocationClient is constructed.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);            // 是否打开GPS
            option.setCoorType("bd09ll");       // 设置返回定位结果坐标系
            // Asks for a new fix every 1000 ms; each fix reaches MyLocationListener.
            option.setScanSpan(1000);           // 设置发起定位请求的间隔时间,ms
            option.setIsNeedLocationDescribe(true);    // 是否返回地址描述
            option.setIsNeedAddress(true);      // 是否返回地址信息

            mLocationClient.setLocOption(option);

            MyLocationListener listener = new MyLocationListener();
            mLocationClient.registerLocationListener(listener);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 接收定位结果
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and any arriving while isLocationClientStop is set are ignored; each
            // other fix updates the map's location layer and shows the fix's city in txt_address.
            if (location == null || isLocationClientStop) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            txt_address.setText(location.getCity());
        }
    }

    /**
     * Location starts only after the permission is granted; a refusal shows a toast, and
     * mLocationClient and mBaiduMap stay null.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isPush) {
                if (isPush) {
                    //定位
                    initLocation();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        // The vehicle model comes back from SelectCarModuleActivity as "addcar". Its 车型选择 (cc)
        // is the model level that submit requires.
        if (requestCode == 12 && resultCode == RESULT_OK && intent != null) {
            AddCarBean addCarBean = new Gson().fromJson(intent.getStringExtra("addcar"), AddCarBean.class);
            // carStyleLevelId is what submit checks first, and the row shows the model and level
            // joined by a space.
            carStyleLevelId = addCarBean.getCc();
            this.mSelitem.setValue(addCarBean.getCx() + " " + addCarBean.getCc());
            jiBenXInXiAdapter.notifyItemChanged(mSelposition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            // 停止定位
            mLocationClient.stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * The clicked row and its index are kept so that onTimeSelectWc, onwc, onActivityResult and
     * returnOtherUserIdBean write their result into this row. A reply arriving after another row
     * was clicked lands in that other row.
     */
    @Override
    public void onJBXXItemClick(int mSelposition, JiBenXinXiBean mSelitem) {
        // Both are stored before the switch so any reply from the panel or screens opened below
        // finds its row.
        this.mSelitem = mSelitem;
        this.mSelposition = mSelposition;
        switch (mSelitem.getTitle()) {
            case "意向车牌号":
                new VehicleDialog().show(getSupportFragmentManager(), "", this);
                break;
            case "用车人":
                setMapBottom("用车人");
                break;
            case "驾驶人":
                // The driver panel reads the current 用车人 name from this static field.
                OrderSelectBottomControlPanel.mycrvaule = tv_ycr;
                setMapBottom("驾驶人");
                break;
            case "用车时间":
                // Any open panel is dismissed before setMapBottom shows the time choices.
                if (bottomControlPanel != null) {
                    bottomControlPanel.dissmiss();
                }
                setMapBottom("用车时间");
                break;
            case "用车类型":
                if (memptyOrderBean != null && memptyOrderBean.getCompanyUseCarType_List() != null
                        && memptyOrderBean.getCompanyUseCarType_List().size() > 0) {
                    setMapBottom("用车类型");
                } else {
                    ToastUtil.showToast("该企业暂无用车流程，请联系管理员。");
                }
                break;
            case "用车范围":
                // This case sets the panel's static list and type itself and builds it from
                // ycfwList rather than the empty order.
                OrderSelectBottomControlPanel.mliststr = new Gson().toJson(ycfwList);
                OrderSelectBottomControlPanel.mtype = "用车范围";
                if (bottomControlPanel == null) {
                    bottomControlPanel = OrderSelectBottomControlPanel.newInstance(new Gson().toJson(ycfwList), TestActivity.this, TestActivity.this);
                }
                bottomControlPanel.show(lin_all);
                break;
            case "车辆用途":
                if (bottomControlPanel != null) {
                    bottomControlPanel.dissmiss();
                }
                // 车辆用途 opens the panel in the same 用车类型 mode as the 用车类型 row.
                setMapBottom("用车类型");
                break;
            case "车辆车型":
                // The chosen model returns through onActivityResult under request code 12.
                SelectCarModuleActivity.goToPage(this, 12);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyOrderBean.OrderMarkListBean item) {
        if (item != null) {
            // Only items tagged "创建订单选择地址", the tag item() passes to the picker, are taken.
            if (item.getMarkTypeFormat() != null && !item.getMarkTypeFormat().equals("") && item.getMarkTypeFormat().equals("创建订单选择地址")) {
                // The loop matches only index select, so an in-range select replaces that slot.
                for (int i1 = 0; i1 < tjdmlist.size(); i1++) {
                    if (i1 == select) {
                        isContains = true;
                        tjdmlist.set(i1, item);
                        break;
                    }
                }
                if (!isContains) {
                    tjdmlist.add(item);
                }
                tuJingDiAdapter.notifyDataSetChanged();
                // With any waypoint present the swap button stays hidden.
                if (tjdmlist.size() > 2) {
                    img_swap.setVisibility(View.GONE);
                } else {
                    if (tjdmlist.size() == 2) {
                        item.getCreateBy().equals("终点");
                    }
                }
            }
        }
    }

    @Override
    public void onTimeSelectWc(String type, CarPlateTypeListBean carPlateTypeListBean) {
        switch (type) {
            case "驾驶人":
                this.mSelitem.setValue(carPlateTypeListBean.getName());
                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                // The driver option id is what submit requires; only a name containing "本人" fills
                // the driver ids from the logged-in user.
                jsr_value = carPlateTypeListBean.getCarFlow_CarPlateTypeId();
                if (carPlateTypeListBean.getName().contains("本人")) {
                    jsr_userid = UserManager.getLoginBean().getUserId();
                    jsr_saffid = UserManager.getTenComBean().getStaffId();
                } else {
                    jsr_userid = "";
                    jsr_saffid = "";
                }
                break;
            case "用车类型":
                this.mSelitem.setValue(carPlateTypeListBean.getName());
                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                yclx = carPlateTypeListBean.getId();
                yclx_lcid = carPlateTypeListBean.getCarFlow_CarPlateTypeId();
                // A new use-car type decides the route mode, so the route is reset by tjdData, the
                // range and voucher photos by setYCFW, and a "清空用车范围" event is posted for
                // subscribers.
                isXuanZe = carPlateTypeListBean.isMapPoint();
                tjdData(isXuanZe);
                setYCFW();
                org.greenrobot.eventbus.EventBus.getDefault().post("清空用车范围");
                break;
            case "用车范围":
                // The range's option id; setYCFW resets it to "0".
                ycfwType = carPlateTypeListBean.getCarFlow_CarPlateTypeId();
                this.mSelitem.setValue(carPlateTypeListBean.getName());
                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                //审批凭证状态为20时需上传审批凭证
                if (carPlateTypeListBean.getVoucherState() == 20) {
                    lin_sppz.setVisibility(View.VISIBLE);
                } else {
                    lin_sppz.setVisibility(View.GONE);
                }
                break;
        }
    }

    //添加随车人员
    private void scryData() {
        recycler_view_scry.setVisibility(View.VISIBLE);
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, scrymlist, "随车人员", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_scry.setLayoutManager(new GridLayoutManager(this, 2));
        recycler_view_scry.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                setMapBottom("随车人员");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * Passenger entries followed by the placeholder; ondialogwc splits each title on
     * R.string.stringsnull2 into name and phone.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    /**
     * Voucher photos followed by the "添加" placeholder; its size minus 1 is the photo count.
     */
    List<WorkBeanchBean> sppzmlist = new ArrayList<>();
    WorkBeanchAdapter sppzAdapter;
    /**
     * Set true when a link person has been confirmed, either by the lookup or by keeping the entry
     * in returnFailBean.
     */
    boolean isJieGuo = false;
    //底部弹窗的调用
    public void setMapBottom(String mtype) {
        OrderSelectBottomControlPanel.mliststr = new Gson().toJson(memptyOrderBean);
        OrderSelectBottomControlPanel bottomControlPanel = this.bottomControlPanel;
        OrderSelectBottomControlPanel.mtype = mtype;
        if (bottomControlPanel == null) {
            this.bottomControlPanel = OrderSelectBottomControlPanel.newInstance(new Gson().toJson(memptyOrderBean), TestActivity.this, TestActivity.this);
        }
        this.bottomControlPanel.show(lin_all);
    }

    /**
     * Resets vouchers to the lone placeholder in a four-column grid. setYCFW calls it, so a new
     * use-car type discards photos already added.
     */
    private void tuPianData() {
        sppzmlist = new ArrayList<>();
        sppzmlist.clear();
        sppzmlist.add(new WorkBeanchBean("添加"));
        sppzAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, sppzmlist, "审批凭证", this);
        sppzAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view_sppz.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view_sppz.setAdapter(sppzAdapter);
        sppzAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                WorkBeanchBean item = (WorkBeanchBean) o;
                if (item.getTitle().equals("添加")) {
                    // size minus 1 counts photos, so the add path opens while fewer than PIC_MAX
                    // (3) are present; the camera permission is requested before the popup.
                    if (sppzmlist.size() - 1 < PIC_MAX) {
                        new PermissionUtil(TestActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
                            @Override
                            public void onSelect(boolean isPush) {
                                if (isPush) {
                                    showPopupWindow();
                                } else {
                                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                }
                            }
                        });

                    } else {
                        ToastUtil.showToast("最多只能选3张。");
                    }
                } else {
                    // Preview list holds every photo title except the trailing placeholder, and
                    // opens at the tapped position, which equals the photo's index because the
                    // placeholder is last.
                    ArrayList<String> fff = new ArrayList<>();
                    for (int i = 0; i < sppzmlist.size() - 1; i++) {
                        fff.add(sppzmlist.get(i).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(TestActivity.this, fff, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * Cap on voucher photos, checked before the photo popup opens.
     */
    int PIC_MAX = 3;

    @Override
    public int getLayoutId() {
        return R.layout.new_my_need_car;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        if (nowIsShow) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        sppzmlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
        //把“添加”项移到末尾
        WorkBeanchBean addItem = new WorkBeanchBean();
        boolean hasAddItem = false;
        for (int i = 0; i < sppzmlist.size(); i++) {
            WorkBeanchBean item = sppzmlist.get(i);
            if (item.getTitle().equals("添加")) {
                sppzmlist.remove(i);
                hasAddItem = true;
                addItem = item;
                break;
            }
        }
        if (hasAddItem) {
            sppzmlist.add(addItem);
        }
        sppzAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void selectCar(String car) {

    }

    @Override
    public void onwc(String type, String action, String marktype) {

        switch (type) {
            case "带队组长":
                // yz tells returnOtherUserIdBean and returnFailBean which flow a staff lookup
                // belongs to.
                yz = "带队组长";
                LeaderName = action;
                LeaderPhone = marktype;
                mPresenter.getOrderOtherUserIdBean("检测是否存在该员工", action, marktype);
                break;
            case "设置默认用车类型"://设置 默认 用车类型

                mPresenter.setDefaultOrderCarType("用车类型默认", action);
                break;
            case "随车人员":
                // Stored as name, separator, phone with the separator from R.string.stringsnull2,
                // the same string ondialogwc splits on; index 0 keeps the placeholder last.
                scrymlist.add(0, new WorkBeanchBean(action + getResources().getString(R.string.stringsnull2) + marktype));
                scryworkBeanchAdapter.notifyDataSetChanged();
                break;
            case "用车人":
                // action is a CarPlateTypeListBean as JSON; for another user marktype carries
                // name-phone, which is split and looked up only when it contains "-".
                CarPlateTypeListBean certMType = new Gson().fromJson(action, CarPlateTypeListBean.class);
                this.mSelitem.setValue(certMType.getName());
                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                ycr = certMType.getCarFlow_CarPlateTypeId();
                tv_ycr = certMType.getName();
                if (!certMType.getName().contains("本人用车")) {
                    tv_bottom.setAlpha(1f);
                    tv_bottom.setClickable(true);
                    yz = "他人用车";
                    if (marktype.contains("-")) {
                        String[] split = marktype.split("-");
                        LinkName = split[0];
                        LinkPhone = split[1];
                        mPresenter.getOrderOtherUserIdBean("检测是否存在该员工", split[0], split[1]);
                    }
                }
                //清空已选的驾驶人
                for (int i = 0; i < jiBenXInXiAdapter.mlist.size(); i++) {
                    if (jiBenXInXiAdapter.mlist.get(i).getTitle().equals("驾驶人")) {
                        jiBenXInXiAdapter.mlist.get(i).setValue("");
                        jiBenXInXiAdapter.notifyItemChanged(i);
                    }
                }
                jsr_value = "";
                jsr_userid = "";
                jsr_saffid = "";
                break;
            case "用车时间":
                // action and marktype each hold two comma-separated parts. The row shows action's
                // second part, followed by "-" and marktype's second part when that is set.
                String sjkstime = "";
                String sjjstime = "";
                String sjkstime2 = "";
                String sjjstime2 = "";
                if (!action.equals("") && action.contains(",")) {
                    sjkstime = action.split(",")[0];
                    sjjstime = action.split(",")[1];
                }
                if (!marktype.equals("") && marktype.contains(",")) {
                    sjkstime2 = marktype.split(",")[0];
                    sjjstime2 = marktype.split(",")[1];
                }
                if (!sjjstime2.equals("")) {
                    this.mSelitem.setValue(sjjstime + "-" + sjjstime2);
                } else {
                    this.mSelitem.setValue(sjjstime);
                }

                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                // A second part of action containing "现在" with marktype's first part empty gives
                // "10" and leaves both times empty. Otherwise it is "20": the start is action's
                // first part, or curTime() when that contains "现在", and the end is marktype's
                // first part.
                if (sjkstime2.equals("") && sjjstime.contains("现在")) {
                    //现在 就是现在
                    ycsj_value = "10";
                    ycsj_jssj = "";
                } else {
                    ycsj_value = "20";
                    ycsj_jssj = sjkstime2;
                }
                if (sjjstime.contains("现在") && ycsj_value == "10") {

                    ycsj_kssj = "";
                } else {
                    // A scheduled time starting at "现在" gets the current time as its start.
                    // curTime() uses the same 年月日 format, so toDashedDateTime() can parse it.
                    ycsj_kssj = sjkstime.contains("现在") ? curTime() : sjkstime;
                    ycsj_jssj = sjkstime2;
                }

                // If the start fails to parse, it keeps its unconverted text and the end is not
                // converted either.
                try {
                    ycsj_kssj = toDashedDateTime(ycsj_kssj);
                    ycsj_jssj = toDashedDateTime(ycsj_jssj);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "用车类型":
                // billingType must be set before submit.
                billingType = action;
                this.mSelitem.setValue(marktype);
                jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                break;

        }
    }

    /**
     * 把 yyyy年MM月dd日 HH:mm 格式化为 yyyy-MM-dd HH:mm
     */
    public String toDashedDateTime(String va) throws ParseException {
        if (va.equals(""))
            return "";
        SimpleDateFormat CDATEformat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date datCDate = CDATEformat.parse(va);
        SimpleDateFormat ORACDATEformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return ORACDATEformat.format(datCDate);
    }

    //返回当前时间
    public static String curTime() {
        Calendar c = Calendar.getInstance();
        String mMonth = c.get(Calendar.MONTH) + 1 + "";
        String mDay = c.get(Calendar.DAY_OF_MONTH) + "";
        String mHour = c.get(Calendar.HOUR_OF_DAY) + "";
        String mMin = c.get(Calendar.MINUTE) + "";
        return c.get(Calendar.YEAR) + "年" + mMonth + "月" + mDay + "日 " + mHour + ":" + mMin;
    }

    /**
     * Set from a range choice; setYCFW puts it back to "0".
     */
    private String ycfwType = "0";
    /**
     * Set only from the model result in onActivityResult, and cleared by moRenZhi; submit refuses
     * an empty value.
     */
    private String carStyleLevelId = "";
    public String billingType = "";
    public String ycr = "";
    public String yz = "";

    boolean isLocationClientStop = false;
    /**
     * True only during the setChecked(false) call inside del().
     */
    boolean isDelLastSlot = false;

    @Override
    public void onPause() {
        nowIsShow = false;
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        nowIsShow = true;
        mMapView.onResume();
    }

    @Override
    public void del(int position) {
        if (tjdmlist.size() > 2) {
            tjdmlist.remove(position);
            tuJingDiAdapter.notifyDataSetChanged();
            if (tjdmlist.size() >= 2) {
                //起点终点不计入途经点数量
                needcar2_txt.setText("添加途经点(" + (tjdmlist.size() - 2) + "/15)");
            }
            // When the new last slot no longer equals the start, a checked round-trip box is
            // unchecked.
            if (!tjdmlist.get(tjdmlist.size() - 1).getNeedMarkSimpleAddress()
                    .equals(tjdmlist.get(0).getNeedMarkSimpleAddress())) {
                if (id_select_addqidian.isChecked()) {
                    // setChecked(false) fires the listener set in tjdData(). That listener removes
                    // the last slot while more than two remain, unless the deleted slot was the
                    // last one.
                    isDelLastSlot = position == tjdmlist.size();
                    id_select_addqidian.setChecked(false);
                    isDelLastSlot = false;
                }
            }
            // With no waypoints left the swap button is offered again.
            if (tjdmlist.size() - 2 == 0) {
                img_swap.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnEmptyOrderBean(EmptyOrderBean mEmptyOrderBean) {
        this.memptyOrderBean = mEmptyOrderBean;
        stopProgressDialog();
        jsr_value = "";
        isData = true;
        moRenZhi();
        org.greenrobot.eventbus.EventBus.getDefault().post("清空");
    }

    public boolean isData = false;

    /**
     * Applies the first use-car type as default (mode, ids, range reset, route reset), clears the
     * car level and driver, and rebuilds the leader and passenger lists. It reads memptyOrderBean,
     * so it runs only after that is set.
     */
    public void moRenZhi() {
        //默认值
        if (memptyOrderBean.getCompanyUseCarType_List() != null && memptyOrderBean.getCompanyUseCarType_List().size() > 0) {
            isXuanZe = memptyOrderBean.getCompanyUseCarType_List().get(0).isIsUseMapPoint();
            yclx = memptyOrderBean.getCompanyUseCarType_List().get(0).getUseCarTypeId();
            yclx_lcid = memptyOrderBean.getCompanyUseCarType_List().get(0).getProcessId();
            setYCFW();
            tjdData(isXuanZe);
        }
        carStyleLevelId = "";

        jsr_value = "";

        ddzzData();
        scryData();
        TextOrEditTextUtil.editStyleBoldUtil(edt_scry_num);
    }

    /**
     * Clears the chosen range and the voucher photos.
     */
    public void setYCFW() {
        ycfwType = "0";
        tuPianData();
    }

    @Override
    public void returnStaffMagState(Message2Bean mMessageBean) {
        stopProgressDialog();
        this.mMessageBean = mMessageBean;
        if (isData) {//必须需要一次获取
            if (nowIsShow) {
                if (memptyOrderBean == null || memptyOrderBean.getCompanyUseCarType_List() == null || memptyOrderBean.getCompanyUseCarType_List().size() == 0) {
                    tv_bottom.setAlpha(0.4f);
                    tv_bottom.setClickable(false);
                    if (mMessageBean.getValue() == 0 || mMessageBean.getValue() == 1) {
                        NoPerson_NoCreatebusinessAlertDialogUtils.showAlertDialog(this, "未完善员工信息未创建流程", this);
                    } else {
                        NoPerson_NoCreatebusinessAlertDialogUtils.showAlertDialog(this, "已完善员工信息未创建流程", this);
                    }
                } else {
                    if (mMessageBean.getValue() == 0 || mMessageBean.getValue() == 1) {
                        NoPerson_NoCreatebusinessAlertDialogUtils.showAlertDialog(this, "有流程未完善员工信息", this);
                        tv_bottom.setAlpha(0.4f);
                        tv_bottom.setClickable(false);
                    } else {
                        if (ycr.equals("") && memptyOrderBean != null && memptyOrderBean.getUseMode_List() != null && memptyOrderBean.getUseMode_List().size() > 0) {
                            // With no user chosen, the first use mode becomes the choice sent
                            // with the validation.
                            ycr = memptyOrderBean.getUseMode_List().get(0).getValue();
                        }
                        tv_bottom.setAlpha(1f);
                        tv_bottom.setClickable(true);
                        if (scrymlist.size() > 1) {
                            save();
                        } else {
                            mPresenter.getCarFlow_Order_Valid_BeforeAddPresenter(ycr, LinkName, LinkPhone);//订单前验证 提供随车人员信息
                        }
                    }
                }
            }


        }

    }

    /**
     * 检测是否存在该员工的结果
     */
    @Override
    public void returnOtherUserIdBean(OtherUserId otherUserId) {
        if (yz.equals("带队组长")) {
            ddzzmlist.add(0, new WorkBeanchBean(otherUserId.getName() + " " + otherUserId.getPhone()));
            ddzzworkBeanchAdapter.notifyDataSetChanged();
            LeaderName = otherUserId.getName();
            LeaderPhone = otherUserId.getPhone();
        } else if (yz.equals("他人用车")) {
            isJieGuo = true;
            LinkName = otherUserId.getName();
            LinkPhone = otherUserId.getPhone();
            this.mSelitem.setValue2(LinkName + "-" + LinkPhone);
            jiBenXInXiAdapter.notifyItemChanged(mSelposition);
        }

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean mIsHasWorkBeanchBean) {

    }

    @Override
    public void returnIsCanFastView(IsCanFastBean mIsCanFastBean) {

    }

    @Override
    public void returnOrderIsOrdering(IsOrderingBean isOrderingBean) {
        if (isOrderingBean.isOrdering()) {
            this.isOrderingBean = isOrderingBean;
            tv_bottom.setAlpha(0.4f);
            tv_bottom.setClickable(false);
        } else {
            tv_bottom.setAlpha(1f);
            tv_bottom.setClickable(true);
        }
    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean mBean) {
        if (mBean != null && mBean.getOrderCount() > 0) {
            lin_jinxingzhong.setVisibility(View.VISIBLE);
            tv_ddbh.setText("您有" + mBean.getOrderCount() + "笔进行中的订单，");
            rel_top.setPadding(0, 0, 0, DisplayUtil.dip2px(0f));
        } else {
            lin_jinxingzhong.setVisibility(View.GONE);
            rel_top.setPadding(0, 0, 0, DisplayUtil.dip2px(19));
        }
    }

    @Override
    public void returnCarFlow_Order_Valid_BeforeAdd(IsShowSuiCheRenBean mIsShowSuiCheRenBean) {
        if (mIsShowSuiCheRenBean.isIsTip()) {
            //有进行中的订单
            AlertDialogUtils_SuiCheRen.showAlertDialog(this, "您已有" + mIsShowSuiCheRenBean.getOrderCount() + "笔进行中的订单，再次下单建议填写随车人员信息。", new AlertDialogUtils_SuiCheRen.DialogDataListener() {
                @Override
                public void ondialogwc(String action, String edit1, String edit2) {
                    if (!action.equals("消失")) {
                        if (!edit1.equals("") && !edit2.equals("")) {
                            scrymlist.add(0, new WorkBeanchBean(edit1 + getResources().getString(R.string.stringsnull2) + edit2));
                            scryworkBeanchAdapter.notifyDataSetChanged();
                        }
                        save();
                    }
                }

                @Override
                public void ondialogwc(String action) {

                }
            });
        } else {
            save();
        }

    }

    /**
     * Shows the confirm dialog with R.string.dialog_ts5 as its text; the three-argument ondialogwc
     * compares its button id with the same string.
     */
    public void save() {
        AlertDialogUtils.showAlertDialog(this, getString(R.string.dialog_ts5), 2, this);
    }

    @Override
    public void ondialogwc(String action) {
        if (action.equals("个人")) {
            CreateBusiness2Activity.goToPage(this, "", "", "新增");
        } else if (action.equals("有进行中的订单")) {
            if (isOrderingBean != null && isOrderingBean.getCarFlow_OrderId() != null
                    && !isOrderingBean.getCarFlow_OrderId().equals("")) {
                MyOrderDetailsActivity.goToPage(this, isOrderingBean.getCarFlow_OrderId(),
                        getResources().getString(R.string.type1), isOrderingBean.getProcessId(), "");
            }
        } else if (action.equals("消失")) {
            if (!UserManager.getTenComBean().getCompanyId().equals("")
                    && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                lin_hava_data.setVisibility(View.VISIBLE);
                fra_no_data.setVisibility(View.GONE);
            } else {
                lin_hava_data.setVisibility(View.GONE);
                fra_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            if (mMessageBean != null) {
                GeRenXinXiActivity.goToPage(this, mMessageBean.getValue(), UserManager.getTenComBean().getStaffId(),
                        UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
            } else {
                GeRenXinXiActivity.goToPage(this, 0, UserManager.getTenComBean().getStaffId(),
                        UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
            }
        }
    }

    /**
     * 确认提交对话框回调
     */
    @Override
    public void ondialogwc(String btnId, String t4, String t5) {
        if (btnId.equals(getString(R.string.dialog_ts5))) {
            startProgressDialog();
            JsonArray array1 = new JsonArray();
            if (scrymlist.size() > 1) {
                for (WorkBeanchBean item : scrymlist) {
                    if (item.getTitle().equals("添加")) {
                    } else {
                        String[] split = item.getTitle().split(getResources().getString(R.string.stringsnull2));
                        JsonObject mJsonObject2 = new JsonObject();
                        mJsonObject2.addProperty("PassengerName", split[0]);
                        mJsonObject2.addProperty("PassengerPhone", split[1]);
                        array1.add(mJsonObject2);
                    }
                }
            }
            JsonArray array_tjmd = new JsonArray();
            if (isXuanZe) {
                for (int i = 0; i < tjdmlist.size(); i++) {
                    JsonObject mJsonObject_tjmd = new JsonObject();
                    mJsonObject_tjmd.addProperty("NeedMarkTitle", tjdmlist.get(i).getNeedMarkTitle());
                    mJsonObject_tjmd.addProperty("NeedMarkSimpleAddress", tjdmlist.get(i).getNeedMarkSimpleAddress());
                    mJsonObject_tjmd.addProperty("NeedMarkFullAddress", tjdmlist.get(i).getNeedMarkFullAddress());
                    mJsonObject_tjmd.addProperty("NeedMarkLng", tjdmlist.get(i).getNeedMarkLng());
                    mJsonObject_tjmd.addProperty("NeedMarkLat", tjdmlist.get(i).getNeedMarkLat());
                    mJsonObject_tjmd.addProperty("MarkLevel", i + 1);
                    mJsonObject_tjmd.addProperty("MarkType", "10");
                    mJsonObject_tjmd.addProperty("IsFinishMark", false);
                    mJsonObject_tjmd.addProperty("LinkName", tjdmlist.get(i).getLinkName());
                    mJsonObject_tjmd.addProperty("LinkPhone", tjdmlist.get(i).getLinkPhone());
                    array_tjmd.add(mJsonObject_tjmd);
                }
            } else if (!id_select.isChecked()) {
                for (int i = 0; i < tjdmlist.size(); i++) {
                    JsonObject mJsonObject_tjmd = new JsonObject();
                    mJsonObject_tjmd.addProperty("NeedMarkTitle", tjdmlist.get(i).getNeedMarkTitle());
                    mJsonObject_tjmd.addProperty("MarkLevel", i + 1);
                    array_tjmd.add(mJsonObject_tjmd);
                }
            }
            JsonArray array_tjh = new JsonArray();
            for (int i = 0; i < sppzmlist.size() - 1; i++) {
                JsonObject mJsonObject_tjmd = new JsonObject();
                mJsonObject_tjmd.addProperty("FileBase64", ImageUtil.createBase64(sppzmlist.get(i).getTitleid()));
                mJsonObject_tjmd.addProperty("FileBaseFormat", "data:image/" + sppzmlist.get(i).getTitleid()
                        .substring(sppzmlist.get(i).getTitleid().lastIndexOf(".") + 1, sppzmlist.get(i).getTitleid().length()));
                mJsonObject_tjmd.addProperty("MarkImageSort", i);
                array_tjh.add(mJsonObject_tjmd);
            }
        }
    }

    //订单成功回调
    @Override
    public void returnAddOrderBean(OrderSuccessBean orderBean) {
        stopProgressDialog();
        if (orderBean != null && !orderBean.getCarFlow_OrderId().equals("")) {
            OrderSuccessActivity.goToPage(this, orderBean.getCarFlow_OrderId(), orderBean.getProcessId(), orderBean.getUseStaffId());
        } else {
            ToastUtil.showToast("订单提交失败。");
        }
    }

    @Override
    public void returnFailBean(String isSystem, String action) {//提示是否系统内有人
        if (action.equals("用车类型默认")) {
            ToastUtil.showToast("设置成功。");
        } else {
            AlertDialogUtils_IsXiTongNei.showAlertDialog(this, "", new AlertDialogUtils_IsXiTongNei.DialogDataListener() {
                @Override
                public void ondialogwc(String action) {
                    if (action.equals("消失")) {
                        if (yz.equals("带队组长")) {
                            LeaderPhone = "";
                            LeaderName = "";
                            setMapBottom("带队组长");
                        } else if (yz.equals("他人用车")) {
                            LinkName = "";
                            LinkPhone = "";
                            setMapBottom("用车人");
                        }
                    } else {
                        if (yz.equals("带队组长")) {
                            ddzzmlist.add(0, new WorkBeanchBean(LeaderName + " " + LeaderPhone));
                            ddzzworkBeanchAdapter.notifyDataSetChanged();
                        } else if (yz.equals("他人用车")) {
                            isJieGuo = true;
                            mSelitem.setValue2(LinkName + "-" + LinkPhone);
                            jiBenXInXiAdapter.notifyItemChanged(mSelposition);
                        }
                    }
                }
            });
        }
    }
}
