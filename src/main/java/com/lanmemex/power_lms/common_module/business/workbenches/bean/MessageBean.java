package com.lanmemex.power_lms.common_module.business.workbenches.bean;


/** A picked text with its value (id or tag), handed back from a chooser. */
public class MessageBean {
    private String text;
    private String value;


    public MessageBean(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
