// Stand-in for the Baidu location SDK: one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final int locType;
    private final String addrStr;
    private final String locationDescribe;

    BDLocation(double latitude, double longitude, int locType, String addrStr, String locationDescribe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.addrStr = addrStr;
        this.locationDescribe = locationDescribe;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres: the fix is the configured point itself. */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees; there is no sensor behind this stand-in. */
    public float getDirection() {
        return 0f;
    }

    public int getLocType() {
        return locType;
    }

    /** The address, when the option asked for one (null otherwise). */
    public String getAddrStr() {
        return addrStr;
    }

    /** The city is not known from the setting; null when no address was asked for. */
    public String getCity() {
        return addrStr == null ? null : "";
    }

    /** The place description, when the option asked for one (null otherwise). */
    public String getLocationDescribe() {
        return locationDescribe;
    }
}
