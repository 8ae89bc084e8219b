/*
 * Carries one sales lead as a plain mutable bean: customer contact and budget, the wanted brand,
 * series and model, who supplied the lead and who follows it up, the organisation, several time
 * strings, and follow-up state. Several coded values are held twice, as an Integer and as a String
 * field whose name ends in Str. Nothing here converts between the two, so whoever fills the bean
 * must set both, and changing one leaves the other as it was. Every field starts null except
 * isChoose, which starts false, and each accessor reads or writes its field directly with no
 * check.
 */
package com.cynemex.wincarERP.bean;

/**
 * Has only the implicit no-argument constructor, so each instance starts empty and is filled one
 * setter at a time.
 */
public class SealLeads {

    /**
     * id
     */
    private String id;
    /**
     * leadsNumber
     */
    private String leadsNumber;
    /**
     * leadsSourceDesc
     */
    private Integer leadsSourceDesc;
    /**
     * Although named Desc, the field above holds an Integer; this String is set separately and can
     * be null, or disagree with it, when only one of the two was filled.
     */
    private String leadsSourceDescStr;
    /**
     * leadsSource
     */
    private Integer leadsSource;
    /**
     * customerId
     */
    private String customerId;
    /**
     * customerName
     */
    private String customerName;
    /**
     * customerPhone
     */
    private String customerPhone;
    /**
     * customerBudget
     */
    private Double customerBudget;
    /**
     * brandId
     */
    private Integer brandId;
    /**
     * brandName
     */
    private String brandName;
    /**
     * seriesId
     */
    private Integer seriesId;
    /**
     * seriesName
     */
    private String seriesName;
    /**
     * modelId
     */
    private Integer modelId;
    /**
     * modelName
     */
    private String modelName;
    /**
     * intentModelName
     */
    private String intentModelName;
    /**
     * millageNum
     */
    private Integer millageNum;
    /**
     * Text form of millageNum, kept apart from the Integer, so a reader wanting display text
     * cannot assume it follows the number.
     */
    private String millageNumStr;
    /**
     * bodyNum
     */
    private Integer bodyNum;
    /**
     * Text companion of bodyNum; a caller that updates bodyNum must also update this, or the two
     * drift apart.
     */
    private String bodyNumStr;
    /**
     * leadsType
     */
    private Integer leadsType;
    /**
     * Text companion of leadsType, filled independently of the Integer code.
     */
    private String leadsTypeStr;
    /**
     * leadsProviderId
     */
    private Integer leadsProviderId;
    /**
     * leadsProviderName
     */
    private String leadsProviderName;
    /**
     * leadsProviderPositionName
     */
    private String leadsProviderPositionName;
    /**
     * createEmployeeId
     */
    private Integer createEmployeeId;
    /**
     * followupId
     */
    private String followupId;
    /**
     * followupEmployeeId
     */
    private Integer followupEmployeeId;
    /**
     * followupEmployeeName
     */
    private String followupEmployeeName;
    /**
     * operatorId
     */
    private Integer operatorId;
    /**
     * createTime
     */
    private String createTime;
    /**
     * updateTime
     */
    private String updateTime;
    /**
     * dispatchTime
     */
    private String dispatchTime;
    /**
     * deleteFlag
     */
    private Integer deleteFlag;
    /**
     * organId
     *
     */
    private Integer organId;
    /**
     * organName
     */
    private String organName;
    /**
     * intentionLevel
     */
    private Integer intentionLevel;
    /**
     * Text companion of intentionLevel; like the other Str fields it is never derived from its
     * Integer inside this class.
     */
    private String intentionLevelStr;

    /**
     * followupTime
     */
    private String followupTime;
    /**
     * nextFollowupTime
     */
    private String nextFollowupTime;

    /**
     * followupStatus
     */
    private Integer followupStatus;

    /**
     * 跟进最终状态
     */
    private String followupFinalStatus;

    /**
     * 是否选中
     */
    private boolean isChoose;

    /**
     * Reads a primitive flag, so an unmarked bean returns false rather than null; by JavaBeans
     * naming the property is choose, not isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter drops the is prefix, so the field can be assigned without this.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeadsNumber() {
        return leadsNumber;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    /**
     * Returns the leadsSource code, which is separate from leadsSourceDesc; neither setter touches
     * the other field.
     */
    public Integer getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(Integer leadsSource) {
        this.leadsSource = leadsSource;
    }

    /**
     * Returns the Integer leadsSourceDesc, not its text; for the text use getLeadsSourceDescStr.
     */
    public Integer getLeadsSourceDesc() {
        return leadsSourceDesc;
    }

    public void setLeadsSourceDesc(Integer leadsSourceDesc) {
        this.leadsSourceDesc = leadsSourceDesc;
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
     * Nullable Double, so unboxing the value of an unset bean into a double throws
     * NullPointerException.
     */
    public Double getCustomerBudget() {
        return customerBudget;
    }

    public void setCustomerBudget(Double customerBudget) {
        this.customerBudget = customerBudget;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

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

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIntentModelName() {
        return intentModelName;
    }

    public void setIntentModelName(String intentModelName) {
        this.intentModelName = intentModelName;
    }

    /**
     * Returns the Integer millageNum, which is null when unset; unboxing it to int would throw.
     */
    public Integer getMillageNum() {
        return millageNum;
    }

    public void setMillageNum(Integer millageNum) {
        this.millageNum = millageNum;
    }


    /**
     * Returns only the stored text; it is not computed from millageNum.
     */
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

    /**
     * Returns the stored text as given, independent of whatever bodyNum holds.
     */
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

    /**
     * Returns the stored type text; a bean whose leadsType was set can still return null here.
     */
    public String getLeadsTypeStr() {
        return leadsTypeStr;
    }

    public void setLeadsTypeStr(String leadsTypeStr) {
        this.leadsTypeStr = leadsTypeStr;
    }

    public Integer getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public String getLeadsProviderName() {
        return leadsProviderName;
    }

    public void setLeadsProviderName(String leadsProviderName) {
        this.leadsProviderName = leadsProviderName;
    }

    public String getLeadsProviderPositionName() {
        return leadsProviderPositionName;
    }

    public void setLeadsProviderPositionName(String leadsProviderPositionName) {
        this.leadsProviderPositionName = leadsProviderPositionName;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Time fields are kept as strings with no parsing or format check, so whatever text the setter
     * received is what comes back.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    /**
     * The bean only stores deleteFlag; it does not hide or filter itself based on this value.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    /**
     * Returns the stored level text, independent of getIntentionLevel.
     */
    public String getIntentionLevelStr() {
        return intentionLevelStr;
    }

    public void setIntentionLevelStr(String intentionLevelStr) {
        this.intentionLevelStr = intentionLevelStr;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getFollowupEmployeeName() {
        return followupEmployeeName;
    }

    public void setFollowupEmployeeName(String followupEmployeeName) {
        this.followupEmployeeName = followupEmployeeName;
    }

    /**
     * followupStatus is an Integer code, while followupFinalStatus below is a free String; the two
     * are set separately and not kept in step.
     */
    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupFinalStatus() {
        return followupFinalStatus;
    }

    public void setFollowupFinalStatus(String followupFinalStatus) {
        this.followupFinalStatus = followupFinalStatus;
    }

    /**
     * followupId is a String, while followupEmployeeId is an Integer; the two are stored
     * independently.
     */
    public String getFollowupId() {
        return followupId;
    }

    public void setFollowupId(String followupId) {
        this.followupId = followupId;
    }
}
