/*
 * Screen where a driver fills in and submits one workflow node of a quick order, or views the
 * fields that a past node logged in a read-only mode. initView parses a JSON field list from the
 * launching Intent and splits it three ways: reason title and content go to two text boxes,
 * mileage and its photos go to dedicated views, and every other field goes to a list adapter whose
 * rows open a bottom selection panel. Submit or skip opens a confirm dialog. Before the first
 * location fix, confirming starts location, and that first fix records the coordinates and calls
 * submit. submit validates, Base64-encodes photos and sends everything through the presenter.
 * Presenter callbacks then close the screen, show an error, or open a follow-up popup that submits
 * the next step.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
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
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.QuickOrderAdapter;
import com.lanmemex.power_lms.new_module.new_driver.adapter.QuickOrderDetailsAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FieldListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.QuickOrderBottomControlPanel;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsXiTongNei;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view, the photo library's result and permission listener, and the
 * listener for dialogs, the bottom panel and grid deletes; the contract callbacks with bodies are
 * those for submit results, errors, the fast-use check, the other-user check and default values,
 * and the rest are empty.
 */
public class NewQuickOrderActivity2 extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, TakePhoto.TakeResultListener, InvokeListener, AlertDialogUtils.DialogDataListener, QuickOrderBottomControlPanel.ControlPanelListener, WorkBeanchAdapter.DelListener {


