/*
 * Carries three approval-permission flags, one per level given in the field comments; each is 0
 * for none and 1 for granted. A flag that was never set stays null, and comparing it with an int
 * literal unboxes it and throws NullPointerException.
 */
package com.cynemex.wincarERP.bean;

/**
 * 审核操作权限
 */
public class AuditOpera {
    private Integer groupAuthority;	//	组长权限（0：无；1：有）
    private Integer cliqueAuthority;	//	主管权限（0：无；1：有）
    private Integer manageAuthority;	//	总经理权限（0：无；1：有）

    public Integer getGroupAuthority() {
        return groupAuthority;
    }

    public void setGroupAuthority(Integer groupAuthority) {
        this.groupAuthority = groupAuthority;
    }

    public Integer getCliqueAuthority() {
        return cliqueAuthority;
    }

    public void setCliqueAuthority(Integer cliqueAuthority) {
        this.cliqueAuthority = cliqueAuthority;
    }

    public Integer getManageAuthority() {
        return manageAuthority;
    }

    public void setManageAuthority(Integer manageAuthority) {
        this.manageAuthority = manageAuthority;
    }
}
