/*
 * Holds a server message as a kind, an MQTT id and a nested DataBean payload, with a getter and
 * setter for each field. String getters turn null into "", while getData hands back the nested
 * object as it is.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * A message the server publishes to the user over MQTT.
 */
public class FaBuMqttBean {
    private String Kind;
    private String Mqttid;
    private DataBean Data;

    public String getKind() {
        return Kind == null ? "" : Kind;
    }

    public String getMqttid() {
        return Mqttid == null ? "" : Mqttid;
    }

    /**
     * Unlike the string getters, this can return null when no payload was set; check it before
     * reading DataBean fields.
     */
    public DataBean getData() {
        return Data;
    }

    public void setKind(String Kind) {
        this.Kind = Kind;
    }

    public void setMqttid(String Mqttid) {
        this.Mqttid = Mqttid;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the message: an id, two flags, a numeric business type, and title, content and
     * JSON text. The booleans and the int default to false and 0, so a missing flag reads as off.
     */
    public static class DataBean {
        private String ID;
        private boolean IsNotice;
        private boolean IsPopup;
        private int BusinessType;
        private String Title;
        private String Content;
        private String JsonContent;

        public String getID() {
            return ID == null ? "" : ID;
        }

        public boolean isIsNotice() {
            return IsNotice;
        }

        public boolean isIsPopup() {
            return IsPopup;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public String getTitle() {
            return Title == null ? "" : Title;
        }

        public String getContent() {
            return Content == null ? "" : Content;
        }

        /**
         * Stays a raw string that a caller must parse itself; an absent value comes back as "",
         * which is not valid JSON.
         */
        public String getJsonContent() {
            return JsonContent == null ? "" : JsonContent;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIsNotice(boolean IsNotice) {
            this.IsNotice = IsNotice;
        }

        public void setIsPopup(boolean IsPopup) {
            this.IsPopup = IsPopup;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setJsonContent(String JsonContent) {
            this.JsonContent = JsonContent;
        }
    }
}
