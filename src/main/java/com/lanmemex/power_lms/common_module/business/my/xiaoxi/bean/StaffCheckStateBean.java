package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

/**
 * The check state of a staff member.
 */
public class StaffCheckStateBean {
}
