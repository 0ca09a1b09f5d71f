/*
 * Carries company, staff, tenant and creator ids with a company name; the constructors set at most
 * the id and the name, and every getter returns "" in place of null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * A company the user belongs to (getSwitchCompanyByUserId); also used as a plain id and name item
 * in pick lists.
 */
public class ChangeCompanyBean {
    private String CompanyId;
    private String CompanyName;
    private String StaffId;
    private String TenantId;
    private String CreateUser;

    /**
     * Leaves every field null, so all getters read "".
     */
    public ChangeCompanyBean() {
    }

    /**
     * Sets the name only, for pick lists; getCompanyId then returns "".
     */
    public ChangeCompanyBean(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public ChangeCompanyBean(String CompanyId, String CompanyName) {
        this.CompanyId = CompanyId;
        this.CompanyName = CompanyName;
    }

    public String getCompanyId() {
        return CompanyId == null ? "" : CompanyId;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getStaffId() {
        return StaffId == null ? "" : StaffId;
    }

    public String getTenantId() {
        return TenantId == null ? "" : TenantId;
    }

    public String getCreateUser() {
        return CreateUser == null ? "" : CreateUser;
    }
}
