/*
 * Unread-count entry keyed by a category and subcategory pair. Only createTime has a setter, so it
 * is the single field callers can overwrite locally; unfilled ints read 0.
 */
package com.cynemex.wincarERP.bean;

public class Message {
    private int newsType;//消息大类 1-9
    private int newsNextType;//消息小类
    private int newsNumber;//未读数量
    private String createTime;

    public int getNewsType() {
        return newsType;
    }

    public int getNewsNextType() {
        return newsNextType;
    }

    public int getNewsNumber() {
        return newsNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
