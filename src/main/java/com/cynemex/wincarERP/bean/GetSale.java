/*
 * Carries one row of a sales listing as a flat Serializable bean: codes and ids for brand, series,
 * model, lead, intention level and follow-up status sit beside their display strings, customer and
 * vehicle details and store data. Every value is filled and read through its own getter and
 * setter. No method converts, validates or cross-checks values, so a numeric code and its matching
 * text field can disagree unless the caller sets both. Only getFollowupPlanTime substitutes an
 * empty string for null; each other getter returns the stored value, which may be null.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GetSale implements Serializable {
    /**
     * Integer rather than int, so an unset value stays null instead of 0; one field serves several
     * kinds of duration, so which one it holds depends on the listing that filled it.
     */
    private Integer overTime;//已打标时间s，逾期时间s，质保剩余s
    /**
     * Plain text with no parsing, so its format is whatever the filler supplies; it is read
     * through a getter that never returns null.
     */
    private String followupPlanTime;//跟进计划时间或打标时间等等
    private Integer brandId;//品牌ID
    private String brandName;//品牌名称
    private String seriesName;//车系名称
    private Integer seriesId;//车系ID
    private Integer modelId;//车型ID
    private String followUpTime;//跟进时间
    private String caremodelName;//车型名称
    private String createTime;//创建时间
    /**
     * Sale, inventory and pick-up slip numbers are Strings, kept exactly as supplied, leading
     * zeros included.
     */
    private String saleNumber;//销售机会编号id
    private String inventoryNum;//在库id
    private String carNum;//取车单编号id
    /**
     * saleType and saleMode are bare Integer codes with no mapping in this class, so their
     * meanings come from wherever the codes are assigned.
     */
    private Integer saleType;//类型
    private Integer saleMode;//销售类型
    /**
     * leadsSource and leadsSourceDesc hold codes while leadsSourceStr and leadsSourceDescStr hold
     * their text; the four setters are independent, so changing a code does not refresh its text.
     */
    private Integer leadsSource;//线索来源
    private Integer leadsSourceDesc;//线索来源描述
    private String leadsSourceStr;//线索来源
    private String leadsSourceDescStr;//线索来源描述
    /**
     * The customer id is a String while most other ids here are Integer, so it is compared as
     * text.
     */
    private String customerId;//客户ID
    private String customerName;//客户姓名
    private String customerPhone;//电话
    /**
     * BigDecimal keeps the budget exact, unlike the two price fields further down, which are
     * stored as Strings.
     */
    private BigDecimal customerBudget;//客户预算
    private String intentModelName;//意向车型
    /**
     * The same code-plus-text pairing applies here and to bodyNum, leadsType, intentionLevel and
     * followupStatus: each Integer has a String twin that must be set separately.
     */
    private Integer millageNum;//里程
    private String millageNumStr;//里程字符串
    private Integer bodyNum;//车身颜色
    private String bodyNumStr;//车身颜色
    private Integer leadsType;//线索类型
    private String leadsTypeStr;//线索类型
    private Integer leadsProvider;//线索提供方
    private String leadsProviderName;//线索提供方名称
    private String position;//车辆所在位置
    private Integer intentionLevel;//意向等级
    private String intentionLevelStr;//意向等级
    /**
     * Like the other time fields in this bean, a String with no format check; null comes back as
     * null, unlike followupPlanTime.
     */
    private String nextFollowupTime;//下次跟进时间
    /**
     * organId and organParentId are independent values; nothing here checks that the parent exists
     * or differs from the child.
     */
    private Integer organId;//部门id
    private Integer organParentId;//部门父id
    private String followUpName;//跟进人姓名
    private Integer followupStatus;//跟进状态
    private String followupStatusStr;//跟进状态
    private String inventoryDetailNum;
    /**
     * Separate from caremodelName and intentModelName; each of the three name fields is set on its
     * own, so a row may fill only one of them.
     */
    private String modelName;//车型
    private String carPlatenumber;//车牌号
    private String carVin;//Vin号
    private String departmentName;//部门名称
    private String organName;//门店名称
    private String procureDate;//采购时间
    /**
     * Prices are text here, so sorting or comparing them needs a parse first, and a non-numeric
     * value passes through unchanged.
     */
    private String saleDisplayPrice;//销售指导价
    private String saleLimitPrice;//销售限价
    private String inventoryStatusStr;//库存状态
    /**
     * A String, so code testing the on-sale state must compare with the text "1" rather than an
     * int.
     */
    private String isSale;//在售中状态 1在售中
    private Integer followupEmployeeId;//跟进人

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getOverTime() {
        return overTime;
    }

    public void setOverTime(Integer overTime) {
        this.overTime = overTime;
    }

    /**
     * Returns an empty string in place of null, so callers can print or concatenate it without a
     * null check; the field itself still holds null until set.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime == null ? "" : followupPlanTime;
    }

    /**
     * Stores null as is; the swap to an empty string happens only on read.
     */
    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns null when unset, unlike getFollowupPlanTime; the other String getters behave the
     * same way.
     */
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getCaremodelName() {
        return caremodelName;
    }

    public void setCaremodelName(String caremodelName) {
        this.caremodelName = caremodelName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public Integer getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(Integer leadsSource) {
        this.leadsSource = leadsSource;
    }

    public Integer getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(Integer leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
    }

    public String getLeadsSourceStr() {
        return leadsSourceStr;
    }

    public void setLeadsSourceStr(String leadsSourceStr) {
        this.leadsSourceStr = leadsSourceStr;
    }

    public String getLeadsSourceDescStr() {
        return leadsSourceDescStr;
    }

    public void setLeadsSourceDescStr(String leadsSourceDescStr) {
        this.leadsSourceDescStr = leadsSourceDescStr;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Returns the stored BigDecimal, or null when unset, so arithmetic on it needs a null check
     * first.
     */
    public BigDecimal getCustomerBudget() {
        return customerBudget;
    }

    public void setCustomerBudget(BigDecimal customerBudget) {
        this.customerBudget = customerBudget;
    }

    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    public Integer getMillageNum() {
        return millageNum;
    }

    public void setMillageNum(Integer millageNum) {
        this.millageNum = millageNum;
    }

    public String getMillageNumStr() {
        return millageNumStr;
    }

    public void setMillageNumStr(String millageNumStr) {
        this.millageNumStr = millageNumStr;
    }

    public Integer getBodyNum() {
        return bodyNum;
    }

    public void setBodyNum(Integer bodyNum) {
        this.bodyNum = bodyNum;
    }

    public String getBodyNumStr() {
        return bodyNumStr;
    }

    public void setBodyNumStr(String bodyNumStr) {
        this.bodyNumStr = bodyNumStr;
    }

    public Integer getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(Integer leadsType) {
        this.leadsType = leadsType;
    }

    public String getLeadsTypeStr() {
        return leadsTypeStr;
    }

    public void setLeadsTypeStr(String leadsTypeStr) {
        this.leadsTypeStr = leadsTypeStr;
    }

    public Integer getLeadsProvider() {
        return leadsProvider;
    }

    public void setLeadsProvider(Integer leadsProvider) {
        this.leadsProvider = leadsProvider;
    }

    public String getLeadsProviderName() {
        return leadsProviderName;
    }

    public void setLeadsProviderName(String leadsProviderName) {
        this.leadsProviderName = leadsProviderName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getIntentionLevelStr() {
        return intentionLevelStr;
    }

    public void setIntentionLevelStr(String intentionLevelStr) {
        this.intentionLevelStr = intentionLevelStr;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public String getFollowUpName() {
        return followUpName;
    }

    public void setFollowUpName(String followUpName) {
        this.followUpName = followUpName;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupStatusStr() {
        return followupStatusStr;
    }

    public void setFollowupStatusStr(String followupStatusStr) {
        this.followupStatusStr = followupStatusStr;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getProcureDate() {
        return procureDate;
    }

    public void setProcureDate(String procureDate) {
        this.procureDate = procureDate;
    }

    public String getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(String saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    public String getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(String saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getInventoryStatusStr() {
        return inventoryStatusStr;
    }

    public void setInventoryStatusStr(String inventoryStatusStr) {
        this.inventoryStatusStr = inventoryStatusStr;
    }

    public String getIsSale() {
        return isSale;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    /**
     * Stores the text as given; any value, "1" or otherwise, is kept without a check.
     */
    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }
}
