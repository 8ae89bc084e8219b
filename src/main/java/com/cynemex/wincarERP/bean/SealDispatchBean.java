/*
 * Wraps a single list of dispatch entries; the getter hands back the stored list itself, which is
 * null until set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SealDispatchBean {
    private List<EvaluateDispatchBean> saleLeadsDispatchs;

    public List<EvaluateDispatchBean> getSaleLeadsDispatchs() {
        return saleLeadsDispatchs;
    }

    public void setSaleLeadsDispatchs(List<EvaluateDispatchBean> saleLeadsDispatchs) {
        this.saleLeadsDispatchs = saleLeadsDispatchs;
    }
}
