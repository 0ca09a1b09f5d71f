package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * Whether the app shows in grey (PostIsGrey).
 */
public class HuiBaiData {
    private boolean IsGrey;

    public boolean isIsGrey() {
        return IsGrey;
    }
}
