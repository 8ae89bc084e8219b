/*
 * Carries an update to a preparation record: its number, the operator and follow-up employees, a
 * start and end time as strings, a remark, a list of preparation items and a list of item ids.
 * Values are stored and returned as given, so null stays null and both lists are the same objects
 * the caller passed in.
 */
package com.cynemex.wincarERP.uploadBean;

import com.cynemex.wincarERP.bean.CarPreparationItem;

import java.util.List;

public class UpdateCarPreparationBean {
    private String preparationNumber;
    private Integer operaEmployeeId;
    /**
     * startTime and endTime are unparsed strings, so neither their format nor whether the end
     * comes after the start is checked here.
     */
    private String startTime;
    private String endTime;
    private Integer followupEmployeeId;
    private String preparationRemark;
    /**
     * The list getters return the stored references without copying, so adding to or removing from
     * a returned list changes this bean's contents; a null list is returned as null, not as an
     * empty list.
     */
    private List<CarPreparationItem> carPreparationItems;
    /**
     * itemIds and carPreparationItems are separate lists and nothing here keeps them in step, so
     * their sizes and contents may differ.
     */
    private List<Integer> itemIds;

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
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

    public List<CarPreparationItem> getCarPreparationItems() {
        return carPreparationItems;
    }

    public void setCarPreparationItems(List<CarPreparationItem> carPreparationItems) {
        this.carPreparationItems = carPreparationItems;
    }

    public List<Integer> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Integer> itemIds) {
        this.itemIds = itemIds;
    }
}
