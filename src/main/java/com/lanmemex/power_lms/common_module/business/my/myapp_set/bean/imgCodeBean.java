package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

/**
 * A picture code.
 */
public class imgCodeBean {
}
