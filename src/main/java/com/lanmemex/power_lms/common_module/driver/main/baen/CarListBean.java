/*
 * Holds a car-list response: a status Code, a Message, a Description and a Duration, plus an
 * ExtendInfoBean with a fail message and an out-car flag, and a list of DataBean rows, one per
 * car. DriverMainModel.getCarListModel emits the DataBean rows, and
 * DriverMainContract.View.returnCarListView receives them. The nested beans' String getters turn
 * null into an empty string. The outer String getters and getData return the stored value as it
 * is, so callers must null-check those.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import java.util.List;

public class CarListBean {

    /**
     * The outer String getters do not replace null with "" as the nested beans do, so Description,
     * Duration and Message read as null until they are set.
     */
    private String Description;
    private String Duration;
    private ExtendInfoBean ExtendInfo;
    private String Message;
    /**
     * A primitive int, so it reads as 0 if it is never set.
     */
    private int Code;
    /**
     * May be null. getData returns this same reference, so changes made through the returned list
     * also change this bean.
     */
    private List<DataBean> Data;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public ExtendInfoBean getExtendInfo() {
        return ExtendInfo;
    }

    public void setExtendInfo(ExtendInfoBean ExtendInfo) {
        this.ExtendInfo = ExtendInfo;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class ExtendInfoBean {

        private String FailMessage;
        /**
         * A primitive boolean, so a value that is never set reads as false.
         */
        private boolean IsCanOutCar;

        public String getFailMessage() {
            return FailMessage == null ? "" : FailMessage;
        }

        public void setFailMessage(String FailMessage) {
            this.FailMessage = FailMessage;
        }

        public boolean isIsCanOutCar() {
            return IsCanOutCar;
        }

        public void setIsCanOutCar(boolean IsCanOutCar) {
            this.IsCanOutCar = IsCanOutCar;
        }
    }

    public static class DataBean {

        private String CarId;
        private String PlateNumber;
        private String OnLineStatus;
        private boolean IsCanNext;
        private boolean IsOK;
        private String TipMessage;
        private String CarTypeName;

        /**
         * Returns "" for a null id, so this getter cannot tell an unset CarId from an empty one.
         */
        public String getCarId() {
            return CarId == null ? "" : CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getPlateNumber() {
            return PlateNumber == null ? "" : PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public String getOnLineStatus() {
            return OnLineStatus == null ? "" : OnLineStatus;
        }

        public void setOnLineStatus(String OnLineStatus) {
            this.OnLineStatus = OnLineStatus;
        }

        public boolean isIsCanNext() {
            return IsCanNext;
        }

        public void setIsCanNext(boolean IsCanNext) {
            this.IsCanNext = IsCanNext;
        }

        public boolean isIsOK() {
            return IsOK;
        }

        public void setIsOK(boolean IsOK) {
            this.IsOK = IsOK;
        }

        public String getTipMessage() {
            return TipMessage == null ? "" : TipMessage;
        }

        public void setTipMessage(String TipMessage) {
            this.TipMessage = TipMessage;
        }

        public String getCarTypeName() {
            return CarTypeName == null ? "" : CarTypeName;
        }

        /**
         * This setter assigns without this., which works only because the parameter differs in
         * case from the field.
         */
        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }
    }
}
