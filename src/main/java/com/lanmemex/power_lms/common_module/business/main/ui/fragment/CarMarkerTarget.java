/*
 * Glide image target that, once a car bitmap has loaded, moves the fragment's existing
 * currentMarker to the car's latest reported position and restyles it. onResourceReady converts
 * the stored coordinates with BDMapUtils.convert and writes the unconverted values back into the
 * owner's car data. It then sets the marker's icon, colored title, rotation and extra info, moves
 * the animation marker to the same point and shows it, and may recenter the map. When
 * currentMarker is null the loaded bitmap is discarded and nothing changes.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;

class CarMarkerTarget extends SimpleTarget<Bitmap> {
    /**
     * 纬度
     */
    final Double lat;
    /**
     * 经度
     */
    final Double lng;
    /**
     * 角度
     */
    final float angle;
    /**
     * 状态
     */
    final String carDisplayColorFormat;
    /**
     * 车牌号
     */
    final String carNumber;

    /**
     * The target reaches the fragment (map, markers, flags) and companyItemBean through
     * callback.owner.
     */
    final MarkerUpdateCallback callback;

    /**
     * The values are captured when the image request is made, so the bitmap is applied with the
     * position and status from that moment.
     */
    CarMarkerTarget(MarkerUpdateCallback callback, Double lat, Double lng, float angle, String carDisplayColorFormat, String carNumber) {
        this.callback = callback;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.carDisplayColorFormat = carDisplayColorFormat;
        this.carNumber = carNumber;

    }

    @Override
    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {

        // Only the converted point is used on the map; the raw lat and lng are what get stored in
        // the car data below.
        final LatLng latLng = BDMapUtils.convert(new LatLng(lat, lng));

        if (callback.owner.fragment.currentMarker != null) {
            if (callback.owner.fragment.isShowCurMarker)
                Log.e("1111111111111111111111", "4444444444444444444");

            // These values are written first, so the bean put into the marker's extra info below
            // already holds the new position and angle.
            callback.owner.companyItemBean.getCarData().setLat(lat);
            callback.owner.companyItemBean.getCarData().setLng(lng);
            callback.owner.companyItemBean.getCarData().setAngle(angle);


            callback.owner.fragment.currentMarker.setPosition(latLng);

            //这边要设置颜色~~
            int carTextColor = CarStateFactory.getCarTextColorByStatus(carDisplayColorFormat);
            callback.owner.fragment.currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
            // carTextColor is a color resource id, resolved through the fragment's resources, so
            // the plate text color follows carDisplayColorFormat.
            TitleOptions carNumberTitle = new TitleOptions().text(carNumber)
                    .titleBgColor(Color.TRANSPARENT).titleAnchor(0.5f, 2f)
                    .titleFontColor(callback.owner.fragment.getResources().getColor(carTextColor))//这边文字的颜色要根据状态设置
                    .titleFontSize(38);

            callback.owner.fragment.currentMarker.setTitleOptions(carNumberTitle);

            // The marker's rotation is 360 minus the angle, so an angle of 90 gives a rotation of
            // 270.
            callback.owner.fragment.currentMarker.setRotate(360 - angle);
            Bundle b = new Bundle();
            // The whole bean is attached under the key "item", so code that reads the marker's
            // extra info gets this car's data.
            b.putSerializable("item", callback.owner.companyItemBean);
            callback.owner.fragment.currentMarker.setExtraInfo(b);


            /**
             * 闪烁的坐标设置为现在的坐标，然后显示
             */
            callback.owner.fragment.animationMarker.setPosition(latLng);
            callback.owner.fragment.animationMarker.setVisible(true);

            //需要时将地图中心移到标记处，保持当前缩放级别
            if (callback.owner.fragment.markerIsShowCenter) {

                MapStatus.Builder builder = new MapStatus.Builder();
                // Copying the current zoom means recentering changes only the map target and not
                // the scale.
                builder.zoom(callback.owner.fragment.mBaiduMap.getMapStatus().zoom);
                builder.target(latLng);
                callback.owner.fragment.mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

        }
    }
}
