/*
 * Summarises one preparation order for a history or detail view. It holds the order number,
 * creation time, budget and actual totals, text forms of the status and payment status, the time
 * the payment status last changed, and the item list. The totals are stored values, not computed
 * from the items here, so they hold whatever the caller set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

/**
 * 准备单详情bean
 */
public class CarPreparationHistory {
    private String preparationNumber;	//	准备单编号

    private String createTime;	//	准备单创建时间

    /**
     * Budget and actual totals are separate Doubles. Their difference, for example 1200.0 budgeted
     * against 1350.5 spent, is left to the caller to work out in floating point. Either value may
     * be null.
     */
    private Double preparationBudgetAmount;	//	准备单预算总金额

    private Double preparationActualAmount;	//	准备单实际总金额

    /**
     * The status and payment status appear only as text here, with no numeric code, so this bean
     * cannot be filtered by code.
     */
    private String preparationStatusStr;	//	准备单状态的文字描述

    private String preparationPayStatusStr;	//	准备单支付状态的文字描述

    private String financeOperaTime;//	准备单的最后修改付款状态的时间

    /**
     * Uses the same item type as CarPreparation. The getter returns the stored list itself, which
     * is null until set.
     */
    private List<CarPreparationItem> preparationItems;	//	准备项目

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getPreparationBudgetAmount() {
        return preparationBudgetAmount;
    }

    public void setPreparationBudgetAmount(Double preparationBudgetAmount) {
        this.preparationBudgetAmount = preparationBudgetAmount;
    }

    public String getPreparationStatusStr() {
        return preparationStatusStr;
    }

    public void setPreparationStatusStr(String preparationStatusStr) {
        this.preparationStatusStr = preparationStatusStr;
    }

    public String getPreparationPayStatusStr() {
        return preparationPayStatusStr;
    }

    public void setPreparationPayStatusStr(String preparationPayStatusStr) {
        this.preparationPayStatusStr = preparationPayStatusStr;
    }

    public Double getPreparationActualAmount() {
        return preparationActualAmount;
    }

    public void setPreparationActualAmount(Double preparationActualAmount) {
        this.preparationActualAmount = preparationActualAmount;
    }

    public List<CarPreparationItem> getPreparationItems() {
        return preparationItems;
    }

    public void setPreparationItems(List<CarPreparationItem> preparationItems) {
        this.preparationItems = preparationItems;
    }

    public String getFinanceOperaTime() {
        return financeOperaTime;
    }

    public void setFinanceOperaTime(String financeOperaTime) {
        this.financeOperaTime = financeOperaTime;
    }
}
