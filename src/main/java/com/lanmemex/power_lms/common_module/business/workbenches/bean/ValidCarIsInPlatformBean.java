/*
 * Pairs a car id with an IsExist flag; the flag reads false when never set, and nothing in this
 * class computes it.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

public class ValidCarIsInPlatformBean {

    private String CarId;
    private boolean IsExist;

    public String getCarId() {
        return CarId;
    }

    public boolean isIsExist() {
        return IsExist;
    }

    public void setCarId(String CarId) {
        this.CarId = CarId;
    }

    public void setIsExist(boolean IsExist) {
        this.IsExist = IsExist;
    }
}
