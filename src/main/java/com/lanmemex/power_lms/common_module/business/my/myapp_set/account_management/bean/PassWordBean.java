package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean;

/**
 * The password rule (PostPasswordRule); Message describes it.
 */
public class PassWordBean {
    private String Message;

    public String getMessage() {
        return Message == null ? "" : Message;
    }
}
