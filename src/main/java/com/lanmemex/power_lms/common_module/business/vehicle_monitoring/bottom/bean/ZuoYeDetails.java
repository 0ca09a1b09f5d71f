package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;


/** Details of one work order; no caller reads a field yet. */
public class ZuoYeDetails {
}
