/*
 * Sets up the app process at launch: Bugly crash reporting, the Baidu map SDK and the MobSDK
 * privacy grant run only when the stored "isFirst" flag reads false, and the LitePal database is
 * initialised on every launch. The map SDK setup in initEngineManager is the last step of
 * OtherInitialization.
 */
package com.lanmemex.power_lms.app;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.map.OverlayUtil;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanmemex.power_lms.server.MqttHelper;

import org.litepal.LitePal;

public class AppApplication extends BaseApplication {


    public static MqttHelper mqttHelper;

    /**
     * Runs the third-party setup in a fixed order: logging first, then the MobSDK privacy grant,
     * Bugly crash reporting, and finally the map engine.
     */
    public void OtherInitialization() {
        LogUtils.logInit(false);//初始化Logger打印log库
        MobSDK.submitPolicyGrantResult(true, null);
        CrashReport.initCrashReport(getAppContext(), "YOUR_BUGLY_APP_ID", false);// Bugly
        initEngineManager();//初始化百度地图SDK
    }

    static class MyGeneralListener implements MKGeneralListener {
        @Override
        public void onGetPermissionState(int iError) {
        }
    }

    public BMapManager mBMapManager = null;

    /**
     * Creates the BMapManager only once, so repeated calls reuse it. Privacy consent is given
     * before SDKInitializer.initialize, and the coordinate type BD09LL is set even if initialize
     * throws.
     */
    public void initEngineManager() {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(getAppContext());
        }
        // 百度地图开放隐私政策合规接口
        SDKInitializer.setAgreePrivacy(this, true);
        try {
            //初始化
            SDKInitializer.initialize(this);
            //关闭绘制过程动画
            OverlayUtil.setOverlayUpgrade(false);
        } catch (BaiduMapSDKException e) {
        }
        /**
         * 设置覆盖物的坐标类型
         */
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When no "isFirst" value is stored, the default true skips the third-party setup on that
        // launch.
        if (!SPDefaultHelper.getBoolean(this, "isFirst", true)) {
            OtherInitialization();
        }
        AppConstant.isKaiFangV2 = true;
        if (getAppContext() != null) {
            LitePal.initialize(getAppContext());
        }

    }

}
