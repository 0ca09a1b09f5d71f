package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * Answer of PostCloseAccountState.
 */
public class CloseAccountStateBean {
}
