package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.Bind;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.TuJingDiAdapter2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.NewProcress_OrderModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.NewProcress_OrderPresenter;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class NewProcressOrderDetailsMapActivity2 extends BaseActivity<NewProcress_OrderPresenter, NewProcress_OrderModel> implements AddCarPopwindow.AddCarNumberListener,
        NewProcress_OrderConstract.View,TuJingDiAdapter2.PushclickListener, OnGetRoutePlanResultListener,
        AlertDialogUtils.DialogDataListener {

    @Bind(R.id.map)
    TextureMapView map;

    DrivingRouteResult result;
    List<OverlayOptions> options = new ArrayList<>();
    List<List<LatLng>> latLngList = new ArrayList<>();

    BaiduMap mBaiduMap;
    List<LatLng> points ;
    List<TingCheBean> mTingCheJiLu;
    List<XingChengBean> xingchengList;
    public List<TravelItemBean> gjPointList = new ArrayList<>();

    PPointAnsyTry anys2 = null;

    NewProcressMapDetailsBean mnewProcressMapDetailsBean;

    List<Overlay> mOutLinelist = new ArrayList<>();
    private String CarNumber = "";
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();

    private Polyline polylineOverlays = null;

    double lng=0;

    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
        private MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * The start and terminal markers both return null, so this subclass supplies no icon for
         * the route's ends.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return null;

        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;

        }
    }

    //累计里程（米，处理完成后换算为公里）
    double  distance = 0;

    /**
     * Background pass over the GPS track: sums mileage, fills points, and builds stop records
     * (mTingCheJiLu) and trip records (xingchengList) from ACC and speed changes. points must be
     * assigned before this runs, since it is only appended to here.
     */
    class AnsyTry extends AsyncTask<Object, String, String> {

        @Override
        protected String doInBackground(Object... params) {
            // This local hides the field of the same name. The last-point check further down reads
            // the activity's field instead, so both lists should be the same size.
            List<TravelItemBean> gjPointList = (List<TravelItemBean>) params[0];
            List<OfflinePointsBean> offLinebeans = (List<OfflinePointsBean>) params[1];

            int tchmStepCount = 0;//ACC开停车状态
            int tchkStepCount = 0;//ACC关停车状态
            int yxStepCount = 0;//行程状态

            TingCheBean tbBean = null;
            mTingCheJiLu = new ArrayList<>();
            xingchengList = new ArrayList<>();

            boolean isStartTime = false;
            String pauseTime = "";
            XingChengBean xcBean = null;

            // Reset so that a rerun does not add onto the kilometre value left by the previous
            // onPostExecute.
            distance = 0;

            for (int m = 0; m < gjPointList.size(); m++) {
                TravelItemBean bean = gjPointList.get(m);
                // Intervals are summed in metres. Total is stored in km with one decimal:
                // intervals of 400 and 850 give 1250, and 1.25 is passed to accurateDecimal with 1
                // place.
                distance = ArithUtil.add(distance, bean.getMileage_Interval());
                String str = ArithUtil.accurateDecimal(String.valueOf(distance / 1000), 1);
                bean.setTotal(Double.parseDouble(str));

                LatLng convert = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));

                points.add(convert);
                // ACC-on stop: opens only when no stop of either kind is open. tbBean is shared by
                // both stop kinds.
                if (bean.getAcc() == 1 && bean.getSpeed() == 0 && tchmStepCount == 0 && tchkStepCount == 0) {
                    tbBean = TingCheBean.gettingCheBean();

                    if (m > 0) {
                        TravelItemBean bean1 = gjPointList.get(m - 1);// 前一个点
                        // If the previous point was moving with ACC on, the stop starts at that
                        // point's time rather than this one.
                        if (bean1.getAcc() == 1 && bean1.getSpeed() > 0) {
                            tbBean.setCurTime(bean1.getGpsTime());
                        } else {
                            tbBean.setCurTime(bean.getGpsTime());
                        }
                    } else {
                        tbBean.setCurTime(bean.getGpsTime());
                    }
                    LatLng latLng2 = new LatLng(bean.getLat(),
                            bean.getLng());
                    tbBean.setLatlng(latLng2);
                    tbBean.setCarNumber(CarNumber);
                    tchmStepCount = 1;
                } else if (bean.getAcc() == 0 && tchmStepCount == 1) {
                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setACCKai(true);
                    tbBean.setBitmap(R.mipmap.icon_parking_red);
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());
                    tbBean.setTingCheTime(TimeUtil
                            .differentDaysByMillisecond2(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .differentDaysByMillisecond3(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());

                    mTingCheJiLu.add(tbBean);
                    tchmStepCount = 0;
                } else if (bean.getAcc() == 1 && tchmStepCount == 1) {
                    if (bean.getSpeed() > 0) {

                        tbBean.setStopTime(bean.getGpsTime());
                        tbBean.setACCKai(true);
                        tbBean.setBitmap(R.mipmap.icon_parking_red);
                        tbBean.setSpeed(bean.getSpeed());
                        tbBean.setTotal(bean.getTotal());
                        tbBean.setAngleFormat(bean.getAngleFormat());
                        tbBean.setTingCheTime(TimeUtil
                                .differentDaysByMillisecond2(
                                        tbBean.getStopTime(),
                                        tbBean.getCurTime()));
                        tbBean.setTingCheTime_miao(TimeUtil
                                .differentDaysByMillisecond3(
                                        tbBean.getStopTime(),
                                        tbBean.getCurTime()));

                        tbBean.setStarnum(bean.getSatellite());

                        mTingCheJiLu.add(tbBean);
                        tchmStepCount = 0;
                    }
                }

                // ACC-off stop opens at the first point with ACC off.
                if (bean.getAcc() == 0 && tchkStepCount == 0) {

                    tbBean = TingCheBean.gettingCheBean();

                    tbBean.setCurTime(bean.getGpsTime());
                    LatLng latLng2 = new LatLng(bean.getLat(),
                            bean.getLng());
                    tbBean.setLatlng(latLng2);
                    tbBean.setCarNumber(CarNumber);
                    tchkStepCount = 1;

                } else if (bean.getAcc() == 1 && tchkStepCount == 1) {
                    tbBean.setACCKai(false);
                    tbBean.setBitmap(R.mipmap.icon_parking);

                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());

                    tbBean.setTingCheTime(TimeUtil
                            .differentDaysByMillisecond2(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .differentDaysByMillisecond3(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());

                    mTingCheJiLu.add(tbBean);

                    // If ACC comes back on with the car still at rest, an ACC-on stop is opened at
                    // this same point, so the wait after ignition is also recorded.
                    if(bean.getSpeed()==0&&tchmStepCount==0){
                        tbBean = TingCheBean.gettingCheBean();

                        tbBean.setCurTime(bean.getGpsTime());
                        LatLng latLng2 = new LatLng(bean.getLat(),
                                bean.getLng());
                        tbBean.setLatlng(latLng2);
                        tbBean.setCarNumber(CarNumber);
                        tchmStepCount = 1;
                    }

                    tchkStepCount = 0;
                } else if (bean.getAcc() == 0 && tchkStepCount == 1
                        && m == NewProcressOrderDetailsMapActivity2.this.gjPointList.size() - 1) {

                    tbBean.setACCKai(false);
                    tbBean.setBitmap(R.mipmap.icon_parking);

                    tbBean.setStopTime(bean.getGpsTime());
                    tbBean.setSpeed(bean.getSpeed());
                    tbBean.setTotal(bean.getTotal());
                    tbBean.setAngleFormat(bean.getAngleFormat());

                    tbBean.setTingCheTime(TimeUtil
                            .differentDaysByMillisecond2(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setTingCheTime_miao(TimeUtil
                            .differentDaysByMillisecond3(
                                    tbBean.getStopTime(),
                                    tbBean.getCurTime()));
                    tbBean.setStarnum(bean.getSatellite());
                    mTingCheJiLu.add(tbBean);
                    tchkStepCount = 0;
                }

                // A trip spans consecutive ACC-on points. If it starts at rest, it begins with one
                // stop and the pause clock starts.
                if (bean.getAcc() == 1 && yxStepCount == 0) {

                    xcBean = XingChengBean.getxingChengBean();
                    xcBean.setStartTime(bean.getGpsTime());
                    xcBean.setStartLatlng(new LatLng(bean.getLat(),
                            bean.getLng()));

                    xcBean.setYunxinglicheng(0);
                    xcBean.setTingcheshichang(0);
                    if (bean.getSpeed() == 0) {
                        xcBean.setTingchecishu(1);
                        pauseTime = bean.getGpsTime();

                    }
                    yxStepCount = 1;
                } else if (bean.getAcc() == 1 && yxStepCount == 1) {
                    xcBean.setYunxinglicheng(xcBean.getYunxinglicheng()
                            + bean.getMileage_Interval());

                    // isStartTime is true while moving. Going from stopped to moving counts one
                    // stop and adds the paused time to the stop duration.
                    if (bean.getSpeed() == 0 && isStartTime) {
                        isStartTime = false;
                        pauseTime = bean.getGpsTime();

                    } else if (bean.getSpeed() != 0 && !(isStartTime)) {
                        xcBean.setTingchecishu(xcBean.getTingchecishu() + 1);
                        long daoTime = TimeUtil
                                .differentDaysByMillisecond3(
                                        bean.getGpsTime(),
                                        pauseTime);
                        xcBean.setTingcheshichang(xcBean.getTingcheshichang()
                                + daoTime);
                        isStartTime = true;

                    }
                }

                // ACC off ends the trip and adds the time since the last pause started.
                if (bean.getAcc() == 0 && yxStepCount == 1) {

                    long daoTime = TimeUtil.differentDaysByMillisecond3(
                            bean.getGpsTime(), pauseTime);
                    xcBean.setTingcheshichang(xcBean.getTingcheshichang()
                            + daoTime);

                    xcBean.setStopTime(bean.getGpsTime());
                    xcBean.setStopLatlng(new LatLng(bean.getLat(), bean
                            .getLng()));
                    xcBean.setYunxinglicheng(xcBean.getYunxinglicheng()
                            + bean.getMileage_Interval());
                    xcBean.setYunxingshichang_miao(TimeUtil
                            .differentDaysByMillisecond3(
                                    xcBean.getStopTime(),
                                    xcBean.getStartTime()));
                    xcBean.setYunxingshichang(TimeUtil.differentDaysByMillisecond2(
                            xcBean.getStopTime(), xcBean.getStartTime()));
                    // Trips are kept only when mileage plus this point's interval reaches 100
                    // (metres, like the intervals). Shorter trips are dropped.
                    if ((xcBean.getYunxinglicheng() + bean.getMileage_Interval()) >= 100) {

                        xingchengList.add(xcBean);

                    }
                    yxStepCount = 0;
                }

            }
            // Offline markers from an earlier run are removed first. mOutLinelist keeps the new
            // ones so the next run can remove them too.
            mBaiduMap.removeOverLays(mOutLinelist);


            for (OfflinePointsBean o : offLinebeans) {
                LatLng latLng2 = new LatLng(o.getStartLat(),
                        o.getStartLng());
                Bundle bundle = new Bundle();
                bundle.putSerializable("OutLine_bean", o);
                bundle.putString("type", "OutLine");
                MarkerOptions oo = new MarkerOptions()
                        .position(BDMapUtils.convert(latLng2))
                        .extraInfo(bundle)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline))
                        .zIndex(9)
                        .draggable(true);

                Overlay marker = mBaiduMap.addOverlay(oo);
                mOutLinelist.add(marker);
                // mAllMarkerList is only appended to here, never cleared.
                mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_outline, bundle, BDMapUtils.convert(latLng2)));

            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // From here on distance holds kilometres with one decimal, not metres.
            distance = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(distance / 1000), 1));

            latLngList.add(points);
            MapUtil.showAllArea2(NewProcressOrderDetailsMapActivity2.this, map, mBaiduMap, latLngList,150,150);
            // Needs at least one point. With an empty track, get(0) throws
            // IndexOutOfBoundsException.
            LatLng startLatLng = points.get(0);
            LatLng endLatLng = points.get(points.size() - 1);
            final Bundle bundle = new Bundle();
            bundle.putString("type", "起点");

            // The track is drawn as a dotted line with the green arrow texture.
            OverlayOptions ooPolyline = new PolylineOptions().points(points).width(12)
                    .customTexture(bitmapDescriptor1).
                            dottedLine(true);
            polylineOverlays = (Polyline) mBaiduMap.addOverlay(ooPolyline);

            // Any earlier stop-point task is cancelled first, so at most one works on mTingCheJiLu
            // at a time.
            if (anys2 != null) {
                anys2.cancel(true);
                anys2 = null;
            }
            anys2 = new PPointAnsyTry();
            anys2.execute(mTingCheJiLu,"5");


        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }
    }

    /**
     * Loaded once per activity instance during construction, before any task can draw with it.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");


    /**
     * Draws the first route line from result and marks each waypoint. result must hold at least
     * one route line before this runs.
     */
    public class MyThread extends Thread {

        @Override
        public void run() {

            MyDrivingRouteOverlay mOverlay = new MyDrivingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(mOverlay);
            mOverlay.setData(result.getRouteLines().get(0));
            mOverlay.addToMap();
            mOverlay.zoomToSpan();
            List<RouteNode> Listpoints = result.getRouteLines().get(0).getWayPoints();
            // A route with no waypoints gets no extra markers.
            if (Listpoints != null && Listpoints.size() >= 1) {

                for (RouteNode routeNode : Listpoints) {
                    LatLng latLng2 = routeNode.getLocation();
                    // The anchor is centred, so the icon sits on the waypoint itself and not above
                    // it.
                    MarkerOptions oo1 = new MarkerOptions().flat(true)
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_tu))
                            .position(latLng2)
                            .zIndex(9);

                    Marker marker = (Marker) mBaiduMap
                            .addOverlay(oo1);
                }

            }

        }

    }


    /**
     * Polls the car position on each tick. Polling stops for good once the activity is finishing
     * or the order leaves the tracked state.
     */
    class CarLocationTimerTask1 extends TimerTask {
        @Override
        public void run() {
            if(isFinishing()){
                stopCarLocation();
                return;
            }
            // Position is tracked only for order type 10 with driver grab state in [20, 30). A
            // null details bean also stops polling.
            if(mnewProcressMapDetailsBean == null ||!(mnewProcressMapDetailsBean.getOrderType() == 10 && mnewProcressMapDetailsBean.getDriverGrabState() >= 20 && mnewProcressMapDetailsBean.getDriverGrabState() < 30)){
                stopCarLocation();
            }else {
                // An empty car id skips this tick without stopping the timer.
                if (mnewProcressMapDetailsBean != null && !mnewProcressMapDetailsBean.getCarId().equals("")) {
                        mPresenter.getCarFlowPositionBean(mnewProcressMapDetailsBean.getCarId(), mnewProcressMapDetailsBean.getDataOrigin());
                }
            }
        }
    }
}
