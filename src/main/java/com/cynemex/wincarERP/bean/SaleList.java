/*
 * Carries one row of a sales-lead list as a serializable bean whose fields are all Strings,
 * including times, prices and yes/no flags. No value is parsed, computed or validated here, and
 * each getter returns exactly what its setter stored.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class SaleList implements Serializable {
    /**
     * Lead key with the same name as SaleLeadsFollowUpHistory.leadsNumber; its accessors sit last
     * in the class, after those of every other field.
     */
    private String leadsNumber;
    private String modelName;
    private String intentionLevel;
    private String customerIntent;
    /**
     * The price is text, so the caller must parse it before any arithmetic or comparison, and an
     * unparsable value passes through untouched.
     */
    private String customerPrice;
    private String leadsSource;
    private String evaluateFollowUpName;
    private String followUpTime;//最近跟进时间
    private String nextFollowUpTime;//下次跟进时间
    /**
     * Not derived from followUpTime in this class; whoever fills the row must compute it and keep
     * it consistent with that field.
     */
    private String outOfTime;//离最后跟进时间
    /**
     * A String rather than a boolean, so the set of accepted values is defined by whoever writes
     * it, and null means not set.
     */
    private String isDeal;//是否成交
    private String createTime;
    private String evaNum;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(String customerIntent) {
        this.customerIntent = customerIntent;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    public String getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(String leadsSource) {
        this.leadsSource = leadsSource;
    }

    public String getEvaluateFollowUpName() {
        return evaluateFollowUpName;
    }

    public void setEvaluateFollowUpName(String evaluateFollowUpName) {
        this.evaluateFollowUpName = evaluateFollowUpName;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getOutOfTime() {
        return outOfTime;
    }

    public void setOutOfTime(String outOfTime) {
        this.outOfTime = outOfTime;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }
}
