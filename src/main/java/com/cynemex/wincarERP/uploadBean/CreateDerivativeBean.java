/*
 * Plain data holder for one fee line tied to a sales order: the fee item's id and name, its
 * amount, the creating employee and the organization. Every getter returns the stored field
 * unchanged, so unset fields read back as null.
 */
package com.cynemex.wincarERP.uploadBean;

//衍生项目
public class CreateDerivativeBean {
    private Integer createEmployeeId;
    /**
     * Boxed Double, so an unset amount is null rather than 0.0, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double feeAmount;
    private Integer feeItemId;
    private String feeItemName;
    private Integer organId;
    private String saleOrderNum;

    public String getSaleOrderNum() {
        return saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public Integer getFeeItemId() {
        return feeItemId;
    }

    public void setFeeItemId(Integer feeItemId) {
        this.feeItemId = feeItemId;
    }

    public String getFeeItemName() {
        return feeItemName;
    }

    public void setFeeItemName(String feeItemName) {
        this.feeItemName = feeItemName;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
