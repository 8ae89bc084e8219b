/*
 * Pairs an employee id with an organ id and carries a permit flag, a delete flag, creation and
 * operation audit fields, and the MenuOperasBean entries for that pairing, with no logic beyond
 * getters and setters.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class EmployeeOrgansBean {
    /**
     * All ids and flags are primitive ints, so a value missing from the input reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int employeeId;
    private int organId;
    private int permitAll;
    private int deleteFlag;
    /**
     * Times are kept as raw strings; no parsing or ordering between createTime and operaTime is
     * enforced.
     */
    private String createTime;
    private int createEmployeeId;
    private String operaTime;
    private int operaEmployeeId;
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * affect this bean.
     */
    private List<MenuOperasBean> menuOperas;

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public int getPermitAll() {
        return permitAll;
    }

    public void setPermitAll(int permitAll) {
        this.permitAll = permitAll;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public int getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(int operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public List<MenuOperasBean> getMenuOperas() {
        return menuOperas;
    }

    public void setMenuOperas(List<MenuOperasBean> menuOperas) {
        this.menuOperas = menuOperas;
    }
}
