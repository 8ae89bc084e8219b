/*
 * Holds one procurement lead's detail record as a serializable holder wrapped around a nested bean
 * of plain fields. Callers put a ProcurementLeadsDetailBean into the holder and read back the same
 * reference. No field is computed from another, so paired fields such as intentionLevel and
 * intentionLevelValue must each be filled by whoever builds the bean. Only the inner bean defines
 * equality and hashing, and these cover most but not all of its fields. getFollowupPlanTime is the
 * only getter that replaces null with another value.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * The outer holder has no equals or hashCode, so two holders compare by identity even when their
 * inner beans are equal. No serialVersionUID is declared, so the JVM derives one from the class
 * shape. Adding or removing fields here or in the inner bean therefore changes the identifier
 * written into the serialized form.
 */
public class ProcurementLeaderDetail implements Serializable {


    /**
     * Returns the stored reference, or null if nothing was set. Changes made through the returned
     * bean are visible through this holder.
     */
    public ProcurementLeadsDetailBean getProcurementLeadsDetail() {
        return procurementLeadsDetail;
    }

    /**
     * Replaces the held bean without copying it, and null is accepted, so later edits to the
     * passed bean also show up here.
     */
    public void setProcurementLeadsDetail(ProcurementLeadsDetailBean procurementLeadsDetail) {
        this.procurementLeadsDetail = procurementLeadsDetail;
    }

    /**
     * This is the holder's only state, so serializing the holder writes this bean along with it.
     */
    private ProcurementLeadsDetailBean procurementLeadsDetail;

    /**
     * The nested type is static, so it can be built without an outer instance. It implements
     * Serializable itself because the Serializable outer class holds it in a non-transient field,
     * and every one of its fields is a String or an Integer.
     */
    public  static class ProcurementLeadsDetailBean implements Serializable{
        /**
         * The id is kept as a String, unlike the Integer ids below, and compared with
         * Objects.equals, so "7" and "07" count as different values.
         */
        private String id;
        private String leadsNumber;
        /**
         * Numeric fields are boxed Integers, so an unset value stays null rather than 0. Callers
         * must check for null before unboxing, or they get a NullPointerException.
         */
        private Integer leadsSource;
        private Integer leadsSourceDesc;
        /**
         * Stored independently of leadsSourceDesc: setting one never updates the other.
         */
        private String leadsSourceDescValue;
        private String customerName;
        private String customerPhone;
        /**
         * Kept exactly as supplied; no normalisation such as trimming or changing case happens
         * here, so equality is exact string equality.
         */
        private String carPlatenumber;
        private Integer brandId;
        private String brandName;
        private Integer seriesId;
        private String seriesName;
        private Integer modelId;
        private String modelName;
        private Integer leadsProviderId;
        //提供者
        private String employeeProviderName;
        // 提供者岗位
        private String positionName;
        private Integer createEmployeeId;
        private Integer followupEmployeeId;
        //负责人ID
        private Integer operatorId;
        private Integer organId;
        /**
         * All timestamps are Strings; nothing here parses or validates their format, so sorting by
         * them is textual, not chronological.
         */
        private String createTime;
        private String updateTime;
        private String nextFollowupTime;
        /**
         * overTime is left out of equals and hashCode, so two beans that differ only in this field
         * compare equal and hash alike.
         */
        private Integer overTime;
        //最新跟进状态
        private Integer followupStatus;
        //最新跟进人员名字
        private String employeeName;
        //最后跟进状态
        private String followupFinalStatus;
        //最新的意向等级
        private Integer intentionLevel;
        /**
         * The text paired with intentionLevel above; each is set on its own, and nothing keeps the
         * two consistent.
         */
        private String intentionLevelValue;
        //跟进人部门
        private String organName;

        public Integer getOverTime() {
            return overTime;
        }

        public void setOverTime(Integer overTime) {
            this.overTime = overTime;
        }

