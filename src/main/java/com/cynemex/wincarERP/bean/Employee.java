/*
 * Wraps a list of EmployeeInfo entries that stays null if never set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class Employee {
    private List<EmployeeInfo> employeeInfo;

    public List<EmployeeInfo> getEmployeeInfo() {
        return employeeInfo;
    }
}
