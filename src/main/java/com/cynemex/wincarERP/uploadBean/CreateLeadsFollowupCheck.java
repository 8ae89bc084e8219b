/*
 * Data holder for reviewing a lead follow-up record: which record, the review text, the review
 * outcome, and the ids of the creator, reviewer and operator. The ids and flag are primitive int,
 * so they can never be null and read 0 until set.
 */
package com.cynemex.wincarERP.uploadBean;

public class CreateLeadsFollowupCheck {

    /**
     * followupId : 1  (必传, 跟进记录ID)
     * checkContent : test 06040538test	(非空，审核内容）
     * checkFlag : 2	(非空，审核标记 1：通过；2：拒绝；0：退回)
     * createEmployeeId : 2	(整型, 非空 创建人id)
     * checkEmployeeId :	(整型 , 非空 审核人id)
     * operatorId : 1	(整型, 非空 操作员id)
     */

    private String followupId;
    private String checkContent;
    /**
     * Outcome code per the notes: 1 approve, 2 reject, 0 send back. Because an int defaults to 0,
     * an instance whose flag was never set reads as sent back.
     */
    private int checkFlag;
    private int createEmployeeId;
    private int checkEmployeeId;
    private int operatorId;

    public String getFollowupId() {
        return followupId;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public int getCheckEmployeeId() {
        return checkEmployeeId;
    }

    public void setCheckEmployeeId(int checkEmployeeId) {
        this.checkEmployeeId = checkEmployeeId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }
}
