package com.lanmemex.power_lms.common_module.business.my.siji.bean;

/**
 * A page of drivers (PostSearchDriverList).
 */
public class SiJiListBean {
}
