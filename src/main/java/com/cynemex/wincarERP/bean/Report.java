/*
 * Report query built through setters only: employee, organization, optional department, and start
 * and end times as Strings. departmentId is boxed so it can stay null. The int ids read 0 if their
 * setters are never called.
 */
package com.cynemex.wincarERP.bean;

public class Report {
    private int employeeId;
    private int organId;
    private Integer departmentId;//null 时不写入请求
    private String timeStart;
    private String timeEnd;

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
}
