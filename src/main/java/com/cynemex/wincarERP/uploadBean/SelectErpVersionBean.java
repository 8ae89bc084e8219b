/*
 * Carries one media string, stored as given with no check.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 查询最新版本
 */
public class SelectErpVersionBean {
    private String media;

    public void setMedia(String media) {
        this.media = media;
    }
}
