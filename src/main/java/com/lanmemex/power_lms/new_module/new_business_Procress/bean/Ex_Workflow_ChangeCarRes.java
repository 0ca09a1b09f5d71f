/*
 * Holds a car-change record read from JSON through Gson's @SerializedName keys. It implements
 * Serializable, so it can be written with Java serialization. The getters for the change reason,
 * the ID and both plate numbers turn null into an empty string, while the three car/order ID
 * getters can return null.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//换车实体类
public class Ex_Workflow_ChangeCarRes implements Serializable {

    //换车原因
    @SerializedName("ChangeReason")
    private String ChangeReason;
    /**
     * With no serialVersionUID declared, Java computes one from the class's shape, so adding or
     * removing fields changes it and older serialized forms no longer read back.
     */
    @SerializedName("ID")
    private String ID;
    //是否可以换司机
    @SerializedName("IsCanChangeDriver")
    private boolean IsCanChangeDriver;
    //更换的车辆ID
    @SerializedName("NewCarId")
    private String NewCarId;
    //更换的车牌号
    @SerializedName("NewPlateNumber")
    private String NewPlateNumber;
    //旧的车辆的ID
    @SerializedName("OldCarId")
    private String OldCarId;
    //旧的车牌号
    @SerializedName("OldPlateNumber")
    private String OldPlateNumber;
    //流程单ID
    @SerializedName("OrderId")
    private String OrderId;

    public String getChangeReason() {
        // Null becomes "", so a missing reason is shown as blank.
        return ChangeReason == null ? "" : ChangeReason;
    }

    public void setChangeReason(String changeReason) {
        ChangeReason = changeReason;
    }

    public String getID() {
        return ID == null ? "" : ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * The accessor names drop the field's "Is" prefix; Gson binds through the field and its
     * annotation, so this mismatch does not affect JSON parsing.
     */
    public boolean isCanChangeDriver() {
        return IsCanChangeDriver;
    }

    public void setCanChangeDriver(boolean canChangeDriver) {
        IsCanChangeDriver = canChangeDriver;
    }

    public String getNewCarId() {
        // May return null, unlike the plate-number getters.
        return NewCarId;
    }

    public void setNewCarId(String newCarId) {
        NewCarId = newCarId;
    }

    public String getNewPlateNumber() {
        return NewPlateNumber == null ? "" : NewPlateNumber;
    }

    public void setNewPlateNumber(String newPlateNumber) {
        NewPlateNumber = newPlateNumber;
    }

    public String getOldCarId() {
        return OldCarId;
    }

    public void setOldCarId(String oldCarId) {
        OldCarId = oldCarId;
    }

    public String getOldPlateNumber() {
        return OldPlateNumber == null ? "" : OldPlateNumber;
    }

    public void setOldPlateNumber(String oldPlateNumber) {
        OldPlateNumber = oldPlateNumber;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
