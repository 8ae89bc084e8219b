/*
 * Wraps the list of maintenance-history report items, read-only, with no paging data.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class MaintenanceHistoryReport {
    private List<MaintenanceHistoryReportItem> list;

    public List<MaintenanceHistoryReportItem> getList() {
        return list;
    }
}
