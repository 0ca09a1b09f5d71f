/*
 * Pairs a power type's display name with its id; both getters return "" when the field is null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * A kind of power a car runs on.
 */
public class DongLiLeiXingBean {
    private String Name;
    private String Business_VehiclePowerTypeId;

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getBusiness_VehiclePowerTypeId() {
        return Business_VehiclePowerTypeId == null ? "" : Business_VehiclePowerTypeId;
    }
}
