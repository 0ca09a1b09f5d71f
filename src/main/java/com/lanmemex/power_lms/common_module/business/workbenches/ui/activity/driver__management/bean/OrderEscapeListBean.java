package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;


/** A tab of a paged list: its type key and, where given, the state it filters on. */
public class OrderEscapeListBean {
    private String type;
    private int mEscapeList;


    public OrderEscapeListBean(String type) {
        this.type = type;
    }

    public OrderEscapeListBean(String type, int mEscapeList) {
        this.type = type;
        this.mEscapeList = mEscapeList;
    }

    public String getType() {
        return type;
    }

    public int getmEscapeList() {
        return mEscapeList;
    }
}
