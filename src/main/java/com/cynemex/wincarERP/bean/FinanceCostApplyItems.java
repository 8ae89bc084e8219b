/*
 * Carries a list of cost items together with pay and receive totals, in a shape separate from
 * FinanceCostApplyDetails. This class is not Serializable. Its nested ApplyDetailsBean is a
 * different type from the one with the same simple name there, so the import decides which one
 * code gets.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class FinanceCostApplyItems {

    private List<ApplyDetailsBean> applyDetails;
    /**
     * The totals are boxed Doubles and are not computed from the items. They stay null until set.
     */
    private Double payAmount;
    private Double receiveAmount;

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public List<ApplyDetailsBean> getApplyDetails() {
        return applyDetails;
    }

    public void setApplyDetails(List<ApplyDetailsBean> applyDetails) {
        this.applyDetails = applyDetails;
    }

    public static class ApplyDetailsBean {

        /**
         * amountPayable is a nullable Double stored as given, with no link to originalAmount.
         */
        private Double amountPayable;
        private String applyType;
        private String applyItem;
        private Double originalAmount;
        private String applyItemId;

        public Double getAmountPayable() {
            return amountPayable;
        }

        public void setAmountPayable(Double amountPayable) {
            this.amountPayable = amountPayable;
        }

        /**
         * Only this getter maps null to an empty string. getApplyType and getApplyItem return null
         * when unset.
         */
        public String getApplyItemId() {
            return applyItemId==null?"":applyItemId;
        }

        public void setApplyItemId(String applyItemId) {
            this.applyItemId = applyItemId;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getApplyItem() {
            return applyItem;
        }

        public void setApplyItem(String applyItem) {
            this.applyItem = applyItem;
        }

        public Double getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(Double originalAmount) {
            this.originalAmount = originalAmount;
        }
    }
}
