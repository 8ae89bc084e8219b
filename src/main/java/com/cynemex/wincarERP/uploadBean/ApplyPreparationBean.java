/*
 * Mutable holder for a preparation request: scalar fields plus a list of CarPreparationItemBean,
 * each with a plain getter and setter and no checks. The Integer ids stay null when unset rather
 * than defaulting to 0.
 */
package com.cynemex.wincarERP.uploadBean;

import java.util.List;

public class ApplyPreparationBean {
    private String carNumber;
    private String inventoryNumber;
    private Integer createEmployeeId;
    private Integer organId;
    /**
     * startTime and endTime are plain strings, and no format or order between them is enforced.
     */
    private String startTime;
    private String endTime;
    private Integer followupEmployeeId;
    private String preparationRemark;
    /**
     * The list is stored by reference: the setter keeps the caller's list and the getter hands
     * back that same list, so later changes by either side show through. It stays null until set,
     * so readers must not assume an empty list.
     */
    private List<CarPreparationItemBean> carPreparationItems;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    public String getPreparationRemark() {
        return preparationRemark;
    }

    public void setPreparationRemark(String preparationRemark) {
        this.preparationRemark = preparationRemark;
    }

    public List<CarPreparationItemBean> getCarPreparationItems() {
        return carPreparationItems;
    }

    public void setCarPreparationItems(List<CarPreparationItemBean> carPreparationItems) {
        this.carPreparationItems = carPreparationItems;
    }
}
