// Stand-in for the Baidu LBS SDK: the options a Marker is made from.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public final class MarkerOptions extends OverlayOptions {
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
    boolean forceDisplay, joinCollision;
    int priority = Integer.MAX_VALUE;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (icon == null) throw new IllegalArgumentException("marker's icon can not be null");
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        if (icons == null || icons.isEmpty()) throw new IllegalArgumentException("marker's icons can not be empty");
        this.icons = icons;
        return this;
    }

    public MarkerOptions period(int period) {
        if (period <= 0) throw new IllegalArgumentException("marker's period must be greater than zero");
        this.period = period;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions titleOptions(TitleOptions titleOptions) {
        this.titleOptions = titleOptions;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = ((rotate % 360) + 360) % 360;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
            anchorX = x;
            anchorY = y;
        }
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** Shown even where it collides with other markers. */
    public MarkerOptions isForceDisPlay(boolean forceDisplay) {
        this.forceDisplay = forceDisplay;
        return this;
    }

    public MarkerOptions isJoinCollision(boolean joinCollision) {
        this.joinCollision = joinCollision;
        return this;
    }

    /** Collision priority; smaller wins. */
    public MarkerOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // Unlike the SDK, which passes the collision settings on to the Marker it builds, this
        // stub copies neither forceDisplay, joinCollision nor priority, so they stay only in these
        // options.
        if (position == null) throw new IllegalStateException("when you add marker, you must set the position");
        if (icon == null && icons == null) throw new IllegalStateException("when you add marker, you must set the icon or icons");
        Marker m = new Marker();
        fill(m);
        m.position = position;
        m.icon = icon != null ? icon : icons.get(0);
        m.icons = icons;
        m.title = title;
        m.titleOptions = titleOptions;
        m.rotate = rotate;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        m.flat = flat;
        m.draggable = draggable;
        m.period = period;
        m.infoWindow = infoWindow;
        m.infoWindowShown = infoWindow != null;
        return m;
    }
}
