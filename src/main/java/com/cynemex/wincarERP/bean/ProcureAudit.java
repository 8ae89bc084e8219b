/*
 * Serializable audit outcome of a procurement order. auditId is a boxed Integer, so null means no
 * audit exists. auditStatus is an int that defaults to 0, which is also the reject code, so a
 * missing status looks the same as a rejection.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class ProcureAudit implements Serializable {
    private Integer auditId;//无审核记录时为空
    private int auditStatus;//0: 驳回
    private String auditRemark;

    public Integer getAuditId() {
        return auditId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }
}
