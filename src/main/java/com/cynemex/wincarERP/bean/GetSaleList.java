/*
 * A page of sale work orders: a total, a last-page flag and ListBean rows. Each row holds the
 * order number, the organization and follow-up employee ids, and customer contact. It also holds
 * the intended model, lead provider and type, sale mode, next follow-up time and creation time,
 * plus a selection flag for batch work.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetSaleList {
    private int total;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String saleNumber;//销售工单号
        /**
         * Both ids are boxed Integer and read null when absent; == between two Integers tests
         * identity, so use equals, or unbox after a null check.
         */
        private Integer organId;
        private Integer followupEmployeeId;
        private String followUpStatus;//如 初次未跟进、跟进中、成交、战败
        private String customerName;
        private String customerPhone;
        private String intentModelName;//意向车型
        private String leadsProviderName;
        private String followUpName;//跟进人
        private String leadsType;//线索类型
        private String saleMode;
        /**
         * These times are plain strings, so sorting or comparing them needs parsing first.
         */
        private String nextFollowUpTime;
        private String createTime;
        private boolean choose;//批量操作时是否选中, 仅本地使用

        public String getSaleNumber() {
            return saleNumber;
        }

        public Integer getOrganId() {
            return organId;
        }

        public Integer getFollowupEmployeeId() {
            return followupEmployeeId;
        }

        public String getFollowUpStatus() {
            return followUpStatus;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getIntentModelName() {
            return intentModelName;
        }

        public String getLeadsProviderName() {
            return leadsProviderName;
        }

        public String getFollowUpName() {
            return followUpName;
        }

        public String getLeadsType() {
            return leadsType;
        }

        public String getSaleMode() {
            return saleMode;
        }

        public String getNextFollowUpTime() {
            return nextFollowUpTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * Selection lives only on this object, so newly parsed row objects start with choose false
         * unless the parsed data sets it.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
