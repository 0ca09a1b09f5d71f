package com.lanmemex.power_lms.common_module.business.home_page.bean;

/**
 * One state change of an order (OrderStateLogList).
 */
public class CarRecordsBean {
}
