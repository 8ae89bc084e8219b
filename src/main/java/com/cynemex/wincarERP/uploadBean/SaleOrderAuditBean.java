/*
 * Submits one sales order, picked by its number, for audit together with the operator's id and
 * name and an organ id; the id and the name are stored separately and not cross-checked.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 销售订单提交审核
 */
public class SaleOrderAuditBean {
    private String saleOrderNum;
    private Integer operatorId;
    private String operatorName;
    private Integer organId;

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
