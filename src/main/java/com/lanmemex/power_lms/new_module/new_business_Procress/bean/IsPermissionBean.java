package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;


/** Whether the user may start the process, with the server's message when not. */
public class IsPermissionBean {
    @SerializedName("IsHavePermission")
    private boolean isHavePermission;
    @SerializedName("Msg")
    private String msg;


    public boolean isIsHavePermission() {
        return isHavePermission;
    }

    public String getMsg() {
        return msg;
    }
}
