/*
 * Holds the user and session data parsed from a login response. Gson fills each field from the
 * PascalCase JSON key named in its @SerializedName, and the class is Serializable so an instance
 * can go through Java serialization. Callers read it through getters, most of which turn a missing
 * string into an empty one. The int and boolean flags keep Java defaults (0, false) when their key
 * is absent.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     *UserId:用户标识
     */
     @SerializedName(value = "UserId")
    private String userId;
    /**
     *UserCode:账号
     */
     @SerializedName(value = "UserCode")
    private String userCode;
    /**
     *UserRealName:用户姓名
     */
     @SerializedName(value = "UserRealName")
    private String userRealName;
    /**
     *UserPhone:用户手机号
     */
     @SerializedName(value = "UserPhone")
    private String userPhone;
    /**
     *TenantId:租户标识
     */
     @SerializedName(value = "TenantId")
    private String tenantId;
    /**
     *Token:当前登录用户令牌
     */
     @SerializedName(value = "Token")
    private String token;
    /**
     *真人认证状态
     */
     @SerializedName(value = "RealCheck")
     private  int realCheck;
    /**
     *是否为公共设备
     */
     @SerializedName(value = "CommonDevice")
     private int commonDevice;
    /**
     *是否为新设备
     */
     @SerializedName(value = "IsNewDevice")
     private int isNewDevice;
    /**
     *身份证号码
     */
     @SerializedName(value = "IdCard")
     private String idCard;
    /**
     *MqttId
     */
    @SerializedName(value = "MqttId")
    private String MqttId;

    /**
     * IsPasswordStrong 密码是否符合强密码规则
     */
    @SerializedName(value = "IsPasswordStrong")
    private boolean IsPasswordStrong;
    /**
     * 密码与强密码规则不符时的提示文案
     */
    @SerializedName(value = "PasswordTip")
    private String PasswordTip;

    /**
     * 远程用户ID
     */
    private String RemoteUserId;

    public int getCommonDevice() {
        return commonDevice;
    }

    /**
     * Like most String getters here, maps null to "", so callers can compare or concatenate
     * without a null check; an absent IdCard key reads as "".
     */
    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public int getIsNewDevice() {
        return isNewDevice;
    }

    public String getMqttId() {
        return MqttId == null ? "" : MqttId;
    }

    public String getPasswordTip() {
        return PasswordTip == null ? "" : PasswordTip;
    }

    public int getRealCheck() {
        return realCheck;
    }

    public String getRemoteUserId() {
        return RemoteUserId == null ? "" : RemoteUserId;
    }

    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    /**
     * Unlike the other String getters, returns the field as stored, so it is null when UserCode
     * was absent or never set.
     */
    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public String getUserRealName() {
        return userRealName == null ? "" : userRealName;
    }

    /**
     * False both when the server sends false and when IsPasswordStrong is missing, so the two
     * cases cannot be told apart here.
     */
    public boolean isPasswordStrong() {
        return IsPasswordStrong;
    }

    public void setCommonDevice(int commonDevice) {
        this.commonDevice = commonDevice;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsNewDevice(int isNewDevice) {
        this.isNewDevice = isNewDevice;
    }

    public void setMqttId(String mqttId) {
        MqttId = mqttId;
    }

    /**
     * Gson writes fields directly, not through setters, so these setters only matter to code that
     * builds or edits the bean itself.
     */
    public void setPasswordStrong(boolean passwordStrong) {
        IsPasswordStrong = passwordStrong;
    }

    public void setPasswordTip(String passwordTip) {
        PasswordTip = passwordTip;
    }

    public void setRealCheck(int realCheck) {
        this.realCheck = realCheck;
    }

    public void setRemoteUserId(String remoteUserId) {
        RemoteUserId = remoteUserId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    /**
     * Gson uses this no-argument constructor when present, so fields missing from the JSON stay
     * null, 0 or false.
     */
    public LoginBean() {
    }

    /**
     * Sets only these three fields, so getToken() and getUserId() return "" and getUserCode()
     * returns null.
     */
    public LoginBean(String idCard, int realCheck, String userRealName) {

        this.idCard = idCard;
        this.realCheck = realCheck;
        this.userRealName = userRealName;
    }
}
