package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Whether there are unread notices (Post_IsHaveNew).
 */
public class HaveNewNoticeBean {
    private boolean IsHaveNew;

    public boolean isIsHaveNew() {
        return IsHaveNew;
    }
}
