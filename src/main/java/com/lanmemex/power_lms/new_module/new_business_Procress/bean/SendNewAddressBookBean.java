/*
 * Pairs a ProcessAddressBean reference with an int position and a type string behind private
 * fields with getters and setters.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class SendNewAddressBookBean {
    private ProcessAddressBean processAddressBean;
    private int position;
    private String type;

    public SendNewAddressBookBean(ProcessAddressBean processAddressBean, int position, String type) {
        this.processAddressBean = processAddressBean;
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public ProcessAddressBean getProcessAddressBean() {
        return processAddressBean;
    }

    /**
     * Only type is null-guarded: a null type reads as "", while getProcessAddressBean can still
     * return null.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProcessAddressBean(ProcessAddressBean processAddressBean) {
        this.processAddressBean = processAddressBean;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves processAddressBean and type null and position 0 until the setters run.
     */
    public SendNewAddressBookBean() {
    }
}
