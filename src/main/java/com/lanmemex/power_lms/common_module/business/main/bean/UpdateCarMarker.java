/*
 * Pairs a Baidu map Marker with the MQTT vehicle bean it shows. Equality and hash depend only on
 * the bean's topic and ignore the marker, so hash-based collections treat two wrappers with the
 * same topic as one entry.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.baidu.mapapi.map.Marker;

public class UpdateCarMarker {
    private Marker marker;
    private MqttUpdateCarBean newCompanyBean;

    public UpdateCarMarker(Marker marker, MqttUpdateCarBean newCompanyBean) {
        this.marker = marker;
        this.newCompanyBean = newCompanyBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateCarMarker that = (UpdateCarMarker) o;
        // Compares only the topics of the two wrapped beans; if either wrapper holds a null
        // newCompanyBean, this throws NullPointerException.
        return !(this.newCompanyBean.getTopic() != that.newCompanyBean.getTopic());
    }

    public Marker getMarker() {
        return marker;
    }

    public MqttUpdateCarBean getNewCompanyBean() {
        return newCompanyBean;
    }

    @Override
    public int hashCode() {
        // Uses the topic as the hash so it agrees with equals; swap the bean through
        // setNewCompanyBean only while the object is outside a hash-based collection, or later
        // lookups will miss it.
        return newCompanyBean.getTopic();
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setNewCompanyBean(MqttUpdateCarBean newCompanyBean) {
        this.newCompanyBean = newCompanyBean;
    }
}
