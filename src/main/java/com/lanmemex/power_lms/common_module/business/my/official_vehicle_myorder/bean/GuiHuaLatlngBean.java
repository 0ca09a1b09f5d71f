/*
 * Each of the four parts is a small holder of a Baidu LatLng, and all but HalfCenterwayPointBean
 * add an int Rotate. The outer bean is filled through its setters, while each nested bean takes
 * all its values in its constructor and offers no setters, so a point is replaced by building a
 * new one. HalfwayPointBean carries its own list of HalfCenterwayPointBean, giving a two-level
 * route: steps, then the points inside each step.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A planned driving route as cached on the server (PostOrderRouteProjectAdd/List, sent as JSON):
 * start and end points, the route's way points (centre points) and, per driving step, its turn
 * point with heading and the step's own way points.
 */
public class GuiHuaLatlngBean {
    /**
     * Getters return null for any part never set; no default is substituted.
     */
    private StartPointBean StartPoint;
    private EndPointBean EndPoint;
    private List<CentrePointBean> CentrePoint;
    private List<HalfwayPointBean> HalfwayPoint;

    public StartPointBean getStartPoint() {
        return StartPoint;
    }

    public void setStartPoint(StartPointBean startPoint) {
        StartPoint = startPoint;
    }

    public EndPointBean getEndPoint() {
        return EndPoint;
    }

    public void setEndPoint(EndPointBean endPoint) {
        EndPoint = endPoint;
    }

    public List<CentrePointBean> getCentrePoint() {
        return CentrePoint;
    }

    /**
     * The lists are stored by reference, both here and in HalfwayPointBean, so changes to the
     * caller's list after a set or construction also change this bean.
     */
    public void setCentrePoint(List<CentrePointBean> centrePoint) {
        CentrePoint = centrePoint;
    }

    public List<HalfwayPointBean> getHalfwayPoint() {
        return HalfwayPoint;
    }

    public void setHalfwayPoint(List<HalfwayPointBean> halfwayPoint) {
        HalfwayPoint = halfwayPoint;
    }

    /**
     * Static, so it is built without an outer instance, e.g. new
     * GuiHuaLatlngBean.StartPointBean(point, 0).
     */
    public static class StartPointBean {
        private LatLng StartPointlatLng;
        /**
         * Rotate is only set in the constructor; this class has no getter for it.
         */
        private int Rotate;

        public StartPointBean(LatLng startPointlatLng, int rotate) {
            StartPointlatLng = startPointlatLng;
            Rotate = rotate;
        }

        public LatLng getStartPointlatLng() {
            return StartPointlatLng;
        }
    }

    public static class EndPointBean {
        private LatLng EndPointlatLng;
        private int Rotate;

        public EndPointBean(LatLng endPointlatLng, int rotate) {
            EndPointlatLng = endPointlatLng;
            Rotate = rotate;
        }

        public LatLng getEndPointlatLng() {
            return EndPointlatLng;
        }
    }

    public static class CentrePointBean {
        private LatLng CentrePointlatLng;
        private int Rotate;

        public CentrePointBean(LatLng centrePointlatLng, int rotate) {
            CentrePointlatLng = centrePointlatLng;
            Rotate = rotate;
        }

        public LatLng getCentrePointlatLng() {
            return CentrePointlatLng;
        }
    }

    public static class HalfwayPointBean {
        private LatLng HalfwaylatLng;
        private int Rotate;
        private List<HalfCenterwayPointBean> WayPoints;

        public HalfwayPointBean(LatLng halfwaylatLng, int rotate, List<HalfCenterwayPointBean> wayPoints) {
            HalfwaylatLng = halfwaylatLng;
            Rotate = rotate;
            WayPoints = wayPoints;
        }

        public LatLng getHalfwaylatLng() {
            return HalfwaylatLng;
        }

        /**
         * Of the point classes, only HalfwayPointBean exposes Rotate through a getter.
         */
        public int getRotate() {
            return Rotate;
        }

        public List<HalfCenterwayPointBean> getWayPoints() {
            return WayPoints;
        }
    }

    /**
     * Has no Rotate; it marks a position only.
     */
    public static class HalfCenterwayPointBean {
        private LatLng HalfCenterwaylatLng;

        public HalfCenterwayPointBean(LatLng halfCenterwaylatLng) {
            HalfCenterwaylatLng = halfCenterwaylatLng;
        }

        public LatLng getHalfCenterwaylatLng() {
            return HalfCenterwaylatLng;
        }
    }
}
