/*
 * Carries an address, its position in the list and a type string.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class GoAddressBookBean {
    /**
     * Index of the address within its list, set once by the constructor and changeable through
     * setPos.
     */
    private int pos;//第几条地址
    private ProcessAddressBean item;
    private String type;

    /**
     * Stores all three values as given, with no null or range checks.
     */
    public GoAddressBookBean(int pos, ProcessAddressBean item, String type) {
        this.pos = pos;
        this.item = item;
        this.type = type;
    }

    public ProcessAddressBean getItem() {
        return item;
    }

    public void setItem(ProcessAddressBean item) {
        this.item = item;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
