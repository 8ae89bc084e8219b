/*
 * Holds one employee id; if it is never set, it stays null rather than 0.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 员工未处理事项查询
 */
public class StaffNotProcessBean {
    private Integer employeeId;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
