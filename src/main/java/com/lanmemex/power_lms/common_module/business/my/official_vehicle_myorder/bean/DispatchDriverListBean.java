/*
 * Describes one driver that can be dispatched, filled by Gson from the JSON keys named in the
 * @SerializedName tags or built by hand through the constructor. Only the car class and task state
 * text getters turn null into an empty string; every other getter returns the stored value
 * unchanged.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class DispatchDriverListBean {


    @SerializedName("CarClass")
    private String CarClass;//可承载用车车型
    @SerializedName("CompanyId")
    private String companyId;//归属企业ID
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a String for a
     * JSON string, and callers must cast or convert it before showing it as text.
     */
    @SerializedName("CompanyName")
    private Object companyName;//归属企业名称
    @SerializedName("CreateTime")

    private String createTime;

    @SerializedName("DepartmentId")
    private String departmentId;
    /**
     * An int flag rather than a boolean, so callers compare it to a number; a hand-built instance
     * holds 0.
     */
    @SerializedName("IsDriver")
    private int isDriver;//是否池内驾驶员
    @SerializedName("Name")
    private String name;
    @SerializedName("OrderCount")
    private int OrderCount;
    @SerializedName("Phone")
    private String Phone;

    @SerializedName("StaffId")
    private String staffId;
    /**
     * Numeric state only; the readable text comes separately in TaskStateFormat, and nothing here
     * keeps the two in step when one is set alone.
     */
    @SerializedName("TaskState")
    private int TaskState;//对应TaskStateFormat字段
    @SerializedName("TaskStateFormat")
    private String TaskStateFormat;//驾驶员任务状态
    @SerializedName("UserId")
    private String userId;


    /**
     * Takes userId before staffId, unlike the field order above, so positional calls must follow
     * this signature; CarClass, Phone, createTime and TaskStateFormat stay null, and isDriver,
     * OrderCount and TaskState stay 0.
     */
    public DispatchDriverListBean(String name,String companyId,String departmentId,String userId,String staffId){
        this.name=name;
        this.companyId=companyId;
        this.departmentId=departmentId;
        this.staffId=staffId;
        this.userId=userId;
    }





    public String getCarClass() {
        return CarClass==null?"":CarClass;
    }

    public void setCarClass(String carClass) {
        CarClass = carClass;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }



    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }



    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int taskState) {
        TaskState = taskState;
    }

    public String getTaskStateFormat() {
        return TaskStateFormat==null?"":TaskStateFormat;
    }

    public void setTaskStateFormat(String taskStateFormat) {
        TaskStateFormat = taskStateFormat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
