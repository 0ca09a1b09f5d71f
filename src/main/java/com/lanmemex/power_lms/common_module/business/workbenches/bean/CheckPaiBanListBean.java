/*
 * Holds one dispatch region as read by Gson from the keys RegionId, RegionName and SortTypeFormat.
 * Its fields are read-only, and a key missing from the reply leaves its field null.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;


/** A dispatch region with its scheduling sort type. */
public class CheckPaiBanListBean {
    @SerializedName("RegionId")
    private String regionId;
    @SerializedName("RegionName")
    private String regionName;
    @SerializedName("SortTypeFormat")
    private String sortTypeFormat;


    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSortTypeFormat() {
        return sortTypeFormat;
    }
}
