/*
 * Holds the companies tied to a user in two Gson-parsed lists, JoinCompanys and MyCompanys, each
 * made of CompanyBean entries. The getters return the lists as stored, so a list is null when its
 * key is missing from the JSON.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyListByUserBean {

    @SerializedName("JoinCompanys")
    private List<CompanyBean> JoinCompanys;
    @SerializedName("MyCompanys")
    private List<CompanyBean> MyCompanys;

    public List<CompanyBean> getJoinCompanys() {
        return JoinCompanys;
    }

    public List<CompanyBean> getMyCompanys() {
        return MyCompanys;
    }

    public void setJoinCompanys(List<CompanyBean> joinCompanys) {
        JoinCompanys = joinCompanys;
    }

    public void setMyCompanys(List<CompanyBean> myCompanys) {
        MyCompanys = myCompanys;
    }

    /**
     * Serializable on its own, unlike the outer bean, so a single entry can go through Java
     * serialization without its parent lists.
     */
    public static class CompanyBean implements Serializable{

        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("CreateTime")
        private String CreateTime;
        /**
         * Gson leaves this at 0 when the key is absent, and does the same for StateColor.
         */
        @SerializedName("State")
        private int State;
        @SerializedName("StateColor")
        private int StateColor;
        @SerializedName("StateFormat")
        private String StateFormat;

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getState() {
            return State;
        }

        public int getStateColor() {
            return StateColor;
        }

        /**
         * The only string getter here that turns null into an empty string; getCompanyName and
         * getCreateTime return null as stored.
         */
        public String getStateFormat() {
            return StateFormat==null?"":StateFormat;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setState(int state) {
            State = state;
        }

        public void setStateColor(int stateColor) {
            StateColor = stateColor;
        }

        public void setStateFormat(String stateFormat) {
            StateFormat = stateFormat;
        }
    }
}
