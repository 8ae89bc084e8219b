/*
 * Holds one sales lead: two Integer lead source fields, the customer's name, phone and budget,
 * brand, series and model ids with their names, counts, lead type, the employees and store
 * involved, intention level and two followup times. Besides accessors, it defines value equality.
 * equals and hashCode both read the same 22 properties through their getters, so beans holding
 * equal values act as one key in hash sets and maps. followupPlanTime is left out of both, so
 * beans that differ only in that time count as equal; a new field must be added to both methods or
 * to neither.
 */
package com.cynemex.wincarERP.uploadBean;

public class SealLeaderBean {
    private Integer leadsSource;
    /**
     * Typed Integer like leadsSource, so a text description cannot be stored here.
     */
    private Integer leadsSourceDesc;
    private String customerName;
    private String customerPhone;
    /**
     * Boxed Double budget; null means no budget was given. equals compares it with Double.equals,
     * so 0.0 and -0.0 differ while NaN equals NaN.
     */
    private Double customerBudget;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private Integer modelId;
    private String modelName;
    private String intentModelName;
    private Integer millageNum;
    private Integer bodyNum;
    private Integer leadsType;
    private Integer leadsProviderId;
    private Integer createEmployeeId;
    private Integer followupEmployeeId;
    private Integer operatorId;
    private Integer organId;
    private Integer intentionLevel;
    /**
     * Both followup times are strings stored unparsed; only nextFollowupTime takes part in
     * equality.
     */
    private String nextFollowupTime;
    private String followupPlanTime;

    /**
     * Returns an empty string instead of null when no plan time is set, so callers can append or
     * compare it without a null check; the field itself still holds null, and equals and hashCode
     * never read it.
     */
    public String getFollowupPlanTime() {
        return followupPlanTime == null ? "":  followupPlanTime;
    }

