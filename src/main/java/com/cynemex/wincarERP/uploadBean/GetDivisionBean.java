/*
 * Setter-only holder of a time stamp, an employee id, and an organisation by name and id. The name
 * and id are set separately and are not checked against each other.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 查询事业部
 */
public class GetDivisionBean {
    private String timeStamp;
    private Integer employeeId;
    private String organName;
    private Integer organId;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
