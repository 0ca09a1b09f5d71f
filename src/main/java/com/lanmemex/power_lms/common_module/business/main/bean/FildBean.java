/*
 * Holds a display text and its value; both start as null and are returned exactly as stored.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class FildBean {

    private String Text;
    private String Value;

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(String value) {
        Value = value;
    }
}
