/*
 * Models a paged list response: a status code, message, description, timing text, paging numbers,
 * and a Data list of DataBean rows. Each DataBean holds a plate number, start and end dates, a
 * state with its display text, a money amount and two optional buttons. The buttons are
 * ButtonLeftBean and ButtonRightBean, and each may carry a ChangeCarBean or ChangeCarBeanX with
 * old and new car details. Row getters mostly map null strings to "" and format money as text,
 * while the envelope and button getters return raw values, so nulls reach callers there. A
 * DataBean can also be built directly from five values, leaving every other field at its default.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class MaintainListBean {


    /**
     * Code : 0
     * Message :
     * Description :
     * Duration : 00:00:00.0434191
     * PageIndex : 1
     * PageSize : 10
     * CountPage : 0
     * CountItems : 0
     * Data : [{"ID":"5BCAE9F8059B490284A0685534F39884","MaintainTime":"2017-08-01","MaintainTimeFormat":"2017-08月","PlateNumber":"","CompanyName":"","CarTypeName":"长安中型客车","MaintainPlacte":"318国道","Operator":"","Money":"461.00","OperationDate":"2017-08-01","State":3,"StateFormat":"已审核","Remark":"","ButtonLeft":null,"ButtonRight":null}]
     */

    private int Code;
    /**
     * The envelope's strings have no null fallback in their getters and may reach callers as null.
     */
    private String Message;
    private String Description;
    private String Duration;
    /**
     * Paging numbers are read as sent; nothing checks that CountPage agrees with CountItems and
     * PageSize.
     */
    private int PageIndex;
    private int PageSize;
    private int CountPage;
    private int CountItems;
    /**
     * Null when the response carries no Data, so callers must check before iterating.
     */
    private List<DataBean> Data;

    /**
     * Returns the status code as received; this class never interprets it.
     */
    public int getCode() {
        return Code;
    }

    public int getCountItems() {
        return CountItems;
    }

    public int getCountPage() {
        return CountPage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public String getDescription() {
        return Description;
    }

    public String getDuration() {
        return Duration;
    }

    public String getMessage() {
        return Message;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCountItems(int countItems) {
        CountItems = countItems;
    }

    public void setCountPage(int countPage) {
        CountPage = countPage;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * One row of the list. Its only constructor takes five values, so code that creates rows
     * directly must supply the start time, end time, plate number, state and state text.
     */
    public static class DataBean {
        /**
         *  {
         "ID": "20FEF84AE77F4021B16B28993D523F6D",
         "PlateNumber": "",
         "StartTime": "2017-08-14",
         "EndTime": "2017-08-31",
         "OperationDate": "2017-08-24",
         "Operator": "",
         "Remark": "备注说明",
         "State": 0,
         "StateFormat": "未处理",
         "Money": 139.86,
         "ButtonLeft": {
         "ButtonType": 1,
         "ButtonLabel": "修改",
         "PlateNumber": "",
         "CarId": "",
         "DriverId": "",
         "DriverName": "",
         "IsFeedBack": false,
         "IconType": 1,
         "ChangeCar": {
         "IsCanChangeDriver": false,
         "ID": "CBBF8BB5420E4A8BAB4FB7B9AE506D2D",
         "ChangeReason": "替换用车理由,必填",
         "OldCarId": "3983BA489904440DBB4F49971FCABB9C",
         "NewCarId": "906D1CF6E6754798920E7AF5BF04FF1E",
         "OldPlateNumber": "",
         "NewPlateNumber": "",
         "OrderId": "20FEF84AE77F4021B16B28993D523F6D"
         }
         },
         "ButtonRight": {
         "ButtonType": 0,
         "ButtonLabel": "",
         "PlateNumber": "",
         "CarId": "",
         "DriverId": "",
         "DriverName": "",
         "IsFeedBack": false,
         "IconType": 0,
         "ChangeCar": null
         }
         },
         */

        private String ID;
        private String PlateNumber;
        /**
         * Dates are kept as text; getStartTime and getEndTime return "" when unset, and nothing
         * checks that the start precedes the end.
         */
        private String startTime;
        private String endTime;
        private String OperationDate;
        private String Operator;
        private String Remark;
        /**
         * State and StateFormat are stored side by side, and neither is derived from the other, so
         * code that changes one must set both.
         */
        private int State;
        private String StateFormat;
        /**
         * Stored as a double and read back only through getMoney, as a two-decimal string.
         */
        private double Money;
        /**
         * Both buttons are optional objects that stay null when neither a setter nor the data
         * fills them.
         */
        private ButtonLeftBean ButtonLeft;
        private ButtonRightBean ButtonRight;
        /**
         * The field itself has no default; getTypeclass substitutes "3" while it is null.
         */
        private String typeclass ;
        /**
         * Stays 0 until setCurtime is called; no other method of the row reads it.
         */
        private long curtime ;


        /**
         * Fills only the five given fields. ID, Money, OperationDate, Operator, Remark, both
         * buttons, typeclass and curtime keep their defaults. So getID returns "", getMoney
         * returns "0.00" and getTypeclass returns "3".
         */
        public DataBean(String startTime, String endTime, String plateNumber, int state, String stateFormat) {
            this.startTime = startTime;
            this.endTime = endTime;
            PlateNumber = plateNumber;
            State = state;
            StateFormat = stateFormat;
        }

        /**
         * Returns null when the row has no left button, so check before reading its label or type.
         */
        public ButtonLeftBean getButtonLeft() {
            return ButtonLeft;
        }

        /**
         * Follows the same null rule as getButtonLeft; in the sample the right button exists, but
         * its ChangeCar is null.
         */
        public ButtonRightBean getButtonRight() {
            return ButtonRight;
        }

        public long getCurtime() {
            return curtime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getID() {
            return ID == null ? "" : ID;
        }

        /**
         * Two decimals in the default locale: 139.86 stays "139.86" and 461 becomes "461.00"; the
         * result is display text, not a number for arithmetic.
         */
        public String getMoney() {
            return String.format("%.2f", Money);
        }

        public String getOperationDate() {
            return OperationDate == null ? "" : OperationDate;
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

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        /**
         * Raw int state; pair it with getStateFormat for the text that goes with it.
         */
        public int getState() {
            return State;
        }

        public String getStateFormat() {
            return StateFormat == null ? "" : StateFormat;
        }

        /**
         * Returns "3" while typeclass is null, so a row that never had setTypeclass called reads
         * as "3", and setting null again restores that value.
         */
        public String getTypeclass() {
            return typeclass == null ? "3" : typeclass;
        }

        public void setButtonLeft(ButtonLeftBean buttonLeft) {
            ButtonLeft = buttonLeft;
        }

        public void setButtonRight(ButtonRightBean buttonRight) {
            ButtonRight = buttonRight;
        }

        /**
         * Only stores the value; nothing else in the row uses curtime.
         */
        public void setCurtime(long curtime) {
            this.curtime = curtime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Takes a double, while getMoney returns a String, so a round trip changes the type:
         * setMoney(12.5) followed by getMoney() gives "12.50".
         */
        public void setMoney(double money) {
            Money = money;
        }

        public void setOperationDate(String operationDate) {
            OperationDate = operationDate;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Leaves StateFormat untouched, so update it separately to keep the text in line with the
         * number.
         */
        public void setState(int state) {
            State = state;
        }

        public void setStateFormat(String stateFormat) {
            StateFormat = stateFormat;
        }

        public void setTypeclass(String typeclass) {
            this.typeclass = typeclass;
        }

        /**
         * Describes a row's left action: a numeric button type and icon type, a label, car and
         * driver fields, a feedback flag and an optional ChangeCarBean. Its getters return fields
         * as stored, with no null-to-empty mapping, so labels and ids can be null.
         */
        public static class ButtonLeftBean {
            /**
             * ButtonType : 1
             * ButtonLabel : 修改
             * PlateNumber :
             * CarId :
             * DriverId :
             * DriverName :
             * IsFeedBack : false
             * IconType : 1
             * ChangeCar : {"IsCanChangeDriver":false,"ID":"CBBF8BB5420E4A8BAB4FB7B9AE506D2D","ChangeReason":"替换用车理由,必填","OldCarId":"3983BA489904440DBB4F49971FCABB9C","NewCarId":"906D1CF6E6754798920E7AF5BF04FF1E","OldPlateNumber":"","NewPlateNumber":"","OrderId":"20FEF84AE77F4021B16B28993D523F6D"}
             */

            private int ButtonType;
            private String ButtonLabel;
            private String PlateNumber;
            private String CarId;
            private String DriverId;
            private String DriverName;
            /**
             * Defaults to false and is read through isIsFeedBack.
             */
            private boolean IsFeedBack;
            private int IconType;
            /**
             * Null when no car change applies, as for the right button in the sample.
             */
            private ChangeCarBean ChangeCar;

            /**
             * Can return null, since there is no empty-string fallback here, unlike in DataBean.
             */
            public String getButtonLabel() {
                return ButtonLabel;
            }

            /**
             * ButtonType and IconType are plain ints with no validation; this class never maps
             * them to labels or icons, so any value is accepted.
             */
            public int getButtonType() {
                return ButtonType;
            }

            public String getCarId() {
                return CarId;
            }

            public ChangeCarBean getChangeCar() {
                return ChangeCar;
            }

            public String getDriverId() {
                return DriverId;
            }

            public String getDriverName() {
                return DriverName;
            }

            public int getIconType() {
                return IconType;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            /**
             * The getter name repeats the Is prefix of the field, giving isIsFeedBack.
             */
            public boolean isIsFeedBack() {
                return IsFeedBack;
            }

            public void setButtonLabel(String buttonLabel) {
                ButtonLabel = buttonLabel;
            }

            public void setButtonType(int buttonType) {
                ButtonType = buttonType;
            }

            public void setCarId(String carId) {
                CarId = carId;
            }

            public void setChangeCar(ChangeCarBean changeCar) {
                ChangeCar = changeCar;
            }

            public void setDriverId(String driverId) {
                DriverId = driverId;
            }

            public void setDriverName(String driverName) {
                DriverName = driverName;
            }

            public void setIconType(int iconType) {
                IconType = iconType;
            }

            public void setIsFeedBack(boolean isFeedBack) {
                IsFeedBack = isFeedBack;
            }

            public void setPlateNumber(String plateNumber) {
                PlateNumber = plateNumber;
            }

            /**
             * Holds a car swap: the old and new car ids and plate numbers, a reason, the related
             * order id, the record's own ID and an IsCanChangeDriver flag. Every getter returns
             * the stored value, so any of the strings can be null.
             */
            public static class ChangeCarBean {
                /**
                 * IsCanChangeDriver : false
                 * ID : CBBF8BB5420E4A8BAB4FB7B9AE506D2D
                 * ChangeReason : 替换用车理由,必填
                 * OldCarId : 3983BA489904440DBB4F49971FCABB9C
                 * NewCarId : 906D1CF6E6754798920E7AF5BF04FF1E
                 * OldPlateNumber :
                 * NewPlateNumber :
                 * OrderId : 20FEF84AE77F4021B16B28993D523F6D
                 */

                private boolean IsCanChangeDriver;
                private String ID;
                private String ChangeReason;
                private String OldCarId;
                private String NewCarId;
                private String OldPlateNumber;
                private String NewPlateNumber;
                /**
                 * In the sample, OrderId equals the ID of the row that owns the button, but
                 * nothing here enforces that link.
                 */
                private String OrderId;

                public String getChangeReason() {
                    return ChangeReason;
                }

                public String getID() {
                    return ID;
                }

                public String getNewCarId() {
                    return NewCarId;
                }

                public String getNewPlateNumber() {
                    return NewPlateNumber;
                }

                public String getOldCarId() {
                    return OldCarId;
                }

                public String getOldPlateNumber() {
                    return OldPlateNumber;
                }

                public String getOrderId() {
                    return OrderId;
                }

                /**
                 * Defaults to false; it is the only boolean in the change record.
                 */
                public boolean isIsCanChangeDriver() {
                    return IsCanChangeDriver;
                }

                public void setChangeReason(String changeReason) {
                    ChangeReason = changeReason;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public void setIsCanChangeDriver(boolean isCanChangeDriver) {
                    IsCanChangeDriver = isCanChangeDriver;
                }

                public void setNewCarId(String newCarId) {
                    NewCarId = newCarId;
                }

                public void setNewPlateNumber(String newPlateNumber) {
                    NewPlateNumber = newPlateNumber;
                }

                public void setOldCarId(String oldCarId) {
                    OldCarId = oldCarId;
                }

                public void setOldPlateNumber(String oldPlateNumber) {
                    OldPlateNumber = oldPlateNumber;
                }

                public void setOrderId(String orderId) {
                    OrderId = orderId;
                }
            }
        }

        /**
         * Has the same fields as ButtonLeftBean but is a separate type, with ChangeCarBeanX in
         * place of ChangeCarBean. A left button therefore cannot be placed in the right slot, and
         * code that handles both must be written for each type.
         */
        public static class ButtonRightBean {
            /**
             * ButtonType : 0
             * ButtonLabel :
             * PlateNumber :
             * CarId :
             * DriverId :
             * DriverName :
             * IsFeedBack : false
             * IconType : 0
             * ChangeCar : null
             */

            private int ButtonType;
            private String ButtonLabel;
            private String PlateNumber;
            private String CarId;
            private String DriverId;
            private String DriverName;
            private boolean IsFeedBack;
            private int IconType;
            /**
             * Null in the sample, where the right button carries no car change, so check before
             * use.
             */
            private ChangeCarBeanX ChangeCar;

            public String getButtonLabel() {
                return ButtonLabel;
            }

            public int getButtonType() {
                return ButtonType;
            }

            public String getCarId() {
                return CarId;
            }

            /**
             * Returns ChangeCarBeanX, not ChangeCarBean; although the two have the same fields, a
             * value of one cannot be passed as the other without copying.
             */
            public ChangeCarBeanX getChangeCar() {
                return ChangeCar;
            }

            public String getDriverId() {
                return DriverId;
            }

            public String getDriverName() {
                return DriverName;
            }

            public int getIconType() {
                return IconType;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public boolean isIsFeedBack() {
                return IsFeedBack;
            }

            public void setButtonLabel(String buttonLabel) {
                ButtonLabel = buttonLabel;
            }

            public void setButtonType(int buttonType) {
                ButtonType = buttonType;
            }

            public void setCarId(String carId) {
                CarId = carId;
            }

            public void setChangeCar(ChangeCarBeanX changeCar) {
                ChangeCar = changeCar;
            }

            public void setDriverId(String driverId) {
                DriverId = driverId;
            }

            public void setDriverName(String driverName) {
                DriverName = driverName;
            }

            public void setIconType(int iconType) {
                IconType = iconType;
            }

            public void setIsFeedBack(boolean isFeedBack) {
                IsFeedBack = isFeedBack;
            }

            public void setPlateNumber(String plateNumber) {
                PlateNumber = plateNumber;
            }

            /**
             * Field for field the same as ChangeCarBean but used only under the right button, so a
             * change to one type's fields must be mirrored in the other to keep both buttons
             * alike.
             */
            public static class ChangeCarBeanX {
                /**
                 * IsCanChangeDriver : false
                 * ID : 406F2A9B3D9242D5B28033820E0A9D46
                 * ChangeReason : 替换用车理由,必填
                 * OldCarId : 403BA7FEB12E4E7C93E4B4B186348DED
                 * NewCarId : 2985AE147CA848C0AE6C02F3AA2ACFD0
                 * OldPlateNumber :
                 * NewPlateNumber :
                 * OrderId : C95C09977F4A4B32A47AAB8764E6EBE5
                 */

                private boolean IsCanChangeDriver;
                private String ID;
                private String ChangeReason;
                private String OldCarId;
                private String NewCarId;
                private String OldPlateNumber;
                private String NewPlateNumber;
                /**
                 * As in ChangeCarBean, OrderId is a plain string, and nothing ties it to the row's
                 * ID.
                 */
                private String OrderId;

                public String getChangeReason() {
                    return ChangeReason;
                }

                public String getID() {
                    return ID;
                }

                public String getNewCarId() {
                    return NewCarId;
                }

                public String getNewPlateNumber() {
                    return NewPlateNumber;
                }

                public String getOldCarId() {
                    return OldCarId;
                }

                public String getOldPlateNumber() {
                    return OldPlateNumber;
                }

                public String getOrderId() {
                    return OrderId;
                }

                /**
                 * Returns false unless setIsCanChangeDriver was called with true or the data
                 * supplied it.
                 */
                public boolean isIsCanChangeDriver() {
                    return IsCanChangeDriver;
                }

                public void setChangeReason(String changeReason) {
                    ChangeReason = changeReason;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public void setIsCanChangeDriver(boolean isCanChangeDriver) {
                    IsCanChangeDriver = isCanChangeDriver;
                }

                public void setNewCarId(String newCarId) {
                    NewCarId = newCarId;
                }

                public void setNewPlateNumber(String newPlateNumber) {
                    NewPlateNumber = newPlateNumber;
                }

                public void setOldCarId(String oldCarId) {
                    OldCarId = oldCarId;
                }

                public void setOldPlateNumber(String oldPlateNumber) {
                    OldPlateNumber = oldPlateNumber;
                }

                /**
                 * Stores the value as given; null is accepted and later returned as null.
                 */
                public void setOrderId(String orderId) {
                    OrderId = orderId;
                }
            }
        }
    }
}
