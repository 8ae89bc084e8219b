/*
 * Holds only a list of EmployeeOrgansBean entries, which is null until setEmployeeOrgans runs.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SubMenu {

    private List<EmployeeOrgansBean> employeeOrgans;

    public List<EmployeeOrgansBean> getEmployeeOrgans() {
        return employeeOrgans;
    }

    public void setEmployeeOrgans(List<EmployeeOrgansBean> employeeOrgans) {
        this.employeeOrgans = employeeOrgans;
    }

}
