/*
 * Holds one customer row: ids, name and phone, sale and buy statuses with their follow-up staff
 * and status texts, creator, times, department, organization, sale and buy flags and a visit
 * status. Every field except organId is a String, and each has a getter but no setter.
 */
package com.cynemex.wincarERP.bean;

public class UserInfoList {
    private String customerId;
    /**
     * Primitive int, so an absent organization id reads as 0, not null.
     */
    private int organId;
    private String userName;
    private String tel;
    private String saleStatus;
    private String buyStatus;
    private String buyFollowUpName;
    private String saleFollowUpName;
    private String creater;
    /**
     * Times are plain strings, so no date parsing or time ordering happens in this class.
     */
    private String createTime;
    private String followUpTime;
    private String saleFollowUpStatus;//含"已逾期"时标红
    private String buyFollowUpStatus;//含"已逾期"时标红
    private String department;
    private String organ;
    /**
     * Stored as text rather than boolean, so callers compare against the yes/no strings
     * themselves.
     */
    private String isSale;//是 / 否
    private String isBuy;//是 / 否
    private String visitStatus;//已回访 / 未回访

    public String getCustomerId() {
        return customerId;
    }

    public int getOrganId() {
        return organId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTel() {
        return tel;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getBuyFollowUpName() {
        return buyFollowUpName;
    }

    public String getSaleFollowUpName() {
        return saleFollowUpName;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public String getSaleFollowUpStatus() {
        return saleFollowUpStatus;
    }

    public String getBuyFollowUpStatus() {
        return buyFollowUpStatus;
    }

    public String getDepartment() {
        return department;
    }

    public String getOrgan() {
        return organ;
    }

    public String getIsSale() {
        return isSale;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getVisitStatus() {
        return visitStatus;
    }
}
