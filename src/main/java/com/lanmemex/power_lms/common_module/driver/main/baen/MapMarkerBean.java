/*
 * Carries what is needed to place one map marker: an image given either as a resource id or as a
 * Bitmap, a Bundle of extra data, and a LatLng position.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MapMarkerBean {
    private Bitmap bitmapDescriptor;
    private int icon;
    private  Bundle bundle;
    private LatLng latLng;

    /**
     * Leaves bitmapDescriptor null, so the icon id is the only image set.
     */
    public MapMarkerBean(int mipmap, Bundle bundle, LatLng latLng) {
        this.icon = mipmap;
        this.bundle = bundle;
        this.latLng = latLng;
    }

    /**
     * Leaves icon at 0, so the Bitmap is the only image set.
     */
    public MapMarkerBean(Bitmap bitmapDescriptor, Bundle bundle, LatLng latLng) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.bundle = bundle;
        this.latLng = latLng;
    }

    public Bitmap getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getIcon() {
        return icon;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setBitmapDescriptor(Bitmap bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
