/*
 * Holds one recorded change to a sale price: who made it, when, a remark, and the start, display
 * and limit prices, as a plain record with only getters and setters.
 */
package com.cynemex.wincarERP.bean;

public class SalePriceDetail {
    /**
     * The time is kept as the text that was set, with no parsing or format check.
     */
    private String operateTime;
    private String operator;
    private String salePriceRemark;
    /**
     * The three prices are independent boxed Doubles, each reading null until set, and nothing
     * checks their order against each other.
     */
    private Double saleStartPrice;
    private Double saleDisplayPrice;
    private Double saleLimitPrice;

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSalePriceRemark() {
        return salePriceRemark;
    }

    public void setSalePriceRemark(String salePriceRemark) {
        this.salePriceRemark = salePriceRemark;
    }

    public Double getSaleStartPrice() {
        return saleStartPrice;
    }

    public void setSaleStartPrice(Double saleStartPrice) {
        this.saleStartPrice = saleStartPrice;
    }

    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }
}
