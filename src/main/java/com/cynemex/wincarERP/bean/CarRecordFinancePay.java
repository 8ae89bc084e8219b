/*
 * Wraps a list of payment records for a car, each carrying a payment summary number, handler and
 * submitter names, start and submit time strings, a status text and five money amounts. The outer
 * class only holds the list. Each entry is a plain holder with getters and setters and no logic,
 * so any field stays null until it is set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordFinancePay {

    private List<CarRecordFinancePayBean> carRecordFinancePay;

    public List<CarRecordFinancePayBean> getCarRecordFinancePay() {
        return carRecordFinancePay;
    }

    public void setCarRecordFinancePay(List<CarRecordFinancePayBean> carRecordFinancePay) {
        this.carRecordFinancePay = carRecordFinancePay;
    }

    /**
     * Static nested, so entries can be built and filled without an outer instance.
     */
    public static class CarRecordFinancePayBean {

        /**
         * Kept as a string; nothing here checks its format.
         */
        private String paySumNum;

        public String getPaySumNum() {
            return paySumNum;
        }

        public void setPaySumNum(String paySumNum) {
            this.paySumNum = paySumNum;
        }

        /**
         * employeeName : 当前处理人名称
         * createTime : 发起时间
         * financeEmployeeName : 提交人
         * updateTime : 提交时间
         * dictValue : 付款状态
         * transferPrice : 购车款
         * feeBudgetAmount : 费用
         * rebateMoney : 返利款
         * procureMoney : 采购款
         * preparationBudgetAmount : 预处理款
         */

        private String employeeName;
        /**
         * Both time fields are strings, so any ordering or formatting of them happens outside this
         * class.
         */
        private String createTime;
        private String financeEmployeeName;
        private String updateTime;
        /**
         * Carries the payment status as text, per the comment above, rather than as a numeric
         * code.
         */
        private String dictValue;
        /**
         * All five amounts are boxed Doubles that read as null when absent. Adding them directly,
         * for example 100000.0 plus a null feeBudgetAmount, unboxes the null and throws
         * NullPointerException, so a caller must check each one first. As doubles, 0.1 plus 0.2
         * also gives 0.30000000000000004.
         */
        private Double transferPrice;
        private Double feeBudgetAmount;
        private Double rebateMoney;
        private Double procureMoney;
        private Double preparationBudgetAmount;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFinanceEmployeeName() {
            return financeEmployeeName;
        }

        public void setFinanceEmployeeName(String financeEmployeeName) {
            this.financeEmployeeName = financeEmployeeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public Double getTransferPrice() {
            return transferPrice;
        }

        public void setTransferPrice(Double transferPrice) {
            this.transferPrice = transferPrice;
        }

        public Double getFeeBudgetAmount() {
            return feeBudgetAmount;
        }

        public void setFeeBudgetAmount(Double feeBudgetAmount) {
            this.feeBudgetAmount = feeBudgetAmount;
        }

        public Double getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(Double rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public Double getProcureMoney() {
            return procureMoney;
        }

        public void setProcureMoney(Double procureMoney) {
            this.procureMoney = procureMoney;
        }

        /**
         * Returns null when unset, like the other amounts; no default is applied.
         */
        public Double getPreparationBudgetAmount() {
            return preparationBudgetAmount;
        }

        public void setPreparationBudgetAmount(Double preparationBudgetAmount) {
            this.preparationBudgetAmount = preparationBudgetAmount;
        }
    }
}
