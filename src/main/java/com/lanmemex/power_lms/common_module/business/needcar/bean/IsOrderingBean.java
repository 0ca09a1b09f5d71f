package com.lanmemex.power_lms.common_module.business.needcar.bean;

/**
 * Whether the user has an order in progress, and which.
 */
public class IsOrderingBean {
    private boolean Ordering;
    private String CarFlow_OrderId;
    private String ProcessId;

    public boolean isOrdering() {
        return Ordering;
    }

    public String getCarFlow_OrderId() {
        return CarFlow_OrderId == null ? "" : CarFlow_OrderId;
    }

    public String getProcessId() {
        return ProcessId == null ? "" : ProcessId;
    }
}
