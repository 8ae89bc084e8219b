/*
 * Holds a news read check: news type and subtype codes, an employee id and a read time string,
 * with plain accessors.
 */
package com.cynemex.wincarERP.bean;

public class CheckNewsToReadBean {
    private Integer newsType;
    private Integer newsNextType;
    private Integer employeeId;
    private String readTime;

    public Integer getNewsType() {
        return newsType;
    }

    public void setNewsType(Integer newsType) {
        this.newsType = newsType;
    }

    public Integer getNewsNextType() {
        return newsNextType;
    }

    public void setNewsNextType(Integer newsNextType) {
        this.newsNextType = newsNextType;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Maps an unset read time to an empty string, so callers never get null here; the Integer
     * getters above still return null when unset.
     */
    public String getReadTime() {
        return readTime == null ? "" : readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
