/*
 * Mutable data holder for a car lend request: private fields with plain getters and setters and no
 * validation or logic, so readers see exactly what the last setter stored. Ids use Integer rather
 * than int, so an unset id stays null instead of becoming 0, and a reader can tell a missing value
 * from id 0.
 */
package com.cynemex.wincarERP.uploadBean;

public class ApplyCarLendBean {
    private String carNum;
    private String inventoryNum;
    private String inventoryDetailNum;
    /**
     * The parent and child organ ids are stored independently, and nothing here checks that
     * organId belongs under organParentId.
     */
    private Integer organParentId;
    private Integer organId;
    private String lendOrganName;
    private String lendPeopleName;
    private String lendPeoplePhone;
    /**
     * carLendApplicantId, createEmployeeId and employeeId are three separate person ids, and the
     * class neither links them nor fills one from another.
     */
    private Integer carLendApplicantId;
    private Integer createEmployeeId;
    /**
     * The planned lend and regain times are free-form strings, so their format, and which one
     * comes first, is up to the caller.
     */
    private String lendPlanTime;
    private String regainPlanTime;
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

    public Integer getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(Integer organParentId) {
        this.organParentId = organParentId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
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

    public Integer getCarLendApplicantId() {
        return carLendApplicantId;
    }

    public void setCarLendApplicantId(Integer carLendApplicantId) {
        this.carLendApplicantId = carLendApplicantId;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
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

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
