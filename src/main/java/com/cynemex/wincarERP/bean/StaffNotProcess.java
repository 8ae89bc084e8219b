/*
 * Per-employee follow-up statistics, one ListBean row per employee with a name and three counts.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class StaffNotProcess {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One employee's row; the three ints read 0 when unfilled, so a missing count looks the same
     * as a real zero.
     */
    public static class ListBean {
        private String employeeName;
        private int completeNum;//跟进总数
        private int timeOutNum;//逾期数
        private int newEvalNum;//新增数

        public String getEmployeeName() {
            return employeeName;
        }

        public int getCompleteNum() {
            return completeNum;
        }

        public int getTimeOutNum() {
            return timeOutNum;
        }

        public int getNewEvalNum() {
            return newEvalNum;
        }
    }
}
