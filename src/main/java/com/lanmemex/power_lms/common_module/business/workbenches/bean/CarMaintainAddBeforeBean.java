/*
 * Holds a company id and name, a department id and a list of DataListListBean entries, each with
 * an id, a title, two boolean flags and a list of child strings. The company name and entry title
 * getters turn null into an empty string, and every other getter returns its field as stored, null
 * included.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class CarMaintainAddBeforeBean {

    private String CompanyId;
    private String CompanyName;
    private String DepartmentId;
    private List<DataListListBean> DataListList;

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return null == CompanyName ? "" : CompanyName;
    }

    /**
     * Returns the stored list reference, or null when none was set.
     */
    public List<DataListListBean> getDataListList() {
        return DataListList;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDataListList(List<DataListListBean> dataListList) {
        DataListList = dataListList;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public static class DataListListBean {

        private boolean checked;
        private List<String> children;
        private String id;
        private boolean spread;
        private String title;

        public List<String> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        /**
         * Only title falls back to "" here. id and children come back null when unset, and checked
         * and spread default to false.
         */
        public String getTitle() {
            return null == title ? "" : title;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isSpread() {
            return spread;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setChildren(List<String> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSpread(boolean spread) {
            this.spread = spread;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
