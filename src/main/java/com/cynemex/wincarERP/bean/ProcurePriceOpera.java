/*
 * Page of pricing operation log entries with a last-page flag; an unfilled flag reads false.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ProcurePriceOpera {
    private List<ProcurePriceOperaList> list;
    private boolean isLastPage;//是否最后一页

    public List<ProcurePriceOperaList> getList() {
        return list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }
}
