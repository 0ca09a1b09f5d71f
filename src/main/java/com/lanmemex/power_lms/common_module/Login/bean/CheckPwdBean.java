package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * Answer of PostValidPasswordStrong.
 */
public class CheckPwdBean {
}
