/*
 * Records a manager's decision on a cost adjustment request: the apply number picks the request,
 * and the manager's id, name, status code and remark describe the decision. Nothing here checks
 * that the id and name match or that the status code is valid.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 费用调整申请经理审核
 */
public class UpdateFinanceCostApplyBean {
    private String applyNum;
    private Integer managerId;
    private String managerName;
    private Integer managerStatus;
    private String managerRemark;

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerStatus(Integer managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }
}
