package com.lanmemex.power_lms.common_module.business.workbenches.bean;


/** A choice row: a text (person, or an image path) with either a type name (本人/他人) or a numeric type. */
public class PersonBean {
    private String message;
    private String typename;
    private int type;


    public PersonBean(String message, String typename) {
        this.message = message;
        this.typename = typename;
    }

    public PersonBean(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTypename() {
        return typename;
    }

    public int getType() {
        return type;
    }
}
