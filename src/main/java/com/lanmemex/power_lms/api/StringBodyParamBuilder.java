/*
 * Accumulates fields in one Gson JsonObject and turns it into a JSON RequestBody. create() seeds
 * device fields, an entrance identity from preferences and, when logged in, a nested PermitEntity
 * object. After that, the add overloads write one key at a time and return the builder for
 * chaining. build() serializes whatever is in the object at that moment.
 */
package com.lanmemex.power_lms.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.utils.DeviceUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON request body. create() pre-fills device and login fields, while createEmpty()
 * starts with an empty object.
 */
public class StringBodyParamBuilder {
    /**
     * Adding a key that is already present replaces its value. build does not clear the object, so
     * it can be called again after further adds.
     */
    private JsonObject jsonObject;

    private StringBodyParamBuilder(int type) {
        jsonObject = new JsonObject();
        // Any type other than 1 leaves the object empty, and createEmpty passes 2.
        if (type == 1) {
            jsonObject.addProperty("DevName", "");//设备名称

            jsonObject.addProperty("SoftVer", "");//设备软件版本号

            jsonObject.addProperty("TerminalIdentify", "21");//终端标志

            // isFirst defaults to true, so IMEI is only sent once that preference has been stored
            // as false.
            if (!SPDefaultHelper.getBoolean(BaseApplication.getAppContext(), "isFirst", true)) {
                jsonObject.addProperty("IMEI", DeviceUtils.getDeviceId(BaseApplication.getAppContext()));//设备唯一标识
            }

            jsonObject.addProperty("EntranceIdentity", (SPDefaultHelper.getInt("选择身份类型") == 0 ? 10 : 20));//按所选身份类型取10或20

            // PermitEntity is added only when logged in. It reads four ids from the stored tenant
            // and login beans.
            if (SPDefaultHelper.getBoolean("isLogin")) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("TenantId", UserManager.getTenComBean().getTenantId());
                jsonObject1.addProperty("CompanyId", UserManager.getTenComBean().getCompanyId());
                jsonObject1.addProperty("StaffId", UserManager.getTenComBean().getStaffId());
                jsonObject1.addProperty("RemoteUserId", UserManager.getLoginBean().getRemoteUserId());
                jsonObject.add("PermitEntity", jsonObject1);//登陆人信息
            }
        }
    }

    public static StringBodyParamBuilder create() {
        return new StringBodyParamBuilder(1);
    }

    public static StringBodyParamBuilder createEmpty() {
        return new StringBodyParamBuilder(2);
    }

    public StringBodyParamBuilder add(String key, int value) {
        // This overload stores the number as a JSON string: add("page", 5) gives "page":"5", while
        // the Integer overload gives "page":5. An unboxed int argument picks this overload.
        jsonObject.addProperty(key, "" + value);
        return this;
    }

    /**
     * Sends the compact JSON text of the current object with a UTF-8 JSON content type.
     */
    public RequestBody build() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    public StringBodyParamBuilder add(String key, Integer value) {
        // Gson stores a null Integer as JsonNull rather than skipping the key.
        jsonObject.addProperty(key, value);
        return this;
    }

    public StringBodyParamBuilder add(String key, String value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public StringBodyParamBuilder add(String key, Boolean value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    /**
     * A primitive double is stored as a JSON number, for example 1.5 gives "key":1.5.
     */
    public StringBodyParamBuilder add(String key, double value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    public StringBodyParamBuilder add(String key, Double value) {
        jsonObject.addProperty(key, value);
        return this;
    }

    /**
     * The array is added as-is, so later changes to it still appear when build runs.
     */
    public StringBodyParamBuilder add(String key, JsonArray value) {
        jsonObject.add(key, value);
        return this;
    }

    public StringBodyParamBuilder add(String key, JsonObject value) {
        jsonObject.add(key, value);
        return this;
    }
}