    @Bind(R.id.title_bar_back)
    RelativeLayout title_bar_back;
    @Bind(R.id.lin_all)
    RelativeLayout linAll;
    @Bind(R.id.lin_add_fy)
    LinearLayout lin_add_fy;
    @Bind(R.id.max_RecyclerView)
    MaxRecyclerView max_RecyclerView;
    @Bind(R.id.lin_ycsy)
    LinearLayout linYcsy;
    @Bind(R.id.edt_bt)
    EditText edtBt;
    @Bind(R.id.edt_nr)
    EditText edtNr;
    @Bind(R.id.tv_ycsy_l)
    TextView tv_ycsy_l;
    @Bind(R.id.lin_cclc)
    LinearLayout linCclc;
    @Bind(R.id.edt_licheng)
    EditText edt_licheng;
    @Bind(R.id.tv_right_cclc)
    TextView tvRightCclc;
    @Bind(R.id.tv_cclc)
    TextView tv_cclc;
    @Bind(R.id.view_cclc)
    View view_cclc;
    @Bind(R.id.rel_cclc)
    RelativeLayout rel_cclc;
    @Bind(R.id.lin_jbxx)
    LinearLayout linJbxx;
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.rel_lcbzp)
    RelativeLayout rel_lcbzp;
    @Bind(R.id.tv_llzp)
    TextView tv_llzp;
    @Bind(R.id.img_camera)
    ImageView img_camera;
    @Bind(R.id.rel_creama)
    RelativeLayout rel_creama;
    @Bind(R.id.img_del)
    ImageView imgDel;
    @Bind(R.id.rel_pic)
    RelativeLayout rel_pic;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rel_lcbzp2)
    RelativeLayout rel_lcbzp2;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.tv_llzp2)
    TextView tv_llzp2;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.keyboard_view)
    KeyboardView keyboard_view;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.mMapView)
    MapView mMapView;
    //LocationClient类实例
    private LocationClient mLocationClient;
    /**
     * Map of mMapView, taken in initLocation before the client starts; the location listener
     * writes marker data into it on every fix.
     */
    BaiduMap mBaiduMap;

    /**
     * Node and order identifiers copied from the Intent in editing mode and passed unchanged to
     * the submit calls; in detail mode they keep these empty defaults.
     */
    String carId = "";
    String orderId = "";
    /**
     * Mode key from the Intent: one fixed value selects the read-only detail branch, and any other
     * value is the action name inserted into the confirm prompt and passed to the out-car call.
     */
    String type = "";//提交类型
    String outcarId = "";

    String Nodename = "";
    String NodeId = "";
    /**
     * Plate number, order code and car type are shown in the fee-type popup header and passed to
     * the fee screens.
     */
    String platenumber = "";
    String orderCode = "";
    String cartype = "";
    /**
     * Compared with NewDriverMainActivity's start and end codes in submit to choose between the
     * out-car call and the fast-node call.
     */
    int NodeCode = 0;
    int Nodetype = 0;
    /**
     * Passed only to the time panel in setMapBottom(String).
     */
    int Nodetype2 = 0;
    /**
     * Server path of a mileage photo already on record, prefilled from the field's text;
     * takeSuccess and the delete icon clear it, and submit sends it as FilePath when non-empty.
     */
    String mFilePath = "";

    //定位

    boolean isLocationClientStop = false;
    /**
     * True until the first location fix; the confirm dialog reads it to decide between calling
     * submit at once and starting location, so the listener triggers submit only for that first
     * fix.
     */
    boolean isFirstLoc = true;
    /**
     * Coordinates of the first fix; they remain 0.0 when a popup submits before any fix arrived.
     */
    double photolat = 0.0, photolng = 0.0;
    /**
     * Original path of a newly taken mileage photo; submit encodes this file and takes the image
     * format from its extension.
     */
    String imgpath = "";

    /**
     * Stored when the photo library's permission check answers WAIT.
     */
    private InvokeParam invokeParam;

    /**
     * The one bottom panel currently shown; a row tap dismisses the previous one before opening a
     * new panel.
     */
    QuickOrderBottomControlPanel bottomControlPanel;//底部弹框
    /**
     * Set by the skip and submit buttons just before the confirm dialog; when true, submit
     * bypasses every validation and passes true to both presenter calls.
     */
    boolean isSkip = false;
    BtnClickMessageDialog btnClickMessageDialog;
    String message = "";

    PopupWindow zhiFuPopupWindow, orderCompletedWindow, orderSongDaWindow;
    int zhifuPosition = -1;


    @Bind(R.id.tv_zbtx)
    TextView tv_zbtx;
    /**
     * Label of the chosen fee type; the popup's confirm button switches on it to open the matching
     * add-record screen.
     */
    String PayFormat = "";


    /**
     * Holds the ordinary fields in editing mode; submit reads each item's name, value and text
     * from it, so it must exist before submit runs.
     */
    QuickOrderAdapter itemAdapter;//普通

    /**
     * When false the skip button is visible, which is the only way isSkip becomes true.
     */
    boolean IsRequired;
    /**
     * Fields taken out of the adapter list for the reason boxes and the mileage area; submit
     * checks their IsRequired flags against those views rather than against adapter values.
     */
    List<FieldListBean> beizhuList;
    List<FieldListBean> lichengList;//单独拿到里程
    /**
     * The row whose panel is open and its adapter position; panel and presenter callbacks write
     * into this bean and refresh that position, so a row must have been tapped first.
     */
    FieldListBean mfieldListBean;
    int selposition;
    /**
     * 0 selects single-photo mode for MileageUrl, and 3 selects the multi-photo grid for
     * MarkImages. takeSuccess routes each new photo by this value, or by isMileagePhoto.
     */
    int PIC_MAX = 0;
    /**
     * True when the camera was opened from the single mileage tile, false when opened from the
     * grid's add tile; takeSuccess uses it to route the photo.
     */
    boolean isMileagePhoto = false;
    /**
     * Photo grid items; an item titled "添加" is the add tile, and submit and the viewer skip it
     * when collecting photos.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    List<WorkBeanchBean> scrymlist = new ArrayList<>();

    private TakePhoto takePhoto;
    public String yclx = "";//用车类型  车辆用途
    /**
     * Value of the MarkType field captured in submit and sent to both presenter calls.
     */
    public String dklx = "";//打卡类型
    public String jsr_userid = "";
    public String jsr_saffid = "";
    public String jsr_value = "";
    public String LinkName = "";//被接送人姓名
    public String LinkPhone = "";//被接送人手机号
    public String ycsj_kssj = "";//用车开始时间
    public String ycsj_jssj = "";//用车结束时间
    private int UseMode = 10; //用车方式:      10自用，20帮他用车
    /**
     * Staff id of the car user: the loaded own id for self use, or the id returned by the
     * other-user check.
     */
    private String UseStaffId = "";//帮他用车用车人
    /**
     * Value of the UseStaffId field as loaded, restored whenever self use is chosen again.
     */
    private String selfUseStaffId = "";
    private String DriverStaffId = "";
    /**
     * Index of the option tapped in the delivery popup; -1 until one is tapped.
     */
    int selectPosition = -1;
    /**
     * One-entry list with the mileage photo path, handed to the image viewer.
     */
    ArrayList<String> mlist;
    private String ycfwType = "";//用车范围
    /**
     * Parsed from the isOneTitle extra; when its tip flag is set, tapping the mileage box offers
     * the last recorded mileage.
     */
    FastCurrentNodeBean.MileageInfoBean mileageInfoBean;


    /**
     * Panel callback that this screen does not use.
     */
    @Override
    public void onTabSelect(String name, CarPlateTypeListBean type) {
    }

    //---------------------------------------------------------------------------------------------------
    @Override
    public int getLayoutId() {
        return R.layout.new_activity_quick_order2;
    }


    @Override
    public void initPresenter() {
        // Must run before any presenter call so the presenter has this view and the model.
        mPresenter.setVM(this, mModel);
    }


    /**
     * 方法描述：往别的地方跳转
     */

    public static void goToPage(Activity activity, String FieldList, String type) {
        // Opens the read-only mode; initView parses FieldList as node-log fields only when type
        // equals its detail key, and other extras stay unset.
        Intent intent = new Intent(activity, NewQuickOrderActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("FieldList", FieldList);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens the editing mode; each argument is stored under a key of the same name, and isOneTitle
     * carries the mileage-info JSON that initView parses.
     */
    public static void goToPage(String orderCode, String cartype, String isOneTitle, String platenumber, int Nodetype2, String NodeId, Activity activity, String type, String orderId, String carId, String outcarId, boolean IsRequired, String FieldList, int NodeCode, int Nodetype, String Nodename, String SubmitButton) {
        Intent intent = new Intent(activity, NewQuickOrderActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putInt("Nodetype2", Nodetype2);
        bundle.putString("type", type);
        bundle.putString("isOneTitle", isOneTitle);
        bundle.putString("orderId", orderId);
        bundle.putString("carId", carId);
        bundle.putBoolean("IsRequired", IsRequired);
        bundle.putString("FieldList", FieldList);
        bundle.putString("outcarId", outcarId);
        bundle.putString("Nodename", Nodename);
        bundle.putInt("NodeCode", NodeCode);
        bundle.putInt("Nodetype", Nodetype);
        bundle.putString("SubmitButton", SubmitButton);
        bundle.putString("NodeId", NodeId);
        bundle.putString("platenumber", platenumber);
        bundle.putString("orderCode", orderCode);
        bundle.putString("cartype", cartype);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * matches must cover the whole string, so only a bare time such as "08:30:15" or
     * "08:30:15.250" gives true, while "08:30" or any text with a date part gives false.
     */
    public static boolean containsSeconds(String timeString) {
        // 使用正则表达式判断是否包含秒
        String regex = "\\d{2}:\\d{2}:\\d{2}(\\.\\d{1,3})?";
        return timeString.matches(regex);
    }

    /**
     * 方法描述：隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        // 获取InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取当前焦点视图
        View currentFocus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (currentFocus != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }


    @Override
    public void initView() {
        // 设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays the content out under the status bar and asks for dark status icons; the
            // transparent color needs API 21, and the light-status-bar flag only takes effect from
            // API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Extras must be present, since getExtras returns null for an Intent without them.
        type = getIntent().getExtras().getString("type");//获取哪个类型

        // Detail branch: fields arrive as node-log beans with FieldContent and Images, submit and
        // skip are hidden, and each field is routed like the editing branch but only displayed.
        if (type.equals("操作记录点击详情")) {//详情
            String FieldList = getIntent().getExtras().getString("FieldList");
            List<NodeLogsBean.DetailBean.FieldListBean> mFieldListBean = new Gson().fromJson(FieldList, new TypeToken<List<NodeLogsBean.DetailBean.FieldListBean>>() {
            }.getType());
            tv_zbtx.setVisibility(View.GONE);
            tvSub.setVisibility(View.GONE);
            List<NodeLogsBean.DetailBean.FieldListBean> lilc = new ArrayList<>();
            List<NodeLogsBean.DetailBean.FieldListBean> pg = new ArrayList<>();
            for (int i = 0; i < mFieldListBean.size(); i++) {
                // Both reason fields fill the reason boxes, which are locked; hints are cleared so
                // that empty content shows blank rather than a placeholder.
                if (mFieldListBean.get(i).getFieldName().equals("ReasonTitle") || mFieldListBean.get(i).getFieldName().equals("ReasonContent")) {
                    pg.add(mFieldListBean.get(i));
                    linYcsy.setVisibility(View.VISIBLE);
                    edtBt.setHint("");
                    edtNr.setHint("");

                    if (mFieldListBean.get(i).getFieldName().equals("ReasonTitle")) {
                        tv_ycsy_l.setText(mFieldListBean.get(i).getFieldLabel());
                        edtBt.setText(mFieldListBean.get(i).getFieldContent());
                    } else {
                        edtNr.setText(mFieldListBean.get(i).getFieldContent());
                    }
                    setEditIsNoEdit(edtBt);//标题
                    setEditIsNoEdit(edtNr);//内容


                } else if (mFieldListBean.get(i).getFieldName().equals("Mileage") || mFieldListBean.get(i).getFieldName().equals("MileageUrl") || mFieldListBean.get(i).getFieldName().equals("MarkImages")) {
                    lilc.add(mFieldListBean.get(i));

                    if (mFieldListBean.get(i).getFieldName().equals("Mileage")) {///  里程
                        tv_cclc.setText(mFieldListBean.get(i).getFieldLabel());
                        edt_licheng.setText(mFieldListBean.get(i).getFieldContent());
                        rel_cclc.setVisibility(View.VISIBLE);
                        view_cclc.setVisibility(View.VISIBLE);

                    }

                    // Runs for each mileage-group field, so the mileage box is locked even when
                    // only photo fields are present.
                    setEditIsNoEdit(edt_licheng);
                    // 里程备注照片

                    if (mFieldListBean.get(i).getFieldName().equals("MileageUrl")) {///里程拍照
                        tv_llzp.setText(mFieldListBean.get(i).getFieldLabel());
                        rel_lcbzp.setVisibility(View.VISIBLE);
                        rel_creama.setVisibility(View.GONE);
                        rel_pic.setVisibility(View.VISIBLE);
                        // Only the first logged image is shown and kept for the viewer; with no
                        // images the camera tile is still hidden and the picture area stays empty.
                        if (mFieldListBean.get(i).getImages() != null && mFieldListBean.get(i).getImages().size() > 0) {
                            GlideUtils.displayAdd(NewQuickOrderActivity2.this, img_camera, mFieldListBean.get(i).getImages().get(0));
                            mlist = new ArrayList<>();
                            mlist.add(mFieldListBean.get(i).getImages().get(0));
                        }

                        // Hidden because nothing may be removed in this mode.
                        imgDel.setVisibility(View.GONE);
                    }
                    if (mFieldListBean.get(i).getFieldName().equals("MarkImages")) {///里程拍照 多张
                        rel_lcbzp2.setVisibility(View.VISIBLE);
                        tv_llzp2.setText(mFieldListBean.get(i).getFieldLabel());
                        if (mFieldListBean.get(i).getImages() != null && mFieldListBean.get(i).getImages().size() > 0) {
                            // Rebuilt from the logged images; with none, the grid keeps the empty
                            // list the field started with.
                            scrymlist = new ArrayList<>();
                            for (int j = 0; j < mFieldListBean.get(i).getImages().size(); j++) {
                                scrymlist.add(new WorkBeanchBean(mFieldListBean.get(i).getImages().get(j)));
                            }
                        }

                        // No add tile is added in this branch, so each grid position maps directly
                        // to an image.
                        scryworkBeanchAdapter = new WorkBeanchAdapter(NewQuickOrderActivity2.this, R.layout.pic_item, scrymlist, "打卡详情", NewQuickOrderActivity2.this);
                        scryworkBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                        recycler_view.setLayoutManager(new GridLayoutManager(NewQuickOrderActivity2.this, 4));
                        recycler_view.setAdapter(scryworkBeanchAdapter);
                        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object model, int position) {
                                //查看大图
                                ArrayList<String> list = new ArrayList<>();
                                // Every item is a real image here, so the tapped position indexes
                                // this list as it is.
                                for (int i = 0; i < scrymlist.size(); i++) {
                                    list.add(scrymlist.get(i).getTitle());
                                }
                                BigImagePagerActivity.startImagePagerActivity(NewQuickOrderActivity2.this, list, position);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object model, int position) {
                                return false;
                            }
                        });
                    }

                } else {

                    // Any other field is shown as a basic-info row and makes that section visible.
                    linJbxx.setVisibility(View.VISIBLE);
                }
            }
            // The same instances collected above are removed, leaving only the basic-info fields
            // for the detail adapter.
            mFieldListBean.removeAll(lilc);//移除一批
            mFieldListBean.removeAll(pg);//移除一批

            //基本信息
            QuickOrderDetailsAdapter itemAdapter2 = new QuickOrderDetailsAdapter(NewQuickOrderActivity2.this, R.layout.quick_list_item, mFieldListBean);
            itemAdapter2.openLoadAnimation(new ScaleInAnimation());
            max_RecyclerView.setLayoutManager(new LinearLayoutManager(NewQuickOrderActivity2.this));
            max_RecyclerView.setAdapter(itemAdapter2);

        } else {
            // Editing branch: reads every node identifier and the SubmitButton label, which
            // becomes the submit button's text.
            String isOneTitle = getIntent().getExtras().getString("isOneTitle");
            platenumber = getIntent().getExtras().getString("platenumber");
            orderCode = getIntent().getExtras().getString("orderCode");
            cartype = getIntent().getExtras().getString("cartype");
            NodeId = getIntent().getExtras().getString("NodeId");
            Nodename = getIntent().getExtras().getString("Nodename");
            NodeCode = getIntent().getExtras().getInt("NodeCode");
            Nodetype = getIntent().getExtras().getInt("Nodetype");
            Nodetype2 = getIntent().getExtras().getInt("Nodetype2");
            carId = getIntent().getExtras().getString("carId");
            outcarId = getIntent().getExtras().getString("outcarId");
            orderId = getIntent().getExtras().getString("orderId");
            IsRequired = getIntent().getExtras().getBoolean("IsRequired");
            String FieldList = getIntent().getExtras().getString("FieldList");
            String SubmitButton = getIntent().getExtras().getString("SubmitButton");
            tvSub.setText(SubmitButton);

            // --------------------------------------------------------------------------------------------------------------------------------------

            //先取里程信息
            mileageInfoBean = new Gson().fromJson(isOneTitle, FastCurrentNodeBean.MileageInfoBean.class);
            // FieldList is a JSON array of FieldListBean; a null result would make the loop below
            // throw.
            List<FieldListBean> mFieldListBean = new Gson().fromJson(FieldList, new TypeToken<List<FieldListBean>>() {
            }.getType());

            // Without an order id the add-fee bar is hidden.
            if (orderId.equals("")) {
                lin_add_fy.setVisibility(View.GONE);
            } else {
                lin_add_fy.setVisibility(View.VISIBLE);
            }
            // Newlines are stripped because type is embedded in the confirm prompt and sent with
            // the out-car call.
            if (type.contains("\n")) {
                type = type.replace("\n", "");
            }

            // A required node hides the skip button, so its fields must pass validation.
            if (IsRequired) {
                tv_zbtx.setVisibility(View.GONE);
            } else {
                tv_zbtx.setVisibility(View.VISIBLE);
            }
            lichengList = new ArrayList<>();//单独拿到里程
            beizhuList = new ArrayList<>();//单独拿到备注
            for (int i = 0; i < mFieldListBean.size(); i++) {
                if (mFieldListBean.get(i).getFieldName().equals("ReasonTitle") || mFieldListBean.get(i).getFieldName().equals("ReasonContent")) {
                    beizhuList.add(mFieldListBean.get(i));
                    linYcsy.setVisibility(View.VISIBLE);
                    if (mFieldListBean.get(i).getFieldName().equals("ReasonTitle")) {
                        tv_ycsy_l.setText(mFieldListBean.get(i).getFieldLabel());//名字
                        // A non-empty value is shown as text; otherwise the placeholder becomes
                        // the hint, so getValue must not be null here.
                        if (!mFieldListBean.get(i).getValue().equals("")) {
                            edtBt.setText(mFieldListBean.get(i).getValue());
                        } else {
                            edtBt.setHint(mFieldListBean.get(i).getPlaceholder());
                        }
                    } else {
                        if (!mFieldListBean.get(i).getValue().equals("")) {
                            edtNr.setText(mFieldListBean.get(i).getValue());
                        } else {
                            edtNr.setHint(mFieldListBean.get(i).getPlaceholder());
                        }
                    }
                } else if (mFieldListBean.get(i).getFieldName().equals("Mileage") || mFieldListBean.get(i).getFieldName().equals("MileageUrl") || mFieldListBean.get(i).getFieldName().equals("MarkImages")) {//里程:条数显示
                    // Kept in lichengList so submit can check the mileage box and photos when
                    // these fields are required.
                    lichengList.add(mFieldListBean.get(i));

                    if (mFieldListBean.get(i).getFieldName().equals("Mileage")) {///  里程
                        tv_cclc.setText(mFieldListBean.get(i).getFieldLabel());
                        if (!mFieldListBean.get(i).getValue().equals("")) {
                            edt_licheng.setText(mFieldListBean.get(i).getValue());
                        } else {
                            edt_licheng.setHint(mFieldListBean.get(i).getPlaceholder());
                        }

                        rel_cclc.setVisibility(View.VISIBLE);
                        view_cclc.setVisibility(View.VISIBLE);
                        // With a tip, the box is made non-focusable and a tap offers the last
                        // mileage: choosing it fills the box and keeps it locked, while
                        // re-entering clears it, restores focus and opens the keyboard.
                        if (mileageInfoBean != null && mileageInfoBean.isTip()) {
                            edt_licheng.setFocusable(false);
                            edt_licheng.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String message = "车牌号<b><font color='#4D84FE'>【" + mileageInfoBean.getPlateNumber() + "】</font></b>上次用车结束里程为<b><font color='#4D84FE'>【" + mileageInfoBean.getLastMileage() + "公里】</font></b>  ，是否选用？";
                                    BtnClickMessageDialog btnClickMessageDialog = new BtnClickMessageDialog(NewQuickOrderActivity2.this, message, "重新输入", "确认选用", "提示", new BtnClickMessageDialog.StopCarTimeListener() {
                                        @Override
                                        public void selectcancel(String s) {
                                            edt_licheng.setText("");
                                            edt_licheng.setClickable(false);
                                            edt_licheng.setEnabled(true);
                                            edt_licheng.setOnClickListener(null);
                                            edt_licheng.setFocusable(true);
                                            edt_licheng.setFocusableInTouchMode(true);
                                            edt_licheng.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            // 然后调用showSoftInput方法将软键盘显示出来
                                            imm.showSoftInput(edt_licheng, InputMethodManager.SHOW_IMPLICIT);
                                        }

                                        @Override
                                        public void selectsure(String s) {
                                            edt_licheng.setText(mileageInfoBean.getLastMileage() + "");
                                            edt_licheng.setFocusable(false);
                                        }


                                    });
                                    btnClickMessageDialog.show();
                                }
                            });
                        } else {
                            // Without a tip the box is editable at once, focused, and the keyboard
                            // is requested.
                            edt_licheng.setClickable(false);
                            edt_licheng.setEnabled(true);
                            edt_licheng.setOnClickListener(null);
                            edt_licheng.setFocusable(true);
                            edt_licheng.setFocusableInTouchMode(true);
                            edt_licheng.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // 然后调用showSoftInput方法将软键盘显示出来
                            imm.showSoftInput(edt_licheng, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                    // 里程备注照片
                    if (mFieldListBean.get(i).getFieldName().equals("MileageUrl")) {///里程拍照
                        tv_llzp.setText(mFieldListBean.get(i).getFieldLabel());
                        rel_lcbzp.setVisibility(View.VISIBLE);
                        // A non-empty text is a photo already on record: it becomes mFilePath, the
                        // camera tile is replaced by the picture, and the viewer list gets the
                        // path.
                        if (!mFieldListBean.get(i).getText().equals("")) {
                            mFilePath = mFieldListBean.get(i).getText();
                            rel_creama.setVisibility(View.GONE);
                            rel_pic.setVisibility(View.VISIBLE);
                            GlideUtils.displayAdd(NewQuickOrderActivity2.this, img_camera, mFieldListBean.get(i).getText());
                            mlist = new ArrayList<>();
                            mlist.add(mFieldListBean.get(i).getText());
                        }

                    }
                    if (mFieldListBean.get(i).getFieldName().equals("MarkImages")) {///里程拍照 多张
                        rel_lcbzp2.setVisibility(View.VISIBLE);
                        tv_llzp2.setText(mFieldListBean.get(i).getFieldLabel());
                        // PIC_MAX becomes 3 only when MarkImages is present; otherwise it stays 0,
                        // and takeSuccess then treats every photo as the mileage photo.
                        PIC_MAX = 3;
                        tuPianData();
                    }

                } else {
                    // The loaded own staff id is kept so that picking self use later can restore
                    // it.
                    if (mFieldListBean.get(i).getFieldName().equals("UseStaffId")) {
                        selfUseStaffId = mFieldListBean.get(i).getValue();
                    }
                    // UseCarTime text "A&B" sets start A and end B; text without "&" sets only the
                    // start, and empty text leaves both empty for submit's fallbacks.
                    if (mFieldListBean.get(i).getFieldName().equals("UseCarTime")) {
                        if (!mFieldListBean.get(i).getText().equals("")) {
                            if (mFieldListBean.get(i).getText().contains("&")) {
                                ycsj_jssj = mFieldListBean.get(i).getText().split("&")[1];
                                ycsj_kssj = mFieldListBean.get(i).getText().split("&")[0];
                            } else {
                                ycsj_kssj = mFieldListBean.get(i).getText();
                            }
                        }
                        Log.d("111111111111111111", ycsj_kssj + "========]]]===" + mFieldListBean.get(i).getText() + "=====" + ycsj_jssj);
                    }
                    // These two fields, and every field not in the reason or mileage groups, stay
                    // in the list as basic-info rows.
                    linJbxx.setVisibility(View.VISIBLE);
                }
            }

            // The reason and mileage fields are removed so the adapter holds only the ordinary
            // rows that submit iterates.
            mFieldListBean.removeAll(lichengList);//移除一批
            mFieldListBean.removeAll(beizhuList);//移除一批


            //普通
            itemAdapter = new QuickOrderAdapter(NewQuickOrderActivity2.this, R.layout.quick_list_item, mFieldListBean, new QuickOrderAdapter.BtnOnClickListener() {
                @Override
                public void onBtnClick(final FieldListBean fieldListBean, final int position) {
                    NewQuickOrderActivity2.this.mfieldListBean = fieldListBean;
                    selposition = position;
                    // A panel that is still open is dismissed so only one is shown at a time.
                    if (bottomControlPanel != null) {
                        bottomControlPanel.dissmiss();
                    }
                    //给保存 值 -》position
                    int defaultposition = -1;
                    // Preselects the option whose text equals the field's text, with the last
                    // match winning and -1 meaning none. For UseStaffId the form decides instead:
                    // text containing "|", as written by returnOtherUserIdBean, selects option 1,
                    // any other text option 0.
                    if (fieldListBean.getValueList() != null && fieldListBean.getValueList().size() > 0) {

                        if (fieldListBean.getValueList() != null && fieldListBean.getValueList().size() > 0) {
                            for (int i = 0; i < fieldListBean.getValueList().size(); i++) {
                                if (!fieldListBean.getFieldName().equals("UseStaffId")) {
                                    if (fieldListBean.getValueList().get(i).getText().equals(fieldListBean.getText())) {
                                        defaultposition = i;
                                    }
                                } else {
                                    if (fieldListBean.getText().contains("|")) {
                                        defaultposition = 1;
                                    } else {
                                        defaultposition = 0;
                                    }
                                }
                            }
                        }
                    }
                    // Only these four field names open a panel; a tap on any other row only
                    // records it as selected.
                    switch (fieldListBean.getFieldName()) {
                        case "CarUsage"://选车辆用途
                            setMapBottom("车辆用途", fieldListBean.getValueList(), defaultposition);
                            break;
                        case "UseStaffId"://用车人
                            setMapBottom("用车人", fieldListBean.getValueList(), defaultposition);
                            break;
                        case "UseCarTime"://用车时间
                            // Formatting the stored times can throw ParseException, which is only
                            // printed and leaves the panel closed.
                            try {
                                setMapBottom("用车时间");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "UseCarRange"://用车范围
                            setMapBottom("用车范围", fieldListBean.getValueList(), defaultposition);
                            break;
                    }

                }
            });
            itemAdapter.openLoadAnimation(new ScaleInAnimation());
            max_RecyclerView.setLayoutManager(new LinearLayoutManager(NewQuickOrderActivity2.this));
            max_RecyclerView.setAdapter(itemAdapter);

            edt_licheng.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Bold while the box has text and normal when it is empty.
                    if (s.length() > 0) {

                        Typeface typeface = Typeface.defaultFromStyle(android.graphics.Typeface.BOLD);
                        edt_licheng.setTypeface(typeface);
                    } else {
                        Typeface typeface = Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL);
                        edt_licheng.setTypeface(typeface);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 判断当前输入的第一个字符是否是'0'
                    if (s.length() == 1 && "0".equals(s.toString())) {
                        // 如果是'0'，则清空输入框
                        s.clear();
                    }
                }
            });
            // 设置输入过滤器
            edt_licheng.setFilters(new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Returning an empty string drops an inserted "0" at position 0; null
                            // keeps any other input as typed.
                            if (dstart == 0 && source.equals("0")) {
                                return "";
                            }
                            return null;
                        }
                    }
            });
            // The panel's static instance and its two static time strings are cleared so that they
            // start empty for this screen.
            QuickOrderBottomControlPanel.instance = null;
            QuickOrderBottomControlPanel.nian_kssj = "";
            QuickOrderBottomControlPanel.nian_jssj = "";

        }
    }


    /**
     * Stops any earlier client, builds a new one with GPS, bd09ll coordinates, a 1000 ms interval
     * and address results, then starts it; fixes go to MyLocationListener, and any exception is
     * only printed.
     */
    private void initLocation() {

        mBaiduMap = mMapView.getMap();
        try {
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            //声明LocationClient类实例并配置定位参数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);

            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setCoorType("bd09ll");

            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            option.setScanSpan(1000);

            //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，默认为false
            option.setIsNeedLocationDescribe(true);

            //可选，设置是否需要地址信息，默认不需要
            option.setIsNeedAddress(true);

            mLocationClient.setLocOption(option);
            //设置定位监听
            MyLocationListener listener = new MyLocationListener();
            // The listener is registered before start so the first fix reaches it.
            mLocationClient.registerLocationListener(listener);//注册监听
            mLocationClient.start();
            //启动定位

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法描述：权限相关
     */
    private void requestPermission(String name) {
        // Each name requests its permission through PermissionUtil and, if granted, continues with
        // the camera or with location; a refusal only shows a toast, and any other name does
        // nothing.
        if (name.equals("拍照")) {
            // The prompt is prefixed with the app's current name.
            new PermissionUtil(this, PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取摄像头权限，用于拍摄照片。是否同意?", new String[]{"android.permission.CAMERA"}, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isGranted) {
                    if (isGranted == true) {
                        startCamera();
                    } else {
                        ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                    }
                }
            });
        } else if (name.equals("定位")) {
            new PermissionUtil(this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isGranted) {
                    if (isGranted == true) {
                        initLocation();
                    } else {
                        ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                    }
                }
            });
        }
    }

    /**
     * 设置输入框不可编辑
     */
    private void setEditIsNoEdit(EditText editText) {
        // Removing focus, clicks, the input type and the cursor makes the box display-only while
        // keeping its text visible.
        editText.setFocusable(false);//失去焦点
        editText.setClickable(false);
        editText.setInputType(InputType.TYPE_NULL);
        editText.setCursorVisible(false);
    }


    /**
     * 多张图片选择
     */
    private void tuPianData() {
        // The grid starts with only the add tile; tapping it opens the camera while fewer than
        // PIC_MAX photos exist, and tapping a photo opens the viewer.
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(NewQuickOrderActivity2.this, R.layout.pic_item, scrymlist, "新增打卡", NewQuickOrderActivity2.this);
        scryworkBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
        recycler_view.setLayoutManager(new GridLayoutManager(NewQuickOrderActivity2.this, 4));
        recycler_view.setAdapter(scryworkBeanchAdapter);
        scryworkBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object model, int position) {
                WorkBeanchBean workBeanchBean = (WorkBeanchBean) model;
                if (workBeanchBean.getTitle().equals("添加")) {
                    // The size check below subtracts the add tile: with two photos plus the tile,
                    // 3 - 1 = 2 < 3, so a third photo is allowed, and a full grid has no tile left
                    // to tap.
                    hideKeyboard(NewQuickOrderActivity2.this);

                    //判断点击之前 集合的size是否达到上限
                    if (scrymlist.size() - 1 < PIC_MAX) {
                        //拍照
                        isMileagePhoto = false;
                        // isMileagePhoto was cleared just before, so takeSuccess adds this photo
                        // to the grid.
                        requestPermission("拍照");
                    } else {
                        ToastUtil.showToast("最多只能选3张。");
                    }
                } else {
                    //查看 大图
                    ArrayList<String> list = new ArrayList<>();
                    // The viewer list skips the add tile; since the tile is re-added last, the
                    // tapped position still matches this list.
                    for (int i = 0; i < scrymlist.size(); i++) {
                        if (!scrymlist.get(i).getTitle().equals("添加")) {
                            list.add(scrymlist.get(i).getTitle());
                        }
                    }
                    BigImagePagerActivity.startImagePagerActivity(NewQuickOrderActivity2.this, list, position);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object model, int position) {
                return false;
            }
        });
    }

    /**
     * 方法描述：删除图片
     */
    @Override
    public void del(String type1, int position) {
        // Removes the tapped item and, once the grid is below PIC_MAX, appends the add tile unless
        // an equal item is already present; deleting one of 3 photos leaves 2 < 3, so the tile
        // comes back.
        scrymlist.remove(position);
        WorkBeanchBean workBeanchBean = new WorkBeanchBean("添加");
        if (scrymlist.size() < PIC_MAX) {
            if (!scrymlist.contains(workBeanchBean)) {
                scrymlist.add(workBeanchBean);
            }
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }


    /**
     * 方法描述：提交前确认弹框
     */

    public void showSubmitConfirmDialog(String prompt, String cancel, String sure) {

        // Cancel re-enables the submit button; confirm calls submit when a fix already exists, and
        // otherwise asks for location so the first fix calls submit.
        btnClickMessageDialog = new BtnClickMessageDialog(NewQuickOrderActivity2.this, prompt, cancel, sure, new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectcancel(String s) {
                btnClickMessageDialog.dismiss();
                tvSub.setEnabled(true);
            }

            @Override
            public void selectsure(String s) {
                if (!isFirstLoc) {
                    submit();
                } else {
                    //未定位-》先定位
                    requestPermission("定位");
                }

            }
        });
        btnClickMessageDialog.show();
    }

    /**
     * Every fix moves the my-location marker; only the first one records coordinates and calls
     * submit, after which isFirstLoc stays false.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override

        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes are ignored.
            if (bdLocation == null || isLocationClientStop) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                photolat = bdLocation.getLatitude();
                photolng = bdLocation.getLongitude();
                submit();

            }
        }

    }

    /**
     * Validates unless skipping, builds the mileage-photo object and the grid-photo array, shows
     * progress, then calls one of two presenter methods with the collected values.
     */
    public void submit() {
        String markNote = "";
        // With isSkip set, all checks below are bypassed and selector values keep whatever the
        // panels last stored.
        if (!isSkip) {
            //提交
            for (int i = 0; i < itemAdapter.getAll().size(); i++) {
                // The note's text is copied into its value so the adapter bean carries the typed
                // note as its value too.
                if (itemAdapter.get(i).getFieldName().equals("MarkNote")) {
                    markNote = itemAdapter.get(i).getText();
                    itemAdapter.get(i).setValue(markNote);
                }
                // Selector fields must hold a value, and an empty one stops submit with a toast;
                // the values, not the display texts, are what get sent.
                if (itemAdapter.get(i).getFieldName().equals("MarkType")) {//打卡类型 取 value值
                    if (itemAdapter.get(i).getValue().equals("")) {
                        ToastUtil.showToast("请选择打卡类型。");
                        return;
                    }
                    dklx = itemAdapter.get(i).getValue();
                }
                if (itemAdapter.get(i).getFieldName().equals("DriverStaffId")) {
                    DriverStaffId = itemAdapter.get(i).getValue();
                }

                if (itemAdapter.get(i).getFieldName().equals("CarUsage")) {//车辆用途
                    if (itemAdapter.get(i).getValue().equals("")) {
                        ToastUtil.showToast("请选择车辆用途。");
                        return;
                    }
                    yclx = itemAdapter.get(i).getValue();///保存取value值
                }
                if (itemAdapter.get(i).getFieldName().equals("UseCarRange")) {//用车范围
                    if (itemAdapter.get(i).getValue().equals("")) {
                        ToastUtil.showToast("请选择用车范围。");
                        return;
                    }
                    ycfwType = itemAdapter.get(i).getValue();
                }

                if (itemAdapter.get(i).getFieldName().equals("UseStaffId")) {//用车人
                    UseStaffId = itemAdapter.get(i).getValue();

                }
                // If the panel set no start, the field's text becomes the start; only when that
                // text is also empty and the value holds "&" is the value split into start and
                // end.
                if (itemAdapter.get(i).getFieldName().equals("UseCarTime")) {//时间
                    if (ycsj_kssj.equals("") && !itemAdapter.get(i).getText().equals("")) {
                        ycsj_kssj = itemAdapter.get(i).getText();
                    }
                    if (itemAdapter.get(i).getValue().contains("&") && ycsj_kssj.equals("") && ycsj_jssj.equals("")) {
                        //如果时间 没有值 就带入value里的时间
                        ycsj_kssj = itemAdapter.get(i).getValue().split("&")[0];
                        ycsj_jssj = itemAdapter.get(i).getValue().split("&")[1];
                    }
                }

                // Required fields need a non-empty value, except UseCarTime, which may stay empty.
                if (itemAdapter.get(i).isIsRequired()) {//判断IsRequired
                    if (itemAdapter.get(i).getValue().equals("")) {
                        if (!itemAdapter.get(i).getFieldName().equals("UseCarTime")) {//时间
                            ToastUtil.showToast("请将" + itemAdapter.get(i).getFieldLabel() + "填写完整。");
                            return;
                        }
                    }
                }
            }

            // If any reason field is required, both title and content must be filled.
            for (int i = 0; i < beizhuList.size(); i++) {
                if (beizhuList.get(i).isIsRequired()) {
                    if (edtBt.getText().toString().equals("") || edtNr.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入标题或内容。");
                        return;
                    }
                }
            }

            // Required mileage fields are checked against the views: the box must have trimmed
            // text, the single photo needs a new or recorded path, and the grid needs a real
            // photo.
            for (int i = 0; i < lichengList.size(); i++) {
                if (lichengList.get(i).isIsRequired()) {
                    if (lichengList.get(i).getFieldName().equals("Mileage")) {//里程条数
                        if (edt_licheng.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请填写里程。");
                            return;
                        }
                    }
                    if (lichengList.get(i).getFieldName().equals("MileageUrl")) {//里程拍照
                        // The check reads imgpath, which only takeSuccess sets, and mFilePath.
                        if ((imgpath == null || imgpath.equals("")) && (mFilePath == null || mFilePath.equals(""))) {
                            ToastUtil.showToast("请点击拍照按钮进行拍照。");
                            return;
                        }
                    }
                    // Passes as soon as one grid item other than the add tile exists.
                    if (lichengList.get(i).getFieldName().equals("MarkImages")) {//里程拍照  多张
                        boolean hasPhoto = false;
                        if (scrymlist != null) {
                            for (int j = 0; j < scrymlist.size(); j++) {
                                if (!scrymlist.get(j).getTitle().equals("添加")) {
                                    hasPhoto = true;
                                    break;
                                }
                            }
                        }
                        if (!hasPhoto) {
                            ToastUtil.showToast("请选择照片。");
                            return;
                        }
                    }
                }
            }
        }

        Log.d("111111111111111111", ycsj_kssj + "========" + ycsj_jssj);

        JsonObject mJsonObject = new JsonObject();
        //里程拍照
        if (imgpath != null && !imgpath.equals("") && imgpath.contains(".")) {
            String base64 = ImageUtil.createBase64(imgpath);
            mJsonObject.addProperty("FileBase64", base64);
            String submitway = imgpath.substring(imgpath.lastIndexOf(".") + 1, imgpath.length());
            mJsonObject.addProperty("FileBaseFormat", "data:image/" + submitway);
        }
        // A recorded photo path is sent as well; takeSuccess empties mFilePath, so after a new
        // photo only the Base64 fields remain.
        if (mFilePath != null && !mFilePath.equals("")) {
            mJsonObject.addProperty("FilePath", mFilePath);
        }
        // Progress starts only after validation passed; the result and error callbacks close it.
        startProgressDialog();//进度框
        JsonArray jsonElements = new JsonArray();
        // Each real grid photo becomes an object with the Base64 of its titleid file and a format
        // from that file's extension.
        for (int i = 0; i < scrymlist.size(); i++) {
            //跳过“添加”占位项
            if (scrymlist.get(i).getTitle().equals("添加")) {
                continue;
            }
            //里程备注照片
            JsonObject mJsonObject2 = new JsonObject();
            mJsonObject2.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
            String submitway = scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length());
            mJsonObject2.addProperty("FileBaseFormat", "data:image/" + submitway);
            jsonElements.add(mJsonObject2);

        }
        //开始、结束节点走出车接口，其他节点走快速节点接口
        if (NodeCode == NewDriverMainActivity.StartCode || NodeCode == NewDriverMainActivity.endCode) {
            // Both calls get the same field values; the fast-node call also gets 0 and false
            // first, which the delivery popup replaces with a button type and a received-car flag.
            mPresenter.getOutCarPresenter(type, orderId, NodeCode, Nodename, true, carId, NodeId, outcarId, yclx, ycfwType, ycsj_kssj, ycsj_jssj, UseMode, UseStaffId, DriverStaffId,
                    edt_licheng.getText().toString().trim(), mJsonObject, edtBt.getText().toString().trim(), edtNr.getText().toString().trim(), isSkip, photolng, photolat, markNote, dklx, jsonElements);
        } else {
            mPresenter.getSubmitFastNodePresenter(0, false, this.NodeId, this.orderId, this.carId, this.outcarId, yclx, ycfwType, ycsj_kssj, ycsj_jssj, UseMode, UseStaffId,
                    DriverStaffId, edt_licheng.getText().toString().trim(), mJsonObject, edtBt.getText().toString().trim(), edtNr.getText().toString().trim(), isSkip, NodeCode, markNote,
                    dklx, jsonElements, Nodename, photolng, photolat, "");
        }


    }

    //---------------------------------------------------------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo library handles camera results before the base class does.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The photo helper is built and restores its saved state before the base activity's own
     * onCreate, so startCamera finds takePhoto already set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //获取TakePhoto实例
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Location updates stop and the map view is destroyed before the base teardown.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //保存路径
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks the library's PermissionManager about the method's permission; a WAIT result is
        // stored so the pending call can continue later.
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    @Override
    public void takeSuccess(TResult result) {
        // With PIC_MAX 0, meaning no MarkImages field, or a photo started from the mileage tile,
        // the new photo replaces the mileage photo: the original path is kept for upload and the
        // compressed path is shown and viewed. Otherwise it goes to the grid.
        if (PIC_MAX == 0 || isMileagePhoto) {//里程凭证拍照
            // 照片路径
            mFilePath = "";
            imgpath = result.getImage().getOriginalPath();
            String destinPath = result.getImage().getCompressPath();
            GlideUtils.displayAdd(this, img_camera, destinPath);
            mlist = new ArrayList<>();
            mlist.add(destinPath);
            rel_creama.setVisibility(View.GONE);
            rel_pic.setVisibility(View.VISIBLE);
        } else {
            // The add tile is removed and re-added last only while the grid is below PIC_MAX: with
            // two photos and the tile, a third photo gives 3, which is not < 3, so the tile is
            // dropped.
            scrymlist.add(new WorkBeanchBean(result.getImage().getOriginalPath(), result.getImage().getCompressPath()));
            // This default bean is only a holder; if no tile is found, isdell stays false and
            // nothing is re-added.
            WorkBeanchBean workBeanchBean = new WorkBeanchBean();

            boolean isdell = false;
            for (int i = 0; i < scrymlist.size(); i++) {
                WorkBeanchBean workBeanchBean1 = scrymlist.get(i);
                if (workBeanchBean1.getTitle().equals("添加")) {
                    isdell = true;
                    workBeanchBean = scrymlist.get(i);
                    scrymlist.remove(i);
                    break;
                }
            }
            if (isdell) {
                if (scrymlist.size() < PIC_MAX) {
                    scrymlist.add(workBeanchBean);
                }
            }
            scryworkBeanchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failed captures are ignored.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Cancelled captures are ignored.
     */
    @Override
    public void takeCancel() {

    }

    public void startCamera() {
        // Each capture goes to a new timestamped JPEG in a temp folder under the app's external
        // files directory, created first if missing.
        File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //启动相机
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * Builds the helper once through the permission-checking proxy, then on each call resets the
     * options to its own gallery and compression to at most 200000 bytes and 2999 pixels.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder()
                .setWithOwnGallery(true)
                .create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }


    /**
     * Full-screen popup for a next step that is not type 10: two buttons open the progress-order
     * screen with 0 or 1 and close this one, close only finishes, and the third button submits a
     * car-return call.
     */
    public void orderCompletedPopwindow(SubmitStartBean mSubmitStartBean) {
        View popupView = LinearLayout.inflate(this, R.layout.popwindow_order_completed, null);
        orderCompletedWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = popupView.findViewById(R.id.my_layout);
        TextView tv_button = popupView.findViewById(R.id.tv_button);// 跳转到进度订单
        TextView tv_qx = popupView.findViewById(R.id.tv_qx);
        TextView tv_3 = popupView.findViewById(R.id.tv_3);//收车
        ImageView img_close = popupView.findViewById(R.id.img_close);//关闭
        // Alpha 40 of 255 gives the popup background a light dim.
        my_layout.getBackground().setAlpha(40);
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                //跳转
                DriverJieDan_ProgressOrderActivity.goToPage(NewQuickOrderActivity2.this, 0);
                finish();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewQuickOrderActivity2.this, 1);
                finish();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                if (mSubmitStartBean != null) {
                    startProgressDialog();
                    // Only the order and car ids come from the response; other fields are empty or
                    // null, and the coordinates are those of an earlier fix, or 0.0.
                    mPresenter.getOutCarPresenter("收车", mSubmitStartBean.getOrderId(), 0, "", false,
                            mSubmitStartBean.getCarId(), "", "", "", "", "", "", 10, "", "", "", null, "", "", false, photolng, photolat, "", "", null);

                }

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                finish();
            }
        });
        // 点击窗口外部不消失
        orderCompletedWindow.setOutsideTouchable(false);
        // 设置此参数获得焦点，否则无法点击
        orderCompletedWindow.setFocusable(true);
        // 解决 当软键盘出现时，不将按钮遮挡
        orderCompletedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 从底部显示窗口
        orderCompletedWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shows the server's message and up to three options labeled from the button list; tapping an
     * option records selectPosition, highlights it, shows the bottom bar and takes the confirm
     * label from that option.
     */
    public void orderSongDaPopwindow(SubmitStartBean mSubmitStartBean) {
        View popupView = LinearLayout.inflate(this, R.layout.popwindow_order_songda, null);
        orderSongDaWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = popupView.findViewById(R.id.my_layout);
        TextView tv_button1 = popupView.findViewById(R.id.tv_button1);
        TextView tv_button2 = popupView.findViewById(R.id.tv_button2);
        TextView tv_button3 = popupView.findViewById(R.id.tv_button3);
        TextView tv_message = popupView.findViewById(R.id.tv_message);
        TextView tv_qx = popupView.findViewById(R.id.tv_qx);
        TextView tv_sure = popupView.findViewById(R.id.tv_sure);
        LinearLayout lin_bottom = popupView.findViewById(R.id.lin_bottom);//底部按钮
        my_layout.getBackground().setAlpha(40);

        tv_message.setText(mSubmitStartBean.getSuccessMessage());


        // Each label is read only when that index exists, the entry is non-null and its label is
        // non-empty; other buttons get empty text.
        if (mSubmitStartBean.getButtonList() != null && mSubmitStartBean.getButtonList().size() > 0) {//判断是否传了数据
            tv_button1.setText(mSubmitStartBean.getButtonList().get(0) != null && !mSubmitStartBean.getButtonList().get(0).getButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(0).getButtonLabel() : "");
            tv_button2.setText(mSubmitStartBean.getButtonList().size() > 1 && mSubmitStartBean.getButtonList().get(1) != null && !mSubmitStartBean.getButtonList().get(1).getButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(1).getButtonLabel() : "");
            tv_button3.setText(mSubmitStartBean.getButtonList().size() > 2 && mSubmitStartBean.getButtonList().get(2) != null && !mSubmitStartBean.getButtonList().get(2).getButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(2).getButtonLabel() : "");
        }

        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 0;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(null);

                if (mSubmitStartBean.getButtonList() != null && mSubmitStartBean.getButtonList().size() > 0) {
                    tv_sure.setText(mSubmitStartBean.getButtonList().get(0) != null && !mSubmitStartBean.getButtonList().get(0).getConfirmButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(0).getConfirmButtonLabel() : "");
                }
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 1;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button2.setTextColor(getResources().getColor(R.color.white));
                tv_button3.setTextColor(getResources().getColor(R.color.blue));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                tv_button3.setBackground(null);
                if (mSubmitStartBean.getButtonList() != null && mSubmitStartBean.getButtonList().size() > 1) {
                    tv_sure.setText(mSubmitStartBean.getButtonList().get(1) != null && !mSubmitStartBean.getButtonList().get(1).getConfirmButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(1).getConfirmButtonLabel() : "");
                }
            }
        });
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = 2;
                lin_bottom.setVisibility(View.VISIBLE);
                tv_button3.setTextColor(getResources().getColor(R.color.white));
                tv_button2.setTextColor(getResources().getColor(R.color.new_206));
                tv_button1.setBackground(getResources().getDrawable(R.drawable.bg_8_7ac_ccf));
                tv_button2.setBackground(getResources().getDrawable(R.drawable.new_border_8_339df1));
                tv_button3.setBackground(getResources().getDrawable(R.drawable.bg_8_015_00c));
                if (mSubmitStartBean.getButtonList() != null && mSubmitStartBean.getButtonList().size() > 2) {
                    tv_sure.setText(mSubmitStartBean.getButtonList().get(2) != null && !mSubmitStartBean.getButtonList().get(2).getConfirmButtonLabel().equals("") ? mSubmitStartBean.getButtonList().get(2).getConfirmButtonLabel() : "");
                }
            }
        });
        //取消操作
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();

                finish();
            }
        });
        //确定操作
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the chosen option's node through the fast-node call using its button
                // type, node id, order id, node code and node name, with every form field empty.
                orderSongDaWindow.dismiss();
                startProgressDialog();
                //根据选中的按钮提交
                SubmitStartBean.Ex_Workflow_Order_NormalButton mEx_Workflow_Order_NormalButton = mSubmitStartBean.getButtonList().get(selectPosition);
                boolean IsReceivedCar = false;
                // Type 940 sets IsReceivedCar to true, while 950 and every other type leave it
                // false.
                if (mEx_Workflow_Order_NormalButton.getButtonType() == 940) {
                    IsReceivedCar = true;
                } else if (mEx_Workflow_Order_NormalButton.getButtonType() == 950) {
                    IsReceivedCar = false;
                }
                mPresenter.getSubmitFastNodePresenter(mEx_Workflow_Order_NormalButton.getButtonType(), IsReceivedCar, mEx_Workflow_Order_NormalButton.getNodeId(), mEx_Workflow_Order_NormalButton.getOrderId(),
                        "", "", "", "", "", "", 10, "", "", "", null, "",
                        "", false, mEx_Workflow_Order_NormalButton.getNodeCode(), "", "", null, mEx_Workflow_Order_NormalButton.getNodeName(), photolng, photolat, "");
            }
        });


        // 点击窗口外部不消失
        orderSongDaWindow.setOutsideTouchable(false);
        // 设置此参数获得焦点，否则无法点击
        orderSongDaWindow.setFocusable(true);
        // 解决 当软键盘出现时，不将按钮遮挡
        orderSongDaWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 从底部显示窗口
        orderSongDaWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    //选择费用类型弹框
    public void zhiFuZhangHaopopwindow() {
        // Offers nine fixed fee types in a three-column grid; the header shows the plate, car type
        // and order code from the Intent.
        List<EmptyNengHaoBean.PayTypeListBean> mCarInfoBaens = new ArrayList<>();
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("油电费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("维保费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("附加费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("通行费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("停车费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用", 0, ""));
        mCarInfoBaens.add(new EmptyNengHaoBean.PayTypeListBean("其他费用", 0, ""));


        View mView = LinearLayout.inflate(this, R.layout.popwindow_orderlist_recyleview, null);
        zhiFuPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        MaxRecyclerView wd_cl_recycler = mView.findViewById(R.id.recycler);
        RelativeLayout rel_idcard = mView.findViewById(R.id.rel_idcard);//自定义 不用动
        EditText edit_idcard = mView.findViewById(R.id.edit_idcard);//自定义 不用动
        TextView tv_wc = mView.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = mView.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = mView.findViewById(R.id.iv_cancle);
        RelativeLayout my_layout = mView.findViewById(R.id.my_layout);
        ImageView img_close = mView.findViewById(R.id.img_close);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        TextView tv_cph = mView.findViewById(R.id.tv_cph);
        TextView tv_cldj = mView.findViewById(R.id.tv_cldj);
        TextView tv_orderid = mView.findViewById(R.id.tv_orderid);

        my_layout.getBackground().setAlpha(40);
        rel_idcard.setVisibility(View.GONE);
        tv_title.setText("选择费用类型");
        tv_cph.setText(platenumber);
        tv_cldj.setText(cartype);
        tv_orderid.setText(orderCode);

        NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(mContext, R.layout.adapter_zhifu_item, mCarInfoBaens, zhifuPosition, edit_idcard, "", "司机费用类型");
        wdclAdapter.openLoadAnimation(new ScaleInAnimation());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        wd_cl_recycler.setLayoutManager(gridLayoutManager);
        wd_cl_recycler.setAdapter(wdclAdapter);
        //点击重置 则清空之前的选择
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the adapter's position to -1 clears the highlighted choice.
                wdclAdapter.position = -1;
                PayFormat = "";
                wdclAdapter.notifyDataSetChanged();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据费用类型跳转到对应的新增页面
                if (wdclAdapter.position == -1) {
                    // With nothing chosen, confirm does nothing and the popup stays open.
                    return;
                }
                //确定选择
                EmptyNengHaoBean.PayTypeListBean mEmptyNengHaoBean = mCarInfoBaens.get(wdclAdapter.position);
                // The popup closes before the switch, so an unmatched value only closes it; the
                // numbers passed to the add screens are forwarded as they are.
                PayFormat = mEmptyNengHaoBean.getPayTypeFormat();
                zhiFuPopupWindow.dismiss();

                switch (PayFormat) {
                    case "油电费用":
                        NengHaoAddActivity.goToPage(NewQuickOrderActivity2.this, "是新增", "加油", "", orderId, platenumber);
                        break;
                    case "维保费用":
                        //维保
                        MaintenanceAddActivity.goToPage(NewQuickOrderActivity2.this, platenumber);
                        break;
                    case "附加费用":
                        OrderDetailCostActivity.goToPage(NewQuickOrderActivity2.this, orderId, carId);
                        break;
                    case "通行费用":
                        //通行
                        TravelRecordAddActivity.goToPage(NewQuickOrderActivity2.this, 10, platenumber, orderId);
                        break;
                    case "路桥费用":
                        //路桥
                        RoadBridgeAddActivity.goToPage(NewQuickOrderActivity2.this, 20, platenumber, orderId);
                        break;
                    case "停车费用":
                        //停车
                        ParkingRecordAddActivity.goToPage(NewQuickOrderActivity2.this, 30, platenumber, orderId);
                        break;
                    case "洗车费用":
                        //洗车
                        CarWashRecordAddActivity.goToPage(NewQuickOrderActivity2.this, 40, platenumber, orderId);
                        break;
                    case "食宿费用":
                        //食宿
                        AccommodationOtherAddActivity.goToPage(NewQuickOrderActivity2.this, "食宿记录", 50, platenumber, orderId);
                        break;
                    case "其他费用":
                        //其他
                        AccommodationOtherAddActivity.goToPage(NewQuickOrderActivity2.this, "其他", 999, platenumber, orderId);
                        break;
                    default:
                        break;
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhiFuPopupWindow.dismiss();
            }
        });


        // 设置点击窗口外边窗口消失
        zhiFuPopupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        zhiFuPopupWindow.setFocusable(true);
        // 解决 当软键盘出现时，不将按钮遮挡
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 以某个控件的x和y的偏移量位置开始显示窗口
        zhiFuPopupWindow.showAsDropDown(title_bar_back, 0, 0, 5);
    }


    //-----------------------------------------------------------------------------------------------弹框
    //选择类型
    public void setMapBottom(String type, List<FieldListBean.ValueListBean> selectorList, int defaultposition) {
        // Builds the selection panel for the title and options, preselecting defaultposition (-1
        // for none), with this activity as its listener, and shows it over the root layout.
        bottomControlPanel = QuickOrderBottomControlPanel.newInstance(selectorList, defaultposition, NewQuickOrderActivity2.this, type, this);
        bottomControlPanel.show(linAll);
    }

    //选择时间
    public void setMapBottom(String type) throws ParseException {
        // Stored times are "yyyy-MM-dd HH:mm", with or without seconds. Seconds are cut at the
        // last ":", and toChineseDateTime converts the rest to the panel's "yyyy年MM月dd日 HH:mm",
        // so "... 08:30:15" becomes "... 08:30". A string containing ":" is expected to have a
        // space before the time, because split(" ")[1] is read.
        String startTime = "";
        String endTime = "";
        // Empty strings, or strings without ":", give an empty time to the panel.
        if (!ycsj_kssj.equals("") && ycsj_kssj.contains(":")) {
            if (containsSeconds(ycsj_kssj.split(" ")[1])) {
                startTime = toChineseDateTime(ycsj_kssj.substring(0, ycsj_kssj.lastIndexOf(":")));//用车开始时间
            } else {
                startTime = toChineseDateTime(ycsj_kssj);//用车开始时间
            }

        }
        if (!ycsj_jssj.equals("") && ycsj_jssj.contains(":")) {
            if (containsSeconds(ycsj_jssj.split(" ")[1])) {
                endTime = toChineseDateTime(ycsj_jssj.substring(0, ycsj_jssj.lastIndexOf(":")));//用车结束时间
            } else {
                endTime = toChineseDateTime(ycsj_jssj);//用车 结束时间
            }
        }
        // Nodetype2 is passed to the time panel together with both formatted times.
        bottomControlPanel = QuickOrderBottomControlPanel.newInstance(startTime, endTime, NewQuickOrderActivity2.this, type, this, Nodetype2);
        bottomControlPanel.show(linAll);
    }

    /**
     * Writes the chosen option's name as text and its id as value into the tapped row, refreshes
     * that row, and keeps the id in ycfwType or yclx for submit.
     */
    @Override
    public void onTimeSelectWc(String type, CarPlateTypeListBean mCarPlateTypeListBean) {
        //弹框回调
        switch (type) {
            case "用车范围":
                ycfwType = mCarPlateTypeListBean.getCarFlow_CarPlateTypeId();
                mfieldListBean.setText(mCarPlateTypeListBean.getName());
                mfieldListBean.setValue(mCarPlateTypeListBean.getCarFlow_CarPlateTypeId());
                itemAdapter.notifyItemChanged(selposition);
                break;
            case "车辆用途":
                mfieldListBean.setText(mCarPlateTypeListBean.getName());
                mfieldListBean.setValue(mCarPlateTypeListBean.getCarFlow_CarPlateTypeId());
                itemAdapter.notifyItemChanged(selposition);
                yclx = mCarPlateTypeListBean.getCarFlow_CarPlateTypeId();//保存用车类型
                break;

        }

    }

    @Override
    public void onwc(String type, String timeStampStr, String text) {
        //弹框回调
        switch (type) {
            case "用车人"://选择了之后 匹配本企业用车人
                CarPlateTypeListBean mCarPlateTypeListBean = new Gson().fromJson(timeStampStr, CarPlateTypeListBean.class);
                mfieldListBean.setText(mCarPlateTypeListBean.getName());
                // An id containing "10" means self use, and the loaded own staff id becomes the
                // value. Otherwise text "A-B" sets name A and phone B, and the presenter checks
                // that person, but the row changes only when returnOtherUserIdBean answers. Text
                // without "-" changes nothing.
                if (mCarPlateTypeListBean.getCarFlow_CarPlateTypeId().contains("10")) {
                    UseMode = 10;//自用
                    UseStaffId = selfUseStaffId;//把用车人的 id带进去
                    mfieldListBean.setValue(UseStaffId);///把value 带进去
                    itemAdapter.notifyItemChanged(selposition);
                } else {
                    if (text.contains("-")) {
                        String[] split = text.split("-");
                        LinkName = split[0];
                        LinkPhone = split[1];

                        mPresenter.getOrderOtherUserIdBean("检测是否存在该员工", split[0], split[1]);
                    }

                }
                break;
            case "设置默认车辆用途":
                // Forwards the chosen default for car usage to the presenter, which confirms
                // through returnDefaultOrderCarTypeView.
                mPresenter.setDefaultOrderCarType("车辆用途默认", timeStampStr, text);
                break;
            case "用车时间": {
                // 两个参数都是“时间值,显示文字”的格式，分别为开始和结束
                String startTime;
                String startText;
                // Each argument splits at "," into value and label, so "X,Y" gives time X and
                // label Y; the row shows "start label-end label", or only the start label when
                // there is no end.
                if (!timeStampStr.equals("") && timeStampStr.contains(",")) {
                    startTime = timeStampStr.split(",")[0];
                    startText = timeStampStr.split(",")[1];
                } else {
                    startText = "";
                    startTime = "";
                }
                String endTime;
                String endText;
                if (!text.equals("") && text.contains(",")) {
                    endTime = text.split(",")[0];
                    endText = text.split(",")[1];
                } else {
                    endText = "";
                    endTime = "";
                }
                if (!endText.equals("")) {
                    mfieldListBean.setText(startText + "-" + endText);
                } else {
                    mfieldListBean.setText(startText);
                }
                itemAdapter.notifyItemChanged(selposition);
                //等于现在时间  给传一个现在时间
                if (startTime.contains("现在")) {
                    startTime = MyNeedCarFragment.curTime();
                }

                ycsj_kssj = startTime;//用车开始时间
                ycsj_jssj = endTime;//用车结束时间
                // Both times are converted from the Chinese pattern to dashed form; if parsing
                // fails, the values assigned just before stay.
                try {
                    ycsj_kssj = toDashedDateTime(startTime);//用车开始时间
                    ycsj_jssj = toDashedDateTime(ycsj_jssj);//用车结束时间
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Log.e("11111111111111111", ycsj_kssj + "=====选择的时间====" + ycsj_jssj);
                break;
            }
        }
    }


    /**
     * Central click handler for the buttons and photo views bound by ids.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_gbjm, R.id.tv_sub, R.id.lin_add_fy, R.id.tv_zbtx, R.id.rel_pic, R.id.rel_creama, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_zbtx://跳过
                // The skip confirm sends the node without any field checks.
                isSkip = true;
                message = "是否提交打卡？";
                showSubmitConfirmDialog(message, "取消操作", "确认提交");
                break;
            case R.id.lin_add_fy://添加费用
                zhiFuZhangHaopopwindow();
                break;
            case R.id.tv_sub://提交
                isSkip = false;
                // The prompt embeds the action name, so its text follows the launching type.
                message = "是否确定" + type + "？";
                showSubmitConfirmDialog(message, "取消操作", "确认提交");
                break;
            case R.id.rel_creama://拍照跳转
                // The next photo will replace the mileage photo, whatever PIC_MAX is.
                isMileagePhoto = true;
                requestPermission("拍照");
                break;
            case R.id.rel_pic://查看大图片
                // The viewer opens only when a mileage photo path is known.
                if (mlist != null && mlist.size() > 0)
                    BigImagePagerActivity.startImagePagerActivity(NewQuickOrderActivity2.this, mlist, 0);
                break;
            case R.id.img_del:
                // Both the new and the recorded path are cleared, so a required photo check fails
                // until a new photo is taken.
                imgpath = "";
                mFilePath = "";
                mlist.remove(mlist);
                rel_creama.setVisibility(View.VISIBLE);
                rel_pic.setVisibility(View.GONE);
                break;
            case R.id.tv_gbjm:
                finish();
                break;
        }
    }

    @Override
    public void ondialogwc(String ycsyLabel, String content, String IsCancela) {
        // Shows a further alert with a fixed string resource, again with this activity as
        // listener.
        AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_5), 2, this);
    }

    //------------------------------------------------------------------------------------------
    public String toDashedDateTime(String datestr) throws ParseException {
        // Converts "yyyy年MM月dd日 HH:mm" into "yyyy-MM-dd HH:mm"; empty input returns empty, text
        // not starting with the pattern throws ParseException, and trailing characters after it
        // are ignored by parse.
        if (datestr.equals("")) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(("yyyy年MM月dd日 HH:mm"));
        Date date1 = simpleDateFormat.parse(datestr);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        datestr = format2.format(date1);
        return datestr;
    }

    /**
     * Inverse of toDashedDateTime: a dashed time such as "... 08:30" comes back in the Chinese
     * pattern with 08:30 unchanged, and empty input returns empty.
     */
    public String toChineseDateTime(String datestr) throws ParseException {
        if (datestr.equals("")) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(("yyyy-MM-dd HH:mm"));
        Date date1 = simpleDateFormat.parse(datestr);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        datestr = format2.format(date1);
        return datestr;
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean mRealCheckBean, String LinkName) {

    }


    @Override
    public void returnCarFlowPosition(CarLatLngBean mCarLatLngBean) {

    }


    @Override
    public void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount mTaskCount) {

    }

    @Override
    public void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> newMyOrderBeans, int myOrderPage, String myOrderExceptionDesc) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String msg) {

    }

    @Override
    public void returnMyOrderCancel(String msg, String type) {

    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean mOutCarBean) {
        // A successful out-car call closes the progress dialog and the screen.
        stopProgressDialog();
        finish();
    }

    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean mNewProcressMapDetailsBean) {

    }

    @Override
    public void returnSubmitFastNodeView(SubmitStartBean mSubmitStartBean) {
        // A null result only closes progress. With next set, type 10 opens the delivery popup and
        // any other type the completed popup; otherwise the screen closes.
        stopProgressDialog();
        if (mSubmitStartBean == null) {
            return;
        }
        if (mSubmitStartBean.isNext()) {
            if (mSubmitStartBean.getNextType() == 10) {
                //送车
                orderSongDaPopwindow(mSubmitStartBean);
            } else {
                orderCompletedPopwindow(mSubmitStartBean);
            }
        } else {
            finish();
        }

    }

    @Override
    public void returnCarListView(CarListBean mCarListBean) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> AddTaskOrderBeans) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean mOrderStateListBean) {

    }

    @Override
    public void returnPost_AddTaskOrderView(List<AddTaskOrderBean> AddTaskOrderBeans) {

    }

    @Override
    public void returnDeleteCarBindView(String msg) {

    }

    @Override
    public void returnFast_CurrentNodeView(FastCurrentNodeBean mFastCurrentNodeBean, String OrderType) {

    }

    @Override
    public void returnCloseTaskOrderView(List<AddTaskOrderBean> AddTaskOrderBeans) {

    }

    @Override
    public void returnAddCarBindView(String mstring) {

    }

    @Override
    public void returnSwichTaskOrderView(String mstring) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnIsCanFastView(IsCanFastBean mIsCanFastBean) {
        // When fast use is allowed, the same confirm as the submit button is shown; otherwise only
        // a toast appears.
        stopProgressDialog();
        if (!mIsCanFastBean.isIsCanFast()) {
            ToastUtil.showToast("当前企业暂未开通快速用车。");
        } else {
            message = "是否确定" + type + "？";
            showSubmitConfirmDialog(message, "取消操作", "确认提交");
        }
    }

    @Override
    public void returnFailBean(String strBean, String s) {
        //弹窗提示
        AlertDialogUtils_IsXiTongNei.showAlertDialog(this, "快速单", new AlertDialogUtils_IsXiTongNei.DialogDataListener() {

            @Override
            public void ondialogwc(String type) {
                //关闭 恢复初始值
                UseStaffId = "";
                LinkName = "";
                LinkPhone = "";
                int defaultposition = 0;
                for (int i = 0; i < mfieldListBean.getValueList().size(); i++) {
                    if (mfieldListBean.getValueList().get(i).getText().equals(mfieldListBean.getText())) {
                        defaultposition = i;
                    }
                }
                setMapBottom("用车人", mfieldListBean.getValueList(), defaultposition);
            }
        });
    }

    @Override
    public void returnToReturnCarView(String msg) {

    }

    @Override
    public void getUserInfo(UserInfoBean response) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String BaseUrl) {

    }

    @Override
    public void ReturnApplyChangeCarView(String content) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean data) {

    }

    @Override
    public void drawTravel(TravelListBean data, String vin) {

    }

    @Override
    public void returnIsCanInCarErrorView(String msg) {

    }

    @Override
    public void returnIsCanInCarView(String msg) {

    }


    /**
     * 方法描述：检测用车人
     */
    @Override
    public void returnOtherUserIdBean(OtherUserId data) {
        // Switches to mode 20 with the returned staff id as value; the text is option 1's label
        // plus "|name phone", which the row-tap code reads back to preselect option 1, so the
        // value list needs at least two entries.
        LinkName = data.getName();
        LinkPhone = data.getPhone();
        UseStaffId = data.getStaffId();
        UseMode = 20;//20帮他用车
        mfieldListBean.setText(mfieldListBean.getValueList().get(1).getText() + "|" + LinkName + " " + LinkPhone);
        mfieldListBean.setValue(UseStaffId);
        itemAdapter.notifyItemChanged(selposition);
    }

    @Override
    public void returnCurStateView(CurStateBean mCurStateBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnErrorView(String msg, String type) {
        // Any error re-enables the submit button and shows the message with its quotes removed.
        stopProgressDialog();
        ToastUtil.showToast(NewDriverMainActivity.removeQuotes(msg));
        tvSub.setEnabled(true);
    }

    @Override
    public void returnScanCodeView(String sucessStr, String type) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> mAppModuleList) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean mNoticeBean) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean mIsHashavePrivilegeBean, String type) {

    }


    // 设置默认结果
    @Override
    public void returnDefaultValueView(FildBean mfieldListBean, String type) {
        // Flags the option whose value equals the new default and clears the others, or clears all
        // when the default is empty; the panel then reopens with that option preselected, or -1 if
        // none matched.
        int dainid = -1;
        if (mfieldListBean.getValue().equals("")) {
            //为空 则取消默认
            for (int i = 0; i < this.mfieldListBean.getValueList().size(); i++) {
                this.mfieldListBean.getValueList().get(i).setDefault(false);
            }

        } else {
            for (int i = 0; i < this.mfieldListBean.getValueList().size(); i++) {
                if (this.mfieldListBean.getValueList().get(i).getValue().equals(mfieldListBean.getValue())) {
                    this.mfieldListBean.getValueList().get(i).setDefault(true);
                    dainid = i;
                } else {
                    this.mfieldListBean.getValueList().get(i).setDefault(false);
                }
            }
        }

        switch (type) {
            case "UseCarRange":
                setMapBottom("用车范围", this.mfieldListBean.getValueList(), dainid);
                break;
            case "CarUsage":
                setMapBottom("车辆用途", this.mfieldListBean.getValueList(), dainid);
                break;
        }

    }

    @Override
    public void returnDefaultOrderCarTypeView(String type) {
        // After saving, asks the presenter for the default again with the same type, whose answer
        // arrives in returnDefaultValueView.
        ToastUtil.showToast("设置成功。");
        mPresenter.DefaultValuePresenter(type);
    }

}
