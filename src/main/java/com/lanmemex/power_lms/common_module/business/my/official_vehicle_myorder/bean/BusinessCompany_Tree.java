package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * A company of the business company tree (PostBusinessCompanyTree).
 */
public class BusinessCompany_Tree {
    private String CompanyId;
    private String CompanyName;

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }
}
