package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.GuiHuaLatlngBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Order detail map screen that draws trips and cached planned routes, plans driving routes and
 * handles the change-car request popup.
 */
public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel>
        implements AddCarPopwindow.AddCarNumberListener, NewProcress_OrderConstract.View, TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener, AlertDialogUtils.DialogDataListener {

    BaiduMap mBaiduMap;
    @Bind(R.id.map)
    TextureMapView map;
    private DrivingRoutePlanOption mDrivingRoutePlanOption;
    PopupWindow popupWindow_huanche;

    private List<Overlay> mOverlayList;
    private RoutePlanSearch mSearch = null;
    List<OverlayOptions> options = new ArrayList<>();
    List<LatLng> list = new ArrayList<>();
    double lng = 0.0;
    private String mOnclickType = "";
    private String mChangeCarId = "";
    private String mChangeCarNumber = "";
    String changecartime = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void drawTravel(TravelListBean vehicleTravelBean, int type, int index, int type2) {
        List<LatLng> listlatLng = new ArrayList<>();
        if (vehicleTravelBean != null && vehicleTravelBean.getPois() != null) {
            for (TravelItemBean point : vehicleTravelBean.getPois()) {
                listlatLng.add(BDMapUtils.convert(new LatLng(point.getLat(), point.getLng())));
            }
            if (listlatLng.size() > 0) {
                // Only the first trip (type 0) gets the start marker.
                if (type == 0) {
                    OverlayOptions beginOption = new MarkerOptions()
                            .position(listlatLng.get(0))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin));
                    // options is a field, so markers from earlier calls stay in it and are passed
                    // to addOverlays again on later calls.
                    options.add(beginOption);
                }
                // The last trip, where type + 2 equals type2, ends with the end icon; every other
                // trip ends with the via-point icon.
                if (type + 2 == type2) {
                    OverlayOptions endOption = new MarkerOptions()
                            .position(listlatLng.get(listlatLng.size() - 1))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end));
                    options.add(endOption);
                } else {
                    OverlayOptions endOption = new MarkerOptions()
                            .position(listlatLng.get(listlatLng.size() - 1))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_tu));
                    options.add(endOption);
                }
                // A polyline needs at least two points; a single-point trip shows markers only.
                if (listlatLng.size() >= 2) {
                    OverlayOptions polylineOptions = new PolylineOptions()
                            .width(DisplayUtil.dip2px(3.0F))
                            .dottedLine(false)
                            .zIndex(9)
                            .color(getResources().getColor(R.color.app_main_colors))
                            .points(listlatLng);
                    mBaiduMap.addOverlay(polylineOptions);
                }
                mBaiduMap.addOverlays(options);

                List<TravelItemBean> parking = vehicleTravelBean.getParking();
                List<OverlayOptions> markerOptions = new ArrayList<>();
                for (TravelItemBean point : parking) {
                    //转换成当前坐标系
                    LatLng baiduLatLng = BDMapUtils.convert(new LatLng(point.getLat(), point.getLng()));
                    // The parking bean is overwritten with converted coordinates, so passing the
                    // same bean through here again would convert it a second time.
                    point.setLat(baiduLatLng.latitude);
                    point.setLng(baiduLatLng.longitude);

                    markerOptions.add(new MarkerOptions()
                            .position(new LatLng(point.getLat(), (point.getLng())))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking))
                            .zIndex(9)
                            .draggable(true));
                }
                mBaiduMap.addOverlays(markerOptions);

                List<List<LatLng>> pointsList = new ArrayList<>();
                pointsList.add(listlatLng);
                // Only the track points set the visible area; parking markers outside the track
                // may fall off screen.
                MapUtil.showAllArea2(this, map, mBaiduMap, pointsList, 0, 200);

            }

        }
    }

    /**
     * Shows a message whose two buttons do nothing beyond closing the dialog.
     */
    public void errorBtn(String strdata) {
        // Showing a dialog on a finishing activity fails, so the message is dropped then.
        if (!isFinishing()) {
            new BtnClickMessageDialog(this, strdata, "返回", "返回", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String call_phone) {

                }

                @Override
                public void selectcancel(String call_cancle) {
                }
            }).show();
        }
    }

    //内置纹理资源
    public List<BitmapDescriptor> getCustomTextureList() {

        List<BitmapDescriptor> mCustomTextureList = new ArrayList<>();

        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_yellow_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_red_arrow.png"));
        mCustomTextureList.add(BitmapDescriptorFactory.fromAsset("Icon_road_nofocus.png"));

        return mCustomTextureList;
    }

    //规划驾车路线（起点、途经点、终点）
    public void guiHuaLuXian(LatLng startPoint, LatLng endPoint, List<NewProcressMapDetailsBean.MarkListBean> markList) {
        mDrivingRoutePlanOption = new DrivingRoutePlanOption();
        // This policy asks for the shortest-distance driving route.
        mDrivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        PlanNode stNode = PlanNode.withLocation(startPoint);
        PlanNode enNode = PlanNode.withLocation(endPoint);
        List<PlanNode> listpassby = new ArrayList<>();
        for (int i = 0; i < markList.size(); i++) {
            // A mark with zero latitude or zero longitude is left out of the via points.
            if (markList.get(i).getLat() != 0 && markList.get(i).getLng() != 0) {
                PlanNode passByNode = PlanNode.withLocation(new LatLng(markList.get(i).getLat(), markList.get(i).getLng()));
                listpassby.add(passByNode);
            }
        }
        // mSearch starts null and must be created before this runs; the route comes back through
        // the OnGetRoutePlanResultListener callbacks.
        mSearch.drivingSearch(mDrivingRoutePlanOption.from(stNode).passBy(listpassby).to(enNode));
    }

    //绘制缓存的规划路线
    public void huanCunguiHuaLuXian(GuiHuaLatlngBean huancunGuiHuaLatlngBean) {
        List<OverlayOptions> overlayOptions = new ArrayList<>();
        if (huancunGuiHuaLatlngBean.getHalfwayPoint() != null && huancunGuiHuaLatlngBean.getHalfwayPoint().size() > 0) {
            List<LatLng> list = new ArrayList<>();
            for (GuiHuaLatlngBean.HalfwayPointBean index : huancunGuiHuaLatlngBean.getHalfwayPoint()) {
                list.add(index.getHalfwaylatLng());
                if (index.getHalfwaylatLng() != null) {
                    overlayOptions.add(
                            new MarkerOptions().position(index.getHalfwaylatLng())
                                    .anchor(0.5f, 0.5f)
                                    .zIndex(10)
                                    .rotate(360 - index.getRotate())
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_line_node))
                                    .visible(false));
                }
                // indexOf compares with equals, so a repeated halfway point matches its first
                // position; with 3 points, only the entry found at index 2 gets this extra
                // unrotated marker.
                if (huancunGuiHuaLatlngBean.getHalfwayPoint().indexOf(index) == huancunGuiHuaLatlngBean.getHalfwayPoint().size() - 1) {
                    if (index.getHalfwaylatLng() != null) {
                        overlayOptions.add(
                                new MarkerOptions()
                                        .position(index.getHalfwaylatLng())
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(10)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_line_node))
                                        .visible(false));
                    }
                }
            }

            //绘制纹理轨迹
            if (huancunGuiHuaLatlngBean.getHalfwayPoint() != null && huancunGuiHuaLatlngBean.getHalfwayPoint().size() > 0) {
                List<GuiHuaLatlngBean.HalfwayPointBean> mHalfwayPoint = huancunGuiHuaLatlngBean.getHalfwayPoint();
                int PointsSize = mHalfwayPoint.size();
                List<LatLng> PointsCentperwaylatLng = new ArrayList<>();//第一层的WayPoints
                for (int PointsIndex = 0; PointsIndex < PointsSize; PointsIndex++) {
                    if (PointsIndex == PointsSize - 1) {
                        if (mHalfwayPoint.get(PointsIndex).getWayPoints() != null && mHalfwayPoint.get(PointsIndex).getWayPoints().size() > 0) {
                            //最后一个对象的WayPoints全部都绘制
                            for (GuiHuaLatlngBean.HalfCenterwayPointBean Pointsway : mHalfwayPoint.get(PointsIndex).getWayPoints()) {
                                PointsCentperwaylatLng.add(Pointsway.getHalfCenterwaylatLng());
                            }
                        }
                    } else {
                        //除了最后一个对象其余的WayPoints全部绘制过滤一个
                        if (mHalfwayPoint.get(PointsIndex).getWayPoints() != null && mHalfwayPoint.get(PointsIndex).getWayPoints().size() > 0) {
                            //剩余的WayPoints全部过滤一个点
                            List<GuiHuaLatlngBean.HalfCenterwayPointBean> Halflist = mHalfwayPoint.get(PointsIndex).getWayPoints().subList(0, mHalfwayPoint.get(PointsIndex).getWayPoints().size() - 1);

                            for (GuiHuaLatlngBean.HalfCenterwayPointBean Pointsway : Halflist) {
                                PointsCentperwaylatLng.add(Pointsway.getHalfCenterwaylatLng());
                            }
                        }
                    }
                    List<GuiHuaLatlngBean.HalfCenterwayPointBean> wayPointsList = mHalfwayPoint.get(PointsIndex).getWayPoints();
                    if (wayPointsList != null && wayPointsList.size() > 0) {
                        int waypointSize = wayPointsList.size();
                    }
                }
                //绘制
                if (PointsCentperwaylatLng.size() >= 2) {
                    BitmapDescriptor mgreenTexture = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
                    OverlayOptions mPloyline = new PolylineOptions().
                            points(PointsCentperwaylatLng)
                            .width(12)
                            .customTexture(mgreenTexture)//设置纹理
                            .dottedLine(true);//true纹理，false实现
                    overlayOptions.add(mPloyline);

                }
            }
        }
        if (huancunGuiHuaLatlngBean.getStartPoint() != null) {
            overlayOptions.add(new MarkerOptions()
                    .position(huancunGuiHuaLatlngBean.getStartPoint().getStartPointlatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin)).zIndex(10));
        }
        if (huancunGuiHuaLatlngBean.getEndPoint() != null) {
            overlayOptions.add(
                    new MarkerOptions().position(huancunGuiHuaLatlngBean.getEndPoint().getEndPointlatLng())
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)).zIndex(10));
        }
        if (huancunGuiHuaLatlngBean.getCentrePoint() != null && huancunGuiHuaLatlngBean.getCentrePoint().size() > 0) {
            for (GuiHuaLatlngBean.CentrePointBean centperway : huancunGuiHuaLatlngBean.getCentrePoint()) {
                overlayOptions.add(
                        new MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.mipmap.icon_tu))
                                .position(centperway.getCentrePointlatLng())
                                .zIndex(9));
            }
        }
        mOverlayList = mBaiduMap.addOverlays(overlayOptions);
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : mOverlayList) {
                // polyline 中的点可能太多，只按marker 缩放
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            MapStatus mapStatus = mBaiduMap.getMapStatus();
            if (mapStatus != null) {
                // The bounds are fitted into the map window minus 400 px on each axis, with a
                // further 200 px off the height; a 1080 x 1920 window gives 680 x 1320.
                int width = mapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left - 400;
                int height = mapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top - 400;
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), width, height - 200));
            }

        }
    }



    /**
     * 申请换车
     */
    public void huanche_popwindow(String carnumber, String orderid) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_shenqing_huanche, null);
        popupWindow_huanche = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_curcar = (TextView) contentView.findViewById(R.id.tv_curcar);
        TextView tv_newcar = (TextView) contentView.findViewById(R.id.tv_newcar);
        LinearLayout lin_newcar = (LinearLayout) contentView.findViewById(R.id.lin_newcar);
        TextView tv_changecartime = (TextView) contentView.findViewById(R.id.tv_changecartime);
        EditText edit = (EditText) contentView.findViewById(R.id.edit);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        // Alpha runs from 0 to 255, so 40 leaves the background mostly transparent.
        my_layout.getBackground().setAlpha(40);
        //设置当前时间
        tv_changecartime.setText("换车时间：" + new SimpleDateFormat("MM月dd日 HH:mm").format(new Date()));
        tv_curcar.setText("当前车辆：" + carnumber);
        tv_changecartime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeBottom2(tv_changecartime, changecartime);

            }
        });
        lin_newcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which action asked for the car list.
                mOnclickType = "申请换车";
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
        /**
         * 提交申请换车
         * */
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before confirmation, and cancelling the confirm dialog does not
                // reopen it.
                popupWindow_huanche.dismiss();
                new BtnClickMessageDialog(mContext, "是否确认提交？", "取消", "确认", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String call_phone) {
                        startProgressDialog();
                        // mChangeCarId and mChangeCarNumber stay empty until a car is chosen and
                        // are submitted as they are.
                        mPresenter.ApplyChangeCarPresenter(orderid, mChangeCarId, mChangeCarNumber, changecartime, edit.getText().toString().trim());

                    }

                    @Override
                    public void selectcancel(String call_cancle) {
                    }
                }).show();
            }
        });

        popupWindow_huanche.setOutsideTouchable(false);
        // Focus is needed so the EditText can take keyboard input.
        popupWindow_huanche.setFocusable(true);
        // Resizing keeps the popup's input field above the soft keyboard.
        popupWindow_huanche.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The content root is used only as the window anchor; the popup is centred on screen.
        View rootview = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        //设置popupWindow居中
        popupWindow_huanche.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 忽略电池优化
     */
    public void ignoreBatteryOptimization() {
        // isIgnoringBatteryOptimizations exists from API 23 on.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
        if (!hasIgnored) {
            try {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast("权限打开失败，请手动打开");
                e.printStackTrace();
            }
        }

    }
}
