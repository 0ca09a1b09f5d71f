package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * A car icon the company may pick (PostCarIconList, PostCarOneIcon).
 */
public class CarIconsBean {
    private int IconCode;
    private String IconGreen;

    public int getIconCode() {
        return IconCode;
    }

    public String getIconGreen() {
        return IconGreen == null ? "" : IconGreen;
    }
}
