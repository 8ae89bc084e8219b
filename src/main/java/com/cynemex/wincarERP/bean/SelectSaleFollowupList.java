/*
 * Follow-up history of a sale lead. Each entry records the operation and status codes, time,
 * remark, operator, intention level, next follow-up time, lead source, model, sale price and sale
 * time.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SelectSaleFollowupList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every numeric field here is boxed, so a missing value is null rather than 0 and must be
     * checked before unboxing or a switch.
     */
    public static class ListBean {
        private Integer operaModel;//1创建 2编辑 3跟进 4审核
        private Integer followupStatus;//1跟进中 2战败 3成交 4待审核（战败）
        private String operaTime;
        private String operaRemark;
        private String operatorName;
        /**
         * The dictionary code matches dictNum in ScreenIntention's entries, so the label is found
         * by looking it up there.
         */
        private Integer intentionLevel;//意向等级字典值
        private String nextFollowupTime;
        /**
         * Only 1 has a stated meaning; any other value, or null, is a different source.
         */
        private Integer followupLeadSource;//1: 到店
        private String modelName;
        private Double salePrice;
        private String saleTime;

        public Integer getOperaModel() {
            return operaModel;
        }

        public Integer getFollowupStatus() {
            return followupStatus;
        }

        public String getOperaTime() {
            return operaTime;
        }

        public String getOperaRemark() {
            return operaRemark;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public Integer getIntentionLevel() {
            return intentionLevel;
        }

        public String getNextFollowupTime() {
            return nextFollowupTime;
        }

        public Integer getFollowupLeadSource() {
            return followupLeadSource;
        }

        public String getModelName() {
            return modelName;
        }

        public Double getSalePrice() {
            return salePrice;
        }

        public String getSaleTime() {
            return saleTime;
        }
    }
}
