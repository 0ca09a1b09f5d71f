/*
 * Describes one form field parsed by Gson: a label, a field name, edit, required and show flags, a
 * placeholder, the current text and value, and an optional list of selectable options held in
 * nested ValueListBean objects. Gson fills the fields directly through the annotated keys, so the
 * getter and setter names play no part in the mapping; changing an annotation string, not a field
 * name, is what changes which JSON key is read.
 */
package com.lanmemex.power_lms.new_module.new_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldListBean {
    @SerializedName("FieldLabel")

    private String fieldLabel;
    @SerializedName("FieldName")

    private String fieldName;
    @SerializedName("IsEdit")

    private boolean IsEdit;
    @SerializedName("IsRequired")

    private boolean isRequired;
    @SerializedName("IsShow")

    private boolean isShow;
    @SerializedName("Placeholder")

    private String Placeholder;
    @SerializedName("Text")

    private String text;
    @SerializedName("Value")

    private String value;
    @SerializedName("ValueList")

    private List<ValueListBean> valueList;

    /**
     * This and the other String getters in this class replace null with the empty string, so a key
     * missing from the JSON reads as "" and callers need no null test.
     */
    public String getFieldLabel() {
        return fieldLabel == null ? "" : fieldLabel;
    }

    public String getFieldName() {
        return fieldName == null ? "" : fieldName;
    }

    public String getPlaceholder() {
        return Placeholder == null ? "" : Placeholder;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    /**
     * Unlike the String getters, this returns the stored reference unchanged, so it is null when
     * ValueList was absent and must be checked before iterating.
     */
    public List<ValueListBean> getValueList() {
        return valueList;
    }

    /**
     * Boolean fields stay false when the JSON omits their key, so a field without IsEdit gives
     * isEdit() false, the same as an explicit false.
     */
    public boolean isEdit() {
        return IsEdit;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setEdit(boolean edit) {
        IsEdit = edit;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setPlaceholder(String Placeholder) {
        this.Placeholder = Placeholder;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueList(List<ValueListBean> valueList) {
        this.valueList = valueList;
    }

    /**
     * One selectable option; its two String getters also map null to "", while IsDefault and
     * Selected stay false unless present.
     */
    public static class ValueListBean {
        @SerializedName("IsDefault")

        private boolean IsDefault;
        @SerializedName("Selected")

        private boolean selected;
        @SerializedName("Text")

        private String text;
        @SerializedName("Value")

        private String value;

        public String getText() {
            return text == null ? "" : text;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public boolean isDefault() {
            return IsDefault;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
