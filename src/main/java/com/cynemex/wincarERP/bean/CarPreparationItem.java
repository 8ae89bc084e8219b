/*
 * Carries one cost line of a preparation record: its numbers, name, budget amount, creator and
 * operator ids with time strings, and a delete flag, exposed through plain getters and setters.
 * The id and flag fields are stored as Integer but read through int getters that turn a missing
 * value into 0. Their setters take int, so after any setter call the field cannot be null. Only
 * the no-argument constructor, or the full constructor given null arguments, leaves those fields
 * unset. Times stay as strings, and nothing here parses or checks them.
 */
package com.cynemex.wincarERP.bean;

public class CarPreparationItem {

    /**
     *  id
     */
    private Integer preparationItemDetailId;
    /**
     *  预处理编号
     */
    private String preparationNumber;
    /**
     *  费用id
     */
    private Integer preparationItemId;
    /**
     *  费用名称
     */
    private String preparationItemName;
    /**
     *  费用金额
     */
    private Double preparationBudgetAmount;
    /**
     *  费用说明
     */
    private String preparationSupervisor;
    /**
     *  创建人id
     */
    private Integer createEmployeeId;
    /**
     *  创建时间
     */
    private String createTime;
    /**
     *  操作人id
     */
    private Integer operaEmployeeId;
    /**
     *  操作时间
     */
    private String operaTime;
    /**
     *  删除标志
     */
    private Integer deleteFlag;

    /**
     * Leaves every field null, so the int getters below return 0 and the other getters return null
     * until values are set.
     */
    public CarPreparationItem() {

    }

    /**
     * Arguments are assigned in field order. Any Integer argument may be null, and the matching
     * int getter then reports it as 0; null strings and a null amount are kept as null.
     */
    public CarPreparationItem(Integer preparationItemDetailId, String preparationNumber, Integer preparationItemId, String preparationItemName, Double preparationBudgetAmount, String preparationSupervisor, Integer createEmployeeId, String createTime, Integer operaEmployeeId, String operaTime, Integer deleteFlag) {
        this.preparationItemDetailId = preparationItemDetailId;
        this.preparationNumber = preparationNumber;
        this.preparationItemId = preparationItemId;
        this.preparationItemName = preparationItemName;
        this.preparationBudgetAmount = preparationBudgetAmount;
        this.preparationSupervisor = preparationSupervisor;
        this.createEmployeeId = createEmployeeId;
        this.createTime = createTime;
        this.operaEmployeeId = operaEmployeeId;
        this.operaTime = operaTime;
        this.deleteFlag = deleteFlag;
    }

    public Integer getPreparationItemDetailId() {
        return preparationItemDetailId;
    }

    public void setPreparationItemDetailId(Integer preparationItemDetailId) {
        this.preparationItemDetailId = preparationItemDetailId;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    /**
     * Unboxes only after a null check, so a null id reads as 0 rather than throwing; a caller
     * cannot tell an unset id from a stored 0.
     */
    public int getPreparationItemId() {
        return preparationItemId == null ? 0 : preparationItemId;
    }

    /**
     * The int parameter is boxed on assignment, so this setter can never store null.
     */
    public void setPreparationItemId(int preparationItemId) {
        this.preparationItemId = preparationItemId;
    }

    public String getPreparationItemName() {
        return preparationItemName;
    }

    public void setPreparationItemName(String preparationItemName) {
        this.preparationItemName = preparationItemName;
    }

    /**
     * Unlike the id getters, this returns null when no amount was set.
     */
    public Double getPreparationBudgetAmount() {
        return preparationBudgetAmount;
    }

    public void setPreparationBudgetAmount(Double preparationBudgetAmount) {
        this.preparationBudgetAmount = preparationBudgetAmount;
    }

    public String getPreparationSupervisor() {
        return preparationSupervisor;
    }

    public void setPreparationSupervisor(String preparationSupervisor) {
        this.preparationSupervisor = preparationSupervisor;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId == null ? 0 : createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOperaEmployeeId() {
        return operaEmployeeId == null ? 0 : operaEmployeeId;
    }

    public void setOperaEmployeeId(int operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getOperaTime() {
        return operaTime;
    }

    public void setOperaTime(String operaTime) {
        this.operaTime = operaTime;
    }

    public int getDeleteFlag() {
        return deleteFlag == null ? 0 : deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }


}
