/*
 * Holds one label/value pair that Gson reads from the FieldLabel and FieldValue keys. Both getters
 * turn a missing or null value into an empty string, so callers can show them without null checks.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

public class OrderFieldsListBean {

    @SerializedName("FieldLabel")
    private String FieldLabel;//字段描述
    @SerializedName("FieldValue")
    private String FieldValue;//字段值

    public String getFieldLabel() {
        return FieldLabel==null?"":FieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        FieldLabel = fieldLabel;
    }

    public String getFieldValue() {
        return FieldValue==null?"":FieldValue;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }
}
