package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * The count of open tasks of one module.
 */
public class DaiBanListBean {
    private int OrderModule;
    private int CountItems;

    public int getOrderModule() {
        return OrderModule;
    }

    public int getCountItems() {
        return CountItems;
    }
}
