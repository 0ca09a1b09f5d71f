/*
 * Holds a staff member either read by Gson from Name, Phone, StaffId, UserId, Message and
 * IsAlertAdd, or built locally through the constructor.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;


/** A staff member found by name and phone, or one built locally from a picked person. */
public class OtherUserId {
    @SerializedName("Name")
    private String name;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("StaffId")
    private String staffId;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Message")
    private String message;
    @SerializedName("IsAlertAdd")
    private boolean alertAdd;


    /**
     * A bean built here has message null and alertAdd false, because only the server reply sets
     * those two.
     */
    public OtherUserId(String name, String phone, String staffId, String userId) {
        this.name = name;
        this.phone = phone;
        this.staffId = staffId;
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAlertAdd() {
        return alertAdd;
    }
}
