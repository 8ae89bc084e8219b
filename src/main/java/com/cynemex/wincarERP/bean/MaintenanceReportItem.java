/*
 * One maintenance record whose date, type, mileage, project and materials are all Strings. It is
 * Serializable, so records can be passed whole. Accident entries are told apart by text in type,
 * not by a numeric code.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class MaintenanceReportItem implements Serializable {
    private String date;
    private String type;//类型，事故类含"事故"
    private String mile;//里程
    private String detail;//项目
    private String other;//材料

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getMile() {
        return mile;
    }

    public String getDetail() {
        return detail;
    }

    public String getOther() {
        return other;
    }
}
