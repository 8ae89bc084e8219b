/*
 * Holds procurement figures: four int counts, which start at 0 when unset, and a Double
 * conversionRate, which starts at null. The accessors only store and return values.
 */
package com.cynemex.wincarERP.uploadBean;

public class ProcureInfoBean {
       private int evaluateNum;
       private int leadsNum;
       private int procureNum;
       /**
        * procurePrice is an int, so any fractional part is lost before it reaches this setter.
        */
       private int procurePrice;

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getLeadsNum() {
        return leadsNum;
    }

    public void setLeadsNum(int leadsNum) {
        this.leadsNum = leadsNum;
    }

    public int getProcureNum() {
        return procureNum;
    }

    public void setProcureNum(int procureNum) {
        this.procureNum = procureNum;
    }

    public int getProcurePrice() {
        return procurePrice;
    }

    public void setProcurePrice(int procurePrice) {
        this.procurePrice = procurePrice;
    }

    /**
     * conversionRate is not derived from the counts here. Setting evaluateNum or leadsNum leaves
     * it unchanged, so the caller must compute and set it.
     */
    private Double conversionRate;

    public Double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }
}
