package com.lanmemex.power_lms.new_module.newMyNeedCar.bean;


/** One row of the order form's basic information: a title and the value(s) chosen for it. */
public class JiBenXinXiBean {
    private String title;
    private String value;
    private String value2;


    public JiBenXinXiBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
