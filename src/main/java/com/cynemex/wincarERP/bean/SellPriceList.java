/*
 * Page of SellPrice rows; paging here uses hasNextPage, which reads false if never filled.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SellPriceList {
    private boolean hasNextPage;
    private List<SellPrice> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<SellPrice> getList() {
        return list;
    }
}
