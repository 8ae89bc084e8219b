/*
 * Holds a leadsNumber string and an Integer organId as plain properties with no validation, both
 * null until their setters run.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectSale {
    private String leadsNumber;
    private Integer organId;

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
