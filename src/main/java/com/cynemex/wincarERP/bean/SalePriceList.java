/*
 * Page of SalePriceDetail rows with a last-page flag that reads false when never filled.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SalePriceList {
    private boolean isLastPage;
    private List<SalePriceDetail> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<SalePriceDetail> getList() {
        return list;
    }
}
