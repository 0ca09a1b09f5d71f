/*
 * Holds the single IsCanFast flag parsed by Gson; when the key is absent the getter returns false.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

public class IsCanFastBean {
    @SerializedName("IsCanFast")
    private boolean isCanFast;

    public boolean isIsCanFast() {
        return isCanFast;
    }

    public void setIsCanFast(boolean isCanFast) {
        this.isCanFast = isCanFast;
    }
}
