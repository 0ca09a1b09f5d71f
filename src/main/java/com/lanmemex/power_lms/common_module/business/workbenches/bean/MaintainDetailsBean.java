/*
 * Holds one record's details: raw and formatted times, the names of the people involved, a
 * mileage, a monetary subtotal, location coordinates, an edit flag, uploaded file ids and a list
 * of DetailListBean line items. Most string getters turn null into an empty string, while the
 * check time and checker name fall back to "--" for display. The subtotal is stored as a double
 * but read back only as a two-decimal string. The coordinates are boxed, so an absent position
 * stays null.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class MaintainDetailsBean {

    /**
     * CheckTimeFormat :
     * CheckerName :
     * DetailList : [{"XH":0,"Name":"预付款","Remark":"","PartsType":"","HourlyFee":0,"TotalMoney":0,"Amount":0,"DataListId":"","DataListId2":"","DetailType":1}]
     * MaintainPlacte : 318国道
     * ID : EA300FD34AFF492E9188CDC08D6E935E
     * MaintainTime : 2017-08-27 11:59:00
     * Mileage : 10230
     * Operator :
     * PlateNumber :
     * Remark : 长安欧尚A600
     * Subtotal : 1200
     * UploadFiles : ["b4c525d085bf4ff8978ed6ef005b1acc"]
     * SiteLat : 0
     * SiteLng : 0
     */

    private String CheckTimeFormat;
    private String CheckerName;
    private String CompanyName;
    private String CreateTime;
    private String CreateTimeFormat;
    private String CreateByName;
    private String ID;
    /**
     * MaintainTime and CreateTime are kept raw, and their getters add no fallback, so unlike the
     * formatted variants they can return null.
     */
    private String MaintainTime;
    private int Mileage;
    private String Operator;
    private String PlateNumber;
    private String Remark;
    /**
     * Only getSubtotal reads this, and it returns text, so the class offers no numeric getter for
     * sums.
     */
    private double Subtotal;
    private String MaintainTimeFormat;
    private String MaintainPlacte;
    private String CarTypeName;

    private List<DetailListBean> DetailList;
    private List<String> UploadFiles;
    /**
     * Stays false until setCanEdit is called or the field is filled in.
     */
    private boolean IsCanEdit;

    /**
     * Boxed so an absent coordinate stays null instead of reading as 0.
     */
    private Double SiteLat;
    private Double SiteLng;
    private String CarId;

    public String getCreateTimeFormat() {
        return CreateTimeFormat == null ? "" : CreateTimeFormat;
    }

    /**
     * Returns "--" rather than "" when unset, so a blank check time still shows a visible
     * placeholder; getCheckerName does the same.
     */
    public String getCheckTimeFormat() {
        return CheckTimeFormat == null ? "--" : CheckTimeFormat;
    }

    public String getCheckerName() {
        return CheckerName == null ? "--" : CheckerName;
    }

    /**
     * Returns the stored list, or null if none was set, and the same holds for getUploadFiles.
     */
    public List<DetailListBean> getDetailList() {
        return DetailList;
    }

    public String getMaintainPlacte() {
        return MaintainPlacte == null ? "" : MaintainPlacte;
    }


    public String getID() {
        return ID == null ? "" : ID;
    }

    /**
     * Has no null fallback, unlike getMaintainTimeFormat, which returns an empty string.
     */
    public String getMaintainTime() {
        return MaintainTime;
    }

    public String getMaintainTimeFormat() {
        return MaintainTimeFormat == null ? "" : MaintainTimeFormat;
    }

    public int getMileage() {
        return Mileage;
    }

    public String getOperator() {
        return Operator == null ? "" : Operator;
    }

    public String getPlateNumber() {
        return PlateNumber == null ? "" : PlateNumber;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    /**
     * Formats with two decimals in the default locale: 1200 gives "1200.00" and 139.856 gives
     * "139.86". The decimal separator follows that locale, so the result is meant for display, not
     * for parsing back.
     */
    public String getSubtotal() {
        return String.format("%.2f", Subtotal);
    }

    public List<String> getUploadFiles() {
        return UploadFiles;
    }

    /**
     * May return null, as may getSiteLng; unboxing either into a double without a check throws
     * NullPointerException.
     */
    public Double getSiteLat() {
        return SiteLat;
    }

    public Double getSiteLng() {
        return SiteLng;
    }

    public void setCheckTimeFormat(String checkTimeFormat) {
        CheckTimeFormat = checkTimeFormat;
    }

    public void setCheckerName(String checkerName) {
        CheckerName = checkerName;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        DetailList = detailList;
    }

    public void setMaintainPlacte(String maintainPlacte) {
        MaintainPlacte = maintainPlacte;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMaintainTime(String maintainTime) {
        MaintainTime = maintainTime;
    }

    public void setMileage(int mileage) {
        Mileage = mileage;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSubtotal(double subtotal) {
        Subtotal = subtotal;
    }

    public void setUploadFiles(List<String> uploadFiles) {
        UploadFiles = uploadFiles;
    }

    public void setSiteLat(Double siteLat) {
        SiteLat = siteLat;
    }

    public void setSiteLng(Double siteLng) {
        SiteLng = siteLng;
    }

    /**
     * The field is IsCanEdit, while its accessors are named isCanEdit and setCanEdit.
     */
    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        CreateTimeFormat = createTimeFormat;
    }

    public void setMaintainTimeFormat(String maintainTimeFormat) {
        MaintainTimeFormat = maintainTimeFormat;
    }

    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
    }

    public String getCompanyName() {
        return CompanyName == null ? "" : CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCreateByName() {
        return CreateByName == null ? "" : CreateByName;
    }

    public void setCreateByName(String createByName) {
        CreateByName = createByName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCarId() {
        return CarId == null ? "" : CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getCarTypeName() {
        return CarTypeName == null ? "" : CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    /**
     * One line item of the record; the sample holds a single item with Name and DetailType set and
     * all amounts at 0.
     */
    public static class DetailListBean {
        /**
         * XH : 0
         * Name : 预付款
         * Remark :
         * PartsType :
         * HourlyFee : 0
         * TotalMoney : 0
         * Amount : 0
         * DataListId :
         * DataListId2 :
         * DetailType : 1
         */

        private String XH;
        private String Name;
        private String Remark;
        private String PartsType;
        /**
         * Fees and totals are doubles returned raw, unlike the parent's formatted subtotal, and
         * Amount is an int.
         */
        private double HourlyFee;
        private double TotalMoney;
        private int Amount;
        private String DataListId;
        private String DataListId2;
        private int DetailType;

        public int getAmount() {
            return Amount;
        }

        /**
         * DataListId and DataListId2 are returned raw and may be null, unlike Name, PartsType,
         * Remark and XH, whose getters return "" for null.
         */
        public String getDataListId() {
            return DataListId;
        }

        public String getDataListId2() {
            return DataListId2;
        }

        public int getDetailType() {
            return DetailType;
        }

        public double getHourlyFee() {
            return HourlyFee;
        }

        public String getName() {
            return Name == null ? "" : Name;
        }

        public String getPartsType() {
            return PartsType == null ? "" : PartsType;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public String getXH() {
            return XH == null ? "" : XH;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setDataListId(String dataListId) {
            DataListId = dataListId;
        }

        public void setDataListId2(String dataListId2) {
            DataListId2 = dataListId2;
        }

        public void setDetailType(int detailType) {
            DetailType = detailType;
        }

        public void setHourlyFee(double hourlyFee) {
            HourlyFee = hourlyFee;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPartsType(String partsType) {
            PartsType = partsType;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        public void setXH(String XH) {
            this.XH = XH;
        }
    }
}
