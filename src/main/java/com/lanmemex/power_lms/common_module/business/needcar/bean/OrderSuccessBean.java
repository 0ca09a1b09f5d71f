package com.lanmemex.power_lms.common_module.business.needcar.bean;

/**
 * A placed order.
 */
public class OrderSuccessBean {
    private String CarFlow_OrderId;
    private String ProcessId;
    private String UseStaffId;

    public String getCarFlow_OrderId() {
        return CarFlow_OrderId == null ? "" : CarFlow_OrderId;
    }

    public String getProcessId() {
        return ProcessId == null ? "" : ProcessId;
    }

    public String getUseStaffId() {
        return UseStaffId == null ? "" : UseStaffId;
    }
}
