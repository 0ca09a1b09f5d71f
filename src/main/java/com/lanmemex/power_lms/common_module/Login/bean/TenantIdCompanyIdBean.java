/*
 * Holds the tenant, company, company name and staff id of the user's current company, plus a flag
 * for whether that company is kept. Each text getter returns an empty string for a field left
 * unset, so reading this bean never yields null text.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * The company the user works in now; kept by UserManager and sent in every request's PermitEntity.
 */
public class TenantIdCompanyIdBean {
    private String TenantId;
    private String CompanyId;
    private String CompanyName;
    private String StaffId;
    /**
     * Stays false until setSaveCompany is called; this class has no getter for it.
     */
    private boolean SaveCompany;

    public String getTenantId() {
        return TenantId == null ? "" : TenantId;
    }

    public void setTenantId(String TenantId) {
        this.TenantId = TenantId;
    }

    public String getCompanyId() {
        return CompanyId == null ? "" : CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getStaffId() {
        return StaffId == null ? "" : StaffId;
    }

    public void setStaffId(String StaffId) {
        this.StaffId = StaffId;
    }

    public void setSaveCompany(boolean SaveCompany) {
        this.SaveCompany = SaveCompany;
    }
}
