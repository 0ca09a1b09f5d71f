/*
 * Holds one parsed alarm message: a Kind string plus a nested DataBean of alarm fields.
 * NotificationAlarmClickReceiver fills it with Gson, which by default matches JSON keys to these
 * private field names exactly, including case. Most getters return the stored value, so they can
 * return null; a few return an empty string instead.
 */
package com.lanmemex.power_lms.receiver;

public class Mqtt_AlarmBaseBean {

    private DataBean Data;
    /**
     * NotificationAlarmClickReceiver searches this by substring to pick the alarm category.
     */
    private String Kind;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String Kind) {
        this.Kind = Kind;
    }

    /**
     * Alarm record. When the JSON omits them, the int fields stay 0 and IsEnd stays false, because
     * Gson only sets keys that are present.
     */
    public static class DataBean {

        private String ID;
        private String CompanyName;
        /**
         * Read by NotificationAlarmClickReceiver and passed to the detail screen together with ID.
         */
        private int AlarmType;
        private int AlarmTypeMain;
        private String AlarmTypeFormat;
        private String Content;
        private String DeviceNumber;
        private String PlateNumber;
        private String StartTime;
        private String EndTime;
        private String Duration;
        /**
         * Integer flag that comes paired with the text in IsHandledFormat.
         */
        private int IsHandled;
        private String IsHandledFormat;
        /**
         * Because these four fields are typed Object, Gson fills them with whatever JSON type
         * arrives, such as a String, a Double or a map.
         */
        private Object HandleContent;
        private Object HandleTime;
        private Object DepartmentName;
        private Object FenceName;
        private boolean IsEnd;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public int getAlarmType() {
            return AlarmType;
        }

        public void setAlarmType(int AlarmType) {
            this.AlarmType = AlarmType;
        }

        public int getAlarmTypeMain() {
            return AlarmTypeMain;
        }

        public void setAlarmTypeMain(int AlarmTypeMain) {
            this.AlarmTypeMain = AlarmTypeMain;
        }

        /**
         * A null value comes back as an empty string. Content, PlateNumber and FenceName do the
         * same, so callers of these four getters never get null.
         */
        public String getAlarmTypeFormat() {

            return AlarmTypeFormat==null?"":AlarmTypeFormat;
        }

        public void setAlarmTypeFormat(String AlarmTypeFormat) {
            this.AlarmTypeFormat = AlarmTypeFormat;
        }

        public String getContent() {
            return Content==null?"":Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * Unlike the getters above, this one and the remaining String getters return null when the
         * key was missing.
         */
        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String DeviceNumber) {
            this.DeviceNumber = DeviceNumber;
        }

        public String getPlateNumber() {
            return PlateNumber==null?"":PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public int getIsHandled() {
            return IsHandled;
        }

        public void setIsHandled(int IsHandled) {
            this.IsHandled = IsHandled;
        }

        public String getIsHandledFormat() {
            return IsHandledFormat;
        }

        public void setIsHandledFormat(String IsHandledFormat) {
            this.IsHandledFormat = IsHandledFormat;
        }

        public Object getHandleContent() {
            return HandleContent;
        }

        public void setHandleContent(Object HandleContent) {
            this.HandleContent = HandleContent;
        }

        public Object getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(Object HandleTime) {
            this.HandleTime = HandleTime;
        }

        public Object getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(Object DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        /**
         * Returns the empty String for null even though the field itself is typed Object.
         */
        public Object getFenceName() {
            return FenceName==null?"":FenceName;
        }

        public void setFenceName(Object FenceName) {
            this.FenceName = FenceName;
        }

        /**
         * The name follows the field IsEnd, which gives the doubled "is".
         */
        public boolean isIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(boolean IsEnd) {
            this.IsEnd = IsEnd;
        }
    }
}
