package com.cynemex.wincarERP.bean;

import java.util.List;

/**
 * A maintenance report: the queried car as listed in the query history, with its records.
 */
public class MaintenanceReport extends MaintenanceHistoryReportItem {
    private List<MaintenanceReportItem> maintenanceRecordList;

    public List<MaintenanceReportItem> getMaintenanceRecordList() {
        return maintenanceRecordList;
    }
}
