/*
 * Setter-only holder naming the sale order to cancel and the operator by id and name. The two
 * operator fields are set separately and are not checked against each other.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 取消销售订单
 */
public class CancelSaleOrderBean {
    private String saleOrderNum;
    private Integer operatorId;
    private String operatorName;

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
