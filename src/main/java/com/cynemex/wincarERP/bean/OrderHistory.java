/*
 * Holds one entry in a sale order's operation log: the operator, the time, the operaModel and
 * operaContent text, a remark, the resulting order status, and the order number and entry id.
 * Accessors only store and return fields.
 */
package com.cynemex.wincarERP.bean;

public class OrderHistory {

    /**
     * operatorId is a boxed Integer and may be null, while the operator name is kept separately,
     * so the two can disagree if only one is set.
     */
    private Integer operatorId;
    private String operatorName;
    private String operaTime;
    private String operaModel;
    private String operaContent;
    private String operaRemark;
    /**
     * Order status is stored as a string, so comparisons against it must match the exact text the
     * source supplies.
     */
    private String orderStatus;
    private String saleOrderNum;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaleOrderNum() {
        return saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    public String getOperaModel() {
        return operaModel;
    }

    public void setOperaModel(String operaModel) {
        this.operaModel = operaModel;
    }

    public String getOperaRemark() {
        return operaRemark;
    }

    public void setOperaRemark(String operaRemark) {
        this.operaRemark = operaRemark;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