    public void setFollowupPlanTime(String followupPlanTime) {
        this.followupPlanTime = followupPlanTime;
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

    public Integer getMillageNum() {
        return millageNum;
    }

    public void setMillageNum(Integer millageNum) {
        this.millageNum = millageNum;
    }

    public Integer getBodyNum() {
        return bodyNum;
    }

    public void setBodyNum(Integer bodyNum) {
        this.bodyNum = bodyNum;
    }

    public Integer getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(Integer leadsType) {
        this.leadsType = leadsType;
    }

    public Integer getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(Integer leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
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

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: a bean always equals itself without reading any field.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // can pass this check and compare equal on these fields.
        if (!(o instanceof SealLeaderBean)) return false;

        SealLeaderBean that = (SealLeaderBean) o;

        // Each check follows one pattern: if this value is non-null it must equal the other's,
        // otherwise the other's must also be null. For example, null vs null passes, null vs 5
        // fails and 5 vs 5 passes. The first mismatch returns false without reading the rest.
        // Budget is checked first here but mixed in fifth by hashCode; the order changes only
        // which mismatch stops the scan, not the result.
        if (getCustomerBudget() != null ? !getCustomerBudget().equals(that.getCustomerBudget()) : that.getCustomerBudget() != null)
            return false;
        if (getLeadsSource() != null ? !getLeadsSource().equals(that.getLeadsSource()) : that.getLeadsSource() != null)
            return false;
        if (getLeadsSourceDesc() != null ? !getLeadsSourceDesc().equals(that.getLeadsSourceDesc()) : that.getLeadsSourceDesc() != null)
            return false;
        if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null)
            return false;
        if (getCustomerPhone() != null ? !getCustomerPhone().equals(that.getCustomerPhone()) : that.getCustomerPhone() != null)
            return false;
        if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) return false;
        if (getBrandName() != null ? !getBrandName().equals(that.getBrandName()) : that.getBrandName() != null)
            return false;
        if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null)
            return false;
        if (getSeriesName() != null ? !getSeriesName().equals(that.getSeriesName()) : that.getSeriesName() != null)
            return false;
        if (getModelId() != null ? !getModelId().equals(that.getModelId()) : that.getModelId() != null) return false;
        if (getModelName() != null ? !getModelName().equals(that.getModelName()) : that.getModelName() != null)
            return false;
        if (getIntentModelName() != null ? !getIntentModelName().equals(that.getIntentModelName()) : that.getIntentModelName() != null)
            return false;
        if (getMillageNum() != null ? !getMillageNum().equals(that.getMillageNum()) : that.getMillageNum() != null)
            return false;
        if (getBodyNum() != null ? !getBodyNum().equals(that.getBodyNum()) : that.getBodyNum() != null) return false;
        if (getLeadsType() != null ? !getLeadsType().equals(that.getLeadsType()) : that.getLeadsType() != null)
            return false;
        if (getLeadsProviderId() != null ? !getLeadsProviderId().equals(that.getLeadsProviderId()) : that.getLeadsProviderId() != null)
            return false;
        if (getCreateEmployeeId() != null ? !getCreateEmployeeId().equals(that.getCreateEmployeeId()) : that.getCreateEmployeeId() != null)
            return false;
        if (getFollowupEmployeeId() != null ? !getFollowupEmployeeId().equals(that.getFollowupEmployeeId()) : that.getFollowupEmployeeId() != null)
            return false;
        if (getOperatorId() != null ? !getOperatorId().equals(that.getOperatorId()) : that.getOperatorId() != null)
            return false;
        if (getOrganId() != null ? !getOrganId().equals(that.getOrganId()) : that.getOrganId() != null) return false;
        if (getIntentionLevel() != null ? !getIntentionLevel().equals(that.getIntentionLevel()) : that.getIntentionLevel() != null)
            return false;
        // The last property is returned directly: true only when both are null or both are equal,
        // the same rule as the checks above.
        return getNextFollowupTime() != null ? getNextFollowupTime().equals(that.getNextFollowupTime()) : that.getNextFollowupTime() == null;

    }

    @Override
    public int hashCode() {
        // Builds the hash in a fixed order with the usual multiply-by-31 chain; int overflow wraps
        // silently, which does no harm to a hash. With every property null, each step adds 0 and
        // the result is 0.
        int result;
        // temp holds the 64 bits of the budget so they can be folded into an int.
        long temp;
        // A null property contributes 0. For example, leadsSource 1 and leadsSourceDesc 2 give 1
        // here, then 31*1+2 = 33 after the next line, and each later step multiplies the running
        // value by 31 before adding.
        result = getLeadsSource() != null ? getLeadsSource().hashCode() : 0;
        result = 31 * result + (getLeadsSourceDesc() != null ? getLeadsSourceDesc().hashCode() : 0);
        result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
        result = 31 * result + (getCustomerPhone() != null ? getCustomerPhone().hashCode() : 0);
        // Folds the budget by XORing its high and low 32 bits, the same value Double.hashCode
        // gives, so it agrees with the Double.equals used in equals. For example, 1.0 has bits
        // 0x3FF0000000000000; the high half 0x3FF00000 XOR the low half 0 gives 1072693248. A null
        // budget gives 0.
        temp = getCustomerBudget() != null ? Double.doubleToLongBits(getCustomerBudget()) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
        result = 31 * result + (getBrandName() != null ? getBrandName().hashCode() : 0);
        result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
        result = 31 * result + (getSeriesName() != null ? getSeriesName().hashCode() : 0);
        result = 31 * result + (getModelId() != null ? getModelId().hashCode() : 0);
        result = 31 * result + (getModelName() != null ? getModelName().hashCode() : 0);
        result = 31 * result + (getIntentModelName() != null ? getIntentModelName().hashCode() : 0);
        result = 31 * result + (getMillageNum() != null ? getMillageNum().hashCode() : 0);
        result = 31 * result + (getBodyNum() != null ? getBodyNum().hashCode() : 0);
        result = 31 * result + (getLeadsType() != null ? getLeadsType().hashCode() : 0);
        result = 31 * result + (getLeadsProviderId() != null ? getLeadsProviderId().hashCode() : 0);
        result = 31 * result + (getCreateEmployeeId() != null ? getCreateEmployeeId().hashCode() : 0);
        result = 31 * result + (getFollowupEmployeeId() != null ? getFollowupEmployeeId().hashCode() : 0);
        result = 31 * result + (getOperatorId() != null ? getOperatorId().hashCode() : 0);
        result = 31 * result + (getOrganId() != null ? getOrganId().hashCode() : 0);
        result = 31 * result + (getIntentionLevel() != null ? getIntentionLevel().hashCode() : 0);
        // Only properties compared in equals are mixed in here; keeping the two lists identical is
        // what lets equal beans produce equal hashes.
        result = 31 * result + (getNextFollowupTime() != null ? getNextFollowupTime().hashCode() : 0);
        return result;
    }
}
