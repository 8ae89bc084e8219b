/*
 * Session user held after login. It keeps the employee's id, login name, display name and
 * organization, the follow-up review and dispatch flags, the login time and the intention-level
 * choices. Every field has a getter and setter, so any caller can overwrite session values.
 * Unfilled ints read 0 and the other fields read null.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class LoginUser {
    private int employeeId;
    private String username;//登录名
    private String employeeName;
    private int organId;//所在组织ID
    private int isCheck;//1: 跟进需审核
    /**
     * A String rather than an int, so checks against "0" need equals; a null value matches neither
     * "0" nor any other code.
     */
    private String isDispatch;//"0": 无分配权限
    private String loginTime;
    /**
     * Stays null until set, so callers iterating it must guard against null as well as an empty
     * list.
     */
    private List<IntentionLevel> intentionLevel;//意向等级

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public List<IntentionLevel> getIntentionLevel() {
        return intentionLevel;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getIntentionLevel.
     */
    public void setIntentionLevel(List<IntentionLevel> intentionLevel) {
        this.intentionLevel = intentionLevel;
    }
}
