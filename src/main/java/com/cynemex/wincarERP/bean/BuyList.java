/*
 * Holds one row of a purchase list as a serializable bean: lead and sale numbers, car model,
 * intention level, mileage, source channel, budget, broker name and several times. Every value
 * except the budget is a String, so times and mileage arrive already formatted and are neither
 * parsed nor checked here. The budget is a BigDecimal, which keeps decimal amounts exact.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购车名单bean
 */
public class BuyList implements Serializable {
    /**
     * A String flag rather than a boolean, so its allowed values come from whoever fills the bean.
     */
    private String isDeal;//已处理
    private String saleNumber;//编号
    private String modelName;//型号
    private String intentionLevel;//等级
    /**
     * Creation, next follow-up, out-of-stock and follow-up times are all plain strings. No order
     * between them, such as follow-up coming after creation, is enforced.
     */
    private String createTime;//入库时间
    private String millageNum;//公里数
    private String leadsSource;//渠道来源
    /**
     * BigDecimal keeps a budget such as 150000.50 exact, with no binary rounding. The value is
     * null when no budget was given.
     */
    private BigDecimal customerBudget;//意向金额
    private String nextFollowUpTime;//下次跟进时间
    private String outOfTime;//出库时间
    private String followUpTime;//跟进时间
    private String saleFollowUpName;//经纪人
    /**
     * leadsNumber and saleNumber are separate identifiers, and nothing in this bean links one to
     * the other.
     */
    private String leadsNumber;//线索编号

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public String getOutOfTime() {
        return outOfTime;
    }

    public void setOutOfTime(String outOfTime) {
        this.outOfTime = outOfTime;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getSaleFollowUpName() {
        return saleFollowUpName;
    }

    public void setSaleFollowUpName(String saleFollowUpName) {
        this.saleFollowUpName = saleFollowUpName;
    }

    public String getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(String leadsSource) {
        this.leadsSource = leadsSource;
    }

    public BigDecimal getCustomerBudget() {
        return customerBudget;
    }

    public void setCustomerBudget(BigDecimal customerBudget) {
        this.customerBudget = customerBudget;
    }

    public String getMillageNum() {
        return millageNum;
    }

    public void setMillageNum(String millageNum) {
        this.millageNum = millageNum;
    }

    public String getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(String intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
