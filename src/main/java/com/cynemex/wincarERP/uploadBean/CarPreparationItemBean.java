/*
 * Describes one preparation item to be created: its id, name, total budget amount and supervisor
 * name, each stored and returned unchanged.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 创建整备项发送的bean
 */
public class CarPreparationItemBean {
    private Integer preparationItemId;//整备项ID
    private String preparationItemName;//整备项名称
    /**
     * Boxed Double, so a missing budget is null. Callers doing arithmetic must check for null
     * before unboxing or they get a NullPointerException.
     */
    private Double preparationBudgetAmount;//发送的预算总费用
    private String preparationSupervisor;//总监姓名，如果有的话发来，没有可以不发

    public Integer getPreparationItemId() {
        return preparationItemId;
    }

    public void setPreparationItemId(Integer preparationItemId) {
        this.preparationItemId = preparationItemId;
    }

    public String getPreparationItemName() {
        return preparationItemName;
    }

    public void setPreparationItemName(String preparationItemName) {
        this.preparationItemName = preparationItemName;
    }

    public Double getPreparationBudgetAmount() {
        return preparationBudgetAmount;
    }

    public void setPreparationBudgetAmount(Double preparationBudgetAmount) {
        this.preparationBudgetAmount = preparationBudgetAmount;
    }

    public String getPreparationSupervisor() {
        return preparationSupervisor;
    }

    /**
     * No default is applied, so an omitted supervisor reads back as null rather than an empty
     * string.
     */
    public void setPreparationSupervisor(String preparationSupervisor) {
        this.preparationSupervisor = preparationSupervisor;
    }
}
