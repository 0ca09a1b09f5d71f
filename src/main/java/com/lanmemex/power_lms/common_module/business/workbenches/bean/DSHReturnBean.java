package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;


/** Result of submitting a staff review: whether another record is waiting. */
public class DSHReturnBean {
    @SerializedName("IsNext")
    private boolean next;


    public boolean isNext() {
        return next;
    }
}
