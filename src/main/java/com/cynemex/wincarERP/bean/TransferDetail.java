/*
 * Carries the full detail of one vehicle transfer order: the car, the sending and receiving
 * organisations with their parent units, the people who hand over, receive and audit it, planned
 * and actual times, audit states and opinions, and prices. Every field is private with a get/set
 * pair and no logic beyond the getters. Seven getters (group operator name, start and end audit
 * names, transfer and receive check times, group check time and opinion) turn a null field into an
 * empty string; every other getter returns the field as stored, so null stays null. Ids, states
 * and prices are boxed Integer and Double, so they start as null rather than 0 and have no range
 * checks.
 */
package com.cynemex.wincarERP.bean;

/**
 * @Description 调拨单详情信息
 */
public class TransferDetail {
    /**
     * 调拨车辆单号
     */
    private String carTransferNum;
    /**
     * 车辆编号
     */
    private String carNum;
    /**
     * 库存编号
     */
    private String inventoryNum;
    /**
     * 库存明细编号
     */
    private String inventoryDetailNum;
    /**
     * 品牌
     */
    private String brandName;
    /**
     * 车型
     */
    private String modelName;
    /**
     * 车牌号
     */
    private String carPlatenumber;
    /**
     * 车辆VIN
     */
    private String carVin;
    /**
     * 调出大区Id
     */
    private Integer transferOrganParentId;
    /**
     * 调出大区
     */
    private String transferOrganParentName;
    /**
     * 调出公司Id
     */
    private Integer transferOrganId;
    /**
     * 调出公司
     */
    private String transferOrganName;
    /**
     * 调入大区Id
     */
    private Integer receiveOrganParentId;
    /**
     * 调入大区
     */
    private String receiveOrganParentName;
    /**
     * 调入公司Id
     */
    private Integer receiveOrganId;
    /**
     * 调入公司
     */
    private String receiveOrganName;
    /**
     * 交车人Id
     */
    private Integer transferOperatorId;
    /**
     * 交车人
     */
    private String transferOperatorName;
    /**
     * 收车人Id
     */
    private Integer regainOperatorId;
    /**
     * 收车人
     */
    private String regainOperatorName;
    /**
     * 上次操作时间（交车时间/收车时间）
     */
    private String lastOperatorTime;
    /**
     * 上次操作人Id
     */
    private Integer lastOperatorId;
    /**
     * 上次操作人
     */
    private String lastOperatorName;
    /**
     * 调拨车辆申请人员Id
     */
    private Integer carTransferApplicantId;
    /**
     * 调拨车辆申请人员
     */
    private String carTransferApplicantName;
    /**
     * 调拨车辆申请时间
     */
    private String carTransferApplicantTime;
    /**
     * 收车人员Id
     */
    private Integer receivePeopleId;
    /**
     * 收车人员
     */
    private String receivePeopleName;
    /**
     * 调拨计划时间
     */
    private String transferPlanTime;
    /**
     * 到达计划时间
     */
    private String arrivalsPlanTime;

    /**
     * 开始审核人id
     */
    private Integer startAuditId;
    /**
     * 开始审核人
     */
    private String startAuditName;
    /**
     * 结束审核人id
     */
    private Integer endAuditId;
    /**
     * 结束审核人
     */
    private String endAuditName;
    /**
     * 调出审核时间
     */
    private String transferCheckTime;
    /**
     * 调入审核时间
     */
    private String receiveCheckTime;
    /**
     * 集团审核状态
     */
    private Integer groupAudit;
    /**
     * 集团审核时间
     */
    private String groupCheckTime;
    /**
     * 集团审核结果
     */
    private String groupCheckOpinion;
    /**
     * 车辆上牌时间
     */
    private String carPlatedate;
    /**
     * 车辆里程数
     */
    private Double carMileage;
    /**
     * 审核提交人（集团人员）Id
     */
    private Integer groupOperatorId;
    /**
     * 审核提交人（集团人员）
     */
    private String groupOperatorName;
    /**
     * 调拨实际时间
     */
    private String transferActualTime;
    /**
     * 收车实际时间
     */
    private String regainActualTime;
    /**
     * 押车人员
     */
    private String convoyPeople;

