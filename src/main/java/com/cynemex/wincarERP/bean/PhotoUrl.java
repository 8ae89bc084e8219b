/*
 * Photo entry pairing a position label with its URL, both read-only.
 */
package com.cynemex.wincarERP.bean;

public class PhotoUrl {
    private String desc;//图片位置, 如 leftfront
    private String url;

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
