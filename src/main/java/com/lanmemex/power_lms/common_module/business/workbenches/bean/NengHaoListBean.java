/*
 * Models one page of energy-use list results. Header fields hold a numeric Code, a Message and
 * Description, a Duration and paging counters, and Data holds the rows as DataBean. Each row has
 * summary values and two optional action objects, ButtonLeftBean and ButtonRightBean, and each of
 * these may carry a vehicle-change detail, ChangeCarBean or ChangeCarBeanX. The left and right
 * types have the same fields but are separate classes, so a value of one cannot be assigned where
 * the other is expected. Rows built in code go through the five-argument DataBean constructor; the
 * other fields get values only through setters.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 能耗
 */

public class NengHaoListBean implements Serializable {


    /**
     * Code and Message are plain stored values that nothing in this class inspects, so the caller
     * decides whether Data is usable.
     */
    private int Code;
    private String Message;
    private String Description;
    private String Duration;
    /**
     * The paging counters are stored as given. The class does not relate them to each other or to
     * the size of Data, so a caller that loads further pages must compare PageIndex with CountPage
     * itself.
     */
    private int CountPage;
    private int CountItems;
    private int PageIndex;
    private int PageSize;
    /**
     * Null until set. getData returns this same list, not a copy.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public int getCountPage() {
        return CountPage;
    }

    public void setCountPage(int countPage) {
        CountPage = countPage;
    }

    public int getCountItems() {
        return CountItems;
    }

    public void setCountItems(int countItems) {
        CountItems = countItems;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One list row. Its String getters mostly replace null with "", getTypeclass replaces it with
     * "3", and getMoney returns formatted text. The button getters return their objects as stored,
     * so they may be null.
     */
    public static class DataBean implements Serializable {

        private boolean IsCanEdit;
        private String typeclass;
        /**
         * State is a numeric code and StateFormat is its text. The two are set separately, and
         * nothing here keeps them in step.
         */
        private int State;
        private String OperationDate;
        private String Remark;
        private String PlateNumber;
        /**
         * May be null, like ButtonRight, so callers must check it before reading any of its
         * fields.
         */
        private ButtonLeftBean ButtonLeft;
        private String ID;
        private double Money;
        private String StateFormat;
        private ButtonRightBean ButtonRight;
        private int EnergyType;
        private String Operator;
        private String startTime;
        private String endTime;
        /**
         * The constructor does not set curtime, so it reads 0 until setCurtime is called.
         */
        private long curtime;

        /**
         * Declaring this constructor removes Java's implicit no-argument one, so every DataBean
         * built with new must pass these five values. State, Money, ID and the remaining fields
         * keep their defaults (null, 0 or false) until their setters run. For example, new
         * DataBean(start, end, 1, plate, op) leaves getMoney returning "0.00" and getTypeclass
         * returning "3".
         */
        public DataBean(String startTime, String endTime, int EnergyType, String plateNumber, String operator) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.EnergyType = EnergyType;
            this.PlateNumber = plateNumber;
            this.Operator = operator;

        }

        public long getCurtime() {
            return curtime;
        }

        public void setCurtime(long curtime) {
            this.curtime = curtime;
        }

        public boolean isCanEdit() {
            return IsCanEdit;
        }

        public void setCanEdit(boolean canEdit) {
            IsCanEdit = canEdit;
        }

        /**
         * A null typeclass reads as "3", so a row where it was never set looks the same to callers
         * as one set to "3".
         */
        public String getTypeclass() {
            return typeclass != null ? typeclass : "3";
        }

