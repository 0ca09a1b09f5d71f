/*
 * Holds five string values about a car need, all set together by the constructor. Each field is
 * public and also has a plain getter and setter. Nothing is checked, so nulls or empty strings are
 * stored as given.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.bean;

public class AddCarBean {
    public String cl; //车辆
    public String cx;//车型
    public String cc;//车长
    public String hplx;//货品类型
    public String ycsl;//月车数量

    /**
     * Arguments go in the same order as the fields are declared, so swapping two at a call site
     * still compiles but puts the values in the wrong fields.
     */
    public AddCarBean(String cl,String cx,String cc,String hplx,String ycsl){
        this.cl=cl;
        this.cx=cx;
        this.cc=cc;
        this.hplx=hplx;
        this.ycsl=ycsl;
    }

    public String getCc() {
        return cc;
    }

    public String getCl() {
        return cl;
    }

    public String getCx() {
        return cx;
    }

    public String getHplx() {
        return hplx;
    }

    public String getYcsl() {
        return ycsl;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setHplx(String hplx) {
        this.hplx = hplx;
    }

    public void setYcsl(String ycsl) {
        this.ycsl = ycsl;
    }
}