        /**
         * Compares thirty fields with null-safe Objects.equals and requires the exact same runtime
         * class. overTime and followupPlanTime are the two fields not compared.
         */
        @Override
        public boolean equals(Object o) {
            // Identity shortcut: the same reference is always equal, which skips the
            // field-by-field walk.
            if (this == o) return true;
            // Comparing getClass() rather than using instanceof keeps equality symmetric, since a
            // subclass instance never equals a base instance.
            if (o == null || getClass() != o.getClass()) return false;
            ProcurementLeadsDetailBean that = (ProcurementLeadsDetailBean) o;
            // When both sides are null, Objects.equals counts them as equal, so two freshly
            // constructed beans compare equal.
            return Objects.equals(id, that.id) &&
                    Objects.equals(leadsNumber, that.leadsNumber) &&
                    Objects.equals(leadsSource, that.leadsSource) &&
                    Objects.equals(leadsSourceDesc, that.leadsSourceDesc) &&
                    Objects.equals(leadsSourceDescValue, that.leadsSourceDescValue) &&
                    Objects.equals(customerName, that.customerName) &&
                    Objects.equals(customerPhone, that.customerPhone) &&
                    Objects.equals(carPlatenumber, that.carPlatenumber) &&
                    Objects.equals(brandId, that.brandId) &&
                    Objects.equals(brandName, that.brandName) &&
                    Objects.equals(seriesId, that.seriesId) &&
                    Objects.equals(seriesName, that.seriesName) &&
                    Objects.equals(modelId, that.modelId) &&
                    Objects.equals(modelName, that.modelName) &&
                    Objects.equals(leadsProviderId, that.leadsProviderId) &&
                    Objects.equals(employeeProviderName, that.employeeProviderName) &&
                    Objects.equals(positionName, that.positionName) &&
                    Objects.equals(createEmployeeId, that.createEmployeeId) &&
                    Objects.equals(followupEmployeeId, that.followupEmployeeId) &&
                    Objects.equals(operatorId, that.operatorId) &&
                    Objects.equals(organId, that.organId) &&
                    Objects.equals(createTime, that.createTime) &&
                    Objects.equals(updateTime, that.updateTime) &&
                    Objects.equals(nextFollowupTime, that.nextFollowupTime) &&
                    Objects.equals(followupStatus, that.followupStatus) &&
                    Objects.equals(employeeName, that.employeeName) &&
                    Objects.equals(followupFinalStatus, that.followupFinalStatus) &&
                    Objects.equals(intentionLevel, that.intentionLevel) &&
                    Objects.equals(intentionLevelValue, that.intentionLevelValue) &&
                    Objects.equals(organName, that.organName);
        }

        /**
         * Hashes the same thirty fields that equals compares, so equal beans always hash alike. A
         * field added to equals must also be added here, or beans used as HashMap keys or HashSet
         * members can fail lookups.
         */
        @Override
        public int hashCode() {

            // Objects.hash puts the fields into an array and combines them, and null fields
            // contribute 0. The result changes whenever a hashed field changes, so mutating a bean
            // after adding it to a hash-based set hides it from lookups.
            return Objects.hash(id, leadsNumber, leadsSource, leadsSourceDesc, leadsSourceDescValue, customerName, customerPhone, carPlatenumber, brandId, brandName, seriesId, seriesName, modelId, modelName, leadsProviderId, employeeProviderName, positionName, createEmployeeId, followupEmployeeId, operatorId, organId, createTime, updateTime, nextFollowupTime, followupStatus, employeeName, followupFinalStatus, intentionLevel, intentionLevelValue, organName);
        }

        /**
         * Unlike every other getter here, this turns a null field into the empty string. Callers
         * cannot tell an unset plan time from one set to "", and this getter never returns null.
         */
        public String getFollowupPlanTime() {
            if (followupPlanTime == null) return "";
            return followupPlanTime;
        }

        /**
         * Stores the value as given, including null; null is replaced only when the value is read.
         */
        public void setFollowupPlanTime(String followupPlanTime) {
            this.followupPlanTime = followupPlanTime;
        }

        //下次计划跟进时间
        private String followupPlanTime;

        /**
         * The remaining accessors are plain: each getter returns the field as stored, possibly
         * null, and each setter overwrites it without validation.
         */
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

        public String getLeadsSourceDescValue() {
            return leadsSourceDescValue;
        }

        public void setLeadsSourceDescValue(String leadsSourceDescValue) {
            this.leadsSourceDescValue = leadsSourceDescValue;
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

        public String getCarPlatenumber() {
            return carPlatenumber;
        }

        public void setCarPlatenumber(String carPlatenumber) {
            this.carPlatenumber = carPlatenumber;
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

        public Integer getLeadsProviderId() {
            return leadsProviderId;
        }

        public void setLeadsProviderId(Integer leadsProviderId) {
            this.leadsProviderId = leadsProviderId;
        }

        public String getEmployeeProviderName() {
            return employeeProviderName;
        }

        public void setEmployeeProviderName(String employeeProviderName) {
            this.employeeProviderName = employeeProviderName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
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

        public String getNextFollowupTime() {
            return nextFollowupTime;
        }

        public void setNextFollowupTime(String nextFollowupTime) {
            this.nextFollowupTime = nextFollowupTime;
        }

        public Integer getFollowupStatus() {
            return followupStatus;
        }

        public void setFollowupStatus(Integer followupStatus) {
            this.followupStatus = followupStatus;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getFollowupFinalStatus() {
            return followupFinalStatus;
        }

        public void setFollowupFinalStatus(String followupFinalStatus) {
            this.followupFinalStatus = followupFinalStatus;
        }

        public Integer getIntentionLevel() {
            return intentionLevel;
        }

        public void setIntentionLevel(Integer intentionLevel) {
            this.intentionLevel = intentionLevel;
        }

        public String getIntentionLevelValue() {
            return intentionLevelValue;
        }

        public void setIntentionLevelValue(String intentionLevelValue) {
            this.intentionLevelValue = intentionLevelValue;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }
    }
}
