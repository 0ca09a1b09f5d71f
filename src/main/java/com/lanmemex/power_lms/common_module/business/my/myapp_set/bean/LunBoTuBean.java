/*
 * Parsed response holding a list of image entries plus an info block. Its string getters return ""
 * instead of null, while the list and info getters return what was received, null included.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import java.util.List;

/**
 * The home page pictures.
 */
public class LunBoTuBean {
    /**
     * May be null or empty, so callers must check it before reading entries.
     */
    private List<DataBean> Data;
    private ExtendInfoBean ExtendInfo;

    public List<DataBean> getData() {
        return Data;
    }

    public ExtendInfoBean getExtendInfo() {
        return ExtendInfo;
    }

    public static class DataBean {
        private String ImageUrl;

        public String getImageUrl() {
            return ImageUrl == null ? "" : ImageUrl;
        }
    }

    public static class ExtendInfoBean {
        private String UpdateTimeFormat;
        private String CompanyId;

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat == null ? "" : UpdateTimeFormat;
        }

        public String getCompanyId() {
            return CompanyId == null ? "" : CompanyId;
        }
    }
}
