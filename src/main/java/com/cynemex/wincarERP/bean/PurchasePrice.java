/*
 * Page of procurement price items; the field is named lastPage and read through isLastPage, and it
 * reads false if never filled.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class PurchasePrice {
    private List<ProcurePriceItem> list;
    private boolean lastPage;//是否最后一页

    public List<ProcurePriceItem> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
