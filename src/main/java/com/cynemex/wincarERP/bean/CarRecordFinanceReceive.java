/*
 * Wraps a list of receipt records for a car, each with a receipt summary number, handler and
 * submitter names, start and submit time strings, a status text and four money amounts including
 * the sale income. As with the payment entries, every entry is a plain holder whose fields stay
 * null until set. The outer class only holds and returns the list.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordFinanceReceive {

    private List<CarRecordFinanceReceiveBean> carRecordFinanceReceive;

    public List<CarRecordFinanceReceiveBean> getCarRecordFinanceReceive() {
        return carRecordFinanceReceive;
    }

    public void setCarRecordFinanceReceive(List<CarRecordFinanceReceiveBean> carRecordFinanceReceive) {
        this.carRecordFinanceReceive = carRecordFinanceReceive;
    }

    /**
     * Static nested, so entries can be created without an outer instance.
     */
    public static class CarRecordFinanceReceiveBean {
        /**
         * employeeName : 当前处理人名称
         * createTime : 发起时间
         * financeEmployeeName : 提交人
         * updateTime : 提交时间
         * dictValue : 收款状态
         * transferPrice : 车款
         * feeBudgetAmount : 费用
         * rebateMoney : 返利
         * saleMoney : 销售收款
         */

        private String employeeName;
        /**
         * Times are plain strings, so comparing them as text orders them correctly only if every
         * value uses the same fixed-width format.
         */
        private String createTime;
        private String financeEmployeeName;
        private String updateTime;
        /**
         * Holds the receipt status as text, per the comment above.
         */
        private String dictValue;
        /**
         * Amounts are boxed Doubles and read as null when absent. A total such as transferPrice
         * plus saleMoney needs a null check before unboxing, or it throws NullPointerException.
         */
        private Double transferPrice;
        private Double feeBudgetAmount;
        private Double rebateMoney;
        private Double saleMoney;
        /**
         * Declared after the commented fields but handled the same way: a string stored and
         * returned as given.
         */
        private String receiveSumNum;

        public String getReceiveSumNum() {
            return receiveSumNum;
        }

        public void setReceiveSumNum(String receiveSumNum) {
            this.receiveSumNum = receiveSumNum;
        }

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

        public Double getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(Double saleMoney) {
            this.saleMoney = saleMoney;
        }
    }
}
