/*
 * Describes one address field of a process form. It holds a marked location (full and short
 * address, latitude, longitude, title, mark type text), a contact name and phone, and the field's
 * name, type and visibility. Two instances are equal when their field names match, so hash-based
 * collections keep one entry per fieldName whatever the addresses or coordinates. refPosition and
 * lineDistance have no JSON annotation and change only through their setters in the shown code.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

import com.google.gson.annotations.SerializedName;

public class ProcessAddressBean {

    @SerializedName("NeedMarkFullAddress")
    private String needMarkFullAddress;
    @SerializedName("NeedMarkSimpleAddress")
    private String needMarkSimpleAddress;
    /**
     * Boxed Double, so it stays null when JSON omits it, and getNeedMarkLat returns that null. The
     * full address, short address, title and field name getters turn null into "" instead.
     */
    @SerializedName("NeedMarkLat")
    private Double needMarkLat;
    @SerializedName("NeedMarkLng")
    private Double needMarkLng;
    @SerializedName("LinkName")
    private String linkName;
    @SerializedName("LinkPhone")
    private String linkPhone;
    @SerializedName("FieldName")
    private String fieldName;
    /**
     * The field name is capitalised, but the annotation reads the JSON member FieldType. The value
     * is 0 when absent.
     */
    @SerializedName("FieldType")
    private int FieldType;
    @SerializedName("IsShow")
    private boolean isShow;
    private int refPosition;
    @SerializedName("NeedMarkTitle")
    private String needMarkTitle;
    @SerializedName("MarkTypeFormat")
    private String markTypeFormat;
    /**
     * Defaults to 0.0 and takes no part in equals or hashCode.
     */
    private double lineDistance;

    public double getLineDistance() {
        return lineDistance;
    }

    public void setLineDistance(double lineDistance) {
        this.lineDistance = lineDistance;
    }

    /**
     * Unlike the full address, short address and title getters, this returns null when unset.
     */
    public String getMarkTypeFormat() {
        return markTypeFormat;
    }

    public void setMarkTypeFormat(String markTypeFormat) {
        this.markTypeFormat = markTypeFormat;
    }

    public String getNeedMarkTitle() {
        return needMarkTitle == null ? "" : needMarkTitle;
    }

    public void setNeedMarkTitle(String needMarkTitle) {
        this.needMarkTitle = needMarkTitle;
    }

    public ProcessAddressBean() {
    }

    /**
     * @param isShow    是否显示
     * @param fieldName 方法名称
     */
    public ProcessAddressBean(boolean isShow, String fieldName, int fieldType) {
        this.isShow = isShow;
        this.fieldName = fieldName;
        FieldType = fieldType;
    }

    /**
     * Sets location, visibility and field identity. The last parameter, capitalised NeedMarkTitle,
     * goes into needMarkTitle. Contact fields, markTypeFormat, refPosition and lineDistance stay
     * unset.
     */
    public ProcessAddressBean(String needMarkFullAddress, Double needMarkLat, Double needMarkLng, boolean isShow, String fieldName, int fieldType, String needMarkSimpleAddress, String NeedMarkTitle) {
        this.needMarkFullAddress = needMarkFullAddress;
        this.needMarkLat = needMarkLat;
        this.needMarkLng = needMarkLng;
        this.isShow = isShow;
        this.fieldName = fieldName;
        FieldType = fieldType;
        this.needMarkSimpleAddress = needMarkSimpleAddress;
        this.needMarkTitle = NeedMarkTitle;
    }


    public String getNeedMarkSimpleAddress() {
        return needMarkSimpleAddress == null ? "" : needMarkSimpleAddress;
    }

    public void setNeedMarkSimpleAddress(String needMarkSimpleAddress) {
        this.needMarkSimpleAddress = needMarkSimpleAddress;
    }

    public int getRefPosition() {
        return refPosition;
    }

    public void setRefPosition(int refPosition) {
        this.refPosition = refPosition;
    }

    public int getFieldType() {
        return FieldType;
    }

    public String getFieldName() {
        return fieldName == null ? "" : fieldName;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public Double getNeedMarkLat() {
        return needMarkLat;
    }

    public Double getNeedMarkLng() {
        return needMarkLng;
    }

    public String getNeedMarkFullAddress() {
        return needMarkFullAddress == null ? "" : needMarkFullAddress;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(int fieldType) {
        FieldType = fieldType;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setNeedMarkFullAddress(String needMarkFullAddress) {
        this.needMarkFullAddress = needMarkFullAddress;
    }

    public void setNeedMarkLat(Double needMarkLat) {
        this.needMarkLat = needMarkLat;
    }

    public void setNeedMarkLng(Double needMarkLng) {
        this.needMarkLng = needMarkLng;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Compares only getFieldName, after its null-to-"" conversion, so a bean whose fieldName is
     * null equals one whose fieldName is "". Because the classes must match exactly, a subclass
     * instance never equals a plain ProcessAddressBean.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this.getClass() == obj.getClass()) {
            ProcessAddressBean other = (ProcessAddressBean) obj;
            if (this.getFieldName().equals(other.getFieldName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same getFieldName value that equals compares, which keeps the two consistent. A
     * null or empty field name hashes to "".hashCode(), which is 0.
     */
    @Override
    public int hashCode() {
        return getFieldName().hashCode();
    }
}
