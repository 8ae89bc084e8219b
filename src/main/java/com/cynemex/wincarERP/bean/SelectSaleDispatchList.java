/*
 * Wraps the list of EvaluateDispatchBean rows, read-only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SelectSaleDispatchList {
    private List<EvaluateDispatchBean> list;

    public List<EvaluateDispatchBean> getList() {
        return list;
    }
}
