/*
 * Runs the driver home screen as the view half of an MVP pair: it binds layout views with
 * Butterknife, sends requests through mPresenter, and redraws itself in the return…View callbacks.
 * onResume refreshes the header data and starts location. The first location fix asks for the
 * current node, and returnFast_CurrentNodeView stores it in mmCurOrderBean and then either draws
 * the large action button (setFastcar) or the strip of linked task orders (setTaskOrder). The
 * current task order's detail fills mnewProcressMapDetailsBean, which drives the secondary
 * buttons, the "more" panel and a 20-second vehicle-position poll on the Baidu map. The many popup
 * windows share selection fields, and mOnclickType tells returnCarListView which car-selection
 * mode to open.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.BusinessBeanAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainHorIRecyleviewAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainSelectCarAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.DaoHangAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.testTimePicker.TestTimeSelectBottomControlPanel;
import com.lanmemex.power_lms.widget.KeyboardUtil2;
import com.lanmemex.power_lms.widget.NoCompanyPopwindow;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.PolylineOptions;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.KeFuAdapter;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.util.Calendar;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverAddGoodsActivity;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.NoRealNameDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import butterknife.OnClick;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.util.Log;
import com.lanmemex.power_lms.app.AppApplication;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.JsonArray;
import com.lanmemex.power_lms.new_module.new_driver.adapter.DriverMainSelectOrderAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.AccommodationOtherAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.CarWashRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.ParkingRecordAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeAddActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordAddActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.NengHaoTabSelAdapter_ZhiFu;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceAddActivity;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    /**
     * Node code that marks the start of the flow. When the current node has this code, a tap on
     * the large button lists task orders under the "快速车" tag instead of submitting the node, and
     * setFastcar treats it like code 0 by showing the add-task button and hiding the car title
     * row.
     */
    public static int StartCode = 10;

    /**
     * Node code at which setFastcar hides the bottom button bar when Button2 has no label. In
     * returnOutCarView, a node equal to it makes the follow-up current-node query run without an
     * order id.
     */
    public static int endCode = 20;
    /**
     * Sentinel row text. returnWorkflow_Order_TaskPageListView inserts it at index 0 for the "快速车"
     * and "点击中间大按钮" tags. selectOrderPopwindow compares the picked row's getUseStaffName with it
     * to skip order linking and go straight to car selection.
     */
    public static String noOrderLabel = "暂不关联订单，选择其他车辆出车";

    @Bind(R.id.lin_jia)
    LinearLayout lin_jia;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.lin_center)
    FrameLayout lin_center;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_carnumber)
    TextView tv_carnumber;
    @Bind(R.id.tv_car_details)
    TextView tv_car_details;
    @Bind(R.id.lin_more)
    RelativeLayout lin_more;

    @Bind(R.id.tv_my)
    TextView tv_my;
    @Bind(R.id.tv_child)
    TextView tv_child;

    /**
     * Second-row action button driven by mnewProcressMapDetailsBean.getButton2(); its trimmed text
     * is forwarded to NewQuickOrderActivity2.goToPage when the node needs a form.
     */
    @Bind(R.id.tv_one)//关联订单
            TextView tv_one;

    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;
    @Bind(R.id.tv_use_name)
    TextView tv_name;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_addrw)//添加任务
            TextView tv_addrw;
    @Bind(R.id.tv_qw)
    TextView tv_qw;
    @Bind(R.id.tv_state)
    TextView tv_state;

    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.tv_ms)
    TextView tv_ms;
    @Bind(R.id.tv_zt)
    TextView tv_zt;
    @Bind(R.id.tv_kq)
    TextView tv_kq;
    @Bind(R.id.img_new_data)
    ImageView img_new_data;
    @Bind(R.id.tv_putcar2)//销账
            TextView tv_putcar2;
    @Bind(R.id.tv_car_state)
    TextView tv_car_state;
    @Bind(R.id.tv_num_kjrw)
    TextView tv_num_kjrw;
    @Bind(R.id.tv_num_zxzrw)
    TextView tv_num_zxzrw;
    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.rel_car_title)
    RelativeLayout rel_car_title;
    @Bind(R.id.lin_dd)
    LinearLayout lin_dd;
    @Bind(R.id.lin_add_order)
    LinearLayout lin_add_order;
    @Bind(R.id.lin_center_order)
    RelativeLayout lin_center_order;
    @Bind(R.id.lin_center_bottom)
    LinearLayout lin_center_bottom;
    @Bind(R.id.tv_submit_button)//点的那个确认按钮
            TextView tv_submit_button;
    @Bind(R.id.lin_renwu)
    LinearLayout lin_renwu;
    @Bind(R.id.lin_renzheng)
    LinearLayout lin_renzheng;
    @Bind(R.id.lin_clock)
    LinearLayout lin_clock;
    @Bind(R.id.lin_escalation)
    LinearLayout lin_escalation;
    @Bind(R.id.tv_outcar_record)
    TextView tv_outcar_record;
    @Bind(R.id.tv_putcar)//入堆
            TextView tv_putcar;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.hor_irc1)
    IRecyclerView hor_irc1;

    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.scrollview)
    ScrollView scrollview;

    @Bind(R.id.rel_showmap)
    RelativeLayout rel_showmap;
    @Bind(R.id.rel_close_map)
    RelativeLayout rel_close_map;


    /**
     *  ---------------------------------------------- 地图相关--------------------------------------------------
     */

    BaiduMap mBaiduMap;
    /**
     * Recreated on each initLocation call, which first stops the previous client; onDestroy stops
     * it as well.
     */
    private LocationClient mLocationClient;

    /***
     * type  0是关联订单的扫码，1是任务管理中添加任务的扫描 2添加车
     */
    private int type = 0;

    /**
     * Shared by the escalation popup and checked by returnCarListView, which dismisses it if it is
     * still showing before it opens the car list.
     */
    PopupWindow addCarPopupWindow;
    PopupWindow addCarPopupWindow2;
    PopupWindow orderSongDaWindow;
    PopupWindow selPopupWindow;
    PopupWindow dhPopupWindow;
    PopupWindow zhiFuPopupWindow;
    PopupWindow popupWindow_ryxx;
    PopupWindow mselectOrderPopwindow;
    NoCompanyPopwindow noCompanyDialog;

    PopupWindow orderCompletedWindow;
    /**
     * Toggled only inside the lin_kq confirmation dialog; true means rel_showmap is visible and
     * rel_close_map hidden.
     */
    boolean isMapShow = false;
    /**
     * Names of the installed map apps ("百度", "高德"), rebuilt by getMapListApp. With one entry,
     * navigation launches that app directly; with two, the mapselectpopwindow chooser opens.
     */
    List<String> dhmlist = new ArrayList<>();
    PopupWindow popupWindow_huanche;
    public PopupWindow popupWindow;

    List<ChangeCompanyBean> businessBeanList;
    BusinessBeanAdapter businessBeanAdapter;

    List<CarListBean.DataBean> mcarListBeanList;
    DriverMainHorIRecyleviewAdapter addressBookAdapter;
    /**
     * Heading from the last polled vehicle position, used when the rel_car tap redraws the car
     * marker.
     */
    int mAngle ;
    /**
     * Last car icon decoded in getCarIcon; the R.mipmap.caricon resource replaces it when decoding
     * yields null.
     */
    Bitmap bitmap;
    /**
     * Change-car time sent with ApplyChangeCarPresenter. huanche_popwindow resets it to "", and
     * only the time picker's confirm fills it, so the "now" text shown in the popup is not what
     * gets sent unless the driver picks a time.
     */
    String changecartime = "";

    /**
     * Navigation destination. Both navigation paths reject zero values before an app is launched.
     */
    double endLat = 0;
    double endLng = 0;

    CompanyDetailsBean mcompanyDetailsBean;//公司客服

    ChangeCompanyBean mchangeCompanyBean;
    String endName = "";
    CarListBean.ExtendInfoBean mExtendInfoBean;
    /**
     * Latest current-node result, set only by returnFast_CurrentNodeView when the response is
     * non-null. It stays null until the first response, so many actions check it and show a toast
     * instead.
     */
    FastCurrentNodeBean mmCurOrderBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;//当前订单数据
    /**
     * Time of the last back press, used for the two-second double-press exit in onKeyDown.
     */
    private long exitTime = 0;



    /**
     * Maximum number of linked task orders. It is used as the page size when adding tasks. When
     * orders are already linked, the remaining room is MaxOrderSize minus the linked count, for
     * example 3 - 1 = 2.
     */
    int MaxOrderSize = 3;

    // 消息0：刷新当前订单节点并恢复按钮可点击
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message is posted by the delayed thread in returnErrorView. Because the Handler
            // was built on the thread that created the activity, this code runs on the UI thread
            // and can touch tv_class_name.
            if (msg.what == 0) {
                if (mmCurOrderBean != null) {
                    mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                }
                tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
                tv_class_name.setEnabled(true);
                tv_class_name.setClickable(true);
            }
        }
    };

    private String mOnclickType = "";//点击操作类型
    private String mChangeCarId = "";
    private String mChangeCarNumber = "";
    /**
     * Row index that DriverMainSelectCarAdapter highlights. It is paired with selectCarBrand and
     * set together with it on item clicks and on the first-item default.
     */
    private int selectCarPosition = 0;
    private ChangeCompanyBean selectBrand;
    /**
     * The car picked in the car popup. returnCarListView resets it to null, so SelectCarData
     * selects the first car again after every list reload.
     */
    private CarListBean.DataBean selectCarBrand;
    /**
     * Replaced by the static DriverAddGoodsActivity.jsonObject when request 12 returns with data.
     */
    JsonObject jsonObject1 = new JsonObject();
    private int mselectPosition = -1;
    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;
    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;

    /**
     * When true, MyLocationListener drops incoming fixes without touching the map or the stored
     * coordinates.
     */
    boolean isLocationClientStop = false;
    boolean isFirstLoc = true; // 是否首次定位
    /**
     * Phone position from MyLocationListener in bd09ll. A value of 0 means no fix yet:
     * onViewClicked then blocks every button, and the values are also sent as coordinates with
     * node submissions and cancellations.
     */
    double photolat = 0.0;
    double photolng = 0.0;
    String photoName = "";     //用于保存当前界面拍照定位 获取到的 地址
    List<WorkBeanchBean> mlist = new ArrayList<>();
    private TestTimeSelectBottomControlPanel timeSelectBottomControlPanel2;
    boolean isShow = false;//是否已添加列表间距


    int zhifuPosition = -1; //选择支付账号的 position
    String PayFormat = ""; //选择的费用类型
    /**
     * Count of selected rows reported by DriverMainSelectOrderAdapter. selectOrderPopwindow resets
     * it to 0 each time it opens, so a count left from an earlier popup cannot pass the "nothing
     * selected" check.
     */
    private int mSelectSize = 0;

    //定义起点标签
    private Marker ShangCheDianOrZhongDianMarker;

    /**
     * Index into SubmitStartBean.getButtonList() chosen in the delivery popup. It starts at -1 and
     * is set to 0, 1 or 2 by the three option buttons before confirm reads it.
     */
    int selectPosition = -1;
    //车俩实时位置Polyline
    List<LatLng> JXZ_points;
    //车俩实时位置
    private Marker carMarker;
    /**
     * Raw coordinates from the last position poll, not yet converted. The rel_car tap converts
     * them with BDMapUtils.convert before placing the marker, and a 0 in either one counts as no
     * position.
     */
    double carlng = 0.0;
    double catlat = 0.0;
    String GpsTime = "";
    KeyboardUtil2 keyboardUtil;

    private String startName = "";
    private double startLat = 0;
    private double startLng = 0;


    /**
     * Track points already converted to Baidu coordinates. drawTravel clears and refills it, and
     * updateMyLocToCarPointLine adds it to the area fitted on screen.
     */
    List<LatLng> list = new ArrayList<>();
    /**
     * Marker options that drawTravel appends to and then hands whole to addOverlays.
     */
    List<OverlayOptions> options = new ArrayList<>();

    /**
     * Zoom level captured on the first route draw. Later route draws refit the view only while the
     * map is still at that zoom, so a driver who zoomed by hand keeps their view.
     */
    float zoom = 0;

    /**
     * Dotted line from updateMyLocToCarPointLine, removed before the next one is drawn so only one
     * stays on the map.
     */
    private Overlay polylineOverlay;

    private int mKFselectPosition = 0;

    /**
     * Contact rows for the customer-service popup, rebuilt from mcompanyDetailsBean on each "联系客服"
     * tap.
     */
    List<KeFuBean> mKFlist = new ArrayList<>();
    private KeFuBean mKFselectBrand;
    private int mDHselectPosition = 0;
    private int mQWselectPosition = 0;

    //车辆实时位置定时器
    Timer timer;
    /**
     * Created by initTasks and cancelled and nulled by stopCarLocation. A cancelled Timer cannot
     * be scheduled again, which is why initTasks builds a new Timer each time.
     */
    TimerTask task1;

    /**
     * 搜索车辆
     *
     * @param mlist
     */
    private void SelectCarData(ListView mlist, boolean isShow, String CarNumber, String selectColor) {
        //我的车辆的点击
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            // Defaults the selection to the first car when nothing is picked, so the confirm
            // button has a car whenever the list is non-empty. isShow picks select mode (true) or
            // edit mode with delete buttons (false); CarNumber carries the popup type and
            // selectColor the current edit-button text, and both are passed to the adapter.
            if (selectCarBrand == null) {
                selectCarBrand = mcarListBeanList.get(0);
                selectCarPosition = 0;
            }
            DriverMainSelectCarAdapter mselectOrderAdapterOrder = null;

            // A new adapter is built on every call, so switching between edit and select mode in
            // popwindow rebuilds the rows with the current highlight.
            mselectOrderAdapterOrder = new DriverMainSelectCarAdapter(NewDriverMainActivity.this, mcarListBeanList, selectCarPosition, CarNumber, selectColor);
            mselectOrderAdapterOrder.setSelectMode(isShow);
            mlist.setAdapter(mselectOrderAdapterOrder);

            mselectOrderAdapterOrder.setOnItemClickListener(new DriverMainSelectCarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarListBean.DataBean selectBrand, int position) {
                    // A row click only records the choice; the action runs when popwindow's
                    // tv_sure is tapped.
                    selectCarBrand = selectBrand;
                    selectCarPosition = position;
                }

                @Override
                public void onDeleteClick(CarListBean.DataBean selectBrand) {
                    // Deletion goes through onclickbtn type 4, which calls
                    // getDeleteCarBindPresenter. returnDeleteCarBindView then reloads the car
                    // list, and returnCarListView reopens this popup.
                    onclickbtn("是否确认删除车辆“" + selectBrand.getPlateNumber() + "”", 4, selectBrand.getCarId(), "取消", "删除");
                }

                @Override
                public void onCarLocationClick(CarListBean.DataBean selectBrand) {
                    // Opens the monitoring page for that car's id; the popup and the current
                    // selection are left untouched.
                    VehicleMonitoringActivity.goToPage(NewDriverMainActivity.this, selectBrand.getCarId());

                }
            });
        }
    }


    /**
     * 导航列表数据
     *
     * @param lv1
     */
    private void dhlistData(ListView lv1, String isType) {
        // Without mark points no adapter is set and the popup list stays empty. The "前往" mode and
        // the navigation mode keep separate remembered choices (mQW… and mDH…), so each popup
        // reopens on its own last pick.
        if (mnewProcressMapDetailsBean==null||mnewProcressMapDetailsBean.getMarkList() == null || mnewProcressMapDetailsBean.getMarkList().size() <= 0)
            return;
        DaoHangAdapter mAdapter;
        if (isType.equals("前往")) {
            // On first use, "前往" preselects the first mark whose isCanSelect is true. If no mark
            // allows selection, the fields keep their previous values.
            if (mQWselectBrand == null) {
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    if (mnewProcressMapDetailsBean.getMarkList().get(i).isCanSelect()) {
                        mQWselectBrand = mnewProcressMapDetailsBean.getMarkList().get(i);
                        mQWselectPosition = i;
                        break;
                    }
                }
            }
            // The quick-button type goes to the adapter only in "前往" mode; it defaults to 0 when
            // there is no quick button.
            int quicktype=0;
            if (mnewProcressMapDetailsBean!=null && mnewProcressMapDetailsBean.getQuickButton() != null) {
                quicktype=mnewProcressMapDetailsBean.getQuickButton().getQuickType();
            }
            mAdapter = new DaoHangAdapter(NewDriverMainActivity.this, mnewProcressMapDetailsBean.getMarkList(), mQWselectPosition,quicktype);

        } else {
            if (mDHselectBrand == null) {
                // Navigation mode preselects the first mark (index 0), because the method has
                // already returned when the list is empty.
                mDHselectBrand = mnewProcressMapDetailsBean.getMarkList().get(0);
                mDHselectPosition = 0;
            }
            mAdapter = new DaoHangAdapter(NewDriverMainActivity.this, mnewProcressMapDetailsBean.getMarkList(), mDHselectPosition);

        }
        lv1.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NewProcressMapDetailsBean.MarkListBean selectBrand, int selectPosition) {
                if (isType.equals("前往")) {
                    mQWselectBrand = selectBrand;
                    mQWselectPosition = selectPosition;
                } else {
                    mDHselectBrand = selectBrand;
                    mDHselectPosition = selectPosition;

                }
            }

            @Override
            public void onDaoHangClick(NewProcressMapDetailsBean.MarkListBean selectBrand, int selectPosition) {
                mDHselectBrand = selectBrand;
                mDHselectPosition = selectPosition;

                if (mDHselectBrand != null) {
                    endName = mDHselectBrand.getSimpleAddress();
                    endLat = mDHselectBrand.getLat();
                    endLng = mDHselectBrand.getLng();

                }

                // Both coordinates must be non-zero before an external app is started; a mark with
                // lat 0 stops here with a toast.
                if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                    ToastUtil.showToast("经纬度出错。");
                    return;
                }
                if (dhmlist == null || dhmlist.size() == 0) {
                    ToastUtil.showToast("暂未获取到手机安装地图.");
                    return;
                }
                // One installed app is launched directly, matched by whether its name contains
                // "百度"; otherwise the chooser opens. The phone's last fix (photoName, photolat,
                // photolng) is the start point.
                if (dhmlist.size() == 1) {
                    if (dhmlist.get(0).contains("百度")) {
                        goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);
                    } else {
                        goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);

                    }
                } else {
                    //选择导航
                    mapselectpopwindow(endName, endLat, endLng);
                }
            }
        });
    }


    /***
     * 根据图标编号获取车辆标注图标POST
     * @param latLng
     */
    private void getCarIcon(final CarLatLngBean latLng) {
        // Asks the server for the icon that matches the position's icon code, colours it with
        // CarStateFactory, decodes it at half scale rotated by the position's angle, and puts it
        // on the map as the car marker. Errors are ignored: returnCarFlowPosition has already
        // removed the old marker, so after a failed request no car marker is shown until the next
        // poll succeeds.
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("IconCode", latLng.getIconCode());
        Api.getDefault(1).PostCarOneIcon(builder.build())
                .compose(RxHelper.<CarIconsBean>handleResult())
                .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onNext(CarIconsBean s) {

                        String bitStr = CarStateFactory.iconColor(latLng.getCarDisplayColorFormat(), s);

                        // The 0.5f factor scales the decoded icon to half size; a null result,
                        // such as an undecodable string, falls back to the bundled car icon.
                        bitmap = ImageUtil.base64ImageToScaledRotatedBitmap(bitStr, 0.5f, latLng.getAngle());

                        if (bitmap == null)
                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.caricon);

                        // 将GPS设备采集的原始GPS坐标转换成百度坐标
                        LatLng mmLatLng = BDMapUtils.convert(new LatLng(latLng.getLat(), latLng.getLng()));

                        MarkerOptions mMarkerOptions = new MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                                .rotate(360 - latLng.getAngle())
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .position(mmLatLng);


                        // The marker is kept so the next poll in returnCarFlowPosition can remove
                        // it before drawing a new one.
                        carMarker = (Marker) mBaiduMap.addOverlay(mMarkerOptions);
                        // 以车辆位置为中心，保持当前缩放级别
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(mmLatLng, mBaiduMap.getMapStatus().zoom);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Starts the Gaode map app's route planner through its amapuri URI, from the phone's current
     * fix to the chosen end point. When no app handles the URI, startActivity throws
     * ActivityNotFoundException, which is caught and shown as a toast asking the driver to install
     * Gaode.
     */
    private void goGaodeNav(String photoName, double photolat, double photolng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + photolat + "&slon=" + photolng + "&sname=" + photoName +
                    "&did=BGVIS2&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + endName + "&dev=0&t=0"));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }

    /**
     * Starts Baidu Map driving directions through its baidumap URI, writing each end as
     * "name:<text>|latlng:<lat>,<lng>". For example, lat 30.5 and lng 114.3 give
     * "latlng:30.5,114.3". A missing app throws inside startActivity and ends in the install
     * toast.
     */
    private void goBaiduNav(String photoName, double photolat, double photolng, String endName, double endLat, double endLng) {

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?" +
                    "region=" +
                    "&origin=name:" + photoName + "|latlng:" + photolat + "," + photolng +
                    "&destination=name:" + endName + "|latlng:" + endLat + "," + endLng +
                    "&mode=driving"));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    /**
     * Launches this screen from another activity with a fade-in and fade-out transition.
     */
    public static void goToPage(Activity mactivity) {
        mactivity.startActivity(new Intent(mactivity, NewDriverMainActivity.class));
        mactivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /*******************************************************  START  地图实时坐标  *****************************************************/


    private void initLocation() {//定位初始化
        // Stops any earlier client first, so repeated calls from onResume or the permission
        // callbacks do not leave an old client delivering fixes alongside the new one.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mBaiduMap = mMapView.getMap();

        try {
            // The location SDK needs privacy consent set before a LocationClient is built.
            // Failures anywhere in this block are only printed, which leaves location off and
            // photolat at 0.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(NewDriverMainActivity.this);
            //通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            // Fixes arrive already in Baidu's bd09ll system, so photolat and photolng go straight
            // to the map. Polled vehicle positions, by contrast, pass through BDMapUtils.convert.
            option.setCoorType("bd09ll"); // 设置坐标类型
            // Requests a fix every 1000 ms. The listener handles each one, but only the first
            // after a resume recenters the map.
            option.setScanSpan(1000);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            //设置定位监听

            MyLocationListener mylistener = new MyLocationListener();
            mLocationClient.registerLocationListener(mylistener);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh task and Timer but schedules them only when mmInt is 1; with any other value
     * nothing runs. The caller returnNormalProcess_OrderDetailSimpleView calls stopCarLocation
     * first, so the previous schedule is cancelled before a new one starts.
     */
    private void initTasks(int mmInt) {
        task1 = new CarLocationTimerTask1();
        timer = new Timer();

        if (mmInt == 1 && timer != null) {
            if (task1 != null) {
                //首先立刻执行run()方法，之后每隔20秒执行一次
                timer.schedule(task1, 0, 20000);
            }
        }
    }

    /**
     * An empty contact list leaves the popup without an adapter. Otherwise the first contact is
     * preselected on first use, and clicks only record the pick; the call is placed by the popup's
     * confirm button.
     */
    private void kefulistData(ListView mRvList) {
        if (null == mKFlist || mKFlist.size() <= 0)
            return;

        if (null == mKFselectBrand) {
            mKFselectBrand = mKFlist.get(0);
            mKFselectPosition = 0;
        }
        final KeFuAdapter adapter = new KeFuAdapter(NewDriverMainActivity.this, mKFlist, mKFselectPosition);

        mRvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new KeFuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KeFuBean item, int position) {
                mKFselectBrand = item;
                mKFselectPosition = position;
            }
        });
    }


    /**
     * Strips one pair of surrounding double quotes. For example, "\"abc\"" becomes abc, while a
     * lone "\"" (length 1) and null come back unchanged.
     */
    public static String removeQuotes(String str) {
        //去除字符串首尾的英文双引号
        if (null != str && str.length() >= 2 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"') {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }

    /**
     * The "定位" path saves the driver's answer as 1 (granted) or 2 (refused) under isDriverDingWei,
     * the key onResume reads. Any other name asks for camera access; the scanner (request 1001)
     * opens only when type is 0, and its result is handled in onActivityResult.
     */
    private void requestPermission(String permisionName) {
        if (permisionName.equals("定位")) {
            new PermissionUtil(NewDriverMainActivity.this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isSure) {
                    SPDefaultHelper.saveInt("isDriverDingWei", isSure ? 1 : 2);
                    if (isSure) {
                        initLocation();
                    } else {
                        ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                    }
                }
            });
        } else {
            String mMessage = "";
            String[] mPermission;
            if (type == 0) {
                mMessage = "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取摄像头权限，用于扫描登录功能。是否同意?";
                mPermission = new String[]{Manifest.permission.CAMERA};
            } else {
                mPermission = PermissionUtil.cameraPermission;
                mMessage = PermissionUtil.cameraMessage;
            }
            new PermissionUtil(NewDriverMainActivity.this, mMessage, mPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isSure) {
                    if (isSure) {
                        if (type == 0) {

                            Intent intent = new Intent(NewDriverMainActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 1001);
                        }
                    } else {
                        ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                    }
                }
            });
        }
    }

    /**
     * Sizes the ListView to show at most maxShowListItem rows. It measures the row at index only
     * and multiplies its height by min(count, maxShowListItem); for example, 120 px rows with 5
     * items and a maximum of 3 give 360 px. The parent must accept LinearLayout.LayoutParams, and
     * index only must exist in the adapter.
     */
    private void setListViewHeight(ListView listView, int maxShowListItem, int only) {
        //获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;
        View item = listAdapter.getView(only, null, listView);
        // measure(0, 0) passes UNSPECIFIED in both directions, so the row reports its natural
        // height without a parent constraint.
        item.measure(0, 0);
        int addHeight = item.getMeasuredHeight();
        int listAdapterCount = listAdapter.getCount();
        if (listAdapterCount < maxShowListItem) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (addHeight * listAdapterCount));
        } else if (listAdapterCount >= maxShowListItem) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (addHeight * maxShowListItem));
        }
        listView.setLayoutParams(params);
    }


    //画经行驶路线
    private void updateMyLocToCarPointLine(LatLng loc, LatLng ShangCheDianOrZhongDian, String type) {
        // Removes the previous line and end marker so that repeated calls leave one pair on the
        // map. "终点" selects the end icon and any other type the point icon. A dotted, textured
        // two-point line is then drawn from loc to the target.
        if (null != polylineOverlay) {
            polylineOverlay.remove();
        }
        if (null != ShangCheDianOrZhongDianMarker) {
            ShangCheDianOrZhongDianMarker.remove();
        }
        MarkerOptions mVehicleEndPositionOptions;
        if (type.equals("终点")) {
            mVehicleEndPositionOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_end))
                    .position(ShangCheDianOrZhongDian);
        } else {
            mVehicleEndPositionOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_point))
                    .position(ShangCheDianOrZhongDian);
        }

        ShangCheDianOrZhongDianMarker = (Marker) mBaiduMap.addOverlay(mVehicleEndPositionOptions);


        JXZ_points = new ArrayList<>();
        JXZ_points.add(loc);
        JXZ_points.add(ShangCheDianOrZhongDian);

        BitmapDescriptor mBitMapLine = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");
        OverlayOptions mOverlayOptionPolyline = new PolylineOptions()
                .width(16)
                .customTexture(mBitMapLine)
                .dottedLine(true)
                .points(JXZ_points);

        polylineOverlay = mBaiduMap.addOverlay(mOverlayOptionPolyline);

        // Example: the first call stores zoom 15 and fits the view. If the driver then zooms to
        // 17, later calls return here without refitting, leaving the manual view alone.
        if (zoom == 0) {
            zoom = mBaiduMap.getMapStatus().zoom;
        } else {
            if (zoom != mBaiduMap.getMapStatus().zoom) {

                return;
            }
        }
        List<List<LatLng>> pointsList = new ArrayList<>();
        pointsList.add(JXZ_points);
        // The stored track is fitted together with the new line, so both stay in view.
        pointsList.add(list);
        MapUtil.showAllArea(NewDriverMainActivity.this, mMapView, mBaiduMap, pointsList);
    }

    @Override
    public void ReturnApplyChangeCarView(String content) {
        ToastUitl.showLong("提交成功，等待审核。");
    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean mcompanyDetailsBean) {
        // The company details kept here feed the "联系客服" contact list and the industry-type check
        // on the order button.
        stopProgressDialog();
        this.mcompanyDetailsBean = mcompanyDetailsBean;
    }

    /**
     * Needs mmCurOrderBean. After the driver confirms, it submits the given node with coordinates
     * passed longitude first, then latitude. The response arrives in returnSubmitFastNodeView,
     * which opens the next popup or queries the node again.
     */
    public void SubmitFastNode(String FastNodeId, String OrderPlanId, String DeclareCarId, String OutCarId, int EventCode, String EventName) {

        if (mmCurOrderBean == null) {
            ToastUtil.showToast("对象为空。");
            return;
        }
        new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String num) {
                startProgressDialog();
                mPresenter.getSubmitFastNodePresenter(0, false, FastNodeId, OrderPlanId, DeclareCarId, OutCarId, "", "", "", "", 10, "", "", "", null, "", "", false, EventCode, "", "", null, EventName, photolng, photolat, "");
            }

            @Override
            public void selectcancel(String cancel) {

            }
        }).show();

    }

    //判断手机是否安装了指定包名的应用
    public boolean checkMapAppsIsExist(Context context, String packagename) {
        // getPackageInfo throws when the package is not installed; the catch leaves packageInfo
        // null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fields are not zero-padded. For example, 9:05:07 on day 5 of month 3 gives "3月5日" for type 2
     * and a time part of "9:5:7" for type 1; any other type returns "".
     */
    public String curTime(int type) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int year = ca.get(Calendar.YEAR); //获取年份
        int month = ca.get(Calendar.MONTH) + 1;//获取月份，月份索引从0开始
        int day = ca.get(Calendar.DATE);//获取日
        int hour = ca.get(Calendar.HOUR_OF_DAY);//小时
        int minute = ca.get(Calendar.MINUTE);//分
        int second = ca.get(Calendar.SECOND);//秒
        switch (type) {
            case 1://标准日期
                return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            case 2://当前日期的文字形式展示
                return month + "月" + day + "日";
        }
        return "";
    }

    //导航、前往、联系客服弹框
    public void daoHangpopwindow(String type) {
        //用于PopupWindow的View
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_daohang_list, null);

        // One popup serves three modes chosen by type: "导航" (pick a mark and navigate), "前往" (pick
        // a mark to head to and submit the quick node), and "联系客服" (pick a contact and call). An
        // unknown type shows the popup with default texts and an empty list.
        dhPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//popwindow的大小设置
        //ListView
        ListView mRvList = inflate.findViewById(R.id.recycler_view);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancle);
        RelativeLayout layoutmain = inflate.findViewById(R.id.my_layout);
        //设置内容
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        // Alpha 40 out of 255 leaves the backdrop mostly transparent, which dims the screen
        // lightly.
        layoutmain.getBackground().setAlpha(40);
        if (type.equals("导航")) {
            tv_title.setText("选择目的地");
            tv_sure.setText("开始导航");
            dhlistData(mRvList, type);
        } else if (type.equals("前往")) {
            tv_title.setText("选择位置点");
            tv_sure.setText("确认");
            dhlistData(mRvList, type);
        } else if (type.equals("联系客服")) {
            tv_title.setText("选择联系人");
            tv_sure.setText("拨打电话");
            kefulistData(mRvList);
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before any check, so a failed check leaves only the toast
                // showing.
                dhPopupWindow.dismiss();

                if (type.equals("导航")) {
                    if (mDHselectBrand != null) {
                        endName = mDHselectBrand.getSimpleAddress();
                        endLat = mDHselectBrand.getLat();
                        endLng = mDHselectBrand.getLng();
                    }

                    if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                        ToastUtil.showToast("经纬度出错。");
                        return;
                    }

                    if (dhmlist == null || dhmlist.size() == 0) {
                        ToastUtil.showToast("暂未获取到手机安装地图.");
                        return;
                    } else if (dhmlist.size() == 1) {
                        if (dhmlist.get(0).contains("百度")) {
                            goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);
                        } else {
                            goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);
                        }
                    } else {
                        mapselectpopwindow(endName, endLat, endLng);
                    }
                } else if (type.equals("联系客服")) {
                    if (mKFselectBrand != null) {
                        String CompanyTel = mKFselectBrand.getPhone();

                        PermissionUtil.getTelPermission(NewDriverMainActivity.this, CompanyTel);
                    }

                } else if (type.equals("前往")) {
                    // "前往" submits Button2's node together with the quick button's mark type and
                    // the chosen mark's id as the last argument; the result goes to
                    // returnSubmitFastNodeView.
                    if (mQWselectBrand == null) {
                        return;
                    }
                    if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getButton2() == null) {
                        ToastUitl.showLong("数据出错。");
                        return;
                    }
                    startProgressDialog();
                    NewProcressMapDetailsBean.Button2Bean mQuickButton = mnewProcressMapDetailsBean.getButton2();
                    mPresenter.getSubmitFastNodePresenter(0, false, mQuickButton.getNodeId(), mQuickButton.getOrderId(), "", "", "", "", "", "", 10, "", "", "", null, "", "", false, mQuickButton.getNodeCode(), "", mnewProcressMapDetailsBean.getQuickButton().getMarkType(), null, mQuickButton.getNodeName(), photolng, photolat, mQWselectBrand.getMarkId());
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dhPopupWindow.dismiss();
            }
        });

        dhPopupWindow.setOutsideTouchable(false);
        dhPopupWindow.setFocusable(true);

        dhPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The last argument 5 is the value of Gravity.RIGHT; the popup drops down from the top
        // bar, which is padded below the status bar.
        dhPopupWindow.showAsDropDown(relTop, 0, 0, 5);
    }

    /**
     * Example: 10 dp on a screen with density 3.0 gives 30 px; the cast drops any fraction.
     */
    public int dpToPx(Context mContext, float dp) {
        //dp转换为px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * The track is cleared before the null check, so a null response leaves an empty list. Each
     * point is converted to Baidu coordinates. "补单" draws start and end markers and the line and
     * then fits the view; any other type draws the start marker and the line without refitting.
     */
    @Override
    public void drawTravel(TravelListBean mTravelListBean, String type) {
        //清空轨迹点
        list.clear();
        if (null == mTravelListBean || null == mTravelListBean.getPois()) {
            return;
        }
        List<TravelItemBean> items = mTravelListBean.getPois();
        for (TravelItemBean item : items) {
            LatLng latLng = new LatLng(item.getLat(), item.getLng());
            list.add(BDMapUtils.convert(latLng));
        }
        if (list.size() > 0) {
            if (type.equals("补单")) {
                MarkerOptions mVehicleEndPositionOptions = new MarkerOptions()
                        .position(list.get(0))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_begin));
                options.add(mVehicleEndPositionOptions);

                MarkerOptions mVehicleEndPositionOptions2 = new MarkerOptions()
                        .position(list.get(list.size() - 1))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_end));
                options.add(mVehicleEndPositionOptions2);

                OverlayOptions mOverlayOptionPolyline = new PolylineOptions()
                        .width(DisplayUtil.dip2px(3))
                        .dottedLine(false)//不设置虚线
                        .color(getResources().getColor(R.color.app_main_colors))
                        .points(list);
                mBaiduMap.addOverlay(mOverlayOptionPolyline);

                mBaiduMap.addOverlays(options);

                List<List<LatLng>> pointsList = new ArrayList<>();
                pointsList.add(list);
                MapUtil.showAllArea(NewDriverMainActivity.this, mMapView, mBaiduMap, pointsList);
            } else {
                MarkerOptions mVehicleEndPositionOptions = new MarkerOptions()
                        .position(list.get(0))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_begin));
                options.add(mVehicleEndPositionOptions);

                OverlayOptions mOverlayOptionPolyline = new PolylineOptions()
                        .width(DisplayUtil.dip2px(3))
                        .dottedLine(false)//不设置虚线
                        .color(getResources().getColor(R.color.app_main_colors))
                        .points(list);
                mBaiduMap.addOverlay(mOverlayOptionPolyline);

                mBaiduMap.addOverlays(options);
            }
        }


    }

    public void errorBtn(String Message) {
        // No dialog is shown once the activity is finishing, because a dialog on a closing window
        // can fail to attach. Both buttons only close it.
        if (!isFinishing()) {
            new BtnClickMessageDialog(NewDriverMainActivity.this, Message, "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {

                @Override
                public void selectsure(String num) {

                }

                @Override
                public void selectcancel(String cancel) {

                }
            }).show();
        }
    }


    /**
     * Reuses the addCarPopupWindow field for a report popup. A non-empty trimmed remark is
     * required; the current order is then cancelled with code 20, the remark, a fixed reason text
     * and the phone's coordinates.
     */
    public void escalationPopwindow() {
        //用于PopupWindow的View
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_driver_escalation, null);

        addCarPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//popwindow的大小设置
        addCarPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置内容
        EditText edt_addcar = inflate.findViewById(R.id.edt_addcar);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancle = inflate.findViewById(R.id.tv_qx);
        RelativeLayout layoutmain = inflate.findViewById(R.id.my_layout);
        layoutmain.getBackground().setAlpha(40);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_addcar.getText().toString().trim().length() > 0) {
                    addCarPopupWindow.dismiss();
                    if (null != mmCurOrderBean) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(20, mmCurOrderBean.getOrderId(), edt_addcar.getText().toString().trim(), "上报按钮点击取消", photolng, photolat);
                    } else {
                        ToastUtil.showToast("当前订单数据为空。");
                    }
                } else {
                    ToastUtil.showToast("请输入备注");
                }

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCarPopupWindow.dismiss();
            }
        });

        addCarPopupWindow.setOutsideTouchable(false);
        addCarPopupWindow.setFocusable(true);
        //解决弹窗被输入法遮挡问题
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addCarPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String tag) {
        stopProgressDialog();
        // The company chosen here is stored in mchangeCompanyBean before validation.
        // returnPostSwitchCompanyValidView later reads it to save the new tenant and company.
        noCompanyDialog = new NoCompanyPopwindow(NewDriverMainActivity.this, list, new NoCompanyPopwindow.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
            }

            @Override
            public void selectCompany(final ChangeCompanyBean changeCompanyBean) {
                mchangeCompanyBean = changeCompanyBean;

                mPresenter.PostSwitchCompanyValidPresenter(changeCompanyBean.getCompanyId());
            }

            @Override
            public void xiezhuCompany() {
                noCompanyDialog.dismiss();
            }
        });
    }

    /**
     * The list is rebuilt on every call, so apps installed or removed while the screen was open
     * are picked up. "导航" and "前往" open the mark list. Any other type navigates straight to the
     * stored end point, and an empty list falls to the chooser because its size is not 1.
     */
    public void getMapListApp(String type) {
        dhmlist=new ArrayList<>();
        //百度地图 com.baidu.BaiduMap
        if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            dhmlist.add("百度");
        }
        //高德地图 com.autonavi.minimap
        if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            dhmlist.add("高德");
        }


        if (type.equals("导航")||type.equals("前往")){
            daoHangpopwindow(type);
        }else{

            if (dhmlist.size()==1){
                if (dhmlist.get(0).contains("百度")){
                    goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);
                }else {
                    goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);
                }
            }else {
                mapselectpopwindow(endName,endLat,endLng);
            }
        }

    }


    //获取实名信息返回
    @Override
    public void getRealCheckInfoView(RealCheckBean bean, final String showContent) {
        // Verified accounts (realCheck 1) continue only for "加入企业" or "创建企业". initView sends
        // "是否实名", which matches neither branch, so a verified driver sees nothing, while an
        // unverified one gets the dialog leading to the personal-details page.
        stopProgressDialog();
        if (bean.getRealCheck() == 1) {
            if (showContent.equals("加入企业")) {
                // 加入企业

                PutBusinessActivity.goToPage(NewDriverMainActivity.this);
            } else if (showContent.equals("创建企业")) {
                //创建企业
                CreateBusiness2Activity.goToPage(NewDriverMainActivity.this, "", "", "新增");
            }

        } else if (bean.getRealCheck() != 1) {
            final NoRealNameDialog dialog = new NoRealNameDialog(this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setPopCallBack(new NoRealNameDialog.SureCallBack() {
                @Override
                public void onClick() {
                    NewPersonDetailActivity.goToPage(NewDriverMainActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());

                }
            });
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // An empty real name falls back to the nickname. The company label shows only when both
        // the stored company name and the staff id are non-empty.
        if (bean.getUserRealName().equals("")) {
            tvName.setText(bean.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(bean.getUserRealName()));
        }
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        if (!tenantIdCompanyIdBean.getCompanyName().equals("") && !tenantIdCompanyIdBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);

            tvQymc.setText(tenantIdCompanyIdBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);

        }
        GlideUtils.displayHead(this, ivHead, bean.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);

    }

    public void hideKeyboard(EditText editText) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * Resets the new car and the time every time it opens, so an earlier choice is not
     * resubmitted. Tapping the new-car row sets mOnclickType to "申请换车" and loads cars; that
     * popup's confirm writes the chosen plate into this popup's tv_newcar.
     */
    public void huanche_popwindow(String curCar,String orderId) {
        //设置contentView
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_shenqing_huanche, null);
        popupWindow_huanche = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_cancle=(TextView)contentView.findViewById(R.id.tv_cancle);
        TextView tv_curcar=(TextView)contentView.findViewById(R.id.tv_curcar);
        TextView tv_newcar=(TextView)contentView.findViewById(R.id.tv_newcar);
        LinearLayout lin_newcar=(LinearLayout)contentView.findViewById(R.id.lin_newcar);
        TextView tv_changecartime=(TextView)contentView.findViewById(R.id.tv_changecartime);
        EditText edit=(EditText)contentView.findViewById(R.id.edit);
        TextView tv_sure=(TextView)contentView.findViewById(R.id.tv_sure);

        my_layout.getBackground().setAlpha(40);//0~255透明度值
        //换车时间
        changecartime = "";
        mChangeCarId = "";
        mChangeCarNumber = "";
        // Only the label shows the current time; changecartime stays "" until the time picker is
        // confirmed.
        tv_changecartime.setText("换车时间："+new SimpleDateFormat("MM月dd日 HH:mm").format(new Date()));
        tv_curcar.setText("当前车辆："+curCar);

        tv_changecartime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeBottom2(tv_changecartime,changecartime);

            }
        });
        lin_newcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnclickType="申请换车";
                startProgressDialog();
                mPresenter.getCarListPresenter();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow_huanche.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_huanche.dismiss();
                //提示
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String str) {

                        startProgressDialog();
                        // Submits the order id, the chosen car's id and plate, the picked time and
                        // the trimmed remark; an empty car id or time is sent as is.
                        mPresenter.ApplyChangeCarPresenter(orderId,mChangeCarId,mChangeCarNumber,changecartime,edit.getText().toString().trim());
                    }
                    @Override
                    public void selectcancel(String str) {

                    }
                }).show();
            }
        });

        //点其他地方消失
        popupWindow_huanche.setOutsideTouchable(true);
        popupWindow_huanche.setFocusable(true);
        popupWindow_huanche.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_huanche.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter before any mPresenter request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        lin_renzheng.setVisibility(View.GONE);
        lin_renwu.setVisibility(View.VISIBLE);

      SPDefaultHelper.saveInt("选择身份类型",0);

        // Draws the layout under a transparent status bar with dark icons. The top bar is then
        // padded by the status-bar height so its content sits below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);

        //上报权限
        PurviewUtil.moduleIsExist("司机版-上报", lin_escalation);
        //打卡权限
        PurviewUtil.moduleIsExist("司机版-打卡", lin_clock);
        //订单权限
        PurviewUtil.moduleIsExist("司机版-订单", lin_dd);
        //我的权限
        PurviewUtil.moduleIsExist("司机版-我的", tv_my);


        // Both requests go out together. The verification result is handled in
        // getRealCheckInfoView, and the company details in ReturnCompanyView, which also closes
        // this progress dialog.
        startProgressDialog();
        mPresenter.getRealCheckInfoPresenter("是否实名");
        mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());


        // Each prompt sets its flag on either button, so the driver sees it once per flag until
        // the saved value is cleared.
        if (BusinessMainActivity2.isHarmonyOS()) {
            //鸿蒙系统
            if (!SPDefaultHelper.getBoolean("isTongZhi_HongMeng")) {
                //末点解  --   暂不设置

                //点解  --   立即设置
                new BtnClickMessageDialog(this, "为了防止应用在后台运行时，点击通知不能进入到通知详情界面，请前往设置界面将通知全部开启。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi_HongMeng", true);

                    }

                    @Override
                    public void selectsure(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi_HongMeng", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).show();
            }

        } else {
            if (!SPDefaultHelper.getBoolean("isTongZhi")) {
                //末点解  --   暂不设置

                //点解  --   立即设置
                new BtnClickMessageDialog(this, "为了防止通知被过滤掉，请前往设置界面中将订单推送通知全部开启。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi", true);

                    }

                    @Override
                    public void selectsure(String str) {
                        SPDefaultHelper.saveBoolean("isTongZhi", true);
                        BusinessMainActivity2.gotoNotificationSetting(NewDriverMainActivity.this);
                    }
                }).show();
            }
        }


        //隐藏百度地图Logo
        mMapView.getChildAt(2).setVisibility(View.GONE);
        // While a finger is down on the map, the ScrollView may not intercept the gesture, so
        // dragging pans the map instead of scrolling the page. ACTION_UP hands control back.
        // Returning false lets the map handle the event too.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //  允许ScrollView截断点击事件，ScrollView可滑动
                    scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    //   不允许ScrollView截断点击事件，点击事件由子View处理
                    scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });


    }
    //选择地图
    public void mapselectpopwindow(final String endName, final double endLat, final double endLng) {
        //设置contentView
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_ditu, null);
        // The destination values are passed in as finals because the click listeners capture them;
        // the start point comes from the latest fix when a choice is tapped.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_gaode = (TextView) contentView.findViewById(R.id.tv_gaode);
        TextView tv_baidu = (TextView) contentView.findViewById(R.id.tv_baidu);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40);//0~255透明度值
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //高德
                goGaodeNav(photoName, photolat, photolng, endName, endLat, endLng);

            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                goBaiduNav(photoName, photolat, photolng, endName, endLat, endLng);


            }
        });
        //点其他地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAsDropDown(relTop, 0, 0, Gravity.RIGHT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 12 copies the static DriverAddGoodsActivity.jsonObject. Request 1001 sends the
        // scanned text to getScanCodePresenter, and returnScanCodeView then opens
        // ScanLoginActivity with the QR code.
        if (requestCode==12&&data!=null){
            String OrderNodeToDoBean = data.getStringExtra("OrderNodeToDoBean");
            OrderNodeToDoBean orderNodeToDoBean = new Gson().fromJson(OrderNodeToDoBean, OrderNodeToDoBean.class);

            jsonObject1 = DriverAddGoodsActivity.jsonObject;
        }else   if (requestCode == 1001 && resultCode == RESULT_OK) {
            //扫码结果
            String result = data.getStringExtra(CaptureActivity.b);
            startProgressDialog();
            mPresenter.getScanCodePresenter(result);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, turns off the location layer, destroys the MapView and nulls it,
        // then cancels the vehicle poll, all before the base class tears down.
        if (mLocationClient!=null) {
            mLocationClient.stop();
        }
        if (mBaiduMap!=null)
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        stopCarLocation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //双击返回
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at t = 10000 ms shows the toast and stores 10000. A second
            // press at 11500 is within 2000 ms, so the poll stops and the process exits. A press
            // at 12500 would instead show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                stopCarLocation();
                finishAffinity();
                System.exit(0);
            }

            return true;
        }


        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the vehicle poll while the screen is hidden. It restarts only when a new order
        // detail arrives in the [20, 30) grab-state range.
        stopCarLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the flag makes the next fix recenter the map and request the current node
        // again.
        isFirstLoc = true;
        mPresenter.getWorkflow_Order_TaskCountPresenter();
        mPresenter.PostIsHaveNewPresenter();
        mPresenter.getUserInfo();
        mPresenter.getCurStatePresenter();

        // -1 means the driver was never asked, 1 means allowed. For any other value, such as 2
        // (refused), no fix will ever trigger the node query, so it is requested here directly.
        int isDriverDingWei = SPDefaultHelper.getInt("isDriverDingWei");
        if (isDriverDingWei == -1) {
            requestPermission("定位");
        } else if (isDriverDingWei == 1) {
            initLocation();
        } else {
            if (mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals("")) {

                mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
            } else {
                mPresenter.getFast_CurrentNodePresenter( "", "");
            }
        }


    }

    @OnClick({R.id.tv_three, R.id.rel_car, R.id.tv_addrw, R.id.tv_one, R.id.tv_two, R.id.img_more_close, R.id.tv_four,
            R.id.tv_right, R.id.lin_jia, R.id.tv_qw, R.id.telTV, R.id.tv_submit_button, R.id.lin_kq, R.id.myPositionIV,
            R.id.tv_changebusiness, R.id.lin_right_person, R.id.tv_putcar2, R.id.lin_dd, R.id.img_scan_login,
            R.id.img_xx, R.id.tv_message, R.id.iv_head, R.id.id_kjrw, R.id.id_zxzrw, R.id.tv_escalation, R.id.tv_clock,
            R.id.tv_my, R.id.tv_class_name, R.id.tv_putcar, R.id.tv_outcar_record})
    public void onViewClicked(View view) {
        // Every bound button is blocked until a fix exists. With either coordinate at 0 only the
        // permission prompt appears, and the tapped action is not replayed after permission is
        // granted.
        if (photolat == 0 || photolng == 0) {
            new PermissionUtil(this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isAgree) {
                    SPDefaultHelper.saveInt("isDriverDingWei",isAgree? 1:2);
                    if (isAgree) {
                        initLocation();
                    } else {
                        new BtnClickMessageDialog(NewDriverMainActivity.this, "系统检测到您未授权定位权限，暂时无法使用该功能，如使用该功能，请前往设置界面开启定位权限。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String confirmation) {
                                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(localIntent);
                            }

                            @Override
                            public void selectcancel(String cancel) {

                            }
                        }).show();
                    }
                }
            });
        } else {
            switch (view.getId()) {
                case R.id.tv_clock://出车管理
                    // The car list goes to returnCarListView, which opens popwindow in management
                    // mode without a confirm button.
                    mOnclickType = "出车管理";
                    startProgressDialog();
                    mPresenter.getCarListPresenter();
                    break;
                case R.id.id_kjrw://快件任务
                    DriverJieDan_ProgressOrderActivity.goToPage(this, 0);
                    break;
                case R.id.id_zxzrw://在线执行任务2
                    DriverJieDan_ProgressOrderActivity.goToPage(this, 1);
                    break;
                case R.id.tv_putcar2://销账
                    // An out-car id is required. The presenter checks whether the car can come in:
                    // success goes to returnIsCanInCarView and failure to
                    // returnIsCanInCarErrorView.
                    if (mmCurOrderBean!= null && !mmCurOrderBean.getOutCarId().equals("")){
                        startProgressDialog();
                        mPresenter.PostIsCanInCarPresenter(mmCurOrderBean.getOutCarId());
                    }else {
                        ToastUtil.showToast("请先出车。");
                    }
                    break;
                case R.id.tv_changebusiness://切换主体
                    startProgressDialog();
                    mPresenter.getChangeCompany("获取可切换列表");
                    break;
                case R.id.img_more_close:
                    lin_more.setVisibility(View.GONE);
                    break;
                case R.id.img_scan_login:
                    type = 0;
                    requestPermission("扫描");
                    break;
                case R.id.img_xx:
                    MessageCenterActivity.goToPage(this);
                    break;
                case R.id.lin_right_person:
                    // An empty staff id means no company is chosen yet. Otherwise the privilege
                    // check runs, and returnIsHasPrivilege opens clock-in or shows the server
                    // message.
                    if (UserManager.getTenComBean().getStaffId().equals("")) {
                        ToastUtil.showToast("请先选择企业。");
                        return;
                    }
                    mPresenter.IsHasPrivilegePresenter("8000");
                    break;
                case R.id.myPositionIV:
                    // newLatLng keeps the current zoom and only animates the map to the phone's
                    // position.
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(photolat, photolng));
                    if (mBaiduMap != null) {
                        if (update != null) {
                            mBaiduMap.animateMapStatus(update);
                        }
                    }
                    break;
                case R.id.tv_class_name:
                    // The tag "点击中间大按钮" makes returnFast_CurrentNodeView act on the fresh node
                    // instead of just redrawing.
                    if ((mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals(""))) {
                        mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "点击中间大按钮");
                    } else {
                        mPresenter.getFast_CurrentNodePresenter("", "点击中间大按钮");
                    }
                    break;
                case R.id.rel_car:
                    // Uses the last polled position and angle. The raw coordinates must pass
                    // through BDMapUtils.convert, otherwise the marker lands away from the road.
                    if (carlng == 0 || catlat == 0) {
                        ToastUtil.showToast(this, "暂无车辆位置");
                        return;
                    }
                    LatLng point2 = new LatLng(catlat, carlng);
                    LatLng point = BDMapUtils.convert(point2);//百度坐标系这一步必须要有
                    if (bitmap == null)
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.caricon);
                    OverlayOptions ooA = new MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                            .rotate(360 - mAngle)//旋转
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(point);
                    carMarker = (Marker) mBaiduMap.addOverlay(ooA);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, mBaiduMap.getMapStatus().zoom);
                    mBaiduMap.setMapStatus(msu);
                    break;
                case R.id.lin_kq:
                    String name = isMapShow ? "是否关闭定位？" : "是否开启定位？";
                    new BtnClickMessageDialog(mContext, name, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String confirmation) {
                            // The dialog's "确定" flips the flag and swaps which overlay is visible;
                            // "取消" leaves both unchanged.
                            if (isMapShow) {
                                isMapShow = !isMapShow;
                                rel_showmap.setVisibility(View.GONE);
                                rel_close_map.setVisibility(View.VISIBLE);
                                tv_kq.setText("关闭");
                            } else {
                                isMapShow = !isMapShow;
                                rel_showmap.setVisibility(View.VISIBLE);
                                rel_close_map.setVisibility(View.GONE);
                                tv_kq.setText("开启");
                            }


                        }

                        @Override
                        public void selectcancel(String cancel) {

                        }
                    }).show();
                    break;
                case R.id.tv_right://修改订单
                    if (mnewProcressMapDetailsBean != null) {
                        NewProcressOrderDetailsMapActivity2.goToPage(this, mnewProcressMapDetailsBean.getOrderId(), "司机", "");
                    }
                    break;
                case R.id.tv_escalation:
                    WorkBeanchActivity.goToPage(this);
                    break;
                case R.id.telTV:
                    ryxx_popwindow();
                    break;
                case R.id.tv_outcar_record:
                    if (mmCurOrderBean != null) {
                        if (mmCurOrderBean != null) {
                            NewOrderNodeLogListActivity.goToPage(this, mmCurOrderBean.getOutCarId());
                        } else {
                            ToastUtil.showToast("当前订单没有操作记录。");
                        }
                    } else {
                        ToastUtil.showToast("暂无订单。");
                    }
                    break;
                case R.id.tv_putcar://入堆
                    // When Button2 asks for a form (isIsShow), the form page opens with the node
                    // and order fields; otherwise SubmitFastNode asks for confirmation and submits
                    // directly.
                    if (mmCurOrderBean != null) {
                        if (mmCurOrderBean != null && mmCurOrderBean.getButton2() != null && mmCurOrderBean.getButton2().isIsShow()) {
                            String mileageinfo = "";
                            if (mmCurOrderBean.getButton2().getMileageInfo() != null)
                                mileageinfo = new Gson().toJson(mmCurOrderBean.getButton2().getMileageInfo());
                            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), mileageinfo, mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getButton2().getNodeType2(),
                                    mmCurOrderBean.getButton2().getNodeId(), this, tv_putcar.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButton2().isIsRequired(), new Gson().toJson(mmCurOrderBean.getButton2().getFieldList()), mmCurOrderBean.getButton2().getNodeCode()
                                    , mmCurOrderBean.getButton2().getNodeType(), mmCurOrderBean.getButton2().getNodeName(), mmCurOrderBean.getButton2().getSubmitButtonLabel());
                        } else if (mmCurOrderBean != null && mmCurOrderBean.getButton2() != null) {
                            //没有动态表单直接提交
                            SubmitFastNode(mmCurOrderBean.getButton2().getNodeId(),
                                    mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButton2().getNodeCode(), mmCurOrderBean.getButton2().getNodeName());
                        } else {
                            ToastUtil.showToast("数据为空。");
                        }

                    } else {
                        ToastUtil.showToast("请先出车。");
                    }
                    break;
                case R.id.tv_my:
                    DriverMyActivity.goToPage(this);
                    break;
                case R.id.tv_qw://去往
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && mnewProcressMapDetailsBean.getQuickButton() != null) {

                        // Quick-button names containing "始发地", "上车地" or "到达" are confirmed and
                        // submitted straight away with Button2's node. Other names first open the
                        // "前往" mark list so a destination point can be chosen.
                        if (!mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("始发地") && !mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("上车地") && !mnewProcressMapDetailsBean.getQuickButton().getSimpleName().contains("到达")) {
                            getMapListApp("前往");
                        } else {
                            new BtnClickMessageDialog(mContext, "是否确认" + mnewProcressMapDetailsBean.getQuickButton().getSimpleName(), "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String confirmation) {
                                    startProgressDialog();
                                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                                        NewProcressMapDetailsBean.Button2Bean buttonBean = mnewProcressMapDetailsBean.getButton2();
                                        mPresenter.getSubmitFastNodePresenter(0, false,
                                                buttonBean.getNodeId(),
                                                buttonBean.getOrderId(),
                                                "",
                                                "", "", "", "", "", 10,
                                                "",
                                                "",
                                                "",
                                                null
                                                , "", "", false, buttonBean.getNodeCode(), "", mnewProcressMapDetailsBean.getQuickButton().getMarkType(), null, buttonBean.getNodeName(), photolng, photolat, "");

                                    } else {
                                        ToastUitl.showLong("数据出错。");
                                    }
                                }

                                @Override
                                public void selectcancel(String cancel) {
                                }
                            }).show();
                        }
                    } else {
                        ToastUitl.showLong("数据出错。");
                    }
                    break;
                case R.id.tv_one://关联订单=====卸料（装料）
                    // Button2 needs a non-empty label. A form node opens NewQuickOrderActivity2
                    // with empty car and out-car ids; otherwise the node is submitted at once with
                    // the phone's coordinates.
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null && !mnewProcressMapDetailsBean.getButton2().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button2Bean buttonBean = mnewProcressMapDetailsBean.getButton2();
                        if (buttonBean.isShow()) {
                            String mileageinfo = "";
                            if (buttonBean.getMileageInfo() != null) {
                                mileageinfo = new Gson().toJson(buttonBean.getMileageInfo());
                            }
                            NewQuickOrderActivity2.goToPage(mnewProcressMapDetailsBean.getOrderCode(), mnewProcressMapDetailsBean.getCarTypeFormat(), mileageinfo, mnewProcressMapDetailsBean.getPlateNumber(),
                                    buttonBean.getNodeType2(),
                                    buttonBean.getNodeId(), this, tv_one.getText().toString().trim(),
                                    buttonBean.getOrderId(), "",
                                    "", buttonBean.isRequired(), new Gson().toJson(buttonBean.getFieldList()), buttonBean.getNodeCode(), buttonBean.getNodeType(),
                                    buttonBean.getNodeName(), buttonBean.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false,
                                    buttonBean.getNodeId(),
                                    buttonBean.getOrderId(), "",
                                    "", "", "", "", "", 10,
                                    "",
                                    "",
                                    "",
                                    null
                                    , "", "", false, buttonBean.getNodeCode(),
                                    "", "", null, buttonBean.getNodeName(), photolng, photolat, "");
                        }

                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                    break;
                case R.id.tv_two://导航管理
                    getMapListApp("导航");
                    break;
                case R.id.lin_jia:
                    startProgressDialog();
                    // The "关联订单" tag makes returnFast_CurrentNodeView load task orders sized to
                    // the remaining room out of MaxOrderSize.
                    mPresenter.getFast_CurrentNodePresenter("", "关联订单");
                    break;
                case R.id.lin_dd:
                    // Companies whose industry type is 20 open NewOutCarApiListChildActivity; all
                    // others open the order list.
                    if (mcompanyDetailsBean != null && mcompanyDetailsBean.getIndustryType() == 20) {//厢式的去
                        NewOutCarApiListChildActivity.goToPage(this, "", "首页进入");
                    } else {
                        NewProcressMyOrderListActivity.goToPage(this, "订单列表", "司机", 4100, -1);
                    }
                    break;
                case R.id.tv_three://燃（润）滑
                    if (mnewProcressMapDetailsBean != null) {
                        NengHaoAddActivity.goToPage(this, "是新增", "加油", "", mnewProcressMapDetailsBean.getOrderId(), mnewProcressMapDetailsBean.getPlateNumber());
                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }
                    break;
                case R.id.tv_addrw://添加任务
                    startProgressDialog();
                    // Loads up to MaxOrderSize task orders under the "关联订单" tag. An empty result
                    // only shows a toast, because this tag is not one that falls back to car
                    // selection.
                    mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize, "关联订单", false);
                    break;
                case R.id.tv_four://更多功能
                    lin_more.setVisibility(View.VISIBLE);
                    lin_more.getBackground().setAlpha(40);
                    setMore();
                    break;
                case R.id.tv_submit_button://确定按钮
                    // Button1 needs a non-empty label. A form node opens NewQuickOrderActivity2
                    // with order fields from mmCurOrderBean; otherwise the current node from
                    // mmCurOrderBean is submitted directly.
                    if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton1() != null && !mnewProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                        NewProcressMapDetailsBean.Button1Bean buttonBean = mnewProcressMapDetailsBean.getButton1();
                        if (buttonBean.isShow()) {
                            String mileageinfo = "";
                            if (buttonBean.getMileageInfo() != null) {
                                mileageinfo = new Gson().toJson(buttonBean.getMileageInfo());
                            }
                            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), mileageinfo, mnewProcressMapDetailsBean.getPlateNumber(),
                                    buttonBean.getNodeType2(),
                                    buttonBean.getNodeId(), this, tv_submit_button.getText().toString().trim(),
                                    buttonBean.getOrderId(),
                                    "", "", buttonBean.isRequired(), new Gson().toJson(buttonBean.getFieldList()), buttonBean.getNodeCode(),
                                    buttonBean.getNodeType(), buttonBean.getNodeName(), buttonBean.getSubmitButtonLabel());
                        } else {
                            startProgressDialog();
                            mPresenter.getSubmitFastNodePresenter(0, false,
                                    mmCurOrderBean.getNodeId(),
                                    mmCurOrderBean.getOrderId(),
                                    "",
                                    "", "", "", "", "", 10,
                                    "",
                                    "", "", null,
                                    "", "", false, mmCurOrderBean.getNodeCode(),
                                    "", "", null
                                    , mmCurOrderBean.getNodeName(), photolng, photolat, "");
                        }

                    } else {
                        ToastUtil.showToast("暂无对应数据");
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a confirm dialog and runs the action for type. Type 0 goes out or comes back through
     * getOutCarPresenter, passing s as the first argument. Type 1 binds a car by plate, type 4
     * unbinds by car id, and type 5 re-asks as type 0 when the selected car isIsCanNext. cutUserId
     * carries a car id or a plate depending on the type.
     */
    public void onclickbtn(String s, int type, String cutUserId, String text, String text1) {
        new BtnClickMessageDialog(NewDriverMainActivity.this, s, text, text1, new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String selectTime) {
                switch (type) {
                    case 0:
                        // With no current node, type 0 does nothing after confirmation.
                        if (mmCurOrderBean != null) {

                            mPresenter.getOutCarPresenter(s, mmCurOrderBean.getOrderId(),
                                    mmCurOrderBean.getNodeCode(),
                                    mmCurOrderBean.getNodeName(),
                                    false
                                    ,
                                    cutUserId,
                                    mmCurOrderBean.getNodeId(),
                                    mmCurOrderBean.getOutCarId(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    10,
                                    "",
                                    "", "", null, "",
                                    "",
                                    false, photolng
                                    , photolat, "",
                                    "",
                                    null
                            );
                        }
                        break;
                    case 1:
                        startProgressDialog();

                        mPresenter.getAddCarBindPresenter(cutUserId);

                        break;
                    case 4:
                        startProgressDialog();
                        mPresenter.getDeleteCarBindPresenter(cutUserId);


                        break;
                    case 5:

                        if (selectCarBrand != null && selectCarBrand.isIsCanNext()) {
                            onclickbtn("是否确认出车？", 0, cutUserId, "取消操作", "确认出车");


                        }
                        break;
                }

            }

            @Override
            public void selectcancel(String selectTime) {

            }
        }).show();
    }


    @Override
    public void onwc(String plateNumber) {
        onclickbtn("确认要新增车辆吗？", 1, plateNumber, "取消", "确定");
    }

    /**
     * 订单完成后的操作弹窗
     */
    public void orderCompletedPopwindow() {
        // Offered when a submission finishes the order. The first button opens task tab 0, the
        // second tab 1, and the third sends a "收车" out-car request with node code 0 and the
        // detail's car id.
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_order_completed, null);
        orderCompletedWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        TextView tv_button = (TextView) inflate.findViewById(R.id.tv_button);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_3 = (TextView) inflate.findViewById(R.id.tv_3);
        ImageView img_close = (ImageView) inflate.findViewById(R.id.img_close);
        //背景变灰透明度
        my_layout.getBackground().setAlpha(40);


        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewDriverMainActivity.this, 0);


            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                DriverJieDan_ProgressOrderActivity.goToPage(NewDriverMainActivity.this, 1);

            }
        });


        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
                if (mnewProcressMapDetailsBean != null) {
                    //收车
                    startProgressDialog();
                    mPresenter.getOutCarPresenter(
                            "收车",
                            mnewProcressMapDetailsBean.getOrderId(), 0,
                            "",
                            false
                            ,
                            mnewProcressMapDetailsBean.getCarId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            10,
                            "",
                            "", "", null, "",
                            "",
                            false, photolng
                            , photolat, "",
                            "",
                            null
                    );
                }
            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCompletedWindow.dismiss();
            }
        });
        orderCompletedWindow.setOutsideTouchable(false);
        orderCompletedWindow.setFocusable(true);
        orderCompletedWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderCompletedWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 单据送达弹窗，选择下一步节点操作后提交
     */


    public void orderSongDaPopwindow(SubmitStartBean submitStartBean) {
        // Builds up to three option buttons from the response's button list; missing or empty
        // entries get an empty label. Choosing one shows lin_bottom and puts that option's confirm
        // label on tv_sure, and confirm submits the chosen option's node.
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_order_songda, null);
        orderSongDaWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);


        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        TextView tv_button1 = (TextView) inflate.findViewById(R.id.tv_button1);
        TextView tv_button2 = (TextView) inflate.findViewById(R.id.tv_button2);
        TextView tv_button3 = (TextView) inflate.findViewById(R.id.tv_button3);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        LinearLayout lin_bottom = (LinearLayout) inflate.findViewById(R.id.lin_bottom);
        //背景变灰透明度
        my_layout.getBackground().setAlpha(40);
        tv_message.setText(submitStartBean.getSuccessMessage());
        if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {
            tv_button1.setText(submitStartBean.getButtonList().get(0) != null
                    && !submitStartBean.getButtonList().get(0).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(0).getButtonLabel() : "");
            tv_button2.setText(submitStartBean.getButtonList().size() > 1 && submitStartBean.getButtonList().get(1) != null
                    && !submitStartBean.getButtonList().get(1).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(1).getButtonLabel() : "");
            tv_button3.setText(submitStartBean.getButtonList().size() > 2 && submitStartBean.getButtonList().get(2) != null
                    && !submitStartBean.getButtonList().get(2).getButtonLabel().equals("") ? submitStartBean.getButtonList().get(2).getButtonLabel() : "");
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
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 0) {

                    tv_sure.setText(
                            submitStartBean.getButtonList().get(0) != null
                                    && !submitStartBean.getButtonList().get(0).getConfirmButtonLabel().equals("") ? submitStartBean.getButtonList().get(0).getConfirmButtonLabel() : ""

                    );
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
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 1) {
                    tv_sure.setText(submitStartBean.getButtonList().get(1) != null
                            && !submitStartBean.getButtonList().get(1).getConfirmButtonLabel().equals("") ? submitStartBean.getButtonList().get(1).getConfirmButtonLabel() : "");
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
                if (submitStartBean.getButtonList() != null && submitStartBean.getButtonList().size() > 2) {
                    tv_sure.setText(submitStartBean.getButtonList().get(2) != null
                            && !submitStartBean.getButtonList().get(2).getConfirmButtonLabel().equals("") ?
                            submitStartBean.getButtonList().get(2).getConfirmButtonLabel() : ""
                    );
                }
            }
        });


        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();


            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSongDaWindow.dismiss();
                startProgressDialog();
                boolean isoutorgdo = false;
                SubmitStartBean.Ex_Workflow_Order_NormalButton ex_workflow_order_normalButton = submitStartBean.getButtonList().get(selectPosition);
                // Button type 940 sends the flag as true; 950 and any other type leave it false.
                // The button type itself is passed as the first argument.
                if (ex_workflow_order_normalButton.getButtonType() == 940) {
                    isoutorgdo = true;
                } else if (ex_workflow_order_normalButton.getButtonType() == 950) {
                    isoutorgdo = false;
                }


                mPresenter.getSubmitFastNodePresenter(ex_workflow_order_normalButton.getButtonType(),
                        isoutorgdo,
                        ex_workflow_order_normalButton.getNodeId(),
                        ex_workflow_order_normalButton.getOrderId(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        10,
                        "",
                        "", "", null, "",
                        "",
                        false, ex_workflow_order_normalButton.getNodeCode()
                        , "",
                        "", null, ex_workflow_order_normalButton.getNodeName()
                        , photolng,
                        photolat, "");


            }
        });
        orderSongDaWindow.setOutsideTouchable(false);
        orderSongDaWindow.setFocusable(true);
        orderSongDaWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        orderSongDaWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }
    /**
     * Car-selection popup whose mode comes from type. "出车管理" shows no confirm button. "申请换车"
     * confirms into the change-car popup. Any other type confirms going out, labelled "下一步" when
     * the current node needs a form. tv_gl switches between select mode and edit mode, which hides
     * the bottom bar and shows the add-car row.
     */
    public void popwindow(String type) {
        View mMenuView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel, null);
        selPopupWindow = new PopupWindow(mMenuView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, true);
        ListView listview = mMenuView.findViewById(R.id.recycler_view);
        RelativeLayout myLayout = mMenuView.findViewById(R.id.my_layout);
        RelativeLayout relSearch = mMenuView.findViewById(R.id.rel_search);
        TextView tv_sure = mMenuView.findViewById(R.id.tv_sure);
        TextView tvQx = mMenuView.findViewById(R.id.tv_qx);
        TextView tv_gl = mMenuView.findViewById(R.id.tv_gl);
        TextView tv_title = mMenuView.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = mMenuView.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = mMenuView.findViewById(R.id.lin_add_car_all);
        LinearLayout lin_add_car = mMenuView.findViewById(R.id.lin_add_car);
        TextView tv_txt = mMenuView.findViewById(R.id.tv_txt);
        myLayout.getBackground().setAlpha(40);
        relSearch.setVisibility(View.GONE);
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
        } else {
            listview.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
        }
        lin_bottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        if (type.equals("出车管理")) {
            tv_sure.setVisibility(View.GONE);
            tv_title.setText("车辆管理");

        } else if (type.equals("申请换车")) {
            tv_sure.setVisibility(View.VISIBLE);
            tv_title.setText("选择车辆");
            tv_sure.setText("确认");
        } else {
            tv_title.setText("选择车辆");
            if (mmCurOrderBean != null && mmCurOrderBean.isIsShow()) {
                tv_sure.setText("下一步");
            } else {
                tv_sure.setText("确认出车");
            }
            tv_sure.setVisibility(View.VISIBLE);
        }
        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_gl.getText().toString().trim().equals("编辑")) {
                    tv_txt.setVisibility(View.GONE);
                    tv_title.setText("车辆管理");
                    tv_gl.setText("取消");
                    tv_gl.setCompoundDrawables(null, null, null, null);
                    lin_bottom.setVisibility(View.GONE);
                    lin_add_car_all.setVisibility(View.VISIBLE);
                    SelectCarData(listview, false, type, tv_gl.getText().toString().trim());
                } else {
                    lin_bottom.setVisibility(View.VISIBLE);
                    lin_add_car_all.setVisibility(View.GONE);
                    tv_title.setText("选择车辆");
                    tv_gl.setText("编辑");
                    Drawable drawable = mContext.getResources().getDrawable(
                            R.mipmap.icon_myperson_edit);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_gl.setCompoundDrawables(drawable, null, null, null);
                    if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
                        listview.setVisibility(View.VISIBLE);
                        tv_txt.setVisibility(View.GONE);
                        SelectCarData(listview, true, type, tv_gl.getText().toString().trim());
                    } else {
                        listview.setVisibility(View.GONE);
                        tv_txt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        lin_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
                AddCarPopwindow pw = new AddCarPopwindow(mContext, "");
                pw.setmControlPanelListener(NewDriverMainActivity.this);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs a car. SelectCarData preselects the first one when the list is
                // non-empty, so this toast appears only for an empty list.
                if (selectCarBrand == null) {
                    ToastUtil.showToast("请选择车辆后在出车");
                    return;
                }
                selPopupWindow.dismiss();
                if (tv_sure.getText().toString().trim().equals("下一步")) {
                    // In the "下一步" path, the list's extend info must allow going out; otherwise
                    // its failure message is shown and the form page is not opened.
                    if (!mExtendInfoBean.isIsCanOutCar()) {
                        errorBtn(mExtendInfoBean.getFailMessage());
                        return;
                    }
                    if (mmCurOrderBean != null) {
                        String json = "";
                        if (mmCurOrderBean.getMileageInfo() != null) {
                            json = new Gson().toJson(mmCurOrderBean.getMileageInfo());
                        }
                        NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), json,
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getNodeType2(), mmCurOrderBean.getNodeId(),
                                NewDriverMainActivity.this, tv_class_name.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                selectCarBrand.getCarId(),//车辆Id
                                mmCurOrderBean.getOutCarId(),//出车Id
                                mmCurOrderBean.isIsRequired(), new Gson().toJson(mmCurOrderBean.getFieldList()),
                                mmCurOrderBean.getNodeCode(), mmCurOrderBean.getNodeType(),
                                mmCurOrderBean.getNodeName(), mmCurOrderBean.getSubmitButtonLabel());
                    }
                } else if (tv_sure.getText().toString().trim().equals("确认")) {
                    // Writes the chosen car into the open change-car popup, whose confirm later
                    // sends mChangeCarId and mChangeCarNumber.
                    mChangeCarId = selectCarBrand.getCarId();
                    mChangeCarNumber = selectCarBrand.getPlateNumber();
                    TextView tv_newcar = popupWindow_huanche.getContentView().findViewById(R.id.tv_newcar);
                    tv_newcar.setText(mChangeCarNumber);
                } else {
                    // A car marked isIsOK goes to the normal out-car confirm. Otherwise its tip
                    // message is shown first as type 5, which leads on to the confirm only when
                    // isIsCanNext.
                    if (selectCarBrand.isIsOK()) {
                        onclickbtn("是否确认出车？", 0, selectCarBrand.getCarId(), "取消操作", "确认出车");
                    } else {
                        onclickbtn(selectCarBrand.getTipMessage(), 5, selectCarBrand.getCarId(), "取消操作", "继续进行");
                    }
                }
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });

        // The list is sized to at most 10 rows from row 0's height; with no cars there is no
        // adapter, and the call returns early.
        setListViewHeight(listview, 10, 0);


        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Always lists four entries. A grab state of exactly 20 adds "终止订单" and one below 20 adds
     * "取消订单". For example, 10 adds cancel, 20 adds terminate, and 25 or a missing detail adds
     * neither.
     */
    public List<WorkBeanchBean> recyclerViewData2() {
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.change_car, "申请换车"));
        mlist.add(new WorkBeanchBean(R.mipmap.surcharge, "添加费用"));
        mlist.add(new WorkBeanchBean(R.mipmap.upload_file, "上传附件"));
        mlist.add(new WorkBeanchBean(R.mipmap.contact_service, "联系客服"));
        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() == 20) {
            mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "终止订单"));
        } else if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getDriverGrabState() < 20) {
            mlist.add(new WorkBeanchBean(R.mipmap.cancel_order, "取消订单"));

        }
        return mlist;
    }





    @Override
    public void returnCarListView(CarListBean carListBean) {
        // Stores the cars and extend info, closes any car or report popup still showing so that
        // only one car popup is on screen, and clears the selection so the first car is
        // preselected. It then reopens the popup in the mode held by mOnclickType.
        stopProgressDialog();
        mcarListBeanList = carListBean.getData();
        mExtendInfoBean = carListBean.getExtendInfo();
        if (addCarPopupWindow != null && addCarPopupWindow.isShowing()) {
            addCarPopupWindow.dismiss();
        }
        if (selPopupWindow != null && selPopupWindow.isShowing()) {
            selPopupWindow.dismiss();
        }

        selectCarBrand = null;
        popwindow(mOnclickType);

    }

    @Override
    public void returnDeleteCarBindView(String notice) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // Reloading the list makes returnCarListView reopen the car popup without the deleted car.
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnAddCarBindView(String notice) {
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        startProgressDialog();
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {
        // Sign type 10 is shown as online in white; any other value shows offline in the grey
        // colour.
        if (curStateBean.getSignType() == 10) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前在线");
            tv_state.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("当前离线");
            tv_state.setTextColor(getResources().getColor(R.color.ccd9));
        }
    }


    @Override
    public void returnErrorView(String message, String fromType) {
        stopProgressDialog();

        // Errors tagged "IsOutCar" that mention "选择企业" hide the centre panel and load the company
        // list instead of showing a dialog.
        if (fromType.equals("IsOutCar")) {

            if (message.contains("选择企业")) {
                lin_center.setVisibility(View.GONE);
                startProgressDialog();
                mPresenter.getChangeCompany("获取可切换列表");
            } else {
                errorBtn(message);
            }
        } else {
            errorBtn(message);
            // A "未配置" message hides the centre panel. Any other error greys out and disables the
            // large button; a background thread sleeps 3000 ms and then posts message 0, so the
            // handler re-enables the button and queries the node again.
            if (message.contains("未配置")) {
                lin_center.setVisibility(View.GONE);
            } else {
                lin_center.setVisibility(View.VISIBLE);
                tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
                tv_class_name.setEnabled(false);
                tv_class_name.setClickable(false);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }.start();

            }
        }
    }

    @Override
    public void returnFast_CurrentNodeView(FastCurrentNodeBean curOrderBean, String onclickType) {
        // A null response is ignored and mmCurOrderBean keeps its old value. The tag picks what
        // happens next: "关联订单" loads addable task orders, "点击中间大按钮" acts on the node, and any
        // other tag only redraws the centre area.
        if (curOrderBean == null) {
            return;
        }
        mmCurOrderBean = curOrderBean;
        if (onclickType.equals("关联订单")) {
            if (curOrderBean.getTaskOrders() != null) {
                // Page size is the remaining room. For example, with 1 linked order it is 3 - 1 =
                // 2; with taskOrders null, nothing is requested.
                mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize - curOrderBean.getTaskOrders().size(), onclickType, false);
            }
        } else if (onclickType.equals("点击中间大按钮")) {
            if (curOrderBean.isExsitTask()) {
                //关联订单
                if (curOrderBean.getTaskOrders() != null && curOrderBean.getTaskOrders().size() > 0) {
                    setTaskOrder(curOrderBean.getTaskOrders());
                } else {
                    ToastUtil.showToast("暂无关联订单。");
                }
            } else {
                // At the start node, tapping the large button lists task orders under "快速车", and
                // an empty list falls through to car selection. At later nodes the form page opens
                // or the node is submitted directly.
                if (mmCurOrderBean.getNodeCode() == StartCode) {
                    mPresenter.getWorkflow_Order_TaskPageListPresenter(20, "", 1, MaxOrderSize, "快速车", false);
                } else {
                    if (mmCurOrderBean != null && mmCurOrderBean.isIsShow()) {
                        String json = "";
                        if (mmCurOrderBean.getMileageInfo() != null) {
                            json = new Gson().toJson(mmCurOrderBean.getMileageInfo());
                        }
                        NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), json,
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getNodeType2(), mmCurOrderBean.getNodeId(),
                                NewDriverMainActivity.this, tv_class_name.getText().toString().trim(), mmCurOrderBean.getOrderId(),
                                mmCurOrderBean.getCarId(),//车辆Id
                                mmCurOrderBean.getOutCarId(),//出车Id
                                mmCurOrderBean.isIsRequired(), new Gson().toJson(mmCurOrderBean.getFieldList()),
                                mmCurOrderBean.getNodeCode(), mmCurOrderBean.getNodeType(),
                                mmCurOrderBean.getNodeName(),mmCurOrderBean.getSubmitButtonLabel());
                    } else {
                        SubmitFastNode(mmCurOrderBean.getNodeId(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getNodeCode(),mmCurOrderBean.getNodeName());
                    }
                }
            }
        } else {
            // Plain refreshes show the task strip when tasks exist, otherwise the single large
            // button from setFastcar.
            if (curOrderBean.isExsitTask()) {
                //关联订单
                if (curOrderBean.getTaskOrders() != null && curOrderBean.getTaskOrders().size() > 0) {
                    setTaskOrder(curOrderBean.getTaskOrders());
                } else {
                    ToastUtil.showToast("暂无关联订单。");
                }
            } else {
                setFastcar(curOrderBean);
            }
        }
    }

    @Override
    public void returnIsCanFastView(IsCanFastBean isCanFastBean) {
        // When allowed, the large button is re-enabled and the current node is reloaded with the
        // stored order id if there is one; otherwise the button stays disabled with a toast.
        if (isCanFastBean.isIsCanFast()) {
            tv_class_name.setEnabled(true);
            tv_class_name.setClickable(true);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
            startProgressDialog();

            if (mmCurOrderBean != null && !mmCurOrderBean.getOrderId().equals("")) {
                mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
            } else {
                mPresenter.getFast_CurrentNodePresenter("", "");
            }
        } else {
            tv_class_name.setEnabled(false);
            tv_class_name.setClickable(false);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
            ToastUtil.showToast("当前企业暂未开通快速用车。");
        }
    }

    @Override


    public void returnIsCanInCarErrorView(String message) {

        errorBtn(message);
    }


    @Override
    public void returnCloseTaskOrderView(List<AddTaskOrderBean> addTaskOrderBean) {
        stopProgressDialog();
        mPresenter.getFast_CurrentNodePresenter("", "");

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean carLatLngBean) {
        // Stores the raw position and angle and removes the old marker. A non-empty colour format
        // leads to an icon fetch and redraw; without one the poll stops, because the car has no
        // device.
        carlng = carLatLngBean.getLng();
        catlat = carLatLngBean.getLat();
        GpsTime = carLatLngBean.getGpsTime();
        mAngle=carLatLngBean.getAngle();
        if (carMarker != null) {
            carMarker.remove();
        }
        if (carLatLngBean.getCarDisplayColorFormat() != null && !carLatLngBean.getCarDisplayColorFormat().equals("")) {
            getCarIcon(carLatLngBean);
        } else {
            ToastUtil.showToast("此车辆暂无设备！");
            stopCarLocation();
        }
    }
    @Override
    public void returnNormalProcess_OrderDetailSimpleView(NewProcressMapDetailsBean newProcressMapDetailsBean) {
        // Stops the poll before anything else, so a new detail never leaves two schedules running.
        // It then fills the order labels and shows tv_submit_button only when Button1 has a label.
        stopProgressDialog();
        stopCarLocation();
        if (newProcressMapDetailsBean != null) {
            mnewProcressMapDetailsBean = newProcressMapDetailsBean;
            tv_name.setText("用车人 | " + newProcressMapDetailsBean.getUseUserName() + ","
                    + newProcressMapDetailsBean.getUseCompanyName());
            tv_company.setText(newProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 暂无" :
                    "驾驶员: " + newProcressMapDetailsBean.getDriverName());
            tv_ms.setText(newProcressMapDetailsBean.getOrderStateDescription());
            tv_zt.setText(newProcressMapDetailsBean.getOrderStateFormat());
            tv_location.setText(newProcressMapDetailsBean.getMarkList() != null && newProcressMapDetailsBean.getMarkList().size() > 0 ? "始发地：" +
                    newProcressMapDetailsBean.getMarkList().get(0).getSimpleAddress() : "始发地：--");
            tv_qw.setText(newProcressMapDetailsBean.getQuickButton() != null ? newProcressMapDetailsBean.getQuickButton().getSimpleName() : "");

            if (newProcressMapDetailsBean.getDriverGrabState() >= 20) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
            }
            if (newProcressMapDetailsBean.getButton1() != null && !newProcressMapDetailsBean.getButton1().getButtonLabel().equals("")) {
                tv_submit_button.setVisibility(View.VISIBLE);
            } else {
                tv_submit_button.setVisibility(View.GONE);
            }
            tv_submit_button.setText(newProcressMapDetailsBean.getButton1() != null ? newProcressMapDetailsBean.getButton1().getButtonLabel() : "");
            tv_time.setText(newProcressMapDetailsBean.getWillUseStartDateTimeFormat());
            tv_car_details.setText(newProcressMapDetailsBean.getCarTypeFormat() + " | " + newProcressMapDetailsBean.getPlateNumber());
            // Polling starts only for grab states from 20 up to 29, the same range
            // CarLocationTimerTask1 checks. For example, 25 starts it, while 30 or 10 leave it
            // off.
            if (newProcressMapDetailsBean.getDriverGrabState() >= 20 && newProcressMapDetailsBean.getDriverGrabState() < 30) {
                initTasks(1);//初始化任务列表
            }
        }
    }
    @Override
    public void returnWorkflow_Order_TaskPageListView(List<NewProcressMyOrderBean> lists, int allOrderSize, String typeString) {
        stopProgressDialog();
        // With no orders, the "快速车" and "点击中间大按钮" tags go straight to car selection in "出车" mode;
        // other tags show a toast.
        if (lists == null || lists.size() == 0) {
            if (typeString.equals("快速车") || typeString.equals("点击中间大按钮")) {
                mOnclickType = "出车";
                startProgressDialog();
                mPresenter.getCarListPresenter();
            } else {
                ToastUtil.showToast(this, "暂无执行中任务，请先接单后在操作。");
            }
        } else {
            if (typeString.equals("快速车") || typeString.equals("点击中间大按钮")) {
                // Putting the sentinel first lets the driver choose to go out without linking any
                // order.
                lists.add(0, new NewProcressMyOrderBean(noOrderLabel));
            }
            selectOrderPopwindow(lists, allOrderSize, typeString);
        }
    }
    @Override
    public void returnWorkflow_Order_TaskCountView(DriverOrderTaskCount driverOrderTaskCount) {
        tv_num_kjrw.setText("可接任务(" + driverOrderTaskCount.getWaitingTaskCount() + ")");
        tv_num_zxzrw.setText("执行中任务(" + driverOrderTaskCount.getRunningTaskCount() + ")");
    }
    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        // Runs after a company switch. It saves the new menu permissions, shows the new company
        // name, and closes the company dialog. It posts refresh event 1010 directly, or after
        // unsubscribing MQTT car topics when connected, and then reruns onResume to reload the
        // screen.
        stopProgressDialog();
        PurviewUtil.saveAllPurview(data);
        if (!mchangeCompanyBean.getCompanyName().equals("")&&!mchangeCompanyBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(mchangeCompanyBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);
        }
        if (noCompanyDialog != null) {
            noCompanyDialog.dismiss();
        }
        if (AppApplication.mqttHelper != null && AppApplication.mqttHelper.isConnet()) {
            new DisconnectMqttTask2().execute();

        } else {
            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
        onResume();
    }
    @Override
    public void returnSwichTaskOrderView(String orderCode) {
        stopProgressDialog();
        //切换完毕走查询当前状态
        mPresenter.getFast_CurrentNodePresenter("", "");
    }
    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean data) {

        if (data.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnPostSwitchCompanyValidView(String message) {
        // The chosen company's tenant, company and staff ids are saved before the menu request, so
        // that request and later ones use the new company. returnPost_MenusView continues the
        // switch.
        Log.d("需要注意事项：", message + "=====================");
        noCompanyDialog.dismiss();
        startProgressDialog();
        if (mchangeCompanyBean != null) {
            TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
            tenComBean.setCompanyId(mchangeCompanyBean.getCompanyId());
            tenComBean.setCompanyName(mchangeCompanyBean.getCompanyName());
            tenComBean.setStaffId(mchangeCompanyBean.getStaffId());
            tenComBean.setTenantId(mchangeCompanyBean.getTenantId());
            tenComBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(tenComBean);
        }
        mPresenter.Post_MenusModelPresenter();
    }
    @Override
    public void returnSubmitFastNodeView(SubmitStartBean submitStartBean) {
        // A response with isNext and next type 10 opens the delivery popup; other next types open
        // the completion popup. Without isNext the node is queried again with the response's order
        // id.
        stopProgressDialog();
        if (submitStartBean == null) return;
        if (submitStartBean.isNext()) {
            if (submitStartBean.getNextType() == 10) {
                orderSongDaPopwindow(submitStartBean);//送达
            } else {
                orderCompletedPopwindow();//完成
            }
        } else {
            //查询当前状态，继续操作
            mPresenter.getFast_CurrentNodePresenter(submitStartBean.getOrderId(), "");
        }
    }
    @Override
    public void returnScanCodeView(String code, String qrCode) {
        stopProgressDialog();
        ScanLoginActivity.goToPage(NewDriverMainActivity.this, qrCode);
    }

    @Override
    public void returnOutCarView(int nodeCode, OutCarBean outCarBean) {
        // After the driver taps OK, the node is queried again. A node equal to endCode queries
        // with no order id, so the screen returns to the idle state.
        BtnClickMessageDialog dialog = new BtnClickMessageDialog(this, outCarBean.getMessage(), "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {

            @Override
            public void selectsure(String text) {
                if (nodeCode == endCode) {
                    mPresenter.getFast_CurrentNodePresenter("", "");
                } else {
                    if (mmCurOrderBean != null) {
                        mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                    } else {
                        mPresenter.getFast_CurrentNodePresenter("", "");
                    }
                }
            }

            @Override
            public void selectcancel(String text) {

            }
        });
        dialog.show();
    }

    @Override
    public void returnIsCanInCarView(String message) {

        //出车按钮显示时进入快速车流程界面，否则提示确认收车
        if (mmCurOrderBean == null || mmCurOrderBean.getButtonOutCar() == null || !mmCurOrderBean.getButtonOutCar().isIsShow()) {
            onclickbtn("是否确认收车？", 0, "", "取消操作", "确认收车");
        } else {
            String info = "";
            if (mmCurOrderBean.getButtonOutCar().getMileageInfo() != null) {
                info = new Gson().toJson(mmCurOrderBean.getButtonOutCar().getMileageInfo());
            }

            NewQuickOrderActivity2.goToPage(mmCurOrderBean.getOrderCode(), mmCurOrderBean.getCarTypeInfo(), info, mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getButtonOutCar().getNodeType2(), mmCurOrderBean.getButtonOutCar().getNodeId(), this, tv_putcar2.getText().toString().trim(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarId(), mmCurOrderBean.getButtonOutCar().isIsRequired(), new Gson().toJson(mmCurOrderBean.getButtonOutCar().getFieldList()), mmCurOrderBean.getButtonOutCar().getNodeCode(), mmCurOrderBean.getButtonOutCar().getNodeType(), mmCurOrderBean.getButtonOutCar().getNodeName(), mmCurOrderBean.getButtonOutCar().getSubmitButtonLabel());
        }
    }

    /**
    *   ---------------------------------------------- Mqtt--------------------------------------------------
    */

    private class DisconnectMqttTask2 extends AsyncTask<Void, Void, Void> {
        /**
         * Runs off the UI thread. Any exception is only logged, and onPostExecute posts the 1010
         * refresh event on the UI thread whether or not unsubscribing worked.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                AppApplication.mqttHelper.unCarsubscribe();
                Log.e(EventBus.TAG, "==已经成功取消车主题=========");
            }catch (Exception e){
                Log.e(EventBus.TAG, "==取消车主题异常========="+e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            EventBus.getDefault().post(new MessageEvent(1010, "刷新"));
        }
    }

    @Override
    public void returnMyOrderCancel(String runState, String message) {
        // Hides the more panel and, when a current node exists, reloads it so the screen shows the
        // state after cancellation.
        ToastUtil.showToast("取消成功。");
        lin_more.setVisibility(View.GONE);
        if (mmCurOrderBean != null) {
            mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");//取消成功在查询当前状态
        }
    }

    //有权限时进入司机打卡
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean data, String runState) {
        // With the privilege, the clock-in page opens at tab 0; without it, the server's message
        // is shown.
        if (data.isIsHasPrivilege()) {
            SiJi_DaKa_StateActivity.goToPage(this, 0);
        } else {

            ToastUtil.showToast(data.getMessage());
        }
    }

    @Override
    public void returnPost_AddTaskOrderView(List<AddTaskOrderBean> addTaskOrderBeanList) {
        //获取关联订单成功
        stopProgressDialog();
        // The server's new list of linked orders replaces the strip; setTaskOrder then requests
        // the current order's detail.
        setTaskOrder(addTaskOrderBeanList);
    }

    //人员信息弹窗：拨打或复制用车人、驾驶员电话
    public void ryxx_popwindow() {
        // Needs the loaded order detail. Tapping a name opens the dialer with ACTION_DIAL, which
        // pre-fills the number without placing the call; the copy buttons put the number on the
        // clipboard. Empty phone numbers show a toast instead.
        if (mnewProcressMapDetailsBean == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }
        View view = LinearLayout.inflate(this, R.layout.activity_show_driver_usecar, null);
        popupWindow_ryxx = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_copy2 = view.findViewById(R.id.tv_copy2);
        TextView tv_driver = view.findViewById(R.id.tv_driver);
        TextView tv_usecar = view.findViewById(R.id.tv_usecar);
        TextView tv_usecar_company = view.findViewById(R.id.tv_usecar_company);
        TextView tv_driver_company = view.findViewById(R.id.tv_driver_company);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        tv_driver.setText(mnewProcressMapDetailsBean.getDriverName().equals("") ? "驾驶员: 暂无"
                : "驾驶员: " + mnewProcressMapDetailsBean.getDriverName() + " " + mnewProcressMapDetailsBean.getDriverPhone());
        tv_driver_company.setVisibility(View.GONE);
        tv_usecar_company.setVisibility(View.GONE);
        tv_usecar.setText("用车人: " + mnewProcressMapDetailsBean.getUseUserName() + " " + mnewProcressMapDetailsBean.getUseUserPhone());
        my_layout.getBackground().setAlpha(40);
        tv_usecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getUseUserPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mnewProcressMapDetailsBean.getDriverPhone()));
                    startActivity(intent);
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getUseUserPhone().equals("")) {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getUseUserPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_copy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mnewProcressMapDetailsBean.getDriverPhone().equals("")) {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", mnewProcressMapDetailsBean.getDriverPhone()));
                    ToastUtil.showToast("复制成功");
                } else {
                    ToastUitl.showLong("暂无手机号");
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_ryxx.dismiss();
            }
        });
        popupWindow_ryxx.setOutsideTouchable(true);
        popupWindow_ryxx.setFocusable(true);
        popupWindow_ryxx.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //当前activity界面的根布局
        View rootview = ((ViewGroup)
                this.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow_ryxx.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }


    public void selectOrderPopwindow(List<NewProcressMyOrderBean> listBean, final int size, String classname) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_select_order, null);
        mselectOrderPopwindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        final ListView recyclerView = (ListView) view.findViewById(R.id.recycler_view);
        LinearLayout my_layout = (LinearLayout) view.findViewById(R.id.my_layout);
        final TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);

        my_layout.getBackground().setAlpha(40);
        // Cleared on each open because the adapter reports counts only after a tap.
        mSelectSize = 0;
        final DriverMainSelectOrderAdapter myAdapter = new DriverMainSelectOrderAdapter(this, listBean);
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new DriverMainSelectOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int selectSize, String item) {
                mSelectSize = selectSize;
                tv_title.setText("添加执行中任务(" + selectSize + ")");
                if (item.equals(noOrderLabel)) {
                    tv_sure.setText("确认");
                } else {
                    tv_sure.setText("确认添加");
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectSize == 0) {
                    ToastUtil.showToast("请选择要关联得订单");
                    return;
                }
                // Only when exactly one entry is picked and it is the no-order entry (noOrderLabel)
                // does confirm skip order linking. The click type is set before the car list is
                // requested.
                if (mSelectSize == 1) {
                    // Only the row text is compared here, so only the sentinel row added by
                    // returnWorkflow_Order_TaskPageListView takes this path.
                    if (myAdapter.getSelectedItems().get(0).getUseStaffName().equals(noOrderLabel)) {
                        mOnclickType = "出车";
                        startProgressDialog();
                        mPresenter.getCarListPresenter();
                        mselectOrderPopwindow.dismiss();
                        return;
                    }
                }
                // size is the limit passed in by the caller. When too many orders are picked, the
                // toast appears and the popup stays open so the choice can be reduced.
                if (myAdapter.getSelectedItems().size() > size) {
                    ToastUtil.showToast("最多只能关联" + size + "个订单。");
                    return;
                } else {

                    // The selected order ids are sent as a JSON array; returnPost_AddTaskOrderView
                    // then redraws the task strip.
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < myAdapter.getSelectedItems().size(); i++) {
                        jsonArray.add(myAdapter.getSelectedItems().get(i).getOrderId());
                    }
                    startProgressDialog();
                    mPresenter.getPost_AddTaskOrderPresenter(jsonArray);
                }
                mselectOrderPopwindow.dismiss();
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mselectOrderPopwindow.dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mselectOrderPopwindow.dismiss();
            }
        });


        // For "快速车" the height is measured from row 1, because row 0 is the sentinel row; the list
        // tops out at 3 rows. This works because that list holds the sentinel plus at least one
        // order.
        if (classname.equals("快速车")) {
            setListViewHeight(recyclerView, 3, 1);
            tv_sure.setText("确认");
        } else {
            setListViewHeight(recyclerView, 3, 0);
            tv_sure.setText("确认添加");
        }

        mselectOrderPopwindow.setOutsideTouchable(false);
        mselectOrderPopwindow.setFocusable(true);
        mselectOrderPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mselectOrderPopwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Draws the single large-button layout from the current node and hides the task strip.
     */
    public void setFastcar(FastCurrentNodeBean bean){

        lin_center_order.setVisibility(View.GONE);
        lin_center.setVisibility(View.VISIBLE);

        tv_class_name.setText(bean.getButtonLabel());
        // Short labels get a larger font: "出车" (2 characters) gets size 34, and a 4-character
        // label gets 22.
        if (bean.getButtonLabel().length() <= 2) {
            tv_class_name.setTextSize(34);
        } else {
            tv_class_name.setTextSize(22);
        }

        if (bean.getButtonColorType() == 20) {
            tv_class_name.setBackgroundResource(R.mipmap.new_lixian_yuan_big);
        } else {
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
        }

        // With a Button2 label both bottom buttons show. Without one, the bar hides at endCode;
        // otherwise only tv_putcar2 shows, with the other background.
        if (bean.getButton2() != null && !bean.getButton2().getButtonLabel().equals("")) {
            lin_center_bottom.setVisibility(View.VISIBLE);
            tv_putcar.setText(bean.getButton2().getButtonLabel());
            tv_putcar.setVisibility(View.VISIBLE);
            tv_putcar2.setBackgroundResource(R.drawable.new_orange_8_b_r_btn);
        } else if (bean.getButton2() == null || bean.getButton2().getButtonLabel().equals("")) {
            if (bean.getNodeCode() == endCode){
                lin_center_bottom.setVisibility(View.GONE);
            }else{
                lin_center_bottom.setVisibility(View.VISIBLE);
                tv_putcar.setVisibility(View.GONE);
                tv_putcar2.setBackgroundResource(R.drawable.new_orange_8_btn);
            }
        }

        // At the start node or node 0 there is no car yet, so the add-task button replaces the
        // plate and online-status row.
        if (bean.getNodeCode() == StartCode || bean.getNodeCode() == 0) {
            rel_car_title.setVisibility(View.GONE);
            tv_addrw.setVisibility(View.VISIBLE);
        } else {
            tv_addrw.setVisibility(View.GONE);
            rel_car_title.setVisibility(View.VISIBLE);
            tv_carnumber.setText(bean.getPlateNumber());
            tv_car_state.setText(bean.getOnLineStatusFormat());
            CarStateFactory.getDriverCarTextColorByStatus(tv_car_state, bean.getOnLineStatusFormat());
        }

        tv_message.setText(bean.getButtonDescription());
    }


    /**
     * Rebuilds the three-column grid from recyclerViewData2 each time the panel opens; isShow
     * keeps the spacing decoration from being added twice.
     */
    public void setMore() {
        com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<WorkBeanchBean> commonAdapter = new MoreAdapter(
                mContext, R.layout.item_orderdetails_more, recyclerViewData2());
        commonAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));//设置为3列

        recycler_view.setAdapter(commonAdapter);

        if (!isShow) {
            recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, 5f), 4));
            isShow = true;
        }
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Clicks are matched on the title text, so a new entry in recyclerViewData2 needs
                // a matching case here to do anything.
                switch (((WorkBeanchBean) o).getTitle()) {
                    case "高速费":
                        if (mnewProcressMapDetailsBean!=null){
                            TravelRecordAddActivity.goToPage(NewDriverMainActivity.this,10,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }


                        break;
                    case "路桥费":
                        if (mnewProcressMapDetailsBean!=null){
                            RoadBridgeAddActivity.goToPage(NewDriverMainActivity.this,20,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "食宿费":
                        if (mnewProcressMapDetailsBean!=null){
                            AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"食宿记录",50,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "洗车费":
                        if (mnewProcressMapDetailsBean!=null){
                            CarWashRecordAddActivity.goToPage(NewDriverMainActivity.this,40,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "停车费":
                        if (mnewProcressMapDetailsBean!=null){
                            ParkingRecordAddActivity.goToPage(NewDriverMainActivity.this,30,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }

                        break;
                    case "其他":
                        if (mnewProcressMapDetailsBean!=null){
                            AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"其他",999,mnewProcressMapDetailsBean.getPlateNumber(),mnewProcressMapDetailsBean.getOrderId());
                        }
                        break;
                    case "上传附件":
                        ToastUtil.showToast("暂无权限");
                        break;
                    case "添加费用":
                        if (mnewProcressMapDetailsBean!=null){
                            zhiFuZhangHaopopwindow(mnewProcressMapDetailsBean);
                        }
                        break;
                    case "附加费用":
                        if (mnewProcressMapDetailsBean==null){
                            ToastUtil.showToast("暂无数据");
                        }else {
                            OrderDetailCostActivity.goToPage(NewDriverMainActivity.this,mnewProcressMapDetailsBean.getOrderId(),mnewProcressMapDetailsBean.getCarId());
                        }
                        break;
                    case "联系客服":
                        // Only contacts with both a name and a phone are listed. The list is
                        // rebuilt on each tap, so it reflects the latest company details.
                        if (mcompanyDetailsBean != null) {
                            mKFlist.clear();
                            if (!mcompanyDetailsBean.getContactPerson().equals("") && !mcompanyDetailsBean.getContactPhone().equals("")) {
                                mKFlist.add(new KeFuBean("企业联系人：", mcompanyDetailsBean.getContactPerson(), mcompanyDetailsBean.getContactPhone()));
                            }
                            if (!mcompanyDetailsBean.getDepartmentPerson().equals("") && !mcompanyDetailsBean.getDepartmentPhone().equals("")) {
                                mKFlist.add(new KeFuBean("车队联系人：", mcompanyDetailsBean.getDepartmentPerson(), mcompanyDetailsBean.getDepartmentPhone()));
                            }
                            if (!mcompanyDetailsBean.getHardwarePerson().equals("") && !mcompanyDetailsBean.getHardwarePhone().equals("")) {
                                mKFlist.add(new KeFuBean("硬件技术支持联系人：", mcompanyDetailsBean.getHardwarePerson(), mcompanyDetailsBean.getHardwarePhone()));
                            }
                            if (!mcompanyDetailsBean.getPlatformPerson().equals("") && !mcompanyDetailsBean.getPlatformPhone().equals("")) {
                                mKFlist.add(new KeFuBean("平台技术支持联系人：", mcompanyDetailsBean.getPlatformPerson(), mcompanyDetailsBean.getPlatformPhone()));
                            }
                            daoHangpopwindow("联系客服");
                        } else {
                            ToastUitl.showLong("暂无客服。");
                        }
                        break;
                    case "终止订单":
                        if (mnewProcressMapDetailsBean != null) {
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                // "终止订单" sends cancel code 30 and "取消订单" sends code 20, each with
                                // the text typed into the dialog and the phone's coordinates.
                                AlertDialogUtils.showAlertDialog(NewDriverMainActivity.this, "司机终止订单说明", 31, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String msg, String code, String messageText) {
                                        startProgressDialog();
                                        mPresenter.getOrderCanclePresenter(30, mnewProcressMapDetailsBean.getOrderId(), messageText, "司机取消订单", photolng, photolat);
                                    }
                                });
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                    case "取消订单":
                        if (mnewProcressMapDetailsBean != null) {
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                AlertDialogUtils.showAlertDialog(NewDriverMainActivity.this, "司机取消说明", 31, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String msg, String code, String messageText) {
                                        startProgressDialog();
                                        mPresenter.getOrderCanclePresenter(20, mnewProcressMapDetailsBean.getOrderId(), messageText, "司机取消订单", photolng, photolat);
                                    }
                                });
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                    case "申请换车":
                        if (mnewProcressMapDetailsBean != null) {
                            if (!mnewProcressMapDetailsBean.getOrderId().equals("")) {
                                huanche_popwindow(mnewProcressMapDetailsBean.getPlateNumber(), mnewProcressMapDetailsBean.getOrderId());
                            } else {
                                ToastUtil.showToast("请先出车。");
                            }
                        } else {
                            ToastUtil.showToast("请先出车。");
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });


        // Returning true consumes every touch on the panel, so taps do not reach the screen
        // underneath while it is open.
        lin_more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
    }

    /**
     * An empty or null list changes nothing, so the previous strip stays. Otherwise the old
     * children are removed and one equal-width item is inflated per order. The current order
     * triggers a detail request, which refreshes the buttons and the map.
     */
    public void setTaskOrder(List<AddTaskOrderBean> orderBeanList) {
        if (orderBeanList != null && orderBeanList.size() != 0) {
            lin_center_order.setVisibility(View.VISIBLE);
            lin_center.setVisibility(View.GONE);
            lin_add_order.removeAllViews();

            for (int i = 0; i < orderBeanList.size(); i++) {
                View view = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.drivermain_order_child, null);
                TextView tv_rw1 = view.findViewById(R.id.tv_rw1);
                ImageView img_close = view.findViewById(R.id.img_close);
                if (orderBeanList.get(i).isIsCurrent()) {
                    startProgressDialog();
                    mPresenter.NormalProcess_OrderDetailSimplePresenter(orderBeanList.get(i).getOrderId());
                    tv_rw1.setTextColor(getResources().getColor(R.color.new_232));
                    img_close.setImageResource(R.mipmap.close_gray);
                } else {
                    tv_rw1.setTextColor(getResources().getColor(R.color.white));
                    img_close.setImageResource(R.mipmap.close_white);
                }
                if (!orderBeanList.get(i).isCanClose()) {
                    img_close.setVisibility(View.GONE);
                } else {
                    img_close.setVisibility(View.VISIBLE);
                }
                tv_rw1.setText(orderBeanList.get(i).getTitle());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                layoutParams.setMargins(0, DisplayUtil.dip2px(5), 0, 0);
                tv_rw1.setLayoutParams(layoutParams);
                view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Layout depends on the count. With 1 or 2 orders the add button lin_jia stays
                // visible; at 3, which equals MaxOrderSize, it hides. The background image marks
                // the current order's position.
                switch (orderBeanList.size()) {
                    case 1:
                        img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(20), 0);
                        lin_jia.setVisibility(View.VISIBLE);
                        lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect1);
                        break;
                    case 2:
                        lin_jia.setVisibility(View.VISIBLE);
                        if (orderBeanList.get(i).isIsCurrent()) {
                            img_close.setPadding(0, DisplayUtil.dip2px(10), DisplayUtil.dip2px(20), 0);
                            if (i == 0) {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect2_1);
                            } else {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect2_2);
                            }
                        } else {
                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(30), 0);
                        }
                        break;
                    case 3:
                        lin_jia.setVisibility(View.GONE);
                        if (orderBeanList.get(i).isIsCurrent()) {
                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(5), 0);
                            if (i == 0) {
                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_1);
                            } else if (i == 1) {
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                                layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                                tv_rw1.setLayoutParams(layoutParams1);

                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_2);
                            } else {
                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                                layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                                tv_rw1.setLayoutParams(layoutParams1);

                                lin_center_order.setBackgroundResource(R.drawable.drivermain_orderselect3_3);
                            }
                        } else {
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_rw1.getLayoutParams();
                            layoutParams1.setMargins(0, DisplayUtil.dip2px(8), 0, 0);
                            tv_rw1.setLayoutParams(layoutParams1);

                            img_close.setPadding(0, DisplayUtil.dip2px(20), DisplayUtil.dip2px(15), 0);
                        }
                        break;
                }
                // The listeners below capture this per-order reference. Tapping the close icon
                // closes that task; tapping another item switches to it, and the current one
                // refuses with a toast.
                AddTaskOrderBean addTaskOrderBean = orderBeanList.get(i);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BtnClickMessageDialog(mContext, "是否关闭当前任务？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectsure(String strDate) {
                                startProgressDialog();
                                mPresenter.getCloseTaskOrderPresenter(addTaskOrderBean.getOrderId());
                            }

                            @Override
                            public void selectcancel(String str) {

                            }
                        }).show();
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addTaskOrderBean.isIsCurrent()) {
                            ToastUtil.showToast("当前任务不能切换。");
                        } else {
                            new BtnClickMessageDialog(mContext, "是否切换当前任务？", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String strDate) {
                                    startProgressDialog();
                                    mPresenter.getSwichTaskOrderPresenter(addTaskOrderBean.getOrderId());
                                }

                                @Override
                                public void selectcancel(String str) {

                                }
                            }).show();
                        }
                    }
                });
                lin_add_order.addView(view);
            }
        }
    }


    public  void setTimeBottom2(final TextView txttime, final String initTime){

        // The panel is built lazily and the field is cleared on close or confirm, so each open
        // builds a fresh panel with the initTime passed in.
        if (timeSelectBottomControlPanel2 == null){
            timeSelectBottomControlPanel2 = TestTimeSelectBottomControlPanel.newInstance(NewDriverMainActivity.this, initTime, "", new TestTimeSelectBottomControlPanel.TimeSelectBottomListener() {
                @Override
                public void onDialogClose(String msg) {
                    timeSelectBottomControlPanel2 = null;
                }

                @Override
                public void ondialogwc(String monthDayHourMinute, String starttime) {
                    // "现在" is shown as today's date plus "现在". A value containing "年" is cut after
                    // that character, for example "…年3月5日 09:00" becomes "3月5日 09:00". The raw
                    // value is what gets stored in changecartime.
                    if (starttime.contains("现在")){
                        txttime.setText("换车时间："+curTime(2)+" 现在");
                    }else if (starttime.contains("年")){
                       String time =  starttime.substring(starttime.indexOf("年")+1,starttime.length());
                        txttime.setText("换车时间："+time);
                    }else {
                        txttime.setText("换车时间："+starttime);
                    }

                    changecartime = starttime;

                    timeSelectBottomControlPanel2 = null;
                }
            });
        }

        timeSelectBottomControlPanel2.show(getWindow().getDecorView());
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // Messages mentioning "选择企业" produce no dialog here; every other message is shown with
        // errorBtn.
        if (!msg.contains("选择企业")){
            errorBtn(msg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }





    @Override
    public void returnDefaultValueView(FildBean mbean, String authorityLetter) {


    }

    @Override
    public void returnToReturnCarView(String carId) {

    }

    @Override
    public void returnWorkflow_Order_Driver_GrabView(String orderId) {

    }

    @Override
    public void returnDefaultOrderCarTypeView(String msg) {

    }

    @Override
    public void returnFailBean(String msg, String type) {

    }

    @Override
    public void returnOrderStateListView(OrderStateListBean mBean) {

    }

    @Override
    public void returnRelationTaskOrderView(List<AddTaskOrderBean> list) {

    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; every @Bind id above must exist in it.
        return R.layout.new_activity_gwc_driver_main;
    }

    @Override
    public void returnOtherUserIdBean(OtherUserId mBean) {

    }



        /**--------------------------------------车辆轨迹刷新地址---------------------------------------------------*/


    class CarLocationTimerTask1 extends TimerTask {
        /**
         * Runs on the Timer thread every 20 s. When the activity is finishing or the grab state
         * leaves [20, 30), it cancels itself and its Timer through stopCarLocation. An empty car
         * id skips the request but keeps the schedule.
         */
        @Override
        public void run() {
            // 司机抢单状态在 [20, 30) 内时定时获取车辆位置，否则停止定时器
            if (!isFinishing() && mnewProcressMapDetailsBean != null
                    && mnewProcressMapDetailsBean.getDriverGrabState() >= 20
                    && mnewProcressMapDetailsBean.getDriverGrabState() < 30) {
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getCarId().equals("")) {
                    mPresenter.getCarFlowPositionBean(mnewProcressMapDetailsBean.getCarId(), mnewProcressMapDetailsBean.getDataOrigin());
                }
                return;
            }
            stopCarLocation();
        }
    }


    /**
     * Both fields are nulled after cancelling, so onPause, onDestroy and repeated calls can run
     * this with nothing scheduled, and initTasks can build a fresh Timer.
     */
    public void stopCarLocation(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        if (task1 != null){
            task1.cancel();
            task1 = null;
        }

    }



    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // 定位停止后不再处理新接收的位置
            if (location == null || isLocationClientStop) {
                // Each fix updates the location layer and the stored coordinates and address used
                // for navigation and submissions.
                return;
            }

            MyLocationData locData = new MyLocationData.Builder().accuracy(0).direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);


            photolat = location.getLatitude();
            photolng = location.getLongitude();
            photoName = location.getAddrStr();


            // The first fix after a resume recenters at zoom 18 and requests the current node;
            // this is what starts the node flow when location is allowed.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(photolat, photolng);
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
                mBaiduMap.setMapStatus(u);

                if (mmCurOrderBean!=null&&!mmCurOrderBean.getOrderId().equals("")){
                    mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                }else {
                    mPresenter.getFast_CurrentNodePresenter("","");
                }


            }

        }



    }

    /**
     * Offers nine fee types in a three-column grid, starting from zhifuPosition. The adapter keeps
     * the choice in its public position field: reset sets it to -1, and confirm with -1 does
     * nothing. Otherwise the popup closes and the chosen type opens its entry page with the
     * order's plate and id, plus a fixed numeric code where the page takes one.
     */
    public void zhiFuZhangHaopopwindow(final NewProcressMapDetailsBean mmBean) {
        List<EmptyNengHaoBean.PayTypeListBean> mlist = new ArrayList<>();
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("油电费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("维保费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("附加费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("通行费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("路桥费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("停车费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("洗车费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("食宿费用", 0, ""));
        mlist.add(new EmptyNengHaoBean.PayTypeListBean("其他费用", 0, ""));



        View view = LinearLayout.inflate(this, R.layout.popwindow_orderlist_recyleview, null);

        zhiFuPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        MaxRecyclerView mr_recyleview = view.findViewById(R.id.recycler);

        RelativeLayout rel_idcard = view.findViewById(R.id.rel_idcard);
        final EditText edit_idcard = view.findViewById(R.id.edit_idcard);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);


        RelativeLayout linear = view.findViewById(R.id.my_layout);
        ImageView img_close = view.findViewById(R.id.img_close);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择费用类型");


        TextView tv_cph = view.findViewById(R.id.tv_cph);
        TextView tv_cldj = view.findViewById(R.id.tv_cldj);
        TextView tv_orderid = view.findViewById(R.id.tv_orderid);
        tv_cph.setText(mmBean.getPlateNumber());
        tv_cldj.setText(mmBean.getCarTypeFormat());
        tv_orderid.setText(mmBean.getOrderCode());


        linear.getBackground().setAlpha(40);

        rel_idcard.setVisibility(View.GONE);





        final NengHaoTabSelAdapter_ZhiFu wdclAdapter = new NengHaoTabSelAdapter_ZhiFu(this, R.layout.adapter_zhifu_item, mlist, zhifuPosition, edit_idcard, "", "司机费用类型");

        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        mr_recyleview.setLayoutManager(new GridLayoutManager(this, 3));
        mr_recyleview.setAdapter(wdclAdapter);


        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both the adapter position and PayFormat means a later confirm needs a
                // fresh pick.
                wdclAdapter.position = -1;

                PayFormat = "";

                wdclAdapter.notifyDataSetChanged();


            }
        });


        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = wdclAdapter.position;

                if (pos == -1) {
                    return;
                }
                EmptyNengHaoBean.PayTypeListBean payTypeListBean = mlist.get(pos);

                PayFormat = payTypeListBean.getPayTypeFormat();

                zhiFuPopupWindow.dismiss();
                // The chosen label is matched against the same strings added above, so renaming an
                // entry in one place needs the same change in the other.
                switch (PayFormat){
                    case "油电费用":

                        NengHaoAddActivity.goToPage(NewDriverMainActivity.this,"是新增","加油","",mmBean.getOrderId(),mmBean.getPlateNumber());

                        break;
                    case "维保费用":

                        MaintenanceAddActivity.goToPage(NewDriverMainActivity.this,mmBean.getPlateNumber());



                        break;
                    case "附加费用":

                        OrderDetailCostActivity.goToPage(NewDriverMainActivity.this,mmBean.getOrderId(),mmBean.getCarId());



                        break;
                    case "通行费用":
                        TravelRecordAddActivity.goToPage(NewDriverMainActivity.this,10,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "路桥费用":

                        RoadBridgeAddActivity.goToPage(NewDriverMainActivity.this,20,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "停车费用":

                        ParkingRecordAddActivity.goToPage(NewDriverMainActivity.this,30,mmBean.getPlateNumber(),mmBean.getOrderId());



                        break;
                    case "洗车费用":
                        CarWashRecordAddActivity.goToPage(NewDriverMainActivity.this,40,mmBean.getPlateNumber(),mmBean.getOrderId());
                        break;
                    case "食宿费用":
                        AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"食宿记录",50,mmBean.getPlateNumber(),mmBean.getOrderId());

                        break;
                    case "其他费用":
                        AccommodationOtherAddActivity.goToPage(NewDriverMainActivity.this,"其他",999,mmBean.getPlateNumber(),mmBean.getOrderId());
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

        zhiFuPopupWindow.setOutsideTouchable(true);
        zhiFuPopupWindow.setFocusable(true);
        zhiFuPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        zhiFuPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }
}
