package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * A dictionary entry: its id and name.
 */
public class DictTypeListBean {
    private String ID;
    private String Name;

    public String getID() {
        return ID == null ? "" : ID;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }
}
