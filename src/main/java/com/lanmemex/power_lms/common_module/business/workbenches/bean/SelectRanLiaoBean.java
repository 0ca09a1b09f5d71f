/*
 * Holds two text values and two id values, all four set together by the constructor and changeable
 * afterwards through setters; only the argument order pairs str1 with strID1 and str2 with strID2.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

public class SelectRanLiaoBean {
    private String str1;
    private String str2;
    private String strID1, strID2;

    /**
     * The two text values come first, then the two ids.
     */
    public SelectRanLiaoBean(String str1, String str2, String strID1, String strID2) {
        this.str1 = str1;
        this.str2 = str2;
        this.strID1 = strID1;
        this.strID2 = strID2;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStrID1() {
        return strID1;
    }

    public String getStrID2() {
        return strID2;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStrID1(String strID1) {
        this.strID1 = strID1;
    }

    public void setStrID2(String strID2) {
        this.strID2 = strID2;
    }
}
