/*
 * Setter-only holder of a series id and a time stamp, both kept as the strings given.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按车系查询车型
 */
public class CarModelBean {
    private String timeStamp;
    private String seriesId;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
