/*
 * Wraps one list of EvaluateDispatchBean entries in the procurementLeadsDispatch field, storing
 * and returning the same list reference, null until set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class DispatchBean {
    private List<EvaluateDispatchBean> procurementLeadsDispatch;

    public List<EvaluateDispatchBean> getProcurementLeadsDispatch() {
        return procurementLeadsDispatch;
    }

    public void setProcurementLeadsDispatch(List<EvaluateDispatchBean> procurementLeadsDispatch) {
        this.procurementLeadsDispatch = procurementLeadsDispatch;
    }
}
