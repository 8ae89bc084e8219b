/*
 * Setter-only holder pairing a time stamp string with an employee id, which stays null if it is
 * never set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 查询员工岗位
 */
public class GetPositionBean {
    private String timeStamp;
    private Integer employeeId;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
