package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * The staff state of the user.
 */
public class Message2Bean {
    private int Value;

    public int getValue() {
        return Value;
    }
}
