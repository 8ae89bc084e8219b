/*
 * Pairs a leadsNumber string with an isCheck string as two independent, unchecked properties, both
 * null until set.
 */
package com.cynemex.wincarERP.uploadBean;

public class SelectProcurementLeaderDetail {
    private String leadsNumber;
    private String isCheck;

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }


}
