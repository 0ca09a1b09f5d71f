package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * The user's staff record in a company.
 */
public class NewUserInfoBean {
}
