/*
 * Mutable record of a logged-in employee's identity, organization, review and dispatch flags and
 * login time. It offers a no-arg constructor for field-by-field filling and a seven-argument one
 * that sets everything at once. The fields match LoginUser's, minus the intention-level list, but
 * the login name is spelled userName here and username there, so values must be copied across by
 * hand.
 */
package com.cynemex.wincarERP.bean;

public class LoginResult {
    private int employeeId;
    private String userName;
    private String employeeName;
    private int organId;
    private int isCheck;
    private String isDispatch;
    private String loginTime;

    /**
     * Leaves the ints at 0 and the Strings null until the setters run.
     */
    public LoginResult() {
    }

    /**
     * organId and isCheck are both int, and userName, employeeName, isDispatch and loginTime are
     * all String, so arguments swapped within either group compile silently and land in the wrong
     * field.
     */
    public LoginResult(int employeeId, String userName, String employeeName, int organId, int isCheck, String isDispatch, String loginTime) {
        this.employeeId = employeeId;
        this.userName = userName;
        this.employeeName = employeeName;
        this.organId = organId;
        this.isCheck = isCheck;
        this.isDispatch = isDispatch;
        this.loginTime = loginTime;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(String isDispatch) {
        this.isDispatch = isDispatch;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
