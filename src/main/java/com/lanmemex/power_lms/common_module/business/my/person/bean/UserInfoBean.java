/*
 * Holds the user's real name, nickname and head picture. Each getter turns a null field into an
 * empty string, so views can show it directly.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * The signed-in user (getUserInfo).
 */
public class UserInfoBean {
    private String UserRealName;
    private String UserNikeName;
    private String HeadPic;

    public String getUserRealName() {
        return UserRealName == null ? "" : UserRealName;
    }

    public String getUserNikeName() {
        return UserNikeName == null ? "" : UserNikeName;
    }

    public String getHeadPic() {
        return HeadPic == null ? "" : HeadPic;
    }
}
