/*
 * A list of EvaluateBean results with a total and a last-page flag; the getter is named
 * isIsLastPage because the field name already starts with is.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class EvaluateTicketList {
    private int total;
    private boolean isLastPage;
    private List<EvaluateBean> list;

    public int getTotal() {
        return total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<EvaluateBean> getList() {
        return list;
    }
}
