package com.lanmemex.power_lms.common_module.business.workbenches.bean;


/** A user type (role) offered in the staff review; no caller reads a field yet. */
public class JueSe_UserTypeBean {
}
