package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

/**
 * Map helpers: fit the map to all points of some lines, and look up the address of a point.
 */
public class MapUtil {

    /** Fits the map to all the points, with a margin of 50dp on each side. */
    public static void showAllArea(Context context, View mapView, BaiduMap baiduMap, List<List<LatLng>> lines) {
        int pad = DeviceUtils.dip2px(context, 50);
        showAllArea2(context, mapView, baiduMap, lines, pad, pad);
    }

    /**
     * Fits the map to all the points, keeping paddingX pixels free left and right and paddingY
     * above and below. One point is centred at street zoom; no point leaves the map as it is.
     */
    public static void showAllArea2(Context context, View mapView, BaiduMap baiduMap, List<List<LatLng>> lines,
                                    int paddingX, int paddingY) {
        if (baiduMap == null || lines == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng first = null;
        int count = 0;
        for (List<LatLng> line : lines) {
            if (line == null) {
                continue;
            }
            for (LatLng p : line) {
                if (p == null) {
                    continue;
                }
                builder.include(p);
                if (first == null) {
                    first = p;
                }
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        if (count == 1) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(first, 17));
            return;
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                paddingX, paddingY, paddingX, paddingY));
    }

    /** Looks up the address of a point; the result goes to the listener. */
    public static void geoCoderResult(LatLng latLng, final OnGetGeoCoderResultListener listener) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
                geoCoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }
}
