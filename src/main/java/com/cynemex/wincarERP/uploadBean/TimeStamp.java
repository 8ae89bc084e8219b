/*
 * Keeps the timestamp as text, so its format is not checked.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 只带时间戳的请求
 */
public class TimeStamp {
    private String timeStamp;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
