package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * Whether the user may open a module, with the message to show when not.
 */
public class IsHasWorkBeanchBean {
    private boolean IsHasPrivilege;
    private String Message;

    public boolean isIsHasPrivilege() {
        return IsHasPrivilege;
    }

    public String getMessage() {
        return Message == null ? "" : Message;
    }
}
