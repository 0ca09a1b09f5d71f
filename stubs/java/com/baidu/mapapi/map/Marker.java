// Stand-in for the Baidu LBS SDK: a marker on a BaiduMap, remembering its position, icon, title and info window.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Keeps a marker's settings in fields to be read back; setToTop reorders the map's overlay list,
 * and an info window is only remembered with a shown flag, never drawn.
 */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons;
    String title;
    TitleOptions titleOptions;
    float rotate;
    float anchorX = 0.5f, anchorY = 1.0f;
    boolean flat, draggable;
    int period = 20;
    InfoWindow infoWindow;
    boolean infoWindowShown;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon == null) throw new IllegalArgumentException("marker's icon can not be null");
        this.icon = icon;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TitleOptions getTitleOptions() {
        return titleOptions;
    }

    public void setTitleOptions(TitleOptions titleOptions) {
        this.titleOptions = titleOptions;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = ((rotate % 360) + 360) % 360;
    }

    /** Brings the marker above the other overlays. */
    public void setToTop() {
        if (map != null) map.moveToTop(this);
    }

    public InfoWindow getInfoWindow() {
        return infoWindowShown ? infoWindow : null;
    }


    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        infoWindowShown = infoWindow != null;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
