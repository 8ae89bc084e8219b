/*
 * Plain holder for one set of values keyed by car number and inventory number. It carries creator
 * and applicant employee ids, an apply date as text, a remark, several Integer type codes and a
 * Double amount, and each accessor only reads or writes its own field. Unlike
 * PurchaseOrderDetails, it does not implement Serializable.
 */
package com.cynemex.wincarERP.uploadBean;

public class RebateBean {

    private String carNumber;
    private String inventoryNumber;

    private Integer createEmployeeId;
    private Integer organId;

    /**
     * applyDate is free text that is never parsed here, so its format is set entirely by the
     * caller.
     */
    private String applyDate;
    private Integer applyEmployeeId;
    private String rebateRemark;
    private Integer rebateType;

    /**
     * The three default fields are set independently and never cross-checked, so defaultAmount may
     * be set while defaultType is null, or the reverse.
     */
    private Integer defaultType;
    /**
     * This is a Double wrapper, so null is distinct from 0.0, and unboxing a null amount throws
     * NullPointerException.
     */
    private Double defaultAmount;
    private Integer defaultProblemType;


    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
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

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Integer getApplyEmployeeId() {
        return applyEmployeeId;
    }

    public void setApplyEmployeeId(Integer applyEmployeeId) {
        this.applyEmployeeId = applyEmployeeId;
    }

    public String getRebateRemark() {
        return rebateRemark;
    }

    public void setRebateRemark(String rebateRemark) {
        this.rebateRemark = rebateRemark;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Integer getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(Integer defaultType) {
        this.defaultType = defaultType;
    }

    public Double getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(Double defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public Integer getDefaultProblemType() {
        return defaultProblemType;
    }

    public void setDefaultProblemType(Integer defaultProblemType) {
        this.defaultProblemType = defaultProblemType;
    }

}
