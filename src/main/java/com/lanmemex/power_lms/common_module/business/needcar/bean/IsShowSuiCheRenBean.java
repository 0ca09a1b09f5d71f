package com.lanmemex.power_lms.common_module.business.needcar.bean;

/**
 * Whether to suggest naming fellow passengers, and the count of open orders.
 */
public class IsShowSuiCheRenBean {
    private boolean IsTip;
    private int OrderCount;

    public boolean isIsTip() {
        return IsTip;
    }

    public int getOrderCount() {
        return OrderCount;
    }
}
