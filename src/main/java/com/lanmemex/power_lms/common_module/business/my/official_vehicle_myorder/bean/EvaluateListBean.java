package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import java.util.List;

/**
 * One star level of the order rating (PostCarFlowOrderEvaluateList): its description, the
 * satisfaction percentage and the comment tags offered for it.
 */
public class EvaluateListBean {
    private int Level;
    private String LevelDesc;
    private double Percentage;
    private List<String> Content;

    public int getLevel() {
        return Level;
    }

    public String getLevelDesc() {
        return LevelDesc == null ? "" : LevelDesc;
    }

    public double getPercentage() {
        return Percentage;
    }

    public List<String> getContent() {
        return Content;
    }
}
