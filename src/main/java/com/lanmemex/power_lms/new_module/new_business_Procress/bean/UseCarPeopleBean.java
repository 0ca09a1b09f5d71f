/*
 * Maps a JSON reply through Gson: the top-level fields take the keys Code, ExtendInfo,
 * Description, Duration, Message and Data through their @SerializedName annotations, and Data
 * becomes a list of UseCarPeopleChildrenBean records. ExtendInfoBean carries two int counters, and
 * each child record holds a person's name, phone, unit, company and several ids. The outer classes
 * keep their fields private behind getters and setters, while the child record exposes public
 * fields whose accessors read and write the same storage.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UseCarPeopleBean {

    /**
     * When a key is absent from the JSON, Gson leaves the field at its default, so code reads 0
     * and the object fields read null; getData gives null, not an empty list, when Data is
     * missing.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    @SerializedName("Description")
    private String description;
    @SerializedName("Duration")
    private String duration;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private List<UseCarPeopleChildrenBean> data;

    public int getCode() {
        return code;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public List<UseCarPeopleChildrenBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<UseCarPeopleChildrenBean> data) {
        this.data = data;
    }

    /**
     * The annotation names match the field names exactly, so the keys DeletedCount and NormalCount
     * keep mapping even if the Gson instance uses a field naming policy.
     */
    public static class ExtendInfoBean {

        @SerializedName("DeletedCount")
        private int DeletedCount;
        @SerializedName("NormalCount")
        private int NormalCount;

        public int getDeletedCount() {
            return DeletedCount;
        }

        public int getNormalCount() {
            return NormalCount;
        }

        public void setDeletedCount(int DeletedCount) {
            this.DeletedCount = DeletedCount;
        }

        public void setNormalCount(int NormalCount) {
            this.NormalCount = NormalCount;
        }
    }

    public static class UseCarPeopleChildrenBean {

        public String CreateTimeFormat;
        public String UpdateByUserName;
        public String UpdateTimeFormat;
        public String Name;
        /**
         * Sort and DataType are ints, so a missing key reads as 0 rather than null.
         */
        public int Sort;
        public String Phone;
        public String Workflow_Common_UserId;
        public String UseCarUnit;
        public int DataType;
        public String TenantId;
        public String TenantUserName;
        public String CreateByUserName;
        public String UserId;
        public String CompanyName;
        public String getCreateByUserName() {
            return CreateByUserName;
        }

        public void setCreateByUserName(String createByUserName) {
            CreateByUserName = createByUserName;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        /**
         * Name, Phone, Workflow_Common_UserId, UseCarUnit and CompanyName have getters that turn
         * null into ""; the other string getters, such as getTenantId, getUserId and getKey, pass
         * null through.
         */
        public String getName() {
            return Name == null ? "" : Name;
        }

        public int getSort() {
            return Sort;
        }

        public String getPhone() {
            return Phone == null ? "" : Phone;
        }

        public String getWorkflow_Common_UserId() {
            return Workflow_Common_UserId == null ? "" : Workflow_Common_UserId;
        }

        public String getUseCarUnit() {
            return UseCarUnit == null ? "" : UseCarUnit;
        }

        public int getDataType() {
            return DataType;
        }

        public String getTenantId() {
            return TenantId;
        }

        public String getTenantUserName() {
            return TenantUserName;
        }

        public String getUserId() {
            return UserId;
        }

        /**
         * DepartmentId, CompanyId and StaffId are declared further down, after these getters; Java
         * lets a method use a field declared later in the class.
         */
        public String getDepartmentId() {
            return DepartmentId;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return CompanyName == null ? "" : CompanyName;
        }

        public String getStaffId() {
            return StaffId;
        }

        /**
         * Lower-case unlike its neighbours; with no annotation its JSON key must also be spelled
         * key.
         */
        public String key;
        public String DepartmentId;
        public String CompanyId;


        public String StaffId;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Each of these setters names its parameter like the field, so "this." is what sends the
         * value to the field; without it the parameter would be assigned to itself and the field
         * left unchanged.
         */
        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setWorkflow_Common_UserId(String Workflow_Common_UserId) {
            this.Workflow_Common_UserId = Workflow_Common_UserId;
        }

        public void setUseCarUnit(String UseCarUnit) {
            this.UseCarUnit = UseCarUnit;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }

        public void setTenantUserName(String TenantUserName) {
            this.TenantUserName = TenantUserName;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setStaffId(String StaffId) {
            this.StaffId = StaffId;
        }
    }
}
