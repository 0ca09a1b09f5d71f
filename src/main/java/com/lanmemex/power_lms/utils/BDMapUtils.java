/*
 * Converts WGS-84 latitude/longitude to the GCJ-02 and BD-09 datums, and back from BD-09 to
 * GCJ-02, and uses the BD-09 result to ask the server for a street address that is written into a
 * TextView. wgs2gcj adds a position-dependent offset built from transformLat and transformLon,
 * gcj2bd then shifts and slightly rotates that point, and wgs2bd chains the two. convert and
 * gdconvert wrap these steps for LatLng. LatToAddress2 and LatToAddress3 convert the raw
 * coordinate with convert, post it to PostBD09ToAddress, and format either the reply or the error
 * message into the TextView according to the type string. Every coordinate array here holds
 * latitude at index 0 and longitude at index 1.
 */
package com.lanmemex.power_lms.utils;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;

public class BDMapUtils {

    /**
     * Ellipsoid constants read only by wgs2gcj: a is the radius term and ee the
     * squared-eccentricity term in the curvature factors that turn the transform values into
     * degrees.
     */
    static double a = 6378245.0;
    static double ee = 0.00669342162296594323;

    static double pi = 3.1415926535897932384626;
    /**
     * x_pi is π·3000/180, about 52.36. gcj2bd and bd2gcj multiply a degree value by it inside sin
     * and cos, so their small perturbation changes quickly with position.
     */
    public static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 根据坐标查询地址并显示在文本控件上
     * @param la 纬度
     * @param lo 经度
     */
    public static void LatToAddress2(Double la,Double lo,final TextView txt, final String type){

        // A null or exactly zero latitude or longitude counts as no position. No request is sent
        // and txt shows "--".
        if(la!=null && lo!=null && la !=0 && lo!=0)
        {
            // The flag is raised before Api.getDefault(1) is called, so anything that reads it
            // while the request is being built sees true.
            ApiConstants.HOST_CHANGE = true;
            StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();

            // The raw coordinate goes through convert (WGS-84 to BD-09) before posting. Passing in
            // a value that is already BD-09 would shift it a second time.
            LatLng latLng = BDMapUtils.convert(new LatLng(la,lo));
            paramBuilder.add("Lat", latLng.latitude);
            paramBuilder.add("Lon", latLng.longitude);

            Api.getDefault(1).PostBD09ToAddress(paramBuilder.build())
                    .compose(RxHelper.<BD09ToAddressBean>handleResult())
                    .subscribe(new RxSubscriber<BD09ToAddressBean>(BaseApplication.getAppContext(),false) {
                        @Override
                        protected void _onError(String message) {

                            // Error text is shown only when type is non-empty, txt exists and the
                            // message is non-empty; otherwise the view keeps what it showed. The
                            // message is then laid out the same way _onNext lays out an address.
                            if(!type.equals("") && txt!=null)
                            {
                                if(!message.equals(""))
                                {
                                    // A type containing "-" takes priority: it and the text fill
                                    // the new_monvical_str pattern. Otherwise a type mentioning 位置
                                    // or 地址 is used as a plain prefix, so type "位置:" with "X路"
                                    // gives "位置:X路". Any other type is dropped and only the text
                                    // is shown.
                                    if(type.contains("-"))
                                    {
                                        String temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.new_monvical_str),type,message);
                                        txt.setText(temp);
                                    }
                                    else if(type.contains("位置") || type.contains("地址"))
                                    {
                                        txt.setText(type + message);
                                    }
                                    else
                                    {
                                        txt.setText(message);
                                    }
                                }
                            }
                        }

                        @Override
                        protected void _onNext(BD09ToAddressBean bean) {

                            // Uses the same three-way choice as _onError, but with the server's
                            // address and without the empty-type check. An empty type matches
                            // neither test, so the bare address is shown.
                            if(type.contains("-"))
                            {
                                String temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.new_monvical_str),type,bean.getAddress());
                                txt.setText(temp);
                            }
                            else if(type.contains("位置") || type.contains("地址"))
                            {
                                txt.setText(type + bean.getAddress());
                            }
                            else
                            {
                                txt.setText(bean.getAddress());
                            }
                        }
                    });

        }
        else
        {
            txt.setText("--");
        }
    }

    /**
     * Works like LatToAddress2 but builds a multi-field stop description from TingCheBean around
     * the looked-up address. A null or zero coordinate leaves txt untouched.
     */
    public static void LatToAddress3(Double la,Double lo, final TextView txt,
                                     final String type, final TingCheBean TingCheBean){

        if(la!=null && lo!=null && la !=0 && lo!=0)
        {
            ApiConstants.HOST_CHANGE = true;
            StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();

            LatLng latLng = BDMapUtils.convert(new LatLng(la,lo));
            paramBuilder.add("Lat", latLng.latitude);
            paramBuilder.add("Lon", latLng.longitude);

            Api.getDefault(1).PostBD09ToAddress(paramBuilder.build())
                    .compose(RxHelper.<BD09ToAddressBean>handleResult())
                    .subscribe(new RxSubscriber<BD09ToAddressBean>(BaseApplication.getAppContext(),false) {
                        @Override
                        protected void _onError(String message) {

                            // A type containing 围栏 uses the cgj_tingche_p1 pattern. The argument
                            // order must match that resource's placeholders, and the error message
                            // takes the last slot, where the address normally goes.
                            if(type.contains("围栏"))
                            {
                                String temp ="";
                                String accState = "";

                                if(TingCheBean.isACCKai())
                                {
                                    accState = "开启";
                                }
                                else
                                {
                                    accState = "关闭";
                                }

                                temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p1),TingCheBean.getWeilanName(),TingCheBean.getAngleFormat(),accState,
                                        TingCheBean.getStarnum()+"",TingCheBean.getTotalMileage()+"",TingCheBean.getSpeed() + "km/h",TingCheBean.getStopTime(), message);
                                txt.setText(temp);
                            }
                            else
                            {
                                // On error, every other type, including "P", uses cgj_tingche_p
                                // with getStopTime first and the message in the address slot.
                                String temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p),TingCheBean.getStopTime(),TingCheBean.getAngleFormat(),TingCheBean.getSpeed() + "km/h",
                                        TingCheBean.isACCKai()?"开启":"关闭",TingCheBean.getTotal()+"公里",message,TingCheBean.getStarnum()+"");
                                txt.setText(temp);
                            }
                        }

                        @Override
                        protected void _onNext(BD09ToAddressBean bean) {

                            String accState = "";
                            if(type.contains("围栏"))
                            {
                                String temp ="";

                                if(TingCheBean.isACCKai())
                                {
                                    accState = "开启";
                                }
                                else
                                {
                                    accState = "关闭";
                                }

                                temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p1),TingCheBean.getWeilanName(),TingCheBean.getAngleFormat(),accState,
                                        TingCheBean.getStarnum()+"",TingCheBean.getTotalMileage()+"",TingCheBean.getSpeed() + "km/h",TingCheBean.getStopTime(),bean.getAddress());
                                txt.setText(temp);
                            }
                            else
                            {
                                String temp = "";
                                // Only a type exactly equal to "P" uses cgj_tingche_p, with the
                                // current time joined to the stay duration by 起停留. Other non-围栏
                                // types use cgj_tingche_p2 with the same argument order as the
                                // error path.
                                if(type.equals("P"))
                                {
                                    temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p),
                                            TingCheBean.getCurTime() + "起停留" + TingCheBean.getTingCheTime() ,TingCheBean.getAngleFormat(),TingCheBean.getSpeed() + "km/h",
                                            TingCheBean.isACCKai()?"开启":"关闭",TingCheBean.getTotal()+"公里",bean.getAddress(),TingCheBean.getStarnum()+"");
                                }
                                else
                                {
                                    temp =  String.format(BaseApplication.getAppContext().getResources().getString(R.string.cgj_tingche_p2),TingCheBean.getStopTime(),TingCheBean.getAngleFormat(),TingCheBean.getSpeed() + "km/h",
                                            TingCheBean.isACCKai()?"开启":"关闭",TingCheBean.getTotal()+"公里",bean.getAddress(),TingCheBean.getStarnum()+"");
                                }

                                txt.setText(temp);
                            }
                        }
                    });

        }
    }

    /**
     * Applies the full WGS-84 to BD-09 chain and returns a new LatLng; the source object is only
     * read.
     */
    public static LatLng convert(LatLng sourceLatLng) {

        double[] result = wgs2bd(sourceLatLng.latitude, sourceLatLng.longitude);
        LatLng latlng = new LatLng(result[0], result[1]);

        return latlng;
    }

    /**
     * Applies only the first step, so the result is GCJ-02 without the BD-09 shift.
     */
    public static LatLng gdconvert(LatLng sourceLatLng) {

        double[] result = wgs2gcj(sourceLatLng.latitude, sourceLatLng.longitude);
        LatLng latlng = new LatLng(result[0], result[1]);

        return latlng;
    }

    /**
     * 判断当前坐标是否相同
     * @param lag1 坐标1
     * @param lag2 坐标2
     * @return true or false
     */
    public static boolean isLatlngEqual(LatLng lag1,LatLng lag2){

        // A null on either side, including both null, counts as not equal.
        if(lag1==null || lag2==null)
        {
            return false;
        }
        // Compares the doubles exactly, so 39.9 and 39.900000000001 are unequal.
        if(lag1.latitude == lag2.latitude && lag1.longitude == lag2.longitude)
        {
            return true;
        }
        return false;
    }

    /**
     * x and y are the longitude and latitude offsets from (105, 35) passed in by wgs2gcj. The
     * result is a polynomial plus sine terms, which wgs2gcj then scales into a latitude offset in
     * degrees.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Has the same form as transformLat, but its long-period terms use x, the longitude offset,
     * where transformLat uses y.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0
                * pi)) * 2.0 / 3.0;
        return ret;
    }

    public static double[] wgs2bd(double wgsLat, double wgsLng) {
        // The order matters: gcj2bd expects GCJ-02 input, so wgs2gcj must run first.
        double gcj_poi[] = wgs2gcj(wgsLat, wgsLng);
        double bd_poi[] = gcj2bd(gcj_poi[0], gcj_poi[1]);
        return bd_poi;
    }

    public static double[] wgs2gcj(double wgsLat, double wgsLng) {
        // Offsets are taken from longitude 105 and latitude 35; for (39.9, 116.4) that gives x =
        // 11.4 and y = 4.9.
        double dLat = transformLat(wgsLng - 105.0, wgsLat - 35.0);
        double dLon = transformLon(wgsLng - 105.0, wgsLat - 35.0);
        double radLat = wgsLat / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic becomes 1 - ee·sin²(lat), and magic·sqrtMagic is its 1.5 power. The next two steps
        // divide by the meridian radius of curvature and by the parallel radius a/√magic·cos(lat),
        // turning the transform values into degree offsets.
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        double mgLat = wgsLat + dLat;
        double mgLon = wgsLng + dLon;
        // No range check is made, so every input point is shifted.
        double poi[] = new double[2];
        poi[0] = mgLat;
        poi[1] = mgLon;
        return poi;
    }

    public static double[] gcj2bd(double gcjLat, double gcjLng) {
        double x = gcjLng;
        double y = gcjLat;
        // Treats x = longitude and y = latitude as a plane point. The radius grows by at most
        // 0.00002 and the angle by at most 0.000003 rad, then a fixed (0.0065, 0.006) is added.
        // For (39.9, 116.4), z is about 123.05, so the angle change adds up to about 0.00037
        // degrees on top of the fixed shift.
        double z = Math.sqrt(x * x + y * y)
                + 0.00002 * Math.sin(y * BDMapUtils.x_pi);
        double theta = Math.atan2(y, x) + 0.000003
                * Math.cos(x * BDMapUtils.x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        double poi[] = new double[2];
        // Index 0 is latitude, even though longitude is computed first.
        poi[0] = bd_lat;
        poi[1] = bd_lng;
        return poi;
    }

    public static double[] bd2gcj(double bdLat, double bdLng) {
        // Reverses gcj2bd by removing the fixed shift first and then applying the perturbations
        // with the opposite sign. They are evaluated at the shifted point rather than the original
        // one, so a gcj2bd then bd2gcj round trip lands very close to the start point but not
        // exactly on it.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y)
                - 0.00002 * Math.sin(y * BDMapUtils.x_pi);
        double theta = Math.atan2(y, x) - 0.000003
                * Math.cos(x * BDMapUtils.x_pi);
        double gcj_lng = z * Math.cos(theta);
        double gcj_lat = z * Math.sin(theta);
        double poi[] = new double[2];
        poi[0] = gcj_lat;
        poi[1] = gcj_lng;
        return poi;
    }
}
