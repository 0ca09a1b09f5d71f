// Stand-in for the Baidu LBS SDK: one driving route, made of one step per leg between its points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {
    RouteNode starting;
    RouteNode terminal;
    List<RouteNode> wayPoints = new ArrayList<>();
    List<DrivingStep> steps = new ArrayList<>();
    int distance;
    int duration;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    /** The via points, in the order they were asked for. */
    public List<RouteNode> getWayPoints() {
        return wayPoints;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    /** Driving time in seconds. */
    public int getDuration() {
        return duration;
    }

    public static class DrivingStep {
        RouteNode entrance;
        RouteNode exit;
        List<LatLng> wayPoints = new ArrayList<>();
        int direction;
        int distance;
        int duration;

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        /** Heading at the entrance, degrees clockwise from north. */
        public int getDirection() {
            return direction;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }
    }
}
