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

/**
 * Driver main screen. It serves as the contract's View and also listens to AddCarPopwindow through
 * AddCarNumberListener.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    public static int StartCode = 10;
    public static int endCode = 20;
    public static String str = "暂不关联订单，选择其他车辆出车";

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
    @Bind(R.id.tv_one)
    TextView tv_one;

    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;
    @Bind(R.id.tv_use_name)
    TextView tv_name;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_addrw)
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
    @Bind(R.id.tv_putcar2)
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
    @Bind(R.id.tv_submit_button)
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
    @Bind(R.id.tv_putcar)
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
    BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private int type = 0;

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
    boolean isMapShow = false;
    List<String> dhmlist = new ArrayList<>();
    PopupWindow popupWindow_huanche;
    public PopupWindow popupWindow;

    List<ChangeCompanyBean> businessBeanList;
    BusinessBeanAdapter businessBeanAdapter;

    List<CarListBean.DataBean> mcarListBeanList;
    DriverMainHorIRecyleviewAdapter addressBookAdapter;
    int mAngle;
    Bitmap bitmap;
    String changecartime = "";
    double endLat = 0;
    double endLng = 0;
    CompanyDetailsBean mcompanyDetailsBean;

    ChangeCompanyBean mchangeCompanyBean;
    String endName = "";
    CarListBean.ExtendInfoBean mExtendInfoBean;
    FastCurrentNodeBean mmCurOrderBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    private long exitTime = 0;
    int MaxOrderSize = 3;

    // 消息0：刷新当前订单节点并恢复按钮可点击
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled; any other what value is ignored.
            if (msg.what == 0) {
                // Without a current order the button is still re-enabled, just without refreshing
                // the node.
                if (mmCurOrderBean != null) {
                    mPresenter.getFast_CurrentNodePresenter(mmCurOrderBean.getOrderId(), "");
                }
                tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
                tv_class_name.setEnabled(true);
                tv_class_name.setClickable(true);
            }
        }
    };

    private String mOnclickType = "";
    private String mChangeCarId = "";
    private String mChangeCarNumber = "";
    private int selectCarPosition = 0;
    private ChangeCompanyBean selectBrand;
    private CarListBean.DataBean selectCarBrand;
    JsonObject jsonObject1 = new JsonObject();
    private int mselectPosition = -1;
    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;
    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;

    boolean isLocationClientStop = false;
    boolean isFirstLoc = true; // 是否首次定位
    double photolat = 0, photolng = 0;
    String photoName = "";
    List<WorkBeanchBean> mlist = new ArrayList<>();
    private TestTimeSelectBottomControlPanel timeSelectBottomControlPanel2;
    boolean isShow = false;
    int zhifuPosition = -1;
    String PayFormat = "";
    private int mSelectSize = 0;

    //定义起点标签
    private Marker ShangCheDianOrZhongDianMarker;

    int selectPosition = -1;
    //车俩实时位置Polyline
    List<LatLng> JXZ_points;
    //车俩实时位置
    private Marker carMarker;
    double carlng = 0;
    double catlat = 0;
    String GpsTime = "";
    KeyboardUtil2 keyboardUtil;

    private String startName = "";
    private double startLat = 0;
    private double startLng = 0;

    List<LatLng> list = new ArrayList<>();
    List<OverlayOptions> options = new ArrayList<>();
    float zoom = 0;

    private Overlay polylineOverlay;
    private int mKFselectPosition = 0;

    List<KeFuBean> mKFlist = new ArrayList<>();
    private KeFuBean mKFselectBrand;
    private int mDHselectPosition = 0;
    private int mQWselectPosition = 0;

    //车辆实时位置定时器
    Timer timer;
    TimerTask task1;

    /**
     * 搜索车辆
     *
     * @param mlist
     */
    private void SelectCarData(ListView mlist, boolean isShow, String CarNumber, String selectColor) {
        //我的车辆的点击
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            // A null or empty car list leaves the ListView untouched. The first car becomes the
            // default only when nothing was picked yet; an earlier choice survives later calls, so
            // the list reopens on it.
            if (selectCarBrand == null) {
                selectCarBrand = mcarListBeanList.get(0);
                selectCarPosition = 0;
            }
            DriverMainSelectCarAdapter mselectOrderAdapterOrder = null;

            mselectOrderAdapterOrder = new DriverMainSelectCarAdapter(NewDriverMainActivity.this, mcarListBeanList, selectCarPosition, CarNumber, selectColor);
            mselectOrderAdapterOrder.setSelectMode(isShow);
            mlist.setAdapter(mselectOrderAdapterOrder);

            // Item clicks only record the choice; nothing is submitted here, and later code reads
            // selectCarBrand and selectCarPosition.
            mselectOrderAdapterOrder.setOnItemClickListener(new DriverMainSelectCarAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CarListBean.DataBean selectBrand, int position) {
                    selectCarBrand = selectBrand;
                    selectCarPosition = position;
                }

                @Override
                public void onDeleteClick(CarListBean.DataBean selectBrand) {
                    // Deletion is not performed here; only the confirmation prompt carrying the
                    // car id is opened.
                    onclickbtn("是否确认删除车辆“" + selectBrand.getPlateNumber() + "”", 4, selectBrand.getCarId(), "取消", "删除");
                }

                @Override
                public void onCarLocationClick(CarListBean.DataBean selectBrand) {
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
        // Without marks the method returns before setting an adapter, so the ListView keeps its
        // old content.
        if (mnewProcressMapDetailsBean==null||mnewProcressMapDetailsBean.getMarkList() == null || mnewProcressMapDetailsBean.getMarkList().size() <= 0)
            return;
        DaoHangAdapter mAdapter;
        // In 前往 mode the default is the first mark whose isCanSelect is true. If none qualifies,
        // the selection stays null and the previous position is highlighted (0 at first). Other
        // modes default to the first mark regardless of isCanSelect.
        if (isType.equals("前往")) {
            if (mQWselectBrand == null) {
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    if (mnewProcressMapDetailsBean.getMarkList().get(i).isCanSelect()) {
                        mQWselectBrand = mnewProcressMapDetailsBean.getMarkList().get(i);
                        mQWselectPosition = i;
                        break;
                    }
                }
            }
            int quicktype=0;
            if (mnewProcressMapDetailsBean!=null && mnewProcressMapDetailsBean.getQuickButton() != null) {
                quicktype=mnewProcressMapDetailsBean.getQuickButton().getQuickType();
            }
            // The quick type falls back to 0 when the details carry no quick button.
            mAdapter = new DaoHangAdapter(NewDriverMainActivity.this, mnewProcressMapDetailsBean.getMarkList(), mQWselectPosition,quicktype);

        } else {
            if (mDHselectBrand == null) {
                mDHselectBrand = mnewProcressMapDetailsBean.getMarkList().get(0);
                mDHselectPosition = 0;
            }
            mAdapter = new DaoHangAdapter(NewDriverMainActivity.this, mnewProcressMapDetailsBean.getMarkList(), mDHselectPosition);

        }
        lv1.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NewProcressMapDetailsBean.MarkListBean selectBrand, int selectPosition) {
                // isType is captured by the listener, so a click writes to the same 前往 or 导航
                // selection the list was built for.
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

                // If no mark is passed, endName and the coordinates keep whatever the previous
                // navigation left in them.
                if (mDHselectBrand != null) {
                    endName = mDHselectBrand.getSimpleAddress();
                    endLat = mDHselectBrand.getLat();
                    endLng = mDHselectBrand.getLng();

                }

                // A coordinate of exactly 0 counts as unset. This also catches the initial values
                // when no mark was ever chosen.
                if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                    ToastUtil.showToast("经纬度出错。");
                    return;
                }
                if (dhmlist == null || dhmlist.size() == 0) {
                    ToastUtil.showToast("暂未获取到手机安装地图.");
                    return;
                }
                // With exactly one installed map app, that app is launched directly: a name
                // containing 百度 goes to Baidu and any other name goes to Gaode. With two or more
                // apps the user chooses. The start point is always photoName, photolat and
                // photolng.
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
        // The host flag is set before Api.getDefault(1) builds the call and is not reset here.
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("IconCode", latLng.getIconCode());
        Api.getDefault(1).PostCarOneIcon(builder.build())
                .compose(RxHelper.<CarIconsBean>handleResult())
                .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onNext(CarIconsBean s) {

                        // The icon string is first coloured by the display colour. It is then
                        // decoded at half scale and pre-rotated by the angle, and a failed decode
                        // falls back to the bundled caricon.
                        String bitStr = CarStateFactory.iconColor(latLng.getCarDisplayColorFormat(), s);

                        bitmap = ImageUtil.stringToBitmap3(bitStr, 0.5f, latLng.getAngle());

                        if (bitmap == null)
                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.caricon);

                        // 将GPS设备采集的原始GPS坐标转换成百度坐标
                        LatLng mmLatLng = BDMapUtils.convert(new LatLng(latLng.getLat(), latLng.getLng()));

                        // The centred anchor makes the rotation pivot on the car's position.
                        // rotate() counts counterclockwise, so 360 minus the angle turns the icon
                        // the other way round; an angle of 90 becomes 270. flat(true) keeps the
                        // icon lying on the map plane.
                        MarkerOptions mMarkerOptions = new MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                                .rotate(360 - latLng.getAngle())
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .position(mmLatLng);


                        // carMarker holds only the marker added by the latest response.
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


    private void goGaodeNav(String photoName, double photolat, double photolng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + photolat + "&slon=" + photolng + "&sname=" + photoName +
                    "&did=BGVIS2&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + endName + "&dev=0&t=0"));
            // When no app handles the amapuri scheme, startActivity throws, and the catch shows
            // the install hint instead.
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }

    private void goBaiduNav(String photoName, double photolat, double photolng, String endName, double endLat, double endLng) {

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?" +
                    "region=" +
                    "&origin=name:" + photoName + "|latlng:" + photolat + "," + photolng +
                    "&destination=name:" + endName + "|latlng:" + endLat + "," + endLng +
                    "&mode=driving"));
            // As with Gaode, an unhandled baidumap scheme ends in the install hint.
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    /**
     * Opens this screen with a fade instead of the default transition.
     */
    public static void goToPage(Activity mactivity) {
        mactivity.startActivity(new Intent(mactivity, NewDriverMainActivity.class));
        mactivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /*******************************************************  START  地图实时坐标  *****************************************************/


    private void initLocation() {//定位初始化
        mBaiduMap = mMapView.getMap();

        try {
            // Privacy consent must be given before the LocationClient is constructed. The Baidu
            // location SDK will not create the client without it, which is also why the whole
            // setup sits inside a try block.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(NewDriverMainActivity.this);
            //通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            // bd09ll results line up with the Baidu map without conversion, unlike the raw GPS
            // points converted in getCarIcon.
            option.setCoorType("bd09ll"); // 设置坐标类型
            // A span of 1000 ms makes the client report continuously, about once a second, instead
            // of once.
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

    private void initTasks(int mmInt) {
        // A TimerTask can be scheduled only once, so every call builds a fresh task and a fresh
        // Timer.
        task1 = new CarLocationTimerTask1();
        timer = new Timer();

        // Only mode 1 starts polling; any other value leaves the new Timer idle. The task runs on
        // the Timer's own background thread, not on the main thread.
        if (mmInt == 1 && timer != null) {
            if (task1 != null) {
                //首先立刻执行run()方法，之后每隔20秒执行一次
                timer.schedule(task1, 0, 20000);
            }
        }
    }
}
