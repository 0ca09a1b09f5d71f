/*
 * Models one page of the help-business list response. It holds response status (Code, Message,
 * Description, Duration), paging counters, an ExtendInfo summary block and a list of DataBean
 * rows. Each row carries a numeric state with its display text and colour, company and staff
 * identifiers, remote content, a search string, a list of time strings and two button descriptors.
 * Several String getters turn null into "" so callers can skip null checks; the rest, and every
 * list and nested-object getter, return the field exactly as stored, null included.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import java.util.List;

/**
 * 帮办业务列表
 */

public class HelpBusinessListBean {

    private ExtendInfoBean ExtendInfo;
    /**
     * The paging values are stored as received. Nothing here checks that PageIndex lies within
     * CountPage or that the size of Data matches PageSize or CountItems.
     */
    private int PageIndex;
    private int PageSize;
    private int CountPage;
    private int CountItems;
    private String Description;
    private String Duration;
    /**
     * Code and Message are kept as given; this class does not interpret the status. A caller that
     * branches on Code must handle the default 0 that an unset field holds.
     */
    private int Code;
    private String Message;
    /**
     * getData hands back this same list reference, not a copy. It is null if never set, and a
     * caller that adds to or removes from it changes this object's contents.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public int getCountItems() {
        return CountItems;
    }

    public int getCountPage() {
        return CountPage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public String getDescription() {
        return Description;
    }

    public String getDuration() {
        return Duration;
    }

    public ExtendInfoBean getExtendInfo() {
        return ExtendInfo;
    }

    public String getMessage() {
        return Message;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCountItems(int countItems) {
        CountItems = countItems;
    }

    public void setCountPage(int countPage) {
        CountPage = countPage;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        ExtendInfo = extendInfo;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Summary that sits beside the page rows. Its int and boolean fields default to 0 and false
     * when unset, and only getTitle substitutes a value for null.
     */
    public static class ExtendInfoBean {

        private String Title;
        private int Count;
        private int TenantUserType;
        private boolean IsShowRemoteContent;
        private int Count10;
        private int Count20;
        private int Count30;

        public int getCount() {
            return Count;
        }

        public int getCount10() {
            return Count10;
        }

        public int getCount20() {
            return Count20;
        }

        public int getCount30() {
            return Count30;
        }

        public int getTenantUserType() {
            return TenantUserType;
        }

        public String getTitle() {
            // A missing title becomes "", so a caller can show it directly; for example, an unset
            // Title yields an empty label rather than null.
            if (Title == null) {
                return "";
            }
            return Title;
        }

        public boolean isShowRemoteContent() {
            return IsShowRemoteContent;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setCount10(int count10) {
            Count10 = count10;
        }

        public void setCount20(int count20) {
            Count20 = count20;
        }

        public void setCount30(int count30) {
            Count30 = count30;
        }

        public void setShowRemoteContent(boolean showRemoteContent) {
            IsShowRemoteContent = showRemoteContent;
        }

        public void setTenantUserType(int tenantUserType) {
            TenantUserType = tenantUserType;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }

    /**
     * One row of the list. Company, staff, remote content and search strings go through null-to-""
     * getters. CreateTime, StateFormat and Sys_RemoteInitiateId return null when unset.
     */
    public static class DataBean {

        private String Sys_RemoteInitiateId;
        /**
         * State, StateFormat and StateColor are independent fields. Setting State does not update
         * the text or colour, so all three must be set together to stay consistent.
         */
        private int State;
        private String StateFormat;
        private int StateColor;
        /**
         * Either button may be null when absent, and its getter returns it unchecked, so callers
         * must test before reading ButtonType or ButtonLabel.
         */
        private Button1Bean Button1;
        private Button2Bean Button2;
        private String CompanyId;
        private String CompanyName;
        private String StaffId;
        private String CreateTime;
        private String RemoteContent;
        private String search;
        /**
         * getTimeList returns this same list reference, which may be null. Changes made through it
         * alter this row.
         */
        private List<String> TimeList;

        public Button1Bean getButton1() {
            return Button1;
        }

        public Button2Bean getButton2() {
            return Button2;
        }

        public String getCompanyId() {
            // A null value is returned as "". For example, a row with no CompanyId yields "",
            // which can be compared with equals without a null guard.
            if (CompanyId == null) {
                return "";
            }
            return CompanyId;
        }

        public String getCompanyName() {
            if (CompanyName == null) {
                return "";
            }
            return CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getRemoteContent() {
            if (RemoteContent == null) {
                return "";
            }
            return RemoteContent;
        }

        public String getSearch() {
            if (search == null) {
                return "";
            }
            return search;
        }

        public String getStaffId() {
            if (StaffId == null) {
                return "";
            }
            return StaffId;
        }

        public int getState() {
            return State;
        }

        public int getStateColor() {
            return StateColor;
        }

        public String getStateFormat() {
            return StateFormat;
        }

        public String getSys_RemoteInitiateId() {
            return Sys_RemoteInitiateId;
        }

        public List<String> getTimeList() {
            return TimeList;
        }

        public void setButton1(Button1Bean button1) {
            Button1 = button1;
        }

        public void setButton2(Button2Bean button2) {
            Button2 = button2;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setRemoteContent(String remoteContent) {
            RemoteContent = remoteContent;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setStaffId(String staffId) {
            StaffId = staffId;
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

        public void setSys_RemoteInitiateId(String sys_RemoteInitiateId) {
            Sys_RemoteInitiateId = sys_RemoteInitiateId;
        }

        public void setTimeList(List<String> timeList) {
            TimeList = timeList;
        }

        /**
         * Button1Bean and Button2Bean declare the same fields and methods but are distinct types,
         * so neither can be assigned to the other. A change to one must be repeated in the other
         * to keep both buttons handled alike.
         */
        public static class Button1Bean {

            private int ButtonType;
            private String ButtonLabel;
            private boolean IsEnabled;

            public String getButtonLabel() {
                return ButtonLabel;
            }

            public int getButtonType() {
                return ButtonType;
            }

            /**
             * IsEnabled is a primitive boolean, so an unset button reports false, that is,
             * disabled.
             */
            public boolean isIsEnabled() {
                return IsEnabled;
            }

            public void setButtonLabel(String buttonLabel) {
                ButtonLabel = buttonLabel;
            }

            public void setButtonType(int buttonType) {
                ButtonType = buttonType;
            }

            public void setIsEnabled(boolean isEnabled) {
                IsEnabled = isEnabled;
            }
        }

        public static class Button2Bean {

            private int ButtonType;
            private String ButtonLabel;
            private boolean IsEnabled;

            public String getButtonLabel() {
                return ButtonLabel;
            }

            public int getButtonType() {
                return ButtonType;
            }

            /**
             * Reports false when never set, the same as in Button1Bean.
             */
            public boolean isIsEnabled() {
                return IsEnabled;
            }

            public void setButtonLabel(String buttonLabel) {
                ButtonLabel = buttonLabel;
            }

            public void setButtonType(int buttonType) {
                ButtonType = buttonType;
            }

            public void setIsEnabled(boolean isEnabled) {
                IsEnabled = isEnabled;
            }
        }
    }
}
