package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;


/** The track query a user picked (time span, plate, data class), kept as JSON between visits. */
public class OrderSelectBean {
    private String startTime;
    private String endTime;
    private String carNumber;
    private String typeclass;

    public OrderSelectBean(String startTime, String endTime, String carNumber, String typeclass) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.carNumber = carNumber;
        this.typeclass = typeclass;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getTypeclass() {
        return typeclass;
    }
}
