package com.lanmemex.power_lms.common_module.business.workbenches.bean;


/** A state tab: its name and the state code it filters on. */
public class StateCodeBean {
    private String name;
    private int code;


    public StateCodeBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
