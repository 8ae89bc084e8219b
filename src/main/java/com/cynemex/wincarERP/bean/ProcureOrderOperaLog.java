/*
 * Pages through the operation log of one procurement order. Each ListBean entry gives the
 * operation code and its description, time, operator, remark and content text.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ProcureOrderOperaLog {
    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An absent value reads as 0, which is none of the listed codes, so a branch on it needs a
         * default case.
         */
        private int operaModel;//1待审核 3已取消 4审核中 5付款中 6驳回 7财务退回
        private String operaModelDes;
        private String operaTime;
        private String operator;
        private String procureRemark;
        /**
         * Raw text; showing it as plain text leaves any <br> markers visible unless they are
         * converted first.
         */
        private String operaContent;//可含 <br> 换行

        public int getOperaModel() {
            return operaModel;
        }

        public String getOperaModelDes() {
            return operaModelDes;
        }

        public String getOperaTime() {
            return operaTime;
        }

        public String getOperator() {
            return operator;
        }

        public String getProcureRemark() {
            return procureRemark;
        }

        public String getOperaContent() {
            return operaContent;
        }
    }
}
