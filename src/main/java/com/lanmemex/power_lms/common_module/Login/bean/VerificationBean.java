package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * The picture code of the login screen (getLoginVerification); IsVerification tells whether one
 * must be typed.
 */
public class VerificationBean {
    private boolean IsVerification;
    private String VerificationId;
    private String VerificationImgUrl;

    public boolean isIsVerification() {
        return IsVerification;
    }

    public String getVerificationId() {
        return VerificationId == null ? "" : VerificationId;
    }

    public String getVerificationImgUrl() {
        return VerificationImgUrl == null ? "" : VerificationImgUrl;
    }
}
