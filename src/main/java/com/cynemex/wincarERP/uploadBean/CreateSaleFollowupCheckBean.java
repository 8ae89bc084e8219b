/*
 * Setter-only holder for checking one retail follow-up: the sale number, the check text and flag,
 * the organisation id, and the operator by id and name.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 零售线索跟进审核
 */
public class CreateSaleFollowupCheckBean {
    private String saleNumber;
    private String checkContent;
    /**
     * Boxed, so a flag that is never set stays null rather than 0.
     */
    private Integer checkFlag;
    private Integer organId;
    private Integer operatorId;
    private String operatorName;

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setCheckFlag(Integer checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
