/*
 * Lists the history of a cost application, one ListBean per step, with time, operation, status,
 * remark, operator and amounts. Each step can carry ApplyDetail lines that give one item's amount
 * before and after the change.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class FinanceCostApplyHistory {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String createTime;
        private String operaType;//如 编辑、经理审核
        private String status;//如 已驳回
        private String remark;
        private String operaEmployeeName;
        /**
         * Every amount is a boxed Double and can be null, so check it before unboxing or doing
         * arithmetic.
         */
        private Double payAmount;
        private Double receiveAmount;
        private Double originalAmount;
        private Double newAmount;
        private List<ApplyDetail> applyDetails;

        public String getCreateTime() {
            return createTime;
        }

        public String getOperaType() {
            return operaType;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getOperaEmployeeName() {
            return operaEmployeeName;
        }

        public Double getPayAmount() {
            return payAmount;
        }

        public Double getReceiveAmount() {
            return receiveAmount;
        }

        public Double getOriginalAmount() {
            return originalAmount;
        }

        public Double getNewAmount() {
            return newAmount;
        }

        public List<ApplyDetail> getApplyDetails() {
            return applyDetails;
        }
    }

    /**
     * ApplyDetail is nested in the outer class, not in ListBean, so other code names it
     * FinanceCostApplyHistory.ApplyDetail.
     */
    public static class ApplyDetail {
        private String applyType;//如 采购费用、销售费用
        private String applyItem;
        private Double originalAmount;
        /**
         * The class stores both values and derives nothing, so a change such as 500.0 to 450.0 has
         * to be computed by the reader as 50.0.
         */
        private Double newAmount;

        public String getApplyType() {
            return applyType;
        }

        public String getApplyItem() {
            return applyItem;
        }

        public Double getOriginalAmount() {
            return originalAmount;
        }

        public Double getNewAmount() {
            return newAmount;
        }
    }
}
