package com.lanmemex.power_lms.common_module.business.home_page.bean;

/**
 * A marked point of an order (OrderMarkModel).
 */
public class MarkerDetailsBean {
}
