/*
 * Describes one company entry in a list: when it was applied for, a button caption, company and
 * staff ids, three flags and a tenant user type. The getters for ApplyTime, ButtonLabel and
 * StaffId return "" for null, while CompanyId and CompanyName may return null.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class HelpCompangListBean {


    private String ApplyTime;
    private String ButtonLabel;
    private String CompanyId;
    private String CompanyName;
    /**
     * The accessors drop the Is prefix (isEnabled, setEnabled), as do those of
     * IsShowRemoteContent, while IsHasPrivilege keeps it in isIsHasPrivilege and
     * setIsHasPrivilege.
     */
    private boolean IsEnabled;
    private boolean IsHasPrivilege; // 是否拥有查询权限
    private boolean IsShowRemoteContent;
    private String StaffId;
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int TenantUserType;

    public String getApplyTime() {
        return ApplyTime == null ? "" : ApplyTime;
    }

    public String getButtonLabel() {
        return ButtonLabel == null ? "" : ButtonLabel;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public boolean isIsHasPrivilege() {
        return IsHasPrivilege;
    }

    public boolean isShowRemoteContent() {
        return IsShowRemoteContent;
    }

    public String getStaffId() {
        return StaffId == null ? "" : StaffId;
    }

    public int getTenantUserType() {
        return TenantUserType;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public void setButtonLabel(String ButtonLabel) {
        this.ButtonLabel = ButtonLabel;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setEnabled(boolean IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public void setIsHasPrivilege(boolean IsHasPrivilege) {
        this.IsHasPrivilege = IsHasPrivilege;
    }

    public void setShowRemoteContent(boolean IsShowRemoteContent) {
        this.IsShowRemoteContent = IsShowRemoteContent;
    }

    public void setStaffId(String StaffId) {
        this.StaffId = StaffId;
    }

    public void setTenantUserType(int TenantUserType) {
        this.TenantUserType = TenantUserType;
    }
}
