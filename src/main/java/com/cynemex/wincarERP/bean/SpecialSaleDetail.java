/*
 * Describes one special-sale application for a stock vehicle: the car and stock details, the
 * applicant and reason, the sale outcome, and three approval tiers (manager, clique and group),
 * each with its own status, remark, time and approver name. Tier statuses are Integer codes while
 * their remarks and times are strings. The class stores them without checking any order between
 * the tiers. Only the three group string getters turn null into an empty string; every other
 * getter, including the manager and clique remark and time ones, can return null.
 */
package com.cynemex.wincarERP.bean;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and is filled one
 * setter at a time.
 */
public class SpecialSaleDetail {


    /**
     * 特卖车的状态
     */
    private String status;
    /**
     * 特卖车申请人
     * */
    private String applier;
    /**
     * 销售模式抬头
     */
    private String saleMode;
    /**
     * 特卖车申请人所属工贸
     */
    private String agency;
    /**
     * 特卖车的库存明细编号
     */
    private String inventoryDetailNum;
    /**
     * 特卖车的组别库存编号
     */
    private String inventoryNum;
    /**
     * 特卖车加入仓库的具体时间
     */
    private String storageTime;
    /**
     * 车型名称
     */
    private String modelName;
    /**
     * 车辆已经行驶里程数
     * */
    private String carMileage;
    /**
     * 车牌注册时间
     * */
    private String carPlatedate;
    /**
     * 已经设置的最低限价
     * */
    private String saleLimitPrice;
    /**
     * 申请的具体时间
     * */
    private String applyTime;
    /**
     * 特卖车的车架号
     * */
    private String carVin;
    /**
     * 车牌号
     * */
    private String carPlatenumber;
    /**
     * 跟进人的购车价格
     * */
    private Double followupBuyPrice;
    /**
     *  特卖车的申请原因
     */
    private String applyReason;
    /**
     * 部门
     */
    private String department;
    /**
     * 特卖车小组主管ID
     */
    private Integer managerId;
    /**
     * 特卖车特批状态
     */
    private Integer managerStatus;
    /**
     * 特卖车拒绝原因
     */
    private String managerRemark;
    /**
     * 特卖车特批时间
     */
    private String managerTime;
    /**
     * 特卖车团队主管ID
     */
    private Integer cliqueId;
    /**
     * 特卖车团队状态
     */
    private Integer cliqueStatus;
    /**
     * 特卖车团队拒绝原因
     */
    private String cliqueRemark;
    /**
     * 特卖车团队主管审批时间
     */
    private String cliqueTime;
    /**
     * 特卖车小组主管的名字
     */
    private String managerName;
    /**
     * 特卖车团队主管的名字
     */
    private String cliqueName;

    /**
     * 售车客户
     */
    private String saleCustomer;

    /**
     * 售车金额
     */
    private Double salePrice;

    /**
     * 赠送内饰/流程
     */
    private Double internalPrice;

    /**
     * 特卖车集团负责人的名字
     */
    private String groupName;

    /**
     * 集团审批状态
     */
    private Integer groupStatus;

    /**
     * 集团负责人拒绝原因
     */
    private String groupRemark;

    /**
     * 集团负责人审批时间
     */
    private String groupTime;

    /**
     *  申请的ID
     */
    private String specialSalesId;

    /**
     * Returns an empty string instead of null, so callers can show or join the group name without
     * a null check; the field itself stays null until set.
     */
    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    /**
     * Stores the value as given, including null; the null-to-empty substitution happens only on
     * read.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Unlike the group string getters, this returns the Integer as stored, so it is null when no
     * group status has been set.
     */
    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * Same null-to-empty rule as getGroupName: an unset remark reads as "".
     */
    public String getGroupRemark() {
        return groupRemark == null ? "" : groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    /**
     * An unset group time reads as "", whereas getManagerTime and getCliqueTime return null in
     * that case.
     */
    public String getGroupTime() {
        return groupTime == null ? "" : groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public String getSpecialSalesId() {
        return specialSalesId;
    }

    public void setSpecialSalesId(String specialSalesId) {
        this.specialSalesId = specialSalesId;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    /**
     * Nullable Double like salePrice; unboxing either one while unset throws NullPointerException.
     */
    public Double getInternalPrice() {
        return internalPrice;
    }

    public void setInternalPrice(Double internalPrice) {
        this.internalPrice = internalPrice;
    }

    public String getSaleCustomer() {
        return saleCustomer;
    }

    public void setSaleCustomer(String saleCustomer) {
        this.saleCustomer = saleCustomer;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * managerId is an Integer held apart from managerName; setting one does not fill the other.
     */
    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    /**
     * Returns the manager tier status as a nullable Integer; there is no default value.
     */
    public Integer getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(Integer managerStatus) {
        this.managerStatus = managerStatus;
    }

    /**
     * Returns null when unset, unlike getGroupRemark, so code that treats all three tier remarks
     * alike must null-check this one and getCliqueRemark.
     */
    public String getManagerRemark() {
        return managerRemark;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public String getManagerTime() {
        return managerTime;
    }

    public void setManagerTime(String managerTime) {
        this.managerTime = managerTime;
    }

    /**
     * cliqueId is stored separately from cliqueName, in the same way as the manager pair.
     */
    public Integer getCliqueId() {
        return cliqueId;
    }

    public void setCliqueId(Integer cliqueId) {
        this.cliqueId = cliqueId;
    }

    public Integer getCliqueStatus() {
        return cliqueStatus;
    }

    public void setCliqueStatus(Integer cliqueStatus) {
        this.cliqueStatus = cliqueStatus;
    }

    public String getCliqueRemark() {
        return cliqueRemark;
    }

    public void setCliqueRemark(String cliqueRemark) {
        this.cliqueRemark = cliqueRemark;
    }

    /**
     * Returns null when unset; only the group tier time getter substitutes an empty string.
     */
    public String getCliqueTime() {
        return cliqueTime;
    }

    public void setCliqueTime(String cliqueTime) {
        this.cliqueTime = cliqueTime;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getCliqueName() {
        return cliqueName;
    }

    public void setCliqueName(String cliqueName) {
        this.cliqueName = cliqueName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    /**
     * saleLimitPrice is a String here, not a number, so any arithmetic needs parsing by the
     * caller, while salePrice and followupBuyPrice in this bean are Double.
     */
    public String getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(String saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public Double getFollowupBuyPrice() {
        return followupBuyPrice;
    }

    public void setFollowupBuyPrice(Double followupBuyPrice) {
        this.followupBuyPrice = followupBuyPrice;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getApplier() {
        return applier;
    }

    public void setApplier(String applier) {
        this.applier = applier;
    }

    /**
     * The overall status is a String, while each approval tier status is an Integer code; nothing
     * here derives one from the others.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }
}
