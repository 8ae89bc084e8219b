/*
 * Holds one apply number together with a general-manager decision (id, name, status, remark and
 * time) as plain mutable fields, each with a getter and setter and no validation or links between
 * fields. The String getters turn an unset field into an empty string, while the Integer getters
 * pass null through, so callers reading the id or status must still check for null.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateGeneralFinanceCostApplyBean {
    private String applyNum;
    //总经理
    private Integer generalManagerId;
    private String generalManagerName;
    private Integer generalManagerStatus;
    private String generalManagerRemark;
    private String generalManagerTime;

    /**
     * Returns "" rather than null when no apply number was set, so a bean on which only
     * setGeneralManagerStatus(1) was called still yields "" here.
     */
    public String getApplyNum() {
        return applyNum == null?"":applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public Integer getGeneralManagerId() {
        return generalManagerId;
    }

    public void setGeneralManagerId(Integer generalManagerId) {
        this.generalManagerId = generalManagerId;
    }

    public String getGeneralManagerName() {
        return generalManagerName == null?"":generalManagerName;
    }

    public void setGeneralManagerName(String generalManagerName) {
        this.generalManagerName = generalManagerName;
    }

    public Integer getGeneralManagerStatus() {
        return generalManagerStatus;
    }

    public void setGeneralManagerStatus(Integer generalManagerStatus) {
        this.generalManagerStatus = generalManagerStatus;
    }

    public String getGeneralManagerRemark() {
        return generalManagerRemark == null?"":generalManagerRemark;
    }

    public void setGeneralManagerRemark(String generalManagerRemark) {
        this.generalManagerRemark = generalManagerRemark;
    }

    public String getGeneralManagerTime() {
        return generalManagerTime == null?"":generalManagerTime;
    }

    public void setGeneralManagerTime(String generalManagerTime) {
        this.generalManagerTime = generalManagerTime;
    }
}
