/*
 * Holds one entry of a pick list; each constructor fills only the fields its list needs and leaves
 * the others null, 0 or false. Every String getter turns null into "", so callers can join or
 * compare values without null checks.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

/**
 * One choice of a pick list: a name and its id, plus the extras some lists carry.
 */
public class CarPlateTypeListBean {
    private String Name;
    private String CarFlow_CarPlateTypeId;
    private String Id;
    /**
     * Set only by the three-argument constructor that takes a boolean; the other constructors
     * leave it false.
     */
    private boolean Selected;
    private String OrderStatusName;
    private String UpdateByUserName;
    private String UpdateBy;
    private int OrderCount;
    /**
     * No constructor sets MapPoint or VoucherState, so they read false and 0 unless they are
     * filled some other way.
     */
    private boolean MapPoint;
    private int VoucherState;

    public CarPlateTypeListBean(String Name) {
        this.Name = Name;
    }

    public CarPlateTypeListBean(String Name, String CarFlow_CarPlateTypeId) {
        this.Name = Name;
        this.CarFlow_CarPlateTypeId = CarFlow_CarPlateTypeId;
    }

    public CarPlateTypeListBean(String Name, String CarFlow_CarPlateTypeId, boolean Selected) {
        this.Name = Name;
        this.CarFlow_CarPlateTypeId = CarFlow_CarPlateTypeId;
        this.Selected = Selected;
    }

    public CarPlateTypeListBean(String Name, String CarFlow_CarPlateTypeId, String Id) {
        this.Name = Name;
        this.CarFlow_CarPlateTypeId = CarFlow_CarPlateTypeId;
        this.Id = Id;
    }

    /**
     * The order state comes first and the name second, the reverse of the field order, so swapped
     * arguments put the state where NeedCarTabTypeAdapter shows the name.
     */
    public CarPlateTypeListBean(String OrderStatusName, String Name, String CarFlow_CarPlateTypeId, String Id, String UpdateByUserName, String UpdateBy, int OrderCount) {
        this.OrderStatusName = OrderStatusName;
        this.Name = Name;
        this.CarFlow_CarPlateTypeId = CarFlow_CarPlateTypeId;
        this.Id = Id;
        this.UpdateByUserName = UpdateByUserName;
        this.UpdateBy = UpdateBy;
        this.OrderCount = OrderCount;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getCarFlow_CarPlateTypeId() {
        return CarFlow_CarPlateTypeId == null ? "" : CarFlow_CarPlateTypeId;
    }

    public String getId() {
        return Id == null ? "" : Id;
    }

    public boolean isSelected() {
        return Selected;
    }

    public String getOrderStatusName() {
        return OrderStatusName == null ? "" : OrderStatusName;
    }

    public String getUpdateByUserName() {
        return UpdateByUserName == null ? "" : UpdateByUserName;
    }

    /**
     * NeedCarTabTypeAdapter compares this value with its unDriverId to decide whether a row is
     * disabled.
     */
    public String getUpdateBy() {
        return UpdateBy == null ? "" : UpdateBy;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public boolean isMapPoint() {
        return MapPoint;
    }

    public int getVoucherState() {
        return VoucherState;
    }
}
