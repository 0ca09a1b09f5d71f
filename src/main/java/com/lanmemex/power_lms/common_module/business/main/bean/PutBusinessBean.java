package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Answer of joining a company (PostJoinCompany).
 */
public class PutBusinessBean {
    private String ID;

    public String getID() {
        return ID == null ? "" : ID;
    }
}
