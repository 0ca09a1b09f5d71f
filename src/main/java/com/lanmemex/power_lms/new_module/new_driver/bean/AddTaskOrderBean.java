/*
 * Describes one task order that can be linked: order id, title, numeric task id, and two flags for
 * whether it can be closed and whether it is the current one. FastCurrentNodeBean receives a list
 * of these under TaskOrders.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

/**
 * 可关联任务订单列表
 */
public class AddTaskOrderBean {

    /**
     * With no SerializedName annotations, Gson matches JSON keys to these capitalized field names
     * exactly.
     */
    private String OrderId;
    private String Title;
    private int TaskId;
    private boolean IsCanClose;
    private boolean IsCurrent;

    public String getOrderId() {
        return OrderId;
    }

    public int getTaskId() {
        return TaskId;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isCanClose() {
        return IsCanClose;
    }

    public boolean isIsCurrent() {
        return IsCurrent;
    }

    public void setCanClose(boolean canClose) {
        IsCanClose = canClose;
    }

    public void setIsCurrent(boolean isCurrent) {
        IsCurrent = isCurrent;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setTaskId(int taskId) {
        TaskId = taskId;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
