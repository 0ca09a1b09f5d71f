package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

import java.util.List;

/**
 * A page of notices with the unread counts.
 */
public class XiaoXiTongZhiChildListBean {
    private List<DataBean> Data;
    private ExtendInfoBean ExtendInfo;

    public List<DataBean> getData() {
        return Data;
    }

    public ExtendInfoBean getExtendInfo() {
        return ExtendInfo;
    }

    public static class DataBean {
        private String Sys_Notice_InfoId;
        private String Title;
        private String Content;
        private String CreateTime;

        public String getSys_Notice_InfoId() {
            return Sys_Notice_InfoId == null ? "" : Sys_Notice_InfoId;
        }

        public String getTitle() {
            return Title == null ? "" : Title;
        }

        public String getContent() {
            return Content == null ? "" : Content;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }
    }

    public static class ExtendInfoBean {
        private int Total;
        private int GongGaoTotal;

        public int getTotal() {
            return Total;
        }

        public int getGongGaoTotal() {
            return GongGaoTotal;
        }
    }
}
