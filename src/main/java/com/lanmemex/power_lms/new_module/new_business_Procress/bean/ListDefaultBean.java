package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;


/** A saved default value of one process form field. */
public class ListDefaultBean {
    @SerializedName("FieldName")
    private String fieldName;
    @SerializedName("DefaultValue")
    private String defaultValue;


    public String getFieldName() {
        return fieldName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
