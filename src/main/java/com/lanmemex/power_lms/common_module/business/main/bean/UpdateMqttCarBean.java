/*
 * Carries a raw JSON string together with a type label as one Serializable value.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.io.Serializable;

public class UpdateMqttCarBean implements Serializable {
    private String json;
    private String typeclass;

    public UpdateMqttCarBean() {
    }

    public UpdateMqttCarBean(String json, String typeclass) {
        this.json = json;
        this.typeclass = typeclass;
    }

    public String getJson() {
        return json;
    }

    /**
     * Returns "" when no label was set, while getJson passes null straight through.
     */
    public String getTypeclass() {
        return typeclass == null ? "" : typeclass;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setTypeclass(String typeclass) {
        this.typeclass = typeclass;
    }
}
