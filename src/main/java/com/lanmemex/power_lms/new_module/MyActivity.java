/*
 * Screen with a Baidu map showing the device position and a button that takes a photo, stamps it
 * with time, location and driver text, and shows it. initView asks for location permission; once
 * it is granted, a LocationClient reports a fix every second to MyLocationListener, which moves
 * the map marker and keeps the latest address in locatStr. The button asks for camera permission,
 * then startCamera gives a file Uri to the TakePhoto instance. Its result comes back through
 * onActivityResult to takeSuccess, which reads locatStr for the watermark. The map view and the
 * location client follow the activity lifecycle.
 */
package com.lanmemex.power_lms.new_module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.jaydenxiao.common.base.BaseActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.io.File;

public class MyActivity extends BaseActivity implements com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {

    /**
     * Starts this screen with no extras.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, MyActivity.class);
        activity.startActivity(intent);
    }


    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.bmapView)
    MapView mMapView;
    BaiduMap mBaiduMap;
    /**
     * Stays null until location permission is granted and initLocation reaches the constructor.
     */
    private LocationClient mLocationClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    public void initPresenter() {

    }
    /**
     * When true, MyLocationListener drops incoming fixes.
     */
    boolean isLocationClientStop = false;
    private void initLocation() {
        mBaiduMap = mMapView.getMap();
        // Any exception during setup is only printed, which leaves the map without location
        // updates and may leave mLocationClient null.
        try {
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            //打开Gps
            option.setOpenGps(true);
            option.setCoorType("bd09ll");//设置回调经纬度坐标类型为百度经纬度坐标
            // The listener is called again every second, so locatStr is overwritten with the
            // newest address each time.
            option.setScanSpan(1000);//定位间隔1000毫秒
            //需要地址信息
            option.setIsNeedLocationDescribe(true);//设置需要地址描述
            // Both are needed because the listener joins getAddrStr and getLocationDescribe into
            // locatStr.
            option.setIsNeedAddress(true);//设置需要地址信息
            mLocationClient.setLocOption(option);
            MyLocationListener myLocationListener = new MyLocationListener();
            //注册监听函数
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || isLocationClientStop) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向固定为100
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // The two parts are joined with no separator. Until the first fix arrives locatStr
            // stays empty, so the watermark shows only its prefix.
            locatStr = location.getAddrStr() + location.getLocationDescribe();

        }
    }


    String locatStr = "";
    private void requestPermission() {
        // PermissionUtil shows the location message and reports the result to onSelect; location
        // tracking starts only when permission is granted.
        new PermissionUtil(this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isGranted) {
                if (isGranted) {
                    //授权成功时处理
                    initLocation();
                } else {
                    //授权失败时处理
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }


    private com.jph.takephoto.app.TakePhoto takePhoto;

    /**
     * 获取TakePhoto实例
     *
     * @return 配置好压缩和拍照选项的TakePhoto实例
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // Created once and wrapped by the invocation handler so that its permission checks go
        // through invoke below.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this)
                    .bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // The compression settings and gallery option are rebuilt and applied again on every call,
        // not only on creation.
        com.jph.takephoto.compress.CompressConfig.Builder builder = new com.jph.takephoto.compress.CompressConfig.Builder();

        builder.setMaxSize(200000);
        builder.setMaxPixel(2999);
        com.jph.takephoto.compress.CompressConfig config = builder.create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the bundle before the superclass does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the takePhoto field is already set when startCamera
        // later reads it directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private InvokeParam invokeParam;

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType isPermit = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (isPermit == com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT) {
            // WAIT means a permission request is still pending, so the call's parameters are kept
            // in this field.
            this.invokeParam = invokeParam;
        }

        return isPermit;

    }


    @Override
    public void initView() {
        // Location permission is asked once when the view is set up; camera permission is asked
        // again on each button tap.
        requestPermission();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PermissionUtil(MyActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isGranted) {
                        if (isGranted) {
                            //授权成功时处理
                            startCamera();
                        } else {
                            //授权失败时处理
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
            }
        });
    }

    /**
     * A separate route using CameraHelper's plain capture intent. Its result, with request code 1,
     * also reaches onActivityResult, which passes every result on to TakePhoto.
     */
    public void someMethodToTakePhoto() {
        CameraHelper cameraHelper = new CameraHelper();
        cameraHelper.takePhoto(this);
    }

    public void startCamera() {
        // Builds a file such as <external files dir>/temp/123456.jpg from the current time in
        // milliseconds, so each capture gets its own file.
        File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp directory is created first so the camera has somewhere to write the file.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so TakePhoto can decide between takeSuccess, takeFail and takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void takeSuccess(TResult result) {
        // 给拍到的图片加上水印后显示
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getOriginalPath());
        // The time uses a year-to-second pattern, and the location is the most recent locatStr.
        bitmap = CameraHelper.addTimestampWatermark(bitmap, "yyyy-MM-dd HH:mm:ss", "当前位置：" + locatStr, "司机信息：" + "测试 13000000000 晋A12345");
        com.bumptech.glide.Glide.with(this).load(bitmap).into(img);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // 操作出错，msg 为错误信息
    }

    @Override
    public void takeCancel() {
        // 操作被取消
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to receive the activity's resume and pause calls itself.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        // The null check covers the cases where permission was denied or setup failed before the
        // client was assigned.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

}
