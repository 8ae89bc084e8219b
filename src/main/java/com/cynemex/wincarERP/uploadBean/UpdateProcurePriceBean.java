/*
 * Carries a minimum and a maximum price as BigDecimal, together with a remark, a file string and
 * the operating employee's id and name, for the record keyed by evaNum. Every getter returns its
 * field as stored, null included; this differs from the sibling beans that map a null String to
 * "". The two prices are stored independently, and no ordering between them is enforced here.
 */
package com.cynemex.wincarERP.uploadBean;

import java.math.BigDecimal;

public class UpdateProcurePriceBean {
    private String evaNum;
    /**
     * BigDecimal keeps exact decimal values and their scale, so 12.30 and 12.3 are unequal under
     * equals even though compareTo returns 0 for them.
     */
    private BigDecimal priceMinPrice;
    private BigDecimal priceMaxPrice;
    private String priceRemark;
    private String priceFile;
    private Integer operaEmployeeId;
    private String operaEmployeeName;

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public BigDecimal getPriceMinPrice() {
        return priceMinPrice;
    }

    public void setPriceMinPrice(BigDecimal priceMinPrice) {
        this.priceMinPrice = priceMinPrice;
    }

    public BigDecimal getPriceMaxPrice() {
        return priceMaxPrice;
    }

    public void setPriceMaxPrice(BigDecimal priceMaxPrice) {
        this.priceMaxPrice = priceMaxPrice;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public String getPriceFile() {
        return priceFile;
    }

    public void setPriceFile(String priceFile) {
        this.priceFile = priceFile;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getOperaEmployeeName() {
        return operaEmployeeName;
    }

    public void setOperaEmployeeName(String operaEmployeeName) {
        this.operaEmployeeName = operaEmployeeName;
    }
}
