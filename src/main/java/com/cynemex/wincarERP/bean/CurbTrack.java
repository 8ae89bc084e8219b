/*
 * Records one operation log entry on a preparation record: who acted and when, the module, type,
 * content and remark, and the target number and status. Each field is a boxed or string value
 * stored and returned as it is, so anything not set stays null.
 */
package com.cynemex.wincarERP.bean;

public class CurbTrack {

    /**
     *  跟踪记录id
     */
    private Integer id;
    /**
     *  预处理编号
     */
    private String preparationNumber;
    /**
     *  操作内容
     */
    private String operaContent;
    /**
     *  操作模块
     */
    private Integer operaModel;
    /**
     *  操作备注
     */
    private String operaRemark;
    /**
     *  操作人id
     */
    private Integer operatorId;
    /**
     *  操作人name
     */
    private String operator;
    /**
     *  操作时间
     */
    private String operaTime;
    /**
     *  操作类型
     */
    private String operaType;
    /**
     *  操作目标编号
     */
    private String operaTargetNum;
    /**
     *  操作目标状态
     */
    private String operaTargetStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getOperaContent() {
        return operaContent;
    }

    public void setOperaContent(String operaContent) {
        this.operaContent = operaContent;
    }

    /**
     * The module is an Integer code, while operaType and operaTargetStatus are strings, so
     * comparisons need different handling, such as equals on the strings.
     */
    public Integer getOperaModel() {
        return operaModel;
    }

    public void setOperaModel(Integer operaModel) {
        this.operaModel = operaModel;
    }

    public String getOperaRemark() {
        return operaRemark;
    }

    public void setOperaRemark(String operaRemark) {
        this.operaRemark = operaRemark;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * The time stays a string; any conversion to a date happens outside this class.
     */
    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    /**
     * Returned as the boxed Integer, so it is null when unset; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperaType() {
        return operaType;
    }

    public void setOperaType(String operaType) {
        this.operaType = operaType;
    }

    /**
     * This may equal preparationNumber, as in the sample log in the list class, but nothing here
     * ties the two together.
     */
    public String getOperaTargetNum() {
        return operaTargetNum;
    }

    public void setOperaTargetNum(String operaTargetNum) {
        this.operaTargetNum = operaTargetNum;
    }

    public String getOperaTargetStatus() {
        return operaTargetStatus;
    }

    public void setOperaTargetStatus(String operaTargetStatus) {
        this.operaTargetStatus = operaTargetStatus;
    }
}
