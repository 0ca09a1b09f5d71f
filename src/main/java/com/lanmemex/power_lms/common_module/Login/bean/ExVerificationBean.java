package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * A text-message code that was sent: its id and the code.
 */
public class ExVerificationBean {
    private String VerificationId;
    private String VerificationCode;

    public String getVerificationId() {
        return VerificationId == null ? "" : VerificationId;
    }

    public String getVerificationCode() {
        return VerificationCode == null ? "" : VerificationCode;
    }
}
