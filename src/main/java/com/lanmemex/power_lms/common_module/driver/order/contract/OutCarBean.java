package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.google.gson.annotations.SerializedName;


/** Reply to an out-car / node step, with the message to show. */
public class OutCarBean {
    @SerializedName("Message")
    private String message;


    public String getMessage() {
        return message;
    }
}
