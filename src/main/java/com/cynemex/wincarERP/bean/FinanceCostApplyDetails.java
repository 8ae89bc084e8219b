/*
 * Holds one finance cost application as two parts: a header bean with the application's
 * identifiers, car and order references, approval fields and totals, and a list of line beans with
 * per-item amounts. The outer class only carries the two references, and the nested classes carry
 * the data. All three types are Serializable, so an instance can be written whole with standard
 * Java serialization as long as the list implementation is serializable too. Most String getters
 * in the nested beans turn a null field into an empty string, while Integer and Double getters
 * return null unchanged. Callers must therefore null-check numbers but not those strings.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor sets either field, so a fresh instance returns null from both getters until the
 * setters run. Code reading a newly built or deserialized instance must check both for null.
 */
public class FinanceCostApplyDetails  implements Serializable {

    /**
     * Header part of the application. Nothing here checks that its applyNum matches the applyNum
     * of the entries in applyDetails.
     */
    private FinanceCostApplyBean financeCostApply;

    /**
     * Line entries of the application, kept in the caller's order. Duplicates and an empty list
     * are accepted as they are.
     */
    private List<ApplyDetailsBean> applyDetails;

    public FinanceCostApplyBean getFinanceCostApply() {
        return financeCostApply;
    }

    public void setFinanceCostApply(FinanceCostApplyBean financeCostApply) {
        this.financeCostApply = financeCostApply;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object's
     * entries. It is null if setApplyDetails was never called.
     */
    public List<ApplyDetailsBean> getApplyDetails() {
        return applyDetails;
    }

    /**
     * Keeps the passed list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setApplyDetails(List<ApplyDetailsBean> applyDetails) {
        this.applyDetails = applyDetails;
    }

    /**
     * Header record of one application. It mixes Integer codes (applyType, applyStatus, payStatus,
     * receiveStatus, managerStatus, generalManagerStatus) with separate String fields named after
     * four of them. It also holds ids of people and organisation units alongside their names, and
     * times kept as plain strings with no parsing or format check.
     */
    public static class FinanceCostApplyBean  implements Serializable{

        /**
         * applyId is the only numeric key of the header. Like every Integer field here, its getter
         * returns null when unset rather than a default such as 0.
         */
        private Integer applyId;
        private String applyNum;
        private String inventoryNum;
        private String carNum;
        private String carVin;
        private String carPlatenumber;
        /**
         * The status-like codes are plain Integers with no range check, so any value, including
         * null or a negative number, is stored as given.
         */
        private Integer applyType;
        private Integer applyStatus;
        private Integer payStatus;
        private Integer receiveStatus;
        private String procureNum;
        private String saleOrderNum;
        private String carTransferNum;
        private String rebateNumber;
        private String preparationNumber;
        private String feeNumber;
        private String applyReason;
        /**
         * Two approval levels are held as parallel groups of id, name, status, remark and time.
         * The groups are independent, and nothing in this class orders or links them.
         */
        private Integer managerId;
        private String managerName;
        private Integer managerStatus;
        private String managerRemark;
        /**
         * managerTime is kept as text, so no date type guards its format. An unset time reads back
         * as an empty string rather than null.
         */
        private String managerTime;
        private Integer generalManagerId;
        private String generalManagerName;
        private Integer generalManagerStatus;
        private String generalManagerRemark;
        private String generalManagerTime;
        private String departmentName;
        private Integer createEmployeeId;
        private String createEmployeeName;
        private Integer followupEmployeeId;
        private Integer operaEmployeeId;
        private String organName;
        private Integer organId;
        private Integer departmentId;
        /**
         * createTime and updateTime are free text as well. Nothing here sets updateTime when
         * another field changes.
         */
        private String createTime;
        private String updateTime;
        /**
         * deleteFlag is an Integer read back as stored, so null and each number stay distinct to
         * any caller that tests it.
         */
        private Integer deleteFlag;
        /**
         * paySumNum and receiveSumNum are Strings, unlike payAmount and receiveAmount below, which
         * are Doubles. The two pairs are set separately, and nothing here keeps them in step.
         */
        private String paySumNum;
        private String receiveSumNum;
        private String billType;
        /**
         * The amounts are boxed Doubles, so an unset amount is null and unboxing it into a double
         * throws NullPointerException. Binary floating point also means a value such as 0.1 is not
         * stored exactly.
         */
        private Double receiveAmount;
        private Double payAmount;
        private String modelName;
        private String brandName;

        /**
         * These are text counterparts of applyType, applyStatus, payStatus and receiveStatus. No
         * code here fills them from the Integer codes, so they read as empty strings unless a
         * setter is called.
         */
        private String applyTypeStr;
        private String applyStatusStr;
        private String payStatusStr;
        private String receiveStatusStr;

        /**
         * Like the other String getters of this bean, this maps null to an empty string. A stored
         * empty string and an unset field therefore read back the same.
         */
        public String getPaySumNum() {
            return paySumNum==null?"":paySumNum;
        }

        /**
         * The setter stores null unchanged, and only the getter substitutes the empty string. The
         * field itself can still be null when the object is serialized.
         */
        public void setPaySumNum(String paySumNum) {
            this.paySumNum = paySumNum;
        }

        public String getReceiveSumNum() {
            return receiveSumNum==null?"":receiveSumNum;
        }

        public void setReceiveSumNum(String receiveSumNum) {
            this.receiveSumNum = receiveSumNum;
        }

        public String getBillType() {
            return billType==null?"":billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        /**
         * Returns the boxed value unchanged, so a missing amount reads as null, not 0.0, in
         * contrast to the String getters.
         */
        public Double getReceiveAmount() {
            return receiveAmount;
        }

        public void setReceiveAmount(Double receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public Double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Double payAmount) {
            this.payAmount = payAmount;
        }

        public String getCarNum() {
            return carNum==null?"":carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getInventoryNum() {
            return inventoryNum==null?"":inventoryNum;
        }

        public void setInventoryNum(String inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public Integer getApplyId() {
            return applyId;
        }

        public void setApplyId(Integer applyId) {
            this.applyId = applyId;
        }

        public String getApplyNum() {
            return applyNum==null?"":applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime==null?"":updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getCreateEmployeeId() {
            return createEmployeeId;
        }

        public void setCreateEmployeeId(Integer createEmployeeId) {
            this.createEmployeeId = createEmployeeId;
        }

        public Integer getOperaEmployeeId() {
            return operaEmployeeId;
        }

        public void setOperaEmployeeId(Integer operaEmployeeId) {
            this.operaEmployeeId = operaEmployeeId;
        }

        public Integer getFollowupEmployeeId() {
            return followupEmployeeId;
        }

        public void setFollowupEmployeeId(Integer followupEmployeeId) {
            this.followupEmployeeId = followupEmployeeId;
        }

        public Integer getOrganId() {
            return organId;
        }

        public void setOrganId(Integer organId) {
            this.organId = organId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getModelName() {
            return modelName==null?"":modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCarVin() {
            return carVin==null?"":carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarPlatenumber() {
            return carPlatenumber==null?"":carPlatenumber;
        }

        public void setCarPlatenumber(String carPlatenumber) {
            this.carPlatenumber = carPlatenumber;
        }

        public Integer getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(Integer departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName==null?"":departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getOrganName() {
            return organName==null?"":organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getCreateEmployeeName() {
            return createEmployeeName==null?"":createEmployeeName;
        }

        public void setCreateEmployeeName(String createEmployeeName) {
            this.createEmployeeName = createEmployeeName;
        }

        /**
         * Returns the raw code. getApplyTypeStr is the separate text field, and this class never
         * relates the two.
         */
        public Integer getApplyType() {
            return applyType;
        }

        public void setApplyType(Integer applyType) {
            this.applyType = applyType;
        }

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
        }

        public Integer getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
        }

        public Integer getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(Integer receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getProcureNum() {
            return procureNum==null?"":procureNum;
        }

        public void setProcureNum(String procureNum) {
            this.procureNum = procureNum;
        }

        public String getSaleOrderNum() {
            return saleOrderNum==null?"":saleOrderNum;
        }

        public void setSaleOrderNum(String saleOrderNum) {
            this.saleOrderNum = saleOrderNum;
        }

        public String getCarTransferNum() {
            return carTransferNum==null?"":carTransferNum;
        }

        public void setCarTransferNum(String carTransferNum) {
            this.carTransferNum = carTransferNum;
        }

        public String getRebateNumber() {
            return rebateNumber==null?"":rebateNumber;
        }

        public void setRebateNumber(String rebateNumber) {
            this.rebateNumber = rebateNumber;
        }

        public String getPreparationNumber() {
            return preparationNumber==null?"":preparationNumber;
        }

        public void setPreparationNumber(String preparationNumber) {
            this.preparationNumber = preparationNumber;
        }

        public String getFeeNumber() {
            return feeNumber==null?"":feeNumber;
        }

        public void setFeeNumber(String feeNumber) {
            this.feeNumber = feeNumber;
        }

        public String getApplyReason() {
            return applyReason==null?"":applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public Integer getManagerId() {
            return managerId;
        }

        public void setManagerId(Integer managerId) {
            this.managerId = managerId;
        }

        public String getManagerName() {
            return managerName==null?"":managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public Integer getManagerStatus() {
            return managerStatus;
        }

        public void setManagerStatus(Integer managerStatus) {
            this.managerStatus = managerStatus;
        }

        public String getManagerRemark() {
            return managerRemark==null?"":managerRemark;
        }

        public void setManagerRemark(String managerRemark) {
            this.managerRemark = managerRemark;
        }

        public String getManagerTime() {
            return managerTime==null?"":managerTime;
        }

        public void setManagerTime(String managerTime) {
            this.managerTime = managerTime;
        }

        public Integer getGeneralManagerId() {
            return generalManagerId;
        }

        public void setGeneralManagerId(Integer generalManagerId) {
            this.generalManagerId = generalManagerId;
        }

        public String getGeneralManagerName() {
            return generalManagerName==null?"":generalManagerName;
        }

        public void setGeneralManagerName(String generalManagerName) {
            this.generalManagerName = generalManagerName;
        }

        public Integer getGeneralManagerStatus() {
            return generalManagerStatus;
        }

        public void setGeneralManagerStatus(Integer generalManagerStatus) {
            this.generalManagerStatus = generalManagerStatus;
        }

        public String getGeneralManagerRemark() {
            return generalManagerRemark==null?"":generalManagerRemark;
        }

        public void setGeneralManagerRemark(String generalManagerRemark) {
            this.generalManagerRemark = generalManagerRemark;
        }

        public String getGeneralManagerTime() {
            return generalManagerTime==null?"":generalManagerTime;
        }

        public void setGeneralManagerTime(String generalManagerTime) {
            this.generalManagerTime = generalManagerTime;
        }

        /**
         * Returns an empty string when unset. For example, a header with applyType set to 2 but no
         * applyTypeStr still returns an empty string here.
         */
        public String getApplyTypeStr() {
            return applyTypeStr==null?"":applyTypeStr;
        }

        public void setApplyTypeStr(String applyTypeStr) {
            this.applyTypeStr = applyTypeStr;
        }

        public String getApplyStatusStr() {
            return applyStatusStr==null?"":applyStatusStr;
        }

        public void setApplyStatusStr(String applyStatusStr) {
            this.applyStatusStr = applyStatusStr;
        }

        public String getPayStatusStr() {
            return payStatusStr==null?"":payStatusStr;
        }

        public void setPayStatusStr(String payStatusStr) {
            this.payStatusStr = payStatusStr;
        }

        public String getReceiveStatusStr() {
            return receiveStatusStr==null?"":receiveStatusStr;
        }

        public void setReceiveStatusStr(String receiveStatusStr) {
            this.receiveStatusStr = receiveStatusStr;
        }

        public String getBrandName() {
            return brandName==null?"":brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    /**
     * One line of an application. It carries its own applyNum, a field with the same name as the
     * header's. Its applyType is a String while the header's applyType is an Integer, so copying
     * one to the other needs a conversion that this class does not do.
     */
    public static class ApplyDetailsBean  implements Serializable{

        /**
         * applyDetailId is a String, unlike the header's Integer applyId, and reads back as an
         * empty string when unset.
         */
        private String applyDetailId;
        private String applyNum;
        private String createTime;
        private Integer createEmployeeId;
        private String updateTime;
        private Integer operaEmployeeId;
        private Integer followupEmployeeId;
        private Integer organId;
        private Integer deleteFlag;
        private String applyType;
        private String applyItem;
        /**
         * originalAmount and newAmount are both nullable boxed Doubles. There is no check that
         * either is non-negative or that they differ.
         */
        private Double originalAmount;
        private Double newAmount;
        /**
         * applyItemId is text. Its getter gives an empty string for null, so an empty id and a
         * missing id cannot be told apart through the getter.
         */
        private String applyItemId;

        public String getApplyItemId() {
            return applyItemId==null?"":applyItemId;
        }

        public void setApplyItemId(String applyItemId) {
            this.applyItemId = applyItemId;
        }

        public String getApplyDetailId() {
            return applyDetailId==null?"":applyDetailId;
        }

        public void setApplyDetailId(String applyDetailId) {
            this.applyDetailId = applyDetailId;
        }

        public String getApplyNum() {
            return applyNum==null?"":applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime==null?"":updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Integer ids in this bean return null when unset, while every String getter here returns
         * an empty string.
         */
        public Integer getCreateEmployeeId() {
            return createEmployeeId;
        }

        public void setCreateEmployeeId(Integer createEmployeeId) {
            this.createEmployeeId = createEmployeeId;
        }

        public Integer getOperaEmployeeId() {
            return operaEmployeeId;
        }

        public void setOperaEmployeeId(Integer operaEmployeeId) {
            this.operaEmployeeId = operaEmployeeId;
        }

        public Integer getFollowupEmployeeId() {
            return followupEmployeeId;
        }

        public void setFollowupEmployeeId(Integer followupEmployeeId) {
            this.followupEmployeeId = followupEmployeeId;
        }

        public Integer getOrganId() {
            return organId;
        }

        public void setOrganId(Integer organId) {
            this.organId = organId;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getApplyType() {
            return applyType==null?"":applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getApplyItem() {
            return applyItem==null?"":applyItem;
        }

        public void setApplyItem(String applyItem) {
            this.applyItem = applyItem;
        }

        public Double getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(Double originalAmount) {
            this.originalAmount = originalAmount;
        }

        /**
         * Returns null when no new amount was set. A caller computing a difference from
         * originalAmount must check both for null first.
         */
        public Double getNewAmount() {
            return newAmount;
        }

        public void setNewAmount(Double newAmount) {
            this.newAmount = newAmount;
        }
    }
}
