/*
 * Carries a type label together with a raw JSON string. The constructor sets both, and the getters
 * return "" for null so callers can compare or parse without null checks.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.io.Serializable;

public class MqttCarBean2 implements Serializable {


    private String typeclass;
    private String jsonstr;

    public MqttCarBean2(String typeclass, String jsonstr) {
        this.typeclass = typeclass;
        this.jsonstr = jsonstr;
    }

    public String getJsonstr() {
        return jsonstr == null ? "" : jsonstr;
    }

    public String getTypeclass() {
        return typeclass == null ? "" : typeclass;
    }

    public void setJsonstr(String jsonstr) {
        this.jsonstr = jsonstr;
    }

    public void setTypeclass(String typeclass) {
        this.typeclass = typeclass;
    }
}
