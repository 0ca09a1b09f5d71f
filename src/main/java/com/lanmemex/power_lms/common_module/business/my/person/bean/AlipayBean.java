package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * Answer of a real-name pre-check.
 */
public class AlipayBean {
}
