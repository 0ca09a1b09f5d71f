package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * Answer of an approval.
 */
public class ShenPiBean {
}
