/*
 * Holds a company's identifiers together with two option lists: a tree of fuel types and a list of
 * payment types, kept as plain mutable data with getters and setters. The string getters turn a
 * null field into an empty string, so callers can show or compare them without a null check. The
 * two list getters do no such mapping and return null until a list is set. FuelTypeListBean nests
 * itself through its children list, so fuel options form a tree of any depth. PayTypeListBean is
 * built from a label, a numeric type and a hint text, and its other fields are set afterwards.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class EmptyNengHaoBean {

    private String CompanyId;
    private String CompanyName;
    private String DepartmentId;
    private List<FuelTypeListBean> FuelTypeList;
    private List<PayTypeListBean> PayTypeList;

    /**
     * Maps null to "", as the company name and department getters also do, so a bean with nothing
     * set returns three empty strings.
     */
    public String getCompanyId() {
        return CompanyId == null ? "" : CompanyId;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public String getDepartmentId() {
        return DepartmentId == null ? "" : DepartmentId;
    }

    /**
     * Returns the stored list itself, which is null when none was set, so callers that iterate
     * must check it first; the same holds for getPayTypeList.
     */
    public List<FuelTypeListBean> getFuelTypeList() {
        return FuelTypeList;
    }

    public List<PayTypeListBean> getPayTypeList() {
        return PayTypeList;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setFuelTypeList(List<FuelTypeListBean> fuelTypeList) {
        FuelTypeList = fuelTypeList;
    }

    public void setPayTypeList(List<PayTypeListBean> payTypeList) {
        PayTypeList = payTypeList;
    }

    /**
     * One payment option; only its constructor and setters write its fields, and equals is not
     * overridden, so two options with equal fields are still distinct objects.
     */
    public static class PayTypeListBean {
        /**
         * PayType : 3
         * PayTypeFormat : 月结
         * IsRequired : true
         * IdCard :
         * Placeholder : 请输入月结月份
         */

        private int PayType;
        private String PayTypeFormat;
        private boolean IsRequired;
        private String IdCard;
        private String Placeholder;


        /**
         * Sets only the type, its label and the hint, and takes the label before the number: new
         * PayTypeListBean(label, 3, hint) leaves IsRequired false and IdCard null until their
         * setters run.
         */
        public PayTypeListBean(String payTypeFormat,int payType,String placeholder) {
            PayType = payType;
            PayTypeFormat = payTypeFormat;
            Placeholder = placeholder;
        }

        /**
         * Right after construction IdCard is null, so this reads as an empty string until
         * setIdCard is called.
         */
        public String getIdCard() {
            return IdCard == null ? "" : IdCard;
        }

        public int getPayType() {
            return PayType;
        }

        public String getPayTypeFormat() {
            return PayTypeFormat == null ? "" : PayTypeFormat;
        }

        public String getPlaceholder() {
            return Placeholder == null ? "" : Placeholder;
        }

        public boolean isIsRequired() {
            return IsRequired;
        }

        public void setIdCard(String idCard) {
            IdCard = idCard;
        }

        public void setIsRequired(boolean isRequired) {
            IsRequired = isRequired;
        }

        public void setPayType(int payType) {
            PayType = payType;
        }

        public void setPayTypeFormat(String payTypeFormat) {
            PayTypeFormat = payTypeFormat;
        }

        public void setPlaceholder(String placeholder) {
            Placeholder = placeholder;
        }
    }


    /**
     * One node of a fuel-type tree: its children list holds further nodes of the same type, so
     * depth is unbounded; in the sample, one root holds four entries that carry no children key of
     * their own.
     */
    public static class FuelTypeListBean {
        /**
         * id : 21226BAF018E4E80A679CF8310233475
         * title : 升
         * checked : true
         * spread : true
         * children : [{"id":"1575","title":"92号汽油","checked":true,"spread":true},{"id":"1577","title":"95号汽油","checked":true,"spread":true},{"id":"1579","title":"98号汽油","checked":true,"spread":true},{"id":"1581","title":"0号柴油","checked":true,"spread":true}]
         */

        private String id;
        private String title;
        private boolean checked;
        private boolean spread;
        private List<FuelTypeListBean> children;

        /**
         * Null for a node without children, so a recursive walk must stop on null as well as on an
         * empty list.
         */
        public List<FuelTypeListBean> getChildren() {
            return children;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }


        /**
         * checked and spread default to false and are per-node flags; setChecked on a parent does
         * not change any of its children.
         */
        public boolean isChecked() {
            return checked;
        }

        public boolean isSpread() {
            return spread;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setChildren(List<FuelTypeListBean> children) {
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
