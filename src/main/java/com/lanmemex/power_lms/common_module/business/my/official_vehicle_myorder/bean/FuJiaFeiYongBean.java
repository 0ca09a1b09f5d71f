package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * An extra cost of an order.
 */
public class FuJiaFeiYongBean {
}
