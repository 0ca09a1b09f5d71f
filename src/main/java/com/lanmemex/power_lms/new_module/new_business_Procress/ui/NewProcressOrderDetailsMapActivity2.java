package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.DaoHangAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.KeFuAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Order detail map screen. It shows the car's marker, a dotted line from the car to the order's
 * first or last mark, and map lists for picking a destination and launching external navigation.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    /**
     * The order type code is stored under the extra key "str", not under a key named after it.
     */
    public static void goToPage(Activity activity, String orderId, String OrderType_Code, String Sys_Notice_InfoId) {
        Intent intent = new Intent(activity, com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("str", OrderType_Code);
        intent.putExtra("Sys_Notice_InfoId", Sys_Notice_InfoId);
        activity.startActivity(intent);
    }

    @Bind(R.id.map)
    TextureMapView map;
    TimerTask task1;
    Timer timer;

    float zoom = 0;
    BaiduMap mBaiduMap;
    private Marker carMarker;
    //绘制直线图层
    private Overlay polylineOverlay;
    List<OverlayOptions> options= new ArrayList<>();
    private Marker ShangCheDianOrZhongDianMarker;
    List<LatLng> JXZ_points;



    @Override
    public void ReturnApplyChangeCarView(String ResultData) {
        ToastUitl.showLong("提交成功，等待审核。");
    }

    double lng = 0;

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    private void getCarIcon(CarLatLngBean latlng) {
        ApiConstants.HOST_CHANGE = true;
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("IconCode", latlng.getIconCode());
        Api.getDefault(1)
                .PostCarOneIcon(builder.build())
                .compose(RxHelper.<CarIconsBean>handleResult())
                .subscribe(new RxSubscriber<CarIconsBean>(BaseApplication.getAppContext(), false) {
                    @Override
                    protected void _onNext(CarIconsBean carIcons) {

                        Bitmap map = ImageUtil.stringToBitmap3(CarStateFactory.iconColor(latlng.getCarDisplayColorFormat(),
                                carIcons),
                                0.5f,
                                latlng.getAngle());
                        // If the icon string cannot be turned into a bitmap, the bundled car icon
                        // is used so a marker is still drawn.
                        if (map == null) {
                            map = BitmapFactory.decodeResource(getResources(), R.mipmap.caricon);
                        }
                        MarkerOptions option = new MarkerOptions().flat(true)
                                .anchor(0.5f, 0.5f)
                                .rotate(360 - latlng.getAngle())
                                .icon(BitmapDescriptorFactory.fromBitmap(map))
                                .position(BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng())));
                        carMarker = (Marker) mBaiduMap.addOverlay(option);

                        // The start point and the line are set only when the order has a non-empty
                        // car id. Until then startName stays "" and the start coordinates stay 0,
                        // and navigation sends those values.
                        if (!mnewProcressMapDetailsBean.getCarId().equals("")){
                            LatLng cLatLng = BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng()));
                            startName = "当前车辆位置";
                            // These converted car coordinates become the start of any later Baidu
                            // or Gaode navigation.
                            startLat = cLatLng.latitude;
                            startLng = cLatLng.longitude;

                            LatLng endLatLng = null;
                            String endName = null;
                            if (mnewProcressMapDetailsBean.getDriverGrabState() >= 20) {
                                // A DriverGrabState of 20 or more targets the last mark, otherwise
                                // the first. For example, a MarkList of size 3 gives index 2.
                                // MarkList must be non-empty here, or get() throws.
                                endLatLng = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(mnewProcressMapDetailsBean.getMarkList().size() - 1).getLat(), mnewProcressMapDetailsBean.getMarkList().get(mnewProcressMapDetailsBean.getMarkList().size() - 1).getLng());
                                endName = "终点";
                            } else {
                                endLatLng = new LatLng(mnewProcressMapDetailsBean.getMarkList().get(0).getLat(), mnewProcressMapDetailsBean.getMarkList().get(0).getLng());
                                endName = "起点";
                            }

                            // Only the car point goes through BDMapUtils.convert here. The mark
                            // coordinate is passed unchanged.
                            updateMyLocToCarPointLine(BDMapUtils.convert(new LatLng(latlng.getLat(), latlng.getLng())), endLatLng, endName);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    List<LatLng> list = new ArrayList<>();
    double distance = 0;

    /**
     * 绘制车辆位置与起终点的直线
     *
     * @param orderLatLng
     */
    private void updateMyLocToCarPointLine(final LatLng carLatLng, final LatLng orderLatLng, String name) {

        // The previous line and end marker are removed first, so at most one of each is on the map
        // after repeated location updates.
        if (polylineOverlay != null) {
            polylineOverlay.remove();//删除上一次的直线
        }

        if (ShangCheDianOrZhongDianMarker != null) {
            ShangCheDianOrZhongDianMarker.remove();//删除上一次的标记点
        }
        MarkerOptions option;
        // Only the exact name "终点" gets the end icon. Any other name gets the point icon.
        if (name.equals("终点")) {
            option = new MarkerOptions().flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)) //加载图片
                    .position(orderLatLng);
        } else {
            option = new MarkerOptions().flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)) //加载图片
                    .position(orderLatLng);
        }


        ShangCheDianOrZhongDianMarker = (Marker) mBaiduMap.addOverlay(option);


        //创建点坐标
        JXZ_points = new ArrayList<>();
        // The line has only these two points, so it is a straight line and not a road route.
        JXZ_points.add(carLatLng);//起点
        JXZ_points.add(orderLatLng);//终点
        // 添加普通折线绘制
        BitmapDescriptor customTexture = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
        PolylineOptions polylineOption = new PolylineOptions()
                .width(12)
                .customTexture(customTexture)
                .dottedLine(true)
                .points(JXZ_points);
        polylineOverlay = mBaiduMap.addOverlay(polylineOption);

        // 用户改过缩放级别后不再自动调整视野
        if (zoom == 0) {
            zoom = mBaiduMap.getMapStatus().zoom;
        } else if (zoom != mBaiduMap.getMapStatus().zoom){
            return;
        }

        List<List<LatLng>> msgPoints = new ArrayList<>();
        msgPoints.add(JXZ_points);
        // The view is fitted to the car line and to the points in list. list may be empty.
        msgPoints.add(list);
        MapUtil.showAllArea(this, map, mBaiduMap, msgPoints);
    }


    private KeFuBean mKFselectBrand;

    private void kefulistData(ListView mListView_kehu) {
        // With no entries, no adapter is set and the previous selection is kept.
        if (mKFlist == null || mKFlist.size() <= 0) {
            return;
        }

        // The first entry becomes the default only when nothing is selected yet, so a selection
        // survives rebuilding the list.
        if (mKFselectBrand == null) {
            mKFselectBrand = mKFlist.get(0);
            mKFselectPosition = 0;
        }


        final KeFuAdapter mKefuAdapter = new KeFuAdapter(this, mKFlist, mKFselectPosition);
        mListView_kehu.setAdapter(mKefuAdapter);

        mKefuAdapter.setOnItemClickListener(new KeFuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KeFuBean markListBean, int position) {

                mKFselectBrand = markListBean;
                mKFselectPosition = position;

            }
        });
    }

    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;
    private int mKFselectPosition=0;
    List<KeFuBean> mKFlist=new ArrayList<>();
    private int mQWselectPosition=0;

    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;
    private int mDHselectPosition=0;


    List<String> dhmlist = new ArrayList<>();

    private void dhlistData(ListView mListView_qw,final String type) {

        if (mnewProcressMapDetailsBean.getMarkList() == null || mnewProcressMapDetailsBean.getMarkList().size() <= 0) {
            return;
        }
        DaoHangAdapter mDaoHangAdapter;

        // For "前往", the default is the first mark that can be selected. If none can be selected,
        // mQWselectBrand stays null and the position keeps its earlier value.
        if (type.equals("前往")) {

            if (mQWselectBrand == null) {
                for (int i = 0; i < mnewProcressMapDetailsBean.getMarkList().size(); i++) {
                    if(mnewProcressMapDetailsBean.getMarkList().get(i).isCanSelect()){
                        mQWselectBrand = mnewProcressMapDetailsBean.getMarkList().get(i);
                        mQWselectPosition = i;
                        break;
                    }
                }
            }

          // The quick type is 0 when the bean has no QuickButton.
          int  quickType = 0;

            if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getQuickButton() != null)
                quickType = mnewProcressMapDetailsBean.getQuickButton().getQuickType();

            mDaoHangAdapter = new DaoHangAdapter(this, mnewProcressMapDetailsBean.getMarkList(), mQWselectPosition,quickType);
        }else{

            if (mDHselectBrand == null) {
                mDHselectBrand = mnewProcressMapDetailsBean.getMarkList().get(0);
                mDHselectPosition = 0;
            }

            mDaoHangAdapter = new DaoHangAdapter(this, mnewProcressMapDetailsBean.getMarkList(), mDHselectPosition);
        }


        mListView_qw.setAdapter(mDaoHangAdapter);

        mDaoHangAdapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(NewProcressMapDetailsBean.MarkListBean markListBean, int position) {
                if (type.equals("前往")) {
                    mQWselectBrand = markListBean;
                    mQWselectPosition = position;
                } else {
                    mDHselectBrand = markListBean;
                    mDHselectPosition = position;
                }
            }

            @Override
            public void onDaoHangClick(NewProcressMapDetailsBean.MarkListBean markListBean, int position) {
                // A navigation click always updates the navigation selection, whichever list type
                // is shown.
                mDHselectBrand = markListBean;
                mDHselectPosition = position;

                if (mDHselectBrand != null) {
                    endName = mDHselectBrand.getSimpleAddress();
                    endLat = mDHselectBrand.getLat();
                    endLng = mDHselectBrand.getLng();
                }

                // A latitude or longitude of exactly 0 is treated as missing, and navigation is
                // refused.
                if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                    ToastUtil.showToast("经纬度出错。");
                    return;
                }

                if (dhmlist == null || dhmlist.size() == 0) {
                    ToastUtil.showToast("暂未获取到手机安装地图.");
                    return;
                }

                // A single installed map app is launched directly: names containing "百度" go to
                // Baidu and anything else goes to Gaode. With two or more, a picker is shown.
                if (dhmlist.size() == 1) {
                    if (dhmlist.get(0).contains("百度")) {
                        goBaiduNav(startName, startLat, startLng, endName, endLat, endLng);
                    } else {
                        goGaodeNav(startName, startLat, startLng, endName, endLat, endLng);
                    }
                } else {
                    popwindow(endName, endLat, endLng);
                }

            }
        });


    }

    private double startLat = 0, startLng = 0;
    private double endLat = 0, endLng = 0;

    private String startName = "", endName = "";

    private void goBaiduNav(String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            // Names and coordinates are joined into the URI as they are. The catch shows the
            // install prompt when startActivity throws, for example when no app handles the
            // scheme.
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=name:" + startName + "|latlng:" + startLat + "," + startLng + "&destination=name:" + endName + "|latlng:" + endLat + "," + endLng + "&mode=driving"));
            mContext.startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    private void goGaodeNav(String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + startLat + "&slon=" + startLng + "&sname=" + startName + "&did=BGVIS2&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + endName + "&dev=0&t=0");
            intent.setData(uri);
            mContext.startActivity(intent); //启动调用
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }
    }


    /**
     * Only item i is measured, so all rows are assumed to be that tall. The height is itemHeight
     * times min(count, maxNum). For example, 120 px with 7 items and maxNum 5 gives 600 px. Item i
     * must exist in the adapter.
     */
    private void setListViewHeight(ListView listView, int maxNum, int i) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params= null;
        View listview1 = listAdapter.getView(i, null, listView);
        // measure(0, 0) passes unspecified specs, so the row reports its natural height.
        listview1.measure(0, 0); // 计算子项View的宽高
        int ViewHeight = listview1.getMeasuredHeight(); // 子项View的高度

        int count = listAdapter.getCount();

        // 最多显示maxNum项的高度
        if (count<maxNum) {

            params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ViewHeight * count);

        }else if (count>=maxNum){
            params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ViewHeight * maxNum);
        }

        listView.setLayoutParams(params);
    }

    /**
     * A new task and timer are created on every call, but the schedule only starts when iscanTask
     * is 1. It runs at once and then every 20000 ms (20 s).
     */
    private void initTasks(int iscanTask) {
        task1 = new CarLocationTimerTask1();//开启定时任务
        timer = new Timer();
        if (iscanTask == 1 && timer != null && task1 != null) {
            timer.schedule(task1, 0, 20000);
        }
    }

    private boolean isGpsAble(LocationManager lm) {
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * The brand is compared case-insensitively, and a null brand counts as not matching.
     */
    public static boolean isXiaomi() {
        String manufacturer = Build.BRAND;
        if (manufacturer != null) {
            return manufacturer.toLowerCase().equals("xiaomi");
        } else {
            return false;
        }
    }


    private void openGPS2() {
        // Opens the system location settings with request code 0.
        final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");

        startActivityForResult(intent, 0);
    }


    private void requestPermission(String type) {
        PermissionUtil.getTelPermission(this, type);
    }
}
