/*
 * Procurement lead row: lead number, organization, customer name and phone, car model, provider
 * and follower names, creation and next follow-up times, and a status text. All of these are
 * read-only. Times and status are plain Strings, so sorting or comparing them is textual. The one
 * mutable field is the local selection flag used during batch actions.
 */
package com.cynemex.wincarERP.bean;

public class ProcurementLeads {
    private String leadsNumber;//线索编号
    /**
     * Boxed, so null when absent, unlike the primitive ids in other beans.
     */
    private Integer organId;
    private String customerName;
    private String customerPhone;
    private String modelName;
    private String employeeProviderName;//线索提供人
    private String followupEmployeeName;
    private String createTime;
    private String nextFollowupTime;
    private String followupFinalStatus;//如 待派发、跟进中、新增评估
    private boolean choose;//批量操作时是否选中, 仅本地使用

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public Integer getOrganId() {
        return organId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getModelName() {
        return modelName;
    }

    public String getEmployeeProviderName() {
        return employeeProviderName;
    }

    public String getFollowupEmployeeName() {
        return followupEmployeeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public String getFollowupFinalStatus() {
        return followupFinalStatus;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * The only mutator; flipping selection never alters any server-supplied field.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
