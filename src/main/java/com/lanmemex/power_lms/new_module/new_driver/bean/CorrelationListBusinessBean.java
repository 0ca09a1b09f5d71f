/*
 * Response envelope for linked businesses: a Code, Message, Description and Duration beside a Data
 * block that holds two company lists, FriendList and PendingList. Both list entry types share one
 * shape: a company id and name, time text, two transfer flags, and two buttons, each made of a
 * label and a numeric type. No field has a SerializedName annotation, so Gson fills each field
 * only from a JSON key spelled exactly like the field name. The entry types differ in null
 * handling: PendingListBean turns a missing name or time into an empty string, and FriendListBean
 * does not.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import java.util.List;

//货主关联业务数据
public class CorrelationListBusinessBean {

    private int Code;
    /**
     * Null when the response has no Data key; check it before calling getFriendList or
     * getPendingList.
     */
    private DataBean Data;
    private String Description;
    private String Duration;
    private String Message;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getDescription() {
        return Description;
    }

    public String getDuration() {
        return Duration;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public static class DataBean {
        /**
         * Either list is null, not empty, when its key is absent.
         */
        private List<FriendListBean> FriendList;
        private List<PendingListBean> PendingList;

        public List<FriendListBean> getFriendList() {
            return FriendList;
        }

        public List<PendingListBean> getPendingList() {
            return PendingList;
        }

        public void setFriendList(List<FriendListBean> friendList) {
            FriendList = friendList;
        }

        public void setPendingList(List<PendingListBean> pendingList) {
            PendingList = pendingList;
        }

        /**
         * Same fields as PendingListBean, but its buttons use the separate Button1BeanX and
         * Button2BeanX classes, so buttons from the two lists are distinct types and cannot be
         * swapped.
         */
        public static class FriendListBean {

            /**
             * Each button object is null when its key is missing; getButton1 and getButton2 return
             * it without a default.
             */
            private Button1BeanX Button1;
            private Button2BeanX Button2;
            private String CompanyId;
            private String CompanyName;
            /**
             * Both flags stay false when their keys are absent.
             */
            private boolean IsTransfer1;
            private boolean IsTransfer2;
            private String TimeFormat;

            public Button1BeanX getButton1() {
                return Button1;
            }

            public Button2BeanX getButton2() {
                return Button2;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            /**
             * Returns null as stored, unlike PendingListBean.getCompanyName, which gives an empty
             * string.
             */
            public String getCompanyName() {
                return CompanyName;
            }

            public boolean isIsTransfer1() {
                return IsTransfer1;
            }

            public boolean isIsTransfer2() {
                return IsTransfer2;
            }

            /**
             * Also returns null as stored; the pending counterpart substitutes an empty string.
             */
            public String getTimeFormat() {
                return TimeFormat;
            }

            public void setButton1(Button1BeanX button1) {
                Button1 = button1;
            }

            public void setButton2(Button2BeanX button2) {
                Button2 = button2;
            }

            public void setCompanyId(String companyId) {
                CompanyId = companyId;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public void setIsTransfer1(boolean isTransfer1) {
                IsTransfer1 = isTransfer1;
            }

            public void setIsTransfer2(boolean isTransfer2) {
                IsTransfer2 = isTransfer2;
            }

            public void setTimeFormat(String timeFormat) {
                TimeFormat = timeFormat;
            }

            /**
             * One button: the text to show plus an int type that stays 0 when its key is missing.
             */
            public static class Button1BeanX {

                private String ButtonLabel;
                private int ButtonType;

                /**
                 * Null becomes an empty string, so the label can be set on a view without a check.
                 */
                public String getButtonLabel() {
                    return ButtonLabel==null?"":ButtonLabel;
                }

                public int getButtonType() {
                    return ButtonType;
                }

                public void setButtonLabel(String buttonLabel) {
                    ButtonLabel = buttonLabel;
                }

                public void setButtonType(int buttonType) {
                    ButtonType = buttonType;
                }
            }

            /**
             * Same two fields and the same null handling as Button1BeanX.
             */
            public static class Button2BeanX {

                private String ButtonLabel;
                private int ButtonType;

                public String getButtonLabel() {
                    return ButtonLabel==null?"":ButtonLabel;
                }

                public int getButtonType() {
                    return ButtonType;
                }

                public void setButtonLabel(String buttonLabel) {
                    ButtonLabel = buttonLabel;
                }

                public void setButtonType(int buttonType) {
                    ButtonType = buttonType;
                }
            }
        }

        /**
         * Entries in PendingList. The shape matches FriendListBean, but the entries use their own
         * Button1Bean and Button2Bean types.
         */
        public static class PendingListBean {

            /**
             * As in the friend entry, these are null when the JSON omits them.
             */
            private Button1Bean Button1;
            private Button2Bean Button2;
            private String CompanyId;
            private String CompanyName;
            private boolean IsTransfer1;
            private boolean IsTransfer2;
            private String TimeFormat;

            public Button1Bean getButton1() {
                return Button1;
            }

            public Button2Bean getButton2() {
                return Button2;
            }

            /**
             * Returns null as stored, while the name and time getters below substitute an empty
             * string.
             */
            public String getCompanyId() {
                return CompanyId;
            }

            public String getCompanyName() {
                return CompanyName==null?"":CompanyName;
            }

            public boolean isIsTransfer1() {
                return IsTransfer1;
            }

            public boolean isIsTransfer2() {
                return IsTransfer2;
            }

            public String getTimeFormat() {
                return TimeFormat==null?"":TimeFormat;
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

            public void setIsTransfer1(boolean isTransfer1) {
                IsTransfer1 = isTransfer1;
            }

            public void setIsTransfer2(boolean isTransfer2) {
                IsTransfer2 = isTransfer2;
            }

            public void setTimeFormat(String timeFormat) {
                TimeFormat = timeFormat;
            }

            /**
             * Button for a pending entry. It has the same fields and empty-string label default as
             * Button1BeanX but is a separate type.
             */
            public static class Button1Bean {

                private String ButtonLabel;
                private int ButtonType;

                public String getButtonLabel() {
                    return ButtonLabel==null?"":ButtonLabel;
                }

                public int getButtonType() {
                    return ButtonType;
                }

                public void setButtonLabel(String buttonLabel) {
                    ButtonLabel = buttonLabel;
                }

                public void setButtonType(int buttonType) {
                    ButtonType = buttonType;
                }
            }

            /**
             * Second pending button, with the same layout as Button1Bean.
             */
            public static class Button2Bean {

                private String ButtonLabel;
                private int ButtonType;

                public String getButtonLabel() {
                    return ButtonLabel==null?"":ButtonLabel;
                }

                public int getButtonType() {
                    return ButtonType;
                }

                public void setButtonLabel(String buttonLabel) {
                    ButtonLabel = buttonLabel;
                }

                public void setButtonType(int buttonType) {
                    ButtonType = buttonType;
                }
            }
        }
    }
}
