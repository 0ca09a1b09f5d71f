/*
 * Holds one person's field label, name and default value. The longer constructor also sets the
 * action type and record id. After creation only type and search can change.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;


/** EventBus message about a common person (user or driver): label, name and value, the action in type, and the record id in typeId. */
public class MoRenBean {
    private String fieldLabel;
    private String fieldName;
    private String defaultValue;
    /**
     * type, typeId and search start as empty strings rather than null, so receivers can call
     * equals or isEmpty on them without a null check.
     */
    private String type = "";
    private String typeId = "";
    private String search = "";


    /**
     * This form leaves type and typeId empty, which receivers see as "" rather than null.
     */
    public MoRenBean(String fieldLabel, String fieldName, String defaultValue) {
        this.fieldLabel = fieldLabel;
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
    }

    public MoRenBean(String fieldLabel, String fieldName, String defaultValue, String type, String typeId) {
        this.fieldLabel = fieldLabel;
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
        this.type = type;
        this.typeId = typeId;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getSearch() {
        return search;
    }

    /**
     * search is set only through this method; neither constructor takes it.
     */
    public void setSearch(String search) {
        this.search = search;
    }
}
