/*
 * Carries one car-lend record: the car and inventory it refers to, the lending store and branch,
 * prices, applicant, operators, a first check and a branch manager check, and planned and actual
 * lend and regain times. Only the three manager-check getters transform data, turning null into an
 * empty string. Every other getter returns the stored value, null included. Unlike
 * InventoryManagementItem, it does not implement Serializable.
 */
package com.cynemex.wincarERP.bean;

public class LoanDetail {

    private String carLendNum;
    private String carNum;
    private String inventoryNum;
    private String inventoryDetailNum;
    private String brandName;
    private String modelName;
    /**
     * The bean property name is carPlatenumber with a lowercase n. A case-sensitive JSON or
     * reflection mapper uses exactly that key, so input named carPlateNumber, as the inventory
     * bean spells it, will not fill this field.
     */
    private String carPlatenumber;
    private String carVin;

    /**
     * 出租门店ID
     */
    private Integer organId;

    /**
     * 出租门店名称
     */
    private String organName;
    /**
     * 出租分公司ID
     */
    private Integer organParentId;

    /**
     * 出租分公司名称
     */
    private String organParentName;

    /**
     * Both prices are Doubles, and no relation between display and limit price is checked.
     */
    private Double saleDisplayPrice;
    private Double saleLimitPrice;
    /**
     * Each person is an id plus a separately stored name; setting one neither looks up nor changes
     * the other, so they can disagree.
     */
    private Integer lendOperatorId;
    private String lendOperatorName;
    private Integer checkerId;
    private String checkerName;
    /**
     * The first check has its own checker, time and opinion, independent of the manager check
     * fields; both sets, either one, or neither may be filled.
     */
    private String checkTime;
    private String checkOpinion;
    private Integer carLendApplicantId;
    private String carLendApplicantName;
    private String createTime;

    private String lendOrganName;
    private String lendPeopleName;
    private String lendPeoplePhone;
    /**
     * Planned and actual times are separate strings. An actual time stays null until it is set,
     * and nothing compares it with the plan or with lendStatus.
     */
    private String lendPlanTime;
    private String regainPlanTime;
    private Integer lendStatus;

    private Integer regainOperatorId;
    private String regainOperatorName;
    private String lendActualTime;
    private String regainActualTime;



    /**
     * 机构公司一级经理
     */
    private String manageCheckerName; //   分公司经理审核人
    private String manageCheckTime; //   分公司经理审核时间
    private String manageCheckOpinion; //   分公司经理审核意见

    /**
     * Returns "" instead of null, so readers and serializers going through the getter never see
     * null here, though the field itself may still hold null. For example, after
     * setManageCheckerName(null) this returns "", while getCheckerName() on an unset checker
     * returns null.
     */
    public String getManageCheckerName() {
        return manageCheckerName == null ? "" : manageCheckerName;
    }

    public void setManageCheckerName(String manageCheckerName) {
        this.manageCheckerName = manageCheckerName;
    }

    /**
     * Same null-to-empty rule, so code testing for a missing time must use isEmpty() rather than
     * == null.
     */
    public String getManageCheckTime() {
        return manageCheckTime == null ? "" : manageCheckTime;
    }

    public void setManageCheckTime(String manageCheckTime) {
        this.manageCheckTime = manageCheckTime;
    }

    /**
     * Also maps null to "", so an opinion never set and one set to "" read the same.
     */
    public String getManageCheckOpinion() {
        return manageCheckOpinion == null ? "" : manageCheckOpinion;
    }

    public void setManageCheckOpinion(String manageCheckOpinion) {
        this.manageCheckOpinion = manageCheckOpinion;
    }

    public String getCarLendNum() {
        return carLendNum;
    }

    public void setCarLendNum(String carLendNum) {
        this.carLendNum = carLendNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public String getOrganParentName() {
        return organParentName;
    }

    public void setOrganParentName(String organParentName) {
        this.organParentName = organParentName;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    /**
     * organName is the lending store; lendOrganName is a separate string, and nothing keeps the
     * two equal.
     */
    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }


    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public Integer getLendOperatorId() {
        return lendOperatorId;
    }

    public void setLendOperatorId(Integer lendOperatorId) {
        this.lendOperatorId = lendOperatorId;
    }

    public String getLendOperatorName() {
        return lendOperatorName;
    }

    public void setLendOperatorName(String lendOperatorName) {
        this.lendOperatorName = lendOperatorName;
    }

    public Integer getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(Integer checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public Integer getCarLendApplicantId() {
        return carLendApplicantId;
    }

    public void setCarLendApplicantId(Integer carLendApplicantId) {
        this.carLendApplicantId = carLendApplicantId;
    }

    public String getCarLendApplicantName() {
        return carLendApplicantName;
    }

    public void setCarLendApplicantName(String carLendApplicantName) {
        this.carLendApplicantName = carLendApplicantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    public String getLendOrganName() {
        return lendOrganName;
    }

    public void setLendOrganName(String lendOrganName) {
        this.lendOrganName = lendOrganName;
    }

    public String getLendPeopleName() {
        return lendPeopleName;
    }

    public void setLendPeopleName(String lendPeopleName) {
        this.lendPeopleName = lendPeopleName;
    }

    public String getLendPeoplePhone() {
        return lendPeoplePhone;
    }

    public void setLendPeoplePhone(String lendPeoplePhone) {
        this.lendPeoplePhone = lendPeoplePhone;
    }

    public String getLendPlanTime() {
        return lendPlanTime;
    }

    public void setLendPlanTime(String lendPlanTime) {
        this.lendPlanTime = lendPlanTime;
    }

    public String getRegainPlanTime() {
        return regainPlanTime;
    }

    public void setRegainPlanTime(String regainPlanTime) {
        this.regainPlanTime = regainPlanTime;
    }

    /**
     * Raw status code with no mapping in this class; it is null when unset, so unboxing it
     * directly throws NullPointerException.
     */
    public Integer getLendStatus() {
        return lendStatus;
    }

    public void setLendStatus(Integer lendStatus) {
        this.lendStatus = lendStatus;
    }

    public Integer getRegainOperatorId() {
        return regainOperatorId;
    }

    public void setRegainOperatorId(Integer regainOperatorId) {
        this.regainOperatorId = regainOperatorId;
    }

    public String getRegainOperatorName() {
        return regainOperatorName;
    }

    public void setRegainOperatorName(String regainOperatorName) {
        this.regainOperatorName = regainOperatorName;
    }

    public String getLendActualTime() {
        return lendActualTime;
    }

    public void setLendActualTime(String lendActualTime) {
        this.lendActualTime = lendActualTime;
    }

    public String getRegainActualTime() {
        return regainActualTime;
    }

    public void setRegainActualTime(String regainActualTime) {
        this.regainActualTime = regainActualTime;
    }
}
