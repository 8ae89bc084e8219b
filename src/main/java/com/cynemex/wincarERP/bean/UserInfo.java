/*
 * Holds a user's profile: name, phone, organization and its parent, position name and a list of
 * Roler entries, all through getters only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class UserInfo {
    private String employeeName;
    private String employeePhone;
    private String organName;
    private String organParentName;
    private String positionName;
    private List<Roler> roler;//角色

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganParentName() {
        return organParentName;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * Returns the list reference itself, or null when no Roler entries were assigned.
     */
    public List<Roler> getRoler() {
        return roler;
    }
}
