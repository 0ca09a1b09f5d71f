/*
 * Holds one energy-use record for a vehicle: ids, address and coordinates, fuel type and grade,
 * price, quantity and amount, payment type, mileage, audit and creation details, and a list of
 * attached images held as UploadFileBean. Most String getters turn a null field into a display
 * value, either an empty string or "--", so screens can show them without null checks; a few
 * return the raw field. The double amounts are stored as numbers but read back as two-decimal
 * text, so their getters return String while their setters take double. Each accessor touches only
 * its own field, so nothing depends on call order.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 能耗
 */

public class NengHaoDetailsBean implements Serializable {


    private String CarId;
    private String Address;
    private String FuelType;
    /**
     * EnergyType and PayType are plain int codes. As primitives they read 0 until set, so an unset
     * code and a real code of 0 cannot be told apart.
     */
    private int EnergyType;
    private int PayType;
    private String FuelGrade;
    /**
     * ParkFee, OilPrice, Quantity and Money keep full double precision when stored. Rounding
     * happens only when they are read through their String getters.
     */
    private double ParkFee;
    private String DepartmentId;
    private String OrderId;
    private String OrderCode;
    private String UpdateBy;
    private String CheckTimeFormat;
    /**
     * Lat and Lng are boxed Double, unlike the other numbers, so they stay null when no position
     * was given. Unboxing them without a null check throws NullPointerException.
     */
    private Double Lat;
    private Double Lng;
    private String Operator;
    private String OperationDate;
    private String FuelTypeId2;
    private String ID;
    private String CheckerName;
    private String CreateTime;
    private double OilPrice;
    private String CarTypeName;
    private int Mileage;
    private double Quantity;
    private String CreateByName;
    private String CompanyId;
    private boolean IsCanEdit;
    private String UpdateTime;
    private String FuelTypeId1;
    private double Money;
    private String StationName;
    private String PayTypeCode;
    private String Remark;
    private String PayTypeFormat;
    private String CreateBy;
    private String TenantId;
    private String PlateNumber;
    private String CardId;
    private String OperationUseId;
    private String CompanyName;
    private String VoucherUrl;

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    /**
     * Returns "" instead of null, so the result can be shown or concatenated directly. Most String
     * getters follow this pattern. CarId, DepartmentId, UpdateBy, ID, CompanyId, UpdateTime,
     * TenantId, StationName, CardId, OperationUseId and VoucherUrl are returned as stored and may
     * be null.
     */
    public String getAddress() {
       return Address!=null?Address:"";
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getFuelType() {
        return FuelType!=null?FuelType:"";
    }



    public int getEnergyType() {
        return EnergyType;
    }

    public void setEnergyType(int energyType) {
        EnergyType = energyType;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getFuelGrade() {
        return FuelGrade!=null?FuelGrade:"";
    }



    /**
     * Rounds to two decimals with String.format, which uses the default locale, so 3.456 reads
     * "3.46" and 0 reads "0.00". In a locale with a decimal comma the text uses a comma, so any
     * code that parses it back must use the same locale.
     */
    public String getParkFee() {
        return String.format("%.2f", ParkFee);
    }

    public void setParkFee(double parkFee) {
        ParkFee = parkFee;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getOrderId() {
        return OrderId!=null?OrderId:"";
    }

    public String getOrderCode() {
        // Falls back to "--" rather than "", as getCheckTimeFormat and getCheckerName also do, so
        // these missing values show as a dash.
        return OrderCode!=null?OrderCode:"--";
    }


    public String getUpdateBy() {
        return UpdateBy ;
    }

    public void setUpdateBy(String updateBy) {
        UpdateBy = updateBy;
    }

    public String getCheckTimeFormat() {
      return CheckTimeFormat!=null?CheckTimeFormat:"--";
    }

    public void setCheckTimeFormat(String checkTimeFormat) {
        CheckTimeFormat = checkTimeFormat;
    }

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public Double getLng() {
        return Lng;
    }

    public void setLng(Double lng) {
        Lng = lng;
    }

    public String getOperator() {
        return Operator!=null?Operator:"";
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getOperationDate() {
        return OperationDate!=null?OperationDate:"";
    }

    public void setOperationDate(String operationDate) {
        OperationDate = operationDate;
    }

    public String getFuelTypeId2() {
        return FuelTypeId2!=null?FuelTypeId2:"";
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCheckerName() {
        return CheckerName != null ? CheckerName : "--";
    }

    public void setCheckerName(String checkerName) {
        CheckerName = checkerName;
    }

    public String getCreateTime() {
        return CreateTime!=null?CreateTime:"";
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    /**
     * Uses the same two-decimal, locale-dependent formatting as getParkFee; an OilPrice of 7.5
     * returns "7.50".
     */
    public String getOilPrice() {
        return String.format("%.2f", OilPrice);
    }


    public String getCarTypeName() {
        return CarTypeName != null ? CarTypeName : "";
    }

    public int getMileage() {
        return Mileage;
    }



    /**
     * A Quantity of 40.1 reads "40.10"; getMoney below formats the same way.
     */
    public String getQuantity() {
        return String.format("%.2f", Quantity);
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public String getCreateByName() {
        return CreateByName!=null?CreateByName:"";
    }



    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName!=null?CompanyName:"";
    }

    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }



    public String getFuelTypeId1() {
        return FuelTypeId1!=null?FuelTypeId1:"";
    }

    public void setFuelTypeId1(String fuelTypeId1) {
        FuelTypeId1 = fuelTypeId1;
    }

    public String getMoney() {
        return String.format("%.2f", Money);
    }




    public String getPayTypeCode() {
        return PayTypeCode!=null?PayTypeCode:"";
    }

    public void setPayTypeCode(String payTypeCode) {
        PayTypeCode = payTypeCode;
    }

    public String getRemark() {
        return Remark != null ? Remark : "";
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPayTypeFormat() {
        return PayTypeFormat!=null?PayTypeFormat:"";
    }

    public void setPayTypeFormat(String payTypeFormat) {
        PayTypeFormat = payTypeFormat;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }



    public String getCreateBy() {
        return CreateBy!=null?CreateBy:"";
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }


    public String getPlateNumber() {
        return PlateNumber!=null?PlateNumber:"";
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }



    public String getOperationUseId() {
        return OperationUseId;
    }

    public void setOperationUseId(String operationUseId) {
        OperationUseId = operationUseId;
    }

    public void setFuelType(String fuelType) {
        FuelType = fuelType;
    }

    public void setFuelGrade(String fuelGrade) {
        FuelGrade = fuelGrade;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderCode(String orderCode) {
    }

    public void setFuelTypeId2(String fuelTypeId2) {
        FuelTypeId2 = fuelTypeId2;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setMileage(int mileage) {
        Mileage = mileage;
    }

    public void setCreateByName(String createByName) {
        CreateByName = createByName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public void setOilPrice(double oilPrice) {
        OilPrice = oilPrice;
    }


    public void setVoucherUrl(String voucherUrl) {
        VoucherUrl = voucherUrl;
    }

    public String getVoucherUrl() {
        return VoucherUrl;
    }

    /**
     * Returns the stored list itself, which is null until setUploadFiles runs. Callers must check
     * for null, and changing the returned list changes this bean's list too, since the setter also
     * keeps the reference it is given.
     */
    public List<UploadFileBean> getUploadFiles() {
        return UploadFiles;
    }

    public void setUploadFiles(List<UploadFileBean> uploadFiles) {
        UploadFiles = uploadFiles;
    }

    /**
     * Every element is an UploadFileBean. For Java serialization of the whole bean to succeed, the
     * list implementation put here must also be serializable.
     */
    private List<UploadFileBean> UploadFiles;

    /**
     * One attached image: a numeric ImageType code, its URL and the ImageTypeFormat text. All
     * three getters return the raw fields, so a missing URL or label comes back as null.
     */
    public static class UploadFileBean implements Serializable {


        private int ImageType;
        private String ImageUrl;
        private String ImageTypeFormat;

        public int getImageType() {
            return ImageType;
        }

        public void setImageType(int imageType) {
            ImageType = imageType;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getImageTypeFormat() {
            return ImageTypeFormat;
        }

        public void setImageTypeFormat(String imageTypeFormat) {
            ImageTypeFormat = imageTypeFormat;
        }


    }
}
