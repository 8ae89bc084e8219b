/*
 * A page of cost adjustment applications: size, a last-page flag and a list of ListBean rows. Each
 * row names the application, its organization and department, and the car by model, VIN and plate.
 * It also gives type, approval, payment and receipt states as display strings, and who created the
 * application and when.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class FinanceCostApply {
    private int size;//本页条数
    private boolean isLastPage;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String applyNum;//费用调整单号
        /**
         * organId is a boxed Integer, so it is null when absent, and unboxing it into an int then
         * throws NullPointerException.
         */
        private Integer organId;
        private String organName;
        private String departmentName;
        private String modelName;
        private String carVin;
        private String carPlatenumber;
        /**
         * The status fields are display text, so any logic that branches on them depends on their
         * exact wording.
         */
        private String applyTypeStr;
        private String applyStatusStr;//已申请、审核中、已驳回、调整完成
        private String payStatusStr;
        private String receiveStatusStr;
        private String createTime;
        private String createEmployeeName;

        public String getApplyNum() {
            return applyNum;
        }

        public Integer getOrganId() {
            return organId;
        }

        public String getOrganName() {
            return organName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCarPlatenumber() {
            return carPlatenumber;
        }

        public String getApplyTypeStr() {
            return applyTypeStr;
        }

        public String getApplyStatusStr() {
            return applyStatusStr;
        }

        public String getPayStatusStr() {
            return payStatusStr;
        }

        public String getReceiveStatusStr() {
            return receiveStatusStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateEmployeeName() {
            return createEmployeeName;
        }
    }
}
