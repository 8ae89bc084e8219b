/*
 * Summary of one message category: count, latest time, numeric type and its display text. It has
 * setters only and no getters, so nothing but reflection reads the fields back.
 */
package com.cynemex.wincarERP.bean;

public class MessageType {
    private int newsCount;
    private String newsTime;//最新一条的时间
    private int newsType;
    private String newsTypeStr;

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setNewsTypeStr(String newsTypeStr) {
        this.newsTypeStr = newsTypeStr;
    }
}