    /**
     * 调拨状态
     */
    private Integer transferStatus;

    /**
     * 发送方信息
     */
    private String senderDescription;

    /**
     * 接收方信息
     */
    private String receiverDescription;

    /**
     *调拨费用
     */
    private Double transferPrice;

    /**
     * 展厅价
     */
    private Double saleDisplayPrice;

    /**
     * 低限价
     */
    private Double saleLimitPrice;

    /**
     * 调出审核意见
     */
    private String transferCheckOpinion;

    /**
     * 调入审核意见
     */
    private String receiveCheckOpinion;

    /**
     *调入审核状态
     */
    private Integer receiveCheckStatus;

    /**
     * 调出审核状态
     */
    private Integer transferCheckStatus;

    /**
     * Returns the receiving-side audit state as stored; it is null until set, and unboxing it into
     * an int would then throw NullPointerException.
     */
    public Integer getReceiveCheckStatus() {
        return receiveCheckStatus;
    }

    public void setReceiveCheckStatus(Integer receiveCheckStatus) {
        this.receiveCheckStatus = receiveCheckStatus;
    }

    /**
     * Sending-side audit state is kept separate from the receiving-side one; both are free Integer
     * codes that this class does not check.
     */
    public Integer getTransferCheckStatus() {
        return transferCheckStatus;
    }

    /**
     * Accepts null, which returns the state to its initial value.
     */
    public void setTransferCheckStatus(Integer transferCheckStatus) {
        this.transferCheckStatus = transferCheckStatus;
    }

    /**
     * Group operator id stays raw while its name getter below normalizes null, so a null id can
     * sit beside a name of "".
     */
    public Integer getGroupOperatorId() {
        return groupOperatorId;
    }

    public void setGroupOperatorId(Integer groupOperatorId) {
        this.groupOperatorId = groupOperatorId;
    }

    /**
     * Null becomes "" here, so callers cannot tell an unset name from one set to empty; the field
     * itself still holds null.
     */
    public String getGroupOperatorName() {
        return groupOperatorName == null ? "" : groupOperatorName;
    }

    /**
     * Stores null as given; the normalization happens only on read, so a later get returns "".
     */
    public void setGroupOperatorName(String groupOperatorName) {
        this.groupOperatorName = groupOperatorName;
    }

    public Integer getStartAuditId() {
        return startAuditId;
    }

    public void setStartAuditId(Integer startAuditId) {
        this.startAuditId = startAuditId;
    }

    /**
     * Like the other audit names, null is read back as ""; setting "" or null gives the same
     * result to callers.
     */
    public String getStartAuditName() {
        return startAuditName == null ? "" : startAuditName;
    }

    public void setStartAuditName(String startAuditName) {
        this.startAuditName = startAuditName;
    }

    /**
     * Raw Integer id; unlike the end audit name, no default is applied on read.
     */
    public Integer getEndAuditId() {
        return endAuditId;
    }

    public void setEndAuditId(Integer endAuditId) {
        this.endAuditId = endAuditId;
    }

    /**
     * Returns "" for a null end auditor name, matching the start auditor name getter.
     */
    public String getEndAuditName() {
        return endAuditName == null ? "" : endAuditName;
    }

    public void setEndAuditName(String endAuditName) {
        this.endAuditName = endAuditName;
    }

    /**
     * Check time is plain text and is never parsed or compared. Null reads as "", so a caller
     * testing for an unchecked transfer sees an empty string rather than null.
     */
    public String getTransferCheckTime() {
        return transferCheckTime == null ? "" : transferCheckTime;
    }

    public void setTransferCheckTime(String transferCheckTime) {
        this.transferCheckTime = transferCheckTime;
    }

    /**
     * Follows the same null-to-empty rule as the sending-side check time: a new bean returns ""
     * here but null from getReceiveCheckOpinion.
     */
    public String getReceiveCheckTime() {
        return receiveCheckTime == null ? "" : receiveCheckTime;
    }

    public void setReceiveCheckTime(String receiveCheckTime) {
        this.receiveCheckTime = receiveCheckTime;
    }

    /**
     * Group audit state is returned raw and may be null, unlike the group check time and opinion
     * getters next to it.
     */
    public Integer getGroupAudit() {
        return groupAudit;
    }

