/*
 * A mutable holder that the sender fills with setters and the receiver reads with getters; strings
 * left unset are null, and state stays 0.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;


/** Search request posted on the EventBus: which button, the region id, the keyword and the state. */
public class SetMyCarSouSuoBean {
    private String btnType;
    private String id;
    private String souSuoMessage;
    /**
     * No range check; any int passes through.
     */
    private int state;


    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSouSuoMessage() {
        return souSuoMessage;
    }

    public void setSouSuoMessage(String souSuoMessage) {
        this.souSuoMessage = souSuoMessage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
