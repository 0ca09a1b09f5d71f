package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;


/** The driver's current clock-in state (SignType 10 means on duty). */
public class CurStateBean {
    @SerializedName("SignType")
    private int signType;


    public int getSignType() {
        return signType;
    }
}
