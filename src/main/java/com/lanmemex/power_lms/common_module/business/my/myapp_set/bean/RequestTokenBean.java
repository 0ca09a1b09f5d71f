package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

/**
 * A token asked for before changing the phone number.
 */
public class RequestTokenBean {
}
