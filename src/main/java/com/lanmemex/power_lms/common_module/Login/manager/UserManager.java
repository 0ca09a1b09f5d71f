/*
 * Keeps the signed-in user's LoginBean and tenant/company bean in static fields, loading each
 * lazily from SPDefaultHelper string entries through SerializeUtil. The two getters never return
 * null: with nothing stored they hand out a fresh empty bean. logout copies the phone and company
 * id and name into the old* fields, then clears both cached beans and both stored entries.
 */
package com.lanmemex.power_lms.common_module.Login.manager;

import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.utils.SerializeUtil;

public class UserManager {
    public static LoginBean loginBean;
    public static TenantIdCompanyIdBean tenantIdCompanyIdBean;

    /**
     * These hold values copied at the last logout and stay empty strings until one happens.
     */
    public static String oldCompanyId = "";
    public static String oldCompanyName = "";
    public static String oldphone = "";

    // 获取companyId 和 tenantId 返回 TenantIdCompanyIdBean 对象
    public static TenantIdCompanyIdBean getTenComBean() {
        if (tenantIdCompanyIdBean == null) {
            tenantIdCompanyIdBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("tenantIdandCompanyId_data"), TenantIdCompanyIdBean.class);
        }
        // The empty fallback is not assigned to the field, so the next call tries to deserialize
        // the stored entry again.
        if (tenantIdCompanyIdBean == null)
            return new TenantIdCompanyIdBean();
        else return tenantIdCompanyIdBean;
    }

    public static LoginBean getLoginBean() {
        if (loginBean == null) {
            loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
        }
        if (loginBean == null)
            return new LoginBean();
        else return loginBean;
    }

    /**
     * Writes only the stored string; the cached loginBean field is not changed here.
     */
    public static void saveSerialize(LoginBean b) {
        SPDefaultHelper.saveString("user_data", SerializeUtil.serialize(b));
    }

    // 保存个人公司tenantId和companyId
    public static void saveTenComSerialize(TenantIdCompanyIdBean b) {
        SPDefaultHelper.saveString("tenantIdandCompanyId_data", SerializeUtil.serialize(b));
    }

    /**
     * Also fills the cache; true only when "user_data" deserializes to a non-null bean.
     */
    public static boolean isLogin() {
        if (loginBean==null)
            loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
        if (loginBean==null)
            return false;
        else return true;
    }
    public static void logout() {
        SPDefaultHelper.saveBoolean("isLogin", false);
        SPDefaultHelper.saveInt("\u9009\u62e9\u8eab\u4efd\u7c7b\u578b", -1);
        // Must run before the fields are nulled below, or the old* values could not be captured.
        if (loginBean != null)
            oldphone = loginBean.getUserPhone();
        if (tenantIdCompanyIdBean != null) {
            oldCompanyId = tenantIdCompanyIdBean.getCompanyId();
            oldCompanyName = tenantIdCompanyIdBean.getCompanyName();
        }
        loginBean = null;
        tenantIdCompanyIdBean = null;
        // Removing the stored entries matters: otherwise the next getter or isLogin call would
        // reload the previous user.
        SPDefaultHelper.remove("user_data");
        SPDefaultHelper.remove("tenantIdandCompanyId_data");
    }
}
