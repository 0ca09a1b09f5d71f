/*
 * Generic event with an int code and an optional payload of type T. The payload stays null when
 * the one-argument constructor is used, so getMsgObj returns null for code-only events.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Event: a code and, for some codes, a value.
 */
public class MessageEvent<T> {
    private int MsgWhat;
    private T MsgObj;

    public MessageEvent(int MsgWhat) {
        this.MsgWhat = MsgWhat;
    }

    public MessageEvent(int MsgWhat, T MsgObj) {
        this.MsgWhat = MsgWhat;
        this.MsgObj = MsgObj;
    }

    public int getMsgWhat() {
        return MsgWhat;
    }

    public T getMsgObj() {
        return MsgObj;
    }
}
