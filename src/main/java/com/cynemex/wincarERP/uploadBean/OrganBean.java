/*
 * Carries an organ id and a type as boxed integers, so an unset value stays null rather than 0.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 机构下员工查询
 */
public class OrganBean {
    private Integer organId;
    private Integer type;

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
