/*
 * Nests one lead page (total count, last-page flag, ProcurementLeads rows) under a condition
 * object, so callers go through getProcurementLeadsCondition() first.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ProcurementLeadsList {
    private ProcurementLeadsConditionBean procurementLeadsCondition;

    public ProcurementLeadsConditionBean getProcurementLeadsCondition() {
        return procurementLeadsCondition;
    }

    /**
     * Page of leads; an unfilled total reads 0, an unfilled last-page flag reads false, and an
     * unfilled list is null.
     */
    public static class ProcurementLeadsConditionBean {
        private int total;
        private boolean isLastPage;
        private List<ProcurementLeads> list;

        public int getTotal() {
            return total;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ProcurementLeads> getList() {
            return list;
        }
    }
}
