package com.lanmemex.power_lms.new_module.new_business_Procress.ui;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述: 订单详情 - 轨迹页面
 */

public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements  AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener
        , OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    @Bind(R.id.map)
    TextureMapView map;
    BaiduMap mBaiduMap;

    @Bind(R.id.img_person)
    ImageView img_person;

    @Bind(R.id.rel_car)
    RelativeLayout rel_car;

    @Bind(R.id.rel_person)
    RelativeLayout rel_person;
    @Bind(R.id.img_check_person)
    ImageView img_check_person;

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    PopupWindow dhPopupWindow;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;

    List<LatLng> points;
    String orderId;
    float zoom = 0;

    List<OverlayOptions> options = new ArrayList<OverlayOptions>();
    List<LatLng> list = new ArrayList<LatLng>();//网络轨迹坐标点
    List<List<LatLng>> latLngList = new ArrayList<>();

    public List<TravelItemBean> gjPointList = new ArrayList<>();
    AnsyTry anys = null;
    List<Overlay> mOutLinelist = new ArrayList<>();
    /**
     * Both flags start true, and each result resets them from which node kinds are present.
     */
    boolean isCarSel = true;//标记记录当前是否选中车
    boolean isPersonSel = true;//标记记录当前是否选中人

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    OutCarOrderDetailsTravelBean travelListBeanLists;//轨迹数据
    List<Overlay> carOverlay = new ArrayList<>();
    List<Overlay> personOverlay = new ArrayList<>();
    List<Overlay> changecarOverlay = new ArrayList<>();

    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();//所有marker点集合

    //地图导航
    private String startName = "";//本地导航使用，起点名字
    private String endName = "";//本地导航使用，终点名字
    private double startLat = 0;//本地导航使用，起点维度
    private double startLng = 0;//本地导航使用，起点经度
    private double endLat = 0;//本地导航使用，终点维度
    private double endLng = 0;//本地导航使用，终点经度
    List<KeFuBean> mKFlist= new ArrayList<>();
    private KeFuBean mKFselectBrand;
    List<String> dhmlist = new ArrayList<>();
    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;//导航的品牌item
    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;//前往的品牌item
    double lat = 0;
    double lng = 0;
    @Override
    public void ReturnCompanyView(CompanyDetailsBean bean) {
        stopProgressDialog();
        mKFlist.clear();
        // A contact is listed only when both its name and its phone are non-empty. Clearing first
        // keeps repeated results from piling up duplicates, and the four kinds always appear in
        // this fixed order.
        if(!bean.getContactPerson().equals("")&&!bean.getContactPhone().equals("")){
            mKFlist.add(new KeFuBean("企业联系人：",bean.getContactPerson(),bean.getContactPhone()));
        }
        if(!bean.getDepartmentPerson().equals("")&&!bean.getDepartmentPhone().equals("")){
            mKFlist.add(new KeFuBean("车队联系人：",bean.getDepartmentPerson(),bean.getDepartmentPhone()));
        }
        if(!bean.getHardwarePerson().equals("")&&!bean.getHardwarePhone().equals("")){
            mKFlist.add(new KeFuBean("硬件技术支持联系人：",bean.getHardwarePerson(),bean.getHardwarePhone()));
        }
        if(!bean.getPlatformPerson().equals("")&&!bean.getPlatformPhone().equals("")){
            mKFlist.add(new KeFuBean("平台技术支持联系人：",bean.getPlatformPerson(),bean.getPlatformPhone()));
        }
        // The popup opens even if no contact qualified, leaving an empty list.
        daoHangpopwindow("联系客服");
    }

    @Override
    public void ReturnQueryTravelListView(OutCarOrderDetailsTravelBean travelListBeanLists) {
        stopProgressDialog();
        BitmapUtil.init();
        // This local list shadows the field of the same name. It gathers car, phone and change-car
        // positions in that order and becomes the single entry of latLngList used for fitting the
        // view.
        List<LatLng> list = new ArrayList<>();//网络轨迹坐标点
        latLngList = new ArrayList<>();
        mAllMarkerList = new ArrayList<>();
        carOverlay = new ArrayList<>();//车的marker集合
        personOverlay = new ArrayList<>();//手机的marker集合
        changecarOverlay = new ArrayList<>();//换车的marker集合
        mOutLinelist = new ArrayList<>();

        // The map is cleared and every overlay list is replaced before redrawing, so references to
        // markers from an earlier result are dropped rather than reused.
        mBaiduMap.clear();
        initTasks(1);
        if (travelListBeanLists != null) {
            this.travelListBeanLists=travelListBeanLists;
            // When both car and phone nodes exist, the car layer starts selected and the person
            // layer unselected, with the person icons switched to their grey state. When only one
            // kind exists, only that toggle is shown and its layer is marked selected.
            if (travelListBeanLists.getPhoneNodes().size() > 0 && travelListBeanLists.getCarNodes().size() > 0) {//有车有手机的情况
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.VISIBLE);
                isPersonSel = false;
                isCarSel = true;
                img_person.setImageResource(R.mipmap.person_unsel);
                img_check_person.setImageResource(R.mipmap.icon_gray);
            } else if (travelListBeanLists.getPhoneNodes().size() > 0) {
                rel_person.setVisibility(View.VISIBLE);
                rel_car.setVisibility(View.GONE);
                isPersonSel = true;
            } else if (travelListBeanLists.getCarNodes().size() > 0) {
                rel_car.setVisibility(View.VISIBLE);
                rel_person.setVisibility(View.GONE);
                isCarSel = true;
            }

            for (OutCarOrderDetailsTravelBean.Nodes bean : travelListBeanLists.getCarNodes()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);

                tv.setText(bean.getNodeName());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "车载位置");
                bundle.putSerializable("bean", bean);
                // Car node positions pass through BDMapUtils.convert before becoming markers,
                // while phone and change-car nodes below are placed with their raw latitude and
                // longitude.
                LatLng llp = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));
                // Each marker carries its node bean in the bundle under "bean", shows its name in
                // an info window with a -80 pixel vertical offset, and sits at zIndex 9.
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                carOverlay.add(marker);
                // mAllMarkerList keeps the bitmap, bundle and position of every marker in drawing
                // order, with the bundle's "type" key telling car, phone and change-car markers
                // apart.
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);

                isOverlay(carOverlay, isCarSel);
            }
            for (OutCarOrderDetailsTravelBean.Nodes bean : travelListBeanLists.getPhoneNodes()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);

                tv.setText(bean.getNodeName());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "手机位置");
                bundle.putSerializable("bean", bean);
                LatLng llp = new LatLng(bean.getLat(), bean.getLng());
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                personOverlay.add(marker);
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);

                isOverlay(personOverlay, isPersonSel);
            }

            for (OutCarOrderDetailsTravelBean.Ex_Workflow_ChangeCarPoint bean : travelListBeanLists.getChangeCars()) {
                View markView = LinearLayout.inflate(this, R.layout.test_mark, null);
                TextView tv = markView.findViewById(R.id.tv_carnumber);
                tv.setText(bean.getNewCar());
                BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
                Bundle bundle = new Bundle();
                bundle.putString("type", "换车位置");
                bundle.putSerializable("bean", bean);

                LatLng llp = new LatLng(bean.getLat(), bean.getLng());
                OverlayOptions options = new MarkerOptions().position(llp).icon(bitmapDescriptor).infoWindow(new InfoWindow(markView, llp, -80)).zIndex(9).extraInfo(bundle).draggable(true);

                Overlay marker = mBaiduMap.addOverlay(options);
                changecarOverlay.add(marker);
                mAllMarkerList.add(new MapMarkerBean(bitmapDescriptor.getBitmap(), bundle, llp));

                list.add(llp);
            }
            latLngList.add(list);
            //范围找点
            MapUtil.showAllArea2(this, map, mBaiduMap, latLngList, 150, 150);

            //移动到历史坐标点
            if (travelListBeanLists.getCarNodes() != null && travelListBeanLists.getCarNodes().size() > 0) {
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(BDMapUtils.convert(new LatLng(travelListBeanLists.getCarNodes().get(0).getLat(), travelListBeanLists.getCarNodes().get(0).getLng())), mBaiduMap.getMapStatus().zoom);
                mBaiduMap.setMapStatus(u);
            } else if (travelListBeanLists.getPhoneNodes() != null && travelListBeanLists.getPhoneNodes().size() > 0) {
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(BDMapUtils.convert(new LatLng(travelListBeanLists.getPhoneNodes().get(0).getLat(), travelListBeanLists.getPhoneNodes().get(0).getLng())), mBaiduMap.getMapStatus().zoom);
                mBaiduMap.setMapStatus(u);
            }

            // A track is only built from two or more points. With fewer, or null, a toast is shown
            // and no background task starts.
            if(travelListBeanLists.getPois()!=null&&travelListBeanLists.getPois().size()>=2){
                points = new ArrayList<>();
                gjPointList = travelListBeanLists.getPois();
                anys = new AnsyTry();
                // The background task receives the track points and the offline points together.
                anys.execute(gjPointList,travelListBeanLists.getOfflinePoints());//轨迹线程
            }else{
                ToastUtil.showToast("暂无轨迹数据");
            }


        }
    }

    /**
     * 查询当前系统安装地图软件。
     *
     * @param context 上下文。
     * @param pkgName 需要查询的软件包名。
     */
    public boolean checkMapAppsIsExist(Context context, String pkgName) {
        // Any exception from the package lookup, not only a missing package, makes this return
        // false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            // 抛出找不到的异常说明没有安装
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取当前系统时间
     *
     * @param type ：1算出 年-月-日 时-分-秒
     *             2算出 月日
     * @return cur_time
     */
    public String curTime(int type) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the month as people write it.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int secon = now.get(Calendar.SECOND);
        String cur_time = "";
        switch (type) {
            case 1:
                // Fields are not zero-padded, so 9:07:03 comes out as "9:7:3". For type 2, the
                // fifth of March gives "3月5日". Any other type returns an empty string.
                cur_time = "" + year + "-" + month + "-" + day + " " + hour + ":" + minute
                        + ":" + secon;
                break;
            case 2:
                cur_time = "" + month + "月" + day + "日";
                break;
        }
        return cur_time;
    }
    /**
     * 打开导航popwindow
     *
     * @param type
     */
    public void daoHangpopwindow(final String type) {
        // The type string picks the title, button text and list contents. Only "地址导航", "联系客服" and
        // "前往" are handled, and any other value shows the layout's default texts with no list
        // data.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_daohang_list, null);
        dhPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView listView = (ListView) contentView.findViewById(R.id.recycler_view);
        TextView ensure = contentView.findViewById(R.id.tv_sure);
        TextView cancle = contentView.findViewById(R.id.tv_cancle);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        // An alpha of 40 out of 255 leaves the background about 16% opaque.
        my_layout.getBackground().setAlpha(40);

        if (type.equals("地址导航")) {
            title.setText("选择目的地");
            ensure.setText("开始导航");
            dhlistData(listView,type);
        } else if (type.equals("联系客服")) {
            title.setText("选择联系人");
            ensure.setText("拨打电话");
            kefulistData(listView);
        }else if (type.equals("前往")) {
            title.setText("选择位置点");
            ensure.setText("确认");
            dhlistData(listView,type);
        }
        ensure.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The popup is dismissed before acting on the choice, so it closes even when
                // validation fails below.
                dhPopupWindow.dismiss();
                if (type.equals("地址导航")) {
                    // With no destination selected, the end name and coordinates keep their
                    // previous values, which start at 0.
                    if (mDHselectBrand != null) {
                        endName = mDHselectBrand.getSimpleAddress();
                        endLat = mDHselectBrand.getLat();
                        endLng = mDHselectBrand.getLng();
                    }
                    // A latitude or longitude of exactly 0 is treated as missing and stops
                    // navigation.
                    if (endLat == 0.0 || endLat == 0.0 || endLng == 0.0 || endLng == 0.0) {
                        ToastUtil.showToast("经纬度出错。");
                    } else if (dhmlist == null || dhmlist.size() == 0) {
                        ToastUtil.showToast("暂未获取到手机安装地图.");
                    } else if (dhmlist.size() == 1) {
                        if ((dhmlist.get(0)).contains("百度"))
                            goBaiduNav(startName, startLat, startLng, endName, endLat, endLng);
                        else goGaodeNav(startName, startLat, startLng, endName, endLat, endLng);
                    } else {
                        popwindow(endName, endLat, endLng);
                    }
                } else if (type.equals("联系客服")) {
                    // Nothing happens if no contact was selected.
                    if (mKFselectBrand != null) {
                        String phone = mKFselectBrand.getPhone();
                        PermissionUtil.getTelPermission(NewProcressOrderDetailsMapActivity2.this, phone);
                    }
                }else if(type.equals("前往")){
                    // With no position selected, the button only closes the popup.
                    if (mQWselectBrand != null) {
                        if (mnewProcressMapDetailsBean != null && mnewProcressMapDetailsBean.getButton2() != null) {
                            startProgressDialog();
                            NewProcressMapDetailsBean.Button2Bean mbean = mnewProcressMapDetailsBean.getButton2();
                            // The submission uses Button2's node and order ids, the quick button's
                            // mark type, the activity's lng and lat fields in that order, and the
                            // selected mark id.
                            mPresenter.getSubmitFastNodePresenter(0, false, mbean.getNodeId(), mbean.getOrderId(),
                                    "", "", "", "", "", "", 10,"","","",null,"","",false,
                                    mbean.getNodeCode(),"", mnewProcressMapDetailsBean.getQuickButton().getMarkType(),null,
                                    mbean.getNodeName(),lng,lat,mQWselectBrand.getMarkId());
                        } else {
                            ToastUitl.showLong("数据出错。");
                        }
                    }
                }

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dhPopupWindow.dismiss();
            }
        });



        // Touches outside do not dismiss the popup, so only the two buttons or Back close it.
        dhPopupWindow.setOutsideTouchable(false);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        dhPopupWindow.setFocusable(true);
        dhPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置好参数之后再show，相对于标题栏展示popupWindow
        dhPopupWindow.showAsDropDown(title_bar_layout, 0, 0, Gravity.RIGHT);

    }
}
