/*
 * Wraps one page of surcharge entries in a result envelope. Code, Message and Description describe
 * the outcome, PageIndex, PageSize, CountItems and CountPage describe the paging, and Data holds
 * the entries as DataBean objects. Nothing here computes or checks the paging numbers against each
 * other or against the size of Data; they are stored and returned as given.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import java.util.List;

public class OrderSurchargeListBean {

    private int Code;
    private int CountItems;
    private int CountPage;
    private String Description;
    /**
     * Duration is a String here, while the other surcharge beans in this package keep a Duration
     * as int or Integer.
     */
    private String Duration;
    private String Message;
    private int PageIndex;
    private int PageSize;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public int getCountItems() {
        return CountItems;
    }

    public int getCountPage() {
        return CountPage;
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

    /**
     * Returns the stored list, or null if none was set, so a caller must handle a missing list
     * apart from an empty page.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setCountItems(int CountItems) {
        this.CountItems = CountItems;
    }

    public void setCountPage(int CountPage) {
        this.CountPage = CountPage;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One surcharge entry of the page. Money, SurchargeType, Remark and OperationDate have setters
     * but no constructor argument, so after construction they read 0, 0, null and null until set.
     */
    public static class DataBean {

        private double Money;
        private int SurchargeType;
        private String Remark;
        private String OperationDate;
        private String PlateNumber;
        private String Operator;
        private String startTime;
        private String endTime;
        private String ID;

        /**
         * Takes its values in the order start time, end time, plate number, operator, id. All five
         * are Strings, so a swapped pair still compiles. There is no no-argument constructor, so
         * every DataBean is built through this one.
         */
        public DataBean(String startTime, String endTime, String plateNumber, String operator, String id) {
            this.startTime = startTime;
            this.endTime = endTime;
            PlateNumber = plateNumber;
            Operator = operator;
            ID = id;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getID() {
            return ID;
        }

        public double getMoney() {
            return Money;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSurchargeType() {
            return SurchargeType;
        }

        public String getRemark() {
            return Remark;
        }

        public String getOperationDate() {
            return OperationDate;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public String getOperator() {
            return Operator;
        }


        public void setSurchargeType(int SurchargeType) {
            this.SurchargeType = SurchargeType;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setOperationDate(String OperationDate) {
            this.OperationDate = OperationDate;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }
    }
}
