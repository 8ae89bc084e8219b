package com.cynemex.wincarERP.uploadBean;

/**
 * Mutable holder for a car transfer request between two organs, with plain getters and setters and
 * no validation. The transferring side and the receiving side each have a parent id and an organ
 * id. The Integer and Double fields stay null when unset rather than defaulting to 0.
 */
public class ApplyTransferBean {
    private String carNum;
    private String inventoryNum;
    private String inventoryDetailNum;
    /**
     * This parent and child id pair is for the transferring side; nothing checks that the two ids
     * match each other or differ from the receiving pair.
     */
    private Integer transferOrganParentId;
    private Integer transferOrganId;
    /**
     * The receiving side is kept as a separate pair in the same shape as the transfer pair.
     */
    private Integer receiveOrganParentId;
    private Integer receiveOrganId;
    /**
     * Several person ids sit side by side here (applicant, receiver, creator, last operator and
     * employee), and the class treats each one as an independent value.
     */
    private Integer carTransferApplicantId;
    private Integer receivePeopleId;
    private Integer createEmployeeId;
    /**
     * The planned transfer and arrival times are plain strings, so their format and their order
     * are left to the caller.
     */
    private String transferPlanTime;
    private String arrivalsPlanTime;
    private Integer lastOperatorId;
    /**
     * This is a Double, so the price is binary floating point and is null when it was never set.
     */
    private Double transferPrice;
    private Integer employeeId;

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

    public Integer getTransferOrganParentId() {
        return transferOrganParentId;
    }

    public void setTransferOrganParentId(Integer transferOrganParentId) {
        this.transferOrganParentId = transferOrganParentId;
    }

    public Integer getTransferOrganId() {
        return transferOrganId;
    }

    public void setTransferOrganId(Integer transferOrganId) {
        this.transferOrganId = transferOrganId;
    }

    public Integer getReceiveOrganParentId() {
        return receiveOrganParentId;
    }

    public void setReceiveOrganParentId(Integer receiveOrganParentId) {
        this.receiveOrganParentId = receiveOrganParentId;
    }

    public Integer getReceiveOrganId() {
        return receiveOrganId;
    }

    public void setReceiveOrganId(Integer receiveOrganId) {
        this.receiveOrganId = receiveOrganId;
    }

    public Integer getCarTransferApplicantId() {
        return carTransferApplicantId;
    }

    public void setCarTransferApplicantId(Integer carTransferApplicantId) {
        this.carTransferApplicantId = carTransferApplicantId;
    }

    public Integer getReceivePeopleId() {
        return receivePeopleId;
    }

    public void setReceivePeopleId(Integer receivePeopleId) {
        this.receivePeopleId = receivePeopleId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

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

    public Integer getLastOperatorId() {
        return lastOperatorId;
    }

    public void setLastOperatorId(Integer lastOperatorId) {
        this.lastOperatorId = lastOperatorId;
    }

    public Double getTransferPrice() {
        return transferPrice;
    }

    public void setTransferPrice(Double transferPrice) {
        this.transferPrice = transferPrice;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
