/*
 * Fee line of a sale order. feeId and saleOrderNum have setters, so a fee can be tied to an order
 * locally. The item name and amount are read-only, and the boxed amount may be null.
 */
package com.cynemex.wincarERP.bean;

public class SaleOrderFee {
    private String feeId;
    private String saleOrderNum;//销售订单号
    private String feeItemName;//衍生费用项目
    private Double feeAmount;

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public String getFeeItemName() {
        return feeItemName;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }
}
