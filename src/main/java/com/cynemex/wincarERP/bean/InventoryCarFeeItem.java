/*
 * Describes one line of a fee record: its own detail id, the fee number it belongs to, the fee
 * item and fee type each as an id and a name, a budget amount, and who created or last changed it
 * and when. All values are wrappers or Strings, so any of them may be null, and setters store them
 * unchecked.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class InventoryCarFeeItem implements Serializable {

    private Integer feeItemDetailId;
    /**
     * Links this line to InventoryCarFeeHistory, which holds the same field; nothing in either
     * class enforces the match.
     */
    private String feeNumber;
    private Integer feeItemId;
    private String feeItemName;
    /**
     * Double, so null when unset and subject to floating-point rounding when lines are added up.
     */
    private Double feeBudgetAmount;
    private Integer createEmployeeId;
    /**
     * Creation and operation times are plain Strings with no format check.
     */
    private String createTime;
    private Integer operaEmployeeId;
    private String operaTime;
    /**
     * An Integer flag with no meaning fixed here; this class does not filter on it or act on it.
     */
    private Integer deleteFlag;
    /**
     * The fee type's id and name, like the fee item's, are set separately and can disagree.
     */
    private Integer feeTypeId;
    private String feeTypeName;

    public Integer getFeeItemDetailId() {
        return feeItemDetailId;
    }

    public void setFeeItemDetailId(Integer feeItemDetailId) {
        this.feeItemDetailId = feeItemDetailId;
    }

    public String getFeeNumber() {
        return feeNumber;
    }

    public void setFeeNumber(String feeNumber) {
        this.feeNumber = feeNumber;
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

    public Double getFeeBudgetAmount() {
        return feeBudgetAmount;
    }

    public void setFeeBudgetAmount(Double feeBudgetAmount) {
        this.feeBudgetAmount = feeBudgetAmount;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getFeeTypeId() {
        return feeTypeId;
    }

    public void setFeeTypeId(Integer feeTypeId) {
        this.feeTypeId = feeTypeId;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }
}
