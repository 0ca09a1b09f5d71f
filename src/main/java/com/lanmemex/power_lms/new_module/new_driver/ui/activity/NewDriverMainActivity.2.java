package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.adapter.KeFuAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Driver main screen: map, order popups and node submissions. Presenter results come back through
 * the contract View methods.
 */
public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener {

    @Bind(R.id.map)
    MapView mMapView;

    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    CompanyDetailsBean mcompanyDetailsBean;
    private int type = 0;


    FastCurrentNodeBean mmCurOrderBean;
    NewProcressMapDetailsBean mnewProcressMapDetailsBean;
    PopupWindow dhPopupWindow;
    List<String> dhmlist = new ArrayList<>();

    PopupWindow addCarPopupWindow;

    /**
     * 0 means no destination yet; navigation refuses to start while either value is 0.
     */
    double endLat = 0;
    double endLng = 0;
    String endName = "";

    /**
     * Current position sent with every submission and used as the navigation start.
     */
    double photolat = 0;
    double photolng = 0;
    String photoName = "";

    /**
     * With an empty list no adapter is set and the list stays blank. Without a previous choice,
     * the first contact is preselected.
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
     * Strips one pair of surrounding double quotes only when both ends have one. "\"ab\"" gives
     * "ab". A lone "\"" and null are returned unchanged.
     */
    public static String removeQuotes(String str) {
        //去除字符串首尾的英文双引号
        if (null != str && str.length() >= 2 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"') {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }

    //百度地图
    BaiduMap mBaiduMap;
    private Marker ShangCheDianOrZhongDianMarker;
    private Overlay polylineOverlay;


    //经行驶路径画的线
    List<LatLng> JXZ_points;

    private void requestPermission(String permisionName) {
        if (permisionName.equals("定位")) {
            new PermissionUtil(NewDriverMainActivity.this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
                @Override
                public void onSelect(boolean isSure) {
                    // Stores 1 when location access was granted and 2 when it was refused.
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
            // For type 0 only the camera permission is asked, with a message built from the app
            // name. The scanner opens only in that case, and its result returns under request code
            // 1001.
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
     * The height is one measured row, the row at index only, times the visible row count. All rows
     * are assumed to be the same height. Example: rows of 80 px, 5 items, maxShowListItem 3 gives
     * 240 px; 2 items gives 160 px. only must be a valid adapter index.
     */
    private void setListViewHeight(ListView listView, int maxShowListItem, int only) {
        //获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;
        View item = listAdapter.getView(only, null, listView);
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
        // Only one guide line and one target marker exist at a time, so the previous ones are
        // removed before new ones are added.
        if (null != polylineOverlay) {
            polylineOverlay.remove();
        }
        if (null != ShangCheDianOrZhongDianMarker) {
            ShangCheDianOrZhongDianMarker.remove();
        }
        MarkerOptions mVehicleEndPositionOptions;
        // Only the exact string "终点" gets the end icon; any other value gets the point icon. A
        // null type throws here.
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


        // A fresh two-point list is built on each call: the current location, then the target.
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

        // The first call stores the current zoom; later calls skip the fit-to-area step if the
        // user has zoomed since then. The marker and line above are redrawn either way.
        if (zoom == 0) {
            zoom = mBaiduMap.getMapStatus().zoom;
        } else {
            if (zoom != mBaiduMap.getMapStatus().zoom) {

                return;
            }
        }
        List<List<LatLng>> pointsList = new ArrayList<>();
        pointsList.add(JXZ_points);
        // The fitted area covers the guide line and the last track drawn by drawTravel. That track
        // is empty if drawTravel got no points.
        pointsList.add(list);
        MapUtil.showAllArea(NewDriverMainActivity.this, mMapView, mBaiduMap, pointsList);
    }

    @Override
    public void ReturnApplyChangeCarView(String content) {
        ToastUitl.showLong("提交成功，等待审核。");
    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean mcompanyDetailsBean) {
        stopProgressDialog();
        this.mcompanyDetailsBean = mcompanyDetailsBean;
    }

    /**
     * Needs a current order even though its fields are not sent. The submit runs only after the
     * user confirms in the dialog. Longitude is passed before latitude.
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
     * Fields are not zero-padded. Month 3, day 5, 9:07:03 gives "…-3-5 9:7:3" for type 1 and
     * "3月5日" for type 2. Any other type returns "".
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
                String curTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                return curTime;
            case 2://当前日期的文字形式展示
                return month + "月" + day + "日";
        }
        return "";
    }

    List<KeFuBean> mKFlist = new ArrayList<>();

    //导航、前往、联系客服弹框
    public void daoHangpopwindow(String type) {
        //用于PopupWindow的View
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_daohang_list, null);

        dhPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//popwindow的大小设置
        //ListView
        ListView mRvList = inflate.findViewById(R.id.recycler_view);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancle);
        RelativeLayout layoutmain = inflate.findViewById(R.id.my_layout);
        //设置内容
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        // Alpha is on a 0–255 scale, so 40 leaves about 16% of the background visible.
        layoutmain.getBackground().setAlpha(40);
        // The type sets both the labels and the list contents. An unknown type leaves both at
        // their layout defaults.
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
                // The popup closes before any branch runs, including branches that end early with
                // a toast.
                dhPopupWindow.dismiss();

                if (type.equals("导航")) {
                    if (mDHselectBrand != null) {
                        endName = mDHselectBrand.getSimpleAddress();
                        endLat = mDHselectBrand.getLat();
                        endLng = mDHselectBrand.getLng();
                    }

                    // A coordinate of 0 counts as unset. If nothing is selected, the values kept
                    // from an earlier selection are used.
                    if (endLat == 0 || endLat == 0 || endLng == 0 || endLng == 0) {
                        ToastUtil.showToast("经纬度出错。");
                        return;
                    }

                    // With exactly one map app, navigation starts directly: Baidu if its name
                    // contains "百度", otherwise Gaode. With two or more, the user chooses.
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
                    // With no position point selected, nothing is submitted and no message is
                    // shown.
                    if (mQWselectBrand == null) {
                        return;
                    }
                    startProgressDialog();
                    if (mnewProcressMapDetailsBean == null || mnewProcressMapDetailsBean.getButton2() == null) {
                        ToastUitl.showLong("数据出错。");
                        return;
                    }
                    NewProcressMapDetailsBean.Button2Bean mQuickButton = mnewProcressMapDetailsBean.getButton2();
                    // Node id, order id, node code and node name come from Button2, but the mark
                    // type comes from QuickButton. Longitude is passed before latitude.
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
        // Anchored below the top bar, with no offset.
        dhPopupWindow.showAsDropDown(relTop, 0, 0, 5);
    }


    /**
     * Track points from the last drawTravel. The guide-line fit reuses them.
     */
    List<LatLng> list = new ArrayList<>();
    List<OverlayOptions> options = new ArrayList<>();

    /**
     * 0 means no zoom level has been recorded yet.
     */
    float zoom = 0;

    /**
     * Example: 10 dp at density 3.0 gives 30 px. The cast truncates any fraction.
     */
    public int dpToPx(Context mContext, float dp) {
        //dp转换为px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * The track list is cleared before the null check, so a null bean or null point list leaves no
     * track to fit later. Each point passes through BDMapUtils.convert before it is drawn.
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
            // "补单" draws start and end markers and fits the map to the track. Every other type
            // draws only the start marker and keeps the current view.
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
        // No dialog is shown while the activity is finishing, since it would have no live window
        // to attach to. Both buttons only close it.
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

    private NewProcressMapDetailsBean.MarkListBean mQWselectBrand;
    private NewProcressMapDetailsBean.MarkListBean mDHselectBrand;
    private KeFuBean mKFselectBrand;

    /**
     * Kept between popups, so reopening the contact list highlights the last choice.
     */
    private int mKFselectPosition = 0;


    /**
     * Full-screen popup for a remark. A remark that is empty after trimming is refused, and the
     * trimmed text is sent with code 20.
     */
    public void escalationPopwindow() {
        //用于PopupWindow的View
        View inflate = LinearLayout.inflate(NewDriverMainActivity.this, R.layout.popwindow_driver_escalation, null);

        addCarPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//popwindow的大小设置
        // Input-method-needed plus adjust-resize keep the edit box above the soft keyboard.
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
}