        public void setTypeclass(String typeclass) {
            this.typeclass = typeclass;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getOperationDate() {
            return OperationDate != null ? OperationDate : "";
        }

        public void setOperationDate(String OperationDate) {
            this.OperationDate = OperationDate;
        }

        public String getRemark() {
            return Remark != null ? Remark : "";
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPlateNumber() {
            return PlateNumber != null ? PlateNumber : "";
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public ButtonLeftBean getButtonLeft() {
            return ButtonLeft;
        }

        public void setButtonLeft(ButtonLeftBean ButtonLeft) {
            this.ButtonLeft = ButtonLeft;
        }

        public String getID() {
            return ID != null ? ID : "";
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Formats with String.format and the default locale, so a Money of 88.5 reads "88.50", or
         * "88,50" in a decimal-comma locale.
         */
        public String getMoney() {
            return String.format("%.2f", Money);

        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public String getStateFormat() {
            return StateFormat != null ? StateFormat : "";
        }

        public void setStateFormat(String StateFormat) {
            this.StateFormat = StateFormat;
        }

        public ButtonRightBean getButtonRight() {
            return ButtonRight;
        }

        public void setButtonRight(ButtonRightBean ButtonRight) {
            this.ButtonRight = ButtonRight;
        }

        public int getEnergyType() {
            return EnergyType;
        }

        public void setEnergyType(int EnergyType) {
            this.EnergyType = EnergyType;
        }

        public String getOperator() {
            return Operator != null ? Operator : "";
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        /**
         * startTime and endTime fall back to "", so a row constructed with null times still yields
         * strings.
         */
        public String getStartTime() {
            return startTime != null ? startTime : "";
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime != null ? endTime : "";
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Describes the action on a row's left side: a label, icon and button type codes, a
         * vehicle and driver, a feedback flag and an optional ChangeCar detail. Its getters apply
         * no defaults, so the strings and ChangeCar may be null.
         */
        public static class ButtonLeftBean implements Serializable {

            private String CarId;
            private ChangeCarBean ChangeCar;
            /**
             * IconType and ButtonType are int codes that read 0 until set.
             */
            private int IconType;
            private String PlateNumber;
            private String ButtonLabel;
            private String DriverId;
            /**
             * Read through isIsFeedBack and written through setIsFeedBack; it is false until set.
             */
            private boolean IsFeedBack;
            private String DriverName;
            private int ButtonType;

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public ChangeCarBean getChangeCar() {
                return ChangeCar;
            }

            public void setChangeCar(ChangeCarBean ChangeCar) {
                this.ChangeCar = ChangeCar;
            }

            public int getIconType() {
                return IconType;
            }

            public void setIconType(int IconType) {
                this.IconType = IconType;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public String getButtonLabel() {
                return ButtonLabel;
            }

            public void setButtonLabel(String ButtonLabel) {
                this.ButtonLabel = ButtonLabel;
            }

            public String getDriverId() {
                return DriverId;
            }

            public void setDriverId(String DriverId) {
                this.DriverId = DriverId;
            }

            public boolean isIsFeedBack() {
                return IsFeedBack;
            }

            public void setIsFeedBack(boolean IsFeedBack) {
                this.IsFeedBack = IsFeedBack;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public int getButtonType() {
                return ButtonType;
            }

            public void setButtonType(int ButtonType) {
                this.ButtonType = ButtonType;
            }

            /**
             * Holds a vehicle change: old and new car ids and plates, the order id, a reason, and
             * whether the driver may also be changed. ButtonLeftBean uses this class;
             * ButtonRightBean uses ChangeCarBeanX, which has identical fields.
             */
            public static class ChangeCarBean implements Serializable {

                private boolean IsCanChangeDriver;
                private String ChangeReason;
                private String OldCarId;
                private String OrderId;
                private String OldPlateNumber;
                private String NewCarId;
                private String NewPlateNumber;
                private String ID;

                /**
                 * Reads false when never set, the same as an explicit false.
                 */
                public boolean isIsCanChangeDriver() {
                    return IsCanChangeDriver;
                }

                public void setIsCanChangeDriver(boolean IsCanChangeDriver) {
                    this.IsCanChangeDriver = IsCanChangeDriver;
                }

                public String getChangeReason() {
                    return ChangeReason;
                }

                public void setChangeReason(String ChangeReason) {
                    this.ChangeReason = ChangeReason;
                }

                public String getOldCarId() {
                    return OldCarId;
                }

                public void setOldCarId(String OldCarId) {
                    this.OldCarId = OldCarId;
                }

                public String getOrderId() {
                    return OrderId;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                public String getOldPlateNumber() {
                    return OldPlateNumber;
                }

                public void setOldPlateNumber(String OldPlateNumber) {
                    this.OldPlateNumber = OldPlateNumber;
                }

                public String getNewCarId() {
                    return NewCarId;
                }

                public void setNewCarId(String NewCarId) {
                    this.NewCarId = NewCarId;
                }

                public String getNewPlateNumber() {
                    return NewPlateNumber;
                }

                public void setNewPlateNumber(String NewPlateNumber) {
                    this.NewPlateNumber = NewPlateNumber;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }
            }
        }

        /**
         * Mirrors ButtonLeftBean for the right side, with the same fields and accessor names.
         * Because the two classes are unrelated, code that handles both must be written for each
         * type or copy the fields across.
         */
        public static class ButtonRightBean implements Serializable {

            private String CarId;
            /**
             * Typed as ChangeCarBeanX, not ChangeCarBean. A ChangeCarBean taken from
             * ButtonLeftBean can only be stored here by copying its fields into a new
             * ChangeCarBeanX.
             */
            private ChangeCarBeanX ChangeCar;
            private int IconType;
            private String PlateNumber;
            private String ButtonLabel;
            private String DriverId;
            private boolean IsFeedBack;
            private String DriverName;
            private int ButtonType;

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public ChangeCarBeanX getChangeCar() {
                return ChangeCar;
            }

            public void setChangeCar(ChangeCarBeanX ChangeCar) {
                this.ChangeCar = ChangeCar;
            }

            public int getIconType() {
                return IconType;
            }

            public void setIconType(int IconType) {
                this.IconType = IconType;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public String getButtonLabel() {
                return ButtonLabel;
            }

            public void setButtonLabel(String ButtonLabel) {
                this.ButtonLabel = ButtonLabel;
            }

            public String getDriverId() {
                return DriverId;
            }

            public void setDriverId(String DriverId) {
                this.DriverId = DriverId;
            }

            public boolean isIsFeedBack() {
                return IsFeedBack;
            }

            public void setIsFeedBack(boolean IsFeedBack) {
                this.IsFeedBack = IsFeedBack;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public int getButtonType() {
                return ButtonType;
            }

            public void setButtonType(int ButtonType) {
                this.ButtonType = ButtonType;
            }

            /**
             * Has the same fields as ChangeCarBean and is used by the right button. A field added
             * to or changed in one class must be repeated in the other if both buttons are to
             * carry the same data.
             */
            public static class ChangeCarBeanX implements Serializable {

                private boolean IsCanChangeDriver;
                private String ChangeReason;
                private String OldCarId;
                private String OrderId;
                private String OldPlateNumber;
                private String NewCarId;
                private String NewPlateNumber;
                private String ID;

                public boolean isIsCanChangeDriver() {
                    return IsCanChangeDriver;
                }

                public void setIsCanChangeDriver(boolean IsCanChangeDriver) {
                    this.IsCanChangeDriver = IsCanChangeDriver;
                }

                public String getChangeReason() {
                    return ChangeReason;
                }

                public void setChangeReason(String ChangeReason) {
                    this.ChangeReason = ChangeReason;
                }

                public String getOldCarId() {
                    return OldCarId;
                }

                public void setOldCarId(String OldCarId) {
                    this.OldCarId = OldCarId;
                }

                public String getOrderId() {
                    return OrderId;
                }

                public void setOrderId(String OrderId) {
                    this.OrderId = OrderId;
                }

                public String getOldPlateNumber() {
                    return OldPlateNumber;
                }

                public void setOldPlateNumber(String OldPlateNumber) {
                    this.OldPlateNumber = OldPlateNumber;
                }

                public String getNewCarId() {
                    return NewCarId;
                }

                public void setNewCarId(String NewCarId) {
                    this.NewCarId = NewCarId;
                }

                public String getNewPlateNumber() {
                    return NewPlateNumber;
                }

                public void setNewPlateNumber(String NewPlateNumber) {
                    this.NewPlateNumber = NewPlateNumber;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }
            }
        }
    }
}
