/*
 * Holds one car's detail record. It has no constructor or setters of its own, so its fields are
 * filled by whatever reads the record into it. String getters give "" for null, while number and
 * boolean getters return the field as it is, so an absent number reads 0 and an absent flag reads
 * false.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * A car of the company (BusinessCompanyCarDetails).
 */
public class MyCarDetailsBean {
    private String PlateNumber;
    private String IconGreen;
    /**
     * The same int code that CarIconsBean carries and that add and update send as IconCode.
     */
    private int IconCode;
    private String CarBrand;
    private String CheLiangXingHao;
    private String CarTypeName;
    private String CarTypeLevelName;
    private String CarTypeId;
    private String CarFlow_CarStyleId;
    private String CarStyleLevelId;
    /**
     * Each int code in this class has a separate Format text beside it; the class does not derive
     * one from the other.
     */
    private int ServerState;
    private String ServerStateFormat;
    private String ServiceStartFormat;
    private String FuWuQiXianFormat;
    private String NetworkAccessTimeFormat;
    private String CarUser;
    /**
     * One DepartmentId here, while add and update take a DepartmentIds string.
     */
    private String DepartmentId;
    private String DepartmentName;
    /**
     * An int here but a String in the add and update calls, so it has to be turned into text to be
     * sent back.
     */
    private int SeatCount;
    private String HuanBaoDengJi;
    private String HuanBaoDengJiFormat;
    /**
     * ConsumePower, CarriageLong and VehicularWeight read 0.0 when absent, which cannot be told
     * apart from a real zero.
     */
    private double ConsumePower;
    private String ContactTel;
    private double CarriageLong;
    private double VehicularWeight;
    private int RelationShip;
    private String RelationShipFormat;
    /**
     * CarNumberColor and RelationShip are ints, the same type the add and update calls take for
     * those keys.
     */
    private int CarNumberColor;
    private String CarNumberColorFormat;
    private String VehiclePowerTypeId;
    private String VehiclePowerTypeFormat;
    /**
     * If these hold http or https URLs, passing them back to update sends them unchanged, since
     * the model's image() Base64-encodes only other non-empty values.
     */
    private String CarImg1;
    private String CarImg2;
    private String CarImg3;
    /**
     * Reads false when absent from the record.
     */
    private boolean CanUpdate;

    public String getPlateNumber() {
        return PlateNumber == null ? "" : PlateNumber;
    }

    public String getIconGreen() {
        return IconGreen == null ? "" : IconGreen;
    }

    public int getIconCode() {
        return IconCode;
    }

    public String getCarBrand() {
        return CarBrand == null ? "" : CarBrand;
    }

    public String getCheLiangXingHao() {
        return CheLiangXingHao == null ? "" : CheLiangXingHao;
    }

    public String getCarTypeName() {
        return CarTypeName == null ? "" : CarTypeName;
    }

    public String getCarTypeLevelName() {
        return CarTypeLevelName == null ? "" : CarTypeLevelName;
    }

    public String getCarTypeId() {
        return CarTypeId == null ? "" : CarTypeId;
    }

    public String getCarFlow_CarStyleId() {
        return CarFlow_CarStyleId == null ? "" : CarFlow_CarStyleId;
    }

    public String getCarStyleLevelId() {
        return CarStyleLevelId == null ? "" : CarStyleLevelId;
    }

    public int getServerState() {
        return ServerState;
    }

    public String getServerStateFormat() {
        return ServerStateFormat == null ? "" : ServerStateFormat;
    }

    public String getServiceStartFormat() {
        return ServiceStartFormat == null ? "" : ServiceStartFormat;
    }

    public String getFuWuQiXianFormat() {
        return FuWuQiXianFormat == null ? "" : FuWuQiXianFormat;
    }

    public String getNetworkAccessTimeFormat() {
        return NetworkAccessTimeFormat == null ? "" : NetworkAccessTimeFormat;
    }

    public String getCarUser() {
        return CarUser == null ? "" : CarUser;
    }

    public String getDepartmentId() {
        return DepartmentId == null ? "" : DepartmentId;
    }

    public String getDepartmentName() {
        return DepartmentName == null ? "" : DepartmentName;
    }

    public int getSeatCount() {
        return SeatCount;
    }

    public String getHuanBaoDengJi() {
        return HuanBaoDengJi == null ? "" : HuanBaoDengJi;
    }

    public String getHuanBaoDengJiFormat() {
        return HuanBaoDengJiFormat == null ? "" : HuanBaoDengJiFormat;
    }

    public double getConsumePower() {
        return ConsumePower;
    }

    public String getContactTel() {
        return ContactTel == null ? "" : ContactTel;
    }

    public double getCarriageLong() {
        return CarriageLong;
    }

    public double getVehicularWeight() {
        return VehicularWeight;
    }

    public int getRelationShip() {
        return RelationShip;
    }

    public String getRelationShipFormat() {
        return RelationShipFormat == null ? "" : RelationShipFormat;
    }

    public int getCarNumberColor() {
        return CarNumberColor;
    }

    public String getCarNumberColorFormat() {
        return CarNumberColorFormat == null ? "" : CarNumberColorFormat;
    }

    public String getVehiclePowerTypeId() {
        return VehiclePowerTypeId == null ? "" : VehiclePowerTypeId;
    }

    public String getVehiclePowerTypeFormat() {
        return VehiclePowerTypeFormat == null ? "" : VehiclePowerTypeFormat;
    }

    public String getCarImg1() {
        return CarImg1 == null ? "" : CarImg1;
    }

    public String getCarImg2() {
        return CarImg2 == null ? "" : CarImg2;
    }

    public String getCarImg3() {
        return CarImg3 == null ? "" : CarImg3;
    }

    public boolean isCanUpdate() {
        return CanUpdate;
    }
}
