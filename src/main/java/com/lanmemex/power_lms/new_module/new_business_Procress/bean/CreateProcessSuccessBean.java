/*
 * Holds the IDs returned when a process is created.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class CreateProcessSuccessBean {
    /**
     * Public fields with the accessors beside them; only getWorkflow_OrderId replaces null with
     * "", the other two getters can return null.
     */
    public String ProcessId;
    public String UseStaffId;
    public String Workflow_OrderId;

    public String getProcessId() {
        return ProcessId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }

    public String getUseStaffId() {
        return UseStaffId;
    }

    public void setUseStaffId(String useStaffId) {
        UseStaffId = useStaffId;
    }

    public String getWorkflow_OrderId() {
        return Workflow_OrderId==null?"":Workflow_OrderId;
    }

    public void setWorkflow_OrderId(String workflow_OrderId) {
        Workflow_OrderId = workflow_OrderId;
    }
}
