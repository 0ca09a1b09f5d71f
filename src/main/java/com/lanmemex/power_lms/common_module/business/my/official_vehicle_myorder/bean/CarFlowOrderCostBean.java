package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * The cost of an order.
 */
public class CarFlowOrderCostBean {
}
