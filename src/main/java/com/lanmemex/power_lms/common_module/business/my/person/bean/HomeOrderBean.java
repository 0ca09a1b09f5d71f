/*
 * Holds four order totals for the home page. A count that is never set stays 0, because int fields
 * cannot be null, so callers need no null checks.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * Order counts of the home page.
 */
public class HomeOrderBean {
    private int TotalCount;
    private int AssignCount;
    private int UseCarCount;
    private int CompletedCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public int getAssignCount() {
        return AssignCount;
    }

    public int getUseCarCount() {
        return UseCarCount;
    }

    public int getCompletedCount() {
        return CompletedCount;
    }
}
