/*
 * Setter-only holder of a brand id and a time stamp, both kept as the strings given.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按品牌查询车系
 */
public class CarTypeBean {
    private String timeStamp;
    private String brandId;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
