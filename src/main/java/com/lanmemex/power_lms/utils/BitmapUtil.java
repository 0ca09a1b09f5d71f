package com.lanmemex.power_lms.utils;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.lanmemex.power_lms.R;

/**
 * The marker pictures a track drawing uses (start, end, parking), made once before the track
 * screens draw.
 */
public class BitmapUtil {
    public static BitmapDescriptor begin;
    public static BitmapDescriptor end;
    public static BitmapDescriptor parking;
    public static BitmapDescriptor parkingRed;

    public static void init() {
        if (begin == null) {
            begin = BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin);
            end = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end);
            parking = BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking);
            parkingRed = BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red);
        }
    }
}
