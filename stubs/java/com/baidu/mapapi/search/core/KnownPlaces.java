// Stand-in for the Baidu LBS SDK (no counterpart in the SDK): what the search stand-ins know about
// places, which is only the device location set in the system properties baidu.location.lat /
// baidu.location.lng / baidu.location.addr (see com.baidu.location.LocationClient).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Locale;

public final class KnownPlaces {
    /** Points closer than this to the configured location count as that location. */
    private static final double SAME_PLACE_METRES = 100;

    private KnownPlaces() {
    }

    /** The configured address, or "" when none is set. */
    public static String configuredAddress() {
        return System.getProperty("baidu.location.addr", "").trim();
    }

    public static LatLng configuredLocation() {
        return new LatLng(number("baidu.location.lat", 39.915), number("baidu.location.lng", 116.404));
    }

    /** The configured address when p is at the configured location and it has one, else null. */
    public static String knownAddress(LatLng p) {
        String addr = configuredAddress();
        if (p == null || addr.isEmpty()) return null;
        return DistanceUtil.getDistance(p, configuredLocation()) <= SAME_PLACE_METRES ? addr : null;
    }

    /** An address for p: the known one, else one built from the coordinate. */
    public static String addressOf(LatLng p) {
        String known = knownAddress(p);
        return known != null ? known : String.format(Locale.US, "%.6f,%.6f", p.latitude, p.longitude);
    }

    private static double number(String key, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
