/*
 * Holds one company entry: id, name, creation time, a friend count, an int state with a color
 * value and a label, a list of time strings, and two button descriptions, each a label with an int
 * type. The class carries no serialized-name annotations, so a mapper reading by field name
 * matches keys spelled exactly like the capitalized fields, such as CompanyName or TimeList. Only
 * getStateFormat replaces null, with ""; every other getter returns the stored value as is.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import java.util.List;

public class NewCompanyListBean {
    private Button1Bean Button1;
    private Button2Bean Button2;
    private String CompanyId;
    private String CompanyName;
    private String CreateTime;
    /**
     * FriendCount, State and StateColor are ints that stay 0 when never set, so a StateColor of 0
     * cannot be told apart from an absent one.
     */
    private int FriendCount;
    private int State;
    private int StateColor;
    private String StateFormat;
    private List<String> TimeList;

    public Button1Bean getButton1() {
        return Button1;
    }

    public Button2Bean getButton2() {
        return Button2;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getFriendCount() {
        return FriendCount;
    }

    public int getState() {
        return State;
    }

    public int getStateColor() {
        return StateColor;
    }

    public String getStateFormat() {
        return StateFormat == null? "":StateFormat;
    }

    /**
     * Returns the stored list itself, possibly null, without making a copy.
     */
    public List<String> getTimeList() {
        return TimeList;
    }

    public void setButton1(Button1Bean Button1) {
        this.Button1 = Button1;
    }

    public void setButton2(Button2Bean Button2) {
        this.Button2 = Button2;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setFriendCount(int FriendCount) {
        this.FriendCount = FriendCount;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setStateColor(int StateColor) {
        this.StateColor = StateColor;
    }

    public void setStateFormat(String StateFormat) {
        this.StateFormat = StateFormat;
    }

    public void setTimeList(List<String> TimeList) {
        this.TimeList = TimeList;
    }

    /**
     * Button1Bean and Button2Bean have identical members but are separate types, so a method
     * written for one cannot take the other.
     */
    public static class Button1Bean {
        private String ButtonLabel;
        private int ButtonType;

        public String getButtonLabel() {
            return ButtonLabel;
        }

        public int getButtonType() {
            return ButtonType;
        }

        public void setButtonLabel(String ButtonLabel) {
            this.ButtonLabel = ButtonLabel;
        }

        public void setButtonType(int ButtonType) {
            this.ButtonType = ButtonType;
        }
    }

    public static class Button2Bean {
        private String ButtonLabel;
        private int ButtonType;

        public String getButtonLabel() {
            return ButtonLabel;
        }

        public int getButtonType() {
            return ButtonType;
        }

        public void setButtonLabel(String ButtonLabel) {
            this.ButtonLabel = ButtonLabel;
        }

        public void setButtonType(int ButtonType) {
            this.ButtonType = ButtonType;
        }
    }
}
