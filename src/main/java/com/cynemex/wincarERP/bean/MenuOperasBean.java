/*
 * Holds one record tied to a menu entry through menuId. It carries names, a code, two path
 * strings, operator and creator details, time strings and a delete flag, each reached only through
 * a plain getter and setter pair. No method computes or checks anything, so whatever a caller sets
 * is returned unchanged.
 */
package com.cynemex.wincarERP.bean;

public class MenuOperasBean {

    /**
     * Ids and the delete flag are primitive ints, so a bean that was never given a value reports 0
     * rather than null, and callers cannot tell an unset value from a real 0.
     */
    private int operaId;
    private String operaName;
    private String operaCode;
    private String operaRepath;
    private String operaAbpath;
    private int menuId;
    /**
     * Times are kept as plain strings with no parsing, so any format checks must happen where the
     * value is produced or read.
     */
    private String operaTime;
    private int operaEmployeeId;
    private int deleteFlag;
    private String operaMark;
    private String createTime;
    private int createEmployeeId;

    public int getOperaId() {
        return operaId;
    }

    public void setOperaId(int operaId) {
        this.operaId = operaId;
    }

    public String getOperaName() {
        return operaName;
    }

    public void setOperaName(String operaName) {
        this.operaName = operaName;
    }

    public String getOperaCode() {
        return operaCode;
    }

    public void setOperaCode(String operaCode) {
        this.operaCode = operaCode;
    }

    public String getOperaRepath() {
        return operaRepath;
    }

    public void setOperaRepath(String operaRepath) {
        this.operaRepath = operaRepath;
    }

    public String getOperaAbpath() {
        return operaAbpath;
    }

    public void setOperaAbpath(String operaAbpath) {
        this.operaAbpath = operaAbpath;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getOperaMark() {
        return operaMark;
    }

    public void setOperaMark(String operaMark) {
        this.operaMark = operaMark;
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
}