    public void setGroupAudit(Integer groupAudit) {
        this.groupAudit = groupAudit;
    }

    /**
     * Null becomes ""; any other string, even one with no time in it, is returned unchanged.
     */
    public String getGroupCheckTime() {
        return groupCheckTime == null ? "" : groupCheckTime;
    }

    public void setGroupCheckTime(String groupCheckTime) {
        this.groupCheckTime = groupCheckTime;
    }

    /**
     * Group opinion follows the null-to-empty rule, while the transfer and receive opinions at the
     * end of the class return null.
     */
    public String getGroupCheckOpinion() {
        return groupCheckOpinion == null ? "" : groupCheckOpinion;
    }

    public void setGroupCheckOpinion(String groupCheckOpinion) {
        this.groupCheckOpinion = groupCheckOpinion;
    }

    /**
     * Plate date is kept as text and returned as stored, null included.
     */
    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    /**
     * Mileage is a Double here and may be null; callers doing arithmetic must handle that before
     * unboxing.
     */
    public Double getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(Double carMileage) {
        this.carMileage = carMileage;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Transfer order number is returned as stored; the class does not generate or check it.
     */
    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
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

    /**
     * Sending parent unit id and name are separate fields with separate setters; changing one does
     * not update the other.
     */
    public Integer getTransferOrganParentId() {
        return transferOrganParentId;
    }

    public void setTransferOrganParentId(Integer transferOrganParentId) {
        this.transferOrganParentId = transferOrganParentId;
    }

    public String getTransferOrganParentName() {
        return transferOrganParentName;
    }

    public void setTransferOrganParentName(String transferOrganParentName) {
        this.transferOrganParentName = transferOrganParentName;
    }

    public Integer getTransferOrganId() {
        return transferOrganId;
    }

    public void setTransferOrganId(Integer transferOrganId) {
        this.transferOrganId = transferOrganId;
    }

    public String getTransferOrganName() {
        return transferOrganName;
    }

    public void setTransferOrganName(String transferOrganName) {
        this.transferOrganName = transferOrganName;
    }

    /**
     * The receiving side mirrors the sending side: the parent unit and the organisation each have
     * an id and a name that are set independently.
     */
    public Integer getReceiveOrganParentId() {
        return receiveOrganParentId;
    }

    public void setReceiveOrganParentId(Integer receiveOrganParentId) {
        this.receiveOrganParentId = receiveOrganParentId;
    }

    public String getReceiveOrganParentName() {
        return receiveOrganParentName;
    }

    public void setReceiveOrganParentName(String receiveOrganParentName) {
        this.receiveOrganParentName = receiveOrganParentName;
    }

    public Integer getReceiveOrganId() {
        return receiveOrganId;
    }

    public void setReceiveOrganId(Integer receiveOrganId) {
        this.receiveOrganId = receiveOrganId;
    }

    public String getReceiveOrganName() {
        return receiveOrganName;
    }

    public void setReceiveOrganName(String receiveOrganName) {
        this.receiveOrganName = receiveOrganName;
    }

    /**
     * Handover operator id and name are independent; the name getter returns null, not "", when
     * unset.
     */
    public Integer getTransferOperatorId() {
        return transferOperatorId;
    }

    public void setTransferOperatorId(Integer transferOperatorId) {
        this.transferOperatorId = transferOperatorId;
    }

    public String getTransferOperatorName() {
        return transferOperatorName;
    }

    public void setTransferOperatorName(String transferOperatorName) {
        this.transferOperatorName = transferOperatorName;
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

    /**
     * A single field serves both the handover and receiving times, so each call to the setter
     * overwrites the previous value whichever step it came from.
     */
    public String getLastOperatorTime() {
        return lastOperatorTime;
    }

    public void setLastOperatorTime(String lastOperatorTime) {
        this.lastOperatorTime = lastOperatorTime;
    }

    public Integer getCarTransferApplicantId() {
        return carTransferApplicantId;
    }

    public void setCarTransferApplicantId(Integer carTransferApplicantId) {
        this.carTransferApplicantId = carTransferApplicantId;
    }

    public String getCarTransferApplicantName() {
        return carTransferApplicantName;
    }

    public void setCarTransferApplicantName(String carTransferApplicantName) {
        this.carTransferApplicantName = carTransferApplicantName;
    }

    /**
     * Application time is a string returned as stored; nothing checks its order against the plan
     * or actual times.
     */
    public String getCarTransferApplicantTime() {
        return carTransferApplicantTime;
    }

    public void setCarTransferApplicantTime(String carTransferApplicantTime) {
        this.carTransferApplicantTime = carTransferApplicantTime;
    }

    public Integer getReceivePeopleId() {
        return receivePeopleId;
    }

    public void setReceivePeopleId(Integer receivePeopleId) {
        this.receivePeopleId = receivePeopleId;
    }

    public String getReceivePeopleName() {
        return receivePeopleName;
    }

    public void setReceivePeopleName(String receivePeopleName) {
        this.receivePeopleName = receivePeopleName;
    }

    /**
     * Planned and actual transfer times are separate fields; setting the actual time leaves the
     * plan unchanged.
     */
    public String getTransferPlanTime() {
        return transferPlanTime;
    }

    public void setTransferPlanTime(String transferPlanTime) {
        this.transferPlanTime = transferPlanTime;
    }

    public String getArrivalsPlanTime() {
        return arrivalsPlanTime;
    }

    public void setArrivalsPlanTime(String arrivalsPlanTime) {
        this.arrivalsPlanTime = arrivalsPlanTime;
    }

    /**
     * Transfer status is a boxed Integer code, null until set, with no allowed set of values
     * enforced here.
     */
    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    /**
     * Escort people are held in one string, so any list of names is whatever the caller joined
     * into it.
     */
    public String getConvoyPeople() {
        return convoyPeople;
    }

    public void setConvoyPeople(String convoyPeople) {
        this.convoyPeople = convoyPeople;
    }

    public String getRegainActualTime() {
        return regainActualTime;
    }

    public void setRegainActualTime(String regainActualTime) {
        this.regainActualTime = regainActualTime;
    }

    public String getTransferActualTime() {
        return transferActualTime;
    }

    public void setTransferActualTime(String transferActualTime) {
        this.transferActualTime = transferActualTime;
    }

    /**
     * Last operator id and name are set separately, so they only match if callers set both.
     */
    public Integer getLastOperatorId() {
        return lastOperatorId;
    }

    public void setLastOperatorId(Integer lastOperatorId) {
        this.lastOperatorId = lastOperatorId;
    }

    public String getLastOperatorName() {
        return lastOperatorName;
    }

    public void setLastOperatorName(String lastOperatorName) {
        this.lastOperatorName = lastOperatorName;
    }

    /**
     * Sender and receiver descriptions are free text returned as stored, null included.
     */
    public String getSenderDescription() {
        return senderDescription;
    }

    public void setSenderDescription(String senderDescription) {
        this.senderDescription = senderDescription;
    }

    public String getReceiverDescription() {
        return receiverDescription;
    }

    public void setReceiverDescription(String receiverDescription) {
        this.receiverDescription = receiverDescription;
    }

    /**
     * Transfer price is a Double with no rounding or sign check; for example, 1200.5 is stored and
     * returned as 1200.5.
     */
    public Double getTransferPrice() {
        return transferPrice;
    }

    public void setTransferPrice(Double transferPrice) {
        this.transferPrice = transferPrice;
    }

    /**
     * Display and limit prices are stored independently; nothing checks that the limit stays at or
     * below the display price.
     */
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

    /**
     * Returns the sending-side opinion raw, so an unset opinion is null here even though the group
     * opinion getter would give "".
     */
    public String getTransferCheckOpinion() {
        return transferCheckOpinion;
    }

    public void setTransferCheckOpinion(String transferCheckOpinion) {
        this.transferCheckOpinion = transferCheckOpinion;
    }

    /**
     * Receiving-side opinion is also returned raw, null when unset.
     */
    public String getReceiveCheckOpinion() {
        return receiveCheckOpinion;
    }

    public void setReceiveCheckOpinion(String receiveCheckOpinion) {
        this.receiveCheckOpinion = receiveCheckOpinion;
    }
}
