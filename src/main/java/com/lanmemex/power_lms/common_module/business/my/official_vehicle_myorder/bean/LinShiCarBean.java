package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * A temporary car picked in NewProcressCheckCarActivity: the text shown, the plate, and the car
 * type and type level ids ("" for a bare plate).
 */
public class LinShiCarBean {
    private String XianshiCar;
    private String CarNumber;
    private String Chexing;
    private String Chexingdengji;

    public LinShiCarBean(String xianshiCar, String carNumber, String chexing, String chexingdengji) {
        XianshiCar = xianshiCar;
        CarNumber = carNumber;
        Chexing = chexing;
        Chexingdengji = chexingdengji;
    }

    public String getXianshiCar() {
        return XianshiCar;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public String getChexing() {
        return Chexing;
    }

    public String getChexingdengji() {
        return Chexingdengji;
    }
}
