// Stand-in for the Baidu LBS SDK: route planning without a road network. A driving route runs straight
// from the start through the via points, in order, to the end: one step per leg, its length the
// great-circle distance, its time that length at an average 40 km/h. The answer arrives on the main looper.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.KnownPlaces;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    /** Average driving speed, metres per second (40 km/h). */
    private static final double DRIVING_SPEED = 40000.0 / 3600.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** False when the request lacks a start or an end; else the answer is posted to the listener. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) return false;
        final DrivingRouteResult result = plan(option);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    static DrivingRouteResult plan(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.getLocation());
        for (PlanNode via : option.passBy) {
            if (via != null) points.add(via.getLocation());
        }
        points.add(option.to.getLocation());
        if (points.contains(null)) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        DrivingRouteLine line = new DrivingRouteLine();
        line.starting = node(points.get(0));
        line.terminal = node(points.get(points.size() - 1));
        for (int i = 1; i < points.size() - 1; i++) {
            line.wayPoints.add(node(points.get(i)));
        }
        double total = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double d = DistanceUtil.getDistance(a, b);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.entrance = node(a);
            step.exit = node(b);
            step.wayPoints.add(a);
            step.wayPoints.add(b);
            step.direction = (int) Math.round(bearing(a, b)) % 360;
            step.distance = (int) Math.round(d);
            step.duration = (int) Math.round(d / DRIVING_SPEED);
            line.steps.add(step);
            total += d;
        }
        line.distance = (int) Math.round(total);
        line.duration = (int) Math.round(total / DRIVING_SPEED);
        result.routeLines.add(line);
        return result;
    }

    private static RouteNode node(LatLng p) {
        RouteNode n = RouteNode.location(p);
        n.setTitle(KnownPlaces.addressOf(p));
        return n;
    }

    /** Initial great-circle bearing from a to b, degrees clockwise from north in [0, 360). */
    private static double bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
