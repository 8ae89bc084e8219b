package com.cynemex.wincarERP.uploadBean;

/**
 * Mutable holder for the approval of a preparation record. Two getters replace null with an empty
 * string, while the rest return the stored value as it is.
 */
public class ApprovedBean {
    private String preparationNumber;
    private String checkRemark;
    /**
     * This is an Integer, so null means no status has been set.
     */
    private Integer checkStatus;
    private String operaTime;
    private Integer createEmployeeId;
    private String confirmRemark;
    private String preparationOverTime;

    /**
     * Returns "" when unset, so a caller can't tell an unset value from one set to "".
     * getCheckRemark, by contrast, returns null when unset.
     */
    public String getPreparationOverTime() {
        return preparationOverTime == null ? "" : preparationOverTime;
    }

    public void setPreparationOverTime(String preparationOverTime) {
        this.preparationOverTime = preparationOverTime;
    }

    public String getConfirmRemark() {
        return confirmRemark == null ? "" : confirmRemark;
    }

    public void setConfirmRemark(String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }
}
