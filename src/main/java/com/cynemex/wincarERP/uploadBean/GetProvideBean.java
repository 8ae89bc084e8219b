/*
 * Setter-only holder of a time stamp string and an organisation id that stays null until set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 线索提供人查询
 */
public class GetProvideBean {
    private String timeStamp;
    private Integer organId;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
