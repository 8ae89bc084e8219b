/*
 * Wraps a list of insurance query entries and hands back that same list reference, or null if it
 * was never assigned.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class StageInsuranceHistory {
    private List<StageInsuranceHistoryItem> list;

    public List<StageInsuranceHistoryItem> getList() {
        return list;
    }
}
