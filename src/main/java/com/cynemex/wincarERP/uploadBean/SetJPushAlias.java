/*
 * Pairs a device number with a username as two plain strings for the push alias.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 极光推送别名(设备号与用户名)
 */
public class SetJPushAlias {
    private String deviceNum;
    private String username;

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
