/*
 * Holds five values for one request: a reason text, an inventory number text and three Integer
 * values. Each getter returns its field unchanged and each setter stores its argument with no
 * checks.
 */
package com.cynemex.wincarERP.uploadBean;

public class ModeConversionBean {
    private String applyReason;
    private Integer operaEmployeeId;
    private Integer organId;
    /**
     * originalMode is an Integer, so it reads null until set, and unboxing it into an int in that
     * state throws NullPointerException.
     */
    private Integer originalMode;
    /**
     * inventoryNum is declared last, but its accessors are the first methods below; the order has
     * no effect in Java.
     */
    private String inventoryNum;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOriginalMode() {
        return originalMode;
    }

    public void setOriginalMode(Integer originalMode) {
        this.originalMode = originalMode;
    }
}
