/*
 * Holds one insurance report on a car: model name, VIN, report creation time, start and end dates
 * and its list of claim records, all readable through getters only, with no setter or constructor
 * here that assigns them.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class StageInsurance {
    private String modelName;
    private String carVin;
    private String createtime;//报告生成时间
    private String startDate;
    private String endDate;
    private List<StageInsuranceRecord> insuranceRecords;//出险记录

    public String getModelName() {
        return modelName;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the stored list reference itself, so callers share it with this object; it is null
     * when nothing was assigned.
     */
    public List<StageInsuranceRecord> getInsuranceRecords() {
        return insuranceRecords;
    }
}
