/*
 * Shows the details of one vehicle alarm on a map screen. goToPage starts it with a type, an alarm
 * type and an id; initView reads these extras and asks the presenter for the detail, which comes
 * back in Alarm_DetailView to fill the text views, drop an alarm marker and, for some types, draw
 * the fence overlays. Taps routed through onViewClicked toggle the fence overlays, the map type
 * and the traffic layer, open contact dialogs, or start handling the alarm. Handling sends a
 * remark through the presenter; updateState then posts an EventBus message and closes the screen.
 * Map view lifecycle calls are forwarded from the activity's own.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.geofence.model.DPoint;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog2;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements AlarmListContract.View, LocationUtils.LocationListener {

    @Bind(R.id.title_bar_back)
    RelativeLayout titleBarBack;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_yichuli)
    TextView tv_yichuli;
    @Bind(R.id.alarm_type)
    TextView alarm_type;
    @Bind(R.id.tv_acc_speed)
    TextView tv_acc_speed;
    @Bind(R.id.tv_acc_speed2)
    TextView tv_acc_speed2;
    @Bind(R.id.tv_car_location1)
    TextView tv_car_location1;
    @Bind(R.id.tv_kssj)
    TextView tv_kssj;
    @Bind(R.id.tv_car_location2)
    TextView tv_car_location2;
    @Bind(R.id.tv_jssj)
    TextView tv_jssj;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.lin_end)
    LinearLayout lin_end;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.alarm_company)
    TextView alarm_company;
    @Bind(R.id.alarm_person)
    TextView alarm_person;
    @Bind(R.id.alarm_person2)
    TextView alarm_person2;
    @Bind(R.id.img_bottom)
    ImageView img_bottom;
    @Bind(R.id.cb_dzwl)
    CheckBox cb_dzwl;
    @Bind(R.id.toggleLocusTV2)
    LinearLayout toggleLocusTV2;

    private final String TAG = "AlarmDetailActivity";
    /**
     * Read from the "type" extra, defaulting to 0; the values 2 and 5 cause the fence to be drawn,
     * and 2 alone selects the enter/exit icons.
     */
    private int mtype;
    /**
     * Read from the "AlarmType" extra and sent with ID to the presenter's detail request.
     */
    private int AlarmType;
    /**
     * Converted alarm position; it must be set before initMap, because both the marker and the
     * delayed zoom read it.
     */
    private LatLng center;
    /**
     * Marker for the last location fix; succeed removes it before adding a new one, so at most one
     * is on the map.
     */
    private Marker myLocMark;
    private LocationUtils locationUtils;
    private BaiduMap mBaiduMap;
    /**
     * Together with isTrafficOff, this mirrors the current map state so that each tap on
     * tv_replace or tv_land flips it.
     */
    private boolean isSatellite = false;
    private boolean isTrafficOff = true;
    private String ID = "";

    /**
     * Null until the detail arrives, so the click handlers test it before use.
     */
    AlarmListBean.AlarmListItemBean malarmListBean;
    /**
     * The extra keys used here must match the ones initView reads; a missing int extra falls back
     * to 0.
     */
    public static void goToPage(Activity activity, int type, int AlarmType, String _id) {
        Intent intent = new Intent(activity, AlarmDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("AlarmType", AlarmType);
        intent.putExtra("ID", _id);
        activity.startActivity(intent);
    }

    /**
     * Assumes center and mBaiduMap are already set: Alarm_DetailView assigns center just before
     * the call, and initView obtains the map.
     */
    private void initMap(AlarmListBean.AlarmListItemBean malarmListBean) {
        //强制显示缩放按钮
        mMapView.showZoomControls(true);
        //报警位置图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_alarm);
        // Anchor (0.5, 0.5) puts the icon's centre on the alarm point; flat keeps it lying on the
        // map plane.
        MarkerOptions options = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(bitmap).position(center).zIndex(9);
        mBaiduMap.addOverlay(options);

        //地图移动到报警位置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(18).target(center);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }, 500);

        // Pads the map view's third child by 10 px on the right and 20 dp at the bottom.
        mMapView.getChildAt(2).setPadding(0,0,10, Utils.dp2px(this,20));

        // The fence and its toggle row appear only for types 2 and 5; for every other type the row
        // is hidden and no fence is drawn.
        if (mtype==2||mtype==5) {
            addWeiLan(malarmListBean);
            toggleLocusTV2.setVisibility(View.VISIBLE);
        }else {
            toggleLocusTV2.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the progress dialog opened in initView even when the result is null; in that case
     * nothing is stored, and tapping a contact later shows "数据为空" (no data).
     */
    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean alarmListBean) {
        stopProgressDialog();
        if (alarmListBean == null) return;
        malarmListBean = alarmListBean;
        center = BDMapUtils.convert(new LatLng(alarmListBean.getLat(),alarmListBean.getLng()));
        initMap(alarmListBean);

        tv_number.setText(alarmListBean.getPlateNumber());
        tv_states.setText(alarmListBean.getCarTypeLevelStr());
        // The same IsHandled flag decides in onViewClicked whether tv_yichuli opens the remark
        // input (0) or shows the stored remark (anything else).
        if (alarmListBean.getIsHandled()==0){
            tv_yichuli.setText("立即处理");
        }else {
            tv_yichuli.setText("处理详情");
        }
        // Example: name "超速" and time span "5分钟" give "超速：持续5分钟".
        alarm_type.setText(alarmListBean.getName()+"：持续"+alarmListBean.getTimeSpanStr());
        BDMapUtils.LatToAddress2(alarmListBean.getLat(),alarmListBean.getLng(), tv_car_location1,"");
        tv_acc_speed.setText("ACC："+alarmListBean.getAccFormat()+"  卫星数量:"+alarmListBean.getStartSatellite()+"颗  速度:"+alarmListBean.getSpeed()+"km/h");
        tv_kssj.setText(alarmListBean.getAlarmTimeStr());

        alarm_company.setText("单位："+alarmListBean.getCompanyName());
        alarm_person.setText("紧急联系人："+alarmListBean.getJJUserName()+" "+alarmListBean.getJJUserPhone());
        alarm_person2.setText("使用人员："+alarmListBean.getUserRealName()+" "+alarmListBean.getUserPhone());

        // The end section is shown and filled only when the alarm has an end; otherwise it stays
        // hidden and its fields are left untouched.
        if (alarmListBean.isIsHaveEnd()){
            lin_end.setVisibility(View.VISIBLE);
            BDMapUtils.LatToAddress2(alarmListBean.getEndLat(),alarmListBean.getEndLng(), tv_car_location2,"");
            tv_acc_speed2.setText("ACC："+alarmListBean.getEndAccFormat()+"  卫星数量:"+alarmListBean.getEndSatellite()+"颗  速度:"+alarmListBean.getEndSpeed()+"km/h");
            tv_jssj.setText(alarmListBean.getEndAlarmTimeStr());
        }else {
            lin_end.setVisibility(View.GONE);
        }

        // For type 2 the icon order follows the type name: "驶入围栏" (entered fence) puts the in icon
        // first, "驶出围栏" (left fence) puts it second, and any other name leaves both images as they
        // are.
        if (mtype==2){
            if (alarmListBean.getAlarmTypeName().contains("驶入围栏")){
                img_1.setImageResource(R.mipmap.icon_in);
                img_2.setImageResource(R.mipmap.icon_go_out);
            }else if (alarmListBean.getAlarmTypeName().contains("驶出围栏")){
                img_1.setImageResource(R.mipmap.icon_go_out);
                img_2.setImageResource(R.mipmap.icon_in);
            }
        }else {
            img_1.setImageResource(R.mipmap.new_qi);
            img_2.setImageResource(R.mipmap.new_zhong);
        }
    }

    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean alarmListBean) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("报警详情");
        // 获取地图控制器
        mBaiduMap = mMapView.getMap();
        // Extras are read before the request, because both ID and AlarmType go into it.
        mtype = getIntent().getIntExtra("type", 0);
        AlarmType = getIntent().getIntExtra("AlarmType", 0);
        ID = getIntent().getStringExtra("ID");
        // The dialog shown here is closed in Alarm_DetailView when the detail arrives.
        startProgressDialog();
        mPresenter.Post_Alarm_Detail_Presenter(ID, AlarmType);
    }

    @Override
    public void onDestroy() {
        // activity 销毁时同时销毁地图控件
        mMapView.onDestroy();
        // Stopped only when it has been set.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // activity 暂停时同时暂停地图控件
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // activity 恢复时同时恢复地图控件
        mMapView.onResume();
        super.onResume();
    }

    /**
     * Overlays drawn for the fence; an empty list makes the toggle row report that there is no
     * fence.
     */
    List<Overlay> mDianZiWeiLan = new ArrayList<>();
    /**
     * First fence point after conversion; the toggle re-centres on it when the fence is shown
     * again.
     */
    LatLng showWeiLanLatlng;

    //添加电子围栏
    public void addWeiLan(final AlarmListBean.AlarmListItemBean detailbean) {
        if(detailbean.getPoints()!=null&&detailbean.getPoints().size() > 0){
            showWeiLanLatlng = BDMapUtils.convert(new LatLng(detailbean.getPoints().get(0).getLat(), detailbean.getPoints().get(0).getLng()));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Only the first point is used here: it is the centre, and getFenceRange is the
            // radius.
            if (detailbean.getFenceType() == 10) {//圆形围栏
                LatLng latLng = BDMapUtils.convert(new LatLng(detailbean.getPoints().get(0).getLat(), detailbean.getPoints().get(0).getLng()));

                CircleOptions circleOptions = new CircleOptions()
                        .center(latLng)   //圆心位置
                        .radius(detailbean.getFenceRange())  //半径
                        .fillColor(Color.parseColor("#669ba8b4"))  //填充颜色
                        .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));  //边框宽度
                Overlay overlay = mBaiduMap.addOverlay(circleOptions);
                mDianZiWeiLan.add(overlay);
                builder.include(latLng);
                // Zoom level 15 centred on the circle; initMap's delayed animation to the alarm
                // point at zoom 18 comes afterwards.
                MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng,15);   // 级别 3~21
                if (mBaiduMap != null && msUpdate != null) {
                    mBaiduMap.animateMapStatus(msUpdate);
                }
            }else if(detailbean.getFenceType()==50){//线路围栏，线宽按缩放等级换算
                List<LatLng> listPoint = new ArrayList<>();
                for (AlarmListBean.AlarmListItemBean.PointsBean pointsBean : detailbean.getPoints()) {
                    LatLng latLng_convert = BDMapUtils.convert( new LatLng(pointsBean.getLat(), pointsBean.getLng()));
                    DPoint dPoint = new DPoint(latLng_convert.latitude, latLng_convert.longitude);
                    listPoint.add(latLng_convert);
                    builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                }
                // The width comes from the zoom at drawing time: pow = 2^(18 - zoom) and width =
                // range * 2.55 / pow, truncated to int. Example: range 50 at zoom 18 gives pow 1
                // and width 127; at zoom 16 it gives pow 4 and width 31.
                float zoom = mBaiduMap.getMapStatus().zoom;//获取当前缩放等级
                double pow = Math.pow(2, 18-zoom); //计算比例尺
                int width = (int) (detailbean.getFenceRange()*2.55/pow);
                PolylineOptions polylineOptions = new PolylineOptions()
                        .points(listPoint)
                        .width(width)
                        .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                        .color(Color.parseColor("#669ba8b4"))
                        .dottedLine(false);
                Overlay overlay = mBaiduMap.addOverlay(polylineOptions);
                mDianZiWeiLan.add(overlay);
                Log.e("11111111111111",pow+"======"+zoom+"====="+width+"====="+detailbean.getFenceRange());
                // This replaces any map status listener set before. When each zoom or pan ends,
                // the same formula is applied to the new zoom so the line keeps the same width
                // relative to the ground; the cast holds because this overlay was built from
                // PolylineOptions.
                mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus) {

                    }

                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                    }

                    @Override
                    public void onMapStatusChange(MapStatus mapStatus) {

                    }

                    @Override
                    public void onMapStatusChangeFinish(MapStatus mapStatus) {
                        double pow = Math.pow(2, 18-mapStatus.zoom);
                        int width = (int) (detailbean.getFenceRange()*2.55/pow);
                        ((Polyline) overlay).setWidth(width);
                    }
                });
            }else {//多边形围栏
                List<LatLng> listPoint = new ArrayList<>();
                for (AlarmListBean.AlarmListItemBean.PointsBean pointsBean : detailbean.getPoints()) {
                    LatLng latLng_convert = BDMapUtils.convert( new LatLng(pointsBean.getLat(), pointsBean.getLng()));
                    DPoint dPoint = new DPoint(latLng_convert.latitude, latLng_convert.longitude);
                    listPoint.add(latLng_convert);
                    builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                }
                // With fewer than three points no polygon is added, so the list can stay empty
                // even though the checkbox below is still checked.
                if (listPoint.size()>=3){
                    PolygonOptions polygonOptions = new PolygonOptions()
                            .fillColor(Color.parseColor("#669ba8b4"))
                            .stroke(new Stroke(1, Color.parseColor("#A1A3AB")))//边框宽度和颜色
                            .points(listPoint);
                    Overlay overlay = mBaiduMap.addOverlay(polygonOptions);
                    mDianZiWeiLan.add(overlay);
                }
            }
            // Overlays are visible when added, so the checkbox starts checked to match.
            cb_dzwl.setChecked(true);
        }
    }

    /**
     * Shows the given text read-only in the dialog_txt layout, centred and as wide as the screen
     * minus 36 dp; the close icon dismisses it, and so does a tap outside.
     */
    public void dialog_messgae(String message){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_txt, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(params);
        ImageView img_cancle = (ImageView) view.findViewById(R.id.img_cancle);
        TextView et = (TextView) view.findViewById(R.id.et_reason);
        et.setText(message);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * MAX_LENGTH both caps the remark input and appears in the warning toast; Rest_Length is
     * recomputed on every text change in updateAlarmType.
     */
    int MAX_LENGTH = 100;//最大字数
    int Rest_Length = 100;//剩余字数
    /**
     * Every id listed here is also wired by the generated binder; cases are picked by view id.
     */
    @OnClick({R.id.title_bar_back,R.id.myPositionIV,R.id.toggleLocusTV2,R.id.tv_replace, R.id.tv_land,R.id.alarm_person,R.id.alarm_person2,R.id.img_bottom,R.id.tv_yichuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.toggleLocusTV2:
                // With no overlays the checkbox is forced off and a "暂无围栏" (no fence) toast is
                // shown instead of toggling.
                if (mDianZiWeiLan.size()==0){
                    cb_dzwl.setChecked(false);
                    ToastUtil.showToast("暂无围栏");
                }else {
                    // The checkbox is flipped first and its new state then decides whether to show
                    // and re-centre at zoom 18 on the first fence point, or to hide every overlay.
                    cb_dzwl.setChecked(!cb_dzwl.isChecked());
                    if (cb_dzwl.isChecked()){
                        for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                            mDianZiWeiLan.get(i).setVisible(true);
                            if (showWeiLanLatlng != null) {
                                MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngZoom(showWeiLanLatlng,18);   // 级别 3~21
                                if (mBaiduMap != null && msUpdate != null) {
                                    mBaiduMap.animateMapStatus(msUpdate);
                                }
                            }
                        }
                    }else {
                        for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                            mDianZiWeiLan.get(i).setVisible(false);
                        }
                    }
                }
                break;
            case R.id.tv_yichuli:
                // Does nothing until the detail has loaded; after that, unhandled alarms open the
                // remark input and handled ones show the stored remark.
                if (malarmListBean != null){
                    if (malarmListBean.getIsHandled()==0){
                        updateAlarmType();
                    }else {
                        dialog_messgae(malarmListBean.getUserRemark());
                    }
                }
                break;
            case R.id.alarm_person:
                if (malarmListBean != null){
                    // A non-empty emergency contact number opens BtnClickMessageDialog2 with the
                    // labels 复制 (copy) and 拨打电话 (call); an empty one shows "暂无电话" (no phone).
                    if (!malarmListBean.getJJUserPhone().equals("")){
                        new BtnClickMessageDialog2(this, malarmListBean.getJJUserPhone(), "复制", "拨打电话", null);
                    }else {
                        ToastUtil.showToast("暂无电话");
                    }
                }else {
                    ToastUtil.showToast("数据为空");
                }
                break;
            case R.id.alarm_person2:
                if (malarmListBean != null){
                    // Same flow as the emergency contact, using the vehicle user's phone.
                    if (!malarmListBean.getUserPhone().equals("")){
                        new BtnClickMessageDialog2(this, malarmListBean.getUserPhone(), "复制", "拨打电话", null);
                    }else {
                        ToastUtil.showToast("暂无电话");
                    }
                }else {
                    ToastUtil.showToast("数据为空");
                }
                break;
            case R.id.img_bottom:
                // Both contact rows follow alarm_person's visibility, so they are always hidden or
                // shown together, and the arrow icon is swapped to match.
                if (alarm_person.getVisibility() == View.VISIBLE) {
                    alarm_person2.setVisibility(View.GONE);
                    alarm_person.setVisibility(View.GONE);
                    img_bottom.setImageResource(R.mipmap.icon_bottom_gray);
                } else {
                    alarm_person2.setVisibility(View.VISIBLE);
                    alarm_person.setVisibility(View.VISIBLE);
                    img_bottom.setImageResource(R.mipmap.new_icon_top);
                }
                break;
            case R.id.tv_replace:
                // isSatellite true means the satellite map is showing, so the next tap returns to the
                // normal map.
                if (isSatellite) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
                    isSatellite = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);//卫星地图
                    isSatellite = true;
                }
                break;
            case R.id.tv_land:
                // isTrafficOff true means the traffic layer is off, so this tap turns it on and
                // clears the flag.
                if (isTrafficOff) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTrafficOff = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTrafficOff = true;
                }
                break;
        }
    }

    /**
     * Called on a location fix; a null fix is ignored. The old marker is removed before a
     * draggable marker is added at the raw fix coordinates, and the map then pans there without
     * changing zoom.
     */
    @Override
    public void succeed(BDLocation location) {
        if (location == null) return;
        Log.d(TAG, "定位成功:" + location.getLatitude() + "," + location.getLongitude());
        //移除上次的定位标记
        if (myLocMark != null) {
            myLocMark.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_point))
                .zIndex(9)
                .draggable(true);
        //添加定位点标识
        myLocMark = (Marker) mBaiduMap.addOverlay(markerOptions);
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        if (mBaiduMap != null && msUpdate != null) {
            mBaiduMap.animateMapStatus(msUpdate);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    /**
     * Opens the remark dialog used to mark the alarm handled. Confirming with empty text shows a
     * toast and keeps the dialog open. Otherwise the dialog closes, a progress dialog opens and
     * the presenter is sent the alarm id, remark and alarm type; the reply arrives in updateState.
     */
    public void updateAlarmType(){
        View view = LayoutInflater.from(this).inflate(R.layout.view_audio_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_No_border);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(params);
        // The transparent background set last replaces the null one set before the attributes.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText et = (EditText) view.findViewById(R.id.et_reason);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView cancle_btn = (TextView) view.findViewById(R.id.tv_cancle);

        // The length filter stops input at MAX_LENGTH, so Rest_Length never goes below 0, and the
        // warning toast appears once the text reaches exactly 100 characters.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        //监听当前输入字数
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Rest_Length = MAX_LENGTH - et.getText().length();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Rest_Length = MAX_LENGTH - et.getText().length();
            }
            @Override
            public void afterTextChanged(Editable s) {
                Rest_Length = MAX_LENGTH - et.getText().length();
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }
            }
        });

        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read only on confirm, so the watcher above affects only the counter
                // and the toast.
                String  remark = et.getText().toString();
                if (TextUtils.isEmpty(remark)){
                    ToastUtil.showToast("请输入处理意见");
                }else {
                    dialog.dismiss();
                    if (malarmListBean != null){
                        startProgressDialog();
                        mPresenter.updateState( malarmListBean.getAlarmId(),remark,malarmListBean.getAlarmType());
                    }
                }
            }
        });
    }

    /**
     * Closes the progress dialog from updateAlarmType, posts the string "刷新告警" (refresh alarms)
     * for EventBus subscribers, and closes this screen.
     */
    @Override
    public void updateState(String msg) {
        stopProgressDialog();
        EventBus.getDefault().post("刷新告警");
        finish();
    }
    @Override
    public void getAlarmList(AlarmListBean alarmListBean) {
    }
    @Override
    public void failed() {
    }
    //定位中
    @Override
    public void detecting() {
    }
}
