/*
 * Holds one follow-up visit: its time, type, remark and visitor name, read through getters.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

/**
 * Every field is a String, so a whole instance can pass through Java serialization.
 */
public class VisitList implements Serializable {
    private String visitTime;
    private String visitType;//卖车回访 / 买车回访
    private String visitRemark;
    private String visitName;//回访人

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitRemark() {
        return visitRemark;
    }

    public String getVisitName() {
        return visitName;
    }
}
