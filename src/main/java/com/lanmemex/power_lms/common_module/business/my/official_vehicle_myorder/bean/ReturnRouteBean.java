package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * The cached route plan of an order (PostOrderRouteProjectList): RouteFormat holds a
 * GuiHuaLatlngBean as JSON, or "" when none is cached.
 */
public class ReturnRouteBean {
    private String RouteFormat;

    public String getRouteFormat() {
        return RouteFormat == null ? "" : RouteFormat;
    }
}
