/*
 * Holds one claim entry of an insurance report; date, total fee, description, repair detail and
 * material are all kept as strings, so the fee is not parsed as a number here.
 */
package com.cynemex.wincarERP.bean;

public class StageInsuranceRecord {
    private String date;
    private String totalFee;
    private String description;
    private String repairDetail;
    private String material;

    public String getDate() {
        return date;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getDescription() {
        return description;
    }

    public String getRepairDetail() {
        return repairDetail;
    }

    public String getMaterial() {
        return material;
    }
}
