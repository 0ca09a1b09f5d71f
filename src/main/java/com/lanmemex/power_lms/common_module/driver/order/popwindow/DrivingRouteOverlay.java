/*
 * Draws one DrivingRouteLine on a BaiduMap and keeps a handle to every overlay it adds, so it can
 * later remove exactly those. setData stores the route. addToMap removes the previous overlays,
 * then builds options from the route's points and end locations and adds them. zoomToSpan fits the
 * camera to the same points. The points come from all step waypoints, or from just the start and
 * terminal when no step has any.
 */
package com.lanmemex.power_lms.common_module.driver.order.popwindow;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.lanmemex.power_lms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on a BaiduMap: the line through all steps, plus a start and a terminal
 * marker. Subclasses may return null from getStartMarker/getTerminalMarker to leave an end unmarked.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    /**
     * Final and possibly null. Each public map method returns early when it is null, so the
     * overlay can be built without a map.
     */
    private final BaiduMap mBaiduMap;
    private DrivingRouteLine mRouteLine;
    /**
     * Overlays now on the map from the last addToMap. The list is cleared on removeFromMap so a
     * later call does not remove them twice.
     */
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * Only stores the route. Nothing changes on screen until addToMap runs again.
     */
    public void setData(DrivingRouteLine routeLine) {
        this.mRouteLine = routeLine;
    }

    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_qi);
    }

    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_zhong);
    }

    public int getLineColor() {
        // Alpha 178 of 255 makes the blue line about 70% opaque.
        return Color.argb(178, 0, 78, 255);
    }

    /** Replaces what this overlay drew before with the current route. */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Removing first stops repeated calls from stacking a second line and duplicate markers.
        removeFromMap();
        for (OverlayOptions options : getOverlayOptions()) {
            Overlay overlay = mBaiduMap.addOverlay(options);
            if (overlay != null) {
                mOverlayList.add(overlay);
            }
        }
    }

    public final void removeFromMap() {
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.removeOverLays(mOverlayList);
        mOverlayList.clear();
    }

    /** Moves the map so the whole route is in view. */
    public void zoomToSpan() {
        if (mBaiduMap == null) {
            return;
        }
        // Uses the same points as the line, so with no step waypoints the view fits just the start
        // and terminal.
        List<LatLng> points = getPoints();
        // Returns early rather than building bounds from no points, which leaves the map where it
        // is.
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true only for markers this overlay added and still holds in mOverlayList.
        return mOverlayList.contains(marker);
    }

    private List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mRouteLine == null) {
            return options;
        }
        List<LatLng> points = getPoints();
        // A polyline needs at least two points, so with one point only markers are drawn. zIndex 0
        // keeps the line under the markers at zIndex 10.
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).width(10).color(getLineColor()).zIndex(0));
        }
        // getStartMarker() runs twice here, once to test and once to use. The default builds a new
        // descriptor from the resource on each call.
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null
                && getStartMarker() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation())
                    .icon(getStartMarker()).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null
                && getTerminalMarker() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation())
                    .icon(getTerminalMarker()).zIndex(10));
        }
        return options;
    }

    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine == null) {
            return points;
        }
        // Joins every step's waypoints, in step order, into one list. A step with null waypoints
        // is skipped.
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        // Example: three steps with no waypoints yield [start, terminal], a straight two-point
        // line. When waypoints exist, the start and terminal are not added, so the line runs only
        // through the waypoints.
        if (points.isEmpty()) {
            if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
                points.add(mRouteLine.getStarting().getLocation());
            }
            if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
                points.add(mRouteLine.getTerminal().getLocation());
            }
        }
        return points;
    }
}
